/*
 * Keeps the app's server base addresses and API path table in one process-wide instance. Each
 * domain is read from SharedPreferences with a built-in default, server responses can overwrite
 * it, and full request URLs are built by joining a domain with a path. The constructor builds the
 * path table by decrypting each entry of HttpHelper.getPlmTye() as JSON, then fills the domain
 * fields. Getters re-run initDomain or initDomainKeeng when the field they need is empty. Update
 * methods change a field only for non-empty, different input and persist it under the key the init
 * methods read. Other methods check a link and open it in WebViewActivity or turn it into a Uri.
 */
package com.jalrolix.mocha.helper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.WebViewActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.encrypt.AESCrypt;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.network.xmpp.XMPPManager;
import com.jalrolix.mocha.util.Log;
import com.welromex.adslib.AdsInterstitialHelper;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Obtained only through getInstance, because the constructor is private. The fields hold the live
 * values, and the preference file holds the persisted copy that the init methods reload.
 */
public class UrlConfigHelper {
    public static final String KEY = "YOUR_KEY_HERE";
    public static final String RSA_KEY = "MIGeMA0GCSqGSIb3DQEBAQUAA4GMADCBiAKBgF3g82nB1ImzAwSN7JXeOC7wChDA"
            + "4Nbzun/2B60sB04LCxBt88yRQTK734ugqAJ9cnYYNjwYfzcoTmubiMygsdtoNf1HTmezAL+ppsJxZ" +
            "/TlfomXz6zUS2HxNUdNcgX0NdHpq5OR9713p6tiq5Z4TdYjja9P7FEG8p4xf8snDEjhAgMBAAE=";
    public static final String RSA_KEY_BIO_METRIC = "MHwwDQYJKoZIhvcNAQEBBQADawAwaAJhAIXQ+cDekcpraL3m08G9uu7D"+
            "0LS2SNL52ruZRuwH5xs/5S2BdYoE/TQyKIt8veiTZUh/lZze8y2W38sqNm61QPtAbSD1YTADUtjAbR2q5CmGn"+
            "8XuNrAL03HVMQPyaO2TCQIDAQAB";

    public static final String RSA_KEY_MYTEL_PAY= "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCM8hINPizhKqEn"+
            "pj330RovAB5V8fRksWh1Jtx3AJGBO7yOypKpMcTd0gfQAU23RdmogHNJ0+CRez074zP+ImZi6nNZZX4jmS8nx"+
            "6/5ZPY94S/pNkAO6gtvi075OxfAz47srw93787QlqL3ubkkZIaQKXmDqZKSUKUdUnNeSvG/vQIDAQAB";

    private static final String TAG = UrlConfigHelper.class.getSimpleName();
    /**
     * Null until the first getInstance call creates it.
     */
    private static UrlConfigHelper mInstance;
    /**
     * Single preference file for every read and write here. Keys such as pref_domain_file are read
     * by initDomain and written by the matching update method, so saved values win over the
     * defaults on the next load.
     */
    private SharedPreferences mPref;
    /**
     * One editor, created in the constructor and reused. Each put is followed by apply(), which
     * commits in memory at once and writes to disk asynchronously.
     */
    private SharedPreferences.Editor editor;
    /**
     * Assigned in initHashMapUrl and used there to decrypt each path-table entry.
     */
    private AESCrypt mAESCrypt;
    private String fullDomainFile;
    private String fullDomainImage;
    private String fullDomainMsg;
    private String fullDomainOnMedia;
    private String fullDomainGenOtp;
    private String fullDomainServiceKeeng;
    private String fullDomainMedia2Keeng;
    private String fullDomainImageKeeng;
    /**
     * Stored exactly as read or received, with no scheme added. The defaults already include one.
     */
    private String domainKeengMovies;
    private String domainMochaVideo;
    private String domainImageV1;
    private String domainFileV1;
    private String domainApiCommunity;
    private String domainUploadCommunity;
    private String domainSocketCommunity;
    /**
     * Read once in initDomain; no method here changes it.
     */
    private String domainSocketCommunityDev;
    private Context mContext;
    /**
     * Maps each UrlEnum constant name to a path string and is looked up by getUrlByKey. A key
     * whose value could not be read maps to null.
     */
    private HashMap<String, String> hashMapUrl = new HashMap<>();

    /**
     * mPref must be assigned before initDomain and initDomainKeeng, which read from it. The path
     * table is filled first and does not depend on preferences.
     */
    private UrlConfigHelper(Context context) {
        mContext = context;
        mPref = context.getSharedPreferences("com.jalrolix.reeng.app",
                Context.MODE_PRIVATE);
        initHashMapUrl();
        editor = this.mPref.edit();
        initDomain();
        initDomainKeeng();
    }

    /**
     * Synchronized on the class, so concurrent first calls still create only one instance. The
     * first caller's context is kept, and contexts passed later are ignored.
     */
    public synchronized static UrlConfigHelper getInstance(Context context) {
        if (mInstance == null)
            mInstance = new UrlConfigHelper(context);
        return mInstance;
    }

