/*
 * Shows HomeModel.datas as a horizontally paging carousel with a dots indicator, snapping to one
 * card at a time, and auto-advances it every 3.5 seconds while it is attached. bindData stores the
 * model, adjusts the item's top margin and the indicator's offset, and loads the cards.
 * onAttachWindow starts or stops a main-thread Handler that calls nextItem and reschedules itself.
 * The scroll direction is kept in homeModel.isReverse, so the carousel bounces between the first
 * and last cards. bindData must run before auto-scroll starts, because nextItem reads homeModel.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.model.HomeModel;
import com.jalrolix.mocha.module.tab_home.utils.SpeedyLinearLayoutManager;
import com.jalrolix.mocha.util.Dimens;
import com.jalrolix.mocha.util.Utilities;

public class BoxFlashHotHomeViewHolderV3 extends BaseAdapter.ViewHolder {
    private TabHomeListener.OnAdapterClick clickListener;
    private AppCompatTextView tvTitle, tvContent;

    private RecyclerView rv;
    private DotsIndicator dotsIndicator;
    /**
     * At 70 ms per inch, this manager sets the smooth-scroll speed that nextItem uses.
     */
    private SpeedyLinearLayoutManager linearLayoutManager;
    private BaseAdapter<ElementContentViewHolder, Object> adapter;

    private PagerSnapHelper pagerSnapHelper;


    /**
     * nextItem reads and flips this model's isReverse flag, so the scroll direction is stored in
     * the model, not in the holder.
     */
    public HomeModel homeModel;
    public BoxFlashHotHomeViewHolderV3(BaseSlidingFragmentActivity activity, View itemView, RecyclerView.RecycledViewPool recycledViewPool, TabHomeListener.OnAdapterClick listener) {
        super(itemView);
        clickListener = listener;
        tvTitle = itemView.findViewById(R.id.tvTitle);
        tvContent = itemView.findViewById(R.id.tvContent);
        rv = itemView.findViewById(R.id.rv);
        Utilities.disableAnimationRecyclerView(rv);
        dotsIndicator = itemView.findViewById(R.id.indicator);

        linearLayoutManager = new SpeedyLinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        linearLayoutManager.setMillisecondsPerInch((float) 70);

        rv.setLayoutManager(linearLayoutManager);
        rv.setNestedScrollingEnabled(true);
        // Uses the pool passed in by the caller, so card views can be shared with other lists that
        // use the same pool.
        rv.setRecycledViewPool(recycledViewPool);
        adapter = new BaseAdapter<ElementContentViewHolder, Object>(activity) {
            @Override
            public int getItemViewType(int position) {
                return 28;
            }

            @Override
            public ElementContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ElementContentViewHolder(layoutInflater.inflate(R.layout.item_element_content_home_v3, parent, false), listener);
            }

            @Override
            public void onBindViewHolder(ElementContentViewHolder holder, int position) {
                holder.bindData(getItem(position), true);

            }
        };
        rv.setAdapter(adapter);
        dotsIndicator.attachRecyclerView(rv);

        pagerSnapHelper = new PagerSnapHelper();
        // Snaps each fling or smooth scroll to a single card, which gives the list pager
        // behaviour.
        pagerSnapHelper.attachToRecyclerView(rv);
    }

    /**
     * Starts auto-scroll 3500 ms after attach and removes pending ticks on detach; it does neither
     * while fewer than two items are bound.
     */
    public void onAttachWindow(boolean isAttach) {
        // autoscroll
        if (adapter.getItemCount() >= 2) {
            if (isAttach) {
                handler.sendEmptyMessageDelayed(1, 3500);
            } else {
                handler.removeMessages(1);
            }
        }
    }

    /**
     * Steps back and forth between the ends. With 4 items the sequence is 0,1,2,3; then the
     * reverse flag is set and it goes 2,1,0; then the flag is cleared and it moves to 1 again.
     */
    private void nextItem() {
        int position;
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

        linearLayoutManager.smoothScrollToPosition(rv, new RecyclerView.State(), position);

    }

    private int getCurrentItem() {
        // findFirstVisibleItemPosition returns -1 when nothing is laid out, and that case is
        // treated as position 0.
        return linearLayoutManager.findFirstVisibleItemPosition() >= 0 ? linearLayoutManager.findFirstVisibleItemPosition() : 0;
    }

    /**
     * Each message advances one card and posts the next tick, so the loop keeps running until
     * onAttachWindow calls removeMessages(1).
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            nextItem();
            sendEmptyMessageDelayed(1, 3500);
        }
    };

    @Override
    public void bindData(Object item, int position) {
        super.bindData(item, position);
        homeModel = (HomeModel) item;
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // The params are reassigned only when the margin changes, because setLayoutParams requests
        // a new layout.
        if (layoutParams.topMargin != homeModel.marginTop) {
            layoutParams.topMargin = homeModel.marginTop;
            itemView.setLayoutParams(layoutParams);
        }

        FrameLayout.LayoutParams paramsIndicator = (FrameLayout.LayoutParams) dotsIndicator.getLayoutParams();
        // The indicator's top margin is the usable width (screen width minus two page paddings)
        // divided by the ratio, minus 15dp, truncated by the cast. For example, a width of 1080 px
        // and paddingPage 48 give 984 / 2.88 ≈ 341 px, or 492 px with ratio 2 for type 25, before
        // the 15dp is subtracted.
        float ratio = (homeModel.type == 25) ? 2 : 2.88f;
        int margin = (int) ((ApplicationController.self().getWidthPixels() - (2 * Dimens.paddingPage)) / ratio - Utilities.dpToPx(15));
        if (paramsIndicator.topMargin != margin) {
            paramsIndicator.topMargin = margin;
            dotsIndicator.setLayoutParams(paramsIndicator);
        }

        adapter.setItems(homeModel.datas);
        adapter.notifyDataSetChanged();
        // The dots are hidden when there are fewer than two cards.
        dotsIndicator.setVisibility(adapter.getItemCount() < 2 ? View.GONE : View.VISIBLE);
    }

}
