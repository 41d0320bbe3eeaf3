/*
 * Bottom sheet that passes the activity's soft keyboard open and close events to a listener while
 * the sheet is started. onStart registers the listener with KeyboardVisibilityEvent and keeps the
 * returned Unregistrar, and onStop unregisters it and clears the field. The listener has to be set
 * before the sheet starts; one set later is used from the next onStart.
 */
package com.jalrolix.mocha.module.share;

import android.app.Activity;

import com.jalrolix.mocha.ui.dialog.BottomSheetDialog;
import com.jalrolix.mocha.util.Log;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

/**
 * Bottom sheet of the share flow that tells a listener when the soft keyboard opens or closes
 * while it shows, so the sheet can grow above the keyboard.
 */
public class ShareBottomDialog extends BottomSheetDialog {
    private static final String TAG = ShareBottomDialog.class.getSimpleName();

    private final Activity mActivity;
    private KeyboardVisibilityEventListener mKeyboardVisibilityListener;
    private Unregistrar mUnregistrar;

    public ShareBottomDialog(Activity activity) {
        super(activity);
        this.mActivity = activity;
    }

    public void setKeyboardVisibilityListener(KeyboardVisibilityEventListener listener) {
        this.mKeyboardVisibilityListener = listener;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The check on mUnregistrar stops a second onStart without an onStop in between from
        // registering twice.
        if (mKeyboardVisibilityListener != null && mUnregistrar == null) {
            try {
                mUnregistrar = KeyboardVisibilityEvent.INSTANCE.registerEventListener(mActivity, mKeyboardVisibilityListener);
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "registerEventListener", e);
            }
        }
    }

    @Override
    protected void onStop() {
        // Clearing mUnregistrar after unregistering lets the next onStart register again.
        if (mUnregistrar != null) {
            mUnregistrar.unregister();
            mUnregistrar = null;
        }
        super.onStop();
    }
}
