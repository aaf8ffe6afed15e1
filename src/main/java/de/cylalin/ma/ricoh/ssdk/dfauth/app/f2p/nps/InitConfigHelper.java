/*
 * Runs start-up configuration as a chain of three asynchronous stages: DALP settings (or developer
 * tokens), then settings from the HDD file, then device and network info from the machine status.
 * Each stage is started by an init method and reports to mDefaultCallback, which either starts the
 * next stage on success or reschedules the same stage through the shared DelayedTask. All state is
 * static and shared by the stages, including one retry counter that each successful stage resets
 * to zero. start must run first, because it sets the context that the loader calls read;
 * refreshDeviceAndNetworkInfo later re-reads the machine status once, through a callback that only
 * logs and stores.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps;

import android.content.Context;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.dalpparse.DalpParseLogic;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.dalpparse.DefaultSettings;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.machine.MachineStatusAsyncTask;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.mfp.MfpInfos;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.remoteconfig.HddAccessLogic;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.property.GetDeviceInfoResponseBody;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.property.GetNetworkResponseBody;
import de.cylalin.mcsclientbase.auth.AuthManagerBase;
import de.cylalin.util.DelayedTask;

import java.lang.ref.WeakReference;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class InitConfigHelper {

    private static final Log log = LogFactory.getLog(InitConfigHelper.class);

    private static InitConfigHelper mInstance;
    /**
     * Pause between retries; together with mRetries a stage can be rescheduled 60 times, 4000 ms
     * apart, so about four minutes, before it is given up.
     */
    private static final long mTaskDelay = 4000; // delay in ms
    private static final int mRetries = 60;

    /**
     * Held weakly, so get() can return null once the context is collected; each loader call passes
     * on whatever get() returns.
     */
    private static WeakReference<Context> mContext;
    private static DelayedTask mDelayedTask;
    /**
     * Counts retries of the current stage; it is reset to 0 whenever a stage succeeds, so each
     * stage gets its own 60 retries.
     */
    private static int mCurrentTries = 0;

    /**
     * The device and network info last stored in MfpInfos by this class.
     */
    private static GetDeviceInfoResponseBody mStoredDeviceInfo;
    private static GetNetworkResponseBody mStoredNetworkInfo;

    /**
     * Used only by refreshDeviceAndNetworkInfo: it logs failed DALP or HDD results and, for
     * machine status, overwrites MfpInfos and the stored parts with whatever the response holds,
     * with no retries and without rebuilding the machine info line.
     */
    private static final InitConfigHelperCallback mOneShotCallback =
            new InitConfigHelperCallback() {

        @Override
        public void dalpParseFinished(String result) {
            // An empty result string means success; any other text is the failure detail.
            if (!result.isEmpty()) {
                log.error(Utils.getTagName() + ": ReadDalpFile failed, result detail=" + result);
            }
        }

        @Override
        public void hddAccessFinished(Context context, String result) {
            if (!result.isEmpty()) {
                log.error(Utils.getTagName() +
                        ": ReadConfiguration failed, result detail=" + result);
            }
        }

        @Override
        public void machineStatusFinished(MachineStatusAsyncTask.MachineStatusInfo machineStatusInfo) {
            // A null status info is ignored; each part is stored on its own, so a missing device
            // info does not stop the network info from being stored.
            if (machineStatusInfo != null) {
                if (machineStatusInfo.getDeviceInfo() != null) {
                    MfpInfos.setDeviceInfos(machineStatusInfo.getDeviceInfo());
                    mStoredDeviceInfo = machineStatusInfo.getDeviceInfo();
                    log.error(Utils.getTagName() + ": refreshing deviceInfos successful");
                } else {
                    log.error(Utils.getTagName() + ": refreshing deviceInfos failed");
                }
                if (machineStatusInfo.getNetworkInfo() != null) {
                    MfpInfos.setDeviceNetworkInfos(machineStatusInfo.getNetworkInfo());
                    mStoredNetworkInfo = machineStatusInfo.getNetworkInfo();
                    log.error(Utils.getTagName() + ": refreshing networkInfos successful");
                } else {
                    log.error(Utils.getTagName() + ": refreshing networkInfos failed");
                }
            }
        }
    };

    /**
     * Drives the start-up chain: each method either advances to the next stage or reschedules its
     * own stage after mTaskDelay while mCurrentTries is below mRetries; once the limit is reached
     * the chain stops with only the error logged.
     */
    private final InitConfigHelperCallback mDefaultCallback = new InitConfigHelperCallback() {

        @Override
        public void dalpParseFinished(String result) {
            // In developer mode a missing DALP file ("No Files") also counts as success, so the
            // chain goes on to the HDD settings.
            if (result.isEmpty() || (DefaultSettings.isDeveloper() && result.equals("No Files"))) {
                mCurrentTries = 0;
                initDeviceSettings();
            } else {
                log.error(Utils.getTagName() +
                        ": ReadDalpFile failed, result detail=" + result);
                // The check comes before the increment: starting from 0, the stage is rescheduled
                // at most 60 times, and the 61st failure ends the chain here.
                if (mCurrentTries < mRetries) {
                    mDelayedTask.schedule(new Runnable() {
                        @Override
                        public void run() {
                            initSettings();
                        }
                    }, mTaskDelay);
                    mCurrentTries++;
                }
            }
        }

        @Override
        public void hddAccessFinished(Context context, String result) {
            // In developer mode an HDD that is not yet available is treated as success, and the
            // chain moves on to machine status.
            if (result.isEmpty() ||
                    (DefaultSettings.isDeveloper() && result.equals("Hdd is not yet available"))) {
                mCurrentTries = 0;
                initDeviceAndNetworkInfo();
            } else {
                log.error(Utils.getTagName() +
                        ": ReadConfiguration failed, result detail=" + result);
                if (mCurrentTries < mRetries) {
                    mDelayedTask.schedule(new Runnable() {
                        @Override
                        public void run() {
                            initDeviceSettings();
                        }
                    }, mTaskDelay);
                    mCurrentTries++;
                }
            }
        }


        @Override
        public void machineStatusFinished(MachineStatusAsyncTask.MachineStatusInfo machineStatusInfo) {
            // Both parts may already be set, for example by the one-shot refresh; the stage then
            // ends without building the machine info line.
            if (MfpInfos.deviceInfosInitialized() && MfpInfos.networkInfosInitialized()) {
                log.error(Utils.getTagName() + ": MachineStatus is initialized.");
                mCurrentTries = 0;
                mDelayedTask.dispose();
                return;
            }
            if (machineStatusInfo != null) {
                // Only parts still missing in MfpInfos are taken from this response, so a part set
                // by an earlier attempt is kept.
                if (!MfpInfos.deviceInfosInitialized() &&
                        machineStatusInfo.getDeviceInfo() != null) {
                    MfpInfos.setDeviceInfos(machineStatusInfo.getDeviceInfo());
                    mStoredDeviceInfo = machineStatusInfo.getDeviceInfo();
                }
                if (!MfpInfos.networkInfosInitialized() &&
                        machineStatusInfo.getNetworkInfo() != null) {
                    MfpInfos.setDeviceNetworkInfos(machineStatusInfo.getNetworkInfo());
                    mStoredNetworkInfo = machineStatusInfo.getNetworkInfo();
                }
                if (MfpInfos.deviceInfosInitialized() && MfpInfos.networkInfosInitialized()) {
                    log.error(Utils.getTagName() + ": MachineStatus is initialized.");
                    mCurrentTries = 0;
                    // The line is built from the parts stored so far, including those from an
                    // earlier attempt.
                    MfpInfos.setMachineInfoLine(
                            buildMachineInfoString(
                                    mStoredDeviceInfo,
                                    mStoredNetworkInfo));

                    mDelayedTask.dispose();
                    return;
                }
            }
            // Reached when the status info is null or a part is still missing; the current device
            // info line is logged to show what is set so far.
            log.error(Utils.getTagName() + ": GetMachineStatus failed" +
                    " got not all necessary info's from response");
            log.error(Utils.getTagName() + ": Current DeviceInfoLine: " +
                    MfpInfos.getDeviceInfoLine());
            if (mCurrentTries < mRetries) {
                mDelayedTask.schedule(new Runnable() {
                    @Override
                    public void run() {
                        initDeviceAndNetworkInfo();
                    }
                }, mTaskDelay);
                mCurrentTries++;
            }
        }
    };


    /**
     * Private, so only start creates the instance; HDD access logic is initialized here, before
     * initSettings runs.
     */
    private InitConfigHelper(Context context) {
        mContext = new WeakReference<>(context);
        mDelayedTask = new DelayedTask();

        HddAccessLogic.initHddAccessLogic(context);
    }

    /**
     * Only the first call builds the helper and starts the chain; later calls do nothing, even
     * when they pass a different context.
     */
    public static void start(Context context) {
        if (mInstance == null) {
            mInstance = new InitConfigHelper(context);
            mInstance.initSettings();
        }
    }

    private void initSettings() {
        // Developer mode skips DALP parsing: tokens loaded from the HDD go to ConfigManager, and
        // the callback is fed an empty, successful result.
        if (DefaultSettings.isDeveloper()) {
            AuthManagerBase.CylalinTokens devTokens = HddAccessLogic.loadTokens();
            ConfigManager.getInstance().setDeveloperSettings(devTokens);

            // invoke the callback directly to continue with initDeviceSettings
            mDefaultCallback.dalpParseFinished("");
        } else {
            DalpParseLogic.asyncLoadDalpSettings(mContext.get(), mDefaultCallback);
        }
    }

    private void initDeviceSettings() {
        HddAccessLogic.asyncLoadSettingsFromFile(mDefaultCallback);
    }

    private void initDeviceAndNetworkInfo() {
        MachineStatusAsyncTask.asyncLoadMachineStatus(mContext.get(), mDefaultCallback);
    }


    /**
     * Needs start to have run: before that mContext is null and this call throws
     * NullPointerException.
     */
    public static void refreshDeviceAndNetworkInfo () {
        MachineStatusAsyncTask.asyncLoadMachineStatus(mContext.get(), mOneShotCallback);
    }




    /**
     * Wraps model, serial, MAC with dashes, host name, optional domain and IPv4 address in
     * parentheses, for example model M, serial S, MAC a:b:c, host H, domain D and address A give
     * (M, S, a-b-c, H.D, A); null parts are left out, so two null arguments give ().
     */
    private static String buildMachineInfoString(
            GetDeviceInfoResponseBody deviceInfo, GetNetworkResponseBody networkInfo) {

        StringBuilder deviceInfoLine = new StringBuilder();
        deviceInfoLine.append("(");
        if (deviceInfo != null) {
            GetDeviceInfoResponseBody.DeviceDescription deviceDescription = deviceInfo.getDeviceDescription();
            if (deviceDescription != null) {
                deviceInfoLine.append(deviceDescription.getModelName());
                deviceInfoLine.append(", ");
                deviceInfoLine.append(deviceDescription.getSerialNumber());
            }
        }
        if (networkInfo != null) {
            String mac =  networkInfo.getMacAddress();
            // The host name is appended only together with the MAC, while the domain is joined
            // with a dot to whatever text precedes it.
            if (mac != null) {
                deviceInfoLine.append(", ");
                deviceInfoLine.append(mac.replace(':', '-'));
                deviceInfoLine.append(", ");
                deviceInfoLine.append(networkInfo.getHostName());
            }
            String domainName =  networkInfo.getDomainName();
            if (domainName != null && !domainName.isEmpty()) {
                deviceInfoLine.append(".");
                deviceInfoLine.append(domainName);
            }
            GetNetworkResponseBody.Ipv4 ipv4 = networkInfo.getIpv4();
            if (ipv4 != null) {
                deviceInfoLine.append(", ");
                deviceInfoLine.append(ipv4.getAddress());
            }
        }
        deviceInfoLine.append(")");
        return deviceInfoLine.toString();
    }
}
