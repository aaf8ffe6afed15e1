/*
 * Starts the Robolectric application again and checks that without CIS the start falls back to the
 * USB card reader service.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.NpsAuthApplication;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.usb.UsbDeviceService;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.cis.CisManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.dalpparse.DefaultSettings;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationStartsAndFallsBackToUsbReaderWithoutCis() {
        Application app = RuntimeEnvironment.getApplication();
        // The application Robolectric created must be the app's own NpsAuthApplication.
        assertTrue(app instanceof NpsAuthApplication);
        // The start is meant once per process: the CIS registration held for an earlier test's
        // application is forgotten, as in a new process, and this application starts again.
        ReflectionHelpers.setStaticField(CisManager.class, "mContext", new WeakReference<Context>(null));
        app.onCreate();
        // Runs the tasks the start posted to the main looper, so the CIS check and the service
        // start have happened before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(DefaultSettings.getInstance().isCis());
        // The first service start the shadow application recorded must be UsbDeviceService.
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(UsbDeviceService.class.getName(), started.getComponent().getClassName());
    }
}
