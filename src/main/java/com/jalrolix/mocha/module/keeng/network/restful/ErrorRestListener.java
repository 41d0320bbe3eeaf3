package com.jalrolix.mocha.module.keeng.network.restful;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jalrolix.mocha.module.keeng.model.AllModel;

/**
 * Does nothing with the error by default; media is only stored here so a subclass can read it.
 * The type argument names the response the failed request would have returned.
 */
public class ErrorRestListener<T> implements Response.ErrorListener {
    public AllModel media;

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