    /**
     * Static, so it works without an instance. An empty link shows an error toast instead of
     * opening the screen; otherwise the link goes unchanged in the "data" extra.
     */
    public static void gotoWebViewOnMedia(ApplicationController application, BaseSlidingFragmentActivity activity,
                                   String link) {
        if (TextUtils.isEmpty(link)) {
            activity.showToast(R.string.e601_error_but_undefined);
            return;
        }

        Intent in = new Intent(application, WebViewActivity.class);
        in.putExtra("data", link);
        activity.startActivity(in, true);
    }

    /**
     * Rebuilds every domain field from preferences, falling back to built-in defaults for absent
     * keys. Getters call this whenever their field is empty. It also replaces values set by
     * configDomainServerTest, which reads different keys and saves nothing.
     */
    private void initDomain() {
        // The dev flag only affects the default for domainFileV1. When the application or its
        // account object is not yet available, the production default is used.
        boolean isDev = false;
        if (ApplicationController.self() != null &&
            ApplicationController.self().getReengAccountBusiness() != null)
        isDev = ApplicationController.self().getReengAccountBusiness().isDev();

        String domainFile = mPref.getString("pref_domain_file",
                "portal.example");
        String domainMsg = mPref.getString("pref_domain_message",
                "messaging.example");
        String domainOnMedia = mPref.getString("pref_domain_on_media",
                "portal.example");
        String domainImage = mPref.getString("pref_domain_image",
                "203.0.113.10:8080");
        domainImageV1 = mPref.getString("pref_domain_image_v1",
                "203.0.113.10:8080");
        domainFileV1 = mPref.getString("pref_domain_file_v1",
                getDomainDefault("FILE", isDev));
        domainKeengMovies = mPref.getString("pref_domain_kmovies",
                "http://portal.example");

        // Only the file, on-media and image domains get the scheme prefixed. The message domain
        // stays a bare host, and callers use it as such.
        fullDomainFile = "http://" + domainFile;
        fullDomainMsg = domainMsg;
        fullDomainOnMedia = "http://" + domainOnMedia;
        fullDomainImage = "http://" + domainImage;
        // Not read from preferences; every load resets it to this fixed address.
        fullDomainGenOtp = "http://portal.example";

        Log.d(TAG, "initDomain" + "\n" +
                "domainFileV1: " + domainFileV1);

        domainMochaVideo = mPref.getString("pref_domain_mcvideo",
                "http://portal.example");
        domainApiCommunity = mPref.getString("pref_domain_api_community",
                "http://portal.example:8080");
        domainUploadCommunity = mPref.getString("pref_domain_upload_community",
                "http://portal.example");
        domainSocketCommunity = mPref.getString("pref_domain_socket_community",
                "ws://realtime.example:8086");

        domainSocketCommunityDev = mPref.getString("pref_domain_socket_community_dev",
                "ws://realtime.example:8082");
    }

    /**
     * Switches file, message and on-media domains to values saved under the uppercase test keys,
     * falling back to fixed addresses when a key is empty or missing. Image and OTP domains are
     * set to fixed addresses. Nothing is written back, so the switch lasts only until initDomain
     * runs again. The XMPP manager is then told to reload, because the message domain may have
     * changed.
     */
    public void configDomainServerTest() {
        Log.d(TAG, "configDomainServerTest");
        String domainFile = mPref.getString("PREF_DOMAIN_DOMAIN_FILE", "");
        String domainMsg = mPref.getString("PREF_DOMAIN_DOMAIN_MSG", "");
        String domainOnMedia = mPref.getString("PREF_DOMAIN_DOMAIN_ONMEDIA", "");
        if (TextUtils.isEmpty(domainFile)) {
            fullDomainFile = "http://portal.example";
        } else {
            fullDomainFile = "http://" + domainFile;
        }
        if (TextUtils.isEmpty(domainMsg)) {
            fullDomainMsg = "messaging.example";
        } else {
            fullDomainMsg = domainMsg;
        }
        if (TextUtils.isEmpty(domainOnMedia)) {
            fullDomainOnMedia = "http://portal.example";
        } else {
            fullDomainOnMedia = "http://" + domainOnMedia;
        }
        fullDomainImage = "http://203.0.113.10:8080";
        fullDomainGenOtp = "http://portal.example";

        // Assumes the application context is an ApplicationController; the cast throws otherwise.
        ApplicationController application = (ApplicationController) mContext.getApplicationContext();
        XMPPManager xmppManager = application.getXmppManager();
        if (xmppManager != null) {
            xmppManager.changeConfigXmpp();
        }
    }

    private void initDomainKeeng() {
        String keengDomainService = mPref.getString("domain.service.keeng_v2", "audio-api.example:80");
        String keengDomainMedia2 = mPref.getString("domain.media2.keeng_v2", "203.0.113.10:8080");
        String keengDomainImage = mPref.getString("domain.image.keeng_v2", "pictures.example");

        fullDomainServiceKeeng = "http://" + keengDomainService;
        fullDomainMedia2Keeng = "http://" + keengDomainMedia2;
        fullDomainImageKeeng = "http://" + keengDomainImage;

    }

