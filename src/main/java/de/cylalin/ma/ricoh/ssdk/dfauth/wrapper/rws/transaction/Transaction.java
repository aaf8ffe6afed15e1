/*
 * Opens and closes transactions on the REST transaction endpoint: POST to the collection path
 * starts one, and DELETE on the id path ends it. Each method builds and runs the request through
 * the inherited ApiClient helpers, decodes the UTF-8 body to a map, and accepts exactly one status
 * code. Any other status becomes an InvalidResponseException built from the response and the
 * decoded body.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.transaction;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.RestContext;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.RestResponse;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.ApiClient;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.EmptyResponseBody;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.GenericJsonDecoder;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.InvalidResponseException;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Request;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Response;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import java.io.IOException;
import java.util.Map;

public class Transaction extends ApiClient {
    private static final String REST_PATH_TRANSACTION = "/rws/transaction";
    /**
     * Filled in by String.format with the id, e.g. id 42 gives /rws/transaction/42.
     */
    private static final String REST_PATH_TRANSACTION_ID = REST_PATH_TRANSACTION + "/%s";

    public Transaction() {
        super();
    }

    public Transaction(RestContext context) {
        super(context);
    }

    /**
     * Starts a transaction; expects HTTP 201 (Created).
     */
    public TransactionResponse startTransaction(Request request) throws IOException, InvalidResponseException {
        RestResponse restResponse = execute(build("POST", REST_PATH_TRANSACTION, request));

        // Decoded before the status check so the failure path can hand the body to the exception.
        Map<String, Object> body = GenericJsonDecoder.decodeToMap(restResponse.makeContentString("UTF-8"));

        // On success the decoded body is not used; TransactionResponse reads only the headers.
        if (restResponse.getStatusCode() == 201) {
            return new TransactionResponse(restResponse);
        }

        throw Utils.createInvalidResponseException(restResponse, body);
    }

    /**
     * Ends the transaction with the given id; expects HTTP 200 (OK).
     */
    public Response<EmptyResponseBody> endTransaction(Request request, String transactionId) throws IOException, InvalidResponseException {
        if(null == transactionId) throw new NullPointerException("transactionId must not be null.");
        // A blank id such as "  " is rejected here, before any request is sent.
        if(transactionId.trim().isEmpty()) throw new IllegalArgumentException("transactionId must not be empty.");

        // The id goes into the path exactly as given; no encoding is applied here.
        RestResponse restResponse = execute(build("DELETE", String.format(REST_PATH_TRANSACTION_ID, transactionId), request));

        Map<String, Object> body = GenericJsonDecoder.decodeToMap(restResponse.makeContentString("UTF-8"));

        if (restResponse.getStatusCode() == 200) {
            // A 200 reply pairs the raw response with the decoded body wrapped as
            // EmptyResponseBody.
            return new Response<EmptyResponseBody>(restResponse, new EmptyResponseBody(body));
        }

        throw Utils.createInvalidResponseException(restResponse, body);
    }
}
