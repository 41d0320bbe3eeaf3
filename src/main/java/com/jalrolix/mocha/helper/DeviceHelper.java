/*
 * Gathers device-level helpers: an app-scoped device id, reporting that id and a distribution
 * channel to a reporting server, checks for tablet layout, emulator builds, the
 * don't-keep-activities setting and a back camera, and a Samsung battery-optimisation prompt. The
 * reporting path runs from sendUtmSource to sendDeviceId, which posts a Volley form request whose
 * success marks PREF_SENT_DEVICE_ID in shared preferences. All methods are static and keep no
 * fields beyond the log tag; those that read settings, cameras or services need a valid Context.
 */
package com.jalrolix.mocha.helper;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DeviceHelper {

    private static final String TAG = "DeviceHelper";

    /**
     * Both overloads ignore their arguments and return the app-level UUID from Utilities, so they
     * give the same value whichever is called.
     */
    public static String getDeviceId(Context context) {
        return Utilities.getUuidApp();
    }

    public static String getDeviceId(Context context, boolean isHonorDevice) {
        return Utilities.getUuidApp();
    }

    public static void checkToSendDeviceIdOnFirstTime(ApplicationController application) {
    }

    public static void checkToSendDeviceIdAfterLogin(ApplicationController application, String msisdn) {
    }

    /**
     * The application context must be an ApplicationController, or the cast throws
     * ClassCastException before any request is made; the id sent comes from getDeviceId with
     * isHonorDevice false.
     */
    public static void sendUtmSource(Context context, String distributionChannel) {
        ApplicationController application = (ApplicationController) context.getApplicationContext();
        sendDeviceId(application, getDeviceId(context, false), distributionChannel);
    }

    /**
     * The URL is the fixed reporter host plus the path UrlConfigHelper maps to SET_DEVICE_ID; the
     * request is a form POST.
     */
    private static void sendDeviceId(final ApplicationController mApp, final String deviceId, final String distributionChannel) {
        UrlConfigHelper urlConfigHelper = UrlConfigHelper.getInstance(mApp);
        String url = "http://reporter.example:8080" + urlConfigHelper.getUrlByKey(Config.UrlEnum.SET_DEVICE_ID);
        Log.i(TAG, "sendDeviceId = " + url);
        String tag = TAG;
        StringRequest getRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // Any successful response sets PREF_SENT_DEVICE_ID to true without
                            // looking at the body; on a Volley error the flag is left as it was.
                            mApp.getSharedPreferences("com.jalrolix.reeng.app", Context.MODE_PRIVATE).edit()
                                    .putBoolean("PREF_SENT_DEVICE_ID", true).apply();
                        } catch (Exception e) {
                            Log.e(TAG, "Exception", e);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.e(TAG, "VolleyError", volleyError);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("imei", deviceId);
                params.put("distributionChannel", distributionChannel);
                return params;
            }
        };
        // Sending is asynchronous: the method returns once the request is queued, and the
        // listeners run later.
        VolleyHelper.getInstance(mApp).addRequestToQueue(getRequest, tag, false);
    }

    /**
     * Variant that also sends msisdn and reads the reply as JSON.
     */
    private static void sendDeviceIdAndNumber(final ApplicationController mApp,
                                              final String deviceId, final String msisdn, final String distributionChannel) {
        String url = "http://reporter.example:8080" + UrlConfigHelper.getInstance(mApp).getUrlByKey(Config.UrlEnum.SET_DEVICE_ID);
        Log.i(TAG, "sendDeviceId = " + url);
        String tag = TAG;
        StringRequest getRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // error stays -1 when the reply has no errorCode. The flag is written
                        // before errorCode is checked, so a JSON reply with errorCode 500 still
                        // marks the id as sent, while a non-JSON body throws in the JSONObject
                        // constructor and skips the write.
                        int error = -1;
                        try {
                            JSONObject objectArray = new JSONObject(response);
                            if (objectArray.has("errorCode")) {
                                error = objectArray.getInt("errorCode");
                            }
                            mApp.getSharedPreferences("com.jalrolix.reeng.app",
                                    Context.MODE_PRIVATE).edit().putBoolean("PREF_SENT_DEVICE_ID", true).apply();
                            if (error == 200) {
                                Log.i(TAG, "sendDeviceId success ");
                            } else {
                                Log.i(TAG, "res = " + response);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "getResponseCodeFromJSON", e);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.e(TAG, "VolleyError", volleyError);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("imei", deviceId);
                params.put("msisdn", msisdn);
                params.put("distributionChannel", distributionChannel);
                return params;
            }
        };
        VolleyHelper.getInstance(mApp).addRequestToQueue(getRequest, tag, false);
    }

    /**
     * check view la table hay mobi?
     */
    public static boolean isTablet(Context context) {
        // The value comes from the isTablet boolean resource, so it follows whichever resource
        // qualifiers define it for the current configuration.
        return context.getResources().getBoolean(R.bool.isTablet);
    }

    /**
     * Returns null whenever the id cannot be read. That covers an I/O error, missing Play services
     * or any other exception, including the IllegalStateException AdvertisingIdClient throws on
     * the main thread, so call it off the UI thread.
     */
    public static String getGAID(Context context) {
        String gaid = null;
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient
                    .getAdvertisingIdInfo(context);
            gaid = info.getId();
        } catch (IOException e) {
            Log.e(TAG, "Exception", e);
        } catch (GooglePlayServicesNotAvailableException e) {
            Log.e(TAG, "Exception", e);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
        return gaid;
    }


    /**
     * True if any one build property contains a listed marker as a substring; matching is
     * case-sensitive, so a BRAND of "Generic" would not match.
     */
    public static boolean isEmulator() {
        return Build.BRAND.contains("generic") ||
                Build.DEVICE.contains("generic") ||
                Build.PRODUCT.contains("sdk") ||
                Build.HARDWARE.contains("goldfish") ||
                Build.MANUFACTURER.contains("Genymotion") ||
                Build.PRODUCT.contains("vbox86p") ||
                Build.DEVICE.contains("vbox86p") ||
                Build.HARDWARE.contains("vbox86");
    }

    public static boolean checkDontKeepActivity(Context context) {
        ContentResolver cr = context.getContentResolver();
        int alwaysFinishActivitiesInt;
        if (Version.hasJellyBeanMR1()) {
            // From Jelly Bean MR1 the value is read through Settings.Global, before that through
            // Settings.System; any non-zero value means "don't keep activities" is on.
            alwaysFinishActivitiesInt = Settings.Global.getInt(cr, Settings.Global.ALWAYS_FINISH_ACTIVITIES, 0);
        } else {
            alwaysFinishActivitiesInt = Settings.System.getInt(cr, Settings.System.ALWAYS_FINISH_ACTIVITIES, 0);
        }
        // A missing setting reads as the default 0, giving false.
        return alwaysFinishActivitiesInt != 0;
    }

    public static boolean isBackCameraAvailable(Context context) {
        // From Lollipop on, camera2 lists camera ids and the first whose LENS_FACING is BACK ends
        // the search. A null facing is skipped, and a null manager or a CameraAccessException
        // leaves the id null, so the result is false.
        if (Version.hasLollipop()) {
            String backCameraId = null;
            CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);

            if (manager != null) {
                try {
                    for (String cameraId : manager.getCameraIdList()) {
                        CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
                        Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                        if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                            backCameraId = cameraId;
                            break;
                        }
                    }
                } catch (CameraAccessException e) {
                    Log.e(TAG, "Exception", e);
                }
            }

            return !TextUtils.isEmpty(backCameraId);
        }
        // Older releases fall back to the legacy Camera API, using -1 as the not-found marker for
        // the camera index.
        int numberOfCameras = Camera.getNumberOfCameras();
        int backCameraId = -1;
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                backCameraId = i;
                break;
            }
        }
        return backCameraId != -1;
    }

    public static void checkOptimizationMode(BaseSlidingFragmentActivity context) {
        // Acts only on Android M and later when the lowercased manufacturer is samsung; elsewhere
        // it does nothing.
        if (Version.hasM() && "samsung".equals(Build.MANUFACTURER.toLowerCase())) {
            try {
                Intent intent = new Intent();
                String packageName = context.getPackageName();
                PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                // The request action is set only when the app is not yet exempt; when it already
                // is, the intent carries just the package data, and any failure to start it is
                // caught and logged.
                if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                    intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                }
                intent.setData(Uri.parse("package:" + packageName));
                context.startActivity(intent);
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            }
        }
    }

}
