/*
 * Binds the music home stub layout, a SwipeRefreshLayout root that contains a loading indicator
 * and a RecyclerView. inflate creates the layout and delegates to bind. bind finds loading_view
 * and then recycler_view, throwing a NullPointerException naming whichever is first missing, and
 * reuses the root as the refresh layout field.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.module.keeng.widget.LoadingView;

public final class StubFragmentMusicHomeBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final LoadingView loadingView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The root itself, cast rather than searched for, so it is never the cause of a missing-view
     * error.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private StubFragmentMusicHomeBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull LoadingView loadingView, @NonNull RecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StubFragmentMusicHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StubFragmentMusicHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent set to true with a null parent fails at addView, so callers wanting
        // attachment must supply the parent.
        View root = inflater.inflate(R.layout.stub_fragment_music_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StubFragmentMusicHomeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // If loading_view is present but recycler_view is not, id holds recycler_view when the
        // block breaks, and the message below names that id.
        missingId: {
            id = R.id.loading_view;
            LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

            return new StubFragmentMusicHomeBinding((SwipeRefreshLayout) rootView, loadingView, recyclerView,
                    swipeRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
