/*
 * Carries a caller-supplied localized text alongside the usual API error details, and
 * getLocalizedMessage prefers that text over the base message; the two card exceptions in this
 * package build on it.
 */
package de.cylalin.fsmclientbase;

import de.cylalin.fsmclient.ApiException;

import java.util.List;
import java.util.Map;

/**
 * Normal ApiException but with a localized message
 */
public class ApiExceptionLocalized extends ApiException {
    private String localizedMessage;

    public ApiExceptionLocalized(String localizedMessage) {
        super();
        this.localizedMessage = localizedMessage;
    }

    public ApiExceptionLocalized(String localizedMessage, Throwable throwable) {
        super(throwable);
        this.localizedMessage = localizedMessage;
    }

    /**
     * Copies the message, HTTP code, response headers and body from the wrapped exception and
     * keeps it as the cause; with a null e the code becomes 0 and the other details null.
     */
    public ApiExceptionLocalized(String localizedMessage, ApiException e) {
        this(
                localizedMessage,
                (e == null) ? null : e.getMessage(),
                e,
                (e == null) ? 0 : e.getCode(),
                (e == null) ? null : e.getResponseHeaders(),
                (e == null) ? null : e.getResponseBody());
    }

    public ApiExceptionLocalized(String localizedMessage, String message, Throwable throwable, int code, Map<String, List<String>> responseHeaders, String responseBody) {
        super(message, throwable, code, responseHeaders, responseBody);
        this.localizedMessage = localizedMessage;
    }

    /**
     * Falls back to the base class only when no localized text was given, e.g. when the
     * constructor received a null localizedMessage.
     */
    @Override
    public String getLocalizedMessage() {
        if (localizedMessage != null)
            return localizedMessage;
        else
            return super.getLocalizedMessage();
    }
}
