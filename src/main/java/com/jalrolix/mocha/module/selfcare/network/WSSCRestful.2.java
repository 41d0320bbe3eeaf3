package com.jalrolix.mocha.module.selfcare.network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.keeng.network.restful.AbsRestful;
import com.jalrolix.mocha.module.keeng.network.restful.GsonRequest;
import com.jalrolix.mocha.module.selfcare.model.SCBanner;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCAccountData;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCBanner;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCBannerV2;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCFeatures;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCLoyaltyBalanceModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCLoyaltyModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCNewsDetail;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCPackage;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCPointHistoryModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCSubContentModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCSubModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCTelecomRewardModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCUserInfo;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.restful.ResfulString;
import com.jalrolix.mocha.util.Utilities;

/**
 * Builds self-care GET requests. Each call creates a GsonRequest, usually attaches the stored
 * bearer token, and hands the request to addReq from AbsRestful.
 */
public class WSSCRestful extends AbsRestful {
    private static final String TAG = WSSCRestful.class.getSimpleName();

    public WSSCRestful(Context context) {
        super(context);
    }

    private static final String URL_USAGE_SUFFIX = "/usage-history";
    private static final String URL_HISTORY_SUFFIX = "action/search/usage-history";
    private static final String URL_FLASH_DEAL = "https://api.selfcare.example/myid_v1/flash-sale/api/";
    /**
     * Ends with "accountNumber=", so the account number must be appended directly after it.
     */
    public static final String URL_GET_LIST_OTHER_BILL = "pay-other-bill/active/?accountNumber=";
    public static final String URL_GET_CUSTOMER_INFO = "customer-info";
    /**
     * Paths ending in "?" expect the caller to append the query string with no leading separator.
     */
    public static final String URL_GET_TERMINATE_INFO = "contract/terminate-info?";
    public static final String URL_GET_PACKAGE_INFO_FTTH = "package-info?";
    public static final String URL_GET_PRE_PAID = "prepaid-info?";
    public static final String UPDATE_NEW_VERSION = "https://api.selfcare.example/cpm/v1.0/api/client-version";
    public static final String URL_SUB_NEW_USER = "user/new";
    /**
     * The "%s" placeholders in these relative paths are filled with String.format by callers.
     * Relative paths are joined to a base URL outside this class.
     */
    public static final String URL_FIND_USER_INFORMATION = "user/findById/%s";
    public static final String URL_FIND_METER_CODE = "contract/info";
    public static final String URL_DELETE_METER_CODE = "user/%s";
    public static final String URL_UPDATE_METER = "user/%s";
    public static final String URL_UPDATE_PHONE_NUMBER = "user/%s/changing-phone?msisdn=";
    public static final String URL_FIND_CONTRACT_BY_METER_CODE = "contract";
    public static final String URL_GET_LIST_SUMMARY_PACKAGE = "summary-packs";
    public static final String URL_GET_OTHER_PACKAGES = "other-packages";
    public static final String URL_GET_BEST_SELLING_PACKAGES = "best-packages";
    public static final String URL_GET_DETAIL_PACKAGE = "detail";
    public static final String URL_REGISTER_PACKAGE = "register-package";
    public static final String URL_UPDATE_PACKAGE = "update-package";
    public static final String URL_GET_DEBT_INFO = "debt-info";
    public static final String URL_GET_DEBT_DETAIL_INFO = "debt-info/detail?";
    public static final String URL_REQUEST_PAY_BILL = "payment-transaction/makeBill/%s";
    public static final String URL_GET_IMAGE = "usage-management/downloadMeterImg/";
    public static final String URL_TERMINATE_CONTRACT = "contract/terminate?";
    public static final String URL_CHECKING_STATUS_SCRATCH_CARD = "payment/validScratchCard?";
    public static final String URL_PAY_BY_SCRATCH_CARD = "payment/paidByScratchCard?";
    public static final String URL_GET_ALL_PROVINCE_AND_TOWNSHIP = "places?";
    public static final String URL_REGISTER_FTTH = "https://api.selfcare.example/ftth-myid/api/v1/customer/create";
    public static final String URL_GET_CUSTOMER_INFORMATION_FTTH = "https://api.selfcare.example/ftth-myid/api/v1/customer/get-info-ftth";
    public static final String URL_GET_BANNER = "https://api.selfcare.example/ftth-myid/api/v1/banners";
    public static final String URL_REPORT_CONTRACT_FTTH = "contract/report?";
    public static final String URL_GET_USAGE_IN_YEAR = "usage-management/currentYear/contractId/%s";
    public static final String URL_GET_PAY_TRANSACTION_BY_CONTRACT_ID = "payment-transaction/findByContractId/%s";
    public static final String URL_GET_UN_PAID_TRANSACTION_BY_CONTRACT_ID = "payment-transaction/unpaid/%s";
    public static final String URL_GET_MAKE_BILL = "payment-transaction/findById/%s";

