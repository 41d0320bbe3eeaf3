package com.jalrolix.mocha.ui.view.load_more;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Header / footer wrapper of the load-more lists; the same adapter as
 * com.jalrolix.mocha.ui.recyclerview.headerfooter.HeaderAndFooterRecyclerViewAdapter.
 */
public class HeaderAndFooterRecyclerViewAdapter
        extends com.jalrolix.mocha.ui.recyclerview.headerfooter.HeaderAndFooterRecyclerViewAdapter {
    private static final String TAG = HeaderAndFooterRecyclerViewAdapter.class.getSimpleName();

    public HeaderAndFooterRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        super(innerAdapter);
    }
}
