/*
 * Answers connection-check broadcasts by probing the configured server over TCP and broadcasting
 * whether a connection could be opened. registerReceiver hooks one static receiver onto the
 * application context; each matching broadcast starts a ping thread plus a timeout thread that
 * interrupts it after pingTimeout + 100 ms. The ping picks hosts from ConfigManager by run mode,
 * resolves each name, opens and closes a socket, and reports true on the first success. The result
 * goes back as an ACTION_SERVER_CONNECTED broadcast with a boolean CONNECTED extra.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;
import de.cylalin.nps.RpcClientNps;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class NetworkManager {

    private static final Log log = LogFactory.getLog(NetworkManager.class);

    /**
     * Read and set only inside the synchronized registerReceiver, so repeated calls register the
     * receiver at most once.
     */
    private static boolean mReceiverRegistered = false;
    /**
     * Serves as both the socket connect timeout and the read timeout, and, plus 100 ms, as the
     * timeout thread's sleep.
     */
    private static final int pingTimeout = 3000; // in millisec


    public static synchronized void registerReceiver(Context context) {
        if (!mReceiverRegistered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_CHECK_SERVER_CONNECTION");

            // Registered on the application context, so the registration does not depend on the
            // lifetime of the passed context, such as an activity.
            context.getApplicationContext().registerReceiver(
                    checkServerConnectionBroadcastReceiver, filter);

            mReceiverRegistered = true;
        }
    }


    public final static BroadcastReceiver checkServerConnectionBroadcastReceiver =
            new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            log.error(Utils.getTagName() + ": " + action + " broadcast received");
            // Other actions are only logged and trigger no ping.
            if ("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_CHECK_SERVER_CONNECTION".equals(action)) {
                checkServerConnection(context);
            }
        }
    };


    /**
     * The probe runs on new threads, so onReceive returns without waiting on DNS or the socket.
     */
    private static void checkServerConnection(final Context context) {
        final Thread pingThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The broadcast is sent whatever the outcome; any failure is carried as false.
                boolean connected = ping(context);
                Intent intent = new Intent("de.cylalin.ma.ricoh.ssdk.dfauth.app.ACTION_SERVER_CONNECTED");
                intent.putExtra("CONNECTED", connected);
                log.error(Utils.getTagName() + ": sending sendServerConnectedBroadcast(connnected: " +
                        connected + ")");
                context.getApplicationContext().sendBroadcast(intent);
            }
        });

        // interrupts the ping thread once the ping timeout has passed
        Thread timeoutThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(pingTimeout + 100);
                } catch (Exception e) {
                }
                // Only a ping still running after 3100 ms is interrupted; a finished ping is left
                // alone.
                if (pingThread.isAlive() && !pingThread.isInterrupted()) {
                    pingThread.interrupt();
                }
            }
        });

        pingThread.start();
        timeoutThread.start();
    }


    private static boolean ping(Context context) {
        try {
            // The local variable named ConfigManager is already in scope in its own initializer,
            // so the class must be named in full here; later ConfigManager.x uses in this method
            // go through the local instance.
            ConfigManager ConfigManager = de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.ConfigManager.getInstance();
            int runMode = ConfigManager.getRunMode();

            // run mode 0 is classic, anything else is rest
            if (runMode != ConfigManager.RM_CLASSIC) {
                log.error(Utils.getTagName() + ": Starting ping with runMode rest." +
                        " With host: " + ConfigManager.getAuthHostname());
                if (ConfigManager.getAuthHostname() == null) {
                    return false;
                }
                // Only the part before the first "/" is used as the host, on port 443; for example
                // host/path gives host.
                return ping(ConfigManager.getAuthHostname().split("/")[0], 443,  context);

            } else {
                log.error(Utils.getTagName() + ": Starting ping with runMode classic." +
                        " With hosts: " + ConfigManager.getMercuryHost());
                if (ConfigManager.getMercuryHost() == null) {
                    return false;
                }
                // examine all configured hosts (may be multiple, separated by , ; or |)
                for (String host : RpcClientNps.split(ConfigManager.getMercuryHost(), ",;|")) {
                    // Empty entries are skipped; hosts are tried in order, and the first reachable
                    // one ends the search with true.
                    if (!host.isEmpty()) {
                        if (ping(host, RpcClientNps.NPS_PORT, context)) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception here, from ConfigManager or the split, ends the method with false.
            log.error(Utils.getTagName() + ": Failed to ping in general " + e);
        }
        return false;
    }


    /**
     * Returns true only if a connection opens within pingTimeout, and false on any exception, such
     * as an unknown host or a connect timeout.
     */
    public static boolean ping(String host, int port, Context context) {
        try {
            String netType = getNetworkType(context);
            long timeBefore = System.currentTimeMillis();
            // Resolving first lets the log show the resolved address and the DNS time apart from
            // the connect time.
            String hostAddress = InetAddress.getByName(host).getHostAddress();
            long timeAfterLookup = System.currentTimeMillis();

            Socket socket = new Socket();
            socket.setSoTimeout(pingTimeout);
            socket.connect(new InetSocketAddress(hostAddress, port), pingTimeout);
            socket.close();
            long timeAfterConnect = System.currentTimeMillis();

            log.error(Utils.getTagName() + ": Ping result: netType=" + netType +
                    ", host=" + host + ", hostAddress=" + hostAddress +
                    ", dnsTime=" + (int) (timeAfterLookup - timeBefore) +
                    ", connectionTime=" + (int) (timeAfterConnect - timeAfterLookup));

            return true;

        } catch (Exception e) {
            log.error(Utils.getTagName() + ": Failed to ping server " + host + " error: " + e);
            return false;
        }
    }


    /**
     * Returns the active network's type name, or null when there is no ConnectivityManager or no
     * active network; the ping only logs this value.
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(
                        Context.CONNECTIVITY_SERVICE);

        if (connectivityManager != null) {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            if (activeNetwork != null) {
                return activeNetwork.getTypeName();
            }
        }
        return null;
    }
}
