/*
 * Collects the device's description and network settings off the main thread and delivers them to
 * a MachineStatusInfoCallback. doInBackground either builds fixed sample responses in developer
 * mode or queries the device through MachineStatusLogic, skipping each part that MfpInfos reports
 * as already initialized. The result travels in a MachineStatusInfo map to onPostExecute, which
 * calls the callback on the main thread. The two static entry points differ only in whether the
 * caller waits for the background work.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.machine;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.dalpparse.DefaultSettings;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.mfp.MfpInfos;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Element;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.property.GetDeviceInfoResponseBody;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.property.GetNetworkResponseBody;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MachineStatusAsyncTask extends AsyncTask<Void, Void, MachineStatusAsyncTask.MachineStatusInfo> {

    private static final Log log = LogFactory.getLog(MachineStatusAsyncTask.class);

    private final MachineStatusLogic mMachineStatusLogic;
    /**
     * Held weakly so a pending task does not keep an Activity alive; it may be cleared by the time
     * doInBackground runs.
     */
    private final WeakReference<Context> mContext;
    private final MachineStatusInfoCallback mCallback;

    private MachineStatusAsyncTask(Context context, MachineStatusInfoCallback callback) {
        mContext = new WeakReference<>(context);
        // The product id is read once, when the task is built, so later changes in MfpInfos do not
        // affect a task already created.
        mMachineStatusLogic = new MachineStatusLogic(MfpInfos.getProductId());
        mCallback = callback;
    }

    /**
     * Blocks the calling thread until doInBackground returns; the callback still arrives through
     * onPostExecute on the main thread, so on the main thread it runs only after this method has
     * returned.
     */
    public static void LoadMachineStatus(Context context, MachineStatusInfoCallback m) throws ExecutionException, InterruptedException {
        new MachineStatusAsyncTask(context, m).execute().get();
    }

    /**
     * Returns at once; the result reaches the callback later through onPostExecute.
     */
    public static void asyncLoadMachineStatus(Context context, MachineStatusInfoCallback m) {
        new MachineStatusAsyncTask(context, m).execute();
    }

    @Override
    protected MachineStatusInfo doInBackground(Void... params) {
        log.error(Utils.getTagName() + ": loadMachineStatus start");
        MachineStatusInfo info = new MachineStatusInfo();

        // Developer mode never contacts a device and always fills both entries, so the callback
        // sees non-null device and network info.
        if (DefaultSettings.isDeveloper()) {
            info.setDeviceInfo(getGetDeveloperDeviceInfo());
            info.setNetworkInfo(getGetDeveloperNetworkInfo());
        } else {
            try {

                // An already initialized part is left unset, so its getter in the result returns
                // null; the callback must allow for that.
                if (!MfpInfos.deviceInfosInitialized()) {
                    // getMachineInfo returns null when it fails or is cancelled, and that null is
                    // still stored under the device key.
                    GetDeviceInfoResponseBody gDevInfo = mMachineStatusLogic.getMachineInfo();
                    info.setDeviceInfo(gDevInfo);
                    log.error(Utils.getTagName() + ": GetDeviceInfoResponseBody=" + gDevInfo);
                }

                if (!MfpInfos.networkInfosInitialized()) {
                    GetNetworkResponseBody gNetWork = mMachineStatusLogic.getNetworkInfo();
                    info.setNetworkInfo(gNetWork);
                    log.error(Utils.getTagName() + ": GetNetworkResponseBody=" + gNetWork);
                }

            } catch (Exception e) {
                log.error(Utils.getTagName() + ": MachineStatusAsyncTask doInBackground " + e);
            }
        }
        return info;
    }

    @Override
    protected void onPostExecute(MachineStatusInfo result) {
        // A null callback makes the task a fire-and-forget fetch whose result is dropped.
        if (this.mCallback != null) {
            this.mCallback.machineStatusFinished(result);
        }
    }

    private GetDeviceInfoResponseBody getGetDeveloperDeviceInfo() {
        // Builds the same nested shape the device returns, a top-level map holding a
        // "deviceDescription" map, so GetDeviceInfoResponseBody can read it as if it were a real
        // response.
        Map deviceInfoMap = new HashMap<String, Object>();
        Map deviceDescription = new HashMap<String, Object>();
        Map deviceFunctions = new HashMap<String, Object>();
        Map resources = new HashMap<String, Object>();

        deviceDescription.put("serialNumber", "12345678");
        deviceDescription.put("destination", "");
        deviceDescription.put("location", "Sample City");
        deviceDescription.put("description", "This is a test device emulated via Android Studio");
        deviceDescription.put("modelName", "ExampleVendor-Android-Emulator");

        deviceDescription.put("vendorName", "ExampleVendor");
        deviceDescription.put("machineName", "Android-Emulator");
        deviceDescription.put("deviceUUID", "55049542-0474-4d4c-a059-f56d810990d8");
        deviceDescription.put("paperSizeType", "A4");

        deviceInfoMap.put("deviceDescription", deviceDescription);

        return new GetDeviceInfoResponseBody(deviceInfoMap);
    }

    private GetNetworkResponseBody getGetDeveloperNetworkInfo() {
        Map networkInfoMap = new HashMap<String, Object>();
        Map ipv4InfoMap = new HashMap<String, Object>();
        // The context may already be gone, so the WifiManager lookup is done only when it is still
        // reachable; the values below are fixed either way.
        Context context = mContext.get();
        WifiManager wm = context == null ? null
                : (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wm != null) {
            wm.getConnectionInfo();
        }
        networkInfoMap.put("macAddress", "2a:af:02:57:f1:73");
        ipv4InfoMap.put("address", "10.0.2.15");
        ipv4InfoMap.put("subnetmask", "255.255.255.0");
        ipv4InfoMap.put("gatewayAddress", "10.0.2.1");

        // The IPv4 settings sit in their own map under "ipv4", mirroring the nested layout
        // GetNetworkResponseBody reads.
        networkInfoMap.put("ipv4", ipv4InfoMap);

        return new GetNetworkResponseBody(networkInfoMap);

    }

    /**
     * Result holder built on Element's values map, with one key for device info and one for
     * network info.
     */
    public static class MachineStatusInfo extends Element {
        static final String KEY_DEVICE_INFO = "devInfo";
        static final String KEY_NETWORK_INFO = "netInfo";

        MachineStatusInfo() {
            // A LinkedHashMap keeps entries in the order they were set, device info before network
            // info when both are present.
            this(new LinkedHashMap<String, Object>());
        }

        MachineStatusInfo(Map<String, Object> values) {
            super(values);
        }

        /**
         * Counts keys that were set, including keys set to null, so a failed fetch still adds to
         * the size.
         */
        public int size() {
            return values.size();
        }

        public GetDeviceInfoResponseBody getDeviceInfo() {
            return (GetDeviceInfoResponseBody) values.get(KEY_DEVICE_INFO);
        }

        void setDeviceInfo(GetDeviceInfoResponseBody obj) {
            values.put(KEY_DEVICE_INFO, obj);
        }

        public GetNetworkResponseBody getNetworkInfo() {
            return (GetNetworkResponseBody) values.get(KEY_NETWORK_INFO);
        }

        void setNetworkInfo(GetNetworkResponseBody obj) {
            values.put(KEY_NETWORK_INFO, obj);
        }
    }
}
