package de.cylalin.ma.ricoh.ssdk.dfauth.app.remoteconfig;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import de.cylalin.ma.ricoh.ssdk.dfauth.app.auth.R;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.dalpparse.DefaultSettings;
import de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps.ConfigManager;
import de.cylalin.ma.ricoh.ssdk.dfauth.wrapper.common.Utils;
import de.cylalin.mcsclientbase.auth.AuthManagerBase;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Logic for Lock/Unlock and Read from/Write to HDD
 */
public class HddAccessLogic
{
	// HDD Root path
	private static final String HDD_PATH        = "/mnt/hdd/" ;
	// general settings file name
	private static final String FILE_NAME       = "de.cylalin.settings.properties";
	// Log
	private static final Log     log            = LogFactory.getLog(HddAccessLogic.class);

	private static final int RETRY_LOCK_MAX_NUM  = 10;
	private static final int RETRY_LOCK_INTERVAL = 100; // [msec]

	/**
	 * singleton instance
	 */
	private static HddAccessLogic mInstance  = null;
	/**
	 * Starts with a null referent, so mContext.get() returns null before initialization instead of
	 * throwing.
	 */
	private static WeakReference<Context> mContext = new WeakReference<Context>(null);

	/**
	 * Constructor for singleton pattern
	 */
	private HddAccessLogic(){
	}

	/**
	 * Get singleton instance
	 */
	public static HddAccessLogic getInstance(){
		// Stays null until initHddAccessLogic has been called.
		return mInstance;
	}

	/**
	 * インスタンス生成とコンテキストの設定。
	 * @param context
	 */
	public static void initHddAccessLogic(Context context){
		// Each call replaces both the instance and the context.
		mInstance = new HddAccessLogic();
		mContext  = new WeakReference<Context>(context);

	}

