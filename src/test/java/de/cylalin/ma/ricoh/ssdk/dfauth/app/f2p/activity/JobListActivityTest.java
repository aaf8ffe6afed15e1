package de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.R;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.F2PJobFile;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.AuthManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.ConfigManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.mfp.MfpInfos;
import de.cylalin.nps.RpcClientFsm;
import de.cylalin.nps.app.AuthManagerNps;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import stubs.nps.FsmServer;
import stubs.nps.NpsServer;
import stubs.nps.PortRoutes;

@RunWith(RobolectricTestRunner.class)
public class JobListActivityTest {
    private NpsServer nps;
    private FsmServer fsm;
    private PortRoutes routes;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets each server pick a free port, which getPort reads back for the routes below.
        nps = new NpsServer(0, NpsServer.class.getResourceAsStream("nps-fsm-data.json"));
        fsm = new FsmServer(0, FsmServer.class.getResourceAsStream("nps-fsm-data.json"));
        nps.start();
        fsm.start();
        // Maps each fixed address to the chosen local port, so the app's connections to those
        // addresses reach these servers.
        routes = PortRoutes.install().put("127.0.0.1:49111", nps.getPort()).put("127.0.0.1:52004", fsm.getPort());
        // Sets the static device address by reflection to loopback.
        ReflectionHelpers.setStaticField(MfpInfos.class, "deviceIp", "127.0.0.1");
        ConfigManager cm = ConfigManager.getInstance();
        cm.setUseRestApi(false);
        cm.setUseFsmRestApi(false);
        cm.setMercuryHost("127.0.0.1");
        cm.setCrPwd("nps-secret");
        cm.setFsmHost("127.0.0.1");
        cm.setFsmPwd("fsm-secret");
        // With preselection off, no job is selected until the test clicks one.
        cm.setAllJobsPreselected(false);
    }

    @After
    public void tearDown() {
        // Uninstalls the routes so that other tests connect without redirection.
        routes.uninstall();
        nps.stop();
        fsm.stop();
    }

    @Test
    public void classicJobsArePrintedDeletedAndRefreshedAndTheBudgetFollowsACharge() throws Exception {
        // The login happens before the activity is built, so the activity's first load already
        // sees a logged-in user.
        assertTrue(AuthManager.getInstance().login("alice", "alice-pw"));
        JobListActivity a = Robolectric.buildActivity(JobListActivity.class).setup().get();
        final ListView list = a.findViewById(R.id.listview_job_list_item_entry);
        // The list fills asynchronously; three jobs for alice are expected from the JSON data.
        waitFor(() -> list.getCount() == 3);
        TextView budget = a.findViewById(R.id.txt_job_list_budget_balance);
        waitFor(() -> budget.getText().length() > 0);
        // Both values are shown as doubles; compare with the 19.5 budget expected after the charge
        // below.
        assertEquals("Budget: 20.0 Balance: 12.5", budget.getText().toString());

        // one job: the newest (Payroll.xlsx) is printed and leaves the list
        list.performItemClick(null, 0, 0);
        // performClick returns true only when a click listener ran, so this also checks that the
        // button is wired.
        assertTrue(a.findViewById(R.id.btn_job_list_print).performClick());
        waitFor(() -> list.getCount() == 2);
        // After Payroll.xlsx, the newest job, is printed, Invoice.pdf is at position 0.
        assertEquals("Invoice.pdf", ((F2PJobFile) list.getItemAtPosition(0)).getJobName());

        // all jobs: deleted
        ((CheckBox) a.findViewById(R.id.cb_job_list_select_all)).setChecked(true);
        assertTrue(a.findViewById(R.id.btn_job_list_delete).performClick());
        waitFor(() -> list.getCount() == 0);

        // a job arrives on the server; refresh shows it
        nps.addJob("alice", "Late.pdf", 4);
        assertTrue(a.findViewById(R.id.btn_job_list_refresh).performClick());
        waitFor(() -> list.getCount() == 1);

        // a charge of 10 black-and-white pages (0.05 each) lowers the budget shown at the next login
        AuthManagerNps.ChargeJobInfo charge = new AuthManagerNps.ChargeJobInfo();
        charge.dataType = RpcClientFsm.ChargeDataType.Copies;
        RpcClientFsm.PaperInfo paper = new RpcClientFsm.PaperInfo();
        paper.simplexBW = 10;
        charge.papers.add(paper);
        // Charged through AuthManager rather than through the screen; 10 pages at 0.05 cost 0.5,
        // so the budget label built after the next login must read 20.0 minus 0.5, which is 19.5,
        // while the balance stays 12.5.
        assertTrue(AuthManager.getInstance().chargeJob("alice", charge));

        // the settings screen shows the values in force; OK and Cancel return to the job list
        assertTrue(a.findViewById(R.id.btn_job_list_cfg).performClick());
        // Robolectric does not start activities by itself, so the intent the job list started is
        // replayed into a new SettingsActivity.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, next(a, SettingsActivity.class)).setup().get();
        assertTrue(((CheckedTextView) settings.findViewById(R.id.txt_settings_mercury)).isChecked());
        assertFalse(((CheckedTextView) settings.findViewById(R.id.ctv_settings_fsm_rest)).isChecked());
        assertEquals("127.0.0.1", ((TextView) settings.findViewById(R.id.txt_settings_content_mercuryhost)).getText().toString());
        assertEquals("USB card reader", ((TextView) settings.findViewById(R.id.txt_settings_content_cardreaderconfig)).getText().toString());
        assertTrue(settings.findViewById(R.id.btn_settings_cancel).performClick());
        // next both checks and takes Cancel's intent from the queue, so the intent read after OK
        // is OK's own.
        next(settings, JobListActivity.class);
        assertTrue(settings.findViewById(R.id.btn_settings_ok).performClick());
        // The job list is rebuilt from OK's intent, so the logout below runs on this new screen.
        a = Robolectric.buildActivity(JobListActivity.class, next(settings, JobListActivity.class)).setup().get();

        // logout from the job list returns to the login screen
        assertTrue(a.findViewById(R.id.btn_job_list_logout).performClick());
        next(a, LoginActivity.class);
        // Logout must end the session, not only change the screen.
        assertFalse(AuthManager.getInstance().isLogin());
        // Logging in again lets a new job list load a budget that reflects the charge.
        assertTrue(AuthManager.getInstance().login("alice", "alice-pw"));
        TextView budget2 = Robolectric.buildActivity(JobListActivity.class).setup().get().findViewById(R.id.txt_job_list_budget_balance);
        waitFor(() -> budget2.getText().length() > 0);
        assertEquals("Budget: 19.5 Balance: 12.5", budget2.getText().toString());
    }

    private static Intent next(Activity from, Class<?> to) {
        // getNextStartedActivity removes the intent from the queue; if nothing was started it
        // returns null and the getComponent call throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private interface Condition {
        boolean holds();
    }

    private static void waitFor(Condition condition) throws InterruptedException {
        // At most 200 rounds with a 25 ms sleep each, about 5 seconds plus the idling time.
        for (int i = 0; i < 200 && !condition.holds(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Checked once more after the loop, so a timeout ends in a failed assertion instead of
        // passing silently.
        assertTrue(condition.holds());
    }

}
