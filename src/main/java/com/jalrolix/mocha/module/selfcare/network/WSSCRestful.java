package com.jalrolix.mocha.module.selfcare.network;
import com.jalrolix.mocha.module.keeng.network.restful.AbsRestful;

/**
 * Holds the fixed endpoint addresses for the self-care services. Every field here is a
 * compile-time constant, so classes that read one get its value copied in when they are compiled.
 * A changed value only reaches those classes once they are recompiled too.
 */
public class WSSCRestful extends AbsRestful {

    public static final String BASE_URL_SELF_CARE = "https://apis.selfcare.example/self-care/v1.0/api/";
    public static final String BASE_URL_IMAGE = "https://apis.selfcare.example/vms/v1/images/";

    public static final String BASE_URL_SUB_V1_1 = "https://apis.selfcare.example/csm/v1.1/api/";
    public static final String PAW_GIFT_DATA_PACKAGE = "https://apis.selfcare.example/csm/v1.0/api/v2/vas-package/";


    public static final String POST_DEFAULT_WALLET = "https://apis.selfcare.example/myid-mytelpay/v2.0/api/mytelpay/default";
    public static final String POST_UNLINK = "https://apis.selfcare.example/myid-mytelpay/v2.0/api/mytelpay/unlink";


    public static final String CLICK_FULL_BANNER = "https://apis.selfcare.example/csm/v1.0/api/banner/click";


    public static final String GET_SUB = "https://apis.selfcare.example/csm/v1.0/api/subscription";
    /**
     * This URL already carries a query string that fixes the first page at 10 items. Any further
     * parameters must be added with '&', not '?', and other pages need a different URL.
     */
    public static final String GET_SUB_LIST = "https://apis.selfcare.example/csm/v1.0/api/individual/subscription?limit=10&offset=0";
    public static final String GET_LIST_WALLET = "https://apis.selfcare.example/myid-mytelpay/v2.0/api/setting/list";
    public static final String PAW_BUY_PLAN_V2 = "https://apis.selfcare.example/payw/v2.0/plan/action/buy-from-suggestion";
    public static final String PAW_GIFT_PLAN_V2_CONFIRM = "https://apis.selfcare.example/payw/v1.2/plan/action/gift/confirm";
    public static final String PAW_GIFT_PLAN_V2 = "https://apis.selfcare.example/payw/v1.2/plan/action/gift";
    public static final String PAW_GIFT_PLAN_TEST = "https://apis.selfcare.example/payw/test/plan/action/gift";
    public static final String PAW_GIFT_PLAN_RESEND_OTP = "https://apis.selfcare.example/payw/v1.2/plan/action/gift/resend-otp";
    public static final String PAW_GIFT_PLAN = "https://apis.selfcare.example/payw/v1.2/plan/action/gift";

    public static final String REQUEST_DATA_SHARE = "https://apis.selfcare.example/api/datashare/v2/request";
    /**
     * Key material kept as a single Base64 string with no line breaks or PEM header lines. It has
     * to be passed whole to whatever decodes it, so don't wrap or trim it.
     */
    public static final String RSA_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCM8hINPizhKqEnpj330RovAB5V8fRksWh1Jtx3AJGBO7yOypKpMcTd0gfQAU23RdmogHNJ0+CRez074zP+ImZi6nNZZX4jmS8nx6/5ZPY94S/pNkAO6gtvi075OxfAz47srw93787QlqL3ubkkZIaQKXmDqZKSUKUdUnNeSvG/vQIDAQAB";
    public static final String SC_LOG_APP = "https://apis.selfcare.example/myid-home-ui/api/v1/click-app";

    public static final String SC_REGISTER_DATA_SERVICE = "https://apis.selfcare.example/myid/quick-setting/api/balance-save-service/register";
    public static final String SC_CHECK_DATA_SERVICE = "https://apis.selfcare.example/myid/quick-setting/api/balance-save-service/check-status-data";
    public static final String SC_CHECK_EDATA_SERVICE = "https://apis.selfcare.example/myid/quick-setting/api/balance-save-service/check-status-edata";
    public static final String SC_UNREGISTER_DATA_SERVICE = "https://apis.selfcare.example/myid/quick-setting/api/balance-save-service/unregister";
    public static final String SC_REGISTER_EDATA_SERVICE = "https://apis.selfcare.example/myid/quick-setting/api/balance-save-service/register/edata";

    public static final String SC_CHECK_ROAMING = "https://apis.selfcare.example/myid/quick-setting/api/roaming-service/check-status";
    public static final String SC_REGISTER_ROAMING = "https://apis.selfcare.example/myid/quick-setting/api/roaming-service/register";

