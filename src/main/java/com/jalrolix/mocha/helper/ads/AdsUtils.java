/*
 * Static helpers that decide whether and which ads apply: account checks against
 * ApplicationController's account business (sub-user, whitelist), remote-config lookups for the
 * app id and show rates, and a same-day test on stored timestamps that AdsManager uses to limit
 * the home interstitial. getAdAppId records the kind of app id it chose in a static field that
 * getAdAppIdType reports later, so the type means something only after getAdAppId has run.
 * KEY_FIREBASE gathers the string keys used for remote config and for the app preferences.
 */
package com.jalrolix.mocha.helper.ads;

import android.text.TextUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.util.Log;

import java.util.Calendar;
import java.util.Random;

public class AdsUtils {

    /**
     * Values for adAppIdType; AdsManager.initAdsBannerHome picks its banner key by comparing
     * against TYPE_APP_PRIMARY.
     */
    public static final int TYPE_APP_PRIMARY = 1;
    public static final int TYPE_APP_DEFAULT = 0;
    /**
     * Starts at 0, equal to TYPE_APP_DEFAULT, until getAdAppId sets it; as a static it is not
     * persisted and resets with the process.
     */
    private static int adAppIdType;

    /**
     * Ads are allowed only when the account business exists and the account is not a sub-user; a
     * null account business yields false rather than throwing.
     */
    public static boolean checkShowAds() {
        return ApplicationController.self().getReengAccountBusiness() != null
                && !ApplicationController.self().getReengAccountBusiness().isSubUser();
    }

    /**
     * Returns the MYID_APP_ID remote-config string, which is empty when the key is unset, and
     * marks adAppIdType as primary; initAds skips all SDK setup on an empty result.
     */
    public static String getAdAppId() {
        FirebaseRemoteConfig.getInstance().getLong(KEY_FIREBASE.MOCHA_AD_PERCENT);
        new Random().nextInt(100);
        String id = FirebaseRemoteConfig.getInstance().getString(KEY_FIREBASE.MYID_APP_ID);
        adAppIdType = TYPE_APP_PRIMARY;
        return id;
    }


    public static int getAdAppIdType() {
        return adAppIdType;
    }

    /**
     * Returns the remote flag as a raw long, not compared to anything.
     */
    private static long isEnableAds() {
        return FirebaseRemoteConfig.getInstance().getLong("MOCHA_AD_V2_ENABLE");
    }

    private static boolean isVip() {
        return ApplicationController.self().getReengAccountBusiness().isVip();
    }

    /**
     * Whitelisted users skip full-screen ads in AdsManager.showAdsFullScreen(listener). Checks run
     * in order: one fixed JID is never whitelisted, then accounts flagged isCBNV and anonymous
     * logins are, and last the remote list is scanned.
     */
    public static boolean isWhiteList() {
        try {
            ReengAccountBusiness accountBusiness = ApplicationController.self().getReengAccountBusiness();
            // This hard-coded number returns false before any other rule, so it is never
            // whitelisted, even if it appears in the remote list.
            if (accountBusiness.getJidNumber().equals("0900000000")) {
                return false;
            }
            if (accountBusiness.isCBNV()) {
                return true;
            }
            if (accountBusiness.isAnonymousLogin()) {
                return true;
            }

            // The remote value is a pipe-separated list; the regex escapes the pipe, so "a|b"
            // splits into "a" and "b", and the current JID must equal one entry exactly, with no
            // trimming of spaces.
            String whiteList = FirebaseRemoteConfig.getInstance().getString(KEY_FIREBASE.WHITE_LIST_PHONE);
            String[] numbers = whiteList.split("\\|");
            String currentPhone = accountBusiness.getJidNumber();
            for (String phone : numbers) {
                if (currentPhone.equals(phone)) {
                    return true;
                }
            }
        } catch (Exception e) {
            //ignore
        }
        // Any exception above, such as a null account business or JID, ends up here and counts as
        // not whitelisted.
        return false;
    }

