/*
 * Keeps one shared connection between the app and the CIS card service, and falls back to the USB
 * driver when that service will not accept the app. registerReceiver must run first: it keeps the
 * Context weakly, builds the accessor and a broadcast receiver wired to the inner listener, then
 * registers the supported card types and gets the result through a handler. The listener's
 * callbacks write the shared state (latest card, reader info, connected flag), hand card ids to
 * UsbEventHandler and broadcast reader connection changes. unregisterReceiver undoes the
 * registration and clears that state, so registerReceiver can run again later.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.cis;

import android.content.Context;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.logic.BroadcastManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.usb.UsbDeviceInitializer;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.usb.UsbEventHandler;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.dalpparse.DefaultSettings;
import de.cylalin.ma.ricoh.ssdk.dfauth.framework.type.CardInfo;
import de.cylalin.ma.ricoh.ssdk.dfauth.framework.type.CardReaderDeviceInfo;
import de.cylalin.ma.ricoh.ssdk.dfauth.framework.type.PluginInfo;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Manager to handle CIS stuff.
 */
public class CisManager {

    /**
     * Only sink for showToast, which despite its name writes every message to this log at error
     * level and shows nothing on screen.
     */
    private static final Log log = LogFactory.getLog(CisManager.class);

    /**
     * Created lazily by getInstance and never reset, so the manager outlives any single
     * register/unregister cycle.
     */
    private static CisManager mInstance = null;
    /**
     * An empty reference doubles as the "not registered" marker tested by registerReceiver, and
     * the weak hold keeps the manager from pinning the Context in memory.
     */
    private static WeakReference<Context> mContext = new WeakReference<Context>(null);
    private CisAccessor mCisAccessor;
    private CisEventReceiver mCisEventReceiver;
    /**
     * Set on card attach and cleared on detach or unregister.
     */
    private CardInfo mLatestCard;
    /**
     * Non-null only while the most recent device state event reported a plugged reader.
     */
    private CardReaderDeviceInfo mCardReaderDeviceInfo = null;
    /**
     * Mirrors the plugged flag of the latest device state event; false until the first event
     * arrives.
     */
    private boolean mDeviceConnected = false;

    private CisManager() {
    }

    /**
     * Return a singleton!
     *
     * @return instance of {@link CisManager}
     */
    public synchronized static CisManager getInstance() {
        // The method is static synchronized, so it locks the class and concurrent first calls
        // still create one instance.
        if (mInstance == null) {
            mInstance = new CisManager();
        }
        return mInstance;
    }

    /**
     * Register the {@link Context} and a receiver to listen to broadcasts from the CIS.
     *
     * @param context
     */
    public synchronized void registerReceiver(Context context) {
        // A second call is ignored while the earlier Context is still reachable; once it has been
        // collected, registration runs again.
        if (mContext.get() != null) {
            return;
        }
        mContext = new WeakReference<Context>(context);
        // The accessor and receiver are built before registering, because registerReceiver needs
        // mCisEventReceiver and its filter.
        mCisAccessor = new CisAccessor(mContext.get());
        mCisEventReceiver = new CisEventReceiver(new CisEventListener());
        mContext.get().registerReceiver(mCisEventReceiver, mCisEventReceiver.getFilter());

        // Register Application
        List<String> supportTypesList = new ArrayList<String>();
        // These type names are sent to the CIS in this order; the handler later receives the list
        // of types it actually supports.
        supportTypesList.add("IsoDep"); // NFC
        supportTypesList.add("MifareClassic");
        supportTypesList.add("MifareUltralight");
        supportTypesList.add("NfcA");
        supportTypesList.add("NfcB");
        supportTypesList.add("NfcF");
        supportTypesList.add("NfcV");
        supportTypesList.add("KSR");
        supportTypesList.add("CCID");

        mCisAccessor.register(supportTypesList, new CisAccessor.RegisterResultHandler() {
            @Override
            public void handleRegisterResult(boolean result, List<String> supports, int errorCode) {
                showToast("CIS Register application result: " + result + ", support types: " + supports + ", error code: " + errorCode);
                // The result is stored in DefaultSettings whether it succeeds or fails, so other
                // code can tell if the CIS path is active.
                DefaultSettings.getInstance().setCis(result);

                // If Registration failed fall back to USB Driver
                if (!result) {
                    showToast("CIS could not be registered - falling back to default USB driver");
                    // The Context may have been cleared by unregisterReceiver before this handler
                    // runs; the USB fallback is then skipped.
                    if(mContext.get() != null) {
                        // Nulling the receiver here stops unregisterReceiver from unregistering it
                        // a second time.
                        mContext.get().unregisterReceiver(mCisEventReceiver);
                        mCisEventReceiver = null;
                        showToast("register USB device initializer");
                        new UsbDeviceInitializer().register(mContext.get());
                    }
                } else {
                    showToast("CIS successfully registered");
                }
            }
        });
    }

