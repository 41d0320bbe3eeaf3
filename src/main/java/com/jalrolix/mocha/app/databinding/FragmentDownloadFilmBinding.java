/*
 * Binds the download-film layout, a FrameLayout root holding a LoadingViewV5 and a RecyclerView,
 * and exposes both children as final fields. inflate builds the tree and calls bind. bind finds
 * loadingView and then recyclerView, and creates the binding only when both are present; otherwise
 * it throws with the first missing id's resource name.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.LoadingViewV5;

public final class FragmentDownloadFilmBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * LoadingViewV5 comes from the app's ui package. The lookup relies on the view under
     * loadingView being of that type for the assignment to hold.
     */
    @NonNull
    public final LoadingViewV5 loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentDownloadFilmBinding(@NonNull FrameLayout rootView,
                                        @NonNull LoadingViewV5 loadingView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDownloadFilmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDownloadFilmBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root correct layout params.
        // The explicit addView then attaches it only when attachToParent is true, which requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_download_film, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDownloadFilmBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.loadingView;
            LoadingViewV5 loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout. A different root type
            // throws ClassCastException here even though both children were found.
            return new FragmentDownloadFilmBinding((FrameLayout) rootView, loadingView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
