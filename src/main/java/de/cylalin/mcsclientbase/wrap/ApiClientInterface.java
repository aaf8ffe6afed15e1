package de.cylalin.mcsclientbase.wrap;

import de.cylalin.mcsclient.ApiClient;

/**
 * Gives access to the wrapped ApiClient.
 */
public interface ApiClientInterface {
    ApiClient getApiClient();
}
