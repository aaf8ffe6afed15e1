/*
 * Runs as a started, unbound Android service that turns USB devices into opened UsbDriver
 * instances. onStartCommand installs the driver table, registers the attach/detach and permission
 * receivers, and asks permission for every device already present. A later attach broadcast
 * triggers the same permission request. Only a granted permission leads to openDevice and
 * createDriver, which keeps one driver per device name. Detach events and onDestroy close and
 * remove drivers, and each step reports attach, detach or failure to listeners through UsbState.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.usb;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.os.IBinder;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import java.util.HashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Service class to manage the NFC readers via USB.
 */
public final class UsbDeviceService extends Service {
    private static final Log log = LogFactory.getLog(UsbDeviceService.class);
    public static final String EXTRA_DRIVER_LIST = "DRIVER_LIST";

    private UsbManager mUsbManager;
    /**
     * Holds the live drivers keyed by UsbDevice.getDeviceName(); an entry exists only after its
     * driver was created, initialised and opened.
     */
    private final HashMap<String, UsbDriver> mUsbDriverMap = new HashMap<String, UsbDriver>();

    private UsbDeviceUtil.UsbPermissionReceiver mUsbPermissionReceiver = new UsbDeviceUtil.UsbPermissionReceiver() {

        @Override
        void onPermissionGranted(UsbDevice usbDevice) {
            // A grant broadcast can arrive without a device, because isPermissionHeld accepts a
            // null device; listeners then receive the failure with a null device.
            if (usbDevice == null) {
                log.error(Utils.getTagName() + "permission o.k but failed to get usb device instance.");
                UsbState.notifyDeviceStartupFailed(usbDevice, UsbState.ErrorCode.ERROR_OTHER);
                return;
            }

            UsbDeviceConnection usbDeviceConnection = mUsbManager.openDevice(usbDevice);
            if (usbDeviceConnection == null) {
                log.error(Utils.getTagName() + "permission o.k but failed to get usb device connection instance.");
                UsbState.notifyDeviceStartupFailed(usbDevice, UsbState.ErrorCode.ERROR_OTHER);
                return;
            }

            // Either reuses the driver already registered under this device name or builds one
            // from the vendor/product table; null means no driver class applied or it could not be
            // instantiated.
            UsbDriver retDriver = UsbDeviceService.this.createDriver(usbDevice, usbDeviceConnection);
            if (retDriver == null) {
                UsbState.notifyDeviceStartupFailed(usbDevice, UsbState.ErrorCode.ERROR_DRIVER_NOT_FOUND);
            }
        }

        @Override
        void onPermissionDenied(UsbDevice usbDevice) {
            log.error(Utils.getTagName() + ": permission denied for device ");
            UsbState.notifyDeviceStartupFailed(usbDevice, UsbState.ErrorCode.ERROR_PERMISSION_DENIED);
        }
    };

    private final UsbDeviceUtil.UsbEventBroadcastReceiver mUsbEventReceiver = new UsbDeviceUtil.UsbEventBroadcastReceiver() {
        @Override
        void onUsbAttached(UsbDevice usbDevice) {
            log.error(Utils.getTagName() + ": device (deviceClass:" + usbDevice.getDeviceClass()
                    + " productID:" + usbDevice.getProductId()
                    + " vendorID:" + usbDevice.getVendorId() + ") attached.");
            UsbState.notifyDeviceAttached(usbDevice);
            // Attaching only asks for permission; the driver is built later in
            // onPermissionGranted, once the permission broadcast arrives.
            UsbDeviceService.this.requestPermission(usbDevice);
        }

        @Override
        void onUsbDetached(UsbDevice usbDevice) {
            log.error(Utils.getTagName() + ": device (deviceClass:" + usbDevice.getDeviceClass()
                    + " productID:" + usbDevice.getProductId()
                    + " vendorID:" + usbDevice.getVendorId() + ") detached.");
            UsbState.notifyDeviceDetached(usbDevice);
            UsbDeviceService.this.destroyDriver(usbDevice);
        }
    };

    @Override
    public void onCreate() {
        log.error(Utils.getTagName() + ": USBDeviceService onCreate");
    }

    @SuppressWarnings("unchecked")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        log.error(Utils.getTagName() + ": USBDeviceService onStartCommand");

        if (intent.getSerializableExtra(EXTRA_DRIVER_LIST) == null) {
            log.error(Utils.getTagName() + ": driver list is not specified.");
            return START_NOT_STICKY;
        }

        HashMap<String, String> driverMap = (HashMap<String, String>) intent.getSerializableExtra(EXTRA_DRIVER_LIST);
        if (driverMap == null) {
            throw new IllegalArgumentException("Driver map is not specified.");
        }
        // The table must be configured before createDrivers runs, because
        // UsbDriverMap.createDriver looks up the class name in it.
        UsbDriverMap.configureMap(driverMap);
        mUsbEventReceiver.register(this);
        mUsbPermissionReceiver.register(this);
        // mUsbManager must be set before createDrivers, which lists the devices and requests
        // permission through it.
        mUsbManager = (UsbManager) getSystemService(USB_SERVICE);
        createDrivers();

        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        log.error(Utils.getTagName() + ": USBDeviceService onDestroy");
        destroyDrivers();
        mUsbEventReceiver.unregister();
        mUsbPermissionReceiver.unregister();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private synchronized void createDrivers() {
        // Closing the existing drivers first means a repeated start command rebuilds drivers for
        // all present devices instead of keeping the old ones.
        destroyDrivers();
        HashMap<String, UsbDevice> deviceList = mUsbManager.getDeviceList();
        for (String deviceName : deviceList.keySet()) {
            UsbDevice onAttachedUsbDevice = deviceList.get(deviceName);
            UsbState.notifyDeviceAttached(onAttachedUsbDevice);
            requestPermission(onAttachedUsbDevice);
        }
    }

    private synchronized void destroyDrivers() {
        for (UsbDriver driver : mUsbDriverMap.values()) {
            driver.close();
        }
        mUsbDriverMap.clear();
    }

    private void requestPermission(UsbDevice usbDevice) {
        PendingIntent pendingIntent = UsbDeviceUtil.UsbPermissionReceiver.createIntent(this);
        mUsbManager.requestPermission(usbDevice, pendingIntent);
    }

    /**
     * Returns the existing driver when the name is already mapped and closes the fresh connection
     * so it is not left open. It returns null after closing the connection when no driver class
     * applies. Otherwise it opens the new driver before storing it.
     */
    private UsbDriver createDriver(UsbDevice usbDevice, UsbDeviceConnection usbDeviceConnection) {
        String deviceName = usbDevice.getDeviceName();
        if (mUsbDriverMap.containsKey(deviceName)) {
            usbDeviceConnection.close();
            return mUsbDriverMap.get(deviceName);
        }

        UsbDriver driver = UsbDriverMap.createDriver(usbDevice, usbDeviceConnection);
        if (driver == null) {
            log.error(Utils.getTagName() + ": cannot find driver");
            usbDeviceConnection.close();
            return null;
        }
        driver.open();
        mUsbDriverMap.put(deviceName, driver);
        return driver;
    }

    private void destroyDriver(UsbDevice usbDevice) {
        String deviceName = usbDevice.getDeviceName();
        // remove returns null for a device that never got a driver, for example after a denied
        // permission or with no driver class, so the detach does nothing here in that case.
        UsbDriver driver = mUsbDriverMap.remove(deviceName);
        if (driver != null) {
            driver.close();
        }
    }
}