    public static final String SC_UNREGISTER_ROAMING = "https://api.selfcare.example/myid/quick-setting/api/roaming-service/unregister";
    public static final String SC_UNREGISTER_EDATA_SERVICE = "https://api.selfcare.example/myid/quick-setting/api/balance-save-service/unregister/edata";
    public static final String TOP_UP_MYTELPAY = "https://api.selfcare.example/topup-redesign/myid-mytelpay/v1.0/api/mytelpay/topup";
    public static final String TOP_UP_SCRATCH_CARD = "https://api.selfcare.example/csm/v1.0/api/subscription/topup";

    public static final String SHARE_DATA_URL = "https://api.selfcare.example/api/datashare/v2/confirm";
    public static final String SERVICE_TYPE = "VAS_SERVICE";

    public static final String SEARCH_PACKAGE_URL = "https://api.selfcare.example/csm/v1.0/api/vas-package/search";
    public static final String SEARCH_QUESTION_URL = "https://api.selfcare.example/myid-bankquestion/v1.0/api/question/search";
    /**
     * Takes two format arguments in order: answer id, then vote value.
     */
    public static final String VOTE_ANSWER_URL = "https://api.selfcare.example/myid-bankquestion/v1.0/api/answer/%s/action/vote?vote=%s";

    public static final String URL_CHECK_MYTEL_NUMBER = "https://api.selfcare.example/daily-quest/api/quest/check-mytel-phone-number/";
    public static final String URL_SEND_REWARD = "https://api.selfcare.example/myid/daily-quest/v3.1/api/quest/send-reward";
    public static final String URL_SEND_REWARD_GRAND_QUEST = "https://api.selfcare.example/myid/daily-quest/v3.1/api/quest/send-grand-reward";
    /**
     * Takes two format arguments in order: quest key, then language.
     */
    public static final String URL_GET_INFO_GRAND_DAILY_QUEST = "https://api.selfcare.example/myid/daily-quest/v3.1/api/quest/get-info-grand-quest/%s?language=%s";
    public static final String URL_GET_INFO_DAILY_QUEST = "https://api.selfcare.example/myid/daily-quest/v3.1/api/quest/get-info-daily-quest/%s?language=%s";
    public static final String URL_GET_GRAND_QUEST_STATUS = "https://api.selfcare.example/daily-quest/api/quest/check-grand-completed/%s/%s";
    public static final String URL_GET_LOGIN_DAY = "https://api.selfcare.example/daily-quest/api/quest/login-process/%s";
    public static final String URL_GET_ACTION_STATUS_PHONE_NUMBER = "https://api.selfcare.example/daily-quest/api/quest/check-complete/%s";
    public static final String URL_GET_ACTION_PROGRESS_PHONE_NUMBER = "https://api.selfcare.example/daily-quest/api/quest/progress-of-action/%s";
    /**
     * Takes two format arguments in order: event id, then msisdn.
     */
    public static final String URL_CHECK_IN_EVENT_GRAND_QUEST = "https://api.selfcare.example/myid/daily-quest/v3.1/api/quest/check-in/%s?msisdn=%s";

    private static final String URL_GENERATE_JWT = "http://biz.backend.example:8088/ReengBackendBiz/mytel/api/";
    /**
     * Derived from the http base above, giving ".../mytel/api/generateJWT".
     */
    public static final String URL_GET_GENERATE_JWT = URL_GENERATE_JWT + "generateJWT";

    /**
     * The flash-deal URLs below are the flash-sale base with a suffix appended. For example,
     * campaign gives ".../flash-sale/api/customer/campaign".
     */
    public static final String URL_GET_LIST_FLASH_SALE = URL_FLASH_DEAL + "customer/campaign";
    public static final String URL_GET_TOOL_TIP_USE_DEAL = URL_FLASH_DEAL + "customer/use-deal";
    /**
     * Ends with a slash, so callers append the next path segment directly.
     */
    public static final String URL_GET_LIST_HISTORY_PURCHASED = URL_FLASH_DEAL + "customer/history-purchased/";
    public static final String URL_GET_PRODUCT_DETAIL = URL_FLASH_DEAL + "customer/product-detail";
    /**
     * Same value as URL_GET_LIST_FLASH_SALE; both resolve to the customer campaign path.
     */
    public static final String URL_GET_LIST_CAMPAIGN = URL_FLASH_DEAL + "customer/campaign";

