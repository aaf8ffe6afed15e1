/*
 * Turns an external login response into a broadcast Intent carrying user identity, optional
 * overwrite values, function permissions and a final result flag, then sends it to receivers that
 * hold a permission. execute hands off to sendIntent. The result flag is combined with the static
 * login-cancel flag read from LoginCancelRequestCommand, so a cancel recorded before execute runs
 * turns a successful response into a failed one. After broadcasting, the method only logs whether
 * the job list should start, and guest logins skip that decision.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.logic.command;

import android.content.Context;
import android.content.Intent;

import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.logic.data.ExtLoginResponse;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.custom.ui.command.LoginCancelRequestCommand;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.permission.MfpFunctionPermissions;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.auth.permission.SdkjApplicationPermission;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.SsdkCommand;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Externe Authentifizierungsantwort
 * <p>
 * Die Authentifizierungsantwort wird über einen Intent gesendet.
 *
 */
public class ExternalAuthResponseCommand implements SsdkCommand {

	private static final Log log = LogFactory.getLog(ExternalAuthResponseCommand.class);
	private static String TAG = "AuthWrap";

	/**
	 * Passed to sendBroadcast, so only receivers holding this permission get the response Intent.
	 */
	private static final String CMD_PERMISSION =
			"jp.co.velralio.isdk.sdkservice.auth.CUSTOM_LOGIC_CMD_PERMISSION";

	/**
	 * Set once in the constructor and read on every execute, so repeated runs broadcast the same
	 * data, though the cancel flag may differ between runs.
	 */
	private final ExtLoginResponse response;

	public ExternalAuthResponseCommand(ExtLoginResponse extLoginResponse) {
		response = extLoginResponse;
	}

	/**
	 * Ausführen
	 *
	 * Sendet einen Intent mit der Authentifizierungsantwort.
	 *
	 * @param context Aktivitätskontext
	 */
	@Override
	public void execute(Context context) {
		sendIntent(context);
	}

