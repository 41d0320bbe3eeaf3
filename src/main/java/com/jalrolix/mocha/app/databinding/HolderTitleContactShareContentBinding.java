/*
 * Wraps the holder_title_contact_share_content layout, whose root is a single AppCompatTextView
 * with no child views to look up, so bind only checks for null and casts.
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

public final class HolderTitleContactShareContentBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    private HolderTitleContactShareContentBinding(@NonNull AppCompatTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderTitleContactShareContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderTitleContactShareContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so the returned view is the text view itself.
        // attachToParent true then adds it to parent, which must be non-null.
        View root = inflater.inflate(R.layout.holder_title_contact_share_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderTitleContactShareContentBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message rootView before the cast. A
        // root that is not an AppCompatTextView throws ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new HolderTitleContactShareContentBinding((AppCompatTextView) rootView);
    }
}
