/*
 * Inflates item_sc_postage_detail_title, or binds an existing view of it, and exposes its
 * LinearLayout root, a RecyclerView and a title text view. bind finds both children before
 * construction, so a returned instance has both fields set. Nothing here configures the
 * RecyclerView; callers attach its adapter and layout manager through the field.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ItemScPostageDetailTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up by R.id.recycler_view, so renaming that id in the layout breaks binding even
     * though the field name stays the same.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ItemScPostageDetailTitleBinding(@NonNull LinearLayout rootView,
                                            @NonNull RecyclerView recyclerView,
                                            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScPostageDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScPostageDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // A parent can be given for layout parameters while inflate still returns the layout's
        // root; the attaching happens below and needs a non-null parent when requested.
        View root = inflater.inflate(R.layout.item_sc_postage_detail_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScPostageDetailTitleBinding bind(@NonNull View rootView) {
        // On the first missing child view, leaves the block with its id for the error message.
        int id;
        missingId:
        {
            // The RecyclerView is checked before tvTitle, so when both are missing only
            // recycler_view is reported.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // ClassCastException if the root is not a LinearLayout.
            return new ItemScPostageDetailTitleBinding((LinearLayout) rootView, recyclerView,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
