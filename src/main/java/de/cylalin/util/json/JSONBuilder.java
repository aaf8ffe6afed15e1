/*
 * Appends a JSON object to one StringBuilder. startObject opens it and resets the comma flag, and
 * each addKeyValue writes a comma except before the first pair. endObject closes the object, and
 * toString returns the text so far.
 */
package de.cylalin.util.json;

/**
 * Writes a flat JSON object: strings quoted and escaped, numbers and booleans as they are, null
 * as null.
 */
public class JSONBuilder {
    private final StringBuilder mJson = new StringBuilder();
    private boolean mFirst;

    public JSONBuilder startObject() {
        mJson.append('{');
        mFirst = true;
        return this;
    }

    public JSONBuilder addKeyValue(String key, Object value) {
        if (!mFirst) {
            mJson.append(',');
        }
        mFirst = false;
        appendValue(key);
        mJson.append(':');
        appendValue(value);
        return this;
    }

    public JSONBuilder endObject() {
        mJson.append('}');
        return this;
    }

    @Override
    public String toString() {
        return mJson.toString();
    }

    private void appendValue(Object value) {
        // StringBuilder.append writes null as the text null, and numbers and booleans through
        // their string form, all unquoted.
        if (value == null || value instanceof Number || value instanceof Boolean) {
            mJson.append(value);
            return;
        }
        mJson.append('"');
        String s = value.toString();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '"' || c == '\\') {
                mJson.append('\\').append(c);
            } else if (c < 0x20) {
                mJson.append(String.format("\\u%04x", (int) c));
            } else {
                mJson.append(c);
            }
        }
        mJson.append('"');
    }
}
