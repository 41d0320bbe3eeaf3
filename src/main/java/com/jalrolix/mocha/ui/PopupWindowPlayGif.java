/*
 * Shows a full-screen focusable PopupWindow that plays one GIF file. newInstance sizes the window
 * and sets a transparent background. showPopup stores the path, decodes the GIF in initControl,
 * and shows the window at the top-right of the parent 10 ms later. Any touch on the content, or
 * the end of an animation loop, calls dismiss. dismiss recycles the GIF before closing. If
 * decoding fails, the error is logged and the popup still opens without an image.
 */
package com.jalrolix.mocha.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.mytel.myid.R;
import com.jalrolix.mocha.util.Log;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifDrawableBuilder;

public class PopupWindowPlayGif extends PopupWindow implements AnimationListener {
    private static final String TAG = PopupWindowPlayGif.class.getSimpleName();
    private View parentView;
    private View popupView;
    private ProgressLoading mProgressLoading;
    private ImageView mImgGif;
    private Drawable bg;
    private String filePath;
    private GifDrawable gifDrawable;

    public PopupWindowPlayGif(View contentView) {
        super(contentView);
    }

    // Returns a PopupWindowPlayGif instance.

    public static PopupWindowPlayGif newInstance(Context activity, View pView) {
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_play_full_gif, null);
        PopupWindowPlayGif popup = new PopupWindowPlayGif(view);
        popup.parentView = pView;
        popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setFocusable(true);
        popup.setOutsideTouchable(true);
        // A background drawable lets outside touches close the window on older platform versions.
        popup.bg = ContextCompat.getDrawable(activity, android.R.color.transparent);
        popup.setBackgroundDrawable(popup.bg);
        return popup;
    }

    @Override
    public void dismiss() {
        bg = null;
        // Several touch events and the animation callback can each call dismiss. Setting the field
        // to null means the drawable is recycled only once.
        if (gifDrawable != null) {
            gifDrawable.recycle();
            gifDrawable = null;
        }
        super.dismiss();
    }

    public void showPopup(String pathFile) {
        filePath = pathFile;
        popupView = initControl();
        setContentView(popupView);

        parentView.postDelayed(new Runnable() {
            @Override
            public void run() {
                showAtLocation(parentView, Gravity.TOP | Gravity.RIGHT, 0, 0);
            }
        }, 10);
    }

    private View initControl() {
        long timeStart = System.currentTimeMillis();
        View contentView = getContentView();
        mImgGif = (ImageView) contentView.findViewById(R.id.img_sticker_preview);
        mProgressLoading = (ProgressLoading) contentView.findViewById(R.id.progress_loading_sticker);
        // The GIF is decoded synchronously below, so the loading indicator is never shown.
        mProgressLoading.setVisibility(View.GONE);

        Log.d(TAG, "filePath: " + filePath);

        try {
            gifDrawable = new GifDrawableBuilder()
                    .from(filePath)
                    .build();
            mImgGif.setImageDrawable(gifDrawable);
            // With this listener registered, the end of the first finished loop triggers
            // onAnimationCompleted and closes the popup.
            gifDrawable.addAnimationListener(this);
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        }
        Log.d(TAG, "initControl take : " + (System.currentTimeMillis() - timeStart));

        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                // Returning false leaves the event unconsumed; every event in the gesture calls
                // dismiss again.
                return false;
            }
        });
        return contentView;
    }

    @Override
    public void onAnimationCompleted(int loopNumber) {
        Log.d(TAG, "onAnimationCompleted : ");
        dismiss();
    }
}
