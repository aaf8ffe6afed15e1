/*
 * Localized API error wrapping a failed call, keeping its code, headers, body and cause.
 */
package de.cylalin.fsmclientbase;

import de.cylalin.fsmclient.ApiException;

public class CardIdUnknownException extends ApiExceptionLocalized {

    public CardIdUnknownException(String localizedMessage, ApiException e) {
        super(localizedMessage, e);
    }

}
