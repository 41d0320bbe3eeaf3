/*
 * Builds and queues the HTTP calls behind the self-care screens: account and balance lookups,
 * package and service lists, usage, top-up and point histories, vouchers, pay-as-you-want pricing,
 * FTTH, roaming and data-saving switches, daily quests, flash-sale deals, leaderboard and loyalty
 * data, home layout and wallet settings. Most methods follow one path. They build a URL with
 * ResfulString and query parameters, wrap it in a GsonRequest or StringRequest bound to the
 * caller's listeners, attach an Authorization header from getToken, and pass it to the inherited
 * addReq under a key string. Other methods go through SelfCareAccountApi or Http instead, parse
 * the JSON reply by hand and report through VoucherListener, PAWListener, FTTHListener or
 * ApiCallbackV2. Nothing is cached between calls: the access token is read from application
 * preferences, and the current account, phone number and language from SCUtils, each time a
 * request is built.
 */
package com.jalrolix.mocha.module.selfcare.network;

import android.content.Context;
import android.text.TextUtils;

import com.jalrolix.mocha.module.keeng.network.restful.AbsRestful;
import com.android.volley.Request;
import com.android.volley.Response;
import com.jalrolix.mocha.app.ApplicationController;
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
import com.jalrolix.mocha.module.selfcare.model.NewAccountBalanceResponse;
import com.jalrolix.mocha.module.selfcare.model.ServiceType;
import com.jalrolix.mocha.module.selfcare.model.ServiceUsageResponse;
import com.jalrolix.mocha.module.selfcare.model.UsageAllServiceResponse;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestComplainObject;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestProductService;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCJustForYou;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCPackageDetail;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCPostage;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCPostageDetail;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCProvince;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCRecommendPackageAll;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCRecommendPackageNew;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCRecommentPackage;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCScratchCard;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCStore;
import com.jalrolix.mocha.restful.StringRequest;
import com.android.volley.VolleyError;
import com.mytel.myid.R;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.module.selfcare.event.PAWListener;
import com.jalrolix.mocha.module.selfcare.event.VoucherListener;
import com.jalrolix.mocha.module.selfcare.model.HistoryResponse;
import com.jalrolix.mocha.module.selfcare.model.PAWOBject;
import com.jalrolix.mocha.module.selfcare.model.PAWPrice;
import com.jalrolix.mocha.module.selfcare.model.ResultPAW;
import com.jalrolix.mocha.module.selfcare.model.voucher.Category;
import com.jalrolix.mocha.module.selfcare.model.voucher.City;
import com.jalrolix.mocha.module.selfcare.model.voucher.Shop;
import com.jalrolix.mocha.module.selfcare.model.voucher.Voucher;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCChargingHistory;
import com.jalrolix.mocha.util.Log;
import com.google.gson.Gson;
import com.jalrolix.mocha.module.selfcare.event.FTTHListener;
import com.jalrolix.mocha.module.selfcare.model.FTTHModel;
import com.jalrolix.mocha.module.selfcare.model.ReferalCodeResponse;
import com.jalrolix.mocha.module.selfcare.model.TopupDetailResponse;
import com.jalrolix.mocha.module.selfcare.utils.AccountMytelManager;
import com.jalrolix.mocha.response.BaseResponse;
import com.jalrolix.mocha.module.flashsale.model.ListDealsResponse;
import com.jalrolix.mocha.module.flashsale.restpaser.RestFSCampaign;
import com.jalrolix.mocha.module.flashsale.restpaser.RestFSProduct;
import com.jalrolix.mocha.module.flashsale.restpaser.RestFSPurchaseHistory;
import com.jalrolix.mocha.module.selfcare.network.restpaser.AbsResultData;
import com.jalrolix.mocha.module.selfcare.network.restpaser.DailyQuestResponse;
import com.jalrolix.mocha.module.selfcare.network.restpaser.InfoDailyQuestResponse;
import com.jalrolix.mocha.module.selfcare.network.restpaser.InfoGrandDailyQuestResponse;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCBonus;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCCheckEkyc;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCInfoVersionAppModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCLatestVersionAppModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCMytelPay;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCOperator;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCString;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.module.selfcare.fragment.model.FTTHResponse;
import com.jalrolix.mocha.module.selfcare.fragment.model.PhoneNumberResponse;
import com.jalrolix.mocha.module.selfcare.fragment.model.WalletResponse;
import com.jalrolix.mocha.module.selfcare.ftth.model.RequestRegisterFTTHBodyModel;
import com.jalrolix.mocha.module.selfcare.ftth.restmodel.RegisterFTTHResponse;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCAllIconApp;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCAllSearch;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCAllVersionAppModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCBalanceHistory;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCBannerGameApp;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCGameApp;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCHomeUI;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCPinnedApp;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCPointHistory;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCPointHistoryDetail;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCResultHistoryInfinity;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCTelecomDetailHistory;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCTelecomHistory;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCTopupHistory;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCTopupOTP;
import com.google.common.reflect.TypeToken;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.common.api.http.Http;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.helper.encrypt.RSAEncrypt;
import com.jalrolix.mocha.model.PlanInfo;
import com.jalrolix.mocha.module.daily_quest.ClaimResponse;
import com.jalrolix.mocha.module.selfcare.model.SCSubListModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestExchangeMonthlyResult;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCLeaderBoardInfoResult;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCMyRank;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCNewRank;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCReward;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCTopRank;
import com.jalrolix.mocha.module.selfcare.network.restpaser.SCCardInquiryModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.SCForYouModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.SCRankBenefitModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.SCTelecomRewardV2Response;

import java.util.HashMap;
import java.util.Map;
import java.util.ArrayList;
import java.security.PublicKey;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONObject;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Most request methods below write their endpoint as a string literal instead of reading these
 * constants, and the literals do not always use the constants' host. Editing a constant therefore
 * changes only code that names it directly, for example getFTTHBannerV2 through URL_GET_BANNER, or
 * constants built from other constants.
 */
public class WSSCRestful extends AbsRestful {

    /**
     * Image names from the voucher service are joined onto an image prefix like this one.
     * getListCategories concatenates its own literal prefix rather than reading this constant.
     */
    public static final String BASE_URL_SELF_CARE = "https://apis.selfcare.example/self-care/v1.0/api/";
    public static final String BASE_URL_IMAGE = "https://apis.selfcare.example/vms/v1/images/";

    public static final String BASE_URL_SUB_V1_1 = "https://apis.selfcare.example/csm/v1.1/api/";
    /**
     * Ends with a slash so that a package id can be appended by plain string concatenation.
     */
    public static final String PAW_GIFT_DATA_PACKAGE = "https://apis.selfcare.example/csm/v1.0/api/v2/vas-package/";


    /**
     * Wallet default and unlink endpoints. doSetDefaultWallet and doUnlinkWallet post to their own
     * literal paths instead of these constants.
     */
    public static final String POST_DEFAULT_WALLET = "https://apis.selfcare.example/myid-mytelpay/v2.0/api/mytelpay/default";
    public static final String POST_UNLINK = "https://apis.selfcare.example/myid-mytelpay/v2.0/api/mytelpay/unlink";


    /**
     * logClickFullBanner sends a GET to an equivalent path, with phoneNumber and refId as query
     * parameters.
     */
    public static final String CLICK_FULL_BANNER = "https://apis.selfcare.example/csm/v1.0/api/banner/click";


    public static final String GET_SUB = "https://apis.selfcare.example/csm/v1.0/api/subscription";
    /**
     * The first-page query (limit 10, offset 0) is part of the string itself. getSubList sends a
     * literal with the same query and adds no parameters of its own.
     */
    public static final String GET_SUB_LIST = "https://apis.selfcare.example/csm/v1.0/api/individual/subscription?limit=10&offset=0";
    public static final String GET_LIST_WALLET = "https://apis.selfcare.example/myid-mytelpay/v2.0/api/setting/list";
    public static final String PAW_BUY_PLAN_V2 = "https://apis.selfcare.example/payw/v2.0/plan/action/buy-from-suggestion";
    public static final String PAW_GIFT_PLAN_V2_CONFIRM = "https://apis.selfcare.example/payw/v1.2/plan/action/gift/confirm";
    /**
     * PAW_GIFT_PLAN and PAW_GIFT_PLAN_V2 hold the same string. The test-path variants of gift and
     * buy sit beside the versioned paths.
     */
    public static final String PAW_GIFT_PLAN_V2 = "https://apis.selfcare.example/payw/v1.2/plan/action/gift";
    public static final String PAW_GIFT_PLAN_TEST = "https://apis.selfcare.example/payw/test/plan/action/gift";
    public static final String PAW_GIFT_PLAN_RESEND_OTP = "https://apis.selfcare.example/payw/v1.2/plan/action/gift/resend-otp";
    public static final String PAW_GIFT_PLAN = "https://apis.selfcare.example/payw/v1.2/plan/action/gift";

    public static final String REQUEST_DATA_SHARE = "https://apis.selfcare.example/api/datashare/v2/request";
    /**
     * Public key text. doUnlinkWallet and doSetDefaultWallet parse an identical literal with
     * RSAEncrypt.getPublicKeyFromString and use the key to encrypt the password before posting it.
     */
    public static final String RSA_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCM8hINPizhKqEnpj330RovAB5V8fRksWh1Jtx3AJGBO7yOypKpMcTd0gfQAU23RdmogHNJ0+CRez074zP+ImZi6nNZZX4jmS8nx6/5ZPY94S/pNkAO6gtvi075OxfAz47srw93787QlqL3ubkkZIaQKXmDqZKSUKUdUnNeSvG/vQIDAQAB";
    public static final String SC_LOG_APP = "https://apis.selfcare.example/myid-home-ui/api/v1/click-app";

    /**
     * Balance-save service endpoints. registerAndUnregisterDataService and checkDataService take
     * one of these URLs as a parameter, so the caller picks the action by the URL it passes. The
     * edata unregister path is declared further down as SC_UNREGISTER_EDATA_SERVICE.
     */
    public static final String SC_REGISTER_DATA_SERVICE = "https://apis.selfcare.example/myid/quick-setting/api/balance-save-service/register";
    public static final String SC_CHECK_DATA_SERVICE = "https://apis.selfcare.example/myid/quick-setting/api/balance-save-service/check-status-data";
    public static final String SC_CHECK_EDATA_SERVICE = "https://apis.selfcare.example/myid/quick-setting/api/balance-save-service/check-status-edata";
    public static final String SC_UNREGISTER_DATA_SERVICE = "https://apis.selfcare.example/myid/quick-setting/api/balance-save-service/unregister";
    public static final String SC_REGISTER_EDATA_SERVICE = "https://apis.selfcare.example/myid/quick-setting/api/balance-save-service/register/edata";

    /**
     * Status, register and unregister paths for voice roaming and data roaming. The matching
     * methods each POST a body holding only msisdn and language. The voice-roaming unregister path
     * is declared further down as SC_UNREGISTER_ROAMING.
     */
    public static final String SC_CHECK_ROAMING = "https://apis.selfcare.example/myid/quick-setting/api/roaming-service/check-status";
    public static final String SC_REGISTER_ROAMING = "https://apis.selfcare.example/myid/quick-setting/api/roaming-service/register";

    public static final String SC_CHECK_DATA_ROAMING = "https://apis.selfcare.example/myid/quick-setting/api/data-roaming-service/check-status";
    public static final String SC_REGISTER_DATA_ROAMING = "https://apis.selfcare.example/myid/quick-setting/api/data-roaming-service/register";
    public static final String SC_UNREGISTER_DATA_ROAMING = "https://apis.selfcare.example/myid/quick-setting/api/data-roaming-service/unregister";

    /**
     * Voucher endpoints are built by concatenating the base with a path name. The voucher methods
     * send requests to their own literal URLs instead.
     */
    public static final String BASE_URL_VOUCHER = "https://apis.selfcare.example/vms/v1/clients/";
    public static final String CONSUME_VOUCHER = BASE_URL_VOUCHER + "consume-voucher";
    public static final String GET_LIST_VOUCHER = BASE_URL_VOUCHER + "search-vouchers-v2";
    public static final String REDEEM_VOUCHER = BASE_URL_VOUCHER + "redeem-voucher";
    public static final String GET_LIST_CATEGORIES = BASE_URL_VOUCHER + "categories";
    public static final String GET_LIST_CITIES = BASE_URL_VOUCHER + "cities";
    public static final String GET_MY_VOUCHER = BASE_URL_VOUCHER + "my-vouchers";

    public static final String BASE_URL_HISTORY = "https://apis.selfcare.example/csm/v1.0/api/individual/subscription/";
    /**
     * The %s takes the subscription id. getChargingHistory formats a literal with the same path
     * shape using SCUtils.getCurrentAccount().getId().
     */
    public static final String GET_RECHARGE_HISTORY = BASE_URL_HISTORY + "%s/action/search/refill-detail";
    public static final String GET_POINT_HISTORY = "https://apis.selfcare.example/csm/v1.0/api/loyalty/commons/get-balance-changes";
    /**
     * A usage path is this prefix, then the subscription id, then the usage-history suffix.
     * getAllUsageService and getUsageService build that shape inline.
     */
    private static final String BASE_URL_USAGE = "https://apis.selfcare.example/cics-history/v1.0/api/subscription/";

    public static final String GET_POSTAGE_OVERVIEW = "https://apis.selfcare.example/self-care/v1.0/api/subscription/postage";
    public static final String GET_POSTAGE_DETAIL = "https://apis.selfcare.example/self-care/v1.0/api/subscription/postage-detail";
    public static final String BASE_URL_SUB = "https://apis.selfcare.example/csm/v1.0/api/";
    public static final String BASE_URL_PACKAGES = "https://apis.selfcare.example/csm/v1.0/api/";
    public static final String GET_ACCOUNT_INFO = "https://apis.selfcare.example/self-care/v1.0/api/subscription/account-detail";
    public static final String GET_HOME_INFO = "https://apis.selfcare.example/self-care/v1.0/api/subscription/search";
    public static final String GET_HOME_PROMOTIONS = "https://apis.selfcare.example/csm/v1.0/api/vas-group";
    /**
     * Three banner constants share one value. The banner requests differ only in their query
     * parameters or a trailing id segment.
     */
    public static final String GET_HOME_BANNER = "https://apis.selfcare.example/csm/v1.0/api/banner";
    public static final String GET_HOME_BANNER_DETAIL = "https://apis.selfcare.example/csm/v1.0/api/banner";
    public static final String GET_HOME_BANNER_NOLOGIN = "https://apis.selfcare.example/myid/public/v1.0/api/banner";
    public static final String GET_LIST_BANNER_V2 = "https://apis.selfcare.example/csm/v1.0/api/banner";
    public static final String GET_HOME_FEATURES = "https://apis.selfcare.example/self-care/v1.0/api/features";
    public static final String GET_HOME_RECHARGE = "https://apis.selfcare.example/self-care/v1.0/api/data-packs/search";

    /**
     * GET_LIST_PACKAGE, GET_RECOMMENT_PACKAGE, GET_INTERNATIONAL_PACKAGE, GET_RECOMMENT_SERVICES
     * and GET_HOME_PROMOTIONS hold one string. The methods tell the calls apart by a group id path
     * segment or a groupType parameter.
     */
    public static final String GET_LIST_PACKAGE = "https://apis.selfcare.example/csm/v1.0/api/vas-group";
    public static final String GET_RECOMMENT_PACKAGE = "https://apis.selfcare.example/csm/v1.0/api/vas-group";
    public static final String GET_RECOMMENT_PACKAGE_ALL = "https://apis.selfcare.example/csm/v1.0/api/vas-group-tab";
    public static final String GET_RECOMMENT_SERVICES = "https://apis.selfcare.example/csm/v1.0/api/vas-group";
    public static final String GET_INTERNATIONAL_PACKAGE = "https://apis.selfcare.example/csm/v1.0/api/vas-group";
    public static final String GET_JUST_FOR_YOU = "https://apis.selfcare.example/csm/v1.0/api/vas-package/special-packs";
    public static final String GET_JUST_FOR_YOU_NOLOGIN = "https://apis.selfcare.example/myid/public/v1.0/vas-pack/nologin";

    /**
     * Both subscription constants hold the same value. getRegisterService and getRegisterPackage
     * append the subscription id and differ only in the groupType they send.
     */
    public static final String GET_REGISTER_SERVICES = "https://apis.selfcare.example/csm/v1.0/api/vas-package/subscription";
    public static final String GET_REGISTER_PACKAGE = "https://apis.selfcare.example/csm/v1.0/api/vas-package/subscription";
    public static final String GET_PACKAGE_DETAIL = "https://apis.selfcare.example/csm/v1.0/api/vas-package";
    /**
     * The %s takes the package id, as in getDescriptionDataShare.
     */
    public static final String GET_CONTENT_DESCRIPTION = "https://apis.selfcare.example/csm/v1.0/api/vas-package/%s";
    public static final String GET_STORES = "https://apis.selfcare.example/csm/v1.0/api/store/search";
    /**
     * Province and district share one path. getDistrict appends the branch id and a township
     * segment to it.
     */
    public static final String GET_PROVINCE = "https://apis.selfcare.example/csm/v1.0/api/branch";
    public static final String GET_DISTRICT = "https://apis.selfcare.example/csm/v1.0/api/branch";
    public static final String GET_LOYALTY = "https://apis.selfcare.example/csm/v1.0/api/loyalty";
    /**
     * History summary and detail endpoints. The matching get*History methods each send msisdn,
     * startDate, endDate and language, plus a type where a detail list is asked for.
     */
    public static final String GET_TELECOM_DETAIL_HISTORY = "https://apis.selfcare.example/history-redesign/api/subscription/data-voice-sms-history";
    public static final String GET_TELECOM_HISTORY = "https://apis.selfcare.example/history-redesign/api/subscription/data-voice-sms-summary";
    public static final String GET_TOPUP_HISTORY = "https://apis.selfcare.example/history-redesign/api/subscription/top-up-detail";
    public static final String GET_BALANCE_HISTORY = "https://apis.selfcare.example/history-redesign/api/subscription/balance-detail";
    public static final String GET_POINT_HISTORY_DETAIL = "https://apis.selfcare.example/history-redesign/api/history-loyalty-detail";
    public static final String GET_POINT_HISTORY_SUMMARY = "https://apis.selfcare.example/history-redesign/api/history-loyalty-summary";
    public static final String GET_SPECIAL_BONUS = "https://apis.selfcare.example/topup-redesign/myid-mytelpay/v1.0/api/topup/special-bonus";
    public static final String GET_TOP_UP_OTP = "https://apis.selfcare.example/topup-redesign/myid-mytelpay/v1.0/api/otp";
    public static final String FTTH_VERIFY = "https://apis.selfcare.example/csm/v1.0/api/ftth";
    public static final String FTTH_EXCHANGE = "https://apis.selfcare.example/csm/v1.0/api/ftth/loyalty-exchange";
    public static final String GET_LIST_FTTH = "https://apis.selfcare.example/csm/v1.0/api/ftth";
    /**
     * getHistoryInfinity queries this suggestion path with the phone number as phoneNo.
     */
    public static final String GET_HISTORY_INFINITY = "https://apis.selfcare.example/payw/v2.0/plan/suggestion";
    public static final String PAW_CHECK_PRICE_PLAN = "https://apis.selfcare.example/payw/v1.2/plan/action/check-price";
    public static final String PAW_CHECK_PRICE = "https://apis.selfcare.example/payw/v1.2/plan/price-config";
    public static final String PAW_BUY_PLAN = "https://apis.selfcare.example/payw/v1.2/plan/action/buy";
    public static final String PAW_BUY_PLAN_TEST = "https://apis.selfcare.example/payw/test/plan/action/buy";
    public static final String GET_OPERATOR_OF_MSISDN = "https://apis.selfcare.example/myid-mytelpay/v1.0/api/utils/operator";
    public static final String GET_LIST_PHONE_NUMBER = "https://apis.selfcare.example/myid-subs/api/v1/subscription/get-balance-accounts";
    /**
     * The same value is sent as vasType or groupType by the package methods, which spell it as a
     * literal.
     */
    public static final String PACKAGE_TYPE = "DATA_PACKAGES";

    public static final String GET_MY_RANK = "https://apis.selfcare.example/myid-leaderboard/api/v1/my-rank";
    public static final String GET_TOP_RANK = "https://apis.selfcare.example/myid-leaderboard/api/v1/leaderboard";
    public static final String GET_REWARD_DESC = "https://apis.selfcare.example/myid-leaderboard/api/v1/reward-desc";
    public static final String GET_DETAIL_INFO = "https://apis.selfcare.example/myid-leaderboard/api/v1/detail-info";
    /**
     * Base without a trailing slash, so a path joined to it must start with a slash.
     */
    public static final String BASE_URL_LEADER_BOARD = "https://apis.selfcare.example/myid-leaderboard";

    public static final String GET_DETAIL_TOP_UP = "https://apis.selfcare.example/myid-mytelpay/v1.0/api/mytelpay/service-group/TOPUP";

