/*
 * Gives typed read access to the device-info reply. The top level holds three nested objects:
 * device description, plotter and scanner. Each getter wraps the object found under its key in a
 * new view on every call. The views only look up keys with getStringValue, so every field comes
 * back as a string, with no parsing or checking done here.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.property;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Element;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.ResponseBody;

import java.util.Map;

/**
 * Device information of the printer. Each nested getter returns null when its object is absent.
 */
public class GetDeviceInfoResponseBody extends Element implements ResponseBody {

    /**
     * Keys of the three nested objects; each top-level getter wraps the map found under one of
     * them.
     */
    private static final String KEY_DEVICE_DESCRIPTION = "deviceDescription";
    private static final String KEY_PLOTTER = "plotter";
    private static final String KEY_SCANNER = "scanner";

    /**
     * Public, as the developer mode builds one from its own sample map.
     */
    public GetDeviceInfoResponseBody(Map<String, Object> map) {
        super(map);
    }

    public DeviceDescription getDeviceDescription() {
        Map<String, Object> map = getObjectValue(KEY_DEVICE_DESCRIPTION);
        return (map == null) ? null : new DeviceDescription(map);
    }

    public Plotter getPlotter() {
        Map<String, Object> map = getObjectValue(KEY_PLOTTER);
        return (map == null) ? null : new Plotter(map);
    }

    public Scanner getScanner() {
        Map<String, Object> map = getObjectValue(KEY_SCANNER);
        return (map == null) ? null : new Scanner(map);
    }

    /**
     * Identity and placement data of the device; all seven keys are read as strings.
     */
    public static class DeviceDescription extends Element {
        private static final String KEY_SERIAL_NUMBER = "serialNumber";
        private static final String KEY_DESTINATION = "destination";
        private static final String KEY_LOCATION = "location";
        private static final String KEY_DESCRIPTION = "description";
        private static final String KEY_MODEL_NAME = "modelName";
        private static final String KEY_VENDOR_NAME = "vendorName";
        private static final String KEY_DEVICE_UUID = "deviceUUID";

        DeviceDescription(Map<String, Object> map) {
            super(map);
        }

        public String getSerialNumber() {
            return getStringValue(KEY_SERIAL_NUMBER);
        }

        public String getDestination() {
            return getStringValue(KEY_DESTINATION);
        }

        public String getLocation() {
            return getStringValue(KEY_LOCATION);
        }

        public String getDescription() {
            return getStringValue(KEY_DESCRIPTION);
        }

        public String getModelName() {
            return getStringValue(KEY_MODEL_NAME);
        }

        public String getVendorName() {
            return getStringValue(KEY_VENDOR_NAME);
        }

        public String getDeviceUUID() {
            return getStringValue(KEY_DEVICE_UUID);
        }
    }

    public static class Plotter extends Element {
        /**
         * colorSupported is read as a string, not a boolean, so callers compare its text
         * themselves.
         */
        private static final String KEY_COLOR_SUPPORTED = "colorSupported";

        Plotter(Map<String, Object> map) {
            super(map);
        }

        public String getColorSupported() {
            return getStringValue(KEY_COLOR_SUPPORTED);
        }
    }

    public static class Scanner extends Element {
        /**
         * Same key as in Plotter, but looked up in the scanner's own object.
         */
        private static final String KEY_COLOR_SUPPORTED = "colorSupported";

        Scanner(Map<String, Object> map) {
            super(map);
        }

        public String getColorSupported() {
            return getStringValue(KEY_COLOR_SUPPORTED);
        }
    }
}
