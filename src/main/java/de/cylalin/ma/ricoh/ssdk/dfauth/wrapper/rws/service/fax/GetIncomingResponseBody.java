/*
 * Wraps the parsed JSON map of a fax incoming-list response in typed views. The body exposes an
 * array of entries, each entry exposes its kind, its time and a nested fax object, and the fax
 * exposes a number and a line. Each getter reads the wrapped map when called and builds a new
 * wrapper each time, passing null through when the key yields nothing.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.service.fax;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.ArrayElement;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Element;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.ResponseBody;

import java.util.List;
import java.util.Map;

public class GetIncomingResponseBody extends Element implements ResponseBody {
    private static final String KEY_INCOMING_LISTS = "incomingLists";

    /**
     * Package-private, so only code in this package can build the body from a map.
     */
    GetIncomingResponseBody(Map<String, Object> jsonMap) {
        super(jsonMap);
    }

    public IncomingArray getIncomingLists() {
        List<Map<String, Object>> array = this.getArrayValue(KEY_INCOMING_LISTS);
        // Returns null rather than an empty array when the key yields null, and returns a fresh
        // IncomingArray on every call.
        return (array == null) ? null : new IncomingArray(array);
    }

    public static class IncomingArray extends ArrayElement<Incoming> {
        IncomingArray(List<Map<String, Object>> jsonArray) {
            super(jsonArray);
        }

        /**
         * Turns each raw element map of the list into an Incoming wrapper.
         */
        @Override
        protected Incoming createElement(Map<String, Object> elementJsonMap) {
            return new Incoming(elementJsonMap);
        }
    }

    public static class Incoming extends Element {
        private static final String KEY_INCOMING_KIND = "incomingKind";

        private static final String KEY_FAX = "fax";

        private static final String KEY_TIME = "time";

        public Incoming(Map<String, Object> jsonMap) {
            super(jsonMap);
        }

        public String getIncomingKind() {
            return getStringValue(KEY_INCOMING_KIND);
        }

        public String getTime() {
            return getStringValue(KEY_TIME);
        }

        public Fax getFax() {
            Map<String, Object> data = getObjectValue(KEY_FAX);
            // Null passes through when the fax key holds no object, so callers must check before
            // reading the number or line.
            return (data == null) ? null : new Fax(data);
        }
    }

    public static class Fax extends Element {
        /**
         * These keys are public, unlike those of the other wrappers, so callers can refer to them
         * directly.
         */
        public static final String KEY_FAX_NUMBER = "faxNumber";

        public static final String KEY_LINE = "line";

        public Fax(Map<String, Object> jsonMap) {
            super(jsonMap);
        }

        public String getFaxNumber() {
            return getStringValue(KEY_FAX_NUMBER);
        }

        public String getLine() {
            return getStringValue(KEY_LINE);
        }
    }
}
