package com.jalrolix.mocha.ui.view.load_more.utils;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.ui.recyclerview.headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.jalrolix.mocha.ui.recyclerview.headerfooter.RecyclerViewUtils;
import com.jalrolix.mocha.ui.view.load_more.widget.LoadingFooter;

/**
 * Reads and sets the state of the LoadingFooter of a load-more list (its adapter must be a header
 * / footer wrapper).
 */
public class RecyclerViewStateUtils {
    private static final String TAG = RecyclerViewStateUtils.class.getSimpleName();

    private RecyclerViewStateUtils() {
    }

    /**
     * Shows the footer in the given state. A list shorter than one page has nothing more to load,
     * so it gets no footer at all.
     *
     * @param pageSize      rows of one page
     * @param errorListener run by a tap on the footer in the NetWorkError state
     */
    public static void setFooterViewState(Activity activity, RecyclerView recyclerView, int pageSize,
                                          LoadingFooter.State state, View.OnClickListener errorListener) {
        if (activity == null || activity.isFinishing() || recyclerView == null) {
            return;
        }
        RecyclerView.Adapter outerAdapter = recyclerView.getAdapter();
        if (!(outerAdapter instanceof HeaderAndFooterRecyclerViewAdapter)) {
            return;
        }
        HeaderAndFooterRecyclerViewAdapter adapter = (HeaderAndFooterRecyclerViewAdapter) outerAdapter;
        int innerCount = adapter.getItemCount() - adapter.getHeaderViewsCount() - adapter.getFooterViewsCount();
        if (innerCount < pageSize) {
            return;
        }
        LoadingFooter footer;
        if (adapter.getFooterView() instanceof LoadingFooter) {
            footer = (LoadingFooter) adapter.getFooterView();
        } else {
            footer = new LoadingFooter(activity);
            RecyclerViewUtils.setFooterView(recyclerView, footer);
        }
        footer.setState(state, errorListener);
        if (state == LoadingFooter.State.Loading) {
            // keeps the progress row in sight
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /**
     * State of the footer, Normal when the list has none.
     */
    public static LoadingFooter.State getFooterViewState(RecyclerView recyclerView) {
        if (recyclerView != null && recyclerView.getAdapter() instanceof HeaderAndFooterRecyclerViewAdapter) {
            View footer = ((HeaderAndFooterRecyclerViewAdapter) recyclerView.getAdapter()).getFooterView();
            if (footer instanceof LoadingFooter) {
                return ((LoadingFooter) footer).getState();
            }
        }
        return LoadingFooter.State.Normal;
    }
}
