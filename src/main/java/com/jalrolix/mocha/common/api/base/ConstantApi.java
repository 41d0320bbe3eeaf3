/*
 * Groups the string constants of the API layer: request key names under Parameter, and endpoint
 * paths under Url, with one nested interface per area. Interface fields are implicitly public
 * static final, so implementers such as BaseApi use them unqualified, as with
 * Parameter.LANGUAGE_CODE in its header setup. Every value is a literal sent over the network, so
 * editing one changes what the server receives, not just a local name.
 */
package com.jalrolix.mocha.common.api.base;

/**
 * Các hàng số sử dụng trong api
 */
public interface ConstantApi {
    String CODE = "code";
    /**
     * LAST_ID and LAST_ID_STR are two distinct keys, "lastId" and "lastIdStr", not aliases, so the
     * one used must match the endpoint.
     */
    String LAST_ID = "lastId";
    String RESULT = "result";
    String LAST_ID_STR = "lastIdStr";
    String LIST_BANNER_ITEMS = "listBannerItems";

    interface Parameter {
        String VERSION = "version";
        String SECURITY = "security";
        String DATA_ENCRYPT = "dataEncrypt";
        String TIMESTAMP = "timestamp";
        String CLIENT_TYPE = "clientType";
        /**
         * LANGUAGE_CODE and COUNTRY_CODE also serve as header names in BaseApi.configBuilder, so
         * changing their values also renames those headers.
         */
        String LANGUAGE_CODE = "languageCode";
        String COUNTRY_CODE = "countryCode";
        String REVISION = "revision";
        String LIMIT = "limit";
        String OFFSET = "offset";
        String IMAGES = "images";
        String CONTENT = "content";
        String DEEP_LINK = "deepLink";
        String GENDER = "gender";
        String DATE = "date";
        String SERVICE_TYPE = "serviceType";
        String CONTACT = "contact";
        String POST_ON_PROFILE = "postOnProfile";
        String REASON = "reason";
        String DEVICE = "device";
        String REPORT_ID = "reportId";
        String LINK_YOUTUBE = "linkYoutube";
        /**
         * "q" is the same name the Solr select handler uses for its query text, matching the /solr
         * path in Url.Movie.SEARCH_MOVIES.
         */
        String Q = "q";
        String FILM_GROUP_ID = "filmGroupID";
        /**
         * Keys are compared as exact strings. CATEGORYID ("categoryid") and CATEGORY_ID
         * ("categoryId") differ only by letter case and are separate keys, so use the spelling the
         * target endpoint expects. GENDER and User.GENDER, by contrast, share one value.
         */
        String CATEGORYID = "categoryid";
        String CATEGORY_ID = "categoryId";

        /**
         * Same pattern as the category keys: "channelId" and "channelid" are two different keys.
         */
        interface Channel {
            String CHANNEL_ID = "channelId";
            String CHANNELID = "channelid";
        }

        interface User {
            String MSISDN = "msisdn";
            String NAME = "name";
            String BIRTHDAY = "birthday";
            String GENDER = "gender";
            String VIP = "vip";
        }

        /**
         * The constant names do not predict the keys: LIST_RESOLUTION is snake_case
         * "list_resolution" and LIST_ADSENSE is just "adsense".
         */
        interface Video {
            String LINK = "videoLink";
            String PATH = "videoPath";
            String ID = "videoId";
            String LIST_RESOLUTION = "list_resolution";
            String LIST_ADSENSE = "adsense";
            String NAME = "videoName";
        }

        /**
         * Because it is nested inside Parameter, it never shadows the imported Http builder class
         * in implementers like BaseApi, which inherit only Parameter and Url as member types.
         */
        interface Http {
            String NETWORK_TYPE = "networkType";
            String URL = "url";
            String DOMAIN = "domain";
        }
    }

    /**
     * Paths carry no scheme or host and most begin with a slash, so joining them to a domain that
     * ends in a slash yields a double slash.
     */
    interface Url {

