/*
 * Wraps a firmware version list response map, exposing a package version string and a modules
 * array. getModules wraps the raw list of entry maps in Modules, whose createElement override
 * turns each entry map into a Module. A Module in turn reads its part number, module name and
 * version as strings. Each object reads only its own map, so the accessors need no call order.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.property;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.ArrayElement;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Element;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.ResponseBody;

import java.util.List;
import java.util.Map;

public class GetFirmwareVersionListResponseBody extends Element implements ResponseBody {

    private static final String KEY_PACKAGE_VERSION = "packageVersion";
    private static final String KEY_MODULES = "modules";

    GetFirmwareVersionListResponseBody(Map<String, Object> properties) {
        super(properties);
    }

    public Modules getModules() {
        var modules = getArrayValue(KEY_MODULES);
        // A missing modules array yields null rather than an empty Modules, so callers must check
        // for null before iterating.
        return modules == null ? null : new Modules(modules);
    }

    public String getPackageVersion() {
        return getStringValue(KEY_PACKAGE_VERSION);
    }

    public static class Modules extends ArrayElement<Module> {

        protected Modules(List<Map<String, Object>> properties) {
            super(properties);
        }

        @Override
        protected Module createElement(Map<String, Object> properties) {
            return new Module(properties);
        }
    }

    public static class Module extends Element {

        private static final String KEY_PART_NO = "partNo";
        private static final String KEY_MODULE_NAME = "moduleName";
        private static final String KEY_VERSION = "version";

        Module(Map<String, Object> properties) {
            super(properties);
        }

        public String getPartNo() {
            return getStringValue(KEY_PART_NO);
        }

        public String getModuleName() {
            return getStringValue(KEY_MODULE_NAME);
        }

        public String getVersion() {
            return getStringValue(KEY_VERSION);
        }
    }
}