    /**
     * Returns true only when the value actually changes. Empty input or the current value leaves
     * memory and preferences untouched. Saving under pref_domain_kmovies makes the next initDomain
     * read the same value.
     */
    public boolean updateDomainKeengMovies(String domain) {
        if (!TextUtils.isEmpty(domain) && !domain.equals(domainKeengMovies)) {
            domainKeengMovies = domain;
            if (editor != null)
                editor.putString("pref_domain_kmovies", domainKeengMovies).apply();
            return true;
        }
        return false;
    }

    /**
     * Applies a subscription JSON. The ssl and sml flags go to the account object, then the first
     * subscription_package entry is applied to the domain fields. Any exception is logged and the
     * remaining steps are skipped, so updates made before the failure stay in place.
     */
    public void detectSubscription(String jsonSubscription) {
        //parser subscription
        try {
            JSONObject jsonObject = new JSONObject(jsonSubscription);
            // A missing ssl gives -1. A missing sml gives 0, so emulatorCam is true only when sml
            // equals 1.
            int sslFalse = jsonObject.optInt("ssl", -1);
            int emulatorCam = jsonObject.optInt("sml", 0);
            ApplicationController app = (ApplicationController) mContext.getApplicationContext();
            // If the account object is null, the exception is caught below and no domain is
            // updated.
            app.getReengAccountBusiness().setSSL(sslFalse);
            app.getReengAccountBusiness().setEmulatorCam(emulatorCam == 1);
            //subscription_package
            if (jsonObject.has("subscription_package")) {
                JSONArray subsArray = jsonObject.getJSONArray("subscription_package");
                // An empty package array ends the method here, after the flags have already been
                // applied.
                if (subsArray == null || subsArray.length() <= 0) {
                    Log.d(TAG, "subsArray: " + "notfound");
                    return;
                }
                // Only the first package is read; any further entries are ignored.
                JSONObject subscriptionItem = subsArray.getJSONObject(0);  //lay obj dau tien
                // A missing field yields null or an empty string. Each update method treats both
                // as empty and keeps the current value.
                String domainFile = subscriptionItem.optString("domain_file", null);
                String domainMsg = subscriptionItem.optString("domain_msg", null);
                String domainOnMedia = subscriptionItem.optString("domain_on_media", null);
                String domainImage = subscriptionItem.optString("domain_img", null);
                String domainImageV1 = subscriptionItem.optString("domain_img_v1", null);
                String domainFileV1 = subscriptionItem.optString("domain_file_v1", null);
                String domainKpmovie = subscriptionItem.optString("domain_kmovies", "");
                String domainApiCommunity = subscriptionItem.optString("api_community", "");
                String domainUploadCommunity = subscriptionItem.optString("upload_community", "");
                String domainSocketCommunity = subscriptionItem.optString("socket_community", "");

                // These six domains are stored as sent, without a prefix, and the change flags
                // they return are not used here.
                updateDomainImageV1(domainImageV1);
                updateDomainFileV1(domainFileV1);
                updateDomainKeengMovies(domainKpmovie);
                updateDomainApiCommunity(domainApiCommunity);
                updateDomainUploadCommunity(domainUploadCommunity);
                updateDomainSocketCommunity(domainSocketCommunity);

                Log.i(TAG, "detectSubscription updateDomainMocha");
                // Passing an empty rsaKey leaves the stored public key as it is.
                boolean changed = updateDomainMocha(domainFile, domainMsg, domainOnMedia, domainImage, "");
                // A change to only the file or image domain does not trigger an XMPP reload.
                if (changed) {
                    XMPPManager xmppManager = app.getXmppManager();
                    if (xmppManager != null) {
                        xmppManager.changeConfigXmpp();
                    }
                }
            }
        } catch (Exception ex) {
            Log.e(TAG, "detecteSubscription", ex);
        }
    }

    /**
     * Returns true only when the message or on-media domain changed.
     */
    public boolean updateDomainMocha(String domainFile, String domainMsg, String domainOnMedia
            , String domainImage, String rsaKey) {
        // Each domain is applied on its own. An empty argument keeps the current value for that
        // domain only.
        Log.d(TAG, "updateDomainMocha file: " + domainFile + " msg: " + domainMsg + " onMedia: " + domainOnMedia + " image: " + domainImage);
        boolean changed = false;
        // Only a non-empty key overwrites the stored one.
        if (!TextUtils.isEmpty(rsaKey)) {
            editor.putString("PREF_PUBLIC_RSA_KEY", rsaKey).apply();
        }
        if (!TextUtils.isEmpty(domainFile)) {
            String dFile = "http://" + domainFile;
            if (!dFile.equals(fullDomainFile)) {
                fullDomainFile = dFile;
                editor.putString("pref_domain_file", domainFile).apply();
            }
        }
        // The message domain is compared and saved bare, with no prefix on either side.
        if (!TextUtils.isEmpty(domainMsg) && !domainMsg.equals(fullDomainMsg)) {
            fullDomainMsg = domainMsg;
            editor.putString("pref_domain_message", domainMsg).apply();
            changed = true;
        }
        if (!TextUtils.isEmpty(domainOnMedia)) {
            String onMedia = "http://" + domainOnMedia;
            if (!onMedia.equals(fullDomainOnMedia)) {
                fullDomainOnMedia = onMedia;
                editor.putString("pref_domain_on_media", domainOnMedia).apply();
                changed = true;
            }
        }
        if (!TextUtils.isEmpty(domainImage)) {
            String dImage = "http://" + domainImage;
            if (!dImage.equals(fullDomainImage)) {
                fullDomainImage = dImage;
                editor.putString("pref_domain_image", domainImage).apply();
            }
        }
        return changed;
    }

