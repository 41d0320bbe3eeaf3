/*
 * Binds a PhoneNumber to a contact row that offers call, video and label actions, and forwards
 * taps to a ContactsHolderCallBack. setElement stores the entry, returns on null, draws the row,
 * then registers listeners. The row tap and long-press listeners read the entry field when they
 * fire, so they act on the most recently bound entry. isHideOption is fixed at construction and
 * hides all three action views for entries with a real contact id.
 */
package com.jalrolix.mocha.holder.contact;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.listeners.ContactsHolderCallBack;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public class PhoneViewHolder extends BaseViewHolder implements View.OnClickListener {
    private static final String TAG = PhoneViewHolder.class.getSimpleName();
    private ApplicationController mApplication;
    private Context mContext;
    private Resources mRes;
    private View mConvertView;
    private PhoneNumber entry;
    private RoundedImageView mImgAvatar;
    private ImageView mImgCall;
    private ImageView mImgVideo;
    private ImageView mImgClear;
    private TextView mTvwInivte;
    private TextView mTvwAvatar;
    private TextView mTvContactName;
    private TextView mTvStatus;
    private FrameLayout mFrAvatar;
    private RelativeLayout mRelContent;
    private ContactsHolderCallBack mCallBack;
    private boolean isHideOption = false;

    public PhoneViewHolder(View convertView, Context context, ContactsHolderCallBack mCallBack, boolean isHideOption) {
        super(convertView);
        this.mContext = context;
        this.mRes = context.getResources();
        this.mCallBack = mCallBack;
        this.isHideOption = isHideOption;
        // The application context must be an ApplicationController, or this cast throws
        // ClassCastException.
        this.mApplication = (ApplicationController) mContext.getApplicationContext();
        initView(convertView);
    }

    @Override
    public void setElement(Object obj) {
        PhoneNumber phoneNumber = (PhoneNumber) obj;
        this.entry = phoneNumber;
        // A null entry returns before drawing or registering listeners, so the row keeps its
        // previous content and listeners.
        if (this.entry == null) {
            return;
        }
        setPhoneView(phoneNumber);
        // Called on every bind. Each set call replaces the view's previous listener rather than
        // adding to it.
        setClickListener();
    }

    private void initView(View view) {
        this.mConvertView = view;
        this.mImgAvatar = (RoundedImageView) view.findViewById(R.id.item_contact_view_avatar_circle);
        this.mTvwAvatar = (TextView) view.findViewById(R.id.contact_avatar_text);
        this.mTvContactName = (TextView) view.findViewById(R.id.item_contact_view_name_text);
        this.mTvStatus = (TextView) view.findViewById(R.id.item_contact_view_status_text);
        this.mFrAvatar = (FrameLayout) view.findViewById(R.id.item_contact_view_avatar_frame);
        this.mRelContent = (RelativeLayout) view.findViewById(R.id.item_contact_view_content_layout);
        this.mImgCall = (ImageView) view.findViewById(R.id.holder_contact_action_call);
        this.mImgVideo = (ImageView) view.findViewById(R.id.holder_contact_action_video);
        this.mImgClear = (ImageView) view.findViewById(R.id.holder_contact_action_cancel);
        this.mTvwInivte = (TextView) view.findViewById(R.id.holder_contact_action_label);
    }

    @Override
    public void onClick(View view) {
        // Ignored until an entry and a callback exist. The view id picks which callback method
        // receives the entry.
        if (mCallBack != null && entry != null) {
            switch (view.getId()) {
                case R.id.holder_contact_action_call:
                    mCallBack.onAudioCall(entry);
                    break;
                case R.id.holder_contact_action_video:
                    mCallBack.onVideoCall(entry);
                    break;
                case R.id.holder_contact_action_label:
                    mCallBack.onActionLabel(entry);
                    break;
                case R.id.item_contact_view_avatar_frame:
                    mCallBack.onAvatarClick(entry);
                    break;
            }
        }
    }

    /**
     * Chooses the status line and action icons. contactId "-1" hides the status and all actions,
     * whatever isHideOption says. Any other entry shows its JID as status, and then the actions
     * depend on isHideOption and the number's flags.
     */
    private void setDetailView(PhoneNumber phoneNumber) {
        boolean isFilterStranger;
        // isFilterStranger is false when there is no current account, which removes the call-only
        // case below.
        if (mApplication.getReengAccountBusiness().getCurrentAccount() != null) {
            isFilterStranger = mApplication.getReengAccountBusiness().isViettel();
        } else {
            isFilterStranger = false;
        }
        mTvContactName.setText(phoneNumber.getName());
        if ("-1".equals(phoneNumber.getContactId())) {
            mTvStatus.setVisibility(View.INVISIBLE);
            mImgCall.setVisibility(View.GONE);
            mTvwInivte.setVisibility(View.GONE);
            mImgVideo.setVisibility(View.GONE);
        } else {
            mTvStatus.setVisibility(View.VISIBLE);
            mTvStatus.setText(phoneNumber.getJidNumber());
            if (isHideOption) {
                mImgCall.setVisibility(View.GONE);
                mTvwInivte.setVisibility(View.GONE);
                mImgVideo.setVisibility(View.GONE);
            } else {
                // isReeng() shows both call and video. Otherwise, when isFilterStranger and the
                // number's matching check are both true, only call shows. In every other case all
                // three actions are hidden.
                if (phoneNumber.isReeng()) {
                    mImgCall.setVisibility(View.VISIBLE);
                    mTvwInivte.setVisibility(View.GONE);
                    mImgVideo.setVisibility(View.VISIBLE);
                } else if (isFilterStranger && phoneNumber.isViettel()) {
                    mImgCall.setVisibility(View.VISIBLE);
                    mTvwInivte.setVisibility(View.GONE);
                    mImgVideo.setVisibility(View.GONE);
                } else {
                    mTvwInivte.setVisibility(View.GONE);
                    mTvwInivte.setText(mRes.getString(R.string.contact_view_invite));
                    mImgCall.setVisibility(View.GONE);
                    mImgVideo.setVisibility(View.GONE);
                }
            }
        }
        // Avatar width comes from a dimension resource, truncated to whole pixels.
        int width = (int) mRes.getDimension(R.dimen.avatar_small_size);
        mApplication.getAvatarBusiness().setPhoneNumberAvatar(mImgAvatar, mTvwAvatar, phoneNumber, width);
    }

    private void setPhoneView(PhoneNumber phoneNumber) {
        mFrAvatar.setVisibility(View.VISIBLE);
        mRelContent.setVisibility(View.VISIBLE);
        // The clear icon is hidden on every bind of this holder.
        mImgClear.setVisibility(View.GONE);
        setDetailView(phoneNumber);
    }

    private void setClickListener() {
        mImgCall.setOnClickListener(this);
        mImgVideo.setOnClickListener(this);
        mTvwInivte.setOnClickListener(this);
        mFrAvatar.setOnClickListener(this);
        mConvertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.onItemClick(entry);
                }
            }
        });
        // Returns true only when the callback took the long press. Without a callback it returns
        // false, leaving the event unconsumed.
        mConvertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mCallBack != null) {
                    mCallBack.onItemLongClick(entry);
                    return true;
                }
                return false;
            }
        });
    }

}
