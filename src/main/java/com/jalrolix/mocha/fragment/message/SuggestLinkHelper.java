/*
 * Decides whether copied text should produce a link preview and, if so, fetches page metadata for
 * it. detectTextCopied compares the copy time with a timestamp kept in the app preferences and
 * resets that timestamp to the current time. It then passes newer, non-empty text on to
 * validAndGetMetadata. That method checks the text against a URL pattern, asks WSOnMedia for
 * metadata and parses the JSON reply into a FeedContent. Apart from the null-application case, the
 * listener receives either a FeedContent or null.
 */
package com.jalrolix.mocha.fragment.message;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.onmedia.FeedContent;
import com.jalrolix.mocha.restful.WSOnMedia;
import com.jalrolix.mocha.util.Log;

import java.util.regex.Pattern;

import org.json.JSONObject;

public class SuggestLinkHelper {
    public static final String TAG = "SuggestLinkHelper";

    /**
     * A copy older than the stored timestamp counts as already handled. With a stored 5000 and a
     * copiedTime of 4000 the listener gets null; with 6000 the text is checked. Because the
     * timestamp is reset to now on each call, a copy is only processed if its time is at least
     * that of the previous call.
     */
    public static void detectTextCopied(String copiedText, long copiedTime, final ApplicationController mApplication, final Response.Listener<FeedContent> feedContentListener) {
        // Returns without touching preferences or calling the listener.
        if (mApplication == null) {
            return;
        }
        if (copiedText != null && !copiedText.isEmpty()) {
            if (copiedTime < mApplication.getPref().getLong(TIME_OLD_COPY_KEY, 0)) {
                mApplication.getPref().edit().putLong(TIME_OLD_COPY_KEY, System.currentTimeMillis()).apply();
                feedContentListener.onResponse(null);
            } else {
                mApplication.getPref().edit().putLong(TIME_OLD_COPY_KEY, System.currentTimeMillis()).apply();
                validAndGetMetadata(copiedText, mApplication, feedContentListener);
            }
        } else {
            mApplication.getPref().edit().putLong(TIME_OLD_COPY_KEY, System.currentTimeMillis()).apply();
            feedContentListener.onResponse(null);
        }
    }

    private static final String TIME_OLD_COPY_KEY = "time_old_copy_key";
    public static final Pattern pattern = Pattern
            .compile("^(http:\\/\\/www\\.|https:\\/\\/www\\.|http:\\/\\/|https:\\/\\/)[a-z0-9]+([\\-\\.]{1}[a-z0-9]+)*\\.[a-z]{2,5}(:[0-9]{1,5})?(\\/.*)?$");

    public static void validAndGetMetadata(String url, final ApplicationController mApplication, final Response.Listener<FeedContent> feedContentListener) {
        if (pattern.matcher(url).matches()) {
            WSOnMedia onMedia = new WSOnMedia(mApplication);
            onMedia.getMetaData(url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject responseObject = new JSONObject(response);
                            if (responseObject.has("code")) {
                                // getString yields the code as text whether the JSON holds a
                                // string or a number; a non-numeric value makes parseInt throw,
                                // which lands in the catch and produces a null response.
                                int code = Integer.parseInt(responseObject.getString("code"));
                                if (code == 200) {
                                    if (responseObject.has("content")) {
                                        String contentData = responseObject.getString("content");
                                        Log.i(TAG, "content: " + contentData);
                                        Gson gson = new Gson();
                                        FeedContent metaData = gson.fromJson(contentData, FeedContent.class);
                                        // A preview is delivered only when both the item name and
                                        // the site are non-empty; otherwise control falls through
                                        // to the null response below.
                                        if (metaData != null && !TextUtils.isEmpty(metaData.getItemName()) && !TextUtils.isEmpty(metaData.getSite())) {
                                            feedContentListener.onResponse(metaData);
                                            return;
                                        }
                                    }
                                } else {
                                    if (responseObject.has("desc"))
                                        Log.e(TAG, "Error " + responseObject.getString("desc"));
                                    else Log.e(TAG, "Error 2");
                                }
                            }
                            feedContentListener.onResponse(null);

                        } catch (Exception e) {
                            Log.e(TAG, "getMetaDataFromServer parse error", e);
                            feedContentListener.onResponse(null);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "getMetaDataFromServer error: " + error.getMessage());
                        feedContentListener.onResponse(null);
                    }
                }, false);
        } else {
            feedContentListener.onResponse(null);
        }
    }

}
