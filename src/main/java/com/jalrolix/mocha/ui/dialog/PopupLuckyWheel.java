/*
 * Builds the lucky-wheel popup from values stored by its chained setters, which must all run
 * before show() because onCreate reads them once. Each of setPositive, setNegative and setNeutral
 * pairs a label with its listener, and drawButton shows and wires a button only when its label is
 * non-empty. Every click, the close icon included, goes to onClick, which dismisses first and then
 * calls at most one listener.
 */
package com.jalrolix.mocha.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.bumptech.glide.Glide;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.app.databinding.PopupLuckyWheelBinding;

/**
 * Popup of the lucky wheel: a header picture (a URL or a drawable), a title, a description and up
 * to three buttons (positive, negative, neutral). A button closes the popup and then calls its
 * listener; a button without a label is hidden.
 */
public class PopupLuckyWheel extends Dialog implements View.OnClickListener {
    private static final String TAG = PopupLuckyWheel.class.getSimpleName();

    /**
     * Takes priority over mIconResource, and Glide loads it into the header image without
     * blocking.
     */
    private String mIconUrl;
    /**
     * 0 means no drawable. With neither a URL nor a resource, the header keeps the layout's own
     * image.
     */
    private int mIconResource;
    private String mTitle;
    private String mDesc;
    private String mPositiveLabel;
    private String mNegativeLabel;
    private String mNeutralLabel;
    private PositiveListener mPositiveListener;
    private NegativeListener mNegativeListener;
    private NeutralListener mNeutralListener;
    private PopupLuckyWheelBinding mBinding;

    /**
     * These nested interfaces take no argument, and inside this class they shadow the package's
     * generic PositiveListener and NegativeListener.
     */
    public interface PositiveListener {
        void onPositive();
    }

    public interface NegativeListener {
        void onNegative();
    }

    public interface NeutralListener {
        void onNeutral();
    }

    public PopupLuckyWheel(Context context) {
        super(context, R.style.DialogFullscreen);
        setCancelable(true);
    }

    public PopupLuckyWheel setIconUrl(String iconUrl) {
        this.mIconUrl = iconUrl;
        return this;
    }

    public PopupLuckyWheel setIconResource(int iconResource) {
        this.mIconResource = iconResource;
        return this;
    }

    public PopupLuckyWheel setTitle(String title) {
        this.mTitle = title;
        return this;
    }

    public PopupLuckyWheel setDesc(String desc) {
        this.mDesc = desc;
        return this;
    }

    /**
     * A null or empty label hides the button even when a listener is given. A label with a null
     * listener gives a button that only closes the popup.
     */
    public PopupLuckyWheel setPositive(String label, PositiveListener listener) {
        this.mPositiveLabel = label;
        this.mPositiveListener = listener;
        return this;
    }

    public PopupLuckyWheel setNegative(String label, NegativeListener listener) {
        this.mNegativeLabel = label;
        this.mNegativeListener = listener;
        return this;
    }

    public PopupLuckyWheel setNeutral(String label, NeutralListener listener) {
        this.mNeutralLabel = label;
        this.mNeutralListener = listener;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = PopupLuckyWheelBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        if (!TextUtils.isEmpty(mIconUrl)) {
            Glide.with(getContext()).load(mIconUrl).into(mBinding.popupLwHeaderImage);
        } else if (mIconResource != 0) {
            mBinding.popupLwHeaderImage.setImageResource(mIconResource);
        }
        setTextOrHide(mBinding.popupLwTitle, mTitle);
        setTextOrHide(mBinding.popupLwDesc, mDesc);
        drawButton(mBinding.popupLwPositiveButton, mPositiveLabel);
        drawButton(mBinding.popupLwNegativeButton, mNegativeLabel);
        drawButton(mBinding.popupLwNeutralButton, mNeutralLabel);
        mBinding.popupLwIcClose.setOnClickListener(this);
    }

    /**
     * Null or empty text sets the view to GONE, so it takes no space in the layout.
     */
    private void setTextOrHide(android.widget.TextView view, String text) {
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        view.setText(text);
    }

    /**
     * A hidden button gets no click listener, so it can never reach onClick.
     */
    private void drawButton(Button button, String label) {
        if (TextUtils.isEmpty(label)) {
            button.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.VISIBLE);
            button.setText(label);
            button.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // The close icon matches no branch and only dismisses; a matched button whose listener is
        // null does the same.
        dismiss();
        if (v == mBinding.popupLwPositiveButton && mPositiveListener != null) {
            mPositiveListener.onPositive();
        } else if (v == mBinding.popupLwNegativeButton && mNegativeListener != null) {
            mNegativeListener.onNegative();
        } else if (v == mBinding.popupLwNeutralButton && mNeutralListener != null) {
            mNeutralListener.onNeutral();
        }
    }
}