    /**
     * The argument is treated as epoch milliseconds. Only the day-of-year fields are compared, in
     * the default time zone, so the year is ignored: a time from the same date a year earlier also
     * returns true, and a stored default of 0 maps to day 1, or to 31 December west of UTC.
     */
    public static boolean checkTimeInDay(long hours) {
        Calendar calendarToday = Calendar.getInstance();
        int today = calendarToday.get(Calendar.DAY_OF_YEAR);
        Calendar calendarAction = Calendar.getInstance();
        calendarAction.setTimeInMillis(hours);
        int action = calendarAction.get(Calendar.DAY_OF_YEAR);
        return today == action;
    }

    /**
     * Decides by a percentage draw: rate is the remote value parsed as an int, or 30 when empty,
     * and random is uniform in 1..100. With rate 30, draws 1 to 30 pass, about 30% of calls; rate
     * 0 never passes, and 100 or more always passes when ads is non-empty. A non-numeric remote
     * value makes parseInt throw NumberFormatException to the caller.
     */
    public static boolean checkShowRateAds(String ads, String keyFirebase) {
        String rateStr = FirebaseRemoteConfig.getInstance()
                .getString(keyFirebase);
        int rate;
        if (!TextUtils.isEmpty(rateStr)) {
            rate = Integer.parseInt(rateStr);
        } else {
            rate = 30;
        }
        int random = new Random().nextInt(100) + 1;
        Log.i("AdsUtils", "key = " + keyFirebase + " rate: " + rate + " random: " + random);
        return random <= rate && !TextUtils.isEmpty(ads);
    }

    /**
     * Lookups use the string values, which often differ from the constant names
     * (ADS_INTER_NETWORKTEST reads "ADS_INTER_NETWORKTEST_2"), so renaming a constant is harmless
     * but editing a value points at a different key.
     */
    public static final class KEY_FIREBASE {
        public static final String REVISION_REVIEW = "revision_review";
        public static final String MOCHA_APP_ID = "MOCHA_APP_ID";
        public static final String MYID_APP_ID = "MYID_APP_ID";
        public static final String MOCHA_AD_PERCENT = "MOCHA_AD_PERCENT";
        public static final String ADS_INTER_NETWORKTEST = "ADS_INTER_NETWORKTEST_2";
        public static final String ADS_INTER_NETWORK_TEST = "INTER_NETWORK_TEST";
        public static final String ADS_INTER_MYID_CALL = "INTER_MYID_CALL";
        public static final String ADS_INTER_GAME_ZONE = "INTER_GAME_ZONE";
        public static final String ADS_DEEPLINK_WEBGAME = "ADS_DEEPLINK_WEBGAME";
        public static final String ADS_DEEPLINK_MYLUCK = "ADS_DEEPLINK_MYLUCK";
        public static final String ADS_DEEPLINK_SURVEY = "ADS_DEEPLINK_SURVEY";
        public static final String ADS_BANNER_SURVEY = "BANNER_SURVEY";
        public static final String ADS_NETWORK_TEST = "ADS_NETWORK_TEST_2";
        public static final String MYID_AD_FULLSCREEN = "MYID_AD_FULLSCREEN";
        /**
         * Upper bounds for the random draws in showAdsFullScreenHome; 0 or unset falls back to 2
         * and 4.
         */
        public static final String AD_FULL_RAN_FIRST = "AD_FULL_RAN_FIRST";
        public static final String AD_FULL_RAN_SECOND = "AD_FULL_RAN_SECOND";
        public static final String ADS_BANNER_NETWORK_TEST = "BANNER_NETWORK_TEST";
        public static final String ADS_VIDEO_REWARD = "ADS_VIDEO_REWARD";
        public static final String ADS_INTERSTITIAL_RATE = "ADS_INTERSTITIAL_RATE";
        public static final String MOCHA_ADS_GAME = "ADS_VIDEO_INAPP";
        public static final String AD_APP_ID = "AD_APP_ID";
        public static final String AD_FULLSCREEN = "AD_FULLSCREEN";
        public static final String MOCHA_AD_FULLSCREEN = "MOCHA_AD_FULLSCREEN";
        public static final String ITEM_LOGIN_BIO = "ITEM_LOGIN_BIO";
        public static final String MOCHA_INTRO = "MOCHA_INTRO";
        public static final String INTRO_VIDEO = "INTRO_VIDEO";
        public static final String INTRO_MOVIE = "INTRO_MOVIE";
        public static final String INTRO_KEENG = "INTRO_KEENG";

