/*
 * Keeps the server's content configuration as a map of string values in memory, with a copy in the
 * preferences alongside the time of the last fetch and the banner list saved as JSON. init must
 * run first: it binds mPref, loads the stored copy and banners, marks the object ready and
 * notifies listeners. getConfigFromServer sends a Volley request, and onConfigResponse saves the
 * "data" object, parses it again (which also rebuilds the prefix maps) and replaces the banners.
 * Flags, deep links, tab order and prefix checks all read the map through the synchronized
 * getContentConfigByKey.
 */
package com.jalrolix.mocha.business;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.BannerMocha;
import com.jalrolix.mocha.database.model.MoreItemDeepLink;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * The content configuration the server sends as key/value pairs: which tabs and features are on,
 * domains, the home tab order, banners, prefix changes of phone numbers. It is kept in the
 * preferences and read again at start; getConfigFromServer refreshes it at most once a day unless
 * forced.
 */
public class ContentConfigBusiness {
    private static final String TAG = ContentConfigBusiness.class.getSimpleName();
    private static final String PREF_CONFIG_CONTENT = "PREF_CONFIG_CONTENT";
    private static final String PREF_CONFIG_LAST_TIME = "PREF_CONFIG_CONTENT_LAST_TIME";
    private static final String PREF_CONFIG_BANNER = "PREF_CONFIG_BANNER_CONTENT_V2";
    /**
     * One day: 24*60*60 is 86,400 as an int, and the 1000L factor makes the result a long of
     * 86,400,000 ms.
     */
    private static final long TIME_REFRESH = 24 * 60 * 60 * 1000L;

    private final ApplicationController mApplication;
    /**
     * Null until init runs; getConfigFromServer and the save paths call mApplication.getPref()
     * themselves, so they do not rely on this field.
     */
    private SharedPreferences mPref;
    /**
     * Guarded by this object's monitor: parseConfig and getContentConfigByKey are synchronized.
     * The map is cleared and refilled on every parse.
     */
    private final HashMap<String, String> mConfig = new HashMap<>();
    private ArrayList<BannerMocha> mListBanners = new ArrayList<>();
    /**
     * Both prefix maps are swapped for new instances on each parse, so a map a caller already
     * holds keeps its old contents.
     */
    private HashMap<String, String> mHashChangeNumberOld2New = new HashMap<>();
    private HashMap<String, String> mHashChangeNumberNew2Old = new HashMap<>();
    private boolean isReady = false;
    /**
     * Set before a request goes out and cleared in both callbacks, so a call made while a request
     * is pending returns early.
     */
    private boolean isLoading = false;

    public ContentConfigBusiness(ApplicationController application) {
        this.mApplication = application;
    }

    /**
     * Reads the stored configuration.
     */
    public void init() {
        mPref = mApplication.getPref();
        // A missing stored string makes parseConfig clear the map and return early, so the flag
        // getters fall back to their defaults.
        parseConfig(mPref.getString(PREF_CONFIG_CONTENT, null));
        String banners = mPref.getString(PREF_CONFIG_BANNER, null);
        if (!TextUtils.isEmpty(banners)) {
            try {
                // The anonymous TypeToken subclass carries the generic type, so Gson builds
                // BannerMocha elements. If parsing fails, the empty list is kept.
                ArrayList<BannerMocha> list = mApplication.getGson().fromJson(banners,
                        new TypeToken<ArrayList<BannerMocha>>() {
                        }.getType());
                if (list != null) mListBanners = list;
            } catch (Exception e) {
                Log.e(TAG, "init banners", e);
            }
        }
        // Ready is set even when nothing was stored or the stored data could not be read.
        isReady = true;
        ListenerHelper.getInstance().onConfigDataReadyChange();
    }

    public boolean isReady() {
        return isReady;
    }

