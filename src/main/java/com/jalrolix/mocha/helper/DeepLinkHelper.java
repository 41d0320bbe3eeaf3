/*
 * Routes in-app deep links to screens, web views, dialogs and server calls. The string overloads
 * check the scheme and pass a parsed Uri to the central Uri overload. That overload picks a
 * handler by comparing the host with DEEP_LINK constants and reads the path and query parameters,
 * mainly ref. Many handlers first check account state (invalid, anonymous or logged in) and
 * feature flags from the config business. They then start activities, show dialogs or call APIs
 * whose callbacks hide loading dialogs and navigate. The shared instance from getInstance holds
 * the only mutable state, the last-click time for the debounced overload, while
 * DEEPLINK_INTRO_ANONYMOUS holds intro links that handlers send back through the router for
 * anonymous users.
 */
package com.jalrolix.mocha.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BackupActivity;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.CallHistoryDetailActivity;
import com.jalrolix.mocha.activity.ChangeNumberActivity;
import com.jalrolix.mocha.activity.ChooseContactActivity;
import com.jalrolix.mocha.activity.ContactDetailActivity;
import com.jalrolix.mocha.activity.ContactListActivity;
import com.jalrolix.mocha.activity.HomeActivity;
import com.jalrolix.mocha.activity.ListGamesActivity;
import com.jalrolix.mocha.activity.ModuleFullScreenActivity;
import com.jalrolix.mocha.activity.OnMediaActivityNew;
import com.jalrolix.mocha.activity.SettingActivity;
import com.jalrolix.mocha.activity.StickerActivity;
import com.jalrolix.mocha.activity.ViettelIQActivity;
import com.jalrolix.mocha.activity.WebGamePermissionActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.business.MusicBusiness;
import com.jalrolix.mocha.business.OfficerBusiness;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.common.MovieApi;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.common.api.base.ApiCallbackV3;
import com.jalrolix.mocha.common.api.video.callback.OnChannelInfoCallback;
import com.jalrolix.mocha.common.api.video.channel.ChannelApi;
import com.jalrolix.mocha.common.utils.Utils;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.OfficerAccount;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ReengMessageWrapper;
import com.jalrolix.mocha.database.model.StickerCollection;
import com.jalrolix.mocha.database.model.StrangerMusic;
import com.jalrolix.mocha.database.model.StrangerPhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.onmedia.FeedContent;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.fragment.avno.AVNOManagerFragmentNew;
import com.jalrolix.mocha.helper.ads.AdsUtils;
import com.jalrolix.mocha.helper.encrypt.RSAEncrypt;
import com.jalrolix.mocha.helper.encrypt.XXTEACrypt;
import com.jalrolix.mocha.helper.facebook.FacebookHelper;
import com.jalrolix.mocha.helper.home.TabHomeHelper;
import com.jalrolix.mocha.helper.httprequest.GuestBookHelper;
import com.jalrolix.mocha.helper.httprequest.InviteFriendHelper;
import com.jalrolix.mocha.helper.httprequest.ReportHelper;
import com.jalrolix.mocha.helper.httprequest.RoomChatRequestHelper;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.listeners.OnMediaInterfaceListener;
import com.jalrolix.mocha.listeners.StrangerListInterface;
import com.jalrolix.mocha.model.tabMovie.Movie;
import com.jalrolix.mocha.model.tabMovie.MovieWatched;
import com.jalrolix.mocha.model.tab_video.Channel;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.module.ModuleActivity;
import com.jalrolix.mocha.module.community.model.CommunityModel;
import com.jalrolix.mocha.module.community.utils.CommunityApi;
import com.jalrolix.mocha.module.daily_quest.SCDailyQuestDialog;
import com.jalrolix.mocha.module.eKYC.MainEKYCActivity;
import com.jalrolix.mocha.module.entertainment.activity.HomeEntertainmentActivity;
import com.jalrolix.mocha.module.flashsale.fragment.HomeFlashSaleActivity;
import com.jalrolix.mocha.module.keeng.model.Topic;
import com.jalrolix.mocha.module.keeng.utils.DialogLoadData;
import com.jalrolix.mocha.module.movie.DialogUtils;
import com.jalrolix.mocha.module.newdetails.utils.ToastUtils;
import com.jalrolix.mocha.module.newdetails.utils.ViewUtils;
import com.jalrolix.mocha.module.selfcare.TabSelfCareActivity;
import com.jalrolix.mocha.module.selfcare.activity.AfterLoginMyIDActivity;
import com.jalrolix.mocha.module.selfcare.activity.SCAccountActivity;
import com.jalrolix.mocha.module.selfcare.activity.SCVoiceShareActivity;
import com.jalrolix.mocha.module.selfcare.activity.SCVoucherActivity;
import com.jalrolix.mocha.module.selfcare.ftth.FTTHActivity;
import com.jalrolix.mocha.module.selfcare.ftth.FTTHManager;
import com.jalrolix.mocha.module.selfcare.model.SCBundle;
import com.jalrolix.mocha.module.selfcare.myhome.MyHomeManager;
import com.jalrolix.mocha.module.selfcare.network.SCAccountCallback;
import com.jalrolix.mocha.module.selfcare.network.SelfCareAccountApi;
import com.jalrolix.mocha.module.selfcare.shakegame.ShakeGameActivity;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.selfcare.widget.PackageDetailDialogV2;
import com.jalrolix.mocha.module.tab_home.utils.TabHomeUtils;
import com.jalrolix.mocha.module.utilities.networkTest.main.MainNetworkTestActivity;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.DialogMessage;
import com.jalrolix.mocha.ui.dialog.DialogPostConfide;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.util.InsiderUtils;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;
import com.jalrolix.util.ConvertHelper;

import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every method takes the calling BaseSlidingFragmentActivity and uses it for toasts, dialogs,
 * activity starts and results. Asynchronous callbacks created here keep a reference to that same
 * activity. When a response arrives they call hideLoadingDialog, showToast or navigation methods
 * on it.
 */
public class DeepLinkHelper {
    private final static String TAG = "DeepLinkHelper";
    /**
     * Single shared instance, created on first use inside the synchronized getInstance and never
     * cleared, so mLastClickTime below is shared by every caller in the process.
     */
    private static DeepLinkHelper mInstance;
    /**
     * Epoch-millisecond time of the last call accepted by the debounced openSchemaLink(activity,
     * url, showError), the only method that reads or writes it. It starts at 0, so the first call
     * is always accepted.
     */
    private long mLastClickTime = 0;

    /**
     * Synchronized so that two threads racing on the first call cannot each create an instance;
     * later calls return the existing one.
     */
    public static synchronized DeepLinkHelper getInstance() {
        if (mInstance == null) mInstance = new DeepLinkHelper();
        return mInstance;
    }

    /**
     * Entry for links that arrive with a service type or a chat message. Only the primary SCHEME
     * is accepted here, not SCHEME_INSIDER, and an empty or foreign link gives the generic error
     * toast. serviceType and reengMessage are passed through because the fb host reads serviceType
     * and the forwardmessage host needs the message.
     */
    public void openSchemaLink(BaseSlidingFragmentActivity activity, String linkUrl, String serviceType, ReengMessage reengMessage) {
        if (TextUtils.isEmpty(linkUrl)) {
            activity.showToast(R.string.e601_error_but_undefined);
            return;
        }
        // Uri.parse does not validate anything, so the scheme comparison is what turns away http
        // and other links, which get the error toast.
        Uri uri = Uri.parse(linkUrl);
        if (uri != null && DEEP_LINK.SCHEME.equals(uri.getScheme())) {
            openSchemaLink(activity, uri, serviceType, reengMessage);
        } else {
            activity.showToast(R.string.e601_error_but_undefined);
        }
    }

    /**
     * Same scheme check as above, without serviceType or message. Before dispatch it logs an
     * analytics event when the link equals one of three game link constants. The match is exact
     * string equality, so a link that encodes ref differently or orders its parameters differently
     * is still opened but not logged.
     */
    public void openSchemaLink(BaseSlidingFragmentActivity activity, String linkUrl) {
        if (TextUtils.isEmpty(linkUrl)) {
            activity.showToast(R.string.e601_error_but_undefined);
            return;
        }
        if (DeepLinkHelper.DEEP_LINK.DEEP_LINK_MOMO_GAME.equals(linkUrl)) {
            InsiderUtils.logEvent(ApplicationController.self(), "momo_game_clicked", null);
        } else if (DeepLinkHelper.DEEP_LINK.DEEP_LINK_FISH_HUNTER_GAME.equals(linkUrl)) {
            InsiderUtils.logEvent(ApplicationController.self(), "fish_hunter_game_clicked", null);
        } else if (DeepLinkHelper.DEEP_LINK.DEEP_LINK_ELOFUN_GAME.equals(linkUrl)) {
            InsiderUtils.logEvent(ApplicationController.self(), "elofun_game_tab_click", null);
        }
        Uri uri = Uri.parse(linkUrl);
        if (uri != null && DEEP_LINK.SCHEME.equals(uri.getScheme())) {
            openSchemaLink(activity, uri, null, null);
        } else {
            activity.showToast(R.string.e601_error_but_undefined);
        }
    }

    /**
     * Debounced entry that also accepts SCHEME_INSIDER and returns whether the link was
     * dispatched. A call within 1000 ms of the last accepted one returns false and leaves
     * mLastClickTime unchanged. With an accepted call at 5000, a call at 5600 is dropped, and one
     * at 6000 passes because 6000 - 5000 is not below 1000. The timestamp is stored before the URL
     * is checked, so an empty or foreign link still starts a new window.
     */
    public boolean openSchemaLink(BaseSlidingFragmentActivity activity, String url, boolean showError) {
        if (System.currentTimeMillis() - mLastClickTime < 1000) return false;
        mLastClickTime = System.currentTimeMillis();

        if (TextUtils.isEmpty(url)) {
            if (showError) {
                activity.showToast(R.string.e601_error_but_undefined);
            }
            return false;
        }

        Uri uri = Uri.parse(url);
        // A link without a scheme gives null from getScheme, which matches neither constant and
        // goes to the error branch; showError only controls the toast, not the return value.
        String scheme = uri == null ? "" : uri.getScheme();
        if (DEEP_LINK.SCHEME.equals(scheme)) {
            openSchemaLink(activity, uri, null, null);
            return true;
        } else if (DEEP_LINK.SCHEME_INSIDER.equals(scheme)) {
            openSchemaLink(activity, uri, null, null);
            return true;
        } else {
            if (showError) {
                activity.showToast(R.string.e601_error_but_undefined);
            }
        }
        return false;
    }

