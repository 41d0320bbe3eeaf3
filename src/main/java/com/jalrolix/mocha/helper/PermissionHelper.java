/*
 * Keeps a "was asked" flag per permission in private shared preferences, so a missing grant can be
 * sorted into never asked, declined but askable, or settable only in app settings.
 * requestPermissions writes the flags before it hands the request to the system, and
 * checkPermissionStatus reads them back. requestPermissionWithGuide chooses between the system
 * dialog and the settings shortcut plus toast. The chat media checks pick their permission set by
 * SDK level. One static slot holds the listener that onRequestPermissionsResult forwards to.
 */
package com.jalrolix.mocha.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.mytel.myid.R;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

/**
 * Runtime permissions. checkPermissionStatus gives STATUS_GRANTED (1), STATUS_NOT_REQUESTED (0),
 * STATUS_DECLINED (2, the system would still ask) or STATUS_DENIED_FOREVER (3, only the app
 * settings can grant it). One callback at a time gets the results that BaseSlidingFragmentActivity
 * passes on.
 */
public class PermissionHelper {
    private static final String TAG = PermissionHelper.class.getSimpleName();
    private static final String PREF_NAME = "com.jalrolix.reeng.app";
    /**
     * The permission string is appended to form the key, e.g.
     * pref_permission_asked_android.permission.CAMERA.
     */
    private static final String PREF_ASKED = "pref_permission_asked_";

    public static final int STATUS_NOT_REQUESTED = 0;
    public static final int STATUS_GRANTED = 1;
    public static final int STATUS_DECLINED = 2;
    public static final int STATUS_DENIED_FOREVER = 3;

    /**
     * One slot shared by all callers. Setting a listener replaces the last one, and results with
     * no listener set are dropped.
     */
    private static RequestPermissionsResult mCallBack;

    public interface RequestPermissionsResult {
        void onPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    private PermissionHelper() {
    }

    private static SharedPreferences pref(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static boolean allowedPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean declinedPermission(Context context, String permission) {
        return !allowedPermission(context, permission);
    }

    public static int checkPermissionStatus(Activity activity, String permission) {
        if (allowedPermission(activity, permission)) return STATUS_GRANTED;
        // The flag is needed because shouldShowRequestPermissionRationale is false both before the
        // first request and after the user chose not to be asked again. Without the flag the two
        // cases look the same.
        if (!pref(activity).getBoolean(PREF_ASKED + permission, false)) return STATUS_NOT_REQUESTED;
        // Once the flag is set, a true rationale means the dialog can still appear. A false one
        // means it will not, which gives STATUS_DENIED_FOREVER.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) return STATUS_DECLINED;
        return STATUS_DENIED_FOREVER;
    }

    /**
     * A null or empty array counts as not granted. Otherwise every entry must be
     * PERMISSION_GRANTED.
     */
    public static boolean verifyPermissions(int[] grantResults) {
        if (grantResults == null || grantResults.length < 1) return false;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // The flags are saved before the system call, and apply() writes them in the background.
        // They stay set even if the user cancels the dialog.
        SharedPreferences.Editor editor = pref(activity).edit();
        for (String permission : permissions) {
            editor.putBoolean(PREF_ASKED + permission, true);
        }
        editor.apply();
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * Asks for the permission; when the system would not ask any more, opens the app settings with
     * a hint of what to turn on.
     */
    public static void requestPermissionWithGuide(Activity activity, String permission, int requestCode) {
        // No system request is made on this branch, so no onRequestPermissionsResult follows. The
        // settings screen opens first and the toast shows over it.
        if (checkPermissionStatus(activity, permission) == STATUS_DENIED_FOREVER) {
            gotoActivitySetting(activity);
            ArrayList<String> list = new ArrayList<>();
            list.add(permission);
            showDialogPermissionSettingIntro(activity, list, requestCode);
        } else {
            requestPermissions(activity, new String[]{permission}, requestCode);
        }
    }

    public static void gotoActivitySetting(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        // startActivity throws when nothing handles the intent. The error is only logged and the
        // caller is not told.
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "gotoActivitySetting", e);
        }
    }

    /** Tells the user, over the settings screen, which permissions to turn on. */
    public static void showDialogPermissionSettingIntro(Activity activity, ArrayList<String> permissions, int requestCode) {
        if (activity == null || permissions == null || permissions.isEmpty()) return;
        StringBuilder names = new StringBuilder();
        for (String permission : permissions) {
            String name = getPermissionName(activity, permission);
            // Permissions that share a display name, such as read and write contacts, are listed
            // once.
            if (names.indexOf(name) >= 0) continue;
            if (names.length() > 0) names.append(", ");
            names.append(name);
        }
        Toast.makeText(activity.getApplicationContext(),
                activity.getString(R.string.permission_setting_intro, names.toString()), Toast.LENGTH_LONG).show();
    }

    /**
     * Read and write contacts share one name, as do coarse and fine location. Any permission not
     * listed, including the media ones, gets the storage name.
     */
    private static String getPermissionName(Context context, String permission) {
        switch (permission) {
            case Manifest.permission.READ_CONTACTS:
            case Manifest.permission.WRITE_CONTACTS:
                return context.getString(R.string.permission_name_contacts);
            case Manifest.permission.CAMERA:
                return context.getString(R.string.permission_name_camera);
            case Manifest.permission.RECORD_AUDIO:
                return context.getString(R.string.permission_name_microphone);
            case Manifest.permission.ACCESS_COARSE_LOCATION:
            case Manifest.permission.ACCESS_FINE_LOCATION:
                return context.getString(R.string.permission_name_location);
            case Manifest.permission.READ_PHONE_STATE:
                return context.getString(R.string.permission_name_phone);
            default:
                return context.getString(R.string.permission_name_storage);
        }
    }

    /**
     * API 33 split storage reading into READ_MEDIA_IMAGES and READ_MEDIA_VIDEO. Below it,
     * READ_EXTERNAL_STORAGE alone covers both.
     */
    private static String[] getChatMediaPermissions() {
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    /** Whether the photos and videos of the device may be read for the chat picker. */
    public static boolean onlyCheckPermissionChatMedia(Context context) {
        if (context == null) return false;
        // On API 34 and up, a partial grant of user-selected media is enough. Otherwise every
        // permission of the level's set must be granted.
        if (Build.VERSION.SDK_INT >= 34
                && allowedPermission(context, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)) {
            return true;
        }
        for (String permission : getChatMediaPermissions()) {
            if (!allowedPermission(context, permission)) return false;
        }
        return true;
    }

    public static void requestPermissionChatMedia(ActivityResultLauncher<String[]> launcher) {
        if (launcher == null) return;
        if (Build.VERSION.SDK_INT >= 34) {
            // The user-selected permission is added on API 34 and up so the system can offer a
            // limited pick. The launcher's own callback gets the result, not mCallBack.
            launcher.launch(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED});
        } else {
            launcher.launch(getChatMediaPermissions());
        }
    }

    public static void setCallBack(RequestPermissionsResult callBack) {
        mCallBack = callBack;
    }

    /** Clears the callback when it is still the given one. */
    public static void removeCallBack(RequestPermissionsResult callBack) {
        // The identity check stops a screen that is closing from clearing a listener that a newer
        // screen has already set.
        if (mCallBack == callBack) {
            mCallBack = null;
        }
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Read once into a local, so the null check and the call use the same value.
        RequestPermissionsResult callBack = mCallBack;
        if (callBack != null) {
            callBack.onPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
