/*
 * Binds the item_spinner_feed_back layout, whose root is a single AppCompatTextView with no bound
 * children. The binding holds only that root and returns it from getRoot().
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.jalrolix.mocha.app.R;

/** @noinspection unused*/
public final class ItemSpinnerFeedBackBinding implements ViewBinding {
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView rootView;

    /**
     * The root is the only state, so binding does no lookup beyond the cast in bind.
     */
    private ItemSpinnerFeedBackBinding(@NonNull androidx.appcompat.widget.AppCompatTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public androidx.appcompat.widget.AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpinnerFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpinnerFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind gets the text view itself. If attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.item_spinner_feed_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpinnerFeedBackBinding bind(@NonNull View rootView) {
        // This explicit check is needed because @NonNull does not stop a null argument at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Casting to AppCompatTextView is the only check. Any other root type throws
        // ClassCastException.
        return new ItemSpinnerFeedBackBinding((AppCompatTextView) rootView);
    }
}
