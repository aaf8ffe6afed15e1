package de.cylalin.ma.ricoh.ssdk.dfauth.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.R;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.ScreenKind;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OverlayScreensTest {

    private static final String SDK = "jp.co.velralio.isdk.sdkservice.auth.";

    @Test
    public void eachOverlayScreenOpensWithItsLayout() {
        Application app = RuntimeEnvironment.getApplication();
        // the SDK asks which custom authentication the app gives, then lifts the display restriction
        app.sendOrderedBroadcast(new Intent(SDK + "custom.SYS_ASK_CUSTOM_AUTH_KIND"), null);
        idle();
        app.sendBroadcast(new Intent(SDK + "custom.ui.SYS_NOTIFY_RESTRICT_DISP_AUTH_SCREEN").putExtra("RESTRICT", false),
                SDK + "CUSTOM_UI_EVENT_PERMISSION");
        idle();

        HashMap<String, Object> card = new HashMap<>();
        card.put("CARD_ID", "04A1B2C3D4");
        card.put("IS_LOGGED_IN", true);
        Object[][] screens = {
                {ScreenKind.WAITING, null, R.id.txt_waiting_msg},
                // before the login screen: the first job list after it closes the overlay (start screen 0)
                {ScreenKind.JOBLIST_ROOT, null, R.id.listview_job_list_item_entry},
                {ScreenKind.SETTINGS_ROOT, null, R.id.btn_settings_ok},
                {ScreenKind.LOGIN_ROOT, null, R.id.edit_login_userid},
                {ScreenKind.LOGIN_PROCESSING, null, R.id.btn_login_operating_cancel},
                {ScreenKind.LOGIN_FAILED, null, R.id.txt_login_failed_msg},
                {ScreenKind.LOGOUT_CONFIRM, null, R.id.btn_logout_confirm_ok},
                {ScreenKind.CARD_REGISTER_ROOT, card, R.id.edit_card_register_userid},
                {ScreenKind.CARD_REGISTER_COMPLETED, null, R.id.btn_card_register_succeeded_ok},
                {ScreenKind.SECOND_FACTOR_ROOT, card, R.id.edit_2factor_pin},
        };
        for (Object[] s : screens) {
            Intent show = new Intent("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_REQ_SHOW_SCREEN")
                    .putExtra("SCREEN_KIND", (ScreenKind) s[0]).setPackage(app.getPackageName());
            if (s[1] != null) {
                show.putExtra("PARAMS", (HashMap<?, ?>) s[1]);
            }
            app.sendBroadcast(show);
            idle();
            assertNotNull(s[0] + " shows its layout", JobRig.overlayView(app, (Integer) s[2]));
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
