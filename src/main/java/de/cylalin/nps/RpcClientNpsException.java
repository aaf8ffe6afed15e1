/*
 * Checked exception that carries an integer return code with its message and optional cause; the
 * constructors that take no code store RETURN_CODE_UNDEFINED, so getCode always has a value to
 * return.
 */
package de.cylalin.nps;

public class RpcClientNpsException extends Exception
{
	/**
	 * Value getCode returns when no code was passed to the constructor.
	 */
	public static final int RETURN_CODE_UNDEFINED= -42;
	private static final long serialVersionUID = 8627694814160170711L;
	private int returnCode;
	
	public RpcClientNpsException(String message)
	{
		super(message);
		returnCode= RETURN_CODE_UNDEFINED;
	}

	public RpcClientNpsException(String message, Throwable cause)
	{
		super(message, cause);
		returnCode= RETURN_CODE_UNDEFINED;
	}

	public int getCode()
	{
		return returnCode;
	}
	
	public RpcClientNpsException(String message, int returnCode)
	{
		super(message);
		this.returnCode= returnCode;
	}

	public RpcClientNpsException(String message, Throwable cause, int returnCode)
	{
		super(message, cause);
		this.returnCode= returnCode;
	}

}
