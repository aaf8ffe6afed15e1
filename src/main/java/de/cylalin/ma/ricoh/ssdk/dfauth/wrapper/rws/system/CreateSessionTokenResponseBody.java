/*
 * Wraps a decoded response map and exposes its session token entry as a string via the inherited
 * Element lookup.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.system;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Element;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.ResponseBody;

import java.util.Map;

public class CreateSessionTokenResponseBody extends Element implements ResponseBody {
    private static final String KEY_SESSION_TOKEN = "sessionToken";

    /**
     * Package-private, so only this package can build it from decoded values.
     */
    CreateSessionTokenResponseBody(Map<String, Object> values) {
        super(values);
    }

    public String getSessionToken() {
        return getStringValue(KEY_SESSION_TOKEN);
    }
}
