package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common;

/**
 * Header, query and body of one device REST call; ApiClient.build puts them into the request.
 * Each part may stay null.
 */
public class Request {

    private RequestHeader header;
    private RequestQuery query;
    private RequestBody body;

    public Request() {
    }

    public RequestHeader getHeader() {
        return header;
    }

    public void setHeader(RequestHeader header) {
        this.header = header;
    }

    public RequestQuery getQuery() {
        return query;
    }

    public void setQuery(RequestQuery query) {
        this.query = query;
    }

    public RequestBody getBody() {
        return body;
    }

    /**
     * Sent with POST and PUT only; a BinaryRequestBody goes as a stream, any other as its entity
     * string.
     */
    public void setBody(RequestBody body) {
        this.body = body;
    }
}
