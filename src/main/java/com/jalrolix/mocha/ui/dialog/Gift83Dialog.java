/*
 * Shows the gift card only through the static show(), which does nothing for a null or finishing
 * activity. Access closes the card and then tells the listener. Share leaves the card open and
 * passes a bitmap drawn from the card's root view.
 */
package com.jalrolix.mocha.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.app.databinding.DialogGift83Binding;
import com.jalrolix.mocha.util.Log;

/**
 * Gift card of the event: shows the gift message with an access button and a share button. Share
 * hands a picture of the card to the listener (null when the picture cannot be made).
 */
public class Gift83Dialog extends Dialog implements View.OnClickListener {
    private static final String TAG = Gift83Dialog.class.getSimpleName();

    /**
     * May be null; in that case access still closes the card and share only captures the bitmap.
     */
    private final OnGift83Listener mListener;
    private final String mMessage;
    private DialogGift83Binding mBinding;

    /**
     * Buttons of the card.
     */
    public interface OnGift83Listener {
        void onBtnAccessGift83Click();

        void onBtnShareGift83Click(Bitmap bitmap);
    }

    private Gift83Dialog(Activity activity, OnGift83Listener listener, String message) {
        super(activity, R.style.DialogFullscreen);
        mListener = listener;
        mMessage = message;
        setCancelable(true);
    }

    /**
     * Shows the card with the gift message unless the activity is closing.
     */
    public static void show(Activity activity, OnGift83Listener listener, String message) {
        // With no usable activity the call is dropped silently: no card is shown and no callback
        // is made.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new Gift83Dialog(activity, listener, message).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = DialogGift83Binding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.tvwContentGift.setText(mMessage);
        mBinding.btnAccess.setOnClickListener(this);
        mBinding.btnShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btnAccess) {
            dismiss();
            if (mListener != null) {
                mListener.onBtnAccessGift83Click();
            }
        } else if (v == mBinding.btnShare) {
            // The card stays open while sharing, so the captured view is still laid out at its
            // shown size.
            Bitmap bitmap = captureCard();
            if (mListener != null) {
                mListener.onBtnShareGift83Click(bitmap);
            }
        }
    }

    /**
     * Draws the root view into a new ARGB_8888 bitmap of the view's current size, at 4 bytes a
     * pixel, so a 1080 by 1920 card needs about 8.3 MB. A view not yet measured (width or height
     * 0) or an allocation that runs out of memory gives null, which the listener must accept.
     */
    private Bitmap captureCard() {
        View card = mBinding.viewRoot;
        if (card.getWidth() <= 0 || card.getHeight() <= 0) {
            return null;
        }
        try {
            Bitmap bitmap = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
            card.draw(new Canvas(bitmap));
            return bitmap;
        } catch (OutOfMemoryError e) {
            Log.e(TAG, "captureCard", e);
            return null;
        }
    }
}