    /**
     * Same rule as the other update methods: a non-empty, different value replaces the field, is
     * saved, and returns true.
     */
    public boolean updateDomainMochaVideo(String domain) {
        if (!TextUtils.isEmpty(domain) && !domain.equals(domainMochaVideo)) {
            domainMochaVideo = domain;
            if (editor != null)
                editor.putString("pref_domain_mcvideo", domainMochaVideo).apply();
            return true;
        }
        return false;
    }

    public void changeDomainKeeng(String domainService, String domainMedia2, String domainImage) {
        Log.d(TAG, "Change domain keeng  -> domainService: " + domainService + " domainMedia2: " + domainMedia2 + " domainImage: " + domainImage );
        if (!TextUtils.isEmpty(domainService)) {
            String dService = "http://" + domainService;
            if (!dService.equals(fullDomainServiceKeeng)) {
                fullDomainServiceKeeng = dService;
                editor.putString("domain.service.keeng_v2", domainService).apply();
            }
        }
        if (!TextUtils.isEmpty(domainMedia2)) {
            String dMedia2 = "http://" + domainMedia2;
            if (!dMedia2.equals(fullDomainMedia2Keeng)) {
                fullDomainMedia2Keeng = dMedia2;
                editor.putString("domain.media2.keeng_v2", domainMedia2).apply();
            }
        }
        if (!TextUtils.isEmpty(domainImage)) {
            String dImage = "http://" + domainImage;
            if (!dImage.equals(fullDomainImageKeeng)) {
                fullDomainImageKeeng = dImage;
                editor.putString("domain.image.keeng_v2", domainImage).apply();
            }
        }
    }

    /**
     * The path is looked up before the domain is checked, and the domain is reloaded only if
     * empty. A key missing from the path table gives a null path, which string concatenation
     * appends as the text "null".
     */
    public String getUrlConfigOfFile(Config.UrlEnum key) {
        String urlValue = getUrlByKey(key);
        if (TextUtils.isEmpty(fullDomainFile)) {
            initDomain();
        }
        return fullDomainFile + urlValue;
    }

    /**
     * The domain is the fixed OTP address set in initDomain.
     */
    public String getUrlGenOTP(Config.UrlEnum key) {
        String urlValue = getUrlByKey(key);
        if (TextUtils.isEmpty(fullDomainGenOtp)) {
            initDomain();
        }
        return fullDomainGenOtp + urlValue;
    }

    /**
     * Returns the bare message host. When it contains one fixed address, that address is replaced
     * by another fixed address in the returned value only; the field keeps the original.
     */
    public String getUrlConfigOfMsg() {
        if (TextUtils.isEmpty(fullDomainMsg)) {
            initDomain();
        }
        if (fullDomainMsg.contains("203.0.113.20")) {
            return fullDomainMsg.replace("203.0.113.20", "203.0.113.21");
        }
        return fullDomainMsg;
    }

    public String getUrlConfigOfOnMedia(Config.UrlEnum key) {
        String urlValue = getUrlByKey(key);
        if (TextUtils.isEmpty(fullDomainOnMedia)) {
            initDomain();
        }
        return fullDomainOnMedia + urlValue;
    }

    /**
     * Joins the prefixed image domain and the table path.
     */
    public String getUrlConfigOfImage(Config.UrlEnum key) {
        String urlValue = getUrlByKey(key);
        if (TextUtils.isEmpty(fullDomainImage)) {
            initDomain();
        }
        return fullDomainImage + urlValue;
    }

    /**
     * Returns the prefixed image domain, reloading first if it is empty.
     */
    public String getConfigDomainImage() {
        if (TextUtils.isEmpty(fullDomainImage)) {
            initDomain();
        }
        return fullDomainImage;
    }

    /**
     * Returns the prefixed file domain, reloading first if it is empty.
     */
    public String getConfigDomainFile() {
        if (TextUtils.isEmpty(fullDomainFile)) {
            initDomain();
        }
        return fullDomainFile;
    }


    /**
     * Returns the prefixed on-media domain, reloading first if it is empty.
     */
    public String getConfigDomainOnMedia() {
        if (TextUtils.isEmpty(fullDomainOnMedia)) {
            initDomain();
        }
        return fullDomainOnMedia;
    }

    public String getConfigGuestBookUrl(String domain) {
        if (TextUtils.isEmpty(domain)) return null;
        if (TextUtils.isEmpty(fullDomainFile)) {
            initDomain();
        }
        return fullDomainFile + "/" + domain;
    }


    public String getUrlConfigOfServiceKeeng(Config.UrlKeengEnum keengEnum) {
        String urlValue = getUrlKeengByKey(keengEnum);
        if (TextUtils.isEmpty(fullDomainServiceKeeng)) {
            initDomainKeeng();
        }
        Log.i(TAG, "fulldomain: " + fullDomainServiceKeeng + " url api: " + urlValue);
        return fullDomainServiceKeeng + urlValue;
    }

