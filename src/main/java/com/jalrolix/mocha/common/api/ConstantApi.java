/*
 * Holds the string constants used to build API requests: top-level key names, request parameter
 * names, and relative server paths. Nested interfaces group the parameter names by subject
 * (channel, feedback, HTTP, video, user) and the paths by service root. Callers read them
 * directly, as MochaAdsClient does when it names its request parameters. Each path starts with a
 * slash and holds no host, so a caller must put a domain in front of it before sending.
 */
package com.jalrolix.mocha.common.api;

/**
 * Fields declared in an interface are implicitly public static final, so these strings are
 * compile-time constants copied into each caller; changing a value means recompiling the classes
 * that use it.
 */
public interface ConstantApi {

    /**
     * Keys outside the nested groups; matching is case-sensitive, so "lastId" and "lastIdStr" are
     * separate keys.
     */
    String CODE = "code";
    String LAST_ID = "lastId";
    String LAST_ID_STR = "lastIdStr";
    String LIST_BANNER_ITEMS = "listBannerItems";
    String RESULT = "result";

    /**
     * Parameter names passed to putParameter; MochaAdsClient uses CLIENT_TYPE, REVISION, TIMESTAMP
     * and SECURITY from here alongside the User and Http entries.
     */
    interface Parameter {
        /**
         * CATEGORYID and CATEGORY_ID differ only in letter case ("categoryid" vs "categoryId") and
         * are distinct keys; use whichever the target endpoint expects.
         */
        String CATEGORYID = "categoryid";
        String CATEGORY_ID = "categoryId";
        String CLIENT_TYPE = "clientType";
        String CONTACT = "contact";
        String CONTENT = "content";
        String COUNTRY_CODE = "countryCode";
        String DATA_ENCRYPT = "dataEncrypt";
        String DATE = "date";
        String DEEP_LINK = "deepLink";
        String DEVICE = "device";
        /**
         * Same value as User.GENDER, so either constant produces the key "gender".
         */
        String GENDER = "gender";
        String IMAGES = "images";
        String LANGUAGE_CODE = "languageCode";
        String LIMIT = "limit";
        String LINK_YOUTUBE = "linkYoutube";
        String OFFSET = "offset";
        String POST_ON_PROFILE = "postOnProfile";
        String Q = "q";
        String REASON = "reason";
        String REPORT_ID = "reportId";
        String REVISION = "revision";
        String SECURITY = "security";
        String SERVICE_TYPE = "serviceType";
        String TIMESTAMP = "timestamp";
        String VERSION = "version";
        /**
         * The value ends in uppercase "ID", unlike the other camelCase keys here, and must be sent
         * exactly as written.
         */
        String FILM_GROUP_ID = "filmGroupID";

        interface Channel {
            String CHANNEL_ID = "channelId";
            /**
             * As with the category keys, "channelid" and "channelId" differ only in case and are
             * separate keys.
             */
            String CHANNELID = "channelid";
        }

        interface Feedback {
            String CATEID = "cateId";
            /**
             * Feedback.CHANNELID has the value "channelId", which matches Channel.CHANNEL_ID and
             * not Channel.CHANNELID, even though the field names suggest the opposite.
             */
            String CHANNELID = "channelId";
            String DESC = "desc";
            String VIDEO_ID = "videoId";
        }

        interface Http {
            String DOMAIN = "domain";
            String NETWORK_TYPE = "networkType";
            String URL = "url";
        }

        interface Video {
            /**
             * Has the same value as Feedback.VIDEO_ID ("videoId").
             */
            String ID = "videoId";
            /**
             * The values here do not all follow the field names: LIST_RESOLUTION is snake_case,
             * and LIST_ADSENSE is just "adsense".
             */
            String LIST_RESOLUTION = "list_resolution";
            String GAME_INFO = "gameInfo";
            String LINK = "videoLink";
            String PATH = "videoPath";
            String LIST_ADSENSE = "adsense";
            String NAME = "videoName";
        }

