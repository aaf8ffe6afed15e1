/*
 * Reads a card reader that reports as a USB keyboard. init builds a DataReader bound to the device
 * connection and the UsbEventHandler instance. open runs it on a new thread and reports the device
 * as started; close asks it to stop and reports the device as stopped. The reader thread claims
 * interface 0 and polls its first interrupt endpoint. It turns each report's key code into a
 * character through the HidKsrKey maps and passes the text gathered up to each newline to the
 * handler.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.usb.driver;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbRequest;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.usb.UsbDevices;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.usb.UsbDriver;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.usb.UsbEventHandler;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import java.nio.ByteBuffer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * {@link UsbDriver Driver} implementation for HID-KSR based card readers
 */
public class HidKsrDriver implements UsbDriver {

    private static final Log log = LogFactory.getLog(HidKsrDriver.class);

    private DataReader dataReader;
    private String deviceName;

    /**
     * Pause in milliseconds before retrying after a failed read, so a device whose every read
     * fails does not spin the loop.
     */
    private static final long WATCH_WAIT_TIME = 1000L;

    @Override
    public void init(UsbDevice usbDevice, UsbDeviceConnection usbDeviceConnection) {
        deviceName = usbDevice.getDeviceName();
        dataReader = new DataReader(usbDevice,
                usbDeviceConnection,
                UsbEventHandler.getInstance());
    }

    @Override
    public void open() {
        // Returns at once; the loop runs on its own thread until shutdown sets the flag.
        new Thread(dataReader).start();
        UsbDevices.getInstance().onDeviceStarted(deviceName);
    }

    @Override
    public void close() {
        // Null only when init was never called, in which case close neither stops a reader nor
        // reports a stop.
        if (dataReader != null) {
            // Only sets a flag; the reader thread itself releases the interface and closes the
            // connection once its current read returns, so close does not wait for that.
            dataReader.shutdown();
            UsbDevices.getInstance().onDeviceStopped(deviceName);
        }
    }

    /**
     * USB data reading class
     */
    private static class DataReader implements Runnable {

        private final UsbEventHandler listener;
        private final UsbDevice mDevice;
        private final UsbDeviceConnection mConnection;
        /**
         * Holds the characters read since the last newline; only the reader thread touches it.
         */
        private StringBuffer strBuf = new StringBuffer();

        DataReader(UsbDevice mDevice, UsbDeviceConnection mConnection, UsbEventHandler listener) {
            this.mDevice = mDevice;
            this.mConnection = mConnection;
            this.listener = listener;
        }

        /**
         * Offsets in a HID boot keyboard report: byte 0 is the modifier bitmap, byte 2 the first
         * key code.
         */
        private static final int POSITION_SHIFT = 0;
        private static final int POSITION_KEY_CODE = 2;

        /**
         * Left and right Shift bits; since the check is equality, a byte with both set (0x22)
         * selects the unshifted map.
         */
        private static final byte SHIFT_KEY_PRESSED_1 = 0x02;
        private static final byte SHIFT_KEY_PRESSED_2 = 0x20;

        /**
         * Volatile so a write from the thread calling close is seen by the reading loop.
         */
        private volatile boolean shutdown = false;

        @Override
        public void run() {
            UsbInterface usbInterface = mDevice.getInterface(0);
            // ClaimInterface
            mConnection.claimInterface(usbInterface, true);

            // Get endpoint
            UsbEndpoint endpoint = getUsbEndpoint(usbInterface);
            // The thread ends here, although open has already reported the device as started.
            if (endpoint == null) {
                log.error(Utils.getTagName() + ": UsbEndpoint was not found.");
                mConnection.releaseInterface(usbInterface);
                mConnection.close();
                return;
            }
            // Set request
            UsbRequest req = new UsbRequest();
            req.initialize(mConnection, endpoint);

            // Arrange the buffer size
            final ByteBuffer buffer = ByteBuffer.allocate(endpoint.getMaxPacketSize());

            while (!shutdown) {
                try {
                    // Detect cards
                    detectCard(buffer, req);
                } catch (Exception e) {
                    // 不正なデバイスを接続した際は、エラーになるため、リトライする
                    log.error(Utils.getTagName() + ": Failed to continue detection.: " + e.getMessage());
                    try {
                        Thread.sleep(WATCH_WAIT_TIME);
                    } catch (InterruptedException e1) {
                        log.error(Utils.getTagName() + e1.getMessage());
                    }
                }
            }

            // After loop released
            req.close();
            mConnection.releaseInterface(usbInterface);
            mConnection.close();
        }

        /**
         * Endpointを取得する
         *
         * @param usbInterface usbInterface
         * @return UsbEndpoint
         */
        private UsbEndpoint getUsbEndpoint(UsbInterface usbInterface) {
            // Returns the first interrupt endpoint without checking its direction.
            for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
                UsbEndpoint endpoint;
                endpoint = usbInterface.getEndpoint(i);
                if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_INT) {
                    return endpoint;
                }
            }
            return null;
        }

        /**
         * Individual card information is obtained from the buffer.
         *
         * @param readBuf saved read data.
         */
        private void detectCard(ByteBuffer readBuf, UsbRequest req) throws DeviceException {
            if (!req.queue(readBuf, readBuf.limit())) {
                throw new DeviceException("read request error.", 3);
            }
            // requestWait blocks until any request on the connection completes; any request other
            // than req is treated as a read error.
            if (mConnection.requestWait() == req) {

                char readKey;

                // For shift key
                if (readBuf.get(POSITION_SHIFT) == SHIFT_KEY_PRESSED_1 || readBuf.get(POSITION_SHIFT) == SHIFT_KEY_PRESSED_2) {
                    // The signed key code byte indexes the map directly; an index outside the map
                    // throws, and run logs it and retries.
                    readKey = HidKsrKey.MAP_SHIFT[readBuf.get(POSITION_KEY_CODE)];
                } else {
                    readKey = HidKsrKey.MAP[readBuf.get(POSITION_KEY_CODE)];
                }

                // A zero character, such as from an empty report, is skipped.
                if (readKey != 0x00) {
                    if (readKey == '\n') {
                        // The newline ends one id and is not kept; two newlines in a row deliver
                        // an empty string.
                        String uniqueId = strBuf.toString();
                        strBuf = new StringBuffer();
                        listener.handleInputData(uniqueId);
                    } else {
                        strBuf.append(readKey);
                    }
                }
            } else {
                throw new DeviceException("read error.", 4);
            }
        }

        /**
         * Performs shutdown processing for a cancel event
         */
        public void shutdown() {
            // The loop checks this only between reads, so a blocked requestWait delays exit until
            // the next report arrives.
            shutdown = true;
        }
    }

}
