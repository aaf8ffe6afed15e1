/*
 * Wraps the decoded JSON map of one job-log page in a tree of typed views. The body holds an array
 * of machine-log entries. Each entry has a main log property, made of an id and name/value items,
 * and a list of sub-log properties, each with a type and its own name/value items. Every array
 * class only supplies createElement, which ArrayElement uses to turn each raw map into its element
 * type. Getters read by key and build a new view on each call, with nothing cached.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.log.printerlog;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.ArrayElement;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Element;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.ResponseBody;

import java.util.List;
import java.util.Map;

/**
 * One page of the printer's job log. Each getter of a nested object or array returns null when it
 * is absent.
 */
public class GetDeviceLogResponseBody extends Element implements ResponseBody {

    /**
     * Keys of the top-level JSON object; lookups are by exact name, so they must match the
     * device's field names.
     */
    private static final String KEY_MACHINE_LOG = "machineLog";
    private static final String KEY_NEXT_LINK = "nextLink";

    GetDeviceLogResponseBody(Map<String, Object> map) {
        super(map);
    }

    public MachineLogArray getMachineLog() {
        // Only a null list maps to null, so an empty array still gives a wrapper with no entries.
        List<Map<String, Object>> list = getArrayValue(KEY_MACHINE_LOG);
        return (list == null) ? null : new MachineLogArray(list);
    }

    /**
     * The continuation resource with the further entries; null on the last page.
     */
    public String getNextLink() {
        return getStringValue(KEY_NEXT_LINK);
    }

    /**
     * Typed array of the log entries; ArrayElement calls createElement to turn each raw map into a
     * MachineLog.
     */
    public static class MachineLogArray extends ArrayElement<MachineLog> {

        protected MachineLogArray(List<Map<String, Object>> list) {
            super(list);
        }

        @Override
        protected MachineLog createElement(Map<String, Object> map) {
            return new MachineLog(map);
        }
    }

    /**
     * One log entry, whose main property and sub-log properties sit under separate keys of the
     * same map.
     */
    public static class MachineLog extends Element {
        private static final String KEY_LOG_PROPERTY = "logProperty";
        private static final String KEY_SUB_LOG_PROPERTY = "subLogProperty";

        MachineLog(Map<String, Object> map) {
            super(map);
        }

        public LogProperty getLogProperty() {
            Map<String, Object> map = getObjectValue(KEY_LOG_PROPERTY);
            return (map == null) ? null : new LogProperty(map);
        }

        /**
         * The sub-log properties come as an array, while the main property is a single object read
         * with getObjectValue.
         */
        public SubLogPropertyArray getSubLogProperty() {
            List<Map<String, Object>> list = getArrayValue(KEY_SUB_LOG_PROPERTY);
            return (list == null) ? null : new SubLogPropertyArray(list);
        }
    }

    /**
     * Main property of an entry: the id and the general name/value items.
     */
    public static class LogProperty extends Element {
        private static final String KEY_LOG_ID = "logId";
        private static final String KEY_GENERAL_LOG_ITEM = "generalLogItem";

        LogProperty(Map<String, Object> map) {
            super(map);
        }

        /**
         * The id as a hexadecimal string.
         */
        public String getLogId() {
            return getStringValue(KEY_LOG_ID);
        }

        public GeneralLogItemArray getGeneralLogItem() {
            List<Map<String, Object>> list = getArrayValue(KEY_GENERAL_LOG_ITEM);
            return (list == null) ? null : new GeneralLogItemArray(list);
        }
    }

    public static class GeneralLogItemArray extends ArrayElement<GeneralLogItem> {

        protected GeneralLogItemArray(List<Map<String, Object>> list) {
            super(list);
        }

        @Override
        protected GeneralLogItem createElement(Map<String, Object> map) {
            return new GeneralLogItem(map);
        }
    }

    /**
     * One name/value pair of the main property; both parts are read with getStringValue, with no
     * conversion here.
     */
    public static class GeneralLogItem extends Element {
        private static final String KEY_LOG_NAME = "logName";
        private static final String KEY_LOG_VALUE = "logValue";

        GeneralLogItem(Map<String, Object> map) {
            super(map);
        }

        public String getLogName() {
            return getStringValue(KEY_LOG_NAME);
        }

        public String getLogValue() {
            return getStringValue(KEY_LOG_VALUE);
        }
    }

    public static class SubLogPropertyArray extends ArrayElement<SubLogProperty> {

        protected SubLogPropertyArray(List<Map<String, Object>> list) {
            super(list);
        }

        @Override
        protected SubLogProperty createElement(Map<String, Object> map) {
            return new SubLogProperty(map);
        }
    }

    /**
     * A sub-log property: a type naming the kind of record and its own list of name/value items.
     */
    public static class SubLogProperty extends Element {
        private static final String KEY_SUB_LOG_TYPE = "subLogType";
        private static final String KEY_LOG_ITEM = "logItem";

        SubLogProperty(Map<String, Object> map) {
            super(map);
        }

        /**
         * For example "source.pdl" or "destination.plot".
         */
        public String getSubLogType() {
            return getStringValue(KEY_SUB_LOG_TYPE);
        }

        public LogItemArray getLogItem() {
            List<Map<String, Object>> list = getArrayValue(KEY_LOG_ITEM);
            return (list == null) ? null : new LogItemArray(list);
        }
    }

    public static class LogItemArray extends ArrayElement<LogItem> {

        protected LogItemArray(List<Map<String, Object>> list) {
            super(list);
        }

        @Override
        protected LogItem createElement(Map<String, Object> map) {
            return new LogItem(map);
        }
    }

    /**
     * Has the same keys as GeneralLogItem but is reached only through the items of a
     * SubLogProperty.
     */
    public static class LogItem extends Element {
        private static final String KEY_LOG_NAME = "logName";
        private static final String KEY_LOG_VALUE = "logValue";

        LogItem(Map<String, Object> map) {
            super(map);
        }

        public String getLogName() {
            return getStringValue(KEY_LOG_NAME);
        }

        public String getLogValue() {
            return getStringValue(KEY_LOG_VALUE);
        }
    }
}
