package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.addressbook;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.RequestBody;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.json.EncodedException;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.json.JsonUtils;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.log.Logger;

import java.util.HashMap;
import java.util.Map;

/** This is a wrapper (DTO/VO) for JSON request data of a tag update.
 * 
 * @see JsonUtils#getEncoder() */
public class UpdateTagRequestBody extends Tag implements RequestBody {
    // ---- Constants ----
    /** Content-Type of the request body */
    private static final String CONTENT_TYPE_JSON      = "application/json; charset=utf-8";
    /** Prefix for this class for {@link Logger} */
    private static final String PREFIX                 = "addressBook:UpdateTagReq:";

    // ---- Constructor ----
    /** Creates an instance with an empty map (also sets {@link Tag#values}). */
    public UpdateTagRequestBody() {
        // update superclass reference
        super(new HashMap<>());
    }

    /** Creates an instance with the given map (also sets {@link Tag#values}).
     * 
     * @param valueRef
     *            Reference to the included map representing the json string. */
    public UpdateTagRequestBody(Map<String, Object> valueRef) {
        // update superclass reference
        super(valueRef);
    }

    // ---- Methods from RequestBody ----
    /** Encodes struct into json data */
    @Override
    public String toEntityString() {
        // The map is encoded on every call, so the result reflects its contents at that moment. An
        // encoding failure never reaches the caller: it is logged as a warning and "{}" is sent,
        // so the request still goes out, but with no fields to update.
        try {
            // use encoder
            return JsonUtils.getEncoder().encode(values);
        } catch (EncodedException e) {
            // something went wrong while encoding
            Logger.warn(Utils.getTagName(), PREFIX + e.toString());
            // fallback to empty json
            return "{}";
        }
    }

    /** @see #CONTENT_TYPE_JSON */
    @Override
    public String getContentType() {
        // The same type is returned for every body, including the "{}" fallback.
        return CONTENT_TYPE_JSON;
    }
}
