/*
 * Holds the client's table of server endpoints: REQUEST_URL is a fixed list of string literals,
 * each a one-entry JSON object that maps an endpoint key to its path, and UrlEnum gives a typed
 * constant for most of those keys. The two are tied only by spelling, since every UrlEnum
 * constant's name appears as a key in REQUEST_URL, while the two lists run in different orders. No
 * method is declared here, so reading a path means finding the literal whose key equals a
 * constant's name and parsing it.
 */
package com.jalrolix.mocha.module.keeng.network.http;

/**
 * Declares only static data and a nested enum, with no constructor or method of its own; being
 * public and not final, it can be subclassed, and subclasses inherit access to the protected
 * table.
 */
public class HttpHelper {

    /**
     * With Java escapes removed, each literal reads like
     * {"GET_SMS_TOKEN":"/…/ws/auth/getSMSToken"}: one key and one path that starts with a slash
     * and holds no scheme or host. The paths sit under four different leading segments. The search
     * entries point at select handlers under /solr rather than at the ws tree. Each key appears
     * once, so a key names exactly one path. Keep every key spelled exactly like its UrlEnum
     * constant, because array order differs from enum order and a position in one says nothing
     * about the other.
     */
    protected static final String[] REQUEST_URL = {
            "{\"GET_SMS_TOKEN\":\"/KeengWSRestful/ws/auth/getSMSToken\"}",//auth

            "{\"AUTO_LOGIN_V5\":\"/KeengWSRestful/ws/auth/loginV5\"}",
            "{\"APP_PASS_LOGIN_V5\":\"/KeengWSRestful/ws/auth/apppassLoginV5\"}",//auth
            "{\"LOGIN_FROM_SOCIAL_V5\":\"/KeengWSRestful/ws/auth/loginFromSocialV5\"}",
            "{\"WEB_PASS_LOGIN_V5\":\"/KeengWSRestful/ws/auth/webpassLoginV5\"}",

            "{\"GET_REG_DEVICE\":\"/KeengWSRestful/ws/auth/regDevice\"}",//auth
            "{\"GET_CHANGE_PASS\":\"/KeengWSRestful/ws/auth/changePassword\"}",//auth

            "{\"GET_CATEGORY_LIST\":\"/KeengWSRestful/ws/common/getCategoryList\"}",//common
            "{\"GET_CATEGORY_DETAIL\":\"/KeengWSRestful/ws/common/getCategoryDetail\"}",
            "{\"GET_TOPIC_LIST\":\"/KeengWSRestful/ws/common/getTopicList\"}",//common
            "{\"GET_TOPIC_DETAIL\":\"/KeengWSRestful/ws/common/getTopicDetail\"}",
            "{\"GET_SINGER_LIST\":\"/KeengWSRestful/ws/common/getSingerList\"}",//common
            "{\"GET_SINGER_DETAIL\":\"/KeengWSRestful/ws/common/getSingerDetail\"}",
            "{\"GET_SINGER\":\"/KeengWSRestful/ws/common/getSingerDetailAll\"}",//common
            "{\"GET_SONG\":\"/KeengWSRestful/ws/common/getSong\"}",//common
            "{\"GET_ALBUM\":\"/KeengWSRestful/ws/common/getAlbum\"}",//common
            "{\"GET_ALBUM_INFO\":\"/KeengWSRestful/ws/common/getAlbumInfo\"}",
            "{\"GET_PLAYLIST_INFO\":\"/KeengWSRestful/ws/common/getPlaylistInfoV1\"}",
            "{\"GET_VIDEO\":\"/KeengWSRestful/ws/common/getVideo\"}",//common
            "{\"GET_LYRIC\":\"/KeengWSRestful/ws/common/getLyric\"}",//common
            "{\"GET_ACTIVE_MEMBER\":\"/KeengWSRestful/ws/common/activeMembers\"}",
            "{\"GET_USER_POSITIVE\":\"/KeengWSRestful/ws/common/userPositive\"}",

            "{\"DELETE_VIDEO_UPLOAD\":\"/KeengWSRestful/ws/common/setVideoActiveStatus\"}",
            "{\"DELETE_SONG_UPLOAD\":\"/KeengWSRestful/ws/common/setSongActiveStatus\"}",
            "{\"UPDATE_SONG_UPLOAD\":\"/KeengWSRestful/ws/common/updateSong\"}",
            "{\"UPDATE_VIDEO_UPLOAD\":\"/KeengWSRestful/ws/common/updateVideo\"}",

            "{\"GET_STATUS_OF_ALL\":\"/KeengWSRestful/ws/common/getCommentOfItem\"}",//common
            "{\"GET_STATUS_OF_ALBUM\":\"/KeengWSRestful/ws/common/getStatusOfAlbum\"}",//common

            "{\"GET_CHECK_BEFORE_BUY\":\"/KeengWSRestful/ws/payment/checkBeforeBuyV4\"}",//payment
            "{\"GET_ORDER_RING_BACK_TONE\":\"/KeengWSRestful/ws/payment/orderRBTHaveRegV4\"}",//payment
            "{\"GET_REGISTER_VIP\":\"/KeengWSRestful/ws/payment/registerVIP\"}",//payment
            "{\"GET_REGISTER_VIP_CONFIRM\":\"/KeengWSRestful/ws/payment/registerVipConfirm\"}",
            "{\"GET_SEND_GREATING\":\"/KeengWSRestful/ws/payment/sendGreating\"}",//payment
            "{\"GET_PRESENT_MUSIC\":\"/KeengWSRestful/ws/payment/presentMusic_v3\"}",//payment
            "{\"GET_SINGLE_DOWNLOAD\":\"/KeengWSRestful/ws/payment/download\"}",
            "{\"GET_SMS_TOKEN_DOWNLOAD\":\"/KeengWSRestful/ws/payment/getSMSToken\"}",
            "{\"AUTHORIZE_SMS_TOKEN\":\"/KeengWSRestful/ws/payment/authorizeSMSToken\"}",//payment

            "{\"GET_CREATE_PLAYLIST\":\"/KeengWSRestful/ws/social/playlist/creat\"}",
            "{\"GET_LIST_PLAYLIST\":\"/KeengWSRestful/ws/social/playlist/list\"}",
            "{\"GET_REMOVE_PLAYLIST\":\"/KeengWSRestful/ws/social/playlist/remove\"}",
            "{\"GET_ADDSONG_PLAYLIST\":\"/KeengWSRestful/ws/social/playlist/addSong\"}",
            "{\"GET_DETAIL_PLAYLIST\":\"/KeengWSRestful/ws/social/playlist/detail\"}",
            "{\"GET_RENAME_PLAYLIST\":\"/KeengWSRestful/ws/social/playlist/rename\"}",
            "{\"GET_REMOVE_SONG_PLAYLIST\":\"/KeengWSRestful/ws/social/playlist/removeSong\"}",
            "{\"GET_HOT_PLAYLIST\":\"/KeengWSRestful/ws/common/getListPlaylistHotV1\"}",
            "{\"GET_SEARCH_FOLLOWINGS_USER\":\"/KeengWSRestful/ws/social/search/following\"}",//social

            "{\"GET_ADD_SONG_TO_FAVOURITE\":\"/KeengWSRestful/ws/social/favorite/addSong\"}",//social
            "{\"GET_ADD_ALBUM_TO_FAVOURITE\":\"/KeengWSRestful/ws/social/favorite/addAlbum\"}",//social
            "{\"GET_ADD_VIDEO_TO_FAVOURITE\":\"/KeengWSRestful/ws/social/favorite/addVideo\"}",//social
            "{\"GET_DETAIL_FAVOURITE\":\"/KeengWSRestful/ws/social/favorite/detail\"}",
            "{\"GET_LIST_FAVOURITE\":\"/KeengWSRestful/ws/social/favorite/listFavorite\"}",
            "{\"ADD_FAVOURITE\":\"/KeengWSRestful/ws/social/favorite/addFavorite\"}",

            "{\"GET_LOG_ACTIVITY_USER\":\"/KeengWSRestful/ws/social/user/log\"}",//social
            "{\"GET_NOTIFICATION_DETAIL_USER\":\"/KeengWSRestful/ws/social/user/notificationDetail\"}",//social
            "{\"GET_FOLLOW_USER\":\"/KeengWSRestful/ws/social/user/follow\"}",//social
            "{\"GET_UN_FOLLON_USER\":\"/KeengWSRestful/ws/social/user/unfollow\"}",//social
            "{\"GET_FOLLOWERS_USER\":\"/KeengWSRestful/ws/social/user/followers\"}",//social
            "{\"GET_FRIEND_INVITE_USER\":\"/KeengWSRestful/ws/social/user/friendInvite\"}",
            "{\"GET_FOLLOWINGS_USER\":\"/KeengWSRestful/ws/social/user/followings\"}",//social
            "{\"GET_SYNC_CONTACT_USER\":\"/KeengWSRestful/ws/social/user/syncContact\"}",//social
            "{\"GET_SYNC_FB_USER\":\"/KeengWSRestful/ws/social/user/syncFB\"}",//social
            "{\"GET_SEND_COMMENT_STATUS_USER\":\"/KeengWSRestful/ws/social/user/commentStatus\"}",//social
            "{\"GET_COMMENT_STATUS_USER\":\"/KeengWSRestful/ws/social/user/getCommentStatus\"}",//social
            "{\"CLEAR_HISTORY\":\"/KeengWSRestful/ws/social/user/clearhistory\"}",//social
            "{\"GET_LIKE_STATUS_USER\":\"/KeengWSRestful/ws/social/user/likeStatus\"}",//social
            "{\"GET_LIKE_COMMENT_STATUS_USER\":\"/KeengWSRestful/ws/social/user/likeCommentStatus\"}",//social
            "{\"GET_ACTION_USER_HISTORY\":\"/KeengWSRestful/ws/social/user/getActionHistoryV4\"}",//social
            "{\"GET_LIST_USER_LIKE_FEED\":\"/KeengWSRestful/ws/social/user/getListUserLikeFeed\"}",//social
            "{\"GET_DEACTIVE_STATUS\":\"/KeengWSRestful/ws/social/user/deactiveStatus\"}",//social
            "{\"GET_DEACTIVE_COMMENT\":\"/KeengWSRestful/ws/social/user/deactiveComment\"}",
            "{\"GET_EDIT_COMMENT\":\"/KeengWSRestful/ws/social/user/editComment\"}",
            "{\"GET_EDIT_STATUS\":\"/KeengWSRestful/ws/social/user/editStatus\"}",

            "{\"GET_LIKE_ITEM\":\"/KeengWSRestful/ws/social/user/likeItemV4\"}",//social
            "{\"GET_REPORT_STATUS\":\"/KeengWSRestful/ws/social/user/reportStatus\"}",//social
            "{\"GET_REPORT_COMMENT\":\"/KeengWSRestful/ws/social/user/reportComment\"}",//social
            "{\"GET_IMAGE\":\"/KeengWSRestful/ws/social/user/getListImage\"}",//social
            "{\"GET_DEACTIVE_IMAGE\":\"/KeengWSRestful/ws/social/user/deactiveImage\"}",//social
            "{\"GET_SONG_UPLOAD\":\"/KeengWSRestful/ws/social/user/getSongUpload\"}",
            "{\"GET_CLOSE_FRIEND\":\"/KeengWSRestful/ws/social/user/closeFriendV4\"}",
            "{\"UPDATE_PROPOSE\":\"/KeengWSRestful/ws/social/user/UpdatePropose\"}",
            "{\"GET_UPDATE_USER\":\"/KeengWSRestful/ws/social/user/update\"}",//social
            "{\"GET_UPLOAD_USER\":\"/KeengWSRestful/ws/social/user/upload\"}",//social
            "{\"GET_HISTORY_USER\":\"/KeengWSRestful/ws/social/user/history/v2\"}",//social
            "{\"GET_COMMENT_FEED_V2\":\"/KeengWSRestful/ws/social/user/getCommentFeed\"}",//social
            "{\"GET_LIKE_FEED_V2\":\"/KeengWSRestful/ws/social/user/likeFeed\"}",//social
            "{\"GET_SEND_COMMENT_FEED_V2\":\"/KeengWSRestful/ws/social/user/commentFeed\"}",//social
            "{\"GET_LIKE_COMMENT_FEED_V2\":\"/KeengWSRestful/ws/social/user/likeCommentFeed\"}",//social

            "{\"GET_SEARCH_SUGGEST\":\"/solr/media/select/\"}",//search
            "{\"GET_SEARCH_SUBMIT\":\"/solr/media/select/\"}",//search

            "{\"CHECK_INVITE_MOCHA\":\"/ReengBackendBiz/keeng/v1/checkInvite\"}",//invite
            "{\"GET_INVITE_MOCHA\":\"/ReengBackendBiz/keeng/invite/v1\"}",//invite

            "{\"GET_CONFIG\":\"/KeengWSRestful/ws/common/getConfig\"}",//common
            "{\"GET_CONFIG_NEW\":\"/KeengWSRestful/ws/common/getVtKeengConfig\"}",//common
            "{\"GET_HOME\":\"/KeengWSRestful/ws/common/getHomeV4_2\"}",//common
            "{\"REG_INSTALL\":\"/KeengWSRestful/ws/auth/regInstall\"}",
            "{\"GET_VIDEO_HOT\":\"/KeengWSRestful/ws/common/getListVideoHot\"}",//common
            "{\"GET_ALBUM_HOT\":\"/KeengWSRestful/ws/common/getListAlbumHotV1\"}",//common
            "{\"GET_SONG_HOT\":\"/KeengWSRestful/ws/common/getListSongHot\"}",//common
            "{\"GET_TOPIC_HOT\":\"/KeengWSRestful/ws/common/getListTopicHot\"}",//common
            "{\"GET_PROFILE\":\"/KeengWSRestful/ws/auth/getProfile\"}",//auth
            "{\"GET_SONG_LOSSLESS\":\"/KeengWSRestful/ws/common/getSongLossLessHot\"}",//common
            "{\"GET_RANK_BY_TYPE\":\"/KeengWSRestful/ws/common/getRankDetail\"}",
            "{\"GET_SUGGEST_TOP_SEARCH\":\"/KeengWSRestful/ws/common/getTopSongSearch\"}",
            "{\"GET_LIST_SONG_SUGGEST\":\"/KeengWSRestful/ws/common/getListSongSuggest\"}",
            "{\"GET_FEED_CONNECTION\":\"/KeengWSRestful/ws/social/user/getCommunityConnection\"}",
            "{\"GET_MIX_PLAYLIST\":\"/KeengWSRestful/ws/common/getMixPlaylist\"}",
            "{\"GET_MEDIA_RELATIONSHIP\":\"/KeengWSRestful/ws/common/getSVRelationship\"}",
            "{\"CHECK_USER_VIP\":\"/KeengWSRestful/ws/auth/checkUser\"}",
            "{\"GET_NOTIFY\":\"/KeengWSRestful/ws/common/getNotify\"}",

            "{\"GET_INFO_SINGER\":\"/KeengWSRestful/ws/common/getSinger\"}",
            "{\"GET_INFO_TOPIC\":\"/KeengWSRestful/ws/common/getTopic\"}",
            "{\"GET_INFO_CATEGORY\":\"/KeengWSRestful/ws/common/getCategory\"}",
            "{\"GET_INFO_RANK\":\"/KeengWSRestful/ws/common/getRankInfo\"}",
            "{\"GET_INFO_PLAYLIST\":\"/KeengWSRestful/ws/common/getPlaylistInfo\"}",
            "{\"GET_INFO_IMAGE\":\"/KeengWSRestful/ws/social/user/getImage\"}",
            "{\"GET_INFO_MOCHA\":\"/KeengWSRestful/ws/common/getInfoMocha\"}",
            "{\"GET_VIDEO_NEW\":\"/KeengWSRestful/ws/common/getListVideoNewV4\"}",//common
            "{\"GET_ALBUM_NEW\":\"/KeengWSRestful/ws/common/getListAlbumNewV4\"}",//common
            "{\"GET_SONG_NEW\":\"/KeengWSRestful/ws/common/getListSongNewV4\"}",//common

            "{\"GET_TOP_HIT_DETAIL\":\"/KeengWSRestful/ws/common/getTophitDetail\"}",//common
            "{\"GET_INFO_TOP_HIT\":\"/KeengWSRestful/ws/common/getTophit\"}",
            "{\"GET_TOP_HIT\":\"/KeengWSRestful/ws/common/getListTophit\"}",

            "{\"RENEW_TOKEN\":\"/KeengWSRestful/ws/auth/renewToken\"}",
            "{\"QR_SCAN_LOGIN\":\"/KeengWSRestful/ws/auth/qrScanLogin\"}",
            "{\"UPDATE_LOVE_LIST\":\"/KeengWSRestful/ws/common/setUserLoveList\"}",
            "{\"GET_LOVE_LIST\":\"/KeengWSRestful/ws/common/getUserLoveList\"}",
            "{\"LOG_REGISTER\":\"/KeengWSRestful/ws/log/logRegister\"}",

            "{\"EDM_GET_HOME\":\"/KeengWSRestful/ws/edm/getHomeEdm\"}",//edm
            "{\"EDM_GET_RADIO_STATION\":\"/KeengWSRestful/ws/edm/getLstRadioStation\"}",
            "{\"EDM_GET_CATEGORY\":\"/KeengWSRestful/ws/edm/getLstCategory\"}",
            "{\"EDM_GET_CHART\":\"/KeengWSRestful/ws/edm/getBxhEdm\"}",
            "{\"EDM_GET_HOT_VIDEO\":\"/KeengWSRestful/ws/edm/getLstVideoHotEdm\"}",
            "{\"EDM_GET_HOT_SONG\":\"/KeengWSRestful/ws/edm/getLstSongHotEdm\"}",
            "{\"EDM_GET_HOT_ALBUM\":\"/KeengWSRestful/ws/edm/getLstAlbumHotEdm\"}",
            "{\"EDM_GET_PLAYLIST\":\"/KeengWSRestful/ws/edm/getLstPlayListEdm\"}",
            "{\"EDM_GET_HOT_SINGER\":\"/KeengWSRestful/ws/edm/getLstSingerHot\"}",
            "{\"DETECT_COUNTRY_CODE\":\"/KeengWSRestful/ws/social/detectCountryCode\"}",
            "{\"GET_LIST_YOUTUBE\":\"/KeengWSRestful/ws/common/getLstVideoYoutube\"}",
            "{\"GET_VIDEO_YOUTUBE\":\"/KeengWSRestful/ws/common/getVideoYoutube\"}",
            "{\"UPDATE_IDENTITY_CARD\":\"/KeengWSRestful/ws/social/setInfoUserExtra\"}",
            "{\"GET_SESSION_KQI\":\"/KeengWSRestful/ws/log/getSessionKqi\"}",
            "{\"LOG_KQI\":\"/KeengWSRestful/ws/log/logKqi\"}",
            "{\"GET_DEEP_LINKS_APP\":\"/KeengWSRestful/ws/common/getLstBanner\"}",
            "{\"LOG_PUSH_NOTIFY\":\"/KeengWSRestful/ws/log/logPushNotify\"}",
            "{\"GET_HOME_V5\":\"/KeengWSRestful/ws/common/getHomeV5\"}",
            "{\"EDM_GET_HOME_V1\":\"/KeengWSRestful/ws/edm/getHomeEdmV1\"}",
            "{\"GET_AWARDS\":\"/KeengWSRestful/ws/award/keengYoungAwards\"}",
            "{\"GET_VOTE_AWARDS\":\"/KeengWSRestful/ws/award/getVoteYoungAwards\"}",
            "{\"SET_VOTE_AWARDS\":\"/KeengWSRestful/ws/award/setVoteYoungAwards\"}",
            "{\"UPDATE_USER_INFO\":\"/KeengWSRestful/ws/social/setInfoUserExtraV2\"}",


            // movie
            "{\"MOVIE_GET_HOME\":\"/serviceapi/keeng/api/getHome\"}",
            "{\"MOVIE_GET_DETAIL_CATEGORY\":\"/serviceapi/keeng/api/getTopCategory\"}",
            "{\"MOVIE_GET_HOT\":\"/serviceapi/keeng/api/getHot\"}",
            "{\"MOVIE_GET_NEW\":\"/serviceapi/keeng/api/getNew\"}",
            "{\"MOVIE_CHECK_VIP\":\"/serviceapi/keeng/api/checkVIP\"}",
            "{\"MOVIE_CHECK_SUB\":\"/serviceapi/keeng/api/checkVIP\"}",
            "{\"MOVIE_REGISTER_VIP\":\"/serviceapi/keeng/api/register\"}",
            "{\"MOVIE_UNREGISTER_VIP\":\"/serviceapi/keeng/api/unregister\"}",
            "{\"MOVIE_CHECK_VIP_CENTRE\":\"/serviceapi/subcenter/api/checkVIP\"}",
            "{\"MOVIE_CHECK_SUB_CENTRE\":\"/serviceapi/subcenter/api/checkSUB\"}",
            "{\"MOVIE_REGISTER_VIP_CENTRE\":\"/serviceapi/subcenter/api/register\"}",
            "{\"MOVIE_UNREGISTER_VIP_CENTRE\":\"/serviceapi/subcenter/api/register\"}",
            "{\"MOVIE_GET_MEDIA_URL\":\"/serviceapi/keeng/api/getDetailVideoVIP\"}",
            "{\"MOVIE_GET_DETAIL_SERIES\":\"/serviceapi/keeng/api/getListGroupsDetail\"}",
            "{\"MOVIE_GET_LIST_SERIES\":\"/serviceapi/keeng/api/getListGroups\"}",
            "{\"MOVIE_GET_MSISDN\":\"/serviceapi/authen/api/getMsisdn\"}",
            "{\"MOVIE_GET_USER_INFO\":\"/serviceapi/subcenter/api/getUserInfo\"}",
            "{\"MOVIE_GET_FREE\":\"/serviceapi/keeng/api/getFree\"}",
            "{\"MOVIE_SEARCH\":\"/solr/phimkeeng/select\"}",
            "{\"MOVIE_GET_DETAIL\":\"/serviceapi/keeng/api/getDetailFilm\"}",
            "{\"MOVIE_GET_RELATE\":\"/serviceapi/keeng/api/getRelateFilm\"}",
            "{\"MOVIE_LOG_30S\":\"/serviceapi/keeng/api/writeView30\"}",
            "{\"MOVIE_ADD_DEVICE_DRM\":\"/serviceapi/keeng/api/DRMdevice_Manager\"}",
            "{\"MOVIE_APP_INSTALL\":\"/serviceapi/keeng/api/App_install_info\"}",
            "{\"MOVIE_CHECK_USER_DRM\":\"/serviceapi/keeng/api/getUser_DRM_Info\"}",
            "{\"MOVIE_CHARGING_TVOD\":\"/serviceapi/keeng/api/chargingUserTVOD\"}",
            "{\"MOVIE_GET_DETAIL_TOPIC\":\"/serviceapi/keeng/api/getListFilmOfTopic\"}",
            "{\"MOVIE_CHARGING_TOPUP_TVOD\":\"/serviceapi/keeng/api/chargingTopupUserTVOD\"}",
            "{\"MOVIE_GET_LIST_WATCHED\":\"/serviceapi/keeng/api/getListLogWatched\"}",
            "{\"MOVIE_LOG_VIEWED\":\"/serviceapi/keeng/api/insertLogWatched\"}",
            "{\"MOVIE_DELETE_LOG_VIEWED\":\"/serviceapi/keeng/api/deleteLogWatched\"}",
            "{\"MOVIE_CHARGING_TVOD_BY_SPOINT\":\"/serviceapi/keeng/api/chargingSPointUserTVOD\"}",
            "{\"MOVIE_GEN_OTP\":\"/serviceapi/subcenter/api/getUserOTP\"}",
            "{\"MOVIE_LOG_PLAYER_ERROR\":\"/serviceapi/keeng/api/logAppError\"}",
            "{\"MOVIE_REGISTER_RECEIVE_PUSH\":\"/serviceapi/keeng/api/registerRecvPush\"}",
            "{\"MOVIE_GET_STATUS_RECEIVE_PUSH\":\"/serviceapi/keeng/api/getStatusRecvPushNotify\"}",

    };


