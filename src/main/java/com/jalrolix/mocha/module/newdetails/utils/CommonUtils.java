package com.jalrolix.mocha.module.newdetails.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.WebViewActivity;
import com.jalrolix.mocha.common.utils.ShareUtils;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.module.newdetails.activity.NewsDetailActivity;
import com.jalrolix.mocha.module.newdetails.model.CategoryModel;
import com.jalrolix.mocha.module.newdetails.model.NewsModel;
import com.jalrolix.mocha.util.Utilities;
import com.mytel.myid.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Helpers of the news module: opening and sharing articles, the news category list bundled with
 * the app, number and time formats, and the connection and night mode checks.
 */
public class CommonUtils {
    private static final String TAG = "CommonUtils";
    /**
     * Asset holding the default news categories, a JSON array of CategoryModel.
     */
    private static final String CATEGORY_ASSET = "news_category.json";

    public static String encodeStringBase64(String text) {
        if (text == null) return null;
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * 950 stays "950", 1200 gives "1.2K", 3400000 gives "3.4M".
     */
    public static String formatViews(long views) {
        if (views < 1000) return String.valueOf(views);
        if (views < 1000000) return trimZero(String.format(Locale.US, "%.1f", views / 1000f)) + "K";
        return trimZero(String.format(Locale.US, "%.1f", views / 1000000f)) + "M";
    }

    private static String trimZero(String number) {
        return number.endsWith(".0") ? number.substring(0, number.length() - 2) : number;
    }

    /**
     * Reads the categories bundled with the app; throws when the asset is missing or unreadable,
     * and the caller then asks the server.
     */
    public static ArrayList<CategoryModel> getListCategoryNews(Context context) throws IOException {
        try (InputStream inputStream = context.getAssets().open(CATEGORY_ASSET);
             InputStreamReader reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8)) {
            ArrayList<CategoryModel> list = new Gson().fromJson(reader, new TypeToken<ArrayList<CategoryModel>>() {
            }.getType());
            return list == null ? new ArrayList<CategoryModel>() : list;
        }
    }

    public static String getUIID(Context context) {
        return Utilities.getUuidApp();
    }

    public static boolean isConnected(Context context) {
        return NetworkHelper.isConnectInternet(context);
    }

    /**
     * Whether the phone's theme is dark. The system setting is read, not this app's, so the
     * result does not change when an activity forces day mode.
     */
    public static boolean isNightMode(Context context) {
        int uiMode = Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return uiMode == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * 65000 gives "1:05", 3725000 gives "1:02:05".
     */
    public static String milliSecondsToTimer(long milliseconds) {
        long totalSeconds = milliseconds / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%d:%02d", minutes, seconds);
    }

    /**
     * Opens the article in the native detail screen.
     */
    public static void readDetailNews(BaseSlidingFragmentActivity activity, NewsModel newsModel) {
        if (activity == null || newsModel == null) return;
        Intent intent = new Intent(activity, NewsDetailActivity.class);
        intent.putExtra("KEY_NEWS_ITEM_SELECT", newsModel);
        activity.startActivity(intent);
    }

    /**
     * Opens the article's web page in the in-app browser.
     */
    public static void readDetailNews(BaseSlidingFragmentActivity activity, String url) {
        if (activity == null || TextUtils.isEmpty(url)) return;
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("data", url);
        activity.startActivity(intent);
    }

    public static void share(BaseSlidingFragmentActivity activity, String url) {
        ShareUtils.shareWithIntent(activity, url, null);
    }

    public static void shareFB(BaseSlidingFragmentActivity activity, String url, String quote) {
        ShareUtils.shareFacebook(activity, url, quote);
    }

    public static ProgressDialog showLoadingDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        return progressDialog;
    }

    public static void showNetworkDisconnect(Context context) {
        ToastUtils.makeText(context, context.getString(R.string.error_internet_disconnect));
    }
}