        interface User {
            /**
             * MochaAdsClient puts MSISDN, BIRTHDAY, GENDER and VIP on its ads request.
             */
            String MSISDN = "msisdn";
            String NAME = "name";
            String BIRTHDAY = "birthday";
            String GENDER = "gender";
            String VIP = "vip";
        }

    }

    /**
     * Relative server paths; API_FILE_UPLOAD_URL sits directly under Url instead of in a subgroup.
     */
    interface Url {

        String API_FILE_UPLOAD_URL = "/api/media/upload";

        /**
         * Despite the group name, these paths cover many features; most share one first path
         * segment, and the count-down game entries use another.
         */
        interface File {
            String API_SEND_INVITE_SMS = "/ReengBackendBiz/invitation/sendInviteSms/v2";
            String BACKUP_FILE_DELETE = "/ReengBackendBiz/backupmessage/delete";
            String BACKUP_FILE_LIST = "/ReengBackendBiz/backupmessage/list";
            String BACKUP_MESSAGE_UPLOAD = "/ReengBackendBiz/backupmessage/upload";
            String FEED_BACK = "/ReengBackendBiz/user/feedback/send";
            String GET_LIST_DATA_PACKAGES = "/ReengBackendBiz/data/getInfo";
            String LIST_AVATAR = "/ReengBackendBiz/user/getListAvatar";
            String LOG_ACTION = "/ReengBackendBiz/bannerClick/saveloghomemocha";
            String LOG_BANNER = "/ReengBackendBiz/bannerClick/savelog";
            String LOG_OPEN_APP = "/ReengBackendBiz/openapp/logs";
            String REMOVE_AVATAR = "/ReengBackendBiz/upload/avatar/remove";
            String REMOVE_IMAGE_ALBUM = "/ReengBackendBiz/user/removeImage";
            String SET_REG_ID = "/ReengBackendBiz/anonymous/registerRegId";
            String UNREGISTER_REG_ID = "/ReengBackendBiz/anonymous/unRegisterRegId";
            String API_LOG_LISTEN_TOGETHER = "/ReengBackendBiz/keeng/getLogTogether";
            String API_SETTING_ON_OFF_TAB = "/ReengBackendBiz/v2/user/setting/onOffTab";
            String API_RESTORE_MESSAGE_V2 = "/ReengBackendBiz/restore/message/v2";
            String API_SECURITY_FIREWALL_WHITELIST = "/ReengBackendBiz/mobilesecurity/fwwhitelist";
            String API_SECURITY_FIREWALL = "/ReengBackendBiz/mobilesecurity/fw";
            String API_SECURITY_SPAM_BLACKLIST = "/ReengBackendBiz/mobilesecurity/spblacklist";
            String API_SECURITY_SPAM_WHITELIST = "/ReengBackendBiz/mobilesecurity/spwhitelist";
            String API_SECURITY_GET_CONFIG = "/ReengBackendBiz/mobilesecurity/getconfig";
            String API_SECURITY_GET_NEWS = "/ReengBackendBiz/mobilesecurity/getNews";
            String API_SECURITY_GET_LOG = "/ReengBackendBiz/mobilesecurity/getlog";
            //tab ads
            String ADS_GET_MAIN_TAB_POPUP = "/ReengBackendBiz/data/maintab/popup";

            //vt iq
            String API_VT_IQ_GET_STAT = "/ReengBackendBiz/game/vtiq/getStat/v1";
            /**
             * Versioned endpoints are separate constants (v1, v2, captcha), so moving to a newer
             * version means switching the constant at each call site.
             */
            String API_VT_IQ_GET_STAT_V2 = "/ReengBackendBiz/game/vtiq/getStat/v2";
            String API_VT_IQ_ANSWER = "/ReengBackendBiz/game/vtiq/answer/v1";
            String API_VT_IQ_SUB = "/ReengBackendBiz/game/vtiq/sub/v1";
            String API_VT_IQ_GET_SUB = "/ReengBackendBiz/game/vtiq/getSub";
            String API_VT_IQ_GET_REPORT = "/ReengBackendBiz/game/vtiq/getReport/v2 ";
            String API_VT_IQ_BREAK_HEART = "/ReengBackendBiz/game/vtiq/breakHeart";
            String API_VT_IQ_ANSWER_V2 = "/ReengBackendBiz/game/vtiq/answer/captcha";
            String API_VT_IQ_GET_GEN = "ReengBackendBiz/captcha/gen";

