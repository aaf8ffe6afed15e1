package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client;

/**
 * The {@link RestContext} is the interface to get the connection information.
 */
public interface RestContext {

    /**
     * Return the host name.
     *
     * @return The host name.
     */
    String getHost();

    /**
     * Return the port number.
     *
     * @return The port number.
     */
    int getPort();

    /**
     * Return the timeout when connecting the server.
     *
     * @return The connect timeout.
     */
    int getConnectionTimeout();

    /**
     * Return the timeout when blocking a receiving process.
     *
     * @return The receive timeout.
     */
    int getSoTimeout();

    /**
     * Returns a communication mode.
     *
     * @return The communication mode.
     */
    int getCommunicationMode();

    /**
     * Returns a transaction ID.
     *
     * @return The transaction ID.
     */
    String getTransactionId();

    /**
     * Return a scheme name.
     *
     * @return The scheme name.
     */
    String getScheme();
}
