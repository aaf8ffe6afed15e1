package de.cylalin.ma.ricoh.ssdk.dfauth.framework.common;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A started service with no binder: while it runs, Android keeps the app's process alive, so the
 * custom-auth screens stay ready for the SDK service. It asks to be started again if the process
 * is killed.
 */
public class AppKeepAliveService extends Service {

    private static final Log log = LogFactory.getLog(AppKeepAliveService.class);

    public static void start(Context context) {
        context.startService(new Intent(context, AppKeepAliveService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        log.error(Utils.getTagName() + ": keep alive service started");
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
