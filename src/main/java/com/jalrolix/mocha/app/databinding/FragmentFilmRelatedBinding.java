/*
 * Binds the fragment_film_related layout, whose only bound view is its RecyclerView root. bind
 * casts that root and stores it in both the private root field and the public recyclerView field.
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

public final class FragmentFilmRelatedBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    /**
     * Refers to the root view itself, so anything done through this field or through getRoot acts
     * on one view.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private FragmentFilmRelatedBinding(@NonNull RecyclerView rootView,
                                       @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFilmRelatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFilmRelatedBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent while the view stays detached; it is added to parent only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_film_related, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFilmRelatedBinding bind(@NonNull View rootView) {
        // Without this check, a null would pass both casts and produce a binding whose fields are
        // null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a RecyclerView, or this cast throws ClassCastException before any
        // binding is made.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new FragmentFilmRelatedBinding((RecyclerView) rootView, recyclerView);
    }
}
