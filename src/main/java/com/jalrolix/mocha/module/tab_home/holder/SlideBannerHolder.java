/*
 * Shows a horizontal, snapping carousel of banners with a page indicator and advances it
 * automatically on a timer. The constructor builds the adapter over the shared data list and
 * starts the self-reposting scroll runnable. A touch pauses the timer until the finger lifts, and
 * then the full delay restarts. The bindData overloads refill that same list from a SlideBanner, a
 * HomeContent or a Content list, then notify the adapter.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager;
import com.jalrolix.mocha.module.tab_home.adapter.SlideBannerAdapter;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.model.Content;
import com.jalrolix.mocha.module.tab_home.model.HomeContent;
import com.jalrolix.mocha.module.tab_home.model.SlideBanner;
import com.jalrolix.mocha.module.tab_home.utils.TabHomeUtils;
import com.jalrolix.mocha.ui.view.indicator.OverflowPagerIndicator;
import com.jalrolix.mocha.ui.view.indicator.SimpleSnapHelper;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

public class SlideBannerHolder extends BaseAdapter.ViewHolder {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.indicator)
    OverflowPagerIndicator indicator;
    private CustomLinearLayoutManager layoutManager;
    private SlideBannerAdapter adapter;
    /**
     * The same list instance is given to the adapter on every bind, so clearing it and adding to
     * it changes what the adapter shows.
     */
    private ArrayList<Object> data;
    /**
     * Scroll direction, either +1 or -1, or 0 before the first tick.
     */
    private int next;
    private boolean isSlideBanner;
    private final int CHANGE_SLIDE_BANNER_TIME = 3000;
    /**
     * The carousel bounces between its ends rather than wrapping. With 3 items, next starts at 1,
     * so positions go 0→1, 1→2, then at 2 it flips to -1 (2→1, 1→0), and at 0 it flips back to 1.
     * The runnable reposts itself on every tick, even with fewer than two items, so the loop stops
     * only if recyclerView is null.
     */
    private Runnable runnableAutoScroll = new Runnable() {
        @Override
        public void run() {
            if (recyclerView == null) return;
            if (Utilities.notEmpty(data) && data.size() > 1) {
                try {
                    int position = layoutManager.findFirstVisibleItemPosition();
                    if (next == 0) {
                        next = 1;
                    } else if (position == 0 && next == -1) {
                        next = 1;
                    } else if (position == data.size() - 1 && next == 1) {
                        next = -1;
                    }
                    int indexNext = position + next;
                    layoutManager.smoothScrollToPosition(recyclerView, null, indexNext);
                    indicator.onPageSelected(indexNext);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // postDelayed takes milliseconds: 3000 for slide banners, 7000 for other carousels.
            recyclerView.postDelayed(this, isSlideBanner ? CHANGE_SLIDE_BANNER_TIME : 7000);
        }
    };

    public SlideBannerHolder(View view, Activity activity, TabHomeListener.OnAdapterClick listener, boolean isSlideBanner) {
        super(view);
        this.isSlideBanner = isSlideBanner;
        data = new ArrayList<>();
        adapter = new SlideBannerAdapter(activity, listener);
        layoutManager = new CustomLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        TabHomeUtils.setupHorizontalRecycler(activity, recyclerView, layoutManager, adapter, false);
        // The snap helper is given the indicator so manual swipes update the same indicator that
        // auto-scroll updates.
        indicator.attachToRecyclerView(recyclerView);
        SimpleSnapHelper verticalSnapHelper = new SimpleSnapHelper(indicator);
        verticalSnapHelper.attachToRecyclerView(recyclerView);

        recyclerView.postDelayed(runnableAutoScroll, isSlideBanner ? CHANGE_SLIDE_BANNER_TIME : 7000);
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // On finger down, the pending tick is cancelled so the carousel does not move
                    // under the user's finger.
                    recyclerView.removeCallbacks(runnableAutoScroll);
                }
                else if (motionEvent.getAction() == MotionEvent.ACTION_UP
                        || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    // The pending tick is removed before posting again, so only one auto-scroll
                    // callback is ever queued.
                    recyclerView.removeCallbacks(runnableAutoScroll);
                    recyclerView.postDelayed(runnableAutoScroll, isSlideBanner ? CHANGE_SLIDE_BANNER_TIME : 7000);
                }
                // Returning false leaves the gesture for the RecyclerView to scroll and snap.
                return false;
            }
        });
    }

    @Override
    public void bindData(Object item, int position) {
        if (item instanceof SlideBanner) {
            data.clear();
            data.addAll(((SlideBanner) item).getListBanners());
            adapter.setItems(data);
            adapter.notifyDataSetChanged();
        } else if (item instanceof HomeContent) {
            data.clear();
            data.addAll(((HomeContent) item).getListFlashHot());
            adapter.setItems(data);
            adapter.notifyDataSetChanged();
        }
    }

    public void bindData(ArrayList<Content> contents) {
        data.clear();
        // A null list is treated as empty, which clears the carousel.
        if (contents != null) data.addAll(contents);
        adapter.setItems(data);
        adapter.notifyDataSetChanged();
    }

    public RecyclerView getRecycler() {
        return recyclerView;
    }
}
