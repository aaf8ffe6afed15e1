/*
 * Runs one address-book request off the main thread. The static starter builds a task and executes
 * it. doInBackground sends a delete with basic credentials from the settings and retries while
 * WebAPIRetry says so. onPostExecute then passes the outcome to the callback on the main thread.
 * Each task runs once, because AsyncTask allows only one execute per instance.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.machine;

import android.os.AsyncTask;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.dalpparse.DefaultSettings;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.mfp.MfpInfos;
import de.cylalin.ma.ricoh.ssdk.dfauth.function.common.WebAPIRetry;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.client.BasicRestContext;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Request;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.rws.addressbook.AddressBook;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Changes the printer's address book over its REST API in the background, with the device
 * credentials of the settings (an administrator of the printer).
 */
public class AddressBookAsyncTask extends AsyncTask<Void, Void, Boolean> {

    private static final Log log = LogFactory.getLog(AddressBookAsyncTask.class);

    public enum RequestKind {
        DELETE
    }

    public interface AddressBookCallback {
        void addressBookRequestFinished(RequestKind kind, boolean success);
    }

    private final MachineLogic mMachineLogic;
    private final RequestKind mKind;
    private final AddressBookCallback mCallback;
    private final String mEntryId;

    private AddressBookAsyncTask(RequestKind kind, AddressBookCallback callback, String entryId) {
        // MachineLogic is used here only for its header and error-log helpers. This task never
        // reads its retry-cancel flag.
        mMachineLogic = new MachineLogic(MfpInfos.getProductId());
        mKind = kind;
        mCallback = callback;
        mEntryId = entryId;
    }

    /**
     * DELETE removes the entry with the given id.
     */
    public static void asyncExecuteAddressBookRequest(RequestKind kind, AddressBookCallback callback, String entryId) {
        // execute() uses AsyncTask's default serial executor, so tasks started this way run one
        // after another.
        new AddressBookAsyncTask(kind, callback, entryId).execute();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        Request request = new Request();
        // A null access token makes getAuthorizedHeader fall back to Basic credentials from the
        // settings. If the user name is null, no Authorization header is added at all.
        request.setHeader(mMachineLogic.getAuthorizedHeader(DefaultSettings.getInstance().getAccessTokenUserName(),
                DefaultSettings.getInstance().getAccessTokenPassword(), null));
        AddressBook addressBook = new AddressBook(new BasicRestContext());
        WebAPIRetry retry = new WebAPIRetry();
        retry.setTagName("AddressBook" + mKind);
        // The loop ends when the delete succeeds, when an error is not retried, or when the task
        // is cancelled. The number of attempts depends only on what isNeedRetry returns.
        while (!isCancelled()) {
            try {
                addressBook.deleteEntry(request, mEntryId);
                log.error(Utils.getTagName() + ": address book entry deleted: " + mEntryId);
                return true;
            } catch (Exception e) {
                if (retry.isNeedRetry(e)) {
                    continue;
                }
                mMachineLogic.logErrorResponse(e);
                return false;
            }
        }
        // Reached only after cancellation and reported as failure. AsyncTask then calls
        // onCancelled instead of onPostExecute, so the callback does not run.
        return false;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // The callback is optional; when it is null, the result is dropped.
        if (mCallback != null) {
            mCallback.addressBookRequestFinished(mKind, result);
        }
    }
}