    // Mobile wallet payment
    public static final String URL_GET_OTP_MYTEL_PAY = "https://api.selfcare.example/myid-mytelpay/v1.0/api/flash-sale/otp";
    /**
     * The auth-pin and validate-otp calls use the flash_sale service path, while OTP and
     * check-account use the plain mytelpay path.
     */
    public static final String URL_AUTH_PIN_MYTEL_PAY = "https://api.selfcare.example/myid-mytelpay_flash_sale/v1.0/api/flash-sale/auth-pin";
    public static final String URL_CHECK_HAS_ACCOUNT_MYTEL_PAY_FLASH_SALE = "https://api.selfcare.example/myid-mytelpay/v1.0/api/mytelpay/check-account";

    public static final String URL_VALIDATE_OTP_MYTEL_PAY = "https://api.selfcare.example/myid-mytelpay_flash_sale/v1.0/api/flash-sale/validate-otp";

    /**
     * Page size for voucher listing; nothing shown in this class reads it.
     */
    private static final int SIZE_PAGE_VOUCHER = 15;

    /**
     * Builds the Authorization header value from the stored access token. With no stored token
     * this still returns "Bearer " plus an empty string, so the result is never empty.
     */
    public static String getToken() {
        return "Bearer " + ApplicationController.self().getPref()
                .getString("SC_KEY_ACCESS_TOKEN", "");
    }

    /**
     * When no current account is set, the sub type falls back to "1"; otherwise it is the
     * account's pay type, sent as the subType query value by getHomeInfo and getAccountInfo.
     */
    private String getSubType() {
        return SCUtils.getCurrentAccount() != null ? SCUtils.getCurrentAccount().getPayType() : "1";
    }

    /**
     * No query parameters; the bearer token alone identifies the user.
     */
    public void getLoyalty(Response.Listener<RestSCLoyaltyModel> listener, Response.ErrorListener errorListener) {
        String url = "https://api.selfcare.example/csm/v1.0/api/loyalty";
        ResfulString urlCreator = new ResfulString(url);
        GsonRequest<RestSCLoyaltyModel> request = new GsonRequest<>(Request.Method.GET,
                urlCreator.toString(), RestSCLoyaltyModel.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, url);
    }

    /**
     * Main balance lookup for the current phone number, sent in the current language.
     */
    public void getBalance(Response.Listener<RestSCLoyaltyBalanceModel> listener, Response.ErrorListener errorListener) {
        String url = "https://api.selfcare.example/account-detail/api/v1.2/individual/account-main";
        ResfulString urlCreator = new ResfulString(url);
        urlCreator.addParam("isdn", SCUtils.getPhoneNumber());
        urlCreator.addParam("language", SCUtils.getLanguage());

        GsonRequest<RestSCLoyaltyBalanceModel> request = new GsonRequest<>(Request.Method.GET,
                urlCreator.toString(), RestSCLoyaltyBalanceModel.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, url);
    }

