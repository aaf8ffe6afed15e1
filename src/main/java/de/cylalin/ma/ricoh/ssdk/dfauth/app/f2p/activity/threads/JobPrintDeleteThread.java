/*
 * Prints or deletes the selected jobs through AuthManager on a background thread, then reports the
 * outcome. A result of 0 means success, and any Throwable is turned into -1, with an ApiException
 * 403 or 404 also stored as the last REST error. Only failed prints raise an error-message
 * broadcast, and a job-list refresh is requested afterwards whenever the context is still alive.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.activity.threads;

import android.content.Context;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.R;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.logic.BroadcastManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.tracking.joblog.JobLogReceiverAsyncTask;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.JobAction;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.ui.JobActionResult;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.AuthManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;
import de.cylalin.mcsclient.ApiException;

import java.lang.ref.WeakReference;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class JobPrintDeleteThread extends Thread {

    private static final Log log = LogFactory.getLog(JobPrintDeleteThread.class);

    private final WeakReference<Context> mContext;

    private final String[] mJobIds;
    private final JobAction mAction;


    public JobPrintDeleteThread(final Context context, JobAction action, String[] jobIds) {
        super();
        mContext = new WeakReference<Context>(context);
        mAction = action;
        mJobIds = jobIds;
    }

    @Override
    public void run() {
        log.error(Utils.getTagName() + ": start JobPrintDeleteThread");
        JobActionResult jobActionResult = new JobActionResult();
        AuthManager authManager = AuthManager.getInstance();
        try {
            // The owner is read before printing so that the manual job can be recorded against
            // them once print() returns.
            String jobOwner = authManager.getName();
            jobActionResult.action = mAction;
            if (jobActionResult.action == JobAction.Print) {
                jobActionResult.result = authManager.print(mJobIds);
                // Runs whenever print() returns without throwing, whatever result code it gives.
                JobLogReceiverAsyncTask.addManualJob(jobOwner);
            } else {
                jobActionResult.result = authManager.delete(mJobIds);
            }
        } catch (Throwable e) {
            log.error(Utils.getTagName() + ": error printing or deleting job " + e);
            if (e instanceof ApiException) {
                ApiException ex = (ApiException) e;

                // Only 403 and 404 set a REST error text; other codes leave AuthManager's last
                // error unchanged.
                if (ex.getCode() == 403) {
                    authManager.setLastErrorRest("Forbidden");
                } else if (ex.getCode() == 404) {
                    authManager.setLastErrorRest("Not found");
                }
            }
            jobActionResult.result = -1;
        }

        final Context context = mContext.get();
        // Failed deletes raise no message; the user only sees them through the job list refresh
        // below.
        if(jobActionResult.result != 0) {
            if(jobActionResult.action == JobAction.Print && context != null) {
                BroadcastManager.sendShowErrorMessageBroadcast(context, context.getString(R.string.err_msg_print_failed));
            }

        }

        // The refresh is requested after success and failure alike, so the list shows the jobs'
        // state after the action.
        if (context != null) {
            BroadcastManager.sendRefreshJobListBroadcast(context, true);
        }
    }
}
