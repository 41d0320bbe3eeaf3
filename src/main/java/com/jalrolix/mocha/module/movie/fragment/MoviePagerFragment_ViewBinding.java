/*
 * Connects MoviePagerFragment's swipe-refresh layout, recycler view and loading view to the views
 * with matching ids inside the source view when constructed. unbind clears those fields and its
 * own target reference so the fragment's views can be released.
 */
package com.jalrolix.mocha.module.movie.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.LoadingView;

public class MoviePagerFragment_ViewBinding implements Unbinder {
    private MoviePagerFragment target;

    public MoviePagerFragment_ViewBinding(MoviePagerFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type fails here, at
        // construction, rather than leaving a null field.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    }

    @Override
    public void unbind() {
        MoviePagerFragment target = this.target;
        // A second unbind call throws, because the first one already cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.recyclerView = null;
        target.loadingView = null;
    }
}
