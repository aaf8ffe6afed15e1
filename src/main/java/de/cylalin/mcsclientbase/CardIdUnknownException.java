/*
 * Pairs a display text with a wrapped ApiException, copying its code, headers and body.
 */
package de.cylalin.mcsclientbase;

import de.cylalin.mcsclient.ApiException;

public class CardIdUnknownException extends ApiExceptionLocalized {
	public CardIdUnknownException(String string, ApiException ex)
	{
		super(string, ex);
	}
}
