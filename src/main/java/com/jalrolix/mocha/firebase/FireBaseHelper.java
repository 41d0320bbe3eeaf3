/*
 * Keeps the device's Firebase Cloud Messaging token registered with the app's backend and reads
 * settings from Firebase Remote Config. One shared instance keeps four values in a single private
 * SharedPreferences file: the token, the app version code it was saved under, the last send result
 * and the time of that send. checkServiceAndRegister reuses a stored token that is still fresh, or
 * else deletes the installation and token and fetches a new one. handleSendRegId then sends the
 * token, through the user API for anonymous logins or as an XMPP IQ otherwise, and stores it. The
 * Remote Config readers return a blur radius, a community flag and promotion lists filtered by
 * time window and by earlier display.
 */
package com.jalrolix.mocha.firebase;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Process;
import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.MoreAppInteractHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.model.AdsPromotion;
import com.jalrolix.mocha.model.AdsPromotionData;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.util.LogDebugHelper;

import java.util.ArrayList;
import java.util.List;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.IQInfo;

public class FireBaseHelper {
	private static final String TAG = "FireBaseHelper";
	public static final String SENDER_ID = "YOUR_SENDER_ID";
	private static final String PROPERTY_APP_VERSION = "appVersion";
	private static final String FIREBASE_PROPERTY_SEND_SERVER = "FIREBASE_PROPERTY_SEND_SERVER";
	private static final String FIREBASE_PROPERTY_TIME_SEND_SERVER = "FIREBASE_PROPERTY_TIME_SEND_SERVER";
	public static final String FIREBASE_REG_ID = "firebase_reg_id";
	private static final long REG_TIME_RANGE = 1209600L;// 14 days, in seconds
	/**
	 * Created lazily by getInstance and shared by all callers.
	 */
	private static FireBaseHelper mInstance;
	private ApplicationController mApp;
	/**
	 * Token last read from preferences by checkRegIdValid or received in registerInBackground.
	 */
	private String regid;
	/**
	 * Mirrors the send result most recently saved or read from preferences.
	 */
	private boolean sentToServer = false;
	private SharedPreferences mPref;

	private FireBaseHelper(ApplicationController app) {
		this.mApp = app;
		mPref = mApp.getSharedPreferences("com.jalrolix.reeng.app",
				Context.MODE_PRIVATE);
	}

	/**
	 * Synchronized so that concurrent first calls build only one instance; the argument is ignored
	 * once the instance exists.
	 */
	public static synchronized FireBaseHelper getInstance(
			ApplicationController mApp) {
		if (mInstance == null) {
			mInstance = new FireBaseHelper(mApp);
		}
		return mInstance;
	}

	/**
	 * With forceSend true, a stored token is never reused and a new one is always fetched.
	 */
	public void checkServiceAndRegister(boolean forceSend) {
		if (checkPlayServices()) {
			// checkRegIdValid must run first because it sets regid, which the send below uses.
			boolean isCheckRegIdValid = checkRegIdValid();
			if (isCheckRegIdValid && !forceSend) {
				sentToServer = getSendingRegIdToServerResult(mApp);
				if (sentToServer) {
					Log.i(TAG, "already sent to server :" + regid);
				} else {
					Log.i(TAG, "-------- not sent to server");
					sendRegistrationIdToBackend(regid);
				}
			} else {
				Log.i(TAG, "-----registerInBackground: "
						+ isCheckRegIdValid + " | " + forceSend);
				registerInBackground();
			}
		} else {
			Log.i(TAG, "No valid Google Play Services APK found.");
		}
	}

	public boolean checkPlayServices() {
		int resultCode = GoogleApiAvailability.getInstance()
				.isGooglePlayServicesAvailable(mApp);
		if (resultCode == ConnectionResult.SUCCESS) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * A token counts as valid only when it is present, matches the current version code and the
	 * last send attempt is no older than REG_TIME_RANGE. For example, a send 15 days ago gives
	 * 1,296,000 s, which is more than 1,209,600, so the method returns false. When nothing was
	 * ever sent, the stored time is -1, the difference is roughly the current epoch in seconds,
	 * and the token counts as expired.
	 */
	public boolean checkRegIdValid() {
		regid = getRegistrationId(mApp);
		boolean result = true;
		if (TextUtils.isEmpty(regid)) {
			return false;// no regid yet
		}
		long timeSucceedSentRegId = getSucceedTimeSentRegIdToServer();
		long curTime = System.currentTimeMillis();
		long time = (curTime - timeSucceedSentRegId) / 1000;
		Log.i(TAG, "diff time = " + time + " REG_TIME_RANGE = "
				+ REG_TIME_RANGE);
		if (time > REG_TIME_RANGE) {// expired
			Log.i(TAG, "regid not valid");
			result = false;
		} else {
			result = true;
			Log.i(TAG, "regid is valid");
		}
		return result;
	}

	/**
	 * Returns an empty string when no token is stored or the version does not match.
	 */
	private String getRegistrationId(Context context) {
		final SharedPreferences prefs = mPref;
		String registrationId = prefs.getString(FIREBASE_REG_ID, "");
		Log.f(TAG, "getRegistrationId: " + registrationId);
		LogDebugHelper.getInstance().logDebugContent("getRegistrationId: "+registrationId);
		if (TextUtils.isEmpty(registrationId)) {
			Log.i(TAG, "Registration not found.");
			return "";
		}
		Log.i(TAG, "regid = " + registrationId);
		// The Integer.MIN_VALUE default never equals a real version code or the fallback 0, so a
		// token saved without a version is treated as a mismatch.
		int registeredVersion = prefs.getInt(PROPERTY_APP_VERSION,
				Integer.MIN_VALUE);
		int currentVersion = getAppVersion(context);
		// a regid stored by another app version is not reused
		if (registeredVersion != currentVersion) {
			return "";
		}
		return registrationId;
	}

	/**
	 * Falls back to 0 when the package cannot be found.
	 */
	private static int getAppVersion(Context context) {
		try {
			PackageInfo packageInfo = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0);
			return packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(TAG, "PackageManager.NameNotFoundException", e);
		}
		return 0;
	}