    public static final String SC_CHECK_DATA_ROAMING = "https://apis.selfcare.example/myid/quick-setting/api/data-roaming-service/check-status";
    public static final String SC_REGISTER_DATA_ROAMING = "https://apis.selfcare.example/myid/quick-setting/api/data-roaming-service/register";
    public static final String SC_UNREGISTER_DATA_ROAMING = "https://apis.selfcare.example/myid/quick-setting/api/data-roaming-service/unregister";

    public static final String BASE_URL_VOUCHER = "https://apis.selfcare.example/vms/v1/clients/";
    /**
     * Built by concatenation, so BASE_URL_VOUCHER must keep its trailing slash. For example,
     * "clients/" + "consume-voucher" gives ".../clients/consume-voucher", while without the slash
     * it would give ".../clientsconsume-voucher".
     */
    public static final String CONSUME_VOUCHER = BASE_URL_VOUCHER + "consume-voucher";
    public static final String GET_LIST_VOUCHER = BASE_URL_VOUCHER + "search-vouchers-v2";
    public static final String REDEEM_VOUCHER = BASE_URL_VOUCHER + "redeem-voucher";
    public static final String GET_LIST_CATEGORIES = BASE_URL_VOUCHER + "categories";
    public static final String GET_LIST_CITIES = BASE_URL_VOUCHER + "cities";
    public static final String GET_MY_VOUCHER = BASE_URL_VOUCHER + "my-vouchers";

    public static final String BASE_URL_HISTORY = "https://apis.selfcare.example/csm/v1.0/api/individual/subscription/";
    /**
     * Format template with one %s, which is filled by String.format with a single value, the path
     * segment between "subscription/" and "/action". If it is passed on without formatting, the
     * literal "%s" goes into the path.
     */
    public static final String GET_RECHARGE_HISTORY = BASE_URL_HISTORY + "%s/action/search/refill-detail";
    public static final String GET_POINT_HISTORY = "https://apis.selfcare.example/csm/v1.0/api/loyalty/commons/get-balance-changes";
    /**
     * This is the only private field, so it can't be used outside this class.
     */
    private static final String BASE_URL_USAGE = "https://apis.selfcare.example/cics-history/v1.0/api/subscription/";

    /**
     * These postage, account and home entries repeat the BASE_URL_SELF_CARE prefix as literal text
     * instead of building on it. Changing the base does not move them.
     */
    public static final String GET_POSTAGE_OVERVIEW = "https://apis.selfcare.example/self-care/v1.0/api/subscription/postage";
    public static final String GET_POSTAGE_DETAIL = "https://apis.selfcare.example/self-care/v1.0/api/subscription/postage-detail";
    public static final String BASE_URL_SUB = "https://apis.selfcare.example/csm/v1.0/api/";
    public static final String BASE_URL_PACKAGES = "https://apis.selfcare.example/csm/v1.0/api/";
    public static final String GET_ACCOUNT_INFO = "https://apis.selfcare.example/self-care/v1.0/api/subscription/account-detail";
    public static final String GET_HOME_INFO = "https://apis.selfcare.example/self-care/v1.0/api/subscription/search";
    public static final String GET_HOME_PROMOTIONS = "https://apis.selfcare.example/csm/v1.0/api/vas-group";
    /**
     * GET_HOME_BANNER, GET_HOME_BANNER_DETAIL and GET_LIST_BANNER_V2 currently hold the same text
     * but are separate literals. Editing one leaves the others pointing at the old address.
     */
    public static final String GET_HOME_BANNER = "https://apis.selfcare.example/csm/v1.0/api/banner";
    public static final String GET_HOME_BANNER_DETAIL = "https://apis.selfcare.example/csm/v1.0/api/banner";
    public static final String GET_HOME_BANNER_NOLOGIN = "https://apis.selfcare.example/myid/public/v1.0/api/banner";
    public static final String GET_LIST_BANNER_V2 = "https://apis.selfcare.example/csm/v1.0/api/banner";
    public static final String GET_HOME_FEATURES = "https://apis.selfcare.example/self-care/v1.0/api/features";
    public static final String GET_HOME_RECHARGE = "https://apis.selfcare.example/self-care/v1.0/api/data-packs/search";

    /**
     * Several vas-group entries share one address. The callers tell them apart only by what they
     * send with the request, not by the URL.
     */
    public static final String GET_LIST_PACKAGE = "https://apis.selfcare.example/csm/v1.0/api/vas-group";
    public static final String GET_RECOMMENT_PACKAGE = "https://apis.selfcare.example/csm/v1.0/api/vas-group";
    public static final String GET_RECOMMENT_PACKAGE_ALL = "https://apis.selfcare.example/csm/v1.0/api/vas-group-tab";
    public static final String GET_RECOMMENT_SERVICES = "https://apis.selfcare.example/csm/v1.0/api/vas-group";
    public static final String GET_INTERNATIONAL_PACKAGE = "https://apis.selfcare.example/csm/v1.0/api/vas-group";
    public static final String GET_JUST_FOR_YOU = "https://apis.selfcare.example/csm/v1.0/api/vas-package/special-packs";
    public static final String GET_JUST_FOR_YOU_NOLOGIN = "https://apis.selfcare.example/myid/public/v1.0/vas-pack/nologin";