    /**
     * Each constant's name() matches a key in REQUEST_URL, so AUTO_LOGIN_V5 pairs with the entry
     * whose path ends in /ws/auth/loginV5. ordinal() is not an index into REQUEST_URL:
     * AUTO_LOGIN_V5 has ordinal 3 here, but its literal is at array index 1. To add an endpoint,
     * add both the literal and the constant with identical spelling.
     */
    public enum UrlEnum {
        /**
         * Pairs with the path ending /ws/auth/getSMSToken; GET_SMS_TOKEN_DOWNLOAD also ends in
         * getSMSToken, but under /ws/payment, so the two are separate endpoints.
         */
        GET_SMS_TOKEN,

        /**
         * These map to regDevice and changePassword under /ws/auth, even though the array lists
         * them after the four V5 login keys.
         */
        GET_REG_DEVICE,
        GET_CHANGE_PASS,

        /**
         * These map to loginV5, apppassLoginV5, loginFromSocialV5 and webpassLoginV5 under
         * /ws/auth; the version lives in the path itself, so another version would need its own
         * key and constant.
         */
        AUTO_LOGIN_V5,
        APP_PASS_LOGIN_V5,
        LOGIN_FROM_SOCIAL_V5,
        WEB_PASS_LOGIN_V5,

        /**
         * GET_CONFIG ends in /ws/common/getConfig, while GET_CONFIG_NEW maps to a different getter
         * under /ws/common; likewise GET_HOME ends in getHomeV4_2 and GET_HOME_V5 in getHomeV5.
         */
        GET_CONFIG,
        GET_HOME,
        GET_CATEGORY_LIST,
        GET_CATEGORY_DETAIL,
        GET_TOPIC_LIST,
        GET_TOPIC_DETAIL,
        GET_SINGER_LIST,
        GET_SINGER_DETAIL,
        /**
         * GET_SINGER maps to getSingerDetailAll, not getSinger; that path belongs to
         * GET_INFO_SINGER. Path tails do not follow constant names, so look each path up rather
         * than derive it from the name.
         */
        GET_SINGER,
        GET_SONG,
        GET_ALBUM,
        GET_VIDEO,
        GET_LYRIC,
        GET_ACTIVE_MEMBER,
        GET_USER_POSITIVE,
        /**
         * These four edit uploaded items under /ws/common; the two DELETE constants map to
         * setVideoActiveStatus and setSongActiveStatus, so their paths name an active-status
         * setter rather than a delete.
         */
        DELETE_VIDEO_UPLOAD,
        DELETE_SONG_UPLOAD,
        UPDATE_SONG_UPLOAD,
        UPDATE_VIDEO_UPLOAD,

