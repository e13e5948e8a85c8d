/*
 * Checked exception that carries only a message string.
 */
package verification;

public final class SpecificationException extends Exception {
    public SpecificationException(String message) {
        super(message);
    }
}
