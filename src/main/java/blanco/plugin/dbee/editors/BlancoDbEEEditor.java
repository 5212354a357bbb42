/*
 * Eclipse editor that collects JDBC connection settings (driver, URL, user, password) and a
 * project folder name in SWT widgets, and offers two buttons, a connection test and new-file
 * creation. Each button's listener gets this editor and reads its package-private widget fields.
 * The connection test can use checkInputField and checkConnectionSetting, which report results
 * through dialogs. Saving is not supported, so the editor never shows unsaved changes.
 */
package blanco.plugin.dbee.editors;

import java.io.IOException;
import java.sql.DriverManager;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.part.EditorPart;

public class BlancoDbEEEditor extends EditorPart {
    /**
     * These fields are package-private so listeners in this package can read them, and they stay
     * null until createPartControl runs.
     */
    Combo comboJdbcdriver;
    Combo comboJdbcurl;
    Combo comboJdbcuser;
    Text textJdbcpassword;
    Combo comboMetadir;

    public void init(final IEditorSite site, final IEditorInput input) {
        setSite(site);
        setInput(input);
    }

    public void createPartControl(final Composite parent) {
        this.comboJdbcdriver = new Combo(parent, SWT.NONE);
        this.comboJdbcurl = new Combo(parent, SWT.NONE);
        this.comboJdbcuser = new Combo(parent, SWT.NONE);
        // SWT.PASSWORD masks the typed characters.
        this.textJdbcpassword = new Text(parent, SWT.PASSWORD);
        this.comboMetadir = new Combo(parent, SWT.NONE);
        final Button buttonTest = new Button(parent, SWT.PUSH);
        buttonTest.setText("接続テスト");
        buttonTest.addSelectionListener(new ConnectionTestListener(this));
        final Button buttonNew = new Button(parent, SWT.PUSH);
        buttonNew.setText("新規作成");
        buttonNew.addSelectionListener(new NewFileListener(this));
    }

    /**
     * Only driver and URL are required, so an empty user or password passes; on failure an error
     * dialog is shown before returning false.
     */
    boolean checkInputField() {
        if (this.comboJdbcdriver.getText().isEmpty() || this.comboJdbcurl.getText().isEmpty()) {
            MessageDialog.openError(null, "接続テスト", "JDBCドライバとURLを入力してください。");
            return false;
        }
        return true;
    }

    void checkConnectionSetting(final String driver, final String url, final String user, final String password, final boolean showResult) throws IOException {
        try {
            // Loading the driver class lets it register with DriverManager before getConnection
            // looks up a driver for the URL.
            Class.forName(driver);
            // The connection is opened only to prove the settings work and is closed at once.
            DriverManager.getConnection(url, user, password).close();
        }
        catch (Exception e) {
            // A missing driver class or a connection error lands here; the method returns without
            // throwing, so the success message is skipped.
            MessageDialog.openError(null, "接続テスト", e.toString());
            return;
        }
        // Passing false keeps success silent while errors still show.
        if (showResult) {
            MessageDialog.openInformation(null, "接続テスト", "接続に成功しました。");
        }
    }

    public void doSave(final IProgressMonitor monitor) {
    }

    public void doSaveAs() {
    }

    /**
     * Always false, so the empty save methods are never prompted for.
     */
    public boolean isDirty() {
        return false;
    }

    public boolean isSaveAsAllowed() {
        return false;
    }

    public void setFocus() {
    }
}
