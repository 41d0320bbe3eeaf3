/*
 * Static helpers behind the home tab. They build the quick-contact strip and the function lists
 * from the message and config business objects, and dispatch a tapped ItemMoreHome by its function
 * id to a deep link, screen, permission request or dialog. Each tap is also logged to InsiderUtils
 * and to a remote endpoint. Other helpers configure RecyclerViews, size list items from the screen
 * width, and fetch an unread-notification count with a fallback source. The only shared mutable
 * state is mapKeys, which the first openFeature call builds and every later call reuses.
 */
package com.jalrolix.mocha.module.tab_home.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.FeedbackActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.database.model.MoreItemDeepLink;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.AccumulatePointHelper;
import com.jalrolix.mocha.helper.ComparatorHelper;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.helper.LuckyWheelHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.PermissionHelper;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.helper.home.TabHomeHelper;
import com.jalrolix.mocha.helper.httprequest.ReportHelper;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.model.NotificationInsiderEvent;
import com.jalrolix.mocha.model.home.ItemMoreHome;
import com.jalrolix.mocha.model.home.LogAppModel;
import com.jalrolix.mocha.model.setting.ConfigTabHomeItem;
import com.jalrolix.mocha.module.eKYC.MainEKYCActivity;
import com.jalrolix.mocha.module.gamezone.acivity.GameZoneActivity;
import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.module.keeng.widget.CustomGridLayoutManager;
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager;
import com.jalrolix.mocha.module.keeng.widget.DividerItemDecoration;
import com.jalrolix.mocha.module.livestream.network.ApiService;
import com.jalrolix.mocha.module.livestream.network.RetrofitClient2;
import com.jalrolix.mocha.module.selfcare.ftth.FTTHManager;
import com.jalrolix.mocha.module.selfcare.ftth.dialog.DialogInviteLinkAccountFTTH2;
import com.jalrolix.mocha.module.selfcare.myhome.MyHomeManager;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCLogApp;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.selfcare.widget.DialogUnderMaintain;
import com.jalrolix.mocha.module.tab_home.fragment.BottomSheetGroupIcon;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.model.HomeContact;
import com.jalrolix.mocha.module.tab_home.ui.DetailGridItemDecoration;
import com.jalrolix.mocha.restful.WSOnMedia;
import com.jalrolix.mocha.util.InsiderUtils;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TabHomeUtils {
    static final String TAG = "TabHomeUtils";
    /**
     * Cap on quick contacts shown, and also the threshold for the extra "view all" entry. With 12
     * eligible threads the strip holds 10 contacts plus one view-all item, 11 entries in all.
     */
    public static final int NUM_MAX_SHOW_VIEW_ALL = 10;
    /**
     * These pixel sizes are converted from dp once, at class load. The width helpers below
     * subtract them from the screen width.
     */
    private static final int MARGIN_DEFAULT = Utilities.dpToPx(8),
            PADDING_DEFAULT = Utilities.dpToPx(16),
            SPACE_ITEM = Utilities.dpToPx(2);
    /**
     * Maps a feature title to the event key logged for it. It stays null until the first
     * openFeature call, is then filled once, and is never rebuilt or cleared.
     */
    private static HashMap<String, String> mapKeys;

    /**
     * Builds at most 10 HomeContact entries, plus an optional view-all entry, from joined threads
     * of type 0 or 1. Pinned threads come first, ordered by pin time. Other threads come next,
     * ordered by last time, and only when isReadyShow allows them. For an anonymous login, or when
     * the thread list is empty, the result is an empty list.
     */
    public static ArrayList<HomeContact> getListQuickContacts() {
        long startTime = System.currentTimeMillis();
        ArrayList<ThreadMessage> listThreadMessages = new ArrayList<>();
        ArrayList<HomeContact> listQuickContact = new ArrayList<>();
        if (!ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
            try {
                MessageBusiness messageBusiness = ApplicationController.self().getMessageBusiness();
                java.util.List<ThreadMessage> threadMessageArrayList = messageBusiness.getThreadMessageArrayList();
                if (Utilities.notEmpty(threadMessageArrayList)) {
                    ArrayList<ThreadMessage> listThreadMessagePin = new ArrayList<>();
                    // The pinned test comes first, so a pinned thread is kept even when
                    // isReadyShow would reject it. A thread never lands in both lists.
                    for (ThreadMessage threadMessage : threadMessageArrayList) {
                        // thread types 0 (1-1 chat) and 1 (group chat)
                        if (threadMessage.getLastTimePinThread() != 0
                                && (threadMessage.getThreadType() == 0 ||
                                threadMessage.getThreadType() == 1) && threadMessage.isJoined()) {
                            listThreadMessagePin.add(threadMessage);
                        } else if (threadMessage.isReadyShow(messageBusiness) &&
                                (threadMessage.getThreadType() == 0 ||
                                        threadMessage.getThreadType() == 1) && threadMessage.isJoined()) {
                            listThreadMessages.add(threadMessage);
                        }
                    }
                    if (!listThreadMessages.isEmpty()) {
                        Collections.sort(listThreadMessages, ComparatorHelper.getComparatorThreadMessageByLastTime());
                    }
                    if (!listThreadMessagePin.isEmpty()) {
                        Collections.sort(listThreadMessagePin, ComparatorHelper.getComparatorThreadMessageByLastTimePin());
                        // Only the last pinned thread gets setLastPin(true); the others are set
                        // back to false. This stops a flag left from an earlier call from
                        // lingering. With 3 pinned threads, indexes 0 and 1 get false and index 2
                        // gets true.
                        for (int i = 0; i < listThreadMessagePin.size(); i++) {
                            if (i == listThreadMessagePin.size() - 1) {
                                listThreadMessagePin.get(i).setLastPin(true);
                            } else {
                                listThreadMessagePin.get(i).setLastPin(false);
                            }
                        }
                        // Inserting at index 0 puts pinned threads ahead, so they count first
                        // toward the cap. With 4 pinned and 8 other threads, the strip shows the 4
                        // pinned plus the 6 newest others.
                        listThreadMessages.addAll(0, listThreadMessagePin);
                    }
                }
            } catch (Exception e) {
                // If a step throws, the result is built from whatever non-pinned threads were
                // collected before the failure.
                Log.e(TAG, e);
            }
        }
        int size = Math.min(listThreadMessages.size(), NUM_MAX_SHOW_VIEW_ALL);

        for (int i = 0; i < size; i++) {
            ThreadMessage contact = listThreadMessages.get(i);
            HomeContact homeContact = new HomeContact(contact);
            listQuickContact.add(homeContact);
        }

        // The view-all entry is added whenever 10 or more threads qualify, including exactly 10.
        // In that case all 10 contacts are shown and the view-all entry is still appended.
        if (listThreadMessages.size() >= NUM_MAX_SHOW_VIEW_ALL) {
            HomeContact homeContact = new HomeContact();
            homeContact.setViewAll(true);
            listQuickContact.add(homeContact);

        }
        long endTime = System.currentTimeMillis();
        Log.i(TAG, "[] getListQuickContacts take " + (endTime - startTime) + " ms");
        return listQuickContact;
    }

    /**
     * Wraps each non-null config top-function entry in an ItemMoreHome with function 0, so
     * openFeature routes it to openSchemaLink with its deep link. The drawable is a default image
     * shown next to the remote icon URL. A null or empty config list yields an empty result.
     */
    public static ArrayList<ItemMoreHome> getTopFunctions() {
        ArrayList<ItemMoreHome> listFunctions = new ArrayList<>();

        ArrayList<MoreItemDeepLink> listMoreItemDeepLink = ApplicationController.self().getConfigBusiness().getTopFuncs();
        if (listMoreItemDeepLink != null && !listMoreItemDeepLink.isEmpty()) {
            for (MoreItemDeepLink itemDeepLink : listMoreItemDeepLink) {
                if (itemDeepLink != null) {
                    ItemMoreHome item = new ItemMoreHome(0, itemDeepLink.getTitle(), R.drawable.ic_home_more_default, itemDeepLink.getIcon());
                    item.setDeepLink(itemDeepLink.getDeepLink());
                    listFunctions.add(item);
                }
            }
        }
        return listFunctions;
    }

    /**
     * Creates one ItemMoreHome for each non-null tab that TabHomeHelper reports as not active. The
     * function id, name and icon all come from TabHomeHelper for that tab, and no remote icon is
     * set.
     */
    public static ArrayList<ItemMoreHome> getListNotActiveTabs(Context context) {
        ArrayList<ItemMoreHome> listNotActiveFunction = new ArrayList<>();
        ArrayList<ConfigTabHomeItem> listNotActiveTabs = TabHomeHelper.getInstant(ApplicationController.self()).getListNotActiveItem();
        if (Utilities.notEmpty(listNotActiveTabs)) {
            for (ConfigTabHomeItem itemHome : listNotActiveTabs) {
                if (itemHome != null) {
                    listNotActiveFunction.add(new ItemMoreHome(TabHomeHelper.
                            getFunctionTabHome(itemHome.getHomeTab()),
                            TabHomeHelper.getNameTabHome(itemHome.getHomeTab(), context),
                            TabHomeHelper.getResIdTabHome(itemHome.getHomeTab()), null));
                }
            }
        }
        return listNotActiveFunction;
    }

    /**
     * Builds the function list in a fixed order. Entries 26 and 28 always come first, then the
     * remote deep-link items, then the referral entry (4), then entries gated by account or config
     * flags. The function id given to each ItemMoreHome is the case that openFeature later
     * switches on.
     */
    public static ArrayList<ItemMoreHome> getListFunctions() {
        ArrayList<ItemMoreHome> listFunctions = new ArrayList<>();
        ReengAccountBusiness accountBusiness = ApplicationController.self().getReengAccountBusiness();
        Resources res = ApplicationController.self().getResources();

        /**
         * MytelPay
         */
        ItemMoreHome funcMytelPay = new ItemMoreHome(26, res.getString(R.string.sc_mytelpay), R.drawable.ic_mytel_pay_circle, null);
        listFunctions.add(funcMytelPay);

        /**
         * FTTH (Myhome)
         */
        ItemMoreHome funcFTTH = new ItemMoreHome(28, res.getString(R.string.selfcare_ftth), R.drawable.ic_ftth_home, null);
        listFunctions.add(funcFTTH);

        ArrayList<MoreItemDeepLink> listMoreItemDeepLink = ApplicationController.self().getConfigBusiness().getListMoreItemDeepLink();
        if (listMoreItemDeepLink != null && !listMoreItemDeepLink.isEmpty()) {
            for (MoreItemDeepLink itemDeepLink : listMoreItemDeepLink) {
                if (itemDeepLink != null) {
                    ItemMoreHome item = new ItemMoreHome(0, itemDeepLink.getTitle(), R.drawable.ic_home_more_default, itemDeepLink.getIcon());
                    item.setDeepLink(itemDeepLink.getDeepLink());
                    listFunctions.add(item);
                }
            }
        }

        //ReferalCode
        ItemMoreHome funcReferalCode = new ItemMoreHome(4, res.getString(R.string.sc_referal_code), R.drawable.ic_referal, null);
        listFunctions.add(funcReferalCode);

        if (accountBusiness.isCClass()) {
            // The label is a literal rather than a string resource. Function 24 makes openFeature
            // open the voucher list link.
            ItemMoreHome listVoucher = new ItemMoreHome(24, "C-Class", R.drawable.ic_sc_cclass_rank, null);
            listFunctions.add(listVoucher);
        }

        //Spoint
        if (ApplicationController.self().getConfigBusiness().isEnableSpoint()) {
            ItemMoreHome itemPoint = new ItemMoreHome(6, res.getString(R.string.tab_more_point), R.drawable.ic_more_spoint, null);
            listFunctions.add(itemPoint);
        }

        //LuckyWheel
        if (ApplicationController.self().getConfigBusiness().isEnableLuckyWheel()) {
            ItemMoreHome luckyWheel = new ItemMoreHome(5, res.getString(R.string.lucky_wheel_title), R.drawable.ic_more_lucky_wheel, null);
            listFunctions.add(luckyWheel);
        }
        //AVNO
        if (accountBusiness.isAvnoEnable() && !accountBusiness.isViettel()) {
            // The label depends on the account. With no AVNO number, it is avno_title when
            // isVietnam() is true and avno_title_not_vn otherwise. With a number already set, it
            // is avno_manager_title.
            String avnoText = null;
            if (TextUtils.isEmpty(accountBusiness.getCurrentAccount().getAvnoNumber())) {
                if (accountBusiness.isVietnam()) {
                    avnoText = res.getString(R.string.avno_title);
                } else {
                    avnoText = res.getString(R.string.avno_title_not_vn);
                }
            } else {
                avnoText = res.getString(R.string.avno_manager_title);
            }
            ItemMoreHome itemAVNO = new ItemMoreHome(2, avnoText, R.drawable.ic_more_avno, null);
            listFunctions.add(itemAVNO);
        }
        // The call-out entry (1) requires AVNO to be disabled, so it never appears together with
        // the AVNO entry (2). An account where isAvnoEnable() and isViettel() are both true gets
        // neither entry.
        if (ApplicationController.self().getReengAccountBusiness().isEnableCallOut() && !ApplicationController.self().getReengAccountBusiness().isAvnoEnable()) {
            String calloutText = res.getString(R.string.title_mocha_callout);
            ItemMoreHome itemCallOut = new ItemMoreHome(1, calloutText, R.drawable.ic_more_callout, null);
            listFunctions.add(itemCallOut);
        }

        /**
         * ScanQR
         */
        if (ApplicationController.self().getConfigBusiness().isEnableQR()) {
            ItemMoreHome itemQRCode = new ItemMoreHome(3, res.getString(R.string.qr_scan_title),
                    R.drawable.ic_more_qr, null);
            listFunctions.add(itemQRCode);
        }

        if (ApplicationController.self().getConfigBusiness().isEnableListGame()) {
            ItemMoreHome itemGame = new ItemMoreHome(7, res.getString(R.string.list_game),
                    R.drawable.ic_more_game, null);
            listFunctions.add(itemGame);
        }

        /**
         * Find friends near you
         */
        ItemMoreHome itemNearFriends = new ItemMoreHome(8, res.getString(R.string.menu_near_you),
                R.drawable.ic_more_near_friend, null);
        listFunctions.add(itemNearFriends);

        /**
         * Register VIP
         */
        if (!accountBusiness.isVip()) {
            // The register entry appears only for accounts that are not VIP and where isVietnam()
            // and isViettel() are both true. Its title is read from the subscription config rather
            // than from resources.
            if (accountBusiness.isVietnam() && accountBusiness.isViettel()) {
                ItemMoreHome itemMoreRegisterVip = new ItemMoreHome(10, ApplicationController.self().getConfigBusiness().getSubscriptionConfig().getTitle(),
                        R.drawable.ic_more_register_vip, null);
                listFunctions.add(itemMoreRegisterVip);
            }
        }

        return listFunctions;
    }

    /**
     * A null or empty cmd does nothing. Otherwise the reconfirm text and cmd are handed to
     * ReportHelper, tagged with the source "home_menu".
     */
    private static void handleRegisterVip(BaseSlidingFragmentActivity activity, String cmd) {
        ApplicationController app = ApplicationController.self();
        if (!TextUtils.isEmpty(cmd)) {
            ReportHelper.checkShowConfirmOrRequestFakeMo(app, activity,
                    app.getConfigBusiness().getSubscriptionConfig().getReconfirm(), cmd, "home_menu");
        }
    }

    /**
     * Shows a confirm dialog whose title and message come from the subscription config. The id 219
     * passed to showDialogConfirm is handed back to the listener as menuId.
     */
    private static void confirmRegisterVip(BaseSlidingFragmentActivity mActivity) {
        ApplicationController mApplication = ApplicationController.self();
        Resources res = mApplication.getResources();
        String positiveLabel = res.getString(R.string.register);
        String negativeLabel = res.getString(R.string.cancel);
        String title = mApplication.getConfigBusiness().getSubscriptionConfig().getTitle();
        String message = mApplication.getConfigBusiness().getSubscriptionConfig().getConfirm();
        PopupHelper.getInstance().showDialogConfirm(mActivity, title,
                message, positiveLabel, negativeLabel, new ClickListener.IconListener() {

                    @Override
                    public void onIconClickListener(View view, Object entry, int menuId) {
                        // Only the id given to showDialogConfirm triggers registration. The cmd is
                        // read at click time, so it reflects the config as it is when the user
                        // confirms, not when the dialog opened.
                        if (menuId == 219) {
                            String cmd = mApplication.getConfigBusiness().getSubscriptionConfig().getCmd();
                            handleRegisterVip(mActivity, cmd);
                        }
                    }
                }, null, 219, false);
    }

    /**
     * Steps run in a fixed order: log the analytics event, remember the last clicked id, post the
     * app log, stop for items under maintenance, then dispatch on the function id. A null activity
     * or item returns before any of these.
     */
    public static void openFeature(BaseSlidingFragmentActivity activity, ItemMoreHome item) {
        if (activity == null || item == null)
            return;
        Log.d(TAG, "title feature = " + item.getTitle());
        Log.d(TAG, "id feature = " + item.getId());
        // The map is built only once. If parsing fails part-way, the map stays empty or partly
        // filled, and because it is no longer null it is never rebuilt. Later changes to the
        // remote value are ignored for the rest of the process.
        if (mapKeys == null) {
            mapKeys = new HashMap<>();
            try {
                // The remote-config string wins when it is not empty. Otherwise the built-in JSON
                // array of {key, values} groups below is used.
                String insiderEvents = FirebaseRemoteConfig.getInstance().getString("insider_events");
                if (TextUtils.isEmpty(insiderEvents)) {
                    insiderEvents = "[\n" +
                            "  {\n" +
                            "    \"key\": \"open_vas\",\n" +
                            "    \"values\": [\n" +
                            "      \"Lucky Call\",\n" +
                            "      \"MyZartar\",\n" +
                            "      \"MyLuck\",\n" +
                            "      \"OHM\",\n" +
                            "      \"Fun Win \",\n" +
                            "      \"Auction\",\n" +
                            "      \"Goaly\",\n" +
                            "      \"MyTone\",\n" +
                            "      \"GoQuiz\"\n" +
                            "    ]\n" +
                            "  },\n" +
                            "  {\n" +
                            "    \"key\": \"open_game\",\n" +
                            "    \"values\": [\n" +
                            "      \"My KanKaung\",\n" +
                            "      \"FishHunter\",\n" +
                            "      \"PirateWar\",\n" +
                            "      \"Worm Zone\",\n" +
                            "      \"MyLand\",\n" +
                            "      \"HotPot Story\",\n" +
                            "      \"GoWin\",\n" +
                            "      \"Infinity Ou\",\n" +
                            "      \"iSport\",\n" +
                            "      \"Elofun\",\n" +
                            "      \"MyLingo\"\n" +
                            "    ]\n" +
                            "  },\n" +
                            "  {\n" +
                            "    \"key\": \"open_entertainment\",\n" +
                            "    \"values\": [\n" +
                            "      \"Cinema\",\n" +
                            "      \"MyReview\",\n" +
                            "      \"95TV\",\n" +
                            "      \"Mizi Music\",\n" +
                            "      \"Knowledge\"\n" +
                            "    ]\n" +
                            "  },\n" +
                            "  {\n" +
                            "    \"key\": \"open_main_feature\",\n" +
                            "    \"values\": [\n" +
                            "      \"Music\",\n" +
                            "      \"Movies\",\n" +
                            "      \"Stranger\",\n" +
                            "      \"Videos\",\n" +
                            "      \"Quest\",\n" +
                            "      \"Social\"\n" +
                            "    ]\n" +
                            "  }\n" +
                            "]";
                }
                JSONArray jsonArray = new JSONArray(insiderEvents);

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject myObject = jsonArray.getJSONObject(i);
                    JSONArray values = myObject.optJSONArray("values");
                    String key = myObject.optString("key");
                    // Entries without a "values" array make optJSONArray return null and are
                    // skipped. A title listed under several keys keeps the key of the
                    // last entry read.
                    for (int j = 0; values != null && j < values.length(); j++) {
                        mapKeys.put(values.getString(j), key);
                    }
                }

            } catch (JSONException e) {
                Log.d(e.getMessage());
            }
        }
         ApplicationController mApplication = ApplicationController.self();
        // Lookup is an exact, case-sensitive string match. A title must equal a listed value
        // character for character, including spaces. The logged event name is the group key, with
        // the title passed as "service".
        if (mapKeys.containsKey(item.getTitle())) {
            Map<String, Object> map = new HashMap<>();
            map.put("service", item.getTitle());
            InsiderUtils.logEvent(mApplication, mapKeys.get(item.getTitle()), map);
        }

        // Any item with a non-null id is remembered under last_id_click, except functions 31, 30
        // and 32.
        if (item.getId() != null && item.getFunction() != 31 && item.getFunction() != 30 && item.getFunction() != 32) {
            mApplication.getPref().edit().putString("last_id_click", item.getId()).apply();
        }
        int function = item.getFunction();
        // Only a non-empty id is posted to the server. An id of "" is still saved to the
        // preference above but is never posted.
        if (!TextUtils.isEmpty(item.getId())) {
            postLogApp(item, activity);
        }

        // A maintained item stops here, after postLogApp has been started. The maintenance popup
        // then comes from postLogApp's response. A maintained item with an empty id therefore
        // shows nothing at all.
        if (item.isMaintain()) return;

        // A function id without a case, such as 32, does nothing beyond the logging above.
        switch (function) {
            case 0:
                DeepLinkHelper.getInstance().openSchemaLink(activity, item.getDeepLink());
                break;
            case 3:
                // Without camera permission, the permission is requested with code 4 and the
                // scanner is not opened in this call.
                if (PermissionHelper.allowedPermission(activity, Manifest.permission.CAMERA)) {
                    NavigateActivityHelper.navigateToQRScan(activity);
                } else {
                    PermissionHelper.requestPermissionWithGuide(activity,
                            Manifest.permission.CAMERA, 4);
                }
                break;
            case 7:
                NavigateActivityHelper.navigateToMoreApps(activity);
                break;

            case 6:
                // Anonymous sessions are sent to an intro deep link instead. Its ref depends on
                // needAddNumber(). Functions 5, 8 and 1 follow the same pattern with their own ref
                // values.
                if (mApplication.getReengAccountBusiness().isAnonymousLogin()) {
                    if (mApplication.getReengAccountBusiness().needAddNumber()) {
                        DeepLinkHelper.getInstance().openSchemaLink(activity, "mytel://intro?ref=921");
                        break;
                    }
                    DeepLinkHelper.getInstance().openSchemaLink(activity, "mytel://intro?ref=92");
                    break;
                }
                AccumulatePointHelper.getInstance(mApplication).navigateToTotalPoint(activity);
                break;

            case 5:
                if (mApplication.getReengAccountBusiness().isAnonymousLogin()) {
                    if (mApplication.getReengAccountBusiness().needAddNumber()) {
                        DeepLinkHelper.getInstance().openSchemaLink(activity, "mytel://intro?ref=931");
                        break;
                    }
                    DeepLinkHelper.getInstance().openSchemaLink(activity, "mytel://intro?ref=93");
                    break;
                }
                LuckyWheelHelper.getInstance(mApplication).navigateToLuckyWheel(activity);
                break;

            case 8:

                if (mApplication.getReengAccountBusiness().isAnonymousLogin()) {
                    if (mApplication.getReengAccountBusiness().needAddNumber()) {
                        DeepLinkHelper.getInstance().openSchemaLink(activity, "mytel://intro?ref=961");
                        break;
                    }
                    DeepLinkHelper.getInstance().openSchemaLink(activity, "mytel://intro?ref=96");
                    break;
                }
                // Both location permissions must be granted to open settings page 14. Otherwise
                // each permission that declinedPermission reports is requested separately, with
                // code 2.
                if (PermissionHelper.allowedPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                        && PermissionHelper.allowedPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    NavigateActivityHelper.navigateToSettingActivity(activity, 14);
                } else {
                    if (PermissionHelper.declinedPermission(activity,
                            Manifest.permission.ACCESS_FINE_LOCATION)){
                        PermissionHelper.requestPermissionWithGuide(activity,
                                Manifest.permission.ACCESS_FINE_LOCATION, 2);
                    }
                    if (PermissionHelper.declinedPermission(activity,
                            Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        PermissionHelper.requestPermissionWithGuide(activity,
                                Manifest.permission.ACCESS_COARSE_LOCATION, 2);
                    }
                }
                break;

            // A current account with an AVNO number goes to the manager screen. A null account or
            // an empty number goes to the change screen with argument 0.
            case 2:
                ReengAccount currentAccount = mApplication.getReengAccountBusiness().getCurrentAccount();
                if (currentAccount != null && !TextUtils.isEmpty(currentAccount.getAvnoNumber())) {
                    NavigateActivityHelper.navigateToAVNOManager(activity);
                } else {
                    NavigateActivityHelper.navigateToChangeAVNO(mApplication, activity, 0);
                }


                break;
            case 1:

                if (mApplication.getReengAccountBusiness().isAnonymousLogin()) {
                    if (mApplication.getReengAccountBusiness().needAddNumber()) {
                        DeepLinkHelper.getInstance().openSchemaLink(activity, "mytel://intro?ref=941");
                        break;
                    }
                    DeepLinkHelper.getInstance().openSchemaLink(activity, "mytel://intro?ref=94");
                    break;
                }

                // Signed-in users reach the same manager screen that function 2 opens when a
                // number exists.
                NavigateActivityHelper.navigateToAVNOManager(activity);


                break;
            case 10:
                confirmRegisterVip(activity);
                break;

            // Functions 4, 9, 26, 27 and 25 show the login dialog for anonymous sessions instead
            // of opening.
            case 4:
                if (mApplication.getReengAccountBusiness().isAnonymousLogin()) {
                    activity.showDialogLogin();
                    break;
                }
                NavigateActivityHelper.navigateToReferalCode(activity);
                break;
            case 9:
                if (ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
                    activity.showDialogLogin();
                    break;
                }
                FeedbackActivity.start(activity);
                break;
            case 11:
                NavigateActivityHelper.navigateToSettingActivity(activity, 20);
                break;
            case 13:
                openTabStranger(activity);
                // The event is logged after the navigation call, and it is logged even when
                // openHomeTab only shows the unsupported toast.
                InsiderUtils.logEvent(mApplication, "dating_tab_click", null);
                break;
            case 26:
                if (ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
                    activity.showDialogLogin();
                    break;
                }
                handleClickMytelPay(mApplication, activity);
                break;
            case 12:
                openTabVideo(activity);
                break;
            case 17:
                openTabNews(activity);
                break;
            case 16:
                openTabMovie(activity);
                break;
            case 15:
                openTabMusic(activity);
                break;
            case 18:
                openTabSelfCare(activity);
                break;
            case 14:
                openTabHot(activity);
                break;
            case 28:
                if (ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
                    // For anonymous sessions, function 28 shows the FTTH invite dialog rather than
                    // the generic login dialog.
                    new DialogInviteLinkAccountFTTH2(activity, null).show();
                    break;
                }
                FTTHManager.getInstance().clickFtthHomeFunc(activity);
                break;
            case 27:
                if (ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
                    activity.showDialogLogin();
                    break;
                }
                MyHomeManager.getInstance().clickMyHomeFunc(activity);
                break;
            case 25:
                if (ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
                    activity.showDialogLogin();
                    break;
                }
                SCUtils.openWapUpdateInfo(activity);
                break;
            // Functions 31 and 30 open with no anonymous check. They are also among the ids
            // excluded from last_id_click above.
            case 31:
                activity.startActivity(new Intent(activity, GameZoneActivity.class));
                break;
            case 29:
                activity.startActivity(new Intent(activity, MainEKYCActivity.class));
                break;
            case 24:
                DeepLinkHelper.getInstance().openSchemaLink(activity, "mytel://listvoucher");
                break;
            case 30:
                BottomSheetGroupIcon bottomSheetGroupIcon = new BottomSheetGroupIcon();
                bottomSheetGroupIcon.show(activity.getSupportFragmentManager(), bottomSheetGroupIcon.getTag());
                break;
        }
    }

    /**
     * Posts the clicked item id and the user's jid number as JSON, with no null check on item.
     * Nothing is sent when the account business or its jid is null.
     */
    public static void postLogApp(ItemMoreHome item, BaseSlidingFragmentActivity activity) {
        ApplicationController app = ApplicationController.self();
        if (app.getReengAccountBusiness() != null) {
            if (app.getReengAccountBusiness().getJidNumber() != null) {
                // Every '+' is stripped from the jid, so "+123" becomes "123".
                String jidNumber = app.getReengAccountBusiness().getJidNumber().replaceAll("\\+", "");
                LogAppModel logApp = new LogAppModel(item.getId(), jidNumber);
                Gson gson = new Gson();
                String json = gson.toJson(logApp);
                RequestBody body = RequestBody.create(
                        MediaType.parse("application/json"), json);
                // A missing token is read as "", which makes the header the bare string "Bearer ".
                String rawToken = app.getPref().getString("SC_KEY_ACCESS_TOKEN", "");
                String token = "Bearer " + rawToken;
                // The language code is upper-cased before being sent. The call is enqueued
                // asynchronously, so this method returns before any response arrives.
                Call<RestSCLogApp> call = RetrofitClient2.getClient().create(ApiService.class).postLogApp(body, token, SCUtils.getLanguage().toUpperCase());
                // The loading dialog is shown only for maintained items, but both callbacks hide
                // it unconditionally.
                if (item.isMaintain()) activity.showLoadingDialog("", R.string.loading);
                call.enqueue(new Callback<RestSCLogApp>() {
                    @Override
                    public void onResponse(Call<RestSCLogApp> call, Response<RestSCLogApp> response) {
                        Log.d(TAG, "postMessage onResponse: " + response);
                        activity.runOnUiThread(() -> {
                            activity.hideLoadingDialog();
                        });
                        // The maintenance popup needs both a maintained item and a non-null body,
                        // and its message is the server's result text. On failure no popup
                        // appears, so a maintained tap while offline only flashes the loading
                        // dialog.
                        if (item.isMaintain() && response != null && response.body() != null) {
                            showPopupMaintain(response.body().getResult(), activity);
                        }
                    }

                    @Override
                    public void onFailure(Call<RestSCLogApp> call, Throwable t) {
                        Log.d(TAG, "postMessage onFailure");
                        activity.runOnUiThread(() -> {
                            activity.hideLoadingDialog();
                        });
                    }
                });
            }
        }
    }

    private static void showPopupMaintain(String msg, BaseSlidingFragmentActivity activity) {
        DialogUnderMaintain dialogUnderMaintain = new DialogUnderMaintain(activity, true);
        dialogUnderMaintain.setMessage(msg);
        dialogUnderMaintain.show();
    }

    /**
     * Launches the external app whose package name is given in the call, through
     * Utilities.openApp.
     */
    public static void handleClickMytelPay(ApplicationController mApp, BaseSlidingFragmentActivity activity) {
        Utilities.openApp(activity, "com.mytelpay.eu");
    }

    /**
     * A tab disabled in config shows the unsupported toast. An enabled tab that is active in the
     * home bar is switched to in place. An enabled tab that is not active opens as a separate
     * module activity, with false passed to navigateToModuleActivity.
     */
    private static void openHomeTab(BaseSlidingFragmentActivity activity, TabHomeHelper.HomeTab tab) {
        if (activity == null || tab == null)
            return;
        ApplicationController app = ApplicationController.self();
        if (TabHomeHelper.isHomeTabEnable(tab, app)) {
            if (TabHomeHelper.getInstant(app).isTabActive(tab)) {
                DeepLinkHelper.getInstance().navigateToHomeTab(activity, tab);
            } else {
                DeepLinkHelper.getInstance().navigateToModuleActivity(activity, tab, false);
            }
        } else {
            activity.showToast(R.string.e666_not_support_function);
        }
    }

    /**
     * Same decision as the overload above, but the index is forwarded to whichever navigation path
     * is chosen.
     */
    private static void openHomeTab(BaseSlidingFragmentActivity activity, TabHomeHelper.HomeTab tab, int index) {
        if (activity == null || tab == null)
            return;
        ApplicationController app = ApplicationController.self();
        if (TabHomeHelper.isHomeTabEnable(tab, app)) {
            if (TabHomeHelper.getInstant(app).isTabActive(tab)) {
                DeepLinkHelper.getInstance().navigateToHomeTab(activity, tab, index);
            } else {
                DeepLinkHelper.getInstance().navigateToModuleActivity(activity, tab, false, index);
            }
        } else {
            activity.showToast(R.string.e666_not_support_function);
        }
    }

    /**
     * Each openTab* helper below is a thin wrapper that picks one HomeTab and passes it to
     * openHomeTab.
     */
    public static void openTabVideo(BaseSlidingFragmentActivity activity) {
        openHomeTab(activity, TabHomeHelper.HomeTab.tab_video);
    }

    public static void openTabVideo(BaseSlidingFragmentActivity activity, int index) {
        openHomeTab(activity, TabHomeHelper.HomeTab.tab_video, index);
    }

    public static void openTabNews(BaseSlidingFragmentActivity activity) {
        openHomeTab(activity, TabHomeHelper.HomeTab.tab_news);
    }

    public static void openTabMovie(BaseSlidingFragmentActivity activity) {
        openHomeTab(activity, TabHomeHelper.HomeTab.tab_movie);
    }

    public static void openTabMusic(BaseSlidingFragmentActivity activity) {
        openHomeTab(activity, TabHomeHelper.HomeTab.tab_music);
    }

    public static void openTabSelfCare(BaseSlidingFragmentActivity activity) {
        openHomeTab(activity, TabHomeHelper.HomeTab.tab_selfcare);
    }

    public static void openTabStranger(BaseSlidingFragmentActivity activity) {
        openHomeTab(activity, TabHomeHelper.HomeTab.tab_stranger);
    }

    public static void openTabHot(BaseSlidingFragmentActivity activity) {
        openHomeTab(activity, TabHomeHelper.HomeTab.tab_hot);
    }

    /**
     * Does nothing if context, recycler or adapter is null. When no layout manager is given, a
     * CustomGridLayoutManager with spanCount is created. decorationRes is a dimension resource;
     * its pixel offset becomes the grid spacing.
     */
    public static void setupGridRecycler(Context context, RecyclerView recyclerView, GridLayoutManager layoutManager,
                                         RecyclerView.Adapter adapter, int spanCount, int decorationRes, boolean showOverSpan) {
        if (context == null || recyclerView == null || adapter == null) return;
        if (layoutManager == null) {
            layoutManager = new CustomGridLayoutManager(context, spanCount);
        }
        // Fixed size, no nested scrolling and no focus let the grid sit inside an outer scrolling
        // page without taking scroll or focus from it.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(layoutManager);
        // A decoration is added only when the view has none yet. Rebinding the same RecyclerView
        // therefore does not stack spacing twice. A decorationRes of 0 or below adds none.
        if (recyclerView.getItemDecorationCount() <= 0) {
            if (decorationRes > 0) {
                int spaceDecoration = context.getResources().getDimensionPixelOffset(decorationRes);
                recyclerView.addItemDecoration(new DetailGridItemDecoration(spanCount, spaceDecoration, showOverSpan));
            }
        }
        // The adapter is attached last, after the layout manager and decoration are in place.
        recyclerView.setAdapter(adapter);
    }

    /**
     * Vertical variant of the setup above. When addDecoration is true and the view has no
     * decoration yet, the default divider drawable is added.
     */
    public static void setupVerticalRecycler(Context context, RecyclerView recyclerView,
                                             LinearLayoutManager layoutManager,
                                             RecyclerView.Adapter adapter, boolean addDecoration) {
        if (context == null || recyclerView == null || adapter == null) return;
        if (layoutManager == null) {
            layoutManager = new CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(layoutManager);
        if (recyclerView.getItemDecorationCount() <= 0) {
            if (addDecoration) {
                recyclerView.addItemDecoration(new DividerItemDecoration(context, R.drawable.divider_default));
            }
        }
        recyclerView.setAdapter(adapter);
    }

    /**
     * Horizontal variant that adds the horizontal divider drawable, under the same once-only rule.
     */
    public static void setupHorizontalRecycler(Context context, RecyclerView recyclerView,
                                               LinearLayoutManager layoutManager,
                                               RecyclerView.Adapter adapter, boolean addDecoration) {
        if (context == null || recyclerView == null || adapter == null) return;
        if (layoutManager == null) {
            layoutManager = new CustomLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(layoutManager);
        if (recyclerView.getItemDecorationCount() <= 0) {
            if (addDecoration) {
                recyclerView.addItemDecoration(new DividerItemDecoration(context, R.drawable.divider_horizonal));
            }
        }
        recyclerView.setAdapter(adapter);
    }

    /**
     * Horizontal variant where decorationRes is a drawable resource passed to
     * DividerItemDecoration together with true. A value of 0 or below adds no divider.
     */
    public static void setupHorizontalRecycler(Context context, RecyclerView recyclerView,
                                               LinearLayoutManager layoutManager,
                                               RecyclerView.Adapter adapter, int decorationRes) {
        if (context == null || recyclerView == null || adapter == null) return;
        if (layoutManager == null) {
            layoutManager = new CustomLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(layoutManager);
        if (recyclerView.getItemDecorationCount() <= 0) {
            if (decorationRes > 0) {
                recyclerView.addItemDecoration(new DividerItemDecoration(context, decorationRes, true));
            }
        }
        recyclerView.setAdapter(adapter);
    }

    /**
     * Dispatches on item type. Type 1 plays a song, 2 opens an album, 20 opens a playlist and 3
     * plays a video. Any other type opens the item's URL as a link.
     */
    public static void openMusicKeeng(BaseSlidingFragmentActivity activity, AllModel item) {
        if (activity == null || item == null) return;
        switch (item.getType()) {
            case 1:
                activity.setMediaToPlaySong(item);
                break;
            case 2:
                activity.gotoAlbumDetail(item);
                break;
            case 20:
                activity.gotoPlaylistDetail(ConvertHelper.convertToPlaylist(item));
                break;
            case 3:
                activity.setMediaToPlayVideo(item);
                break;
            default:
                Utilities.processOpenLink(ApplicationController.self(), activity, item.getUrl());
                break;
        }
    }

    /**
     * Returns the last non-empty space-separated word. "Sales  Team" splits into
     * ["Sales","","Team"] and yields "Team". Null or empty input is returned unchanged, and so is
     * an all-space string such as "   ", whose split gives an empty array.
     */
    public static String getShortName(String departmentName) {
        if (!TextUtils.isEmpty(departmentName)) {
            String[] lastName = departmentName.split(" ");
            for (int i = lastName.length - 1; i >= 0; i--) {
                if (!TextUtils.isEmpty(lastName[i])) {
                    return lastName[i];
                }
            }
        }
        return departmentName;
    }

    /**
     * The width leaves room for about 3.4 posters across. With a 1080 px screen and MARGIN_DEFAULT
     * of 24 px, this gives (1080 - 72) / 3.4 = 296.47, truncated to 296.
     */
    public static int getWidthPosterMovie() {
        return (int) ((ApplicationController.self().getWidthPixels() - MARGIN_DEFAULT * 3) / 3.4);
    }

    /**
     * The same idea with 2.4 items and two margins. With 1080 px and a 24 px margin, (1080 - 48) /
     * 2.4 = 430.
     */
    public static int getWidthVideo() {
        return (int) ((ApplicationController.self().getWidthPixels() - MARGIN_DEFAULT * 2) / 2.4);
    }

    public static int getWidthMusicPlaylist() {
        return (int) ((ApplicationController.self().getWidthPixels() - MARGIN_DEFAULT * 3) / 3.4);
    }

    /**
     * The channel, quick-contact and feature widths all use 4.5 items and four margins. With 1080
     * px and a 24 px margin, (1080 - 96) / 4.5 = 218.67, truncated to 218.
     */
    public static int getWidthChannelVideo() {
        return (int) ((ApplicationController.self().getWidthPixels() - MARGIN_DEFAULT * 4) / 4.5);
    }

    public static int getWidthQuickContact() {
        return (int) ((ApplicationController.self().getWidthPixels() - MARGIN_DEFAULT * 4) / 4.5);
    }

    public static int getWidthFeature() {
        return (int) ((ApplicationController.self().getWidthPixels() - MARGIN_DEFAULT * 4) / 4.5);
    }

    public static int getWidthShortVideo() {
        return (int) ((ApplicationController.self().getWidthPixels() - MARGIN_DEFAULT * 2) / 2.4);
    }

    public static int getWidthMusicVideo() {
        // This is integer arithmetic, so any odd remainder is dropped. With 1080 px and
        // PADDING_DEFAULT of 48 px, (1080 - 144) / 2 = 468.
        return (ApplicationController.self().getWidthPixels() - PADDING_DEFAULT * 3) / 2;
    }

    /**
     * Disables the view for 600 ms so a quick second tap is ignored. The posted runnable
     * re-enables it on the view's own message queue.
     */
    public static void onClickView(View view) {
        if (view != null) {
            view.setEnabled(false);
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (view != null) view.setEnabled(true);
                }
            }, 600);
        }
    }

    /**
     * Uses 1.6 items across. With 1080 px and a 24 px margin, (1080 - 48) / 1.6 = 645.
     */
    public static int getWidthMovieWatched() {
        return (int) ((ApplicationController.self().getWidthPixels() - MARGIN_DEFAULT * 2) / 1.6);
    }

    public static int getWidthVideoLibrary() {
        return (ApplicationController.self().getWidthPixels() - PADDING_DEFAULT * 3) / 2;
    }

    /**
     * The width is divided by 3 in integers before the spacing is subtracted. With 1080 px and
     * SPACE_ITEM of 6 px, 360 - 15.0 = 345.
     */
    public static int getWidthShortSubmitVideo() {
        return (int) ((ApplicationController.self().getWidthPixels() / 3) - (SPACE_ITEM * 2.5));
    }


    /**
     * Asks InsiderUtils first. A positive count goes straight to the listener. A zero or negative
     * count, or a load failure, falls back to loadNumberNotifyFromSocial. The listener may be
     * null, in which case the results are dropped.
     */
    public static void loadNumberNewNotify(TabHomeListener.OnLoadNumberNotify listener) {
        InsiderUtils.loadNotificationFromInsider(new InsiderUtils.OnLoadNotification() {
            @Override
            public void onLoading() {
                Log.e(TAG, "loadNotificationFromInsider onLoading");
            }

            @Override
            public void onLoadSuccess(NotificationInsiderEvent event) {
                Log.e(TAG, "loadNotificationFromInsider onLoadSuccess");
                int number = event.getTotalNewNotify();
                if (number > 0) {
                    if (listener != null) {
                        listener.onLoaded(number);
                    }
                } else {
                    loadNumberNotifyFromSocial(listener);
                }
            }

            @Override
            public void onLoadFailure() {
                Log.e(TAG, "loadNotificationFromInsider onLoadFailure");
                loadNumberNotifyFromSocial(listener);
            }
        });
    }

    /**
     * Reports exactly one count per call. When the response has code 200, "number" wins if it is
     * positive, otherwise "number_req_friend" if positive, otherwise 0. Any other code, a parse
     * error or a request error all report 0. For example, number 2 with 5 friend requests reports
     * 2, and number 0 with 3 requests reports 3.
     */
    private static void loadNumberNotifyFromSocial(TabHomeListener.OnLoadNumberNotify listener) {
        new WSOnMedia(ApplicationController.self()).getNumberNotify(response -> {
            Log.e(TAG, "loadNumberNotifyFromSocial response: " + response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                // A response without a "code" field is treated the same as a non-200 code.
                if (jsonObject.has("code") && jsonObject.optInt("code") == 200) {
                    int number = jsonObject.optInt("number");
                    int number2 = jsonObject.optInt("number_req_friend");
                    if (number > 0) {
                        if (listener != null) {
                            listener.onLoaded(number);
                        }
                    } else if (number2 > 0) {
                        if (listener != null) {
                            listener.onLoaded(number2);
                        }
                    } else {
                        if (listener != null) {
                            listener.onLoaded(0);
                        }
                    }

                } else {
                    if (listener != null) {
                        listener.onLoaded(0);
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, e);
                if (listener != null) {
                    listener.onLoaded(0);
                }
            }
        }, volleyError -> {
            // A request error is reported as 0 rather than being passed on, so callers cannot tell
            // it apart from having no notifications.
            Log.e(TAG, "loadNumberNotifyFromSocial volleyError");
            if (listener != null) {
                listener.onLoaded(0);
            }
        });
    }
}
