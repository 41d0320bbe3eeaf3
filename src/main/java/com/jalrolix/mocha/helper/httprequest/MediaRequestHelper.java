/*
 * Fetches video lists and single-video details from configured endpoints with Volley GET requests,
 * and turns the JSON into SieuHaiModel objects for caller-supplied listeners. Each method first
 * cancels any pending request under its own tag, so a newer call replaces an older one of the same
 * kind. A lazily created singleton keeps the application and account business from the first
 * getInstance call. Both request URLs embed the account's jid number.
 */
package com.jalrolix.mocha.helper.httprequest;

import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.database.model.onmedia.SieuHaiModel;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MediaRequestHelper {
    private static final String TAG = MediaRequestHelper.class.getSimpleName();
    /**
     * One queue tag per method, so cancelling by tag only drops requests of that same method.
     */
    private static final String TAG_GET_LIST_VIDEO = "TAG_GET_LIST_VIDEO";
    private static final String TAG_GET_DETAIL_VIDEO = "TAG_GET_DETAIL_VIDEO";
    private static MediaRequestHelper instance;
    private ApplicationController mApplication;
    private ReengAccountBusiness mAccountBusiness;

    /**
     * The account business is captured once; later getInstance calls with another application keep
     * the first values.
     */
    private MediaRequestHelper(ApplicationController application) {
        mApplication = application;
        mAccountBusiness = mApplication.getReengAccountBusiness();
    }

    public static synchronized MediaRequestHelper getInstance(ApplicationController app) {
        if (instance == null) {
            instance = new MediaRequestHelper(app);
        }
        return instance;
    }

    public interface GetListIdNextVideoInterface {
        void onResponseGetListIdVideo(ArrayList<String> listIdVideo, ArrayList<SieuHaiModel> listVideo);

        void onErrorGetListIdVideo(int error);
    }

    /**
     * Results go to onResponseGetListIdVideo as two lists filled together, id strings and models.
     * Any failure is reported as -1.
     */
    public void getListVideoNext(String idVideo, final GetListIdNextVideoInterface listener, int pageResult) {
        // A cancelled earlier request delivers no callback, so only the latest list request
        // answers the listener.
        VolleyHelper.getInstance(mApplication).cancelPendingRequests(TAG_GET_LIST_VIDEO);
        // The configured template is filled with the URL-encoded jid and video id, and then the
        // page is appended: page 2 adds "&page=2".
        final String urlSearchVideo = String.format(UrlConfigHelper.getInstance(mApplication).
                        getUrlConfigOfFile(Config.UrlEnum.SEARCH_VIDEO_NEXT),
                HttpHelper.EncoderUrl(mAccountBusiness.getJidNumber()),
                Uri.encode(idVideo)) + "&page=" + pageResult;

        Log.d(TAG, "getListVideoNext url:" + urlSearchVideo);

        StringRequest request = new StringRequest(com.android.volley.Request.Method.GET,
                urlSearchVideo,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.i(TAG, "onResponse getListVideoNext: " + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // The outer response field is read as a string and parsed again. If it
                            // is absent, optString gives an empty string, the JSONObject
                            // constructor throws, and the listener gets -1.
                            JSONObject responseObject = new JSONObject(jsonObject.optString("response"));
                            JSONArray resultArray = responseObject.optJSONArray("docs");
                            // A missing docs array makes resultArray null, so length() throws.
                            // Both that case and an empty array end in onErrorGetListIdVideo(-1).
                            if (resultArray.length() == 0) {
                                throw new Exception();
                            }

                            JSONObject objectReceive;
                            ArrayList<String> listIdVideo = new ArrayList<>();
                            ArrayList<SieuHaiModel> listVideo = new ArrayList<>();
                            for (int i = 0; i < resultArray.length(); i++) {
                                objectReceive = resultArray.getJSONObject(i);
                                String videoId = objectReceive.optString("id");
                                // The id is read twice: as text for the id list and as a long for
                                // the model. A non-numeric id becomes 0 in the model.
                                long id = objectReceive.optLong("id");
                                String name = objectReceive.optString("name");
                                String description = objectReceive.optString("description");
                                String video_path = objectReceive.optString("original_path");
                                String image_path = objectReceive.optString("image");
                                String created_at = objectReceive.optString("created_at");
                                String link = objectReceive.optString("link");
                                // isView defaults to -1 when it is absent, and is widened to long.
                                long is_view = objectReceive.optInt("isView", -1);

                                // Entries without an id are left out of both lists. The lists can
                                // therefore be shorter than docs, and can both be empty.
                                if (!TextUtils.isEmpty(videoId)) {
                                    listIdVideo.add(videoId);
                                    SieuHaiModel sieuHaiModel =
                                            new SieuHaiModel(
                                                    id,
                                                    name,
                                                    description,
                                                    video_path,
                                                    image_path,
                                                    created_at,
                                                    link,
                                                    is_view);
                                    listVideo.add(sieuHaiModel);
                                }
                            }
                            listener.onResponseGetListIdVideo(listIdVideo, listVideo);
                        } catch (Exception e) {
                            Log.e(TAG, "Exception:", e);
                            listener.onErrorGetListIdVideo(-1);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                listener.onErrorGetListIdVideo(-1);
            }
        });
        VolleyHelper.getInstance(mApplication).addRequestToQueue(request, TAG_GET_LIST_VIDEO, false);

    }

    public interface GetDetailVideoListener {
        void onResponseGetDetailVideo(SieuHaiModel sieuHaiModel);

        void onErrorGetDetailVideo(int error);
    }

    /**
     * The listener gets one model, or -1 for network, parse or empty-result failures, or -2 when
     * the first result lacks a name or original_path.
     */
    public void getDetailVideoSieuHai(String id, final GetDetailVideoListener listener) {
        // Cancelling by tag drops any older detail request, so only the latest call reaches its
        // listener.
        VolleyHelper.getInstance(mApplication).cancelPendingRequests(TAG_GET_DETAIL_VIDEO);

        final String urlGetDetailVideo = String.format(UrlConfigHelper.getInstance(mApplication).
                        getUrlConfigOfFile(Config.UrlEnum.DETAIL_VIDEO_NEXT),
                HttpHelper.EncoderUrl(id), HttpHelper.EncoderUrl(mAccountBusiness.getJidNumber()));

        Log.d(TAG, "getDetailVideoSieuHai url:" + urlGetDetailVideo);

        StringRequest request = new StringRequest(com.android.volley.Request.Method.GET,
                urlGetDetailVideo,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Only the first element of result is used. A missing array throws on
                            // length() and is reported as -1.
                            JSONArray resultArray = jsonObject.optJSONArray("result");
                            if (resultArray.length() == 0) {
                                listener.onErrorGetDetailVideo(-1);
                                return;
                            }

                            JSONObject objectDetailVideo = resultArray.getJSONObject(0);
                            long id = objectDetailVideo.optLong("id");
                            String name = objectDetailVideo.optString("name");
                            String description = objectDetailVideo.optString("description");
                            String video_path = objectDetailVideo.optString("original_path");
                            // Here the image is read from image_path, while the list request reads
                            // it from image.
                            String image_path = objectDetailVideo.optString("image_path");
                            String created_at = objectDetailVideo.optString("created_at");
                            String link = objectDetailVideo.optString("link");
                            // isView defaults to -1 when it is absent.
                            long is_view = objectDetailVideo.optInt("isView", -1);
                            // without a name or video path the result is not usable
                            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(video_path)) {
                                listener.onErrorGetDetailVideo(-2);
                                return;
                            }

                            SieuHaiModel sieuHaiModel = new SieuHaiModel(
                                    id,
                                    name,
                                    description,
                                    video_path,
                                    image_path,
                                    created_at,
                                    link,
                                    is_view
                            );

                            listener.onResponseGetDetailVideo(sieuHaiModel);
                        } catch (Exception e) {
                            Log.e(TAG, "Exception", e);
                            listener.onErrorGetDetailVideo(-1);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                listener.onErrorGetDetailVideo(-1);
            }
        });
        VolleyHelper.getInstance(mApplication).addRequestToQueue(request, TAG_GET_DETAIL_VIDEO, false);
    }

}
