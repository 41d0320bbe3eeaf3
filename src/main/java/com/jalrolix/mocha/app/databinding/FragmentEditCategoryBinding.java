/*
 * Binds the category-editing layout, a LinearLayout root with a RecyclerView and a help area built
 * from a RelativeLayout, an image and two TextViews, and exposes all five children as final
 * fields. inflate creates the tree from the layout resource and hands it to bind. bind looks up
 * each id in turn and calls the private constructor only when every lookup succeeded. The first
 * missing id ends the search and is reported by name in a NullPointerException.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentEditCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivHelp;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The help container is held separately from its image and text children, so callers can act
     * on the whole help area through one reference.
     */
    @NonNull
    public final RelativeLayout rlHelp;

    @NonNull
    public final TextView tvHelp;

    @NonNull
    public final TextView tvNotShowAgain;

    private FragmentEditCategoryBinding(@NonNull LinearLayout rootView,
                                        @NonNull AppCompatImageView ivHelp, @NonNull RecyclerView recyclerView,
                                        @NonNull RelativeLayout rlHelp, @NonNull TextView tvHelp,
                                        @NonNull TextView tvNotShowAgain) {
        this.rootView = rootView;
        this.ivHelp = ivHelp;
        this.recyclerView = recyclerView;
        this.rlHelp = rlHelp;
        this.tvHelp = tvHelp;
        this.tvNotShowAgain = tvNotShowAgain;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is returned detached and without container layout
        // params. The caller must add getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root, while false defers
        // attaching to the addView below. That call requires parent to be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_edit_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditCategoryBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.ivHelp;
            AppCompatImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
            if (ivHelp == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The help views are searched as descendants of the root, not of rlHelp, so each one
            // is required on its own and each can be the one reported as missing.
            id = R.id.rlHelp;
            RelativeLayout rlHelp = ViewBindings.findChildViewById(rootView, id);
            if (rlHelp == null) {
                break missingId;
            }

            id = R.id.tvHelp;
            TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
            if (tvHelp == null) {
                break missingId;
            }

            id = R.id.tvNotShowAgain;
            TextView tvNotShowAgain = ViewBindings.findChildViewById(rootView, id);
            if (tvNotShowAgain == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameters. tvHelp and tvNotShowAgain
            // are both TextViews, so swapping them would compile and silently exchange the two
            // fields.
            return new FragmentEditCategoryBinding((LinearLayout) rootView, ivHelp, recyclerView,
                    rlHelp, tvHelp, tvNotShowAgain);
        }
        // Example: if rlHelp is absent, the block breaks out right after its lookup with id still
        // set to R.id.rlHelp, so the message names rlHelp rather than any later view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
