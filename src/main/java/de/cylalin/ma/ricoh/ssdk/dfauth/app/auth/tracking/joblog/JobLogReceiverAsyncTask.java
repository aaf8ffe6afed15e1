/*
 * Reads the printer's job log in the background and charges newly printed jobs to the FSM host
 * through AuthManager. Each construction queues a job trigger time in a static list and cancels a
 * still-running instance, while addManualJob queues user names for log entries that carry none. A
 * run creates a session token, takes a static reference entry, waits ten seconds, reads recent
 * entries, and charges those newer than the reference, consuming trigger times and manual names as
 * it goes. If trigger times remain afterwards, it polls the newest entry every ten seconds and
 * charges the first new one. The static lists are locked on each use because the constructor and
 * addManualJob may touch them while doInBackground runs.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.tracking.joblog;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Pair;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.logic.BroadcastManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.dalpparse.DefaultSettings;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.machine.MachineStatusLogic;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.AuthManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.AuthManagerClassic;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.ConfigManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.mfp.MfpInfos;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.log.printerlog.GetDeviceLogResponseBody;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.system.CreateSessionTokenResponseBody;
import de.cylalin.nps.RpcClientFsm;
import de.cylalin.nps.app.AuthManagerNps;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class JobLogReceiverAsyncTask extends AsyncTask<Void, SimpleJobLogData, Void> {
    private final static Log log = LogFactory.getLog(JobLogReceiverAsyncTask.class);
    /**
     * Held weakly so the task does not keep the Context alive; by the time the broadcast is sent,
     * mContext.get() can return null.
     */
    private final WeakReference<Context> mContext;
    /**
     * Most recently constructed task; the constructor uses it to cancel a still-running
     * predecessor, and onPostExecute clears it.
     */
    private static JobLogReceiverAsyncTask mInstance = null;
    /**
     * FIFO queue of (time, user name) pairs for manual jobs. Only the name at the head is read, to
     * fill in log entries with no user; the time is only logged.
     */
    private static final ArrayList<Pair<Date,String>> mNewManualJobTriggerTimes = new ArrayList<>();


    /**
     * Appends under the list lock with the current time, so it may be called while a task is
     * running; that task picks the name up in its charge or poll loop.
     */
    public static void addManualJob(String userName) {
        Date currentTime = Calendar.getInstance().getTime();
        synchronized (mNewManualJobTriggerTimes) {
            mNewManualJobTriggerTimes.add(new Pair<>(currentTime, userName));
        }
    }

    /**
     * Pending trigger times, one added per constructed task. The charge loop drops one per printed
     * page of each handled entry and the poll loop drops one per charged entry; a nonempty list
     * after the charge loop starts polling.
     */
    private final static ArrayList<Date> mNewJobTriggerTimes = new ArrayList<>();
    /**
     * Reference entry kept across runs: entries whose log ID is at or below its ID count as
     * already handled. Early exits keep it, and it is set back to null once a run passes the
     * charge step.
     */
    private static SimpleJobLogData mLatestJobLog = null;
    /**
     * True from construction until onPostExecute; the constructor reads it to decide whether
     * mInstance must be cancelled.
     */
    private static boolean mTaskRunning = false;




    private final MachineStatusLogic mMachineStatusLogic;
    private final String mUserName;
    private final String mPassword;

    /**
     * Any previous running instance is cancelled before this one becomes mInstance.
     * jobTriggerTime is queued even if the task is never executed.
     */
    public JobLogReceiverAsyncTask(final Context context, final String printerAddress, final Date jobTriggerTime) {
        if(mInstance != null && mTaskRunning) {
            log.error(Utils.getTagName() + ": Task is already running. Cancelling the running task.");
            mInstance.cancel(true);
        }

        mContext = new WeakReference<>(context);
        mInstance = this;
        mTaskRunning = true;
        synchronized (mNewJobTriggerTimes) {
            mNewJobTriggerTimes.add(jobTriggerTime);
        }

        // Credentials for the job-log requests are read once here, so a settings change affects
        // only tasks constructed afterwards.
        mMachineStatusLogic = new MachineStatusLogic(MfpInfos.getProductId());
        mUserName = DefaultSettings.getInstance().getAccessTokenUserName();
        mPassword = DefaultSettings.getInstance().getAccessTokenPassword();

    }

    @Override
    protected void onPreExecute() {
        mMachineStatusLogic.setRetryCancelled(false);
    }



    @Override
    protected Void doInBackground(Void... voids) {


        // Every job-log request below needs this token; without it nothing is charged, and the
        // reference entry and both queues stay as they are.
        String sessionToken = createSessionToken();
        if(sessionToken == null) {
            log.error(Utils.getTagName() + ": Job log session token couldn't be created! Credentials must be from an admin of this printer.");
            return null;
        }

        // Only fetch a reference entry if none is left from a previous run
        if(mLatestJobLog == null) {
            // A one-entry request supplies the reference; if it fails, the reference stays null
            // and the charge loop is then bounded by the pending trigger times.
            mLatestJobLog = getLatestJobLog(sessionToken);
            if(mLatestJobLog != null)
                log.error(Utils.getTagName() + ": Acquired latest joblog ID:" + mLatestJobLog.getLogId());
            else {
                log.error(Utils.getTagName() + ": Couldn't acquire latest joblog");
            }
        }

        // Wait before reading the job log
        try {
            // An interrupt here, which cancel(true) can cause, ends the run without resetting the
            // reference entry.
            Thread.sleep(10000);
        } catch (InterruptedException e) {
            return null;
        }


        BroadcastManager.sendRefreshJobListBroadcast(mContext.get(), true);


        if(isCancelled()) return null;
        // Asks for ten entries plus any continuation pages; null means the task was cancelled,
        // while an empty list goes on with nothing to charge.
        ArrayList<SimpleJobLogData> allNewJobLogs = getLatestJobLogs(sessionToken, 10);
        if(isCancelled()) return null;
        if(allNewJobLogs == null) return null;

        log.error(Utils.getTagName() + ": New logs acquired!");


        ArrayList<SimpleJobLogData> unProcessedJobLogs = new ArrayList<>();
        {
            if (mLatestJobLog != null)
                for (SimpleJobLogData logData : allNewJobLogs) {
                    // Stops at the first entry at or below the reference ID and skips the rest, so
                    // the list is taken as ordered newest first. Example: reference 40 and IDs 43,
                    // 42, 40, 39 leave 43 and 42 unprocessed.
                    if (mLatestJobLog.getLogId() >= logData.getLogId())
                        break;
                    else
                        unProcessedJobLogs.add(logData);
                }
            else {
                // With no reference entry, the charge loop below stops when the pending trigger
                // times run out, so only the newest entries are charged.
                for (SimpleJobLogData logData : allNewJobLogs) {
                    unProcessedJobLogs.add(logData);
                }
            }
        }






        for (SimpleJobLogData i:allNewJobLogs) {
            final long id = i.getLogId();
            final String time = i.getEntryDate();
            final String userName = i.getUserName();
            final String hostIP = i.getHostAddress();
            final int pageAmount = i.getTotalPagesAmount();
            final String isManual = String.valueOf(i.isManualJob());
            log.error(Utils.getTagName() + ": Log time:" + time + ", ID:" + id  + ", UserName:" + userName + ", Host:" + hostIP + ", PageAmount:" + pageAmount + ", Is manual:" + isManual);
        }

        synchronized (mNewJobTriggerTimes) {
            for (Date i:mNewJobTriggerTimes) {
                log.error(Utils.getTagName() + ": Log Event time:" + i.toString());
            }
        }

        synchronized (mNewManualJobTriggerTimes) {
            for (Pair<Date, String> p:mNewManualJobTriggerTimes) {
                final Date time = p.first;
                final String userName = p.second;
                log.error(Utils.getTagName() + ": Manual Log Event Time:" + time + ", UserName:" + userName);
            }
        }

        // Without an FSM host nothing is charged, and the run ends with the reference entry and
        // both queues untouched.
        if(ConfigManager.getInstance().getFsmHost() == null || ConfigManager.getInstance().getFsmHost().isEmpty()) {
            return null;
        }

        log.error(Utils.getTagName() + ": Charging " + unProcessedJobLogs.size() + " jobs to FSM from Printer:" + AuthManagerClassic.getInstance().getPrinterAddress());


                for (SimpleJobLogData jobData : unProcessedJobLogs) {
                    if (mLatestJobLog == null && mNewJobTriggerTimes.isEmpty())
                        break;

                    log.error(Utils.getTagName() + ": Charging job ID:" + jobData.getLogId());

                    final AuthManagerNps.ChargeJobInfo chargeJobInfo = getChargeJobInfo(jobData);

                    // An entry that cannot be mapped still consumes its trigger times, so it is
                    // not waited for in the poll loop.
                    if (chargeJobInfo == null) {
                        clearJobTriggerTimes(jobData);
                        continue;
                    }

                    String userName = jobData.getUserName();
                    synchronized (mNewManualJobTriggerTimes) {
                        // An entry without a user name borrows the name at the head of the manual
                        // queue; with no usable name the entry is skipped, but it still consumes
                        // trigger times.
                        if (userName == null || userName.isEmpty()) {
                            if (mNewManualJobTriggerTimes.isEmpty()) {
                                clearJobTriggerTimes(jobData);
                                continue;
                            } else {
                                userName = mNewManualJobTriggerTimes.get(0).second;
                                if (userName == null || userName.isEmpty()) {
                                    clearJobTriggerTimes(jobData);
                                    continue;
                                }
                            }
                        }

                        // The head is removed only when the entry is marked manual, so a name
                        // borrowed for a non-manual entry stays queued for the next one.
                        if (jobData.isManualJob() && !mNewManualJobTriggerTimes.isEmpty())
                            mNewManualJobTriggerTimes.remove(0);
                    }

                    // Trigger times are consumed before charging, so a failed charge is not
                    // retried.
                    clearJobTriggerTimes(jobData);
                    publishProgress(jobData);
                    // The result changes nothing: the loop moves on to the next entry whether the
                    // charge succeeded or not.
                    if (chargeJob(chargeJobInfo, userName)) {
                        continue;
                    }
                }

        if(isCancelled()) return null;

        // Leftover trigger times mean a job has not yet appeared in the log. The newest charged
        // entry, if any, becomes the reference, and the loop below polls for that job.
        if(mNewJobTriggerTimes.isEmpty() || (unProcessedJobLogs.isEmpty() && mLatestJobLog == null)) {
            // With no pending trigger, or nothing to compare against, the reference is reset so
            // the next run reads a fresh one.
            mLatestJobLog = null;
            return null;
        }
        else if(!unProcessedJobLogs.isEmpty())
            mLatestJobLog = unProcessedJobLogs.get(0);

        unProcessedJobLogs.clear();


                // 600 tries of ten seconds each poll for up to 100 minutes. Only the newest entry
                // is read per try, and the loop ends after the first charge.
                for(int i = 0; i < 600; i++) {
                    try {
                        Thread.sleep(10000);
                    } catch (InterruptedException e) {
                        return null;
                    }
                    if(isCancelled()) return null;

                    SimpleJobLogData jobData = getLatestJobLog(sessionToken);
                    if(jobData == null)
                        continue;
                    // mLatestJobLog cannot be null here, because the check above returns when both
                    // the unprocessed list is empty and the reference is null.
                    if(jobData.getLogId() <= mLatestJobLog.getLogId())
                        continue;

                    final AuthManagerNps.ChargeJobInfo chargeJobInfo = getChargeJobInfo(jobData);

                    // Unlike the charge loop, an unmappable or nameless entry keeps its trigger
                    // time, and later polls read and skip the same entry again.
                    if (chargeJobInfo == null) continue;

                    String userName = jobData.getUserName();
                    boolean usesManualUserName = false;
                    if (userName == null || userName.isEmpty()) {
                        synchronized (mNewManualJobTriggerTimes) {
                            if (mNewManualJobTriggerTimes.isEmpty())
                                continue;
                            else {
                                userName = mNewManualJobTriggerTimes.get(0).second;
                                if (userName == null || userName.isEmpty())
                                    continue;
                                usesManualUserName = true;
                            }
                        }
                    }

                    publishProgress(jobData);
                    chargeJob(chargeJobInfo, userName);
                    if (usesManualUserName)
                        synchronized (mNewManualJobTriggerTimes) {
                            mNewManualJobTriggerTimes.remove(0);
                        }
                    // Exactly one trigger time is removed per charged entry here, whatever its
                    // page count, unlike clearJobTriggerTimes.
                    synchronized (mNewJobTriggerTimes) {
                        mNewJobTriggerTimes.remove(0);
                    }
                    break;
                }



        // Reset after polling, whether a job was charged or the tries ran out, so the next run
        // reads a fresh reference.
        mLatestJobLog = null;
        return null;
    }

    private void clearJobTriggerTimes(SimpleJobLogData jobLogData) {
        // Drop one pending trigger time per printed page of this job
        synchronized (mNewJobTriggerTimes) {
            // Example: 3 printed pages with 2 queued times remove both, and the third step does
            // nothing; 0 printed pages remove none.
            for(int i = 0; i < jobLogData.getPrintedPagesAmount(); i++) {
                if (!mNewJobTriggerTimes.isEmpty())
                {
                    mNewJobTriggerTimes.remove(0);
                }
            }
        }
    }

    /**
     * Requests a single entry and returns the first parsed one, or null when the response or its
     * log array is missing or empty.
     */
    private SimpleJobLogData getLatestJobLog(String sessionToken) {
        GetDeviceLogResponseBody deviceLog = mMachineStatusLogic.getJobLog(mUserName, mPassword, sessionToken, 1);
        ArrayList<SimpleJobLogData> newJobInfos = new ArrayList<>();

        if(deviceLog != null) {
            GetDeviceLogResponseBody.MachineLogArray machineLogArray = deviceLog.getMachineLog();
            if(machineLogArray != null)
                for (GetDeviceLogResponseBody.MachineLog machineLog : machineLogArray) {
                    newJobInfos.add(new SimpleJobLogData(machineLog));
                }
        }

        if(!newJobInfos.isEmpty())
            return newJobInfos.get(0);

        return null;
    }

    /**
     * Returns null only when cancelled, and an empty list when there is no response. A null
     * continuation response ends paging, and the entries read so far are returned.
     */
    private ArrayList<SimpleJobLogData> getLatestJobLogs(String sessionToken, int limit) {
        GetDeviceLogResponseBody deviceLog = mMachineStatusLogic.getJobLog(mUserName, mPassword, sessionToken, limit);
        if(isCancelled()) return null;
        ArrayList<SimpleJobLogData> newJobInfos = new ArrayList<>();

        if(deviceLog != null) {
            GetDeviceLogResponseBody.MachineLogArray machineLogArray = deviceLog.getMachineLog();
            if(machineLogArray != null)
                for (GetDeviceLogResponseBody.MachineLog machineLog : machineLogArray) {
                    newJobInfos.add(new SimpleJobLogData(machineLog));
                }
            String nextLink = deviceLog.getNextLink();
            while (nextLink != null && !nextLink.isEmpty()) {
                if(isCancelled()) return null;
                // Continuation pages follow nextLink, so the total can exceed limit, which only
                // the first request receives.
                GetDeviceLogResponseBody deviceLogContinuation = mMachineStatusLogic.getContinuationJobLog(nextLink, mUserName, mPassword, sessionToken);
                if(deviceLogContinuation != null) {
                    GetDeviceLogResponseBody.MachineLogArray machineLogsArray_ = deviceLogContinuation.getMachineLog();
                    if (machineLogsArray_ != null)
                        for (GetDeviceLogResponseBody.MachineLog machineLog : machineLogsArray_) {
                            newJobInfos.add(new SimpleJobLogData(machineLog));
                        }
                    nextLink = deviceLogContinuation.getNextLink();
                }
                else
                    break;
            }
        }

        return newJobInfos;
    }




    /**
     * Returns null for a missing response or an empty token; doInBackground stops the run on null.
     */
    private String createSessionToken() {
        CreateSessionTokenResponseBody sessionTokenResponseBody = mMachineStatusLogic.createSessionToken();
        if(sessionTokenResponseBody != null) {
            final String sessionToken = sessionTokenResponseBody.getSessionToken();
            if(sessionToken == null || sessionToken.isEmpty()) {
                log.error(Utils.getTagName() + ": Session token couldn't be created.");
                return null;
            }

            log.error(Utils.getTagName() + ": Session token successfully created");
            return sessionToken;
        }
        else {
            log.error(Utils.getTagName() + ": Session token couldn't be created.");
            return null;
        }
    }










    /**
     * Builds one PaperInfo per job with a single paper size and counts pages by color and duplex.
     * Any exception gives null, which both loops treat as not chargeable.
     */
    private AuthManagerNps.ChargeJobInfo getChargeJobInfo(SimpleJobLogData jobLogData) {
        try	{
            AuthManagerNps.ChargeJobInfo chargeJobInfo = new AuthManagerNps.ChargeJobInfo();
            chargeJobInfo.jobName = jobLogData.getDocumentName();
            if(chargeJobInfo.jobName == null || chargeJobInfo.jobName.isEmpty())
                chargeJobInfo.jobName = "Unknown";
            RpcClientFsm.ChargeDataType dataType = RpcClientFsm.ChargeDataType.UNKNOWN;

            String jobDataType = jobLogData.getDataType();


            if (jobDataType != null) {
                // String.contains is case-sensitive; a type that matches neither substring stays
                // UNKNOWN.
                if(jobDataType.contains("pcl"))
                    dataType = RpcClientFsm.ChargeDataType.PCL5;
                else if(jobDataType.contains("postscript"))
                    dataType = RpcClientFsm.ChargeDataType.Postscript;
            }

            chargeJobInfo.dataType = dataType;

            RpcClientFsm.WindowsPaperSize paperSize = RpcClientFsm.WindowsPaperSize.UNDEFINED;
            if(jobLogData.getPaperSize() != null) {
                // Checked in the order a4, a3, a5; any other size stays UNDEFINED.
                if(jobLogData.getPaperSize().contains("a4"))
                    paperSize = RpcClientFsm.WindowsPaperSize.A4;
                else if(jobLogData.getPaperSize().contains("a3"))
                    paperSize = RpcClientFsm.WindowsPaperSize.A3;
                else if(jobLogData.getPaperSize().contains("a5"))
                    paperSize = RpcClientFsm.WindowsPaperSize.A5;
            }

            RpcClientFsm.PaperInfo paperInfo = new RpcClientFsm.PaperInfo();
            paperInfo.paperSize = paperSize;

            // Each (mode, count) pair adds its count to one of four counters. Example: a mode
            // containing "color" with count 3 on a duplex job adds 3 to duplexColor; a mode
            // without it and count 2 on a simplex job adds 2 to simplexBW.
            for (Pair<String, Integer> colorModePair:jobLogData.getColorModeCount()) {
                final boolean isDuplex = jobLogData.isDuplex();
                final int pageCount = colorModePair.second;
                for (int i = 0; i < pageCount; i++) {
                    final boolean isColor = colorModePair.first.contains("color");
                    if(isColor) {
                        if(isDuplex)
                            paperInfo.duplexColor++;
                        else
                            paperInfo.simplexColor++;
                    }
                    else {
                        if(isDuplex)
                            paperInfo.duplexBW++;
                        else
                            paperInfo.simplexBW++;
                    }
                }
            }

            chargeJobInfo.papers.add(paperInfo);

            log.error(Utils.getTagName() + ": charging type=" + chargeJobInfo.dataType + ", colorMode=" + jobLogData.getColorMode() +
                    ", duplexMode=" + jobLogData.getDuplexMode() + ", paperSize=" + jobLogData.getPaperSize());

            return chargeJobInfo;
        }
        catch (Exception e) {
            log.error(Utils.getTagName() + ": evaluateJoblogInfo exception " + e);
            return null;
        }
    }

    /**
     * Returns AuthManager's result, or false when it throws; the exception is logged, not
     * rethrown.
     */
    private boolean chargeJob(AuthManagerNps.ChargeJobInfo chargeJobInfo, String userName) {
        try {
            AuthManager authMgr = AuthManager.getInstance();

            log.error(Utils.getTagName() + ": sending counter report userName=" + userName);
            return authMgr.chargeJob(userName, chargeJobInfo);
        } catch (Exception e) {
            log.error(Utils.getTagName() + ": doInBackground exception " + e);
        }
        return false;
    }

    @Override
    protected void onProgressUpdate(SimpleJobLogData... values) {
        // Each publishProgress call here passes one entry, so only the first value is read.
        SimpleJobLogData jobLogInfo = values[0];
        if(jobLogInfo != null)
            log.error(Utils.getTagName() + ": [entryDate: " + jobLogInfo.getEntryDate()
                    + " jobType: " + jobLogInfo.getOriginalType()
                    + " status: " + jobLogInfo.getFinishState()
                    + " userName:" + jobLogInfo.getUserName()
                    + " name:" + jobLogInfo.getDisplayName()
                    + "]");
    }

    @Override
    protected void onCancelled(Void aVoid) {
        super.onCancelled(aVoid);
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        log.error(Utils.getTagName() + ": Task finished.");
        // Clearing these lets the next constructor proceed without cancelling anything.
        mTaskRunning = false;
        mInstance = null;
    }
}
