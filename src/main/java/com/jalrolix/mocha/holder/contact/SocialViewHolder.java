/*
 * Binds a social-friend row of a contact list from either a SocialFriendInfo or a server UserInfo,
 * and forwards taps to a ContactsHolderCallBack. setElement picks the path: SocialFriendInfo goes
 * through setPhoneView and setDetailView, and UserInfo goes through setUserInfo. Each path fills
 * the name, status and avatar, then wires the click listeners. A row whose number is empty or
 * equals the logged-in account's JID is blanked and returns before listeners are set. onClick
 * reads the fields that the last bind left behind, preferring entry over userInfo.
 */
package com.jalrolix.mocha.holder.contact;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.AvatarBusiness;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.UserInfo;
import com.jalrolix.mocha.database.model.contact.SocialFriendInfo;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.listeners.ContactsHolderCallBack;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

public class SocialViewHolder extends BaseViewHolder implements View.OnClickListener {
    private final static String TAG = "SocialViewHolder";
    private Context mContext;
    private Resources mRes;
    //item info
    private PhoneNumber phoneNumber;
    private UserInfo userInfo;
    /**
     * When entry is non-null it describes the current row and wins in onClick; userInfo is only
     * consulted when entry is null.
     */
    private SocialFriendInfo entry;
    private ContactsHolderCallBack mCallBack;
    //layout
    private RoundedImageView mImgAvatar;
    private TextView mTvContactName;
    private EllipsisTextView mTvStatus;
    private FrameLayout mFrAvatar;
    private TextView mTvwAvatar;
    private RelativeLayout mRelContent;
    private ImageView mImgCall, mImgVideo;
    private TextView mTvwInivte;
    private ImageView mImgClear;

    private ApplicationController mApplication;

    public SocialViewHolder(View viewHolder, Context context, ContactsHolderCallBack callBack) {
        super(viewHolder);
        this.mContext = context;
        this.mRes = mContext.getResources();
        this.mCallBack = callBack;
        // The application object is cast to ApplicationController, which supplies the account and
        // avatar services used on every bind.
        mApplication = (ApplicationController) mContext.getApplicationContext();
        initView(viewHolder);
    }

    @Override
    public void setElement(Object object) {
        if (object == null) return;
        // Data of any other type is ignored, and the holder keeps the views and fields of its
        // previous bind.
        if (object instanceof SocialFriendInfo) {
            // onClick prefers entry over userInfo, so the UserInfo branch clears entry to keep a
            // recycled holder reporting the current row.
            entry = (SocialFriendInfo) object;
            setPhoneView();
        } else if(object instanceof UserInfo){
            entry = null;
            userInfo = (UserInfo) object;
            setUserInfo();
        }
    }

