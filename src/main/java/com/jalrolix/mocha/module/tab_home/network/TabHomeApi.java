/*
 * Fetches the home tab content from the backend and turns it into a flat list of items for
 * display. getInstance refreshes the shared instance's domain from the URL config on each call, so
 * it must run before a request is built. getHome and getHomeV2 send the same signed GET
 * parameters. getHome maps the "data" field with Gson into TabHomeResponse and keeps it in shared
 * prefs. getHomeV2 can first report a file cache, then parses the response on the executor through
 * processHomeData and parseMediaDataHome, reports the list and rewrites the cache file.
 */
package com.jalrolix.mocha.module.tab_home.network;

import android.provider.Settings;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.api.base.BaseApi;
import com.jalrolix.mocha.common.api.http.Http;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.common.utils.SharedPrefs;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.FileHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.model.Content;
import com.jalrolix.mocha.module.tab_home.model.EntertainmentHL;
import com.jalrolix.mocha.module.tab_home.model.HomeContent;
import com.jalrolix.mocha.module.tab_home.model.HomeModel;
import com.jalrolix.mocha.module.tab_home.model.MediaHomeModel;
import com.jalrolix.mocha.module.tab_home.model.TitleHome;
import com.jalrolix.mocha.util.Dimens;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The application, gson, get(url) and account accessors used below are inherited from BaseApi,
 * since this class declares none of them.
 */
public class TabHomeApi extends BaseApi {

    private static final String TAG = "TabHomeApi";
    /**
     * Appended to application.getFilesDir(), so the cache lives at filesDir + "/home_data.json";
     * the reader and the writer in getHomeV2 both build the path this way.
     */
    public static final String PATH_CACHE_HOME = "/home_data.json";

    /**
     * Shared instance, created lazily on the first getInstance call.
     */
    private static TabHomeApi mInstance;
    /**
     * Base URL for both endpoints; getInstance assigns it, and the request methods prepend it to
     * the path and also send it and sign it as a parameter.
     */
    private String domain;

    /**
     * Used only by getInstance and takes the application from ApplicationController.self().
     */
    private TabHomeApi() {
        super(ApplicationController.self());
    }

    /**
     * Builds a separate instance; getInstance assigns domain only on the shared instance, not on
     * one made here.
     */
    public TabHomeApi(ApplicationController application) {
        super(application);
    }

    public static TabHomeApi getInstance() {
        if (mInstance == null) {
            mInstance = new TabHomeApi();
        }
        // Re-read on every call, so a changed URL config takes effect on the next getInstance
        // without creating a new instance.
        mInstance.domain = UrlConfigHelper.getInstance(mInstance.application).getUrlConfigOfOnMedia();
        return mInstance;
    }

