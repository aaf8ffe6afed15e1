/*
 * Provides two abstract broadcast receivers that turn system USB intents into callbacks.
 * UsbEventBroadcastReceiver maps the attach and detach actions to onUsbAttached and onUsbDetached.
 * UsbPermissionReceiver listens for the app's own permission action and calls onPermissionGranted
 * or onPermissionDenied. Each receiver remembers the context passed to register so that unregister
 * can detach from it, so register must be called first.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.usb;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

class UsbDeviceUtil {
    private static final Log log = LogFactory.getLog(UsbDeviceUtil.class);

    abstract static class UsbEventBroadcastReceiver extends BroadcastReceiver {
        private static final String USB_ATTACHED = "android.hardware.usb.action.USB_DEVICE_ATTACHED";
        private static final String USB_DETACHED = "android.hardware.usb.action.USB_DEVICE_DETACHED";
        private Context mContext;

        /**
         * The receiver is registered dynamically, so events arrive only while the owning context
         * keeps it registered.
         */
        void register(Context context) {
            mContext = context;
            IntentFilter filter = new IntentFilter();
            filter.addAction(USB_ATTACHED);
            filter.addAction(USB_DETACHED);
            context.registerReceiver(this, filter);
        }

        void unregister() {
            mContext.unregisterReceiver(this);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            log.error(Utils.getTagName() + ": " + action + " broadcast received");
            // The device comes from UsbManager.EXTRA_DEVICE and may be null if the intent carries
            // none; it is passed on to the callbacks unchecked.
            UsbDevice usbDevice = (UsbDevice) intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
            if (USB_ATTACHED.equals(action)) {
                onUsbAttached(usbDevice);
            } else if (USB_DETACHED.equals(action)) {
                onUsbDetached(usbDevice);
            }
        }

        abstract void onUsbAttached(UsbDevice usbDevice);

        abstract void onUsbDetached(UsbDevice usbDevice);
    }

    abstract static class UsbPermissionReceiver extends BroadcastReceiver {
        private static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
        private Context mContext;

        /**
         * The intent is limited to this app's package, so only its own receiver gets the result;
         * with request code 0 and no flags, every call yields a matching PendingIntent for the
         * same action.
         */
        static PendingIntent createIntent(Context context) {
            Intent intent = new Intent(ACTION_USB_PERMISSION);
            intent.setPackage(context.getPackageName());
            return PendingIntent.getBroadcast(context, 0, intent, 0);
        }

        void register(Context context) {
            mContext = context;
            IntentFilter filter = new IntentFilter();
            filter.addAction(ACTION_USB_PERMISSION);
            context.registerReceiver(this, filter);
        }

        void unregister() {
            mContext.unregisterReceiver((this));
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            log.error(Utils.getTagName() + ": " + action + " broadcast received");
            if (ACTION_USB_PERMISSION.equals(intent.getAction())) {
                UsbDevice usbDevice = (UsbDevice) intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                // A grant needs both the grant extra and, for a non-null device,
                // UsbManager.hasPermission; a missing extra counts as denied.
                if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)
                        && isPermissionHeld(context, usbDevice)) {
                    onPermissionGranted(usbDevice);
                } else {
                    onPermissionDenied(usbDevice);
                }
            }
        }

        /**
         * Returns true for a null device so the grant callback still runs and reports the missing
         * device itself; a missing UsbManager counts as permission not held.
         */
        private static boolean isPermissionHeld(Context context, UsbDevice usbDevice) {
            if (usbDevice == null) {
                return true;
            }
            UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
            return usbManager != null && usbManager.hasPermission(usbDevice);
        }

        abstract void onPermissionGranted(UsbDevice usbDevice);

        abstract void onPermissionDenied(UsbDevice usbDevice);
    }
}
