/*
 * Draws one search-result row for a PhoneNumber: its name, an optional status with emoticons, an
 * avatar loaded from a URL or drawn as text, and an SMS icon when the name contains "Add:". The
 * constructor looks up the views and hides the status. setElement calls drawUser, which hides the
 * character layout and hands off to setDetailView. No click handling is set up in this holder.
 */
package com.jalrolix.mocha.holder.contact;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.util.Log;

public class SearchUserViewHolder extends BaseContactHolder {
    private static final String TAG = SearchUserViewHolder.class.getSimpleName();
    private ApplicationController mApplication;
    private Context mContext;
    private Resources mRes;
    private View mConvertView;
    private PhoneNumber entry;
    private FrameLayout mFrAvatar;
    private RelativeLayout mRelContent;
    private RelativeLayout mRelCharecter;
    private RoundedImageView mImgAvatar;
    private TextView mTvwAvatar;
    private EllipsisTextView mTvContactName;
    private EllipsisTextView mTvStatus;
    private AppCompatImageView mIvSms;
    public SearchUserViewHolder(View view, Context context) {
        super(view);
        this.mContext = context;
        this.mRes = mContext.getResources();
        // The application context must be an ApplicationController, or this cast throws
        // ClassCastException.
        this.mApplication = (ApplicationController) mContext.getApplicationContext();
        mConvertView = view;
        this.mImgAvatar = (RoundedImageView) view.findViewById(R.id.item_contact_view_avatar_circle);
        this.mTvwAvatar = (TextView) view.findViewById(R.id.contact_avatar_text);
        this.mTvContactName = (EllipsisTextView) view.findViewById(R.id.item_contact_view_name_text);
        this.mFrAvatar = (FrameLayout) view.findViewById(R.id.item_contact_view_avatar_frame);
        this.mRelContent = (RelativeLayout) view.findViewById(R.id.item_contact_view_content_layout);
        this.mRelCharecter = (RelativeLayout) view.findViewById(R.id.item_contact_view_charecter_layout);
        this.mTvStatus = (EllipsisTextView) view.findViewById(R.id.item_description);
        this.mIvSms = (AppCompatImageView) view.findViewById(R.id.icon_sms);
        // Hidden until a bind with a non-empty status makes it visible.
        mTvStatus.setVisibility(View.GONE);
    }

    @Override
    public void setElement(Object obj) {
        PhoneNumber phoneNumber = (PhoneNumber) obj;
        this.entry = phoneNumber;
        // A null entry returns early, leaving the row as the previous bind drew it.
        if (this.entry == null) {
            return;
        }
        drawUser(phoneNumber);
    }

    private void setDetailView(PhoneNumber phoneNumber) {
        Log.i(TAG, "entry" + entry);
        mTvContactName.setText(phoneNumber.getName());
        if (!TextUtils.isEmpty(phoneNumber.getStatus())) {
            mTvStatus.setVisibility(View.VISIBLE);
            // The status text's hashCode serves as the id argument, and the status string is also
            // passed as the last argument.
            mTvStatus.setEmoticon(mApplication, phoneNumber.getStatus(), phoneNumber.getStatus().hashCode(), phoneNumber.getStatus());
        } else {
            mTvStatus.setVisibility(View.GONE);
        }
        mFrAvatar.setVisibility(View.VISIBLE);
        mRelContent.setVisibility(View.VISIBLE);
        int wImageAvatar = (int) mRes.getDimension(R.dimen.avatar_small_size);

        // A URL is built only when lastChangeAvatar is non-empty and not "0"; otherwise an empty
        // string goes to setAvatarOnMedia along with the JID and name.
        String avatarUrl = "";
        if (!TextUtils.isEmpty(phoneNumber.getLastChangeAvatar()) && !"0".equals(phoneNumber.getLastChangeAvatar())) {
            avatarUrl = mApplication.getAvatarBusiness().getAvatarUrl(phoneNumber.getLastChangeAvatar(), phoneNumber.getJidNumber(), wImageAvatar);
        }
        mApplication.getAvatarBusiness().setAvatarOnMedia(mImgAvatar, mTvwAvatar, avatarUrl, phoneNumber.getJidNumber(), phoneNumber.getName(), wImageAvatar);

        // getName() must not be null here, or contains throws NullPointerException. The SMS icon
        // is shown only for names containing "Add:".
        if (phoneNumber.getName().contains("Add:")) {
            mIvSms.setVisibility(View.VISIBLE);
        } else {
            mIvSms.setVisibility(View.GONE);
        }
    }

    private void drawUser(PhoneNumber phoneNumber) {
        // The character layout is hidden on every bind, before the avatar and content areas are
        // shown.
        mRelCharecter.setVisibility(View.GONE);
        mFrAvatar.setVisibility(View.VISIBLE);
        mRelContent.setVisibility(View.VISIBLE);
        setDetailView(phoneNumber);
    }
}
