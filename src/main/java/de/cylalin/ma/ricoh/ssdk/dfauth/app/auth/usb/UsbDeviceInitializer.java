/*
 * Prepares USB card-reader handling at startup by handing the shared UsbDevices singleton a
 * context, subscribing it to UsbState events, and starting UsbDeviceService with the driver table
 * read from the raw usb_readers properties resource.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.usb;

import android.content.Context;
import android.content.Intent;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.R;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Class to register a listener, set driver context and start service for the USB devices.
 */
public class UsbDeviceInitializer {
    private static final Log log = LogFactory.getLog(UsbDeviceInitializer.class);

    /**
     * The order matters here: the singleton gets its context and is registered as a listener
     * before the service starts, so the attach notifications that the service sends while listing
     * devices reach a listener that can already broadcast.
     */
    public void register(Context context) {
        UsbDevices usbDevices = UsbDevices.getInstance();
        usbDevices.init(context);
        UsbState.addUsbDeviceEventListener(usbDevices);
        Intent intent = new Intent(context, UsbDeviceService.class);
        intent.putExtra(UsbDeviceService.EXTRA_DRIVER_LIST, getDriverList(context));
        context.startService(intent);
    }

    private Properties getDriverList(Context context) {
        InputStream in = context.getResources().openRawResource(R.raw.usb_readers);
        Properties prop = new Properties();
        try {
            prop.load(in);
        } catch (IOException e) {
            log.error(Utils.getTagName() + "failed to load usb drivers properties file.");
        } finally {
            try {
                in.close();
            } catch (IOException e) {
            }
        }
        return prop;
    }
}