    public static final String BASE_URL_ACCOUNT = "https://apis.selfcare.example/myid-mytelpay/v2.0/api";
    public static final String ACCEPT_MYTEL_PAY = "https://apis.selfcare.example/myid-mytelpay/v1.0/api/mytelpay/transfer-from-temp";
    public static final String CHECK_HAS_ACCOUNT_MYTEL_PAY = "https://apis.selfcare.example/myid-mytelpay/v1.0/api/mytelpay/check-account";
    public static final String CHECK_MYTEL_PAY = "https://apis.selfcare.example/myid-mytelpay/v1.0/api/mytelpay";
    public static final String GET_LIST_MYTEL_PAY_URL = "https://apis.selfcare.example/myid-mytelpay/v1.0/api/mytelpay";
    public static final String CHECK_OPERATOR = "https://apis.selfcare.example/myid/public/v1.0/util/check-operator";

    public static final String GET_BALANCE = "https://apis.selfcare.example/account-detail/api/v1.2/individual/account-main"; // URl account balance

    public static final String NEW_ACCOUNT_INFO_URl = "https://apis.selfcare.example/api/datashare/v2/get-info";
    /**
     * The %s takes an account id. getAccountBalanceNew and getAccountDetail format their own
     * literal versions of these paths.
     */
    public static final String NEW_ACCOUNT_BALANCE_URl = "https://apis.selfcare.example/account-detail/api/v1.1/individual/%s/account-main";
    public static final String NEW_REDESIGN_ACCOUNT_DETAIL_URl = "https://apis.selfcare.example/account-detail/api/v1.1/individual/%s/account-detail";
    /**
     * A path with no host. logMAU prefixes it with the domain returned by
     * UrlConfigHelper.getConfigDomainFile().
     */
    public static final String LOG_MAU_URL = "/ReengBackendBiz/sendlogs/saveKpi";


    /**
     * Loyalty endpoints. Their methods send the phone number with a leading "+95" rewritten to
     * "0", and the language as an upper-cased Accept-Language header.
     */
    public static final String GET_CARD_INQUIRY_INFO = "https://apis.selfcare.example/loyalty/api/v3.1/customer/inquiry";
    public static final String DO_EXCHANGE_PACK = "https://apis.selfcare.example/loyalty/api/v3.1/pack/exchange";
    public static final String DO_EXTEND_MONTHLY = "https://apis.selfcare.example/loyalty/api/v3.1/exchanged/extend";
    public static final String GET_POINT_HISTORY_V2 = "https://apis.selfcare.example/loyalty/api/v3.1/history";
    public static final String GET_TELECOM_REWARD = "https://apis.selfcare.example/loyalty/v1.0/api/reward";
    public static final String BASE_URL_SCRATCH_CARD = "https://apis.selfcare.example/myid-dmgsc";
    public static final String GET_SPECIAL_PACK = "https://apis.selfcare.example/loyalty/v2.0/api/pack/j4u";
    public static final String GET_TELECOM_REWARD_V2 = "https://apis.selfcare.example/loyalty/api/v3.1/pack";

    public static final String GET_NEW_RANK = "https://apis.selfcare.example/loyalty/api/v3.1/rank/home";
    public static final String GET_RANK_BENEFIT = "https://apis.selfcare.example/loyalty/api/v3.1/rank/benefit";

    public static final String GET_DATA_FOR_YOU = "https://apis.selfcare.example/loyalty/v2.0/api/pack/j4u/exchange";

    public static final String GET_FTTH_ACCCOUNT = "https://apis.selfcare.example/ftth-myid/api/v1/customer/get-ftth-pkg-info";

    /**
     * Home layout endpoints. getAllIconApp, getListDataSearch, getGameApp and getBannerGameApp
     * attach the token only when one is stored. getHomeUi and getPinnedApp always attach it, and
     * getHomeUiNoLogin never does.
     */
    public static final String GET_HOME_UI = "https://apis.selfcare.example/myid-home-ui/api/v1/home-ui-app";
    public static final String GET_HOME_UI_NO_LOGIN = "https://apis.selfcare.example/myid-home-ui/api/v1/no-login/home-ui-app";
    public static final String GET_ALL_ICON_APP = "https://apis.selfcare.example/myid-home-ui/api/v1/category/get-apps";
    public static final String GET_GAME_APP = "https://apis.selfcare.example/myid-home-ui/api/v1/get-game-apps";
    public static final String GET_BANNER_GAME_APP = "https://apis.selfcare.example/myid-home-ui/api/v2/get-game-banners";
    public static final String GET_ALL_DATA_SEARCH = "https://apis.selfcare.example/myid-home-ui/api/v1/get-apps";
    public static final String GET_PINNED_APP = "https://apis.selfcare.example/myid-home-ui/api/v1/get-all-zone";
    public static final String GET_EDIT_APP = "https://apis.selfcare.example/myid-home-ui/api/v1/edit-all-zone";

    public static final String REFERAL_CODE_URL = "https://apis.selfcare.example/cpm/v1.0/api/refer-code";

    public static final String ENCRYPT_DATA_URL = "https://apis.selfcare.example/myid-hash/v1.0/api/jwt/generate";


    public static final String RELATE_QUESTION_URL = "https://apis.selfcare.example/myid-bankquestion/v1.0/api/question/related";
    /**
     * Each %s takes the id of the parent item: a service for its topics, a topic for its
     * questions, a question for its answers.
     */
    public static final String GET_TOPIC_OF_SERVICE_URL = "https://apis.selfcare.example/myid-bankquestion/v1.0/api/service/%s/topics";
    public static final String GET_QUESTION_OF_TOPIC_URL = "https://apis.selfcare.example/myid-bankquestion/v1.0/api/topic/%s/question";
    public static final String GET_ANSWER_OF_QUESTION_URL = "https://apis.selfcare.example/myid-bankquestion/v1.0/api/question/%s/answer";
    public static final String KEYWORD_TRENDING_URL = "https://apis.selfcare.example/myid-bankquestion/v1.0/keyword";
    public static final String GET_TRENDING_URL = "https://apis.selfcare.example/myid-bankquestion/v1.0/api/question/trending";
    public static final String GET_SERVICE_QA_URL = "https://apis.selfcare.example/myid-bankquestion/v1.0/api/service";

    public static final String CHECK_EKYC_USER = "https://apis.selfcare.example/support-ekyc/api/check-ekyc-user";

    /**
     * Version endpoints. checkLatestVersion, checkInfoVersion and getAllVersion each send
     * operatorSystem ANDROID and an upper-cased language.
     */
    public static final String BASE_URL_VERSION_APP = "https://apis.selfcare.example/change-log-version/api/";
    public static final String GET_VERSION_APP = "https://apis.selfcare.example/change-log-version/api/check-update-version";
    public static final String GET_VERSION_ALL_APP = "https://apis.selfcare.example/change-log-version/api/change-note";
    public static final String GET_VERSION_INFO_APP = "https://apis.selfcare.example/change-log-version/api/what-new";

    public static final String BASE_URL_POLICY = "https://apis.selfcare.example/loyalty/v1.0/api/";

    public static final String BASE_URL_FTTH = "https://apis.selfcare.example/ftth-selfcare/";
    public static final String BASE_URL_FTTH_V2 = "https://apis.selfcare.example/ftth-myid/api/v1/";

    public static final String BASE_URL_VAS_REDESIGN = "https://apis.selfcare.example/csm/v1.0/api/";

    /**
     * These two bases have their own hosts and explicit ports, unlike the other self-care paths.
     */
    public static final String BASE_URL_WATER_MY_HOME = "https://cbm.selfcare.example:9502/customer-billing-mgnt/v1.2/";
    public static final String BASE_URL_ELECTRIC_MY_HOME = "https://cbm-energy.selfcare.example:9604/cbm-energy/v1.0/";
    public static final String BASE_URL_QUICKSETTING = "https://apis.selfcare.example/myid/quick-setting/api/";
    public static final String BASE_URL_ANNOUNCEMENT = "https://apis.selfcare.example/announcement/api/";
    public static final String BASE_URL_BANK_QUESTION = "https://apis.selfcare.example/myid-bankquestion/v1.0/api/";

    /**
     * A relative path with no host, so it has to be joined to a base before use.
     */
    public static final String GET_ANNOUNCEMENT = "announcement/api/new-announcements";

    /**
     * Log tag used by the voucher, plan and FTTH callbacks when they log responses and failures.
     */
    private static final String TAG = WSSCRestful.class.getSimpleName();

    /**
     * Only forwards the context to AbsRestful. redeemVoucher and consumeVoucher later read that
     * context to load their error strings, and changeInfoBalance passes it to AccountMytelManager.
     */
    public WSSCRestful(Context context) {
        super(context);
    }

    /**
     * Suffix and relative path pieces for usage history. The usage methods build the same paths
     * inline.
     */
    private static final String URL_USAGE_SUFFIX = "/usage-history";
    private static final String URL_HISTORY_SUFFIX = "action/search/usage-history";
    /**
     * Base of the flash-sale paths. The URL_GET_* flash constants below append customer paths to
     * it.
     */
    private static final String URL_FLASH_DEAL = "https://api.selfcare.example/myid_v1/flash-sale/api/";
    /**
     * Relative paths with no host. Those ending in '?' or '=' expect a query string or a value to
     * be appended directly, and those containing %s expect String.format to fill in an id.
     */
    public static final String URL_GET_LIST_OTHER_BILL = "pay-other-bill/active/?accountNumber=";
    public static final String URL_GET_CUSTOMER_INFO = "customer-info";
    public static final String URL_GET_TERMINATE_INFO = "contract/terminate-info?";
    public static final String URL_GET_PACKAGE_INFO_FTTH = "package-info?";
    public static final String URL_GET_PRE_PAID = "prepaid-info?";
    public static final String UPDATE_NEW_VERSION = "https://api.selfcare.example/cpm/v1.0/api/client-version";
    public static final String URL_SUB_NEW_USER = "user/new";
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
    /**
     * These three are full URLs, although they share the URL_ prefix of the relative paths around
     * them. getFTTHBannerV2 reads URL_GET_BANNER directly.
     */
    public static final String URL_REGISTER_FTTH = "https://api.selfcare.example/ftth-myid/api/v1/customer/create";
    public static final String URL_GET_CUSTOMER_INFORMATION_FTTH = "https://api.selfcare.example/ftth-myid/api/v1/customer/get-info-ftth";
    public static final String URL_GET_BANNER = "https://api.selfcare.example/ftth-myid/api/v1/banners";
    public static final String URL_REPORT_CONTRACT_FTTH = "contract/report?";
    public static final String URL_GET_USAGE_IN_YEAR = "usage-management/currentYear/contractId/%s";
    public static final String URL_GET_PAY_TRANSACTION_BY_CONTRACT_ID = "payment-transaction/findByContractId/%s";
    public static final String URL_GET_UN_PAID_TRANSACTION_BY_CONTRACT_ID = "payment-transaction/unpaid/%s";
    public static final String URL_GET_MAKE_BILL = "payment-transaction/findById/%s";

    /**
     * Completes the roaming and balance-save groups declared earlier with their unregister paths.
     */
    public static final String SC_UNREGISTER_ROAMING = "https://api.selfcare.example/myid/quick-setting/api/roaming-service/unregister";
    public static final String SC_UNREGISTER_EDATA_SERVICE = "https://api.selfcare.example/myid/quick-setting/api/balance-save-service/unregister/edata";
    public static final String TOP_UP_MYTELPAY = "https://api.selfcare.example/topup-redesign/myid-mytelpay/v1.0/api/mytelpay/topup";
    public static final String TOP_UP_SCRATCH_CARD = "https://api.selfcare.example/csm/v1.0/api/subscription/topup";

    public static final String SHARE_DATA_URL = "https://api.selfcare.example/api/datashare/v2/confirm";
    /**
     * getRegisterService and getRecommentServices send this value as groupType, written as a
     * literal.
     */
    public static final String SERVICE_TYPE = "VAS_SERVICE";

    public static final String SEARCH_PACKAGE_URL = "https://api.selfcare.example/csm/v1.0/api/vas-package/search";
    public static final String SEARCH_QUESTION_URL = "https://api.selfcare.example/myid-bankquestion/v1.0/api/question/search";
    /**
     * Two placeholders, filled in order by the answer id and the vote value.
     */
    public static final String VOTE_ANSWER_URL = "https://api.selfcare.example/myid-bankquestion/v1.0/api/answer/%s/action/vote?vote=%s";

    /**
     * Has no placeholder, so String.format returns this pattern unchanged. checkMytelNumber sends
     * the phone number through setParams instead.
     */
    public static final String URL_CHECK_MYTEL_NUMBER = "https://api.selfcare.example/daily-quest/api/quest/check-mytel-phone-number/";
    public static final String URL_SEND_REWARD = "https://api.selfcare.example/myid/daily-quest/v3.1/api/quest/send-reward";
    public static final String URL_SEND_REWARD_GRAND_QUEST = "https://api.selfcare.example/myid/daily-quest/v3.1/api/quest/send-grand-reward";
    /**
     * The first placeholder is the phone number. The second is the EN or MY code that the calling
     * method derives from the app language.
     */
    public static final String URL_GET_INFO_GRAND_DAILY_QUEST = "https://api.selfcare.example/myid/daily-quest/v3.1/api/quest/get-info-grand-quest/%s?language=%s";
    public static final String URL_GET_INFO_DAILY_QUEST = "https://api.selfcare.example/myid/daily-quest/v3.1/api/quest/get-info-daily-quest/%s?language=%s";
    /**
     * Placeholders in order: the phone number, then the stored access token.
     */
    public static final String URL_GET_GRAND_QUEST_STATUS = "https://api.selfcare.example/daily-quest/api/quest/check-grand-completed/%s/%s";
    /**
     * getDayLoginMyID fills the single placeholder with the stored access token, not with a phone
     * number.
     */
    public static final String URL_GET_LOGIN_DAY = "https://api.selfcare.example/daily-quest/api/quest/login-process/%s";
    /**
     * The placeholder takes the phone number. The action type goes separately through setParams.
     */
    public static final String URL_GET_ACTION_STATUS_PHONE_NUMBER = "https://api.selfcare.example/daily-quest/api/quest/check-complete/%s";
    public static final String URL_GET_ACTION_PROGRESS_PHONE_NUMBER = "https://api.selfcare.example/daily-quest/api/quest/progress-of-action/%s";
    /**
     * Placeholders in order: the event code, then the phone number with a leading "+95" rewritten
     * to "0".
     */
    public static final String URL_CHECK_IN_EVENT_GRAND_QUEST = "https://api.selfcare.example/myid/daily-quest/v3.1/api/quest/check-in/%s?msisdn=%s";

    private static final String URL_GENERATE_JWT = "https://biz.backend.example:8088/ReengBackendBiz/mytel/api/";
    /**
     * Derived from the https base above, giving ".../mytel/api/generateJWT".
     */
    public static final String URL_GET_GENERATE_JWT = URL_GENERATE_JWT + "generateJWT";

    /**
     * URL_GET_LIST_FLASH_SALE and URL_GET_LIST_CAMPAIGN resolve to the same path.
     */
    public static final String URL_GET_LIST_FLASH_SALE = URL_FLASH_DEAL + "customer/campaign";
    public static final String URL_GET_TOOL_TIP_USE_DEAL = URL_FLASH_DEAL + "customer/use-deal";
    /**
     * Ends with a slash because the purchase-history methods append the phone number and a
     * ready-to-use or not-available segment.
     */
    public static final String URL_GET_LIST_HISTORY_PURCHASED = URL_FLASH_DEAL + "customer/history-purchased/";
    public static final String URL_GET_PRODUCT_DETAIL = URL_FLASH_DEAL + "customer/product-detail";
    public static final String URL_GET_LIST_CAMPAIGN = URL_FLASH_DEAL + "customer/campaign";

    // Mobile wallet payment
    public static final String URL_GET_OTP_MYTEL_PAY = "https://api.selfcare.example/myid-mytelpay/v1.0/api/flash-sale/otp";
    /**
     * The PIN check and OTP validation sit under a different service path from the OTP request
     * declared just above them.
     */
    public static final String URL_AUTH_PIN_MYTEL_PAY = "https://api.selfcare.example/myid-mytelpay_flash_sale/v1.0/api/flash-sale/auth-pin";
    public static final String URL_CHECK_HAS_ACCOUNT_MYTEL_PAY_FLASH_SALE = "https://api.selfcare.example/myid-mytelpay/v1.0/api/mytelpay/check-account";

    public static final String URL_VALIDATE_OTP_MYTEL_PAY = "https://api.selfcare.example/myid-mytelpay_flash_sale/v1.0/api/flash-sale/validate-otp";

    /**
     * Equal to the page size that getListVoucher sends as the literal 15.
     */
    private static final int SIZE_PAGE_VOUCHER = 15;

    /**
     * Reads the token from preferences on every call, so a login or logout applies to the next
     * request built. With nothing stored the result is exactly "Bearer ", the value that the
     * optional-header checks below compare against.
     */
    public static String getToken() {
        return "Bearer " + ApplicationController.self().getPref()
                .getString("SC_KEY_ACCESS_TOKEN", "");
    }

    /**
     * Pay type of the current account, or "1" when SCUtils has no current account. The home,
     * account and postage queries send it as subType.
     */
    private String getSubType() {
        return SCUtils.getCurrentAccount() != null ? SCUtils.getCurrentAccount().getPayType() : "1";
    }

