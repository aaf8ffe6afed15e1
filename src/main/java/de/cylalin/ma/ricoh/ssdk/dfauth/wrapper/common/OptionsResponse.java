/*
 * Captures two header values from a RestResponse once, at construction: Allow as text and
 * X-SS-Allow-OneShotAuthorization as a Boolean. Only code in this package can build it.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.RestResponse;

import java.util.Map;

public class OptionsResponse {

    private static final String HEADER_ALLOW = "Allow";
    private static final String HEADER_X_SS_ALLOW_ONESHOTAUTHORIZATION = "X-SS-Allow-OneShotAuthorization";
    private String allow;
    /**
     * Stays null when the header is absent, so callers can tell a missing header from false.
     */
    private Boolean OneShotAuthorization = null;

    OptionsResponse(RestResponse restResponse) {
        this.getHeaderValue(restResponse);
    }

    private void getHeaderValue(RestResponse restResponse) {
        Map<String, String> header = restResponse.getAllHeaders();
        if(header.containsKey(HEADER_ALLOW)) {
            allow = header.get(HEADER_ALLOW);
        }
        if(header.containsKey(HEADER_X_SS_ALLOW_ONESHOTAUTHORIZATION)) {
            // The comparison is exact and case-sensitive, so "True" or "yes" give false.
            OneShotAuthorization = header.get(HEADER_X_SS_ALLOW_ONESHOTAUTHORIZATION).equals("true");
        }
    }

    /**
     * get the allow as String
     * @return the allow
     */
    public String getAllow(){
        return allow;
    }

    /**
     * get the OneShotAuthorization header as Boolean
     * @return the OneShotAuthorization header
     */
    public Boolean getOneShotAuthorization(){
        return OneShotAuthorization;
    }
}