            //avno
            String GET_INFO_ANONYMOUS = "/ReengBackendBiz/genotp/getInfoAnonymous";
            String API_AVNO_BUY_PACKAGE_BY_OTP = "/ReengBackendBiz/avno/buyPackageByOTPCode";
            String API_AVNO_BUY_VIRTUAL_NUMBER_BY_OTP = "/ReengBackendBiz/avno/buyVirtualNumberByOTPCode";
            String API_AVNO_CREATE_OTP = "/ReengBackendBiz/avno/createOtp";
            String API_AVNO_CREATE_SESSION = "/ReengBackendBiz/callout/createSession";
            String API_AVNO_GET_SAVING_STATISTIC = "/ReengBackendBiz/callout/getSavingStatistic";
            String API_AVNO_GET_SAVING_BUDGET_NUM = "/ReengBackendBiz/callout/getSavingBudgetNum";
            String API_AVNO_GET_HISTORY = "/ReengBackendBiz/callout/getHistory";
            String API_AVNO_GET_SAVING_DETAIL = "/ReengBackendBiz/callout/getSavingDetail";
            String API_AVNO_TRANSFER_MONEY = "/ReengBackendBiz/callout/tranferMoney";
            String API_AVNO_CHANGE_PASS = "/ReengBackendBiz/callout/changePass";

            //topic dai hoc
            String API_REPORT_DH_VTT = "/ReengBackendBiz/mucroom/report_vtt";

            //gen report call
            String API_UPLOAD_CALL_REPORT = "/ReengBackendBiz/call_logger/webrtc_dump";

            //GAME COUNT DOWN OPEN GIFT
            String API_GAME_CD_SUB = "/CountDownService/countdown/sub";
            /**
             * The count-down game paths sit under their own service root, so they need the domain
             * that serves that root.
             */
            String API_GAME_CD_CLAIM_GIFT = "/CountDownService/countdown/open";
            String API_GAME_CD_GET_RULE = "/CountDownService/countdown/getRule";
            String API_GAME_CD_GET_LIST_WIN = "/CountDownService/countdown/report";

            String API_REPORT_ROOM = "/ReengBackendBiz/report/spam/star/v2";

            //fake mo
            String API_FAKE_MO = "/ReengBackendBiz/fakemo/send/v3";
        }

        interface LuckyWheel {
            /**
             * The version segment (v6) is part of each string, so a server version change means
             * editing these values.
             */
            String API_LOG_DONE_MISSION = "/ReengBackendBiz/game/luckywheel/reward-turn/v6";
            String API_REQUEST_SPIN = "/ReengBackendBiz/game/luckywheel/spin/v6";
            String API_GET_VALUE_BUGGET = "/ReengBackendBiz/game/luckywheel/getMochalott";

        }

        interface OnMedia {

            /**
             * These paths share the same root that MochaAdsClient uses when it writes its getAds
             * URL as a literal instead of taking it from this group.
             */
            String API_ADS_GET_MAIN_TAB = "/onMediaBackendBiz/ads/maintab";
            String API_ONMEDIA_LOG_CLICK_LINK = "/onMediaBackendBiz/onmedia/clickLink";
            String API_GET_TIMELINE_BY_FEED_ID = "/onMediaBackendBiz/onmedia/getTimelineByFeedid";
            String API_GET_TAB_HOME = "/onMediaBackendBiz/onmedia/getTabHome";
            String API_REPORT_USER = "/onMediaBackendBiz/onmedia/reportViolations";
            String API_TAB_WAP_LOG_CLICK = "/onMediaBackendBiz/tablog/tabclick";
        }
    }

}
