/*
 * Builds the JSON body of a request that creates an address-book entry. The value map held by the
 * Entry superclass is encoded by JsonUtils on each toEntityString call and sent with a UTF-8 JSON
 * content type.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.addressbook;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.RequestBody;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.json.EncodedException;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.json.JsonUtils;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.log.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Request-Message zu create Address-Entry
 */
public class CreateEntryRequestBody extends Entry implements RequestBody {

    private static final String PREFIX = "addressBook:CreateEntryReq:";

    private static final String CONTENT_TYPE_JSON = "application/json; charset=utf-8";

    public CreateEntryRequestBody() {
        // Starts from an empty map, so encoding it yields an empty JSON object.
        super(new HashMap<String, Object>());
    }

    public CreateEntryRequestBody(Map<String, Object> entry) {
        super(entry);
    }

    @Override
    public String toEntityString() {
        try {
            return JsonUtils.getEncoder().encode(this.values);
        } catch (EncodedException e) {
            Logger.warn(Utils.getTagName(), PREFIX + e.toString());
            return "{}";
        }
    }

    @Override
    public String getContentType() {
        return CONTENT_TYPE_JSON;
    }
}
