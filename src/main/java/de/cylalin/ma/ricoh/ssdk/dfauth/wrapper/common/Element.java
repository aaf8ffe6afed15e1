package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common;

import java.util.List;
import java.util.Map;

/**
 * View of one JSON object. The map is kept by reference, so subclasses and the map's owner see the
 * same values. A value of another type than the getter asks for reads as null.
 */
public class Element {

    protected Map<String, Object> values;

    public Element(Map<String, Object> values) {
        this.values = values;
    }

    protected String getStringValue(String key) {
        Object value = values.get(key);
        return (value instanceof String) ? (String) value : null;
    }

    /**
     * A decoded JSON number arrives as Double (Gson), so any Number is read as its int value.
     */
    protected Integer getNumberValue(String key) {
        Object value = values.get(key);
        return (value instanceof Number) ? Integer.valueOf(((Number) value).intValue()) : null;
    }

    protected Boolean getBooleanValue(String key) {
        Object value = values.get(key);
        return (value instanceof Boolean) ? (Boolean) value : null;
    }

    @SuppressWarnings("unchecked")
    protected Map<String, Object> getObjectValue(String key) {
        Object value = values.get(key);
        return (value instanceof Map) ? (Map<String, Object>) value : null;
    }

    @SuppressWarnings("unchecked")
    protected List<Map<String, Object>> getArrayValue(String key) {
        Object value = values.get(key);
        return (value instanceof List) ? (List<Map<String, Object>>) value : null;
    }
}
