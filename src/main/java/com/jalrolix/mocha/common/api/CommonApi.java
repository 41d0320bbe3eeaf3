/*
 * Client for a set of account-related backend calls: block lists and block reports, push blocking,
 * last-seen settings, notification switches, a video purchase, game point logging, call report
 * uploads and the last public chat message. Each method reads the current number, token, region or
 * language from the account business and takes one millisecond timestamp. It then builds a
 * security value with HttpHelper.encryptDataV2 from a fixed concatenation of fields, passing the
 * token as second argument. The fields go out through the inherited get or post builder on the
 * file domain, with the caller's callback. A single shared instance is obtained through
 * getInstance.
 */
package com.jalrolix.mocha.common.api;

import android.text.TextUtils;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;

@SuppressWarnings("MismatchedReadAndWriteOfArray, unused")
public class CommonApi extends com.jalrolix.mocha.common.api.base.BaseApi {
    /**
     * Backend paths, appended to the domain from getDomainFile by the request methods below.
     */
    private static final String API_GET_BLOCK_LIST_V8 =
            "/ReengBackendBiz/block/getBlockList/v8";
    private static final String API_GET_CONFIG_LAST_SEEN =
            "/ReengBackendBiz/lastseen/get";
    private static final String API_GET_LAST_MESSAGE_PUBLIC_CHAT =
            "/ReengBackendBiz/publicchat/getLastMessage-v2";
    private static final String API_SET_CONFIG_LAST_SEEN =
            "ReengBackendBiz/lastseen/set";
    private static final String API_ON_OFF_NOTIFY =
            "/ReengBackendBiz/v2/user/setting/notification";
    private static final String API_REPORT_USER_BLOCK =
            "/ReengBackendBiz/block/reportUserBlocked";

    private static final String API_SET_BLOCK_PUSH =
            "/ReengBackendBiz/block/setBlockPush/v6";
    private static final String API_SET_BLOCK_USER =
            "/ReengBackendBiz/block/setBlockChat/v7";

    private static final String BUY_MOCHA_VIDEO = "/ReengBackendBiz/fakemo/send/v4";
    private static final String RECEIVED_SPOINT_GAME = "/ReengBackendBiz/game-marketjs/logGame";

    public static final String TAG_GET_LIST_MEDIA_BOX = "LIST_MEDIA_BOX";
    public static final String TAG_UPLOG_REPORT_CALL = "TAG_UPLOG_REPORT_CALL";

    private static CommonApi mInstance;

    public CommonApi() {
        super(ApplicationController.self());
    }

    /**
     * Created on the first call and reused afterwards; the constructor binds it to
     * ApplicationController.self().
     */
    public static CommonApi getInstance() {
        if (mInstance == null) {
            mInstance = new CommonApi();
        }
        return mInstance;
    }

    private final String TAG = CommonApi.class.getSimpleName();

    private boolean isLoadingLocation = false;
    private boolean isLoadingAdsMainTab = false;


    public void setLoadingLocation(boolean mLoadingLocation) {
        this.isLoadingLocation = mLoadingLocation;
    }

    public void setLoadingAdsMainTab(boolean loadingAdsMainTab) {
        this.isLoadingAdsMainTab = loadingAdsMainTab;
    }

    // buy mocha video
    public void getListBuyMochaVideo(HttpCallBack callBack, String channel, String cmd, String id) {
        // Needs a current account, since its number and token are read without a null check. The
        // timestamp is captured once, so the timestamp parameter and the value inside security are
        // identical. Security concatenates msisdn, cmd, channel, platform, revision, country,
        // language, token and timestamp in that order, and that order must be kept if the fields
        // change; id is sent but is not part of it.
        ReengAccount account = application.getReengAccountBusiness().getCurrentAccount();
        String timeStamp = "" + System.currentTimeMillis();
        String countryCode = getReengAccountBusiness().getRegionCode();
        String lang = getReengAccountBusiness().getCurrentLanguage();
        String msisdn = account.getJidNumber();
        String platform = "Android";
        String revision = Config.REVISION;
        String token = account.getToken();
        post(getDomainFile(), BUY_MOCHA_VIDEO)
                .withCallBack(callBack)
                .putParameter("id", id)
                .putParameter("msisdn", account.getJidNumber())
                .putParameter("cmd", cmd)
                .putParameter("channel", channel)
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("countryCode", countryCode)
                .putParameter("languageCode", lang)
                .putParameter("timestamp", timeStamp)
                .putParameter("security",
                        HttpHelper.encryptDataV2(application,
                                msisdn + cmd + channel + platform + revision + countryCode + lang + token + timeStamp, account.getToken()))
                .execute();

    }

