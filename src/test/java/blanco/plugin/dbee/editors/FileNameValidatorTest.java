/*
 * Expects the validator to return an error message, rejecting "a.XLS".
 */
package blanco.plugin.dbee.editors;

public class FileNameValidatorTest {
    public void testIsValid() {
        assert new FileNameValidator(null, null).isValid("a.XLS") != null;
    }
}
