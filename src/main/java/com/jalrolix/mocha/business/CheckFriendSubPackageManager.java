/*
 * Collects phone numbers and posts them in batches to a bought-package endpoint, then hands the
 * reply to the contact business. checkNumber adds each distinct number to a pending map and either
 * flushes at once when the map reaches 20 or restarts a one-second timer on a main-looper handler.
 * When the timer fires it calls checkSubListNumber, which builds the JSON body, empties the map
 * and sends the request asynchronously. Both methods synchronize on the singleton, so the map is
 * never changed by two threads at the same time.
 */
package com.jalrolix.mocha.business;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.utilities.network.NetworkModule;
import com.jalrolix.mocha.network.MyIDApiService;
import com.jalrolix.mocha.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class CheckFriendSubPackageManager {
    /**
     * Created on first call to getInstance, which is synchronized so only one instance is made.
     */
    private static CheckFriendSubPackageManager instance;
    private ApplicationController app;
    /**
     * Only the keys matter; every value is null. A number already pending is ignored, but once a
     * batch is sent the same number can be queued again.
     */
    private Map<String, Object> mapNumbersChecking = new HashMap<>();
    private MyIDApiService myidApiService;
    /**
     * Any message delivered here flushes the pending batch; the class only ever sends and removes
     * message 1.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            checkSubListNumber();
        }
    };

    private CheckFriendSubPackageManager() {
        app = ApplicationController.self();
        myidApiService = NetworkModule.ApiService.createService("https://api.example/", MyIDApiService.class);
    }

    public static synchronized CheckFriendSubPackageManager getInstance() {
        if (instance == null) {
            instance = new CheckFriendSubPackageManager();
        }
        return instance;
    }

    /**
     * Returns without sending anything. Numbers leave only through checkSubListNumber, either at
     * the 20th number or when the timer fires.
     */
    public synchronized void checkNumber(String number) {
        if (mapNumbersChecking.containsKey(number)) {
            return;
        }
        mapNumbersChecking.put(number, null);

        // Send a batch right away at 20 numbers, otherwise after 1s without new numbers
        if (mapNumbersChecking.size() == 20) {
            // The flush empties the map, and removing the timer stops a later empty flush. For
            // example, 19 quick numbers followed by a 20th are sent at once and no timer stays
            // queued.
            checkSubListNumber();
            mHandler.removeMessages(1);
        } else {
            // Each new number pushes the deadline back. Numbers arriving every half second are
            // therefore held until the 20th arrives or a full second passes with no new number.
            mHandler.removeMessages(1);
            mHandler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    private synchronized void checkSubListNumber() {
        // The timer can still fire after a size-triggered flush has already emptied the map.
        if (mapNumbersChecking.keySet().size() == 0) {
            return;
        }
        Set<String> msisdnSet = mapNumbersChecking.keySet();
        JsonArray msisdns = new JsonArray();
        for (String input : msisdnSet) {
            // Every '+' is removed, so "+123" is sent as "123".
            msisdns.add(input.replace("+", ""));
        }
        // The numbers are copied into the JsonArray before clearing, because keySet is a live view
        // of the map and would be emptied too.
        mapNumbersChecking.clear();
        JsonObject object = new JsonObject();
        object.add("msisdns", msisdns);
        Log.d("devtag", "msisdns size = " + msisdns.size());
        HashMap<String, String> header = new HashMap<>();
        Call<ResponseBody> call = myidApiService.post("https://api.example/myid-sub-plan/public/api/v1/msisdns/bought-package",
                header, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString()));
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String responseString = response.body().string();
                        JSONObject jsonObject = new JSONObject(responseString);
                        if (jsonObject.optBoolean("success")) {
                            // The array passed on is the one that was sent, without '+'.
                            // optJSONObject returns null when "result" is missing or is not an
                            // object.
                            app.getContactBusiness().processResponseSubPLan(msisdns, jsonObject.optJSONObject("result"));
                        }
                    } catch (IOException | JSONException e) {

                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d("Devtag", t);
            }
        });
    }


    public void checkNumbers(ArrayList<String> msisdns) {
    }


}
