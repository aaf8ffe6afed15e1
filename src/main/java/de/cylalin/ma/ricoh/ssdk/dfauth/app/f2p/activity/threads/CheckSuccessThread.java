package de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.activity.threads;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.dalpparse.DefaultSettings;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.util.ICheckSuccessThreadCallback;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * get informed if one thread runs too long (after the timeout the given
 * callback is called, if the observed thread has not finished yet)
 */
public class CheckSuccessThread extends Thread {

    private static final Log log = LogFactory.getLog(CheckSuccessThread.class);

    private final Thread mObservedThread;
    private final ICheckSuccessThreadCallback mCallback;
    private final int mTimeout;

    public CheckSuccessThread(Thread observed, ICheckSuccessThreadCallback callback) {
        super();
        mObservedThread = observed;
        mCallback = callback;
        // Passed directly to sleep(), so the configured value is in milliseconds.
        mTimeout = DefaultSettings.getInstance().getConnectionTimeout();
    }

    /**
     * timeout is in milliseconds.
     */
    public CheckSuccessThread(Thread observed, ICheckSuccessThreadCallback callback, int timeout) {
        super();
        mObservedThread = observed;
        mCallback = callback;
        mTimeout = timeout;
    }

    @Override
    public void run() {
        log.error(Utils.getTagName() + ":start check success thread");
        try {
            // wait until timeout is reached
            sleep(mTimeout);
            // if timeout was reached and observed thread has not finished yet,
            // execute
            // the timeout callback
            if ((mObservedThread.isAlive() && !isInterrupted())) {
                log.error(Utils.getTagName() + ": observed thread took too long. Executing onTimeout()");
                mCallback.onTimeout();
            }
            else {
                // if observed thread has finished before timeout, do not
                // execute callback
                log.error(Utils.getTagName() + ": observed thread finished. Terminating.");
            }
        }
        catch (InterruptedException e) {
            // if this thread was interrupted do not execute the callback
            log.error(Utils.getTagName() + ": observed thread finished. Terminating.");
        }

    }

}
