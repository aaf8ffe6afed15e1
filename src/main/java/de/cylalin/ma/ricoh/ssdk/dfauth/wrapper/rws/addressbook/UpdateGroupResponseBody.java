package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.addressbook;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.ResponseBody;

import java.util.Map;

/** This is a wrapper (DTO/VO) for JSON response data of a group update. */
public class UpdateGroupResponseBody extends Group implements ResponseBody {
    // ---- Constructor ----
    /** @see Group#Group(Map)
     * @param valueRef
     *            content */
    UpdateGroupResponseBody(Map<String, Object> valueRef) {
        // Package-private, so only code in this package creates it; the map goes straight to
        // Group's constructor.
        super(valueRef);
    }
}
