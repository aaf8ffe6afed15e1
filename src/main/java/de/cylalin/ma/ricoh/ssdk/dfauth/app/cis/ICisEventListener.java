/*
 * Declares one callback for each card-reader service action that CisEventReceiver dispatches. The
 * receiver calls them from onReceive, so an implementation runs on the thread the receiver was
 * registered for, which is the main thread unless a handler was given.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.cis;

import de.cylalin.ma.ricoh.ssdk.dfauth.framework.type.CardInfo;
import de.cylalin.ma.ricoh.ssdk.dfauth.framework.type.CardReaderDeviceInfo;
import de.cylalin.ma.ricoh.ssdk.dfauth.framework.type.PluginInfo;

/**
 * Events of the printer's card-reader service (CIS), as handed on by {@link CisEventReceiver}.
 */
public interface ICisEventListener {

    void onCardAttached(CardInfo cardInfo, String cardReaderId);

    void onCardDetached(CardInfo cardInfo, String cardReaderId);

    void onPinRequired(String requestId);

    void onPinVerified(boolean result, boolean cancel, String requestId, int errorCode);

    void onExclusiveLockStateChanged(int lockState, String accessToken, int errorCode);

    /**
     * type and info are null when the broadcast lacked those extras, and errorCode is 0 when it
     * lacked one.
     */
    void onCardInfoReceived(boolean result, String accessToken, String type, byte[] info, int errorCode);

    void onPluginStateChanged(PluginInfo pluginInfo, boolean plugged);

    void onDeviceStateChanged(CardReaderDeviceInfo cardReaderDeviceInfo, boolean plugged);
}