        /**
         * Maps to /ws/common/getCommentOfItem, a path that has nothing named status in it.
         */
        GET_STATUS_OF_ALL,
        GET_CONFIG_NEW,

        /**
         * GET_PLAYLIST_INFO ends in getPlaylistInfoV1, while GET_INFO_PLAYLIST ends in
         * getPlaylistInfo without the suffix; they are two endpoints, so choose the constant by
         * the path wanted.
         */
        GET_ALBUM_INFO,
        GET_PLAYLIST_INFO,

        /**
         * Both map under /ws/payment, to checkBeforeBuyV4 and orderRBTHaveRegV4, with the version
         * again part of the path.
         */
        GET_CHECK_BEFORE_BUY,
        GET_ORDER_RING_BACK_TONE,

        /**
         * These map to registerVIP and registerVipConfirm under /ws/payment, which is a different
         * root from MOVIE_REGISTER_VIP, whose path ends in /api/register.
         */
        GET_REGISTER_VIP,
        GET_REGISTER_VIP_CONFIRM,

        /**
         * GET_SEND_GREATING is spelled this way in both the enum and the key, and its path ends in
         * sendGreating. GET_PRESENT_MUSIC ends in presentMusic_v3.
         */
        GET_SEND_GREATING,
        GET_PRESENT_MUSIC,
        GET_SINGLE_DOWNLOAD,
        GET_SMS_TOKEN_DOWNLOAD,
        AUTHORIZE_SMS_TOKEN,

