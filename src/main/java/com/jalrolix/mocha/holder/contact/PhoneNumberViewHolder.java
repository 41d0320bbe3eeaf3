/*
 * Binds a PhoneNumber to a contact-list row whose look depends on the holder type from getType().
 * setElement casts the object and returns on null. It then draws either an avatar-only row or the
 * full row. Both paths first run setOptionView, which sets the checkbox and block icon, the
 * checked flag and click listeners, and then a detail step that fills name, status line, state
 * badge and avatar. setSelectedList and setActionType must be called before setElement, because
 * setOptionView reads both when deciding the checked flag. Taps on the invite text, avatar frame
 * or block icon reach onClick, which passes the entry and a numeric action code to the
 * IconListener.
 */
package com.jalrolix.mocha.holder.contact;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

public class PhoneNumberViewHolder extends BaseContactHolder implements View.OnClickListener {
    private static final String TAG = PhoneNumberViewHolder.class.getSimpleName();
    private ApplicationController mApplication;
    private Context mContext;
    private Resources mRes;
    private View mConvertView;
    private PhoneNumber entry;
    private FrameLayout mFrAvatar;
    private LinearLayout mLlOption;
    private RelativeLayout mRelContent;
    private RoundedImageView mImgAvatar;
    private ImageView mImgSelect;
    private ImageView mImgBlock;
    private ImageView mImgReengState;
    private TextView mTvwAvatar;
    private TextView mTvContactName;
    private TextView mTvwInviteFriendText;
    private EllipsisTextView mTvStatus;
    private ClickListener.IconListener mCallBack;
    /**
     * Read only inside initView, so it has to be assigned before initView runs for the compact
     * sizing to apply.
     */
    private boolean smallIcon;
    private View mViewOptionMarginRight;
    /**
     * Starts at 0. In setOptionView, the values 51 and 52 clear the checked flag of entries
     * missing from mMemberThread; any other value leaves the flag unchanged.
     */
    private int actionType;
    /**
     * JID numbers treated as already selected. setSelectedList swaps in the caller's list, and a
     * null list simply skips the membership lookup.
     */
    private ArrayList<String> mMemberThread = new ArrayList<>();

    /**
     * This form leaves smallIcon false, so the row keeps the sizes from its layout.
     */
    public PhoneNumberViewHolder(View view, Context context, ClickListener.IconListener callBack) {
        super(view);
        this.mContext = context;
        this.mRes = mContext.getResources();
        this.mCallBack = callBack;
        // The cast requires the application context to be an ApplicationController; any other
        // application class makes this throw ClassCastException.
        this.mApplication = (ApplicationController) mContext.getApplicationContext();
        initView(view);
    }

    public PhoneNumberViewHolder(View view, Context context, ClickListener.IconListener callBack, boolean smallIcon) {
        super(view);
        this.mContext = context;
        this.mRes = mContext.getResources();
        this.mCallBack = callBack;
        this.mApplication = (ApplicationController) mContext.getApplicationContext();
        // Assigned before initView so the compact-layout branch sees the flag.
        this.smallIcon = smallIcon;
        initView(view);
    }

    @Override
    public void setElement(Object obj) {
        // A non-PhoneNumber object throws ClassCastException here. A null passes the cast and
        // returns at once, leaving the views as the previous bind left them.
        this.entry = (PhoneNumber) obj;
        if (this.entry == null) return;
        // In avatar-only mode, the content and option areas are hidden. Otherwise the full row
        // with name, status and options is drawn.
        if (isOnlyShowAvatar()) setAvatarView(this.entry);
        else setPhoneView(this.entry);
    }

