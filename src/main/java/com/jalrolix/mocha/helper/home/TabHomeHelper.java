/*
 * Keeps the user's home-screen tab setup in four lists that share the same item objects. An item's
 * state is 1 for active, 0 for available but not active, and -1 for turned off by the business
 * config. initData fills the lists either from a JSON array saved in preferences or from defaults
 * built from the tab order config. setListAllItem rebuilds the lists from a new list, saves it,
 * and posts the active tabs to a backend endpoint. Other methods map tabs to pager positions, and
 * static helpers map tabs to labels, icons, codes and enable checks.
 */
package com.jalrolix.mocha.helper.home;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.model.setting.ConfigTabHomeItem;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tv.pritatro.R;

public class TabHomeHelper {
    private final static String TAG = "TabHomeHelper";
    /**
     * Lazily created shared instance; the constructor is also public, so other instances can exist
     * beside it.
     */
    private static TabHomeHelper mInstant;
    private ApplicationController mApp;
    /**
     * Every configured tab in saved order, including state -1 items; the other three lists are
     * filtered views over the same objects.
     */
    private ArrayList<ConfigTabHomeItem> listAllItem = new ArrayList<>();
    /**
     * Items whose state is not -1, that is, the union of the active and not-active lists.
     */
    private ArrayList<ConfigTabHomeItem> listAvailableItem = new ArrayList<>();
    /**
     * Items with state 1; their order drives findPositionFromDeepLink, findTabFromPosition and the
     * logged data.
     */
    private ArrayList<ConfigTabHomeItem> listActiveItem = new ArrayList<>();
    private ArrayList<ConfigTabHomeItem> listNotActiveItem = new ArrayList<>();

    public TabHomeHelper(ApplicationController mApplicationController) {
        this.mApp = mApplicationController;
        initData();
    }

    /**
     * The argument is only used on the first call; later calls return the existing instance
     * whatever is passed.
     */
    public static synchronized TabHomeHelper getInstant(ApplicationController mApplicationController) {
        if (mInstant == null)
            mInstant = new TabHomeHelper(mApplicationController);
        return mInstant;
    }

