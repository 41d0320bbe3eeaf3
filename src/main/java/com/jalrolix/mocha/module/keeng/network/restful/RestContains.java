/*
 * Declares a fixed set of string constants, each a lowercase snake_case literal, in a single
 * interface with no methods. Because the fields are compile-time constants, code that refers to
 * them takes in the literal value at build time, so changing a value here means rebuilding the
 * code that uses it.
 */
package com.jalrolix.mocha.module.keeng.network.restful;

/**
 * Interface fields are implicitly public, static and final, so these values can be read without an
 * instance and never reassigned.
 */
public interface RestContains {


    /**
     * Renaming a constant leaves its string untouched, while editing the string changes the value
     * every user of the constant sees.
     */
    String SESSION_TOKEN = "session_token";
    String USER_ID = "user_id";
    String CLIENT_TYPE = "client_type";
    String LANGUAGE_CODE = "language_code";
    String ID = "id";

    /**
     * Each of these seven values is "domain_" followed by the lowercased suffix of its constant
     * name.
     */
    String DOMAIN_COMMON = "domain_common";
    String DOMAIN_PAYMENT = "domain_payment";
    String DOMAIN_SOCIAL = "domain_social";
    String DOMAIN_IMAGE = "domain_image";
    String DOMAIN_MOCHA = "domain_mocha";
    String DOMAIN_MOVIE = "domain_movie";
    String DOMAIN_SEARCH = "domain_search";

    /**
     * The value ends in "_android" although the constant name does not, so searching for the
     * name's text will not find the value.
     */
    String BANNER_AWARD_DESCRIPTION = "banner_award_description_android";
    String PENDING_VIP_MOVIE = "pending_vip_movie";
    String MSG_MOVIE_PENDING_VIP = "msg_movie_pending_vip";

    String MIX_TITLE = "mix_title";
    String MIX_CONTENT = "mix_content";
    /**
     * The value adds an "android_" prefix that the constant name lacks.
     */
    String OFF_EDM = "android_off_edm";

    String OFF_MOVIE = "android_off_movie";
    String MSG_OFF_MOVIE = "msg_off_movie";

    String OFF_MOCHA = "off_mocha";
    /**
     * The name is shortened to FUNC, but the value spells out "function".
     */
    String MSG_OFF_FUNC = "msg_off_function";

    String OFF_DOWNLOAD = "off_download";
    String SMS_SHORT_NUM = "sms_short_num";

    String RBT_PROMOTION_CODE = "rbt_promotion_code";
    String MSG_REGISTER_VIP = "msg_register_vip";
    String OFF_REGISTER_VIP = "off_register_vip";
    String MSG_CONFIRM_REGISTER_VIP = "msg_confirm_register_vip";
    String REGISTER_VIP_CONFIRM_SMS = "register_vip_confirm_sms";

    String OFF_GIFT_MUSIC = "off_gift_music";

    /**
     * Most values in this block carry an "android_" prefix the names lack; MSG_UPDATE_APP and
     * URL_UPLOAD_FILE are the two that do not.
     */
    String CHECKBOX_TERM_OF_USE = "android_checkbox_term_of_use";
    String LINK_UPDATE = "android_link_update";
    String FORCE_UPDATE = "android_force_update";
    String MSG_UPDATE_APP = "msg_update_app";
    String REVISION_CONTINUE = "android_revision_continue";
    String REVISION_STORE = "android_revision_store";
    String ABOUT_KEENG = "android_about_keeng";
    String OFF_KEENG_TV_MOVIES = "android_off_keeng_tv_movies";
    String OFF_KEENG_TV_MUSIC = "android_off_keeng_tv_music";
    String URL_UPLOAD_FILE = "url_upload_file";
    String ENABLE_CAST_TV = "android_enable_cast_tv";

    String PENDING_VIP_MUSIC = "pending_vip_music";
    String MSG_MUSIC_PENDING_VIP = "msg_music_pending_vip";
    /**
     * The value "list_package" does not match the constant name, so look it up by value rather
     * than by name.
     */
    String LIST_PACKAGES_MUSIC = "list_package";

    /**
     * These three values hold the plain key text; no pattern is stored here.
     */
    String REGEX_VIETTEL_PHONE_NUMBER = "regex_viettel_phone_number";
    String REGEX_PHONE_NUMBER_AT_COUNTRY = "regex_phone_number_at_country";
    String REGEX_PHONE_NUMBER_NO_SUPPORT = "regex_phone_number_no_support";
    String URL_VISA_PAYMENT = "url_visa_payment";
    //Enable keeng award
    String ENABLE_KEENG_AWARD = "enable_keeng_award";
    String ABOUT_KEENG_AWARD_URL = "about_keeng_award_url";

    /**
     * As above, the value gains an "android_" prefix missing from the name.
     */
    String URL_KEENG_MOVIES_STORE = "android_url_keeng_movies_store";
    String DEVICES_ERROR_MEDIA_CODEC = "devices_error_media_codec";
    String DEVICES_ERROR_DRAGGABLE_SEEKBAR = "devices_error_draggable_seekbar";

