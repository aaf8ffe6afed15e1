package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.addressbook;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Element;

import java.util.Map;

/**
 * Address-book tag, shared by the tag request and reply.
 */
public class Tag extends Element {

    public Tag(Map<String, Object> map) {
        super(map);
    }
}
