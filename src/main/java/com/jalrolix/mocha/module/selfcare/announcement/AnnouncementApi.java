/*
 * Fetches the current announcements for the user's language and returns them as AnnouncementDetail
 * objects through an AnnouncementApiLister callback. One instance is created lazily and shared
 * through getInstance. It reads the access token from preferences on construction and again on
 * each call. Each response is parsed into a list; every failure, whether an HTTP failure, an error
 * code other than 200 or a missing result array, is reported as onFail(0, "").
 */
package com.jalrolix.mocha.module.selfcare.announcement;

import android.util.Log;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.base.BaseApi;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.tab_home.model.AnnouncementDetail;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AnnouncementApi extends BaseApi {
    String accessToken;
    ApplicationController mApp;
    public static AnnouncementApi ourInstance;

    /**
     * Creates the shared instance on first use with the given application. Later calls return it
     * and ignore their argument.
     */
    public static AnnouncementApi getInstance(ApplicationController app) {
        if (ourInstance == null) {
            ourInstance = new AnnouncementApi(app);
        }
        return ourInstance;
    }

    public AnnouncementApi(ApplicationController application) {
        super(application);
        mApp = application;
        accessToken = mApp.getPref().getString("SC_KEY_ACCESS_TOKEN", "");
    }

    public void getAnnouncement(AnnouncementApiLister lister) {
        // Reads the token again so the field holds the latest stored value rather than the one
        // from construction time.
        accessToken = mApp.getPref().getString("SC_KEY_ACCESS_TOKEN", "");

        get("https://apis.operator.example/", "announcement/api/new-announcements")
                .putParameter("language", SCUtils.getLanguage().toUpperCase())
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String json) throws Exception {
                        JSONObject jsonObject = new JSONObject(json);
                        int errorCode = jsonObject.optInt("errorCode");

                        // Only errorCode 200 counts as success; a missing errorCode reads as 0 and
                        // takes the failure branch.
                        if (errorCode == 200) {
                            JSONArray data = jsonObject.optJSONArray("result");
                            ArrayList<AnnouncementDetail> list = new ArrayList<>();

                            // An empty result array still calls onDone, with an empty list. Only a
                            // missing or non-array result is treated as a failure.
                            if (data != null) {
                                for (int i = 0; i < data.length(); i++) {
                                    JSONObject entity = data.getJSONObject(i);

                                    // The opt getters fill absent fields with defaults (0 for
                                    // numbers, an empty string for text) instead of throwing.
                                    int id = entity.optInt("id");
                                    String name = entity.optString("name");
                                    String startTime = entity.optString("startTime");
                                    String endTime = entity.optString("endTime");
                                    String typeAnnouncement = entity.optString("typeAnnouncement");
                                    String link = entity.optString("link");
                                    String content = entity.optString("content");
                                    String buttonName = entity.optString("buttonName");
                                    long priority = entity.optLong("priority");

                                    list.add(new AnnouncementDetail(id, name, startTime, endTime, typeAnnouncement, link, content, buttonName, priority));
                                }

                                // Every callback checks for a null lister, so calling without one
                                // just fetches and discards the result.
                                if (lister != null) {
                                    lister.onDone(list);
                                }
                            } else {
                                if (lister != null) {
                                    lister.onFail(0, "");
                                }
                            }

                        } else {
                            if (lister != null) {
                                lister.onFail(0, "");
                            }
                        }


                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        Log.e("haha", "onFailure: " + error);

                        if (lister != null) {
                            lister.onFail(0, "");
                        }
                    }

                }).execute();
    }
}
