package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.json.DecodedException;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.json.JsonUtils;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.log.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Decodes a response text into the map that the bodies read. Numbers come out as Double.
 */
public final class GenericJsonDecoder {

    private static final String PREFIX = "common:GenericJsonDecoder:";

    private GenericJsonDecoder() {
    }

    /**
     * Every response is decoded, also an empty one or an error page, so null, blank and non-JSON
     * text give an empty map instead of an exception.
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> decodeToMap(String json) {
        Map<String, Object> map = null;
        if (json != null && !json.trim().isEmpty()) {
            try {
                map = JsonUtils.getDecoder().decode(json, Map.class);
            } catch (DecodedException e) {
                Logger.warn(Utils.getTagName(), PREFIX + e.toString());
            }
        }
        return (map == null) ? new HashMap<String, Object>() : map;
    }
}