    //start gold time
    String POPUP_GOLD_TIME = "popup_gold_time_android";
    String ENABLE_GOLD_TIME = "enable_gold_time";
    String POPUP_START_GOLD_TIME = "popup_start_gold_time_android";
    String POPUP_END_GOLD_TIME_MUSIC = "popup_end_gold_time_music_android";
    String POPUP_END_GOLD_TIME_MOVIES = "popup_end_gold_time_movies_android";
    String ENABLE_YOUTUBE_MV = "enable_youtube_mv";
    String POPUP_CONFIRM_PLAY_YOUTUBE = "popup_confirm_play_youtube_mv_android";
    //popup avod
    String SYNTAX_POPUP_AVOD_OTHER = "popup_syntax_register_avod_other";
    String REGISTER_ON_PLAY_AVOD_MOVIES = "register_on_play_avod_movies";

    /**
     * Only the key strings are declared here; nothing in this interface fixes the unit or range of
     * the timing values.
     */
    String TIME_START_POPUP_REGISTER_AVOD = "time_start_popup_register_avod";
    String TIME_REPEAT_POPUP_REGISTER_AVOD = "time_repeat_popup_register_avod";
    String POPUP_REGISTER_AVOD_OTHER_NETWORK = "popup_register_avod_other_network_android";
    String POPUP_REGISTER_AVOD_OTHER = "popup_register_avod_other_android";
    String POPUP_REGISTER_AVOD_CHANGE_EPISODE = "popup_register_avod_change_episode_android";
    String POPUP_REGISTER_PLAYER_AVOD = "popup_register_player_avod_movies";
    String POPUP_REGISTER_VIP_PLAYER_VIDEO = "popup_register_vip_player_audio";
    String POPUP_REGISTER_VIP_PLAYER_AUDIO = "popup_register_vip_player_audio";
    //tab Music
    String TAB_MUSIC_TITLE_PLAYLIST_HOT = "tab_music_title_playlist_hot";
    String TAB_MUSIC_TITLE_TOPIC = "tab_music_title_topic";
    String TAB_MUSIC_TITLE_ALBUM_HOT = "tab_music_title_album_hot";
    String TAB_MUSIC_TITLE_MV_HOT = "tab_music_title_mv_hot";
    String TAB_MUSIC_TITLE_SINGER_HOT = "tab_music_title_singer_hot";
    String TAB_MUSIC_TITLE_SONG_HOT = "tab_music_title_song_hot";
    String TAB_MUSIC_TITLE_RANK_USUK = "tab_music_title_rank_usuk";
    String TAB_MUSIC_TITLE_RANK_KPOP = "tab_music_title_rank_kpop";
    String TAB_MUSIC_TITLE_RANK_KEENG = "tab_music_title_rank_keeng";
    String TAB_MUSIC_TITLE_TOPHIT = "tab_music_title_tophit";
    String TAB_MUSIC_TITLE_YOUTUBE = "tab_music_title_youtube";

    //tab Movies
    String TAB_MOVIES_TITLE_HISTORY = "tab_movies_title_history";
    String TAB_MOVIES_TITLE_CATEGORY = "tab_movies_title_category";
    String TAB_MOVIES_TITLE_NEW = "tab_movies_title_new";
    String TAB_MOVIES_TITLE_SERIES = "tab_movies_title_series";
    String TAB_MOVIES_TITLE_THEATRE = "tab_movies_title_theatre";
    String TAB_MOVIES_TITLE_ACTION = "tab_movies_title_action";
    String TAB_MOVIES_TITLE_HORROR = "tab_movies_title_horror";
    String TAB_MOVIES_TITLE_CARTOON = "tab_movies_title_cartoon";
    String TAB_MOVIES_TITLE_MORE = "tab_movies_title_more";
    String TAB_MOVIES_TITLE_ENTERTAINMENT = "tab_movies_title_entertainment";

    //tab EDM
    String TAB_EDM_TITLE_CATEGORY = "tab_edm_title_category";
    String TAB_EDM_TITLE_RADIO_STATION = "tab_edm_title_radio_station";
    String TAB_EDM_TITLE_CHART_KEENG = "tab_edm_title_chart_keeng";
    String TAB_EDM_TITLE_PLAYLIST = "tab_edm_title_playlist";
    String TAB_EDM_TITLE_ALBUM = "tab_edm_title_album";
    String TAB_EDM_TITLE_SINGER = "tab_edm_title_singer";
    String TAB_EDM_TITLE_VIDEO = "tab_edm_title_video";
    String TAB_EDM_TITLE_SONG = "tab_edm_title_song";

    /**
     * This value is also just the constant name in lowercase, with no platform prefix or suffix.
     */
    String ENABLE_MOVIES_ADSENSE = "enable_movies_adsense";

}
