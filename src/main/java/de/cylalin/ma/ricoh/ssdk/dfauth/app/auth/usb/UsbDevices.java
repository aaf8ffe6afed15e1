/*
 * Keeps a process-wide view of whether a card reader is present and turns USB attach and detach
 * events into card-reader broadcasts. It is registered with UsbState as a listener. Attach sets a
 * single flag and detach clears it, while onDeviceStarted and onDeviceStopped keep a set of
 * started device names.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.usb;

import android.content.Context;
import android.hardware.usb.UsbDevice;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.logic.BroadcastManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UsbDevices implements UsbState.UsbDeviceEventListener {

    private static final Log log = LogFactory.getLog(UsbDevices.class);

    private static final UsbDevices mInstance = new UsbDevices();
    /**
     * The context is held weakly so the singleton does not keep it alive; once it has been
     * collected, attach and detach are only logged and the flag is left unchanged.
     */
    private WeakReference<Context> mContext = new WeakReference<Context>(null);
    private final Set<String> mConnectedDevices = new HashSet<String>();
    private static boolean mIsAttached = false;

    private UsbDevices() {
    }

    public static synchronized UsbDevices getInstance() {
        return mInstance;
    }

    public void init(Context context) {
        mContext = new WeakReference<Context>(context);
    }

    public synchronized void onDeviceStarted(String deviceName) {
        mConnectedDevices.add(deviceName);
    }

    public synchronized void onDeviceStopped(String deviceName) {
        mConnectedDevices.remove(deviceName);
    }

    public synchronized boolean isDeviceConnected() {
        // True when any device name is in the started set or the last attach/detach event was an
        // attach. For example, two readers attached and then one detached gives false unless a
        // started name remains.
        return !mConnectedDevices.isEmpty() || mIsAttached;
    }

    @Override
    public void onDeviceAttached(UsbDevice usbDevice) {
        log.error(Utils.getTagName() + usbDevice.getDeviceName() + " attached");
        Context context = mContext.get();
        if (context != null) {
            mIsAttached = true;
            BroadcastManager.sendCardReaderBroadcast(context, true);
        }
    }

    @Override
    public void onDeviceDetached(UsbDevice usbDevice) {
        log.error(Utils.getTagName() + usbDevice.getDeviceName() + " detached");
        Context context = mContext.get();
        if (context != null) {
            mIsAttached = false;
            BroadcastManager.sendCardReaderBroadcast(context, false);
        }
    }

    @Override
    public void onDeviceStartupFailed(UsbDevice usbDevice, UsbState.ErrorCode errorCode) {
        // the device may be null when the permission broadcast carried none
        String deviceName = usbDevice != null ? usbDevice.getDeviceName() : null;
        log.error(Utils.getTagName() + deviceName + " startup failed. errorCode:" + errorCode);
    }
}