	private void sendIntent(Context context) {
		Intent intent = new Intent(
				"jp.co.velralio.isdk.sdkservice.auth.custom.logic.RES_EXTERNAL_AUTH");
		intent.putExtra("REQUEST_ID", response.getRequestId());
		intent.putExtra("ERROR", response.getError());

		// UserInfo
		intent.putExtra("USER_ID", response.getUserId());
		intent.putExtra("PASSWORD", response.getPassword());

		// Overwrite extras are added only when non-null, so an absent extra means no overwrite,
		// while the plain user fields are put every time, even when null.
		if (response.getOverwritePassword() != null)
			intent.putExtra("OVERWRITE_PASSWORD", response.getOverwritePassword());

		intent.putExtra("USER_NAME", response.getUserName());

		if (response.getOverwriteUserName() != null)
			intent.putExtra("OVERWRITE_USER_NAME", response.getOverwriteUserName());

		intent.putExtra("DISPLAY_NAME", response.getDisplayName());

		if (response.getOverwriteDisplayName() != null)
			intent.putExtra("OVERWRITE_DISPLAY_NAME", response.getOverwriteDisplayName());

		intent.putExtra("SERIAL_ID", response.getSerialId());

		if (response.getOverwriteSerialId() != null)
			intent.putExtra("OVERWRITE_SERIAL_ID", response.getOverwriteSerialId());

		intent.putExtra("EMAIL", response.getEmail());

		if (response.getOverwriteEmail() != null)
			intent.putExtra("OVERWRITE_EMAIL", response.getOverwriteEmail());

		intent.putExtra("FAX_NUMBER", response.getFaxNumber());

		if (response.getOverwriteFaxNumber() != null)
			intent.putExtra("OVERWRITE_FAX_NUMBER", response.getOverwriteFaxNumber());

		intent.putExtra("SMB_FOLDER_PATH", response.getSmbFolderPath());

		if (response.getOverwriteSmbFolderPath() != null)
			intent.putExtra("OVERWRITE_SMB_FOLDER_PATH", response.getOverwriteSmbFolderPath());

		intent.putExtra("FOLDER_AUTH_ID", response.getFolderAuthId());

		if (response.getOverwriteFolderAuthId() != null)
			intent.putExtra("OVERWRITE_FOLDER_AUTH_ID", response.getOverwriteFolderAuthId());

		intent.putExtra("FOLDER_AUTH_PASSWORD", response.getFolderAuthPassword());

		if (response.getOverwriteFolderAuthPassword() != null)
			intent.putExtra("OVERWRITE_FOLDER_AUTH_PASSWORD", response
					.getOverwriteFolderAuthPassword());

		// Billing code and label have no overwrite variant and are always put, null or not.
		intent.putExtra("BILLING_CODE", response.getBillingCode());
		intent.putExtra("BILLING_CODE_LABEL", response.getBillingCodeLabel());

		// UserFunctionInfo
		MfpFunctionPermissions permissions = response.getMfpFunctionPermissions();

		// A null permissions object sends no permission extras at all, and each single permission
		// is skipped when null; only the getName() string is sent.
		if (permissions != null) {
			if (permissions.getCopierPermission() != null) {
				intent.putExtra("COPIER_PERMISSION", permissions.getCopierPermission().getName());
			}

			if (permissions.getDocServerPermission() != null) {
				intent.putExtra("DOCUMENT_SERVER_PERMISSION", permissions.getDocServerPermission()
						.getName());
			}

			if (permissions.getFaxPermission() != null) {
				intent.putExtra("FAX_PERMISSION", permissions.getFaxPermission().getName());
			}

			if (permissions.getScannerPermission() != null) {
				intent.putExtra("SCANNER_PERMISSION", permissions.getScannerPermission().getName());
			}

			if (permissions.getPrinterPermission() != null) {
				intent.putExtra("PRINTER_PERMISSION", permissions.getPrinterPermission().getName());
			}

			if (permissions.getBrowserPermission() != null) {
				intent.putExtra("BROWSER_PERMISSION", permissions.getBrowserPermission().getName());
			}

			if (permissions.getSdkjAppPermissions() != null) {
				// Rebuilds the permission map as a HashMap of names, which Intent accepts as a
				// Serializable extra; for example {"appA" -> a permission whose name is "X"}
				// becomes {"appA" -> "X"}, and an empty source map still yields an empty extra.
				HashMap<String, String> sdkjAppPermissions = new HashMap<String, String>();

				for (Map.Entry<String, SdkjApplicationPermission> appPermission : permissions
						.getSdkjAppPermissions().entrySet()) {
					sdkjAppPermissions.put(appPermission.getKey(), appPermission.getValue()
							.getName());
				}

				intent.putExtra("SDKJ_APPLICATION_PERMISSIONS", sdkjAppPermissions);
			}
		}

		if (response.getDisableAppList() != null) {
			intent.putExtra("DISABLE_APP_LIST", response.getDisableAppList());
		}

		if (response.getPriorityFunctionId() != null) {
			intent.putExtra("PRIORITY_FUNCTION_ID", response.getPriorityFunctionId());
		}

		// RESULT is the response result AND NOT this flag: result true with the flag true sends
		// false, so a cancel overrides a successful login.
		boolean bIsCancelled = LoginCancelRequestCommand.getLoginCancelled();

		// Authentifizierungsergebnis
		intent.putExtra("RESULT", response.getResult() && !bIsCancelled);
		// Logged at error level whatever the outcome.
		log.error(Utils.getTagName() +
				"send(" + intent.getAction() + ") result: " + response.getResult()
				+ ", isLoginCancelled: " + bIsCancelled);

		// The broadcast goes out before any of the checks below, so those checks only decide what
		// is logged.
		context.sendBroadcast(intent, CMD_PERMISSION);

		// getUserId() must be non-null here or this throws NullPointerException; the comparison is
		// case-sensitive, so "guest" takes the else branch.
		if (response.getUserId().equals("Guest")) {
			// Guest Anmeldung - FTP Jobdaten oder andere änliche Aktionen
			log.error(Utils.getTagName() +
					" authentication request has guest user as username - can be an ftp or other job request - don't start joblist");
		} else {
			// Checked before cancellation, so a login that both failed and was cancelled logs only
			// the failure message.
			if (response.getResult() == false) {
				log.error(Utils.getTagName() +
						" authentication request result is false - don't start joblist");
				return;
			}

			if (bIsCancelled == true) {
				log.error(Utils.getTagName() +
						" authentication request is cancelled - don't start joblist");
				return;
			}

			// Reached only for a non-guest user whose result is true and who was not cancelled;
			// nothing but logging happens here.
			log.error(Utils.getTagName() +
					" authentication request is successful - start joblist");

		}
	}
}
