/*
 * The start: runs the app under Robolectric (the Android host here) as a printer would run it,
 * with the printer stand-in (stubs.printer) and the server replacements (NPS, FSM classic and REST,
 * MCS) running, from a DALP file given on the command line (blocking or not; classic or REST run
 * mode), then takes typed commands from standard input, interactive or piped from a file, and
 * prints what the app, the printer and the servers do. Not a test: surefire does not pick it up
 * (its name matches none of surefire's patterns); stubs/start.sh builds and runs it with plain
 * java on the test class path (see `help` for the commands).
 *
 * main() lays the printer's disk and hands the settings on through system properties; the
 * application class (stubs.start.PrinterHost, named in robolectric.properties beside this file)
 * calls powerOn() before the app's NpsAuthApplication.onCreate and booted() after it, so the
 * printer's SDK service is there before the app's first command, as on a printer.
 */
package stubs.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.Parcel;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.BasicRestContext;
import de.cylalin.nps.RpcClientNps;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import stubs.Tls;
import stubs.fsm.FsmServer;
import stubs.mcs.McsServer;
import stubs.nps.PortRoutes;
import stubs.nps.XmlRpcStandIn;
import stubs.printer.CisCardReader;
import stubs.printer.PrinterDisk;
import stubs.printer.PrinterRestServer;
import stubs.printer.PrinterSdkService;
import stubs.printer.ShadowPrinterBroadcastReceiver;
import stubs.printer.ShadowPrinterUsbManager;
import stubs.printer.ShadowPrinterUsbRequest;
import stubs.printer.UsbCardReader;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h600dp-land-mdpi", shadows = {ShadowPrinterBroadcastReceiver.class, ShadowPrinterUsbManager.class, ShadowPrinterUsbRequest.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    static final String PACKAGE = "de.cylalin.ma.ricoh.ssdk.dfauth.app.auth";
    private static final String EOF = "\u0000EOF";
    private static final long QUIET_MILLIS = 800;
    private static final long STARTUP_QUIET_MILLIS = 5000;
    private static final long SETTLE_MAX_MILLIS = 15000;

    private static final String HELP = String.join("\n",
            "commands (one a line; # starts a comment):",
            "  show                          the screen: windows, texts, fields, buttons, lists, with their view ids",
            "  type <view id> [text]         type text into a field (replaces its text)",
            "  press <view id>               press a button (or any clickable view)",
            "  item <list id> <position>     tap a row of a list",
            "  back                          the Back key in the top activity",
            "  app                           the user opens the app (its icon on the printer's home screen)",
            "  swipe <card id>               a card on the reader (the start's reader: USB or CIS)",
            "  event <name> [args]           the printer sends an event: ask, login-button, logout-button [confirm], job-auth,",
            "                                restrict true|false, reset, logout, detect k=v.., predetect k=v..,",
            "                                unit-count|used-count <user> <scan> <print> <limit>, job-stop <type>,",
            "                                user-added|user-deleted|user-changed <user>, print <user> <document>",
            "                                [pages [colour pages [duplex [paper]]]] (user - = none), permissions-request,",
            "                                hdd true|false, panel on|off|sleep, panel-booted, installed,",
            "                                network true|false, shutdown, home, usb-plug, usb-unplug",
            "  servlet lock|unlock|get       the printer's web server calls the remote-configuration servlet",
            "  servlet post <appSettings JSON>",
            "  job <user> <pages> <name>     a new held job of the user arrives on the NPS and MCS replacements",
            "  shot <file.png>               save a screenshot of the screen",
            "  printer                       what the printer stand-in holds",
            "  wait <seconds>                let the app run",
            "  quit");

    static PrintStream out;
    static final AtomicLong activity = new AtomicLong();
    static PrinterSdkService sdk;
    static PrinterRestServer rest;
    static UsbCardReader usbReader;
    static CisCardReader cisReader;
    static final List<Object> servers = new ArrayList<>();

    private final List<ActivityController<?>> mActivities = new ArrayList<>();
    private final Map<String, ServiceController<?>> mServices = new HashMap<>();
    private int mStartId;
    private Application mApp;

    // -------------------------------------------------------------------------------------------
    // outside Robolectric

    public static void main(String[] args) throws Exception {
        String dalp = null;
        String reader = "usb";
        boolean fresh = false;
        for (String arg : args) {
            if ("--cis".equals(arg)) {
                reader = "cis";
            } else if ("--fresh".equals(arg)) {
                fresh = true;
            } else {
                dalp = arg;
            }
        }
        if (dalp == null || !new File(dalp).isFile()) {
            System.err.println("usage: stubs/start.sh [--cis] [--fresh] <DALP file>   (commands from standard input)");
            System.exit(2);
        }
        // Robolectric tells every broadcast's receivers on standard error; the printer stand-in
        // prints what it sends, so these lines are left out
        final PrintStream err = System.err;
        System.setErr(new PrintStream(new OutputStream() {
            private final ByteArrayOutputStream mLine = new ByteArrayOutputStream();

            @Override
            public synchronized void write(int b) {
                if (b != '\n') {
                    mLine.write(b);
                    return;
                }
                String line = new String(mLine.toByteArray(), StandardCharsets.UTF_8);
                mLine.reset();
                if (!(line.startsWith("Intent = ") && line.contains("; Matching wrappers: "))) {
                    err.println(line);
                }
            }
        }, true));
        System.setProperty("stubs.start.dalp", new File(dalp).getAbsolutePath());
        System.setProperty("stubs.start.fresh", String.valueOf(fresh));
        System.setProperty("stubs.start.reader", reader);
        if (System.getProperty(BasicRestContext.PORT_PROPERTY) == null) {
            try (ServerSocket s = new ServerSocket(0)) {
                System.setProperty(BasicRestContext.PORT_PROPERTY, String.valueOf(s.getLocalPort()));
            }
        }
        Result result = new JUnitCore().run(Request.method(Start.class, "run"));
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    // -------------------------------------------------------------------------------------------
    // the printer's power-on, inside Robolectric (called by PrinterHost)

    static String dalpValue(String tag) throws IOException {
        String text = new String(Files.readAllBytes(new File(System.getProperty("stubs.start.dalp")).toPath()), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("<" + tag + ">\\s*([^<]*?)\\s*</" + tag + ">").matcher(text);
        return m.find() ? m.group(1) : "";
    }

    static boolean blocking() throws IOException {
        return "true".equalsIgnoreCase(dalpValue("isblocking"));
    }

    /** Before the app's Application.onCreate: output, servers, the printer's SDK service and its USB reader. */
    static void powerOn(Application app) throws Exception {
        out = new PrintStream(new FilterOutputStream(System.out) {
            @Override
            public void write(int b) throws IOException {
                activity.incrementAndGet();
                super.write(b);
            }

            @Override
            public void write(byte[] b, int off, int len) throws IOException {
                activity.incrementAndGet();
                out.write(b, off, len);
            }
        }, true);
        LogManager.getLogManager().reset();
        Logger root = Logger.getLogger("");
        root.setLevel(Level.INFO);
        root.addHandler(new Handler() {
            private final SimpleFormatter mFormatter = new SimpleFormatter();

            @Override
            public void publish(LogRecord record) {
                String name = record.getLoggerName() == null ? "" : record.getLoggerName();
                out.println(name.substring(name.lastIndexOf('.') + 1) + ": " + mFormatter.formatMessage(record)
                        + (record.getThrown() == null ? "" : " " + record.getThrown()));
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });

        PrinterDisk.lay(new File(System.getProperty("stubs.start.dalp")), PACKAGE, Boolean.getBoolean("stubs.start.fresh"), out);
        Properties data = PrinterSdkService.loadData();
        rest = new PrinterRestServer(data, out);
        rest.start(Integer.getInteger(BasicRestContext.PORT_PROPERTY));
        out.println("start: printer REST API on 127.0.0.1:" + rest.getPort());
        startServers();

        sdk = new PrinterSdkService(app, data, out);
        sdk.setRestServer(rest);
        sdk.register();
        usbReader = new UsbCardReader(app, out);
        cisReader = new CisCardReader(app, out);
        if ("cis".equals(System.getProperty("stubs.start.reader"))) {
            cisReader.register();
        } else {
            usbReader.plugIn(false);
        }
    }

    /**
     * The server replacements on this machine's loopback: NPS and classic FSM at the ports their
     * clients fix, FSM REST at the port of the DALP's fhost (when it names one), MCS at the port of
     * the DALP's authhost (else 8443). When another program holds the port of a plain-HTTP one
     * (another start on this machine), it takes a free port and the JVM's proxy selector leads the
     * app's connections for the port there.
     */
    private static void startServers() throws Exception {
        String npsData = "/stubs/nps/nps-fsm-data.json";
        start("NPS replacement", RpcClientNps.NPS_PORT, true, p -> new stubs.nps.NpsServer(p, Start.class.getResourceAsStream(npsData)));
        start("classic FSM replacement", 52004, true, p -> new stubs.nps.FsmServer(p, Start.class.getResourceAsStream(npsData)));
        int fsmRestPort = port(dalpValue("fhost"), 0);
        if (fsmRestPort > 0) {
            start("FSM REST replacement", fsmRestPort, true, p -> new FsmServer(p));
        }
        start("MCS replacement", port(dalpValue("authhost"), 8443), false, p -> McsServer.start("127.0.0.1", p, null));
        trustServerCertificate();
    }

    /** The printer trusts the certificate of the replacements that speak HTTPS (made by stubs.Tls). */
    private static void trustServerCertificate() throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Paths.get(System.getProperty("stubs.tls.dir", "target/stub-tls"), "stub-server.p12"))) {
            keys.load(in, Tls.PASSWORD.toCharArray());
        }
        KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
        trusted.load(null, null);
        trusted.setCertificateEntry("stubs", keys.getCertificate(keys.aliases().nextElement()));
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(trusted);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, factory.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
    }

    private interface ServerStart {
        Object start(int port) throws Exception;
    }

    private static PortRoutes sRoutes;

    private static void start(String name, int port, boolean routable, ServerStart start) {
        try {
            Object server;
            try {
                server = run(start.start(port));
            } catch (java.net.BindException e) {
                if (!routable) {
                    throw e;
                }
                server = run(start.start(0));
                route(port, (Integer) server.getClass().getMethod("getPort").invoke(server));
            }
            servers.add(server);
            int actual = (Integer) server.getClass().getMethod("getPort").invoke(server);
            out.println("start: " + name + " on 127.0.0.1:" + actual + (actual == port ? "" : " (port " + port + " is taken: led there)"));
        } catch (Exception e) {
            out.println("start: " + name + " not started: " + e);
        }
    }

    private static Object run(Object server) throws Exception {
        if (server instanceof XmlRpcStandIn) {
            ((XmlRpcStandIn) server).start();
        } else if (server instanceof FsmServer) {
            ((FsmServer) server).start();
        }
        return server;
    }

    private static void route(int port, int to) {
        if (sRoutes == null) {
            sRoutes = PortRoutes.install();
        }
        sRoutes.put("127.0.0.1:" + port, to).put("localhost:" + port, to);
    }

    /** The port of a "host:port" setting, else the given default. */
    static int port(String hostSetting, int defaultPort) {
        int colon = hostSetting.lastIndexOf(':');
        if (colon < 0) {
            return defaultPort;
        }
        try {
            return Integer.parseInt(hostSetting.substring(colon + 1).replaceAll("/.*", ""));
        } catch (NumberFormatException e) {
            return defaultPort;
        }
    }

    /** After the app's Application.onCreate: the printer finishes booting. */
    static void booted() throws IOException {
        sdk.boot(blocking());
    }

    // -------------------------------------------------------------------------------------------
    // the shell, inside Robolectric

    @Test
    public void run() throws Exception {
        mApp = RuntimeEnvironment.getApplication();
        if (!blocking()) {
            openApp();
        }
        final BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread input = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) {
                    lines.add(line);
                }
            } catch (IOException e) {
                // end of input
            }
            lines.add(EOF);
        }, "stdin");
        input.setDaemon(true);
        input.start();

        // the app's start-up retries its stages every 4 s (e.g. while the HDD is not announced yet)
        settle(STARTUP_QUIET_MILLIS);
        out.println("start: ready (type help for the commands)");
        while (true) {
            String line = lines.poll();
            if (line == null) {
                step();
                continue;
            }
            if (EOF.equals(line)) {
                out.println("start: end of input");
                break;
            }
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            out.println("> " + line);
            try {
                if (!execute(line)) {
                    break;
                }
            } catch (Exception e) {
                out.println("start: " + line + " failed: " + e);
            }
            settle(QUIET_MILLIS);
        }
        out.println("start: quit");
    }

    private void openApp() {
        Intent launcher = mApp.getPackageManager().getLaunchIntentForPackage(PACKAGE);
        if (launcher == null) {
            out.println("start: the app has no launcher activity");
        } else {
            out.println("start: the user opens the app (" + launcher.getComponent().getShortClassName() + ")");
            launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApp.startActivity(launcher);
        }
    }

    /** Half a tick of the app's main thread and its clock, half a tick of real time for the other threads. */
    private void step() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        follow();
        Thread.sleep(50);
    }

    /** Runs the app until it has been quiet (no output, nothing due on its main thread) for a while. */
    private void settle(long quietMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + SETTLE_MAX_MILLIS;
        long quietSince = System.currentTimeMillis();
        long seen = activity.get();
        while (System.currentTimeMillis() < end) {
            step();
            long now = System.currentTimeMillis();
            if (activity.get() != seen || !shadowOf(Looper.getMainLooper()).isIdle()) {
                seen = activity.get();
                quietSince = now;
            } else if (now - quietSince >= quietMillis) {
                return;
            }
        }
    }

    private boolean execute(String line) throws Exception {
        String[] words = line.split("\\s+");
        String rest = words.length > 1 ? line.substring(line.indexOf(words[1], words[0].length())) : "";
        List<String> args = Arrays.asList(words).subList(1, words.length);
        switch (words[0]) {
            case "help":
                out.println(HELP);
                break;
            case "show":
                show();
                break;
            case "type": {
                View v = find(args.get(0));
                String text = rest.substring(args.get(0).length()).trim();
                ((EditText) v).setText(text);
                out.println("start: typed \"" + text + "\" into " + args.get(0));
                break;
            }
            case "press": {
                View v = find(args.get(0));
                if (!v.isEnabled()) {
                    out.println("start: " + args.get(0) + " is disabled");
                }
                out.println("start: pressed " + args.get(0) + (v.performClick() ? "" : " (no click listener)"));
                break;
            }
            case "item": {
                AdapterView<?> list = (AdapterView<?>) find(args.get(0));
                int position = Integer.parseInt(args.get(1));
                View row = list.getChildAt(position - list.getFirstVisiblePosition());
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                out.println("start: tapped row " + position + " of " + args.get(0));
                break;
            }
            case "app":
                openApp();
                break;
            case "back":
                if (mActivities.isEmpty()) {
                    out.println("start: no activity");
                } else {
                    top().get().onBackPressed();
                }
                break;
            case "swipe":
                if ("cis".equals(System.getProperty("stubs.start.reader"))) {
                    cisReader.swipe(args.get(0));
                } else {
                    usbReader.swipe(args.get(0));
                }
                break;
            case "event":
                if ("usb-plug".equals(args.get(0))) {
                    usbReader.plugIn(true);
                } else if ("usb-unplug".equals(args.get(0))) {
                    usbReader.unplug();
                } else if (!sdk.event(args.get(0), args.subList(1, args.size()))) {
                    out.println("start: no printer event " + args.get(0) + " (see help)");
                }
                break;
            case "servlet":
                sdk.servlet(args.get(0), args.size() > 1 ? rest.substring(args.get(0).length()).trim() : null);
                break;
            case "job": {
                String name = String.join(" ", args.subList(2, args.size()));
                for (Object server : servers) {
                    if (server instanceof stubs.nps.NpsServer) {
                        out.println("start: NPS job " + ((stubs.nps.NpsServer) server).addJob(args.get(0), name, Integer.parseInt(args.get(1))) + " " + name);
                    } else if (server instanceof McsServer) {
                        out.println("start: MCS job " + ((McsServer) server).addJob(args.get(0), name, Integer.parseInt(args.get(1))) + " " + name);
                    }
                }
                break;
            }
            case "shot":
                shot(new File(args.get(0)));
                break;
            case "printer":
                sdk.describeState();
                break;
            case "wait": {
                long end = System.currentTimeMillis() + (long) (Double.parseDouble(args.get(0)) * 1000);
                while (System.currentTimeMillis() < end) {
                    step();
                }
                break;
            }
            case "quit":
            case "exit":
                return false;
            default:
                out.println("start: unknown command " + words[0] + " (type help)");
        }
        return true;
    }

    // -------------------------------------------------------------------------------------------
    // the host's part: activities and services the app starts

    private ActivityController<?> top() {
        return mActivities.get(mActivities.size() - 1);
    }

    private static Intent parcelled(Intent intent) {
        // on a printer an intent crosses to the started component as a parcel
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void follow() {
        try {
            Intent intent;
            while ((intent = shadowOf(mApp).getNextStartedActivity()) != null) {
                String name = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
                if (name == null) {
                    ResolveInfo info = mApp.getPackageManager().resolveActivity(intent, 0);
                    name = info == null ? null : info.activityInfo.name;
                }
                if (name == null) {
                    out.println("start: no activity for " + intent);
                    continue;
                }
                if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    while (!mActivities.isEmpty()) {
                        mActivities.remove(mActivities.size() - 1).pause().stop().destroy();
                    }
                }
                ActivityController<?> previous = mActivities.isEmpty() ? null : top();
                if (previous != null) {
                    previous.pause();
                }
                out.println("start: activity " + name.substring(name.lastIndexOf('.') + 1) + " starts");
                ActivityController<?> controller = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name), parcelled(intent));
                mActivities.add(controller);
                controller.setup();
                if (previous != null) {
                    previous.stop();
                }
            }
            for (int i = mActivities.size() - 1; i >= 0; i--) {
                ActivityController<?> controller = mActivities.get(i);
                if (controller.get().isFinishing() || controller.get().isDestroyed()) {
                    boolean wasTop = i == mActivities.size() - 1;
                    mActivities.remove(i);
                    out.println("start: activity " + controller.get().getClass().getSimpleName() + " finishes");
                    if (!controller.get().isDestroyed()) {
                        controller.pause().stop().destroy();
                    }
                    if (wasTop && !mActivities.isEmpty()) {
                        top().restart().resume();
                    }
                }
            }
            while ((intent = shadowOf(mApp).getNextStartedService()) != null) {
                String name = intent.getComponent().getClassName();
                ServiceController<?> controller = mServices.get(name);
                if (controller == null) {
                    out.println("start: service " + name.substring(name.lastIndexOf('.') + 1) + " starts");
                    controller = Robolectric.buildService((Class<? extends Service>) Class.forName(name), parcelled(intent)).create();
                    mServices.put(name, controller);
                } else {
                    controller.withIntent(parcelled(intent));
                }
                controller.startCommand(0, ++mStartId);
            }
            while ((intent = shadowOf(mApp).getNextStoppedService()) != null) {
                ServiceController<?> controller = mServices.remove(intent.getComponent().getClassName());
                if (controller != null) {
                    controller.destroy();
                }
            }
        } catch (Exception e) {
            out.println("start: " + e);
            e.printStackTrace(out);
        }
    }

    // -------------------------------------------------------------------------------------------
    // the screen

    /** The windows on the screen, bottom first: activity windows and the overlay the app adds itself. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        ShadowWindowManagerImpl windowManager = Shadow.extract(mApp.getSystemService(Context.WINDOW_SERVICE));
        for (View root : windowManager.getViews()) {
            if (root.getVisibility() == View.VISIBLE) {
                roots.add(root);
            }
        }
        return roots;
    }

    private String windowName(View root) {
        for (ActivityController<?> c : mActivities) {
            if (c.get().getWindow() != null && c.get().getWindow().getDecorView() == root) {
                return "activity " + c.get().getClass().getSimpleName();
            }
        }
        return "overlay window (" + root.getClass().getSimpleName() + ")";
    }

    private String idName(View v) {
        if (v.getId() == View.NO_ID) {
            return "";
        }
        try {
            return "@" + v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return "#" + Integer.toHexString(v.getId());
        }
    }

    private void show() {
        List<View> roots = windows();
        if (roots.isEmpty()) {
            out.println("screen: no window open");
        }
        for (int i = 0; i < roots.size(); i++) {
            out.println("=== " + windowName(roots.get(i)) + (i == roots.size() - 1 ? " (top)" : ""));
            dump(roots.get(i), "  ");
        }
    }

    private void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = idName(v);
        String state = v.isEnabled() ? "" : " (disabled)";
        if (v instanceof EditText) {
            EditText e = (EditText) v;
            boolean password = (e.getInputType() & InputType.TYPE_MASK_VARIATION & (InputType.TYPE_TEXT_VARIATION_PASSWORD
                    | InputType.TYPE_NUMBER_VARIATION_PASSWORD)) != 0;
            out.println(indent + "field  " + id + " \"" + e.getText() + "\"" + (e.getHint() == null ? "" : " hint \"" + e.getHint() + "\"")
                    + (password ? " (password)" : "") + state);
        } else if (v instanceof CompoundButton || v instanceof CheckedTextView) {
            boolean checked = v instanceof CompoundButton ? ((CompoundButton) v).isChecked() : ((CheckedTextView) v).isChecked();
            out.println(indent + "check  " + id + " [" + (checked ? "x" : " ") + "] \"" + ((TextView) v).getText() + "\"" + state);
        } else if (v instanceof Button) {
            out.println(indent + "button " + id + " \"" + ((Button) v).getText() + "\"" + state);
        } else if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            if (text != null && text.length() > 0) {
                out.println(indent + "text   " + id + " \"" + text.toString().replace("\n", "\\n") + "\"");
            }
        } else if (v instanceof ImageButton) {
            out.println(indent + "button " + id + " (image)" + state);
        } else if (v instanceof ImageView && !id.isEmpty()) {
            out.println(indent + "image  " + id);
        }
        if (v instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v;
            out.println(indent + "list   " + id + " " + list.getCount() + " rows");
            for (int i = 0; i < list.getChildCount(); i++) {
                int position = list.getFirstVisiblePosition() + i;
                boolean checked = list instanceof AbsListView && ((AbsListView) list).isItemChecked(position);
                out.println(indent + "  row " + position + (checked ? " [x]" : ""));
                dump(list.getChildAt(i), indent + "    ");
            }
        } else if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent);
            }
        }
    }

    /** A shown view by id name, looked up from the top window down. */
    private View find(String idName) {
        String name = idName.startsWith("@") ? idName.substring(1) : idName;
        int id = mApp.getResources().getIdentifier(name, "id", PACKAGE);
        if (id == 0) {
            throw new IllegalArgumentException("no view id " + name);
        }
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), id);
            if (v != null) {
                return v;
            }
        }
        throw new IllegalArgumentException("no view " + name + " on the screen");
    }

    private static View find(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = find(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** All windows drawn into one picture of the panel, bottom first. */
    private void shot(File file) throws IOException {
        DisplayMetrics dm = mApp.getResources().getDisplayMetrics();
        Bitmap bitmap = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : windows()) {
            if (root.getWidth() == 0 || root.getHeight() == 0) {
                root.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, dm.widthPixels, dm.heightPixels);
            }
            root.draw(canvas);
        }
        if (file.getParentFile() != null) {
            Files.createDirectories(file.getParentFile().toPath());
        }
        try (OutputStream o = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        out.println("start: screenshot " + file + " (" + dm.widthPixels + "x" + dm.heightPixels + ")");
    }
}
