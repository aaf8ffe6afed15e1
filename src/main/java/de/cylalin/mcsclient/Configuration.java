package de.cylalin.mcsclient;

/**
 * Holds the client that the api classes take when they are built without one.
 */
public class Configuration {
    private static ApiClient defaultApiClient;

    /**
     * Built at the first call; every later call returns the same instance.
     */
    public static synchronized ApiClient getDefaultApiClient() {
        if (defaultApiClient == null) {
            defaultApiClient = new ApiClient();
        }
        return defaultApiClient;
    }
}