    /**
     * Unregister receivers, unregister CIS application, reset handles.
     */
    public synchronized void unregisterReceiver() {
        // Nothing is done if registration never happened or the Context is gone.
        if (mCisAccessor == null || mContext.get() == null) {
            return;
        }

        // Unregister application
        mCisAccessor.unregister(new CisAccessor.UnregisterResultHandler() {
            @Override
            public void handleUnregisterResult(boolean result, int errorCode) {
                showToast("CIS Unregister application result: " + result + ", error code: " + errorCode);
            }
        });

        // The receiver may already be null if the failed-registration fallback removed it.
        if (mContext.get() != null && mCisEventReceiver != null) {
            mContext.get().unregisterReceiver(mCisEventReceiver);
            mCisEventReceiver = null;
        }

        mLatestCard = null;
        // Resetting to an empty reference reopens the guard in registerReceiver for a later
        // registration.
        mContext = new WeakReference<Context>(null);
        mCisAccessor = null;
    }

    /**
     * Log a message to the error log.
     *
     * @param showLog
     */
    private void showToast(String showLog) {
        log.error(Utils.getTagName() + ": " + showLog);
    }

    /**
     * @return the info of the plugged card reader device, or null if none is plugged
     */
    public CardReaderDeviceInfo getCardReaderDeviceInfo() {
        return mCardReaderDeviceInfo;
    }

    /**
     * @return returns true, if a device is connected
     */
    public boolean isDeviceConnected() {
        return mDeviceConnected;
    }

    /**
     * Implementation for the CIS Broadcast listener.
     */
    private class CisEventListener implements ICisEventListener {

        /**
         *  Store the current card info and pass the card number to the USB event handler.
         */
        @Override
        public void onCardAttached(CardInfo cardInfo, String cardReaderId) {
            // The card id bytes are decoded with the platform default charset, and that string is
            // what UsbEventHandler receives.
            mLatestCard = cardInfo;
            String cardCode = new String(cardInfo.getCardId());
            showToast("CIS Card (reader) attached. Card id: " + cardCode +
                    ", card type: " + cardInfo.getCardType() + ", support type: " +
                    cardInfo.getSupportType() + ", device info: " + cardReaderId);
            UsbEventHandler.getInstance().handleInputData(cardCode);
        }

        /**
         * Set latest card info to null.
         */
        @Override
        public void onCardDetached(CardInfo cardInfo, String cardReaderId) {
            showToast("CIS Card (reader) detached. Card id: " + new String(cardInfo.getCardId()) +
                    ", card type: " + cardInfo.getCardType() + ", support type: " + cardInfo.getSupportType() + ", device info: " + cardReaderId);
            // Cleared whichever card was detached, without comparing it to the stored one.
            mLatestCard = null;
        }

        @Override
        public void onPinRequired(String requestId) {
            showToast("CIS Pin required request id: " + requestId);
        }

        @Override
        public void onPinVerified(boolean result, boolean cancel, String requestId, int errorCode) {
            showToast("CIS Pin verified result: " + result + ", cancelled: " + cancel + ", error code: " + errorCode + ", request id: " + requestId);
        }

        @Override
        public void onExclusiveLockStateChanged(int lockState, String accessToken, int errorCode) {
            showToast("CIS Lock state changed lock state: " + lockState + " access token: " + accessToken + ", error code: " + errorCode);
        }

        @Override
        public void onCardInfoReceived(boolean result, String accessToken, String type, byte[] info, int errorCode) {
            // Stays null when no info bytes arrive or decoding fails; the log line then shows
            // "null".
            String infoString = null;
            try {
                if (info != null) {
                    // UTF-8 is a charset every Java platform must support, so the catch below only
                    // satisfies the checked exception.
                    infoString = new String(info, "UTF-8");
                }
            } catch (UnsupportedEncodingException e) {
                log.error(Utils.getTagName() + ": CIS failed to convert card info to UTF-8 string");
            }
            showToast("CIS Card info received result: " + result + " access token: " + accessToken + " info type: " + type + ", info: " + infoString + " error code: " + errorCode);
        }

        @Override
        public void onPluginStateChanged(PluginInfo pluginInfo, boolean plugged) {
            showToast("CIS Plugin state changed package name: " + pluginInfo.getPackageName() + " support types: " + pluginInfo.getSupportTypes() + ", available: " + plugged);
        }

        @Override
        public void onDeviceStateChanged(CardReaderDeviceInfo cardReaderDeviceInfo, boolean plugged) {
            // Reader info is kept only while plugged; an unplug event clears it even if it names a
            // different device.
            if (plugged) {
                mCardReaderDeviceInfo = cardReaderDeviceInfo;
            } else {
                mCardReaderDeviceInfo = null;
            }
            showToast("CIS Device state changed device id: " + cardReaderDeviceInfo.getDeviceId() + " support types: " + cardReaderDeviceInfo.getSupportTypes() + ", plugged: " + plugged);

            // The flag is updated and broadcast on every event, repeated states included, using
            // whatever Context is currently held.
            mDeviceConnected = plugged;
            // Broadcast the card reader connection state
            BroadcastManager.sendCardReaderBroadcast(mContext.get(), mDeviceConnected);
        }
    }
}
