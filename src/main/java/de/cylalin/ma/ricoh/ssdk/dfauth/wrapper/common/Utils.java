package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.RestResponse;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Helpers shared by the wrapper classes.
 */
public class Utils {

    private static final String TAG_PROPERTY = "de.cylalin.ma.ricoh.ssdk.log.TAG";
    private static String tagName = "AuthF2P";

    public static String getTagName() {
        return tagName;
    }

    /** Takes the log tag from the system property the application sets at start. */
    public static void setTagName() {
        tagName = System.getProperty(TAG_PROPERTY, tagName);
    }

    /** Builds (does not throw) the exception for an answer with an unexpected status. */
    public static InvalidResponseException createInvalidResponseException(RestResponse response, Map<String, Object> body) {
        return new InvalidResponseException(response.getStatusCode(), response.getReasonPhrase(), body);
    }

    /** A new empty map for a nested JSON object of a body that is sent. */
    public static Map<String, Object> createElementMap() {
        return new LinkedHashMap<String, Object>();
    }
}
