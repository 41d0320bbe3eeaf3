/*
 * Opens other apps and media links from an activity through static methods with no shared state.
 * openMoreApp launches an installed package, falling back to the store app and then the store web
 * page. onPlayMediaClick records a listen and optional tracking, then opens the media URL, falling
 * back to the in-app web view. appInstalled reports whether a package is present.
 */
package com.jalrolix.mocha.helper;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.util.Log;

public class MoreAppInteractHelper {

  private static final String TAG = "MoreAppInteractHelper";

  public static String getKeengPacketName(ApplicationController application) {
    return application.getConfigBusiness().getContentConfigByKey("android.keeng.package.name");
  }

  public static void onKeengLogoClick(
      BaseSlidingFragmentActivity activity, ApplicationController application, String packageName) {
    openMoreApp(activity, packageName);
  }

  public static void onPlayMediaClick(
      BaseSlidingFragmentActivity activity,
      MediaModel mediaModel,
      ApplicationController application,
      boolean isTracking) {
    String url = mediaModel.getUrl();
    // An empty URL only shows a toast; nothing is logged or tracked.
    if (TextUtils.isEmpty(url)) {
      // error_but_undefined
      String trackId = activity.getResources().getString(R.string.e601_error_but_undefined);
      activity.showToast(trackId, Toast.LENGTH_LONG);
    } else {
      // Logging and tracking run before the launch attempt, so they are recorded even if no
      // activity opens the URL.
      application.getKeengProfileBusiness().logListenTogether(mediaModel);
      if (isTracking) {
        activity.trackingEvent(
            R.string.ga_category_keeng,
            R.string.ga_action_interaction,
            R.string.ga_label_listen_song);
      }
      try {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(browserIntent);
      } catch (Exception e) {
        Log.e(TAG, "PackageManager.NameNotFoundException", e);
        UrlConfigHelper.getInstance(activity).gotoWebView(activity, url);
      }
    }
  }

  public static void openMoreApp(BaseSlidingFragmentActivity activity, String packageName) {
    PackageManager pm = activity.getPackageManager();
    try {
      Intent intent = pm.getLaunchIntentForPackage(packageName);
      // A missing launch intent is thrown so it takes the same store fallback as other failures.
      if (intent == null) {
        throw new PackageManager.NameNotFoundException();
      }
      intent.addCategory(Intent.CATEGORY_LAUNCHER);
      activity.startActivity(intent);
    } catch (Exception e) {
      Log.e(TAG, "NameNotFoundException", e);
      try {
        // The market scheme targets a store app. If none handles it, the web URL is tried, and an
        // exception from that last call reaches the caller.
        activity.startActivity(
            new Intent(
                Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
      } catch (ActivityNotFoundException anfe) {
        Log.e(TAG, "ActivityNotFoundException", anfe);
        activity.startActivity(
            new Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
      }
    }
  }

  public static boolean appInstalled(BaseSlidingFragmentActivity activity, String packageName) {
    PackageManager pm = activity.getPackageManager();
    boolean app_installed;
    try {
      // A package that is not found gives false; other exceptions are not caught here.
      pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
      app_installed = true;
    } catch (PackageManager.NameNotFoundException e) {
      Log.e(TAG, "PackageManager.NameNotFoundException", e);
      app_installed = false;
    }
    return app_installed;
  }
}
