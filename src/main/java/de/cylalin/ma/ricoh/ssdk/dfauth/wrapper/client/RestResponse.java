package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client;

import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.Map;

/**
 * Subclasses fill the protected fields; until they do, the status code stays -1 and the other
 * fields stay null.
 */
public abstract class RestResponse {

    /**
     * The HTTP status code returned from server.
     */
    protected int statusCode = -1;
    /**
     * The reason phrase of HTTP status.
     */
    protected String reasonPhrase = null;
    /**
     * The byte-data sent from a server.
     */
    protected byte[] bytes = null;
    /**
     * The type of content.
     */
    protected String contentType = null;
    /**
     * It retains a map of HTTP headers.
     */
    protected Map<String, String> headersMap = null;

    /**
     * Returns the HTTP status code.
     *
     * @return The HTTP status code.
     */
    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Returns the reason phrase of HTTP status.
     *
     * @return The HTTP reason phrase.
     */
    public String getReasonPhrase() {
        return reasonPhrase;
    }

    /**
     * Returns the HTTP status line.
     *
     * @return The HTTP status line.
     */
    public String getStatusLine() {
        // If no reason phrase is set, this gives "200 null", for example; Locale.US keeps the
        // status digits ASCII.
        return String.format(Locale.US, "%d %s", statusCode, reasonPhrase);
    }

    /**
     * Returns the HTTP headers.
     *
     * @return The HTTP headers in the form of a map.
     */
    public Map<String, String> getAllHeaders() {
        return headersMap;
    }

    /**
     * Returns content type of byte-data.
     *
     * @return The content type.
     */
    public String getContentType() {
        return contentType;
    }

    /**
     * Returns the byte-data.
     *
     * @return The byte-data.
     */
    public byte[] getBytes() {

        // Never returns null: a missing body becomes an empty array.
        if (bytes == null) {
            return new byte[0];
        }
        return bytes;
    }

    /**
     * Return a string-data created from a byte-data. The character set to be used for encoding and decoding
     * is the one with the specified name.
     *
     * @param charsetName charset name
     * @return a string-data.
     * @throws UnsupportedEncodingException If the named charset is not supported
     */
    public String makeContentString(final String charsetName) throws UnsupportedEncodingException {

        // Unlike getBytes, this returns null when there is no body.
        if (bytes == null) {
            return null;
        } else {
            return new String(bytes, charsetName);
        }
    }
}
