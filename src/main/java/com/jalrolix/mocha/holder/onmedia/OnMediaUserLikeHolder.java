/*
 * Binds one UserInfo entry into a row showing an avatar, a display name and a chat button, and
 * routes taps to a FeedUserInteractionListener. setElement stores the entry, fills the views, then
 * attaches click listeners. The listeners read mEntry and isMyUser only when tapped, so they act
 * on the latest bind. Filling picks one of four cases: no entry, the signed-in user, a type-0 user
 * resolved through contacts or entry data, or any other user type shown from entry data alone.
 */
package com.jalrolix.mocha.holder.onmedia;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.UserActionAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.AvatarBusiness;
import com.jalrolix.mocha.business.ContactBusiness;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.UserInfo;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.util.Utilities;

public class OnMediaUserLikeHolder extends BaseViewHolder {
    private final static String TAG = OnMediaUserLikeHolder.class.getSimpleName();
    private CircleImageView mImgAvatar;
    private TextView mTvwName, mTvwAvatar;
    private Button mBtnChat;
    private Resources mRes;
    private ApplicationController mApplication;
    private ContactBusiness mContactBusiness;
    private AvatarBusiness mAvatarBusiness;
    private ReengAccountBusiness mAccountBusiness;
    /**
     * Entry from the latest setElement; null is allowed and shows an empty row.
     */
    private UserInfo mEntry;
    private UserActionAdapter.FeedUserInteractionListener mCallBack;
    /**
     * The mFriend fields are scratch values computed during the latest bind, kept as fields;
     * mFriendAvatarUrl is only assigned in some branches.
     */
    private String mFriendJid;
    private String mFriendName;
    private PhoneNumber mFriendPhone;
    private String mFriendAvatarUrl;
    private View convertView;
    /**
     * Set while filling the row and read by the chat click listener so a user cannot start a chat
     * with themselves.
     */
    private boolean isMyUser;

    /**
     * Views are looked up once here and the business helpers are cached from the application; the
     * listener may be null and is checked at each tap.
     */
    public OnMediaUserLikeHolder(View view, ApplicationController app,
                                 final UserActionAdapter.FeedUserInteractionListener listener) {
        super(view);
        mRes = app.getResources();
        mApplication = app;
        mCallBack = listener;

        mAccountBusiness = app.getReengAccountBusiness();
        mContactBusiness = mApplication.getContactBusiness();
        mAvatarBusiness = mApplication.getAvatarBusiness();

        convertView = view;
        mBtnChat = (Button) convertView.findViewById(R.id.onmedia_button_chat);
        mTvwName = (TextView) convertView.findViewById(R.id.tvw_onmedia_user);
        mImgAvatar = (CircleImageView) convertView.findViewById(R.id.img_onmedia_avatar);
        mTvwAvatar = (TextView) convertView.findViewById(R.id.tvw_onmedia_avatar);
    }

    private void setViewListener() {
        mBtnChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping chat on the user's own row does nothing, even though that button is
                // already hidden there.
                if (!isMyUser && mCallBack != null)
                    mCallBack.onChatClick(mEntry);
            }
        });

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null)
                    mCallBack.navigateToProfile(mEntry);
            }
        });
    }

    private void setViewHolderContent() {
        // One avatar size from resources is used for every avatar call and for building avatar
        // URLs.
        int avatarSize = (int) mRes.getDimension(R.dimen.avatar_small_size);
        if (mEntry != null) {
            mFriendJid = mEntry.getMsisdn();
            String myNumber = mAccountBusiness.getJidNumber();
            String myName = mAccountBusiness.getUserName();
            // An empty msisdn returns before any view, name or isMyUser is updated, so the row
            // keeps whatever the previous bind showed.
            if (TextUtils.isEmpty(mFriendJid)) {
                return;
            } else if (mFriendJid.equals(myNumber)) {
                mFriendName = myName;
                isMyUser = true;
                mBtnChat.setVisibility(View.INVISIBLE);
                mAvatarBusiness.setMyAvatar(mImgAvatar, mTvwAvatar, mTvwAvatar,
                        mAccountBusiness.getCurrentAccount(), null);
            } else {
                isMyUser = false;
                // Type 0 prefers a saved contact; if none matches the number, name and avatar come
                // from the entry itself.
                if (mEntry.getUser_type() == 0) {
                    mFriendPhone = mContactBusiness.getPhoneNumberFromNumber(mFriendJid);
                    if (mFriendPhone != null) {
                        mFriendName = mFriendPhone.getName();
                        mAvatarBusiness.setPhoneNumberAvatar(mImgAvatar, mTvwAvatar, mFriendPhone, avatarSize);
                    } else {
                        if (TextUtils.isEmpty(mEntry.getName())) {
                            // With no name in the entry, the number is shown in the form
                            // Utilities.hidenPhoneNumber returns.
                            mFriendName = Utilities.hidenPhoneNumber(mFriendJid);
                        } else {
                            mFriendName = mEntry.getName();
                        }
                        if (mEntry.isUserMocha()) {
                            // For a Mocha user an avatar value of "0" gives an empty URL; any
                            // other value is turned into a full URL from the value, the JID and
                            // avatarSize.
                            if ("0".equals(mEntry.getAvatar())) {
                                mFriendAvatarUrl = "";
                            } else {
                                mFriendAvatarUrl = mAvatarBusiness.getAvatarUrl(mEntry.getAvatar(), mFriendJid, avatarSize);
                            }
                        } else {
                            // For a non-Mocha user the avatar field is used as the URL as-is.
                            mFriendAvatarUrl = mEntry.getAvatar();
                        }
                        mAvatarBusiness.setAvatarOnMedia(mImgAvatar, mTvwAvatar, mFriendAvatarUrl,
                                mFriendJid, mFriendName, avatarSize);
                    }

                    // The chat button appears only for type-0 Mocha users; its style, colour and
                    // label are set on every bind.
                    if (mEntry.isUserMocha()) {
                        mBtnChat.setVisibility(View.VISIBLE);
                        mBtnChat.setBackgroundResource(R.drawable.selector_rec_w_border_purple);
                        mBtnChat.setTextColor(ContextCompat.getColor(mApplication, R.color.bg_mocha));
                        mBtnChat.setText(mRes.getString(R.string.chat));
                    } else {
                        mBtnChat.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // Any other user type never gets a chat button and uses the entry's name and
                    // avatar without a contact lookup.
                    mBtnChat.setVisibility(View.INVISIBLE);
                    mFriendName = mEntry.getName();
                    mFriendAvatarUrl = mEntry.getAvatar();
                    mAvatarBusiness.setAvatarOnMedia(mImgAvatar, mTvwAvatar, mFriendAvatarUrl,
                            mFriendJid, mFriendName, avatarSize);
                }
            }
            mTvwName.setText(mFriendName);
        } else {
            // With no entry the row is cleared to an empty name, a default avatar and a hidden
            // button.
            mBtnChat.setVisibility(View.INVISIBLE);
            mTvwName.setText("");
            mImgAvatar.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_avatar_default);
        }
    }

    @Override
    public void setElement(Object obj) {
        // obj must be a UserInfo or null; any other type throws ClassCastException.
        mEntry = (UserInfo) obj;
        setViewHolderContent();
        // Listeners are created again on each bind, replacing those from the previous entry.
        setViewListener();
    }
}
