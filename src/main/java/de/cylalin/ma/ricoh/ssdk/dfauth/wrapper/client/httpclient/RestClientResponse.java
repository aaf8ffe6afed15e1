/*
 * Copies the status, reason phrase, headers, content type and body bytes of an HttpClient response
 * into RestResponse's fields. The entity is read in full here, so the data stays usable after the
 * caller closes the underlying response.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.httpclient;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.RestResponse;

import java.io.IOException;
import java.util.LinkedHashMap;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

/**
 *
 * http response of the HttpClient mode
 *
 */
public class RestClientResponse extends RestResponse {

    public RestClientResponse(HttpResponse response) throws IOException {
        super();
        if (null == response) {
            throw new IllegalArgumentException("response is null");
        }

        this.statusCode = response.getStatusLine().getStatusCode();
        this.reasonPhrase = response.getStatusLine().getReasonPhrase();

        // set header: only the first value of each name is taken
        this.headersMap = new LinkedHashMap<String, String>();
        // The LinkedHashMap keeps headers in arrival order. containsKey is case-sensitive, so
        // "Content-Type" and "content-type" would both be kept.
        for (Header header : response.getAllHeaders()) {
            if (!this.headersMap.containsKey(header.getName())) {
                this.headersMap.put(header.getName(), header.getValue());
            }
        }

        // set Content-Type and bytes
        HttpEntity entity = response.getEntity();
        // The content type is the empty string, not null, when the entity or its header is
        // missing. The bytes stay unset when there is no entity.
        this.contentType = "";
        if (null != entity) {
            if (null != entity.getContentType()) {
                this.contentType = entity.getContentType().getValue();
            }
            // Reads the whole body into memory at once.
            this.bytes = EntityUtils.toByteArray(entity);
        }
    }
}
