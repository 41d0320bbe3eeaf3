package com.jalrolix.mocha.ui.recyclerview.headerfooter;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Span lookup for a grid with headers and footers: they take a whole row, the other rows one
 * column.
 */
public class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private static final String TAG = HeaderSpanSizeLookup.class.getSimpleName();
    private final HeaderAndFooterRecyclerViewAdapter mAdapter;
    private final int mSpanSize;

    public HeaderSpanSizeLookup(HeaderAndFooterRecyclerViewAdapter adapter, int spanSize) {
        this.mAdapter = adapter;
        this.mSpanSize = spanSize;
    }

    @Override
    public int getSpanSize(int position) {
        boolean isHeaderOrFooter = mAdapter.isHeader(position) || mAdapter.isFooter(position);
        return isHeaderOrFooter ? mSpanSize : 1;
    }
}
