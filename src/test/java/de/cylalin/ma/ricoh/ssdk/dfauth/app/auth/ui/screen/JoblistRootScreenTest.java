package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.screen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.JobRig;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.R;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.F2PJobFile;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.ScreenKind;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.AuthManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.ConfigManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.mfp.MfpInfos;
import de.cylalin.nps.RpcClientFsm;
import de.cylalin.nps.app.AuthManagerNps;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import stubs.fsm.FsmServer;
import stubs.mcs.McsServer;
import stubs.nps.PortRoutes;

/** The overlay job list and settings screens in REST run mode (MCS jobs, FSM REST budget). */
@RunWith(RobolectricTestRunner.class)
public class JoblistRootScreenTest {
    /**
     * Prefix shared by the SDK action and permission names; broadcasts built from it stand for the
     * printer SDK.
     */
    private static final String SDK = "jp.co.velralio.isdk.sdkservice.auth.";
    private McsServer mcs;
    private FsmServer fsm;
    private Application app;

    @Before
    public void setUp() throws Exception {
        mcs = McsServer.start("127.0.0.1", 0, null);
        fsm = new FsmServer(0);
        fsm.start();
        ConfigManager cm = ConfigManager.getInstance();
        // Both REST flags on select MCS jobs and the REST FSM budget; the classic-FSM test turns
        // the FSM one off again.
        cm.setUseRestApi(true);
        cm.setUseFsmRestApi(true);
        cm.setAuthHostname(mcs.getAuthHost());
        cm.setUuid("3f6c2a9e-5d1b-4c7e-9a20-6b8f1e4d7c31");
        cm.setTrustAll(true);
        cm.setUseSsl(false);
        cm.setFsmHost("127.0.0.1:" + fsm.getPort());
        cm.setFsmPwd("fsm-service");
        cm.setAllJobsPreselected(true);
        ReflectionHelpers.setStaticField(MfpInfos.class, "deviceIp", "127.0.0.1");
        // AuthManager is a singleton that carries over between tests, so its REST parts are reset
        // after the configuration above is in place.
        AuthManager.getInstance().resetAuthManagerRest();
        AuthManager.getInstance().resetAuthManagerRestFsm();
        // Cleared before the broadcasts so the screens are built for this test's application.
        forgetScreens();
        app = RuntimeEnvironment.getApplication();
        // the SDK asks which custom authentication the app gives: the overlay screens are built
        app.sendOrderedBroadcast(new Intent(SDK + "custom.SYS_ASK_CUSTOM_AUTH_KIND"), null);
        shadowOf(Looper.getMainLooper()).idle();
        // Sent with the custom UI event permission so receivers registered with that permission
        // take it.
        app.sendBroadcast(new Intent(SDK + "custom.ui.SYS_NOTIFY_RESTRICT_DISP_AUTH_SCREEN").putExtra("RESTRICT", false),
                SDK + "CUSTOM_UI_EVENT_PERMISSION");
        // A condition that already holds skips the polling loop: this only drains the main looper
        // once.
        waitFor(() -> true);
    }

    @After
    public void tearDown() {
        // the open screen is process-wide: it is closed while this test's receivers are there
        AppScreen.closeAll();
        forgetScreens();
        AuthManager.getInstance().logout();
        mcs.stop();
        fsm.stop();
    }