    /**
     * Stamps the fetch time, builds the signed query and executes it. On success, "data" is mapped
     * into TabHomeResponse, stored in or removed from prefs, and handed to the listener as banners
     * and contents.
     */
    public void getHome(final TabHomeListener.OnGetHomeData listener) {
        final String url = domain + "/onMediaBackendBiz/onmedia/getTabHomeV2";
        final long timeStamp = TimeHelper.getCurrentTime();
        // Stamped when the request starts, not when it succeeds, so a failed request still moves
        // this time forward.
        SharedPrefs.getInstance().put("PREF_LAST_TIME_DATA_TAB_HOME", System.currentTimeMillis());
        ReengAccount account = getReengAccount();
        // With no account, token and msisdn are empty strings and still go into the signature and
        // the parameters.
        String token = account != null ? account.getToken() : "";
        String msisdn = account != null ? account.getJidNumber() : "";
        String clientType = "Android";
        String revision = Config.REVISION;
        String country = getReengAccountBusiness().getRegionCode();
        String lang = getReengAccountBusiness().getCurrentLanguage();
        String vip = getReengAccountBusiness().isVip() ? "VIP" : "NOVIP";
        // The same timeStamp value is both signed and sent as "timestamp", so the two must stay in
        // step.
        String revision1 = String.valueOf(timeStamp);
        // request signature, encrypted with the user token
        String signature = msisdn + domain + "Android" + Config.REVISION + country + lang + vip + token + timeStamp;
        // The fields are joined with no separators in a fixed order; changing the order or any
        // field changes the encrypted "security" value.
        String encryptSecurity = HttpHelper.encryptDataV2(application, signature, token);
        String androidId = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
        Log.i(TAG, "uuid: " + androidId);
        // ANDROID_ID may be null; it is then sent as an empty uuid.
        String uuid = androidId != null ? androidId : "";
        Http.Builder http = get(url);
        http.putParameter("msisdn", msisdn);
        http.putParameter("domain", domain);
        http.putParameter("clientType", clientType);
        http.putParameter("revision", revision);
        http.putParameter("countryCode", country);
        http.putParameter("languageCode", lang);
        http.putParameter("vip", vip);
        http.putParameter("uuid", uuid);
        http.putParameter("timestamp", revision1);
        http.putParameter("security", encryptSecurity);
        // "0" marks an anonymous login and "1" any other login.
        http.putParameter("loginStatus", getReengAccountBusiness().isAnonymousLogin() ? "0" : "1");
        http.withCallBack(new HttpCallBack() {
            @Override
            public void onSuccess(String response) throws Exception {
                Log.d(TAG, "getHome onSuccess: " + response);
                JSONObject jsonObject = new JSONObject(response);
                // optString gives "" when "data" is absent, and Gson returns null for empty input,
                // which leads to the null branch below.
                TabHomeResponse tabHomeResponse = gson.fromJson(jsonObject.optString("data"), new TypeToken<TabHomeResponse>() {
                }.getType());
                // A null result removes the stored copy, so prefs do not keep an older home
                // response after such a reply.
                if (tabHomeResponse == null)
                    SharedPrefs.getInstance().remove("PREF_DATA_TAB_HOME_NEW");
                else {
                    SharedPrefs.getInstance().put("PREF_DATA_TAB_HOME_NEW", tabHomeResponse);
                }
                // The listener is optional; prefs are updated either way before it is called.
                if (listener != null) {
                    if (tabHomeResponse != null)
                        listener.onGetDataSuccess(tabHomeResponse.getListBanners(), tabHomeResponse.getListContents());
                    else
                        listener.onGetDataError("Response is null");
                }
            }

            @Override
            public void onFailure(String message) {
                Log.d(TAG, "getHome onFailure: " + message);
                // Transport failures reach the listener with the message unchanged and leave the
                // stored prefs copy untouched.
                if (listener != null) listener.onGetDataError(message);
            }

            @Override
            public void onCompleted() {
                Log.d(TAG, "getHome onCompleted");
            }
        });
        // The same timeout value is used by getHomeV2.
        http.setTimeOut(30);
        http.execute();
    }

