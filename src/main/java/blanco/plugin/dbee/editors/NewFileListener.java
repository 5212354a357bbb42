/*
 * Handles the new-file button: it asks for a file name in a dialog checked by FileNameValidator,
 * then creates an empty file under the project folder named in the editor's folder combo.
 */
package blanco.plugin.dbee.editors;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.ui.IFileEditorInput;

final class NewFileListener extends SelectionAdapter {
    final BlancoDbEEEditor editor;

    NewFileListener(final BlancoDbEEEditor editor) {
        this.editor = editor;
    }

    @Override
    public void widgetSelected(final SelectionEvent e) {
        // The cast assumes a file-based editor input; any other input throws ClassCastException.
        final IFileEditorInput input = (IFileEditorInput) this.editor.getEditorInput();
        final InputDialog dialog = new InputDialog(null, "新規作成", "ファイル名", null, new FileNameValidator(this, input));
        // Cancelling creates nothing.
        if (dialog.open() != InputDialog.OK) {
            return;
        }
        try {
            // The folder path is relative to the project; if it is missing or the file exists,
            // create throws CoreException.
            input.getFile().getProject().getFolder(this.editor.comboMetadir.getText()).getFile(dialog.getValue()).create(new byte[0], true, false, null);
        }
        catch (CoreException e2) {
            // Failures are only printed; the user sees no message.
            e2.printStackTrace();
        }
    }
}
