/*
 * Stands in for the printer Android's USB request as the card reader's input arrives through it:
 * the length-taking queue(ByteBuffer, int) fills the buffer from its start and leaves its position
 * where it was, as the platform's (pre-API-26 style) queue does, so a buffer can be queued again
 * and again. Robolectric's own shadow appends at the position instead. A Robolectric shadow of
 * UsbRequest, named in the start's @Config.
 */
package stubs.printer;

import android.hardware.usb.UsbRequest;

import java.nio.ByteBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowUsbRequest;

@Implements(UsbRequest.class)
public class ShadowPrinterUsbRequest extends ShadowUsbRequest {

    @Implementation
    @Override
    protected boolean queue(ByteBuffer buffer, int length) {
        ByteBuffer read = ByteBuffer.allocate(length);
        if (!super.queue(read, length)) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            buffer.put(i, read.get(i));
        }
        return true;
    }
}
