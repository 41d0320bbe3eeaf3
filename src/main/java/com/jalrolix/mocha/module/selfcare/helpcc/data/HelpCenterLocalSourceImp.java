/*
 * Caches the service list as one JSON string in SharedPreferences. saveServiceJson stores the text
 * exactly as given, and getService parses it back into Service objects with Gson on every call.
 * Because each read builds a new list, callers can change the returned list without touching the
 * stored JSON.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.data;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.mocha.module.selfcare.helpcc.model.Service;

import java.util.ArrayList;

public class HelpCenterLocalSourceImp implements HelpCenterLocalSource {
    public static final String KEY_SERVICE_PREFERENCE = "data_service_key";
    private SharedPreferences sharedPreferences;
    private Gson gson;

    public HelpCenterLocalSourceImp(SharedPreferences sharedPreferences, Gson gson) {
        this.sharedPreferences = sharedPreferences;
        this.gson = gson;
    }

    @Override
    public ArrayList<Service> getService() {
        String dataJson = sharedPreferences.getString(KEY_SERVICE_PREFERENCE, null);
        if (dataJson != null) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // Service objects instead of generic maps.
            return gson.fromJson(dataJson, (new TypeToken<ArrayList<Service>>() {
            }).getType());
        }
        // Null means nothing is cached yet, and the repository takes that as a reason to fetch
        // from the server.
        return null;
    }

    @Override
    public void saveServiceJson(String service) {
        // Null or empty input is ignored, so any value cached earlier stays in place.
        if (!TextUtils.isEmpty(service)) {
            sharedPreferences.edit().putString(KEY_SERVICE_PREFERENCE, service).apply();
        }
    }
}
