/*
 * Stands in for the card reader plugged into the printer's USB port: a HID keyboard-type reader
 * (the kind the app's HidKsrDriver reads) with one interface and one interrupt endpoint. Plugged in,
 * it is in the device list of Android's UsbManager; a swiped card sends the card id as HID reports
 * (modifier byte, reserved byte, key usage id), one key press and release per character, then
 * Enter, on the connection the app opened. Its vendor and product id are those that the app's
 * raw resource usb_readers maps to HidKsrDriver.
 */
package stubs.printer;

import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.io.PrintStream;
import java.util.Properties;

public class UsbCardReader {

    private static final String HID_KEY_TABLE = "de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.usb.driver.HidKsrKey";
    private static final byte SHIFT = 0x02;
    private static UsbCardReader sInstance;

    private final Context mContext;
    private final PrintStream mOut;
    private UsbDevice mDevice;
    private volatile UsbDeviceConnection mConnection;

    public UsbCardReader(Context context, PrintStream out) {
        mContext = context;
        mOut = out;
        sInstance = this;
    }

    private void say(String text) {
        mOut.println("USB reader: " + text);
    }

    /** Plugs the reader in; announced to running listeners when announce is set (a reader plugged in later). */
    public void plugIn(boolean announce) throws Exception {
        int vendorId = 0x0C27;
        int productId = 0x3BFA;
        int raw = mContext.getResources().getIdentifier("usb_readers", "raw", mContext.getPackageName());
        if (raw != 0) {
            Properties drivers = new Properties();
            try (InputStream in = mContext.getResources().openRawResource(raw)) {
                drivers.load(in);
            }
            for (String key : drivers.stringPropertyNames()) {
                if (drivers.getProperty(key).trim().endsWith("HidKsrDriver") && key.matches("\\d+_\\d+")) {
                    vendorId = Integer.parseInt(key.split("_")[0]);
                    productId = Integer.parseInt(key.split("_")[1]);
                }
            }
        }
        UsbEndpoint endpoint = new UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_INT, 8, 10);
        UsbInterface usbInterface = new UsbInterface(0, 0, "HID", UsbConstants.USB_CLASS_HID, 1, 1);
        usbInterface.setEndpoints(new UsbEndpoint[] {endpoint});
        UsbConfiguration configuration = new UsbConfiguration(1, "reader", 0x80, 50);
        configuration.setInterfaces(new UsbInterface[] {usbInterface});
        mDevice = new UsbDevice.Builder("/dev/bus/usb/001/002", vendorId, productId, 0, 0, 0, "Reader maker", "HID card reader",
                "1.0", new UsbConfiguration[] {configuration}, "0001", false, false, false, false, false).build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "0001";
                    }
                });
        UsbManager manager = (UsbManager) mContext.getSystemService(Context.USB_SERVICE);
        shadowOf(manager).addOrUpdateUsbDevice(mDevice, true);
        say("plugged in (vendor " + vendorId + ", product " + productId + ")");
        if (announce) {
            Intent intent = new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED);
            intent.putExtra(UsbManager.EXTRA_DEVICE, mDevice);
            mContext.sendBroadcast(intent);
        }
    }

    public void unplug() {
        if (mDevice == null) {
            return;
        }
        shadowOf((UsbManager) mContext.getSystemService(Context.USB_SERVICE)).removeUsbDevice(mDevice);
        Intent intent = new Intent(UsbManager.ACTION_USB_DEVICE_DETACHED);
        intent.putExtra(UsbManager.EXTRA_DEVICE, mDevice);
        mContext.sendBroadcast(intent);
        mConnection = null;
        say("unplugged");
    }

    static void opened(UsbDevice device, UsbDeviceConnection connection) {
        if (sInstance != null && sInstance.mDevice != null && sInstance.mDevice.getDeviceName().equals(device.getDeviceName())) {
            sInstance.mConnection = connection;
            sInstance.say("opened by the app");
        }
    }

    /** Android's permission dialog, answered "OK" at once: the app's PendingIntent is sent with the grant. */
    static void permissionRequested(UsbDevice device, PendingIntent pendingIntent) {
        if (sInstance == null) {
            return;
        }
        sInstance.say("permission asked: granted");
        new Handler(Looper.getMainLooper()).post(() -> {
            Intent fillIn = new Intent();
            fillIn.putExtra(UsbManager.EXTRA_DEVICE, device);
            fillIn.putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true);
            try {
                pendingIntent.send(sInstance.mContext, 0, fillIn);
            } catch (PendingIntent.CanceledException e) {
                sInstance.say("permission answer not delivered: " + e);
            }
        });
    }

    /** A card swiped: its id typed as HID key reports, ended by Enter. */
    public void swipe(String cardId) throws Exception {
        UsbDeviceConnection connection = mConnection;
        if (connection == null) {
            say("no app has opened the reader: card " + cardId + " goes nowhere");
            return;
        }
        char[] map = keyTable("MAP");
        char[] mapShift = keyTable("MAP_SHIFT");
        for (char c : (cardId + "\n").toCharArray()) {
            byte[] report = new byte[8];
            int code = indexOf(map, c);
            if (code < 0) {
                code = indexOf(mapShift, c);
                report[0] = SHIFT;
            }
            if (code < 0) {
                say("no key for '" + c + "'");
                continue;
            }
            report[2] = (byte) code;
            shadowOf(connection).writeIncomingData(report);
            shadowOf(connection).writeIncomingData(new byte[8]);
        }
        say("card " + cardId + " read");
    }

    private static char[] keyTable(String name) throws Exception {
        java.lang.reflect.Field table = Class.forName(HID_KEY_TABLE).getDeclaredField(name);
        table.setAccessible(true);
        return (char[]) table.get(null);
    }

    private static int indexOf(char[] table, char c) {
        for (int i = 1; i < table.length; i++) {
            if (table[i] == c) {
                return i;
            }
        }
        return -1;
    }
}
