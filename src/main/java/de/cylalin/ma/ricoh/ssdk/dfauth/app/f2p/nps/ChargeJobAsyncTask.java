package de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps;

import android.content.Context;
import android.os.AsyncTask;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;
import de.cylalin.nps.app.AuthManagerNps;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Charges one job to the accounting server (AuthManager.chargeJob) in the background and hands the
 * result to the callback on the main thread.
 */
public class ChargeJobAsyncTask extends AsyncTask<Void, Void, Boolean> {

    private static final Log log = LogFactory.getLog(ChargeJobAsyncTask.class);

    public interface ChargeJobCallback {
        void chargeJobFinished(boolean success);
    }

    private final String mUserName;
    private final AuthManagerNps.ChargeJobInfo mInfo;
    private final ChargeJobCallback mCallback;

    private ChargeJobAsyncTask(String userName, AuthManagerNps.ChargeJobInfo info, ChargeJobCallback callback) {
        mUserName = userName;
        mInfo = info;
        mCallback = callback;
    }

    /**
     * The context is not needed for the charge; a null user name is handed on as it is.
     */
    public static void asyncChargeJob(Context context, String userName, AuthManagerNps.ChargeJobInfo info, ChargeJobCallback callback) {
        new ChargeJobAsyncTask(userName, info, callback).execute();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            log.error(Utils.getTagName() + ": charging job userName=" + mUserName + ", dataType=" + mInfo.dataType);
            return AuthManager.getInstance().chargeJob(mUserName, mInfo);
        } catch (Exception e) {
            log.error(Utils.getTagName() + ": ChargeJobAsyncTask doInBackground " + e);
        }
        return false;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        log.error(Utils.getTagName() + ": charge job result=" + result);
        if (mCallback != null) {
            mCallback.chargeJobFinished(result);
        }
    }
}