        /**
         * AD_DISPLAY_TIME and AD_DISPLAY_FIRST are app preference keys, not remote ones:
         * showAdsFullScreenHome stores the last show time in milliseconds and whether an ad was
         * shown on that day.
         */
        public static final String AD_DISPLAY_TIME = "AD_DISPLAY_TIME";
        public static final String AD_DISPLAY_COUNT = "AD_DISPLAY_COUNT";
        public static final String AD_DISPLAY_FIRST = "AD_DISPLAY_FIRST";

        public static final String ADS_BANNER_MYID_VOICE_CALL = "BANNER_MYID_VOICE_CALL";
        public static final String ADS_BANNER_WEBGAME_MYID = "BANNER_WEBGAME_MYID";

        public static final String ADS_BANNER_MUSIC_HOME = "BANNER_MUSIC_HOME";
        public static final String ADS_BANNER_VIDEO_PLAYER = "BANNER_VIDEO_PLAYER";
        public static final String ADS_BANNER_MOVIE_PLAYER = "BANNER_MOVIE_PLAYER";
        public static final String ADS_BANNER_LIVESTREAM_PLAYER = "BANNER_LIVESTREAM_PLAYER";
        public static final String ADS_BANNER_MUSIC_PLAYER = "BANNER_MUSIC_PLAYER";

        public static final String AD_REWARD = "AD_REWARD";
        public static final String AD_NATIVE = "AD_NATIVE";
        /**
         * Read as a long; only the value 1 enables the home interstitial.
         */
        public static final String AD_FULL_SHOW_HOME = "AD_FULL_SHOW_HOME";
        public static final String AD_FULL_SHOW_TAB = "AD_FULL_SHOW_TAB";
        public static final String AD_FULL_SHOW_TAB_CHAT = "AD_SHOW_CHAT_TEST";
        public static final String AD_FULL_SHOW_BACK = "AD_FULL_SHOW_BACK";
        public static final String AD_FULL_SHOW_FINISH = "AD_FULL_SHOW_FINISH";
        /**
         * Pipe-separated JIDs read by isWhiteList.
         */
        public static final String WHITE_LIST_PHONE = "WHITE_LIST_PHONE";
        public static final String NETWORKTEST_INTERVAL_IN_MINUTE = "NETWORKTEST_INTERVAL_IN_MINUTE";
        public static final String MOCHA_AD_HOME_1 = "MOCHA_AD_HOME_1";
        public static final String MOCHA_AD_HOME_2 = "MOCHA_AD_HOME_2";
        public static final String MOCHA_AD_BANNER = "MOCHA_AD_BANNER";
        public static final String AD_DEFAULT_HOME_1 = "AD_DEFAULT_HOME_1";
        public static final String AD_DEFAULT_HOME_2 = "AD_DEFAULT_HOME_2";
        public static final String AD_DEFAULT_VIDEO_HOME = "AD_DEFAULT_VIDEO_HOME";
        public static final String AD_DEFAULT_VIDEO_DETAIL = "AD_DEFAULT_VIDEO_DETAIL";
        public static final String AD_DEFAULT_MUSIC_HOME = "AD_DEFAULT_MUSIC_HOME";