        /**
         * The playlist constants map under /ws/social/playlist to creat, list, remove, addSong,
         * detail, rename and removeSong. GET_HOT_PLAYLIST is the exception and goes to
         * /ws/common/getListPlaylistHotV1, and GET_SEARCH_FOLLOWINGS_USER goes to
         * /ws/social/search/following.
         */
        GET_CREATE_PLAYLIST,
        GET_LIST_PLAYLIST,
        GET_REMOVE_PLAYLIST,
        GET_ADDSONG_PLAYLIST,
        GET_DETAIL_PLAYLIST,
        GET_RENAME_PLAYLIST,
        GET_REMOVE_SONG_PLAYLIST,
        GET_HOT_PLAYLIST,
        GET_SEARCH_FOLLOWINGS_USER,

        /**
         * The constants say FAVOURITE but the paths say favorite, under /ws/social/favorite. The
         * three add* paths each take one media type, and ADD_FAVOURITE, with no GET_ prefix, maps
         * to addFavorite.
         */
        GET_ADD_SONG_TO_FAVOURITE,
        GET_ADD_ALBUM_TO_FAVOURITE,
        GET_ADD_VIDEO_TO_FAVOURITE,
        GET_DETAIL_FAVOURITE,
        GET_LIST_FAVOURITE,
        ADD_FAVOURITE,

