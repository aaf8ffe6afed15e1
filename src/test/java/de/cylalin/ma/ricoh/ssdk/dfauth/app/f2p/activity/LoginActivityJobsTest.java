package de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.JobRig;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.R;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.AuthManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The login jobs of the non-blocking mode, on LoginActivity's views, against NPS (run mode 0) and MCS (run mode 1). */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityJobsTest {

    private JobRig rig;
    private ActivityController<LoginActivity> controller;
    private LoginActivity activity;

    private void start(int runMode) throws Exception {
        rig = new JobRig(runMode);
        controller = Robolectric.buildActivity(LoginActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void stop() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        rig.stop();
    }

    private void login(String user, String password) {
        ((EditText) activity.findViewById(R.id.edit_login_userid)).setText(user);
        ((EditText) activity.findViewById(R.id.edit_login_password)).setText(password);
        activity.findViewById(R.id.btn_login_login).performClick();
    }

    private String failure() throws InterruptedException {
        rig.until(() -> activity.findViewById(R.id.txt_login_failed_reason) != null, 20000);
        View reason = activity.findViewById(R.id.txt_login_failed_reason);
        return reason == null ? null : ((TextView) reason).getText().toString();
    }

    private boolean jobListFollows() throws InterruptedException {
        Intent[] started = new Intent[1];
        rig.until(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null, 20000);
        return started[0] != null && JobListActivity.class.getName().equals(started[0].getComponent().getClassName())
                && AuthManager.getInstance().isLogin();
    }

    private void passwordLogin(String wrongMessage) throws Exception {
        login("alice", "wrong");
        assertEquals(wrongMessage, failure());
        activity.findViewById(R.id.btn_login_failed_ok).performClick();
        login("alice", "alice-pw");
        assertTrue(jobListFollows());
        assertEquals("alice", AuthManager.getInstance().getName());
    }

    @Test
    public void passwordLoginNps() throws Exception {
        start(0);
        passwordLogin("Wrong user name or password.");
    }

    @Test
    public void passwordLoginMcs() throws Exception {
        start(1);
        passwordLogin("Wrong user name or password.");
    }
}
