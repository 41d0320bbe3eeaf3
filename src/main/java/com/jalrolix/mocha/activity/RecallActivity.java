/*
 * Offers to call a number again, naming the person and showing their avatar, as either a voice or
 * a video call depending on the launch extra. start() packs the number and video flag into the
 * intent, and onCreate reads them back and draws the screen. The back and cancel buttons leave the
 * screen, and the call-back button starts the matching call type on the existing solo thread. The
 * activity stays open after a call starts and closes when a RecallActivityEvent is posted on the
 * default EventBus.
 */
package com.jalrolix.mocha.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.AvatarBusiness;
import com.jalrolix.mocha.database.model.NonContact;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.StrangerPhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecallActivity extends BaseSlidingFragmentActivity {

    private static final String TAG = RecallActivity.class.getSimpleName();

    @BindView(R.id.ab_back_btn)
    ImageView abBackBtn;
    @BindView(R.id.ab_title)
    EllipsisTextView abTitle;
    @BindView(R.id.ab_more_btn)
    ImageView abMoreBtn;
    @BindView(R.id.ivCallAvatar)
    CircleImageView ivCallAvatar;
    @BindView(R.id.tvCallName)
    TextView tvCallName;
    @BindView(R.id.tvCallLost)
    TextView tvCallLost;
    @BindView(R.id.tvCancel)
    RoundTextView tvCancel;
    @BindView(R.id.tvCallBack)
    RoundTextView tvCallBack;
    private ApplicationController mApp;
    private String jidFriend;
    private boolean isCallVideo;

    /**
     * NEW_TASK lets callers start this screen from a non-activity context such as a service or the
     * application.
     */
    public static void start(Context context, String jidNumber, boolean isCallVideo) {
        Intent intent = new Intent(context, RecallActivity.class);
        intent.putExtra("jidnumber", jidNumber);
        intent.putExtra("is_callvideo", isCallVideo);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recall);
        ButterKnife.bind(this);
        // The guard avoids a duplicate-registration error from EventBus; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mApp = (ApplicationController) getApplication();
        Intent mIntent = getIntent();
        Bundle bundle = mIntent.getExtras();
        // Assumes the activity was launched with extras, as start() always supplies.
        jidFriend = bundle.getString("jidnumber");
        isCallVideo = bundle.getBoolean("is_callvideo");
        if (isCallVideo) {
            abTitle.setText(getResources().getString(R.string.call_video));
        } else {
            abTitle.setText(getResources().getString(R.string.call));
        }
        abMoreBtn.setVisibility(View.GONE);
        drawAvatarAndName();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void drawAvatarAndName() {
        // Name starts empty and url null; any branch that finds nothing leaves them that way, and
        // displayAvatarCallImage is then given a null url.
        String name = "";
        String url = null;
        int avatarSize = (int) getResources().getDimension(R.dimen.avatar_small_size);
        PhoneNumber attachPhone = mApp.getContactBusiness().getPhoneNumberFromNumber(jidFriend);
        AvatarBusiness mAvatarBusiness = mApp.getAvatarBusiness();
        if (attachPhone != null) {// phone mocha
            name = attachPhone.getName();
            // Only isReeng contacts get an avatar url; other contacts keep a null url.
            if (attachPhone.isReeng()) {
                url = mAvatarBusiness.getAvatarUrl(attachPhone.getLastChangeAvatar(), jidFriend, avatarSize);
            }
        } else {
            //Truong hop lay tu bang stranger phoneNumber ra
            StrangerPhoneNumber strangerPhoneNumber = mApp.getStrangerBusiness().getExistStrangerPhoneNumberFromNumber(jidFriend);
            if (strangerPhoneNumber != null) {
                if (TextUtils.isEmpty(strangerPhoneNumber.getFriendName())) {//number chua luu danh ba
                    name = Utilities.hidenPhoneNumber(jidFriend);
                } else {//da luu ban trong danh ba
                    name = strangerPhoneNumber.getFriendName();
                }
                // get infor from stranger
                if (strangerPhoneNumber.getStrangerType() == StrangerPhoneNumber.StrangerType.other_app_stranger) {
                    url = strangerPhoneNumber.getFriendAvatarUrl();
                } else {
                    NonContact nonContact = mApp.getContactBusiness().getExistNonContact(jidFriend);
                    if (nonContact != null && nonContact.getState() == 1) {//non network da ton tai
                        url = mAvatarBusiness.getAvatarUrl(nonContact.getLAvatar(), jidFriend, avatarSize);
                    } else {//default tu bang stranger
                        url = mAvatarBusiness.getAvatarUrl(strangerPhoneNumber.getFriendAvatarUrl(), jidFriend, avatarSize);
                    }
                }
            } else {//Truong hop lay tu nonContact ra
                // An unknown number is shown as-is, and its avatar comes only from a non-contact
                // record with state 1.
                name = jidFriend;
                NonContact nonContact = mApp.getContactBusiness().getExistNonContact(jidFriend);
                if (nonContact != null && nonContact.getState() == 1) {
                    url = mAvatarBusiness.getAvatarUrl(nonContact.getLAvatar(), jidFriend, avatarSize);
                }
            }
        }
        tvCallName.setText(name);
        // The suggestion text embeds the same resolved name as the title line.
        tvCallLost.setText(String.format(getResources().getString(R.string.suggest_call_again), name));
        mApp.getImageProfileBusiness().displayAvatarCallImage(ivCallAvatar, url, null);
    }

    @OnClick({R.id.ab_back_btn, R.id.tvCancel, R.id.tvCallBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ab_back_btn:
            case R.id.tvCancel:
                onBackPressed();
                break;
            case R.id.tvCallBack:
                // Looks up an existing solo thread only, without creating one, then starts a video
                // or voice call to match the launch flag.
                ThreadMessage threadMessage = mApp.getMessageBusiness().findExistingSoloThread(jidFriend);
                if (isCallVideo) {
                    mApp.getCallBusiness().checkAndStartVideoCall(this, threadMessage, false);
                } else {
                    mApp.getCallBusiness().checkAndStartCall(this, threadMessage);
                }
                break;
        }
    }

    /**
     * Delivered on the main thread, so finish() runs safely from any posting thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecallEvent(RecallActivityEvent event) {
        Log.i(TAG, "onRecallEvent");
        finish();
    }

    /**
     * Marker event with no fields; posting an instance to the default EventBus closes every
     * registered RecallActivity.
     */
    public static class RecallActivityEvent {
    }
}
