/*
 * Loads the list of nearby users for the current device location and keeps it, page by page, in a
 * singleton that screens can read back. The flow runs in steps: loadListStrangerAround first asks
 * LocationHelper for a position. requestStrangerAround then builds a signed GET URL from the
 * account, gender filter, page and coordinates, queues it, decrypts the reply with the account
 * token and parses the "listStrangerAround" array into StrangerMusic objects. A refresh replaces
 * the shared list and restarts paging, while a load-more appends to it and advances the page only
 * on non-empty results. The filter option is kept both in memory and in preferences.
 */
package com.jalrolix.mocha.helper.httprequest;

import android.content.res.Resources;
import android.location.Location;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.database.model.StrangerMusic;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.LocationHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NearYouRequestHelper {

    private static final String TAG = MusicRequestHelper.class.getSimpleName();
    private static final String TAG_LOAD_AROUND_LIST = "TAG_LOAD_AROUND_LIST";

    private static NearYouRequestHelper mInstance;
    private ApplicationController mApplication;
    private ReengAccountBusiness mAccountBusiness;
    private Resources mRes;
    /**
     * Holds the accumulated results. A refresh replaces the list object rather than clearing it,
     * so a reference taken earlier from getStrangerArounds keeps the old entries.
     */
    private ArrayList<StrangerMusic> strangerArounds = new ArrayList<>();
    /**
     * The next page to request. It is reset to 0 on a refresh and advanced only inside a
     * successful response.
     */
    private int currentPageAround;
    /**
     * -1 means the value has not been loaded yet; getOptionFilter then reads it from preferences.
     */
    private int mOptionFilter = -1;


    public static synchronized NearYouRequestHelper getInstance(ApplicationController app) {
        if (mInstance == null) {
            mInstance = new NearYouRequestHelper(app);
        }
        return mInstance;
    }

    private NearYouRequestHelper(ApplicationController application) {
        this.mApplication = application;
        mAccountBusiness = mApplication.getReengAccountBusiness();
        mRes = mApplication.getResources();
    }

    public ArrayList<StrangerMusic> getStrangerArounds() {
        return strangerArounds;
    }

    public void updateOptionFilter(int mOptionFilter) {
        this.mOptionFilter = mOptionFilter;
        // Memory and preferences are updated together so the choice outlives the process; apply
        // writes asynchronously.
        mApplication.getPref().edit().putInt("near_you_option_filter", mOptionFilter).apply();
    }

    public int getOptionFilter() {
        // Any value of 0 or less counts as unset and is reread from preferences, defaulting to 180
        // when nothing is stored. For example, after updateOptionFilter(0) the stored 0 is reread
        // and returned.
        if (mOptionFilter <= 0) {
            mOptionFilter = mApplication.getPref().getInt("near_you_option_filter", 180);
        }

        return mOptionFilter;
    }

    private String getUrlGetListStrangerAround(int option, String lastGeoHash, int currentPageAround, Location l) {
        String token = mAccountBusiness.getToken();
        StringBuilder sbHash = new StringBuilder();
        String userInfo = mApplication.getMusicBusiness().createUserInfoParams(mAccountBusiness.getCurrentAccount());
        String regionCode = mAccountBusiness.getRegionCode();
        String filterGender = "-1";
        // Option 178 sends filterGender 1, option 179 sends 0, and every other option, including
        // the default 180, sends -1.
        if (option == 178) {
            filterGender = String.valueOf(1);
        } else if (option == 179) {
            filterGender = String.valueOf(0);
        }
        // A single timestamp read goes into both the hashed string and the query, so the two carry
        // the same value.
        long timestamp = TimeHelper.getCurrentTime();
        String jidNumber = mAccountBusiness.getJidNumber();
        // jidNumber, userInfo, regionCode, filterGender, page, lastGeoHash, longitude, latitude, token, timestamp
        sbHash.append(jidNumber)
                .append(userInfo)
                .append(regionCode)
                .append(filterGender)
                .append(currentPageAround)
                .append(lastGeoHash)
                .append(l.getLongitude())
                .append(l.getLatitude())
                .append(token)
                .append(timestamp);
        // The plain concatenation is encrypted with the account token and then URL-encoded to form
        // the security parameter. It covers exactly the values sent in the query, plus the token.
        String encryptData = HttpHelper.encryptDataV2(mApplication, sbHash.toString(), token);
        encryptData = HttpHelper.EncoderUrl(encryptData);
        String domainFile = UrlConfigHelper.getInstance(mApplication).getUrlConfigOfFile(Config.UrlEnum.STRANGER_AROUND);
        StringBuilder sbUrl = new StringBuilder(domainFile);
        sbUrl.append("?posterMsisdn=")
                .append(HttpHelper.EncoderUrl(jidNumber))
                .append("&posterInfo=")
                .append(HttpHelper.EncoderUrl(userInfo))
                .append("&countryCode=")
                .append(regionCode)
                .append("&filterGender=")
                .append(filterGender)
                .append("&page=")
                .append(currentPageAround)
                .append("&lastGeoHash=")
                .append(HttpHelper.EncoderUrl(lastGeoHash))
                .append("&longitude=")
                .append(l.getLongitude())
                .append("&latitude=")
                .append(l.getLatitude())
                .append("&timestamp=")
                .append(timestamp)
                .append("&security=")
                .append(encryptData);
        return sbUrl.toString();
    }

    public void loadListStrangerAround(final String lastGeoHash, final boolean isNewFilter, final boolean isLoadMore,
                                       final OnLoadDataResponseListener listener) {
        // The position arrives asynchronously, and the request is built only after a location is
        // delivered.
        LocationHelper.getInstant(mApplication).getCurrentLatLng(new LocationHelper.GetLocationListener() {
                    @Override
                    public void onResponse(Location location) {
                        Log.d(TAG, "loadListStrangerAround getCurrentLatLng: onResponse: " + location.getLatitude() + "," + location.getLongitude());
                        // The listener is cleared after either outcome so that LocationHelper
                        // drops this one-shot listener.
                        LocationHelper.getInstant(mApplication).setGetLocationListener(null);
                        requestStrangerAround(location, lastGeoHash, isNewFilter, isLoadMore, listener);
                    }

                    @Override
                    public void onFail() {
                        Log.d(TAG, "loadListStrangerAround: onFail");
                        // A location failure is always reported through onFilterDataError with -1,
                        // whatever the value of isNewFilter.
                        listener.onFilterDataError(-1);
                        LocationHelper.getInstant(mApplication).setGetLocationListener(null);
                    }
                }
        );
    }

    private void requestStrangerAround(final Location location, final String lastGeoHash, final boolean isNewFilter, final boolean isLoadMore, final OnLoadDataResponseListener listener) {
        // Without connectivity or a valid account, no request is sent and the listener gets -1 at
        // once, through the error method chosen by isNewFilter.
        if (NetworkHelper.isConnectInternet(mApplication) && mAccountBusiness.isValidAccount()) {
            // A refresh starts again from page 0, while a load-more reuses the counter left by the
            // previous success.
            if (!isLoadMore) {
                currentPageAround = 0;
            }

            Log.d(TAG, "loadListStrangerAround: currentPage:" + currentPageAround + " isLoadMore: " + isLoadMore);
            int optionFilter = getOptionFilter();
            String url = getUrlGetListStrangerAround(optionFilter, lastGeoHash, currentPageAround, location);
            Log.d(TAG, "url: " + url);
            StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // The body is decrypted with the current token before it is read as JSON.
                    response = HttpHelper.decryptResponse(response, mAccountBusiness.getToken());
                    Log.d(TAG, "decryptResponse: " + response);
                    int code = -1;
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        code = jsonObject.optInt("code", -1);
                        if (code == 200) {
                            ArrayList<StrangerMusic> listStrangers = parserStrangerAround(jsonObject);
                            // A load-more advances the page only when the returned page is
                            // non-empty, so an empty page is requested again next time. The
                            // listener still receives both the full list and the new slice, which
                            // may be empty.
                            if (isLoadMore) {
                                if (!listStrangers.isEmpty()) {
                                    strangerArounds.addAll(listStrangers);
                                    currentPageAround++;
                                }
                                listener.onLoadMoreDataResponse(strangerArounds, listStrangers);
                            } else {
                                // A refresh always moves on to page 1, even when its result is
                                // empty.
                                currentPageAround++;
                                strangerArounds = listStrangers;
                                listener.onRefreshDataResponse(strangerArounds);
                            }
                        } else {
                            // A non-200 code is passed on unchanged; isNewFilter decides whether
                            // it goes to onFilterDataError or to onError.
                            if (isNewFilter) {
                                listener.onFilterDataError(code);
                            } else {
                                listener.onError(code);
                            }
                        }
                    } catch (Exception e) {
                        // If parsing fails after the code was read, the listener gets that code,
                        // for example 200 when a list entry is malformed. If it fails before that
                        // point, the listener gets -1.
                        Log.e(TAG, "Exception", e);
                        if (isNewFilter) {
                            listener.onFilterDataError(code);
                        } else {
                            listener.onError(code);
                        }
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e(TAG, "VolleyError", error);
                    if (isNewFilter) {
                        listener.onFilterDataError(-1);
                    } else {
                        listener.onError(-1);
                    }

                }

            });

            // Every request from this helper shares one queue tag, whatever its page or filter.
            VolleyHelper.getInstance(mApplication).addRequestToQueue(stringRequest, TAG_LOAD_AROUND_LIST, false);
        } else {
            if (isNewFilter) {
                listener.onFilterDataError(-1);
            } else {
                listener.onError(-1);
            }
        }
    }

    /**
     * A missing or empty "listStrangerAround" array yields an empty list rather than an error, and
     * each entry is handed whole to setAroundJsonObject.
     */
    private ArrayList<StrangerMusic> parserStrangerAround(JSONObject response) throws JSONException {
        ArrayList<StrangerMusic> list = new ArrayList<>();
        if (response.has("listStrangerAround")) {
            JSONArray jsonArray = response.getJSONArray("listStrangerAround");
            int size = jsonArray.length();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    JSONObject entry = jsonArray.getJSONObject(i);
                    StrangerMusic strangerMusic = new StrangerMusic();
                    strangerMusic.setAroundJsonObject(entry);
                    list.add(strangerMusic);
                }
            }
        }
        return list;
    }

    /**
     * Successes arrive through separate refresh and load-more callbacks. Errors use -1 for local
     * or transport failures and the server's code otherwise. They go to onFilterDataError for a
     * filter change or a location failure, and to onError in every other case.
     */
    public interface OnLoadDataResponseListener {
        void onRefreshDataResponse(ArrayList<StrangerMusic> listStrangers);

        void onLoadMoreDataResponse(ArrayList<StrangerMusic> allListStrangers, ArrayList<StrangerMusic> addedListStrangers);

        void onError(int errorCode);

        void onFilterDataError(int errorCode);
    }

}
