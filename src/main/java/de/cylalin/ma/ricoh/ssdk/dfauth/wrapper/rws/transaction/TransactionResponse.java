/*
 * Holds the Location header of a start-transaction reply and the transaction id cut from its last
 * path segment, both set once in the constructor. They stay null when no Location header is
 * present.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.transaction;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.RestResponse;

import java.util.Map;

public class TransactionResponse {
    private static final String HEADER_LOCATION = "Location";

    private String location;
    private String transactionId;

    TransactionResponse(RestResponse restResponse) {
        getValue(restResponse);
    }

    public String getLocation() {
        return location;
    }

    public String getTransactionId() {
        return transactionId;
    }

    private void getValue(RestResponse restResponse) {
        Map<String, String> headers = restResponse.getAllHeaders();
        if (headers.containsKey(HEADER_LOCATION)) {
            location = headers.get(HEADER_LOCATION);

            // the transaction id is the last path segment of the Location header
            String[] splits = location.split("/");
            // Example: /rws/transaction/42 splits into "", "rws", "transaction", "42", giving 42;
            // a trailing slash adds no empty last element, since split drops trailing empty
            // strings.
            transactionId = splits[splits.length - 1];
        }
    }
}
