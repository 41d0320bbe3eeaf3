/*
 * Static helpers shared across the app, grouped by topic: empty and equality checks, dp-to-pixel
 * conversion and view sizing, count and time formatting for players, accent-free text and link
 * rewriting, the install id, version-dependent flags and receiver registration, bitmap decoding
 * and transforms, and starting other screens and apps. The only state kept between calls is the
 * install id, cached in a static field after its first read from the preferences.
 */
package com.jalrolix.mocha.util;

import android.app.Activity;
import android.app.KeyguardManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.module.search.activity.SearchAllActivity;

import java.io.IOException;
import java.text.Normalizer;
import java.util.Collection;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Small helpers used all over the app: collection and text checks, dp conversion, timers for
 * players, bitmaps, pending-intent flags and opening links, apps and the search screen.
 */
public class Utilities {
    private static final String TAG = Utilities.class.getSimpleName();
    /**
     * Preference file and key under which getUuidApp keeps the install id.
     */
    private static final String PREF_NAME = "com.jalrolix.reeng.app";
    private static final String PREF_UUID_APP = "PREF_UUID_APP";
    /**
     * Id of the music player's notification channel, both created and returned by
     * getChannelIdMusicPlayer.
     */
    private static final String CHANNEL_ID_MUSIC_PLAYER = "music_player";
    /** Timeout of a Volley request in milliseconds, and how often it is retried. */
    private static final int VOLLEY_TIME_OUT = 30000;
    private static final int VOLLEY_MAX_RETRIES = 1;
    /**
     * One week in milliseconds, 7 × 24 × 60 × 60 × 1000 = 604,800,000; the long literal keeps the
     * product out of int arithmetic.
     */
    private static final long GUIDE_SHOW_AGAIN_AFTER = 7L * 24 * 60 * 60 * 1000;
    /**
     * Matches the combining accent marks that NFD decomposition splits off from letters.
     */
    private static final Pattern DIACRITICS = Pattern.compile("\\p{InCombiningDiacriticalMarks}+");
    /**
     * In-memory copy of the install id, filled by the first successful getUuidApp call.
     */
    private static String mUuidApp;

    private Utilities() {
    }

    // ------------------------------------------------------------------ checks

    public static boolean isEmpty(Collection<?> collection) {
        // A null collection counts as empty, so callers need no separate null check.
        return collection == null || collection.isEmpty();
    }

    public static boolean notEmpty(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean notEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }

    public static boolean notNull(Object object) {
        return object != null;
    }

    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    // ------------------------------------------------------------------ sizes

    public static int dpToPx(float dp) {
        // Uses the system display metrics rather than a context's, so it works where no context is
        // at hand, such as static fields; at density 3.0, 12dp gives 36 pixels, rounded to the
        // nearest pixel.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics()));
    }

    public static int dpToPx(int dp) {
        return dpToPx((float) dp);
    }

    public static int dpToPixels(int dp, Resources res) {
        // Same conversion, but with the given resources' metrics, which follow that context's
        // configuration.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics()));
    }

