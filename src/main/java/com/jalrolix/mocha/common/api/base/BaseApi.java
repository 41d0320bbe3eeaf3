/*
 * Base class for API clients: it holds the application and its Gson, and gives subclasses
 * preconfigured Http.Builder instances. The single-argument get, post, put and upload take a full
 * url and add only the mocha-api header. The domain-plus-path variants go through configBuilder,
 * which also adds language, country and app uuid headers. Header values are read from the account
 * business when each builder is created, so they reflect the account state at call time, not at
 * construction.
 */
package com.jalrolix.mocha.common.api.base;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.common.api.http.Http;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.util.Utilities;

import java.util.Map;

public class BaseApi implements ConstantApi {

    public static final String MOCHA_API = "mocha-api";
    public static final String UUID = "uuid";
    protected final ApplicationController application;
    protected final Gson gson;

    public BaseApi(ApplicationController application) {
        this.application = application;
        this.gson = application.getGson();
    }

    protected Http.Builder get(String path) {
        return Http.get(path).setContext(application).putHeader(MOCHA_API, application.getReengAccountBusiness().getMochaApi());
    }

    protected Http.Builder post(String url) {
        return Http.post(url).setContext(application).putHeader(MOCHA_API, application.getReengAccountBusiness().getMochaApi());
    }

    protected Http.Builder put(String url) {
        return Http.put(url).setContext(application).putHeader(MOCHA_API, application.getReengAccountBusiness().getMochaApi());
    }

    protected Http.Builder upload(String url) {
        return Http.upload(url).setContext(application).putHeader(MOCHA_API, application.getReengAccountBusiness().getMochaApi());
    }

    protected Http.Builder get(String domain, String path) {
        return configBuilder(Http.get(application, domain, path));
    }

    protected Http.Builder post(String domain, String path) {
        return configBuilder(Http.post(application, domain, path));
    }

    protected Http.Builder upload(String domain, String path) {
        return configBuilder(Http.upload(application, domain, path));
    }

    /**
     * Adds the four shared headers and returns the same builder so calls can be chained. The
     * domain variants depend on this, and subclasses can apply it to builders they create
     * themselves.
     */
    protected Http.Builder configBuilder(Http.Builder builder) {
        builder.putHeader(MOCHA_API, getReengAccountBusiness().getMochaApi());
        builder.putHeader(Parameter.LANGUAGE_CODE, getReengAccountBusiness().getCurrentLanguage());
        builder.putHeader(Parameter.COUNTRY_CODE, getReengAccountBusiness().getRegionCode());
        builder.putHeader(UUID, Utilities.getUuidApp());
        return builder;
    }

    /**
     * The cast is unchecked: a value of the wrong type is not caught here and only fails where the
     * caller uses it as T. A missing key and an explicit null both yield def.
     */
    protected <T> T getParam(Map<String, Object> params, String key, T def) {
        Object value = params.get(key);
        return value != null ? (T) value : def;
    }

    protected ReengAccountBusiness getReengAccountBusiness() {
        return application.getReengAccountBusiness();
    }

    protected ReengAccount getReengAccount() {
        return getReengAccountBusiness().getCurrentAccount();
    }

    public String getDomainFile() {
        return UrlConfigHelper.getInstance(application).getConfigDomainFile();
    }

    public String getDomainKeengMovies() {
        return UrlConfigHelper.getInstance(application).getDomainKeengMovies();
    }

    protected String getDomainOnMedia() {
        return UrlConfigHelper.getInstance(application).getUrlConfigOfOnMedia();
    }

    /**
     * Removes the schemes and the ports 8080 and 8088 wherever they occur, leaving host and path.
     * For example, an https value with host h, port 8088 and path /p becomes h/p. Other ports are
     * kept, and null or empty input is returned unchanged.
     */
    protected String convertDomainToDomainParam(String domain) {
        if (TextUtils.isEmpty(domain)) {
            return domain;
        }
        return domain.replace(":8080", "").replace(":8088", "")
                .replace("http://", "").replace("https://", "");
    }

    public String getDomainMochaVideo() {
        return UrlConfigHelper.getInstance(application).getDomainMochaVideo();
    }
}
