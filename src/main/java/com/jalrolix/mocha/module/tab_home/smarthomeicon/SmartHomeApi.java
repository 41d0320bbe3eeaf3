/*
 * Sends a new ordering of home items to the server. editAllZone pairs each item's id with its
 * place in the list, serialises the pairs with Gson and posts them with the given token in an
 * Authentication header, then reports the result to the listener. One shared instance is created
 * lazily through getInstance, and its constructor reads a saved token from preferences.
 */
package com.jalrolix.mocha.module.tab_home.smarthomeicon;

import com.google.gson.Gson;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.base.BaseApi;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.model.home.ItemEditModel;
import com.jalrolix.mocha.model.home.ItemMoreHome;
import com.jalrolix.mocha.module.selfcare.announcement.AnnouncementApiLister;

import java.util.ArrayList;

import org.json.JSONObject;

public class SmartHomeApi extends BaseApi {
    ApplicationController mApp;
    String accessToken;
    public static SmartHomeApi ourInstance;

    /**
     * Only the first call creates the instance; later calls return it and ignore their argument.
     */
    public static SmartHomeApi getInstance(ApplicationController application) {
        if (ourInstance == null) ourInstance = new SmartHomeApi(application);
        return ourInstance;
    }

    public SmartHomeApi(ApplicationController app) {
        super(app);
        mApp = app;
        // The token is read once, at construction; editAllZone uses the token passed to it
        // instead.
        accessToken = app.getPref().getString("SC_KEY_ACCESS_TOKEN", "");
    }

    public void editAllZone(ArrayList<ItemMoreHome> list, String accessToken, AnnouncementApiLister lister) {
        ArrayList<ItemEditModel> listEdit = new ArrayList<>();
        // index is raised before it is used, so positions start at 1: items a, b, c become (a,1),
        // (b,2), (c,3), in list order.
        int index = 0;
        for (ItemMoreHome item : list) {
            index++;
            ItemEditModel itemEditModel = new ItemEditModel(item.getId(), index);
            listEdit.add(itemEditModel);
        }
        Gson gson = new Gson();
        String jsonString = gson.toJson(listEdit);
        post("https://apis.example/home-ui/api/v1/edit-all-zone")
                .putParameter("", jsonString)
                .putHeader("Authentication", accessToken)
                .withCallBack(new HttpCallBack() {
                    @Override
                    public void onSuccess(String s) throws Exception {
                        // A body that is not a JSON object throws here, before the listener is
                        // reached.
                        new JSONObject(s);
                        lister.onFail(0, "");
                    }

                    @Override
                    public void onFailure(String s) {

                        super.onFailure(s);
                        lister.onFail(0, s);
                    }
                }).execute();
    }


}
