/*
 * Binds the fragment_film_episodes layout, whose root is itself a RecyclerView. No child lookup
 * happens, so recyclerView and getRoot return the same object.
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

public final class FragmentFilmEpisodesBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    /**
     * Same object as the root; it is set from the cast in bind rather than from an id lookup.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private FragmentFilmEpisodesBinding(@NonNull RecyclerView rootView,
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
    public static FragmentFilmEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFilmEpisodesBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; the view is attached below only when attachToParent
        // is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_film_episodes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFilmEpisodesBinding bind(@NonNull View rootView) {
        // Rejects null explicitly; casting null would succeed and leave both fields null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a RecyclerView; the result is
        // passed both as the root and as recyclerView.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new FragmentFilmEpisodesBinding((RecyclerView) rootView, recyclerView);
    }
}