    /**
     * With isLoadCache, the cached file is parsed and reported on the executor while the network
     * request runs, so the two onGetDataSuccess calls may arrive in either order. The network
     * result is parsed with the same processHomeData.
     */
    public void getHomeV2(boolean isLoadCache, TabHomeListener.GetHomeCallback listener) {
        if (isLoadCache) {
            application.getExecutorService().execute(() -> {
                // Reads the file that the success branch below writes.
                String cacheContent = FileHelper.readStringFromFile(application.getFilesDir() + PATH_CACHE_HOME);
                // A missing or empty cache file reports nothing, and the caller waits for the
                // network result.
                if (!TextUtils.isEmpty(cacheContent)) {
                    try {
                        JSONObject jsonObject = new JSONObject(cacheContent);
                        // The cache holds the raw "data" object, so it goes through the same
                        // parser as a fresh response.
                        ArrayList<Object> list = processHomeData(jsonObject);
                        listener.onGetDataSuccess(list);
                    } catch (JSONException e) {

                    }
                }
            });
        }
        // A different endpoint from getHome, whose body carries a "code" field that is checked
        // below.
        final String url = domain + "/onMediaBackendBiz/onmedia/getTabHome/v2";
        final long timeStamp = TimeHelper.getCurrentTime();
        // The parameters and signature here match getHome; a change to either request should be
        // made in both.
        SharedPrefs.getInstance().put("PREF_LAST_TIME_DATA_TAB_HOME", System.currentTimeMillis());
        ReengAccount account = getReengAccount();
        String token = account != null ? account.getToken() : "";
        String msisdn = account != null ? account.getJidNumber() : "";
        String clientType = "Android";
        String revision = Config.REVISION;
        String country = getReengAccountBusiness().getRegionCode();
        String lang = getReengAccountBusiness().getCurrentLanguage();
        String vip = getReengAccountBusiness().isVip() ? "VIP" : "NOVIP";
        String revision1 = String.valueOf(timeStamp);
        // request signature, encrypted with the user token
        String signature = msisdn + domain + "Android" + Config.REVISION + country + lang + vip + token + timeStamp;
        // Same token-based encryption as in getHome.
        String encryptSecurity = HttpHelper.encryptDataV2(application, signature, token);
        String androidId = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
        Log.i(TAG, "uuid: " + androidId);
        String uuid = androidId != null ? androidId : "";
        // Parameters are attached to the builder here and sent when execute runs.
        Http.Builder http = get(url);
        http.putParameter("msisdn", msisdn);
        http.putParameter("domain", domain);
        http.putParameter("clientType", clientType);
        http.putParameter("revision", revision);
        http.putParameter("countryCode", country);
        http.putParameter("languageCode", lang);
        http.putParameter("vip", vip);
        http.putParameter("uuid", uuid);
        http.putParameter("timestamp", revision1);
        http.putParameter("security", encryptSecurity);
        // Same loginStatus flag as in getHome.
        http.putParameter("loginStatus", getReengAccountBusiness().isAnonymousLogin() ? "0" : "1");
        http.withCallBack(new HttpCallBack() {
            @Override
            public void onSuccess(String response) throws Exception {
                Log.d(TAG, "getHome onSuccess: " + response);
                // Parsing and file writing run on the executor, so the listener is called from
                // that thread rather than the HTTP callback's thread.
                application.getExecutorService().execute(() -> {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Only code 200 counts as success. Any other code is reported as an error
                        // and leaves the cache unchanged.
                        if (jsonObject.optInt("code") == 200) {
                            // optJSONObject gives null when "data" is missing, and processHomeData
                            // then returns an empty list.
                            JSONObject data = jsonObject.optJSONObject("data");
                            if (listener != null) {
                                // The listener is told before the cache is written, so a failed
                                // write does not hold back the data.
                                listener.onGetDataSuccess(processHomeData(data));
                            }
                            // cache the raw data for the next start
                            try {
                                File file = new File(application.getFilesDir() + PATH_CACHE_HOME);
                                // Creates the file when absent, before the string is saved to the
                                // same path.
                                if (!file.exists()) {
                                    file.createNewFile();
                                }
                                FileHelper.saveStringToFile(data.toString(), application.getFilesDir() + PATH_CACHE_HOME);
                                // This fetch time is stored separately from
                                // PREF_LAST_TIME_DATA_TAB_HOME, which was stamped with System time
                                // when the request started.
                                application.getPref().edit().putLong("time_fetch_home", TimeHelper.getCurrentTime()).apply();
                            } catch (IOException e) {
                            }
                        } else if (listener != null) {
                            // For example, code 500 gives "Response code 500", and a missing code
                            // reads as 0 and gives "Response code 0".
                            listener.onGetDataError("Response code " + jsonObject.optInt("code"));
                        }
                    } catch (JSONException e) {
                        // Covers a body that is not JSON and malformed home data thrown by
                        // processHomeData.
                        if (listener != null) listener.onGetDataError(e.getMessage());
                    }
                });
            }

            @Override
            public void onFailure(String message) {
                Log.d(TAG, "getHome onFailure: " + message);
                if (listener != null) listener.onGetDataError(message);
            }

            @Override
            public void onCompleted() {
                Log.d(TAG, "getHome onCompleted");
            }
        });
        http.setTimeOut(30);
        http.execute();
    }

    /**
     * Builds the display list in order: an optional banner model first, then, for each "lst_data"
     * entry, the items its "type" selects. Null data yields an empty list.
     */
    private ArrayList<Object> processHomeData(JSONObject data) throws JSONException {
        ArrayList<Object> list = new ArrayList<>();
        if (data != null) {
            String listBanner = data.optString("lst_banner");
            // Banners are added only when "lst_banner" is present and Gson yields a non-empty
            // list.
            if (!TextUtils.isEmpty(listBanner)) {
                // The model is built with 0 and then given type 1, with marginTop set to
                // Dimens.paddingPage.
                HomeModel homeModel = new HomeModel(0);
                homeModel.type = 1;
                homeModel.datas = new ArrayList<>();
                homeModel.marginTop = Dimens.paddingPage;
                ArrayList<MediaHomeModel> banners = gson.fromJson(listBanner, new TypeToken<ArrayList<MediaHomeModel>>() {
                }.getType());
                if (!Utilities.isEmpty(banners)) {
                    homeModel.datas.addAll(banners);
                    list.add(homeModel);
                }
            }
            // A missing "lst_data" throws a JSONException, which the callers catch like any other
            // malformed home data.
            JSONArray jsonArray = data.getJSONArray("lst_data");
            // Each entry is handled by its "type", compared case-insensitively.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String type = jsonObject.optString("type");
                // A "live" entry adds a TitleHome and then a type-25 HomeModel, but only if
                // "flash_hot" is non-empty, so no title is added without items under it.
                if ("live".equalsIgnoreCase(type)) {
                    JSONArray jsonArray1 = jsonObject.optJSONArray("flash_hot");
                    if (jsonArray1 != null && jsonArray1.length() > 0) {
                        TitleHome titleHome = new TitleHome();
                        titleHome.title = jsonObject.optString("title");
                        list.add(titleHome);
                        HomeModel homeModel = new HomeModel();
                        homeModel.datas = new ArrayList<>();
                        homeModel.type = 25;
                        for (int j = 0; j < jsonArray1.length(); j++) {
                            JSONObject jsonObject1 = jsonArray1.getJSONObject(j);
                            // Each flash item becomes a MediaHomeModel built with -1.
                            MediaHomeModel media = new MediaHomeModel(-1);
                            media.name = jsonObject1.optString("name");
                            media.content = jsonObject1.optString("channel_title");
                            media.typeLive = jsonObject1.optString("title_live");
                            media.setId(jsonObject1.optLong("id"));
                            media.url = jsonObject1.optString("url");
                            media.image = jsonObject1.optString("image");
                            // A missing "list_image" gives "", which Gson maps to a null
                            // listImage.
                            media.listImage = gson.fromJson(jsonObject1.optString("list_image"), new TypeToken<ArrayList<String>>() {
                            }.getType());
                            homeModel.datas.add(media);
                        }
                        list.add(homeModel);
                    }
                } else if ("Entertaiment".equalsIgnoreCase(type)) {
                    // One type-21 model groups up to four EntertainmentHL rows, added in the order
                    // movies, video, short, music, whatever their hl.type values.
                    HomeModel homeModel = new HomeModel();
                    homeModel.type = 21;
                    homeModel.datas = new ArrayList<>();
                    JSONArray arrMovie = jsonObject.optJSONArray("movies");
                    if (arrMovie != null && arrMovie.length() > 0) {
                        EntertainmentHL hl = new EntertainmentHL();
                        // movies use hl type 0, MediaHomeModel(3) and the "poster_path" and
                        // "link_wap" keys.
                        hl.type = 0;
                        for (int j = 0; j < arrMovie.length(); j++) {
                            JSONObject object = arrMovie.getJSONObject(j);
                            MediaHomeModel model = new MediaHomeModel(3);
                            model.setId(object.optLong("id"));
                            model.image = object.optString("poster_path");
                            model.name = object.optString("name");
                            model.url = object.optString("link_wap");
                            hl.data.add(model);
                        }
                        homeModel.datas.add(hl);
                    }

                    JSONArray arrVideo = jsonObject.optJSONArray("video");
                    if (arrVideo != null && arrVideo.length() > 0) {
                        EntertainmentHL hlVideo = new EntertainmentHL();
                        // video uses hl type 1, MediaHomeModel(1) and the "image_path_small" and
                        // "link" keys.
                        hlVideo.type = 1;
                        for (int j = 0; j < arrVideo.length(); j++) {
                            JSONObject object = arrVideo.getJSONObject(j);
                            MediaHomeModel model = new MediaHomeModel(1);
                            model.setId(object.optLong("id"));
                            model.image = object.optString("image_path_small");
                            model.name = object.optString("name");
                            model.url = object.optString("link");
                            hlVideo.data.add(model);
                        }
                        homeModel.datas.add(hlVideo);
                    }

                    JSONArray arrShort = jsonObject.optJSONArray("short");
                    if (arrShort != null && arrShort.length() > 0) {
                        EntertainmentHL hlShort = new EntertainmentHL();
                        // short uses hl type 3, MediaHomeModel(5) and the "sub_image_path" and
                        // "url" keys.
                        hlShort.type = 3;
                        for (int j = 0; j < arrShort.length(); j++) {
                            JSONObject object = arrShort.getJSONObject(j);
                            MediaHomeModel model = new MediaHomeModel(5);
                            model.setId(object.optLong("id"));
                            model.image = object.optString("sub_image_path");
                            model.name = object.optString("name");
                            model.url = object.optString("url");
                            hlShort.data.add(model);
                        }
                        homeModel.datas.add(hlShort);
                    }

                    JSONArray arrMusic = jsonObject.optJSONArray("music");
                    if (arrMusic != null && arrMusic.length() > 0) {
                        EntertainmentHL hlMusic = new EntertainmentHL();
                        // music uses hl type 2 and MediaHomeModel(2) and reads "image" and "url".
                        hlMusic.type = 2;
                        for (int j = 0; j < arrMusic.length(); j++) {
                            JSONObject object = arrMusic.getJSONObject(j);
                            MediaHomeModel model = new MediaHomeModel(2);
                            model.setId(object.optLong("id"));
                            model.image = object.optString("image");
                            model.name = object.optString("name");
                            model.url = object.optString("url");
                            hlMusic.data.add(model);
                            // Set after the add, but on the same object already in the list, so
                            // music items still carry itemType 102.
                            model.itemType = 102;
                        }
                        homeModel.datas.add(hlMusic);
                    }
                    // An entry with none of the four arrays adds nothing.
                    if (!homeModel.datas.isEmpty()) {
                        list.add(homeModel);
                    }
                } else {
                    // Every other type, including an unknown one, is passed on, and that method
                    // adds items only for film, video and music.
                    parseMediaDataHome(list, jsonObject, type);
                }
            }
        }
        return list;
    }

    /**
     * For film, video or music entries, each sub-section whose "data" array is non-empty adds a
     * TitleHome and then a HomeModel of its items. Sub-section type 0 gives a flash title and
     * model type 25, any other value model type 26; all other entry types add nothing.
     */
    private void parseMediaDataHome(ArrayList<Object> list, JSONObject jsonObject, String type) throws JSONException {
        if ("film".equalsIgnoreCase(type)
                || "video".equalsIgnoreCase(type)
                || "music".equalsIgnoreCase(type)) {
            // Missing "data" here also throws a JSONException, which the callers catch.
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            // Declared outside the loops, so it keeps its last value between sub-sections; for
            // video it stays "", since only the film and music branches assign it.
            String keyTitle = "";
            for (int j = 0; j < jsonArray.length(); j++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(j);
                // Sub-sections with a missing or empty "data" are skipped whole, title included.
                JSONArray arr = jsonObject1.optJSONArray("data");
                if (arr != null && arr.length() > 0) {
                    int subType = jsonObject1.optInt("type");
                    TitleHome titleHome = new TitleHome();
                    titleHome.title = jsonObject1.optString("title");
                    titleHome.isFlash = subType == 0;
                    titleHome.deeplink = jsonObject1.optString("deeplink");
                    list.add(titleHome);
                    HomeModel homeModel = new HomeModel();
                    homeModel.datas = new ArrayList<>();
                    homeModel.type = subType == 0 ? 25 : 26;
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject object = arr.getJSONObject(i);
                        int typeMedia;
                        int itemType;
                        String image;
                        String link;
                        if ("film".equalsIgnoreCase(type)) {
                            typeMedia = 3;
                            // Film images come from "image_path" in a type-0 sub-section and from
                            // "image" otherwise.
                            image = object.optString(subType == 0 ? "image_path" : "image");
                            keyTitle = jsonObject1.optString("title_key");
                            // link holds a key name, and the URL is read with it further down.
                            link = "link_wap";
                            itemType = 2;
                        } else if ("video".equalsIgnoreCase(type)) {
                            typeMedia = 1;
                            image = object.optString("image_path_thumb");
                            link = "link";
                            itemType = 2;
                        } else {
                            keyTitle = jsonObject1.optString("title_key");
                            // A music flash sub-section reads "cover" and "link_wap" and uses
                            // itemType 27.
                            if (subType == 0) {
                                image = object.optString("cover");
                                link = "link_wap";
                                typeMedia = 2;
                                itemType = 27;
                            } else {
                                // Prefers the item's "type" over "item_type"; when both are
                                // absent, optInt gives 0.
                                itemType = object.has("type") ? object.optInt("type") : object.optInt("item_type");
                                // The image is taken from list_item[0].image_path, then
                                // "image310", then "image"; an empty list_item throws a
                                // JSONException at index 0, which the callers catch.
                                if (object.has("list_item")) {
                                    image = object.optJSONArray("list_item").getJSONObject(0).optString("image_path");
                                } else if (object.has("image310")) {
                                    image = object.optString("image310");
                                } else {
                                    image = object.optString("image");
                                }
                                // "singer_hot" is matched as a substring and forces itemType 4;
                                // "top_hit" must match exactly and forces 27; any other key keeps
                                // the itemType read from the item.
                                if (keyTitle.contains("singer_hot")) {
                                    typeMedia = 2;
                                    link = "url";
                                    itemType = 4;
                                } else if (keyTitle.equals("top_hit")) {
                                    typeMedia = 2;
                                    link = "url";
                                    itemType = 27;
                                } else {
                                    typeMedia = 2;
                                    link = "url";
                                }
                            }
                        }
                        MediaHomeModel media = new MediaHomeModel(typeMedia);
                        // Items in a singer_hot section take their id from "singer_id" instead of
                        // "id".
                        if (keyTitle.contains("singer_hot")) {
                            media.setId(object.optLong("singer_id"));
                        } else {
                            media.setId(object.optLong("id"));
                        }
                        // For a film hot_genres item, the name comes from the outer "title", then
                        // object is swapped for its nested "data" (required, or a JSONException is
                        // thrown), which supplies the image, the id and the link read below.
                        if ("film".equalsIgnoreCase(type) && keyTitle.equalsIgnoreCase("hot_genres")) {
                            media.name = object.optString("title");
                            object = object.getJSONObject("data");
                            image = object.optString("poster_path");
                            media.setId(object.optLong("id"));
                        } else {
                            media.name = object.optString("name");
                        }
                        media.image = image;
                        // Looks up the chosen key on the item; for example, a video item gives
                        // optString("link"), and a missing key gives "".
                        media.url = object.optString(link);
                        media.itemType = itemType;
                        // Items are added in the server's order.
                        homeModel.datas.add(media);
                    }
                    // Added right after its TitleHome, so each title precedes its items in the
                    // list.
                    list.add(homeModel);
                }
            }
        }
    }

    /**
     * Gson target for getHome's "data" object, with the two lists matched by their JSON names; the
     * whole object is what getHome stores in prefs.
     */
    public static class TabHomeResponse {
        @SerializedName("lst_banner")
        private ArrayList<Content> listBanners;

        @SerializedName("lst_data")
        private ArrayList<HomeContent> listContents;

        public ArrayList<Content> getListBanners() {
            return listBanners;
        }

        public void setListBanners(ArrayList<Content> listBanners) {
            this.listBanners = listBanners;
        }

        public ArrayList<HomeContent> getListContents() {
            return listContents;
        }

        public void setListContents(ArrayList<HomeContent> listContents) {
            this.listContents = listContents;
        }
    }

}
