package com.jalrolix.mocha.common.api.log;

import com.jalrolix.mocha.common.api.http.HttpCallBack;

/**
 * Reports which banners and deep links the user opened, and where from.
 */
public interface LogApi {

    /** Where a banner or link was shown. */
    enum TypeService {
        HOME_BANNER,
        ON_MEDIA,
        INBOX,
        MUSIC,
        MORE,
        BUTTON_DEEPLINK_CHAT
    }

    /** Reports a click on link from the given place; callBack may be null. */
    void logBanner(String link, TypeService type, HttpCallBack callBack);
}
