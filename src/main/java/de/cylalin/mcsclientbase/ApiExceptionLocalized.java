/*
 * Carries a separate display text alongside the usual API exception data. getLocalizedMessage
 * returns that text when it is set and otherwise the inherited localized message; the wrapping
 * constructor fills message, code, headers and body from the given ApiException.
 */
package de.cylalin.mcsclientbase;

import de.cylalin.mcsclient.ApiException;

import java.util.List;
import java.util.Map;

public class ApiExceptionLocalized extends ApiException {
	private String LocalizedMessage;

	public ApiExceptionLocalized(String localizedMessage)
	{
		LocalizedMessage = localizedMessage;
	}

	public ApiExceptionLocalized(String localizedMessage, Throwable throwable)
	{
		super(throwable);
		LocalizedMessage = localizedMessage;
	}

	/** Wraps an existing <code>ApiException</code>, taking over its message, code, headers and body.
	 */
	public ApiExceptionLocalized(String localizedMessage, ApiException apiEx)
	{
		// Each field is null-checked, so a null apiEx yields a null message, cause, headers and
		// body, with code 0.
		this(localizedMessage,
				apiEx == null ? null : apiEx.getMessage(),
				apiEx,
				apiEx == null ? 0 : apiEx.getCode(),
				apiEx == null ? null : apiEx.getResponseHeaders(),
				apiEx == null ? null : apiEx.getResponseBody()
				);
	}

	public ApiExceptionLocalized(String localizedMessage, String message, Throwable throwable, int code,
			Map<String, List<String>> responseHeaders, String responseBody)
	{
		super(message, throwable, code, responseHeaders, responseBody);
		LocalizedMessage = localizedMessage;
	}

	/**
	 * Returns localized message text
	 */
	@Override
	public String getLocalizedMessage()
	{
		// A null display text falls back to the base class result.
		if (LocalizedMessage != null)
		{
			return LocalizedMessage;
		}
		return super.getLocalizedMessage();
	}
}
