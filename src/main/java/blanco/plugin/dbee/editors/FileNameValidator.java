/*
 * Checks a proposed file name: it must end in .xls and must not already exist in the folder named
 * by the editor's metadata combo, within the project of the edited file.
 */
package blanco.plugin.dbee.editors;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.ui.IFileEditorInput;

final class FileNameValidator implements IInputValidator {
    final NewFileListener owner;
    private final IFileEditorInput input;

    FileNameValidator(final NewFileListener owner, final IFileEditorInput input) {
        this.owner = owner;
        this.input = input;
    }

    /**
     * Null accepts the name and a non-null message rejects it, so "a.xlsx" fails the suffix test.
     */
    public String isValid(final String newText) {
        if (!newText.endsWith(".xls")) {
            return "ファイル名は .xlsで終了するように指定してください。";
        }
        final IFile newFileMeta = this.input.getFile().getProject().getFolder(this.owner.editor.comboMetadir.getText()).getFile(newText);
        if (newFileMeta.exists()) {
            return "指定のファイルは既に存在しています。別のファイル名を指定してください。";
        }
        return null;
    }
}