    /**
     * Safe to call again: all lists are cleared first, so loading never appends to stale entries.
     */
    public void initData() {
        listAllItem.clear();
        listAvailableItem.clear();
        listActiveItem.clear();
        listNotActiveItem.clear();

        // The saved value is the JSON array written by setListAllItem through listTabHomeToString,
        // one {"tab","state"} object per item.
        String dataFromPref = mApp.getPref().getString("PREF_SAVE_LIST_CONFIG_TAB_HOME", "");
        if (TextUtils.isEmpty(dataFromPref)) {
            //khoi tao mac dinh
            listAllItem = new ArrayList<>();
            listAvailableItem = new ArrayList<>();
            listActiveItem = new ArrayList<>();
            listNotActiveItem = new ArrayList<>();
            initConfigTabHomeDefault();
        } else {
            try {
                JSONArray jsonArray = new JSONArray(dataFromPref);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    if (object != null) {
                        HomeTab homeTab = HomeTab.fromString(object.optString("tab"));
                        // Chat and more entries are dropped. fromString returns tab_chat for a
                        // name it cannot parse, so such entries are dropped as well.
                        if (homeTab == HomeTab.tab_chat
                                || homeTab == HomeTab.tab_more)
                            continue;
                        // optInt gives 0 when "state" is missing, so such an item is loaded as not
                        // active.
                        int state = object.optInt("state");
                        ConfigTabHomeItem configTabHomeItem = new ConfigTabHomeItem(homeTab, state);
                        // Enablement is checked against the current business config, not the saved
                        // state, so a saved active tab that has since been turned off becomes -1.
                        if (TabHomeHelper.isHomeTabEnable(homeTab, mApp)) {
                            if (state == 1) {
                                listActiveItem.add(configTabHomeItem);
                            } else {
                                //tab inactive
                                configTabHomeItem.setState(0);
                                listNotActiveItem.add(configTabHomeItem);
                            }
                            // Only enabled items go into the available list; disabled ones end up
                            // only in listAllItem.
                            listAvailableItem.add(configTabHomeItem);
                        } else {
                            configTabHomeItem.setState(-1);
                        }
                        listAllItem.add(configTabHomeItem);

                    }
                }
                // Adds configurable tabs the saved data does not mention, for example tabs saved
                // before they existed.
                checkItemConfigNew();
            } catch (Exception e) {
                Log.i(TAG, "JSONException", e);
            }

        }
    }

    /**
     * Builds the seven configurable tabs, removes each one already in listAllItem, and appends the
     * rest with state 0. For example, saved video, stranger and hot lead to music, movie, news and
     * selfcare being appended in that order. These additions do not consult the business config.
     */
    private void checkItemConfigNew() throws Exception {
        ConfigTabHomeItem videoTab = new ConfigTabHomeItem(HomeTab.tab_video, 0);
        ConfigTabHomeItem strangerTab = new ConfigTabHomeItem(HomeTab.tab_stranger, 0);
        ConfigTabHomeItem hotTab = new ConfigTabHomeItem(HomeTab.tab_hot, 0);
        ConfigTabHomeItem musicTab = new ConfigTabHomeItem(HomeTab.tab_music, 0);
        ConfigTabHomeItem movieTab = new ConfigTabHomeItem(HomeTab.tab_movie, 0);
        ConfigTabHomeItem newsTab = new ConfigTabHomeItem(HomeTab.tab_news, 0);
        ConfigTabHomeItem selfCareTab = new ConfigTabHomeItem(HomeTab.tab_selfcare, 0);
        ArrayList<ConfigTabHomeItem> allTabNotSave = new ArrayList<>();
        allTabNotSave.add(videoTab);
        allTabNotSave.add(strangerTab);
        allTabNotSave.add(hotTab);
        allTabNotSave.add(musicTab);
        allTabNotSave.add(movieTab);
        allTabNotSave.add(newsTab);
        allTabNotSave.add(selfCareTab);

        // For each saved item, at most one candidate is removed; the break stops the scan at the
        // first tab match.
        for (ConfigTabHomeItem itemSave : listAllItem) {
            Iterator<ConfigTabHomeItem> iterator = allTabNotSave.iterator();
            while (iterator.hasNext()) {
                ConfigTabHomeItem tab = iterator.next();
                if (itemSave.getHomeTab() == tab.getHomeTab()) {
                    iterator.remove();
                    break;
                }
            }
        }

        for (ConfigTabHomeItem tabNew : allTabNotSave) {
            listNotActiveItem.add(tabNew);
            listAvailableItem.add(tabNew);
            listAllItem.add(tabNew);
        }
    }

    public ArrayList<ConfigTabHomeItem> getListAllItem() {
        return listAllItem;
    }

    /**
     * Takes the caller's list object as the new listAllItem and rebuilds the three derived lists
     * from each item's state. The order of items in the given list becomes the active-tab order.
     */
    public void setListAllItem(ArrayList<ConfigTabHomeItem> listAllItem) {
        this.listAllItem = listAllItem;
        listAvailableItem.clear();
        listActiveItem.clear();
        listNotActiveItem.clear();
        for (ConfigTabHomeItem configTabHomeItem : this.listAllItem) {
            // Items with state -1 are kept in listAllItem only; states other than -1, 0 and 1 go
            // into the available list but into neither of the other two.
            if (configTabHomeItem.getState() == -1)
                continue;
            listAvailableItem.add(configTabHomeItem);
            if (configTabHomeItem.getState() == 1) {
                //tab active
                listActiveItem.add(configTabHomeItem);
            } else if (configTabHomeItem.getState() == 0) {
                //tab inactive
                listNotActiveItem.add(configTabHomeItem);
            }

        }

        // Persisting here lets the next initData restore this exact order and state.
        String dataSave = listTabHomeToString(this.listAllItem);
        Log.i(TAG, "dataSave: " + dataSave);
        mApp.getPref().edit().putString("PREF_SAVE_LIST_CONFIG_TAB_HOME", dataSave).apply();

        // Every save also sends the new active list to the server.
        logConfigTab();//log list active

    }

    public ArrayList<ConfigTabHomeItem> getListActiveItem() {
        return listActiveItem;
    }

    public ArrayList<ConfigTabHomeItem> getListNotActiveItem() {
        return listNotActiveItem;
    }

    /**
     * Writes items with state -1 last and keeps the relative order within each group. For example,
     * video(1), hot(-1), music(0) is written as video, music, hot. A failure in the first pass
     * returns an empty string, which initData treats as no saved data and so loads defaults. A
     * failure in the second pass only drops that item.
     */
    public String listTabHomeToString(ArrayList<ConfigTabHomeItem> itemList) {
        JSONArray jsonArray = new JSONArray();
        ArrayList<ConfigTabHomeItem> itemListAdd = new ArrayList<>();
        for (int i = 0; i < itemList.size(); i++) {
            ConfigTabHomeItem item = itemList.get(i);
            //unavailable tabs are written after all the others
            if (item.getState() != -1) {
                try {
                    jsonArray.put(convertConfigTabHome(item));
                } catch (JSONException e) {
                    Log.e(TAG, "JSONException", e);
                    return "";
                }
            } else {
                itemListAdd.add(item);
            }
        }

        for (int i = 0; i < itemListAdd.size(); i++) {
            ConfigTabHomeItem itemAdd = itemListAdd.get(i);
            try {
                jsonArray.put(convertConfigTabHome(itemAdd));
            } catch (JSONException e) {
                Log.e(TAG, "JSONException", e);
            }
        }
        return jsonArray.toString();
    }

    /**
     * The tab is stored by enum name, which HomeTab.fromString reads back through valueOf.
     */
    private JSONObject convertConfigTabHome(ConfigTabHomeItem item) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("tab", item.getHomeTab().name());
        jsonObject.put("state", item.getState());
        return jsonObject;
    }

    /**
     * Home, selfcare, chat or call, stranger and video have fixed positions 0 to 4, and more has
     * -1. Any other tab is searched in the active list and gets its index plus 2. For example,
     * music at index 1 of the active list gives 3. A tab that is not active gives -1.
     */
    public int findPositionFromDeepLink(HomeTab tab) {
        if (tab == HomeTab.tab_chat || tab == HomeTab.tab_call)
            return 2;
        else if (tab == HomeTab.tab_selfcare)
            return 1;
        else if (tab == HomeTab.tab_video)
            return 4;
        else if (tab == HomeTab.tab_stranger)
            return 3;
        else if (tab == HomeTab.tab_home) {
            return 0;
        } else if (tab == HomeTab.tab_more)
            return -1;
        else {
            for (int i = 0; i < listActiveItem.size(); i++) {
                if (listActiveItem.get(i).getHomeTab() == tab)
                    return i + 2;
            }
        }
        return -1;

    }

    /**
     * Positions 0 to 4 resolve to fixed tabs first, and a negative position counts as home. From 5
     * upward the tab is read at pos - 2 in the active list while pos - 2 is a valid index. With 5
     * active items, 6 reads index 4 and 7 falls back to home.
     */
    public HomeTab findTabFromPosition(int pos) {
        if (pos <= 0)
            return HomeTab.tab_home;
        else if (pos == 2)
            return HomeTab.tab_chat;
        else if (pos == 1)
            return HomeTab.tab_selfcare;
        else if (pos == 4) {
            return HomeTab.tab_video;
        } else if (pos == 3) {
            return HomeTab.tab_stranger;
        }
        // The bound pos <= size + 1 is the same as pos - 2 < size, which keeps the get call in
        // range.
        if (pos <= listActiveItem.size() + 1) {
            return listActiveItem.get(pos - 2).getHomeTab();
        }
        return HomeTab.tab_home;
    }

    /**
     * Builds defaults when nothing is saved. If the order config is non-empty, it replaces each
     * constructor state; otherwise video, stranger and selfcare stay active. listAllItem is then
     * filled in this order: selfcare, video, stranger, hot, music, movie, news. The result is not
     * saved here.
     */
    private void initConfigTabHomeDefault() {
        ConfigTabHomeItem videoTab = new ConfigTabHomeItem(HomeTab.tab_video, 1);
        setActiveConfigTabHomeItem(videoTab);
        ConfigTabHomeItem strangerTab = new ConfigTabHomeItem(HomeTab.tab_stranger, 1);
        setActiveConfigTabHomeItem(strangerTab);
        ConfigTabHomeItem hotTab = new ConfigTabHomeItem(HomeTab.tab_hot, 0);
        setActiveConfigTabHomeItem(hotTab);
        ConfigTabHomeItem musicTab = new ConfigTabHomeItem(HomeTab.tab_music, 0);
        setActiveConfigTabHomeItem(musicTab);
        ConfigTabHomeItem movieTab = new ConfigTabHomeItem(HomeTab.tab_movie, 0);
        setActiveConfigTabHomeItem(movieTab);
        ConfigTabHomeItem newsTab = new ConfigTabHomeItem(HomeTab.tab_news, 0);
        setActiveConfigTabHomeItem(newsTab);
        ConfigTabHomeItem selfCareTab = new ConfigTabHomeItem(HomeTab.tab_selfcare, 1);
        setActiveConfigTabHomeItem(selfCareTab);

        // Each tab is checked against its business flag: if enabled it is available, if not its
        // state becomes -1. Either way it goes into listAllItem.
        if (mApp.getConfigBusiness().isEnableTabSelfCare()) {
            listAvailableItem.add(selfCareTab);
        } else {
            selfCareTab.setState(-1);
        }
        listAllItem.add(selfCareTab);

        if (mApp.getConfigBusiness().isEnableTabVideo()) {
            listAvailableItem.add(videoTab);
        } else {
            videoTab.setState(-1);
        }
        listAllItem.add(videoTab);

        if (mApp.getConfigBusiness().isEnableTabStranger()) {
            listAvailableItem.add(strangerTab);
        } else {
            strangerTab.setState(-1);
        }
        listAllItem.add(strangerTab);

        if (mApp.getConfigBusiness().isEnableOnMedia()) {
            listAvailableItem.add(hotTab);
        } else {
            hotTab.setState(-1);
        }
        listAllItem.add(hotTab);

        if (mApp.getConfigBusiness().isEnableTabMusic()) {
            listAvailableItem.add(musicTab);
        } else {
            musicTab.setState(-1);
        }
        listAllItem.add(musicTab);

        if (mApp.getConfigBusiness().isEnableTabMovie()) {
            listAvailableItem.add(movieTab);
        } else {
            movieTab.setState(-1);
        }
        listAllItem.add(movieTab);

        if (mApp.getConfigBusiness().isEnableTabNews()) {
            listAvailableItem.add(newsTab);
        } else {
            newsTab.setState(-1);
        }
        listAllItem.add(newsTab);

        // Active and not-active lists follow the available list's order, which sortListActiveItem
        // then adjusts.
        for (ConfigTabHomeItem configTabHomeItem : listAvailableItem) {
            if (configTabHomeItem.getState() == 1) {
                //tab active
                listActiveItem.add(configTabHomeItem);
            } else if (configTabHomeItem.getState() == 0) {
                //tab inactive
                listNotActiveItem.add(configTabHomeItem);
            }
        }

        sortListActiveItem();
    }

    /**
     * Moves up to the first three tabs named in the order config to the front, in config order.
     * For example, with order codes [4,0,2,7] and active [selfcare, video, hot, music]: music
     * moves to 0, then hot to 1, then video to 2, giving [music, hot, video, selfcare].
     */
    private void sortListActiveItem() {
        ArrayList<Integer> listActiveIntent = mApp.getConfigBusiness().getOrderTabHomeConfig();
        if (listActiveIntent == null || listActiveIntent.isEmpty())
            return;
        int size = listActiveIntent.size() < 3 ? listActiveIntent.size() : 3;
        for (int i = 0; i < size; i++) {
            int index = listActiveIntent.get(i);
            // The result is non-null only when the coded tab is in listActiveItem; unknown codes
            // and code 6 give null and are skipped.
            ConfigTabHomeItem item = getConfigTabHomeItemFromIndex(index);
            //only move tabs that are active
            if (item != null && isTabActive(item.getHomeTab())) {
                listActiveItem.remove(item);
                // Math.min appends the item at the end when the list, after the removal, is
                // shorter than i.
                listActiveItem.add(Math.min(i, listActiveItem.size()), item);
            }
        }
    }

    /**
     * Translates the order config's integer codes to tabs; 6 and any unlisted code give null.
     */
    public static HomeTab getHomeTabFromIndex(int pos) {
        switch (pos) {
            case 0:
                return HomeTab.tab_hot;
            case 1:
                return HomeTab.tab_stranger;
            case 4:
                return HomeTab.tab_music;
            case 3:
                return HomeTab.tab_movie;
            case 5:
                return HomeTab.tab_news;
            case 7:
                return HomeTab.tab_selfcare;
            case 2:
                return HomeTab.tab_video;
        }

        return null;
    }

    /**
     * Differs from isHomeTabEnable in treating tab_home as not available; chat, call and more are
     * always available.
     */
    public static boolean isTabAvailable(HomeTab tab, ApplicationController app) {
        switch (tab) {
            case tab_chat:
            case tab_call:
            case tab_more:
                return true;
            case tab_hot:
                return app.getConfigBusiness().isEnableOnMedia();
            case tab_stranger:
                return app.getConfigBusiness().isEnableTabStranger();
            case tab_video:
                return app.getConfigBusiness().isEnableTabVideo();
            case tab_movie:
                return app.getConfigBusiness().isEnableTabMovie();
            case tab_music:
                return app.getConfigBusiness().isEnableTabMusic();
            case tab_news:
                return app.getConfigBusiness().isEnableTabNews();
            case tab_selfcare:
                return app.getConfigBusiness().isEnableTabSelfCare();
            default:
                return false;
        }
    }

    /**
     * Looks up an active item by order code. Code 6 returns null as soon as the active list has
     * any item, and an empty active list always gives null.
     */
    private ConfigTabHomeItem getConfigTabHomeItemFromIndex(int index) {
        for (ConfigTabHomeItem item : listActiveItem) {
            switch (index) {
                case 0:
                    if (item.getHomeTab() == HomeTab.tab_hot)
                        return item;
                    break;
                case 1:
                    if (item.getHomeTab() == HomeTab.tab_stranger)
                        return item;
                    break;
                case 2:
                    if (item.getHomeTab() == HomeTab.tab_video)
                        return item;
                    break;
                case 3:
                    if (item.getHomeTab() == HomeTab.tab_movie)
                        return item;
                    break;
                case 4:
                    if (item.getHomeTab() == HomeTab.tab_music)
                        return item;
                    break;
                case 5:
                    if (item.getHomeTab() == HomeTab.tab_news)
                        return item;
                    break;
                case 6:
                    return null;
                case 7:
                    if (item.getHomeTab() == HomeTab.tab_selfcare)
                        return item;
                    break;
            }
        }

        return null;
    }

    /**
     * Sets state 1 when the tab's order code appears anywhere in the order config, and 0
     * otherwise. A null or empty config leaves the constructor's state unchanged. contains boxes
     * the int, so the match is by value.
     */
    private void setActiveConfigTabHomeItem(ConfigTabHomeItem item) {
        ArrayList<Integer> listActiveIntent = mApp.getConfigBusiness().getOrderTabHomeConfig();
        if (listActiveIntent == null || listActiveIntent.isEmpty())
            return;
        int index;
        switch (item.getHomeTab()) {
            case tab_hot:
                index = 0;
                break;
            case tab_music:
                index = 4;
                break;
            case tab_movie:
                index = 3;
                break;
            case tab_news:
                index = 5;
                break;
            case tab_selfcare:
                index = 7;
                break;
            case tab_stranger:
                index = 1;
                break;
            case tab_video:
                index = 2;
                break;
            default:
                index = -1;
                break;
        }
        // Tabs with no order code get -1 here and therefore always become 0.
        if (index != -1 && listActiveIntent.contains(index))
            item.setState(1);
        else
            item.setState(0);
    }

    /**
     * Tabs other than the seven configurable ones fall back to the app name string.
     */
    public static String getNameTabHome(HomeTab tab, Context context) {
        Resources res = context.getResources();
        switch (tab) {
            case tab_hot:
                return res.getString(com.mytel.myid.R.string.tab_myid_onmedia);
            case tab_music:
                return res.getString(com.mytel.myid.R.string.tab_myid_music);
            case tab_movie:
                return res.getString(com.mytel.myid.R.string.tab_myid_movie);
            case tab_news:
                return res.getString(com.mytel.myid.R.string.tab_myid_news);
            case tab_selfcare:
                return res.getString(com.mytel.myid.R.string.tab_myid_selfcare);
            case tab_stranger:
                return res.getString(com.mytel.myid.R.string.tab_myid_stranger);
            case tab_video:
                return res.getString(com.mytel.myid.R.string.tab_myid_video);
        }

        return res.getString(R.string.app_name);
    }

    /**
     * Same tab-to-resource pattern as getNameTabHome, for the description text, with the same
     * app-name fallback.
     */
    public static String getDescTabHome(HomeTab tab, Context context) {
        Resources res = context.getResources();
        switch (tab) {
            case tab_hot:
                return res.getString(com.mytel.myid.R.string.tab_social_des);
            case tab_music:
                return res.getString(com.mytel.myid.R.string.tab_music_des);
            case tab_movie:
                return res.getString(com.mytel.myid.R.string.tab_movie_des);
            case tab_news:
                return res.getString(com.mytel.myid.R.string.tab_news_des);
            case tab_selfcare:
                return res.getString(com.mytel.myid.R.string.sc_tab_des);
            case tab_stranger:
                return res.getString(com.mytel.myid.R.string.tab_stranger_des);
            case tab_video:
                return res.getString(com.mytel.myid.R.string.tab_video_des);
        }

        return res.getString(R.string.app_name);
    }

    /**
     * Tabs without their own icon get the launcher icon.
     */
    public static int getResIdTabHome(HomeTab tab) {
        int res;
        switch (tab) {
            case tab_hot:
                res = com.mytel.myid.R.drawable.ic_more_social;
                break;
            case tab_music:
                res = com.mytel.myid.R.drawable.ic_more_music;
                break;
            case tab_movie:
                res = com.mytel.myid.R.drawable.ic_more_movie;
                break;
            case tab_news:
                res = com.mytel.myid.R.drawable.ic_more_news;
                break;
            case tab_selfcare:
                res = com.mytel.myid.R.drawable.ic_more_tab_mytel;
                break;
            case tab_stranger:
                res = com.mytel.myid.R.drawable.ic_more_stranger;
                break;
            case tab_video:
                res = com.mytel.myid.R.drawable.ic_more_tab_video;
                break;
            default:
                res = R.mipmap.ic_launcher;
        }

        return res;
    }

    /**
     * Fixed integer codes for the seven configurable tabs; every other tab gives -1.
     */
    public static int getFunctionTabHome(HomeTab tab) {
        switch (tab) {
            case tab_hot:
                return 14;
            case tab_music:
                return 15;
            case tab_movie:
                return 16;
            case tab_news:
                return 17;
            case tab_selfcare:
                return 18;
            case tab_stranger:
                return 13;
            case tab_video:
                return 12;
            default:
                return -1;
        }
    }

    /**
     * The seven configurable tabs follow their business flags; home, chat, call and more are
     * always enabled, and the rest are not.
     */
    public static boolean isHomeTabEnable(HomeTab tab, ApplicationController app) {
        switch (tab) {
            case tab_hot:
                return app.getConfigBusiness().isEnableOnMedia();
            case tab_music:
                return app.getConfigBusiness().isEnableTabMusic();
            case tab_movie:
                return app.getConfigBusiness().isEnableTabMovie();
            case tab_news:
                return app.getConfigBusiness().isEnableTabNews();
            case tab_selfcare:
                return app.getConfigBusiness().isEnableTabSelfCare();
            case tab_stranger:
                return app.getConfigBusiness().isEnableTabStranger();
            case tab_video:
                return app.getConfigBusiness().isEnableTabVideo();
            default:
                return tab == HomeTab.tab_chat ||
                        tab == HomeTab.tab_home ||
                        tab == HomeTab.tab_call ||
                        tab == HomeTab.tab_more;
        }
    }

    /**
     * Chat, home, selfcare, social, video and stranger count as active whether or not they are in
     * listActiveItem; any other tab is active only if it is in that list.
     */
    public boolean isTabActive(HomeTab tab) {
        if (tab == HomeTab.tab_chat
                || tab == HomeTab.tab_home
                || tab == HomeTab.tab_selfcare
                || tab == HomeTab.tab_social
                || tab == HomeTab.tab_video
                || tab == HomeTab.tab_stranger) {
            return true;
        } else {
            for (ConfigTabHomeItem item : listActiveItem) {
                if (item.getHomeTab() == tab)
                    return true;
            }
            return false;
        }
    }

    public enum HomeTab {
        tab_home, tab_chat, tab_call, tab_hot, tab_stranger, tab_more, tab_video, tab_movie, tab_music, tab_news, tab_security, tab_social, tab_selfcare;

        /**
         * valueOf throws for null or unknown names. In that case the error is logged and tab_chat
         * is returned, which initData then skips.
         */
        public static HomeTab fromString(String name) {
            try {
                return valueOf(name);
            } catch (Exception ex) {
                Log.e(TAG, "Exception", ex);
                return tab_chat;
            }
        }
    }

    /**
     * Posts the active-tab summary to the config domain; both listeners ignore the result, so a
     * failed post is not retried or reported.
     */
    public void logConfigTab() {
        String url = UrlConfigHelper.getInstance(mApp).getConfigDomainFile() + "/ReengBackendBiz/v2/user/setting/onOffTab";
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls getParams when it builds the request body, so the data reflects
                // listActiveItem at send time rather than at enqueue time.
                Map<String, String> params = new HashMap<String, String>();
                String data = getDataLogConfigTab();
                Log.i(TAG, "data: " + data);
                // The same timestamp string goes into the signed text and the timestamp param, so
                // the two must stay in step.
                String timeStamp = String.valueOf(System.currentTimeMillis());
                String msisdn = mApp.getReengAccountBusiness().getJidNumber();
                String tokenKey = mApp.getReengAccountBusiness().getToken();
                // The signed text joins number, data, token and timestamp in this order, and the
                // token is also passed as the key for encryptDataV2.
                String encryptData = msisdn + data + tokenKey + timeStamp;
                String security = HttpHelper.encryptDataV2(mApp, encryptData, mApp.getReengAccountBusiness().getToken());
                params.put("msisdn", mApp.getReengAccountBusiness().getJidNumber());
                params.put("data", data);
                params.put("security", security);
                params.put("timestamp", String.valueOf(timeStamp));
                return params;
            }
        };
        VolleyHelper.getInstance(mApp).addRequestToQueue(request, TAG, false);
    }

    /**
     * Joins a label for each active tab with "|". For example, active [video, hot] gives
     * "videos|social", and an empty list gives "notab". A tab with no label case adds nothing but
     * still gets its separator.
     */
    private String getDataLogConfigTab() {
        if (listActiveItem.isEmpty())
            return "notab";
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < listActiveItem.size(); i++) {
            ConfigTabHomeItem item = listActiveItem.get(i);
            switch (item.getHomeTab()) {
                case tab_video:
                    builder.append("videos");
                    break;
                case tab_stranger:
                    builder.append("dating");
                    break;
                case tab_hot:
                    builder.append("social");
                    break;
                case tab_movie:
                    builder.append("movies");
                    break;
                case tab_music:
                    builder.append("music");
                    break;
                case tab_news:
                    builder.append("news");
                    break;
                case tab_selfcare:
                    builder.append("selfcare");
                    break;
            }
            if (i != listActiveItem.size() - 1)
                builder.append("|");
        }
        return builder.toString();
    }
}