    // API RECEIVED SPOINT
    public void receivedSpointGame(HttpCallBack callBack, String uuid) {
        // Security here is msisdn + uuid + token + timestamp only. The revision and countryCode
        // values are sent as parameters but are not part of it.
        ReengAccount currentAccount = application.getReengAccountBusiness().getCurrentAccount();
        String timeStamp = "" + System.currentTimeMillis();
        String countryCode = getReengAccountBusiness().getRegionCode();
        String msisdn = currentAccount.getJidNumber();
        String token = currentAccount.getToken();
        post(getDomainFile(), RECEIVED_SPOINT_GAME)
                .putParameter("msisdn", currentAccount.getJidNumber())
                .putParameter("uuid", uuid)
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("countryCode", countryCode)
                .putParameter("timestamp", timeStamp)
                .putParameter("security",
                        HttpHelper.encryptDataV2(application, msisdn + uuid + token + timeStamp, currentAccount.getToken()))
                .withCallBack(callBack)
                .execute();
    }

    // get list block
    public void getListBlockV8(HttpCallBack callBack) {
        // Sent as GET rather than POST. The security input is msisdn, the literal Android, the
        // token and the timestamp, and that Android matches the clientType parameter sent
        // alongside.
        String msisdn = application.getReengAccountBusiness().getCurrentAccount().getJidNumber();
        String timeStamp = "" + System.currentTimeMillis();
        String security = HttpHelper.encryptDataV2(
                application,
                msisdn
                        + "Android"
                        + getReengAccountBusiness().getToken()
                        + timeStamp,
                getReengAccountBusiness().getToken());
        get(getDomainFile(), API_GET_BLOCK_LIST_V8)
                .withCallBack(callBack)
                .putParameter("msisdn", msisdn)
                .putParameter("clientType", "Android")
                .putParameter("timestamp", timeStamp)
                .putParameter("security", security)
                .execute();
    }

    // set block user
    public void setBlockUserV7(HttpCallBack callBack, String blockList) {
        String msisdn = application.getReengAccountBusiness().getCurrentAccount().getJidNumber();
        String timeStamp = "" + System.currentTimeMillis();
        String revision = Config.REVISION;
        String countryCode = getReengAccountBusiness().getRegionCode();
        String lang = getReengAccountBusiness().getCurrentLanguage();

        // Order is msisdn, Android, blockList, revision, language, country, the literal 0, token,
        // timestamp. The 0 corresponds to the desktop parameter, which is also sent as 0.
        // setBlockPush builds the identical sequence, so the two should change together.
        String security = HttpHelper.encryptDataV2(application,
                msisdn + "Android" + blockList
                        + revision + lang
                        + countryCode + "0"
                        + getReengAccountBusiness().getToken()
                        + timeStamp,
                getReengAccountBusiness().getToken());
        post(getDomainFile(), API_SET_BLOCK_USER)
                .withCallBack(callBack)
                .putParameter("msisdn", msisdn)
                .putParameter("clientType", "Android")
                .putParameter("timestamp", timeStamp)
                .putParameter("blocklist", blockList)
                .putParameter("desktop", String.valueOf(0))
                .putParameter("revision", revision)
                .putParameter("countryCode", countryCode)
                .putParameter("languageCode", lang)
                .putParameter("security", security)
                .execute();
    }

    // report blocked user
    public void reportUserBlockV7(HttpCallBack callBack, String userReported, String contentReport) {
        // The reported user is part of the security input, while contentReport is sent only as a
        // parameter.
        String msisdn = application.getReengAccountBusiness().getCurrentAccount().getJidNumber();
        String timeStamp = "" + System.currentTimeMillis();
        String security = HttpHelper.encryptDataV2(
                application,
                msisdn
                        + "Android"
                        + userReported
                        + getReengAccountBusiness().getToken()
                        + timeStamp,
                getReengAccountBusiness().getToken());
        post(getDomainFile(), API_REPORT_USER_BLOCK)
                .withCallBack(callBack)
                .putParameter("msisdn", msisdn)
                .putParameter("clientType", "Android")
                .putParameter("contentReport", contentReport)
                .putParameter("userReported", userReported)
                .putParameter("timestamp", timeStamp)
                .putParameter("security", security)
                .execute();
    }

