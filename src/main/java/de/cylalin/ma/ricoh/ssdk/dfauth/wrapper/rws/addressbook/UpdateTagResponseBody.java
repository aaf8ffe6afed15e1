package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.addressbook;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.ResponseBody;

import java.util.Map;

/** This is a wrapper (DTO/VO) for JSON response data of a tag update. */
public class UpdateTagResponseBody extends Tag implements ResponseBody {
    // ---- Constructor ----
    /** @see Tag#Tag(Map)
     * @param valueRef
     *            content */
    UpdateTagResponseBody(Map<String, Object> valueRef) {
        // Package-private, so only code in this package creates it; the map goes straight to Tag's
        // constructor.
        super(valueRef);
    }
}
