/*
 * Checks the login UI commands against a receiver that answers each ordered command broadcast in
 * place of the SDK service. answer registers that receiver and returns a bundle that fills with
 * the request's extras once the broadcast is delivered. A test can therefore inspect what a
 * command sent after idling the main looper. Command callbacks append to results in call order.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.data.AuthServiceState;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.data.LoginRequestInput;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class UiCommandsTest {

    /**
     * The answering receiver accepts broadcasts only from senders holding this permission.
     */
    private static final String CMD_PERMISSION = "jp.co.velralio.isdk.sdkservice.auth.CUSTOM_UI_CMD_PERMISSION";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit 4 makes a new instance for each test method, so this list starts empty in every test.
     */
    private final List<Object> results = new ArrayList<>();

    /** Plays the SDK service: answers the ordered command broadcast with the given result extras. */
    private Bundle answer(String action, final Bundle reply) {
        // Still empty when returned; it is filled only when the receiver runs, after the looper is
        // idled.
        final Bundle request = new Bundle();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                request.putAll(intent.getExtras());
                getResultExtras(true).putAll(reply);
            }
        }, new IntentFilter(action), CMD_PERMISSION, null);
        return request;
    }

    @Test
    public void cancelUnansweredGivesFalseAndNextLoginClearsItAndKeepsItsInput() {
        // No receiver is registered for the cancel action yet, so nothing fills the result extras.
        // The callback gets false, yet the command still marks the login as cancelled.
        new LoginCancelRequestCommand(results::add).execute(app);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(false), results);
        assertTrue(LoginCancelRequestCommand.getLoginCancelled());

        Bundle ok = new Bundle();
        ok.putBoolean("RESULT", true);
        // Answering with RESULT true makes the login callback report success.
        Bundle request = answer(LoginRequestCommand.ACTION, ok);
        LoginRequestInput input = new LoginRequestInput("user1", "secret", "1234", "UsernamePassword");
        new LoginRequestCommand(input, results::add).execute(app);
        ShadowLooper.idleMainLooper();

        // The list spans both commands: false from the unanswered cancel, then true from the
        // login.
        assertEquals(List.of(false, true), results);
        assertEquals("user1", request.getString("USER_ID"));
        assertEquals("secret", request.getString("PASSWORD"));
        // A login request that goes through clears the cancelled flag the earlier cancel set.
        assertFalse(LoginCancelRequestCommand.getLoginCancelled());
        // the login logic still gets the login kind, which the input hands out only once
        assertEquals("UsernamePassword", LoginRequestCommand.getLastLoginRequestInput().getLoginKind());
    }

    @Test
    public void authServiceStateIsReadFromTheReply() {
        Bundle reply = new Bundle();
        reply.putBoolean("RESULT", true);
        reply.putString("STATE", "LOGIN");
        reply.putString("TRIGGER", "USER_LOGIN");
        answer(GetAuthServiceStateCommand.ACTION, reply);
        // The reply's STATE and TRIGGER strings must be turned into the enum constants of the same
        // names, LOGIN and USER_LOGIN.
        new GetAuthServiceStateCommand((success, state) -> {
            results.add(success);
            results.add(state.getState());
            results.add(state.getTrigger());
        }).execute(app);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(true, AuthServiceState.STATE.LOGIN, AuthServiceState.TRIGGER.USER_LOGIN), results);
    }
}
