/*
 * Downloads the video banner ad configuration and caches it in SharedPrefs, and separately
 * broadcasts requests to hide ads. The constructor runs getAdsInfo at once. That method returns
 * early while TimeHelper.checkTimeInDay accepts the last saved fetch time. Otherwise it turns the
 * cached banner's channel filter into flags, checks the account, and sends a signed GET whose
 * success handler saves the fetch time and the new banner. MochaAdsEvent is an unrelated singleton
 * that passes hide-ads calls to registered listeners.
 */
package com.jalrolix.mocha.common.api.ads;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.ConstantApi;
import com.jalrolix.mocha.common.api.base.BaseApi;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.common.utils.SharedPrefs;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.model.tab_video.BannerVideo;
import com.jalrolix.mocha.util.Utilities;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * application, get, getDomainOnMedia, convertDomainToDomainParam and the account getters are
 * inherited from BaseApi.
 */
public class MochaAdsClient extends BaseApi {
    /**
     * Each new instance may trigger a network request, and ApplicationController.self() must
     * already be available when the constructor runs.
     */
    public MochaAdsClient() {
        super(ApplicationController.self());
        getAdsInfo();
    }

    /**
     * CHANNEL_BANNER_VIDEO is also a key prefix: channel id "42" is stored under
     * "ChannelBannerVideo42".
     */
    public static final String BANNER_VIDEO = "BannerVideo";
    public static final String CHANNEL_BANNER_VIDEO = "ChannelBannerVideo";
    public static final String TIME_BANNER_VIDEO = "TimeBannerVideo";

    private void getAdsInfo() {
        // Time of the last successful fetch, which only onSuccess writes.
        long lastTime = SharedPrefs.getInstance().get(TIME_BANNER_VIDEO, Long.class);
        if (TimeHelper.checkTimeInDay(lastTime)) {
            return;
        } else {
            // Before refetching, the old banner's filter becomes flags set to 1: ids ["7","9"]
            // give ChannelBannerVideo7 and ChannelBannerVideo9, and an empty list gives the bare
            // ChannelBannerVideo key.
            BannerVideo info = SharedPrefs.getInstance().get(BANNER_VIDEO, BannerVideo.class);
            if (info != null) {
                BannerVideo.Filter filter = info.getFilter();
                if (filter != null) {
                    if (Utilities.notEmpty(filter.getChannelId())) {
                        for (String id : filter.getChannelId()) {
                            SharedPrefs.getInstance().put(CHANNEL_BANNER_VIDEO + id, 1);
                        }
                    } else {
                        SharedPrefs.getInstance().put(CHANNEL_BANNER_VIDEO, 1);
                    }
                }
            }
        }
        // These writes have already happened when this guard stops a request with no account
        // business, no current account, or a failed isViettel check.
        if (getReengAccountBusiness() == null
                || getReengAccountBusiness().getCurrentAccount() == null
                || !getReengAccountBusiness().isViettel())
            return;
        if (getReengAccount() == null) {
            return;
        }

        // The same timestamp string goes into the signature and into the timestamp parameter, so
        // both must use this one value.
        String timestamp = String.valueOf(System.currentTimeMillis());
        String domainOnMedia = getDomainOnMedia();
        String domain = convertDomainToDomainParam(domainOnMedia);
        String vipNumber;
        if (getReengAccountBusiness().isVip()) vipNumber = "VIP";
        else vipNumber = "NOVIP";
        ReengAccount reengAccount = getReengAccount();
        // The signature is built by joining jid, domain, vip flag, gender, birthday, "Android",
        // REVISION, token and timestamp in that order, then encrypting with the token as key;
        // changing the order or any sent value changes the result.
        String security = HttpHelper.encryptDataV2(application,
                reengAccount.getJidNumber() +
                        domain + vipNumber +
                        reengAccount.getGender() +
                        reengAccount.getBirthdayString() + "Android" +
                        Config.REVISION + reengAccount.getToken() + timestamp, reengAccount.getToken());


        get(domainOnMedia + "/onMediaBackendBiz/onmedia/video/getAds")
                .putParameter(ConstantApi.Parameter.User.MSISDN, reengAccount.getJidNumber())
                .putParameter(ConstantApi.Parameter.Http.DOMAIN, domain)
                .putParameter(ConstantApi.Parameter.User.VIP, vipNumber)
                .putParameter(ConstantApi.Parameter.User.GENDER, String.valueOf(reengAccount.getGender()))
                .putParameter(ConstantApi.Parameter.User.BIRTHDAY, String.valueOf(reengAccount.getBirthdayString()))
                .putParameter(ConstantApi.Parameter.CLIENT_TYPE, "Android")
                .putParameter(ConstantApi.Parameter.REVISION, Config.REVISION)
                .putParameter(ConstantApi.Parameter.TIMESTAMP, timestamp)
                .putParameter(ConstantApi.Parameter.SECURITY, security)
                .withCallBack(new HttpCallBack() {
                    // The fetch time is saved before parsing, so a body that parses to null still
                    // counts as fetched, and a parse exception is thrown only after the time is
                    // stored.
                    @Override
                    public void onSuccess(String responseStr) throws Exception {
                        SharedPrefs.getInstance().put(TIME_BANNER_VIDEO, System.currentTimeMillis());
                        BannerVideo info = ApplicationController.self().getGson().fromJson(responseStr, BannerVideo.class);
                        if (info != null) {
                            // Only a non-null parse result replaces the cached banner; otherwise
                            // the previous one stays.
                            SharedPrefs.getInstance().put(BANNER_VIDEO, info);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                }).execute();
    }


    /**
     * Eagerly created singleton; being a static nested class, it does not depend on any
     * MochaAdsClient instance.
     */
    public static class MochaAdsEvent {
        /**
         * CopyOnWriteArrayList makes notifyHideAdsBy iterate over a snapshot, so a listener can
         * add or remove itself during a callback without a ConcurrentModificationException.
         */
        private CopyOnWriteArrayList<OnMochaAdsListener> onMochaAdsListeners;

        private static final MochaAdsEvent ourInstance = new MochaAdsEvent();

        public static MochaAdsEvent getInstance() {
            return ourInstance;
        }

        private MochaAdsEvent() {
            onMochaAdsListeners = new CopyOnWriteArrayList<>();
        }

        public void addListener(OnMochaAdsListener onMochaAdsListener) {
            // The contains check, which uses equals, stops a listener from being registered twice.
            if (onMochaAdsListeners != null && !onMochaAdsListeners.contains(onMochaAdsListener)) {
                onMochaAdsListeners.add(onMochaAdsListener);
            }
        }

        public void removeListener(OnMochaAdsListener onMochaAdsListener) {
            if (onMochaAdsListeners != null && onMochaAdsListeners.contains(onMochaAdsListener)) {
                onMochaAdsListeners.remove(onMochaAdsListener);
            }
        }

        public interface OnMochaAdsListener {
            void onHideAdsBy(String by);
        }

        /**
         * Listeners are called in the order they registered, and null entries are skipped.
         */
        public void notifyHideAdsBy(String by) {
            if (Utilities.notEmpty(onMochaAdsListeners)) {
                for (OnMochaAdsListener onMochaAdsListener : onMochaAdsListeners) {
                    if (onMochaAdsListener != null) {
                        onMochaAdsListener.onHideAdsBy(by);
                    }
                }
            }
        }
    }
}
