/*
 * Sends the app's REST calls through the shared Volley queue. Each method reads its base address
 * from UrlConfigHelper and adds query parameters with ResfulString. It then wraps the URL in a
 * GsonRequest that turns the body into a model class and queues it under a fixed tag. Results
 * reach the caller only through the listener and error listener it passes in.
 */
package com.jalrolix.mocha.restful;

import com.android.volley.Request;
import com.android.volley.Response;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.util.Log;

public class WSRestFullService {
    private static final String TAG = WSRestFullService.class.getSimpleName();
    protected ApplicationController context;
    public static final String TAG_GET_TOP_SONG = "TAG_GET_TOP_SONG";
    public static final String TAG_SEARCH_SONG = "TAG_SEARCH_SONG";

    public WSRestFullService(ApplicationController app) {
        context = app;
    }

    /**
     * Requests one page of top songs, parsed as RestTopModel. The request is returned so the
     * caller can keep a handle on it after queuing.
     */
    public GsonRequest getTopSong(int num, int page, Response.Listener<RestTopModel> listener,
                                  Response.ErrorListener errorListener) {
        ResfulString url = new ResfulString(UrlConfigHelper.getInstance(context).getUrlConfigOfServiceKeeng(Config.UrlKeengEnum.SERVICE_GET_TOP_SONG));
        url.addParam("num", num);
        url.addParam("page", page);
        Log.d(TAG, "params: " + url);
        GsonRequest twsRequest = new GsonRequest(Request.Method.GET, url.toString(), RestTopModel.class, null, listener, errorListener);
        // Only this request is marked cacheable; the search request keeps Volley's default.
        twsRequest.setShouldCache(true);
        VolleyHelper.getInstance(context).addRequestToQueue(twsRequest, TAG_GET_TOP_SONG, true);
        return twsRequest;
    }


    public void getSearchSong(String query, Response.Listener<ResfulSearchQueryObj> listener,
                              Response.ErrorListener errorListener) {
        // The two-argument constructor always adds "?" to the configured base before the
        // parameters.
        ResfulString url = new ResfulString(UrlConfigHelper.getInstance(context).getUrlConfigOfMediaSearchKeeng(Config.UrlKeengEnum.MEDIA2_SEARCH_SUGGESTION),true);
        url.addParam("q", query);
        url.addParam("wt", "json");
        // Fields, grouping on type with at most 10 docs per group, and the sort order set the
        // shape that ResfulSearchQueryObj parses.
        url.addParam("fl", "id,score,listen_no,type,full_name,full_singer,image");
        // Boolean values go through toString(), so the URL carries "indent=true".
        url.addParam("indent", true);
        url.addParam("group", true);
        url.addParam("qt", "artistAutoComplete");
        url.addParam("group.field", "type");
        url.addParam("group.limit", 10);
        url.addParam("sort", "score desc,listen_no desc");
        Log.i(TAG, "url getSearchSong: " + url.toString());

        String u = url.toString();
        GsonRequest twsRequest = new GsonRequest(Request.Method.GET, u, ResfulSearchQueryObj.class, null, listener, errorListener);
        // Queued under TAG_SEARCH_SONG and not returned.
        VolleyHelper.getInstance(context).addRequestToQueue(twsRequest, TAG_SEARCH_SONG, false);
    }

}