    //getconfig lastseen
    public void getConfigLastSeen(HttpCallBack callBack) {
        // Returns early when no account is logged in, so the caller receives no success, failure
        // or completion callback at all. The literal reeng is both the resource parameter and part
        // of the security input.
        if (application.getReengAccountBusiness().getCurrentAccount() == null) return;
        String msisdn = application.getReengAccountBusiness().getCurrentAccount().getJidNumber();
        String timeStamp = "" + System.currentTimeMillis();
        String security = HttpHelper.encryptDataV2(
                application,
                msisdn
                        + "reeng"
                        + getReengAccountBusiness().getToken()
                        + timeStamp,
                getReengAccountBusiness().getToken());

        // This endpoint takes user and resource keys instead of the msisdn and clientType keys
        // used by most calls here.
        post(getDomainFile(), API_GET_CONFIG_LAST_SEEN)
                .withCallBack(callBack)
                .putParameter("user", msisdn)
                .putParameter("resource", "reeng")
                .putParameter("timestamp", timeStamp)
                .putParameter("security", security)
                .execute();
    }

    // set config lastseen
    public void setConfigLastSeen(HttpCallBack callBack, String config) {
        // Uses the same security input as getConfigLastSeen. The config value is sent but not
        // included in it, and this method has no account null check.
        String msisdn = application.getReengAccountBusiness().getCurrentAccount().getJidNumber();
        String timeStamp = "" + System.currentTimeMillis();
        String security = HttpHelper.encryptDataV2(
                application,
                msisdn
                        + "reeng"
                        + getReengAccountBusiness().getToken()
                        + timeStamp,
                getReengAccountBusiness().getToken());
        post(getDomainFile(), API_SET_CONFIG_LAST_SEEN)
                .withCallBack(callBack)
                .putParameter("user", msisdn)
                .putParameter("resource", "reeng")
                .putParameter("config", config)
                .putParameter("timestamp", timeStamp)
                .putParameter("security", security)
                .execute();
    }

    // turn notifications on or off
    public void postOnOffNotify(int type, boolean isOff, long duration, HttpCallBack callBack) {
        // An isOff of true sends action 0, and false sends 1. Example: isOff false with duration
        // 3600 gives security input msisdn + 1 + 3600 + token + timestamp. The type value is sent
        // but is not part of the security input.
        String action;
        action = isOff ? "0" : "1";
        String msisdn = application.getReengAccountBusiness().getCurrentAccount().getJidNumber();
        String timeStamp = "" + System.currentTimeMillis();
        String security = HttpHelper.encryptDataV2(
                application,
                msisdn
                        + action
                        + duration
                        + getReengAccountBusiness().getToken()
                        + timeStamp,
                getReengAccountBusiness().getToken());
        // The duration is sent as a decimal string, the same text that long concatenation put into
        // the security input.
        post(getDomainFile(), API_ON_OFF_NOTIFY)
                .withCallBack(callBack)
                .putParameter("msisdn", msisdn)
                .putParameter("type", String.valueOf(type))
                .putParameter("action", action)
                .putParameter("duration", String.valueOf(duration))
                .putParameter("timestamp", timeStamp)
                .putParameter("security", security)
                .execute();
    }

    //set block push
    public void setBlockPush(String blockList, HttpCallBack callBack) {
        // Builds the same security sequence as setBlockUserV7, with desktop fixed to 0, and posts
        // it to the push block path instead.
        String msisdn = application.getReengAccountBusiness().getCurrentAccount().getJidNumber();
        String revision = Config.REVISION;
        String countryCode = getReengAccountBusiness().getRegionCode();
        String lang = getReengAccountBusiness().getCurrentLanguage();
        String timeStamp = "" + System.currentTimeMillis();
        String security = HttpHelper.encryptDataV2(application,
                msisdn + "Android" + blockList
                        + revision + lang
                        + countryCode + "0"
                        + getReengAccountBusiness().getToken()
                        + timeStamp,
                getReengAccountBusiness().getToken());
        post(getDomainFile(), API_SET_BLOCK_PUSH)
                .withCallBack(callBack)
                .putParameter("msisdn", msisdn)
                .putParameter("clientType", "Android")
                .putParameter("blocklist", blockList)
                .putParameter("revision", Config.REVISION)
                .putParameter("countryCode", countryCode)
                .putParameter("languageCode", lang)
                .putParameter("desktop", "0")
                .putParameter("timestamp", timeStamp)
                .putParameter("security", security)
                .execute();
    }

