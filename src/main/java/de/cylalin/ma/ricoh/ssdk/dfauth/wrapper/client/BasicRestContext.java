package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client;

/**
 * Context of the printer's own web service: this device (localhost), at the port that the system
 * property {@value #PORT_PROPERTY} names, else 80.
 */
public class BasicRestContext extends AbstractRestContext {

    public static final String PORT_PROPERTY = "de.cylalin.ma.ricoh.ssdk.rws.port";
    private static final String DEVICE_HOST = "localhost";
    private static final int DEFAULT_PORT = 80;

    public BasicRestContext() {
        super();
        setStringParameter(HOST, DEVICE_HOST);
        setIntParameter(PORT, Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT));
    }
}
