/*
 * Signals a card reader failure; each constructor hands its message, optional cause and optional
 * numeric code unchanged to the matching RpcClientNpsException constructor.
 */
package de.cylalin.nps;

public class CardReaderException extends RpcClientNpsException {
	
	private static final long serialVersionUID = 1L;
	
	public CardReaderException(String error, int code)
	{
		super(error, code);
	}
	
	public CardReaderException(String error, Throwable cause, int code)
	{
		super(error, cause, code);
	}

	public CardReaderException(String error, Throwable cause)
	{
		super(error, cause);
	}

	public CardReaderException(String error)
	{
		super(error);
	}
}
