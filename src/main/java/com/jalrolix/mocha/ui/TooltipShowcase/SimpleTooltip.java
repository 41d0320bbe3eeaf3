/*
 * Shows a one-off guide bubble next to an anchor view inside a PopupWindow. The Builder collects
 * every setting, and build() creates the tooltip and calls show(). show() posts its work to the
 * anchor, so the popup is only created once the anchor has a window. That posted step inflates the
 * bubble through buildContent, wires up dismissal, and measures the content to centre it above or
 * below the anchor. It may also dim the screen behind through dimBehind. However the popup closes,
 * its dismiss listener marks the tooltip dismissed and tells the caller's OnDismissListener.
 */
package com.jalrolix.mocha.ui.TooltipShowcase;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalrolix.mocha.util.Log;

/**
 * Guide bubble pointing at a view: a title and a text in a content layout, with a small arrow
 * towards the anchor, shown above (Gravity.TOP) or below it. It closes on a tap inside and / or
 * outside as set, and tells the dismiss listener. build() shows it once the anchor is laid out.
 */
public class SimpleTooltip {
    private static final String TAG = SimpleTooltip.class.getSimpleName();

    /**
     * Holds all settings; show() and buildContent() read its fields when the posted step runs, not
     * when build() returns.
     */
    private final Builder mBuilder;
    /**
     * Stays null until the posted step in show() runs, which is why isShowing() and dismiss()
     * check it first.
     */
    private PopupWindow mPopupWindow;
    /**
     * Set only by the popup's dismiss listener; the posted step in show() checks it and shows
     * nothing once it is true.
     */
    private boolean mDismissed;

    /**
     * The tooltip was closed.
     */
    public interface OnDismissListener {
        void onDismiss(SimpleTooltip tooltip);
    }

