/*
 * Holds in-memory data shared between screens: cached pages of public chat channels, listeners
 * told when the pinned list changes, and the last lists handed to it. getChannelPublicChat answers
 * from the cache at once and also loads from the network when there is no cached page or a reload
 * is forced. getAllFeature and getPinFeature send self-care icon requests and log failures. The
 * singleton is created lazily without locking.
 */
package com.jalrolix.mocha.business;

import android.content.Context;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.model.home.GroupItemEdit;
import com.jalrolix.mocha.model.home.ItemMoreHome;
import com.jalrolix.mocha.model.public_chat.ChannelModel;
import com.jalrolix.mocha.module.public_chat.network.PublicChatApi;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCAllIconApp;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCPinnedApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DataApiManager {
    private static DataApiManager instance;
    /**
     * Values stored under "pcc_" keys are ArrayList<ChannelModel> and are cast back on read.
     */
    private Map<String, Object> dataHolder = new HashMap<>();
    private Map<String, Integer> dataStateApi = new HashMap<>();
    /**
     * Raw listeners; changeListPinItem calls each one with the Integer 1 as payload.
     */
    private ArrayList<Response.Listener> dataListener = new ArrayList<>();
    private ArrayList<ItemMoreHome> listPin;
    private ArrayList<ItemMoreHome> listAll;

    public static DataApiManager getInstance() {
        if (instance == null) {
            instance = new DataApiManager();
        }
        return instance;
    }

    private DataApiManager() {
    }

    public void addListener(Response.Listener listener) {
        dataListener.add(listener);
    }

    public void removeListener(Response.Listener listener) {
        dataListener.remove(listener);
    }

    /**
     * With forceLoad and a cached page, success is called twice: once at once with the cached
     * list, then with the fresh list. For page 0 and size 20 the key is "pcc_0_20".
     */
    public void getChannelPublicChat(boolean forceLoad, int page, int size, Response.Listener<ArrayList<ChannelModel>> success, Response.Listener<String> error) {
        boolean hasData = false;
        // The cache is keyed by page and size, so only the requested page is returned from it.
        final String cacheKey = "pcc_" + page + "_" + size;
        if (dataHolder.get(cacheKey) != null) {
            hasData = true;
            // This call is synchronous, so it happens before this method returns.
            success.onResponse((ArrayList<ChannelModel>) dataHolder.get(cacheKey));
        }
        if (!hasData || forceLoad) {
            PublicChatApi.getInstance().getListChannel(page, size, new HttpCallBack() {
                @Override
                public void onSuccess(String data) throws Exception {
                    JSONObject object = new JSONObject(data);
                    // Only code 200 counts as success. Any other code sends the "des" text to
                    // error, and nothing is reported when error is null.
                    if (object.optInt("code") == 200) {
                        // The "data" field is read as a string and parsed by Gson as a list of
                        // ChannelModel.
                        ArrayList<ChannelModel> listData = new Gson().fromJson(object.optString("data"), new TypeToken<ArrayList<ChannelModel>>() {
                        }.getType());
                        // Each successful load replaces the cache entry for its page and size.
                        dataHolder.put(cacheKey, listData);
                        success.onResponse(listData);
                    } else if (error != null) {
                        error.onResponse(object.optString("des"));
                    }
                }

                @Override
                public void onFailure(String message) {
                    super.onFailure(message);
                    // On failure the cache is not touched, so an earlier cached page stays
                    // available.
                    if (error != null) {
                        error.onResponse(message);
                    }
                }
            });
        }
    }

    public void getAllFeature(Context context, boolean isUpdate) {
        new WSSCRestful(context).getAllIconApp(
                new Response.Listener<RestSCAllIconApp>() {
                    @Override
                    public void onResponse(RestSCAllIconApp response) {
                        if (response != null && response.getData() != null && response.getData().size() > 0) {

                            for (GroupItemEdit groupItemEdit : response.getData()) {


                            }

                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Failures are only logged; nothing is cached or reported to callers.
                        Log.e("BottomSheetGroupIcon", "onErrorResponse: " + error.getMessage());
                    }
                });
    }

    public void getPinFeature(Context context) {
        new WSSCRestful(context).getPinnedApp(new Response.Listener<RestSCPinnedApp>() {
            @Override
            public void onResponse(RestSCPinnedApp response) {

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("BottomSheetGroupIcon", "onErrorResponse: " + error.getMessage());
            }
        });
    }

    /**
     * Listeners are iterated directly, so adding or removing a listener from inside onResponse
     * throws ConcurrentModificationException.
     */
    public void changeListPinItem() {
        for (Response.Listener listener : dataListener) {
            listener.onResponse(1);
        }
    }

    /**
     * Stores the caller's list reference, not a copy.
     */
    public void setListAll(ArrayList<ItemMoreHome> listAll) {
        this.listAll = listAll;
    }

    public void setListPin(ArrayList<ItemMoreHome> listPin) {
        this.listPin = listPin;
    }
}
