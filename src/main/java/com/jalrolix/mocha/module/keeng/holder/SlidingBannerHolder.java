/*
 * Hosts a horizontal, snapping banner list with a page indicator and scrolls it on its own every 7
 * seconds. The constructor wires the layout manager, adapter, indicator and snap helper to one
 * RecyclerView and starts a repeating posted task. bindData refills data and hands it to the
 * adapter. The task reads the same list to find the last position.
 */
package com.jalrolix.mocha.module.keeng.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.adapter.home.SlidingBannerAdapter;
import com.jalrolix.mocha.module.keeng.interfaces.AbsInterface;
import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager;
import com.jalrolix.mocha.module.newdetails.view.BaseViewHolder;
import com.jalrolix.mocha.ui.view.indicator.OverflowPagerIndicator;
import com.jalrolix.mocha.ui.view.indicator.SimpleSnapHelper;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;
import java.util.List;

public class SlidingBannerHolder extends BaseViewHolder {
    private RecyclerView recycler;
    private OverflowPagerIndicator indicator;
    private SlidingBannerAdapter adapter;
    private LinearLayoutManager layoutManager;
    private ArrayList<Object> data;
    /**
     * Step used by the auto-scroll task: 0 before its first move, then 1 while moving forward or
     * -1 while moving back.
     */
    private int next;


    public SlidingBannerHolder(Context context, AbsInterface.OnItemListener listener, View itemView) {
        super(itemView);
        recycler = itemView.findViewById(R.id.recycler_top);
        indicator = itemView.findViewById(R.id.indicator_top);
        data = new ArrayList<>();
        layoutManager = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        adapter = new SlidingBannerAdapter(context, listener);
        recycler.setLayoutManager(layoutManager);
        recycler.setNestedScrollingEnabled(false);
        recycler.setAdapter(adapter);
        recycler.setHasFixedSize(true);
        indicator.attachToRecyclerView(recycler);
        SimpleSnapHelper helper = new SimpleSnapHelper(indicator);
        helper.attachToRecyclerView(recycler);
        // auto-scroll back and forth through the banners
        recycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (recycler == null) return;
                if (Utilities.notEmpty(data)) {
                    try {
                        // The start point is the first visible item, so a manual swipe changes
                        // where the next step begins.
                        int position = layoutManager.findFirstVisibleItemPosition();
                        // The direction flips at the ends, so scrolling goes back and forth. With
                        // 3 banners it moves 0→1→2, then turns at 2 and goes to 1 and 0, then
                        // turns back toward 1.
                        if (next == 0) {
                            next = 1;
                        } else if (position == 0 && next == -1) {
                            next = 1;
                        } else if (position == (data.size() - 1) && next == 1) {
                            next = -1;
                        }
                        position += next;
                        layoutManager.smoothScrollToPosition(recycler, null, position);
                        indicator.onPageSelected(position);
                    } catch (Exception e) {

                    }
                }
                // Reposts itself whether or not there was data, so scrolling starts once bindData
                // fills the list.
                recycler.postDelayed(this, 7000);
            }
        }, 7000);
    }


    /**
     * Replaces the old contents entirely. A null list throws from addAll after the clear.
     */
    public void bindData(List<AllModel> list) {
        data.clear();
        data.addAll(list);
        adapter.bindData(data);
    }
}