    /**
     * Reloads through initDomain, not initDomainKeeng, because this field is read there.
     */
    public String getDomainKeengMovies() {
        if (TextUtils.isEmpty(domainKeengMovies)) {
            initDomain();
        }
        return domainKeengMovies;
    }

    /**
     * MEDIA_UPLOAD_SONG maps to an absolute URL and is returned without a domain. Every other key
     * is joined to fullDomainServiceKeeng.
     */
    public String getUrlConfigOfMedia2Keeng(Config.UrlKeengEnum keengEnum) {
        String urlValue = getUrlKeengByKey(keengEnum);
        if (keengEnum == Config.UrlKeengEnum.MEDIA_UPLOAD_SONG) {
            return urlValue;
        }
        if (TextUtils.isEmpty(fullDomainServiceKeeng)) {
            initDomainKeeng();
        }
        return fullDomainServiceKeeng + urlValue;
    }


    public String getUrlConfigOfMediaSearchKeeng(Config.UrlKeengEnum keengEnum) {
        String urlValue = getUrlKeengByKey(keengEnum);
        if (keengEnum == Config.UrlKeengEnum.MEDIA_UPLOAD_SONG) {
            return urlValue;
        }
        if (TextUtils.isEmpty(fullDomainMedia2Keeng)) {
            initDomainKeeng();
        }

        return fullDomainMedia2Keeng + urlValue;
    }

    /**
     * Returns the prefixed Keeng image domain, reloading the Keeng set if it is empty.
     */
    public String getDomainImageKeeng() {
        if (TextUtils.isEmpty(fullDomainImageKeeng)) {
            initDomainKeeng();
        }
        return fullDomainImageKeeng;
    }

    /**
     * Returns the prefixed Keeng media domain, reloading the Keeng set if it is empty.
     */
    public String getDomainMediaKeeng() {
        if (TextUtils.isEmpty(fullDomainMedia2Keeng)) {
            initDomainKeeng();
        }
        return fullDomainMedia2Keeng;
    }

    /**
     * Returns the prefixed Keeng service domain, reloading the Keeng set if it is empty.
     */
    public String getDomainServiceKeeng() {
        if (TextUtils.isEmpty(fullDomainServiceKeeng)) {
            initDomainKeeng();
        }
        return fullDomainServiceKeeng;
    }

    /**
     * Lookup uses the enum constant's name, so the JSON keys must match constant names exactly. An
     * unknown name returns null.
     */
    public String getUrlByKey(Config.UrlEnum urlEnum) {
        //recheck hashMapUrl empty,  may exception because of wrong string format
        if (hashMapUrl.isEmpty()) {
            initHashMapUrl();
        }
        return hashMapUrl.get(urlEnum.name());
    }

    /**
     * Decrypts each string from HttpHelper.getPlmTye() with the AESCrypt instance, parses it as a
     * JSON object, and copies every key into the map. When two entries share a key, the later one
     * wins. An entry that fails to decrypt or parse is logged and skipped, and the others still
     * load.
     */
    private void initHashMapUrl() {
        long start = System.currentTimeMillis();
        mAESCrypt = AESCrypt.getInStance();
        String source;
        //chay qua cac config, neu key nao loi thi bo qua
        int length = HttpHelper.getPlmTye().length;
        // A fresh map, so a rebuild drops entries from any earlier load.
        hashMapUrl = new HashMap<>();
        for (int i = 0; i < length; i++) {
            try {
                source = mAESCrypt.decrypt(HttpHelper.getPlmTye()[i]);
                JSONObject jsonObject = new JSONObject(source);
                Iterator<String> iter = jsonObject.keys(); // duyet moi key trong config json
                String key;
                String value;
                while (iter.hasNext()) {
                    key = iter.next();
                    value = null;
                    // The finally block stores the key even when getString throws, so such a key
                    // maps to null instead of being absent.
                    try {
                        value = jsonObject.getString(key);
                    } catch (Exception ex) {
                        Log.e(TAG, "Exception", ex);
                    } finally {
                        Log.i(TAG, key + " - " + value);
                        hashMapUrl.put(key, value);
                    }
                }
            } catch (Exception ex) {
                Log.e(TAG, "Exception", ex);
            }
        }
        // Elapsed time in milliseconds, logged for profiling only.
        long finish = System.currentTimeMillis();
        Log.d(TAG, "[perform] initHashMapUrl take: " + (finish - start));
    }

    /**
     * Does not start WebViewActivity. It converts the link with getUriWebView and passes the Uri
     * to NavigateActivityHelper.navigateToActionView, including a null Uri if parsing failed.
     */
    public void gotoWebView(BaseSlidingFragmentActivity activity, String link) {
        if (TextUtils.isEmpty(link)) {
            activity.showToast(R.string.e601_error_but_undefined);
            return;
        }
        UrlConfigHelper urlConfigure = UrlConfigHelper.getInstance(activity);
        Uri uri = urlConfigure.getUriWebView(link);
        NavigateActivityHelper.navigateToActionView(activity, uri);
    }

