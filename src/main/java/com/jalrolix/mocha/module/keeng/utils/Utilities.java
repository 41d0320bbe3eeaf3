/*
 * Static helpers for the music module that rely on the application context and platform services.
 * They read the version name and code from the app's own package info and take the language code
 * from the app-wide Utilities. They also make short labels for counts, convert dp to pixels, hide
 * the soft keyboard and copy text to the clipboard.
 */
package com.jalrolix.mocha.module.keeng.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.util.Log;

import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Small helpers of the music module: app version, language, number formats, dp conversion,
 * keyboard and clipboard.
 */
public class Utilities {
    private static final String TAG = "Utilities";
    /**
     * One generator shared by every getRandomList call.
     */
    private static final Random RANDOM = new Random();

    private static PackageInfo getPackageInfo() {
        Context context = ApplicationController.self();
        try {
            // Looks up the info of this app's own package; a failed lookup is logged and gives
            // null, which the version getters turn into "" or 0.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, e);
        }
        return null;
    }

    /**
     * The version name of the installed app, "" when it can't be read.
     */
    public static String getVersionApp() {
        PackageInfo info = getPackageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * The version code of the installed app, 0 when it can't be read.
     */
    @SuppressWarnings("deprecation")
    public static int getVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static String getLanguageCode() {
        return com.jalrolix.mocha.util.Utilities.getLanguageCode();
    }

    /**
     * Short form of a count: 999, 1.2K, 3.4M, 1.1B.
     */
    public static String formatNumber(long number) {
        // Counts under 1000, including negatives, are returned as plain digits.
        if (number < 1000) return String.valueOf(number);
        String[] units = {"K", "M", "B"};
        double value = number;
        int unit = -1;
        // Divides by 1000 once per unit step and stops at B; for example, 2,500,000 becomes 2.5
        // with unit index 1, which is M.
        while (value >= 1000 && unit < units.length - 1) {
            value = value / 1000;
            unit++;
        }
        String text = String.format(Locale.US, "%.1f", value);
        // A trailing ".0" is cut, so 1,000 gives "1K" while 1,234 gives "1.2K".
        if (text.endsWith(".0")) text = text.substring(0, text.length() - 2);
        return text + units[unit];
    }

    public static String getRandomList(List<String> list) {
        if (list == null || list.isEmpty()) return null;
        // Picks any element with equal chance, and returns null for a null or empty list.
        return list.get(RANDOM.nextInt(list.size()));
    }

    public static int dpToPx(Context context, int dp) {
        // The cast truncates: 10 dp at a density of 2.625 is 26.25 px and is returned as 26.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    public static void hideKeyboard(View view, Activity activity, String from) {
        if (activity == null) return;
        Log.i(TAG, "hideKeyboard from " + from);
        // Without a given view, the focused view is used, and a new View is the last resort, so
        // getWindowToken always has an object to call.
        if (view == null) view = activity.getCurrentFocus();
        if (view == null) view = new View(activity);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void copyToClipBroad(Context context, String text) {
        if (context == null) return;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Sets the primary clip to plain text labelled "text"; nothing happens when the clipboard
        // service is unavailable.
        if (clipboard != null) clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
