package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.logic.event.ExtAuthReqEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event.JobEventDetectedEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event.UserInfoChangedEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.event.AuthButtonPressedEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.event.AuthServiceStateChangedEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.event.AuthStateChangedEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.panel.event.PanelStateResultEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.system.event.SystemResetEvent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.co.velralio.isdk.sdkservice.auth.custom.tracking.DetectionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Each SDK event, sent with its event permission, reaches its listener through its receiver wrapper. */
@RunWith(RobolectricTestRunner.class)
public class SdkEventsTest {

    private static final String P = "jp.co.velralio.isdk.sdkservice.";
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> received = new ArrayList<>();

    /** The wrappers register once per process; a receiver of an earlier test's application is gone. */
    @Before
    public void forgetEarlierRegistrations() throws Exception {
        for (String wrapper : new String[] {"auth.custom.logic.event.LogicEventReceiverWrapper",
                "auth.custom.tracking.event.TrackingEventReceiverWrapper", "auth.custom.ui.event.UIEventReceiverWrapper",
                "auth.event.AuthEventReceiverWrapper", "panel.event.PanelEventReceiverWrapper",
                "system.event.SystemEventReceiverWrapper"}) {
            Class<?> type = Class.forName("de.cylalin.ma.ricoh.ssdk.dfauth.wrapper." + wrapper);
            Field instance = type.getDeclaredField("mInstance");
            Field registered = type.getDeclaredField("isRegistered");
            instance.setAccessible(true);
            registered.setAccessible(true);
            registered.setBoolean(instance.get(null), false);
        }
    }

    private void send(Intent intent, String permission) {
        app.sendBroadcast(intent, P + permission);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void eachEventReachesItsListener() {
        AuthServiceStateChangedEvent.addListener(app, e -> received.add(e.getAuthServiceState().getState() + "/" + e.getAuthServiceState().getTrigger()));
        AuthButtonPressedEvent.addListener(app, e -> received.add(e.getButtonType() + "/" + e.isLogoutConfirm()));
        ExtAuthReqEvent.addListener(app, e -> received.add(e.getExtLoginRequest().getRequestID() + "/" + e.getExtLoginRequest().getUserID()
                + "/" + e.getExtLoginRequest().getPassword()));
        AuthStateChangedEvent.addListener(app, e -> received.add(e.getAuthState().getLoginStatus() + "/" + e.getAuthState().getUserId()));
        SystemResetEvent.addListener(app, e -> received.add("reset"));
        PanelStateResultEvent.addListener(app, e -> received.add("panel " + e.getPanelState()));
        JobEventDetectedEvent.addListener(app, e -> received.add(e.getDetectionEvent().getCountType() + "/" + e.getDetectionEvent().getCount()
                + "/" + e.getDetectionEvent().getPaperSize()));
        UserInfoChangedEvent.addListener(app, e -> received.add(e.getKind() + "/" + e.getTargetUserId()));

        send(new Intent(AuthServiceStateChangedEvent.ACTION).putExtra("STATE", "LOGOUT"), "auth.CUSTOM_UI_EVENT_PERMISSION");
        send(new Intent(AuthButtonPressedEvent.ACTION).putExtra("BUTTON_TYPE", "LOGOUT").putExtra("LOGOUT_CONFIRM", true),
                "auth.CUSTOM_UI_EVENT_PERMISSION");
        send(new Intent(ExtAuthReqEvent.ACTION).putExtra("REQUEST_ID", "r7").putExtra("USER_ID", "u1").putExtra("PASSWORD", "pw"),
                "auth.CUSTOM_LOGIC_EVENT_PERMISSION");
        send(new Intent(AuthStateChangedEvent.ACTION).putExtra("LOGIN_STATUS", "LOGIN").putExtra("USER_ID", "u1"),
                "common.SdkService.APP_EVENT_PERMISSION");
        send(new Intent(SystemResetEvent.ACTION), "common.SdkService.APP_EVENT_PERMISSION");
        send(new Intent(PanelStateResultEvent.ACTION).putExtra("PANEL_STATE", 2), "common.SdkService.APP_EVENT_PERMISSION");
        send(new Intent(JobEventDetectedEvent.ACTION).putExtra("DETECTION_EVENT",
                new DetectionEvent(Map.of("countType", "1", "count", "3", "paperSize", "a4"))), "auth.CUSTOM_TRACKING_EVENT_PERMISSION");
        send(new Intent(UserInfoChangedEvent.ACTION).putExtra("KIND", "ADDED").putExtra("TARGET_USER_ID", "u2"),
                "auth.CUSTOM_TRACKING_EVENT_PERMISSION");

        assertEquals(List.of("LOGOUT/null", "LOGOUT/true", "r7/u1/pw", "LOGIN/u1", "reset", "panel SLEEP", "1/3/a4", "ADDED/u2"),
                received);
    }
}
