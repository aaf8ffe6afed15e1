package de.cylalin.ma.ricoh.ssdk.dfauth.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerImpl;
import android.widget.TextView;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.dalpparse.DefaultSettings;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.AuthManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.ConfigManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.mfp.MfpInfos;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.property.GetNetworkResponseBody;
import de.cylalin.nps.XmlRpcClientWrapper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import stubs.mcs.McsServer;
import stubs.nps.FsmServer;
import stubs.nps.NpsServer;
import stubs.nps.PortRoutes;
import stubs.printer.PrinterSdkService;

/**
 * The app as it joins itself for the login tests: the real application, the printer stand-in on
 * it, the NPS and classic FSM replacements (led to from their fixed ports by a proxy selector) and
 * the MCS replacement, each on a free port; the settings the DALP would give, set directly.
 */
public class JobRig {

    public final Application app = RuntimeEnvironment.getApplication();
    public PrinterSdkService printer;
    private NpsServer mNps;
    private FsmServer mFsm;
    private McsServer mMcs;
    private PortRoutes mRoutes;
    private final ByteArrayOutputStream mPrinterSaid = new ByteArrayOutputStream();

    public JobRig(int runMode, boolean blocking) throws Exception {
        XmlRpcClientWrapper.resetClientWrapper();
        new XmlRpcClientWrapper();
        String data = "/stubs/nps/nps-fsm-data.json";
        mNps = new NpsServer(0, JobRig.class.getResourceAsStream(data));
        mFsm = new FsmServer(0, JobRig.class.getResourceAsStream(data));
        mNps.start();
        mFsm.start();
        mMcs = McsServer.start("127.0.0.1", 0, null);
        mRoutes = PortRoutes.install().put("127.0.0.1:49111", mNps.getPort()).put("127.0.0.1:52004", mFsm.getPort());
        // the printer's HDD stays unavailable: the settings file of another run is not read
        Properties printerData = PrinterSdkService.loadData();
        printerData.setProperty("hdd.available", "false");
        printer = new PrinterSdkService(app, printerData, new PrintStream(mPrinterSaid, true));
        printer.register();

        Map<String, Object> ipv4 = new HashMap<>();
        ipv4.put("address", "127.0.0.1");
        Map<String, Object> network = new HashMap<>();
        network.put("macAddress", "00:26:73:12:34:56");
        network.put("ipv4", ipv4);
        MfpInfos.setDeviceNetworkInfos(new GetNetworkResponseBody(network));

        ConfigManager cm = ConfigManager.getInstance();
        cm.setMercuryHost("127.0.0.1");
        cm.setCrPwd("nps-secret");
        cm.setFsmHost("127.0.0.1");
        cm.setFsmPwd("fsm-secret");
        cm.setUseSsl(false);
        cm.setAuthHostname(mMcs.getAuthHost());
        cm.setUuid("3f6c2a9e-5d1b-4c7e-9a20-6b8f1e4d7c31");
        cm.setTrustAll(true);
        cm.setServicePwd("service-pw");
        cm.setUseRestApi(runMode == 1);
        DefaultSettings.getInstance().setBlocking(blocking);
        DefaultSettings.getInstance().setCis(false);
        DefaultSettings.getInstance().setConnectionTimeout(20000);
        AuthManager.getInstance().resetAuthManagerRest();
        AuthManager.getInstance().logout();
    }

    /** What the printer stand-in has said so far. */
    public String printerSaid() {
        return mPrinterSaid.toString();
    }

    /** The NPS stops answering. */
    public void npsDown() {
        mNps.stop();
    }

    public void stop() throws Exception {
        AuthManager.getInstance().logout();
        forgetEarlierRegistrations();
        mRoutes.uninstall();
        mNps.stop();
        mFsm.stop();
        mMcs.stop();
    }

    /** Runs the app (its main thread and, in real time, its other threads) until the condition holds. */
    public boolean until(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** A shown view of the app's overlay window. */
    public View overlayView(int id) {
        return overlayView(app, id);
    }

    /** A shown view of the app's overlay window. */
    public static View overlayView(Context context, int id) {
        WindowManagerImpl wm = (WindowManagerImpl) context.getSystemService(Context.WINDOW_SERVICE);
        for (View root : ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews()) {
            View v = root.findViewById(id);
            if (v != null && v.isShown()) {
                return v;
            }
        }
        return null;
    }

    public static String text(View v) {
        return v == null ? null : ((TextView) v).getText().toString();
    }

    /**
     * The app is started once per process; a test's application is a new one. The wrappers'
     * receivers register once per process, and those of an earlier test's application are gone,
     * as are its listeners, its custom-auth start and the overlay's base views.
     */
    public static void forgetEarlierRegistrations() throws Exception {
        String ui = "de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.";
        for (String[] f : new String[][] {{"SysCustomAuthInitializer", "mInstance"}, {"AuthWindowManager", "mInstance"},
                {"AuthScreenManager", "mInstance"}, {"screen.AbstractAuthScreen", "mBaseView"},
                {"screen.AbstractJoblistScreen", "mBaseView"}, {"screen.AbstractSettingsScreen", "mBaseView"}}) {
            Field field = Class.forName(ui + f[0]).getDeclaredField(f[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
        Field cancelled = Class.forName("de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.command.LoginCancelRequestCommand")
                .getDeclaredField("mLoginCancelled");
        cancelled.setAccessible(true);
        cancelled.setBoolean(null, false);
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
        // and the listeners that screens and handlers of earlier tests' applications added
        for (String event : new String[] {"auth.custom.logic.event.ExtAuthReqEvent", "auth.custom.ui.event.AuthButtonPressedEvent",
                "auth.custom.ui.event.AuthServiceStateChangedEvent", "auth.event.AuthStateChangedEvent", "system.event.SystemResetEvent"}) {
            Field set = Class.forName("de.cylalin.ma.ricoh.ssdk.dfauth.wrapper." + event).getDeclaredField("mListeners");
            set.setAccessible(true);
            Field inner = set.getType().getDeclaredField("mListeners");
            inner.setAccessible(true);
            ((java.util.Set<?>) inner.get(set.get(null))).clear();
        }
    }
}
