/*
 * Wraps a caller-supplied map of job attributes. Its typed getters cast the entries stored under
 * the KEY_ constants, and a public selected flag records the job's selection state in a list.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public class F2PJobFile  {
    public static final String KEY_JOB_NAME		= "jobName";
    public static final String KEY_DETAILS		= "details";
    public static final String KEY_STATUS		= "status";
    public static final String KEY_ID		    = "jobId";
    public static final String KEY_IS_SECURE    = "isSecure";
    public static final String KEY_IS_PRINTABLE = "isPrintable";

    public boolean selected; // jobs can be selected in the list

    /**
     * The constructor keeps this map by reference without copying it, so later changes made by the
     * caller show through the getters. cloneValues returns an insertion-ordered copy instead.
     */
    protected final Map<String, Object> values;

    public F2PJobFile(Map<String, Object> values) {
        if (values==null)
            throw new NullPointerException("values must not be null.");
        this.values=values;
    }

    /**
     * Creates a clone of the internal value map.
     *
     * @return a clone of the internal value map.
     */
    public Map<String, Object> cloneValues() {
        return new LinkedHashMap<String, Object>(values);
    }

    public String getJobName() {
        return getStringValue(KEY_JOB_NAME);
    }

    public String getDetails() {
        return getStringValue(KEY_DETAILS);
    }

    public String getJobId() {
        return getStringValue(KEY_ID);
    }

    public Boolean isSecure() {
        return getBooleanValue(KEY_IS_SECURE);
    }

    public Boolean isPrintable() {
        return getBooleanValue(KEY_IS_PRINTABLE);
    }

    public String getStatus() {
        return getStringValue(KEY_STATUS);
    }

    /**
     * Returns null when the key is absent. A stored value of another type makes the cast throw
     * ClassCastException.
     */
    protected String getStringValue(String key) {
        return (String) values.get(key);
    }

    /**
     * Same rule as getStringValue: null if absent, ClassCastException if the value is not a
     * Boolean.
     */
    protected Boolean getBooleanValue(String key) {
        return (Boolean) values.get(key);
    }
}
