/*
 * Loads the logged-in user's print jobs on a background thread, turns them into F2PJobFile rows,
 * hands the rows to JoblistItemAdapter and reports the outcome by broadcast. run optionally
 * refreshes AuthManager, then fillJobsList picks a converter from the run mode and the first
 * element's type. createXmlRpcJobItem handles classic XML-RPC maps and createRestJobItem handles
 * REST McsV1Job objects, each building a map keyed jobName, details, jobId and isSecure. REST
 * items also get isPrintable and an optional status. Each path through run sends exactly one
 * refresh-finished broadcast, which is true only when the list was built and the thread was not
 * interrupted.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.activity.threads;

import android.content.Context;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.logic.BroadcastManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.F2PJobFile;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.adapter.JoblistItemAdapter;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.AuthManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.ConfigManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.util.GeneralHelper;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;
import de.cylalin.mcsclient.model.McsV1Job;
import de.cylalin.mcsclient.model.McsV1JobStatus;
import de.cylalin.mcsclient.model.McsV1PrintOperation;
import de.cylalin.mcsclientbase.RestChannelBase;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class GetJobListThread extends Thread {

    private static final Log log = LogFactory.getLog(GetJobListThread.class);

    /**
     * Held weakly so that a running thread does not keep the activity alive; get() can return null
     * by the time a broadcast is sent.
     */
    private final WeakReference<Context> mContext;

    /**
     * When true, authManager.refresh() is skipped and the job list AuthManager already holds is
     * used.
     */
    private final boolean mInternal;

    public GetJobListThread(final Context context, boolean internal) {
        super();
        mContext = new WeakReference<Context>(context);
        mInternal = internal;
    }

    @Override
    public void run() {
        log.error(Utils.getTagName() + ": start GetJobListThread");
        ArrayList<F2PJobFile> newJobFiles = new ArrayList<F2PJobFile>();
        AuthManager authManager = AuthManager.getInstance();
        if (authManager.isLogin()) {
            try {
                if (!mInternal) {
                    log.error(Utils.getTagName() + ": refreshing the joblist with external call.");
                    authManager.refresh();
                }
                // Raw list: the elements are Maps in classic mode and McsV1Job objects in REST
                // mode, which fillJobsList tells apart.
                List jobList = authManager.getJobsList();
                log.error(Utils.getTagName() + ": building joblist, count=" + jobList.size());
                newJobFiles = fillJobsList(jobList);
            }
            catch (Throwable e){
                log.error(Utils.getTagName() + ": error building joblist. AuthManager lastError=" + AuthManager.getInstance().getLastError());
                BroadcastManager.sendRefreshJobListFinishedBroadcast(mContext.get(), false);
                return;
            }
            // only show the new joblist if the thread has not been interrupted.
            if (!this.interrupted()) {
                JoblistItemAdapter.setNewJobFiles(newJobFiles);
                BroadcastManager.sendRefreshJobListFinishedBroadcast(mContext.get(), true);
            }
            else {
                BroadcastManager.sendRefreshJobListFinishedBroadcast(mContext.get(), false);
            }
        }
        else {
            BroadcastManager.sendRefreshJobListFinishedBroadcast(mContext.get(), false);
        }
    }




    /**
     * put the jobs with additional information in one list
     *
     * @return the filled list
     */
    private ArrayList<F2PJobFile> fillJobsList(List jobsList) {
        ConfigManager config = ConfigManager.getInstance();
        AuthManager authManager = AuthManager.getInstance();
        ArrayList<F2PJobFile> arrayJobFile = new ArrayList<F2PJobFile>();
        int countJobs = jobsList.size();

        // An empty job list returns an empty array without reading the email or the time zone.
        if (countJobs > 0) {

            String domain = null;
            // The domain is the last token of the user's email split at "." and stays null if that
            // fails. Together with the device's default zone id, it selects the zone used for
            // creation times.
            try {
                String[] tokens = GeneralHelper.splitString(authManager.getEmail(), ".");
                domain = tokens[tokens.length - 1];
            }
            catch (Exception e) {
                log.error(Utils.getTagName() + ": Failed to split mail. " + e.getMessage());
            }
            final String org_timeZoneId = DateTimeZone.getDefault().getID();
            final String timeZoneId = GeneralHelper.getTimeZoneIdFromDomain(org_timeZoneId, domain);

            // Only the first element and the run mode decide the format. If they disagree, for
            // example Maps while in REST mode, neither branch runs and an empty list is returned
            // even though jobs exist.
            Object firstObj = jobsList.get(0);
            // run mode 0 = XML-RPC, run mode 1 = REST
            if ((firstObj instanceof Map) && config.getRunMode() == ConfigManager.RM_CLASSIC) {

                // "kk" is the hour of day from 1 to 24, so a job created at 00:30 shows as 24:30.
                final SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy kk:mm:ss", AuthManager.lang.getLocale());
                sdf.setTimeZone(TimeZone.getTimeZone(timeZoneId));

                Map<String, Object> jobItem;
                for (int i = 0; i < countJobs; i++) {
                    jobItem = createXmlRpcJobItem((Map) jobsList.get(i), sdf);
                    arrayJobFile.add(new F2PJobFile(jobItem));
                }

            } else if((firstObj instanceof McsV1Job) && config.getRunMode() == ConfigManager.RM_REST_API) {

                // The formatter carries no zone itself; createRestJobItem builds each DateTime in
                // the zone from timeZoneId before formatting.
                final DateTimeFormatter dtf = DateTimeFormat.forPattern("dd.MM.yyyy kk:mm:ss");

                Map<String, Object> jobItem;
                for (int i = 0; i < countJobs; i++) {
                    jobItem = createRestJobItem((McsV1Job) jobsList.get(i), dtf, timeZoneId);
                    arrayJobFile.add(new F2PJobFile(jobItem));
                }
            }
        }
        return arrayJobFile;
    }

    private Map<String, Object> createRestJobItem(final McsV1Job job, final DateTimeFormatter dtf, final String timeZoneId) {
        Map<String, Object> jobItem = new LinkedHashMap<>();

        final String jobName = job.getName();
        // A job without a UUID gets the id "0".
        final String jobId = job.getUuid() == null ? "0" : job.getUuid().toString();

        // page count defaults to 1 if missing
        final int page_count = job.getPages() != null ? job.getPages().intValue() : 1;

        // Starts as the page count alone, e.g. "<pages>: 1" for a job without a page count, and is
        // replaced by the version with the date only if the date conversion succeeds.
        String details = String.format("%s: %d", AuthManager.getString("sPages"), page_count);

        try {
            final DateTime dt = new DateTime(job.getCreated(), DateTimeZone.forTimeZone(TimeZone.getTimeZone(timeZoneId)));
            details = String.format("%s: %d          %s", AuthManager.getString("sPages"), page_count, dt.toString(dtf));
        }
        catch (Exception e) {
            log.error(Utils.getTagName() + ": Failed to convert date time. " + e.getMessage());
        }

        jobItem.put("jobName", jobName);
        jobItem.put("details", details);
        jobItem.put("jobId", jobId);
        // A missing isSecure counts as false, while a missing isPrintable counts as true.
        jobItem.put("isSecure", Boolean.TRUE.equals(job.getIsSecure()));
        Boolean isPrintable = job.getIsPrintable();
        jobItem.put("isPrintable", isPrintable != null ? isPrintable.booleanValue() : true);

        // add the status of the newest print operation
        try {
            log.error(Utils.getTagName() + ": Getting print ops for job: " + job.getName());
            // Element 0 is taken as the newest operation. The "status" key is only added when that
            // operation and its status are non-null, and a failure here is logged but still
            // returns the item.
            List<McsV1PrintOperation> ops = RestChannelBase.getPrintOperationsNewestFirst(job);
            if (ops != null && !ops.isEmpty()) {
                log.error(Utils.getTagName() + ": Print op count: " + ops.size());
                McsV1PrintOperation op = ops.get(0);
                if (op != null) {
                    McsV1JobStatus status = op.getStatus();
                    log.error(Utils.getTagName() + ": Print op status: " + status);
                    if (status != null) {
                        jobItem.put("status", status.toString());
                    }
                }
            }
        }
        catch (Exception e) {
            log.error(Utils.getTagName() + ": " + e.getMessage());
        }

        return jobItem;
    }

    private Map<String, Object> createXmlRpcJobItem(final Map job, final SimpleDateFormat formatter) {
        Map<String, Object> jobItem = new LinkedHashMap<String, Object>();

        final String jobName = (String) job.get("jobname");
        // Casting and unboxing a missing "pages" or "fmjobstateflags" entry throws, which reaches
        // the catch in run and fails the whole list.
        final int page_count = (Integer) job.get("pages");
        final String creation_time = formatter.format((Date) job.get("creation_time"));
        final String jobId = (String) job.get("jobid");

        final String details = String.format("%s: %d          %s", AuthManager.getString("sPages"), page_count,
                    creation_time);

        jobItem.put("jobName", jobName);
        jobItem.put("details", details);
        jobItem.put("jobId", jobId);

        final int fmjobstateflags = (Integer) job.get("fmjobstateflags");
        // flag 0x04000000 marks the job as protected
        jobItem.put("isSecure", (fmjobstateflags & 0x04000000) > 0);

        return jobItem;
    }
}
