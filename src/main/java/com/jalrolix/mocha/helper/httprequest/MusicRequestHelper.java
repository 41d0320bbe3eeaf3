/*
 * Fetches the details of one song or album over HTTP and hands back a parsed MediaModel through a
 * callback. A singleton holds the application, which is used to look up the service URL and to
 * queue requests with VolleyHelper. getMediaDetail picks the endpoint from the tag and builds the
 * query from either the numeric id or the identify string. It then queues a GET request whose
 * callbacks turn the JSON "data" object into a MediaModel or report a text error to
 * GetSongListener.
 */
package com.jalrolix.mocha.helper.httprequest;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

public class MusicRequestHelper {
    public static final String TAG_SONG = "GET_SONG";
    public static final String TAG_ALBUM = "GET_ALBUM";
    private static final String TAG = MusicRequestHelper.class.getSimpleName();

    private static MusicRequestHelper mInstance;
    private ApplicationController mApplication;

    /**
     * Synchronized so that concurrent first calls create only one instance; the application passed
     * on the first call is kept, and the argument is ignored on every later call.
     */
    public static synchronized MusicRequestHelper getInstance(ApplicationController app) {
        if (mInstance == null) {
            mInstance = new MusicRequestHelper(app);
        }
        return mInstance;
    }

    private MusicRequestHelper(ApplicationController application) {
        this.mApplication = application;
    }

    public void getMediaDetail(long songId, String identify, final GetSongListener listener, final String tag) {
        // songs use the song service, anything else the album service
        String url = "";
        // A positive id takes priority over identify: songId 5 with identify "x" yields "?id=5".
        // Identify is URL-encoded only when it is the value actually used.
        if (TAG_SONG.equals(tag)) {
            if (songId > 0) {
                url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfServiceKeeng(Config.UrlKeengEnum.SERVICE_GET_SONG)
                        + "?id=" + songId;
            } else if (Utilities.notEmpty(identify)) {
                url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfServiceKeeng(Config.UrlKeengEnum.SERVICE_GET_SONG)
                        + "?identify=" + HttpHelper.EncoderUrl(identify);
            }
        } else {
            if (songId > 0) {
                url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfServiceKeeng(Config.UrlKeengEnum.SERVICE_GET_ALBUM)
                        + "?id=" + songId;
            } else if (Utilities.notEmpty(identify)) {
                url = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfServiceKeeng(Config.UrlKeengEnum.SERVICE_GET_ALBUM)
                        + "?identify=" + HttpHelper.EncoderUrl(identify);
            }
        }

        // Neither a positive id nor a non-empty identify was given, so no request is sent and the
        // listener gets the same "model error" text used when the body cannot be mapped.
        if (TextUtils.isEmpty(url)) {
            if (listener != null) {
                listener.onError("model error");
            }
            return;
        }
        StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "getDetail: " + tag + " : " + response);
                // An empty body is passed through as the error text itself, so the listener can
                // receive an empty or null string here.
                if (TextUtils.isEmpty(response)) {
                    if (listener != null) {
                        listener.onError(response);
                    }
                } else {
                    try {
                        JsonElement jsonElement = new JsonParser().parse(response);
                        // Throws if the body is not a JSON object; the catch below then reports it
                        // as "Parser error" followed by the exception message.
                        JsonObject jsonObject = jsonElement.getAsJsonObject();
                        if (jsonObject.has("data")) {
                            JsonObject objData = jsonObject.getAsJsonObject("data");
                            Gson gson = new Gson();
                            // Only the nested "data" object is mapped to MediaModel; any fields
                            // outside it are ignored.
                            MediaModel media = gson.fromJson(objData, MediaModel.class);
                            if (media != null) {
                                if (listener != null) {
                                    listener.onResponse(media);
                                }
                            } else {
                                if (listener != null) {
                                    listener.onError("model error");
                                }
                            }
                        } else {
                            if (listener != null) {
                                listener.onError("no media");
                            }
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Exception", e);
                        if (listener != null) {
                            listener.onError("Parser error" + e.getMessage());
                        }
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "VolleyError", error);
                if (listener != null) {
                    listener.onError("VolleyError" + error.getMessage());
                }
            }
        });

        // The tag that chose the endpoint also labels the queued request.
        VolleyHelper.getInstance(mApplication).addRequestToQueue(request, tag, false);
    }

    /**
     * On each path through getMediaDetail, a non-null listener gets exactly one of these two
     * calls.
     */
    public interface GetSongListener {
        void onResponse(MediaModel media);

        void onError(String error);
    }
}
