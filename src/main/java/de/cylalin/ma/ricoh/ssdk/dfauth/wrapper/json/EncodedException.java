/*
 * Checked exception for an object that could not be turned into JSON; each constructor passes its
 * message and cause straight to Exception.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.json;

public class EncodedException extends Exception {
    private static final long serialVersionUID = 5420707295257149654L;

    public EncodedException() {
        super();
    }

    public EncodedException(final String message) {
        super(message);
    }

    public EncodedException(final Throwable cause) {
        super(cause);
    }

    public EncodedException(final String message, final Throwable cause) {
        super(message, cause);
    }

}