    /** Pixel size of a dimension resource. */
    public static int dpToPixel(int dimenRes, Resources res) {
        // Takes a dimension resource id, not a dp value; getDimensionPixelSize rounds to whole
        // pixels and never turns a nonzero size into 0.
        return res.getDimensionPixelSize(dimenRes);
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // Only layout params that carry margins can take them; any other view is left as it is.
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            // Changing the params object in place does not lay the view out again, so a layout
            // pass is requested.
            view.requestLayout();
        }
    }

    /** Sizes the frame to the screen width and the height that the aspect ratio gives (16:9 by default). */
    public static void setSizeFrameVideo(Activity activity, View frame, double aspectRatio) {
        if (activity == null || frame == null) return;
        // A zero or negative ratio falls back to 16:9; a 720-pixel-wide screen then gets a
        // 405-pixel-high frame.
        if (aspectRatio <= 0) aspectRatio = 16.0 / 9;
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = frame.getLayoutParams();
        // A view not yet given layout params has nothing to resize.
        if (params == null) return;
        params.width = width;
        params.height = (int) Math.round(width / aspectRatio);
        frame.setLayoutParams(params);
    }

    public static void disableAnimationRecyclerView(RecyclerView recyclerView) {
        if (recyclerView != null) {
            // With no item animator, changed rows are redrawn in place without the change fade.
            recyclerView.setItemAnimator(null);
        }
    }

    // ------------------------------------------------------------------ numbers and timers

    /** 1500 gives "1.5K", 2300000 "2.3M", 1200000000 "1.2B"; below 1000 the number itself. */
    public static String shortenLongNumber(long value) {
        // Negative values also fall below 1000 and come back unchanged.
        if (value < 1000) return String.valueOf(value);
        String[] units = {"K", "M", "B", "T"};
        double v = value;
        int unit = -1;
        // Divides by 1000 per unit step: 2,300,000 becomes 2300 and then 2.3 with unit 1, "M". The
        // steps stop at "T", so larger values stay in trillions: 5,000,000,000,000,000 gives
        // "5000T".
        while (v >= 1000 && unit < units.length - 1) {
            v /= 1000;
            unit++;
        }
        // Truncates rather than rounds to one decimal: 1999 gives 1.999, then floor(19.99) / 10 =
        // 1.9, so "1.9K" rather than "2.0K".
        String text = String.format(Locale.US, "%.1f", Math.floor(v * 10) / 10);
        // A whole number drops its ".0": 1000 gives "1K" rather than "1.0K".
        if (text.endsWith(".0")) text = text.substring(0, text.length() - 2);
        return text + units[unit];
    }

    public static String getTotalView(long totalView) {
        // Negative view counts show as 0.
        if (totalView < 0) totalView = 0;
        return shortenLongNumber(totalView);
    }

    private static String timer(long totalSeconds) {
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        // Hours appear only when non-zero: 3725 seconds gives "1:02:05", while 65 seconds gives
        // "01:05".
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    public static String milliSecondsToTimer(long milliseconds) {
        // Negative positions show as 00:00, and milliseconds are cut to whole seconds, so 1999
        // gives "00:01".
        return timer(Math.max(0, milliseconds) / 1000);
    }

    public static String secondsToTimer(int seconds) {
        return timer(Math.max(0, seconds));
    }

    public static int getProgressPercentage(long currentDuration, long totalDuration) {
        // A zero or unknown duration gives 0 instead of dividing by zero.
        if (totalDuration <= 0) return 0;
        // Multiplying before dividing keeps precision; the result is cut toward zero and goes past
        // 100 when the position passes the duration.
        return (int) (currentDuration * 100 / totalDuration);
    }

    /** The position in milliseconds for a progress (0-100) of a duration in milliseconds. */
    public static int progressToTimer(int progress, int totalDuration) {
        // The long cast keeps the product from overflowing int: progress 100 of a 30,000,000 ms
        // duration multiplies to 3,000,000,000, past the int limit, and gives 30,000,000.
        return (int) ((long) progress * totalDuration / 100);
    }

    /**
     * Whether the guide may show: -2 means it never showed, -1 that the user already used the
     * feature, any other value is when it was dismissed; it shows again a week after that.
     */
    public static boolean needGuideShow(long lastState) {
        if (lastState == -2) return true;
        if (lastState == -1) return false;
        // A dismissal more than a week before now shows the guide again: dismissed 8 days ago
        // gives true, 6 days ago false.
        return System.currentTimeMillis() - lastState > GUIDE_SHOW_AGAIN_AFTER;
    }

    // ------------------------------------------------------------------ text

    /** The text without diacritics (đ becomes d), for searching. */
    public static String convert(String text) {
        if (text == null) return "";
        // NFD splits a letter such as é into e plus a combining accent, which the pattern removes;
        // đ and Đ are letters of their own that NFD leaves whole, so they are replaced by hand.
        String normalized = Normalizer.normalize(text, Normalizer.Form.NFD);
        return DIACRITICS.matcher(normalized).replaceAll("").replace('đ', 'd').replace('Đ', 'D');
    }

    /** A number with its last three digits hidden, for strangers: 0912345678 gives 0912345xxx. */
    public static String hidenPhoneNumber(String number) {
        // Null and empty numbers come back as given; three digits or fewer become just "xxx".
        if (TextUtils.isEmpty(number)) return number;
        if (number.length() <= 3) return "xxx";
        return number.substring(0, number.length() - 3) + "xxx";
    }

    /** Adds http:// when the link has no scheme and escapes spaces; encodeQuery also escapes the query. */
    public static String formatUrl(String url, boolean encodeQuery) {
        if (url == null) return "";
        String result = url.trim();
        if (!result.contains("://") && !result.startsWith("mocha:")) {
            result = "http://" + result;
        }
        if (encodeQuery) {
            // Rebuilding reads each query parameter decoded and appends it encoded again, so
            // characters left raw in the query come out escaped.
            Uri uri = Uri.parse(result);
            if (uri.getEncodedQuery() != null) {
                Uri.Builder builder = uri.buildUpon().clearQuery();
                for (String name : uri.getQueryParameterNames()) {
                    for (String value : uri.getQueryParameters(name)) {
                        builder.appendQueryParameter(name, value);
                    }
                }
                result = builder.build().toString();
            }
        }
        // Spaces left elsewhere, such as in the path, become %20 last.
        return result.replace(" ", "%20");
    }

    /** The link without the account parameters that the app adds before opening it. */
    public static String getOriginalUrl(String url) {
        if (TextUtils.isEmpty(url)) return url;
        Uri uri = Uri.parse(url);
        // A link without a query has no parameters to strip and is returned unchanged.
        if (uri.getEncodedQuery() == null) return url;
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            // Drops every value of these two names and copies the other parameters in first-seen
            // name order, with the values of a repeated name grouped together.
            if ("mocha_msisdn".equals(name) || "mocha_type".equals(name)) continue;
            for (String value : uri.getQueryParameters(name)) {
                builder.appendQueryParameter(name, value);
            }
        }
        return builder.build().toString();
    }

    // ------------------------------------------------------------------ app and device

    /** A random id made once per install and kept in the preferences. */
    public static synchronized String getUuidApp() {
        // Synchronized so that two threads calling at once cannot each make and store a different
        // id.
        if (!TextUtils.isEmpty(mUuidApp)) return mUuidApp;
        ApplicationController app = ApplicationController.self();
        // Before the application object exists, "" is returned and nothing is cached, so a later
        // call tries again.
        if (app == null) {
            return "";
        }
        SharedPreferences pref = app.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        mUuidApp = pref.getString(PREF_UUID_APP, null);
        // The first run of an install finds no stored id, makes a random UUID and saves it; later
        // runs read it back.
        if (TextUtils.isEmpty(mUuidApp)) {
            mUuidApp = UUID.randomUUID().toString();
            // apply writes to disk in the background; the in-memory copy serves calls meanwhile.
            pref.edit().putString(PREF_UUID_APP, mUuidApp).apply();
        }
        return mUuidApp;
    }

    public static String getLanguageCode() {
        ApplicationController app = ApplicationController.self();
        if (app != null && app.getReengAccountBusiness() != null) {
            // The language chosen in the account wins; the device locale is used only when the
            // account has none.
            String language = app.getReengAccountBusiness().getCurrentLanguage();
            if (!TextUtils.isEmpty(language)) return language;
        }
        return Locale.getDefault().getLanguage();
    }

    /** The account number as the music service takes it: digits only, without the plus sign. */
    public static String getMyPhoneNumberKeeng(ApplicationController app) {
        String jid = app.getReengAccountBusiness().getJidNumber();
        if (jid == null) return "";
        // A plus-prefixed number such as "+84912" becomes "84912"; a number without one is
        // returned as it is.
        return jid.startsWith("+") ? jid.substring(1) : jid;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flags 0 asks for no details; the call only tells whether the package is known,
            // throwing NameNotFoundException otherwise.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static int getFlagCancelCurrentNew() {
        // FLAG_IMMUTABLE exists from Android 6 on, and Android 12 and later reject a pending
        // intent that states neither it nor FLAG_MUTABLE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.FLAG_CANCEL_CURRENT;
    }

    public static int getFlagUpdateCurrentNew() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.FLAG_UPDATE_CURRENT;
    }

    /** Registers for broadcasts from the system or other apps; Android 13 and later want the flag said. */
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    /** The notification channel of the music player, made on first use. */
    public static String getChannelIdMusicPlayer(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels exist from Android 8; the channel is made only when the manager does not
            // know it yet, so later calls just return the id.
            if (nm != null && nm.getNotificationChannel(CHANNEL_ID_MUSIC_PLAYER) == null) {
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID_MUSIC_PLAYER, "Music player",
                        NotificationManager.IMPORTANCE_LOW);
                // No sound and no vibration at low importance, so the often-updated player
                // notification stays quiet.
                channel.setSound(null, null);
                channel.enableVibration(false);
                nm.createNotificationChannel(channel);
            }
        }
        return CHANNEL_ID_MUSIC_PLAYER;
    }

    private static boolean isAppForeground(Context context) {
        ApplicationController app = ApplicationController.self();
        if (app == null) return false;
        android.app.ActivityManager.RunningAppProcessInfo info = new android.app.ActivityManager.RunningAppProcessInfo();
        // Fills the info with this process's own importance; only IMPORTANCE_FOREGROUND counts as
        // being in the foreground.
        android.app.ActivityManager.getMyMemoryState(info);
        return info.importance == android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    /**
     * True when the call screen cannot be started straight away: from Android 10 on, an app in
     * the background may not start activities, so the call has to come up through its
     * notification.
     */
    public static boolean isNotShowActivityCall(Context context) {
        // Android 10 is API 29, Q; on earlier versions this is always false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !isAppForeground(context);
    }

    /** A heads-up call notification is wanted while the screen is on and unlocked. */
    public static boolean isNeedShowHeadUpNotification(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // A missing service counts as screen off or as unlocked.
        boolean screenOn = pm != null && pm.isInteractive();
        boolean locked = km != null && km.isKeyguardLocked();
        return screenOn && !locked;
    }

    /** Gives a Volley request the app's timeout and retry count. */
    public static <T> void addDefaultParamsRequestVolley(Request<T> request) {
        if (request == null) return;
        // Volley waits 30 seconds, retries once, and grows the timeout by the default backoff
        // multiplier, so the retry gets a longer wait.
        request.setRetryPolicy(new DefaultRetryPolicy(VOLLEY_TIME_OUT, VOLLEY_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    // ------------------------------------------------------------------ bitmaps

    /** A Base64 image (with or without a data: prefix) as a bitmap; null when it cannot be read. */
    public static Bitmap getImageCaptcha(String base64) {
        if (TextUtils.isEmpty(base64)) return null;
        try {
            String data = base64;
            int comma = data.indexOf(',');
            // A data URL such as "data:image/png;base64,..." keeps only the part after its first
            // comma; plain Base64 text is decoded as it is.
            if (data.startsWith("data:") && comma > 0) data = data.substring(comma + 1);
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            // Bytes that decode but are not an image give null from BitmapFactory.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            Log.e(TAG, "getImageCaptcha", e);
            return null;
        }
    }

    public static Bitmap getResizedBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        if (bitmap == null) return null;
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }

    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int radius) {
        if (bitmap == null) return null;
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The rounded rectangle is drawn first as a mask; SRC_IN then keeps the bitmap's pixels
        // only where the mask is, so the corners stay transparent. In the other order there would
        // be no rounding.
        canvas.drawRoundRect(new RectF(rect), radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    /** Turns the bitmap upright as the file's Exif orientation says. */
    public static Bitmap modifyOrientation(Bitmap bitmap, String imagePath) {
        if (bitmap == null || TextUtils.isEmpty(imagePath)) return bitmap;
        try {
            ExifInterface exif = new ExifInterface(imagePath);
            // A file without an orientation tag reads as normal and is returned unchanged.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            Matrix matrix = new Matrix();
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    matrix.postRotate(90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    matrix.postRotate(180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    matrix.postRotate(270);
                    break;
                case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                    // preScale with -1 on x mirrors the image left to right.
                    matrix.preScale(-1, 1);
                    break;
                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                    matrix.preScale(1, -1);
                    break;
                // Normal, transpose, transverse and unknown orientations return the bitmap as it
                // is.
                default:
                    return bitmap;
            }
            // Builds a new filtered bitmap through the matrix; the input bitmap is not recycled
            // here.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (IOException e) {
            Log.e(TAG, "modifyOrientation", e);
            return bitmap;
        }
    }

    // ------------------------------------------------------------------ navigation

    /**
     * Deep links go to DeepLinkHelper; other links open in the app's web view. False when there
     * was nothing to open.
     */
    public static boolean processOpenLink(ApplicationController app, BaseSlidingFragmentActivity activity, String link) {
        return processOpenLink(app, activity, link, true);
    }

    /**
     * Deep links go to DeepLinkHelper; other links open in the app's web view, or with
     * inApp false in the browser.
     */
    public static boolean processOpenLink(ApplicationController app, BaseSlidingFragmentActivity activity, String link,
                                          boolean inApp) {
        if (activity == null || TextUtils.isEmpty(link)) return false;
        Uri uri = Uri.parse(link);
        String scheme = uri.getScheme();
        // Only the app's two deep-link schemes go to DeepLinkHelper; http, https and anything
        // else, including a link without a scheme, take the web branches.
        if (DeepLinkHelper.DEEP_LINK.SCHEME.equals(scheme) || DeepLinkHelper.DEEP_LINK.SCHEME_INSIDER.equals(scheme)) {
            DeepLinkHelper.getInstance().openSchemaLink(activity, link);
        } else if (inApp) {
            UrlConfigHelper.gotoWebViewOnMedia(app, activity, link);
        } else {
            NavigateActivityHelper.navigateToActionView(activity, UrlConfigHelper.getInstance(app).getUriWebView(link));
        }
        // True means a handler was chosen, not that the link actually opened.
        return true;
    }

    public static void openLink(BaseSlidingFragmentActivity activity, String link) {
        if (activity == null) return;
        // Links other than deep links open in the app's web view, as the shorter overload passes
        // inApp true.
        processOpenLink(ApplicationController.self(), activity, link);
    }

    public static void gotoWebView(ApplicationController app, BaseSlidingFragmentActivity activity, String link) {
        UrlConfigHelper.getInstance(app).gotoWebView(activity, link);
    }

    /**
     * Opens the link full screen; orientation is the web view's orientation setting. The two
     * texts after it are not used by the web view.
     */
    public static void gotoWebViewFullScreen(ApplicationController app, BaseSlidingFragmentActivity activity,
                                             String link, String orientation, String title, String image,
                                             boolean isShowConfirm) {
        UrlConfigHelper.getInstance(app).gotoWebViewFullScreen(app, activity, link, isShowConfirm, orientation);
    }

    /** Starts the app, or its store page when it is not installed. */
    public static void openApp(Activity activity, String packageName) {
        if (activity == null || TextUtils.isEmpty(packageName)) return;
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        try {
            if (intent != null) {
                // NEW_TASK starts the other app in its own task rather than on top of this one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } else {
                // With no launch intent the app counts as not installed, and its store page opens
                // instead.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            }
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /** Opens search; position says where it was opened from. */
    public static void openSearch(BaseSlidingFragmentActivity activity, int position) {
        if (activity == null) return;
        Intent intent = new Intent(activity, SearchAllActivity.class);
        // SearchAllActivity reads the origin from the "POSITION" extra.
        intent.putExtra("POSITION", position);
        activity.startActivity(intent);
    }

    public static void sendEmail(Activity activity, String address) {
        if (activity == null) return;
        // ACTION_SENDTO with a mailto: URI offers only email apps; a null address gives an empty
        // recipient.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + (address == null ? "" : address)));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "sendEmail", e);
        }
    }

    public static void shareText(Activity activity, String text) {
        if (activity == null) return;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        try {
            // A chooser with no title lets the user pick the sharing app each time.
            activity.startActivity(Intent.createChooser(intent, null));
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "shareText", e);
        }
    }

    /** Opens the contacts app's new-contact form with the name and number filled in. */
    public static void addStrangerNumberToContact(Activity activity, String name, String number) {
        if (activity == null) return;
        Intent intent = new Intent(ContactsContract.Intents.Insert.ACTION);
        // The raw-contact content type makes the contacts app show its insert form, with the name
        // and phone fields filled in.
        intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
        intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, number);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "addStrangerNumberToContact", e);
        }
    }
}