        interface Movie {
            String GET_DETAIL_MOVIES = "/serviceapi/keeng/api/getDetailFilm";
            String GET_RELATE_MOVIES = "/serviceapi/keeng/api/getRelateFilm";
            String GET_LIST_SERIES_MOVIES = "/serviceapi/keeng/api/getListGroups";
            String GET_DETAIL_SERIES_MOVIES = "/serviceapi/keeng/api/getListGroupsDetail";
            String ADD_DEVICE_DRM = "/serviceapi/keeng/api/DRMdevice_Manager";
            String GET_INFO_DRM = "/serviceapi/keeng/api/getUser_DRM_Info";
            String GET_LIKED_MOVIES = "/serviceapi/keeng/api/getListFilmUserLike";
            String DELETE_LIKED_MOVIES = "/serviceapi/keeng/api/deleteListFilmUserLike";
            String GET_VIEWED_MOVIES = "/serviceapi/keeng/api/getListLogWatched";
            String DELETE_VIEWED_MOVIES = "/serviceapi/keeng/api/deleteLogWatched";
            String INSERT_VIEWED_MOVIES = "/serviceapi/keeng/api/insertLogWatched";
            String GET_DETAIL_CATEGORY = "/serviceapi/keeng/api/getTopCategory";
            String GET_DETAIL_COUNTRY = "/serviceapi/keeng/api/getTopCountry";
            String GET_MOVIES_OF_CATEGORY = "/serviceapi/keeng/api/getListFilmOfCategory";
            String GET_HOME_V3 = "/serviceapi/keeng/api/getHomeV3";
            String GET_CATEGORY = "/serviceapi/keeng/api/getCategory";
            String GET_CATEGORY_V3 = "/serviceapi/keeng/api/getCategoryV3";
            String GET_COUNTRY = "/serviceapi/keeng/api/getCountry";
            String GET_NEW_MOVIES = "/serviceapi/keeng/api/getNew";
            String GET_HOT_MOVIES = "/serviceapi/keeng/api/getHot";
            String GET_ODD_MOVIES = "/serviceapi/keeng/api/getFilmOdd";
            /**
             * A Solr select path under /solr, outside the /serviceapi/keeng/api root that the
             * other Movie paths share, so it takes Solr query parameters.
             */
            String SEARCH_MOVIES = "/solr/phimkeeng/select";
            String GET_TOP_KEYWORD = "/serviceapi/keeng/api/getTopKeyword";
        }

        /**
         * All paths here contain ReengBackendBiz. The VT IQ entries include versioned siblings,
         * such as getStat/v1 and getStat/v2, that are separate constants and separate endpoints.
         */
        interface File {
            String LIST_AVATAR = "/ReengBackendBiz/user/getListAvatar";
            String GET_INFO_ANONYMOUS = "/ReengBackendBiz/genotp/getInfoAnonymous";
            String REMOVE_AVATAR = "/ReengBackendBiz/upload/avatar/remove";
            String REMOVE_IMAGE_ALBUM = "/ReengBackendBiz/user/removeImage";
            String BACKUP_MESSAGE_UPLOAD = "/ReengBackendBiz/backupmessage/upload";
            String BACKUP_FILE_DELETE = "/ReengBackendBiz/backupmessage/delete";
            String BACKUP_FILE_LIST = "/ReengBackendBiz/backupmessage/list";
            String SET_REG_ID = "/ReengBackendBiz/anonymous/registerRegId";
            String UNREGISTER_REG_ID = "/ReengBackendBiz/anonymous/unRegisterRegId";
            String API_VT_IQ_GET_STAT_V2 = "/ReengBackendBiz/game/vtiq/getStat/v2";
            String API_VT_IQ_GET_USER_INFO = "/ReengBackendBiz/game/vtiq/claim";
            String API_VT_IQ_GET_GEN = "ReengBackendBiz/captcha/gen";
            String API_VT_IQ_ANSWER_V2 = "/ReengBackendBiz/game/vtiq/answer/captcha";
            String API_VT_IQ_BREAK_HEART = "/ReengBackendBiz/game/vtiq/breakHeart";
            String API_VT_IQ_GET_SUB = "/ReengBackendBiz/game/vtiq/getSub";
            String API_VT_IQ_SUB = "/ReengBackendBiz/game/vtiq/sub/v1";
            String API_VT_IQ_GET_STAT = "/ReengBackendBiz/game/vtiq/getStat/v1";
            String API_VT_IQ_ANSWER = "/ReengBackendBiz/game/vtiq/answer/v1";
            String API_VT_IQ_GET_REPORT = "/ReengBackendBiz/game/vtiq/getReport/v2 ";
            String API_VT_IQ_GET_HISTORY = "/ReengBackendBiz/game/vtiq/getHisClaim";
            String CHECK_TOKEN_MYTEL = "/ReengBackendBiz/mytel/api/checkTokenAuth/v2";
            String URL_GET_GENERATE_JWT = "/ReengBackendBiz/mytel/api/generateJWT";
            String FEED_BACK = "/ReengBackendBiz/user/feedback/send";
        }

