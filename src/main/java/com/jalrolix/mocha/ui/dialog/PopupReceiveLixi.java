/*
 * Shows one received lucky-money message. onCreate fills in the sender, the formatted amount and
 * the wish from the ReengMessage, looking the sender up in the contacts through the application
 * controller. Tapping the share button closes the popup and hands the same message to the
 * listener; tapping the parent view just closes it.
 */
package com.jalrolix.mocha.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.app.databinding.PopupOpenGiftLixiBinding;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.TextHelper;

/**
 * Opened lucky-money gift: who sent it, the amount and the sender's wish, with a share button.
 */
public class PopupReceiveLixi extends Dialog implements View.OnClickListener {
    private static final String TAG = PopupReceiveLixi.class.getSimpleName();

    /**
     * Taken from the activity's application, which must be an ApplicationController, or the cast
     * throws ClassCastException in the constructor.
     */
    private final ApplicationController mApplication;
    private final ThreadMessage mThreadMessage;
    /**
     * Must not be null, because onCreate reads its image URL, content and sender without a check.
     */
    private final ReengMessage mMessage;
    private final LixiListener mListener;
    private PopupOpenGiftLixiBinding mBinding;

    /**
     * The share button was pressed.
     */
    public interface LixiListener {
        void onClickShareFacebook(ReengMessage message);
    }

    public PopupReceiveLixi(BaseSlidingFragmentActivity activity, ThreadMessage threadMessage,
                            ReengMessage message, LixiListener listener) {
        super(activity, R.style.DialogFullscreen);
        mApplication = (ApplicationController) activity.getApplication();
        mThreadMessage = threadMessage;
        mMessage = message;
        mListener = listener;
        setCancelable(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = PopupOpenGiftLixiBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.tvwLixiFrom.setText(getSenderName());
        // the amount of an opened gift is carried in the image-URL field of the message
        String money = TextHelper.formatTextDecember(mMessage.getImageUrl());
        // The formatted amount fills the placeholder of the unit_vnd string resource.
        mBinding.tvwAmountMoneyLixi.setText(String.format(getContext().getString(R.string.unit_vnd), money));
        String wish = mMessage.getContent();
        // Without a wish, the text view is hidden and a separate empty-state view is shown
        // instead; the two views are always switched together.
        if (TextUtils.isEmpty(wish)) {
            mBinding.tvwMsgLixi.setVisibility(View.GONE);
            mBinding.tvwMsgLixiEmpty.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvwMsgLixi.setVisibility(View.VISIBLE);
            mBinding.tvwMsgLixiEmpty.setVisibility(View.GONE);
            mBinding.tvwMsgLixi.setText(wish);
        }
        mBinding.btnShareFb.setOnClickListener(this);
        mBinding.viewParent.setOnClickListener(v -> dismiss());
    }

    /**
     * Contact name of the sender in a one-to-one thread, else the thread name.
     */
    private String getSenderName() {
        // A null thread goes on to the contact lookup, as does thread type 1; any other type shows
        // the thread's name.
        if (mThreadMessage != null && mThreadMessage.getThreadType() != 1) {
            return mThreadMessage.getThreadName();
        }
        PhoneNumber phoneNumber = mApplication.getContactBusiness().getPhoneNumberFromNumber(mMessage.getSender());
        // When the sender is not found in the contacts, the raw sender value is shown.
        return phoneNumber != null ? phoneNumber.getName() : mMessage.getSender();
    }

    @Override
    public void onClick(View v) {
        // Only the share button uses this listener; the parent view has its own lambda, which only
        // dismisses.
        if (v == mBinding.btnShareFb) {
            dismiss();
            if (mListener != null) {
                mListener.onClickShareFacebook(mMessage);
            }
        }
    }
}
