/*
 * Binds the fragment_film layout: a RelativeLayout root holding a LinearLayout under frame_empty,
 * a RecyclerView under rec_film and a SwipeRefreshLayout. bind resolves the three children in that
 * order and throws on the first one it cannot find. A returned binding therefore always has all
 * three fields set.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentFilmBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout frameEmpty;

    @NonNull
    public final RecyclerView recFilm;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private FragmentFilmBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout frameEmpty,
                                @NonNull RecyclerView recFilm, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.frameEmpty = frameEmpty;
        this.recFilm = recFilm;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFilmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFilmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // parent supplies layout params only; attachment happens below when attachToParent is
        // true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_film, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFilmBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id tracks the lookup in progress. For example, if frame_empty and rec_film are found
            // but swipeRefreshLayout is not, the exception names swipeRefreshLayout.
            id = R.id.frame_empty;
            LinearLayout frameEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameEmpty != null) {
                id = R.id.rec_film;
                RecyclerView recFilm = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recFilm != null) {
                    id = R.id.swipeRefreshLayout;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                    if (swipeRefreshLayout != null) {
                        // All three lookups succeeded. The root is cast to RelativeLayout, which
                        // throws ClassCastException if the layout's root is another class.
                        return new FragmentFilmBinding((RelativeLayout) rootView, frameEmpty, recFilm,
                                swipeRefreshLayout);
                    }
                }
            }
            break missingId;
        }
        // Reached only after a null lookup; the message carries the resource name of the id held
        // at that moment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
