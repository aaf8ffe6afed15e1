/*
 * Sends a list of per-user limit values to the service as one JSON string and reports back in two
 * stages. execute registers a receiver for the response action, then sends the request as an
 * ordered broadcast. The final receiver of that broadcast reads a boolean RESULT from the result
 * extras and passes it to the optional ResultReceiver. If RESULT is false, the response receiver
 * is unregistered at once and no response is awaited. If RESULT is true, the receiver stays
 * registered until the response arrives, turns it into an event for the LimitValueEventReceiver
 * and unregisters itself.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.command;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.gson.Gson;

import de.cylalin.ma.ricoh.ssdk.dfauth.framework.common.SsdkEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event.LimitValueSetResultEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.SsdkCommand;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SetLimitValueCommand implements SsdkCommand {
    private static final Log log = LogFactory.getLog(SetLimitValueCommand.class);
    private final LimitValueEventReceiver mLimitValueEventReceiver;
    private final ResultReceiver mResultReceiver;

    private static final String TAG = "AuthWrap";

    private static final String CMD_PERMISSION = "jp.co.velralio.isdk.sdkservice.auth.CUSTOM_TRACKING_CMD_PERMISSION";
    private static final String EVENT_PERMISSION = "jp.co.velralio.isdk.sdkservice.auth.CUSTOM_TRACKING_EVENT_PERMISSION";

    /**
     * Each map is expected to hold exactly one entry, mapping a user id to its limit value.
     */
    private final List<Map<String, Integer>> mLimitValueInfoList;

    public SetLimitValueCommand(final List<Map<String, Integer>> setLimitValueInfoList,
            final LimitValueEventReceiver limitValueEventReceiver, final ResultReceiver resultReceiver) {
        mLimitValueInfoList = setLimitValueInfoList;
        mLimitValueEventReceiver = limitValueEventReceiver;
        mResultReceiver = resultReceiver;
    }

    /**
     * Leaves ResultReceiver null, so the outcome of the ordered broadcast is then used only to
     * decide whether to unregister the response receiver.
     */
    public SetLimitValueCommand(final List<Map<String, Integer>> setLimitValueInfoList, final LimitValueEventReceiver limitValueEventReceiver) {
        this(setLimitValueInfoList, limitValueEventReceiver, null);
    }

    @Override
    public void execute(final Context context) {
        // Kept in a final local so the anonymous final receiver below can unregister it when the
        // request reports failure.
        final BroadcastReceiver limitValueReceiver = new LimitValueEventSetReceiver(context);
        context.registerReceiver(limitValueReceiver,
                new IntentFilter("jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.RES_SET_LIMIT_VALUE"), EVENT_PERMISSION, null);
        sendIntent(context, new BroadcastReceiver() {
            @Override
            public void onReceive(final Context ct, final Intent intent) {
                // getResultExtras(true) yields an empty bundle when no receiver set extras, so a
                // missing RESULT counts as false.
                boolean result = getResultExtras(true).getBoolean("RESULT", false);
                if (mResultReceiver != null) {
                    mResultReceiver.onReceiveResult(result);
                }
                if (!result) {
                    context.unregisterReceiver(limitValueReceiver);
                }
            }
        });
    }

    private void sendIntent(final Context context, final BroadcastReceiver receiver) {
        final Intent sendingBroadcast = createLimitValueIntent(context, mLimitValueInfoList);
        log.error(Utils.getTagName() + "send(" + sendingBroadcast.getAction() + ")");
        // The receiver passed here runs last, after every receiver of the ordered broadcast, with
        // initial code 0 and no initial data or extras.
        context.sendOrderedBroadcast(sendingBroadcast, CMD_PERMISSION, receiver, null, 0, null, null);
    }

    private Intent createLimitValueIntent(final Context context, final List<Map<String, Integer>> limitValueInfoList) {
        Intent sendingBroadcast = new Intent("jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.REQ_SET_LIMIT_VALUE");
        if (context != null) {
            sendingBroadcast.putExtra("PACKAGE_NAME", context.getPackageName());
            // Example: a list holding one map {"u1"=10} becomes
            // {"limitValueInfoList":[{"userId":"u1","limitValue":10}]}.
            Map<String, Object> limitValue = createLimitValue(limitValueInfoList);
            String json = new Gson().toJson(limitValue);
            log.error(Utils.getTagName() + "limitValueInfoList :" + json);
            sendingBroadcast.putExtra("LIMIT_VALUE", json);
        }
        return sendingBroadcast;
    }

    private Map<String, Object> createLimitValue(final List<Map<String, Integer>> limitValueInfoList) {
        Map<String, Object> limitValue = new LinkedHashMap<String, Object>();
        limitValue.put("limitValueInfoList", createLimitValueInfoList(limitValueInfoList));
        return limitValue;
    }

    private List<Map<String, Object>> createLimitValueInfoList(final List<Map<String, Integer>> limitValueInfoList) {
        List<Map<String, Object>> limitValueInfoObjectList = new ArrayList<Map<String, Object>>();
        for (Map<String, Integer> eachLimitValueInfoList : limitValueInfoList) {
            Map<String, Object> setLimitValueInfo = new LinkedHashMap<String, Object>();
            for (Map.Entry<String, Integer> entry : eachLimitValueInfoList.entrySet()) {
                // A map with more than one entry logs this once per entry and is still processed.
                // Later entries overwrite userId and limitValue, so only the last one in iteration
                // order is sent. An empty map adds an empty JSON object.
                if (eachLimitValueInfoList.size() != 1) {
                    log.error(Utils.getTagName() + "LimitValueInfoList parameter structure is illegal.");
                }
                setLimitValueInfo.put("userId", entry.getKey());
                setLimitValueInfo.put("limitValue", entry.getValue());
            }
            limitValueInfoObjectList.add(setLimitValueInfo);
        }
        return limitValueInfoObjectList;
    }

    public interface ResultReceiver {
        void onReceiveResult(boolean result);
    }

    public interface LimitValueEventReceiver {
        void onReceive(LimitValueSetResultEvent event);
    }

    private class LimitValueEventSetReceiver extends BroadcastReceiver {
        private final Context mContext;

        public LimitValueEventSetReceiver(final Context context) {
            mContext = context;
        }

        @Override
        public void onReceive(final Context context, final Intent intent) {
            LimitValueSetResultEvent event = new LimitValueSetResultEvent(new SsdkEvent(intent));
            mLimitValueEventReceiver.onReceive(event);
            // Reached only when the response broadcast arrives, which is awaited only after the
            // ordered broadcast reported true.
            mContext.unregisterReceiver(this);
        }
    }

}
