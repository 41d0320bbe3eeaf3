/*
 * Binds a layout whose root is itself a RecyclerView, so no child lookups are done. bind checks
 * the root for null, casts it, and stores the same object both as the root and as rcListResult.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrolix.mocha.app.R;

import java.util.Objects;

/**
 * This class contains references to the views in the layout file,
 * allowing for type-safe access instead of using findViewById.
 */
public final class LayoutListHistoryBinding implements ViewBinding {
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView rcListResult;

    private LayoutListHistoryBinding(final RecyclerView rootView,
                                     @NonNull final RecyclerView rcListResult) {
        this.rootView = rootView;
        this.rcListResult = rcListResult;
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutListHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params to the inflater. When attachToParent is true, the root is
     * added with addView, so parent must be non-null.
     */
    @NonNull
    public static LayoutListHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.layout_list_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutListHistoryBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message "rootView". There is no
        // missing-id path in this binding.
        Objects.requireNonNull(rootView, "rootView");

        // The layout's root must be a RecyclerView, or ClassCastException is thrown. rcListResult
        // and getRoot() return the same object.
        RecyclerView rcListResult = (RecyclerView) rootView;

        return new LayoutListHistoryBinding((RecyclerView) rootView, rcListResult);
    }
}