    public void getTelecomReward(Response.Listener<RestSCTelecomRewardModel> listener, Response.ErrorListener errorListener) {
        String url = "https://api.selfcare.example/loyalty/v1.0/api/reward";
        ResfulString urlCreator = new ResfulString(url);
        GsonRequest<RestSCTelecomRewardModel> request = new GsonRequest<>(Request.Method.GET,
                urlCreator.toString(), RestSCTelecomRewardModel.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        // This endpoint takes the language as an upper-cased Accept-Language header, for example
        // "en" becomes "EN", instead of a query parameter.
        request.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
        addReq(request, url);
    }

    /**
     * The caller supplies the paging. page and size are passed through as given, with no range
     * check, together with the phone number and type filter.
     */
    public void getPointHistory(String phoneNumber, String type, int pageSize, int page, Response.Listener<RestSCPointHistoryModel> listener, Response.ErrorListener errorListener) {
        String url = "https://api.selfcare.example/loyalty/api/v3.1/history";
        ResfulString urlCreator = new ResfulString(url);
        urlCreator.addParam("phoneNo", phoneNumber);
        urlCreator.addParam("type", type);
        urlCreator.addParam("page", page);
        urlCreator.addParam("size", pageSize);
        GsonRequest<RestSCPointHistoryModel> request = new GsonRequest<>(Request.Method.GET,
                urlCreator.toString(), RestSCPointHistoryModel.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, url);
    }

    public void getSubList(Response.Listener<RestSCSubContentModel> listener, Response.ErrorListener errorListener) {
        // Paging is fixed inside the URL string at limit 10, offset 0, so only the first ten
        // subscriptions are ever requested.
        String url = "https://api.selfcare.example/csm/v1.0/api/individual/subscription?limit=10&offset=0";
        ResfulString urlCreator = new ResfulString(url);
        GsonRequest<RestSCSubContentModel> request = new GsonRequest<>(Request.Method.GET,
                urlCreator.toString(), RestSCSubContentModel.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, url);
    }

    public void getSub(Response.Listener<RestSCSubModel> listener, Response.ErrorListener errorListener) {
        String url = "https://api.selfcare.example/csm/v1.0/api/subscription";
        ResfulString urlCreator = new ResfulString(url);
        GsonRequest<RestSCSubModel> request = new GsonRequest<>(Request.Method.GET,
                urlCreator.toString(), RestSCSubModel.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, url);
    }

    /**
     * Sends the current phone number, language and sub type. The sub type falls back to "1" when
     * no account is selected.
     */
    public void getHomeInfo(Response.Listener<RestSCUserInfo> listener, Response.ErrorListener errorListener) {
        String url = "https://api.selfcare.example/self-care/v1.0/api/subscription/search";
        ResfulString urlCreator = new ResfulString(url);
        urlCreator.addParam("isdn", SCUtils.getPhoneNumber());
        urlCreator.addParam("language", SCUtils.getLanguage());
        urlCreator.addParam("subType", getSubType());

        GsonRequest<RestSCUserInfo> request = new GsonRequest<>(Request.Method.GET,
                urlCreator.toString(), RestSCUserInfo.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, url);
    }

    public void getHomeRecharge(Response.Listener<RestSCPackage> listener, Response.ErrorListener errorListener) {
        String url = "https://api.selfcare.example/self-care/v1.0/api/data-packs/search";
        ResfulString urlCreator = new ResfulString(url);
        urlCreator.addParam("isdn", SCUtils.getPhoneNumber());
        urlCreator.addParam("language", SCUtils.getLanguage());

        GsonRequest<RestSCPackage> request = new GsonRequest<>(Request.Method.GET,
                urlCreator.toString(), RestSCPackage.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, url);
    }

    /**
     * A null type leaves out the type filter. The first page is always requested: offset 0, limit
     * 10.
     */
    public void getBanners(SCBanner.Type type, Response.Listener<RestSCBanner> listener,
                           Response.ErrorListener errorListener) {
        String url = "https://api.selfcare.example/csm/v1.0/api/banner";
        ResfulString urlCreator = new ResfulString(url);
        if (type != null) {
            urlCreator.addParam("type", type.toString());
        }
        urlCreator.addParam("language", SCUtils.getLanguage());
        urlCreator.addParam("offset", "0");
        urlCreator.addParam("limit", 10);

        GsonRequest<RestSCBanner> request = new GsonRequest<>(Request.Method.GET,
                urlCreator.toString(), RestSCBanner.class, null, listener, errorListener);
        // Utilities.notEmpty is checked on the full header value, which always carries the "Bearer
        // " prefix.
        if (Utilities.notEmpty(getToken())) {
            request.setHeader("Authorization", getToken());
        }
        addReq(request, url);
    }

    /**
     * Same query as getBanners (optional type, language, offset 0, limit 10), but against the FTTH
     * banner endpoint, with the response parsed as RestSCBannerV2.
     */
    public void getFTTHBannerV2(SCBanner.Type type, Response.Listener<RestSCBannerV2> listener,
                                Response.ErrorListener errorListener) {
        String url = URL_GET_BANNER;
        ResfulString urlCreator = new ResfulString(url);
        if (type != null) {
            urlCreator.addParam("type", type.toString());
        }
        urlCreator.addParam("language", SCUtils.getLanguage());
        urlCreator.addParam("offset", "0");
        urlCreator.addParam("limit", 10);

        // Unlike the other banner calls, this request sets no Authorization header, so it goes out
        // without the stored token.
        GsonRequest<RestSCBannerV2> request = new GsonRequest<>(Request.Method.GET,
                urlCreator.toString(), RestSCBannerV2.class, null, listener, errorListener);
        addReq(request, url);
    }

    /**
     * Only the optional type is sent here. There is no language, offset or limit, unlike
     * getBanners.
     */
    public void getBannersNoLogin(SCBanner.Type type, Response.Listener<RestSCBanner> listener,
                                  Response.ErrorListener errorListener) {
        String url = "https://api.selfcare.example/myid/public/v1.0/api/banner";
        ResfulString urlCreator = new ResfulString(url);
        if (type != null) {
            urlCreator.addParam("type", type.toString());
        }

        GsonRequest<RestSCBanner> request = new GsonRequest<>(Request.Method.GET,
                urlCreator.toString(), RestSCBanner.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        // The second argument to addReq is the csm banner path, not the public URL built above, so
        // this request shares that argument with getBanners and getNewsDetail.
        addReq(request, "https://api.selfcare.example/csm/v1.0/api/banner");
    }

    public void getNewsDetail(String id, Response.Listener<RestSCNewsDetail> listener,
                              Response.ErrorListener errorListener) {
        // The id is appended to the path as given, with no encoding; a null id becomes the literal
        // text "null" in the path.
        String url = "https://api.selfcare.example/csm/v1.0/api/banner/" + id;
        ResfulString urlCreator = new ResfulString(url);

        GsonRequest<RestSCNewsDetail> request = new GsonRequest<>(Request.Method.GET,
                urlCreator.toString(), RestSCNewsDetail.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        // addReq gets the banner base path without the id, so every news detail request passes the
        // same second argument whatever the id.
        addReq(request, "https://api.selfcare.example/csm/v1.0/api/banner");
    }

    /**
     * Always asks for the first ten features: offset 0, limit 10.
     */
    public void getHomeFeatures(Response.Listener<RestSCFeatures> listener, Response.ErrorListener errorListener) {
        String url = "https://api.selfcare.example/self-care/v1.0/api/features";
        ResfulString urlCreator = new ResfulString(url);
        urlCreator.addParam("offset", "0");
        urlCreator.addParam("limit", 10);

        GsonRequest<RestSCFeatures> request = new GsonRequest<>(Request.Method.GET,
                urlCreator.toString(), RestSCFeatures.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, url);
    }

    public void getHomePromotions(Response.Listener<RestSCPackage> listener, Response.ErrorListener errorListener) {
        String url = "https://api.selfcare.example/csm/v1.0/api/vas-group/10000";
        ResfulString urlCreator = new ResfulString(url);
        urlCreator.addParam("isdn", SCUtils.getPhoneNumber());
        // With no current account, subId is sent as an empty string rather than left out, so the
        // parameter is always present.
        urlCreator.addParam("subId", SCUtils.getCurrentAccount() == null ? "" : SCUtils.getCurrentAccount().getId());
        urlCreator.addParam("language", SCUtils.getLanguage());

        GsonRequest<RestSCPackage> request = new GsonRequest<>(Request.Method.GET,
                urlCreator.toString(), RestSCPackage.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        // addReq gets the vas-group path without the fixed group id, not the full request URL.
        addReq(request, "https://api.selfcare.example/csm/v1.0/api/vas-group");
    }

    public void getAccountInfo(Response.Listener<RestSCAccountData> listener,
                               Response.ErrorListener errorListener) {
        String url = "https://api.selfcare.example/self-care/v1.0/api/subscription/account-detail";
        ResfulString urlCreator = new ResfulString(url);
        urlCreator.addParam("isdn", SCUtils.getPhoneNumber());
        // "mu" is sent as "en" to this service
        urlCreator.addParam("language", SCUtils.getLanguage().equals("mu") ? "en" : SCUtils.getLanguage());
        urlCreator.addParam("subType", getSubType());

        GsonRequest<RestSCAccountData> request = new GsonRequest<>(Request.Method.GET,
                urlCreator.toString(), RestSCAccountData.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, url);
    }

    public void getAccountDetail(Response.Listener<RestSCAccountDetail> listener,
                                 Response.ErrorListener errorListener) {
        // The current account id becomes a path segment. With no current account the segment is
        // empty, which gives ".../individual//account-detail".
        String url = String.format("https://api.selfcare.example/account-detail/api/v1.1/individual/%s/account-detail",
                (SCUtils.getCurrentAccount() == null ? "" : SCUtils.getCurrentAccount().getId()));
        ResfulString urlCreator = new ResfulString(url);
        // The language goes upper-cased in the query here, unlike the lower-case value that
        // getAccountInfo and getHomeInfo send.
        urlCreator.addParam("language", SCUtils.getLanguage().toUpperCase());

        GsonRequest<RestSCAccountDetail> request = new GsonRequest<>(Request.Method.GET,
                urlCreator.toString(), RestSCAccountDetail.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, url);
    }}
