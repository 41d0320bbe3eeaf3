/*
 * Wraps a layout consisting of a single image view as its root. The inflate overloads inflate it
 * and call bind, which rejects a null view and casts the root. There are no child views to
 * resolve.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.jalrolix.mocha.app.R;

public final class StrangerStickyHolderBinding implements ViewBinding {
    @NonNull
    private final AppCompatImageView rootView;

    private StrangerStickyHolderBinding(@NonNull AppCompatImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public AppCompatImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static StrangerStickyHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StrangerStickyHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. addView runs only when attachToParent is true.
        View root = inflater.inflate(R.layout.stranger_sticky_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StrangerStickyHolderBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so without this check a null root would be stored without
        // any error.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new StrangerStickyHolderBinding((AppCompatImageView) rootView);
    }
}
