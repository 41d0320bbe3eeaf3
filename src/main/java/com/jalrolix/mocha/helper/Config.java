package com.jalrolix.mocha.helper;

import android.os.Environment;

/**
 * App-wide settings: the revision sent with requests, storage folders, feature flags and the keys
 * of the server paths. The paths themselves are kept apart (see UrlConfigHelper.getUrlByKey); a
 * UrlEnum name is only the key that looks one up.
 */
public class Config {
    private static final String TAG = "Config";

    /** Build revision of the client, sent with signed requests. */
    public static final String REVISION = "96";

    private Config() {
    }

    public static final class Storage {
        /** Root folder of the app's own files on shared storage. */
        public static final String REENG_STORAGE_FOLDER =
                Environment.getExternalStorageDirectory().getAbsolutePath() + "/MyID";
        /** Pictures the user saves from the app. */
        public static final String GALLERY_MOCHA =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/MyID";
        /** Documents received in chats. */
        public static final String FILE_DOCUMENT_MOCHA =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/MyID";

        private Storage() {
        }
    }

    public static final class Features {
        /** App lock may use the fingerprint reader. */
        public static final boolean FLAG_SUPPORT_FINGERPRINT_AUTH = true;

        private Features() {
        }
    }

    /** Keys of the app's server paths. */
    public enum UrlEnum {
        ACCEPT_STRANGER_CONFIDE,
        ACCEPT_STRANGER_MUSIC,
        ACCUMULATE_CONVERT,
        ACCUMULATE_GET_POINT,
        ADD_CONTACT,
        ANONYMOUS_DETAIL,
        AUTO_DETECT_URL_V23,
        AUTO_SMS_OUT,
        AVATAR_GROUP_DOWNLOAD,
        AVATAR_GROUP_UPLOAD,
        AVATAR_UPLOAD,
        AVNO_ABORT,
        AVNO_CANCEL_PACKAGE_V2,
        AVNO_PAYMENT_CONVERT_SPOINT,
        AVNO_PAYMENT_SCRATCH_CARD,
        AVNO_REGISTER,
        AVNO_REGISTER_PACKAGE_V2,
        AVNO_REMOVE_IC,
        AVNO_SEARCH,
        AVNO_SUGGEST,
        AVNO_UPLOAD_IC,
        BOOK_ASSIGN_PAGE,
        BOOK_GET_BACKGROUND,
        BOOK_GET_BOOK_DETAIL,
        BOOK_GET_LIST_BOOK,
        BOOK_GET_MUSIC,
        BOOK_GET_PAGES_ASSIGNED,
        BOOK_GET_STICKERS,
        BOOK_GET_TEMPLATES,
        BOOK_GET_TEMPLATE_DETAIL,
        BOOK_PROCESS_BOOK,
        BOOK_SAVE,
        BOOK_UPLOAD_IMAGE,
        BOOK_VOTE,
        BOOK_VOTE_GET_DETAIL,
        BOOK_VOTE_GET_LIST,
        BROADCAST_CHANGE_NUMBER_AVNO,
        CALLOUT_CANCEL_PACKAGE,
        CALLOUT_GET_INFO,
        CALLOUT_REGISTER_FREE,
        CALLOUT_REGISTER_PACKAGE,
        CALLOUT_SET_CALL_LIMITED,
        CALL_SUBSCRIPTION_GET_REMAIN,
        CALL_SUBSCRIPTION_SET_FREE_FROM_CALLOUTGUIDE,
        CANCEL_STRANGER_CONFIDE,
        CANCEL_STRANGER_MUSIC,
        CHANGE_STATUS,
        CRBT_ACCEPT,
        CRBT_GIFT,
        DEEPLINK_CAMPAIGN,
        DELETE_STRANGER_HISTORY,
        DETAIL_VIDEO_NEXT,
        DOWNLOAD_STICKER_COLLECTION,
        FAKE_MO,
        FEEDBACK_GET_DEFAULT_V2,
        FEEDBACK_SEND_KEY_V2,
        FILE_DOWNLOAD_URL,
        FILE_UPLOAD_URL,
        GAME_SHAKE,
        GEN_OTP_INTERNATIONAL,
        GET_ALL_STICKER,
        GET_CONTACT,
        GET_COUNTRY,
        GET_DETAIL_VIDEO,
        GET_FORTUNE,
        GET_GIFT_WOMEN,
        GET_GROUP_DOCUMENT,
        GET_LIST_ACCUMULATE_V4,
        GET_LIST_GAME,
        GET_LIST_GROUP,
        GET_LIST_OFFICER_ACCOUNT,
        GET_LIST_VIDEO_HOT,
        GET_PACK_DATA_INFO,
        GET_POPUP_INTRO,
        GET_PROFILE_URL,
        GET_PROFILE_V2,
        GET_STAR_ROOM_TAB,
        GET_STRANGER_CONFIDE,
        GET_STRANGER_MUSIC,
        GET_SUGGEST_CONTACT,
        GET_USER_INFO,
        IMAGE_COVER_UPLOAD_URL,
        IMAGE_PROFILE_UPLOAD_URL,
        INAPP_ACTION_SMS_SENT,
        INAPP_CHECK_FREE_SMS,
        LIXI_CLICK,
        LIXI_GENOTP,
        LIXI_GET_LIST_IMAGE,
        LIXI_LOG_BPLUS_FAIL,
        LIXI_OPEN,
        LIXI_TRANSFER_MONEY,
        LOGGER_CALL,
        LOGGER_CALL_QUALITY,
        LOG_ACCUMULATE,
        LOG_ERROR,
        LOG_LISTEN_TOGETHER,
        LOG_SHARE_FB,
        POLL_CREATE,
        POLL_GET_DETAIL,
        POLL_GET_ITEM_DETAIL,
        POLL_VOTE,
        POST_LOCATION,
        POST_STRANGER_CONFIDE,
        POST_STRANGER_MUSIC,
        REMOVE_CONTACT,
        REMOVE_IMAGE_PROFILE,
        REPORT_ERROR,
        REPORT_ROOM,
        REQUEST_INVITE_ROOM,
        ROOM_CHAT_FOLLOW,
        SEARCH_OFFICER_ACCOUNT,
        SEARCH_USER_MOCHA,
        SEARCH_VIDEO,
        SEARCH_VIDEO_NEXT,
        SEND_LOG_KPI,
        SETTING_RECEIVE_SMSOUT,
        SET_CONTACT,
        SET_DEVICE_ID,
        SET_HIDE_STRANGER_HISTORY,
        SET_PERMISSION,
        SET_REMINDER,
        SET_USER_INFO,
        SHARE_SIEU_HAI,
        SOCIAL_ACCEPT_REQUEST,
        SOCIAL_CANCEL_FRIEND,
        SOCIAL_CANCEL_FRIEND_REQUEST,
        SOCIAL_CANCEL_MY_REQUEST,
        SOCIAL_GET_DETAIL,
        SOCIAL_GET_FRIENDS,
        SOCIAL_GET_FRIEND_REQUESTS,
        SOCIAL_SEND_REQUEST,
        SPONSOR_READ_SUCCESS,
        STRANGER_AROUND,
        UPLOAD_IMAGE_SOCIAL_ONMEDIA,
        UPLOAD_LOG_DEBUG
    }

    /** Paths of the music service; UrlConfigHelper.getUrlKeengByKey gives their defaults. */
    public enum UrlKeengEnum {
        SERVICE_GET_SONG,
        SERVICE_GET_TOP_SONG,
        SERVICE_GET_ALBUM,
        SERVICE_GET_SONG_UPLOAD,
        MEDIA2_SEARCH_SUGGESTION,
        MEDIA_UPLOAD_SONG
    }
}