    public static final String GET_REGISTER_SERVICES = "https://apis.selfcare.example/csm/v1.0/api/vas-package/subscription";
    public static final String GET_REGISTER_PACKAGE = "https://apis.selfcare.example/csm/v1.0/api/vas-package/subscription";
    public static final String GET_PACKAGE_DETAIL = "https://apis.selfcare.example/csm/v1.0/api/vas-package";
    /**
     * One %s template, filled by String.format with the value that becomes the last path segment
     * after "vas-package/".
     */
    public static final String GET_CONTENT_DESCRIPTION = "https://apis.selfcare.example/csm/v1.0/api/vas-package/%s";
    public static final String GET_STORES = "https://apis.selfcare.example/csm/v1.0/api/store/search";
    public static final String GET_PROVINCE = "https://apis.selfcare.example/csm/v1.0/api/branch";
    public static final String GET_DISTRICT = "https://apis.selfcare.example/csm/v1.0/api/branch";
    public static final String GET_LOYALTY = "https://apis.selfcare.example/csm/v1.0/api/loyalty";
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
    public static final String GET_HISTORY_INFINITY = "https://apis.selfcare.example/payw/v2.0/plan/suggestion";
    public static final String PAW_CHECK_PRICE_PLAN = "https://apis.selfcare.example/payw/v1.2/plan/action/check-price";
    public static final String PAW_CHECK_PRICE = "https://apis.selfcare.example/payw/v1.2/plan/price-config";
    public static final String PAW_BUY_PLAN = "https://apis.selfcare.example/payw/v1.2/plan/action/buy";
    public static final String PAW_BUY_PLAN_TEST = "https://apis.selfcare.example/payw/test/plan/action/buy";
    public static final String GET_OPERATOR_OF_MSISDN = "https://apis.selfcare.example/myid-mytelpay/v1.0/api/utils/operator";
    public static final String GET_LIST_PHONE_NUMBER = "https://apis.selfcare.example/myid-subs/api/v1/subscription/get-balance-accounts";
    /**
     * This is a type value, not a URL, even though it sits among the endpoints.
     */
    public static final String PACKAGE_TYPE = "DATA_PACKAGES";

    public static final String GET_MY_RANK = "https://apis.selfcare.example/myid-leaderboard/api/v1/my-rank";
    public static final String GET_TOP_RANK = "https://apis.selfcare.example/myid-leaderboard/api/v1/leaderboard";
    public static final String GET_REWARD_DESC = "https://apis.selfcare.example/myid-leaderboard/api/v1/reward-desc";
    public static final String GET_DETAIL_INFO = "https://apis.selfcare.example/myid-leaderboard/api/v1/detail-info";
    /**
     * This base has no trailing slash, unlike BASE_URL_SELF_CARE or BASE_URL_VOUCHER. Paths joined
     * to it must supply their own leading '/'.
     */
    public static final String BASE_URL_LEADER_BOARD = "https://apis.selfcare.example/myid-leaderboard";

    public static final String GET_DETAIL_TOP_UP = "https://apis.selfcare.example/myid-mytelpay/v1.0/api/mytelpay/service-group/TOPUP";

    /**
     * This base also has no trailing slash, so relative paths appended to it must start with '/'.
     */
    public static final String BASE_URL_ACCOUNT = "https://apis.selfcare.example/myid-mytelpay/v2.0/api";
    public static final String ACCEPT_MYTEL_PAY = "https://apis.selfcare.example/myid-mytelpay/v1.0/api/mytelpay/transfer-from-temp";
    public static final String CHECK_HAS_ACCOUNT_MYTEL_PAY = "https://apis.selfcare.example/myid-mytelpay/v1.0/api/mytelpay/check-account";
    public static final String CHECK_MYTEL_PAY = "https://apis.selfcare.example/myid-mytelpay/v1.0/api/mytelpay";
    public static final String GET_LIST_MYTEL_PAY_URL = "https://apis.selfcare.example/myid-mytelpay/v1.0/api/mytelpay";
    public static final String CHECK_OPERATOR = "https://apis.selfcare.example/myid/public/v1.0/util/check-operator";

    /**
     * Version v1.2 with no subscriber placeholder. NEW_ACCOUNT_BALANCE_URl below is v1.1 and does
     * need one. The two are not interchangeable.
     */
    public static final String GET_BALANCE = "https://apis.selfcare.example/account-detail/api/v1.2/individual/account-main"; // URl account balance

