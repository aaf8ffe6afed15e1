package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common;

/**
 * Header and query of one device REST call; ApiClient.build puts them into the request.
 * Each part may stay null.
 */
public class Request {

    private RequestHeader header;
    private RequestQuery query;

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
}
