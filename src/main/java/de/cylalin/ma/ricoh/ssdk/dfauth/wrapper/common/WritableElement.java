package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common;

import java.util.Map;

/**
 * Element of a body that is sent: the setters write into the same map that the body encodes.
 * Each remover returns the removed value, or null when none of that type was set.
 */
public class WritableElement extends Element {

    public WritableElement(Map<String, Object> values) {
        super(values);
    }

    protected void setStringValue(String key, String value) {
        values.put(key, value);
    }

    protected String removeStringValue(String key) {
        String value = getStringValue(key);
        values.remove(key);
        return value;
    }

    protected void setNumberValue(String key, Integer value) {
        values.put(key, value);
    }

    protected Integer removeNumberValue(String key) {
        Integer value = getNumberValue(key);
        values.remove(key);
        return value;
    }

    protected void setBooleanValue(String key, Boolean value) {
        values.put(key, value);
    }

    protected Boolean removeBooleanValue(String key) {
        Boolean value = getBooleanValue(key);
        values.remove(key);
        return value;
    }

    protected void setObjectValue(String key, Map<String, Object> value) {
        values.put(key, value);
    }

    protected Map<String, Object> removeObjectValue(String key) {
        Map<String, Object> value = getObjectValue(key);
        values.remove(key);
        return value;
    }
}
