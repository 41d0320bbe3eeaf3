/*
 * Wraps the layout_loading_help_center layout so callers get its RelativeLayout root and the
 * tvEmptyData text view as typed final fields instead of repeated lookups. Both inflate overloads
 * build the view tree and pass it to bind, which also serves as the entry point for a view
 * inflated elsewhere. bind checks that the one required child exists before it builds the holder.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class LayoutLoadingHelpCenterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView tvEmptyData;

    private LayoutLoadingHelpCenterBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView tvEmptyData) {
        this.rootView = rootView;
        this.tvEmptyData = tvEmptyData;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoadingHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoadingHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent without
        // attaching, so the view is attached at most once, by the addView below, and only when
        // asked; a true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_loading_help_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoadingHelpCenterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.tvEmptyData;
            // findChildViewById searches only beneath the root's children and returns null when
            // nothing there carries this id.
            AppCompatTextView tvEmptyData = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyData == null) {
                break missingId;
            }

            return new LayoutLoadingHelpCenterBinding((RelativeLayout) rootView, tvEmptyData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name in package:id/name form, ending in
        // id/tvEmptyData here, so a layout that lost the view fails at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
