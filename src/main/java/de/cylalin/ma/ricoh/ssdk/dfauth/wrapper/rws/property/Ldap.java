package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.property;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Element;

import java.util.Map;

/**
 * LDAP server settings, shared by the get and update replies.
 */
public class Ldap extends Element {

    public Ldap(Map<String, Object> map) {
        super(map);
    }
}
