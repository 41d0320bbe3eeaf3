/*
 * Holds the remote-config key names used by the ad helpers, and the gate that each helper checks
 * before showing. As written, that gate always returns true.
 */
package com.welromex.adslib;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class AdsCommon {

    private static long isEnableAds() {
        return FirebaseRemoteConfig.getInstance().getLong(KEY_FIREBASE.ENABLE_ADS);
    }

    public static final class KEY_FIREBASE {
        public static final String ENABLE_ADS = "MOCHA_AD_V2_ENABLE";
        public static final String AD_FULL_INTERVAL = "AD_FULL_INTERVAL";
        public static final String AD_APP_ID = "AD_APP_ID";
        public static final String AD_REWARD_SHOW = "AD_REWARD_SHOW";
    }

    public static boolean checkShowAds() {
        return true;
    }
}
