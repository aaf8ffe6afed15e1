package de.cylalin.fsmclient;

import java.util.List;
import java.util.Map;

/**
 * Thrown by ApiClient.invokeAPI for every answer that is not a 2xx with the expected JSON body.
 * Code, headers and body of that answer travel with it; the headers answer get("Location") for a
 * redirect.
 */
public class ApiException extends Exception {
    private int code = 0;
    private Map<String, List<String>> responseHeaders = null;
    private String responseBody = null;

    public ApiException() {}

    public ApiException(Throwable throwable) {
        super(throwable);
    }

    public ApiException(String message, Throwable throwable, int code, Map<String, List<String>> responseHeaders, String responseBody) {
        super(message, throwable);
        this.code = code;
        this.responseHeaders = responseHeaders;
        this.responseBody = responseBody;
    }

    /**
     * HTTP status code of the answer, 0 when none was read.
     */
    public int getCode() {
        return code;
    }

    public Map<String, List<String>> getResponseHeaders() {
        return responseHeaders;
    }

    public String getResponseBody() {
        return responseBody;
    }
}