        public static final String MOCHA_AD_VIDEO_HOME = "MOCHA_AD_VIDEO_HOME";
        public static final String MOCHA_AD_VIDEO_DETAIL = "MOCHA_AD_VIDEO_DETAIL";
        public static final String MOCHA_AD_MUSIC_HOME = "MOCHA_AD_MUSIC_HOME";

        public static final String MOCHA_AD_MOVIES_HOME = "MOCHA_AD_MOVIES_HOME";
        public static final String MOCHA_AD_MOVIES_DETAIL = "MOCHA_AD_MOVIES_DETAIL";
        public static final String AD_DEFAULT_MOVIES_HOME = "AD_DEFAULT_MOVIES_HOME";
        public static final String AD_DEFAULT_MOVIES_DETAIL = "AD_DEFAULT_MOVIES_DETAIL";

        public static final String MOCHA_AD_INBOX = "MOCHA_AD_INBOX";
        public static final String AD_DEFAULT_INBOX = "AD_DEFAULT_INBOX";

        public static final String ADS_BANNER_VIDEO = "ADS_BANNER_VIDEO_2";
        public static final String ADS_BANNER_VIDEO_DETAIL = "ADS_BANNER_VIDEO_DETAIL_2";
        public static final String ADS_BANNER_HOME = "ADS_BANNER_HOME_2";
        public static final String ADS_BANNER_HOME_NEW = "BANNER_HOME_NEW";
        public static final String ADS_GOALY = "ADS_GOALY_2";
        public static final String ADS_ZFLIX = "ADS_ZFLIX_2";
        public static final String ADS_LUCKY_QUIZ = "ADS_LUCKY_QUIZ_2";
        public static final String ADS_LUCKY_THADINGYUT = "ADS_LUCKY_THADINGYUT_2";
        public static final String ADS_MY_TONE = "ADS_MY_TONE_2";
        public static final String ADS_MY_ZARTAR = "ADS_MY_ZARTAR_2";
        public static final String ADS_NATIVE_MOVIE = "ADS_NATIVE_MOVIE_2";
        public static final String ADS_NATIVE_VIDEO = "ADS_NATIVE_VIDEO_2";

        public static final String ADS_BANNER_MOVIE_DETAIL = "ADS_BANNER_MOVIE_DETAIL_2";

        public static final String ADS_BANNER_MOVIE = "ADS_BANNER_MOVIE_2";
        public static final String ADS_BANNER_LIVESTREAM = "ADS_BANNER_LIVESTREAM_2";
        public static final String ADS_BANNER_DATING = "ADS_BANNER_DATING_2";
        public static final String ADS_DAILY_QUEST = "ADS_DAILY_QUEST_2";
        public static final String ADS_BANNER_RATE = "ADS_BANNER_RATE";
        public static final String ADS_PROMOTION_BANNER_HOME = "promote_banner_home";
        public static final String ADS_PROMOTION_HOME = "promote_home";

        public static final String MOCHA_AD_TIIN_HOME = "MOCHA_AD_TIIN_HOME";
        public static final String AD_DEFAULT_TIIN_HOME = "AD_DEFAULT_TIIN_HOME";

        public static final String MOCHA_AD_NETNEWS_HOME = "MOCHA_AD_NETNEWS_HOME";
        public static final String AD_DEFAULT_NETNEWS_HOME = "AD_DEFAULT_NETNEWS_HOME";

        public static final String MOCHA_AD_NETNEWS_DETAIL = "MOCHA_AD_NETNEWS_DETAIL";
        public static final String AD_DEFAULT_NETNEWS_DETAIL = "AD_DEFAULT_NETNEWS_DETAIL";

        public static final String MOCHA_AD_TIIN_DETAIL = "MOCHA_AD_TIIN_DETAIL";
        public static final String AD_DEFAULT_TIIN_DETAIL = "AD_DEFAULT_TIIN_DETAIL";

        public static final String ADS_PROMOTION_SHORT_VIDEO = "promote_shortvideo";

    }

}
