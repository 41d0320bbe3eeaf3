/*
 * Runs a horizontal, snapping banner carousel in a home-tab row. The inner adapter shows each
 * homeModel.datas item through ElementContentViewHolder; a DotsIndicator follows the pages and a
 * PagerSnapHelper snaps to one page. A main-looper handler uses message 1 to step the carousel
 * every 3.5 seconds through nextItem. nextItem moves back and forth using the isReverse flag
 * stored on the model. bindData and onAttachWindow start or stop the timer only with two or more
 * banners. Scroll-state changes and binds report the current banner through changeBanner.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.model.HomeModel;
import com.jalrolix.mocha.module.tab_home.model.MediaHomeModel;
import com.jalrolix.mocha.module.tab_home.utils.SpeedyLinearLayoutManager;
import com.jalrolix.mocha.util.Utilities;

public class BannerHomeV3ViewHolder extends BaseAdapter.ViewHolder {
    private AppCompatTextView tvTitle, tvContent;
    private RecyclerView rv;
    private PagerSnapHelper pagerSnapHelper;
    private BaseAdapter<ElementContentViewHolder, Object> adapter;
    private DotsIndicator dotsIndicator;
    private TabHomeListener.OnAdapterClick clickListener;
    /**
     * Set to 70 ms per inch in the constructor, which sets the speed of the automatic smooth
     * scrolls.
     */
    private SpeedyLinearLayoutManager linearLayoutManager;
    /**
     * Holds both the banner list and the isReverse direction flag. Keeping the flag on the model
     * lets the direction survive rebinding.
     */
    public HomeModel homeModel;
    // Auto-advances the banner every 3.5 seconds
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            nextItem();
            // Each step schedules the next one, so only removeMessages(1) ends the chain.
            sendEmptyMessageDelayed(1, 3500);
        }
    };

    public BannerHomeV3ViewHolder(BaseSlidingFragmentActivity activity, View view, RecyclerView.RecycledViewPool viewPool, TabHomeListener.OnAdapterClick listener) {
        super(view);
        this.clickListener = listener;
        tvTitle = view.findViewById(R.id.tvTitle);
        tvContent = view.findViewById(R.id.tvContent);
        rv = view.findViewById(R.id.rv);
        Utilities.disableAnimationRecyclerView(rv);
        dotsIndicator = view.findViewById(R.id.indicator);
        linearLayoutManager = new SpeedyLinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        linearLayoutManager.setMillisecondsPerInch(70f);
        rv.setLayoutManager(linearLayoutManager);
        rv.setNestedScrollingEnabled(true);
        // Uses a view pool supplied by the caller.
        rv.setRecycledViewPool(viewPool);
        adapter = new BaseAdapter<ElementContentViewHolder, Object>(activity) {

            @Override
            public ElementContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ElementContentViewHolder(layoutInflater.inflate(R.layout.item_element_content_home_v3, parent, false), listener);
            }

            @Override
            public void onBindViewHolder(ElementContentViewHolder holder, int position) {
                holder.bindData(getItem(position), true);
            }

            @Override
            public int getItemViewType(int position) {
                // Every banner uses the single view type 28.
                return 28;
            }
        };
        rv.setAdapter(adapter);
        dotsIndicator.attachRecyclerView(rv);
        pagerSnapHelper = new PagerSnapHelper();
        // Snaps to one banner per page after a fling or automatic scroll.
        pagerSnapHelper.attachToRecyclerView(rv);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires on every scroll state change and reports the banner at the first visible
                // index. This requires every item in homeModel.datas to be a MediaHomeModel.
                listener.changeBanner((MediaHomeModel) homeModel.datas.get(getCurrentItem()));
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        Utilities.disableAnimationRecyclerView(rv);
    }

    public void onAttachWindow(boolean isAttach) {
        // The timer is only started or stopped with two or more banners.
        if (adapter.getItemCount() >= 2) {
            if (isAttach) {
                // Removes before sending, so repeated attaches never leave two chains of messages.
                handler.removeMessages(1);
                handler.sendEmptyMessageDelayed(1, 3500);
            } else {
                handler.removeMessages(1);
            }
        }
    }

    // Moves back and forth between the first and last banner
    private void nextItem() {
        int position;
        // Example with 3 banners: forward 0 to 1 to 2; at the last index isReverse is set and the
        // target is size - 2 = 1; then 0; at 0 the flag clears and the target is 1. The sequence
        // is 0, 1, 2, 1, 0, 1 and so on.
        if (homeModel.isReverse) {
            if (getCurrentItem() != 0) {
                position = getCurrentItem() - 1;
            } else {
                homeModel.isReverse = false;
                position = getCurrentItem() + 1;
            }
        } else {
            if (getCurrentItem() == homeModel.datas.size() - 1) {
                homeModel.isReverse = true;
                position = homeModel.datas.size() - 2;
            } else {
                position = getCurrentItem() + 1;
            }
        }
        // A fresh State is passed with each call to smoothScrollToPosition.
        RecyclerView.State state = new RecyclerView.State();
        linearLayoutManager.smoothScrollToPosition(rv, state, position);
    }

    /**
     * Returns the first visible position, or 0 when there are no items or none is visible, so
     * callers always get a valid index for a non-empty list.
     */
    private int getCurrentItem() {
        int position = 0;
        if (linearLayoutManager.getItemCount() > 0) {
            if (linearLayoutManager.findFirstVisibleItemPosition() >= 0) {
                position = linearLayoutManager.findFirstVisibleItemPosition();
            }
        }
        return position;
    }

    @Override
    public void bindData(Object item, int position) {
        super.bindData(item, position);
        homeModel = (HomeModel) item;
        adapter.setItems(homeModel.datas);
        adapter.notifyDataSetChanged();
        // Dots are hidden with fewer than two banners.
        dotsIndicator.setVisibility(adapter.getItemCount() < 2 ? View.GONE : View.VISIBLE);
        // Drops any pending step before restarting the timer for the new data.
        handler.removeMessages(1);
        if (adapter.getItemCount() >= 2) handler.sendEmptyMessageDelayed(1, 3500);
        // Reports the banner at index 0 or at the visible index; with no banner there is none.
        if (adapter.getItemCount() > 0) clickListener.changeBanner((MediaHomeModel) homeModel.datas.get(getCurrentItem()));
    }
}
