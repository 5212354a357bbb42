/*
 * Tests the editor's JDBC connection settings when a widget is selected, but only after the
 * editor's input-field check passes.
 */
package blanco.plugin.dbee.editors;

import java.io.IOException;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

final class ConnectionTestListener extends SelectionAdapter {
    final BlancoDbEEEditor editor;

    ConnectionTestListener(final BlancoDbEEEditor editor) {
        this.editor = editor;
    }

    @Override
    public void widgetSelected(final SelectionEvent e) {
        // A failed field check ends the handler without attempting any connection.
        if (!this.editor.checkInputField()) {
            return;
        }
        try {
            this.editor.checkConnectionSetting(this.editor.comboJdbcdriver.getText(), this.editor.comboJdbcurl.getText(), this.editor.comboJdbcuser.getText(), this.editor.textJdbcpassword.getText(), true);
        }
        catch (IOException e2) {
            // The IOException is printed and not rethrown, so selection handling returns normally.
            e2.printStackTrace();
        }
    }
}