        /**
         * These map under /ws/social/user. GET_UN_FOLLON_USER is spelled the same in the enum and
         * in its key, and maps to unfollow, so renaming it means changing both places.
         */
        GET_LOG_ACTIVITY_USER,
        GET_NOTIFICATION_DETAIL_USER,
        GET_FOLLOW_USER,
        GET_UN_FOLLON_USER,
        GET_FOLLOWERS_USER,
        GET_FRIEND_INVITE_USER,
        GET_FOLLOWINGS_USER,
        GET_SYNC_CONTACT_USER,
        GET_SYNC_FB_USER,
        GET_SEND_COMMENT_STATUS_USER,

        /**
         * GET_COMMENT_STATUS_USER maps to getCommentStatus and GET_SEND_COMMENT_STATUS_USER maps
         * to commentStatus, so the two differ in the path only by the get prefix.
         * GET_ACTION_USER_HISTORY ends in getActionHistoryV4.
         */
        GET_COMMENT_STATUS_USER,
        GET_LIKE_STATUS_USER,
        GET_LIKE_COMMENT_STATUS_USER,
        GET_ACTION_USER_HISTORY,
        GET_LIST_USER_LIKE_FEED,
        GET_DEACTIVE_STATUS,
        GET_DEACTIVE_COMMENT,
        GET_EDIT_COMMENT,
        GET_EDIT_STATUS,

