/*
 * Localized API error built from a message alone, with no HTTP code, headers or cause.
 */
package de.cylalin.fsmclientbase;

public class CardIdNoPinException extends ApiExceptionLocalized {

    public CardIdNoPinException(String localizedMessage) {
        super(localizedMessage);
    }

}
