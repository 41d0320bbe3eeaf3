/*
 * Base for API clients: it builds HTTP request builders either for a full URL or for a domain plus
 * path. Every builder is stamped with the same headers, taken from the current account settings
 * and the app UUID. Subclasses add parameters and a callback to the returned builder and execute
 * it. The class also offers typed lookup in parameter maps, accessors for the account and the
 * configured domains, and reduction of a domain URL to its host name.
 */
package com.jalrolix.mocha.common.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.net.URL;
import java.util.Map;

public class BaseApi implements ConstantApi {
    public static final String UUID = "uuid";
    public static final String MOCHA_API = "mocha-api";
    protected final ApplicationController application;
    protected final Gson gson;

    public BaseApi(ApplicationController application) {
        this.application = application;
        this.gson = application.getGson();
    }

    /**
     * Each builder factory below passes through here, so every request carries the mocha-api,
     * language, country and uuid headers. The values are read per request, so a change in the
     * account settings applies to the next request built.
     */
    protected com.jalrolix.mocha.common.api.http.Http.Builder configBuilder(com.jalrolix.mocha.common.api.http.Http.Builder builder) {
        builder.putHeader(MOCHA_API, getReengAccountBusiness().getMochaApi());
        builder.putHeader("languageCode", getReengAccountBusiness().getCurrentLanguage());
        builder.putHeader("countryCode", getReengAccountBusiness().getRegionCode());
        builder.putHeader(UUID, Utilities.getUuidApp());
        return builder;
    }

    /**
     * The full-URL variants set the application context on the builder themselves, while the
     * domain/path variants hand the application to the Http factory instead.
     */
    protected com.jalrolix.mocha.common.api.http.Http.Builder get(String url) {
        com.jalrolix.mocha.common.api.http.Http.Builder builder = com.jalrolix.mocha.common.api.http.Http.get(url);
        builder.setContext(application);
        return configBuilder(builder);
    }

    protected com.jalrolix.mocha.common.api.http.Http.Builder post(String url) {
        com.jalrolix.mocha.common.api.http.Http.Builder builder = com.jalrolix.mocha.common.api.http.Http.post(url);
        builder.setContext(application);
        return configBuilder(builder);
    }

    protected com.jalrolix.mocha.common.api.http.Http.Builder upload(String url) {
        com.jalrolix.mocha.common.api.http.Http.Builder builder = com.jalrolix.mocha.common.api.http.Http.upload(url);
        builder.setContext(application);
        return configBuilder(builder);
    }

    protected com.jalrolix.mocha.common.api.http.Http.Builder get(String domain, String path) {
        com.jalrolix.mocha.common.api.http.Http.Builder builder = com.jalrolix.mocha.common.api.http.Http
                .get(application, domain, path);
        return configBuilder(builder);
    }

    protected com.jalrolix.mocha.common.api.http.Http.Builder post(String domain, String path) {
        com.jalrolix.mocha.common.api.http.Http.Builder builder = com.jalrolix.mocha.common.api.http.Http
                .post(application, domain, path);
        return configBuilder(builder);

    }

    protected com.jalrolix.mocha.common.api.http.Http.Builder get(String domain, String path, String token) {
        com.jalrolix.mocha.common.api.http.Http.Builder builder = com.jalrolix.mocha.common.api.http.Http
                .get(application, domain, path);
        return configBuilder(builder);
    }

    /**
     * Returns defaultValue when the key is absent or maps to null. The cast is unchecked, so
     * because of erasure a wrong type is not caught here; it fails with ClassCastException where
     * the caller uses the result as T.
     */
    protected <T> T getParam(Map<String, Object> params, String key,
                             T defaultValue) {
        Object object = params.get(key);
        if (object != null) {
            //noinspection unchecked
            return (T) object;
        }
        return defaultValue;
    }

    protected ReengAccountBusiness getReengAccountBusiness() {
        return application.getReengAccountBusiness();
    }

    protected ReengAccount getReengAccount() {
        return getReengAccountBusiness().getCurrentAccount();
    }

    public String getDomainFile() {
        return UrlConfigHelper.getInstance(application).getDomainFile();
    }

    public String getDomainMochaVideo() {
        return UrlConfigHelper.getInstance(application).getDomainMochaVideo();
    }


    public static String convertDomainToDomainParam(String domain) {
        if (TextUtils.isEmpty(domain)) {
            return "";
        }
        try {
            URL url = new URL(domain);
            return url.getHost();
        } catch (Exception e) {
            Log.e("BaseApi", e);
            return domain.replace(":8080", "")
                    .replace(":8088", "")
                    .replace("http://", "")
                    .replace("https://", "");
        }
    }
}
