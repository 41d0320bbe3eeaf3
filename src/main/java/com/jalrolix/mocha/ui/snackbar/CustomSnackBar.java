/*
 * Shows custom content as a Material transient bar: make() picks a host ViewGroup from an anchor
 * view, inflates a CustomSnackBarView into it, and pairs the bar with a CustomViewCallback that
 * reaches the bar only through a weak reference. Callers chain setters for text, action button,
 * listener and gravity, then call show(). When enableListener is true, show() and the first
 * dismiss() call notify an optional OnSnackBarListener. The callback's first out-animation calls
 * dismiss() on the bar if it is still shown, so dismissals the base class starts on its own also
 * reach the listener.
 */
package com.jalrolix.mocha.ui.snackbar;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.mytel.myid.R;
import com.jalrolix.mocha.util.Log;

import java.lang.ref.WeakReference;

public class CustomSnackBar extends BaseTransientBottomBar<CustomSnackBar> {

    /**
     * Appending the creation time in milliseconds gives each instance its own log tag, so logs
     * from overlapping bars can be told apart.
     */
    private final String TAG = "CustomSnackBar-" + System.currentTimeMillis();
    private CustomSnackBarView snackBarView;
    /**
     * Set true in the constructor and cleared by the first dismiss(), so onDismissSnack fires at
     * most once per bar, even though dismiss() is reached both from callers and from
     * CustomViewCallback.
     */
    private boolean isFirstDismiss;
    /**
     * Defaults to true; when false, show() and dismiss() skip the listener.
     */
    private boolean enableListener = true;

    public CustomSnackBar(@NonNull ViewGroup parent, @NonNull CustomSnackBarView content, @NonNull ContentViewCallback contentViewCallback) {
        super(parent, content, contentViewCallback);
        this.snackBarView = content;
        this.isFirstDismiss = true;
        // Clearing the base view's background and padding leaves only the inflated content's own
        // drawing visible.
        getView().setBackgroundColor(ContextCompat.getColor(parent.getContext(), android.R.color.transparent));
        getView().setPaddingRelative(0, 0, 0, 0);
    }

    /**
     * Throws IllegalArgumentException when no host can be found from anchor. The content is
     * inflated against parent only for matching layout params and is not attached, so the base
     * class does the adding. The base constructor needs the callback, so the callback is built
     * first and receives the bar afterwards; the weak reference keeps the callback from holding
     * the bar reachable.
     */
    public static CustomSnackBar make(View anchor) {
        ViewGroup parent = findSuitableParent(anchor);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        CustomSnackBarView content = (CustomSnackBarView) LayoutInflater.from(anchor.getContext())
                .inflate(R.layout.layout_custom_snackbar, parent, false);
        CustomViewCallback customViewCallback = new CustomViewCallback(content);
        CustomSnackBar customSnackBar = new CustomSnackBar(parent, content, customViewCallback);
        customViewCallback.setSnackBar(new WeakReference<>(customSnackBar));
        return customSnackBar;
    }

    /**
     * Returns the anchor itself when it is already a ViewGroup, skipping the search. Otherwise it
     * climbs the parents and returns the first CoordinatorLayout, or the FrameLayout with id
     * android.R.id.content. If neither appears, it returns the outermost other FrameLayout it
     * passed, or null when there was none.
     */
    private static ViewGroup findSuitableParent(View view) {
        // A ViewGroup passed in is used directly
        if (view instanceof ViewGroup) {
            return (ViewGroup) view;
        }
        ViewGroup fallback = null;
        do {
            if (view instanceof CoordinatorLayout) {
                // We've found a CoordinatorLayout, use it
                return (ViewGroup) view;
            } else if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    // If we've hit the decor content view, then we didn't find a CoL in the
                    // hierarchy, so use it.
                    return (ViewGroup) view;
                } else {
                    // It's not the content view but we'll use it as our fallback
                    fallback = (ViewGroup) view;
                }
            }