    /**
     * Shows an error toast when the link or sponsor id is empty, or when timeOut or amount is zero
     * or negative. Otherwise it marks the intent as sponsored and passes the three values as
     * extras.
     */
    public void gotoWebViewSponsor(ApplicationController application, BaseSlidingFragmentActivity activity,
                                   String link, String sponsorId, int timeOut, int amount) {
        if (TextUtils.isEmpty(link) || TextUtils.isEmpty(sponsorId) || timeOut <= 0 || amount <= 0) {
            activity.showToast(R.string.e601_error_but_undefined);
            return;
        }

        Intent in = new Intent(application, WebViewActivity.class);
        in.putExtra("data", link);
        in.putExtra("webview_sponsor", true);
        in.putExtra("sponsor_id", sponsorId);
        in.putExtra("sponsor_time_out", timeOut);
        in.putExtra("sponsor_amount", amount);
        activity.startActivity(in, true);
    }

    /**
     * The threshold travels as a string in the webview_orientation extra. The overload without it
     * passes "0".
     */
    public void gotoWebViewFullScreen(ApplicationController application, BaseSlidingFragmentActivity activity,
                                      String link, boolean isShowConfirm, String threshold) {
        if (TextUtils.isEmpty(link)) {
            activity.showToast(R.string.e601_error_but_undefined);
            return;
        }

        Intent in = new Intent(application, WebViewActivity.class);
        in.putExtra("data", link);
        in.putExtra("webview_fullscreen", true);
        in.putExtra("webview_confirm_back", isShowConfirm);
        in.putExtra("webview_orientation", threshold);
        activity.startActivity(in, true);
    }

    /**
     * Same as gotoWebViewFullScreen, with the banner value and survey flag added as extras.
     */
    public void gotoWebViewFullScreenAdsBanner(ApplicationController application
            , BaseSlidingFragmentActivity activity
            , String link, boolean isShowConfirm
            , String threshold, int adsBanner, boolean needSurvey) {
        if (TextUtils.isEmpty(link)) {
            activity.showToast(R.string.e601_error_but_undefined);
            return;
        }

        Intent in = new Intent(application, WebViewActivity.class);
        in.putExtra("data", link);
        in.putExtra("webview_fullscreen", true);
        in.putExtra("webview_confirm_back", isShowConfirm);
        in.putExtra("webview_orientation", threshold);
        in.putExtra("webview_fullscreen_ads_banner", adsBanner);
        in.putExtra("webview_survey", needSurvey);
        activity.startActivity(in, true);
    }

    /**
     * Same as the banner variant, plus the webview_fullscreen_ads flag taken from isAds.
     */
    public void gotoWebViewFullScreenAds(ApplicationController application
            , BaseSlidingFragmentActivity activity
            , String link
            , boolean isShowConfirm
            , String threshold
            , boolean isAds
            , int adsBanner
            , boolean needSurvey) {
        if (TextUtils.isEmpty(link)) {
            activity.showToast(R.string.e601_error_but_undefined);
            return;
        }

        Intent in = new Intent(application, WebViewActivity.class);
        in.putExtra("data", link);
        in.putExtra("webview_fullscreen", true);
        in.putExtra("webview_confirm_back", isShowConfirm);
        in.putExtra("webview_orientation", threshold);
        in.putExtra("webview_fullscreen_ads", isAds);
        in.putExtra("webview_fullscreen_ads_banner", adsBanner);
        in.putExtra("webview_survey", needSurvey);
        activity.startActivity(in, true);
    }

    /**
     * A non-empty adsId initialises the interstitial helper before launch and sets the ads flag to
     * true. An empty adsId skips initialisation and sets the flag to false.
     */
    public void gotoWebGameMyIDAds(ApplicationController application
            , BaseSlidingFragmentActivity activity
            , String link, String adsId, int adsBanner) {
        if (TextUtils.isEmpty(link)) {
            activity.showToast(R.string.e601_error_but_undefined);
            return;
        }
        boolean isAds = true;
        if (!TextUtils.isEmpty(adsId)) {
            AdsInterstitialHelper.getInstance().init(activity, adsId);
        } else {
            isAds = false;
        }

        Intent in = new Intent(application, WebViewActivity.class);
        in.putExtra("data", link);
        in.putExtra("webview_fullscreen", true);
        in.putExtra("webview_confirm_back", true);
        in.putExtra("webgame_myid", true);
        in.putExtra("webview_fullscreen_ads", isAds);
        in.putExtra("webview_fullscreen_ads_banner", adsBanner);
        activity.startActivity(in, true);
    }

    /**
     * Unlike gotoWebGameMyIDAds, it sets no webview_fullscreen_ads extra.
     */
    public void gotoWebGameMyID(ApplicationController application, BaseSlidingFragmentActivity activity
            , String link, int adsBanner) {
        if (TextUtils.isEmpty(link)) {
            activity.showToast(R.string.e601_error_but_undefined);
            return;
        }

        Intent in = new Intent(application, WebViewActivity.class);
        in.putExtra("data", link);
        in.putExtra("webview_fullscreen", true);
        in.putExtra("webview_confirm_back", true);
        in.putExtra("webgame_myid", true);
        in.putExtra("webview_fullscreen_ads_banner", adsBanner);
        activity.startActivity(in, true);
    }

