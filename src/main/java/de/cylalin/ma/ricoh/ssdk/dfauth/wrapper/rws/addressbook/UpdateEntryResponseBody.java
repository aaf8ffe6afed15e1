package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.addressbook;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.ResponseBody;

import java.util.Map;

/** This is a wrapper (DTO/VO) for JSON response data of an entry update. */
public class UpdateEntryResponseBody extends Entry implements ResponseBody {
    // ---- Constructor ----
    /** @see Entry#Entry(Map)
     * @param valueRef
     *            content */
    UpdateEntryResponseBody(Map<String, Object> valueRef) {
        // Package-private, so only code in this package creates it; the map goes straight to
        // Entry's constructor.
        super(valueRef);
    }
}
