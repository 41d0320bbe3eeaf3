/*
 * Shows a list of features in a two-column grid inside one row of the home list, with an indicator
 * and snapping. The layout, adapter, indicator and scroll wiring are all set up once in the
 * constructor, so bindData only replaces the data. Scroll state changes go to an optional listener
 * as a single idle or not-idle flag.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.tab_home.adapter.SlideBannerAdapter;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.model.Feature;
import com.jalrolix.mocha.ui.view.indicator.OverflowPagerIndicator;
import com.jalrolix.mocha.ui.view.indicator.SimpleSnapHelper;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

public class FeatureHolder extends BaseAdapter.ViewHolder {
    private SlideBannerAdapter adapter;
    /**
     * Reused buffer handed to the adapter; it is cleared at the start of each bind before new
     * features are added.
     */
    private ArrayList<Object> data = new ArrayList<>();
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.indicator_feature)
    OverflowPagerIndicator indicator;

    public FeatureHolder(View itemView, Activity activity, TabHomeListener.OnAdapterClick listener,
                         TabHomeListener.OnScrollView mListenerScroll) {
        super(itemView);

        adapter = new SlideBannerAdapter(activity, listener);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        // With two spans, positions 0 and 1 share the first row and position 2 fills a whole row.
        // For example, five items lay out as {0,1}, {2}, {3,4}.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (position) {
                    case 0:
                    case 1:
                        return 1;
                    case 2:
                        return 2;
                    default:
                        // Any position past 2 takes a single column.
                        return 1;
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The same indicator is later passed to the snap helper, so both work against this
        // RecyclerView.
        indicator.attachToRecyclerView(recyclerView);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // mListenerScroll may be null, and then scroll changes are ignored. Dragging or
                // settling reports false, and only the idle state reports true.
                if (mListenerScroll == null) return;
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    mListenerScroll.onScroll(false);
                } else {
                    mListenerScroll.onScroll(true);
                }
            }
        });
        new SimpleSnapHelper(indicator).attachToRecyclerView(recyclerView);
    }

    @Override
    public void bindData(Object item, int position) {
        if (item instanceof Feature) {
            Feature feature = (Feature) item;
            data.clear();
            // The two-line flag is reset to false on every bind, before the emptiness check, so
            // the reset happens even when there are no features.
            adapter.setHas2Lines(false);
            // When the feature list is empty, data stays cleared and both setItems and the refresh
            // are skipped.
            if (Utilities.notEmpty(feature.getListFeatures())) {
                data.addAll(feature.getListFeatures());
                adapter.setItems(data);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