    private SimpleTooltip(Builder builder) {
        mBuilder = builder;
    }

    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    /**
     * Closes the tooltip unless the activity is already closing.
     */
    public void dismiss(Activity activity) {
        // A null activity skips this check, which is what the inside-tap handler passes.
        if (activity != null && activity.isFinishing()) {
            return;
        }
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            // An IllegalArgumentException from the popup's dismiss is logged and swallowed rather
            // than thrown to the caller.
            try {
                mPopupWindow.dismiss();
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "dismiss", e);
            }
        }
    }

    private void show() {
        final View anchor = mBuilder.mAnchorView;
        if (anchor == null) {
            return;
        }
        // post() runs the block on a later turn of the UI thread's message queue instead of inside
        // build(), so the anchor's size and screen position are read then.
        anchor.post(() -> {
            // A null window token means the anchor is not attached to a window, so there is
            // nothing to show the popup over.
            if (anchor.getWindowToken() == null || mDismissed) {
                return;
            }
            Context context = mBuilder.mContext;
            View content = buildContent(context);
            mPopupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Transparent so that only the bubble and its arrow are visible, not a popup frame.
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPopupWindow.setOutsideTouchable(mBuilder.mDismissOnOutsideTouch);
            // Focus follows the same flag, so a popup that closes on outside taps also takes focus
            // while it is shown.
            mPopupWindow.setFocusable(mBuilder.mDismissOnOutsideTouch);
            // Runs however the popup closes, whether by dismiss() or by an outside tap.
            mPopupWindow.setOnDismissListener(() -> {
                mDismissed = true;
                if (mBuilder.mOnDismissListener != null) {
                    mBuilder.mOnDismissListener.onDismiss(SimpleTooltip.this);
                }
            });
            if (mBuilder.mDismissOnInsideTouch) {
                // A tap anywhere on the bubble, arrow included, closes it; null skips the
                // finishing-activity check in dismiss().
                content.setOnClickListener(v -> dismiss(null));
            }
            // Measured with no limit, so the measured width and height are the bubble's natural
            // size, used for placement below.
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            // Centres the bubble on the anchor: an anchor at x 100 that is 200 wide, with a
            // 300-wide bubble, gives 100 + 100 - 150 = 50.
            int x = location[0] + anchor.getWidth() / 2 - content.getMeasuredWidth() / 2;
            // TOP puts the bubble's bottom edge at the anchor's top; any other gravity puts its
            // top edge at the anchor's bottom.
            int y = mBuilder.mGravity == Gravity.TOP
                    ? location[1] - content.getMeasuredHeight()
                    : location[1] + anchor.getHeight();
            try {
                // Both coordinates are clamped at 0, so a bubble that would start left of or above
                // the screen starts at the edge instead; the right and bottom are not clamped.
                mPopupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, Math.max(0, x), Math.max(0, y));
                // With the default transparent overlay the screen behind stays undimmed.
                if (!mBuilder.mTransparentOverlay) {
                    dimBehind(content);
                }
            } catch (RuntimeException e) {
                Log.e(TAG, "show", e);
            }
        });
    }

    private View buildContent(Context context) {
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER_HORIZONTAL);
        // Inflated with the container as parent for its layout params but not attached, so it can
        // be added in the order the gravity needs.
        View body = LayoutInflater.from(context).inflate(mBuilder.mContentLayout, container, false);
        TextView text = body.findViewById(mBuilder.mTextId);
        if (text != null) {
            text.setText(mBuilder.mText);
        }
        // A title id of 0 means there is no title view to fill.
        TextView title = mBuilder.mTitleId != 0 ? body.findViewById(mBuilder.mTitleId) : null;
        if (title != null) {
            // A null or empty title hides the title view with GONE, so it takes no space.
            title.setVisibility(TextUtils.isEmpty(mBuilder.mTitle) ? View.GONE : View.VISIBLE);
            title.setText(mBuilder.mTitle);
        }
        // For TOP the arrow points down from under the bubble towards the anchor; otherwise it
        // points up.
        ArrowView arrow = new ArrowView(context, mBuilder.mArrowColor, mBuilder.mGravity == Gravity.TOP);
        // 12 dp in pixels; at density 3 that is 36, so the arrow view is 72 by 36 pixels.
        int arrowSize = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(arrowSize * 2, arrowSize);
        // Child order decides where the arrow sits: below the bubble for TOP, above it otherwise.
        if (mBuilder.mGravity == Gravity.TOP) {
            container.addView(body);
            container.addView(arrow, arrowParams);
        } else {
            container.addView(arrow, arrowParams);
            container.addView(body);
        }
        return container;
    }

    /**
     * Dims the rest of the screen at half strength by changing the popup window's own layout
     * params.
     */
    private void dimBehind(View content) {
        View root = content.getRootView();
        // Only a root view whose layout params are window params can be updated through the
        // WindowManager; otherwise nothing is dimmed.
        if (!(root.getLayoutParams() instanceof WindowManager.LayoutParams)) {
            return;
        }
        WindowManager windowManager = (WindowManager) content.getContext().getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
        params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.5f;
        windowManager.updateViewLayout(root, params);
    }

    /**
     * Small triangle pointing at the anchor.
     */
    private static final class ArrowView extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final boolean mPointDown;
        private final Path mPath = new Path();

        ArrowView(Context context, int color, boolean pointDown) {
            super(context);
            mPaint.setColor(color);
            mPointDown = pointDown;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float w = getWidth();
            float h = getHeight();
            // The path is reused and reset on every draw, so it always matches the view's current
            // width and height.
            mPath.reset();
            // Base along the top edge with the tip at bottom centre, for a bubble above its
            // anchor.
            if (mPointDown) {
                mPath.moveTo(0, 0);
                mPath.lineTo(w, 0);
                mPath.lineTo(w / 2, h);
            } else {
                // Base along the bottom edge with the tip at top centre, for a bubble below its
                // anchor.
                mPath.moveTo(0, h);
                mPath.lineTo(w, h);
                mPath.lineTo(w / 2, 0);
            }
            mPath.close();
            canvas.drawPath(mPath, mPaint);
        }
    }

    /**
     * Builds and shows a tooltip.
     */
    public static class Builder {
        private final Context mContext;
        private View mAnchorView;
        private CharSequence mText;
        private CharSequence mTitle;
        /**
         * Defaults are a bubble below the anchor, no dimming, closing on taps inside and outside,
         * and a black arrow.
         */
        private int mGravity = Gravity.BOTTOM;
        private boolean mTransparentOverlay = true;
        private boolean mDismissOnOutsideTouch = true;
        private boolean mDismissOnInsideTouch = true;
        private OnDismissListener mOnDismissListener;
        private int mArrowColor = Color.BLACK;
        /**
         * buildContent() inflates this layout, so contentView() must be called before build().
         */
        private int mContentLayout;
        private int mTextId;
        private int mTitleId;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder anchorView(View anchorView) {
            mAnchorView = anchorView;
            return this;
        }

        public Builder text(CharSequence text) {
            mText = text;
            return this;
        }

        public Builder textTitle(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder gravity(int gravity) {
            mGravity = gravity;
            return this;
        }

        public Builder transparentOverlay(boolean transparentOverlay) {
            mTransparentOverlay = transparentOverlay;
            return this;
        }

        public Builder dismissOnOutsideTouch(boolean dismiss) {
            mDismissOnOutsideTouch = dismiss;
            return this;
        }

        public Builder dismissOnInsideTouch(boolean dismiss) {
            mDismissOnInsideTouch = dismiss;
            return this;
        }

        public Builder onDismissListener(OnDismissListener listener) {
            mOnDismissListener = listener;
            return this;
        }

        public Builder arrowColor(int color) {
            mArrowColor = color;
            return this;
        }

        /**
         * Layout of the bubble and the ids of its text and title views.
         */
        public Builder contentView(int layoutRes, int textId, int titleId) {
            mContentLayout = layoutRes;
            mTextId = textId;
            mTitleId = titleId;
            return this;
        }

        /**
         * Makes the tooltip and shows it at its anchor.
         */
        public SimpleTooltip build() {
            // show() only posts work to the anchor, so the returned tooltip is not showing yet.
            SimpleTooltip tooltip = new SimpleTooltip(this);
            tooltip.show();
            return tooltip;
        }
    }
}