    /**
     * Sends no query parameters, so the bearer token is the only subscriber-specific input to this
     * request.
     */
    public void getLoyalty(Response.Listener<RestSCLoyaltyModel> listener, Response.ErrorListener errorListener) {
        String url = "https://api.selfcare.example/csm/v1.0/api/loyalty";
        ResfulString urlCreator = new ResfulString(url);
        GsonRequest<RestSCLoyaltyModel> request = new GsonRequest<>(Request.Method.GET,
                urlCreator.toString(), RestSCLoyaltyModel.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        // addReq gets the request plus a key string. Across this class the key is usually the
        // endpoint path, and each cancelRequest call uses the same string as the addReq call in
        // its method.
        addReq(request, url);
    }

    /**
     * Main-account balance for the phone number and language taken from SCUtils. The reply is
     * parsed into RestSCLoyaltyBalanceModel.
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

    /**
     * Sends the language as an upper-cased Accept-Language header, not as a query parameter. For
     * example "en" goes out as "EN".
     */
    public void getTelecomReward(Response.Listener<RestSCTelecomRewardModel> listener, Response.ErrorListener errorListener) {
        String url = "https://api.selfcare.example/loyalty/v1.0/api/reward";
        ResfulString urlCreator = new ResfulString(url);
        GsonRequest<RestSCTelecomRewardModel> request = new GsonRequest<>(Request.Method.GET,
                urlCreator.toString(), RestSCTelecomRewardModel.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        request.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
        addReq(request, url);
    }

    /**
     * Paged point history for a phone number the caller passes in. page and size are passed
     * through unchanged, so page numbering follows whatever the server expects. A second
     * getPointHistory overload further down takes a date range instead.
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

    /**
     * Fetches the subscription list with the paging fixed inside the literal URL. Only the
     * Authorization header is added.
     */
    public void getSubList(Response.Listener<RestSCSubContentModel> listener, Response.ErrorListener errorListener) {
        String url = "https://api.selfcare.example/csm/v1.0/api/individual/subscription?limit=10&offset=0";
        ResfulString urlCreator = new ResfulString(url);
        GsonRequest<RestSCSubContentModel> request = new GsonRequest<>(Request.Method.GET,
                urlCreator.toString(), RestSCSubContentModel.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, url);
    }

    /**
     * Fetches the subscription record. As with getLoyalty, the token is the only caller-specific
     * input.
     */
    public void getSub(Response.Listener<RestSCSubModel> listener, Response.ErrorListener errorListener) {
        String url = "https://api.selfcare.example/csm/v1.0/api/subscription";
        ResfulString urlCreator = new ResfulString(url);
        GsonRequest<RestSCSubModel> request = new GsonRequest<>(Request.Method.GET,
                urlCreator.toString(), RestSCSubModel.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, url);
    }

    /**
     * Sends isdn, language and subType. With no current account, subType falls back to "1" through
     * getSubType.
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

    /**
     * Data-pack search for the current phone number and language, parsed into RestSCPackage.
     */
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
     * type is optional: when it is null the type parameter is left out. Paging is fixed at offset
     * 0 and limit 10, so only the first page is asked for.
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
        if (Utilities.notEmpty(getToken())) {
            request.setHeader("Authorization", getToken());
        }
        addReq(request, url);
    }

    /**
     * Same query as getBanners, sent to URL_GET_BANNER with no Authorization header. The reply is
     * parsed into RestSCBannerV2 rather than RestSCBanner.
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

        GsonRequest<RestSCBannerV2> request = new GsonRequest<>(Request.Method.GET,
                urlCreator.toString(), RestSCBannerV2.class, null, listener, errorListener);
        addReq(request, url);
    }

    /**
     * Sends only the optional type parameter. It is queued under the same banner key string as
     * getBanners and getNewsDetail.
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
        addReq(request, "https://api.selfcare.example/csm/v1.0/api/banner");
    }

    /**
     * The id becomes the final path segment as given. For example id "42" requests banner item 42.
     * The request is queued under the shared banner key.
     */
    public void getNewsDetail(String id, Response.Listener<RestSCNewsDetail> listener,
                              Response.ErrorListener errorListener) {
        String url = "https://api.selfcare.example/csm/v1.0/api/banner/" + id;
        ResfulString urlCreator = new ResfulString(url);

        GsonRequest<RestSCNewsDetail> request = new GsonRequest<>(Request.Method.GET,
                urlCreator.toString(), RestSCNewsDetail.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "https://api.selfcare.example/csm/v1.0/api/banner");
    }

    /**
     * Feature list with offset 0 and limit 10 fixed, so only the first ten-item page is requested.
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

    /**
     * The group id 10000 is fixed in the path. subId falls back to an empty string when there is
     * no current account, so the parameter is still sent.
     */
    public void getHomePromotions(Response.Listener<RestSCPackage> listener, Response.ErrorListener errorListener) {
        String url = "https://api.selfcare.example/csm/v1.0/api/vas-group/10000";
        ResfulString urlCreator = new ResfulString(url);
        urlCreator.addParam("isdn", SCUtils.getPhoneNumber());
        urlCreator.addParam("subId", SCUtils.getCurrentAccount() == null ? "" : SCUtils.getCurrentAccount().getId());
        urlCreator.addParam("language", SCUtils.getLanguage());

        GsonRequest<RestSCPackage> request = new GsonRequest<>(Request.Method.GET,
                urlCreator.toString(), RestSCPackage.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "https://api.selfcare.example/csm/v1.0/api/vas-group");
    }

    /**
     * Account detail for the current number. subType follows the same fallback to "1" as
     * getHomeInfo.
     */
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

    /**
     * The current account id fills the %s segment, and with no current account that segment is
     * empty. The language is upper-cased, for example "en" becomes "EN".
     */
    public void getAccountDetail(Response.Listener<RestSCAccountDetail> listener,
                                 Response.ErrorListener errorListener) {
        String url = String.format("https://api.selfcare.example/account-detail/api/v1.1/individual/%s/account-detail",
                (SCUtils.getCurrentAccount() == null ? "" : SCUtils.getCurrentAccount().getId()));
        ResfulString urlCreator = new ResfulString(url);
        urlCreator.addParam("language", SCUtils.getLanguage().toUpperCase());

        GsonRequest<RestSCAccountDetail> request = new GsonRequest<>(Request.Method.GET,
                urlCreator.toString(), RestSCAccountDetail.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, url);
    }

    /**
     * Unlike getAccountDetail, the caller supplies the account id, so any account can be queried,
     * not only the current one. The language parameter is upper-cased.
     */
    public void getAccountBalanceNew(String accountId, Response.Listener<NewAccountBalanceResponse> listener, Response.ErrorListener errorListener){
        String url = String.format("https://apis.selfcare.example/account-detail/api/v1.1/individual/%s/account-main", accountId);
        ResfulString rest = new ResfulString(url);
        rest.addParam("language", SCUtils.getLanguage().toUpperCase());
        GsonRequest<NewAccountBalanceResponse> request = new GsonRequest<>(Request.Method.GET, rest.toString(), NewAccountBalanceResponse.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, url);
    }

    /**
     * groupId is appended as a path segment. subId is sent as an empty string when there is no
     * current account.
     */
    public void getListPackage(String groupId, Response.Listener<RestSCPackage> listener, Response.ErrorListener errorListener) {
        ResfulString rest = new ResfulString("https://apis.selfcare.example/csm/v1.0/api/vas-group/" + groupId);
        rest.addParam("isdn", SCUtils.getPhoneNumber());
        rest.addParam("subId", SCUtils.getCurrentAccount() == null ? "" : SCUtils.getCurrentAccount().getId());
        rest.addParam("language", SCUtils.getLanguage());
        GsonRequest<RestSCPackage> request = new GsonRequest<>(Request.Method.GET, rest.toString(),
                RestSCPackage.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "https://apis.selfcare.example/csm/v1.0/api/vas-group");
    }

    /**
     * Asks for a fixed first page of up to 50 DATA_PACKAGES entries (offset 0, limit 50).
     * searchPackage is the variant with caller-chosen paging and an optional name filter.
     */
    public void getListAllPackage(Response.Listener<RestSCPackage> listener, Response.ErrorListener errorListener) {
        ResfulString rest = new ResfulString("https://apis.selfcare.example/csm/v1.0/api/vas-package/search");
        rest.addParam("isdn", SCUtils.getPhoneNumber());
        rest.addParam("language", SCUtils.getLanguage());
        rest.addParam("vasType", "DATA_PACKAGES");
        rest.addParam("offset", 0);
        rest.addParam("limit", 50);
        GsonRequest<RestSCPackage> request = new GsonRequest<>(Request.Method.GET, rest.toString(),
                RestSCPackage.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "https://apis.selfcare.example/csm/v1.0/api/vas-package/search");
    }

    /**
     * Returns without queueing anything, and without calling either listener, when there is no
     * current account, so a caller waiting on a callback gets none.
     */
    public void getRegisterService(Response.Listener<RestSCPackage> listener, Response.ErrorListener errorListener) {
        if (SCUtils.getCurrentAccount() == null) return;
        ResfulString rest = new ResfulString("https://apis.selfcare.example/csm/v1.0/api/vas-package/subscription/" + SCUtils.getCurrentAccount().getId());
        rest.addParam("isdn", SCUtils.getPhoneNumber());
        rest.addParam("language", SCUtils.getLanguage());
        // The VAS_SERVICE group type is what separates this call from getRegisterPackage, which
        // hits the same path with DATA_PACKAGES.
        rest.addParam("groupType", "VAS_SERVICE");
        GsonRequest<RestSCPackage> request = new GsonRequest<>(Request.Method.GET, rest.toString(),
                RestSCPackage.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "https://apis.selfcare.example/csm/v1.0/api/vas-package/subscription");
    }

    /**
     * Same early return as getRegisterService. Here subId is also sent and groupType is
     * DATA_PACKAGES.
     */
    public void getRegisterPackage(Response.Listener<RestSCPackage> listener, Response.ErrorListener errorListener) {
        if (SCUtils.getCurrentAccount() == null) return;
        ResfulString rest = new ResfulString("https://apis.selfcare.example/csm/v1.0/api/vas-package/subscription/" + SCUtils.getCurrentAccount().getId());
        rest.addParam("isdn", SCUtils.getPhoneNumber());
        rest.addParam("subId", SCUtils.getCurrentAccount() == null ? "" : SCUtils.getCurrentAccount().getId());
        rest.addParam("language", SCUtils.getLanguage());
        rest.addParam("groupType", "DATA_PACKAGES");
        GsonRequest<RestSCPackage> request = new GsonRequest<>(Request.Method.GET, rest.toString(),
                RestSCPackage.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "https://apis.selfcare.example/csm/v1.0/api/vas-package/subscription");
    }

    /**
     * Same query as getListPackage, but the reply is parsed into RestSCRecommendPackageNew.
     */
    public void getRecommentPackage(String groupId, Response.Listener<RestSCRecommendPackageNew> listener, Response.ErrorListener errorListener) {
        String url = "https://apis.selfcare.example/csm/v1.0/api/vas-group/" + groupId;
        ResfulString rest = new ResfulString(url);
        rest.addParam("isdn", SCUtils.getPhoneNumber());
        rest.addParam("subId", SCUtils.getCurrentAccount() == null ? "" : SCUtils.getCurrentAccount().getId());
        rest.addParam("language", SCUtils.getLanguage());
        GsonRequest<RestSCRecommendPackageNew> request = new GsonRequest<>(Request.Method.GET, rest.toString(),
                RestSCRecommendPackageNew.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "https://apis.selfcare.example/csm/v1.0/api/vas-group");
    }

    /**
     * Tabbed package groups for the current subscriber. subId falls back to an empty string with
     * no current account.
     */
    public void getRecommentPackageAll(Response.Listener<RestSCRecommendPackageAll> listener, Response.ErrorListener errorListener) {
        ResfulString rest = new ResfulString("https://apis.selfcare.example/csm/v1.0/api/vas-group-tab");
        rest.addParam("isdn", SCUtils.getPhoneNumber());
        rest.addParam("subId", SCUtils.getCurrentAccount() == null ? "" : SCUtils.getCurrentAccount().getId());
        rest.addParam("language", SCUtils.getLanguage());
        GsonRequest<RestSCRecommendPackageAll> request = new GsonRequest<>(Request.Method.GET, rest.toString(),
                RestSCRecommendPackageAll.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "https://apis.selfcare.example/csm/v1.0/api/vas-group-tab");
    }

    /**
     * The INTERNATIONAL groupType selects the group on the shared vas-group path.
     */
    public void getInternationalPackage(Response.Listener<RestSCRecommentPackage> listener, Response.ErrorListener errorListener) {
        ResfulString rest = new ResfulString("https://apis.selfcare.example/csm/v1.0/api/vas-group");
        rest.addParam("isdn", SCUtils.getPhoneNumber());
        rest.addParam("subId", SCUtils.getCurrentAccount() == null ? "" : SCUtils.getCurrentAccount().getId());
        rest.addParam("language", SCUtils.getLanguage());
        rest.addParam("groupType", "INTERNATIONAL");
        GsonRequest<RestSCRecommentPackage> request = new GsonRequest<>(Request.Method.GET, rest.toString(),
                RestSCRecommentPackage.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "https://apis.selfcare.example/csm/v1.0/api/vas-group");
    }

    /**
     * Sends the phone number as msisdn, whereas the vas-group calls name it isdn.
     */
    public void getListJustForYou(Response.Listener<RestSCJustForYou> listener, Response.ErrorListener errorListener) {
        ResfulString rest = new ResfulString("https://apis.selfcare.example/csm/v1.0/api/vas-package/special-packs");
        rest.addParam("msisdn", SCUtils.getPhoneNumber());
        rest.addParam("language", SCUtils.getLanguage());
        GsonRequest<RestSCJustForYou> request = new GsonRequest<>(Request.Method.GET, rest.toString(),
                RestSCJustForYou.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "https://apis.selfcare.example/csm/v1.0/api/vas-package/special-packs");
    }

    /**
     * Sends only the language and no Authorization header, so it needs no stored token.
     */
    public void getListJustForYouNoLogin(Response.Listener<RestSCJustForYou> listener, Response.ErrorListener errorListener) {
        ResfulString rest = new ResfulString("https://apis.selfcare.example/myid/public/v1.0/vas-pack/nologin");
        rest.addParam("language", SCUtils.getLanguage());
        GsonRequest<RestSCJustForYou> request = new GsonRequest<>(Request.Method.GET, rest.toString(),
                RestSCJustForYou.class, null, listener, errorListener);
        addReq(request, "https://apis.selfcare.example/myid/public/v1.0/vas-pack/nologin");
    }

    /**
     * VAS_SERVICE groups from the shared vas-group path, parsed into RestSCRecommentPackage like
     * getInternationalPackage.
     */
    public void getRecommentServices(Response.Listener<RestSCRecommentPackage> listener, Response.ErrorListener errorListener) {
        ResfulString rest = new ResfulString("https://apis.selfcare.example/csm/v1.0/api/vas-group");
        rest.addParam("isdn", SCUtils.getPhoneNumber());
        rest.addParam("subId", SCUtils.getCurrentAccount() == null ? "" : SCUtils.getCurrentAccount().getId());
        rest.addParam("language", SCUtils.getLanguage());
        rest.addParam("groupType", "VAS_SERVICE");
        GsonRequest<RestSCRecommentPackage> request = new GsonRequest<>(Request.Method.GET, rest.toString(),
                RestSCRecommentPackage.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "https://apis.selfcare.example/csm/v1.0/api/vas-group");
    }

    public void searchPackage(String packageName, int offset, int limit, String vasType, Response.Listener<RestSCPackage> listener, Response.ErrorListener errorListener) {
        // cancelRequest runs before the new request exists and with the same key that addReq
        // receives below, so it can only reach requests queued by earlier calls.
        cancelRequest("https://apis.selfcare.example/csm/v1.0/api/vas-package/search");
        ResfulString rest = new ResfulString("https://apis.selfcare.example/csm/v1.0/api/vas-package/search");
        // An empty or null name leaves the name parameter out, so only vasType and paging are
        // sent.
        if (!TextUtils.isEmpty(packageName)) {
            rest.addParam("name", packageName);
        }
        rest.addParam("vasType", vasType);
        rest.addParam("offset", offset);
        rest.addParam("limit", limit);
        GsonRequest<RestSCPackage> request = new GsonRequest<>(Request.Method.GET, rest.toString(),
                RestSCPackage.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "https://apis.selfcare.example/csm/v1.0/api/vas-package/search");
    }

    /**
     * startDate and endDate are passed through as numbers exactly as given. Their unit is set by
     * the caller.
     */
    public void getPostageOverview(long startDate, long endDate, String type, Response.Listener<RestSCPostage> listener, Response.ErrorListener errorListener) {
        ResfulString rest = new ResfulString("https://apis.selfcare.example/self-care/v1.0/api/subscription/postage");
        rest.addParam("isdn", SCUtils.getPhoneNumber());
        rest.addParam("language", SCUtils.getLanguage());
        rest.addParam("startDate", startDate);
        rest.addParam("endDate", endDate);
        rest.addParam("subType", getSubType());
        rest.addParam("type", type);
        GsonRequest<RestSCPostage> request = new GsonRequest<>(Request.Method.GET, rest.toString(),
                RestSCPostage.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "https://apis.selfcare.example/self-care/v1.0/api/subscription/postage");
    }

    public void getAllUsageService(String startDate, String endDate, Response.Listener<UsageAllServiceResponse> listener, Response.ErrorListener errorListener) {
        // Uses the key "all_usage_service" rather than a URL, so it stays apart from
        // getUsageService's "usage_service" key even though both requests hit the same path.
        cancelRequest("all_usage_service");
        String url = "https://apis.selfcare.example/cics-history/v1.0/api/subscription/"
                + (SCUtils.getCurrentAccount() == null ? "" : SCUtils.getCurrentAccount().getId()) + "/usage-history";
        ResfulString rest = new ResfulString(url);
        rest.addParam("startDate", startDate);
        rest.addParam("endDate", endDate);
        rest.addParam("serviceType", ServiceType.ALL.toString());
        GsonRequest<UsageAllServiceResponse> request = new GsonRequest<>(Request.Method.GET, rest.toString(),
                UsageAllServiceResponse.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "all_usage_service");
    }

    /**
     * type must not be null, because toString is called on it to fill the serviceType parameter.
     */
    public void getUsageService(String startDate, String endDate, ServiceType type, Response.Listener<ServiceUsageResponse> listener, Response.ErrorListener errorListener) {
        cancelRequest("usage_service");
        String url = "https://apis.selfcare.example/cics-history/v1.0/api/subscription/"
                + (SCUtils.getCurrentAccount() == null ? "" : SCUtils.getCurrentAccount().getId()) + "/usage-history";
        ResfulString rest = new ResfulString(url);
        rest.addParam("startDate", startDate);
        rest.addParam("endDate", endDate);
        rest.addParam("serviceType", type.toString());
        GsonRequest<ServiceUsageResponse> request = new GsonRequest<>(Request.Method.GET, rest.toString(),
                ServiceUsageResponse.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "usage_service");
    }

    /**
     * All paging and sort values pass through unchanged. subType uses the getSubType fallback of
     * "1".
     */
    public void getPostageDetail(long startDate, long endDate, int postType, int offset, int limit, String sort, Response.Listener<RestSCPostageDetail> listener, Response.ErrorListener errorListener) {
        ResfulString rest = new ResfulString("https://apis.selfcare.example/self-care/v1.0/api/subscription/postage-detail");
        rest.addParam("isdn", SCUtils.getPhoneNumber());
        rest.addParam("language", SCUtils.getLanguage());
        rest.addParam("startDate", startDate);
        rest.addParam("endDate", endDate);
        rest.addParam("postType", postType);
        rest.addParam("offset", offset);
        rest.addParam("limit", limit);
        rest.addParam("sort", sort);
        rest.addParam("subType", getSubType());
        GsonRequest<RestSCPostageDetail> request = new GsonRequest<>(Request.Method.GET, rest.toString(),
                RestSCPostageDetail.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "https://apis.selfcare.example/self-care/v1.0/api/subscription/postage-detail");
    }

    /**
     * The package id is appended to the path, and the phone number goes as msisdn.
     */
    public void getPackageDetail(String packageId, Response.Listener<RestSCPackageDetail> listener, Response.ErrorListener errorListener) {
        ResfulString rest = new ResfulString("https://apis.selfcare.example/csm/v1.0/api/vas-package/" + packageId);
        rest.addParam("msisdn", SCUtils.getPhoneNumber());
        rest.addParam("language", SCUtils.getLanguage());
        GsonRequest<RestSCPackageDetail> request = new GsonRequest<>(Request.Method.GET, rest.toString(),
                RestSCPackageDetail.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "https://apis.selfcare.example/csm/v1.0/api/vas-package");
    }

    /**
     * Same path and parameters as getPackageDetail, but sent as a StringRequest, so the listener
     * receives the raw body text instead of a parsed RestSCPackageDetail.
     */
    public void getDescriptionDataShare(String packageId, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        ResfulString rest = new ResfulString(String.format("https://apis.selfcare.example/csm/v1.0/api/vas-package/%s", packageId));
        rest.addParam("msisdn", SCUtils.getPhoneNumber());
        rest.addParam("language", SCUtils.getLanguage());
        StringRequest request = new StringRequest(Request.Method.GET, rest.toString(), listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "https://apis.selfcare.example/csm/v1.0/api/vas-package");
    }

    /**
     * Branch list for the current number and language. getDistrict shares its key.
     */
    public void getProvince(Response.Listener<RestSCProvince> listener, Response.ErrorListener errorListener) {
        ResfulString rest = new ResfulString("https://apis.selfcare.example/csm/v1.0/api/branch");
        rest.addParam("isdn", SCUtils.getPhoneNumber());
        rest.addParam("language", SCUtils.getLanguage());
        GsonRequest<RestSCProvince> request = new GsonRequest<>(Request.Method.GET, rest.toString(),
                RestSCProvince.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "https://apis.selfcare.example/csm/v1.0/api/branch");
    }

    /**
     * The "SCRATCH_CARD" key is shared by getProductOfferService, getListScratchCardHistory and
     * createComplain.
     */
    public void getProductOfferService(Response.Listener<RestProductService> listener, Response.ErrorListener errorListener) {
        ResfulString rest = new ResfulString("https://apis.selfcare.example/myid-dmgsc/prod-offer-service");
        GsonRequest<RestProductService> request = new GsonRequest<>(
                Request.Method.GET,
                rest.toString(), RestProductService.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "SCRATCH_CARD");
    }

    /**
     * Lists scratch-card records for the current phone number, sent as phone.
     */
    public void getListScratchCardHistory(Response.Listener<RestSCScratchCard> listener, Response.ErrorListener errorListener) {
        ResfulString rest = new ResfulString("https://apis.selfcare.example/myid-dmgsc/search");
        rest.addParam("phone", SCUtils.getPhoneNumber());
        GsonRequest<RestSCScratchCard> request = new GsonRequest<>(
                Request.Method.GET,
                rest.toString(), RestSCScratchCard.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "SCRATCH_CARD");
    }

    public void createComplain(RestComplainObject.ComplainObject map, Response.Listener<RestComplainObject> listener, Response.ErrorListener errorListener) {
        ResfulString rest = new ResfulString("https://apis.selfcare.example/myid-dmgsc/create/complain");
        // Copies ten fields of the complaint into a map keyed by the server's JSON names. The
        // image name goes out under the key "image".
        Map<String,Object> objectMap = new HashMap<>();
        objectMap.put("custIsdn", map.getCustIsdn());
        objectMap.put("custIsdnContact", map.getCustIsdnContact());
        objectMap.put("custName", map.getCustName());
        objectMap.put("fileContent", map.getFileContent());
        objectMap.put("image", map.getImageName());
        objectMap.put("prodOfferId", map.getProdOfferId());
        objectMap.put("reasonId", map.getReasonId());
        objectMap.put("receiveUser", map.getReceiveUser());
        objectMap.put("serial", map.getSerial());
        objectMap.put("status", map.getStatus());

        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(objectMap).toString());
        // The body is the JSON text of objectMap, passed as the fourth GsonRequest argument of a
        // POST.
        GsonRequest<RestComplainObject> request = new GsonRequest<>(
                Request.Method.POST,
                rest.toString(), RestComplainObject.class, new JSONObject(objectMap).toString(), listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "SCRATCH_CARD");
    }

    /**
     * branchId sits in the path, followed by a township segment. The request shares getProvince's
     * key.
     */
    public void getDistrict(String branchId, Response.Listener<RestSCProvince> listener, Response.ErrorListener errorListener) {
        ResfulString rest = new ResfulString("https://apis.selfcare.example/csm/v1.0/api/branch/" + branchId + "/township");
        rest.addParam("isdn", SCUtils.getPhoneNumber());
        rest.addParam("language", SCUtils.getLanguage());
        GsonRequest<RestSCProvince> request = new GsonRequest<>(Request.Method.GET, rest.toString(),
                RestSCProvince.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "https://apis.selfcare.example/csm/v1.0/api/branch");
    }

