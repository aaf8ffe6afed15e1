package de.cylalin.fsmclientbase.wrap;

import de.cylalin.fsmclient.ApiClient;

/**
 * Wrapper Interface for API client.
 */
public interface ApiClientInterface {
    /**
     * Gets wrapped API client.
     * @return wrapped API client
     */
    ApiClient getApiClient();
}
