/*
 * Makes sure the remote-config web application is installed through SDK service broadcasts. On a
 * panel-boot or install notice it starts RemoteConfigService and asks for the web apps registered
 * for this package. When the list arrives, each resourceMap entry missing from it is installed by
 * a request that carries its raw resource ID. Request IDs are kept in reqIdMap so an install
 * response can be matched to its web app name and, on error code 3, retried.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.remoteconfig;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.R;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.util.GeneralHelper;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class WebAppInstallerReceiver extends BroadcastReceiver {
	private static final Log log = LogFactory.getLog(WebAppInstallerReceiver.class);

	/**
	 * Used as the web app name; resourceMap ties it to the remoteconfigservlet raw resource.
	 */
	private static final String REMOTE_CONFIG = "1664024577";

	/**
	 * Web app names to install, mapped to the raw resource IDs sent with each install request.
	 */
	private static final Map<String, Integer> resourceMap;
	/**
	 * Pending install request IDs mapped to their web app names; an entry is removed when its
	 * response arrives.
	 */
	private static final Map<String, String> reqIdMap;

	static {
		resourceMap = Collections.synchronizedMap(new HashMap<String, Integer>());
		resourceMap.put(REMOTE_CONFIG, R.raw.remoteconfigservlet);

		reqIdMap = Collections.synchronizedMap(new HashMap<String, String>());
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();

		log.error(Utils.getTagName() + ": " + action + " broadcast received");

		String myPackageName = context.getPackageName();

		if("jp.co.velralio.isdk.sdkservice.system.SystemManager.NOTIFY_PANEL_BOOTED".equals(action) ||
				"jp.co.velralio.isdk.sdkservice.install.SYS_NOTIFY_INSTALL".equals(action)) {
			context.startService(new Intent(context, RemoteConfigService.class));
			getWebAppInformation(context);
		} else if("jp.co.velralio.isdk.sdkservice.server.SYS_RES_WEB_APPLICATION_INFO".equals(action)) {
			// WebApp List Notification
			String packageName = intent.getStringExtra("PACKAGE_NAME");
			// These responses are broadcast to every app, so those for other packages are ignored.
			if(!myPackageName.equals(packageName)) {
				return;
			}
			ArrayList<String> removeList = new ArrayList<>();
			ArrayList<String> webAppList = (ArrayList<String>)intent.getSerializableExtra("WEB_APP_NAMES");
			for(Map.Entry<String, Integer> e : resourceMap.entrySet()) {
				String webAppName = e.getKey();
				if(!webAppList.contains(webAppName)) {
					try {
						// Pauses 3 seconds before each missing web app's install request, blocking
						// onReceive for that time.
						Thread.sleep(3000);
					} catch (InterruptedException e1) {
						e1.printStackTrace();
					}
					installWebApp(context, webAppName);
				} else {
					log.error(Utils.getTagName() + ": WebApp: " + webAppName + " already installed.");
				}
			}
		} else if("jp.co.velralio.isdk.sdkservice.server.SYS_RES_INSTALL_WEB_APPLICATION".equals(action)) {
			String packageName = intent.getStringExtra("PACKAGE_NAME");
			if(!myPackageName.equals(packageName)) {
				return;
			}
			String reqId = intent.getStringExtra("REQUEST_ID");
			boolean result = intent.getBooleanExtra("RESULT", false);
			// Looks up the name and then drops the entry; an unknown request ID gives null, which
			// only blocks the retry branch.
			String webAppName = reqIdMap.get(reqId);
			reqIdMap.remove(reqId);
			int err = intent.getIntExtra("ERROR_CODE", -1);

			// Error codes: 0 success, 1 invalid parameter, 2 already installed, 3 retry with a new
			// request ID, 4 other; any other value, including -1 when the extra is missing,
			// appears only in the summary log.
			if(err == 0) {
				log.error(Utils.getTagName() + ": install success.");
			} else if(err == 1) {
				log.error(Utils.getTagName() + ": install fail. invalid parameter.");
			} else if(err == 2) {
				log.error(Utils.getTagName() + ": install fail. WebApp(" + webAppName + ") already installed.");
			} else if(err == 3 && webAppName != null) {
				installWebApp(context, webAppName);
			} else if(err == 4) {
				log.error(Utils.getTagName() + ": install fail. the others err.");
			}

			log.error(Utils.getTagName() + ": install:jp.co.velralio.isdk.sdkservice.server.SYS_RES_INSTALL_WEB_APPLICATION, reqId:" + reqId + ", package:" + packageName + ", webApp:" + webAppName + ", result:" + result + ", err:" + err);

		}
	}

	/**
	 * The answer arrives as SYS_RES_WEB_APPLICATION_INFO; this request ID is not recorded, since
	 * that response is matched by package name.
	 */
	private void getWebAppInformation(Context context) {
		Intent getWebAppReq = new Intent("jp.co.velralio.isdk.sdkservice.server.REQ_WEB_APPLICATION_INFO");
		String requestId = GeneralHelper.getRequestIdString();
		getWebAppReq.putExtra("REQUEST_ID", requestId);
		getWebAppReq.putExtra("PACKAGE_NAME", context.getPackageName());
		log.error(Utils.getTagName() + ": send REQ_WEB_APPLICATION_INFO");
		context.sendBroadcast(getWebAppReq);
	}

	private void installWebApp(Context context, String webAppName) {
		String myPackageName = context.getPackageName();
		// Only names taken from resourceMap reach here, so the lookup gives that web app's raw
		// resource ID.
		int resourceId = resourceMap.get(webAppName);
		Intent installReq = new Intent("jp.co.velralio.isdk.sdkservice.server.REQ_INSTALL_WEB_APPLICATION");
		String requestId = GeneralHelper.getRequestIdString();
		installReq.putExtra("REQUEST_ID", requestId);
		installReq.putExtra("PACKAGE_NAME", myPackageName);
		installReq.putExtra("WEB_APP_NAME", webAppName);
		installReq.putExtra("RESOURCE_ID", resourceId);
		context.sendBroadcast(installReq);

		// Recorded so the SYS_RES_INSTALL_WEB_APPLICATION response can be mapped back to this web
		// app name.
		reqIdMap.put(requestId, webAppName);

		log.error(Utils.getTagName() + ": send REQ_INSTALL_WEB_APPLICATION, reqId:" + requestId + ", package:" + myPackageName + ", webApp:" + webAppName + ", resourceId:" + resourceId);
	}
}