        /**
         * GET_LIKE_ITEM ends in likeItemV4 and GET_IMAGE in getListImage; the single-image path
         * getImage belongs to GET_INFO_IMAGE.
         */
        GET_LIKE_ITEM,
        GET_REPORT_STATUS,
        GET_REPORT_COMMENT,
        GET_IMAGE,
        GET_DEACTIVE_IMAGE,

        /**
         * GET_HISTORY_USER maps to /ws/social/user/history/v2, two segments deeper than its
         * neighbours. UPDATE_PROPOSE maps to UpdatePropose with a capital U, and each path keeps
         * its case exactly as written.
         */
        GET_SONG_UPLOAD,
        GET_CLOSE_FRIEND,
        UPDATE_PROPOSE,
        GET_UPDATE_USER,
        GET_UPLOAD_USER,
        GET_HISTORY_USER,
        /**
         * The V2 in these four names does not appear in their paths, which end in getCommentFeed,
         * likeFeed, commentFeed and likeCommentFeed.
         */
        GET_COMMENT_FEED_V2,
        GET_LIKE_FEED_V2,
        GET_SEND_COMMENT_FEED_V2,
        GET_LIKE_COMMENT_FEED_V2,
        /**
         * Maps to clearhistory, all in lower case, under /ws/social/user.
         */
        CLEAR_HISTORY,

