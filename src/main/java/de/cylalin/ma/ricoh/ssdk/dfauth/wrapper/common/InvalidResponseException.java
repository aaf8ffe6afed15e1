package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common;

import java.util.Map;

/**
 * A device REST call answered with another status than the one it expects; carries the status
 * and the decoded body of that answer.
 */
public class InvalidResponseException extends Exception {
    private static final long serialVersionUID = 3204410436735930874L;

    private final int statusCode;
    private final Map<String, Object> body;

    public InvalidResponseException(int statusCode, String reasonPhrase, Map<String, Object> body) {
        super(statusCode + " " + reasonPhrase + " " + body);
        this.statusCode = statusCode;
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Map<String, Object> getBody() {
        return body;
    }
}
