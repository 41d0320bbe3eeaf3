/*
 * Builds a cancelable full-screen two-button dialog from the strings and flags given to the
 * constructor, all applied once in onCreate. The OK button dismisses and then calls the icon
 * listener with the stored entry and type. The cancel button and the back press only dismiss. When
 * shown, the checkbox reports each checked change to its own listener, apart from the buttons.
 */
package com.jalrolix.mocha.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.app.databinding.PopupFragmentTwoButtonBinding;
import com.jalrolix.mocha.listeners.ClickListener;

/**
 * Confirmation popup: title, message, an OK button and (unless hidden) a cancel button, and an
 * optional "do not show again" checkbox. OK closes the popup and calls the listener with the entry
 * and the popup type; cancel just closes it.
 */
public class PopupFragment extends Dialog implements View.OnClickListener {
    private static final String TAG = PopupFragment.class.getSimpleName();

    private final String mTitle;
    private final String mContent;
    private final String mOkLabel;
    private final String mCancelLabel;
    private final ClickListener.IconListener mCallBack;
    /**
     * Passed back unchanged to the callback along with mType; this class reads neither.
     */
    private final Object mEntry;
    private final int mType;
    private final boolean mShowCancel;
    private final ClickListener.CheckboxListener mCheckboxListener;
    private final boolean mShowCheckBox;
    private PopupFragmentTwoButtonBinding mBinding;

    public PopupFragment(BaseSlidingFragmentActivity activity, String title, String content, String okLabel,
                         String cancelLabel, ClickListener.IconListener callBack, Object entry, int type,
                         boolean isShowCancel) {
        // Shorthand without a checkbox: no checkbox listener, and the checkbox hidden.
        this(activity, title, content, okLabel, cancelLabel, callBack, entry, type, isShowCancel, null, false);
    }

    public PopupFragment(BaseSlidingFragmentActivity activity, String title, String content, String okLabel,
                         String cancelLabel, ClickListener.IconListener callBack, Object entry, int type,
                         boolean isShowCancel, ClickListener.CheckboxListener checkboxListener, boolean showCheckBox) {
        super(activity, R.style.DialogFullscreen);
        mTitle = title;
        mContent = content;
        mOkLabel = okLabel;
        mCancelLabel = cancelLabel;
        mCallBack = callBack;
        mEntry = entry;
        mType = type;
        mShowCancel = isShowCancel;
        mCheckboxListener = checkboxListener;
        mShowCheckBox = showCheckBox;
        setCancelable(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = PopupFragmentTwoButtonBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // A null or empty title hides the whole title layout.
        if (TextUtils.isEmpty(mTitle)) {
            mBinding.popupTitleLayout.setVisibility(View.GONE);
        } else {
            mBinding.popupTitleLayout.setVisibility(View.VISIBLE);
            mBinding.popupFragmentTitle.setText(mTitle);
        }
        mBinding.popupContentTxt.setText(mContent);
        // A null or empty OK label falls back to the app's ok string.
        mBinding.popupYesBtn.setText(TextUtils.isEmpty(mOkLabel) ? getContext().getString(R.string.ok) : mOkLabel);
        if (mShowCancel) {
            mBinding.popupNoBtn.setVisibility(View.VISIBLE);
            // Without a cancel label, the button keeps the text set in the layout.
            if (!TextUtils.isEmpty(mCancelLabel)) {
                mBinding.popupNoBtn.setText(mCancelLabel);
            }
        } else {
            mBinding.popupNoBtn.setVisibility(View.GONE);
        }
        mBinding.cbNotShowAgain.setVisibility(mShowCheckBox ? View.VISIBLE : View.GONE);
        // Called on each change of the box, checked or unchecked; the buttons themselves do not
        // report the box state.
        mBinding.cbNotShowAgain.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (mCheckboxListener != null) {
                mCheckboxListener.onChecked(isChecked);
            }
        });
        mBinding.popupYesBtn.setOnClickListener(this);
        mBinding.popupNoBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every click dismisses; only the OK button calls back, and a null callback is skipped.
        dismiss();
        if (v == mBinding.popupYesBtn && mCallBack != null) {
            mCallBack.onIconClickListener(v, mEntry, mType);
        }
    }
}