        /**
         * GET_SEARCH_SUGGEST and GET_SEARCH_SUBMIT share the path /solr/media/select/, including
         * the trailing slash, so the path alone does not tell them apart. GET_SUGGEST_TOP_SEARCH
         * instead maps to /ws/common/getTopSongSearch.
         */
        GET_SEARCH_SUGGEST,
        GET_SEARCH_SUBMIT,
        GET_SUGGEST_TOP_SEARCH,

        /**
         * Both map under a third root: one path ends in checkInvite after a v1 segment, and the
         * other ends in invite/v1, so the version segment sits at a different place in each.
         */
        CHECK_INVITE_MOCHA,
        GET_INVITE_MOCHA,


        /**
         * Maps to /ws/auth/regInstall, although the array lists it among entries whose paths are
         * under /ws/common.
         */
        REG_INSTALL,

        /**
         * These hot lists end in getListVideoHot, getListAlbumHotV1, getListSongHot and
         * getListTopicHot; only the album path has a version suffix.
         */
        GET_VIDEO_HOT,
        GET_ALBUM_HOT,
        GET_SONG_HOT,
        GET_TOPIC_HOT,
        /**
         * Maps to /ws/auth/getProfile, and CHECK_USER_VIP further down maps to /ws/auth/checkUser,
         * not to a path named for VIP.
         */
        GET_PROFILE,
        GET_SONG_LOSSLESS,
        /**
         * Maps to getRankDetail, while GET_INFO_RANK maps to getRankInfo; both are under
         * /ws/common.
         */
        GET_RANK_BY_TYPE,
        GET_LIST_SONG_SUGGEST,
        /**
         * Maps to /ws/social/user/getCommunityConnection, and GET_MEDIA_RELATIONSHIP maps to
         * /ws/common/getSVRelationship.
         */
        GET_FEED_CONNECTION,
        GET_MIX_PLAYLIST,
        GET_MEDIA_RELATIONSHIP,
        CHECK_USER_VIP,
        GET_NOTIFY,

        /**
         * The GET_INFO_ constants map to short getters under /ws/common, except GET_INFO_IMAGE,
         * which sits under /ws/social/user.
         */
        GET_INFO_SINGER,
        GET_INFO_TOPIC,
        GET_INFO_CATEGORY,
        GET_INFO_RANK,
        GET_INFO_PLAYLIST,
        GET_INFO_IMAGE,
        GET_INFO_MOCHA,

        /**
         * All three "new" lists end in V4, getListVideoNewV4, getListAlbumNewV4 and
         * getListSongNewV4, unlike the hot lists above.
         */
        GET_VIDEO_NEW,
        GET_ALBUM_NEW,
        GET_SONG_NEW,

        /**
         * These map to getTophitDetail, getTophit and getListTophit under /ws/common, with "hit"
         * in lower case in each path.
         */
        GET_TOP_HIT_DETAIL,
        GET_INFO_TOP_HIT,
        GET_TOP_HIT,