    // upload webrtc call report
    public void uploadCallReport(String data, String caller, String callee,
                                 String session, boolean isCaller, String callType) {
        // An empty or null report is dropped before any request is built, and nothing is logged.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        // The isCaller flag enters the security string as true or false through string
        // concatenation, which matches the is_caller parameter from String.valueOf. The whole
        // report text is part of the security input as well as a parameter.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        String msisdn = application.getReengAccountBusiness().getJidNumber();
        String platform = "Android";
        String revision = Config.REVISION;
        String token = application.getReengAccountBusiness().getToken();
        // Posts to the webrtc_dump path with its own callback that only logs the response or the
        // error, and tags the request with TAG_UPLOG_REPORT_CALL. The caller therefore receives no
        // result.
        post(getDomainFile(), "/ReengBackendBiz/call_logger/webrtc_dump")
                .putParameter("msisdn", application.getReengAccountBusiness().getJidNumber())
                .putParameter("caller", caller)
                .putParameter("callee", callee)
                .putParameter("session", session)
                .putParameter("clientType", "Android")
                .putParameter("is_caller", String.valueOf(isCaller))
                .putParameter("call_type", callType)
                .putParameter("data", data)
                .putParameter("revision", Config.REVISION)
                .putParameter("security", HttpHelper.encryptDataV2(application,
                        msisdn + caller + callee + session + platform + isCaller
                                + callType + data + revision + token + timeStamp,
                        application.getReengAccountBusiness().getToken()))
                .putParameter("timestamp", timeStamp)
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String data) throws Exception {
                        com.jalrolix.mocha.util.Log.d("uploadCallReport", data);
                    }

                    @Override
                    public void onFailure(String error) {
                        // The base failure handling runs before the error text is logged.
                        super.onFailure(error);
                        com.jalrolix.mocha.util.Log.d("uploadCallReport", error);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                })
                .setTag(TAG_UPLOG_REPORT_CALL)
                .execute();
    }

    /**
     * Returns without a request when the account business is null. Unlike most methods here,
     * countryCode comes from getCountryCode and not from getRegionCode.
     */
    public void getLastMessagePublicChat(HttpCallBack callBack) {
        String domain = getDomainFile();
        ReengAccountBusiness business = application.getReengAccountBusiness();
        if (business == null) return;
        String msisdn = business.getJidNumber();
        String countryCode = business.getCountryCode();
        String lang = business.getCurrentLanguage();
        final String timeStamp = "" + System.currentTimeMillis();
        // Security order is msisdn, country, Android, revision, the literal 1, token and
        // timestamp. The 1 matches the pId parameter, so both must change together.
        String security = HttpHelper.encryptDataV2(application,
                msisdn
                        + countryCode
                        + "Android"
                        + Config.REVISION
                        + "1"
                        + getReengAccountBusiness().getToken()
                        + timeStamp,
                getReengAccountBusiness().getToken());
        get(domain, API_GET_LAST_MESSAGE_PUBLIC_CHAT)
                .withCallBack(callBack)
                .putParameter("msisdn", msisdn)
                .putParameter("countryCode", countryCode)
                .putParameter("languageCode", lang)
                .putParameter("revision", Config.REVISION)
                .putParameter("clientType", "Android")
                .putParameter("timestamp", timeStamp)
                .putParameter("pId", "1")
                .putParameter("security", security)
                .execute();
    }

    /**
     * Call-type string values. uploadCallReport sends its callType argument both as the call_type
     * parameter and in its security input.
     */
    public static class CALLTYPE {
        public static final String CALL_OUT = "callout";
        public static final String CALL_IN = "callin";
        public static final String CALL_VIDEO = "callvideo";
        public static final String CALL_FS = "callfs";
        public static final String CALL_DATA = "calldata";
    }


}