    private void setUserInfo() {
        mFrAvatar.setVisibility(View.VISIBLE);
        mRelContent.setVisibility(View.VISIBLE);
        mTvwInivte.setVisibility(View.GONE);
        mImgClear.setVisibility(View.GONE);

        /** if server loi bat ca so ve **/
        if (TextUtils.isEmpty(userInfo.getMsisdn()) || userInfo.getMsisdn().equals(mApplication.getReengAccountBusiness().getJidNumber())) {
            Log.d(TAG, "server l\u1ed7i b\u1eafn c\u1ea3 s\u1ed1 c\u1ee7a m\u00ecnh v\u1ec1");
            mTvContactName.setText("");
            mTvStatus.setVisibility(View.INVISIBLE);
            mImgAvatar.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_avatar_default);
            mTvwAvatar.setText("");
            return;
        }
        AvatarBusiness avatarBusiness = mApplication.getAvatarBusiness();
        // getDimension returns pixels as a float and the cast truncates it, e.g. 40.5 becomes 40;
        // the same size is used to build the URL and to load the avatar.
        int dimen = (int) mRes.getDimension(R.dimen.avatar_small_size);
        String friendNumber = userInfo.getMsisdn();
        String friendName = userInfo.getName();
        if (TextUtils.isEmpty(friendName)) {
            // With no server name, the number passed through Utilities.hidenPhoneNumber is shown
            // instead, and that same string goes to setAvatarOnMedia as the name.
            friendName = Utilities.hidenPhoneNumber(friendNumber);
        }
        mTvContactName.setText(friendName);
        mTvStatus.setVisibility(View.VISIBLE);
        // avatarUrl stays null when the server sent no avatar key; setAvatarOnMedia still receives
        // the number and name with it.
        String avatarUrl = null;
        if (!TextUtils.isEmpty(userInfo.getAvatar())) {
            avatarUrl = avatarBusiness.getAvatarUrl(userInfo.getAvatar(), friendNumber, dimen);
        }
        avatarBusiness.setAvatarOnMedia(mImgAvatar, mTvwAvatar, avatarUrl, friendNumber, friendName, dimen);
        mTvStatus.setText(userInfo.getStatus());
        // Reached only after a full bind; the own-number path returns before listeners are set.
        setClickListener();
    }

    private void initView(View viewHolder) {
        mImgAvatar = viewHolder.findViewById(R.id.item_contact_view_avatar_circle);
        mTvwAvatar = viewHolder.findViewById(R.id.contact_avatar_text);
        mTvContactName = viewHolder.findViewById(R.id.item_contact_view_name_text);
        mTvStatus = viewHolder.findViewById(R.id.item_contact_view_status_text);
        mFrAvatar = viewHolder.findViewById(R.id.item_contact_view_avatar_frame);
        mRelContent = viewHolder.findViewById(R.id.item_contact_view_content_layout);
        mImgCall = viewHolder.findViewById(R.id.holder_contact_action_call);
        mImgVideo = viewHolder.findViewById(R.id.holder_contact_action_video);
        mImgClear = viewHolder.findViewById(R.id.holder_contact_action_cancel);
        mTvwInivte = viewHolder.findViewById(R.id.holder_contact_action_label);
    }

    @Override
    public void onClick(View view) {
        if (mCallBack == null) return;
        // The content and avatar cases work for both row kinds. The accept label and cancel icon
        // act only for SocialFriendInfo rows, because setUserInfo hides them.
        switch (view.getId()) {
            case R.id.item_contact_view_content_layout:
                if (entry != null) {
                    mCallBack.onItemClick(entry);
                } else if (userInfo != null) {
                    mCallBack.onItemClick(userInfo);
                }
                break;
            case R.id.item_contact_view_avatar_frame:
                if (entry != null) {
                    mCallBack.onAvatarClick(entry);
                } else if (userInfo != null) {
                    mCallBack.onAvatarClick(userInfo);
                }
                break;
            case R.id.holder_contact_action_label:
                if (entry != null) {
                    mCallBack.onActionLabel(entry);
                }
                break;
            case R.id.holder_contact_action_cancel:
                if (entry != null) {
                    mCallBack.onSocialCancel(entry);
                }
                break;
            default:
                break;
        }
    }

    private void setDetailView() {
        // Call and video actions are hidden for every SocialFriendInfo row.
        mImgCall.setVisibility(View.GONE);
        mImgVideo.setVisibility(View.GONE);
        // Social type 2 shows the accept label and the cancel icon, which map to onActionLabel and
        // onSocialCancel in onClick. Any other type hides both.
        if (entry.getSocialType() == 2) {
            mTvwInivte.setVisibility(View.VISIBLE);
            mImgClear.setVisibility(View.VISIBLE);
            mTvwInivte.setText(mRes.getString(R.string.accept));
        } else {
            mTvwInivte.setVisibility(View.GONE);
            mImgClear.setVisibility(View.GONE);
        }

        // The same own-number guard as in setUserInfo, applied to the friend JID. It runs after
        // the action buttons were set, so a blanked type 2 row still shows them.
        if (TextUtils.isEmpty(entry.getUserFriendJid()) || entry.getUserFriendJid().equals(mApplication.getReengAccountBusiness().getJidNumber())) {
            Log.d(TAG, "server l\u1ed7i b\u1eafn c\u1ea3 s\u1ed1 c\u1ee7a m\u00ecnh v\u1ec1");
            mTvContactName.setText("");
            mTvStatus.setVisibility(View.INVISIBLE);
            mImgAvatar.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_avatar_default);
            mTvwAvatar.setText("");
            return;
        }
        AvatarBusiness avatarBusiness = mApplication.getAvatarBusiness();
        int dimen = (int) mRes.getDimension(R.dimen.avatar_small_size);
        String friendNumber = entry.getUserFriendJid();
        // For user type 0, a linked local PhoneNumber supplies the name, avatar and status.
        // Without one, the server fields on entry are used.
        if (entry.getUserType() == 0) {
            phoneNumber = entry.getPhoneNumber();
            if (phoneNumber != null) {
                mTvContactName.setText(phoneNumber.getName());
                avatarBusiness.setPhoneNumberAvatar(mImgAvatar, mTvwAvatar, phoneNumber, dimen);
                if (TextUtils.isEmpty(phoneNumber.getStatus())) {
                    mTvStatus.setVisibility(View.INVISIBLE);
                } else {
                    mTvStatus.setVisibility(View.VISIBLE);
                    // Here the emoticon text is keyed by the contact's integer id; the other
                    // branches key it by status.hashCode(), so equal status strings share a key.
                    mTvStatus.setEmoticon(mContext, phoneNumber.getStatus(), phoneNumber.getIdInt(), phoneNumber);
                }
            } else {
                String friendName = entry.getUserName();
                if (TextUtils.isEmpty(entry.getUserName())) {
                    friendName = Utilities.hidenPhoneNumber(friendNumber);
                }
                mTvContactName.setText(friendName);
                String status = entry.getUserStatus();
                if (TextUtils.isEmpty(status)) {
                    mTvStatus.setVisibility(View.INVISIBLE);
                } else {
                    mTvStatus.setVisibility(View.VISIBLE);
                    mTvStatus.setEmoticon(mApplication, status, status.hashCode(), status);
                }
                String avatarUrl = null;
                // For Mocha users the avatar value is a key that getAvatarUrl turns into a URL
                // with the number and size, and an empty key leaves the URL null. For other users
                // the stored value is passed on as the URL unchanged.
                if (entry.isUserMocha()) {
                    if (!TextUtils.isEmpty(entry.getUserAvatar())) {
                        avatarUrl = avatarBusiness.getAvatarUrl(entry.getUserAvatar(), friendNumber, dimen);
                    }
                } else {
                    avatarUrl = entry.getUserAvatar();
                }
                avatarBusiness.setAvatarOnMedia(mImgAvatar, mTvwAvatar, avatarUrl, friendNumber, friendName, dimen);
            }
        } else {
            // Any non-zero user type uses the official-account avatar loader with the raw avatar
            // value. The name is shown as sent, with no masked-number fallback.
            ImageLoaderManager.getInstance(mApplication).setAvatarOfficalOnMedia(mImgAvatar, entry.getUserAvatar(), dimen);
            mTvContactName.setText(entry.getUserName());
            String status = entry.getUserStatus();
            if (TextUtils.isEmpty(status)) {
                mTvStatus.setVisibility(View.INVISIBLE);
            } else {
                mTvStatus.setVisibility(View.VISIBLE);
                mTvStatus.setEmoticon(mApplication, status, status.hashCode(), status);
            }
        }
        setClickListener();
    }

    private void setPhoneView() {
        mFrAvatar.setVisibility(View.VISIBLE);
        mRelContent.setVisibility(View.VISIBLE);
        setDetailView();
    }

    /**
     * Registers this holder for the four views that onClick switches on. The call and video icons
     * get no listener here.
     */
    private void setClickListener() {
        mTvwInivte.setOnClickListener(this);
        mFrAvatar.setOnClickListener(this);
        mRelContent.setOnClickListener(this);
        mImgClear.setOnClickListener(this);

    }
}
