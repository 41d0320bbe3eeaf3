/*
 * Runs a horizontal, snapping banner list whose page indicator follows both swipes and the
 * auto-scroll. The constructor wires adapter, layout manager, indicator and snap helper, then
 * posts runnableAutoScroll, which reposts itself after every run. bindData only refills the banner
 * list in place. The touch listener cancels the pending run on press and posts a fresh one on
 * release, so these paths keep a single chain of runs.
 */
package com.jalrolix.mocha.module.movie.holder;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager;
import com.jalrolix.mocha.module.movie.adapter.SlideBannerAdapter;
import com.jalrolix.mocha.module.movie.listener.TabMovieListener;
import com.jalrolix.mocha.module.movie.model.MoviePagerModel;
import com.jalrolix.mocha.module.tab_home.utils.TabHomeUtils;
import com.jalrolix.mocha.ui.view.indicator.OverflowPagerIndicator;
import com.jalrolix.mocha.ui.view.indicator.SimpleSnapHelper;
import com.jalrolix.mocha.util.Utilities;
import com.mytel.myid.R;

import java.util.ArrayList;

import butterknife.BindView;

/**
 * Banner carousel of the movie tab with a page indicator; it moves on by itself every 3 s for
 * slide banners and every 7 s otherwise, bouncing between its ends, and stops while touched.
 */
public class SlideBannerHolder extends BaseAdapter.ViewHolder {
    private static final int CHANGE_SLIDE_BANNER_TIME = 3000;
    private static final int CHANGE_BANNER_TIME = 7000;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.indicator)
    OverflowPagerIndicator indicator;
    private CustomLinearLayoutManager layoutManager;
    private SlideBannerAdapter adapter;
    /**
     * This same list object is handed to the adapter, and bindData refills it rather than
     * replacing it.
     */
    private final ArrayList<Object> data = new ArrayList<>();
    private final boolean isSlideBanner;
    /**
     * Step direction of the auto-scroll: 0 before the first run, then 1 forward or -1 back.
     */
    private int next;

    private final Runnable runnableAutoScroll = new Runnable() {
        @Override
        public void run() {
            if (recyclerView == null) return;
            // With zero or one banner nothing moves, but the runnable still reposts itself below.
            if (Utilities.notEmpty(data) && data.size() > 1) {
                int position = layoutManager.findFirstVisibleItemPosition();
                // Bounces between the ends: with three banners starting at 0, the visible page
                // goes 0, 1, 2, 1, 0, 1 and so on.
                if (next == 0) {
                    next = 1;
                } else if (position == 0 && next == -1) {
                    next = 1;
                } else if (position == data.size() - 1 && next == 1) {
                    next = -1;
                }
                int indexNext = position + next;
                // Skips the scroll when the first visible position is RecyclerView.NO_POSITION
                // (-1) or the list has shrunk, either of which would give an index outside data.
                if (indexNext >= 0 && indexNext < data.size()) {
                    layoutManager.smoothScrollToPosition(recyclerView, null, indexNext);
                    indicator.onPageSelected(indexNext);
                }
            }
            // Reposting here keeps the loop going; once recyclerView is cleared by unbinding, the
            // check at the top returns before this line and the loop ends.
            recyclerView.postDelayed(this, getDelay());
        }
    };

    public SlideBannerHolder(View view, Activity activity, TabMovieListener.OnAdapterClick listener, boolean isSlideBanner) {
        // recyclerView and indicator are used right below, so they must already be bound when
        // super(view) returns.
        super(view);
        this.isSlideBanner = isSlideBanner;
        adapter = new SlideBannerAdapter(activity, listener);
        adapter.setItems(data);
        layoutManager = new CustomLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        TabHomeUtils.setupHorizontalRecycler(activity, recyclerView, layoutManager, adapter, false);
        indicator.attachToRecyclerView(recyclerView);
        new SimpleSnapHelper(indicator).attachToRecyclerView(recyclerView);
        recyclerView.postDelayed(runnableAutoScroll, getDelay());
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the event to the list, so the user can still swipe while
                // the timer is paused.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    recyclerView.removeCallbacks(runnableAutoScroll);
                } else if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    // Removing first stops a second chain from starting if a release arrives
                    // without the matching press having cancelled the run.
                    recyclerView.removeCallbacks(runnableAutoScroll);
                    recyclerView.postDelayed(runnableAutoScroll, getDelay());
                }
                return false;
            }
        });
    }

    private int getDelay() {
        return isSlideBanner ? CHANGE_SLIDE_BANNER_TIME : CHANGE_BANNER_TIME;
    }

    @Override
    public void bindData(Object item, int position) {
        if (item instanceof MoviePagerModel) {
            // Items other than MoviePagerModel leave the current banners as they are.
            data.clear();
            data.addAll(((MoviePagerModel) item).getList());
            adapter.setItems(data);
            adapter.notifyDataSetChanged();
        }
    }

    public RecyclerView getRecycler() {
        return recyclerView;
    }
}