	/**
	 * Reads tokens.json, merges in this pair of keys and writes it back, so the keys stored by
	 * saveFSMTokens survive. Returns without writing if the context has been released.
	 */
	public static void saveMCSTokens(String accessToken, String refreshToken, String apiHost) {
		if (mContext.get() == null) return;
		File filesDir = mContext.get().getFilesDir();
		File file = new File(filesDir, "tokens.json");
		log.error(Utils.getTagName() + ": Saving tokens to: " + file.getAbsolutePath());

		FileOutputStream out = null;
		Gson gson = new GsonBuilder().setPrettyPrinting().create();
		JsonObject jsonObject = null;

		try {
			if (file.exists()){
				byte[] buf = new byte[(int)file.length()];

				FileInputStream fis = null;
				try {
					fis = new FileInputStream(file);
					fis.read(buf);
					jsonObject = gson.fromJson(new String(buf), JsonObject.class);
				}catch (Exception e) {
					log.error(Utils.getTagName() + ": Failed to load tokens file. " + e.getMessage());
				} finally {
					if (fis != null) {
						try {
							fis.close();
						} catch (Exception ignore){
						}
					}
				}
			}

			// A missing or unparsable file yields a fresh object. Keys written by the other save
			// method are then lost.
			if (jsonObject == null) jsonObject = new JsonObject();

			jsonObject.addProperty("accessToken", accessToken);
			jsonObject.addProperty("refreshToken", refreshToken);
			jsonObject.addProperty("apiHost", apiHost);

			// The false flag truncates the file, so the whole merged object is rewritten each
			// time.
			out = new FileOutputStream(file, false);
			out.write(gson.toJson(jsonObject).getBytes());

		} catch (Exception e) {
			log.error(Utils.getTagName() + ": Failed to save tokens file." + e.getMessage());

		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (Exception ignore){
				}
			}
		}
	}

	/**
	 * Shares tokens.json with saveMCSTokens and uses the same read-merge-write sequence. Only the
	 * fsm-prefixed keys change.
	 */
	public static void saveFSMTokens(String fsmAccessToken, String fsmRefreshToken, String fsmApiHost) {
		if (mContext.get() == null) return;
		File filesDir = mContext.get().getFilesDir();
		File file = new File(filesDir, "tokens.json");
		log.error(Utils.getTagName() + ": Saving tokens to: " + file.getAbsolutePath());

		FileOutputStream out = null;
		Gson gson = new GsonBuilder().setPrettyPrinting().create();
		JsonObject jsonObject = null;

		try {
			if (file.exists()){
				byte[] buf = new byte[(int)file.length()];

				FileInputStream fis = null;
				try {
					fis = new FileInputStream(file);
					fis.read(buf);
					jsonObject = gson.fromJson(new String(buf), JsonObject.class);
				}catch (Exception e) {
					log.error(Utils.getTagName() + ": Failed to load tokens file. " + e.getMessage());
				} finally {
					if (fis != null) {
						try {
							fis.close();
						} catch (Exception ignore){
						}
					}
				}
			}

			if (jsonObject == null) jsonObject = new JsonObject();

			jsonObject.addProperty("fsmAccessToken", fsmAccessToken);
			jsonObject.addProperty("fsmRefreshToken", fsmRefreshToken);
			jsonObject.addProperty("fsmApiHost", fsmApiHost);

			out = new FileOutputStream(file, false);
			out.write(gson.toJson(jsonObject).getBytes());

		} catch (Exception e) {
			log.error(Utils.getTagName() + ": Failed to save tokens file." + e.getMessage());

		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (Exception ignore){
				}
			}
		}
	}

	/**
	 * Returns null when tokens.json is absent or the file cannot be parsed. Only the accessToken
	 * and refreshToken keys are read, and the apiHost and fsm keys are ignored.
	 */
	public static AuthManagerBase.CylalinTokens loadTokens() {
		FileInputStream fis = null;
		if (mContext.get() == null) return null;
		File filesDir = mContext.get().getFilesDir();
		File file = new File(filesDir, "tokens.json");

		if (!file.exists()){
			log.error(Utils.getTagName() + ": Tokens file does not exist.");
			return null;
		}

		log.error(Utils.getTagName() + ": Loading tokens from: " + file.getAbsolutePath());
		byte[] buf = new byte[(int)file.length()];

		AuthManagerBase.CylalinTokens tokens = null;
		try {
			fis = new FileInputStream(file);
			fis.read(buf);
			String jsonString = new String(buf);

			Gson gson = new Gson();
			JsonObject jsonObject = gson.fromJson(jsonString, JsonObject.class);

			tokens = new AuthManagerBase.CylalinTokens();
			// If a key is missing, the exception is caught after tokens was created, and tokens is
			// reset to null there.
			tokens.access = jsonObject.get("accessToken").getAsString();
			tokens.refresh = jsonObject.get("refreshToken").getAsString();

		} catch (Exception e) {
			log.error(Utils.getTagName() + ": Failed to load tokens file. " + e.getMessage());
			tokens = null;
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (Exception ignore) {
				}
			}
		}

		return tokens;
	}


	/**
	 * Get working directory path
	 *
	 * @param context	Current context
	 * @return working directory path
	 */
	public String getWorkingDirectory(Context context){
		// For example, package "a.b.c" gives "/mnt/hdd/a.b.c".
		return HDD_PATH + context.getPackageName() ;
	}

	/**
	 * Get full path of settings file
	 *
	 * @param context	Current context
	 * @return full path of settings file
	 */
	public String getFullPathSettingsFilename(Context context){
		return getWorkingDirectory(context) + "/" + FILE_NAME ;
	}

	/**
	 * Lock panel, power mode,and network offline. The retry processing is not performed asynchronously, but blocking processing is performed.
	 * @param  context	Current context
	 * @return lock result true=success
	 */
	private boolean lockAllForHddAccess(Context context) {

		// The stages must stay in this order, because the partial unlock relies on stage indices
		// 0, 1 and 2.
		SdkServiceApiLogic apiLogic = new SdkServiceApiLogic();
		MachineState       machineState = MachineState.getInstance();

		// Lock panel, power mode, and network offline. Retry processing is not performed asynchronously, but blocking processing is performed.
		for (int i=0; i<3; i++) {
			// Shutdown and HDD availability are checked again before each stage, so a change
			// between stages stops the sequence.
			if(machineState.isShutdown()){
				log.error(Utils.getTagName() + ": hddAccessCommonInitProcess failed. shutdowned");
				unlockAllForHddAccess(apiLogic, context, i - 1);
				return false;
			}
			if(!machineState.isHddAvailable()){
				log.error(Utils.getTagName() + ": hddAccessCommonInitProcess failed. HDD not available");
				unlockAllForHddAccess(apiLogic, context, i - 1);
				return false;
			}
			boolean lockResult = false;
			// Each stage gets RETRY_LOCK_MAX_NUM + 1 attempts, because the bound is inclusive: 11
			// tries with a 100 ms sleep after every failed one. That is up to about 1.1 s of
			// blocking per stage, or 3.3 s for all three.
			for ( int retryCount=0; retryCount<=RETRY_LOCK_MAX_NUM; retryCount++) {
				switch(i) {
					case 0:
						lockResult = apiLogic.lockPanelSleep(context);
						log.error(Utils.getTagName() + ": PanelLock: " + lockResult);
						break;
					case 1:
						lockResult = apiLogic.lockPowerMode(context);
						log.error(Utils.getTagName() + ": PowerLock: " + lockResult);
						break;
					case 2:
						lockResult = apiLogic.lockOffline(context);
						log.error(Utils.getTagName() + ": OfflineLock: " + lockResult);
						break;
				}
				if (lockResult) {
					break;
				}
				try {
					Thread.sleep(RETRY_LOCK_INTERVAL); // It does not process asynchronously, but wait for the thread.
				} catch (InterruptedException ignore){
				}
			}
			// If lock fail, retry fail.
			if (!lockResult) {
				log.error(Utils.getTagName() + ": hddAccessCommonInitProcess failed. retry count over. target=" + i);
				// Stage i has failed here, so stages 0 through i are released, including the one
				// that just failed.
				unlockAllForHddAccess(apiLogic, context, i);
				return false;
			}
		}

		log.error(Utils.getTagName() + ": hddAccessCommonInitProcess success");
		return true;
	}

	/**
	 * lockedNum is the stage index from lockAllForHddAccess: 0 panel sleep, 1 power mode, 2
	 * offline. Each case releases that stage and every earlier one. A value outside 0 to 2
	 * releases nothing.
	 */
	private static void unlockAllForHddAccess(SdkServiceApiLogic apiLogic, Context context, int lockedNum) {
		switch(lockedNum){
			case 2:
				apiLogic.unlockPanelSleep(context);
				apiLogic.unlockPowerMode(context);
				apiLogic.unlockOffline(context);
				break;
			case 1:
				apiLogic.unlockPanelSleep(context);
				apiLogic.unlockPowerMode(context);
				break;
			case 0:
				apiLogic.unlockPanelSleep(context);
				break;
		}
	}

	/**
	 * Releases all three stages, whether or not each one was taken.
	 */
	public static void unlockAllForHddAccess(SdkServiceApiLogic apiLogic, Context context) {
		apiLogic.unlockPanelSleep(context);
		apiLogic.unlockPowerMode(context);
		apiLogic.unlockOffline(context);
	}





	/**
	 * Asynchronously load settings, Lock/UnLock processing are executed internally.
	 * callback is called after the processing is completed.
	 * @param callback
	 */
	public static void asyncLoadSettingsFromFile(HddAccessCallback callback){
		new LoadFromFileTask(callback).execute();
	}

	/**
	 * Task for loading settings asynchronously
	 */
	private static class LoadFromFileTask extends AsyncTask<Void, Void, String> {

		/** callback after loading settings */
		private final HddAccessCallback mCallback;


		/**
		 * Constructor
		 * @param callback callback after loading settings
		 */
		LoadFromFileTask(HddAccessCallback callback) {
			mCallback = callback;
		}

		/**
		 * Load settings. Lock and unlock during processing.
		 */
		@Override
		protected String doInBackground(Void... params){
			log.error(Utils.getTagName() + ": loadFromFile start");

			// An empty return string means success. Any other string is an error message for the
			// callback.
			if ((mInstance == null) || (mContext.get() == null) ){
				return "HddAccessLogic is not initialized";
			}

			// Check if the HDD is available.
			if (!MachineState.getInstance().isHddAvailable()) {
				return "Hdd is not yet available";
			}

			// The lock is taken before the try block, so a failed lock skips the finally unlock.
			// lockAllForHddAccess has already released the partial locks.
			if (!mInstance.lockAllForHddAccess(mContext.get())){
				return mContext.get().getString(R.string.err_msg_access_hdd);
			}

			SdkServiceApiLogic apiLogic = new SdkServiceApiLogic();

			try {

				String filename = mInstance.getFullPathSettingsFilename(mContext.get());
				File srcFile = new File(filename);
				if (!srcFile.exists()){

					log.error(Utils.getTagName() + ": loadFromFile file not found. " + srcFile.getPath());
					// If the settings file is missing, reset the configuration password to the default state.
					ConfigManager.getInstance().setCfgPwd(DefaultSettings.getInstance().getCfgPwd());
					// A missing settings file counts as success, and only the configuration
					// password is reset.
					return "";
				}
				FileInputStream in = null;
				try{
					in = new FileInputStream(srcFile);

					ConfigManager manager = ConfigManager.getInstance();
					// Input an input stream that points to a file.
					manager.setInputFileStream(filename, in);
					// Read settings.
					if (!manager.readConfig()){
						return mContext.get().getString(R.string.err_msg_file_load);
					}

				} catch (Exception e) {
					log.error(Utils.getTagName() + ": loadFromFile catch exeption: " + e);
					return mContext.get().getString(R.string.err_msg_file_load);

				} finally {
					try{
						if (in != null){
							in.close();
						}
					} catch(IOException ignore){
					}
				}

			} catch (Exception e) {
				log.error(Utils.getTagName() + ": loadFromFile exception: " + e);
				return mContext.get().getString(R.string.err_msg_file_load);

			} finally {
				// Unlock
				log.error(Utils.getTagName() + ": loadFromFile unlock all");
				// This runs on every return path inside the try block, including the error
				// returns, so the locks are always released once taken.
				unlockAllForHddAccess(apiLogic, mContext.get());
			}

			log.error(Utils.getTagName() + ": loadFromFile finish");

			return "";
		}

		/**
		 * When finished loading settings, executes callback.
		 */
		@Override
		protected void onPostExecute(String message){
			// This runs on the UI thread, and the context passed on may be null if it has been
			// released by now.
			if (mCallback != null){
				mCallback.hddAccessFinished(mContext.get(), message);
			}

			if (!message.isEmpty()){
			}
		}
	}


	/**
	 * Asynchronously save settings
	 * Lock/UnLock processing are executed internally. callback is called after the processing is completed.
	 * @param callback
	 */
	public static void asyncSaveToFile(HddAccessCallback callback)
	{

		// When in developer mode, do not save settings to avoid overwriting file settings.
		if (DefaultSettings.isDeveloper()){
			// The callback runs synchronously on the caller's thread, and no task or HDD lock is
			// used.
			if (callback != null){
				callback.hddAccessFinished(mContext.get(), "");
			}
			return;
		}

		new SaveToFileTask(callback).execute();
	}

	/**
	 * Task for saving settings asynchronously
	 */
	private static class SaveToFileTask extends AsyncTask<Void, Void, String> {

		/** callback after saving settings */
		private final HddAccessCallback mCallback;


		/**
		 * Constructor
		 * @param callback callback after saving settings
		 */
		SaveToFileTask(HddAccessCallback callback) {
			mCallback = callback;
		}

		/**
		 * Save settings. Lock and unlock during processing.
		 */
		@Override
		protected String doInBackground(Void... params){
			log.error(Utils.getTagName() + ": saveToFile start");

			// Check if initialized
			if ((mInstance == null) || (mContext.get() == null) ){
				return "HddAccessLogic is not initialized";
			}

			// Lock processing.
			boolean lockResult = mInstance.lockAllForHddAccess(mContext.get());
			// There is no separate HDD check before locking. lockAllForHddAccess checks HDD
			// availability before each stage.
			if (!lockResult){
				return mContext.get().getString(R.string.err_msg_access_hdd);
			}

			SdkServiceApiLogic apiLogic = new SdkServiceApiLogic();

			try {

				File    dstDir  = new File(mInstance.getWorkingDirectory(mContext.get()));

				// Create destination directory. If not...
				if (!dstDir.exists()){
					// ... try to create the destinatioan directory.
					if (!dstDir.mkdirs()){

						log.error(Utils.getTagName() + ": saveToFile directory create failed. " + mInstance.getWorkingDirectory(mContext.get()));
						return mContext.get().getString(R.string.err_msg_dir_create);

					} else {
						log.error(Utils.getTagName() + ": saveToFile directory created. " + mInstance.getWorkingDirectory(mContext.get()));
					}
				}

				// Create output stream for writing file.
				FileOutputStream out = null;
				try {
					String filename = mInstance.getFullPathSettingsFilename(mContext.get());
					File dstFile = new File(filename);
					// Opening the stream truncates any existing settings file before writeConfig
					// runs.
					out = new FileOutputStream(dstFile);

					ConfigManager manager = ConfigManager.getInstance();
					// Input an output stream that points to a file.
					manager.setOutputFileStream(filename, out);
					// Write settings.
					if (!manager.writeConfig()){
						// The update notification below is sent only after writeConfig succeeds.
						return mContext.get().getString(R.string.err_msg_file_save);
					}

					// Notify that settings have been updated
					ServletManager.getInstance().notifyUpdateAppSettings(mContext.get());

				} catch (IOException e) {
					log.error(Utils.getTagName() + ": saveToFile catch exeption: " + e);
					return mContext.get().getString(R.string.err_msg_file_save);

				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (IOException ignore) {
						}
					}
				}

			} finally {
				// The outer try has no catch clause. Exceptions other than IOException still pass
				// through this unlock and then leave doInBackground.
				log.error(Utils.getTagName() + ": saveToFile unlock all");
				// Unlock
				unlockAllForHddAccess(apiLogic, mContext.get());
			}

			log.error(Utils.getTagName() + ": saveToFile finish");
			return "";
		}

		/**
		 * When finished saving settings, executes callback.
		 */
		@Override
		protected void onPostExecute(String message){
			if (mCallback != null){
				mCallback.hddAccessFinished(mContext.get(), message);
			}

			if (!message.isEmpty()){
			}
		}
	}
}
