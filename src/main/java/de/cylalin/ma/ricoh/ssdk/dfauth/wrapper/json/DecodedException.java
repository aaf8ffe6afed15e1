/*
 * Checked exception for a failed JSON-to-object conversion; each constructor forwards its message
 * and cause unchanged to Exception, so either may be absent.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.json;

public class DecodedException extends Exception {
    private static final long serialVersionUID = 1828373960600673705L;

    public DecodedException() {
        super();
    }

    public DecodedException(final String message) {
        super(message);
    }

    public DecodedException(final Throwable cause) {
        super(cause);
    }

    public DecodedException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
