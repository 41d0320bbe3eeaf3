/*
 * Renders one PhoneNumber as a tag suggestion row holding a name and either an avatar or a special
 * tag-all icon. initHolder must run first: it inflates the layout, caches the views and stores the
 * holder as the view's tag; setElemnts then fills those views. The community constructor switches
 * avatar loading to the community variant and skips the name fallback and tag-all handling.
 */
package com.jalrolix.mocha.holder.onmedia;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.holder.AbsContentHolder;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public class OnmediaTagHolder extends AbsContentHolder {
    private static final String TAG = OnmediaTagHolder.class.getSimpleName();
    private ApplicationController mApplication;
    private Resources mRes;
    private TextView mTvwAvatar, mTvwName;
    private RoundedImageView mImgAvatar;
    private ImageView ivTagAll;
    private PhoneNumber mPhoneNumber;
    /**
     * Stays false when the one-argument constructor is used.
     */
    private boolean isTagCommunity = false;

    public OnmediaTagHolder(ApplicationController mApplication) {
        this.mApplication = mApplication;
        this.mRes = mApplication.getResources();
    }

    public OnmediaTagHolder(ApplicationController mApplication, boolean isTagCommunity) {
        this.mApplication = mApplication;
        this.mRes = mApplication.getResources();
        this.isTagCommunity = isTagCommunity;
    }

    @Override
    public void initHolder(final ViewGroup parent, final View convertView, int position, final LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.holder_tag_mocha, parent, false);
        mTvwName = (TextView) view.findViewById(R.id.tvw_onmedia_user);
        mImgAvatar = (RoundedImageView) view.findViewById(R.id.img_onmedia_avatar);
        mTvwAvatar = (TextView) view.findViewById(R.id.tvw_onmedia_avatar);
        ivTagAll = view.findViewById(R.id.iv_tag_all);

        // Storing the holder as the tag lets the adapter get it back from the view later.
        view.setTag(this);
        setConvertView(view);
    }

    @Override
    public void setElemnts(Object obj) {
        mPhoneNumber = (PhoneNumber) obj;
        // In community mode this is the final text, even when the name is empty; otherwise it is
        // set again below.
        mTvwName.setText(mPhoneNumber.getName());
        int avatarSize = (int) mRes.getDimension(R.dimen.avatar_small_size);
        if (isTagCommunity)
            mApplication.getAvatarBusiness().setPhoneNumberAvatarCommunity(mImgAvatar, mTvwAvatar, mPhoneNumber, avatarSize);
        else {
            // An empty name falls back to the JID number.
            if (!TextUtils.isEmpty(mPhoneNumber.getName())) {
                mTvwName.setText(mPhoneNumber.getName());
            } else {
                mTvwName.setText(mPhoneNumber.getJidNumber());
            }
            // A JID equal to the tag_all_jid string resource marks the entry that tags everyone,
            // which gets an icon instead of an avatar.
            if (mPhoneNumber.getJidNumber().equals(mRes.getString(R.string.tag_all_jid))) {
                ivTagAll.setVisibility(View.VISIBLE);
                ivTagAll.setImageResource(R.drawable.ic_mess_tag_all_v5);

                mImgAvatar.setVisibility(View.GONE);
                mTvwAvatar.setVisibility(View.GONE);
            } else {
                // Both branches set the visibility of all three views, so rebinding the same
                // holder from one case to the other shows the right ones.
                ivTagAll.setVisibility(View.GONE);
                mImgAvatar.setVisibility(View.VISIBLE);
                mTvwAvatar.setVisibility(View.VISIBLE);
                mApplication.getAvatarBusiness().setPhoneNumberAvatar(mImgAvatar, mTvwAvatar, mPhoneNumber, avatarSize);
            }
        }
    }


}
