/*
 * Sends address-book calls through ApiClient's build and execute. deleteEntry puts the id into the
 * entry path and sends a DELETE. It decodes the reply body, then either wraps that body in a
 * Response on success or throws InvalidResponseException carrying the status and the same decoded
 * body.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.addressbook;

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

/**
 * Client for the printer's address book.
 */
public class AddressBook extends ApiClient {
    private static final String REST_PATH_ENTRIES = "/rws/addressbook/entries";
    /**
     * The id is inserted as given, without encoding. For example, id "00012" gives
     * /rws/addressbook/entries/00012.
     */
    private static final String REST_PATH_ENTRY_ID = REST_PATH_ENTRIES + "/%s";

    public AddressBook(RestContext context) {
        super(context);
    }

    /**
     * Deletes the entry with the given id; expects HTTP 200 (OK).
     */
    public Response<EmptyResponseBody> deleteEntry(Request request, String entryId) throws IOException, InvalidResponseException {
        RestResponse restResponse = execute(build("DELETE", String.format(REST_PATH_ENTRY_ID, entryId), request));

        // The body is decoded before the status check so that the error path also carries it. An
        // empty or non-JSON reply yields an empty map, not an exception.
        Map<String, Object> body = GenericJsonDecoder.decodeToMap(restResponse.makeContentString("UTF-8"));

        // Only exactly 200 counts as success, so 204 or any other 2xx status also throws.
        if (restResponse.getStatusCode() == 200) {
            return new Response<EmptyResponseBody>(restResponse, new EmptyResponseBody(body));
        }

        throw Utils.createInvalidResponseException(restResponse, body);
    }
}
