package com.jalrolix.mocha.module.selfcare.network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.module.keeng.network.restful.AbsRestful;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.restful.StringRequest;
import com.jalrolix.mocha.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Small self-care calls whose answer nobody waits for (usage logs). They go out through the
 * Volley queue of AbsRestful with the stored bearer token.
 */
public class SCRequestV2 extends AbsRestful {
    private static final String TAG = SCRequestV2.class.getSimpleName();
    private static final String TAG_LOG_FTTH = "TAG_LOG_FTTH";

    public SCRequestV2(Context context) {
        super(context);
    }

    public static SCRequestV2 newInstance() {
        return new SCRequestV2(ApplicationController.self());
    }

    /**
     * Logs that the subscriber opened the home internet (FTTH) page; action says what was done
     * there (empty for opening it).
     */
    public void pushLogFTTH(final String action) {
        String url = UrlConfigHelper.getInstance(ApplicationController.self()).getUrlConfigOfFile(Config.UrlEnum.SC_LOG_FTTH);
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.i(TAG, "pushLogFTTH: " + response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "pushLogFTTH", error);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("msisdn", SCUtils.getPhoneNumber());
                params.put("action", action == null ? "" : action);
                params.put("language", SCUtils.getLanguage());
                return params;
            }
        };
        request.setHeader("Authorization", WSSCRestful.getToken());
        addReq(request, TAG_LOG_FTTH);
    }
}
