/*
 * Tracks copy and scan usage per logged-in user and charges it when the user logs out. Once
 * register() has run, detected copy and scan jobs add to running page counts and append one paper
 * record (size, color, duplex, pages) to a per-type list. A change to any auth state other than
 * login turns each non-empty list into a charge request grouped by paper size. That request is
 * sent asynchronously under the user name fetched at login. Pre-detection events keep separate
 * pre-counts, which are pulled up to the detected counts and resynchronized after a 30-second
 * pause. Both inner listener classes share these counters, lists and names without
 * synchronization.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.tracking;

import android.content.Context;
import android.os.AsyncTask;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.tracking.joblog.JobLogReceiverAsyncTask;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.tracking.joblog.PaperInformation;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.AuthManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.ChargeJobAsyncTask;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.mfp.MfpInfos;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.command.SetLimitValueCommand;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event.JobEventDetectedEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event.JobEventPreDetectedEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event.JobStopNotifyEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event.LimitValueSetResultEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event.PrinterJobDetectedEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event.UnitCountInfoNotifyEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event.UsedCountFixNotifyEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event.UserInfoChangedEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.data.AuthState;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.event.AuthStateChangedEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;
import de.cylalin.nps.RpcClientFsm;
import de.cylalin.nps.app.AuthManagerNps;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jp.co.velralio.isdk.sdkservice.auth.custom.tracking.DetectionEvent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TrackingEventHandler {

    private static final Log log = LogFactory.getLog(TrackingEventHandler.class);

    private final Context mContext;
    private final UserPermissionManager mManager;

    private final EventHandler mEventHandler = new EventHandler();
    private final LoginEventListener mLoginEventListener = new LoginEventListener();

    /**
     * Id of the user whose login last reset the counters; set to null on any non-login state, so
     * the same user logging in again after that is handled as a new login.
     */
    private String mLoginUserID;
    /**
     * Wall-clock millis of the last accepted copy or scan pre-detection; starting at 0 makes the
     * first pre-detection always exceed the 30 s limit and resynchronize.
     */
    private long mPreDetectedTime = 0;
    /**
     * Pages of detected copy and scan jobs since the last login of a new user; reset only in the
     * login branch.
     */
    private int mCountCopy;
    private int mCountScan;
    /**
     * Pre-counts from pre-detection events; they are raised to the detected counts whenever they
     * lag behind, and are reset together with them at login.
     */
    private int mPreCountCopy;
    private int mPreCountScan;

    /**
     * Name fetched at login, passed to both charge tasks at logout and cleared afterwards; null if
     * the lookup failed.
     */
    private String mUserName;

    /**
     * One entry per recorded job, kept until a logout turns them into charge requests; written by
     * EventHandler and consumed by LoginEventListener.
     */
    private final ArrayList<PaperInformation> paperInfoCopy = new ArrayList<>();
    private final ArrayList<PaperInformation> paperInfoScan = new ArrayList<>();


    /**
     * Used only in log output; no count is compared against it.
     */
    private static final int MAX_COUNT = 10;
    /**
     * 30 000 ms of silence between pre-detections triggers a resync of pre-count and detected
     * count.
     */
    private static final int DETECTION_LIMIT_TIME = 30 * 1000;

    public TrackingEventHandler(Context context, UserPermissionManager manager) {
        mContext = context;
        mManager = manager;
    }

    /**
     * Both listener objects must be registered for any tracking or auth event to reach this
     * handler.
     */
    public void register() {
        mEventHandler.register();
        AuthStateChangedEvent.addListener(mContext, mLoginEventListener);
    }

    private class EventHandler implements
            JobEventDetectedEvent.EventListener,
            UserInfoChangedEvent.EventListener,
            JobEventPreDetectedEvent.EventListener,
            UnitCountInfoNotifyEvent.EventListener,
            UsedCountFixNotifyEvent.EventListener,
            JobStopNotifyEvent.EventListener,
            PrinterJobDetectedEvent.EventListener {

        public void register() {
            JobEventDetectedEvent.addListener(mContext, this);
            UserInfoChangedEvent.addListener(mContext, this);
            JobEventPreDetectedEvent.addListener(mContext, this);
            UnitCountInfoNotifyEvent.addListener(mContext, this);
            UsedCountFixNotifyEvent.addListener(mContext, this);
            JobStopNotifyEvent.addListener(mContext, this);
            PrinterJobDetectedEvent.addListener(mContext, this);
        }

        @Override
        public void onReceiveEvent(PrinterJobDetectedEvent event) {
            log.error(Utils.getTagName() + ": Printer job detected event received");
            // Print jobs are not charged from detection events here; instead a job log fetch for
            // the device IP and the current time runs on the shared thread pool, not on the serial
            // default executor.
            new JobLogReceiverAsyncTask(mContext, MfpInfos.getDeviceIp(), Calendar.getInstance().getTime())
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        @Override
        public void onReceiveEvent(JobEventDetectedEvent event) {
            log.error(Utils.getTagName() + ": Job event detected event received");
            DetectionEvent detectionEvent = event.getDetectionEvent();
            Date detectionTime = Calendar.getInstance().getTime();
            StringBuilder sb = new StringBuilder("Job detected")
                    .append(" [sendTime:").append(detectionTime.toString())
                    .append(" jobHistoryID:").append(detectionEvent.getJobHistoryId())
                    .append(" userID:").append(detectionEvent.getUserId())
                    .append(" countType:").append(detectionEvent.getCountType())
                    .append(" count:").append(detectionEvent.getCount())
                    .append(" colorMode:").append(detectionEvent.getColorMode())
                    .append(" duplexMode:").append(detectionEvent.getDuplexMode())
                    .append(" paperSize:").append(detectionEvent.getPaperSize())
                    .append(" scanSize:").append(detectionEvent.getScanSize())
                    .append(" paperKind:").append(detectionEvent.getPaperKind())
                    .append(" lineType:").append(detectionEvent.getLineType())
                    .append(" sendTime:").append(detectionEvent.getSendTime())
                    .append(" sendCount:").append(detectionEvent.getSendCount())
                    .append(" billingCode:").append(detectionEvent.getBillingCode())
                    .append(" billingCodeLabel:").append(detectionEvent.getBillingCodeLabel())
                    .append(" paperWidth:").append(detectionEvent.getPaperWidth())
                    .append(" bothSides:").append(detectionEvent.getBothSides())
                    .append(" paperLength:").append(detectionEvent.getPaperLength())
                    .append(" productId:").append(detectionEvent.getProductId())
                    .append("]");
            log.error(Utils.getTagName() + ": " + sb);

            // Count type 0 is handled as copy, 1 as scan and 2 as print. Copies add their count
            // even when it is zero or negative, while scans skip non-positive counts;
            // updateChargeJob drops non-positive counts for both, so a copy with count 0 changes
            // nothing.
            switch (detectionEvent.getCountType()) {
                case 0:
                    mCountCopy += detectionEvent.getCount();
                    log.error(Utils.getTagName() + ": Copy count: " + mCountCopy + " / " + MAX_COUNT);
                    log.error(Utils.getTagName() + ": BothSides: " + detectionEvent.getBothSides());

                    log.error(Utils.getTagName() + ": Copy job will be acccounted / evaluated.");
                    updateChargeJob(detectionEvent, paperInfoCopy);
                    break;
                case 1:
                    if (detectionEvent.getCount() > 0) {
                        mCountScan += detectionEvent.getCount();
                        log.error(Utils.getTagName() + ": Scan count: " + mCountScan + " / " + MAX_COUNT);
                        log.error(Utils.getTagName() + ": BothSides: " + detectionEvent.getBothSides());

                        log.error(Utils.getTagName() + ": Scan job will be acccounted / evaluated.");
                        updateChargeJob(detectionEvent, paperInfoScan);
                    } else {
                        log.error(Utils.getTagName() + ": Scan job has no pages - ignored");
                    }
                    break;
                case 2:
                    log.error(Utils.getTagName() + ": Print job will not be acccounted / evaluated.");
                    break;
                default:
                    log.error(Utils.getTagName() + ": Job will not be acccounted / evaluated - type not recognized");
                    break;
            }
        }

        /**
         * Turns one detection into a PaperInformation appended to the given list. Any exception is
         * logged and the job is left unrecorded, while the running count already added by the
         * caller stays.
         */
        private void updateChargeJob(DetectionEvent detectionEvent, ArrayList<PaperInformation> paperInfos) {
            try {
                int count = detectionEvent.getCount();
                if (count <= 0) {
                    log.error(Utils.getTagName() + ": Job has no pages - ignored");
                    return;
                }
                log.error(Utils.getTagName() + ": Current job: colorMode=" + detectionEvent.getColorMode()
                        + ", duplexMode=" + detectionEvent.getDuplexMode() + ", bothSides=" + detectionEvent.getBothSides()
                        + ", paperSize=" + detectionEvent.getPaperSize() + ", scanSize=" + detectionEvent.getScanSize() + ", jobHistoryId=" + detectionEvent.getJobHistoryId());

                RpcClientFsm.WindowsPaperSize ps = getWindowsPaperSize(detectionEvent);
                // A null color mode throws here and is caught below, so such a job is not
                // recorded.
                boolean isColor = detectionEvent.getColorMode().contains("color");
                // Duplex means the duplex mode contains "face2"; a null duplex mode counts as
                // simplex.
                boolean isDuplex = detectionEvent.getDuplexMode() != null && detectionEvent.getDuplexMode().contains("face2");

                // a duplex job also marks the previously recorded job as duplex
                if (isDuplex && !paperInfos.isEmpty()) {
                    // Only the immediately preceding entry changes: simplex A4 then duplex A4
                    // leaves two duplex entries, and both are charged as duplex.
                    paperInfos.get(paperInfos.size() - 1).setDuplex(true);
                }


                PaperInformation pi = new PaperInformation(ps, isColor, isDuplex, count);
                paperInfos.add(pi);

            } catch (Exception e) {
                log.error(Utils.getTagName() + ": evaluateJobLogInfo exception " + e);
            }
        }

        /**
         * Paper size is matched by substring in the order a4, a3, a5, so a value containing both
         * "a4" and "a3" gives A4; anything else stays UNDEFINED. A scan size of exactly "large"
         * overrides the result with A3.
         */
        private RpcClientFsm.WindowsPaperSize getWindowsPaperSize(DetectionEvent detectionEvent) {
            RpcClientFsm.WindowsPaperSize ps = RpcClientFsm.WindowsPaperSize.UNDEFINED;
            if (detectionEvent.getPaperSize() != null) {
                if (detectionEvent.getPaperSize().contains("a4")) {
                    ps = RpcClientFsm.WindowsPaperSize.A4;
                } else if (detectionEvent.getPaperSize().contains("a3")) {
                    ps = RpcClientFsm.WindowsPaperSize.A3;
                } else if (detectionEvent.getPaperSize().contains("a5")) {
                    ps = RpcClientFsm.WindowsPaperSize.A5;
                }
            }
            if (detectionEvent.getScanSize() != null) {
                if (detectionEvent.getScanSize().equals("large")) {
                    ps = RpcClientFsm.WindowsPaperSize.A3;
                }
            }
            return ps;
        }



        @Override
        public void onReceiveEvent(UserInfoChangedEvent event) {
            log.error(Utils.getTagName() + ": User info changed received. type:" + event.getKind());

            // Only ADDED is acted on; other kinds are only logged.
            switch (event.getKind()) {
                case ADDED:
                    mManager.initUserPermission(event.getTargetUserId());
                    break;
            }
        }

        @Override
        public void onReceiveEvent(JobEventPreDetectedEvent event) {
            log.error(Utils.getTagName() + ": Job event pre-detected event received.");
            DetectionEvent detectionEvent = event.getPreDetectionEvent();

            log.error(Utils.getTagName() + ": Job pre-detected"
                    + " [userID: " + detectionEvent.getUserId()
                    + " countType:" + detectionEvent.getCountType()
                    + " count:" + detectionEvent.getCount() + "]");

            // When the option is off, pre-counts and the pre-detection timestamp stay untouched.
            if (!TrackingOption.getInstance().isPreDetectionEventEnabled()) {
                log.error(Utils.getTagName() + ": predetection is disabled");
                return;
            }

            switch (detectionEvent.getCountType()) {
                case 0:
                    log.error(Utils.getTagName() + ": Copy job predetected");

                    // Keeps the pre-count from starting below the detected count: a pre-count of 3
                    // with a detected count of 5 becomes 5 before this job is added.
                    if (mPreCountCopy < mCountCopy) {
                        mPreCountCopy = mCountCopy;
                        log.error(Utils.getTagName() + ": Count must be less than precount. precount: " + mPreCountCopy + " -> " + mCountCopy);
                    }
                    break;
                case 1:
                    if (detectionEvent.getCount() > 0) {
                        log.error(Utils.getTagName() + ": Scan job predetected");
                        if (mPreCountScan < mCountScan) {
                            mPreCountScan = mCountScan;
                            log.error(Utils.getTagName() + ": Count must be less than precount. precount: " + mPreCountScan + " -> " + mCountScan);
                        }
                    } else {
                        log.error(Utils.getTagName() + ": Scan job has no pages - predetection ignored");
                        return;
                    }
                    break;
                case 2:
                    log.error(Utils.getTagName() + ": Print job will not be predetected.");
                    // Print and unknown types return before the timestamp update, so they neither
                    // open nor extend the 30 s window.
                    return;
                default:
                    log.error(Utils.getTagName() + ": Job will not be predetected - type not recognized" );
                    return;
            }

            // after a longer pause the pre-count is resynchronized with the detected count
            long nowDetectedTime = System.currentTimeMillis();
            // Example: the last pre-detection was at 10 000 ms and the current one at 45 000 ms,
            // so 35 000 ≥ 30 000 and the pre-count of the current type is reset to its detected
            // count.
            long timeBetweenDetect = nowDetectedTime - mPreDetectedTime;
            if (timeBetweenDetect >= DETECTION_LIMIT_TIME) {
                log.error(Utils.getTagName() + ": Time between pretracking notification : " + timeBetweenDetect);
                if (detectionEvent.getCountType() == 0) {
                    log.error(Utils.getTagName() + ": Synchronize pre and normal count. precount: " + mPreCountCopy + " -> " + mCountCopy);
                    mPreCountCopy = mCountCopy;
                } else if (detectionEvent.getCountType() == 1) {
                    log.error(Utils.getTagName() + ": Synchronize pre and normal count. precount: " + mPreCountScan + " -> " + mCountScan);
                    mPreCountScan = mCountScan;
                }
            }
            // Each accepted copy or scan pre-detection restarts the window, so events arriving
            // less than 30 s apart keep accumulating without resync.
            mPreDetectedTime = nowDetectedTime;

            switch (detectionEvent.getCountType()) {
                case 0:
                    // The count is added after any resync, so it includes the current job: a
                    // detected count of 4, a synced pre-count of 4 and an event count of 2 give 6.
                    mPreCountCopy += detectionEvent.getCount();
                    log.error(Utils.getTagName() + ": precount: " + mPreCountCopy + " / " + MAX_COUNT);
                    break;
                case 1:
                    mPreCountScan += detectionEvent.getCount();
                    log.error(Utils.getTagName() + ": precount: " + mPreCountScan + " / " + MAX_COUNT);
                    break;
            }

        }

        @Override
        public void onReceiveEvent(UnitCountInfoNotifyEvent event) {
            log.error(Utils.getTagName() + ": Unit count info notify event received.");
            log.error(Utils.getTagName() + ": "
                    + "TargetUserId : " + event.getTargetUserId()
                    + ", UsedPrintUnitCount : " + event.getUsedPrintUnitCount()
                    + ", UsedScanUnitCount : " + event.getUsedScanUnitCount()
                    + ", LimitValue :" + event.getLimitValue());

            // Only a reported limit of 0 triggers a command. The command resends the value that
            // LimitValueManager holds for that user, as a single-entry map keyed by user id in a
            // one-element list.
            if (event.getLimitValue() == 0) {

                List<Map<String, Integer>> userList = new ArrayList<>();
                Map<String, Integer> map = new LinkedHashMap<>();

                Integer limit = LimitValueManager.getInstance().getValue(event.getTargetUserId());
                // A user the manager reports as invalid gets no command.
                if (limit == LimitValueManager.VALUE_INVALID_USER) {
                    return;
                }

                map.put(event.getTargetUserId(), limit);
                userList.add(map);
                // The result callback only logs; a failed set is not retried.
                new SetLimitValueCommand(userList, new SetLimitValueCommand.LimitValueEventReceiver() {
                    @Override
                    public void onReceive(LimitValueSetResultEvent event) {
                        log.error(Utils.getTagName() + ": received. "
                                + "packagename: " + event.getPackageName()
                                + ", result:" + event.getResult()
                                + ", error code:" + event.getErrorCode()
                        );
                    }
                }).execute(mContext);
            }
        }

        @Override
        public void onReceiveEvent(UsedCountFixNotifyEvent event) {
            // Only logged; used counts reported here do not change the local counters.
            log.error(Utils.getTagName() + ": Used count fix notify event received.");
            log.error(Utils.getTagName() + ": "
                    + "TargetUserId : " + event.getTargetUserId()
                    + ", UsedPrintUnitCount : " + event.getUsedPrintUnitCount()
                    + ", UsedScanUnitCount : " + event.getUsedScanUnitCount()
                    + ", LimitValue :" + event.getLimitValue());
        }

        @Override
        public void onReceiveEvent(JobStopNotifyEvent event) {
            // Only logged; a stopped job does not remove recorded paper entries.
            log.error(Utils.getTagName() + ": Job stop notify event received.");
            log.error(Utils.getTagName() + ": "
                    + "StopType : " + event.getType());

        }
    }

    private class LoginEventListener implements AuthStateChangedEvent.EventListener {

        @Override
        public void onReceiveEvent(AuthStateChangedEvent event) {
            log.error(Utils.getTagName() + ": Auth state changed event received.");
            AuthState authState = event.getAuthState();
            log.error(Utils.getTagName() + ": " + authState.getLoginStatus() + " : " + authState.getUserId());

            // Any status other than LOGIN is handled as a logout.
            if (authState.getLoginStatus().equals(AuthState.LOGIN_STATUS.LOGIN)) {
                // A repeated login of the same user leaves counters, lists and name as they are.
                if (authState.getUserId().equals(mLoginUserID)) {
                    return;
                }

                mLoginUserID = authState.getUserId();
                mManager.enableUserPermission(mLoginUserID);

                // Only the counters are reset here. The paper lists are emptied only in the logout
                // branch, so nothing recorded is dropped at login.
                mCountCopy = 0;
                mCountScan = 0;
                mPreCountCopy = 0;
                mPreCountScan = 0;

                try {
                    // If the lookup throws, the name stays null and null is what the charge tasks
                    // receive at logout.
                    mUserName = AuthManager.getInstance().getName();
                } catch (Exception e) {
                    mUserName = null;
                }

            } else {
                mLoginUserID = null;

                // Copies and scans become separate charge requests, and each is sent only if at
                // least one job was recorded.
                if (!paperInfoCopy.isEmpty()) {
                    AuthManagerNps.ChargeJobInfo ci = new AuthManagerNps.ChargeJobInfo();
                    ci.dataType = RpcClientFsm.ChargeDataType.Copies;
                    // evaluatePaperInfos removes every entry it groups, so the list is already
                    // consumed when clear runs.
                    ArrayList<RpcClientFsm.PaperInfo> evaluatedInfos = evaluatePaperInfos(paperInfoCopy);
                    ci.papers.addAll(evaluatedInfos);
                    paperInfoCopy.clear();
                    // The request is sent asynchronously with the name captured now, before the
                    // name is cleared below.
                    ChargeJobAsyncTask.asyncChargeJob(mContext, mUserName, ci, null);
                }

                if (!paperInfoScan.isEmpty()) {
                    AuthManagerNps.ChargeJobInfo ci = new AuthManagerNps.ChargeJobInfo();
                    ci.dataType = RpcClientFsm.ChargeDataType.Scans;
                    ArrayList<RpcClientFsm.PaperInfo> evaluatedInfos = evaluatePaperInfos(paperInfoScan);
                    ci.papers.addAll(evaluatedInfos);
                    paperInfoScan.clear();
                    ChargeJobAsyncTask.asyncChargeJob(mContext, mUserName, ci, null);
                }

                mUserName = null;
            }
        }

        // groups the recorded jobs by paper size and sums up the pages per color/duplex combination
        private ArrayList<RpcClientFsm.PaperInfo> evaluatePaperInfos(List<PaperInformation> paperInfos) {
            ArrayList<RpcClientFsm.PaperInfo> evaluatedInfos = new ArrayList<>();

            // Each pass takes the size of the first remaining entry, sums every entry of that size
            // into one PaperInfo, removes them and repeats until the list is empty. Example: [A4
            // color simplex 2, A3 BW simplex 1, A4 BW duplex 3] gives A4 with simplexColor 2 and
            // duplexBW 3, then A3 with simplexBW 1. The first entry always matches itself, so each
            // pass shrinks the list.
            int index = paperInfos.size();
            while (index > 0) {
                RpcClientFsm.PaperInfo paperInfo = new RpcClientFsm.PaperInfo();
                ArrayList<Integer> indexesToRemove = new ArrayList<>();

                RpcClientFsm.WindowsPaperSize currentPaperSize = null;

                for (int i = 0; i < index; i++) {
                    PaperInformation pi = paperInfos.get(i);

                    if (currentPaperSize == null) {
                        currentPaperSize = pi.getPaperSize();
                    }


                    // Enum values are compared by identity, so all UNDEFINED entries form one
                    // group.
                    if (pi.getPaperSize() == currentPaperSize) {
                        indexesToRemove.add(i);
                        if (pi.isColor()) {
                            if (pi.isDuplex()) {
                                paperInfo.duplexColor += pi.getPages();
                            } else {
                                paperInfo.simplexColor += pi.getPages();
                            }
                        } else {
                            if (pi.isDuplex()) {
                                paperInfo.duplexBW += pi.getPages();
                            } else {
                                paperInfo.simplexBW += pi.getPages();
                            }
                        }
                    }
                }

                paperInfo.paperSize = currentPaperSize;
                evaluatedInfos.add(paperInfo);

                log.error(Utils.getTagName() + ": evaluated paperinfo size " + paperInfo.paperSize + ", with duplexcolor " + paperInfo.duplexColor
                        + ", simplexcolor " + paperInfo.simplexColor + ", duplexBW " + paperInfo.duplexBW + ", simplexBW " + paperInfo.simplexBW);

                // Removing from the highest index down keeps the indexes still to be removed
                // valid, and intValue() selects remove(int) rather than remove(Object).
                for (int rev = indexesToRemove.size() - 1; rev >= 0; rev--) {
                    paperInfos.remove(indexesToRemove.get(rev).intValue());
                }
                indexesToRemove.clear();
                index = paperInfos.size();
            }
            log.error("all paper infos evaluated, which resulted in " + evaluatedInfos.size() + " paper infos");
            return evaluatedInfos;
        }
    }
}
