package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.usb;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;

/**
 * USB device driver interface for implementation of custom driver.
 */
public interface UsbDriver {
    /**
     * Implementations need a no-arg constructor that reflection can reach. init is called once,
     * right after construction and before open().
     */
    void init(UsbDevice usbDevice, UsbDeviceConnection usbDeviceConnection);
    void open();
    void close();
}
