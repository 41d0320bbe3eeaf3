/*
 * OkHttp interceptor that rebuilds every outgoing request with JSON content headers, an
 * Accept-Language code taken from the app language, and a bearer Authorization header when a
 * stored access token exists. It then passes the rebuilt request down the chain.
 */
package com.jalrolix.mocha.module.utilities.network.intercepter;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The class set bearer token to every request
 */
public class AccessTokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = buildRequest(chain);
        return chain.proceed(request);
    }

    private Request buildRequest(Chain chain) {
        // The token is read from preferences on each request, so a token saved or cleared later
        // applies to the next call. A missing key gives the empty default, and then no
        // Authorization header is sent.
        String accessToken = getAccessToken();
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();

        String language = SCUtils.getLanguage();
        // Two app languages are remapped: "vi" is sent as "EN" and "my" as "MU". Any other code is
        // upper-cased, e.g. "km" becomes "KM".
        if (language.equalsIgnoreCase("vi")) {
            language = "EN";
        } else if (language.equalsIgnoreCase("my")) {
            language = "MU";
        } else {
            language = SCUtils.getLanguage().toUpperCase();
        }

        // addHeader appends and does not remove a same-named header already on the request.
        builder
                .addHeader("Content-Type", "application/json; charset=utf-8")
                .addHeader("Accept", "application/json")
                .addHeader("Accept-Language", language);


        if (!accessToken.isEmpty()) {
            builder.addHeader("Authorization", "Bearer " + accessToken);
        }
        builder.method(request.method(), request.body());
        return builder.build();
    }

    private String getAccessToken() {
        return ApplicationController.self().getPref().getString("SC_KEY_ACCESS_TOKEN", "");
    }
}