    public static final String NEW_ACCOUNT_INFO_URl = "https://apis.selfcare.example/api/datashare/v2/get-info";
    /**
     * One %s template, filled by String.format. The value lands between "individual/" and
     * "/account-main".
     */
    public static final String NEW_ACCOUNT_BALANCE_URl = "https://apis.selfcare.example/account-detail/api/v1.1/individual/%s/account-main";
    /**
     * The same single %s pattern as the balance URL, but it ends in "/account-detail".
     */
    public static final String NEW_REDESIGN_ACCOUNT_DETAIL_URl = "https://apis.selfcare.example/account-detail/api/v1.1/individual/%s/account-detail";
    /**
     * This is a path only, with no scheme or host. It must be joined to a server address before
     * use, and the leading '/' means that base should not end with one.
     */
    public static final String LOG_MAU_URL = "/ReengBackendBiz/sendlogs/saveKpi";


    public static final String GET_CARD_INQUIRY_INFO = "https://apis.selfcare.example/loyalty/api/v3.1/customer/inquiry";
    public static final String DO_EXCHANGE_PACK = "https://apis.selfcare.example/loyalty/api/v3.1/pack/exchange";
    public static final String DO_EXTEND_MONTHLY = "https://apis.selfcare.example/loyalty/api/v3.1/exchanged/extend";
    public static final String GET_POINT_HISTORY_V2 = "https://apis.selfcare.example/loyalty/api/v3.1/history";
    public static final String GET_TELECOM_REWARD = "https://apis.selfcare.example/loyalty/v1.0/api/reward";
    /**
     * This base has no trailing slash, so any path appended to it needs a leading '/'.
     */
    public static final String BASE_URL_SCRATCH_CARD = "https://apis.selfcare.example/myid-dmgsc";
    public static final String GET_SPECIAL_PACK = "https://apis.selfcare.example/loyalty/v2.0/api/pack/j4u";
    public static final String GET_TELECOM_REWARD_V2 = "https://apis.selfcare.example/loyalty/api/v3.1/pack";

    public static final String GET_NEW_RANK = "https://apis.selfcare.example/loyalty/api/v3.1/rank/home";
    public static final String GET_RANK_BENEFIT = "https://apis.selfcare.example/loyalty/api/v3.1/rank/benefit";

    public static final String GET_DATA_FOR_YOU = "https://apis.selfcare.example/loyalty/v2.0/api/pack/j4u/exchange";

    public static final String GET_FTTH_ACCCOUNT = "https://apis.selfcare.example/ftth-myid/api/v1/customer/get-ftth-pkg-info";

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
     * The topic, question and answer entries each take exactly one %s, which String.format
     * replaces with the identifier of the parent item in the path.
     */
    public static final String GET_TOPIC_OF_SERVICE_URL = "https://apis.selfcare.example/myid-bankquestion/v1.0/api/service/%s/topics";
    public static final String GET_QUESTION_OF_TOPIC_URL = "https://apis.selfcare.example/myid-bankquestion/v1.0/api/topic/%s/question";
    public static final String GET_ANSWER_OF_QUESTION_URL = "https://apis.selfcare.example/myid-bankquestion/v1.0/api/question/%s/answer";
    public static final String KEYWORD_TRENDING_URL = "https://apis.selfcare.example/myid-bankquestion/v1.0/keyword";
    public static final String GET_TRENDING_URL = "https://apis.selfcare.example/myid-bankquestion/v1.0/api/question/trending";
    public static final String GET_SERVICE_QA_URL = "https://apis.selfcare.example/myid-bankquestion/v1.0/api/service";

    public static final String CHECK_EKYC_USER = "https://apis.selfcare.example/support-ekyc/api/check-ekyc-user";

    /**
     * This base ends with "api/", so GET_VERSION_APP and its neighbours below spell the full
     * address out again rather than extending it.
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
     * This host uses an explicit non-default port, 9502, and the electric base below uses 9604.
     * The port is part of the address and must be kept when the host is edited.
     */
    public static final String BASE_URL_WATER_MY_HOME = "https://cbm.selfcare.example:9502/customer-billing-mgnt/v1.2/";
    public static final String BASE_URL_ELECTRIC_MY_HOME = "https://cbm-energy.selfcare.example:9604/cbm-energy/v1.0/";
    public static final String BASE_URL_QUICKSETTING = "https://apis.selfcare.example/myid/quick-setting/api/";
    public static final String BASE_URL_ANNOUNCEMENT = "https://apis.selfcare.example/announcement/api/";
    public static final String BASE_URL_BANK_QUESTION = "https://apis.selfcare.example/myid-bankquestion/v1.0/api/";

    /**
     * This is a relative path with no leading '/'. Its text already begins with
     * "announcement/api/", so it is meant to be joined to a host root rather than to
     * BASE_URL_ANNOUNCEMENT.
     */
    public static final String GET_ANNOUNCEMENT = "announcement/api/new-announcements";

}