    /**
     * Central router. It ignores the scheme and chooses a handler by comparing the host with
     * DEEP_LINK constants in a fixed if-else order, reading the path and query parameters each
     * handler needs. The ref parameter is the usual payload: a URL, phone number, id or JSON text,
     * depending on the host. A null activity returns at once, and uri must be non-null because its
     * getters are called unguarded.
     */
    public void openSchemaLink(final BaseSlidingFragmentActivity activity, Uri uri, String serviceType, ReengMessage reengMessage) {
        if (activity == null) return;
        Log.i(TAG, "openSchemaLink service type: " + serviceType + " uri: " + uri);
        Resources res = activity.getResources();
        ApplicationController app = (ApplicationController) activity.getApplicationContext();
        String scheme = uri.getScheme();
        String host = uri.getHost();
        String path = uri.getPath();
        // Builds the analytics label from host, path and ref. Host selfcare, path /packages and
        // ref 5 give the label selfcare/packages?ref=5; a null host turns into the text null
        // through string concatenation.
        String prefRef = uri.getQueryParameter(DEEP_LINK.PARAM_REF);
        String label = "" + host;
        if (!TextUtils.isEmpty(path)) label += path;
        if (!TextUtils.isEmpty(prefRef)) label += "?ref=" + prefRef;
        activity.trackingEvent(res.getString(R.string.ga_category_deeplink), res.getString(R.string.ga_action_interaction), label);
        // Any account that is not valid is sent to the home tab whatever the link says, so every
        // branch below runs only for a valid account.
        if (!app.getReengAccountBusiness().isValidAccount()) {
            handleSchemeHome(app, activity, null);
        } else if (DEEP_LINK.HOST_HOME.equals(host)) {
            // clearStack is true only for the exact value 1. It is passed to handleSchemeHome and
            // ends up as the clear-task flag used by the module-activity route.
            handleSchemeHome(app, activity, path, uri.getQueryParameter("clearStack") != null && "1".equals(uri.getQueryParameter("clearStack")));
        } else if (DEEP_LINK.HOST_CONTACT.equals(host)) {
            handleSchemeContact(activity);
        } else if (DEEP_LINK.HOST_SETTING.equals(host)) {
            handleSchemeSetting(app, activity, path, prefRef);
        } else if (DEEP_LINK.HOST_FACEBOOK.equals(host)) {
            // A serviceType supplied by the caller wins over the query parameter. The quote
            // defaults to an empty string, so the share call never receives null.
            if (TextUtils.isEmpty(serviceType)) {
                serviceType = uri.getQueryParameter("serviceType");
            }
            String quote = uri.getQueryParameter("quote") != null ? uri.getQueryParameter("quote") : "";
            handleSchemeShareFacebook(activity, prefRef, serviceType, quote);
        } else if (DEEP_LINK.HOST_LINK.equals(host)) {
            UrlConfigHelper.getInstance(app).gotoWebViewOnMedia(app, activity, prefRef);
        } else if (DEEP_LINK.HOST_STICKER.equals(host)) {
            // The sticker host reads its collection id from the id parameter, not from ref.
            handleSchemeSticker(app, activity, uri.getQueryParameter("id"));
        } else if (DEEP_LINK.HOST_STAR.equals(host)) {
            // The star host passes ref as the room id, together with name, avatar and user, the
            // account expected to own the link.
            handleSchemeStar(app, activity, prefRef, uri.getQueryParameter("name"), uri.getQueryParameter("avatar"), uri.getQueryParameter("user"));
        } else if (DEEP_LINK.HOST_SHARE.equals(host)) {

            handleSchemeShare(activity, prefRef);
        } else if (DEEP_LINK.HOST_PROFILE.equals(host)) {
            handleSchemeProfile(app, activity, prefRef);
        } else if (DEEP_LINK.HOST_ADD_NUMBER.equals(host)) {
            handleSchemeAddNumber(activity);
        } else if (DEEP_LINK.HOST_ACCOUNT.equals(host)) {
            handleSchemeAccount(activity);
        } else if (DEEP_LINK.HOST_INVITE.equals(host)) {
            // shakegame=1 selects the invite-friends screen instead of the referral code screen in
            // handleSchemeInvite; a missing parameter means false.
            boolean shakeGame = uri.getQueryParameter("shakegame") != null && Integer.parseInt(uri.getQueryParameter("shakegame")) == 1;
            handleSchemeInvite(app, activity, prefRef, shakeGame);
        } else if (DEEP_LINK.HOST_UPDATE.equals(host)) {
            // The update and rate hosts do the same thing: both open the store page for one fixed
            // package name.
            NavigateActivityHelper.navigateToPlayStore(activity, "com.mytel.myid");
        } else if (DEEP_LINK.HOST_RATE.equals(host)) {
            NavigateActivityHelper.navigateToPlayStore(activity, "com.mytel.myid");
        } else if (DEEP_LINK.HOST_OFFICIAL_CHAT.equals(host)) {
            handleSchemeOfficialChat(app, activity, prefRef, uri.getQueryParameter("name"), uri.getQueryParameter("avatar"));
        } else if (DEEP_LINK.HOST_POST_STRANGER_ROOM.equals(host)) {
            // The poststranger host passes ref as the encrypted song info and user as the account
            // that must match the logged-in JID.
            handleSchemePostStranger(app, activity, prefRef, uri.getQueryParameter("user"));
        } else if (DEEP_LINK.HOST_SOCIAL_FRIENDS.equals(host)) {
            activity.showToast(R.string.e666_not_support_function);
        } else if (DEEP_LINK.HOST_LUCKY_WHEEL.equals(host)) {
            handleSchemeLuckyWheel(app, activity, prefRef);
        } else if (DEEP_LINK.HOST_FORWARD.equals(host) && reengMessage != null) {
            handleSchemeShare(activity, reengMessage.getContent());
        } else if (DEEP_LINK.HOST_CAMPAIGN.equals(host)) {
            handleSchemeCampaign(activity, prefRef);
        } else if (DEEP_LINK.HOST_ACCUMULATE.equals(host)) {
            handleSchemeAccumulate(app, activity);
        } else if (DEEP_LINK.HOST_QR_SCAN.equals(host)) {
            handleSchemeQRScan(app, activity);
        } else if (DEEP_LINK.HOST_OFFICIAL.equals(host)) {
            // With no ref the official host opens the contact list at fragment 3. With a ref it
            // behaves like openofficial and also needs name and avatar.
            if (TextUtils.isEmpty(prefRef)) {
                navigateToContactList(activity, 3);
            } else {
                handleSchemeOfficialChat(app, activity, prefRef, uri.getQueryParameter("name"), uri.getQueryParameter("avatar"));
            }
        } else if (DEEP_LINK.HOST_ONMEDIA.equals(host)) {
            // A rowid parameter takes precedence over ref. It holds a Base64 row id that
            // handleSchemaOnMediaRowId decodes, while ref is treated as a content URL.
            String rowId = uri.getQueryParameter(DEEP_LINK.PARAM_ROWID);
            if (TextUtils.isEmpty(rowId)) {
                handleSchemeOnMedia(activity, prefRef);
            } else {
                handleSchemaOnMediaRowId(activity, rowId);
            }
        } else if (DEEP_LINK.HOST_GUEST_BOOK.equals(host)) {
            // The guest book host treats ref as the friend's phone number and name as an optional
            // display name.
            handleSchemeGuestBook(app, activity, prefRef, uri.getQueryParameter("name"), uri.getQueryParameter("avatar"));
        } else if (DEEP_LINK.HOST_GUEST_BOOK_VOTE.equals(host)) {
            handleSchemeGuestBookVote(app, activity);
        } else if (DEEP_LINK.HOST_WEBGAME.equals(host)) {
            handleSchemaWebGame(app, activity, prefRef, uri.getQueryParameter("orientation"));
        } else if (DEEP_LINK.HOST_MUSIC.equals(host)) {
            String itemId = uri.getQueryParameter("itemId");
            String itemName = uri.getQueryParameter("itemName");
            String itemType = uri.getQueryParameter("itemType");
            // itemId, itemName, itemType and ref must all be non-empty. If any one is missing the
            // user gets the generic error instead of a partly filled feed item.
            if (TextUtils.isEmpty(itemId) || TextUtils.isEmpty(itemName) || TextUtils.isEmpty(itemType) || TextUtils.isEmpty(prefRef)) {
                activity.showToast(R.string.e601_error_but_undefined);
            } else {
                handleSchemeMusic(activity, app, prefRef, itemId, itemName, itemType);
            }
        } else if (DEEP_LINK.HOST_SPONSOR.equals(host)) { // them tai tro
            String id = uri.getQueryParameter("id");
            // timeout and amount are parsed with -1 and 0 as the default arguments handed to the
            // parser. The sponsor web view receives ref, id and both numbers.
            int timeout = ConvertHelper.parserIntFromString(uri.getQueryParameter("timeout"), -1);
            int ads = ConvertHelper.parserIntFromString(uri.getQueryParameter("amount"), 0);
            UrlConfigHelper.getInstance(app).gotoWebViewSponsor(app, activity, prefRef, id, timeout, ads);
        } else if (DEEP_LINK.HOST_BROWSER.equals(host)) {
            handleSchemaBrowser(activity, prefRef);
        } else if (DEEP_LINK.HOST_NOTE.equals(host)) {
            handleSchemaNote(app, activity);
        } else if (DEEP_LINK.HOST_CALL_SUBSRIPTION.equals(host)) {
            // The call subscription host reads src, not ref; handleSchemaCallSubscription compares
            // it with the text 1.
            handleSchemaCallSubscription(app, activity, uri.getQueryParameter("src"));
        } else if (DEEP_LINK.HOST_DISCOVER.equals(host)) {
            handleSchemaDiscover(app, activity);
        } else if (DEEP_LINK.HOST_SURVEY.equals(host)) {
            // backConfirm defaults to true. A value of 1 keeps it true, any other integer makes it
            // false, and a non-numeric value is caught and restores true. ads defaults to the text
            // 0 before it is parsed.
            boolean backConfirm = true;
            try {
                if (uri.getQueryParameter("backConfirm") != null) {
                    if (Integer.parseInt(uri.getQueryParameter("backConfirm")) == 1) {
                        backConfirm = true;
                    } else {
                        backConfirm = false;
                    }
                }
            } catch (Exception e) {
                backConfirm = true;
            }
            String ads = uri.getQueryParameter("ads");
            if (TextUtils.isEmpty(ads)) {
                ads = "0";
            }
            handleSchemaSurvey(app, activity, prefRef, backConfirm, Integer.parseInt(ads));
        } else if (DEEP_LINK.HOST_CALL_MOCHA.equals(host)) {
            handleSchemaCallFree(app, activity, prefRef);
        } else if (DEEP_LINK.HOST_CHAT.equals(host)) {
            handleSchemaChat(app, activity, prefRef);
        } else if (DEEP_LINK.HOST_REGISTER_AVNO.equals(host)) {
            handleSchemaRegisterAVNO(app, activity, prefRef);
        } else if (DEEP_LINK.HOST_SONTUNG83.equals(host)) {
            handleSchemaSonTung83(app, activity, prefRef);
        } else if (DEEP_LINK.HOST_AVNO.equals(host)) {
            handleSchemaManageAVNO(app, activity, prefRef);
        } else if (DEEP_LINK.HOST_MOCHA_VIDEO.equals(host)) {
            handleSchemaMochaVideoWeb(app, activity, prefRef);
        } else if (DEEP_LINK.HOST_BROADCAST_CHANGE_NUMBER.equals(host)) {
            handleSchemaBroadcastChangeNumber(app, activity);
        } else if (DEEP_LINK.HOST_CALLOUT_GUIDE.equals(host)) {
            handleSchemaCalloutGuide(app, activity);
        } else if (DEEP_LINK.HOST_CHARGE_MONEY.equals(host)) {
            handleSchemaChargeMoney(app, activity);
        } else if (DEEP_LINK.HOST_UPLOAD_VIDEO.equals(host)) {
            handleSchemaUploadVideo(app, activity);
        } else if (DEEP_LINK.HOST_CHANNEL_VIDEO.equals(host)) {
            handleSchemaChannelVideo(app, activity, prefRef);
        } else if (DEEP_LINK.HOST_REGISTER_VIP.equals(host)) {
            handleRegisterVip(app, activity);
        } else if (DEEP_LINK.HOST_CALL_OUT.equals(host)) {
            // For the callout host ref is the number to call; self-calls and invalid numbers are
            // rejected in handleCallOut.
            handleCallOut(app, activity,prefRef);
        } else if (DEEP_LINK.HOST_CHANGE_CONTACT.equals(host)) {
            // newNum and oldNum are passed as raw strings; handleChangeContact decides whether
            // both are present.
            String newNumber_edit = uri.getQueryParameter("newNum");
            String oldNumber_edit = uri.getQueryParameter("oldNum");
            handleChangeContact(app, activity, newNumber_edit, oldNumber_edit);
        } else if (DEEP_LINK.HOST_FAKE_MO.equals(host)) {
            String title = uri.getQueryParameter("title");
            String message = uri.getQueryParameter("msg");
            String cmd = uri.getQueryParameter("cmd");
            String reMsg = uri.getQueryParameter("reMsg");
            // A missing reMsg is replaced by the VIP reconfirm resource text, so handleFakeMO
            // always has text for the second confirmation.
            if (TextUtils.isEmpty(reMsg)) {
                reMsg = app.getResources().getString(R.string.register_vip_reconfirm);
            }
            handleFakeMO(app, activity, title, message, cmd, reMsg);
        } else if (DEEP_LINK.HOST_GAME_IQ.equals(host)) {
            handleGameIQ(app, activity, prefRef);
        } else if (DEEP_LINK.HOST_SET_CALLED_LIMITED.equals(host)) {
            String msg = uri.getQueryParameter("msg");
            handleSetCalledLimited(app, activity, prefRef, msg);
        } else if (DEEP_LINK.HOST_INTRO.equals(host)) {
            handleIntro(app, activity, prefRef);
        } else if (DEEP_LINK.HOST_SET_CALLOUT_FREE.equals(host)) {
            String msg = uri.getQueryParameter("msg");
            handleSetCalloutFree(app, activity, prefRef, msg);
        } else if (DEEP_LINK.HOST_REGISTER_PKG.equals(host)) {
            String mContent = uri.getQueryParameter("content");
            // register_pkg and cancel_pkg share handlePackageCall and differ only in the
            // isRegister flag. ref is the package id and content is the dialog message.
            handlePackageCall(app, activity, prefRef, mContent, true);
        } else if (DEEP_LINK.HOST_CANCEL_PKG.equals(host)) {
            String mContent = uri.getQueryParameter("content");
            handlePackageCall(app, activity, prefRef, mContent, false);
        } else if (DEEP_LINK.HOST_CALL_NOW.equals(host)) {
            handleCallNow(app, activity);
        } else if (DEEP_LINK.HOST_BACKUP.equals(host)) {
            handleBackup(activity);
        } else if (DEEP_LINK.HOST_CHANGE_NUMBER.equals(host)) {
            handleChangeNumber(app, activity);
        } else if (DEEP_LINK.HOST_TAB_SETUP.equals(host)) {
            handleTabSetup(activity);
        } else if (DEEP_LINK.HOST_LOGIN.equals(host)) {
            handleLogin(app, activity);
        } else if (DEEP_LINK.HOST_SELFCARE.equals(host)) {
            handleSchemeSelfcare(app, activity, path, prefRef);
        } else if (DEEP_LINK.HOST_MUSIC_KEENG.equals(host)) {
            // go to music (keeng)
            handleSchemaMusicKeeng(app, activity, uri);
        } else if (DEEP_LINK.HOST_NETNEWS.equals(host)) {
            // go to netnews (keeng)
            handleSchemaNetNews(app, activity, uri);
        } else if (DEEP_LINK.HOST_MY_VOUCHER.equals(host)) {
            // Both voucher hosts show the login dialog to anonymous users. listvoucher opens the
            // home voucher screen at tab 0, myvoucher opens the user's own vouchers.
            if (app.getReengAccountBusiness().isAnonymousLogin()) {
                activity.showDialogLogin();
            } else {
                SCVoucherActivity.startActivityMyVoucher(activity);
            }
        } else if (DEEP_LINK.HOST_LIST_VOUCHER.equals(host)) {
            if (app.getReengAccountBusiness().isAnonymousLogin()) {
                activity.showDialogLogin();
            } else {
                SCVoucherActivity.startActivityForHomeVoucher(0, activity);
            }
        } else if (DEEP_LINK.HOST_GAME_MY_LUCK.equals(host)) {
            handleGameMyLuck(app, activity, prefRef);
        } else if (DEEP_LINK.HOST_BACK.equals(host)) {
            // The back host finishes the calling activity, which returns the user to whatever is
            // below it in the task.
            activity.finish();
        } else if (DEEP_LINK.HOST_AMBASSADOR.equals(host)) {
            openAmbassador(app, activity);
        } else if (DEEP_LINK.HOST_REFER_FRIEND.equals(host)) {
            handleSchemaReferFriend(app, activity);
        } else if (DEEP_LINK.HOST_WEBGAME_MYID.equals(host)) {
            // permission=1 routes through the permission screen in handleWebGameMyID. ads defaults
            // to the text 0 and is parsed with Integer.parseInt before the call.
            String isDialogPermission = uri.getQueryParameter("permission");
            String ads = uri.getQueryParameter("ads");
            if (TextUtils.isEmpty(ads)) {
                ads = "0";
            }
            handleWebGameMyID(app, activity, prefRef, "1".equals(isDialogPermission), Integer.parseInt(ads));
        } else if (DEEP_LINK.HOST_MYTEL_PAY.equals(host)) {
            // Path /openapp launches an external app by package name. Any other path treats ref as
            // the JSON payload of a payment callback, handled by handleCallBackMytelPay.
            if (DEEP_LINK.PATH_OPEN_MYTEL_PAY.equals(path)) {
                Utilities.openApp(activity, "com.mytelpay.eu");
            } else
                handleCallBackMytelPay(app, activity, prefRef);
        } else if (DEEP_LINK.HOST_WEB_COMIC.equals(host)) {
            handleWebComic(app, activity, prefRef);
        } else if (DEEP_LINK.HOST_VIU_MOVIE.equals(host)) {
            handleViuMovie(app, activity, prefRef);
        } else if (DEEP_LINK.HOST_FRIENDS_AROUND.equals(host)) {
            handleFriendAround(app, activity);
        } else if (DEEP_LINK.HOST_DAILY_QUEST.equals(host)) {
            handlerDailyQuest(activity, prefRef, app);
        } else if (DEEP_LINK.HOST_EKYC.equals(host)) {
            openEKYCFunction(app, activity, prefRef);
        } else if (DEEP_LINK.HOST_FLASH_SALE.equals(host)) {
            activity.startActivity(HomeFlashSaleActivity.getCallingIntent(activity));
        } else if (DEEP_LINK.HOST_NETWORK_TEST.equals(host)) {
            activity.startActivity(new Intent(activity, MainNetworkTestActivity.class));
        } else if (DEEP_LINK.HOST_MYTEL.equals(host)) {
            // The community id is whatever remains of the full URI string after a fixed https
            // prefix literal is removed. If the literal does not occur, the whole string is used.
            // The Uri overload does not check the scheme, so this branch handles a web host passed
            // in directly.
            handleJoinCommunity(activity, uri.toString().replace("https://mytelsupperapp.mytel.com.mm/community/", ""));
        } else if (DEEP_LINK.HOST_SUB_PLAN.equals(host)) {
            activity.startActivity(new Intent(activity, ModuleFullScreenActivity.class));
        } else {
            // Any host not matched above, including a null one, shows the update dialog.
            activity.showDialogUpdate();
        }
    }

    public void openSchemaDeepLink(BaseSlidingFragmentActivity activity, Uri uri) {
        String func = uri.getQueryParameter("func");
        String value = uri.getQueryParameter("param");

        String schema = "";
        if (!TextUtils.isEmpty(value)) {
            if (!TextUtils.isEmpty(func)) {
                schema = DEEP_LINK.SCHEME + "://" + func + "?" + value;
            }
        } else if (!TextUtils.isEmpty(func)) {
            if (func.equals("homevideo")) {
                schema = DEEP_LINK.SCHEME + "://home/video";
            } else
                schema = DEEP_LINK.SCHEME + "://" + func;
        }
        // The rewritten link goes through the singleton's Uri overload, so it gets the same
        // account check and analytics label as any other link.
        if (!TextUtils.isEmpty(schema)) {
            Uri uriNew = Uri.parse(schema);
            DeepLinkHelper.getInstance().openSchemaLink(activity, uriNew, null, null);
        } else {
            activity.showToast(R.string.e666_not_support_function);
        }
    }