	private long getSucceedTimeSentRegIdToServer() {
		final SharedPreferences prefs = mPref;
		return prefs.getLong(FIREBASE_PROPERTY_TIME_SEND_SERVER, -1);
	}

	/**
	 * Runs on its own thread. Deleting the installation and the old token first makes getToken
	 * return a fresh one. Only success has a listener, so a failed getToken leaves the stored
	 * state unchanged. Exceptions raised while setting up the calls are only logged.
	 */
	private void registerInBackground() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
				try {
					FirebaseInstallations.getInstance().delete();
					FirebaseMessaging.getInstance().deleteToken();

					FirebaseMessaging.getInstance().getToken()
							.addOnSuccessListener(new OnSuccessListener<String>() {
								@Override
								public void onSuccess(String token) {
									regid = token;
									Log.f(TAG, "registerInBackground oncomplete: " + regid);
									handleSendRegId(regid);
								}
							});
				} catch (Exception e) {
					Log.e(TAG, "Exception", e);
				}
			}
		}).start();
	}

	/**
	 * Ignores null or empty tokens. A valid token is sent first and then stored together with the
	 * current version code.
	 */
	public void handleSendRegId(String newToken) {
		Log.f(TAG, "------FCM handleSendRegId Token: " + newToken);
		LogDebugHelper.getInstance().logDebugContent("FCM handleSendRegId Token: " + newToken);
		if (!TextUtils.isEmpty(newToken)) {
			sendRegistrationIdToBackend(newToken);
			storeRegistrationId(mApp, newToken);
		}
	}

	/**
	 * For anonymous logins the token goes to the user API and no result is saved. Otherwise,
	 * without an authenticated XMPP session, it returns without saving anything. With a session it
	 * sends the IQ on a background thread and waits for the reply.
	 */
	private void sendRegistrationIdToBackend(final String registrationId) {
		if (mApp.getReengAccountBusiness().isAnonymousLogin()) {
			Log.i(TAG, "-------sendRegistrationIdToBackend: " + registrationId);
			mApp.getApplicationComponent().provideUserApi().setRegId(registrationId);
		} else {
			if (!mApp.getXmppManager().isAuthenticated()) {
				return;
			}
			new Thread(new Runnable() {
				@Override
				public void run() {
					Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
					IQInfo iqRequest = new IQInfo("reeng:iq:gcm");
					iqRequest.setType(IQ.Type.SET);
					iqRequest.addElements("clientType", "Android");
					iqRequest.addElements("regId", registrationId);
					try {
						IQ result = mApp.getXmppManager().sendPacketThenWaitingResponse(iqRequest, false);
						// A missing reply, a reply without a type and any type other than RESULT
						// all count as failure.
						if (result == null || result.getType() == null || result.getType() != IQ.Type.RESULT) {
							saveSendingRegIdToServerResult(mApp, false);
						} else {
							saveSendingRegIdToServerResult(mApp, true);
						}
					} catch (Exception e) {
						saveSendingRegIdToServerResult(mApp, false);
						Log.f(TAG, "Exception", e);
					}
				}
			}).start();
		}
	}

	/**
	 * The time is written on failure as well, so checkRegIdValid measures its window from the last
	 * attempt, not the last success.
	 */
	public void saveSendingRegIdToServerResult(Context context, boolean result) {
		Log.i(TAG, "sendRegistrationIdToBackend --> " + result);
		sentToServer = result;
		SharedPreferences prefs = mPref;
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(FIREBASE_PROPERTY_SEND_SERVER, result);
		editor.putLong(FIREBASE_PROPERTY_TIME_SEND_SERVER,
				System.currentTimeMillis());
		editor.apply();
	}

	private void storeRegistrationId(Context context, String regId) {
		final SharedPreferences prefs = mPref;
		int appVersion = getAppVersion(context);
		Log.i(TAG, "Saving regId on app version " + appVersion);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(FIREBASE_REG_ID, regId);
		editor.putInt(PROPERTY_APP_VERSION, appVersion);
		editor.apply();
	}

	private boolean getSendingRegIdToServerResult(Context context) {
		SharedPreferences prefs = mPref;
		return prefs.getBoolean(FIREBASE_PROPERTY_SEND_SERVER, false);
	}

	/**
	 * An empty or non-numeric config value makes parseInt throw, and the method then returns 100.
	 */
	public int getConfigBlurAvatar(){
		try {
			return Integer.parseInt(FirebaseRemoteConfig.getInstance().getString("AVATAR_BLUR_RADIUS"));
		} catch (Exception e){
			Log.e(TAG, "getConfigBlurAvatar: ");
			return 100;
		}
	}

	/**
	 * Returns true only when the value is exactly "1".
	 */
	public boolean getConfigEnableCommunity(){
		String communityString = FirebaseRemoteConfig.getInstance().getString("FUNC_COMMUNITY");
		if(communityString != null)
			return communityString.contentEquals("1");
		else return false;
	}

	/**
	 * Returns null when the key has no config value. Otherwise it returns data wrapping the list.
	 * For each targetApp entry, the installed or notInstall block is chosen by whether pkgName is
	 * installed on the device.
	 */
	public AdsPromotionData getAdsPromotion(BaseSlidingFragmentActivity activity, final String key){
		List<AdsPromotion> list = new ArrayList<>();
		AdsPromotionData data = new AdsPromotionData(list);
		try {
			final String json = FirebaseRemoteConfig.getInstance().getString(key);
			if(TextUtils.isEmpty(json)) return null;
			JsonObject jsonObject = JsonParser.parseString(json).getAsJsonObject();
			JsonArray targetArray = jsonObject.getAsJsonArray("targetApp");
			// Holds the comma-separated ids of promotions already displayed, e.g. "3,7", which
			// split into the strings "3" and "7".
			String oldId = ApplicationController.self().getPref().getString("id_" + key + "_displayed", null);
			String[] ids = null;
			if(oldId != null) ids = oldId.split(",");
			long timeNow = TimeHelper.getCurrentTime();

			if(targetArray != null && targetArray.size() > 0) {
				for (int i = 0; i < targetArray.size(); i++) {
					JsonObject item = targetArray.get(i).getAsJsonObject();
					JsonObject installedItem = MoreAppInteractHelper.appInstalled(activity, item.get("pkgName").getAsString()) ?
							item.get("installed").getAsJsonObject() :
							item.get("notInstall").getAsJsonObject();
					if(installedItem != null){
						AdsPromotion adsPromotion = ApplicationController.self().getGson().fromJson(installedItem.toString(), AdsPromotion.class);
						// An item is kept only when startTime < now < endTime. With start 100 and
						// end 200, now 150 keeps it, while now 100 or 200 drops it.
						if(adsPromotion.startTime >= timeNow || adsPromotion.endTime <= timeNow) continue;
						if (ids != null) {
							int itemDisplayYet = 0;
							// In targetApp, ids already displayed are skipped only for these two
							// home keys; other keys keep repeats.
							if ("promote_home".equals(key) || "promote_banner_home".equals(key)) {
								for (String id : ids) {
									if (id.equals(String.valueOf(adsPromotion.id)))
										itemDisplayYet = 1;
								}
								if(itemDisplayYet == 0) list.add(adsPromotion);
							} else {
								list.add(adsPromotion);
							}
						} else {
							list.add(adsPromotion);
						}
					}
				}
			}
			// The targetAll fallback is used only when no targetApp item qualified. There, ids
			// already displayed are skipped for every key.
			if(list.isEmpty()){
				JsonArray targetAllArray = jsonObject.getAsJsonArray("targetAll");
				if(targetAllArray != null && targetAllArray.size() > 0){
					for (int i = 0; i < targetAllArray.size(); i++) {
						JsonObject adsPromotionJsonObj = targetAllArray.get(i).getAsJsonObject();
						AdsPromotion adsPromotion = ApplicationController.self().getGson().fromJson(adsPromotionJsonObj.toString(), AdsPromotion.class);
						if(adsPromotion.startTime >= timeNow || adsPromotion.endTime <= timeNow) continue;
						if(ids != null) {
							int itemDisplayYet = 0;
							for(String id : ids) {
								if (id.equals(String.valueOf(adsPromotion.id)))
									itemDisplayYet = 1;
							}
							if(itemDisplayYet == 0) list.add(adsPromotion);
						} else {
							list.add(adsPromotion);
						}
					}
				}
			}
			// Only the short-video key also reads offset and timer from the top-level object.
			if("promote_shortvideo".equals(key)){
				data.offset = jsonObject.get("offset").getAsInt();
				data.timer = jsonObject.get("timer").getAsInt();
			}
		} catch (Exception e){
			// Malformed JSON or a missing field ends parsing here, and the items collected so far
			// are still returned.
			return data;
		}
		return data;
	}
}
