/*
 * Singleton that creates and shows the app's dialogs, context menus and popup windows, and fetches
 * intro-popup content over HTTP. Most show methods build a new fragment on each call. The bottom
 * chat option, overflow menu and GIF popup are instead cached in fields and toggled between shown
 * and dismissed, and their destroy methods drop the cached instance. setContext must run before
 * any method that reads mContext, and setCurrentActivity supplies the host that
 * checkAndShowDialogConfirmAnyWhere shows its dialog on. Phone-number context menus may first
 * query the server for contact info, then build and show the menu in the response callback.
 */
package com.jalrolix.mocha.helper;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.OnMediaActivityNew;
import com.jalrolix.mocha.activity.QuickMissCallActivity;
import com.jalrolix.mocha.activity.QuickReplyActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ApplicationStateManager;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.database.model.LocalSongInfo;
import com.jalrolix.mocha.database.model.NonContact;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.database.model.Region;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.onmedia.FeedContent;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.helper.httprequest.ContactRequestHelper;
import com.jalrolix.mocha.helper.httprequest.HttpHelper;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.restful.ResfulString;
import com.jalrolix.mocha.ui.PopupContextMenuFragment;
import com.jalrolix.mocha.ui.PopupFragment;
import com.jalrolix.mocha.ui.PopupRadioButtonFragment;
import com.jalrolix.mocha.ui.PopupSingleChooseFragment;
import com.jalrolix.mocha.ui.PopupWindowOverFlow;
import com.jalrolix.mocha.ui.PopupWindowPlayGif;
import com.jalrolix.mocha.ui.UploadSongPopupFragment;
import com.jalrolix.mocha.ui.chatviews.BottomChatOption;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.DismissListener;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class PopupHelper {
    private static final String TAG = PopupHelper.class.getSimpleName();
    /**
     * Created lazily by getInstance and kept for the life of the process, so the fields below
     * outlive any single activity.
     */
    private static PopupHelper mInstance;
    /**
     * Reused across showOrHideBottomChatOption calls until destroyBottomChatOption clears it.
     */
    private BottomChatOption mBottomChatOption;
    /**
     * Set through setContext; several methods cast its application context to
     * ApplicationController, so it must belong to this app.
     */
    private Context mContext;
    /**
     * Cached overflow popup, created on first show and cleared by destroyOverFlowMenu.
     */
    private PopupWindowOverFlow mPopupOverFlow;
    /**
     * Cached GIF popup, created on first show and cleared by destroyPopupPlayGif.
     */
    private PopupWindowPlayGif mPopupWindowPlayGif;
    /**
     * Host activity for dialogs shown from code that has no activity of its own; registered by
     * setCurrentActivity.
     */
    private BaseSlidingFragmentActivity mCurrentActivity;

    /**
     * The second null check, made while holding the class lock, stops two threads that both passed
     * the outer check from each creating an instance.
     */
    public static PopupHelper getInstance() {
        if (mInstance == null) {
            synchronized (PopupHelper.class) {
                if (mInstance == null) {
                    mInstance = new PopupHelper();
                }
            }
        }
        return mInstance;
    }

    private PopupHelper() {
        Log.i(TAG, "Creator!!");
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    /**
     * Returns the shown fragment, or null if creating or showing it threw, so callers must handle
     * a null result.
     */
    public UploadSongPopupFragment showUploadPopup(FragmentManager fm, String ringbackName,
                                                   UploadSongPopupFragment.OnClick listener, LocalSongInfo songInfo) {
        try {
            UploadSongPopupFragment frag = UploadSongPopupFragment.newInstance(ringbackName, listener, songInfo);
            frag.show(fm, TAG);
            return frag;
        } catch (Exception ex) {
            Log.e(TAG, "Exception", ex);
        }
        return null;
    }

    /**
     * Always shows the cancel button; the overloads below let the caller choose that and add a
     * checkbox.
     */
    public void showDialogConfirm(BaseSlidingFragmentActivity activity, String title, String content,
                                  String okLabel, String cancelLabel, ClickListener.IconListener callBack,
                                  Object entry, int type) {
        try {
            new PopupFragment(activity, title, content, okLabel, cancelLabel, callBack, entry, type, true).show();
        } catch (Exception ex) {
            Log.e(TAG, "Exception", ex);
        }
    }

    public void showDialogConfirm(BaseSlidingFragmentActivity activity, String title, String content,
                                  String okLabel, String cancelLabel, ClickListener.IconListener callBack,
                                  Object entry, int type, boolean isShowCancel) {
        try {
            new PopupFragment(activity, title, content, okLabel, cancelLabel, callBack, entry, type, isShowCancel).show();
        } catch (Exception ex) {
            Log.e(TAG, "Exception", ex);
        }
    }

    /**
     * The checkbox callback and flag reach the PopupFragment constructor in the reverse of their
     * order in this parameter list.
     */
    public void showDialogConfirm(BaseSlidingFragmentActivity activity, String title, String content,
                                  String okLabel, String cancelLabel, ClickListener.IconListener callBack,
                                  Object entry, int type, boolean isShowCancel, boolean showCheckBox,
                                  ClickListener.CheckboxListener checkboxCallBack) {
        try {
            new PopupFragment(activity, title, content, okLabel, cancelLabel, callBack, entry, type,
                    isShowCancel, checkboxCallBack, showCheckBox).show();
        } catch (Exception ex) {
            Log.e(TAG, "Exception", ex);
        }
    }

    /**
     * Title and button labels come from string resources; entry becomes the dialog entry and tag
     * its type, and the cancel button is shown.
     */
    public void showDialogForceUpdate(BaseSlidingFragmentActivity activity, String content,
                                      String entry,
                                      ClickListener.IconListener callBack, int tag) {
        try {
            String title = activity.getString(R.string.title_update_app);
            String okLabel = activity.getString(R.string.update);
            String cancelLabel = activity.getString(R.string.cancel);
            new PopupFragment(activity, title, content, okLabel, cancelLabel, callBack, entry, tag, true).show();
        } catch (Exception ex) {
            Log.e(TAG, "Exception", ex);
        }
    }

    /**
     * Reads the title through mContext, so setContext must have run first; unlike the confirm
     * dialogs, exceptions here are not caught.
     */
    public void showChooseLanguage(FragmentManager fm, ArrayList<Region> listRegion,
                                   PopupSingleChooseFragment.SingleChooseListener listener) {
        String title = mContext.getString(R.string.title_language);
        PopupSingleChooseFragment.newInstance(mContext, title, listRegion, listener).show(fm, TAG);
    }

    /**
     * The URL handed to the editor is the content URL if present, else the plain URL; when both
     * are empty only an error toast is shown and no activity starts.
     */
    public void navigateToEditPostOnMedia(BaseSlidingFragmentActivity activity, FeedModelOnMedia feedModelOnMedia) {
        FeedContent feedContent = feedModelOnMedia.getFeedContent();
        String url;
        if (!TextUtils.isEmpty(feedContent.getContentUrl())) {
            url = feedContent.getContentUrl();
        } else if (!TextUtils.isEmpty(feedContent.getUrl())) {
            url = feedContent.getUrl();
        } else {
            activity.showToast(R.string.e601_error_but_undefined);
            return;
        }

        Intent intent = new Intent(activity, OnMediaActivityNew.class);
        intent.putExtra("type_fragment", 10);
        intent.putExtra("edit_feed", true);
        intent.putExtra("data", url);
        intent.putExtra("feeds_data", feedModelOnMedia);
        activity.startActivity(intent);
    }

    public void showContextMenu(BaseSlidingFragmentActivity activity, String title,
                                ArrayList<ItemContextMenu> listItem, ClickListener.IconListener callBack) {
        new PopupContextMenuFragment(activity, title, listItem, callBack).show();
    }

    /**
     * A contentType of 1 treats data as a phone number and builds call/chat items; any other type
     * gets the text menu from getListItemMenuSmartText. A valid number that is not the user's own
     * and not saved in contacts triggers a server lookup first, and the menu is shown only when
     * that request answers. For example, a number already in contacts skips the lookup and goes
     * straight to the else branch with its stored PhoneNumber.
     */
    public void showContextMenuSmartText(final BaseSlidingFragmentActivity activity, final FragmentManager fragmentManager,
                                         final String title, final String data, final int contentType,
                                         final ClickListener.IconListener callBack) {
        final ApplicationController application = (ApplicationController) mContext.getApplicationContext();
        if (contentType == 1) {
            PhoneNumberUtil phoneUtil = application.getPhoneUtil();
            Phonenumber.PhoneNumber phoneNumber = PhoneNumberHelper.getInstant()
                    .getPhoneNumberProtocol(phoneUtil, data, application.getReengAccountBusiness().getRegionCode());
            String myNumber = application.getReengAccountBusiness().getJidNumber();
            PhoneNumber existPhone = application.getContactBusiness().getPhoneNumberFromNumber(data);
            // All three conditions must hold for the network lookup; failing any one falls to the
            // local-only menu below.
            if (!data.equals(myNumber) && existPhone == null &&
                    PhoneNumberHelper.getInstant().isValidPhoneNumber(phoneUtil, phoneNumber)) {
                //lay thong tin so dien thoai
                //check la thanh vien Reeng hay khong
                String jidFromNumberNotValid = phoneUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
                final String jidFromNumberValid = PhoneNumberHelper.getInstant().getNumberJidFromNumberE164(jidFromNumberNotValid);
                // Both callbacks hide this loading dialog before showing the menu.
                activity.showLoadingDialog(null, R.string.waiting);
                ArrayList<String> delNumbers = new ArrayList<>();
                delNumbers.add(jidFromNumberValid);
                ContactRequestHelper.getInstance(application).getInfoContactsFromNumbers(delNumbers,
                        new ContactRequestHelper.onResponseInfoContactsListener() {
                            @Override
                            public void onResponse(ArrayList<PhoneNumber> phoneNumbers) {
                                activity.hideLoadingDialog();
                                boolean isReeng = false;
                                // A null or empty result counts as not a member, giving the same
                                // menu as the error path.
                                if (phoneNumbers != null && !phoneNumbers.isEmpty()) {
                                    isReeng = phoneNumbers.get(0).isReeng();
                                }
                                ArrayList<ItemContextMenu> listItem = getListItemMenuSmartPhone(application,
                                        data, null, isReeng, jidFromNumberValid);
                                new PopupContextMenuFragment(activity, title, listItem, callBack).show();
                            }

                            @Override
                            public void onError(int errorCode) {
                                // An IllegalStateException from hiding the dialog or showing the
                                // menu is swallowed, so this failure path ends without a menu.
                                try {
                                    activity.hideLoadingDialog();
                                    Log.d(TAG, "Error get info: " + errorCode);
                                    ArrayList<ItemContextMenu> listItem = getListItemMenuSmartPhone(application,
                                            data, null, false, jidFromNumberValid);
                                    new PopupContextMenuFragment(activity, title, listItem, callBack).show();
                                } catch (IllegalStateException illegalState) {
                                }
                            }
                        });
            } else {
                ArrayList<ItemContextMenu> listItem = new ArrayList<>();
                ItemContextMenu item;
                // A valid number already in contacts gets the full phone menu, with the raw input
                // as its jid. The user's own number or an invalid number gets only the copy item.
                if (!data.equals(myNumber) && PhoneNumberHelper.getInstant().isValidPhoneNumber(phoneUtil, phoneNumber)) {
                    listItem = getListItemMenuSmartPhone(application, data, existPhone, false, data);
                } else {
                    item = new ItemContextMenu(mContext, activity.getString(R.string.copy),
                            -1, data, 102);
                    listItem.add(item);
                }
                new PopupContextMenuFragment(activity, title, listItem, callBack).show();
            }
        } else {
            ArrayList<ItemContextMenu> listItem = getListItemMenuSmartText(application, data, contentType);
            new PopupContextMenuFragment(activity, title, listItem, callBack).show();
        }
    }

    /**
     * Copy is always the first item, and any contentType other than 2 or 3 gets only copy. For
     * example, a YouTube link with contentType 3 and OnMedia enabled yields four items in this
     * order: copy, view URL, share from URL, then the YouTube share.
     */
    private ArrayList<ItemContextMenu> getListItemMenuSmartText(
            ApplicationController application, String data, int contentType) {
        ArrayList<ItemContextMenu> listItem = new ArrayList<>();
        ItemContextMenu item;
        item = new ItemContextMenu(mContext, application.getString(R.string.copy),
                -1, data, 102);
        listItem.add(item);
        if (contentType == 2) {
            item = new ItemContextMenu(mContext, application.getString(R.string.send_mail),
                    -1, data, 104);
            listItem.add(item);
        } else if (contentType == 3) {
            item = new ItemContextMenu(mContext, application.getString(R.string.view_url),
                    -1, data, 105);
            listItem.add(item);

            if (application.getConfigBusiness().isEnableOnMedia()) {
                item = new ItemContextMenu(mContext, application.getString(R.string.onmedia_share_from_url),
                        -1, data, 127);
                listItem.add(item);
            }
            boolean isYoutubeUrl = TextHelper.getInstant().isYoutubeUrl(data);
            if (isYoutubeUrl) {
                item = new ItemContextMenu(mContext, application.getString(R.string.share_sieu_hai),
                        -1, data, 145);
                listItem.add(item);
            }
        }
        return listItem;
    }

    /**
     * Builds the phone menu with call entries at the front, then the optional chat item, then
     * copy, and finally either view-contact (when phone is known) or add-contact. For example,
     * when isReeng is true, calling is enabled and call-out is enabled, the order is option1,
     * option2, chat, copy, add-contact.
     */
    private ArrayList<ItemContextMenu> getListItemMenuSmartPhone(ApplicationController
                                                                         application, String data, PhoneNumber phone,
                                                                 boolean isReeng, String jidFromNumberValid) {
        // Call-out availability picks between the call-out option and the plain call item in both
        // branches below.
        boolean isEnableCallOut = application.getReengAccountBusiness().isEnableCallOut();

        ArrayList<ItemContextMenu> listItem = new ArrayList<>();
        ItemContextMenu itemCopy = new ItemContextMenu(mContext,
                application.getString(R.string.copy), -1, data, 102);
        ItemContextMenu addContactItem = new ItemContextMenu(mContext,
                application.getString(R.string.add_contact), -1, data, 107);
        ItemContextMenu itemReeng = new ItemContextMenu(mContext,
                application.getString(R.string.free_chat), -1, jidFromNumberValid, 109);

        ItemContextMenu itemCallFree = new ItemContextMenu(mContext,
                application.getString(R.string.call), -1, jidFromNumberValid, 228);

        ItemContextMenu itemOption1 = new ItemContextMenu(mContext,
                application.getString(R.string.call_option_free), -1, jidFromNumberValid, 237);

        ItemContextMenu itemOption2 = new ItemContextMenu(mContext,
                application.getString(R.string.call_option_out), -1, jidFromNumberValid, 238);

        // Non-member path. The chat item appears only when the user's own account is Viettel and
        // the target is known to be Viettel, either through its saved contact or through a stored
        // non-contact record.
        if (!isReeng && (phone == null || !phone.isReeng())) {
            //check phone of viettel with jidFromNumberValid
            if (application.getReengAccountBusiness().isViettel()) {
                if (phone != null && phone.isViettel()) {
                    listItem.add(itemReeng);
                } else {
                    NonContact contact = application.getContactBusiness().getExistNonContact(jidFromNumberValid);
                    if (contact != null && contact.isViettel()) {
                        listItem.add(itemReeng);
                    }
                }
            }
            // Inserting at index 0 puts the call entry ahead of any chat item already added.
            if (isEnableCallOut) {
                listItem.add(0, itemOption2);
            } else {
                listItem.add(0, itemCallFree);
            }
        } else {
            listItem.add(itemReeng);
            if (application.getReengAccountBusiness().isCallEnable()) {
                // Two inserts at index 0 leave option1 first and option2 second.
                if (isEnableCallOut) {
                    listItem.add(0, itemOption2);
                    listItem.add(0, itemOption1);
                } else {
                    listItem.add(0, itemOption1);
                }
            } else {
                if (isEnableCallOut) {
                    listItem.add(0, itemOption2);
                } else {
                    listItem.add(0, itemCallFree);
                }
            }
        }
        listItem.add(itemCopy);
        // A known contact gets a view-detail item whose payload is the PhoneNumber object rather
        // than the string.
        if (phone != null) {
            ItemContextMenu itemViewProfile = new ItemContextMenu(mContext,
                    application.getString(R.string.view_contact_detail),
                    -1, phone, 106);
            listItem.add(itemViewProfile);
        } else {
            listItem.add(addContactItem);
        }
        return listItem;
    }

    /**
     * The popup is built once with the first listener and dismissListener; later calls reuse it,
     * so listeners passed afterwards are not applied. Each call toggles the popup, and the thread
     * settings are refreshed only when it is about to be shown.
     */
    public void showOrHideBottomChatOption(BaseSlidingFragmentActivity activity, View parentPopup, int mThreadType,
                                           int mThreadId, boolean isStranger, int optionHeight, boolean wasShowVideoCall,
                                           final PositiveListener<ItemContextMenu> listener,
                                           DismissListener dismissListener) {
        if (mBottomChatOption == null) {
            mBottomChatOption = BottomChatOption.newInstance(activity, parentPopup, listener, dismissListener);
        }
        if (mBottomChatOption.isShowing()) {
            mBottomChatOption.dismiss();
        } else {
            mBottomChatOption.setThreadType(mThreadType);
            mBottomChatOption.setThreadId(mThreadId);
            mBottomChatOption.setStranger(isStranger);
            mBottomChatOption.setOptionHeight(optionHeight);
            mBottomChatOption.showPopup(wasShowVideoCall);
        }
    }

    /**
     * False when no popup has been created yet.
     */
    public boolean isShowBottomChatOption() {
        return mBottomChatOption != null && mBottomChatOption.isShowing();
    }

    public void hideBottomChatOption() {
        if (mBottomChatOption != null && mBottomChatOption.isShowing()) {
            mBottomChatOption.dismiss();
        }
    }

    /**
     * Dismisses the popup if it is showing, then drops it in either case, so the next show builds
     * a new one with the arguments then given.
     */
    public void destroyBottomChatOption() {
        if (mBottomChatOption != null && mBottomChatOption.isShowing()) {
            mBottomChatOption.dismiss();
            mBottomChatOption = null;
        } else if (mBottomChatOption != null) {
            mBottomChatOption = null;
        }
    }

    /**
     * The anchor view is fixed when the popup is first created. The listener and items, though,
     * are applied again before every show.
     */
    public void showOrHideOverFlowMenu(View parentPopup,
                                       final ClickListener.IconListener listener,
                                       ArrayList<ItemContextMenu> listItem) {
        if (mPopupOverFlow == null) {
            mPopupOverFlow = PopupWindowOverFlow.newInstance(mContext, parentPopup, listener, listItem);
        }
        if (mPopupOverFlow.isShowing()) {
            mPopupOverFlow.dismiss();
        } else {
            mPopupOverFlow.setCallBack(listener);
            mPopupOverFlow.setListItem(listItem);
            mPopupOverFlow.showPopup();
        }
    }

    /**
     * Clears the cache whether or not the menu was showing, so the next show rebuilds it with a
     * new anchor view.
     */
    public void destroyOverFlowMenu() {
        if (mPopupOverFlow != null && mPopupOverFlow.isShowing()) {
            mPopupOverFlow.dismiss();
            mPopupOverFlow = null;
        } else if (mPopupOverFlow != null) {
            mPopupOverFlow = null;
        }
    }

    /**
     * The anchor is fixed at creation, and the URL is passed on each show; a call while the popup
     * is showing only dismisses it.
     */
    public void showOrHidePopupPlayGif(View parentPopup, String url) {
        if (mPopupWindowPlayGif == null) {
            mPopupWindowPlayGif = PopupWindowPlayGif.newInstance(mContext, parentPopup);
        }
        if (mPopupWindowPlayGif.isShowing()) {
            mPopupWindowPlayGif.dismiss();
        } else {
            mPopupWindowPlayGif.showPopup(url);
        }
    }

    /**
     * Like destroyOverFlowMenu, this dismisses the popup if needed and always clears the cached
     * instance.
     */
    public void destroyPopupPlayGif() {
        if (mPopupWindowPlayGif != null && mPopupWindowPlayGif.isShowing()) {
            mPopupWindowPlayGif.dismiss();
            mPopupWindowPlayGif = null;
        } else if (mPopupWindowPlayGif != null) {
            mPopupWindowPlayGif = null;
        }
    }

    public BaseSlidingFragmentActivity getCurrentActivity() {
        return mCurrentActivity;
    }

    public void setCurrentActivity(BaseSlidingFragmentActivity currentActivity) {
        this.mCurrentActivity = currentActivity;
    }

    /**
     * Clears the reference only when the caller is the registered activity, so a late release from
     * an older activity leaves a newer registration in place.
     */
    public void releaseCurrentActivity(BaseSlidingFragmentActivity currentActivity) {
        if (mCurrentActivity == currentActivity) {
            mCurrentActivity = null;
        }
    }

    /**
     * Returns true only when the dialog was actually shown. It refuses when no host is registered,
     * when the app state reports no current activity, when a quick-reply or quick-miss-call screen
     * is in front, or when the front activity is not the registered one. It also refuses when the
     * screen is locked or off, during an activity-for-result or photo crop flow, or when the app
     * is in the background.
     */
    public boolean checkAndShowDialogConfirmAnyWhere(String title, String content, Object entry,
                                                     PositiveListener<Object> listener) {
        ApplicationStateManager applicationStateManager = ((ApplicationController) mContext.getApplicationContext())
                .getAppStateManager();
        String currentActivity = applicationStateManager.getCurrentActivity();
        boolean isScreenOn = applicationStateManager.isScreenOn();
        boolean isScreenLocker = applicationStateManager.isScreenLocker();
        if (mCurrentActivity != null && currentActivity != null) {
            if (currentActivity.equals(QuickReplyActivity.class.getCanonicalName())
                    || currentActivity.equals(QuickMissCallActivity.class.getCanonicalName())) {
                return false;
            }

            // The app state stores the current activity as a class-name string, which is compared
            // with the registered activity's runtime class name.
            if (!currentActivity.equals(mCurrentActivity.getClass().getName())) {
                return false;
            }
            if (isScreenLocker || !isScreenOn
                    || applicationStateManager.isActivityForResult()
                    || applicationStateManager.isTakePhotoAndCrop()) {
                return false;
            }
            if (!applicationStateManager.isAppForeground()) {
                return false;
            }
            String ok = mContext.getString(R.string.ok);
            String cancel = mContext.getString(R.string.cancel);
            // The dialog is hosted on the registered activity; entry and listener are handed to
            // the dialog so the positive action receives the entry.
            new DialogConfirm(mCurrentActivity, true).setLabel(title).setMessage(content)
                    .setNegativeLabel(cancel).setPositiveLabel(ok).setEntry(entry).setPositiveListener(listener).show();
            return true;
        }
        return false;
    }

    /**
     * Uses mContext, so setContext must have run; the popup is created with a null title.
     */
    public void showPopupRadioButton(FragmentManager fm, ArrayList<ItemContextMenu> listItemRadioButton,
                                     ClickListener.IconListener listener) {
        PopupRadioButtonFragment popupRadioButtonFragment = PopupRadioButtonFragment.newInstance(mContext, null,
                listItemRadioButton, listener);
        popupRadioButtonFragment.show(fm, TAG);
    }

    /**
     * Returns without calling callBack when the id is empty, the account is invalid or missing, or
     * callBack is null, so the caller gets no response in those cases.
     */
    public void loadPopupIntro(final ApplicationController application, String idIntroPopup, final HttpCallBack callBack) {
        if (TextUtils.isEmpty(idIntroPopup)) {
            return;
        }
        ReengAccount account = application.getReengAccountBusiness().getCurrentAccount();
        if (!application.getReengAccountBusiness().isValidAccount() || account == null || callBack == null) {
            return;
        }
        String url = UrlConfigHelper.getInstance(application).getUrlConfigOfFile(Config.UrlEnum.GET_POPUP_INTRO);
        // Current time in milliseconds, sent as a parameter and also included in the security
        // string.
        String timeStamp = String.valueOf(System.currentTimeMillis());
        String msisdnForSec = account.getJidNumber();
        String clientType = "Android";
        String revision = Config.REVISION;
        String token = account.getToken();
        ResfulString resfulString = new ResfulString(url);
        resfulString.addParam("msisdn", account.getJidNumber());
        resfulString.addParam("ref", idIntroPopup);
        resfulString.addParam("clientType", clientType);
        resfulString.addParam("revision", Config.REVISION);
        resfulString.addParam("timestamp", timeStamp);
        resfulString.addParam("appId", "your_app_id");
        resfulString.addParam("countryCode", application.getReengAccountBusiness().getRegionCode());
        resfulString.addParam("languageCode", application.getReengAccountBusiness().getCurrentLanguage());
        // Concatenates msisdn, ref id, client type, revision, token and timestamp in that order.
        // The token is not sent as its own parameter; it goes into this string and is also passed
        // to encryptDataV2.
        String rawSec = msisdnForSec + idIntroPopup + clientType + revision + token + timeStamp;
        resfulString.addParam("security", HttpHelper.encryptDataV2(application, rawSec, account.getToken()));
        StringRequest request = new StringRequest(
                Request.Method.GET, resfulString.toString(),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // An exception thrown by onSuccess becomes onFailure("ERROR"), so the
                        // callback still gets a result.
                        try {
                            callBack.onSuccess(response);
                        } catch (Exception ex) {
                            callBack.onFailure("ERROR");
                        }
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Passes on the Volley error message, which may be null.
                        callBack.onFailure(error.getMessage());
                    }

                });

        Log.i(TAG, "loadPopupIntro: "+resfulString.toString());
        // The request is queued under this class's TAG.
        VolleyHelper.getInstance(application).addRequestToQueue(request, TAG, false);
    }

    /**
     * Callback with one method for each call kind; every method receives the ThreadMessage the
     * call concerns.
     */
    public interface DialogCallOptionListener {
        public void onCallFree(ThreadMessage message);

        public void onVideoCall(ThreadMessage message);

        public void onCallOut(ThreadMessage message);
    }

}