    private synchronized void parseConfig(String json) {
        mConfig.clear();
        if (TextUtils.isEmpty(json)) return;
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // optString turns every value into its string form: the number 1 becomes "1", and
                // a nested array becomes its JSON text, which parseListDeepLink later reads back.
                mConfig.put(key, object.optString(key));
            }
        } catch (Exception e) {
            Log.e(TAG, "parseConfig", e);
        }
        // Also reached after a parse error, with the map empty, which empties both prefix maps.
        parsePrefixChangeNumber();
    }

    /**
     * "prefix.change.number" holds pairs of "old:new" prefixes separated by commas.
     */
    private void parsePrefixChangeNumber() {
        HashMap<String, String> old2New = new HashMap<>();
        HashMap<String, String> new2Old = new HashMap<>();
        String value = mConfig.get("prefix.change.number");
        if (!TextUtils.isEmpty(value)) {
            // Example: " 09:07, 012:08 " gives old2New {09→07, 012→08} and new2Old {07→09,
            // 08→012}. An entry without exactly one colon, such as "09" or "a:b:c", is skipped,
            // and for a repeated old prefix the last pair wins.
            for (String pair : value.split(",")) {
                String[] parts = pair.trim().split(":");
                if (parts.length == 2) {
                    old2New.put(parts[0].trim(), parts[1].trim());
                    new2Old.put(parts[1].trim(), parts[0].trim());
                }
            }
        }
        // Built in locals first, so readers see either the old pair of maps or the complete new
        // one.
        mHashChangeNumberOld2New = old2New;
        mHashChangeNumberNew2Old = new2Old;
    }

    public void getConfigFromServer(boolean isForce) {
        getConfigFromServer(isForce, false);
    }

    /**
     * Asks the server for the configuration when forced or when the stored one is a day old; with
     * isNotifyChange the tab listeners are told afterwards.
     */
    public void getConfigFromServer(boolean isForce, final boolean isNotifyChange) {
        long lastTime = mApplication.getPref().getLong(PREF_CONFIG_LAST_TIME, 0);
        // A lastTime of 0 (never fetched) always passes the age test. The time is written only
        // after a successful response, so a failed request does not hold back the next try.
        if (isLoading || (!isForce && System.currentTimeMillis() - lastTime < TIME_REFRESH)) {
            return;
        }
        ReengAccountBusiness accountBusiness = mApplication.getReengAccountBusiness();
        // The account's number goes into the query, so nothing is fetched without a valid account.
        if (accountBusiness == null || !accountBusiness.isValidAccount()) return;
        String url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.GET_CONFIG_CONTENT);
        if (TextUtils.isEmpty(url)) return;
        isLoading = true;
        // A URL that already has a query gets "&msisdn=…", otherwise "?msisdn=…". The timestamp
        // makes each request URL different.
        StringRequest request = new StringRequest(Request.Method.GET,
                url + (url.contains("?") ? "&" : "?") + "msisdn=" + accountBusiness.getJidNumber()
                        + "&clientType=Android&timestamp=" + System.currentTimeMillis(),
                response -> {
                    isLoading = false;
                    onConfigResponse(response, isNotifyChange);
                }, error -> {
            isLoading = false;
            Log.e(TAG, "getConfigFromServer", error);
        });
        VolleyHelper.getInstance(mApplication).addRequestToQueue(request, TAG, false);
    }

    private void onConfigResponse(String response, boolean isNotifyChange) {
        try {
            JSONObject object = new JSONObject(response);
            // Only a body with code 200 and a "data" object is stored. Any other reply leaves the
            // current config and the fetch time as they were.
            if (object.optInt("code") != 200) return;
            JSONObject data = object.optJSONObject("data");
            if (data == null) return;
            // Saving the current time here starts the next one-day window.
            mApplication.getPref().edit()
                    .putString(PREF_CONFIG_CONTENT, data.toString())
                    .putLong(PREF_CONFIG_LAST_TIME, System.currentTimeMillis())
                    .apply();
            parseConfig(data.toString());
            JSONArray banners = object.optJSONArray("banners");
            // A missing "banners" array keeps the current banners and their saved copy. An empty
            // array replaces them with an empty list and still notifies listeners.
            if (banners != null) {
                ArrayList<BannerMocha> list = mApplication.getGson().fromJson(banners.toString(),
                        new TypeToken<ArrayList<BannerMocha>>() {
                        }.getType());
                if (list != null) {
                    mListBanners = list;
                    // Saves under the same key init reads. The method also sets mListBanners again
                    // itself.
                    saveConfigBannerToPref(list, PREF_CONFIG_BANNER);
                    ListenerHelper.getInstance().onConfigBannerChanged(list);
                }
            }
            // Banner listeners are told whenever banners arrive, but tab listeners only when the
            // caller asked.
            if (isNotifyChange) {
                ListenerHelper.getInstance().onConfigTabChanged(mApplication);
            }
        } catch (Exception e) {
            Log.e(TAG, "onConfigResponse", e);
        }
    }

    public void saveConfigBannerToPref(ArrayList<BannerMocha> banners, String key) {
        // A null list is stored as an empty one. Together with init and onConfigResponse, which
        // only assign non-null lists, this means getListBanners never returns null. The list
        // itself is handed out, not a copy.
        mListBanners = banners == null ? new ArrayList<>() : banners;
        mApplication.getPref().edit().putString(key, mApplication.getGson().toJson(mListBanners)).apply();
    }

    public ArrayList<BannerMocha> getListBanners() {
        return mListBanners;
    }

    /**
     * The raw value of a configuration key, or null when the server did not send it.
     */
    public synchronized String getContentConfigByKey(String key) {
        return mConfig.get(key);
    }

    /**
     * A feature flag: "1" or "true" is on; a key the server did not send takes the default.
     */
    private boolean isEnable(String key, boolean def) {
        String value = getContentConfigByKey(key);
        if (TextUtils.isEmpty(value)) return def;
        // Example: "1", " true " and "TRUE" are on; "0", "yes" and "false" are off. An empty
        // string counts as not sent and gives the default.
        return "1".equals(value.trim()) || "true".equalsIgnoreCase(value.trim());
    }

    /**
     * The tab flags default to on when the server is silent. Each feature's own default below
     * decides whether a missing key enables it.
     */
    public boolean isEnableTabVideo() {
        return isEnable("tab.video.enable", true);
    }

    public boolean isEnableTabMusic() {
        return isEnable("tab.music.enable", true);
    }

    public boolean isEnableTabMovie() {
        return isEnable("tab.movie.enable", true);
    }

    public boolean isEnableTabNews() {
        return isEnable("tab.news.enable", true);
    }

    public boolean isEnableTabStranger() {
        return isEnable("tab.stranger.enable", true);
    }

    public boolean isEnableTabSelfCare() {
        return isEnable("tab.selfcare.enable", true);
    }

    public boolean isEnableOnMedia() {
        return isEnable("onmedia.enable", true);
    }

    public boolean isEnablePermissionGroup() {
        return isEnable("group.permission.enable", true);
    }

    public boolean isEnableLixi() {
        return isEnable("lixi.enable", false);
    }

    public boolean isEnableSpoint() {
        return isEnable("spoint.enable", false);
    }

    public boolean isEnableCrbt() {
        return isEnable("crbt.enable", false);
    }

    public boolean isEnableWatchVideoTogether() {
        return isEnable("watch.video.together.enable", false);
    }

    public boolean isEnableLuckyWheel() {
        return isEnable("lucky.wheel.enable", false);
    }

    public boolean isEnableQR() {
        return isEnable("qr.enable", true);
    }

    public boolean isEnableQRGroupChat() {
        return isEnable("qr.group.enable", true);
    }

    public boolean isEnableGuestBook() {
        return isEnable("guestbook.enable", false);
    }

    public boolean isEnableListGame() {
        return isEnable("list.game.enable", true);
    }

    public boolean isEnableBankplus() {
        return isEnable("bankplus.enable", false);
    }

    public boolean isEnableSonTung83() {
        return isEnable("sontung83.enable", false);
    }

    public boolean isEnableItemEditContact() {
        return isEnable("edit.contact.enable", true);
    }

    public boolean isShakeGame() {
        return isEnable("shake.game.enable", false);
    }

    public boolean isEnableFTTH() {
        return isEnable("ftth.enable", true);
    }

    public boolean isEnableDiscovery() {
        return isEnable("discovery.enable", true);
    }

    public boolean isEnableInApp() {
        return isEnable("inapp.enable", false);
    }

    /**
     * When on, this makes needChangePrefix return false for every number.
     */
    public boolean isDisableChangePrefix() {
        return isEnable("prefix.change.disable", false);
    }

    /**
     * True when the server's latest version code is newer than this build.
     */
    public boolean isUpdate() {
        String version = getContentConfigByKey("android.version.code");
        if (TextUtils.isEmpty(version)) return false;
        try {
            // Example: "512" against a REVISION of "510" returns true. A value on either side that
            // is not a number returns false.
            return Integer.parseInt(version.trim()) > Integer.parseInt(Config.REVISION);
        } catch (Exception e) {
            return false;
        }
    }

    public SubscriptionConfig getSubscriptionConfig() {
        // Each field is null when its key was not sent, and a new object is built on every call.
        return new SubscriptionConfig(getContentConfigByKey("vip.title"),
                getContentConfigByKey("vip.confirm"), getContentConfigByKey("vip.reconfirm"),
                getContentConfigByKey("vip.cmd"), getContentConfigByKey("vip.cmd.cancel"),
                getContentConfigByKey("vip.unvip"));
    }

    public String getTextVideoLive() {
        String text = getContentConfigByKey("video.live.text");
        // "LIVE" is used only when the key is absent; an empty value from the server is returned
        // as it is.
        return text == null ? "LIVE" : text;
    }

    public String getBackgroundDefault() {
        return getContentConfigByKey("background.default");
    }

    /**
     * The order of the home tabs as tab ids, from the comma separated "home.tab.order".
     */
    public ArrayList<Integer> getOrderTabHomeConfig() {
        ArrayList<Integer> list = new ArrayList<>();
        String value = getContentConfigByKey("home.tab.order");
        if (TextUtils.isEmpty(value)) return list;
        // Example: "3, 1,x,2" gives [3, 1, 2]: "x" is logged and skipped, while order and
        // duplicates are kept.
        for (String item : value.split(",")) {
            try {
                list.add(Integer.parseInt(item.trim()));
            } catch (NumberFormatException e) {
                Log.e(TAG, "getOrderTabHomeConfig: " + item);
            }
        }
        return list;
    }

    public MoreItemDeepLink getMoreItemDeepLink() {
        return parseDeepLink(getContentConfigByKey("more.item.deeplink"));
    }

    public ArrayList<MoreItemDeepLink> getListMoreItemDeepLink() {
        return parseListDeepLink(getContentConfigByKey("more.list.deeplink"));
    }

    public ArrayList<MoreItemDeepLink> getTopFuncs() {
        return parseListDeepLink(getContentConfigByKey("home.top.funcs"));
    }

    private MoreItemDeepLink parseDeepLink(String json) {
        if (TextUtils.isEmpty(json)) return null;
        try {
            // Malformed JSON is logged and gives null, the same result as an absent key.
            return mApplication.getGson().fromJson(json, MoreItemDeepLink.class);
        } catch (Exception e) {
            Log.e(TAG, "parseDeepLink", e);
            return null;
        }
    }

    private ArrayList<MoreItemDeepLink> parseListDeepLink(String json) {
        if (TextUtils.isEmpty(json)) return new ArrayList<>();
        try {
            ArrayList<MoreItemDeepLink> list = mApplication.getGson().fromJson(json,
                    new TypeToken<ArrayList<MoreItemDeepLink>>() {
                    }.getType());
            // Gson returns null for a JSON null, so an empty list is returned instead and callers
            // can always iterate.
            return list == null ? new ArrayList<>() : list;
        } catch (Exception e) {
            Log.e(TAG, "parseListDeepLink", e);
            return new ArrayList<>();
        }
    }

    /**
     * Both getters return the live maps of the last parse.
     */
    public HashMap<String, String> getHashChangeNumberOld2New() {
        return mHashChangeNumberOld2New;
    }

    public HashMap<String, String> getHashChangeNumberNew2Old() {
        return mHashChangeNumberNew2Old;
    }

    /**
     * A regular expression that matches the old prefixes, or null when there are none.
     */
    public String getRegexPrefixChangeNumb() {
        // Example: old prefixes "09" and "012" give "^(\Q09\E|\Q012\E)", in HashMap order.
        // Pattern.quote makes each prefix match literally. Unlike needChangePrefix, this does not
        // check isDisableChangePrefix.
        if (mHashChangeNumberOld2New.isEmpty()) return null;
        StringBuilder sb = new StringBuilder("^(");
        boolean first = true;
        for (String prefix : mHashChangeNumberOld2New.keySet()) {
            if (!first) sb.append('|');
            sb.append(java.util.regex.Pattern.quote(prefix));
            first = false;
        }
        return sb.append(")").toString();
    }

    /**
     * True when the number starts with one of the old prefixes that have a new one.
     */
    public boolean needChangePrefix(String number) {
        if (TextUtils.isEmpty(number) || isDisableChangePrefix()) return false;
        // Any match is enough, so the iteration order of the keys does not matter. Example:
        // "0912345" with the old prefix "09" returns true.
        for (String prefix : mHashChangeNumberOld2New.keySet()) {
            if (number.startsWith(prefix)) return true;
        }
        return false;
    }

    /**
     * The texts and commands of the VIP subscription offer.
     */
    public static class SubscriptionConfig {
        /**
         * An immutable set of values read at construction; any of them may be null.
         */
        private final String title;
        private final String confirm;
        private final String reconfirm;
        private final String cmd;
        private final String cmdCancel;
        private final String unVip;

        public SubscriptionConfig(String title, String confirm, String reconfirm, String cmd,
                                  String cmdCancel, String unVip) {
            this.title = title;
            this.confirm = confirm;
            this.reconfirm = reconfirm;
            this.cmd = cmd;
            this.cmdCancel = cmdCancel;
            this.unVip = unVip;
        }

        public String getTitle() {
            return title;
        }

        public String getConfirm() {
            return confirm;
        }

        public String getReconfirm() {
            return reconfirm;
        }

        public String getCmd() {
            return cmd;
        }

        public String getCmdCancel() {
            return cmdCancel;
        }

        public String getUnVip() {
            return unVip;
        }
    }

    public interface OnConfigChangeListener {
        void onConfigTabChange();

        void onConfigBackgroundHeaderHomeChange();

        void onConfigStickyBannerChanged();
    }

    public interface OnConfigBannerChangeListener {
        void onConfigBannerChanged(ArrayList<BannerMocha> banners);

        void onConfigBannerCallChanged(ArrayList<BannerMocha> banners);
    }
}