        /**
         * RENEW_TOKEN and QR_SCAN_LOGIN map under /ws/auth, the love-list pair maps to
         * setUserLoveList and getUserLoveList under /ws/common, and LOG_REGISTER maps under
         * /ws/log.
         */
        RENEW_TOKEN,
        QR_SCAN_LOGIN,
        UPDATE_LOVE_LIST,
        GET_LOVE_LIST,
        LOG_REGISTER,
        /**
         * The EDM constants map under /ws/edm. EDM_GET_CHART ends in getBxhEdm, and
         * EDM_GET_HOT_SINGER ends in getLstSingerHot, without the Edm suffix its siblings carry.
         */
        EDM_GET_HOME,
        EDM_GET_RADIO_STATION,
        EDM_GET_CATEGORY,
        EDM_GET_CHART,
        EDM_GET_HOT_VIDEO,
        EDM_GET_HOT_SONG,
        EDM_GET_HOT_ALBUM,
        EDM_GET_PLAYLIST,
        EDM_GET_HOT_SINGER,
        /**
         * Maps directly under /ws/social, with no user segment, unlike most social paths.
         */
        DETECT_COUNTRY_CODE,
        GET_LIST_YOUTUBE,
        GET_VIDEO_YOUTUBE,
        /**
         * Maps to /ws/social/setInfoUserExtra, and UPDATE_USER_INFO further down maps to
         * setInfoUserExtraV2 in the same folder.
         */
        UPDATE_IDENTITY_CARD,
        /**
         * The KQI pair maps under /ws/log, to getSessionKqi and logKqi.
         */
        GET_SESSION_KQI,
        LOG_KQI,
        /**
         * Maps to /ws/common/getLstBanner, a path that does not share the constant's name.
         */
        GET_DEEP_LINKS_APP,
        LOG_PUSH_NOTIFY,
        /**
         * GET_HOME_V5 maps to getHomeV5 and EDM_GET_HOME_V1 to getHomeEdmV1; each is kept apart
         * from its unversioned sibling.
         */
        GET_HOME_V5,
        EDM_GET_HOME_V1,
        /**
         * The three award constants map under /ws/award, to keengYoungAwards, getVoteYoungAwards
         * and setVoteYoungAwards.
         */
        GET_AWARDS,
        GET_VOTE_AWARDS,
        SET_VOTE_AWARDS,
        UPDATE_USER_INFO,
        //movie
        MOVIE_GET_HOME,
        /**
         * The movie constants map under the fourth root, mostly in a single api folder.
         * MOVIE_GET_USER_INFO and MOVIE_GEN_OTP use a subcenter folder instead.
         */
        MOVIE_GET_DETAIL_CATEGORY,
        MOVIE_GET_HOT,
        MOVIE_GET_NEW,
        /**
         * Maps to a path ending in /api/register, under a different root from GET_REGISTER_VIP.
         */
        MOVIE_REGISTER_VIP,
        MOVIE_GET_LIST_SERIES,
        MOVIE_GET_DETAIL_SERIES,
        MOVIE_GET_USER_INFO,
        MOVIE_GET_FREE,
        /**
         * Maps to a select handler under /solr with no trailing slash, unlike the shared path of
         * the two media search constants.
         */
        MOVIE_SEARCH,
        MOVIE_GET_DETAIL,
        MOVIE_GET_RELATE,
        /**
         * Maps to writeView30, so the 30 in the path matches the 30S in the name.
         */
        MOVIE_LOG_30S,
        /**
         * The DRM pair maps to DRMdevice_Manager and getUser_DRM_Info, whose mixed case and
         * underscores must be kept exactly.
         */
        MOVIE_ADD_DEVICE_DRM,
        MOVIE_APP_INSTALL,
        MOVIE_CHECK_USER_DRM,
        /**
         * MOVIE_CHARGING_TVOD, MOVIE_CHARGING_TOPUP_TVOD and MOVIE_CHARGING_TVOD_BY_SPOINT map to
         * chargingUserTVOD, chargingTopupUserTVOD and chargingSPointUserTVOD.
         */
        MOVIE_CHARGING_TVOD,
        MOVIE_GET_DETAIL_TOPIC,
        MOVIE_CHARGING_TOPUP_TVOD,
        /**
         * The watched-log trio maps to getListLogWatched, insertLogWatched and deleteLogWatched;
         * the VIEWED in the names appears as Watched in the paths.
         */
        MOVIE_GET_LIST_WATCHED,
        MOVIE_LOG_VIEWED,
        MOVIE_DELETE_LOG_VIEWED,
        MOVIE_CHARGING_TVOD_BY_SPOINT,
        MOVIE_GEN_OTP,
        MOVIE_LOG_PLAYER_ERROR,
        MOVIE_REGISTER_RECEIVE_PUSH,
        /**
         * As the last constant it has no trailing comma, so a new constant added after it needs
         * one. It maps to getStatusRecvPushNotify, and MOVIE_REGISTER_RECEIVE_PUSH maps to
         * registerRecvPush.
         */
        MOVIE_GET_STATUS_RECEIVE_PUSH
    }
}
