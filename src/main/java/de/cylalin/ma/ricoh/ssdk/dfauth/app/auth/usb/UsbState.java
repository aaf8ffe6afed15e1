/*
 * Acts as a static event hub between the USB service and its observers. Listeners are added or
 * removed through the public methods, and the package-private notify methods call each listener
 * for an attach, a detach or a startup failure. All access is synchronized on the class.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.usb;

import android.hardware.usb.UsbDevice;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Holds the USB device event listeners and notifies them of device events.
 */
public final class UsbState {
    public enum ErrorCode {
        ERROR_PERMISSION_DENIED,
        ERROR_DRIVER_NOT_FOUND,
        ERROR_OTHER
    }

    public interface UsbDeviceEventListener {
        void onDeviceAttached(UsbDevice usbDevice);
        void onDeviceDetached(UsbDevice usbDevice);
        void onDeviceStartupFailed(UsbDevice usbDevice, ErrorCode errorCode);
    }

    /**
     * Because this is a set, adding the same listener twice returns false and that listener is
     * still notified once per event; the iteration order is unspecified.
     */
    private static final Set<UsbDeviceEventListener> mUsbDeviceEventListenerSet = new HashSet<UsbDeviceEventListener>();

    public static synchronized boolean addUsbDeviceEventListener(UsbDeviceEventListener usbDeviceEventListener) {
        return mUsbDeviceEventListenerSet.add(usbDeviceEventListener);
    }

    public static synchronized boolean removeUsbDeviceEventListener(UsbDeviceEventListener usbDeviceEventListener) {
        return mUsbDeviceEventListenerSet.remove(usbDeviceEventListener);
    }

    static synchronized void notifyDeviceStartupFailed(UsbDevice usbDevice, ErrorCode errorCode) {
        // Iterating over a copy lets a listener add or remove listeners during its callback
        // without a ConcurrentModificationException; the callbacks run while the class lock is
        // held.
        Iterator<UsbDeviceEventListener> iterator = new HashSet<UsbDeviceEventListener>(mUsbDeviceEventListenerSet).iterator();
        while (iterator.hasNext()) {
            iterator.next().onDeviceStartupFailed(usbDevice, errorCode);
        }
    }

    static synchronized void notifyDeviceAttached(UsbDevice usbDevice) {
        Iterator<UsbDeviceEventListener> iterator = new HashSet<UsbDeviceEventListener>(mUsbDeviceEventListenerSet).iterator();
        while (iterator.hasNext()) {
            iterator.next().onDeviceAttached(usbDevice);
        }
    }

    static synchronized void notifyDeviceDetached(UsbDevice usbDevice) {
        Iterator<UsbDeviceEventListener> iterator = new HashSet<UsbDeviceEventListener>(mUsbDeviceEventListenerSet).iterator();
        while (iterator.hasNext()) {
            iterator.next().onDeviceDetached(usbDevice);
        }
    }
}
