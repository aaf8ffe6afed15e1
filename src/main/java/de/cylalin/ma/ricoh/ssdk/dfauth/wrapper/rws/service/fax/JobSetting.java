package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.service.fax;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.WritableElement;

import java.util.Map;

/**
 * The "jobSetting" object of a fax job request; writes go into the request's own map.
 */
public class JobSetting extends WritableElement {

    public JobSetting(Map<String, Object> map) {
        super(map);
    }
}
