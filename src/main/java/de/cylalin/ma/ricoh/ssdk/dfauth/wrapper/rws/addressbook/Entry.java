package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.addressbook;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Element;

import java.util.Map;

/**
 * Address-book entry, shared by the entry requests and replies.
 */
public class Entry extends Element {

    public Entry(Map<String, Object> map) {
        super(map);
    }
}
