/*
 * Wraps the parsed address book property response, a tree of nested maps and lists, in typed
 * views. Each accessor looks up one key in the map held by its Element base. It then wraps the
 * sub-map or list it finds in the next nested class. A caller walks from the body through search
 * setting and initial condition to the local or LDAP condition arrays and their item name and
 * value. A second path runs from the body through LDAP property and common setting to the LDAP
 * search value. When a level is absent, the accessor returns null instead of a wrapper, so each
 * step needs a null check. Every call builds a new wrapper, and nothing is cached.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.property;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.ArrayElement;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Element;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.ResponseBody;

import java.util.List;
import java.util.Map;

public class GetAddressbookResponseBody extends Element implements ResponseBody {
    private static final String KEY_SEARCH_SETTING = "searchSetting";
    private static final String KEY_LDAP_PROPERTY = "ldapProperty";
    private static final String KEY_AUTO_DELETE_USER = "autoDeleteUser";

    /**
     * Only code in this package can build the body; the map given here is the one every getter
     * below reads from.
     */
    GetAddressbookResponseBody(
            Map<String, Object> map) {
        super(map);
    }

    public SearchSetting getSearchSetting() {
        Map<String, Object> map = getObjectValue(KEY_SEARCH_SETTING);
        // When getObjectValue finds no object under the key, the caller gets null rather than a
        // wrapper over an empty map.
        return (map == null) ? null : new SearchSetting(map);
    }

    public LdapProperty getLdapProperty() {
        Map<String, Object> map = getObjectValue(KEY_LDAP_PROPERTY);
        return (map == null) ? null : new LdapProperty(map);
    }

    /**
     * The raw string is returned as is; no conversion to a boolean or enum happens here.
     */
    public String getAutoDeleteUser() {
        return getStringValue(KEY_AUTO_DELETE_USER);
    }

    public static class SearchSetting extends Element {
        private static final String KEY_INITIAL_CONDITION = "initialCondition";

        SearchSetting(
                Map<String, Object> map) {
            super(map);
        }

        public InitialCondition getInitialCondition() {
            Map<String, Object> map = getObjectValue(KEY_INITIAL_CONDITION);
            return (map == null) ? null : new InitialCondition(map);
        }
    }

    public static class InitialCondition extends Element {
        private static final String KEY_LOCAL = "local";
        private static final String KEY_LDAP = "ldap";

        InitialCondition(Map<String, Object> map) {
            super(map);
        }

        /**
         * The local and ldap keys both hold lists of condition objects, and a missing list gives
         * null rather than an empty array.
         */
        public LocalArray getLocal() {
            List<Map<String, Object>> list = getArrayValue(KEY_LOCAL);
            return (list == null) ? null : new LocalArray(list);
        }

        public LdapArray getLdap() {
            List<Map<String, Object>> list = getArrayValue(KEY_LDAP);
            return (list == null) ? null : new LdapArray(list);
        }
    }

    public static class LocalArray extends ArrayElement<SearchCondition> {

        protected LocalArray(List<Map<String, Object>> list) {
            super(list);
        }

        /**
         * Each entry map of the list is viewed as a SearchCondition; LdapArray does exactly the
         * same, so the two differ only in which key the list came from.
         */
        @Override
        protected SearchCondition createElement(
                Map<String, Object> map) {
            return new SearchCondition(map);
        }
    }

    public static class LdapArray extends ArrayElement<SearchCondition> {

        protected LdapArray(List<Map<String, Object>> list) {
            super(list);
        }

        @Override
        protected SearchCondition createElement(
                Map<String, Object> map) {
            return new SearchCondition(map);
        }
    }

    /**
     * Holds one name and value pair of an initial search condition, both read as strings from the
     * entry map.
     */
    public static class SearchCondition extends Element {
        private static final String KEY_ITEM_NAME = "itemName";
        private static final String KEY_ITEM_VALUE = "itemValue";

        SearchCondition(Map<String, Object> map) {
            super(map);
        }

        public String getItemName() {
            return getStringValue(KEY_ITEM_NAME);
        }

        public String getItemValue() {
            return getStringValue(KEY_ITEM_VALUE);
        }
    }

    public static class LdapProperty extends Element {
        private static final String KEY_COMMON_SETTING = "commonSetting";

        LdapProperty(Map<String, Object> map) {
            super(map);
        }

        public CommonSetting getCommonSetting() {
            // This follows the same rule as the other object getters: an absent commonSetting
            // gives null.
            Map<String, Object> map = getObjectValue(KEY_COMMON_SETTING);
            return (map == null) ? null : new CommonSetting(map);
        }
    }

    public static class CommonSetting extends Element {
        private static final String KEY_LDAP_SEARCH = "ldapSearch";

        CommonSetting(Map<String, Object> map) {
            super(map);
        }

        public String getLdapSearch() {
            return getStringValue(KEY_LDAP_SEARCH);
        }
    }
}
