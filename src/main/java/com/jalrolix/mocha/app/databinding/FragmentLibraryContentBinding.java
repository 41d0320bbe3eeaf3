/*
 * Gives typed access to the views of the fragment_library_content layout, whose root is a
 * ConstraintLayout holding a progress bar, a RecyclerView, a SwipeRefreshLayout, two texts and an
 * empty-state container. inflate builds the tree and calls bind, which checks every child by id
 * before creating the binding. A returned object therefore never holds a null view.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentLibraryContentBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot; its type is fixed by the cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final AppCompatTextView txtDesc;

    @NonNull
    public final AppCompatTextView txtTitle;

    /**
     * A second ConstraintLayout, found by the id viewEmpty below the root; bind fails if it is
     * absent even when the list has content.
     */
    @NonNull
    public final ConstraintLayout viewEmpty;

    /**
     * Reachable only through bind, which passes views it has already null-checked.
     */
    private FragmentLibraryContentBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull AppCompatTextView txtDesc, @NonNull AppCompatTextView txtTitle,
            @NonNull ConstraintLayout viewEmpty) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.txtDesc = txtDesc;
        this.txtTitle = txtTitle;
        this.viewEmpty = viewEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLibraryContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with no attaching, so layout parameters the root declares
        // for a parent are not resolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLibraryContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so root is the layout's own root; attaching is done
        // afterwards, and a true attachToParent with a null parent throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_library_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLibraryContentBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // Each id is recorded before its lookup so the error after the block can name the
            // first view that was missing; lookups after that miss do not run.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.txtDesc;
            AppCompatTextView txtDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtDesc == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.viewEmpty;
            ConstraintLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (viewEmpty == null) {
                break missingId;
            }

            // Runs only when all six children were found; if the layout's root is not a
            // ConstraintLayout, the cast throws a ClassCastException here.
            return new FragmentLibraryContentBinding((ConstraintLayout) rootView, progressBar, recyclerView,
                    refreshLayout, txtDesc, txtTitle, viewEmpty);
        }
        // Turns the recorded id into its resource name, for example package:id/refreshLayout when
        // the first two lookups succeed and the third does not, and throws with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