    /**
     * Delegates with orientation "0".
     */
    public void gotoWebViewFullScreen(ApplicationController application, BaseSlidingFragmentActivity activity,
                                      String link, boolean isShowConfirm) {
        gotoWebViewFullScreen(application, activity, link, isShowConfirm, "0");
    }

    /**
     * Delegates with orientation "0".
     */
    public void gotoWebViewFullScreenAdsBanner(ApplicationController application, BaseSlidingFragmentActivity activity,
                                               String link, boolean isShowConfirm, int adsBanner, boolean needSurvey) {
        gotoWebViewFullScreenAdsBanner(application, activity, link, isShowConfirm, "0", adsBanner, needSurvey);
    }

    /**
     * Initialises the interstitial helper only for a non-empty adsId, but always passes isAds as
     * true.
     */
    public void gotoWebViewFullScreenAds(ApplicationController application, BaseSlidingFragmentActivity activity,
                                         String link, boolean isShowConfirm, String adsId, int adsBanner, boolean needSurvey) {
        if (!TextUtils.isEmpty(adsId)) {
            AdsInterstitialHelper.getInstance().init(activity, adsId);
        }
        gotoWebViewFullScreenAds(application, activity, link, isShowConfirm, "0", true, adsBanner, needSurvey);
    }

    /**
     * Fullscreen with back confirmation always on and the payment flag set.
     */
    public void gotoWebViewFullScreenPayment(ApplicationController application, BaseSlidingFragmentActivity activity, String link) {
        if (TextUtils.isEmpty(link)) {
            activity.showToast(R.string.e601_error_but_undefined);
            return;
        }

        Intent in = new Intent(application, WebViewActivity.class);
        in.putExtra("data", link);
        in.putExtra("webview_fullscreen", true);
        in.putExtra("webview_confirm_back", true);
        in.putExtra("webview_payment", true);
        activity.startActivity(in, true);
    }

