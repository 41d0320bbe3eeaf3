/*
 * Shows a cancelable full-screen dialog with a title and a text, and turns a click on either
 * button into a picture of the card frame. Share passes that bitmap to the listener. Send first
 * compresses it to a JPEG in the cache directory and passes the file path. The capture happens
 * before the dialog is dismissed, and any failure to capture or save ends in onError instead.
 */
package com.jalrolix.mocha.ui;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.app.databinding.PopupZodiacBinding;
import com.jalrolix.mocha.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Zodiac match card between the user and a friend: the match title and the reading, with a share
 * button (the card as a picture) and a send button (the card saved as a picture file and sent in
 * a chat).
 */
public class PopupZodiac extends Dialog implements View.OnClickListener {
    private static final String TAG = PopupZodiac.class.getSimpleName();

    private final BaseSlidingFragmentActivity mActivity;
    /**
     * Only written to the debug log.
     */
    private final Object mFriend;
    private final String mTitle;
    private final String mContent;
    private final ZodiacListener mListener;
    private PopupZodiacBinding mBinding;

    /**
     * Buttons of the card.
     */
    public interface ZodiacListener {
        void onShare(Bitmap bitmap);

        /**
         * @param path file of the card picture
         */
        void onSend(String path);

        void onError();
    }

    /**
     * @param friend the friend the card is about (a contact, a stranger or a number)
     */
    public PopupZodiac(BaseSlidingFragmentActivity activity, Object friend, String title, String content,
                       ZodiacListener listener) {
        super(activity, R.style.DialogFullscreen);
        mActivity = activity;
        mFriend = friend;
        mTitle = title;
        mContent = content;
        mListener = listener;
        setCancelable(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBinding = PopupZodiacBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.zodiacPercent.setText(mTitle);
        mBinding.zodiacContent.setText(mContent);
        mBinding.zodiacButtonShare.setOnClickListener(this);
        mBinding.zodiacButtonSend.setOnClickListener(this);
        Log.d(TAG, "zodiac card for " + mFriend);
    }

    private Bitmap captureCard() {
        View card = mBinding.zodiacParentFrame;
        // A frame that has not been laid out has zero size, which createBitmap rejects, so null is
        // returned and the click reports an error.
        if (card.getWidth() <= 0 || card.getHeight() <= 0) {
            return null;
        }
        try {
            // ARGB_8888 takes 4 bytes per pixel, so a 1000 by 1400 px card needs about 5.6 MB;
            // running out of memory yields null instead of a crash.
            Bitmap bitmap = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
            card.draw(new Canvas(bitmap));
            return bitmap;
        } catch (OutOfMemoryError e) {
            Log.e(TAG, "captureCard", e);
            return null;
        }
    }

    private String saveCard(Bitmap bitmap) {
        // The timestamp gives each save a new file name, so earlier cards are not overwritten; the
        // files stay in the cache directory.
        File file = new File(mActivity.getCacheDir(), "zodiac_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 90 of 100. The try block closes the stream, and an IOException yields null.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.e(TAG, "saveCard", e);
            return null;
        }
    }

    @Override
    public void onClick(View v) {
        // Without a listener, a click only closes the card.
        if (mListener == null) {
            dismiss();
            return;
        }
        // Captured before dismiss, while the card is still on screen.
        Bitmap bitmap = captureCard();
        if (bitmap == null) {
            dismiss();
            mListener.onError();
            return;
        }
        if (v == mBinding.zodiacButtonShare) {
            dismiss();
            mListener.onShare(bitmap);
        } else if (v == mBinding.zodiacButtonSend) {
            // Saved before dismissing; a failed save reports onError instead of a path.
            String path = saveCard(bitmap);
            dismiss();
            if (path == null) {
                mListener.onError();
            } else {
                mListener.onSend(path);
            }
        }
    }
}
