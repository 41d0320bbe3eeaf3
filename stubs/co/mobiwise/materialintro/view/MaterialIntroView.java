/*
 * Stand-in for the MaterialIntroView library, which no registry serves: only the members this app
 * calls. A one-time intro over an activity: the screen is dimmed except a hole around the target
 * view, with an info text next to it. Each usage id is shown once (remembered in preferences).
 */
package co.mobiwise.materialintro.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import co.mobiwise.materialintro.animation.MaterialIntroListener;
import co.mobiwise.materialintro.shape.Focus;
import co.mobiwise.materialintro.shape.FocusGravity;
import co.mobiwise.materialintro.shape.ShapeType;

public class MaterialIntroView extends FrameLayout {
    private static final String PREFS = "material_intro_preferences";

    private View mTarget;
    private String mInfoText;
    private String mUsageId;
    private boolean mDismissOnTouch;
    private boolean mFadeAnimation;
    private long mDelayMillis;
    private Focus mFocusType = Focus.ALL;
    private FocusGravity mFocusGravity = FocusGravity.CENTER;
    private ShapeType mShapeType = ShapeType.CIRCLE;
    private MaterialIntroListener mListener;
    private final Paint mDimPaint = new Paint();
    private final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] mTargetLocation = new int[2];
    private final int[] mSelfLocation = new int[2];
    private TextView mInfoView;

    public MaterialIntroView(Context context) {
        super(context);
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        mDimPaint.setColor(Color.argb(180, 0, 0, 0));
        mHolePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    private float holeRadius() {
        float size = Math.max(mTarget.getWidth(), mTarget.getHeight()) / 2f;
        switch (mFocusType) {
            case MINIMUM:
                return Math.min(mTarget.getWidth(), mTarget.getHeight()) / 2f;
            case NORMAL:
                return size * 0.8f;
            default:
                return size;
        }
    }

    private float holeCenterX() {
        float left = mTargetLocation[0] - mSelfLocation[0];
        switch (mFocusGravity) {
            case LEFT:
                return left + mTarget.getWidth() / 4f;
            case RIGHT:
                return left + mTarget.getWidth() * 3 / 4f;
            default:
                return left + mTarget.getWidth() / 2f;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), mDimPaint);
        if (mTarget == null) return;
        mTarget.getLocationInWindow(mTargetLocation);
        getLocationInWindow(mSelfLocation);
        float cx = holeCenterX();
        float cy = mTargetLocation[1] - mSelfLocation[1] + mTarget.getHeight() / 2f;
        if (mShapeType == ShapeType.CIRCLE) {
            canvas.drawCircle(cx, cy, holeRadius(), mHolePaint);
        } else {
            float left = mTargetLocation[0] - mSelfLocation[0];
            float top = mTargetLocation[1] - mSelfLocation[1];
            canvas.drawRect(left, top, left + mTarget.getWidth(), top + mTarget.getHeight(), mHolePaint);
        }
        if (mInfoView != null) {
            boolean below = cy < getHeight() / 2f;
            LayoutParams lp = (LayoutParams) mInfoView.getLayoutParams();
            int margin = (int) (cy + (below ? holeRadius() : -holeRadius()));
            int gravity = Gravity.CENTER_HORIZONTAL | (below ? Gravity.TOP : Gravity.BOTTOM);
            int wantTop = below ? margin : 0;
            int wantBottom = below ? 0 : getHeight() - margin;
            if (lp.gravity != gravity || lp.topMargin != wantTop || lp.bottomMargin != wantBottom) {
                lp.gravity = gravity;
                lp.topMargin = wantTop;
                lp.bottomMargin = wantBottom;
                mInfoView.setLayoutParams(lp);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mDismissOnTouch) {
            dismiss();
        }
        return true;
    }

    private void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) return;
        if (mFadeAnimation) {
            animate().alpha(0f).setDuration(300).withEndAction(() -> parent.removeView(this)).start();
        } else {
            parent.removeView(this);
        }
        if (mListener != null) {
            mListener.onUserClicked(mUsageId);
        }
    }

    private void show(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (mUsageId != null && prefs.getBoolean(mUsageId, false)) {
            return;
        }
        if (mInfoText != null) {
            // The info here is a plain white TextView; the MaterialIntroView library instead shows
            // the text on a card, together with an info icon.
            mInfoView = new TextView(activity);
            mInfoView.setText(mInfoText);
            mInfoView.setTextColor(Color.WHITE);
            mInfoView.setGravity(Gravity.CENTER);
            int pad = (int) (16 * getResources().getDisplayMetrics().density);
            mInfoView.setPadding(pad, pad, pad, pad);
            addView(mInfoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        postDelayedShow(decor, prefs);
    }

    private void postDelayedShow(ViewGroup decor, SharedPreferences prefs) {
        decor.postDelayed(() -> {
            if (mFadeAnimation) {
                setAlpha(0f);
                animate().alpha(1f).setDuration(300).start();
            }
            decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (mUsageId != null) {
                prefs.edit().putBoolean(mUsageId, true).apply();
            }
        }, mDelayMillis);
    }

    public static class Builder {
        private final Activity mActivity;
        private final MaterialIntroView mView;

        public Builder(Activity activity) {
            mActivity = activity;
            mView = new MaterialIntroView(activity);
        }

        /**
         * The pulsing dot is not drawn by this intro; kept for the callers' setting.
         */
        public Builder enableDotAnimation(boolean enable) {
            return this;
        }

        /**
         * The info icon is not drawn by this intro; kept for the callers' setting.
         */
        public Builder enableIcon(boolean enable) {
            return this;
        }

        public Builder dismissOnTouch(boolean dismissOnTouch) {
            mView.mDismissOnTouch = dismissOnTouch;
            return this;
        }

        public Builder setFocusGravity(FocusGravity focusGravity) {
            mView.mFocusGravity = focusGravity;
            return this;
        }

        public Builder setFocusType(Focus focusType) {
            mView.mFocusType = focusType;
            return this;
        }

        public Builder setDelayMillis(int delayMillis) {
            mView.mDelayMillis = delayMillis;
            return this;
        }

        public Builder enableFadeAnimation(boolean enable) {
            mView.mFadeAnimation = enable;
            return this;
        }

        public Builder setListener(MaterialIntroListener listener) {
            mView.mListener = listener;
            return this;
        }

        public Builder setInfoText(CharSequence infoText) {
            mView.mInfoText = infoText == null ? null : infoText.toString();
            return this;
        }

        public Builder setShape(ShapeType shape) {
            mView.mShapeType = shape;
            return this;
        }

        public Builder setTarget(View target) {
            mView.mTarget = target;
            return this;
        }

        public Builder setUsageId(String usageId) {
            mView.mUsageId = usageId;
            return this;
        }

        public MaterialIntroView show() {
            mView.show(mActivity);
            return mView;
        }
    }
}
