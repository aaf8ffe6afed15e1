/*
 * Carries only a display text; no cause or HTTP details are passed on.
 */
package de.cylalin.mcsclientbase;

public class CardIdNoPinException extends ApiExceptionLocalized {

	public CardIdNoPinException(String string)
	{
		super(string);
	}
}