    public Uri getUriWebView(String url) {
        Uri uri;
        try {
            if (!url.startsWith("http:") && !url.startsWith("https:")
                    && !url.startsWith("mocha:")) {
                String urlParsed = parserUrl(url);
                if (!TextUtils.isEmpty(urlParsed)) {
                    uri = Uri.parse(urlParsed);
                } else {
                    uri = Uri.parse("http://" + url);
                }
            } else {
                uri = Uri.parse(url);
            }
            return uri;
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
        return null;
    }

    /**
     * Returns null instead of throwing when java.net.URL rejects the link, for example one with no
     * scheme.
     */
    private String parserUrl(String link) {
        String newUrl;
        try {
            newUrl = new URL(link).toString();
        } catch (MalformedURLException e) {
            newUrl = null;
            Log.e(TAG, "MalformedURLException", e);
        }
        return newUrl;
    }

    /**
     * Each constant reads an override from preferences under its own name, with a built-in
     * default. Five of the six defaults are paths relative to a domain; MEDIA_UPLOAD_SONG's is a
     * full URL, which is why callers return it unprefixed. Any other constant yields an empty
     * string.
     */
    public String getUrlKeengByKey(Config.UrlKeengEnum keengEnum) {
        String key = "";
        switch (keengEnum) {
            case SERVICE_GET_SONG:
                key = mPref.getString("SERVICE_GET_SONG", "/KeengWSRestful/ws/common/getSong");
                break;
            case SERVICE_GET_TOP_SONG:
                key = mPref.getString("SERVICE_GET_TOP_SONG",
                        "/KeengWSRestful/ws/internal/mocha/getSongMocha");
                break;
            case SERVICE_GET_ALBUM:
                key = mPref.getString("SERVICE_GET_ALBUM",
                        "/KeengWSRestful/ws/common/getAlbum");
                break;
            case SERVICE_GET_SONG_UPLOAD:
                key = mPref.getString("SERVICE_GET_SONG_UPLOAD",
                        "/KeengWSRestful/ws/internal/mocha/getSongUpload");
                break;
            case MEDIA2_SEARCH_SUGGESTION:
                key = mPref.getString("MEDIA2_SEARCH_SUGGESTION",
                        "/solr/mbartists/select/");
                break;
            case MEDIA_UPLOAD_SONG:
                key = mPref.getString("MEDIA_UPLOAD_SONG",
                        "http://uploads.example:8089/uploadv4.php");
                break;
        }
        return key;
    }

    /**
     * Appends mocha_msisdn (the account number, URL-encoded) and mocha_type=android to a video
     * URL. Empty input returns null, and an empty account number returns the URL parsed but
     * unchanged.
     */
    public Uri formatUrlBeforeWatchVideo(ApplicationController application, String oriVideoUrl) {
        Log.i(TAG, "watch video originUrl: " + oriVideoUrl);
        if (TextUtils.isEmpty(oriVideoUrl)) {
            return null;
        }
        String msisdn = application.getReengAccountBusiness().getJidNumber();
        String agent = "android";
        StringBuilder sb = new StringBuilder(oriVideoUrl);
        Uri parsedOriVideo = Uri.parse(oriVideoUrl);
        if (TextUtils.isEmpty(msisdn)) {
            return parsedOriVideo;
        }
        if (TextUtils.isEmpty(parsedOriVideo.getQuery())) { // case no query string
            sb.append("?").append("mocha_msisdn=").append(HttpHelper.EncoderUrl(msisdn))
                    .append("&").append("mocha_type=").append(agent);
            Log.i(TAG, "watch video after ?:" + sb.toString());
            return Uri.parse(sb.toString());
        } else {// query exists, check its params
            String msisdnParam = parsedOriVideo.getQueryParameter("mocha_msisdn");
            String agentParam = parsedOriVideo.getQueryParameter("mocha_type");
            // If either parameter is already present, nothing is added. Otherwise both follow "&"
            // after the existing query.
            if (!TextUtils.isEmpty(msisdnParam) || !TextUtils.isEmpty(agentParam)) {
                // params already present > return origin url
                return parsedOriVideo;
            }
            sb.append("&").append("mocha_msisdn=").append(HttpHelper.EncoderUrl(msisdn))
                    .append("&").append("mocha_type=").append(agent);
            Log.i(TAG, "watch video after &:" + sb.toString());
            return Uri.parse(sb.toString());
        }
    }

    /**
     * Returns the same value as getConfigDomainOnMedia.
     */
    public String getUrlConfigOfOnMedia() {
        if (TextUtils.isEmpty(fullDomainOnMedia)) {
            initDomain();
        }
        return fullDomainOnMedia;
    }

    /**
     * Returns the same value as getConfigDomainImage.
     */
    public String getUrlConfigOfImage() {
        if (TextUtils.isEmpty(fullDomainImage)) {
            initDomain();
        }
        return fullDomainImage;
    }

    /**
     * Returns the v1 image domain as stored, with no scheme added, unlike the image getters above.
     */
    public String getDomainImage() {
        if (TextUtils.isEmpty(domainImageV1)) {
            initDomain();
        }
        return domainImageV1;
    }

    /**
     * Returns the v1 file domain, whose default already includes a scheme and port.
     */
    public String getDomainFile() {
        if (TextUtils.isEmpty(domainFileV1)) {
            initDomain();
        }
        return domainFileV1;
    }

    /**
     * Saves under pref_domain_file_v1, so the value survives restarts and replaces the dev or
     * production default.
     */
    public boolean updateDomainFileV1(String domain) {
        if (!TextUtils.isEmpty(domain) && !domain.equals(domainFileV1)) {
            domainFileV1 = domain;
            if (editor != null)
                editor.putString("pref_domain_file_v1", domainFileV1).apply();
            return true;
        }
        return false;
    }

    /**
     * Saves under pref_domain_image_v1; returns true only on an actual change.
     */
    public boolean updateDomainImageV1(String domain) {
        if (!TextUtils.isEmpty(domain) && !domain.equals(domainImageV1)) {
            domainImageV1 = domain;
            if (editor != null)
                editor.putString("pref_domain_image_v1", domainImageV1).apply();
            return true;
        }
        return false;
    }

    /**
     * Reloads through initDomain when the field is empty.
     */
    public String getDomainMochaVideo() {
        if (TextUtils.isEmpty(domainMochaVideo)) {
            initDomain();
        }
        return domainMochaVideo;
    }

    /**
     * Only "FILE" has a default, and dev and production differ only by port. Null or any other
     * service type gives an empty string.
     */
    public String getDomainDefault(String serviceType, boolean isDev) {
        String domainDef = "";
        if (serviceType == null) return domainDef;
        switch (serviceType) {
            case "FILE":
                domainDef = isDev ? "http://files.example:8088" : "http://files.example:80";
                break;
        }
        return domainDef;
    }

    public boolean updateDomainApiCommunity(String domain) {
        if (!TextUtils.isEmpty(domain) && !domain.equals(domainApiCommunity)) {
            domainApiCommunity = domain;
            if (editor != null)
                editor.putString("pref_domain_api_community", domainApiCommunity).apply();
            return true;
        }
        return false;
    }

    /**
     * Same change-and-persist rule, under pref_domain_upload_community.
     */
    public boolean updateDomainUploadCommunity(String domain) {
        if (!TextUtils.isEmpty(domain) && !domain.equals(domainUploadCommunity)) {
            domainUploadCommunity = domain;
            if (editor != null)
                editor.putString("pref_domain_upload_community", domainUploadCommunity).apply();
            return true;
        }
        return false;
    }

    /**
     * Same change-and-persist rule, under pref_domain_socket_community.
     */
    public boolean updateDomainSocketCommunity(String domain) {
        if (!TextUtils.isEmpty(domain) && !domain.equals(domainSocketCommunity)) {
            domainSocketCommunity = domain;
            if (editor != null)
                editor.putString("pref_domain_socket_community", domainSocketCommunity).apply();
            return true;
        }
        return false;
    }

    public String getBaseUrlApiCommunity() {
        return domainApiCommunity + "/ReengBackendBiz/";
    }

    public String getBaseUrlUploadCommunity() {
        return domainUploadCommunity + "/ReengBackendBiz/";
    }

    public String getSocketCommunity() {
        return domainSocketCommunity + "/chatWS/websocket";
    }

    /**
     * Built from the value read once in initDomain, which no update method changes.
     */
    public String getSocketCommunityDev() {
        return domainSocketCommunityDev + "/chatWS/websocket";
    }
}
