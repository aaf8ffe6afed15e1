/*
 * Stands in for the part of the printer's Android that the USB card reader goes through: the
 * system's USB permission dialog (a request is granted, as a user tapping OK would, by sending
 * the app's PendingIntent with the device and EXTRA_PERMISSION_GRANTED) and the opened device
 * connection, which the reader stand-in (UsbCardReader) feeds with the reader's input. A
 * Robolectric shadow of UsbManager, named in the start's @Config.
 */
package stubs.printer;

import android.app.PendingIntent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowUsbManager;

@Implements(UsbManager.class)
public class ShadowPrinterUsbManager extends ShadowUsbManager {

    @Implementation
    @Override
    protected UsbDeviceConnection openDevice(UsbDevice device) {
        UsbDeviceConnection connection = super.openDevice(device);
        UsbCardReader.opened(device, connection);
        return connection;
    }

    @Implementation
    protected void requestPermission(UsbDevice device, PendingIntent pendingIntent) {
        UsbCardReader.permissionRequested(device, pendingIntent);
    }
}