        /**
         * Despite the group name, the paths use three roots: /onMediaBackendBiz, /api/news for the
         * news reads, and /ReengBackendBiz for LOG_BANNER. The domain each path is joined to must
         * serve its root.
         */
        interface OnMedia {
            String API_ONMEDIA_ACTION_APP_V6 = "/onMediaBackendBiz/onmedia/actionApp/v6";
            String GET_CHANNEL_OF_USER = "/onMediaBackendBiz/onmedia/video/getChannelOfUser";
            String SEARCH_SHORT_VIDEO = "/onMediaBackendBiz/onmedia/video/recommend";
            String SEARCH_CHANNEL_VIDEO = "/onMediaBackendBiz/onmedia/video/searchChannel";
            String GET_CHANNEL_USER_FOLLOW = "/onMediaBackendBiz/onmedia/video/getChannelUserfollow";
            String GET_FILM_GROUPS_RELATED = "/onMediaBackendBiz/onmedia/video/getFilmGroupsRelated";
            String GET_VOLUME_FILM_GROUPS = "/onMediaBackendBiz/onmedia/video/getVolumeFilmGroups";
            String GET_VIDEO_NEW_PUBLISH = "/onMediaBackendBiz/onmedia/video/getVideoNewPublish";
            String GET_STAT_OF_VIDEO = "/onMediaBackendBiz/onmedia/video/getStatOfVideo";
            String ADS = "/onMediaBackendBiz/onmedia/video/getAds";
            String GET_CATEGORY = "/onMediaBackendBiz/onmedia/video/getCategory";
            /**
             * GET_DETAIL_URL_V2 and GET_DETAIL_URL point at different resources, getDetailUrl/v2
             * and video/getVideoDetail, not two versions of one path.
             */
            String GET_DETAIL_URL_V2 = "/onMediaBackendBiz/onmedia/getDetailUrl/v2";
            String GET_DETAIL_URL = "/onMediaBackendBiz/onmedia/video/getVideoDetail";
            String GET_NEWS_CONTENT = "/api/news/read-content";
            String GET_NEWS_HOT = "/api/news/read-hot";
            String GET_NEWS_RELATE = "/api/news/read-relate";
            String GET_LIST_FILM_GROUPS = "/onMediaBackendBiz/onmedia/video/getListFilmGroups";
            String GET_LIST_VIDEO_BY_CATE = "/onMediaBackendBiz/onmedia/video/getListVideoByCate/v2";
            String GET_LIST_VIDEO_BY_CHANNEL = "/onMediaBackendBiz/onmedia/video/getListVideoByChannel/v1";
            String GET_STAT_OF_CHANNEL = "/onMediaBackendBiz/onmedia/video/getStatOfChannel";
            String CREATE_VIDEO_UPLOAD_BY_USER = "/onMediaBackendBiz/onmedia/video/createVideoUploadByUser";
            String CREATE_VIDEO_BY_LINK_YOUTUBE = "/onMediaBackendBiz/onmedia/video/createVideoByLinkYoutube";
            String REPORT_VIDEO = "/onMediaBackendBiz/onmedia/video/report";
            String LOG_BANNER = "/ReengBackendBiz/bannerClick/savelog";
            String SEARCH_VIDEO_V1 = "/onMediaBackendBiz/onmedia/video/search/v1";
            String GET_LIST_FILM_GROUPS_OF_CHANNEL = "/onMediaBackendBiz/onmedia/video/getListFilmGroupsOfChannel";
        }
    }
}