    /**
     * districtId goes out as townshipId and the coordinates as strings. The longtitude argument is
     * sent as the longitude parameter.
     */
    public void getStores(String branchId, String districtId, String latitude, String longtitude, Response.Listener<RestSCStore> listener, Response.ErrorListener errorListener) {
        ResfulString rest = new ResfulString("https://apis.selfcare.example/csm/v1.0/api/store/search");
        rest.addParam("isdn", SCUtils.getPhoneNumber());
        rest.addParam("language", SCUtils.getLanguage());
        rest.addParam("branchId", branchId);
        rest.addParam("townshipId", districtId);
        rest.addParam("latitude", latitude);
        rest.addParam("longitude", longtitude);
        GsonRequest<RestSCStore> request = new GsonRequest<>(Request.Method.GET, rest.toString(),
                RestSCStore.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "https://apis.selfcare.example/csm/v1.0/api/store/search");
    }


    /**
     * Requires a current account, because getId is called on SCUtils.getCurrentAccount() with no
     * null check. The request is queued under the subscription-list key, not under its own path.
     */
    public void getChargingHistory(String startDate, String endDate, final Response.Listener<RestSCChargingHistory> listener, Response.ErrorListener errorListener) {
        ResfulString resfulString = new ResfulString(String.format("https://apis.mytel.com.mm/csm/v1.0/api/individual/subscription/%s/action/search/refill-detail", SCUtils.getCurrentAccount().getId()));
        resfulString.addParam("startDate", startDate);
        resfulString.addParam("endDate", endDate);

        GsonRequest request = new GsonRequest<>(Request.Method.GET, resfulString.toString(),
                RestSCChargingHistory.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "https://apis.mytel.com.mm/csm/v1.0/api/individual/subscription?limit=10&offset=0");
    }

    /**
     * Fetches voucher categories as a JSON array and hands them to VoucherListener together with
     * the id of the special category. Any parse error or network error ends in onFail(-2, "").
     */
    public void getListCategories(final VoucherListener listener) {
        ResfulString resfulString = new ResfulString("https://apis.mytel.com.mm/vms/v1/clients/categories");

        StringRequest request = new StringRequest(Request.Method.GET, resfulString.toString(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            parseListCategoris(response,listener);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFail(-2,"");
                            Log.e(TAG, "getListCategories Exception", e);
                        }
                    }

                    // The id of the last item whose code equals "special", ignoring case, wins. If
                    // no item matches, idSpecial stays null.
                    private void parseListCategoris(String response, VoucherListener listener) throws Exception{
                        ArrayList<Category> categories = new ArrayList<>();
                        JSONArray jsonArray = new JSONArray(response);
                        String idSpecial = null;
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObj = jsonArray.getJSONObject(i);
                                String id = jsonObj.optString("id");
                                String name = jsonObj.optString("name");
                                String code = jsonObj.optString("code");
                                if("special".equalsIgnoreCase(code))
                                {
                                    idSpecial = id;
                                }
                                // getStringJSON returns "" for a missing or JSON-null iconUrl, so
                                // such an icon gets no prefix. For example "a.png" becomes the
                                // image prefix followed by "a.png".
                                String iconUrl = getStringJSON(jsonObj,"iconUrl");
                                if(!TextUtils.isEmpty(iconUrl)){
                                    iconUrl = "https://apis.mytel.com.mm/vms/v1/images/"+iconUrl;
                                }
                                categories.add(new Category(id, name, iconUrl));
                            }
                        }

