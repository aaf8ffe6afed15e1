package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.addressbook;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Element;

import java.util.Map;

/**
 * Address-book group, shared by the group replies.
 */
public class Group extends Element {

    public Group(Map<String, Object> map) {
        super(map);
    }
}
