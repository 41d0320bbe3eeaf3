package com.jalrolix.mocha.ui.popup.dark;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Popup window that darkens the screen behind it while it shows (menus over a chat message). The
 * dark layer is drawn in the dark colour over the anchor's window, over the whole screen
 * (darkFillScreen) or, after resetDarkPosition only, nowhere until a dark area is set again.
 */
public class DarkPopupWindow extends PopupWindow {
    private static final String TAG = DarkPopupWindow.class.getSimpleName();

    private int mDarkColor = Color.parseColor("#99000000");
    private boolean mDarkReset;
    private View mDarkRoot;
    private ColorDrawable mDarkDrawable;
    private OnDismissListener mOnDismissListener;

    public DarkPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
        super.setOnDismissListener(() -> {
            removeDark();
            if (mOnDismissListener != null) {
                mOnDismissListener.onDismiss();
            }
        });
    }

    public void setDarkColor(int color) {
        mDarkColor = color;
    }

    /**
     * Forgets the dark area.
     */
    public void resetDarkPosition() {
        mDarkReset = true;
    }

    /**
     * The dark layer covers the whole screen behind the popup.
     */
    public void darkFillScreen() {
        mDarkReset = false;
    }

    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        showDark(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        showDark(anchor);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        showDark(parent);
    }

    private void showDark(View anchor) {
        removeDark();
        if (mDarkReset || anchor == null) {
            return;
        }
        View root = anchor.getRootView();
        mDarkDrawable = new ColorDrawable(mDarkColor);
        mDarkDrawable.setBounds(new Rect(0, 0, root.getWidth(), root.getHeight()));
        root.getOverlay().add(mDarkDrawable);
        mDarkRoot = root;
    }

    private void removeDark() {
        if (mDarkRoot != null && mDarkDrawable != null) {
            mDarkRoot.getOverlay().remove(mDarkDrawable);
        }
        mDarkRoot = null;
        mDarkDrawable = null;
    }
}