                        // Called even for an empty array, with an empty list and a null idSpecial.
                        listener.onGetListCategoriesDone(categories,idSpecial);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "getListCategories error", error);
                        // Network failures and parse failures both report code -2 with an empty
                        // message, so the listener cannot tell them apart.
                        listener.onFail(-2,"");
                    }
                });
        ApplicationController.self().getPref().getString("SC_KEY_ACCESS_TOKEN", "");
        // Without a stored token no Authorization header is sent, and the request goes out
        // unauthenticated.
        if (!getToken().equals("Bearer ")) {
            request.setHeader("Authorization", getToken());
        }
        addReq(request, "https://apis.mytel.com.mm/vms/v1/clients/categories");
    }
    /**
     * Splits the user's vouchers into three lists: usable redeemed ones, consumed ones and expired
     * ones. Entries that fit none of these are dropped. After the listener is called, the list is
     * marked as changed in SCUtils.
     */
    public void getListMyVoucher(final VoucherListener listener) {
        ResfulString resfulString = new ResfulString("https://apis.mytel.com.mm/vms/v1/clients/my-vouchers");

        StringRequest request = new StringRequest(Request.Method.GET, resfulString.toString(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            ArrayList<Voucher> vouchers = new ArrayList<>();
                            ArrayList<Voucher> updatedVouchers = new ArrayList<>();
                            ArrayList<Voucher> outDateVouchers = new ArrayList<>();
                            JSONArray jsonArray = new JSONArray(response);
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                                    if(jsonObj == null){
                                        continue;
                                    }
                                    // The batch object holds the voucher definition, while the
                                    // outer object holds this user's code, usage id and status.
                                    // Entries without a batch are skipped.
                                    JSONObject batch = jsonObj.optJSONObject("batch");
                                    if(batch == null){
                                        continue;
                                    }
                                    Voucher voucher = parseVoucher(batch);
                                    String code = jsonObj.optString("code");
                                    String usingId = jsonObj.optString("id");
                                    voucher.setCode(code);
                                    voucher.setIdUsing(usingId);
                                    String status = jsonObj.optString("status");
                                    voucher.setStatus(status);
                                    // consumeTime is set only when it is present and not JSON
                                    // null, so otherwise the voucher keeps its default value.
                                    String consumeTime = getStringJSON(jsonObj,"consumeTime");
                                    if(!TextUtils.isEmpty(consumeTime)){
                                        voucher.setConsumeTime(TimeHelper.getTimeVoucher(consumeTime));
                                    }

                                    // Buckets by status and expiry. For example a REDEEMED voucher
                                    // whose validTo is one second in the past gets a difTime of
                                    // 1000, is relabelled "EXPERIED" and goes to the expired list.
                                    // A difTime of exactly 0 still counts as valid.
                                    if("REDEEMED".equals(status)){
                                        // Compared with System.currentTimeMillis(), so getValidTo
                                        // must be in epoch milliseconds for the expiry test to
                                        // hold.
                                        long difTime = System.currentTimeMillis() - voucher.getValidTo();
                                        if(difTime > 0){
                                            voucher.setStatus("EXPERIED");
                                            outDateVouchers.add(voucher);
                                        }else{
                                            vouchers.add(voucher);
                                        }
                                    }else if("CONSUMED".equals(status)){
                                        updatedVouchers.add(voucher);
                                    }else{
                                        // A status other than REDEEMED or CONSUMED is kept only if
                                        // it has expired. An unexpired one is left out of all
                                        // three lists.
                                        long difTime = System.currentTimeMillis() - voucher.getValidTo();
                                        if(difTime > 0){
                                            outDateVouchers.add(voucher);
                                        }
                                    }
                                }
                            }

                            listener.onGetListMyVoucherDone(vouchers, updatedVouchers, outDateVouchers);
                            // Set only after a successful parse and callback. A failed load leaves
                            // the flag as it was.
                            SCUtils.setHasChangeListMyVoucher(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFail(-2,"");
                            Log.e(TAG, "getListMyVoucher Exception", e);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "getListMyVoucher error", error);
                        listener.onFail(-2,"");
                    }
                });
        request.setHeader("Authorization", getToken());
        addReq(request, "https://apis.mytel.com.mm/vms/v1/clients/my-vouchers");
    }

    /**
     * Convenience form that never cancels an earlier search before queueing.
     */
    public void getListVoucher(int page, String categoryId, String cityId, String brandId, String searchKey, final VoucherListener listener) {
        getListVoucher(page, categoryId, cityId, brandId, searchKey, listener,false);
    }
    public void getListVoucher(int page, String categoryId, String cityId, String brandId, String searchKey, final VoucherListener listener,boolean isCancel) {
        // When isCancel is true, an earlier search under the same key can be cancelled before this
        // page is requested, for example when filters change.
        if(isCancel){
            cancelRequest("https://apis.mytel.com.mm/vms/v1/clients/search-vouchers-v2");
        }
        ResfulString resfulString = new ResfulString("https://apis.mytel.com.mm/vms/v1/clients/search-vouchers-v2");
        // Each filter is sent only when it is non-empty. brandId goes out as partnerId and
        // searchKey as content.
        if(!TextUtils.isEmpty(categoryId)){
            resfulString.addParam("categoryId", categoryId);
        }
        if(!TextUtils.isEmpty(cityId)){
            resfulString.addParam("cityId", cityId);
        }
        if(!TextUtils.isEmpty(brandId)){
            resfulString.addParam("partnerId", brandId);
        }
        if(!TextUtils.isEmpty(searchKey)){
            resfulString.addParam("content", searchKey);
        }
        // page passes through unchanged, and the page size is fixed at 15, the value of
        // SIZE_PAGE_VOUCHER.
        resfulString.addParam("page", page);
        resfulString.addParam("size", 15);

        StringRequest request = new StringRequest(Request.Method.GET, resfulString.toString(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            ArrayList<Voucher> vouchers = new ArrayList<>();
                            JSONObject jSonObject = new JSONObject(response);

                            // The vouchers are under "content". If it is missing or empty, the
                            // listener receives an empty list rather than a failure.
                            JSONArray jsonArray = jSonObject.optJSONArray("content");
                            if(jsonArray != null && jsonArray.length() > 0){
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    vouchers.add(parseVoucher(jsonArray.getJSONObject(i)));
                                }
                            }
                            listener.onGetListVoucherDone(vouchers);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFail(-2,"");
                            Log.e(TAG, "getListVoucher Exception", e);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "getListVoucher error", error);
                        listener.onFail(-2,"");
                    }
                });
        if (!getToken().equals("Bearer ")) {
            request.setHeader("Authorization", getToken());
        }
        addReq(request, "https://apis.mytel.com.mm/vms/v1/clients/search-vouchers-v2");
    }

    /**
     * Maps one voucher JSON object onto a Voucher. Any JSONException propagates to the calling
     * listener's catch, which reports onFail(-2, "").
     */
    private Voucher parseVoucher(JSONObject jSonObject) throws Exception{

        Voucher voucher = new Voucher();

        String id = jSonObject.optString("id");
        voucher.setId(id);

        JSONArray exchangeCosts = jSonObject.optJSONArray("exchangeCosts");
        // Only the first exchange cost is read, and any further entries are ignored.
        if(exchangeCosts != null && exchangeCosts.length() >=1){
            JSONObject jcost = exchangeCosts.getJSONObject(0);
            voucher.setExchangeBatchId(jcost.optString("batchId"));
            voucher.setExchangeloyaltyBalanceCode(jcost.optString("loyaltyBalanceCode"));
            voucher.setExchangeCost(jcost.optInt("cost"));
        }

        String title = jSonObject.optString("title");
        voucher.setTitle(title);

        String imageUrl = jSonObject.optString("imageUrl");
        voucher.setImgBg(imageUrl);

        String promotionInfo = jSonObject.optString("promotionInformation");
        voucher.setDetail(promotionInfo);

        String usageGuideline = jSonObject.optString("usageGuideline");
        voucher.setHowToUse(usageGuideline);

        // validTo is converted by TimeHelper.getTimeVoucher, and the expiry checks in
        // getListMyVoucher depend on that converted value.
        String validTo = jSonObject.optString("validTo");
        voucher.setValidTo(TimeHelper.getTimeVoucher(validTo));


        // getString throws when the key is absent, so the key must be present. An explicit JSON
        // null reads as the text "null", which skips the setter and leaves the default. For
        // example 5 sets 5, and null sets nothing.
        if(!jSonObject.getString("remainingVouchers").equals("null")){
            int remainingVouchers = jSonObject.optInt("remainingVouchers");
            voucher.setRemainingVouchers(remainingVouchers);
        }

        String type = jSonObject.optString("type");
        voucher.setType(type);

        // Each rank code is turned into a display name by SCUtils.getRankNameFromVipLevel, in
        // array order.
        JSONArray rankConstrains = jSonObject.optJSONArray("rankConstrains");
        if(rankConstrains != null && rankConstrains.length()> 0){
            ArrayList<String> rankApplys = new ArrayList<>();
            for(int i = 0; i < rankConstrains.length(); i++){
                JSONObject rankCod = rankConstrains.getJSONObject(i);
                String vipLevel = rankCod.optString("rankCode");
                String rankApply = SCUtils.getRankNameFromVipLevel(vipLevel);
                rankApplys.add(rankApply);
            }
            voucher.setRankApply(rankApplys);
        }



        // Each entry nests shop.partner: name, logo, address, phone, description and merchant id
        // come from the partner, while coordinates and city come from the shop. Entries without a
        // shop object are skipped.
        JSONArray shops = jSonObject.optJSONArray("shops");
        if(shops != null && shops.length() > 0){
            ArrayList<Shop> listShops = new ArrayList<>();
            for (int i = 0; i < shops.length(); i++) {
                JSONObject obj = shops.getJSONObject(i);
                JSONObject objShopDetail = obj.optJSONObject("shop");
                if(objShopDetail != null){
                    JSONObject objShopCore = objShopDetail.optJSONObject("partner");
                    Shop shop = new Shop();
                    // getStringJSON is used for the optional fields so that JSON nulls become ""
                    // instead of the text "null". The shop id and name use optString.
                    shop.setImgUrl(getStringJSON(objShopCore,"logoUrl"));
                    shop.setShopId(objShopCore.optString("shopId"));
                    shop.setName(objShopCore.optString("name"));
                    shop.setAddress(getStringJSON(objShopCore,"address"));
                    shop.setPhone(getStringJSON(objShopCore,"phone"));
                    shop.setLatitude(getStringJSON(objShopDetail,"latitude"));
                    shop.setLongitude(getStringJSON(objShopDetail,"longitude"));
                    shop.setDes(getStringJSON(objShopCore,"description"));
                    shop.setMerchantId(getStringJSON(objShopCore,"id"));

                    JSONObject objCity = objShopDetail.optJSONObject("city");
                    if(objCity != null){
                        String city = getStringJSON(objCity,"name");
                        shop.setCity(city);
                    }

                    listShops.add(shop);
                }
            }
            voucher.setListShop(listShops);
        }
        return voucher;
    }

    /**
     * Fetches the voucher city list and hands it to the listener as a list of City objects.
     * Failures report onFail(-2, "").
     */
    public void getListCities(final VoucherListener listener) {
        ResfulString resfulString = new ResfulString("https://apis.mytel.com.mm/vms/v1/clients/cities");
        StringRequest request = new StringRequest(Request.Method.GET, resfulString.toString(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            parseListCities(response,listener);
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.onFail(-2,"");
                            Log.e(TAG, "getListCities Exception", e);
                        }
                    }

                    private void parseListCities(String response, VoucherListener listener) throws Exception{
                        ArrayList<Object> cities = new ArrayList<>();
                        JSONArray jsonArray = new JSONArray(response);
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObj = jsonArray.getJSONObject(i);
                                String id = jsonObj.optString("id");
                                String name = jsonObj.optString("name");
                                String code = jsonObj.optString("code");
                                // The City constructor takes id, code and name in that order,
                                // which differs from Category's id, name, icon order.
                                cities.add(new City(id, code, name));
                            }
                        }
                        listener.onGetListCitiesDone(cities);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "getListCities error", error);
                        listener.onFail(-2,"");
                    }
                });

        request.setHeader("Authorization", getToken());
        addReq(request, "https://apis.mytel.com.mm/vms/v1/clients/cities");
    }

    /**
     * Redeeming goes through SelfCareAccountApi rather than addReq. A reply with success false is
     * translated into a localized message and reported as onFail(1, msg). Transport errors, parse
     * errors and setup errors report onFail(0, "").
     */
    public void redeemVoucher(String voucherCode, final VoucherListener listener) {
        try {

            SelfCareAccountApi seftcarrAccountApi = SelfCareAccountApi.getInstant(ApplicationController.self());

            seftcarrAccountApi.redeemVoucher(voucherCode, new SCAccountCallback.SCAccountApiListener() {
                @Override
                public void onSuccess(String response) {
                    Log.i(TAG, "response: " + response);
                    try {
                        JSONObject jSonObject = new JSONObject(response);
                        boolean success = jSonObject.optBoolean("success");
                        if(success){
                            listener.onRedeemVoucherSuccess();
                            // The voucher list is flagged as changed only after a successful
                            // redeem, so that a later load can pick up the new voucher.
                            SCUtils.setHasChangeListMyVoucher(true);
                        }else{
                            String errorCode = jSonObject.optString("errorCode");
                            String msg = "";
                            // Maps the server error code to a string resource. Any code not
                            // listed, including a missing errorCode (read as ""), gets the generic
                            // undefined-error message.
                            switch (errorCode){
                                case "001":
                                    msg = context.getResources().getString(R.string.sc_vc_001);
                                    break;
                                case "007":
                                    msg = context.getResources().getString(R.string.sc_vc_007);
                                    break;
                                case "009":
                                    msg = context.getResources().getString(R.string.sc_vc_009);
                                    break;
                                case "010":
                                    msg = context.getResources().getString(R.string.sc_vc_010);
                                    break;
                                case "011":
                                    msg = context.getResources().getString(R.string.sc_vc_011);
                                    break;
                                case "BALANCE_IS_NOT_ENOUGH":
                                    msg = context.getResources().getString(R.string.sc_vc_not_enought_point);
                                    break;
                                default:
                                    msg = context.getResources().getString(R.string.e601_error_but_undefined);
                            }
                            listener.onFail(1,msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        listener.onFail(0,"");
                    }
                }

                @Override
                public void onError(int errorCode, String message) {
                    listener.onFail(0,"");
                }
            });
        } catch (Exception ignored) {
            listener.onFail(0,"");
        }
    }
    /**
     * Same flow as redeemVoucher but for using a voucher, identified by both its code and its id.
     */
    public void consumeVoucher(String voucherCode,String voucherId, final VoucherListener listener) {
        try {

            SelfCareAccountApi seftcarrAccountApi = SelfCareAccountApi.getInstant(ApplicationController.self());

            seftcarrAccountApi.consumeVoucher(voucherCode,voucherId, new SCAccountCallback.SCAccountApiListener() {
                @Override
                public void onSuccess(String response) {
                    Log.i(TAG, "response: " + response);
                    try {
                        JSONObject jSonObject = new JSONObject(response);
                        boolean success = jSonObject.optBoolean("success");
                        if(success){
                            listener.onConsumeVoucherSuccess();
                            SCUtils.setHasChangeListMyVoucher(true);
                        }else{
                            String errorCode = jSonObject.optString("errorCode");
                            String msg = "";
                            switch (errorCode){
                                case "001":
                                    msg = context.getResources().getString(R.string.sc_vc_001);
                                    break;
                                case "007":
                                    msg = context.getResources().getString(R.string.sc_vc_007);
                                    break;
                                case "009":
                                    msg = context.getResources().getString(R.string.sc_vc_009);
                                    break;
                                // Unlike redeemVoucher, code "010" maps here to the
                                // not-enough-points message. There is no BALANCE_IS_NOT_ENOUGH
                                // case.
                                case "010":
                                    msg = context.getResources().getString(R.string.sc_vc_not_enought_point);
                                    break;
                                case "011":
                                    msg = context.getResources().getString(R.string.sc_vc_011);
                                    break;
                                default:
                                    msg = context.getResources().getString(R.string.e601_error_but_undefined);
                            }
                            listener.onFail(1,msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        listener.onFail(0,"");
                    }
                }

                @Override
                public void onError(int errorCode, String message) {
                    listener.onFail(0,"");
                }
            });
        } catch (Exception ignored) {
            listener.onFail(0,"");
        }
    }

    public void getUseHistory(String fromDate, String toDate, ServiceType serviceType, final Response.Listener<HistoryResponse> useHistoryListener, Response.ErrorListener errorListener) {
        // keyTag is both the cancel key and the URL prefix, so every call cancels under one key
        // whatever the subscription id is.
        String keyTag = "https://apis.mytel.com.mm/csm/v1.0/api/individual/subscription/";
        cancelRequest(keyTag);
        String subscribeId = SCUtils.getCurrentAccount() == null ? "" : SCUtils.getCurrentAccount().getId();
        String url = keyTag + subscribeId + "/action/search/usage-history";
        ResfulString resfulString = new ResfulString(url);
        resfulString.addParam("startDate", fromDate);
        resfulString.addParam("endDate", toDate);
        // serviceType must not be null, because its toString fills the type parameter.
        resfulString.addParam("type", serviceType.toString());

        GsonRequest request = new GsonRequest<>(Request.Method.GET, resfulString.toString(), HistoryResponse.class, null, useHistoryListener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, keyTag);
    }

    /**
     * Reports the client version once per install. It skips anonymous and invalid accounts, and
     * stops after the first reply that counts as success.
     */
    public void updateNewVersion() {
        ApplicationController app = ApplicationController.self();
        if(app.getReengAccountBusiness().isAnonymousLogin() || !app.getReengAccountBusiness().isValidAccount()){
            return;
        }
        if (app.getPref().getBoolean("PREF_CALL_UPDATE_VERSION_DONE", false)) {
            // version update already reported successfully
            return;
        }
        try {
            SelfCareAccountApi seftcarrAccountApi = SelfCareAccountApi.getInstant(ApplicationController.self());

            seftcarrAccountApi.updateNewVersion(new SCAccountCallback.SCAccountApiListener() {
                @Override
                public void onSuccess(String response) {
                    Log.i(TAG, "-----updateNewVersion response: " + response);
                    try {
                        JSONObject object = new JSONObject(response);
                        // optInt returns 0 when errorCode is missing, so a reply without that
                        // field also sets the done flag.
                        int errCode = object.optInt("errorCode");
                        if(errCode == 0){
                            app.getPref().edit().putBoolean("PREF_CALL_UPDATE_VERSION_DONE", true).apply();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int errorCode, String message) {
                    Log.e(TAG, "updateNewVersion error: " + message);
                }
            });
        } catch (Exception ignored) {}
    }

    /**
     * Prices a custom plan locally with no network call and returns the result synchronously
     * through onCheckPriceDone. For example data 1000 at 0.5, voice 100 at 2 and day 30 at 10 give
     * a first part of 700 and a second part of 300, for a total of ceil(1000) = 1000.
     */
    public void checkPricePlan(int data, int voice, int day, ArrayList<PAWPrice> dataListPrice, ArrayList<PAWPrice> voiceListPrice, ArrayList<PAWPrice> dayListPrice, ArrayList<PAWPrice> voiceAllowListPrice, int voiceAllowed, final PAWListener pawListener) {
        double dataUnitPrice = PAWPrice.getUnitPrice(data, dataListPrice);
        double voiceUnitPrice = PAWPrice.getUnitPrice(voice, voiceListPrice);
        double dayUnitPrice = PAWPrice.getUnitPrice(day, dayListPrice);

        // A zero data or voice quantity yields a null component, so ResultPAW gets null for that
        // part. The days component is always built.
        PAWOBject pawObjectData = data != 0 ? new PAWOBject("DATA", data, data * dataUnitPrice, dataUnitPrice, 0.0) : null;
        PAWOBject pawObjectVoice = voice != 0 ? new PAWOBject("VOICE", voice, voice * voiceUnitPrice, voiceUnitPrice, 0.0) : null;
        double totalFirstPrice = data * dataUnitPrice + voice * voiceUnitPrice;
        double totalSecondPrice = day * dayUnitPrice;
        // Rounded up only after summing, so a total of 1000.2 becomes 1001 while the component
        // prices stay fractional.
        double totalPrice = Math.ceil(totalFirstPrice + totalSecondPrice);
        // The voice-allowance lookup uses the data-plus-voice price truncated to int. For example
        // 700.9 is looked up as 700.
        int voiceAllowedUnitPrice = (int) PAWPrice.getUnitPrice((int) totalFirstPrice, voiceAllowListPrice);

        PAWOBject pawObjectDay = new PAWOBject("DAYS", day, totalSecondPrice, dayUnitPrice, voiceAllowedUnitPrice);
        ResultPAW resultPAW = new ResultPAW(totalPrice, pawObjectData, pawObjectVoice, pawObjectDay);
        pawListener.onCheckPriceDone(resultPAW);
    }

    /**
     * Loads the price tables and splits priceConfig entries into DATA, VOICE and other lists.
     * freeDaysRanges is stored as PAWPrice rows with an empty id and type and the free-day value
     * in the price slot. A missing array throws inside the try and ends in onFail(0, "").
     */
    public void getListPrice(PAWListener listener) {
        try {
            SelfCareAccountApi.getInstant(ApplicationController.self()).getPriceConfig(new SCAccountCallback.SCAccountApiListener() {
                @Override
                public void onSuccess(String object) {
                    Log.i(TAG, "response: " + object);
                    try {
                        JSONObject jsonObject = new JSONObject(object);
                        if (jsonObject.optInt("errorCode") == 0
                                && jsonObject.optJSONObject("result") != null) {
                            JSONObject data = jsonObject.optJSONObject("result");
                            // gift defaults to 0 through optInt when the field is missing.
                            int gift = data.optInt("gift");

                            ArrayList<PAWPrice> listPriceData = new ArrayList<>();
                            ArrayList<PAWPrice> listPriceVoice = new ArrayList<>();
                            ArrayList<PAWPrice> listPriceOther = new ArrayList<>();
                            ArrayList<PAWPrice> listPriceFreeDays = new ArrayList<>();

                            JSONArray priceConfigs = data.optJSONArray("priceConfig");
                            for (int i = 0; i < priceConfigs.length(); i++) {
                                JSONObject itemObject = priceConfigs.getJSONObject(i);
                                String pId = itemObject.optString("id");
                                String pType = itemObject.optString("priceType");
                                int pMinValue = itemObject.optInt("minValue");
                                int pMaxValue = itemObject.optInt("maxValue");
                                double pPrice = itemObject.optDouble("priceUnit");

                                PAWPrice item = new PAWPrice(pId, pType, pMinValue, pMaxValue, pPrice);
                                // Any priceType other than DATA or VOICE, including a missing one,
                                // goes into the "other" list.
                                if ("DATA".equals(pType)) {
                                    listPriceData.add(item);
                                } else if ("VOICE".equals(pType)) {
                                    listPriceVoice.add(item);
                                } else {
                                    listPriceOther.add(item);
                                }
                            }

                            JSONArray freeDaysRanges = data.optJSONArray("freeDaysRanges");
                            for (int i = 0; i < freeDaysRanges.length(); i++) {
                                JSONObject itemObject = freeDaysRanges.getJSONObject(i);
                                int pMinValue = itemObject.optInt("minValue");
                                int pMaxValue = itemObject.optInt("maxValue");
                                double pFreeDays = itemObject.optDouble("freeValue");
                                PAWPrice itemFreeDays = new PAWPrice("", "", pMinValue, pMaxValue, pFreeDays);
                                listPriceFreeDays.add(itemFreeDays);

                            }
                            listener.onGetPriceSuccess(listPriceData, listPriceVoice, listPriceOther, listPriceFreeDays, gift);
                        } else {
                            String message = jsonObject.optString("message");
                            listener.onFail(0, message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFail(0, "");
                    }
                }

                @Override
                public void onError(int errorCode, String error) {
                    listener.onFail(0, "");
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Buys or changes a plan through SelfCareAccountApi. On errorCode 0 it passes the prize fields
     * to the listener, then reloads the balance. On a non-zero code it forwards the server message
     * through onFail(0, message).
     */
    public void actionPlanInfinity(String plan, String fromDate, int temp, int type, int autoReNew, PAWListener listener) {
        try {
            SelfCareAccountApi.getInstant(ApplicationController.self()).actionPlan(plan, fromDate, temp, type, autoReNew, new SCAccountCallback.SCAccountApiListener() {
                @Override
                public void onSuccess(String object) {
                    Log.i(TAG, "response: " + object);

                    try {
                        JSONObject jsonObject = new JSONObject(object);
                        if (jsonObject.optInt("errorCode") == 0) {
                            String prizeName = "";
                            String actionType = "";
                            String actionValue = "";

                            // The prize fields stay empty strings when result is absent, so the
                            // success callback still fires.
                            JSONObject data = jsonObject.optJSONObject("result");
                            if (data != null) {
                                prizeName = data.optString("prizeName");
                                actionType = data.optString("prizeType");
                                actionValue = data.optString("prizeValue");
                            }
                            listener.onActionPlanInfinitySuccess(prizeName, actionType, actionValue);
                            // Runs after the listener has been told about the success, so the
                            // balance reload starts once the UI has the result.
                            changeInfoBalance();
                        } else {
                            String message = jsonObject.optString("message");
                            listener.onFail(0, message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFail(0, "");
                    }
                }

                @Override
                public void onError(int errorCode, String error) {
                    listener.onFail(0, "");
                }
            });
        } catch (Exception e) {
            listener.onFail(0, "");
        }
    }

    /**
     * Same success path as actionPlanInfinity but with planCode instead of the numeric options.
     * The success callback always gets empty prize fields.
     */
    public void actionPlanInfinityV2(String plan, String fromDate, String planCode, PAWListener listener) {
        try {
            SelfCareAccountApi.getInstant(ApplicationController.self()).actionPlanV2(plan, fromDate, planCode, new SCAccountCallback.SCAccountApiListener() {
                @Override
                public void onSuccess(String object) {
                    Log.i(TAG, "response: " + object);

                    try {
                        JSONObject jsonObject = new JSONObject(object);
                        if (jsonObject.optInt("errorCode") == 0) {
                            listener.onActionPlanInfinitySuccess("", "", "");
                            changeInfoBalance();
                        } else {
                            String message = jsonObject.optString("message");
                            listener.onFail(0, message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFail(0, "");
                    }
                }

                @Override
                public void onError(int errorCode, String error) {
                    listener.onFail(0, "");
                }
            });
        } catch (Exception e) {
            listener.onFail(0, "");
        }
    }

    /**
     * Asks AccountMytelManager to reload the balance for the current account. This client is
     * passed in as the one that manager uses.
     */
    public void changeInfoBalance() {
        AccountMytelManager.getInstance(context).loadAccountBalance(SCUtils.getCurrentAccount(), this);
    }

    /**
     * Loads FTTH data. On errorCode 0 with a result object, Gson turns that object into an
     * FTTHModel. Otherwise the server message, or "" after an exception, goes to onFail.
     */
    public void getListFTTH(FTTHListener listener) {
        try {
            SelfCareAccountApi.getInstant(ApplicationController.self()).getListFTTH(new SCAccountCallback.SCAccountApiListener() {
                @Override
                public void onSuccess(String object) {
                    Log.i(TAG, "response: " + object);
                    try {
                        JSONObject jsonObject = new JSONObject(object);
                        if (jsonObject.optInt("errorCode") == 0
                                && jsonObject.optJSONObject("result") != null) {
                            final JSONObject jsonArray = jsonObject.optJSONObject("result");
                            FTTHModel responseObject = new Gson().fromJson(jsonArray.toString(), FTTHModel.class);
                            listener.onGetListFTTH(responseObject);
                        } else {
                            String message = jsonObject.optString("message");
                            listener.onFail(0, message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFail(0, "");
                    }
                }

                @Override
                public void onError(int errorCode, String error) {
                    listener.onFail(0, "");
                }
            });
        } catch (Exception e) {
            listener.onFail(0, "");
        }
    }

    /**
     * message is read before the branch, so both success and failure pass on the server's text.
     * Transport errors send an empty message.
     */
    public void exchangeFTTH(int discountId, String lang, FTTHListener listener) {
        try {
            SelfCareAccountApi.getInstant(ApplicationController.self()).exchangeFTTH(discountId, lang, new SCAccountCallback.SCAccountApiListener() {
                @Override
                public void onSuccess(String object) {
                    Log.i(TAG, "response: " + object);
                    try {
                        JSONObject jsonObject = new JSONObject(object);
                        String message = jsonObject.optString("message");
                        if (jsonObject.optInt("errorCode") == 0 ) {
                            listener.onExchangeSuccess(0,message);
                        } else {
                            listener.onFail(0,message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFail(0, "");
                    }
                }

                @Override
                public void onError(int errorCode, String error) {
                    listener.onFail(0, "");
                }
            });
        } catch (Exception e) {
            listener.onFail(0, "");
        }
    }

    /**
     * Unlike its sibling FTTH methods, onError here forwards the error text to onFail instead of
     * an empty string.
     */
    public void verifyFTTH(FTTHListener listener) {
        try {
            SelfCareAccountApi.getInstant(ApplicationController.self()).verifyFTTH(new SCAccountCallback.SCAccountApiListener() {
                @Override
                public void onSuccess(String object) {
                    Log.i(TAG, "response: " + object);
                    try {
                        JSONObject jsonObject = new JSONObject(object);
                        String message = jsonObject.optString("message");
                        if (jsonObject.optInt("errorCode") == 0) {
                            listener.onVerifySuccess();
                        } else {
                            listener.onFail(0, message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFail(0, "");
                    }
                }

                @Override
                public void onError(int errorCode, String error) {
                    listener.onFail(0, error);
                }
            });
        } catch (Exception e) {
            listener.onFail(0, "");
        }
    }

    /**
     * Posts the referral code and phone number as JSON. A JSONException while building the body
     * means no request is queued and neither listener is called.
     */
    public void referCode(String referalCode, String phoneNumber, Response.Listener<ReferalCodeResponse> listener,
                          Response.ErrorListener errorListener) {
        String url = "https://api.operator.example/cpm/v1.0/api/refer-code";
        cancelRequest(url);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phoneNumber", phoneNumber);
            jsonObject.put("code", referalCode);

            GsonRequest<ReferalCodeResponse> stringReq = new GsonRequest(Request.Method.POST, url
                    , ReferalCodeResponse.class, jsonObject.toString(), listener, errorListener);
            stringReq.setHeader("Authorization", getToken());
            stringReq.setHeader("Content-Type", "application/json");
            addReq(stringReq, url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * GET with a Content-Type header and no body, parsed into TopupDetailResponse.
     */
    public void getTopupDetail(Response.Listener<TopupDetailResponse> listener,
                               Response.ErrorListener errorListener) {
        String url = "https://api.operator.example/myid-pay/v1.0/api/pay/service-group/TOPUP";
        GsonRequest<TopupDetailResponse> stringReq = new GsonRequest<TopupDetailResponse>(Request.Method.GET, url
                , TopupDetailResponse.class, null, listener, errorListener);
        stringReq.setHeader("Authorization", getToken());
        stringReq.setHeader("Content-Type", "application/json");
        addReq(stringReq, url);
    }

    /**
     * reject is the inverse of mpaySuggest. For example passing true sends reject false, accepting
     * the transfer.
     */
    public void acceptMytelPay(String id, boolean mpaySuggest,
                               Response.Listener<BaseResponse> listener, Response.ErrorListener errorListener) {
        String url = "https://api.operator.example/myid-pay/v1.0/api/pay/transfer-from-temp";
        cancelRequest(url);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("reject", !mpaySuggest);
            GsonRequest<BaseResponse> stringReq = new GsonRequest<BaseResponse>(Request.Method.POST, url
                    , BaseResponse.class, jsonObject.toString(), listener, errorListener);
            stringReq.setHeader("Authorization", getToken());
            stringReq.setHeader("Content-Type", "application/json");
            addReq(stringReq, url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The url argument selects the register or unregister endpoint. An empty or null phoneNumber
     * falls back to the current number from SCUtils.
     */
    public void registerAndUnregisterDataService(String url, String phoneNumber, String namePackage,
                                                 Response.Listener<BaseResponse> listener, Response.ErrorListener errorListener) {
        cancelRequest(url);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msisdn", TextUtils.isEmpty(phoneNumber) ? SCUtils.getPhoneNumber() : phoneNumber);
            jsonObject.put("namePackage", namePackage);
            jsonObject.put("language", SCUtils.getLanguage());
            GsonRequest<BaseResponse> stringReq = new GsonRequest<BaseResponse>(Request.Method.POST, url
                    , BaseResponse.class, jsonObject.toString(), listener, errorListener);
            stringReq.setHeader("Authorization", getToken());
            stringReq.setHeader("Content-Type", "application/json; charset=utf-8");
            addReq(stringReq, url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same body as registerAndUnregisterDataService, but nothing is cancelled first, and the URL
     * is the last of the three string parameters.
     */
    public void checkDataService(String phoneNumber, String namePackage, String url,
                                 Response.Listener<BaseResponse> listener, Response.ErrorListener errorListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msisdn", TextUtils.isEmpty(phoneNumber) ? SCUtils.getPhoneNumber() : phoneNumber);
            jsonObject.put("namePackage", namePackage);
            jsonObject.put("language", SCUtils.getLanguage());
            GsonRequest<BaseResponse> stringReq = new GsonRequest<BaseResponse>(Request.Method.POST, url
                    , BaseResponse.class, jsonObject.toString(), listener, errorListener);
            stringReq.setHeader("Authorization", getToken());
            stringReq.setHeader("Content-Type", "application/json; charset=utf-8");
            addReq(stringReq, url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each roaming method posts msisdn and language to a fixed path. An empty or null phone number
     * falls back to the current one, and a JSONException leaves the request unqueued with no
     * callback.
     */
    public void checkRoaming(String phoneNumber,
                             Response.Listener<BaseResponse> listener, Response.ErrorListener errorListener) {
        String url = "https://api.operator.example/myid/quick-setting/api/roaming-service/check-status";
        cancelRequest(url);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msisdn", TextUtils.isEmpty(phoneNumber) ? SCUtils.getPhoneNumber() : phoneNumber);
            jsonObject.put("language", SCUtils.getLanguage());
            GsonRequest<BaseResponse> stringReq = new GsonRequest<BaseResponse>(Request.Method.POST, url
                    , BaseResponse.class, jsonObject.toString(), listener, errorListener);
            stringReq.setHeader("Authorization", getToken());
            stringReq.setHeader("Content-Type", "application/json; charset=utf-8");
            addReq(stringReq, url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Data-roaming status check. It follows the same body and fallback rules as checkRoaming, on a
     * separate path.
     */
    public void checkDataRoaming(String phoneNumber,
                                 Response.Listener<BaseResponse> listener, Response.ErrorListener errorListener) {
        String url = "https://api.operator.example/myid/quick-setting/api/data-roaming-service/check-status";
        cancelRequest(url);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msisdn", TextUtils.isEmpty(phoneNumber) ? SCUtils.getPhoneNumber() : phoneNumber);
            jsonObject.put("language", SCUtils.getLanguage());
            GsonRequest<BaseResponse> stringReq = new GsonRequest<BaseResponse>(Request.Method.POST, url
                    , BaseResponse.class, jsonObject.toString(), listener, errorListener);
            stringReq.setHeader("Authorization", getToken());
            stringReq.setHeader("Content-Type", "application/json; charset=utf-8");
            addReq(stringReq, url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Voice-roaming register, with the same body rules as checkRoaming.
     */
    public void registerRoaming(String phoneNumber,
                                Response.Listener<BaseResponse> listener, Response.ErrorListener errorListener) {
        String url = "https://api.operator.example/myid/quick-setting/api/roaming-service/register";
        cancelRequest(url);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msisdn", TextUtils.isEmpty(phoneNumber) ? SCUtils.getPhoneNumber() : phoneNumber);
            jsonObject.put("language", SCUtils.getLanguage());
            GsonRequest<BaseResponse> stringReq = new GsonRequest<BaseResponse>(Request.Method.POST, url
                    , BaseResponse.class, jsonObject.toString(), listener, errorListener);
            stringReq.setHeader("Authorization", getToken());
            stringReq.setHeader("Content-Type", "application/json; charset=utf-8");
            addReq(stringReq, url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Voice-roaming unregister, with the same body rules as checkRoaming.
     */
    public void unregisterRoaming(String phoneNumber,
                                  Response.Listener<BaseResponse> listener, Response.ErrorListener errorListener) {
        String url = "https://api.operator.example/myid/quick-setting/api/roaming-service/unregister";
        cancelRequest(url);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msisdn", TextUtils.isEmpty(phoneNumber) ? SCUtils.getPhoneNumber() : phoneNumber);
            jsonObject.put("language", SCUtils.getLanguage());
            GsonRequest<BaseResponse> stringReq = new GsonRequest<BaseResponse>(Request.Method.POST, url
                    , BaseResponse.class, jsonObject.toString(), listener, errorListener);
            stringReq.setHeader("Authorization", getToken());
            stringReq.setHeader("Content-Type", "application/json; charset=utf-8");
            addReq(stringReq, url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Data-roaming register, with the same body rules as checkRoaming.
     */
    public void registerDataRoaming(String phoneNumber,
                                    Response.Listener<BaseResponse> listener, Response.ErrorListener errorListener) {
        String url = "https://api.operator.example/myid/quick-setting/api/data-roaming-service/register";
        cancelRequest(url);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msisdn", TextUtils.isEmpty(phoneNumber) ? SCUtils.getPhoneNumber() : phoneNumber);
            jsonObject.put("language", SCUtils.getLanguage());
            GsonRequest<BaseResponse> stringReq = new GsonRequest<BaseResponse>(Request.Method.POST, url
                    , BaseResponse.class, jsonObject.toString(), listener, errorListener);
            stringReq.setHeader("Authorization", getToken());
            stringReq.setHeader("Content-Type", "application/json; charset=utf-8");
            addReq(stringReq, url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Data-roaming unregister, with the same body rules as checkRoaming.
     */
    public void unregisterDataRoaming(String phoneNumber,
                                      Response.Listener<BaseResponse> listener, Response.ErrorListener errorListener) {
        String url = "https://api.operator.example/myid/quick-setting/api/data-roaming-service/unregister";
        cancelRequest(url);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msisdn", TextUtils.isEmpty(phoneNumber) ? SCUtils.getPhoneNumber() : phoneNumber);
            jsonObject.put("language", SCUtils.getLanguage());
            GsonRequest<BaseResponse> stringReq = new GsonRequest<BaseResponse>(Request.Method.POST, url
                    , BaseResponse.class, jsonObject.toString(), listener, errorListener);
            stringReq.setHeader("Authorization", getToken());
            stringReq.setHeader("Content-Type", "application/json; charset=utf-8");
            addReq(stringReq, url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the network operator of a number through SelfCareAccountApi. Success here means
     * errorCode 200, not 0. The operator name from result is then passed to onSuccess. Any other
     * code goes to onError along with the server message.
     */
    public void checkOperatorMsisdn(String phoneNumber, SCAccountCallback.SCAccountApiListener listener) {
        try {
            SelfCareAccountApi.getInstant(ApplicationController.self()).getOperatorMsisdn(phoneNumber, new SCAccountCallback.SCAccountApiListener() {
                @Override
                public void onSuccess(String object) {
                    Log.i(TAG, "response: " + object);

                    try {
                        JSONObject jsonObject = new JSONObject(object);
                        final String message = jsonObject.optString("message");
                        if (jsonObject.optInt("errorCode") == 200) {
                            // A success reply without a result object throws inside the try, which
                            // reports onError(0, exception message).
                            listener.onSuccess(jsonObject.optJSONObject("result").optString("operator"));
                        } else {
                            listener.onError(jsonObject.optInt("errorCode"), message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onError(0, e.getMessage());
                    }
                }

                @Override
                public void onError(int errorCode, String error) {
                    listener.onError(errorCode, error);
                }
            });
        } catch (Exception e) {
            listener.onError(0, e.getMessage());
        }
    }

    /**
     * The phone number fills the path, while the action type goes through setParams rather than
     * the URL. It is queued with addReq without a key.
     */
    public void getStatusActionPhoneNumber(String type, Response.Listener<BaseResponse> listener,
                                           Response.ErrorListener errorListener) {
        String url = String.format("https://api.operator.example/daily-quest/api/quest/check-complete/%s"
                , SCUtils.getPhoneNumber());
        GsonRequest<BaseResponse> stringReq
                = new GsonRequest<BaseResponse>(Request.Method.GET, url, BaseResponse.class, null, listener, errorListener);
        stringReq.setParams("type", type);
        stringReq.setHeader("Authorization", getToken());
        addReq(stringReq);
    }

    /**
     * Same shape as getStatusActionPhoneNumber, but the reply parses into DailyQuestResponse.
     */
    public void getProgressActionPhoneNumber(String type, Response.Listener<DailyQuestResponse> listener, Response.ErrorListener errorListener) {
        String url = String.format("https://api.telco.example/daily-quest/api/quest/progress-of-action/%s", SCUtils.getPhoneNumber());
        GsonRequest request = new GsonRequest(Request.Method.GET, url, DailyQuestResponse.class,
                null, listener, errorListener);
        request.setParams("type", type);
        String token = getToken();
        request.setHeader("Authorization", token);
        addReq(request);
    }

    public void getDayLoginMyID(Response.Listener<DailyQuestResponse> listener, Response.ErrorListener errorListener) {
        String token = ApplicationController.self().getPref().getString("SC_KEY_ACCESS_TOKEN", "");
        // The stored access token is placed in the path, and getToken also sends it as the
        // Authorization header.
        String url = String.format("https://api.telco.example/daily-quest/api/quest/login-process/%s", token);
        GsonRequest request = new GsonRequest(Request.Method.GET, url, DailyQuestResponse.class,
                null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request);
    }

    public void getGrandQuestStatus(Response.Listener<BaseResponse> listener, Response.ErrorListener errorListener) {
        String token = ApplicationController.self().getPref().getString("SC_KEY_ACCESS_TOKEN", "");
        // The phone number and the stored access token both go into the path.
        String url = String.format("https://api.telco.example/daily-quest/api/quest/check-grand-completed/%s/%s", SCUtils.getPhoneNumber(), token);
        GsonRequest request = new GsonRequest(Request.Method.GET, url, BaseResponse.class,
                null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request);
    }

    /**
     * Maps the app language to the two codes this service accepts. For example "mu" or "my"
     * becomes "MY", and anything else, such as "en", becomes "EN".
     */
    public void getInfoDailyQuestInfo(Response.Listener<InfoDailyQuestResponse> listener, Response.ErrorListener errorListener) {
        String language = SCUtils.getLanguage().toUpperCase();
        String param = "EN";
        if (language.equals("MU") || language.equals("MY")) {
            param = "MY";
        }
        String url = String.format("https://api.telco.example/myid/daily-quest/v3.1/api/quest/get-info-daily-quest/%s?language=%s", SCUtils.getPhoneNumber(), param);
        GsonRequest request = new GsonRequest(Request.Method.GET, url, InfoDailyQuestResponse.class,
                null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        request.setHeader("Content-Type", "application/json");
        addReq(request, "getInfoDailyQuestInfo");
    }

    /**
     * Same language mapping as getInfoDailyQuestInfo, for the grand quest, without the
     * Content-Type header.
     */
    public void getInfoGrandDailyQuestInfo(Response.Listener<InfoGrandDailyQuestResponse> listener, Response.ErrorListener errorListener) {
        String language = SCUtils.getLanguage().toUpperCase();
        String param = "EN";
        if (language.equals("MU") || language.equals("MY")) {
            param = "MY";
        }
        String url = String.format("https://api.telco.example/myid/daily-quest/v3.1/api/quest/get-info-grand-quest/%s?language=%s", SCUtils.getPhoneNumber(), param);
        GsonRequest request = new GsonRequest(Request.Method.GET, url, InfoGrandDailyQuestResponse.class,
                null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "getInfoGrandDailyQuestInfo");
    }

    /**
     * Posts msisdn, the day number and the mapped EN or MY language. A JSONException leaves the
     * request unqueued with no callback.
     */
    public void requestRewardDaily(int dayNumber, Response.Listener<BaseResponse> listener, Response.ErrorListener errorListener) {
        String language = SCUtils.getLanguage().toUpperCase();
        String param = "EN";
        if (language.equals("MU") || language.equals("MY")) {
            param = "MY";
        }
        ApplicationController.self().getPref().getString("SC_KEY_ACCESS_TOKEN", "");
        String url = "https://api.telco.example/myid/daily-quest/v3.1/api/quest/send-reward";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msisdn", SCUtils.getPhoneNumber());
            jsonObject.put("dayNumber", dayNumber);
            jsonObject.put("language", param);
            GsonRequest request = new GsonRequest(Request.Method.POST, url, BaseResponse.class,
                    jsonObject.toString(), listener, errorListener);
            request.setHeader("Authorization", getToken());
            addReq(request, "sendRewardForUser");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as requestRewardDaily without a day number. It is queued with addReq without a key.
     */
    public void requestRewardGrandQuest(Response.Listener<BaseResponse> listener, Response.ErrorListener errorListener) {
        String language = SCUtils.getLanguage().toUpperCase();
        String param = "EN";
        if (language.equals("MU") || language.equals("MY")) {
            param = "MY";
        }
        ApplicationController.self().getPref().getString("SC_KEY_ACCESS_TOKEN", "");
        String url = "https://api.telco.example/myid/daily-quest/v3.1/api/quest/send-grand-reward";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msisdn", SCUtils.getPhoneNumber());
            jsonObject.put("language", param);
            GsonRequest request = new GsonRequest(Request.Method.POST, url, BaseResponse.class,
                    jsonObject.toString(), listener, errorListener);
            request.setHeader("Authorization", getToken());
            addReq(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void doCheckInEventGrandQuest(String code, Response.Listener<BaseResponse> listener, Response.ErrorListener errorListener) {
        new JSONObject();
        String msisdn = SCUtils.getPhoneNumber();
        // A leading "+95" becomes "0". For example "+95123" becomes "0123". Other formats pass
        // through unchanged.
        if (msisdn.startsWith("+95")) {
            msisdn = msisdn.replace("+95", "0");
        }
        String url = String.format("https://api.telco.example/myid/daily-quest/v3.1/api/quest/check-in/%s?msisdn=%s", code, msisdn);
        GsonRequest request = new GsonRequest(Request.Method.POST, url, BaseResponse.class,
                null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request);
    }

    /**
     * The msisdn reaches the server only through setParams, because the format pattern has no
     * placeholder.
     */
    public void checkMytelNumber(Response.Listener<BaseResponse> listener, Response.ErrorListener errorListener) {
        String url = String.format("https://api.telco.example/daily-quest/api/quest/check-mytel-phone-number/", SCUtils.getPhoneNumber());
        GsonRequest request = new GsonRequest(Request.Method.GET, url, BaseResponse.class,
                null, listener, errorListener);
        request.setParams("msisdn", SCUtils.getPhoneNumber());
        String token = getToken();
        request.setHeader("Authorization", token);
        addReq(request);
    }

    /**
     * Checks eKYC status for the current number, sent as msisdn.
     */
    public void checkEKYCUser(Response.Listener<RestSCCheckEkyc> listener, Response.ErrorListener errorListener) {
        ResfulString url = new ResfulString("https://api.telco.example/support-ekyc/api/check-ekyc-user");
        url.addParam("msisdn", SCUtils.getPhoneNumber());
        String requestUrl = url.toString();
        GsonRequest request = new GsonRequest(Request.Method.GET, requestUrl, RestSCCheckEkyc.class,
                null, listener, errorListener);
        String token = getToken();
        request.setHeader("Authorization", token);
        addReq(request, "https://api.telco.example/support-ekyc/api/check-ekyc-user");
    }

    /**
     * Returns "" when the key is absent or holds JSON null, whereas optString would return "null"
     * for an explicit null. For example {"a": null} gives "".
     */
    private String getStringJSON(JSONObject item, String key) throws Exception {
        String value = "";
        if (!item.isNull(key)) {
            value = item.optString(key);
        }
        return value;
    }

    /**
     * Wallet account status for the token holder, with the language as a query parameter.
     */
    public void checkMytelPayAccount(Response.Listener<RestSCMytelPay> listener, Response.ErrorListener errorListener) {
        ResfulString url = new ResfulString("https://api.telco.example/myid-mytelpay/v1.0/api/mytelpay");
        url.addParam("language", SCUtils.getLanguage());
        String requestUrl = url.toString();
        GsonRequest request = new GsonRequest(Request.Method.GET, requestUrl, RestSCMytelPay.class,
                null, listener, errorListener);
        String token = getToken();
        request.setHeader("Authorization", token);
        addReq(request, "https://api.telco.example/myid-mytelpay/v1.0/api/mytelpay");
    }

    /**
     * The msisdn comes from the caller, not from SCUtils, so any number can be checked.
     */
    public void checkOperator(String msisdn, Response.Listener<RestSCOperator> listener, Response.ErrorListener errorListener) {
        ResfulString url = new ResfulString("https://api.telco.example/myid/public/v1.0/util/check-operator");
        url.addParam("msisdn", msisdn);
        url.addParam("language", SCUtils.getLanguage());
        String requestUrl = url.toString();
        GsonRequest request = new GsonRequest(Request.Method.GET, requestUrl, RestSCOperator.class,
                null, listener, errorListener);
        String token = getToken();
        request.setHeader("Authorization", token);
        addReq(request, "https://api.telco.example/myid/public/v1.0/util/check-operator");
    }

    /**
     * The msisdn comes from the caller and is sent as phoneNo.
     */
    public void getSpecialBonus(String msisdn, Response.Listener<RestSCBonus> listener, Response.ErrorListener errorListener) {
        ResfulString url = new ResfulString("https://api.telco.example/topup-redesign/myid-mytelpay/v1.0/api/topup/special-bonus");
        url.addParam("phoneNo", msisdn);
        url.addParam("language", SCUtils.getLanguage());
        String requestUrl = url.toString();
        GsonRequest request = new GsonRequest(Request.Method.GET, requestUrl, RestSCBonus.class,
                null, listener, errorListener);
        String token = getToken();
        request.setHeader("Authorization", token);
        addReq(request, "https://api.telco.example/topup-redesign/myid-mytelpay/v1.0/api/topup/special-bonus");
    }

    //Flash sale
    public void getCampaign(Response.Listener<RestFSCampaign> listener, Response.ErrorListener errorListener) {
        // Lists flash-sale campaigns. The token is the only caller-specific input.
        ResfulString url = new ResfulString("https://api.telco.example/myid_v1/flash-sale/api/customer/campaign");
        String requestUrl = url.toString();
        GsonRequest request = new GsonRequest(Request.Method.GET, requestUrl, RestFSCampaign.class,
                null, listener, errorListener);
        String token = getToken();
        request.setHeader("Authorization", token);
        addReq(request, "https://api.telco.example/myid_v1/flash-sale/api/customer/campaign");
    }

    public void getProductDetailFlashDeal(Long campaignId, Long promotionId, Long productId, Response.Listener<RestFSProduct> listener, Response.ErrorListener errorListener) {
        // The three ids plus the current number identify the product detail.
        ResfulString url = new ResfulString("https://api.telco.example/myid_v1/flash-sale/api/customer/product-detail");
        url.addParam("campaignId", campaignId);
        url.addParam("promotionId", promotionId);
        url.addParam("productId", productId);
        url.addParam("msisdn", SCUtils.getPhoneNumber());
        String requestUrl = url.toString();
        GsonRequest request = new GsonRequest(Request.Method.GET, requestUrl, RestFSProduct.class,
                null, listener, errorListener);
        String token = getToken();
        request.setHeader("Authorization", token);
        addReq(request, "https://api.telco.example/myid_v1/flash-sale/api/customer/product-detail");
    }

    public void getListReadyToUse(Response.Listener<RestFSPurchaseHistory> listener, Response.ErrorListener errorListener) {
        // substring(1) drops the first character of the stored number, for example "+1234" becomes
        // "1234", and throws if the number is empty.
        ResfulString url = new ResfulString("https://api.telco.example/myid_v1/flash-sale/api/customer/history-purchased/"
                + SCUtils.getPhoneNumber().substring(1) + "/ready-to-use");
        String requestUrl = url.toString();
        GsonRequest request = new GsonRequest(Request.Method.GET, requestUrl, RestFSPurchaseHistory.class, null, listener, errorListener);
        String token = getToken();
        request.setHeader("Authorization", token);
        addReq(request, "https://api.telco.example/myid_v1/flash-sale/api/customer/history-purchased/");
    }

    public void getListNotAvailableMyRedeem(Response.Listener<RestFSPurchaseHistory> listener, Response.ErrorListener errorListener) {
        // Same number handling as getListReadyToUse, for the not-available list. Both share one
        // key.
        ResfulString url = new ResfulString("https://api.telco.example/myid_v1/flash-sale/api/customer/history-purchased/"
                + SCUtils.getPhoneNumber().substring(1) + "/not-available");
        String requestUrl = url.toString();
        GsonRequest request = new GsonRequest(Request.Method.GET, requestUrl, RestFSPurchaseHistory.class, null, listener, errorListener);
        String token = getToken();
        request.setHeader("Authorization", token);
        addReq(request, "https://api.telco.example/myid_v1/flash-sale/api/customer/history-purchased/");
    }

    /**
     * Checks whether the current number has a wallet account, sent as phoneNo.
     */
    public void checkHasAccountMytelPayFlashSale(Response.Listener<AbsResultData> listener, Response.ErrorListener errorListener) {
        ResfulString url = new ResfulString("https://api.telco.example/myid-mytelpay/v1.0/api/mytelpay/check-account");
        url.addParam("phoneNo", SCUtils.getPhoneNumber());
        String requestUrl = url.toString();
        GsonRequest request = new GsonRequest(Request.Method.GET, requestUrl, AbsResultData.class,
                null, listener, errorListener);
        String token = getToken();
        request.setHeader("Authorization", token);
        addReq(request, "https://api.telco.example/myid-mytelpay/v1.0/api/mytelpay/check-account");
    }

    /**
     * Requests an OTP for the current number, with the reply parsed into AbsResultData.
     */
    public void getOtpMytelPayFlashSale(Response.Listener<AbsResultData> listener, Response.ErrorListener errorListener) {
        ResfulString url = new ResfulString("https://api.telco.example/myid-mytelpay/v1.0/api/flash-sale/otp");
        url.addParam("phoneNo", SCUtils.getPhoneNumber());
        String requestUrl = url.toString();
        GsonRequest request = new GsonRequest(Request.Method.GET, requestUrl, AbsResultData.class,
                null, listener, errorListener);
        String token = getToken();
        request.setHeader("Authorization", token);
        addReq(request, "https://api.telco.example/myid-mytelpay/v1.0/api/flash-sale/otp");
    }

    /**
     * Fetches the flash-sale usage tooltip as a RestSCString.
     */
    public void getToolTipFlashSale(Response.Listener<RestSCString> listener, Response.ErrorListener errorListener) {
        ResfulString url = new ResfulString("https://api.telco.example/myid_v1/flash-sale/api/customer/use-deal");
        String requestUrl = url.toString();
        GsonRequest request = new GsonRequest(Request.Method.GET, requestUrl, RestSCString.class,
                null, listener, errorListener);
        String token = getToken();
        request.setHeader("Authorization", token);
        addReq(request, "https://api.telco.example/myid_v1/flash-sale/api/customer/use-deal");
    }

    /**
     * The PIN travels in the JSON body together with the current number. A JSONException leaves
     * the request unqueued.
     */
    public void authPinMytelPayFlashSale(String pin, Response.Listener<AbsResultData> listener, Response.ErrorListener errorListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            String url = "https://api.telco.example/myid-mytelpay_flash_sale/v1.0/api/flash-sale/auth-pin";
            jsonObject.put("phoneNumber", SCUtils.getPhoneNumber());
            jsonObject.put("pin", pin);
            GsonRequest request = new GsonRequest(Request.Method.POST, url, AbsResultData.class,
                    jsonObject.toString(), listener, errorListener);
            String token = getToken();
            request.setHeader("Authorization", token);
            request.setHeader("Content-Type", "application/json");
            addReq(request, "https://api.telco.example/myid-mytelpay_flash_sale/v1.0/api/flash-sale/auth-pin");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The OTP and the four ids identify the purchase being confirmed. A null Long is put into the
     * JSON as given.
     */
    public void validateOtpMytelPayFlashSale(Long productId, Long campaignId, Long promotionId, Long promotionProductId, String otp, Response.Listener<AbsResultData> listener, Response.ErrorListener errorListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            String url = "https://api.telco.example/myid-mytelpay_flash_sale/v1.0/api/flash-sale/validate-otp";
            jsonObject.put("msisdn", SCUtils.getPhoneNumber());
            jsonObject.put("otp", otp);
            jsonObject.put("productId", productId);
            jsonObject.put("campaignId", campaignId);
            jsonObject.put("promotionId", promotionId);
            jsonObject.put("promotionProductId", promotionProductId);
            GsonRequest request = new GsonRequest(Request.Method.POST, url, AbsResultData.class,
                    jsonObject.toString(), listener, errorListener);
            String token = getToken();
            request.setHeader("Authorization", token);
            request.setHeader("Content-Type", "application/json");
            addReq(request, "https://api.telco.example/myid-mytelpay_flash_sale/v1.0/api/flash-sale/validate-otp");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void getListFlashDealsAvailable(Long campaignId, Response.Listener<ListDealsResponse> listener, Response.ErrorListener errorListener) {
        // The campaign id is a path segment. The three deal-list methods share the campaign key.
        ResfulString url = new ResfulString("https://api.telco.example/myid_v1/flash-sale/api/customer/campaign/" + campaignId
                + "/products");
        url.addParam("msisdn", SCUtils.getPhoneNumber());
        String requestUrl = url.toString();
        GsonRequest request = new GsonRequest(Request.Method.GET, requestUrl, ListDealsResponse.class,
                null, listener, errorListener);
        String token = getToken();
        request.setHeader("Authorization", token);
        addReq(request, "https://api.telco.example/myid_v1/flash-sale/api/customer/campaign");
    }

    public void getListFlashDealsNotAvailable(Long campaignId, Response.Listener<ListDealsResponse> listener, Response.ErrorListener errorListener) {
        // Same as getListFlashDealsAvailable, for the products-not-available segment.
        ResfulString url = new ResfulString("https://api.telco.example/myid_v1/flash-sale/api/customer/campaign/" + campaignId
                + "/products-not-available");
        url.addParam("msisdn", SCUtils.getPhoneNumber());
        String requestUrl = url.toString();
        GsonRequest request = new GsonRequest(Request.Method.GET, requestUrl, ListDealsResponse.class,
                null, listener, errorListener);
        String token = getToken();
        request.setHeader("Authorization", token);
        addReq(request, "https://api.telco.example/myid_v1/flash-sale/api/customer/campaign");
    }

    public void getListOtherDeal(Long campaignId, Long promotionId, Long productId, Response.Listener<ListDealsResponse> listener, Response.ErrorListener errorListener) {
        // Other deals of a campaign, excluding nothing on the client side. promotionId and
        // productId are sent as query parameters.
        ResfulString url = new ResfulString("https://api.telco.example/myid_v1/flash-sale/api/customer/campaign/" + campaignId
                + "/other-deals");
        url.addParam("promotionId", promotionId);
        url.addParam("productId", productId);
        url.addParam("msisdn", SCUtils.getPhoneNumber());
        String requestUrl = url.toString();
        GsonRequest request = new GsonRequest(Request.Method.GET, requestUrl, ListDealsResponse.class,
                null, listener, errorListener);
        String token = getToken();
        request.setHeader("Authorization", token);
        addReq(request, "https://api.telco.example/myid_v1/flash-sale/api/customer/campaign");
    }

    //LatestVersionApp
    public void checkLatestVersion(Response.Listener<RestSCLatestVersionAppModel> listener, Response.ErrorListener errorListener) {
        // The version sent is a fixed literal, not read from the installed build, so the reply
        // reflects that fixed value.
        ResfulString url = new ResfulString("https://api.telco.example/change-log-version/api/check-update-version");
        url.addParam("operatorSystem", "ANDROID");
        url.addParam("language", SCUtils.getLanguage().toUpperCase());
        url.addParam("version", "1.0.96");
        String requestUrl = url.toString();
        GsonRequest request = new GsonRequest(Request.Method.GET, requestUrl, RestSCLatestVersionAppModel.class,
                null, listener, errorListener);
        String token = getToken();
        request.setHeader("Authorization", token);
        addReq(request, "https://api.telco.example/change-log-version/api/check-update-version");
    }

    //InfoVersionApp
    public void checkInfoVersion(Response.Listener<RestSCInfoVersionAppModel> listener, Response.ErrorListener errorListener) {
        // Same parameters as checkLatestVersion, sent to the what's-new path.
        ResfulString url = new ResfulString("https://api.telco.example/change-log-version/api/what-new");
        url.addParam("operatorSystem", "ANDROID");
        url.addParam("language", SCUtils.getLanguage().toUpperCase());
        url.addParam("version", "1.0.96");
        String requestUrl = url.toString();
        GsonRequest request = new GsonRequest(Request.Method.GET, requestUrl, RestSCInfoVersionAppModel.class,
                null, listener, errorListener);
        String token = getToken();
        request.setHeader("Authorization", token);
        addReq(request, "https://api.telco.example/change-log-version/api/what-new");
    }

    public void getAllVersion(Response.Listener<RestSCAllVersionAppModel> listener, Response.ErrorListener errorListener){
        // Change notes for all versions. No version parameter is sent.
        ResfulString request = new ResfulString("https://api.selfcare.example/change-log-version/api/change-note");
        request.addParam("operatorSystem","ANDROID");
        request.addParam("language", SCUtils.getLanguage().toUpperCase());
        GsonRequest<RestSCAllVersionAppModel> xmlRequest = new GsonRequest<>(Request.Method.GET,
                request.toString(), RestSCAllVersionAppModel.class, null,
                listener, errorListener);

        xmlRequest.setHeader("Authorization", getToken());

        addReq(xmlRequest, "https://api.selfcare.example/change-log-version/api/change-note");
    }
    public void topupScratchCard(String phoneNumber, String pinCode, Response.Listener<AbsResultData> listener, Response.ErrorListener errorListener){
        // Posts msisdn, pinCode and language. The msisdn comes from the caller exactly as given.
        cancelRequest("https://api.selfcare.example/csm/v1.0/api/subscription/topup");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msisdn", phoneNumber);
            jsonObject.put("pinCode", pinCode);
            jsonObject.put("language", SCUtils.getLanguage());
            GsonRequest<AbsResultData> request = new GsonRequest<>(Request.Method.POST,
                    "https://api.selfcare.example/csm/v1.0/api/subscription/topup", AbsResultData.class, jsonObject.toString(), listener, errorListener);

            request.setHeader("Authorization", getToken());
            request.setHeader("Content-Type", "application/json");
            addReq(request, "https://api.selfcare.example/csm/v1.0/api/subscription/topup");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public void getTopUpOTP(String msisdn, String pin, Response.Listener<RestSCTopupOTP> listener, Response.ErrorListener errorListener) {
        // The number is normalized by SCUtils.formatPhoneNumber before it goes into the body,
        // together with the PIN.
        String phoneNumber = SCUtils.formatPhoneNumber(msisdn);
        cancelRequest("https://api.selfcare.example/topup-redesign/myid-mytelpay/v1.0/api/otp");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msisdn", phoneNumber);
            jsonObject.put("pin", pin);
            GsonRequest<RestSCTopupOTP> request = new GsonRequest<>(Request.Method.POST,
                    "https://api.selfcare.example/topup-redesign/myid-mytelpay/v1.0/api/otp", RestSCTopupOTP.class, jsonObject.toString(), listener, errorListener);

            request.setHeader("Authorization", getToken());
            request.setHeader("Content-Type", "application/json");
            addReq(request, "https://api.selfcare.example/topup-redesign/myid-mytelpay/v1.0/api/otp");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public void topupMytelPay(String phoneNo, String pin, String otp, String otpId, String walletPhone, Long amount, Response.Listener<AbsResultData> listener, Response.ErrorListener errorListener){
        // Only walletPhone is normalized. phoneNo is sent exactly as the caller passed it.
        String phoneNumber = SCUtils.formatPhoneNumber(walletPhone);
        cancelRequest("https://api.selfcare.example/topup-redesign/myid-mytelpay/v1.0/api/mytelpay/topup");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phoneNo", phoneNo);
            jsonObject.put("pin", pin);
            jsonObject.put("otp", otp);
            jsonObject.put("otpId", otpId);
            jsonObject.put("walletPhone", phoneNumber);
            jsonObject.put("amount", amount);
            GsonRequest<AbsResultData> request = new GsonRequest<>(Request.Method.POST,
                    "https://api.selfcare.example/topup-redesign/myid-mytelpay/v1.0/api/mytelpay/topup", AbsResultData.class, jsonObject.toString(), listener, errorListener);

            request.setHeader("Authorization", getToken());
            request.setHeader("Content-Type", "application/json");
            addReq(request, "https://api.selfcare.example/topup-redesign/myid-mytelpay/v1.0/api/mytelpay/topup");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public void getTelecomHistory(String startDate, String endDate, Response.Listener<RestSCTelecomHistory> listener, Response.ErrorListener errorListener) {
        // The four history methods each share their query shape (msisdn, startDate, endDate,
        // language) and use their own path as the key.
        cancelRequest("https://api.selfcare.example/history-redesign/api/subscription/data-voice-sms-summary");
        ResfulString request = new ResfulString("https://api.selfcare.example/history-redesign/api/subscription/data-voice-sms-summary");
        request.addParam("msisdn", SCUtils.getPhoneNumber());
        request.addParam("startDate", startDate);
        request.addParam("endDate", endDate);
        request.addParam("language", SCUtils.getLanguage());
        GsonRequest<RestSCTelecomHistory> xmlRequest = new GsonRequest<>(Request.Method.GET,
                request.toString(), RestSCTelecomHistory.class, null, listener, errorListener);

        xmlRequest.setHeader("Authorization", getToken());

        addReq(xmlRequest, "https://api.selfcare.example/history-redesign/api/subscription/data-voice-sms-summary");
    }
    public void getTopupHistory(String startDate, String endDate, Response.Listener<RestSCTopupHistory> listener, Response.ErrorListener errorListener){
        // Top-up detail history for the date range.
        cancelRequest("https://api.selfcare.example/history-redesign/api/subscription/top-up-detail");
        ResfulString request = new ResfulString("https://api.selfcare.example/history-redesign/api/subscription/top-up-detail");
        request.addParam("msisdn", SCUtils.getPhoneNumber());
        request.addParam("startDate", startDate);
        request.addParam("endDate", endDate);
        request.addParam("language", SCUtils.getLanguage());
        GsonRequest<RestSCTopupHistory> xmlRequest = new GsonRequest<>(Request.Method.GET,
                request.toString(), RestSCTopupHistory.class, null, listener, errorListener);

        xmlRequest.setHeader("Authorization", getToken());

        addReq(xmlRequest, "https://api.selfcare.example/history-redesign/api/subscription/top-up-detail");
    }
    public void getBalanceHistory(String startDate, String endDate, Response.Listener<RestSCBalanceHistory> listener, Response.ErrorListener errorListener){
        // Balance detail history for the date range.
        cancelRequest("https://api.selfcare.example/history-redesign/api/subscription/balance-detail");
        ResfulString request = new ResfulString("https://api.selfcare.example/history-redesign/api/subscription/balance-detail");
        request.addParam("msisdn", SCUtils.getPhoneNumber());
        request.addParam("startDate", startDate);
        request.addParam("endDate", endDate);
        request.addParam("language", SCUtils.getLanguage());
        GsonRequest<RestSCBalanceHistory> xmlRequest = new GsonRequest<>(Request.Method.GET,
                request.toString(), RestSCBalanceHistory.class, null, listener, errorListener);

        xmlRequest.setHeader("Authorization", getToken());

        addReq(xmlRequest, "https://api.selfcare.example/history-redesign/api/subscription/balance-detail");
    }
    public void getTelecomDetailHistory(String startDate, String endDate, String type, boolean isListDetail, Response.Listener<RestSCTelecomDetailHistory> listener, Response.ErrorListener errorListener){
        // Only list-detail calls cancel before queueing. Other calls can run alongside earlier
        // ones under the same key.
        if (isListDetail)
            cancelRequest("https://api.selfcare.example/history-redesign/api/subscription/data-voice-sms-history");
        ResfulString request = new ResfulString("https://api.selfcare.example/history-redesign/api/subscription/data-voice-sms-history");
        request.addParam("msisdn", SCUtils.getPhoneNumber());
        request.addParam("startDate", startDate);
        request.addParam("endDate", endDate);
        request.addParam("serviceType", type);
        request.addParam("language", SCUtils.getLanguage());
        GsonRequest<RestSCTelecomDetailHistory> xmlRequest = new GsonRequest<>(Request.Method.GET,
                request.toString(), RestSCTelecomDetailHistory.class, null, listener, errorListener);

        xmlRequest.setHeader("Authorization", getToken());

        addReq(xmlRequest, "https://api.selfcare.example/history-redesign/api/subscription/data-voice-sms-history");
    }
    public void getPointHistory(String startDate, String endDate, Response.Listener<RestSCPointHistory> listener, Response.ErrorListener errorListener){
        // Date-range point summary. It is unrelated to the paged getPointHistory overload above,
        // apart from the name.
        cancelRequest("https://api.selfcare.example/history-redesign/api/history-loyalty-summary");
        ResfulString request = new ResfulString("https://api.selfcare.example/history-redesign/api/history-loyalty-summary");
        request.addParam("msisdn", SCUtils.getPhoneNumber());
        request.addParam("startDate", startDate);
        request.addParam("endDate", endDate);
        request.addParam("language", SCUtils.getLanguage());
        GsonRequest<RestSCPointHistory> xmlRequest = new GsonRequest<>(Request.Method.GET,
                request.toString(), RestSCPointHistory.class, null, listener, errorListener);

        xmlRequest.setHeader("Authorization", getToken());

        addReq(xmlRequest, "https://api.selfcare.example/history-redesign/api/history-loyalty-summary");
    }
    public void getPointHistoryDetail(String startDate, String endDate, String type, Response.Listener<RestSCPointHistoryDetail> listener, Response.ErrorListener errorListener){
        // Does not cancel before queueing, so several detail requests can be pending at once.
        ResfulString request = new ResfulString("https://api.selfcare.example/history-redesign/api/history-loyalty-detail");
        request.addParam("msisdn", SCUtils.getPhoneNumber());
        request.addParam("startDate", startDate);
        request.addParam("endDate", endDate);
        request.addParam("type", type);
        request.addParam("language", SCUtils.getLanguage());
        GsonRequest<RestSCPointHistoryDetail> xmlRequest = new GsonRequest<>(Request.Method.GET,
                request.toString(), RestSCPointHistoryDetail.class, null, listener, errorListener);

        xmlRequest.setHeader("Authorization", getToken());

        addReq(xmlRequest, "https://api.selfcare.example/history-redesign/api/history-loyalty-detail");
    }
    public void getHistoryInfinity(Response.Listener<RestSCResultHistoryInfinity> listener, Response.ErrorListener errorListener) {
        // The language goes in an upper-cased Accept-Language header. The phone number goes as
        // phoneNo.
        cancelRequest("https://api.selfcare.example/payw/v2.0/plan/suggestion");
        ResfulString request = new ResfulString("https://api.selfcare.example/payw/v2.0/plan/suggestion");
        request.addParam("phoneNo", SCUtils.getPhoneNumber());
        GsonRequest<RestSCResultHistoryInfinity> xmlRequest = new GsonRequest<>(Request.Method.GET,
                request.toString(), RestSCResultHistoryInfinity.class, null, listener, errorListener);

        xmlRequest.setHeader("Authorization", getToken());
        xmlRequest.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());

        addReq(xmlRequest, "https://api.selfcare.example/payw/v2.0/plan/suggestion");
    }
    public void registerFtth(RequestRegisterFTTHBodyModel requestRegisterFTTHBodyModel, Response.Listener<RegisterFTTHResponse> listener, Response.ErrorListener errorListener) {
        cancelRequest("https://api.selfcare.example/ftth-myid/api/v1/customer/create");
        JSONObject jsonObject = new JSONObject();
        try {
            // Every field falls back to "" when it is null or empty, so the body always has all
            // ten keys.
            jsonObject.put("fullName", !TextUtils.isEmpty(requestRegisterFTTHBodyModel.getFullName()) ? requestRegisterFTTHBodyModel.getFullName():"");
            jsonObject.put("language", SCUtils.getLanguage());
            jsonObject.put("phoneNumber", !TextUtils.isEmpty(requestRegisterFTTHBodyModel.getPhoneNumber()) ? requestRegisterFTTHBodyModel.getPhoneNumber():"");
            jsonObject.put("email", !TextUtils.isEmpty(requestRegisterFTTHBodyModel.getEmail()) ? requestRegisterFTTHBodyModel.getEmail():"");
            jsonObject.put("packageCode", !TextUtils.isEmpty(requestRegisterFTTHBodyModel.getPackageCode()) ? requestRegisterFTTHBodyModel.getPackageCode():"");
            jsonObject.put("usageTime", !TextUtils.isEmpty(requestRegisterFTTHBodyModel.getUsageTime()) ? requestRegisterFTTHBodyModel.getUsageTime():"");
            jsonObject.put("registerType", !TextUtils.isEmpty(requestRegisterFTTHBodyModel.getRegisterType()) ? requestRegisterFTTHBodyModel.getRegisterType():"");
            jsonObject.put("province", !TextUtils.isEmpty(requestRegisterFTTHBodyModel.getProvince()) ? requestRegisterFTTHBodyModel.getProvince():"");
            jsonObject.put("township", !TextUtils.isEmpty(requestRegisterFTTHBodyModel.getTownship()) ? requestRegisterFTTHBodyModel.getTownship():"");
            jsonObject.put("detailAddress", !TextUtils.isEmpty(requestRegisterFTTHBodyModel.getDetailAddress()) ? requestRegisterFTTHBodyModel.getDetailAddress():"");

            GsonRequest<RegisterFTTHResponse> xmlResult = new GsonRequest<>(Request.Method.POST,
                    "https://api.selfcare.example/ftth-myid/api/v1/customer/create", RegisterFTTHResponse.class, jsonObject.toString(), listener, errorListener);
            // Registration also works without login; only send the token when one is stored
            if (!ApplicationController.self().getPref().getString("SC_KEY_ACCESS_TOKEN","").isEmpty())
                xmlResult.setHeader("Authorization", getToken());
            xmlResult.setHeader("Content-Type", "application/json; charset=utf-8");
            addReq(xmlResult, "https://api.selfcare.example/ftth-myid/api/v1/customer/create");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    public void getHomeUi(Response.Listener<RestSCHomeUI> listener, Response.ErrorListener errorListener){
        // Always sends the Authorization header, even when none is stored, in which case it is
        // "Bearer ".
        ResfulString request = new ResfulString("https://api.selfcare.example/myid-home-ui/api/v1/home-ui-app");
        GsonRequest<RestSCHomeUI> xmlRequest = new GsonRequest<>(Request.Method.GET,
                request.toString(), RestSCHomeUI.class, null, listener, errorListener);

        xmlRequest.setHeader("Authorization", getToken());
        addReq(xmlRequest, "https://api.selfcare.example/myid-home-ui/api/v1/home-ui-app");
    }
    public void getHomeUiNoLogin(Response.Listener<RestSCHomeUI> listener, Response.ErrorListener errorListener){
        // No Authorization header is attached.
        ResfulString request = new ResfulString("https://api.selfcare.example/myid-home-ui/api/v1/no-login/home-ui-app");
        GsonRequest<RestSCHomeUI> xmlRequest = new GsonRequest<>(Request.Method.GET,
                request.toString(), RestSCHomeUI.class, null, listener, errorListener);

        addReq(xmlRequest, "https://api.selfcare.example/myid-home-ui/api/v1/no-login/home-ui-app");
    }
    public void getAllIconApp(Response.Listener<RestSCAllIconApp> listener, Response.ErrorListener errorListener){
        // Category app icons. It works without a stored token.
        ResfulString request = new ResfulString("https://api.selfcare.example/myid-home-ui/api/v1/category/get-apps");
        GsonRequest<RestSCAllIconApp> xmlRequest = new GsonRequest<>(Request.Method.GET,
                request.toString(), RestSCAllIconApp.class, null, listener, errorListener);
        // "Bearer " alone means no token is stored
        if (!getToken().equals("Bearer ")){
            xmlRequest.setHeader("Authorization", getToken());
        }
        addReq(xmlRequest, "https://api.selfcare.example/myid-home-ui/api/v1/category/get-apps");
    }
    public void getPinnedApp(Response.Listener<RestSCPinnedApp> listener, Response.ErrorListener errorListener){
        // Always sends the Authorization header.
        ResfulString request = new ResfulString("https://api.selfcare.example/myid-home-ui/api/v1/get-all-zone");
        GsonRequest<RestSCPinnedApp> xmlRequest = new GsonRequest<>(Request.Method.GET,
                request.toString(), RestSCPinnedApp.class, null, listener, errorListener);
        xmlRequest.setHeader("Authorization", getToken());
        addReq(xmlRequest, "https://api.selfcare.example/myid-home-ui/api/v1/get-all-zone");
    }
    public void getListDataSearch(Response.Listener<RestSCAllSearch> listener, Response.ErrorListener errorListener){
        // Search data. The header is sent only when a token is stored.
        ResfulString request = new ResfulString("https://api.selfcare.example/myid-home-ui/api/v1/get-apps");
        GsonRequest<RestSCAllSearch> xmlRequest = new GsonRequest<>(Request.Method.GET,
                request.toString(), RestSCAllSearch.class, null, listener, errorListener);
        if (!getToken().equals("Bearer ")){
            xmlRequest.setHeader("Authorization", getToken());
        }
        addReq(xmlRequest, "https://api.selfcare.example/myid-home-ui/api/v1/get-apps");
    }
    public void getGameApp(Response.Listener<RestSCGameApp> listener, Response.ErrorListener errorListener){
        // Game app list. The header is sent only when a token is stored.
        ResfulString request = new ResfulString("https://api.selfcare.example/myid-home-ui/api/v1/get-game-apps");
        GsonRequest<RestSCGameApp> xmlRequest = new GsonRequest<>(Request.Method.GET,
                request.toString(), RestSCGameApp.class, null, listener, errorListener);
        if (!getToken().equals("Bearer ")){
            xmlRequest.setHeader("Authorization", getToken());
        }
        addReq(xmlRequest, "https://api.selfcare.example/myid-home-ui/api/v1/get-game-apps");
    }
    public void getBannerGameApp(Response.Listener<RestSCBannerGameApp> listener, Response.ErrorListener errorListener){
        // Game banners. The header is sent only when a token is stored.
        ResfulString request = new ResfulString("https://api.selfcare.example/myid-home-ui/api/v2/get-game-banners");
        GsonRequest<RestSCBannerGameApp> xmlRequest = new GsonRequest<>(Request.Method.GET,
                request.toString(), RestSCBannerGameApp.class, null, listener, errorListener);
        if (!getToken().equals("Bearer ")){
            xmlRequest.setHeader("Authorization", getToken());
        }
        addReq(xmlRequest, "https://api.selfcare.example/myid-home-ui/api/v2/get-game-banners");
    }
    public void logMAU(String data, Response.Listener<com.jalrolix.mocha.restful.AbsResultData> listener, Response.ErrorListener errorListener){
        // The host comes from UrlConfigHelper, not from this class. The data argument is sent as
        // the type parameter, while the data parameter is sent empty.
        String url = UrlConfigHelper.getInstance(ApplicationController.self()).getConfigDomainFile() + "/ReengBackendBiz/sendlogs/saveKpi";
        ResfulString request = new ResfulString(url);
        request.addParam("msisdn", ApplicationController.self().getReengAccountBusiness().getJidNumber());
        request.addParam("data", "");
        request.addParam("type", data);
        GsonRequest<com.jalrolix.mocha.restful.AbsResultData> xmlRequest = new GsonRequest<>(Request.Method.POST,
                request.toString(), com.jalrolix.mocha.restful.AbsResultData.class, null, listener, errorListener);
        addReq(xmlRequest, "/ReengBackendBiz/sendlogs/saveKpi");
    }
    public void getListWallet(Response.Listener<WalletResponse> listener, Response.ErrorListener errorListener){
        // Wallet settings list for the token holder.
        ResfulString request = new ResfulString("https://api.selfcare.example/myid-mytelpay/v2.0/api/setting/list");
        GsonRequest<WalletResponse> xmlRequest = new GsonRequest<>(Request.Method.GET,
                request.toString(), WalletResponse.class, null, listener, errorListener);
        xmlRequest.setHeader("Authorization", getToken());
        addReq(xmlRequest, "https://api.selfcare.example/myid-mytelpay/v2.0/api/setting/list");
    }
    public void getListPhoneNumber(Response.Listener<PhoneNumberResponse> listener, Response.ErrorListener errorListener){
        // Balance accounts linked to the token holder.
        ResfulString request = new ResfulString("https://api.selfcare.example/myid-subs/api/v1/subscription/get-balance-accounts");
        GsonRequest<PhoneNumberResponse> xmlRequest = new GsonRequest<>(Request.Method.GET,
                request.toString(), PhoneNumberResponse.class, null, listener, errorListener);
        xmlRequest.setHeader("Authorization", getToken());
        addReq(xmlRequest, "https://api.selfcare.example/myid-subs/api/v1/subscription/get-balance-accounts");
    }

    public void getFTTHAccount(Response.Listener<FTTHResponse> listener, Response.ErrorListener errorListener){
        // FTTH package info for the token holder, parsed into FTTHResponse.
        ResfulString request = new ResfulString("https://api.selfcare.example/ftth-myid/api/v1/customer/get-ftth-pkg-info");
        GsonRequest<FTTHResponse> xmlRequest = new GsonRequest<>(Request.Method.GET,
                request.toString(), FTTHResponse.class, null, listener, errorListener);
        xmlRequest.setHeader("Authorization", getToken());
        addReq(xmlRequest, "https://api.selfcare.example/myid-subs/api/v1/subscription/get-balance-accounts");
    }

    /**
     * Event object carrying an SCSubListModel. The no-argument constructor leaves the model null.
     */
    public static class BalanceAccountChangeEvent {

        SCSubListModel scSubListModel;

        public BalanceAccountChangeEvent(SCSubListModel scSubListModel) {
            this.scSubListModel = scSubListModel;
        }


        public BalanceAccountChangeEvent() {
        }
    }

    /**
     * Same shape as BalanceAccountChangeEvent: it holds an optional SCSubListModel.
     */
    public static class BalanceChangeEvent {

        SCSubListModel scSubListModel;

        public BalanceChangeEvent(SCSubListModel scSubListModel) {
            this.scSubListModel = scSubListModel;
        }


        public BalanceChangeEvent() {
        }
    }

    /**
     * Posts both phone numbers and the password encrypted with the public key parsed from the
     * embedded text. The plain password is never put in the body.
     */
    public void doUnlinkWallet(Response.Listener<BaseResponse> listener,
                               Response.ErrorListener errorListener, String myIdPhoneNo,
                               String walletPhoneNo, String password) {
        cancelRequest("https://api.selfcare.example/myid-walletpay/v2.0/api/walletpay/unlink");
        JSONObject body = new JSONObject();
        try {
            PublicKey publicKey = RSAEncrypt.getPublicKeyFromString("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCM8hINPizhKqEnpj330RovAB5V8fRksWh1Jtx3AJGBO7yOypKpMcTd0gfQAU23RdmogHNJ0+CRez074zP+ImZi6nNZZX4jmS8nx6/5ZPY94S/pNkAO6gtvi075OxfAz47srw93787QlqL3ubkkZIaQKXmDqZKSUKUdUnNeSvG/vQIDAQAB");
            body.put("myidPhoneNo", myIdPhoneNo);
            body.put("walletPhoneNo", walletPhoneNo);
            String encryptedPassword = RSAEncrypt.getInStance(ApplicationController.self()).
                    encrypt(ApplicationController.self(), password, publicKey);
            body.put("myidPasswordEncrypt", encryptedPassword);
            GsonRequest<BaseResponse> request = new GsonRequest(Request.Method.POST, "https://api.selfcare.example/myid-walletpay/v2.0/api/walletpay/unlink", BaseResponse.class, body.toString(), listener, errorListener);
            request.setHeader("Authorization", getToken());
            request.setHeader("Content-Type", "application/json");
            addReq(request, "https://api.selfcare.example/myid-walletpay/v2.0/api/walletpay/unlink");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same body and encryption as doUnlinkWallet, posted to the default-wallet path.
     */
    public void doSetDefaultWallet(Response.Listener<BaseResponse> listener,
                                   Response.ErrorListener errorListener, String myIdPhoneNo,
                                   String walletPhoneNo, String password) {
        cancelRequest("https://api.selfcare.example/myid-walletpay/v2.0/api/walletpay/default");
        JSONObject body = new JSONObject();
        try {
            PublicKey publicKey = RSAEncrypt.getPublicKeyFromString("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCM8hINPizhKqEnpj330RovAB5V8fRksWh1Jtx3AJGBO7yOypKpMcTd0gfQAU23RdmogHNJ0+CRez074zP+ImZi6nNZZX4jmS8nx6/5ZPY94S/pNkAO6gtvi075OxfAz47srw93787QlqL3ubkkZIaQKXmDqZKSUKUdUnNeSvG/vQIDAQAB");
            body.put("myidPhoneNo", myIdPhoneNo);
            body.put("walletPhoneNo", walletPhoneNo);
            String encryptedPassword = RSAEncrypt.getInStance(ApplicationController.self()).
                    encrypt(ApplicationController.self(), password, publicKey);
            body.put("myidPasswordEncrypt", encryptedPassword);
            GsonRequest<BaseResponse> request = new GsonRequest(Request.Method.POST, "https://api.selfcare.example/myid-walletpay/v2.0/api/walletpay/default", BaseResponse.class, body.toString(), listener, errorListener);
            request.setHeader("Authorization", getToken());
            request.setHeader("Content-Type", "application/json");
            addReq(request, "https://api.selfcare.example/myid-walletpay/v2.0/api/walletpay/default");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void getCardInquiry(Response.Listener<SCCardInquiryModel> listener,
                               Response.ErrorListener errorListener) {
        // Cancels before checking the number, so an empty number still cancels the earlier
        // request.
        cancelRequest("https://api.selfcare.example/loyalty/api/v3.1/customer/inquiry");
        ResfulString wsRequest = new ResfulString("https://api.selfcare.example/loyalty/api/v3.1/customer/inquiry");
        String phoneNumber = SCUtils.getPhoneNumber();
        // With no phone number it returns without queueing and without calling a listener.
        if (TextUtils.isEmpty(phoneNumber)) return;
        // For example "+95123" becomes "0123". A number without that prefix is sent as stored.
        if (phoneNumber.startsWith("+95") == true) {
            phoneNumber = phoneNumber.replace("+95", "0");
        }
        wsRequest.addParam("phoneNo", phoneNumber);
        GsonRequest<SCCardInquiryModel> request = new GsonRequest(Request.Method.GET, wsRequest.toString(), SCCardInquiryModel.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        request.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
        addReq(request, "https://api.selfcare.example/loyalty/api/v3.1/customer/inquiry");

    }

    public void getRankBenefit(Response.Listener<SCRankBenefitModel> listener,
                               Response.ErrorListener errorListener) {
        cancelRequest("https://api.selfcare.example/loyalty/api/v3.1/rank/benefit");
        ResfulString wsRequest = new ResfulString("https://api.selfcare.example/loyalty/api/v3.1/rank/benefit");
        // replace has no startsWith guard, so every "+95" in the number is rewritten. For example
        // "+95123" gives "0123".
        wsRequest.addParam("phoneNo", SCUtils.getPhoneNumber().replace("+95", "0"));
        GsonRequest<SCRankBenefitModel> request = new GsonRequest(Request.Method.GET, wsRequest.toString(), SCRankBenefitModel.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        request.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
        addReq(request, "https://api.selfcare.example/loyalty/api/v3.1/rank/benefit");

    }

    public void getSpecialPack(Response.Listener<SCForYouModel> listener,
                               Response.ErrorListener errorListener) {
        cancelRequest("https://api.selfcare.example/loyalty/v2.0/api/pack/j4u");
        ResfulString wsRequest = new ResfulString("https://api.selfcare.example/loyalty/v2.0/api/pack/j4u");
        // Special packs, sent with the same "+95" to "0" rewrite as getRankBenefit.
        wsRequest.addParam("phoneNo", SCUtils.getPhoneNumber().replace("+95", "0"));
        GsonRequest<SCForYouModel> request = new GsonRequest(Request.Method.GET, wsRequest.toString(), SCForYouModel.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        request.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
        addReq(request, "https://api.selfcare.example/loyalty/v2.0/api/pack/j4u");

    }

    public void getTelecomRewardV2(Response.Listener<SCTelecomRewardV2Response> listener,
                                   Response.ErrorListener errorListener) {
        cancelRequest("https://api.selfcare.example/loyalty/api/v3.1/pack");
        ResfulString wsRequest = new ResfulString("https://api.selfcare.example/loyalty/api/v3.1/pack");
        // Telecom reward packs, sent with the same number rewrite and an upper-cased
        // Accept-Language header.
        wsRequest.addParam("phoneNo", SCUtils.getPhoneNumber().replace("+95", "0"));
        GsonRequest<SCTelecomRewardV2Response> request = new GsonRequest(Request.Method.GET, wsRequest.toString(), SCTelecomRewardV2Response.class, null, listener, errorListener);
        request.setHeader("Authorization", getToken());
        request.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
        addReq(request, "https://api.selfcare.example/loyalty/api/v3.1/pack");

    }

    public void getDataForYou(String rewardCode,
                              Response.Listener<AbsResultData> listener,
                              Response.ErrorListener errorListener) {
        // A JSONException while filling the body is only printed, and the POST is still queued
        // with whatever fields were set.
        cancelRequest("https://api.selfcare.example/loyalty/v2.0/api/pack/j4u/exchange");
        ResfulString wsRequest = new ResfulString("https://api.selfcare.example/loyalty/v2.0/api/pack/j4u/exchange");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("rewardCode", rewardCode);
            jsonObject.put("msisdn", SCUtils.getPhoneNumber().replace("+95", "0"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        GsonRequest<AbsResultData> request = new GsonRequest(Request.Method.POST,
                wsRequest.toString(), AbsResultData.class, jsonObject.toString(), listener, errorListener);
        request.setHeader("Authorization", getToken());
        request.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
        addReq(request, "https://api.selfcare.example/loyalty/v2.0/api/pack/j4u/exchange");

    }

    public void getTopRank(String date, int page, int size,
                           Response.Listener<RestSCTopRank> listener,
                           Response.ErrorListener errorListener) {
        ResfulString wsRequest = new ResfulString("https://api.selfcare.example/myid-leaderboard/api/v1/leaderboard");
        wsRequest.addParam("month", date);
        // page and size are sent as strings, and the type is fixed as "Text".
        wsRequest.addParam("page", String.valueOf(page));
        wsRequest.addParam("size", String.valueOf(size));
        wsRequest.addParam("type", "Text");
        GsonRequest<RestSCTopRank> request = new GsonRequest(Request.Method.GET, wsRequest.toString(), RestSCTopRank.class, null, listener, errorListener);
        // a bare "Bearer " means there is no access token yet
        if (!getToken().equals("Bearer ")) {
            request.setHeader("Authorization", getToken());
        }
        request.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
        addReq(request, "https://api.selfcare.example/myid-leaderboard/api/v1/leaderboard");
    }

    public void getMyRank(String date,
                          Response.Listener<RestSCMyRank> listener,
                          Response.ErrorListener errorListener) {
        // Removes every "+" rather than rewriting a prefix. For example "+95123" becomes "95123".
        String msisdn = SCUtils.getPhoneNumber().replace("+", "");
        ResfulString wsRequest = new ResfulString("https://api.selfcare.example/myid-leaderboard/api/v1/my-rank");
        wsRequest.addParam("month", date);
        wsRequest.addParam("msisdn", msisdn);
        GsonRequest<RestSCMyRank> request = new GsonRequest(Request.Method.GET, wsRequest.toString(), RestSCMyRank.class, null, listener, errorListener);
        if (!getToken().equals("Bearer ")) {
            request.setHeader("Authorization", getToken());
        }
        addReq(request, "https://api.selfcare.example/myid-leaderboard/api/v1/my-rank");
    }

    public void getRewardDesc(Response.Listener<RestSCReward> listener,
                              Response.ErrorListener errorListener) {
        ResfulString wsRequest = new ResfulString("https://api.selfcare.example/myid-leaderboard/api/v1/reward-desc");
        // The fixed type "Rank" selects the reward description.
        wsRequest.addParam("type", "Rank");
        GsonRequest<RestSCReward> request = new GsonRequest(Request.Method.GET, wsRequest.toString(), RestSCReward.class, null, listener, errorListener);
        if (!getToken().equals("Bearer ")) {
            request.setHeader("Authorization", getToken());
        }
        request.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
        addReq(request, "https://api.selfcare.example/myid-leaderboard/api/v1/reward-desc");
    }

    public void getLeaderBoardInfo(Response.Listener<RestSCLeaderBoardInfoResult> listener,
                                   Response.ErrorListener errorListener) {
        ResfulString wsRequest = new ResfulString("https://api.selfcare.example/myid-leaderboard/api/v1/detail-info");
        // The fixed type "Info" selects the leaderboard information text.
        wsRequest.addParam("type", "Info");
        GsonRequest<RestSCLeaderBoardInfoResult> request = new GsonRequest(Request.Method.GET, wsRequest.toString(), RestSCLeaderBoardInfoResult.class, null, listener, errorListener);
        if (!getToken().equals("Bearer ")) {
            request.setHeader("Authorization", getToken());
        }
        request.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
        addReq(request, "https://api.selfcare.example/myid-leaderboard/api/v1/detail-info");
    }

    public void doExtendMonthly(String msisdn,
                                Response.Listener<RestExchangeMonthlyResult> listener,
                                Response.ErrorListener errorListener) {
        cancelRequest("https://api.selfcare.example/loyalty/api/v3.1/exchanged/extend");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("msisdn", TextUtils.isEmpty(msisdn) ? SCUtils.getPhoneNumber() : msisdn);
            // Each call sends the app's UUID from Utilities.getUuidApp as requestId and the
            // current time in milliseconds as requestTime.
            jsonObject.put("requestId", Utilities.getUuidApp());
            jsonObject.put("requestTime", System.currentTimeMillis());
            GsonRequest<RestExchangeMonthlyResult> request = new GsonRequest(Request.Method.POST, "https://api.selfcare.example/loyalty/api/v3.1/exchanged/extend", RestExchangeMonthlyResult.class, jsonObject.toString(), listener, errorListener);
            if (!getToken().equals("Bearer ")) {
                request.setHeader("Authorization", getToken());
            }
            request.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
            addReq(request, "https://api.selfcare.example/loyalty/api/v3.1/exchanged/extend");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void getNewRank(Response.Listener<RestSCNewRank> listener,
                           Response.ErrorListener errorListener) {
        ResfulString wsRequest = new ResfulString("https://api.selfcare.example/loyalty/api/v3.1/rank/home");
        // Sends the stored number unchanged, without the "+95" rewrite the other loyalty calls
        // apply.
        wsRequest.addParam("phoneNo", SCUtils.getPhoneNumber());
        GsonRequest<RestSCNewRank> request = new GsonRequest(Request.Method.GET, wsRequest.toString(), RestSCNewRank.class, null, listener, errorListener);
        if (!getToken().equals("Bearer ")) {
            request.setHeader("Authorization", getToken());
        }
        request.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
        addReq(request, "https://api.selfcare.example/loyalty/api/v3.1/rank/home");
    }

    public void logClickFullBanner(String refId, Response.Listener<BaseResponse> listener,
                                   Response.ErrorListener errorListener) {
        ResfulString wsRequest = new ResfulString("https://api.selfcare.example/csm/v1.0/api/banner/click");
        // Records a banner click with the current number and refId, using a GET request.
        wsRequest.addParam("phoneNumber", SCUtils.getPhoneNumber());
        wsRequest.addParam("refId", refId);
        GsonRequest<BaseResponse> request = new GsonRequest(Request.Method.GET, wsRequest.toString(), BaseResponse.class, null, listener, errorListener);
        if (!getToken().equals("Bearer ")) {
            request.setHeader("Authorization", getToken());
        }
        request.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
        addReq(request, "https://api.selfcare.example/csm/v1.0/api/banner/click");
    }

    public void doExchangePack(String msisdn,
                               String rewardCode,
                               Response.Listener<AbsResultData> listener,
                               Response.ErrorListener errorListener) {
        cancelRequest("https://api.selfcare.example/loyalty/api/v3.1/pack/exchange");
        JSONObject jsonObject = new JSONObject();
        try {
            // Same requestId and requestTime scheme as doExtendMonthly, plus the reward code.
            jsonObject.put("msisdn", TextUtils.isEmpty(msisdn) ? SCUtils.getPhoneNumber() : msisdn);
            jsonObject.put("rewardCode", rewardCode);
            jsonObject.put("requestId", Utilities.getUuidApp());
            jsonObject.put("requestTime", System.currentTimeMillis());
            GsonRequest<AbsResultData> request = new GsonRequest(Request.Method.POST, "https://api.selfcare.example/loyalty/api/v3.1/pack/exchange", AbsResultData.class, jsonObject.toString(), listener, errorListener);
            if (!getToken().equals("Bearer ")) {
                request.setHeader("Authorization", getToken());
            }
            request.setHeader("Accept-Language", SCUtils.getLanguage().toUpperCase());
            addReq(request, "https://api.selfcare.example/loyalty/api/v3.1/pack/exchange");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void loadInfoQuest(Response.Listener<String> listener,
                              Response.ErrorListener errorListener) {
        ResfulString resfulString = new ResfulString("https://api.selfcare.example/daily-quest-v3/api/v3/daily-quest/guideline");
        // The raw body text reaches the listener. The header uses the language from the account
        // business, not from SCUtils.
        StringRequest request = new StringRequest(Request.Method.GET, resfulString.toString(), listener, errorListener);
        request.setHeader("Authorization", getToken());
        request.setHeader("Accept-language", ApplicationController.self().getReengAccountBusiness().getCurrentLanguage());
        addReq(request, "https://api.selfcare.example/csm/v1.0/api/vas-package");
    }

    public void claimDaily(Response.Listener<ClaimResponse> listener,
                           Response.ErrorListener errorListener) {
        JSONObject jSONObject = new JSONObject();
        try {
            // The exception is ignored, so in that case the body is sent as whatever the object
            // holds.
            jSONObject.put("msisdn", SCUtils.getPhoneNumber());
        } catch (JSONException e) {
        }
        ResfulString resfulString = new ResfulString("https://api.selfcare.example/daily-quest-v3/api/v3/daily-quest/daily-claim");
        GsonRequest<ClaimResponse> request = new GsonRequest<>(Request.Method.POST, resfulString.toString(),
                ClaimResponse.class, jSONObject.toString(), listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "https://api.selfcare.example/daily-quest-v3/api/v3/daily-quest/daily-claim");
    }

    public void claimGrand(Response.Listener<ClaimResponse> listener,
                           Response.ErrorListener errorListener) {
        JSONObject jSONObject = new JSONObject();
        try {
            // Same handling as claimDaily, for the grand claim path.
            jSONObject.put("msisdn", SCUtils.getPhoneNumber());
        } catch (JSONException e) {
        }
        ResfulString resfulString = new ResfulString("https://api.selfcare.example/daily-quest-v3/api/v3/daily-quest/grand-claim");
        GsonRequest<ClaimResponse> request = new GsonRequest<>(Request.Method.POST, resfulString.toString(),
                ClaimResponse.class, jSONObject.toString(), listener, errorListener);
        request.setHeader("Authorization", getToken());
        addReq(request, "https://api.selfcare.example/daily-quest-v3/api/v3/daily-quest/grand-claim");
    }

    public void loadSubscribePlan(ApiCallbackV2<ArrayList<PlanInfo>> callbackV2) {

        // Sent through Http rather than addReq, so none of this class's cancel keys apply. The
        // token is read from preferences directly, with the same "Bearer " prefix.
        Http.get("https://api.selfcare.example/myid-sub-plan/public/api/v1/all-package").
                putHeader("Authorization", "Bearer " + ApplicationController.self().getPref().getString("SC_KEY_ACCESS_TOKEN", "")).
                withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String data) throws Exception {
                        JSONObject jsonObject = new JSONObject(data);
                        boolean isSuccess = jsonObject.optBoolean("success");
                        if (isSuccess) {
                            // The result field is parsed as a JSON array of PlanInfo via a
                            // TypeToken, so a non-array result throws out of onSuccess.
                            ArrayList<PlanInfo> planInfo = new Gson().fromJson(jsonObject.optString("result"), new TypeToken<ArrayList<PlanInfo>>() {
                            }.getType());
                            callbackV2.onSuccess("", planInfo);
                        } else {
                            // A reply with success false or missing reports error code 1 with an
                            // empty message, the same as a network failure.
                            callbackV2.error(1, "");
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // The base HttpCallBack handling runs first, and the caller is then told
                        // of the failure.
                        super.onFailure(message);
                        callbackV2.error(1, "");
                    }
                }).execute();
    }
}
