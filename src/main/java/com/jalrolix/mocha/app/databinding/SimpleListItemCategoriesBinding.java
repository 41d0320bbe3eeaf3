/*
 * Binds a layout whose root is itself a single text view, so there are no children to look up.
 * bind only checks for a null root and wraps it, exposing the same view as both getRoot() and
 * text1.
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

public final class SimpleListItemCategoriesBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    /**
     * Refers to the root view itself, because the layout has no separate child for it.
     */
    @NonNull
    public final AppCompatTextView text1;

    private SimpleListItemCategoriesBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleListItemCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleListItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.simple_list_item_categories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleListItemCategoriesBinding bind(@NonNull View rootView) {
        // The explicit check throws a NullPointerException with the message rootView. Without it,
        // casting null would succeed and null would be stored in both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        AppCompatTextView text1 = (AppCompatTextView) rootView;
        return new SimpleListItemCategoriesBinding((AppCompatTextView) rootView, text1);
    }
}
