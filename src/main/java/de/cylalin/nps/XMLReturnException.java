/*
 * Subtype of RpcClientNpsException whose constructors each pass straight to the matching
 * superclass constructor, so callers can catch this kind separately and still read its return
 * code.
 */
package de.cylalin.nps;

public class XMLReturnException extends RpcClientNpsException
{
	private static final long serialVersionUID = 1L;

	public XMLReturnException(String message, int returnCode) {
		super(message, returnCode);
	}

	public XMLReturnException(String message, Throwable cause, int returnCode) {
		super(message, cause, returnCode);
	}

	public XMLReturnException(String message, Throwable cause) {
		super(message, cause);
	}

	public XMLReturnException(String message) {
		super(message);
	}
}
