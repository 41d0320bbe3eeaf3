/*
 * Gives typed access to the views of the fragment_list_account_my_home layout, whose root is a
 * CoordinatorLayout with an AppBarLayout, a back icon, a title, a RecyclerView and an included
 * loading layout. inflate creates the tree and calls bind. bind looks up each child by id in a
 * fixed order, wraps the loading view in LayoutAuthLoadingBinding, and builds this binding only
 * when every lookup succeeded.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jalrolix.mocha.app.R;

public final class FragmentListAccountMyHomeBinding implements ViewBinding {
    /**
     * Private root, exposed by getRoot and cast to CoordinatorLayout in bind.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AppCompatImageView icBack;

    /**
     * Holds the nested binding built from the view with id loadingView, not the view itself.
     */
    @NonNull
    public final LayoutAuthLoadingBinding loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tvTitleToolbar;

    /**
     * Private so bind, which null-checks each view and builds the nested binding, is the only
     * caller.
     */
    private FragmentListAccountMyHomeBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView icBack,
            @NonNull LayoutAuthLoadingBinding loadingView, @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView tvTitleToolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.icBack = icBack;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.tvTitleToolbar = tvTitleToolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentListAccountMyHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, leaving parent-dependent layout parameters on
        // the root unresolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentListAccountMyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is never left to the inflater, so bind receives the layout's own root; a true
        // attachToParent with a null parent throws a NullPointerException on the next line.
        View root = inflater.inflate(R.layout.fragment_list_account_my_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentListAccountMyHomeBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Each id is set before its lookup so that a break carries the first missing id out to
            // the error below.
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.icBack;
            AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
            if (icBack == null) {
                break missingId;
            }

            id = R.id.loadingView;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            // This runs before recyclerView and tvTitleToolbar are looked up, so a failure inside
            // LayoutAuthLoadingBinding.bind surfaces before those checks.
            LayoutAuthLoadingBinding binding_loadingView = LayoutAuthLoadingBinding.bind(loadingView);

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvTitleToolbar;
            AppCompatTextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleToolbar == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; a root that is not a CoordinatorLayout
            // fails here with a ClassCastException.
            return new FragmentListAccountMyHomeBinding((CoordinatorLayout) rootView, appBarLayout, icBack,
                    binding_loadingView, recyclerView, tvTitleToolbar);
        }
        // Example: if appBarLayout is found but icBack is not, id is R.id.icBack and the message
        // ends with a name of the form package:id/icBack.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
