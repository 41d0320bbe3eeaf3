/*
 * Inflates a layout into a focusable PopupWindow and places it horizontally centred on the screen,
 * just below an anchor view. The settings are chained setters and must come before Builder(): the
 * width and the listener are used only when the popup is built. show() builds the popup if needed,
 * then computes the position from the anchor's on-screen location each time it is called.
 */
package com.jalrolix.mocha.module.utilities.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Shows a layout as a popup under an anchor view. The width is a percentage of the screen and the
 * popup starts startY pixels below the anchor; the created view is handed to the listener so the
 * caller can wire its controls.
 */
public class PopupWindowUtils {
    private final Context mContext;
    private final View mAnchor;
    private final int mLayoutRes;
    /**
     * Percentage of the screen width; 100 makes the popup full width.
     */
    private int mPercentWidth = 100;
    private int mStartY = 0;
    private ViewCreatedListener mViewCreatedListener;
    private PopupWindow mPopupWindow;

    public interface ViewCreatedListener {
        /**
         * Called once per Builder() with the inflated root and the popup, so controls in the
         * layout can read views or dismiss the popup.
         */
        void onViewCreated(View root, PopupWindow popupWindow);
    }

    public PopupWindowUtils(Context context, View anchor, int layoutRes) {
        mContext = context;
        mAnchor = anchor;
        mLayoutRes = layoutRes;
    }

    public PopupWindowUtils setPercentWidth(int percentWidth) {
        mPercentWidth = percentWidth;
        return this;
    }

    public PopupWindowUtils setStartY(int startY) {
        mStartY = startY;
        return this;
    }

    public PopupWindowUtils setViewCreatedListener(ViewCreatedListener listener) {
        mViewCreatedListener = listener;
        return this;
    }

    /**
     * Builds the popup; show() then displays it.
     */
    public PopupWindowUtils Builder() {
        // Inflated without a parent, so the popup's own size, not layout params, decides the
        // width.
        View root = LayoutInflater.from(mContext).inflate(mLayoutRes, null);
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        // Integer arithmetic: on a 1080 px screen, 90 percent gives 972 px.
        int width = screenWidth * mPercentWidth / 100;
        mPopupWindow = new PopupWindow(root, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background, even a transparent one, together with outside-touchable, lets a touch
        // outside the popup dismiss it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        // The listener runs after the popup exists, so it can hold the popup and dismiss it later.
        if (mViewCreatedListener != null) {
            mViewCreatedListener.onViewCreated(root, mPopupWindow);
        }
        return this;
    }

    public void show() {
        // A popup built earlier is reused, so changing settings after that has no effect.
        if (mPopupWindow == null) {
            Builder();
        }
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        // Centres the popup: (1080 - 972) / 2 = 54 px from the left edge.
        int x = (screenWidth - mPopupWindow.getWidth()) / 2;
        int[] location = new int[2];
        mAnchor.getLocationOnScreen(location);
        // The y position is the anchor's top on screen plus its height plus startY, i.e. just
        // below the anchor.
        mPopupWindow.showAtLocation(mAnchor, Gravity.TOP | Gravity.START, x,
                location[1] + mAnchor.getHeight() + mStartY);
    }

    public void dismiss() {
        // Does nothing when the popup was never built.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }
}
