/*
 * Integer codes for the two transports, compared against the RestContext and Common communication
 * modes.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client;

public class CommunicationMode {

    /**
     * HttpClient Mode.
     */
    public static final int HTTP_CLIENT = 1;

    /**
     * HttpUrlConnection Mode.
     */
    public static final int URL_CONNECTION = 2;

    private CommunicationMode() { }
}
