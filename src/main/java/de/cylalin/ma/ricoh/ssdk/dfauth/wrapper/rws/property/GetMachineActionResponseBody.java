/*
 * Wraps a machine action response map and exposes its single entry through Element's string
 * lookup.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.property;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Element;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.ResponseBody;

import java.util.Map;

public class GetMachineActionResponseBody extends Element implements ResponseBody {

    private static final String KEY_MACHINE_ACTION_WHEN_LIMIT_IS_REACHED = "machineActionWhenLimitIsReached";

    GetMachineActionResponseBody(Map<String, Object> properties) {
        super(properties);
    }

    /**
     * The value is returned as read, with no check against any set of permitted actions.
     */
    public String getMachineActionWhenLimitIsReached() {
        return getStringValue(KEY_MACHINE_ACTION_WHEN_LIMIT_IS_REACHED);
    }
}
