/*
 * Sends a base table and a customize table to the service as one JSON string and reports back in
 * two stages. execute registers the response receiver, then sends the request as an ordered
 * broadcast. The final receiver of that broadcast reads RESULT from the result extras, passes it
 * to the optional ResultReceiver, and unregisters the response receiver at once when RESULT is
 * false. When RESULT is true, the later response broadcast is wrapped into an event for the
 * UnitCountTableEventReceiver, after which that receiver unregisters itself.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.command;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.gson.Gson;

import de.cylalin.ma.ricoh.ssdk.dfauth.framework.common.SsdkEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.tracking.event.UnitCountTableSetResultEvent;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.SsdkCommand;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SetUnitCountTableCommand implements SsdkCommand {
    private static final Log log = LogFactory.getLog(SetUnitCountTableCommand.class);
    private final UnitCountTableEventReceiver mUnitCountTableEventReceiver;
    private final ResultReceiver mResultReceiver;
    private static String TAG = "AuthWrap";

    private static final String CMD_PERMISSION = "jp.co.velralio.isdk.sdkservice.auth.CUSTOM_TRACKING_CMD_PERMISSION";
    private static final String EVENT_PERMISSION = "jp.co.velralio.isdk.sdkservice.auth.CUSTOM_TRACKING_EVENT_PERMISSION";

    /**
     * Both tables are handed to Gson as given, so their values must be types Gson can write as
     * JSON.
     */
    private Map<String, Object> mBaseTable;
    private Map<String, Object> mCustomizeTable;

    public SetUnitCountTableCommand(final Map<String, Object> baseTableInfo, final Map<String, Object> customizeTableInfo,
            final UnitCountTableEventReceiver setReceiver, final ResultReceiver resultReceiver) {
        mBaseTable = baseTableInfo;
        mCustomizeTable = customizeTableInfo;
        mUnitCountTableEventReceiver = setReceiver;
        mResultReceiver = resultReceiver;
    }

    /**
     * Leaves ResultReceiver null, so the outcome of the ordered broadcast only decides whether the
     * response receiver is unregistered early.
     */
    public SetUnitCountTableCommand(final Map<String, Object> baseTableInfo, final Map<String, Object> customizeTableInfo, final UnitCountTableEventReceiver setReceiver) {
        this(baseTableInfo, customizeTableInfo, setReceiver, null);
    }

    @Override
    public void execute(final Context context) {
        // Held in a final local so the anonymous final receiver can unregister it if the request
        // reports failure.
        final BroadcastReceiver unitCntTableReceiver = new UnitCountTableEventSetReceiver(context);
        context.registerReceiver(unitCntTableReceiver,
                new IntentFilter("jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.RES_SET_UNIT_COUNT_TABLE"), EVENT_PERMISSION, null);

        sendIntent(context, new BroadcastReceiver() {
            @Override
            public void onReceive(final Context ct, final Intent intent) {
                // An empty result bundle, which getResultExtras(true) creates when no receiver set
                // extras, reads as false.
                boolean result = getResultExtras(true).getBoolean("RESULT", false);
                if (mResultReceiver != null) {
                    mResultReceiver.onReceiveResult(result);
                }
                if (!result) {
                    context.unregisterReceiver(unitCntTableReceiver);
                }
            }
        });
    }

    /**
     * Public, so it can build the same request intent without calling execute. With a null context
     * only the action is set.
     */
    public Intent createUnitCountTableIntent(final Context context) {
        Intent sendingBroadcast = new Intent("jp.co.velralio.isdk.sdkservice.auth.extlimit.ExtLimitManager.REQ_SET_UNIT_COUNT_TABLE");
        if (context != null) {
            sendingBroadcast.putExtra("PACKAGE_NAME", context.getPackageName());
            Map<String, Object> setTable = createUnitCountTable();
            String json = new Gson().toJson(setTable);
            log.error(Utils.getTagName() + "unit count table json: " + json);
            sendingBroadcast.putExtra("UNIT_COUNT_TABLE", json);
        }
        return sendingBroadcast;
    }

    private void sendIntent(final Context context, final BroadcastReceiver receiver) {
        final Intent sendingBroadcast = createUnitCountTableIntent(context);
        log.error(Utils.getTagName() + "send(" + sendingBroadcast.getAction() + ")");
        // The anonymous receiver runs after every other receiver of this ordered broadcast and
        // reads the extras they left behind.
        context.sendOrderedBroadcast(sendingBroadcast, CMD_PERMISSION, receiver, null, 0, null, null);
    }

    private Map<String, Object> createUnitCountTable() {
        // LinkedHashMap keeps baseTable before customizeTableList in the JSON. For example, base
        // {"a"=1} and customize {"b"=2} give {"baseTable":{"a":1},"customizeTableList":{"b":2}}.
        Map<String, Object> setTable = new LinkedHashMap<String, Object>();
        setTable.put("baseTable", mBaseTable);
        setTable.put("customizeTableList", mCustomizeTable);
        return setTable;
    }

    public interface ResultReceiver {
        void onReceiveResult(boolean result);
    }

    public interface UnitCountTableEventReceiver {
        void onReceive(UnitCountTableSetResultEvent event);
    }

    private class UnitCountTableEventSetReceiver extends BroadcastReceiver {
        private final Context mContext;

        public UnitCountTableEventSetReceiver(final Context context) {
            mContext = context;
        }

        @Override
        public void onReceive(final Context context, final Intent intent) {
            UnitCountTableSetResultEvent event = new UnitCountTableSetResultEvent(new SsdkEvent(intent));
            mUnitCountTableEventReceiver.onReceive(event);
            // Unregisters through the context given at construction, the one execute registered
            // on, so each execute handles at most one response.
            mContext.unregisterReceiver(this);
        }
    }
}
