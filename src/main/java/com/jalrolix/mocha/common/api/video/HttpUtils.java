package com.jalrolix.mocha.common.api.video;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.http.Http;

/**
 * Starts Http builders for the video and upload APIs, with the account's mocha-api header.
 */
public class HttpUtils {
    private static final String TAG = HttpUtils.class.getSimpleName();

    private HttpUtils() {
    }

    public static Http.Builder createBuilder(ApplicationController app) {
        Http.Builder builder = new Http.Builder().setContext(app);
        if (app != null && app.getReengAccountBusiness() != null) {
            builder.putHeader("mocha-api", app.getReengAccountBusiness().getMochaApi());
        }
        return builder;
    }
}