            if (view != null) {
                // Else, we will loop and crawl up the view hierarchy and try to find a parent
                final ViewParent parent = view.getParent();
                // A parent that is not a View, as at the top of the hierarchy, sets view to null
                // and ends the loop.
                view = parent instanceof View ? (View) parent : null;
            }
        } while (view != null);

        // If we reach here then we didn't find a CoL or a suitable content view so we'll fallback
        return fallback;
    }

    /**
     * Every setter does nothing when snackBarView is null and returns this, so calls can be
     * chained after make().
     */
    public CustomSnackBar setText(String message) {
        if (snackBarView != null) {
            snackBarView.setTitle(message);
        }
        return this;
    }

    /**
     * CustomSnackBarView treats an id of 0 or below as no text and clears the title.
     */
    public CustomSnackBar setText(@StringRes int message) {
        if (snackBarView != null) {
            snackBarView.setTitle(message);
        }
        return this;
    }

    /**
     * A null or empty text hides the action button.
     */
    public CustomSnackBar setAction(String text) {
        if (snackBarView != null) {
            snackBarView.setButtonAction(text);
        }
        return this;
    }

    public CustomSnackBar setAction(@StringRes int text) {
        if (snackBarView != null) {
            snackBarView.setButtonAction(text);
        }
        return this;
    }

    /**
     * This listener goes on the whole content view, not on the action button; the two-argument
     * setAction forms attach their listener to the button.
     */
    public CustomSnackBar setAction(View.OnClickListener listener) {
        if (snackBarView != null) {
            snackBarView.setOnClickListener(listener);
        }
        return this;
    }

    public CustomSnackBar setAction(String text, View.OnClickListener action) {
        if (snackBarView != null) {
            snackBarView.setButtonAction(text);
            snackBarView.setButtonActionListener(action);
        }
        return this;
    }

    public CustomSnackBar setAction(@StringRes int text, View.OnClickListener action) {
        if (snackBarView != null) {
            snackBarView.setButtonAction(text);
            snackBarView.setButtonActionListener(action);
        }
        return this;
    }

    @Override
    public void show() {
        // The listener runs right after the request to the base class, which need not mean the bar
        // is already on screen.
        super.show();
        Log.d(TAG, "show");
        if (enableListener && onSnackBarListener != null) {
            onSnackBarListener.onShowSnack();
        }
    }

    @Override
    public void dismiss() {
        Log.d(TAG, "dismiss");
        // The flag is cleared before notifying, so a dismiss() made from inside onDismissSnack, or
        // later from CustomViewCallback, does not notify again.
        if (isFirstDismiss) {
            isFirstDismiss = false;

            if (enableListener && onSnackBarListener != null) {
                onSnackBarListener.onDismissSnack();
            }
        }
        // Reached on every call, so repeated dismiss() calls still reach the base class after the
        // listener has been skipped.
        super.dismiss();
    }

    /**
     * Optional; while null, show() and dismiss() notify nobody.
     */
    private OnSnackBarListener onSnackBarListener;

    public CustomSnackBar setOnSnackBarListener(OnSnackBarListener onSnackBarListener) {
        this.onSnackBarListener = onSnackBarListener;
        return this;
    }

    public interface OnSnackBarListener {
        void onShowSnack();

        void onDismissSnack();
    }

    /**
     * Disabling does not save the dismiss notification for later: a first dismiss() while disabled
     * still clears isFirstDismiss, so enabling again afterwards brings no dismiss callback.
     */
    public CustomSnackBar setEnableListener(boolean enableListener) {
        this.enableListener = enableListener;
        return this;
    }

    /**
     * Places the bar by editing its current layout params in place. RelativeLayout params get a
     * rule added, FrameLayout and LinearLayout params get their gravity set, and params of any
     * other type, or null, leave the view unchanged. Rules are only added, so on a RelativeLayout
     * host the rules from earlier calls stay in force alongside the new one. Exceptions are
     * printed and swallowed, and this is returned in every case.
     */
    public CustomSnackBar setGravity(Gravity customGravity) {
        // A null customGravity throws NullPointerException here, outside the try blocks.
        switch (customGravity) {
            case CENTER:
                try {
                    View view = getView();
                    // Get the existing ViewGroup.LayoutParams
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    if (params instanceof RelativeLayout.LayoutParams) {
                        RelativeLayout.LayoutParams oldLPs = (RelativeLayout.LayoutParams) params;
                        // newLPs is the same object as oldLPs; passing it back through
                        // setLayoutParams makes the view lay out again with the change.
                        RelativeLayout.LayoutParams newLPs = oldLPs;
                        newLPs.addRule(RelativeLayout.CENTER_IN_PARENT);// Set the desired gravity
                        view.setLayoutParams(newLPs);
                    } else if (params instanceof FrameLayout.LayoutParams) {
                        FrameLayout.LayoutParams oldLPs = (FrameLayout.LayoutParams) params;
                        FrameLayout.LayoutParams newLPs = oldLPs;
                        newLPs.gravity = android.view.Gravity.CENTER; // Set the desired gravity
                        view.setLayoutParams(newLPs);
                    } else if (params instanceof LinearLayout.LayoutParams) {
                        LinearLayout.LayoutParams oldLPs = (LinearLayout.LayoutParams) params;
                        LinearLayout.LayoutParams newLPs = oldLPs;
                        newLPs.gravity = android.view.Gravity.CENTER; // Set the desired gravity
                        view.setLayoutParams(newLPs);
                    }
                } catch (ClassCastException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case TOP:
                try {
                    View view = getView();
                    // Get the existing ViewGroup.LayoutParams
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    if (params instanceof RelativeLayout.LayoutParams) {
                        RelativeLayout.LayoutParams oldLPs = (RelativeLayout.LayoutParams) params;
                        RelativeLayout.LayoutParams newLPs = oldLPs;
                        newLPs.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                        view.setLayoutParams(newLPs);
                    } else if (params instanceof FrameLayout.LayoutParams) {
                        FrameLayout.LayoutParams oldLPs = (FrameLayout.LayoutParams) params;
                        FrameLayout.LayoutParams newLPs = oldLPs;
                        newLPs.gravity = android.view.Gravity.TOP;
                        view.setLayoutParams(newLPs);
                    } else if (params instanceof LinearLayout.LayoutParams) {
                        LinearLayout.LayoutParams oldLPs = (LinearLayout.LayoutParams) params;
                        LinearLayout.LayoutParams newLPs = oldLPs;
                        newLPs.gravity = android.view.Gravity.TOP;
                        view.setLayoutParams(newLPs);
                    }
                } catch (ClassCastException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case BOTTOM:
                try {
                    View view = getView();
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    if (params instanceof RelativeLayout.LayoutParams) {
                        RelativeLayout.LayoutParams oldLPs = (RelativeLayout.LayoutParams) params;
                        RelativeLayout.LayoutParams newLPs = oldLPs;
                        newLPs.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        view.setLayoutParams(newLPs);
                    } else if (params instanceof FrameLayout.LayoutParams) {
                        FrameLayout.LayoutParams oldLPs = (FrameLayout.LayoutParams) params;
                        FrameLayout.LayoutParams newLPs = oldLPs;
                        newLPs.gravity = android.view.Gravity.BOTTOM;
                        view.setLayoutParams(newLPs);
                    } else if (params instanceof LinearLayout.LayoutParams) {
                        LinearLayout.LayoutParams oldLPs = (LinearLayout.LayoutParams) params;
                        LinearLayout.LayoutParams newLPs = oldLPs;
                        newLPs.gravity = android.view.Gravity.BOTTOM;
                        view.setLayoutParams(newLPs);
                    }
                } catch (ClassCastException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        return this;
    }

    /**
     * Implements the base class's content animation hooks. It holds the content view directly and
     * the bar only weakly, and it needs setSnackBar() before its out-hook can forward anything.
     */
    private static class CustomViewCallback implements ContentViewCallback {

        private final String TAG = "CustomViewCallback-" + System.currentTimeMillis();
        private CustomSnackBarView snackBarView;
        private WeakReference<CustomSnackBar> snackBar;
        /**
         * True until the first animateContentOut, so that hook forwards to dismiss() at most once.
         */
        private boolean isFirst;

        public CustomViewCallback(CustomSnackBarView content) {
            this.snackBarView = content;
            this.isFirst = true;
        }

        public void setSnackBar(WeakReference<CustomSnackBar> snackBar) {
            this.snackBar = snackBar;
        }

        @Override
        public void animateContentIn(int delay, int duration) {
            Log.d(TAG, "animateContentIn delay: " + delay + ", duration: " + duration);
            if (snackBarView != null) {
                View constraintView = snackBarView.getConstraintView();
                if (constraintView != null) {
                    ObjectAnimator scaleX = ObjectAnimator.ofFloat(constraintView, View.SCALE_X, 0f, 1f);
                    ObjectAnimator scaleY = ObjectAnimator.ofFloat(constraintView, View.SCALE_Y, 0f, 1f);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.setDuration(duration);
                    animatorSet.setInterpolator(new OvershootInterpolator());
                    animatorSet.playTogether(scaleX, scaleY);
                    animatorSet.setStartDelay(delay);
                }
            }
        }

        @Override
        public void animateContentOut(int delay, int duration) {
            Log.d(TAG, "animateContentOut delay: " + delay + ", duration: " + duration);
            if (isFirst) {
                isFirst = false;
                // Nothing is forwarded when setSnackBar was never called, when the bar has been
                // collected, or when the bar reports it is not shown; isFirst is cleared in each
                // case.
                if (snackBar != null && snackBar.get() != null && snackBar.get().isShown()) {
                    snackBar.get().dismiss();
                }
            }

        }
    }
}
