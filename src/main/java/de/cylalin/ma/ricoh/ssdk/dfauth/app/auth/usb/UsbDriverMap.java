/*
 * Chooses and instantiates the UsbDriver class for a USB device from a string table. configureMap
 * stores the table and its "default" entry and must run before createDriver. createDriver looks up
 * the class by vendor and product id and falls back to the default. It then loads the class by
 * reflection, instantiates it, and calls init with the device and its connection.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.usb;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Maps USB devices to driver class names and creates the driver instances.
 */
class UsbDriverMap {
    private static final Log log = LogFactory.getLog(UsbDriverMap.class);
    private static Map<String, String> mDriverMap = null;
    private static String mDefaultDriverClassName;

    static void configureMap(Map<String, String> driverMap) {
        if (driverMap == null) {
            throw new NullPointerException("Driver list is not specified.");
        }
        // The map is stored by reference; a later configureMap call replaces both the table and
        // the default.
        mDriverMap = driverMap;
        mDefaultDriverClassName = driverMap.get("default");
        log.error(Utils.getTagName() + ": default driver : " + mDefaultDriverClassName);
    }

    static UsbDriver createDriver(UsbDevice usbDevice, UsbDeviceConnection usbDeviceConnection) {
        int id = usbDevice.getDeviceId();
        int productId = usbDevice.getProductId();
        int vendorId = usbDevice.getVendorId();

        // The ids are written in decimal, so vendor 10 and product 20 give the key "10_20".
        String driverKey = vendorId + "_" + productId;
        String driverClassName = mDriverMap.get(driverKey);
        if (driverClassName == null) {
            log.error(Utils.getTagName() + ": app does not support this usb device (" + id + ") : [productId,vendorId] : [" + productId + "," + vendorId + "].");
            driverClassName = mDefaultDriverClassName;
            // With no entry and no default the result is null, and the service then closes the
            // connection and reports ERROR_DRIVER_NOT_FOUND.
            if (driverClassName == null) {
                return null;
            }
            log.error(Utils.getTagName() + ": app uses the default driver : " + mDefaultDriverClassName);
        }
        return createDriver(driverClassName, usbDevice, usbDeviceConnection);
    }

    private static UsbDriver createDriver(String driverClassName, UsbDevice usbDevice, UsbDeviceConnection usbDeviceConnection) {
        Class<?> driverClass = null;
        try {
            driverClass = Class.forName(driverClassName);
        } catch (ClassNotFoundException e) {
            log.error(Utils.getTagName() +  ": failed to load a driver class : " + driverClassName + " because of class not found.");
        }
        if (driverClass == null) {
            return null;
        }
        try {
            // newInstance needs an accessible no-argument constructor; exceptions from the
            // constructor, the cast or init, other than the two caught here, propagate to the
            // caller.
            UsbDriver driver = (UsbDriver) driverClass.newInstance();
            log.error(Utils.getTagName() + ": successfully create a driver instance of " + driverClassName);
            driver.init(usbDevice, usbDeviceConnection);
            return driver;
        } catch (InstantiationException e) {
            log.error(Utils.getTagName() + ": failed to instantiate driver object because InstantiationException occurred.");
        } catch (IllegalAccessException e) {
            log.error(Utils.getTagName() + ": failed to instantiate driver object because IllegalAccessException occurred.");
        }
        return null;
    }
}