    /**
     * Looks up all child views once per holder, then shrinks the row when smallIcon is set.
     */
    private void initView(View view) {
        this.mConvertView = view;
        this.mImgSelect = (ImageView) view.findViewById(R.id.item_contact_view_checkbox);
        this.mImgAvatar = (RoundedImageView) view.findViewById(R.id.item_contact_view_avatar_circle);
        this.mTvwAvatar = (TextView) view.findViewById(R.id.contact_avatar_text);
        this.mImgReengState = (ImageView) view.findViewById(R.id.item_contact_view_avatar_state);
        this.mImgBlock = (ImageView) view.findViewById(R.id.item_contact_view_block_img);
        this.mTvwInviteFriendText = (TextView) view.findViewById(R.id.item_contact_view_invite_friend_text);
        this.mTvContactName = (TextView) view.findViewById(R.id.item_contact_view_name_text);
        this.mTvStatus = (EllipsisTextView) view.findViewById(R.id.item_contact_view_status_text);
        this.mFrAvatar = (FrameLayout) view.findViewById(R.id.item_contact_view_avatar_frame);
        this.mRelContent = (RelativeLayout) view.findViewById(R.id.item_contact_view_content_layout);
        this.mLlOption = (LinearLayout) view.findViewById(R.id.item_contact_view_option_layout);
        this.mViewOptionMarginRight = view.findViewById(R.id.item_contact_view_option_margin_right);
        // set design layout
        if (this.smallIcon) {
            // set content height
            View mRlContent = view.findViewById(R.id.rlContent);
            ViewGroup.LayoutParams lpRlContent = mRlContent.getLayoutParams();
            lpRlContent.height = Utilities.dpToPixels(50, mContext.getResources());
            mRlContent.setLayoutParams(lpRlContent);

            // The frame and the rounded image get the same square size so the image fills its
            // frame exactly.
            int widthAndHeight = Utilities.dpToPixels(36, mContext.getResources());
            // change size frame avatar
            ViewGroup.LayoutParams lpParams = this.mFrAvatar.getLayoutParams();
            lpParams.width = widthAndHeight;
            lpParams.height = widthAndHeight;
            this.mFrAvatar.setLayoutParams(lpParams);
            // change size image avatar
            ViewGroup.LayoutParams lpParamsImage = this.mImgAvatar.getLayoutParams();
            lpParamsImage.width = widthAndHeight;
            lpParamsImage.height = widthAndHeight;
            this.mImgAvatar.setLayoutParams(lpParamsImage);
            // change textSize
            int textSmall = Utilities.dpToPixels(12, mContext.getResources());
            int textSizeName = Utilities.dpToPixels(14, mContext.getResources());
            // The sizes are already in pixels after dpToPixels, so COMPLEX_UNIT_PX stops the
            // TextView from scaling them a second time as sp.
            this.mTvwAvatar.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSmall);
            this.mTvContactName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeName);
        }
    }

    @Override
    public void onClick(View view) {
        // Does nothing until an entry is bound and a callback exists. The view id then picks the
        // action code sent with the entry, and ids outside these three cases are ignored.
        if (mCallBack != null && entry != null) {
            int idView = view.getId();
            switch (idView) {
                case R.id.item_contact_view_invite_friend_text:
                    mCallBack.onIconClickListener(view, entry, 1013);
                    // The invite tap also records a tracking event, after the callback has run.
                    mApplication.trackingEvent(R.string.ga_category_home,
                            R.string.ga_action_interaction, R.string.ga_label_invite_app);
                    break;
                case R.id.item_contact_view_avatar_frame:
                    mCallBack.onIconClickListener(view, entry, 106);
                    break;
                case R.id.item_contact_view_block_img:
                    mCallBack.onIconClickListener(view, entry, 1005);
                    break;
            }
        }
    }

    /**
     * Sets the option icons from the holder type. Type 2 is the only type that shows the checkbox,
     * and it enables both checkbox and row from isDisable. Types 1, 3, 4, 5, 6 and 7 hide both
     * icons and enable the row. The default case hides the icons but leaves the row's enabled
     * state as a previous bind set it.
     */
    private void setOptionView(PhoneNumber phoneNumber) {
        boolean isEnable = !phoneNumber.isDisable();
        switch (getType()) {
            case 1:
            case 7:
                mImgSelect.setVisibility(View.GONE);
                mImgBlock.setVisibility(View.GONE);
                mConvertView.setEnabled(true);
                break;
            case 2:
                mImgSelect.setVisibility(View.VISIBLE);
                mImgBlock.setVisibility(View.GONE);
                mImgSelect.setEnabled(isEnable);
                mConvertView.setEnabled(isEnable);
                break;
            case 3:
                mImgSelect.setVisibility(View.GONE);
                mImgBlock.setVisibility(View.GONE);
                mConvertView.setEnabled(true);
                break;
            case 4:
                mImgSelect.setVisibility(View.GONE);
                mImgBlock.setVisibility(View.GONE);
                mConvertView.setEnabled(true);
                break;
            case 5:
            case 6:
                mImgSelect.setVisibility(View.GONE);
                mImgBlock.setVisibility(View.GONE);
                mConvertView.setEnabled(true);
                break;
            default:
                mImgSelect.setVisibility(View.GONE);
                mImgBlock.setVisibility(View.GONE);
                break;
        }
        // lấy status từ danh sách đã được chọn.
        if (mMemberThread != null && mMemberThread.contains(phoneNumber.getJidNumber())) {
            phoneNumber.setChecked(true);
        } else if (actionType == 52 || actionType == 51) {
            phoneNumber.setChecked(false);
        }
        mImgSelect.setSelected(phoneNumber.isChecked());
        // Applied for every type, so the checkbox tracks isDisable even when it is hidden.
        mImgSelect.setEnabled(!phoneNumber.isDisable());
        // Listeners are added only for types 5 (invite text), 3 (block icon) and 1 (avatar frame
        // and invite text). They are never removed here, so a recycled row keeps the listeners
        // from an earlier type.
        if (getType() == 5) {
            mTvwInviteFriendText.setOnClickListener(this);
        } else if (getType() == 3) {
            mImgBlock.setOnClickListener(this);
        } else if (getType() == 1) {
            mFrAvatar.setOnClickListener(this);
            mTvwInviteFriendText.setOnClickListener(this);
        }
    }

    /**
     * Fills badge, name, status line and avatar. Account and config values are re-read on every
     * bind, so config changes show up on the next redraw.
     */
    private void setDetailView(PhoneNumber phoneNumber) {
        String status = phoneNumber.getStatus();
        boolean isFilterStranger;
        // isFilterStranger follows the account-level check only when a current account exists.
        // With no account it is false, and the stranger-specific status lines are skipped.
        if (mApplication.getReengAccountBusiness().getCurrentAccount() != null) {
            isFilterStranger = mApplication.getReengAccountBusiness().isViettel();
        } else {
            isFilterStranger = false;
        }
        // The config value becomes 1 only when it parses to exactly 1. "2" gives 0. "abc", or a
        // null value, makes parseInt throw NumberFormatException, which is logged and leaves 0.
        int nvltStatus = 0;     // default nvlt off
        try {
            String nvltState = mApplication.getConfigBusiness().getContentConfigByKey("nvlt.enable");
            nvltStatus = Integer.parseInt(nvltState);
            if (nvltStatus != 1) {
                nvltStatus = 0;
            }
        } catch (NumberFormatException e) {
            Log.e(TAG, "Exception", e);
        }
        // Shown only in the branch where nvltStatus is 1.
        String defaultNonMocha = mApplication.getConfigBusiness()
                .getContentConfigByKey("default.status.notmocha");
        if (getType() == 5) {
            mViewOptionMarginRight.setVisibility(View.VISIBLE);
        } else {
            mViewOptionMarginRight.setVisibility(View.VISIBLE);
        }
        // Type 2 always hides the badge. Other types show it when contactId is "-1", when
        // isReeng() is true, or when isFilterStranger and the number's own matching check are both
        // true.
        if (getType() == 2) {
            mImgReengState.setVisibility(View.GONE);
        } else if ("-1".equals(phoneNumber.getContactId()) ||
                phoneNumber.isReeng() || (isFilterStranger && phoneNumber.isViettel())) {
            mImgReengState.setVisibility(View.VISIBLE);
        } else {
            mImgReengState.setVisibility(View.GONE);
        }

        // Falls back to the nickname when the name is null or empty.
        mTvContactName.setText(!TextUtils.isEmpty(phoneNumber.getName()) ? phoneNumber.getName() : phoneNumber.getNickName());
        // Types 4 and 2 show the raw JID in gray. Types 3, 6, 8 and 7 have their own rules. All
        // other types fall through to the contactId "-1", isReeng and stranger-filter checks, in
        // that order.
        if (getType() == 4) {
            mTvStatus.setText(phoneNumber.getJidNumber());
            mTvStatus.setVisibility(View.VISIBLE);
            mTvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray));
            mTvwInviteFriendText.setVisibility(View.GONE);
        } else if (getType() == 2) {
            mTvStatus.setText(phoneNumber.getJidNumber());
            mTvStatus.setVisibility(View.VISIBLE);
            mTvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray));
            mTvwInviteFriendText.setVisibility(View.GONE);
        } else if (getType() == 3) {
            mTvStatus.setVisibility(View.GONE);
            mTvStatus.setEmoticon(mContext, status, phoneNumber.getIdInt(), phoneNumber);
            mTvwInviteFriendText.setVisibility(View.GONE);
        } else if (getType() == 6) {
            mTvwInviteFriendText.setVisibility(View.GONE);
            mTvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray));
            // Within type 6, contactId "-1" is checked first, so such an entry never shows a
            // status even when isReeng() is true.
            if ("-1".equals(phoneNumber.getContactId())) {
                mTvStatus.setVisibility(View.INVISIBLE);
            } else if (phoneNumber.isReeng() && status != null && status.length() > 0) {
                mTvStatus.setEmoticon(mContext, status, phoneNumber.getIdInt(), phoneNumber);
                mTvStatus.setVisibility(View.VISIBLE);
            } else if (!phoneNumber.isReeng() && isFilterStranger && phoneNumber.isViettel()) {
                mTvStatus.setText(mRes.getString(R.string.status_non_mocha));
                mTvStatus.setVisibility(View.VISIBLE);
            } else {
                mTvStatus.setVisibility(View.INVISIBLE);
            }
        } else if (getType() == 8) {
            mTvStatus.setVisibility(View.GONE);
            mTvwInviteFriendText.setVisibility(View.GONE);
            mImgReengState.setVisibility(View.GONE);
        } else if (getType() == 7) {
            mTvStatus.setVisibility(View.INVISIBLE);
            mTvwInviteFriendText.setVisibility(View.GONE);
            mImgReengState.setVisibility(View.GONE);
            // Type 7 replaces the name set above with the name the message business returns for
            // this JID in a group.
            String name = mApplication.getMessageBusiness().getFriendNameOfGroup(phoneNumber.getJidNumber());
            mTvContactName.setText(name);
        } else if ("-1".equals(phoneNumber.getContactId())) {
            mTvStatus.setVisibility(View.INVISIBLE);
            mTvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray));
            mTvwInviteFriendText.setVisibility(View.GONE);
        } else if (phoneNumber.isReeng()) {
            mTvwInviteFriendText.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(status)) {
                mTvStatus.setEmoticon(mContext, status, phoneNumber.getIdInt(), phoneNumber);
                mTvStatus.setVisibility(View.VISIBLE);
                mTvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray));
            } else {
                mTvStatus.setVisibility(View.INVISIBLE);
            }
        } else if (isFilterStranger && phoneNumber.isViettel()) {
            mTvStatus.setVisibility(View.VISIBLE);
            mTvwInviteFriendText.setVisibility(View.GONE);
            // With nvltStatus 1, the status shows the config text in blue; otherwise it shows the
            // resource string in gray.
            if (nvltStatus == 1) {
                mTvStatus.setText(defaultNonMocha);
                mTvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_blue));
            } else {
                mTvStatus.setText(mRes.getString(R.string.status_non_mocha));
                mTvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.text_gray));
            }
        } else {
            mTvwInviteFriendText.setVisibility(View.GONE);
            mTvStatus.setVisibility(View.INVISIBLE);
        }
        if (getType() == 7) {
            mTvwInviteFriendText.setVisibility(View.GONE);
        }
        // The avatar size comes from a dimension resource, truncated to whole pixels. The avatar
        // business fills either the image or the text fallback view.
        int wImageAvatar = (int) mRes.getDimension(R.dimen.avatar_small_size);
        mApplication.getAvatarBusiness().setPhoneNumberAvatar(mImgAvatar, mTvwAvatar, phoneNumber, wImageAvatar);
    }

    /**
     * Draws the row for the signed-in user: the "you" label, no status, no invite, no badge and no
     * text avatar, plus the account's own avatar.
     */
    private void setMyView() {

        if (getType() == 5) {
            mViewOptionMarginRight.setVisibility(View.VISIBLE);
        } else {
            mViewOptionMarginRight.setVisibility(View.VISIBLE);
        }
        mImgReengState.setVisibility(View.GONE);
        mTvContactName.setText(mRes.getString(R.string.you));
        mTvStatus.setVisibility(View.GONE);
        mTvwInviteFriendText.setVisibility(View.GONE);
        mTvwAvatar.setVisibility(View.GONE);
        mApplication.getAvatarBusiness().setMyAvatar(mImgAvatar, mApplication.getReengAccountBusiness().getCurrentAccount());
    }

    /**
     * All three areas are made visible first, because an earlier avatar-only bind may have hidden
     * them in this recycled view.
     */
    private void setPhoneView(PhoneNumber phoneNumber) {
        mFrAvatar.setVisibility(View.VISIBLE);
        mRelContent.setVisibility(View.VISIBLE);
        mLlOption.setVisibility(View.VISIBLE);
        setOptionView(phoneNumber);
        String curNumber = mApplication.getReengAccountBusiness().getJidNumber();
        String jidNumber = phoneNumber.getJidNumber();
        // Only type 7 checks for the user's own JID. A null current number always falls through to
        // the normal detail view.
        if (getType() == 7 && curNumber != null && curNumber.equals(jidNumber)) {
            setMyView();
        } else {
            setDetailView(phoneNumber);
        }
    }

    /**
     * Content and options are hidden, but the option and detail steps still run, so the checked
     * state, badge and avatar stay current for this entry.
     */
    private void setAvatarView(PhoneNumber phoneNumber) {
        mFrAvatar.setVisibility(View.VISIBLE);
        mRelContent.setVisibility(View.GONE);
        mLlOption.setVisibility(View.GONE);
        setOptionView(phoneNumber);
        setDetailView(phoneNumber);
    }

    /**
     * Stores the caller's list reference, so later changes to that list are seen on the next
     * setElement. It must be set before the bind it should affect.
     */
    public void setSelectedList(ArrayList<String> listSelected) {
        this.mMemberThread = listSelected;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }
}
