/*
 * Turns a banner or deep-link click into a POST with a security value: logBanner checks its input
 * and the account, signs the click's details with the account token, and sends them as form
 * parameters. The inner callback logs each answer and passes it on to the caller's callback when
 * there is one, in the same success or failure, then completion order.
 */
package com.jalrolix.mocha.common.api.log;

import android.text.TextUtils;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.base.BaseApi;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.util.Log;

/**
 * Sends banner clicks to the file server (Config.UrlEnum.LOG_BANNER), signed like the app's other
 * requests.
 */
public class LogImpl extends BaseApi implements LogApi {
    private static final String TAG = LogImpl.class.getSimpleName();

    public LogImpl(ApplicationController application) {
        super(application);
    }

    @Override
    public void logBanner(String link, TypeService type, final HttpCallBack callBack) {
        // An empty link or a null place ends the call quietly: nothing is sent, and callBack hears
        // nothing, not even onCompleted.
        if (TextUtils.isEmpty(link) || type == null) return;
        ReengAccount account = getReengAccount();
        // Without an account there is no number or token to sign with, so again nothing is sent
        // and callBack is not called.
        if (account == null) return;
        String msisdn = account.getJidNumber();
        String token = account.getToken();
        // The same millisecond value goes into the signed string and into the timestamp parameter.
        String timestamp = String.valueOf(System.currentTimeMillis());
        // The signed string joins msisdn, link, service name, revision, token and timestamp in
        // that order with no separators, and the token is also the key, so changing the order or
        // any sent value changes the result.
        String security = HttpHelper.encryptDataV2(application,
                msisdn + link + type.name() + Config.REVISION + token + timestamp, token);
        post(UrlConfigHelper.getInstance(application).getUrlConfigOfFile(Config.UrlEnum.LOG_BANNER))
                .putParameter("msisdn", msisdn)
                .putParameter("link", link)
                .putParameter("service", type.name())
                .putParameter("clientType", "Android")
                .putParameter("revision", Config.REVISION)
                .putParameter("timestamp", timestamp)
                .putParameter("security", security)
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String data) throws Exception {
                        Log.d(TAG, "logBanner: " + data);
                        if (callBack != null) callBack.onSuccess(data);
                    }

                    @Override
                    public void onFailure(String message) {
                        Log.d(TAG, "logBanner failed: " + message);
                        if (callBack != null) callBack.onFailure(message);
                    }

                    @Override
                    public void onCompleted() {
                        if (callBack != null) callBack.onCompleted();
                    }
                })
                .execute();
    }
}
