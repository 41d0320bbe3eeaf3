/*
 * Shows a small popup menu beside a public chat message with three actions for its sender: open a
 * profile, block the number or start a private chat. The constructor inflates the menu, fills in
 * the name and rank badge and wires the actions. show places the popup next to the anchor view,
 * lifting it when there is too little room below. Each action closes the popup after starting its
 * work. Blocking goes on asynchronously through a server request whose callbacks update the local
 * block list and post an event.
 */
package com.jalrolix.mocha.module.public_chat.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.ContactDetailActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ContactBusiness;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.common.api.CommonApi;
import com.jalrolix.mocha.common.api.http.HttpCallBack;
import com.jalrolix.mocha.common.utils.screen.ScreenUtilsImpl;
import com.jalrolix.mocha.database.model.BlockContactModel;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.StrangerPhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.httprequest.ContactRequestHelper;
import com.jalrolix.mocha.module.public_chat.PublicChatUtils;
import com.jalrolix.mocha.util.NavigationBarProvider;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class PublicChatOptionDialog {

    private BaseSlidingFragmentActivity activity;
    private View mAnchorView;
    private PopupWindow mPopup;
    private View mContentView;
    private String friendName;
    private AppCompatTextView txtName;
    private AppCompatImageView ivRank;
    private View viewProfile, viewBlock, viewStartChat;
    private ReengMessage reengMessage;
    private String jidNumber;
    private ContactBusiness mContactBusiness;
    private ApplicationController mApplication;
    private MessageBusiness mMessageBusiness;
    /**
     * The list is taken once at construction and used only to reject numbers that are already
     * blocked before any request is sent.
     */
    private ArrayList<BlockContactModel> listBlocked;

    public PublicChatOptionDialog(View anchorView, BaseSlidingFragmentActivity activity,
                                  ReengMessage reengMessage, String jidNumber, String friendName) {
        this.activity = activity;
        this.mAnchorView = anchorView;
        this.reengMessage = reengMessage;
        this.jidNumber = jidNumber;
        this.friendName = friendName;
        mApplication = ApplicationController.self();
        mContactBusiness = mApplication.getContactBusiness();
        mMessageBusiness = mApplication.getMessageBusiness();
        listBlocked = mApplication.getBlockContactBusiness().getListBlocked();
        // The layout is inflated with a null parent, so the popup size comes from the next line:
        // content width and a fixed 195 dp height.
        mContentView = LayoutInflater.from(activity).inflate(R.layout.dialog_option_public_chat, null, false);
        mPopup = new PopupWindow(mContentView, ViewGroup.LayoutParams.WRAP_CONTENT, Utilities.dpToPx(195f));
        mPopup.setContentView(mContentView);
        viewProfile = mContentView.findViewById(R.id.viewProfile);
        viewBlock = mContentView.findViewById(R.id.viewBlock);
        viewStartChat = mContentView.findViewById(R.id.viewStartChat);
        ivRank = mContentView.findViewById(R.id.ivRank);
        txtName = mContentView.findViewById(R.id.txtName);
        mPopup.setElevation(10f);
        mPopup.setOutsideTouchable(true);
        // This runs after the findViewById calls because the listeners are attached to those
        // views.
        setListener();
        txtName.setText(friendName);
        // reengMessage must be non-null, since its rank code is read here and again when blocking.
        PublicChatUtils.bindRank(reengMessage.getRankCode(), ivRank);
    }

    private void setListener() {
        // The profile target is resolved in order: a saved contact for the number, then a stored
        // stranger, then a stranger built from the number and name when both are non-empty, and
        // finally a non-contact entry.
        viewProfile.setOnClickListener(view -> {
            PhoneNumber phoneNumber = mContactBusiness.getPhoneNumberFromNumber(jidNumber);
            if (phoneNumber != null) {
                navigateToContactDetailActivity(phoneNumber.getId());
            } else {
                StrangerPhoneNumber strangerPhone = mApplication.getStrangerBusiness().
                        getExistStrangerPhoneNumberFromNumber(jidNumber);
                if (strangerPhone != null) {
                    navigateToStrangerDetail(strangerPhone, null, null);
                } else if (!TextUtils.isEmpty(jidNumber) && !TextUtils.isEmpty(friendName)) {
                    navigateToStrangerDetail(null, jidNumber, friendName);
                } else {
                    navigateToNonContactDetailActivity(jidNumber);
                }
            }
            dismiss();
        });
        viewBlock.setOnClickListener(view -> {
            // The popup closes while the block request is still pending; the callbacks use only
            // the activity and fields, not the popup.
            setBlock(jidNumber, reengMessage.getRankCode());
            dismiss();
        });
        viewStartChat.setOnClickListener(view -> {
            ThreadMessage message = mMessageBusiness.findExistingOrCreateNewThread(jidNumber);
            NavigateActivityHelper.navigateToChatDetail(activity, message);
            dismiss();
        });
    }

    /**
     * Opens contact detail as type 1, keyed by the saved contact's id; the non-contact path uses
     * the same type but keys by raw number.
     */
    public void navigateToContactDetailActivity(String numberId) {
        Intent intent = new Intent(mApplication, ContactDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("CONTACT_DETAIL_TYPE", 1);
        bundle.putString("number_id", numberId);
        intent.putExtras(bundle);
        activity.startActivity(intent, true);
    }

    /**
     * There are two modes. With a stored stranger it uses type 3 with the record's name, number
     * and avatar URL. Without one it uses type 4 with the caller's number and name and a literal
     * "1" in the avatar slot.
     */
    public void navigateToStrangerDetail(StrangerPhoneNumber strangerPhoneNumber, String phoneNumber, String name) {
        Intent intent = new Intent(mApplication, ContactDetailActivity.class);
        Bundle bundle = new Bundle();
        if (strangerPhoneNumber != null) {
            bundle.putInt("CONTACT_DETAIL_TYPE", 3);
            bundle.putString("name", strangerPhoneNumber.getFriendName());
            bundle.putString("STRANGER_PHONE_NUMBER", strangerPhoneNumber.getPhoneNumber());
            bundle.putString("lc_avatar", strangerPhoneNumber.getFriendAvatarUrl());
        } else {
            bundle.putInt("CONTACT_DETAIL_TYPE", 4);
            bundle.putString("name", name);
            bundle.putString("STRANGER_PHONE_NUMBER", phoneNumber);
            bundle.putString("lc_avatar", "1");
        }
        intent.putExtras(bundle);
        activity.startActivity(intent, true);
    }

    public void navigateToNonContactDetailActivity(String msisdn) {
        // A non-contact entry is added only when none exists, using the number as both fields; an
        // existing entry is left unchanged.
        if (mContactBusiness.getExistNonContact(msisdn) == null) {
            PhoneNumber nonContact = new PhoneNumber(msisdn, msisdn);
            mContactBusiness.insertNonContact(nonContact, false);
        }
        Intent intent = new Intent(mApplication, ContactDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("CONTACT_DETAIL_TYPE", 1);
        bundle.putString("number", msisdn);
        intent.putExtras(bundle);
        activity.startActivity(intent, true);
    }

    public void show() {
        if (mAnchorView == null) {
            return;
        }
        int[] location = new int[2];
        mAnchorView.getLocationOnScreen(location);
        int y = location[1];
        int x = location[0];
        // This is the free space below the anchor: screen height minus the anchor's top and
        // height, a 56 dp margin and the navigation bar. Example: screen 2000 px, y 1500, anchor
        // 100 px, margin 168 px, bar 96 px gives 136.
        int spaceHeight = ScreenUtilsImpl.getScreenHeight(ApplicationController.self()) - y - mAnchorView.getMeasuredHeight() - Utilities.dpToPx(56f) - NavigationBarProvider.getInstance().getNavigationBarHeight(activity);
        Log.d("TAG", "spaceHeight = " + spaceHeight + " - " + mAnchorView.getMeasuredHeight());
        // With 136 > 100 the y offset is 10 - 100 = -90, which puts the popup's top 10 px below
        // the anchor's top, offset to the right by the anchor height plus 12 dp.
        if (spaceHeight > mAnchorView.getMeasuredHeight()) {
            mPopup.showAsDropDown(mAnchorView, x + mAnchorView.getMeasuredHeight() + Utilities.dpToPx(12f), 10 - mAnchorView.getMeasuredHeight());
        } else if (spaceHeight >= 0) {
            mPopup.showAsDropDown(mAnchorView, x + mAnchorView.getMeasuredHeight() + Utilities.dpToPx(12f), 10 - mAnchorView.getMeasuredHeight() - (mAnchorView.getMeasuredHeight() - spaceHeight));
        } else {
            mPopup.showAsDropDown(mAnchorView, x + mAnchorView.getMeasuredHeight() + Utilities.dpToPx(12f), 10 - mAnchorView.getMeasuredHeight() - (mAnchorView.getMeasuredHeight() - spaceHeight));
        }
    }

    private void setBlock(String jidNumber, String rank) {
        BlockContactModel blockContact = new BlockContactModel(jidNumber, 0);
        // contains compares with equals, so whether this probe, built from only the number and 0,
        // matches an existing entry depends on how BlockContactModel defines equality.
        if (listBlocked.contains(blockContact)) {
            // A number that is already blocked gets a toast and no request.
            activity.showToast("Số này đã có trong danh sách chặn");
            return;
        }
        ArrayList<BlockContactModel> listSetBlock = new ArrayList<>();
        listSetBlock.add(blockContact);
        // The server receives a one-element block list serialised by ContactRequestHelper.
        CommonApi.getInstance().setBlockUserV7(new HttpCallBack() {
            @Override
            public void onSuccess(String data) throws Exception {
                try {
                    JSONObject response = new JSONObject(data);
                    int code = response.optInt("code");
                    // Only code 200 changes state; any other code ends without a message.
                    if (code == 200) {
                        activity.showToast(activity.getString(
                                R.string.label_blocked_success, friendName));
                        //noinspection ConstantConditions
                        mApplication.getBlockContactBusiness().addBlockNumber(new BlockContactModel(jidNumber, friendName, 0, rank));

                        // The event is posted only after the local block list holds the new
                        // number, so listeners that read it see the update.
                        EventBus.getDefault().post(new BlockPublicChatDialog.BlockPublicChatEvent(jidNumber, true));
                    }
                } catch (Exception e) {
                    // A response body that is not valid JSON lands here and shows the generic
                    // server error.
                    activity.showToast(activity.getString(R.string.e500_internal_server_error), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                activity.showToast(activity.getString(R.string.e500_internal_server_error), Toast.LENGTH_SHORT);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Hides the activity's loading dialog when the request completes.
                activity.hideLoadingDialog();
            }
        }, ContactRequestHelper.getListBlockInString(listSetBlock));
    }

    public void dismiss() {
        // The null check lets every click handler call this without condition.
        if (mPopup != null) {
            mPopup.dismiss();
        }
    }
}
