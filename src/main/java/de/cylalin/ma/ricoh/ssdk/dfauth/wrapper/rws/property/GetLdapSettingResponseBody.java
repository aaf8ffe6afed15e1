/*
 * Wraps an LDAP setting response map and exposes one entry, ldapSearch, read as a string through
 * Element's lookup; the class keeps no state of its own.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.property;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Element;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.ResponseBody;

import java.util.Map;

public class GetLdapSettingResponseBody extends Element implements ResponseBody {

    private static final String KEY_LDAP_SEARCH = "ldapSearch";

    GetLdapSettingResponseBody(Map<String, Object> properties) {
        super(properties);
    }

    public String getLdapSearch() {
        return getStringValue(KEY_LDAP_SEARCH);
    }
}
