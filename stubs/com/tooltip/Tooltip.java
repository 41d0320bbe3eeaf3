/*
 * Stand-in for the tooltip library (com.tooltip), whose served build is on the old support
 * library: the members this app calls, rewritten with the same names on plain Android views.
 */
package com.tooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A bubble of text shown in a popup just below its anchor view, centred on it.
 */
public final class Tooltip {

    private static final String TAG = "Tooltip";

    private final PopupWindow mPopupWindow;
    private final View mAnchorView;
    private final TextView mContentView;

    private Tooltip(final Builder builder) {
        Context context = builder.mAnchorView.getContext();
        mAnchorView = builder.mAnchorView;

        mContentView = new TextView(context);
        mContentView.setText(builder.mText);
        mContentView.setTextColor(builder.mTextColor);
        int padding = dp(context, 8);
        mContentView.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.mBackgroundColor);
        background.setCornerRadius(builder.mCornerRadius);
        mContentView.setBackground(background);
        int maxWidth = context.getResources().getDisplayMetrics().widthPixels - 2 * dp(context, 16);
        mContentView.setMaxWidth(maxWidth);

        // The popup holds only the text bubble and always drops below the anchor, whereas the
        // library's Tooltip draws an arrow pointing at the anchor by default and places the bubble
        // by its gravity setting.
        mPopupWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(builder.mCancelable);
        mPopupWindow.setFocusable(builder.mCancelable);
        if (builder.mDismissOnClick) {
            mContentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    private static int dp(Context context, float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()));
    }

    public Tooltip show() {
        if (mAnchorView.getWindowToken() == null) {
            return this;
        }
        mContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int xOff = (mAnchorView.getWidth() - mContentView.getMeasuredWidth()) / 2;
        mPopupWindow.showAsDropDown(mAnchorView, xOff, 0);
        return this;
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }

    public static final class Builder {
        private final View mAnchorView;
        private CharSequence mText;
        private int mTextColor = Color.WHITE;
        private int mBackgroundColor = Color.GRAY;
        private float mCornerRadius;
        private boolean mCancelable;
        private boolean mDismissOnClick;

        public Builder(View anchorView) {
            mAnchorView = anchorView;
        }

        public Builder setText(CharSequence text) {
            mText = text;
            return this;
        }

        public Builder setTextColor(int color) {
            mTextColor = color;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            mBackgroundColor = color;
            return this;
        }

        public Builder setCornerRadius(float radius) {
            mCornerRadius = radius;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setDismissOnClick(boolean dismissOnClick) {
            mDismissOnClick = dismissOnClick;
            return this;
        }

        public Tooltip build() {
            return new Tooltip(this);
        }

        public Tooltip show() {
            return build().show();
        }
    }
}
