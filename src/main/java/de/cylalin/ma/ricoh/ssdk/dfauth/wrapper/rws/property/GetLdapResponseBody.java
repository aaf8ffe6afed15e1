/*
 * Reuses Ldap unchanged as a response body and adds no accessors; only classes in this package can
 * construct it.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.property;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.ResponseBody;

import java.util.Map;

public class GetLdapResponseBody extends Ldap implements ResponseBody {

    GetLdapResponseBody(Map<String, Object> properties) {
        super(properties);
    }
}