    @Test
    public void restJobsArePreselectedPrintedDeletedAndRefreshedAndTheBudgetFollowsACharge() throws Exception {
        // Logs in directly, without the login screen, so the job list can be opened at once.
        assertTrue(AuthManager.getInstance().login("alice", "alice-pw"));
        show(ScreenKind.JOBLIST_ROOT);
        waitFor(() -> overlayView(R.id.listview_job_list_item_entry) != null);
        ListView list = (ListView) overlayView(R.id.listview_job_list_item_entry);
        waitFor(() -> list.getCount() == 3);
        // the all-jobs-preselected setting selects the two printable jobs, not the poster
        CheckBox all = (CheckBox) overlayView(R.id.cb_job_list_select_all);
        assertTrue(all.isChecked());
        // The count in brackets is the number of selected jobs.
        assertTrue(all.getText().toString().endsWith("(2)"));
        TextView budget = (TextView) overlayView(R.id.txt_job_list_budget_balance);
        waitFor(() -> budget.getText().length() > 0);
        assertEquals("Budget: 25.0EUR Balance: 0.0EUR", budget.getText().toString());

        // printed MCS jobs stay on the list with their print state
        assertTrue(overlayView(R.id.btn_job_list_print).performClick());
        // Waits until the first job shows its print state while all three jobs are still listed.
        waitFor(() -> "printed".equals(job(list, 0).getStatus()) && list.getCount() == 3);
        // The third job was not preselected, so it was not printed and has no status.
        assertNull(job(list, 2).getStatus());

        // the newest job, selected alone, is deleted
        all.setChecked(false);
        // With select-all off, a click on position 0 selects only the newest job.
        list.performItemClick(null, 0, 0);
        assertTrue(overlayView(R.id.btn_job_list_delete).performClick());
        waitFor(() -> list.getCount() == 2 && !"Travel expenses.xlsx".equals(job(list, 0).getJobName()));

        // a job arrives on the server; refresh shows it
        mcs.addJob("alice", "Late.pdf", 4);
        assertTrue(overlayView(R.id.btn_job_list_refresh).performClick());
        // The new job heads the list, so the list shows the newest job first.
        waitFor(() -> list.getCount() == 3 && "Late.pdf".equals(job(list, 0).getJobName()));

        // a charge of 10 black-and-white pages (0.10 each): the job list shown next has the new budget
        AuthManagerNps.ChargeJobInfo charge = new AuthManagerNps.ChargeJobInfo();
        charge.dataType = RpcClientFsm.ChargeDataType.Copies;
        RpcClientFsm.PaperInfo paper = new RpcClientFsm.PaperInfo();
        paper.simplexBW = 10;
        charge.papers.add(paper);
        assertTrue(AuthManager.getInstance().chargeJob("alice", charge));
        // the settings screen, built at the SDK's ask, shows the values in force when it opens
        MfpInfos.setMachineInfoLine("(MFP 3000, E123)");
        assertTrue(overlayView(R.id.btn_job_list_cfg).performClick());
        waitFor(() -> overlayView(R.id.btn_settings_ok) != null);
        assertTrue(((CheckedTextView) overlayView(R.id.txt_settings_cloud)).isChecked());
        assertTrue(((CheckedTextView) overlayView(R.id.ctv_settings_fsm_rest)).isChecked());
        assertEquals("(MFP 3000, E123)", ((TextView) overlayView(R.id.txt_settings_content_machineinfo)).getText().toString());
        assertEquals("127.0.0.1:" + fsm.getPort(), ((TextView) overlayView(R.id.txt_settings_content_fsmhost)).getText().toString());
        assertTrue(overlayView(R.id.btn_settings_ok).performClick());
        waitFor(() -> overlayView(R.id.listview_job_list_item_entry) != null);
        // The rebuilt job list reloads the budget: 25.0 minus 10 pages at 0.10 gives 24.0.
        waitFor(() -> budget.getText().toString().equals("Budget: 24.0EUR Balance: 0.0EUR"));
    }

    @Test
    public void withTheClassicFsmTheNextUserSeesTheirOwnBudget() throws Exception {
        // REST run mode with the classic FSM: the budget is asked for by user name (copies.query)
        stubs.nps.FsmServer classic = new stubs.nps.FsmServer(0, stubs.nps.FsmServer.class.getResourceAsStream("nps-fsm-data.json"));
        classic.start();
        PortRoutes routes = PortRoutes.install().put("127.0.0.1:52004", classic.getPort());
        try {
            ConfigManager cm = ConfigManager.getInstance();
            cm.setUseFsmRestApi(false);
            // The classic FSM host has no port, unlike the REST one, since the route supplies it.
            cm.setFsmHost("127.0.0.1");
            cm.setFsmPwd("fsm-secret");
            assertTrue(AuthManager.getInstance().login("alice", "alice-pw"));
            show(ScreenKind.JOBLIST_ROOT);
            waitFor(() -> overlayView(R.id.txt_job_list_budget_balance) != null);
            TextView budget = (TextView) overlayView(R.id.txt_job_list_budget_balance);
            waitFor(() -> budget.getText().length() > 0);
            // The classic FSM gives no currency, and alice's balance here is not zero.
            assertEquals("Budget: 20.0 Balance: 12.5", budget.getText().toString());
            // the printer logs alice out, bob logs in: bob (unrestricted) has no budget to show, not alice's
            AppScreen.closeAll();
            AuthManager.getInstance().logout();
            assertTrue(AuthManager.getInstance().login("bob", "bob-pw"));
            show(ScreenKind.JOBLIST_ROOT);
            // Checked on AuthManager rather than on the view, since bob has no budget text to wait
            // for.
            waitFor(() -> "bob".equals(AuthManager.getInstance().getUserBudget().getUserName()));
        } finally {
            routes.uninstall();
            classic.stop();
        }
    }

    /** The screens' views are process-wide statics: each application builds them anew. */
    private static void forgetScreens() {
        ReflectionHelpers.setStaticField(AbstractJoblistScreen.class, "mBaseView", null);
        ReflectionHelpers.setStaticField(AbstractSettingsScreen.class, "mBaseView", null);
    }

    private static F2PJobFile job(ListView list, int position) {
        // The list adapter holds the jobs as F2PJobFile items.
        return (F2PJobFile) list.getItemAtPosition(position);
    }

    private void show(ScreenKind kind) {
        // setPackage keeps the request inside this app, whose receiver takes it only from its own
        // package.
        app.sendBroadcast(new Intent("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_REQ_SHOW_SCREEN")
                .putExtra("SCREEN_KIND", kind).setPackage(app.getPackageName()));
    }

    private View overlayView(int id) {
        return JobRig.overlayView(app, id);
    }

    /**
     * A small functional interface, so waitFor takes lambdas that return a boolean.
     */
    private interface Condition {
        boolean holds();
    }

    /**
     * Checks up to 200 times, idling the main looper and sleeping 25 ms between checks (about 5
     * seconds in all). Then it idles once more and asserts, so a condition that never holds fails
     * the test.
     */
    static void waitFor(Condition condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.holds(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.holds());
    }
}