    /**
     * Opens the eKYC screen directly; the application and ref arguments are not read, and no login
     * check is made here.
     */
    private void openEKYCFunction(ApplicationController app, BaseSlidingFragmentActivity activity, String prefRef) {
        Intent intent = new Intent(activity, MainEKYCActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Anonymous users get the login dialog. Otherwise the user's phone number is appended as
     * partnerUserId with a leading ampersand, so ref is expected to already contain a query part.
     */
    private void handleViuMovie(ApplicationController app, BaseSlidingFragmentActivity activity, String prefRef) {
        if (app.getReengAccountBusiness().isAnonymousLogin()) {
            activity.showDialogLogin();
        } else {
            String phoneNumber = SCUtils.getPhoneNumber();
            String url = prefRef + "&partnerUserId=" + phoneNumber;
            UrlConfigHelper.getInstance(activity).gotoWebViewFullScreen(app, activity, url, false);
        }
    }

    /**
     * Reads the payment callback JSON from ref and sets the activity result. errorCode 200 gives
     * RESULT_OK with is_success true. Any other code gives RESULT_CANCELED with is_success false;
     * this includes a missing code, which optInt reads as 0. Malformed JSON is only printed and no
     * result is set. The result reaches the caller once this activity finishes.
     */
    private void handleCallBackMytelPay(ApplicationController app, BaseSlidingFragmentActivity activity, String prefRef) {
        try {
            JSONObject jsonObject = new JSONObject(prefRef);
            int errorCode = jsonObject.optInt("errorCode");
            String message = jsonObject.optString("message");
            if (errorCode == 200) {
                Intent intent = new Intent();
                intent.putExtra("is_success", true);
                activity.setResult(Activity.RESULT_OK, intent);
            } else {
                Intent intent = new Intent();
                intent.putExtra("is_success", false);
                activity.setResult(Activity.RESULT_CANCELED, intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires checkUserLoginV2. Two remote-config checks run through AdsUtils.checkShowRateAds.
     * If the banner check fails, ads is forced to 0 and that count is passed on. If the
     * interstitial check on the ADS_DEEPLINK_WEBGAME link passes, the variants that carry the ad
     * link are used. In both cases the permission flag chooses WebGamePermissionActivity over the
     * direct web game view, giving four possible targets.
     */
    private void handleWebGameMyID(ApplicationController app, BaseSlidingFragmentActivity activity, String prefRef, boolean isPermission, int ads) {
        if (!app.getReengAccountBusiness().checkUserLoginV2()) {
            activity.showDialogLogin();
        } else {
            String linkAds = FirebaseRemoteConfig.getInstance().getString("ADS_DEEPLINK_WEBGAME");
            String rate = FirebaseRemoteConfig.getInstance().getString("ADS_INTERSTITIAL_RATE");
            if (!AdsUtils.checkShowRateAds(FirebaseRemoteConfig.getInstance().getString("BANNER_WEBGAME_MYID"), "ADS_BANNER_RATE")) {
                ads = 0;
            }
            if (AdsUtils.checkShowRateAds(linkAds, "ADS_INTERSTITIAL_RATE")) {
                if (isPermission) {
                    WebGamePermissionActivity.startActivityWithAds(activity, prefRef, linkAds);
                } else {
                    UrlConfigHelper.getInstance(activity).gotoWebGameMyIDAds(app, activity, prefRef, linkAds, ads);
                }
            } else {
                if (isPermission) {
                    WebGamePermissionActivity.startActivity(activity, prefRef);
                } else {
                    UrlConfigHelper.getInstance(activity).gotoWebGameMyID(app, activity, prefRef, ads);
                }
            }
        }
    }

    /**
     * Builds the ambassador web URL and opens it full screen. It carries the current phone number
     * in two forms, phoneNumber steered toward a leading 95 and code toward a leading 0, plus the
     * self-care access token. Both forms start from the same SCUtils.getPhoneNumber value.
     */
    public static void openAmbassador(ApplicationController app, BaseSlidingFragmentActivity activity) {
        String phoneNumber = SCUtils.getPhoneNumber();
        String code = SCUtils.getPhoneNumber();
        String token = SelfCareAccountApi.getInstant(app).getAccessToken();
        // Worked cases. 0912345 gives phoneNumber 95912345 and code 0912345. 95912345 keeps
        // phoneNumber and turns code into 0912345. +95912345 skips this step, and the next branch
        // makes code 0912345 and drops the plus sign from phoneNumber, giving 95912345.
        if (phoneNumber.startsWith("0")) {
            phoneNumber = phoneNumber.replaceFirst("0", "95");
        }
        if (code.startsWith("+95")) {
            code = "0" + code.substring(3);
            phoneNumber = phoneNumber.substring(1);
        } else {
            if (code.startsWith("95")) {
                code = code.replaceFirst("95", "0");
            }
        }
        String url = "https://ambassador.example/#!/home?code=" + code + "&phoneNumber=" + phoneNumber + "&token=" + token;
        UrlConfigHelper.getInstance(activity).gotoWebViewFullScreen(app, activity, url, true);
    }

    /**
     * Anonymous users get the login dialog; everyone else goes straight to the lucky-draw screen.
     * ref is not read.
     */
    private void handleGameOkMytel(ApplicationController app, BaseSlidingFragmentActivity activity, String prefRef) {
        if (app.getReengAccountBusiness().isAnonymousLogin()) {
            activity.showDialogLogin();
        } else {
            SCUtils.openLuckyDraw(activity);
        }
    }

    /**
     * Sends the user's name, phone, email and account id to the comic web view. Anonymous users
     * get the login dialog. A ref whose host is not the single accepted comic host, compared
     * case-insensitively, gets the not-supported toast. Name and email come from preferences when
     * both are cached; otherwise they are fetched from the self-care account API and cached.
     */
    private void handleWebComic(ApplicationController app, BaseSlidingFragmentActivity activity, String prefRef) {
        if (app.getReengAccountBusiness().isAnonymousLogin()) {
            activity.showDialogLogin();
        } else if (TextUtils.isEmpty(prefRef) || !"putetcomics.com".equalsIgnoreCase(Uri.parse(prefRef).getHost())) {
            // The name, phone and email go only to the comic site (WebViewActivity.URL_PUTET_COMIC).
            activity.showToast(R.string.e666_not_support_function);
        } else {
            String email = app.getPref().getString("SC_EMAIL", "");
            String fullName = app.getPref().getString("SC_FULL_NAME", "");
            // An empty value in either cache triggers the request. A user who has a name but no
            // email is fetched again on every call, because the fetched empty email is cached as
            // empty.
            if (TextUtils.isEmpty(email) || TextUtils.isEmpty(fullName)) {
                activity.showLoadingDialog(activity.getString(R.string.loading), "");
                SCAccountCallback.SCAccountApiListener callbackApi = new SCAccountCallback.SCAccountApiListener() {
                    @Override
                    public void onSuccess(String response) throws JSONException {
                        // The response is handled inside runOnUiThread, so the dialog and the
                        // navigation run on the main thread. It reads result.fullName and scans
                        // contactMediums for entries whose type is email, ignoring case.
                        activity.runOnUiThread(() -> {
                            activity.hideLoadingDialog();
                            try {
                                JSONObject jsonObject = (new JSONObject(response)).optJSONObject("result");
                                String fullName = jsonObject.optString("fullName");
                                JSONArray contactMediums = jsonObject.optJSONArray("contactMediums");
                                String email = "";
                                if (contactMediums != null) {
                                    // Each email entry overwrites the previous one, so with two
                                    // email entries the last one in the array is used. With none,
                                    // email stays empty.
                                    for(int i = 0 ; i < contactMediums.length() ; i++) {
                                        JSONObject object = contactMediums.getJSONObject(i);
                                        if (object != null && object.optString("type").toLowerCase().equals("email")) {
                                            JSONObject emailValue = object.optJSONObject("medium");
                                            email = emailValue.optString("emailAddress");
                                            if (email == null) email = "";
                                        }
                                    }
                                }
                                // Caching here lets later calls skip the request when both values
                                // are non-empty; apply writes to disk asynchronously.
                                app.getPref().edit().putString("SC_EMAIL", email).putString("SC_FULL_NAME", fullName).apply();
                                String requestUrl = buildUrlComic(prefRef, email, fullName);
                                UrlConfigHelper.getInstance(activity).gotoWebViewFullScreen(app, activity, requestUrl, false);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        });
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        // An error only hides the loading dialog; the user sees no message and no
                        // web view.
                        activity.hideLoadingDialog();
                    }
                };
                SelfCareAccountApi.getInstant(app).getInfoAccount(callbackApi);
            } else {
                String requestUrl = buildUrlComic(prefRef, email, fullName);
                UrlConfigHelper.getInstance(activity).gotoWebViewFullScreen(app, activity, requestUrl, false);
            }
        }
    }

    /**
     * A null ref selects quest id 0. Otherwise ref must be a decimal integer, because
     * Integer.valueOf throws on anything else.
     */
    public void handlerDailyQuest(BaseSlidingFragmentActivity activity, String prefRef, ApplicationController app) {
        int id = prefRef != null ? Integer.valueOf(prefRef) : 0;
        new SCDailyQuestDialog(activity, id, app).show();
    }

    /**
     * Appends name, phone, email and my_id, each URI-encoded, after ref with leading ampersands,
     * so ref must already carry a query. A ref ending in ?a=1 with the name An gives
     * ?a=1&name=An&phone=…&email=…&my_id=…. my_id is empty when there is no current self-care
     * account.
     */
    private String buildUrlComic(String prefRef, String email, String fullName) {
        return new StringBuilder(prefRef).append("&name=" + Uri.encode(fullName))
                .append("&phone=" + Uri.encode(SCUtils.getPhoneNumber()))
                .append("&email=" + Uri.encode(email))
                .append("&my_id=" + Uri.encode(SCUtils.getCurrentAccount() == null ? "" : SCUtils.getCurrentAccount().getId())).toString();
    }

    /**
     * Anonymous users get the login dialog; others open one fixed web address full screen. ref is
     * not read.
     */
    private void handleWebTube(ApplicationController app, BaseSlidingFragmentActivity activity, String prefRef) {
        if (app.getReengAccountBusiness().isAnonymousLogin()) {
            activity.showDialogLogin();
        } else {
            UrlConfigHelper.getInstance(activity).gotoWebViewFullScreen(app, activity, "http://webtube.example/", true);
        }
    }

    /**
     * Builds the game link by appending /ANDROID/ and the self-care access token to ref, so ref
     * path/game with token T gives path/game/ANDROID/T. If the interstitial check on
     * ADS_DEEPLINK_MYLUCK passes, the full-screen view with the ad link and a banner count of 0
     * opens. Otherwise the plain full-screen view opens.
     */
    private void handleGameMyLuck(ApplicationController app, BaseSlidingFragmentActivity activity, String prefRef) {
        if (app.getReengAccountBusiness().isAnonymousLogin()) {
            activity.showDialogLogin();
        } else {
            String token = SelfCareAccountApi.getInstant(app).getAccessToken();
            String linkGame = prefRef + "/ANDROID/" + token;
            String linkAds = FirebaseRemoteConfig.getInstance().getString("ADS_DEEPLINK_MYLUCK");
            String rate = FirebaseRemoteConfig.getInstance().getString("ADS_INTERSTITIAL_RATE");
            if (AdsUtils.checkShowRateAds(linkAds, "ADS_INTERSTITIAL_RATE")) {
                UrlConfigHelper.getInstance(activity).gotoWebViewFullScreenAds(app, activity, linkGame, false, linkAds, 0, false);
            } else {
                UrlConfigHelper.getInstance(activity).gotoWebViewFullScreen(app, activity, linkGame, false);
            }
        }
    }

    /**
     * Order of attempts. First ref goes to Utilities.processOpenLink, and the method stops if that
     * reports it handled the link. Then, only when the music tab is enabled, singerid, topicid and
     * tophitid are tried in that order, and the first that parses to a positive long opens its
     * detail screen. If nothing opens, the not-supported toast is shown.
     */
    private void handleSchemaMusicKeeng(ApplicationController app, BaseSlidingFragmentActivity activity, Uri uri) {
        if (uri != null) {
            String ref = uri.getQueryParameter(DEEP_LINK.PARAM_REF);
            if (!TextUtils.isEmpty(ref)) {
                if (Utilities.processOpenLink(app, activity, ref)) {
                    return;
                }
            }
            if (app.getConfigBusiness().isEnableTabMusic()) {
                String singerId = uri.getQueryParameter(DEEP_LINK.PARAM_SINGER_ID);
                if (!TextUtils.isEmpty(singerId)) {
                    long id = 0;
                    // Parse failures are swallowed and leave id at 0, which the id > 0 check
                    // treats as no id, so the next parameter is tried.
                    try {
                        id = Long.parseLong(singerId);
                    } catch (Exception e) {
                    }
                    if (id > 0) {
                        Topic singer = new Topic();
                        singer.setSingerId(id);
                        activity.gotoSingerDetail(singer);
                        return;
                    }
                }
                String topicId = uri.getQueryParameter(DEEP_LINK.PARAM_TOPIC_ID);
                if (!TextUtils.isEmpty(topicId)) {
                    long id = 0;
                    try {
                        id = Long.parseLong(topicId);
                    } catch (Exception e) {
                    }
                    if (id > 0) {
                        Topic topic = new Topic();
                        topic.setId(id);
                        activity.gotoTopicDetail(topic);
                        return;
                    }
                }
                String tophitId = uri.getQueryParameter(DEEP_LINK.PARAM_TOPHIT_ID);
                if (!TextUtils.isEmpty(tophitId)) {
                    long id = 0;
                    try {
                        id = Long.parseLong(tophitId);
                    } catch (Exception e) {
                    }
                    if (id > 0) {
                        Topic topic = new Topic();
                        topic.setId(id);
                        activity.gotoTopHitDetail(topic);
                        return;
                    }
                }
            }
        }
        activity.showToast(R.string.e666_not_support_function);
    }

    /**
     * Only the ref route exists here. If ref is missing, or processOpenLink does not handle it,
     * the not-supported toast is shown.
     */
    private void handleSchemaNetNews(ApplicationController app, BaseSlidingFragmentActivity activity, Uri uri) {
        if (uri != null) {
            String ref = uri.getQueryParameter(DEEP_LINK.PARAM_REF);
            if (!TextUtils.isEmpty(ref)) {
                if (Utilities.processOpenLink(app, activity, ref)) {
                    return;
                }
            }
        }
        activity.showToast(R.string.e666_not_support_function);
    }

    /**
     * Maps a self-care path to a screen. Most branches pass a fragment type code, sometimes with
     * an SCBundle, to doSelfcareFragment; others open a dialog, a web page or a manager. Users who
     * fail checkUserLoginV2 get the login dialog instead. An unmatched path does nothing.
     */
    private void handleSchemeSelfcare(ApplicationController app, BaseSlidingFragmentActivity activity, String path, String refParam) {
        if (!app.getReengAccountBusiness().checkUserLoginV2()) {
            activity.showDialogLogin();
        } else if (path.equals(DEEP_LINK.PATH_OPEN_DIALOG_MYTEL_PAY)) {
            TabHomeUtils.handleClickMytelPay(app, activity);
        } else if (path.equals(DEEP_LINK.PATH_LOYALTY)) {
            doSelfcareFragment(activity, 13, null);
        } else if (path.equals(DEEP_LINK.PATH_PACKAGES)) {
            doSelfcareFragment(activity, 10, new SCBundle(0));
            // The packages branch logs package_tab_click after opening the tab; the
            // pay-as-you-want branch logs its own event the same way.
            InsiderUtils.logEvent(app, "package_tab_click", null);
        } else if (path.equals(DEEP_LINK.PATH_VAS)) {
            // The VAS tab opens only when no ref is given; with a ref the method returns and
            // nothing happens.
            if (refParam == null) {
                doSelfcareFragment(activity, 10, new SCBundle(1));
            } else {
                return;
            }
        } else if (path.equals(DEEP_LINK.PATH_MYSHARE)) {
            doSelfcareFragment(activity, 14, null);
        } else if (path.equals(DEEP_LINK.PATH_MYCREDIT)) {
            doSelfcareFragment(activity, 16, null);
        } else if (path.equals(DEEP_LINK.PATH_CHARGE_HISTORY)) {
            doSelfcareFragment(activity, 2, new SCBundle(1));
        } else if (path.equals(DEEP_LINK.PATH_ACCOUNT_DETAIL)) {
            doSelfcareFragment(activity, 2, null);
        } else if (path.equals(DEEP_LINK.PATH_STORE)) {
            doSelfcareFragment(activity, 6, null);
        } else if (path.equals(DEEP_LINK.PATH_ALL_PACKAGE)) {
            doSelfcareFragment(activity, 9, new SCBundle(5));
        } else if (path.equals(DEEP_LINK.PATH_PACKAGE)) {
            // The single-package path shows a detail dialog for the package id in ref instead of
            // opening a tab.
            new PackageDetailDialogV2(activity, refParam).show();
        } else if (path.equals(DEEP_LINK.PATH_PAW)) {
            doSelfcareFragment(activity, 20, new SCBundle(0));
            InsiderUtils.logEvent(ApplicationController.self(), "infinity_plan_tab_click", null);
        } else if (path.equals(DEEP_LINK.PATH_DATA_SHARE)) {
            doSelfcareFragment(activity, 24, null);
        } else if (path.equals(DEEP_LINK.PATH_REGISTRATION)) {
            SCUtils.openWapUpdateInfo(activity);
        } else if (path.equals(DEEP_LINK.PATH_FTTH)) {
            doSelfcareFragment(activity, 25, new SCBundle(0));
        } else if (path.equals(DEEP_LINK.PATH_TOPUP)) {
            doSelfcareFragment(activity, 4, null);
        } else if (path.equals(DEEP_LINK.PATH_TELECOM_REWARD)) {
            // The reward tab index comes from ref only when ref is all digits. ref 2 selects tab
            // 2, while an empty or non-numeric ref selects tab 0.
            int tab = !TextUtils.isEmpty(refParam) && TextUtils.isDigitsOnly(refParam) ? Integer.parseInt(refParam) : 0;
            doSelfcareFragment(activity, 17, new SCBundle(tab));
        } else if (path.equals(DEEP_LINK.PATH_FTTH_HOME)) {
            doSCFTTHHome(activity, refParam);
        } else if (path.equals(DEEP_LINK.PATH_MY_HOME)) {
            MyHomeManager.getInstance().clickMyHomeFunc(activity);
        } else if (path.equals(DEEP_LINK.PATH_VOICE_SHARE)) {
            doVoiceShareActivity(app, activity);
        } else if (path.equals(DEEP_LINK.PATH_LEADER_BOARD)) {
            doSelfcareFragment(activity, 2, new SCBundle(2));
        }
    }

    /**
     * Anonymous users are sent through loginFromAnonymous rather than the login dialog used
     * elsewhere; others open the voice-share screen.
     */
    private void doVoiceShareActivity(ApplicationController app, BaseSlidingFragmentActivity activity) {
        if(app.getReengAccountBusiness().isAnonymousLogin()){
            activity.loginFromAnonymous();
        } else{
            SCVoiceShareActivity.open(activity);
        }
    }


    /**
     * Without a ref the FTTH manager decides what to open. With any ref, whatever its value, the
     * FTTH screen opens at fragment key 10.
     */
    private void doSCFTTHHome(BaseSlidingFragmentActivity activity, String refParam) {
        if (Utilities.isEmpty(refParam)) {
            FTTHManager.getInstance().clickFtthHomeFunc(activity);
        } else {
            Intent intent = new Intent(activity, FTTHActivity.class);
            intent.putExtra("fragment_key", 10);
            activity.startActivity(intent);
        }
    }

    /**
     * If the caller is already TabSelfCareActivity, the tab is switched in place with the data in
     * a bundle. Otherwise a new TabSelfCareActivity starts with TYPE and DATA extras. object must
     * be Serializable or null because both routes cast it; callers here pass SCBundle or null. A
     * null activity is ignored.
     */
    private void doSelfcareFragment(BaseSlidingFragmentActivity activity, int typeFragment, Object object) {
        if (activity != null) {
            if(activity instanceof TabSelfCareActivity){
                Bundle bundle = new Bundle();
                bundle.putSerializable("DATA", (Serializable) object);
                ((TabSelfCareActivity) activity).goNextTab(typeFragment, bundle);
            } else {
                Intent intent = new Intent(activity, TabSelfCareActivity.class);
                intent.putExtra("TYPE", typeFragment);
                intent.putExtra("DATA", (Serializable) object);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Only anonymous users are sent to login; a logged-in user sees nothing happen.
     */
    private void handleLogin(ApplicationController app, BaseSlidingFragmentActivity activity) {
        if (app.getReengAccountBusiness().isAnonymousLogin()) {
            activity.loginFromAnonymous();
        }
    }

    /**
     * Opens settings at fragment 20.
     */
    private void handleTabSetup(BaseSlidingFragmentActivity activity) {
        NavigateActivityHelper.navigateToSettingActivity(activity, 20);
    }

    /**
     * Opens the change-number screen when the account allows it; otherwise the not-supported
     * toast.
     */
    private void handleChangeNumber(ApplicationController app, BaseSlidingFragmentActivity activity) {
        if (app.getReengAccountBusiness().isEnableChangeNumber()) {
            Intent intent = new Intent(activity, ChangeNumberActivity.class);
            activity.startActivity(intent, true);
        } else {
            activity.showToast(R.string.e666_not_support_function);
        }
    }

    /**
     * Opens the contact list at fragment 5; no call is placed here.
     */
    private void handleCallNow(ApplicationController app, BaseSlidingFragmentActivity activity) {
        NavigateActivityHelper.navigateToContactList(activity, 5);
    }

    /**
     * Shows a confirm dialog titled for register or cancel, with the content parameter as the
     * message. Confirming shows a loading dialog and calls AVNOHelper. Either outcome hides the
     * dialog and toasts the server message, and success also posts an AVNOManagerMessage on the
     * default EventBus for subscribers. Dismissing the dialog sends nothing.
     */
    private void handlePackageCall(ApplicationController application, BaseSlidingFragmentActivity activity, final String packageId, String content, final boolean isRegister) {
        Resources res = activity.getResources();
        final DialogConfirm dialogConfirm = new DialogConfirm(activity, true);
        dialogConfirm.setTitle(isRegister ? R.string.title_confirm_register_pkg_avno : R.string.title_confirm_cancel_pkg_avno);
        dialogConfirm.setMessage(content);
        dialogConfirm.setPositiveLabel(res.getString(R.string.confirm));
        dialogConfirm.setNegativeLabel(res.getString(R.string.cancel));
        dialogConfirm.setPositiveListener(new PositiveListener<Object>() {
            @Override
            public void onPositive(Object result) {
                activity.showLoadingDialog("", R.string.loading);
                AVNOHelper.getInstance(application).actionPackageAVNO(isRegister, packageId, new AVNOHelper.ActionPackageAVNOListener() {
                    @Override
                    public void onActionPackageSuccess(String msg) {
                        activity.hideLoadingDialog();
                        activity.showToast(msg);
                        EventBus.getDefault().post(new AVNOManagerFragmentNew.AVNOManagerMessage());
                    }

                    @Override
                    public void onActionPackageError(int errorCode, String msg) {
                        activity.hideLoadingDialog();
                        activity.showToast(msg);

                    }
                });
            }
        });
        dialogConfirm.show();
    }

    /**
     * When call-out is enabled, opens contact selection with an empty member list, action type 46,
     * and the package id and message from the link; otherwise the not-supported toast.
     */
    private void handleSetCalloutFree(ApplicationController app, BaseSlidingFragmentActivity activity, String packageId, String msg) {
        if (app.getReengAccountBusiness().isEnableCallOut()) {
            Intent intent = new Intent(activity, ChooseContactActivity.class);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("list_member", new ArrayList<String>());
            bundle.putInt("action_type", 46);
            bundle.putString("package_id", packageId);
            bundle.putString("msg", msg);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            activity.showToast(R.string.e666_not_support_function);
        }
    }

    /**
     * Formats the URL first. If the result contains the domain text checked here and
     * appInstalledOrNot reports the checked package installed, the URL is opened through that
     * app's own scheme in a new, cleared task. An exception while starting falls through to the
     * regular route: convert with UrlConfigHelper.getUriWebView and open with
     * navigateToActionView.
     */
    private void handleSchemaBrowser(BaseSlidingFragmentActivity activity, String url) {
        if (TextUtils.isEmpty(url)) {
            activity.showToast(R.string.e601_error_but_undefined);
        } else {
            String encodeUrl = Utilities.formatUrl(url, false);
            if (encodeUrl.contains("keeng.vn") && ViewUtils.appInstalledOrNot(activity, "com.vttm.keeng")) {
                Log.i(TAG, "URL: " + encodeUrl);
                try {
                    Uri uri = Uri.parse("keeng://url?target=" + encodeUrl);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                    return;
                } catch (Exception ex) {
                }
            }
            Uri uri = UrlConfigHelper.getInstance(activity).getUriWebView(encodeUrl);
            NavigateActivityHelper.navigateToActionView(activity, uri);
        }
    }

    /**
     * Wraps the link data in a feed item and hands it to EventOnMediaHelper.handleClickMediaItem,
     * which decides what to open and calls back into the listener below. Only the album and
     * process-link callbacks act here; the others have empty bodies.
     */
    private void handleSchemeMusic(BaseSlidingFragmentActivity activity, final ApplicationController application, String url, String itemId, String itemName, String itemType) {
        Log.i(TAG, "url: " + url);
        final FeedModelOnMedia feedModelOnMedia = new FeedModelOnMedia();
        FeedContent feedContent = new FeedContent();
        feedContent.setUrl(url);
        feedContent.setItemType(itemType);
        feedContent.setItemId(itemId);
        feedContent.setItemName(itemName);
        feedContent.setCountLike(-1);// url -> ko hien thi like
        feedModelOnMedia.setFeedContent(feedContent);
        final EventOnMediaHelper eventOnMediaHelper = new EventOnMediaHelper(activity);
        final OnMediaInterfaceListener connectionFeedInterface = new OnMediaInterfaceListener() {
            @Override
            public void navigateToAlbum(FeedModelOnMedia feed) {
                // The album route stores the feed as the current play list in the feed business,
                // then starts the content screen with type 8 and the feed as feeds_data.
                application.getFeedBusiness().setFeedPlayList(feed);
                Intent intent = new Intent(activity, OnMediaActivityNew.class);
                intent.putExtra("type_fragment", 8);
                intent.putExtra("data", url);
                intent.putExtra("feeds_data", (Serializable) feed);
                activity.startActivity(intent, true);
            }

            @Override
            public void navigateToProcessLink(FeedModelOnMedia feed) {
                // Process-link opens the feed content's link through processOpenLink with the
                // extra flag set to true.
                Utilities.processOpenLink(application, activity, feed.getFeedContent().getLink(), true);
            }

            @Override
            public void navigateToComment(FeedModelOnMedia feed) {
            }

            @Override
            public void navigateToListShare(String rowID) {
            }

            @Override
            public void navigateToVideoView(FeedModelOnMedia feed) {

            }

            @Override
            public void navigateToMovieView(FeedModelOnMedia feed) {

            }

            @Override
            public void navigateToWebView(FeedModelOnMedia feedModelOnMedia) {
            }

        };
        // Menu id 135 is the only case handled. The entry is cast to the feed model and passed to
        // the exit-listen-together popup handler with the same listener.
        ClickListener.IconListener iconListener = new ClickListener.IconListener() {

            @Override
            public void onIconClickListener(View view, Object entry, int menuId) {
                switch (menuId) {
                    case 135:
                        FeedModelOnMedia feedModelOnMedia = (FeedModelOnMedia) entry;
                        eventOnMediaHelper.handleClickPopupExitListenTogether(feedModelOnMedia, connectionFeedInterface);
                        break;
                }
            }
        };
        eventOnMediaHelper.handleClickMediaItem(feedModelOnMedia, connectionFeedInterface, iconListener);
    }

    /**
     * Opens the content screen at type 9 with a preview and a request to fetch details for the ref
     * URL. Only the feed content is sent, as content_data; the wrapping feed model is not passed
     * on.
     */
    private void handleSchemeOnMedia(BaseSlidingFragmentActivity activity, String prefRef) {
        Log.i(TAG, "ref: " + prefRef);
        FeedModelOnMedia feedModelOnMedia = new FeedModelOnMedia();
        FeedContent feedContent = new FeedContent();
        feedContent.setUrl(prefRef);
        feedContent.setCountLike(-1);// url -> ko hien thi like
        feedModelOnMedia.setFeedContent(feedContent);

        Intent intent = new Intent(activity, OnMediaActivityNew.class);
        intent.putExtra("type_fragment", 9);
        intent.putExtra("show_preview", true);
        intent.putExtra("data", prefRef);
        intent.putExtra("content_data", feedContent);
        intent.putExtra("get_detail_url", true);
        activity.startActivity(intent, true);
    }

    /**
     * Decodes the Base64 rowid with flags 0, which is Base64.DEFAULT. If decoding fails the error
     * is logged and the screen still opens, with an empty row id.
     */
    private void handleSchemaOnMediaRowId(BaseSlidingFragmentActivity activity, String rowIdBase64) {
        Log.i(TAG, "rowIdBase64: " + rowIdBase64);
        String rowID = "";
        try {
            byte[] decodedBytes = Base64.decode(rowIdBase64, 0);
            rowID = new String(decodedBytes);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
        Log.i(TAG, "rowId: " + rowID);

        Intent intent = new Intent(activity, OnMediaActivityNew.class);
        intent.putExtra("type_fragment", 9);
        intent.putExtra("show_preview", true);
        intent.putExtra("row_id", rowID);
        activity.startActivity(intent, true);
    }

    /**
     * Anonymous users get the login dialog; others open the referral code screen.
     */
    private void handleSchemaReferFriend(ApplicationController app, BaseSlidingFragmentActivity activity) {
        if (app.getReengAccountBusiness().isAnonymousLogin()) {
            activity.showDialogLogin();
        } else
            NavigateActivityHelper.navigateToReferalCode(activity);
    }

    /**
     * Overload used for invalid accounts and other callers that never clear the task.
     */
    private void handleSchemeHome(ApplicationController application, BaseSlidingFragmentActivity activity, String path) {
        handleSchemeHome(application, activity, path, false);
    }

    /**
     * Maps the path to a home tab; tab_home is the default for a null or unknown path. For
     * example, /video gives tab_video and /selfcare gives tab_selfcare. needClearTask only takes
     * effect on the module-activity route for tab_selfcare.
     */
    private void handleSchemeHome(ApplicationController application, BaseSlidingFragmentActivity activity, String path, boolean needClearTask) {
        TabHomeHelper.HomeTab homeTab = TabHomeHelper.HomeTab.tab_home;
        if (DEEP_LINK.PATH_HOME_MESSAGE.equals(path)) {
            homeTab = TabHomeHelper.HomeTab.tab_chat;
        } else if (DEEP_LINK.PATH_HOME_STRANGER.equals(path)) {
            homeTab = TabHomeHelper.HomeTab.tab_stranger;
        } else if (DEEP_LINK.PATH_HOME_ONMEDIA.equals(path)) {
            homeTab = TabHomeHelper.HomeTab.tab_hot;
        } else if (DEEP_LINK.PATH_HOME_MORE.equals(path)) {
            homeTab = TabHomeHelper.HomeTab.tab_more;
        } else if (DEEP_LINK.PATH_HOME_VIDEO.equals(path)) {
            homeTab = TabHomeHelper.HomeTab.tab_video;
        } else if (DEEP_LINK.PATH_HOME_CALL.equals(path)) {
            homeTab = TabHomeHelper.HomeTab.tab_call;
        } else if (DEEP_LINK.PATH_HOME_MOVIE.equals(path)) {
            homeTab = TabHomeHelper.HomeTab.tab_movie;
        } else if (DEEP_LINK.PATH_HOME_MUSIC.equals(path)) {
            homeTab = TabHomeHelper.HomeTab.tab_music;
        } else if (DEEP_LINK.PATH_HOME_NEWS.equals(path)) {
            homeTab = TabHomeHelper.HomeTab.tab_news;
        } else if (DEEP_LINK.PATH_HOME_SELFCARE.equals(path)) {
            homeTab = TabHomeHelper.HomeTab.tab_selfcare;
        }

        // A disabled tab gives the not-supported toast. An enabled, active tab is shown inside the
        // home screen. An enabled but inactive music, video or movie tab goes to the entertainment
        // route, and every other inactive tab goes to ModuleActivity.
        if (TabHomeHelper.isHomeTabEnable(homeTab, application)) {
            if (TabHomeHelper.getInstant(application).isTabActive(homeTab)) {
                navigateToHomeTab(activity, homeTab);
            } else if (homeTab == TabHomeHelper.HomeTab.tab_music || homeTab == TabHomeHelper.HomeTab.tab_video || homeTab == TabHomeHelper.HomeTab.tab_movie) {
                navigateToModuleEntertainmentActivity(activity, homeTab, needClearTask);
            } else {
                navigateToModuleActivity(activity, homeTab, needClearTask);
            }
        } else {
            activity.showToast(R.string.e666_not_support_function);
        }
    }

    /**
     * Starts ModuleActivity with a TYPE code per tab: 12 video, 15 music, 16 movie, 17 news, 14
     * hot, 13 stranger, 18 self-care. Only video also carries POSITION. Tabs not listed start
     * ModuleActivity with no TYPE extra. For self-care with needClearTop, NEW_TASK plus CLEAR_TASK
     * make it the only activity in its task.
     */
    public void navigateToModuleActivity(BaseSlidingFragmentActivity activity, TabHomeHelper.HomeTab type, boolean needClearTop, int position) {
        Intent intent = new Intent(activity, ModuleActivity.class);
        switch (type) {
            case tab_video:
                intent.putExtra("TYPE", 12);
                intent.putExtra("POSITION", position);
                break;
            case tab_music:
                intent.putExtra("TYPE", 15);
                break;
            case tab_movie:
                intent.putExtra("TYPE", 16);
                break;
            case tab_news:
                intent.putExtra("TYPE", 17);
                break;
            case tab_hot:
                intent.putExtra("TYPE", 14);
                break;
            case tab_stranger:
                intent.putExtra("TYPE", 13);
                break;
            case tab_selfcare:
                intent.putExtra("TYPE", 18);
                if (needClearTop) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                break;
            default:
                break;
        }
        activity.startActivity(intent);
    }

    /**
     * Chooses the entertainment type: 4 for video, 3 for music, 1 for movie and 2 for anything
     * else; every case overwrites the initial 4. needClearTop and position are not read.
     */
    public void navigateToModuleEntertainmentActivity(BaseSlidingFragmentActivity activity, TabHomeHelper.HomeTab type, boolean needClearTop, int position) {
        int typeEnter = 4;
        switch (type) {
            case tab_video:
                typeEnter = 4;
                break;
            case tab_music:
                typeEnter = 3;
                break;
            case tab_movie:
                typeEnter = 1;
                break;
            default:
                typeEnter = 2;
                break;
        }
        HomeEntertainmentActivity.getCallingIntent(activity, typeEnter);

    }

    /**
     * This overload and the next default position to 0.
     */
    public void navigateToModuleActivity(BaseSlidingFragmentActivity activity, TabHomeHelper.HomeTab type, boolean needClearTop) {
        navigateToModuleActivity(activity, type, needClearTop, 0);
    }

    public void navigateToModuleEntertainmentActivity(BaseSlidingFragmentActivity activity, TabHomeHelper.HomeTab type, boolean needClearTop) {
        navigateToModuleEntertainmentActivity(activity, type, needClearTop, 0);
    }

    /**
     * Inside HomeActivity the contacts view opens directly. Anywhere else HomeActivity starts
     * fresh in a cleared task with HOME_TAB_CONTACT set to 1.
     */
    private void handleSchemeContact(BaseSlidingFragmentActivity activity) {
        if (activity instanceof HomeActivity) {
            ((HomeActivity) activity).openContacts();
        } else {
            Intent intent = new Intent(activity, HomeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("HOME_TAB_CONTACT", 1);
            intent.putExtras(bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
    }

    /**
     * With no path, settings open at fragment -1. The translate path opens fragment 2 only when
     * isCBNV is true, and -1 otherwise. moreapp opens the more-apps screen, and any other path
     * does nothing.
     */
    private void handleSchemeSetting(ApplicationController application, BaseSlidingFragmentActivity activity, String path, String prefRef) {
        int fragment = -1;
        if (TextUtils.isEmpty(path)) {
            NavigateActivityHelper.navigateToSettingActivity(activity, fragment);
        } else if (DEEP_LINK.PATH_SETTING_TRANSLATE.equals(path)) {
            if (application.getReengAccountBusiness().isCBNV()) {
                fragment = 2;
            }
            Intent intent = new Intent(activity, SettingActivity.class);
            intent.putExtra("fragment", fragment);
            activity.startActivity(intent, true);
        } else if (DEEP_LINK.PATH_SETTING_MORE_APP.equals(path)) {
            NavigateActivityHelper.navigateToMoreApps(activity);
        }
    }

    /**
     * Falls back to the app's download link resource when ref is empty, then shares through
     * FacebookHelper using the activity's callback manager.
     */
    private void handleSchemeShareFacebook(BaseSlidingFragmentActivity activity, String url, String serviceType, String quote) {
        FacebookHelper facebookHelper = new FacebookHelper(activity);
        if (TextUtils.isEmpty(url)) url = activity.getResources().getString(R.string.link_download_mocha);
        facebookHelper.shareContentToFacebook(activity, activity.getCallbackManager(), url, null, null, null, serviceType, quote);
    }

    private void handleSchemeSticker(ApplicationController app, BaseSlidingFragmentActivity activity, String id) {
        Intent intentSticker = new Intent(activity, StickerActivity.class);
        // The id parameter is parsed with 0 as the default argument. When no local sticker
        // collection has that id, the screen opens with collection id 0 and no update flag.
        // Otherwise it gets the collection's server id and its update state.
        StickerCollection currentCollection = app.getStickerBusiness().getStickerCollectionById(TextHelper.parserLongFromString(id, 0));
        if (currentCollection != null) {
            intentSticker.putExtra("sticker_collection_id", currentCollection.getServerId());
            intentSticker.putExtra("update_sticker", currentCollection.isUpdateCollection());
        } else {
            intentSticker.putExtra("sticker_collection_id", 0);
            intentSticker.putExtra("update_sticker", false);
        }
        activity.startActivity(intentSticker);
    }

    /**
     * Needs the stranger tab enabled. If ref, name or avatar is missing, the follow-room settings
     * screen opens at fragment 9. If only user is missing, the room is followed directly. With all
     * four present, the room is followed only when user equals the logged-in JID; otherwise the
     * invalid-user toast shows.
     */
    private void handleSchemeStar(ApplicationController app, BaseSlidingFragmentActivity activity, String url, String name, String avartar, String parent) {
        if (app.getConfigBusiness().isEnableTabStranger()) {
            if (TextUtils.isEmpty(url) || TextUtils.isEmpty(name) || TextUtils.isEmpty(avartar) || TextUtils.isEmpty(parent)) {
                if (TextUtils.isEmpty(url) || TextUtils.isEmpty(name) || TextUtils.isEmpty(avartar)) {
                    Intent followRoomIntent = new Intent(activity, SettingActivity.class);
                    followRoomIntent.putExtra("fragment", 9);
                    activity.startActivity(followRoomIntent, true);
                } else {
                    handleFollowRoom(app, activity, url, name, avartar);
                }
            } else {
                String userLogin = app.getReengAccountBusiness().getJidNumber();
                if (parent.equals(userLogin)) {
                    handleFollowRoom(app, activity, url, name, avartar);
                } else {
                    activity.showToast(R.string.e405_user_invalid);
                }
            }
        } else {
            activity.showToast(R.string.e666_not_support_function);
        }
    }

    /**
     * Wraps the text as a single text message and opens contact selection with action 29 and
     * thread type 0 in a new, cleared task, so the user picks who receives it. The share host
     * passes ref here and forwardmessage passes the message content.
     */
    private void handleSchemeShare(BaseSlidingFragmentActivity activity, String msg) {
        ArrayList<ReengMessage> arrayList = new ArrayList<>();
        ReengMessage message = new ReengMessage();
        message.setMessageType(ReengMessageConstant.MessageType.text);
        message.setContent(msg);
        arrayList.add(message);
        Intent intent = new Intent(activity, ChooseContactActivity.class);
        intent.putExtra("action_type", 29);
        intent.putExtra("thread_type", 0);
        intent.putExtra("array_message", new ReengMessageWrapper(arrayList));
        intent.putExtra("data_show_share_onmedia", false);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent, false);
    }

    /**
     * With no ref, the user's own profile opens. Otherwise the number is looked up among contacts
     * and among known strangers. A contact wins when both exist, and if neither exists the
     * invalid-user toast shows.
     */
    private void handleSchemeProfile(ApplicationController application, BaseSlidingFragmentActivity activity, String name) {
        if (TextUtils.isEmpty(name)) {
            NavigateActivityHelper.navigateToMyProfile(activity);
        } else {
            PhoneNumber phoneNumber = application.getContactBusiness().getPhoneNumberFromNumber(name);
            StrangerPhoneNumber strangerPhoneNumber = application.getStrangerBusiness().getExistStrangerPhoneNumberFromNumber(name);
            if (phoneNumber != null) {
                navigateToFriendDetail(activity, phoneNumber, null);
            } else if (strangerPhoneNumber != null) {
                navigateToFriendDetail(activity, null, strangerPhoneNumber);
            } else {
                activity.showToast(R.string.e405_user_invalid);
            }
        }
    }

    /**
     * Anonymous users are redirected through an intro link, the _MOCHA variant when needAddNumber
     * is true. A logged-in user with no number in ref sees invite friends (type 25) for the shake
     * game, or the referral screen otherwise. A given number is sent a single invite through
     * InviteFriendHelper.
     */
    private void handleSchemeInvite(ApplicationController application, BaseSlidingFragmentActivity activity, String phoneNumber, boolean shakeGame) {
        if (application.getReengAccountBusiness().isAnonymousLogin()) {
            if (application.getReengAccountBusiness().needAddNumber()) {
                openSchemaLink(activity, DEEPLINK_INTRO_ANONYMOUS.INVITE_MOCHA);
            } else {
                openSchemaLink(activity, DEEPLINK_INTRO_ANONYMOUS.INVITE);
            }
        } else if (TextUtils.isEmpty(phoneNumber)) { //ds danh ba
            if (shakeGame) {
                NavigateActivityHelper.navigateToInviteFriends(activity, 25, true);
            } else {
                NavigateActivityHelper.navigateToReferalCode(activity);
            }
        } else {//dang go 1 so ko co trong ds
            ArrayList<String> listNumber = new ArrayList<>();
            listNumber.add(phoneNumber);
            InviteFriendHelper.getInstance().inviteFriends(application, activity, listNumber, true);
        }
    }

    /**
     * Requires the official account id, name and avatar; missing any of them gives the generic
     * error. An existing officer thread is reused or a new one is created, then the chat opens.
     */
    private void handleSchemeOfficialChat(ApplicationController application, BaseSlidingFragmentActivity activity, String name, String friendName, String avatar) {
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(friendName) || TextUtils.isEmpty(avatar)) {
            activity.showToast(R.string.e601_error_but_undefined);
        } else {
            MessageBusiness messageBusiness = application.getMessageBusiness();
            ThreadMessage threadMessage = messageBusiness.findExistingOrCreateOfficerThread(name, friendName, avatar, 0);
            NavigateActivityHelper.navigateToChatDetail(activity, threadMessage);
        }
    }

    /**
     * Started for a result with request code 1041, so the outcome is delivered to the calling
     * activity's onActivityResult.
     */
    private void handleSchemeAddNumber(BaseSlidingFragmentActivity activity) {
        Intent intent = new Intent(activity, AfterLoginMyIDActivity.class);
        intent.putExtra("IS_ADD_NUMBER", true);
        activity.startActivityForResult(intent, 1041);
    }

    /**
     * Opens the account screen with both flags false.
     */
    private void handleSchemeAccount(BaseSlidingFragmentActivity activity) {
        SCAccountActivity.startMyIDAccountFragment(activity, false, false);
    }

    /**
     * info is Base64 text decrypted with XXTEACrypt into JSON, which Gson parses into a
     * MediaModel. The link is used only when user equals the logged-in JID. A valid song goes
     * through MusicBusiness's confirm-or-select step with type 5, and choosing select posts the
     * stranger music room. An invalid song shows the music note toast, and any decryption or parse
     * failure is only logged.
     */
    private void handleSchemePostStranger(final ApplicationController application, final BaseSlidingFragmentActivity activity, String info, String parent) {
        if (TextUtils.isEmpty(info) || TextUtils.isEmpty(parent)) {
            activity.showToast(R.string.e601_error_but_undefined);
        } else {
            String userLogin = application.getReengAccountBusiness().getJidNumber();
            if (parent.equals(userLogin)) {
                try {
                    String data = XXTEACrypt.decryptBase64StringToString(info, "XXTEA_KEY_PLACEHOLDER");
                    Gson gson = new Gson();
                    final MediaModel songModel = gson.fromJson(data, MediaModel.class);
                    if (songModel != null && songModel.isValid()) {
                        application.getMusicBusiness().showConfirmOrNavigateToSelectSong(activity, 5, null,
                                activity.getResources().getString(R.string.stranger), new MusicBusiness.OnConfirmMusic() {
                                    @Override
                                    public void onGotoSelect() {
                                        handlerPostStrangerMusic(application, activity, songModel);
                                    }

                                    @Override
                                    public void onGotoChange() {
                                    }
                                });
                    } else {
                        activity.showToast(R.string.msg_note_keeng_together_music);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                }
            } else {
                activity.showToast(R.string.e405_user_invalid);
            }
        }
    }

    /**
     * Opens the contact list at fragment 4. A tab name is parsed as a one-based number, with 1 as
     * the default argument to the parser, then stored zero-based and clamped at 0: 3 gives
     * position 2 and 0 gives 0. Without a tab name no position is set.
     */
    private void handleSchemeSocialFriends(BaseSlidingFragmentActivity activity, String tabName) {
        Intent intent = new Intent(activity, ContactListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("data_frag", 4);
        if (!TextUtils.isEmpty(tabName)) {
            int count = TextHelper.parserIntFromString(tabName, 1);
            count--;
            if (count < 0) {
                count = 0;
            }
            bundle.putInt("tab_position", count);
        }

        intent.putExtras(bundle);
        activity.startActivity(intent, true);
    }

    /**
     * Needs the lucky wheel enabled. Anonymous users go through an intro link. An empty ref opens
     * the wheel, the ref sos opens contact selection with action 35, and any other ref is not
     * supported.
     */
    private void handleSchemeLuckyWheel(ApplicationController application, BaseSlidingFragmentActivity activity, String prefRef) {
        if (application.getConfigBusiness().isEnableLuckyWheel()) {
            if (application.getReengAccountBusiness().isAnonymousLogin()) {
                if (application.getReengAccountBusiness().needAddNumber()) {
                    openSchemaLink(activity, DEEPLINK_INTRO_ANONYMOUS.VQMM_MOCHA);
                } else {
                    openSchemaLink(activity, DEEPLINK_INTRO_ANONYMOUS.VQMM);
                }
            } else if (TextUtils.isEmpty(prefRef)) {
                LuckyWheelHelper.getInstance(application).navigateToLuckyWheel(activity);
            } else if ("sos".equals(prefRef)) {
                Intent intent = new Intent(activity, ChooseContactActivity.class);
                intent.putExtra("action_type", 35);
                activity.startActivity(intent, true);
            } else {
                activity.showToast(R.string.e666_not_support_function);
            }
        } else {
            activity.showToast(R.string.e666_not_support_function);
        }
    }

    /**
     * Shows a waiting dialog and asks MusicBusiness to create the stranger music room. On success
     * it refreshes the stranger list when the caller is HomeActivity, then switches to the
     * stranger tab. Errors become a long toast built from the error code.
     */
    private void handlerPostStrangerMusic(final ApplicationController application, final BaseSlidingFragmentActivity activity, MediaModel songModel) {
        activity.showLoadingDialog(null, activity.getResources().getString(R.string.waiting));
        MusicBusiness.onCreateStrangerRoomListener listener = new MusicBusiness.onCreateStrangerRoomListener() {
            @Override
            public void onResponse(ArrayList<StrangerMusic> listStranger) {
                activity.hideLoadingDialog();
                if (activity instanceof HomeActivity) {
                    StrangerListInterface strangerListHandler = ((HomeActivity) activity).getStrangerListHandler();
                    if (strangerListHandler != null) {
                        strangerListHandler.onChangeStrangerList(listStranger);
                    }
                }
                navigateToHomeTab(activity, TabHomeHelper.HomeTab.tab_stranger);
            }

            @Override
            public void onError(int code) {
                activity.hideLoadingDialog();
                String msg = application.getMusicBusiness().getMessageErrorByErrorCode(code, null, false);
                activity.showToast(msg, Toast.LENGTH_LONG);
            }
        };
        application.getMusicBusiness().createRoomStrangerMusic(songModel, listener);
    }

    /**
     * An existing room thread that has room info opens right away. Otherwise the room is followed
     * through RoomChatRequestHelper, with a join state taken from the matching officer account, or
     * 0 when none is known, and the returned thread opens. Any follow error shows only the generic
     * error toast.
     */
    public void handleFollowRoom(final ApplicationController application, final BaseSlidingFragmentActivity activity, String roomId, String roomName, String roomAvatar) {
        ThreadMessage threadMessage = application.getMessageBusiness().findRoomThreadByRoomId(roomId);
        if (threadMessage != null && threadMessage.isExitRoomInfo()) {
            navigateToChatDetail(activity, threadMessage.getId(), threadMessage.getThreadType());
        } else {
            OfficerBusiness.RequestFollowRoomChatListener listener = new OfficerBusiness.RequestFollowRoomChatListener() {
                @Override
                public void onResponseFollowRoomChat(ThreadMessage threadMessage) {
                    activity.hideLoadingDialog();
                    navigateToChatDetail(activity, threadMessage.getId(), threadMessage.getThreadType());
                }

                @Override
                public void onErrorFollow(int errorCode, String desc) {
                    activity.hideLoadingDialog();
                    int resId = R.string.e601_error_but_undefined;
                    activity.showToast(resId);
                }
            };
            activity.showLoadingDialog("", R.string.loading);
            OfficerAccount officerAccount = application.getOfficerBusiness().getOfficerAccountByServerId(roomId);
            int state = 0;
            if (officerAccount != null) {
                state = officerAccount.getJoinStateFromRoomState();
            }
            RoomChatRequestHelper.getInstance(application).followRoomChat(roomId, roomName, roomAvatar, state, listener);
        }
    }

    private void navigateToChatDetail(BaseSlidingFragmentActivity activity, int threadID, int threadType) {
        NavigateActivityHelper.navigateToChatDetail(activity, threadID, threadType);
    }

    /**
     * A contact opens detail type 1 by its id; otherwise type 3 uses the stranger's name, number
     * and avatar. When friend is null, stranger must be non-null, which is how handleSchemeProfile
     * calls it.
     */
    private void navigateToFriendDetail(BaseSlidingFragmentActivity activity, PhoneNumber friend, StrangerPhoneNumber stranger) {
        Intent intentContactDetail = new Intent(activity, ContactDetailActivity.class);
        Bundle bundle = new Bundle();
        if (friend != null) {
            bundle.putInt("CONTACT_DETAIL_TYPE", 1);
            bundle.putString("number_id", friend.getId());
        } else {
            bundle.putInt("CONTACT_DETAIL_TYPE", 3);
            bundle.putString("name", stranger.getFriendName());
            bundle.putString("STRANGER_PHONE_NUMBER", stranger.getPhoneNumber());
            bundle.putString("lc_avatar", stranger.getFriendAvatarUrl());
        }
        intentContactDetail.putExtras(bundle);
        activity.startActivity(intentContactDetail, true);
    }

    /**
     * Inside HomeActivity the tab is switched in place. Anywhere else HomeActivity starts in a
     * new, cleared task with the tab enum's name and NEED_SHOW_NOTIFY set, replacing the back
     * stack.
     */
    public void navigateToHomeTab(BaseSlidingFragmentActivity activity, TabHomeHelper.HomeTab type) {
        if (activity instanceof HomeActivity) {
            ((HomeActivity) activity).setCurrentTab(type);
        } else {
            Intent intent = new Intent(activity, HomeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("HOME_TAB_ENUM", type.toString());
            bundle.putBoolean("NEED_SHOW_NOTIFY", true);
            intent.putExtras(bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
    }

    /**
     * Same as above but also selects an inner position. When HomeActivity has to be started, only
     * the tab name goes into the bundle, so the position is not passed.
     */
    public void navigateToHomeTab(BaseSlidingFragmentActivity activity, TabHomeHelper.HomeTab type, int position) {
        if (activity instanceof HomeActivity) {
            ((HomeActivity) activity).setCurrentTabWithIndex(type, position);
        } else {
            Intent intent = new Intent(activity, HomeActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("HOME_TAB_ENUM", type.toString());
            bundle.putBoolean("NEED_SHOW_NOTIFY", true);
            intent.putExtras(bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
    }

    /**
     * A non-empty ref opens contact selection with action 36 and the campaign id; an empty one
     * gets the not-supported toast.
     */
    private void handleSchemeCampaign(BaseSlidingFragmentActivity activity, String prefRef) {
        if (!TextUtils.isEmpty(prefRef)) {
            Intent intent = new Intent(activity, ChooseContactActivity.class);
            intent.putExtra("action_type", 36);
            intent.putExtra("deeplink_campaign", prefRef);
            activity.startActivity(intent, true);
        } else {
            activity.showToast(R.string.e666_not_support_function);
        }
    }

    /**
     * Opens the game list with game id 1 when isEnableSpoint is true.
     */
    private void handleSchemeAccumulate(ApplicationController application, BaseSlidingFragmentActivity activity) {
        if (application.getConfigBusiness().isEnableSpoint()) {
            Intent intent = new Intent(activity, ListGamesActivity.class);
            intent.putExtra("id_game", 1);
            activity.startActivity(intent, true);
        } else {
            activity.showToast(R.string.e666_not_support_function);
        }
    }

    /**
     * Opens the QR scanner only when QR is enabled in config.
     */
    private void handleSchemeQRScan(ApplicationController application, BaseSlidingFragmentActivity activity) {
        if (application.getConfigBusiness().isEnableQR()) {
            NavigateActivityHelper.navigateToQRScan(activity);
        } else {
            activity.showToast(R.string.e666_not_support_function);
        }
    }

    /**
     * With neither number nor name, the guest book home opens. A name without a number is not
     * supported. With a number, the displayed name comes from the contact book first, then from
     * the name parameter, and finally from a masked form of the number produced by
     * hidenPhoneNumber.
     */
    private void handleSchemeGuestBook(ApplicationController application, BaseSlidingFragmentActivity activity,
                                       String phoneNumber, String name, String avatar) {
        if (application.getConfigBusiness().isEnableGuestBook()) {
            if (TextUtils.isEmpty(phoneNumber) && TextUtils.isEmpty(name)) {
                GuestBookHelper.getInstance(application).navigateToGuestBookMain(activity);
            } else if (TextUtils.isEmpty(phoneNumber)) {
                activity.showToast(R.string.e666_not_support_function);
            } else {
                String friendName = name;
                PhoneNumber phoneExisting = application.getContactBusiness().getPhoneNumberFromNumber(phoneNumber);
                if (phoneExisting != null) {
                    friendName = phoneExisting.getName();
                } else if (TextUtils.isEmpty(friendName)) {
                    friendName = Utilities.hidenPhoneNumber(phoneNumber);
                }
                GuestBookHelper.getInstance(application).navigateToGuestBookFriend(activity, phoneNumber,
                        friendName);
            }
        } else {
            activity.showToast(R.string.e666_not_support_function);
        }
    }

    /**
     * Opens the guest book votes screen when the guest book is enabled.
     */
    private void handleSchemeGuestBookVote(ApplicationController application, BaseSlidingFragmentActivity activity) {
        if (application.getConfigBusiness().isEnableGuestBook()) {
            GuestBookHelper.getInstance(application).navigateToGuestBookVotes(activity);
        } else {
            activity.showToast(R.string.e666_not_support_function);
        }
    }

    /**
     * Builds a game URL that carries user data and opens it full screen in the requested
     * orientation. The checks run in order: empty ref, no internet, list game disabled. The param
     * JSON holds the JID encrypted with RSAEncrypt as userid, the user name, gender, avatar URL
     * and language. It is URI-encoded and followed by msisdn and language.
     */
    private void handleSchemaWebGame(ApplicationController app, BaseSlidingFragmentActivity activity,
                                     String prefRef, String orientation) {
        if (TextUtils.isEmpty(prefRef)) {
            activity.showToast(R.string.e601_error_but_undefined);
        } else if (!NetworkHelper.isConnectInternet(app)) {
            activity.showToast(R.string.error_internet_disconnect);
        } else {
            ReengAccountBusiness reengAccountBusiness = app.getReengAccountBusiness();
            if (app.getConfigBusiness().isEnableListGame()) {
                JSONObject param = new JSONObject();
                // The avatar URL is built for 400 pixels from the last avatar change time, the JID
                // and the avatar verification state.
                String avatarUrl = app.getAvatarBusiness().getAvatarUrl(reengAccountBusiness.getLastChangeAvatar(),
                        reengAccountBusiness.getJidNumber(), 400,
                        reengAccountBusiness.getCurrentAccount().getAvatarVerify());
                try {
                    param.put("userid", RSAEncrypt.getInStance(app).encrypt(app, reengAccountBusiness.getJidNumber()));
                    param.put("username", reengAccountBusiness.getUserName());
                    param.put("sex", reengAccountBusiness.getCurrentAccount().getGender());
                    param.put("avatar", avatarUrl);
                    param.put("language", reengAccountBusiness.getCurrentLanguage());
                } catch (JSONException e) {
                    // A JSON failure is logged and the partly filled object is still sent.
                    Log.e(TAG, "JSONException", e);
                }
                StringBuilder sbUrl = new StringBuilder();
                String query = null;
                try {
                    query = new URL(prefRef).getQuery();
                } catch (MalformedURLException e) {
                    Log.e(TAG, "MalformedURLException", e);
                }
                // The separator depends on whether ref already has a query. A ref with no query
                // gets ?param=…, while one carrying a=1 gets &param=…. A ref that java.net.URL
                // cannot parse is logged and treated as having no query.
                if (TextUtils.isEmpty(query)) {
                    sbUrl.append(prefRef).append("?");
                } else {
                    sbUrl.append(prefRef).append("&");
                }
                sbUrl.append("param=");
                sbUrl.append(Uri.encode(param.toString()));
                sbUrl.append("&msisdn=");
                sbUrl.append(Uri.encode(reengAccountBusiness.getJidNumber()));
                sbUrl.append("&language=");
                sbUrl.append(reengAccountBusiness.getCurrentLanguage());

                Log.i(TAG, "URL = " + sbUrl.toString());
                UrlConfigHelper.getInstance(app).gotoWebViewFullScreen(app, activity, sbUrl.toString(), false, orientation);
            } else {
                activity.showToast(R.string.e666_not_support_function);
            }
        }
    }

    /**
     * Builds the URL the same way as the web game, with two differences: the param JSON carries
     * the phone number as phonenumber instead of an encrypted userid, and no game-list flag is
     * checked. The ads count from the link is forced to 0 when the BANNER_SURVEY check fails. The
     * interstitial check on ADS_DEEPLINK_SURVEY then picks the interstitial view or the
     * banner-only full-screen view, and both receive backConfirm.
     */
    public void handleSchemaSurvey(ApplicationController app, BaseSlidingFragmentActivity activity,
                                   String prefRef, boolean backConfirm, int ads) {
        if (TextUtils.isEmpty(prefRef)) {
            activity.showToast(R.string.e601_error_but_undefined);
        } else if (!NetworkHelper.isConnectInternet(app)) {
            activity.showToast(R.string.error_internet_disconnect);
        } else {
            ReengAccountBusiness reengAccountBusiness = app.getReengAccountBusiness();
            JSONObject param = new JSONObject();
            String avatarUrl = app.getAvatarBusiness().getAvatarUrl(reengAccountBusiness.getLastChangeAvatar(),
                    reengAccountBusiness.getJidNumber(), 400,
                    reengAccountBusiness.getCurrentAccount().getAvatarVerify());
            try {
                param.put("phonenumber", reengAccountBusiness.getJidNumber());
                param.put("username", reengAccountBusiness.getUserName());
                param.put("sex", reengAccountBusiness.getCurrentAccount().getGender());
                param.put("avatar", avatarUrl);
                param.put("language", reengAccountBusiness.getCurrentLanguage());
            } catch (JSONException e) {
                Log.e(TAG, "JSONException", e);
            }
            StringBuilder sbUrl = new StringBuilder();
            String query = null;
            try {
                query = new URL(prefRef).getQuery();
            } catch (MalformedURLException e) {
                Log.e(TAG, "MalformedURLException", e);
            }
            if (TextUtils.isEmpty(query)) {
                sbUrl.append(prefRef).append("?");
            } else {
                sbUrl.append(prefRef).append("&");
            }
            sbUrl.append("param=");
            sbUrl.append(Uri.encode(param.toString()));
            sbUrl.append("&msisdn=");
            sbUrl.append(Uri.encode(reengAccountBusiness.getJidNumber()));
            sbUrl.append("&language=");
            sbUrl.append(reengAccountBusiness.getCurrentLanguage());

            Log.i(TAG, "URL = " + sbUrl.toString());
            String linkAds = FirebaseRemoteConfig.getInstance().getString("ADS_DEEPLINK_SURVEY");
            String rate = FirebaseRemoteConfig.getInstance().getString("ADS_INTERSTITIAL_RATE");
            if (!AdsUtils.checkShowRateAds(FirebaseRemoteConfig.getInstance().getString("BANNER_SURVEY"), "ADS_BANNER_RATE")) {
                ads = 0;
            }
            if (AdsUtils.checkShowRateAds(linkAds, "ADS_INTERSTITIAL_RATE")) {
                UrlConfigHelper.getInstance(app).gotoWebViewFullScreenAds(app, activity, sbUrl.toString(), backConfirm, linkAds, ads, true);
            } else {
                UrlConfigHelper.getInstance(app).gotoWebViewFullScreenAdsBanner(app, activity, sbUrl.toString(), backConfirm, ads, true);
            }

        }
    }

    /**
     * A fragment of -1 adds no data_frag extra, leaving the contact list at its default.
     */
    private void navigateToContactList(BaseSlidingFragmentActivity activity, int fragment) {
        Intent intent = new Intent(activity, ContactListActivity.class);
        if (fragment != -1) {
            intent.putExtra("data_frag", fragment);
        }
        activity.startActivity(intent, true);
    }

    /**
     * Opens settings at fragment 18.
     */
    private void handleSchemaNote(ApplicationController application, BaseSlidingFragmentActivity activity) {
        Intent intent = new Intent(activity, SettingActivity.class);
        intent.putExtra("fragment", 18);
        activity.startActivity(intent, true);
    }

    /**
     * Clears the user's previous confide room. It updates the stranger list for the cancelled
     * room, resets confide state, and refreshes the list shown by HomeActivity when that is the
     * caller. Then it asks for new confide text.
     */
    public void handlerPostStrangerConfide(ApplicationController application, final BaseSlidingFragmentActivity activity, final boolean isNavigateToHomeTab) {
        String jidNumber = application.getReengAccountBusiness().getJidNumber();
        application.getMusicBusiness().updateListStrangerMusicAfterCancelRoom(jidNumber, true);
        application.getMusicBusiness().resetRoomConfide();
        if (activity instanceof HomeActivity) {
            StrangerListInterface strangerListHandler = ((HomeActivity) activity).getStrangerListHandler();
            if (strangerListHandler != null) {
                strangerListHandler.onChangeStrangerList(application.getMusicBusiness().getStrangerList());
            }
        }
        requestPostStrangerConfide(application, activity, isNavigateToHomeTab);
    }

    /**
     * The dialog result is the confide text the user entered, and confirming creates a confide
     * room. Success marks confide as selected and refreshes the HomeActivity list; it switches to
     * the stranger tab only when isNavigateToHomeTab is true. Errors show a long toast.
     */
    private void requestPostStrangerConfide(final ApplicationController application, final BaseSlidingFragmentActivity activity, final boolean isNavigateToHomeTab) {
        Resources res = application.getResources();
        DialogPostConfide dialogPostConfide = new DialogPostConfide(activity, true);
        dialogPostConfide.setNegativeLabel(res.getString(R.string.stranger_confide_cancel));
        dialogPostConfide.setPositiveLabel(res.getString(R.string.stranger_confide_ok));
        dialogPostConfide.setPositiveListener(new PositiveListener<String>() {
            @Override
            public void onPositive(String result) {
                activity.showLoadingDialog(null, application.getResources().getString(R.string.waiting));
                application.getMusicBusiness().createRoomStrangerConfide(result, new MusicBusiness.onCreateStrangerRoomListener() {
                    @Override
                    public void onResponse(ArrayList<StrangerMusic> listStranger) {
                        activity.hideLoadingDialog();
                        application.getMusicBusiness().setSelectedConfide(true);
                        if (activity instanceof HomeActivity) {
                            StrangerListInterface strangerListHandler = ((HomeActivity) activity).getStrangerListHandler();
                            if (strangerListHandler != null) {
                                strangerListHandler.onChangeStrangerList(listStranger);
                            }
                        }
                        if (isNavigateToHomeTab) {
                            navigateToHomeTab(activity, TabHomeHelper.HomeTab.tab_stranger);
                        }
                    }

                    @Override
                    public void onError(int code) {
                        activity.hideLoadingDialog();
                        String msg = application.getMusicBusiness().getMessageErrorByErrorCode(code, null, true);
                        activity.showToast(msg, Toast.LENGTH_LONG);
                    }
                });
            }
        });
        dialogPostConfide.show();
    }

    /**
     * With call-out enabled, a src of 1 inside the call history detail screen reloads that
     * screen's subscription data in place. Any other case opens the call subscription screen.
     */
    private void handleSchemaCallSubscription(ApplicationController application, BaseSlidingFragmentActivity activity, String src) {
        if (application.getReengAccountBusiness().isEnableCallOut()) {
            if (activity instanceof CallHistoryDetailActivity && "1".equals(src)) {
                ((CallHistoryDetailActivity) activity).reloadDataCallSubscription();
            } else {
                NavigateActivityHelper.navigateToCallSubscription(application, activity);
            }
        } else {
            activity.showToast(R.string.e666_not_support_function);
        }
    }

    /**
     * When discovery is enabled, logs a discover-open event and opens the content detail screen
     * with type 13.
     */
    private void handleSchemaDiscover(ApplicationController application, BaseSlidingFragmentActivity activity) {
        if (application.getConfigBusiness().isEnableDiscovery()) {
            activity.trackingEvent(R.string.ga_category_discover, R.string.ga_action_open_discover, R.string.ga_action_open_discover);
            NavigateActivityHelper.navigateToOnMediaDetail(activity, "", 13, 0, false);
        } else {
            activity.showToast(R.string.e666_not_support_function);
        }
    }

    /**
     * Handles a chat or together-music request delivered as Intent extras; invalid accounts go to
     * login. The sender must parse as a number and equal the logged-in JID after E.164 formatting.
     * For chat, the friend must also parse and must not be the user. The friend then needs an
     * existing thread, a contact who can receive messages, or a known stranger.
     */
    public void handleChatOtherApp(ApplicationController application, BaseSlidingFragmentActivity activity, Intent intent) {
        String senderNumber = intent.getStringExtra("sender_number");
        String friendNumber = intent.getStringExtra("friend_number");
        String action = intent.getStringExtra("action");
        String songModelJson = intent.getStringExtra("song_model");
        ReengAccount account = application.getReengAccountBusiness().getCurrentAccount();
        if (!application.getReengAccountBusiness().isValidAccount()) {
            NavigateActivityHelper.navigateToLoginActivity(activity, true);
        } else {
            Resources res = application.getResources();
            // Both numbers are parsed with the account's region code, so local numbers without a
            // country prefix are read in that region.
            Phonenumber.PhoneNumber mFriendNumberProtocol = PhoneNumberHelper.getInstant().getPhoneNumberProtocol(
                    application.getPhoneUtil(), friendNumber, account.getRegionCode());//check number ko dung nay vi chen khoang trang
            Phonenumber.PhoneNumber mSenderNumberProtocol = PhoneNumberHelper.getInstant().getPhoneNumberProtocol(
                    application.getPhoneUtil(), senderNumber, account.getRegionCode());
            if (mSenderNumberProtocol == null || ("chat".equals(action) &&
                    mFriendNumberProtocol == null)) {
                activity.showToast(res.getString(R.string.e405_user_invalid), Toast.LENGTH_LONG);
            } else {
                String myNumberJid = account.getJidNumber();// JID-FORMAT
                String friendNumberJid;
                if (mFriendNumberProtocol != null) {
                    friendNumberJid = PhoneNumberHelper.getInstant().getNumberJidFromNumberE164(
                            application.getPhoneUtil().format(mFriendNumberProtocol, PhoneNumberUtil.PhoneNumberFormat.E164));
                } else {
                    friendNumberJid = friendNumber;
                }
                // Sender and user are compared as JIDs built from E.164 forms, so a sender given
                // in local or international form matches the same account.
                String senderNumberJid = PhoneNumberHelper.getInstant().getNumberJidFromNumberE164(
                        application.getPhoneUtil().format(mSenderNumberProtocol, PhoneNumberUtil.PhoneNumberFormat.E164));

                // Because && binds before ||, a sender that differs from the logged-in JID is
                // rejected for every action, while the empty-friend check applies only to chat.
                if ("chat".equals(action) && TextUtils.isEmpty(friendNumberJid) || !myNumberJid.equals(senderNumberJid)) {
                    activity.showToast(res.getString(R.string.e405_user_invalid), Toast.LENGTH_LONG);
                } else if ("chat".equals(action) && myNumberJid.equals(friendNumberJid)) {
                    activity.showToast(res.getString(R.string.msg_not_send_me), Toast.LENGTH_LONG);
                } else {
                    if ("chat".equals(action)) {
                        ThreadMessage mCurrentThread = null;
                        MessageBusiness messageBusiness = application.getMessageBusiness();
                        // An existing solo thread is reused. Otherwise a contact gets a new normal
                        // thread only if isReeng, or if both sides report isViettel. A non-contact
                        // known stranger gets an other-app or music stranger thread, depending on
                        // its type.
                        mCurrentThread = messageBusiness.findExistingSoloThread(friendNumberJid);
                        PhoneNumber phoneNumber = application.getContactBusiness().getPhoneNumberFromNumber(friendNumberJid);
                        if (mCurrentThread == null) {
                            if (phoneNumber != null) {
                                if (phoneNumber.isReeng() || (application.getReengAccountBusiness().isViettel() && phoneNumber.isViettel())) {
                                    mCurrentThread = messageBusiness.createNewThreadNormal(friendNumberJid);
                                }
                            } else {
                                StrangerPhoneNumber stranger = application.getStrangerBusiness().getExistStrangerPhoneNumberFromNumber(friendNumberJid);
                                if (stranger != null) {
                                    if (stranger.getStrangerType() == StrangerPhoneNumber.StrangerType.other_app_stranger) {
                                        mCurrentThread = messageBusiness.createNewThreadStrangerOtherApp(friendNumberJid, stranger, true);
                                    } else {
                                        mCurrentThread = messageBusiness.createNewThreadStrangerMusic(friendNumberJid, stranger, true);
                                    }
                                }
                            }
                        }
                        //start chat detail
                        if (mCurrentThread != null) {
                            NavigateActivityHelper.navigateToChatDetail(activity, mCurrentThread);
                        } else if (phoneNumber != null) {
                            // Reached for a contact who has no usable thread: an invite popup is
                            // offered instead of a chat.
                            InviteFriendHelper.getInstance().showRecommendInviteFriendPopup(application, activity, phoneNumber.getName(),
                                    phoneNumber.getJidNumber(), false);
                        } else {
                            activity.showToast(res.getString(R.string.e405_user_invalid), Toast.LENGTH_LONG);
                        }
                    } else if ("together_music".equals(action)) {
                        // song_model is Gson JSON. A valid song opens contact selection with
                        // action 28 and the song; an invalid one shows the music note toast, and a
                        // parse exception shows a raw exception toast.
                        Gson gson = new Gson();
                        try {
                            MediaModel songModel = gson.fromJson(songModelJson, MediaModel.class);
                            if (songModel != null && songModel.isValid()) {
                                Log.d(TAG, "songModel: " + songModel.toString());
                                NavigateActivityHelper.navigateToChooseContact(activity, 28,
                                        null, songModel, null, false, true, -1, true);
                            } else {
                                activity.showToast(res.getString(R.string.msg_note_keeng_together_music), Toast.LENGTH_LONG);
                            }
                        } catch (Exception e) {
                            Log.e(TAG, "Exception", e);
                            activity.showToast("Exception gson.fromJson", Toast.LENGTH_LONG);
                        }
                    }
                }
            }
        }
    }

    /**
     * When calls are enabled, hands ref to CallBusiness to start a call to a number that may not
     * be a contact.
     */
    private void handleSchemaCallFree(ApplicationController app, BaseSlidingFragmentActivity activity, String src) {
        if (app.getReengAccountBusiness().isCallEnable()) {
            app.getCallBusiness().checkAndStartCallUnknownNumber(activity, src, false, true);
        } else {
            activity.showToast(R.string.e666_not_support_function);
        }
    }

    /**
     * Anonymous users get the login dialog; others open the shake game screen.
     */
    private void handleSchemaShakeGame(ApplicationController app, BaseSlidingFragmentActivity activity) {
        if (app.getReengAccountBusiness().isAnonymousLogin()) {
            activity.showDialogLogin();
        } else {
            ShakeGameActivity.start(activity);
        }
    }

    /**
     * Opens a chat for the number in ref. The number is parsed with the account region code and
     * must be valid, then turned into a JID through its E.164 form. An existing solo thread wins.
     * Otherwise a contact that is not the user and is reachable gets a found or new thread;
     * reachable means isReeng, or both sides on isViettel.
     */
    public void handleSchemaChat(ApplicationController application, BaseSlidingFragmentActivity activity, String number) {
        Phonenumber.PhoneNumber mNumberProtocol = PhoneNumberHelper.getInstant().getPhoneNumberProtocol(
                application.getPhoneUtil(),
                number, application.getReengAccountBusiness().getRegionCode());//check number ko dung nay vi chen khoang trang
        if (PhoneNumberHelper.getInstant().isValidPhoneNumber(application.getPhoneUtil(), mNumberProtocol)) {
            String myNumberJid = application.getReengAccountBusiness().getJidNumber();// JID-FORMAT
            boolean isViettelMsisdn = application.getReengAccountBusiness().isViettel();

            String jidNumber = PhoneNumberHelper.getInstant().getNumberJidFromNumberE164(
                    application.getPhoneUtil().format(mNumberProtocol, PhoneNumberUtil.PhoneNumberFormat.E164));

            MessageBusiness messageBusiness = application.getMessageBusiness();
            ThreadMessage mCurrentThread = messageBusiness.findExistingSoloThread(jidNumber);
            if (mCurrentThread == null) {
                PhoneNumber phoneNumber = application.getContactBusiness().getPhoneNumberFromNumber(jidNumber);
                if (phoneNumber != null && !jidNumber.equals(myNumberJid)) {
                    if (phoneNumber.isReeng() || (phoneNumber.isViettel() && isViettelMsisdn)) {
                        mCurrentThread = messageBusiness.findExistingOrCreateNewThread(jidNumber);
                    }
                }
            }
            if (mCurrentThread == null) {
                // kiem tra doi so
                String oldNumberJid = PrefixChangeNumberHelper.getInstant(application).getOldNumber(jidNumber);
                // Still no thread, so the number may have changed prefix. If
                // PrefixChangeNumberHelper knows an old number for it, that old contact is tried
                // with the same reachability rules. If not, the number is converted to its new
                // prefix and that contact is tried instead. Only one of the two is ever tried.
                if (oldNumberJid != null) {
                    PhoneNumber phoneNumber = application.getContactBusiness().getPhoneNumberFromNumber(oldNumberJid);
                    if (phoneNumber != null && !oldNumberJid.equals(myNumberJid)) {
                        if (phoneNumber.isReeng() || (phoneNumber.isViettel() && isViettelMsisdn)) {
                            mCurrentThread = messageBusiness.findExistingOrCreateNewThread(oldNumberJid);
                        }
                    }
                } else {// kiem tra sdt moi
                    String newNumberJid = PrefixChangeNumberHelper.getInstant(application).convertNewPrefix(jidNumber);
                    if (newNumberJid != null) {
                        PhoneNumber phoneNumber = application.getContactBusiness().getPhoneNumberFromNumber(newNumberJid);
                        if (phoneNumber != null && !newNumberJid.equals(myNumberJid)) {
                            if (phoneNumber.isReeng() || (phoneNumber.isViettel() && isViettelMsisdn)) {
                                mCurrentThread = messageBusiness.findExistingOrCreateNewThread(newNumberJid);
                            }
                        }
                    }
                }
            }
            // Every route that ends without a thread shows the generic error.
            if (mCurrentThread == null) {
                int resId = R.string.e601_error_but_undefined;
                activity.showToast(resId);
            } else {
                navigateToChatDetail(activity, mCurrentThread.getId(), mCurrentThread.getThreadType());
            }
        } else {
            int resId = R.string.e601_error_but_undefined;
            activity.showToast(resId);
        }
    }

    /**
     * Needs AVNO enabled and a current account for which isViettel is false. Those users see the
     * AVNO change screen at index 0, and others see the AVNO network message.
     */
    private void handleSchemaRegisterAVNO(ApplicationController application, BaseSlidingFragmentActivity activity, String src) {
        Log.d(TAG, "handleSchemaRegisterAVNO ref: " + src);
        Log.d(TAG, "avno: " + application.getReengAccountBusiness().isAvnoEnable());
        if (application.getReengAccountBusiness().isAvnoEnable()) {
            if (application.getReengAccountBusiness().getCurrentAccount() != null &&
                    !application.getReengAccountBusiness().isViettel()) {
                NavigateActivityHelper.navigateToChangeAVNO(application, activity, 0);
            } else {
                activity.showToast(R.string.avno_msg_viettel);
            }
        } else {
            activity.showToast(R.string.e666_not_support_function);
        }
    }

    /**
     * Opens the gift screen when isEnableSonTung83 is set; ref is only logged.
     */
    private void handleSchemaSonTung83(ApplicationController app, BaseSlidingFragmentActivity activity, String ref) {
        Log.d(TAG, "handleSchemaSonTung83 ref: " + ref);
        if (app.getConfigBusiness().isEnableSonTung83()) {
            NavigateActivityHelper.navigateToGift83Activity(activity);
        } else {
            activity.showToast(R.string.e666_not_support_function);
        }
    }

    /**
     * The gate is isEnableCallOut; isAvnoEnable and src are only logged or unused here.
     */
    private void handleSchemaManageAVNO(ApplicationController application, BaseSlidingFragmentActivity activity, String src) {
        Log.d(TAG, "handleSchemaManageAVNO avno: " + application.getReengAccountBusiness().isAvnoEnable());
        if (application.getReengAccountBusiness().isEnableCallOut()) {
            NavigateActivityHelper.navigateToAVNOManager(activity);
        } else {
            activity.showToast(R.string.e666_not_support_function);
        }
    }

    /**
     * Entry for web links to the video site, called with a HomeActivity. It matches the host, not
     * the scheme, against the two video hosts and passes the whole link to
     * handleSchemaMochaVideoWeb. Invalid accounts go home, and other hosts get the not-supported
     * toast.
     */
    public void openSchemaHttpMochaVideo(HomeActivity activity, Uri uri) {
        Resources res = activity.getResources();
        ApplicationController app = (ApplicationController) activity.getApplicationContext();
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (!app.getReengAccountBusiness().isValidAccount()) {
            handleSchemeHome(app, activity, null);
        }
        else if (DeepLinkHelper.DEEP_LINK.SCHEME_MOCHA_VIDEO.equals(host) || DeepLinkHelper.DEEP_LINK.SCHEME_MOCHA_VIDEO_MOBILE.equals(host)) {
            handleSchemaMochaVideoWeb(app, activity, uri.toString());
        }else {
            activity.showToast(R.string.e666_not_support_function);
        }
    }

    /**
     * Requires the video tab enabled. TextHelper classifies the link in this order: channel link,
     * movie detail link, video link. Anything else, and a channel link without a channel id, opens
     * in the in-app web view.
     */
    public void handleSchemaMochaVideoWeb(ApplicationController app, BaseSlidingFragmentActivity activity, String link) {
        if (app.getConfigBusiness().isEnableTabVideo()) {
            if (TextUtils.isEmpty(link)) {// ko co url
                activity.showToast(R.string.e601_error_but_undefined);
            } else {
                if (TextHelper.getInstant().isLinkMochaChannel(link)) { //channel mochavideo
                    String channelId = TextHelper.getInstant().getMochaChannelId(link);
                    if (TextUtils.isEmpty(channelId)) { //khong phai channel hop le -> open webview
                        UrlConfigHelper.getInstance(activity).gotoWebViewOnMedia(app, activity, link);
                    } else { //la channel moch active -> open kenh
                        getInstance().handleSchemaChannelVideo(app, activity, channelId);
                    }
                } else if (TextHelper.getInstant().isLinkMoviesDetail(link)) { //movie detail
                    // A movie link whose id is empty does nothing. Otherwise a cancelable loading
                    // dialog covers the detail request. A movie result is played, a null result or
                    // onError opens the link through processOpenLink, and error shows the server
                    // message in a dialog.
                    String moviesId = TextHelper.getInstant().getMoviesId(link);
                    if (Utilities.notEmpty(moviesId)) {
                        DialogLoadData dialog = new DialogLoadData(activity, true);
                        if (!dialog.isShowing())
                            dialog.show();
                        MovieApi.getInstance().getMovieDetail(moviesId, false, new ApiCallbackV3<Movie>() {
                            @Override
                            public void onSuccess(String msg, Movie result, MovieWatched extra) throws JSONException {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                if (result != null) {
                                    activity.playMovies(result);
                                } else {
                                    Utilities.processOpenLink(app, activity, link);
                                }
                            }

                            @Override
                            public void onError(String s) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                Utilities.processOpenLink(app, activity, link);
                            }

                            @Override
                            public void error(int errorCode, String message) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                DialogUtils.showDialogInformation(activity, message, true);
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    }
                } else if (TextHelper.getInstant().isLinkMochaVideo(link)) { //video mochavideo
                    // A video link becomes a Video with no channel, with the link used both as
                    // link and as the setOriginalPath value, and opens in the detail view.
                    Video videoEntity = new Video();
                    videoEntity.setChannel(null);
                    videoEntity.setLink(link);
                    videoEntity.setOriginalPath(link);
                    app.getApplicationComponent().providesUtils().openVideoDetail(activity, videoEntity);
                } else {
                    UrlConfigHelper.getInstance(activity).gotoWebViewOnMedia(app, activity, link);
                }
            }
        } else {
            activity.showToast(R.string.e666_not_support_function);
        }
    }

    /**
     * Opens invite friends at type 40 only when AVNO is enabled and the account has a non-empty
     * AVNO number.
     */
    private void handleSchemaBroadcastChangeNumber(ApplicationController application, BaseSlidingFragmentActivity activity) {
        if (application.getReengAccountBusiness().isAvnoEnable() &&
                !TextUtils.isEmpty(application.getReengAccountBusiness().getAVNONumber())) {
            NavigateActivityHelper.navigateToInviteFriends(activity, 40, false);
        } else {
            activity.showToast(R.string.e666_not_support_function);
        }
    }

    /**
     * Opens invite friends at type 41 when call-out is enabled.
     */
    private void handleSchemaCalloutGuide(ApplicationController application, BaseSlidingFragmentActivity activity) {
        Log.i(TAG, "handleSchemaCalloutGuide");
        if (application.getReengAccountBusiness().isEnableCallOut()) {
            NavigateActivityHelper.navigateToInviteFriends(activity, 41, false);
        } else {
            activity.showToast(R.string.e666_not_support_function);
        }
    }

    /**
     * Shows the charge-money dialog with a null argument when call-out is enabled.
     */
    private void handleSchemaChargeMoney(ApplicationController application, BaseSlidingFragmentActivity activity) {
        Log.i(TAG, "handleSchemaChargeMoney");
        if (application.getReengAccountBusiness().isEnableCallOut()) {
            activity.showDialogChargeMoney(null);
        } else {
            activity.showToast(R.string.e666_not_support_function);
        }
    }

    /**
     * Always ends with the not-supported toast, whatever the video tab flag returns.
     */
    private void handleSchemaUploadVideo(ApplicationController application, BaseSlidingFragmentActivity activity) {
        application.getConfigBusiness().isEnableTabVideo();
        activity.showToast(R.string.e666_not_support_function);
    }

    /**
     * Needs the video tab enabled and isVietnam. An empty channel id opens the user's own channel:
     * from cached info if that has an id, else from getChannelByOwnerId, where a response without
     * an id opens channel creation. A given id is fetched with getChannelInfo. Both requests hide
     * the loading dialog in onGetChannelInfoComplete and show the generic toast on error.
     */
    public void handleSchemaChannelVideo(ApplicationController application, BaseSlidingFragmentActivity activity, String channelId) {
        if (application.getConfigBusiness().isEnableTabVideo() && application.getReengAccountBusiness().isVietnam()) {
            final Utils utils = application.getApplicationComponent().providesUtils();
            // Without the utils component no channel screen can be opened, so the method returns
            // without a message.
            if (utils == null) return;
            ChannelApi channelApi = application.getApplicationComponent().providerChannelApi();
            if (TextUtils.isEmpty(channelId)) {
                Channel channel = utils.getChannelInfo();
                if (channel != null && !TextUtils.isEmpty(channel.getId())) {
                    utils.openChannelInfo(activity, channel);
                } else {
                    //goi get kenh
                    activity.showLoadingDialog("", R.string.loading);
                    channelApi.getChannelByOwnerId(new OnChannelInfoCallback() {
                        @Override
                        public void onGetChannelInfoSuccess(Channel channelResponse) {
                            if (channelResponse != null && !TextUtils.isEmpty(channelResponse.getId())) {
                                utils.openChannelInfo(activity, channelResponse);
                            } else {
                                utils.openCreateChannel(activity);
                            }
                        }

                        @Override
                        public void onGetChannelInfoError(String message) {
                            activity.showToast(R.string.e601_error_but_undefined);
                        }

                        @Override
                        public void onGetChannelInfoComplete() {
                            activity.hideLoadingDialog();
                        }
                    });

                }
            } else {
                activity.showLoadingDialog("", R.string.loading);
                channelApi.getChannelInfo(channelId, new OnChannelInfoCallback() {
                    @Override
                    public void onGetChannelInfoSuccess(Channel channelResponse) {
                        if (channelResponse != null) {
                            utils.openChannelInfo(activity, channelResponse);
                        } else {
                            activity.showToast(R.string.e601_error_but_undefined);
                        }
                    }

                    @Override
                    public void onGetChannelInfoError(String message) {
                        activity.showToast(R.string.e601_error_but_undefined);
                    }

                    @Override
                    public void onGetChannelInfoComplete() {
                        activity.hideLoadingDialog();
                    }
                });

            }
        } else {
            activity.showToast(R.string.e666_not_support_function);
        }
    }

    /**
     * Only for accounts where isViettel and isVietnam are both true; VIP accounts get the
     * already-registered toast. The dialog title and text come from the subscription config.
     * Pressing the button with id 219, the id also passed as the last argument, runs the fake-MO
     * confirm-or-request step with the config's reconfirm text and command, tagged deep_link.
     */
    public void handleRegisterVip(final ApplicationController application, final BaseSlidingFragmentActivity activity) {
        if (!application.getReengAccountBusiness().isViettel() || !application.getReengAccountBusiness().isVietnam()) { // ko phai nha mang vtel
            activity.showToast(R.string.package_for_viettel);
        } else {
            if (application.getReengAccountBusiness().isVip()) {
                activity.showToast(R.string.package_registed);
            } else {
                Resources res = application.getResources();
                String ok = res.getString(R.string.register);
                String cancel = res.getString(R.string.cancel);

                String title = application.getConfigBusiness().getSubscriptionConfig().getTitle();
                final String message = application.getConfigBusiness().getSubscriptionConfig().getConfirm();

                PopupHelper.getInstance().showDialogConfirm(activity, title, message, ok, cancel, new ClickListener.IconListener() {
                    @Override
                    public void onIconClickListener(View view, Object entry, int menuId) {
                        switch (menuId) {
                            case 219:
                                ReportHelper.checkShowConfirmOrRequestFakeMo(application, activity, application.getConfigBusiness().getSubscriptionConfig().getReconfirm()
                                        , application.getConfigBusiness().getSubscriptionConfig().getCmd(), "deep_link");
                                break;
                        }
                    }
                }, null, 219);
            }
        }
    }

    /**
     * ref is the number to call. Empty or invalid numbers give the generic error, and the user's
     * own JID gives msg_not_call_me. A valid number gets an existing or new thread, and
     * CallBusiness.handleStartCall starts the call from that thread.
     */
    public void handleCallOut(final ApplicationController application, final BaseSlidingFragmentActivity activity, String prefRef) {
        Log.i(TAG, "handleCallOut: " + prefRef);
        if (TextUtils.isEmpty(prefRef)) {
            activity.showToast(R.string.e601_error_but_undefined);
        } else if (prefRef.equals(application.getReengAccountBusiness().getJidNumber())) {
            activity.showToast(R.string.msg_not_call_me);
        } else if (PhoneNumberHelper.getInstant().isValidNumberNotRemoveChar(prefRef)) {
            ThreadMessage threadMessage = application.getMessageBusiness().findExistingOrCreateNewThread(prefRef);
            application.getCallBusiness().handleStartCall(threadMessage, activity, true, false);
        } else {
            activity.showToast(R.string.e601_error_but_undefined);
        }
    }

    /**
     * Before a fixed epoch-millisecond cutoff, only an informational dialog is shown. After it, if
     * both numbers are given, a dialog moves the contact stored under oldNum to newNum. On
     * confirmation all contacts and threads of the edited contact are rewritten and the loading
     * dialog is hidden. If both are not given, the general change-prefix dialog opens unless
     * config disables it.
     */
    private void handleChangeContact(final ApplicationController application, final BaseSlidingFragmentActivity activity, String newNumber_edit, String oldNumber_edit) {
        //thay oi danh ba
        if (System.currentTimeMillis() < 1536944400000L) {
            DialogMessage message = new DialogMessage(activity, true);
            message.setLabel(activity.getResources().getString(R.string.change_prefix_title));
            message.setMessage(activity.getResources().getString(R.string.msg_time_change_prefix));
            message.show();
        } else {
            if (!TextUtils.isEmpty(newNumber_edit) && !TextUtils.isEmpty(oldNumber_edit)) {
                PhoneNumber phoneNumber = application.getContactBusiness().getPhoneNumberFromNumber(oldNumber_edit);
                // Nothing changes when the old number is not a contact; the toast formats oldNum
                // into the not-found message.
                if (phoneNumber != null) {
                    phoneNumber.setNewNumber(newNumber_edit);
                    final PhoneNumber finalPhoneNumber = phoneNumber;
                    PrefixChangeNumberHelper.getInstant(application).showDialogFriendNewNumberDeeplink(phoneNumber,
                            newNumber_edit, activity, new PrefixChangeNumberHelper.EditContactSuccess() {
                                @Override
                                public void onEditContact(boolean editSuccess, final HashMap<String, String> hashMapThreadNumber, final HashMap<String, String> listThreadInBlock) {
                                    ArrayList<PhoneNumber> listFriendEdit = new ArrayList<>();
                                    listFriendEdit.add(finalPhoneNumber);
                                    PrefixChangeNumberHelper.getInstant(application).updateAllContactAndThreadChat(listFriendEdit, activity);
                                    activity.hideLoadingDialog();
                                }
                            }, -1);
                } else {
                    String msg = String.format(activity.getResources().getString(R.string.change_prefix_not_found_number), oldNumber_edit);
                    activity.showToast(msg);
                }
            } else if (!application.getConfigBusiness().isDisableChangePrefix()) {
                PrefixChangeNumberHelper.getInstant(application).showDialogConfirmChangePrefixContact(activity, true);
            } else {
                activity.showToast(R.string.e666_not_support_function);
            }
        }
    }

    /**
     * Shows a confirm dialog with the link's title and message. Pressing the button with id 219
     * passes reconfim and cmd to ReportHelper, tagged deeplink, which either asks again or sends
     * the request.
     */
    private void handleFakeMO(final ApplicationController application, final BaseSlidingFragmentActivity activity, String title, String msg, String cmd, final String reconfim) {
        Resources resources = activity.getResources();
        String strOk = resources.getString(R.string.register);
        String strCancel = resources.getString(R.string.cancel);
        final String reOk = cmd;
        PopupHelper.getInstance().showDialogConfirm(activity, title, msg, strOk, strCancel, new ClickListener.IconListener() {
            @Override
            public void onIconClickListener(View view, final Object entry, int menuId) {
                switch (menuId) {
                    case 219:
                        ReportHelper.checkShowConfirmOrRequestFakeMo(application, activity, reconfim, reOk, "deeplink");
                        break;
                    default:
                        break;
                }
            }
        }, null, 219,false);
    }

    /**
     * Anonymous users go through an intro link; a valid account opens the IQ game with ref. Any
     * other account state does nothing.
     */
    private void handleGameIQ(ApplicationController application, BaseSlidingFragmentActivity activity, String prefRef) {
        if (application.getReengAccountBusiness().isAnonymousLogin()) {
            if (application.getReengAccountBusiness().needAddNumber()) {
                openSchemaLink(activity, DEEPLINK_INTRO_ANONYMOUS.MOCHA_IQ_MOCHA);
            } else {
                openSchemaLink(activity, DEEPLINK_INTRO_ANONYMOUS.MOCHA_IQ);
            }
        } else if (application.getReengAccountBusiness().isValidAccount()) {
            ViettelIQActivity.start(activity, prefRef);
        }
    }

    /**
     * Opens the backup screen; a null activity is ignored.
     */
    private void handleBackup(BaseSlidingFragmentActivity activity) {
        if (activity == null) return;
        Intent intent = new Intent(activity, BackupActivity.class);
        activity.startActivity(intent, true);
    }

    /**
     * Needs a package id. It opens contact selection with an empty member list, action type 45,
     * the package id and the message.
     */
    public void handleSetCalledLimited(ApplicationController application, BaseSlidingFragmentActivity activity, String packageId, String msg) {
        if (TextUtils.isEmpty(packageId)) {
            activity.showToast(R.string.e601_error_but_undefined);
        } else {
            Intent intent = new Intent(activity, ChooseContactActivity.class);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("list_member", new ArrayList<String>());
            bundle.putInt("action_type", 45);
            bundle.putString("package_id", packageId);
            bundle.putString("msg", msg);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }

    /**
     * Anonymous users go through an intro link. Logged-in users who hold both location permissions
     * open settings at fragment 14. Otherwise each permission for which declinedPermission is true
     * is requested with a guide under request code 2, and nothing else opens.
     */
    private void handleFriendAround(ApplicationController application, BaseSlidingFragmentActivity activity) {
        if (application.getReengAccountBusiness().isAnonymousLogin()) {
            if (application.getReengAccountBusiness().needAddNumber()) {
                getInstance().openSchemaLink(activity, DEEPLINK_INTRO_ANONYMOUS.NEAR_FRIEND_MOCHA);
            } else {
                getInstance().openSchemaLink(activity, DEEPLINK_INTRO_ANONYMOUS.NEAR_FRIEND);
            }
        } else {
            if (PermissionHelper.allowedPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                    && PermissionHelper.allowedPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                NavigateActivityHelper.navigateToSettingActivity(activity, 14);
            } else {
                if (PermissionHelper.declinedPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    PermissionHelper.requestPermissionWithGuide(activity, Manifest.permission.ACCESS_FINE_LOCATION,
                            2);
                }
                if (PermissionHelper.declinedPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    PermissionHelper.requestPermissionWithGuide(activity, Manifest.permission.ACCESS_COARSE_LOCATION,
                            2);
                }
            }
        }
    }

    /**
     * Ignored when the activity is null or finishing, and does nothing for an empty id. Fetches
     * the community details behind a loading dialog and opens the community on success. A null
     * result or an error shows a server-error toast, and onComplete hides the loading dialog.
     */
    private void handleJoinCommunity(BaseSlidingFragmentActivity activity, String communityId) {

        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (!TextUtils.isEmpty(communityId)) {
            activity.showDialogLoadingNew();
            CommunityApi.getInstance().getDetailCommunity(communityId, new ApiCallbackV2<CommunityModel>() {
                @Override
                public void onSuccess(String msg, CommunityModel result) throws JSONException {
                    if (result == null) {
                        ToastUtils.makeText(activity, activity.getString(R.string.e500_internal_server_error));
                    } else {
                        NavigateActivityHelper.navigateToCommunity(activity, result);
                    }
                }

                @Override
                public void onError(String s) {
                    ToastUtils.makeText(activity, activity.getString(R.string.e500_internal_server_error));
                }

                @Override
                public void onComplete() {
                    activity.hideDialogLoadingNew();

                }
            });
        }

    }

    private void handleIntro(ApplicationController application, BaseSlidingFragmentActivity activity, String prefRef) {
    }

    /**
     * Names the router compares against: the link schemes, query parameter keys, one host per
     * destination, and the paths read by the home, setting, payment and self-care hosts. Paths
     * include the leading slash because Uri.getPath returns it that way.
     */
    public static final class DEEP_LINK {
        /**
         * Full game links that openSchemaLink(activity, linkUrl) compares by exact string equality
         * to decide which analytics event to log.
         */
        public static final String DEEP_LINK_FISH_HUNTER_GAME = "mytel://webgamemyid?ref=http%3A%2F%2Ffishmya.ugame.vn%2F";
        public static final String DEEP_LINK_MOMO_GAME = "mytel://webgamemyid?ref=https%3A%2F%2Fmytel.elofun.net%2F&permission=1";
        public static final String DEEP_LINK_ELOFUN_GAME = "mytel://webgamemyid?ref=https%3A%2F%2Fmyid-games.elofun.com%2Fauth";

        /**
         * Only SCHEME and SCHEME_INSIDER are accepted by the string overloads; the http and https
         * names are declared alongside them.
         */
        public static final String SCHEME = "mytel";
        public static final String SCHEME_INSIDER = "mcinsider";
        public static final String SCHEME_HTTP = "http";
        public static final String SCHEME_HTTPS = "https";
        /**
         * ref is the main payload parameter: many host handlers read it, and the router adds it to
         * the analytics label.
         */
        public static final String PARAM_REF = "ref";
        public static final String PARAM_ADS = "ads";
        /**
         * rowid carries a Base64 row id for the onmedia host. singerid, topicid and tophitid are
         * tried in that order by the musickeeng host.
         */
        public static final String PARAM_ROWID = "rowid";
        public static final String PARAM_SINGER_ID = "singerid";
        public static final String PARAM_TOPIC_ID = "topicid";
        public static final String PARAM_TOPHIT_ID = "tophitid";

        /**
         * Despite the SCHEME prefix in their names, these are host names, matched against
         * Uri.getHost in openSchemaHttpMochaVideo.
         */
        private static final String SCHEME_MOCHA_VIDEO = "video.mocha.com.vn";
        private static final String SCHEME_MOCHA_VIDEO_MOBILE = "m.video.mocha.com.vn";
        //HOST
        private static final String HOST_HOME = "home";
        /**
         * Hosts are compared with String.equals against the value from Uri.getHost, so a link's
         * host has to match one of these exactly.
         */
        private static final String HOST_HOME_VIDEO = "homevideo";
        private static final String HOST_CONTACT = "contact";
        private static final String HOST_SETTING = "setting";
        private static final String HOST_FACEBOOK = "fb";
        private static final String HOST_LINK = "link";
        private static final String HOST_STICKER = "sticker";
        private static final String HOST_STAR = "star";
        private static final String HOST_SHARE = "share";
        private static final String HOST_PROFILE = "profile";
        private static final String HOST_ADD_NUMBER = "addnumber";
        private static final String HOST_ACCOUNT = "account";
        private static final String HOST_INVITE = "invite";
        private static final String HOST_UPDATE = "update";
        private static final String HOST_RATE = "rate";
        private static final String HOST_POST_STRANGER_ROOM = "poststranger";
        private static final String HOST_OFFICIAL_CHAT = "openofficial";
        private static final String HOST_SOCIAL_FRIENDS = "socialfriends";
        private static final String HOST_LUCKY_WHEEL = "luckywheel";
        private static final String HOST_FORWARD = "forwardmessage";
        private static final String HOST_CAMPAIGN = "campaign";
        private static final String HOST_ACCUMULATE = "accumulate";
        private static final String HOST_QR_SCAN = "qr";
        private static final String HOST_OFFICIAL = "official";
        public static final String HOST_ONMEDIA = "onmedia";
        private static final String HOST_GUEST_BOOK = "luubut";
        private static final String HOST_GUEST_BOOK_VOTE = "thiluubut";
        private static final String HOST_WEBGAME = "webgame";
        private static final String HOST_WEBGAME_MYID = "webgamemyid";
        private static final String HOST_MUSIC = "music";
        private static final String HOST_SPONSOR = "sponsorlink";
        private static final String HOST_BROWSER = "browser";
        private static final String HOST_NOTE = "note";
        public static final String HOST_CALL_SUBSRIPTION = "calldetail";
        private static final String HOST_DISCOVER = "discover";
        private static final String HOST_SURVEY = "survey";
        private static final String HOST_CALL_MOCHA = "callmocha";
        private static final String HOST_CHAT = "chat";
        private static final String HOST_SHAKE_GAME = "shakemore";
        private static final String HOST_REGISTER_AVNO = "registerpn";
        private static final String HOST_SONTUNG83 = "sontung83";
        private static final String HOST_AVNO = "avno";
        private static final String HOST_MOCHA_VIDEO = "mochavideo";
        private static final String HOST_BROADCAST_CHANGE_NUMBER = "tbdoiso";
        public static final String HOST_CALLOUT_GUIDE = "calloutguide";
        private static final String HOST_CHARGE_MONEY = "naptien";
        private static final String HOST_UPLOAD_VIDEO = "uploadvideo";
        private static final String HOST_CHANNEL_VIDEO = "kenhvideo";
        private static final String HOST_REGISTER_VIP = "registervip";
        private static final String HOST_CALL_OUT = "callout";
        public static final String HOST_CHANGE_CONTACT = "editcontact";
        private static final String HOST_FAKE_MO = "fakemo";
        private static final String HOST_GAME_IQ = "gameiq";
        private static final String HOST_SET_CALLED_LIMITED = "setcalledlimited";
        private static final String HOST_INTRO = "intro";
        private static final String HOST_SET_CALLOUT_FREE = "setcalloutfree";
        private static final String HOST_REGISTER_PKG = "register_pkg";
        private static final String HOST_CANCEL_PKG = "cancel_pkg";
        private static final String HOST_CALL_NOW = "callnow";
        private static final String HOST_BACKUP = "backup";
        private static final String HOST_CHANGE_NUMBER = "changenumber";
        private static final String HOST_TAB_SETUP = "tabsetup";
        private static final String HOST_LOGIN = "login";
        private static final String HOST_SELFCARE = "selfcare";
        private static final String HOST_SC_FIND_STORE = "findstore";
        private static final String HOST_MY_VOUCHER = "myvoucher";
        private static final String HOST_LIST_VOUCHER = "listvoucher";
        private static final String HOST_GAME_MY_LUCK = "gamemyluck";
        private static final String HOST_BACK = "back";
        private static final String HOST_AMBASSADOR = "ambassador";
        private static final String HOST_REFER_FRIEND = "referfriend";
        private static final String HOST_MYTEL_PAY = "mytelpay";
        private static final String HOST_WEB_TUBE = "webtube";
        private static final String HOST_WEB_COMIC = "webcomic";
        private static final String HOST_VIU_MOVIE = "viumovie";
        private static final String HOST_FRIENDS_AROUND = "friendsaround";
        private static final String HOST_DAILY_QUEST = "dailyquest";
        private static final String HOST_NETNEWS = "netnews";
        private static final String HOST_MUSIC_KEENG = "musickeeng";
        private static final String HOST_EKYC = "ekyc";

        private static final String HOST_FLASH_SALE = "flashsale";

        private static final String HOST_NETWORK_TEST = "networktest";

        /**
         * Unlike the other hosts this is a full web domain, and its branch takes the community id
         * from the whole link string.
         */
        private static final String HOST_MYTEL = "mytelsupperapp.mytel.com.mm";

        public static final String HOST_SUB_PLAN = "plan";

        //PATH
        public static final String PATH_JOIN_COMMUNITY = "/community";
        /**
         * Home paths choose the tab in handleSchemeHome; any other or missing path means tab_home.
         */
        private static final String PATH_HOME_MESSAGE = "/message";
        private static final String PATH_HOME_STRANGER = "/stranger";
        private static final String PATH_HOME_ONMEDIA = "/onmedia";
        private static final String PATH_HOME_MORE = "/more";
        private static final String PATH_HOME_VIDEO = "/video";
        private static final String PATH_HOME_CALL = "/call";
        private static final String PATH_HOME_MOVIE = "/movie";
        private static final String PATH_HOME_MUSIC = "/music";
        private static final String PATH_HOME_NEWS = "/news";
        private static final String PATH_HOME_SELFCARE = "/selfcare";

        private static final String PATH_SETTING_TRANSLATE = "/translate";
        private static final String PATH_SETTING_MORE_APP = "/moreapp";
        /**
         * Under the payment host, /openapp launches the external app. The self-care host uses
         * /mytelpay to open the in-app payment dialog.
         */
        private static final String PATH_OPEN_MYTEL_PAY = "/openapp";
        private static final String PATH_OPEN_DIALOG_MYTEL_PAY = "/mytelpay";
        private static final String PATH_LOYALTY = "/loyalty";
        private static final String PATH_PACKAGES = "/packages";
        private static final String PATH_VAS = "/vas";
        private static final String PATH_MYSHARE = "/myshare";
        private static final String PATH_MYCREDIT = "/mycredit";
        private static final String PATH_CHARGE_HISTORY = "/charginghistory";
        private static final String PATH_ACCOUNT_DETAIL = "/accountdetail";
        private static final String PATH_STORE = "/findstores";
        private static final String PATH_ALL_PACKAGE = "/allpackages";
        private static final String PATH_PACKAGE = "/package";
        private static final String PATH_PAW = "/payasyouwant";
        private static final String PATH_DATA_SHARE = "/datashare";
        private static final String PATH_REGISTRATION = "/simregistration";
        private static final String PATH_FTTH = "/ftth";
        private static final String PATH_TOPUP = "/topup";
        private static final String PATH_TELECOM_REWARD = "/telecomreward";
        private static final String PATH_FTTH_HOME = "/ftthhome";
        public static final String PATH_MY_HOME = "/myhome";
        private static final String PATH_VOICE_SHARE = "/voiceshare";
        private static final String PATH_LEADER_BOARD = "/leaderboard";
    }

    /**
     * Intro links that handlers send back through the router for anonymous users. Each feature has
     * a plain link and a _MOCHA variant, and the handlers here pick the _MOCHA one when
     * needAddNumber is true. All of them use the intro host with a ref value.
     */
    public class DEEPLINK_INTRO_ANONYMOUS {
        public static final String CHANNEL_FOLLOW = "mytel://intro?ref=22";
        public static final String CHANNEL_FOLLOW_MOCHA = "mytel://intro?ref=221";
        public static final String MY_CHANNEL = "mytel://intro?ref=23";
        public static final String MY_CHANNEL_MOCHA = "mytel://intro?ref=231";
        public static final String VIDEO_LIBRARY = "mytel://intro?ref=24";
        public static final String VIDEO_LIBRARY_MOCHA = "mytel://intro?ref=241";
        public static final String UPLOAD_VIDEO = "mytel://intro?ref=21";
        public static final String UPLOAD_VIDEO_MOCHA = "mytel://intro?ref=211";
        public static final String LISTENER_MUSIC = "mytel://intro?ref=61";
        public static final String LISTENER_MUSIC_MOCHA = "mytel://intro?ref=611";
        public static final String VQMM = "mytel://intro?ref=93";
        public static final String VQMM_MOCHA = "mytel://intro?ref=931";
        public static final String NET_NEWS = "mytel://intro?ref=31";
        public static final String NET_NEWS_MOCHA = "mytel://intro?ref=311";
        public static final String MOCHA_IQ = "mytel://intro?ref=91";
        public static final String MOCHA_IQ_MOCHA = "mytel://intro?ref=911";
        public static final String NEAR_FRIEND = "mytel://intro?ref=96";
        public static final String NEAR_FRIEND_MOCHA = "mytel://intro?ref=961";
        public static final String SPOINT = "mytel://intro?ref=92";
        public static final String SPOINT_MOCHA = "mytel://intro?ref=921";
        public static final String MOVIE_KEENG = "mytel://intro?ref=41";
        public static final String MOVIE_KEENG_MOCHA = "mytel://intro?ref=411";
        public static final String INVITE = "mytel://intro?ref=95";
        public static final String INVITE_MOCHA = "mytel://intro?ref=951";
        public static final String CALLOUT = "mytel://intro?ref=94";
        public static final String CALLOUT_MOCHA = "mytel://intro?ref=941";
    }
}
