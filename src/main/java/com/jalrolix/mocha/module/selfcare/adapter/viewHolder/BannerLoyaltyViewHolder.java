/*
 * Shows a horizontal, snapping banner carousel with a page indicator, and moves it automatically
 * on a timer. The constructor wires the adapter, layout manager, indicator and snap helper to the
 * RecyclerView, then posts runnableAutoScroll on the view. The runnable reposts itself each time
 * it runs, so the loop keeps going for as long as it is posted. A touch listener pauses the loop
 * while a finger is down and restarts the full delay on release or cancel. Both bindData overloads
 * refill the shared data list, which the adapter displays and the runnable reads to decide where
 * to scroll.
 */
package com.jalrolix.mocha.module.selfcare.adapter.viewHolder;

import android.view.MotionEvent;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager;
import com.jalrolix.mocha.module.newdetails.view.BaseViewHolder;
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

public class BannerLoyaltyViewHolder extends BaseViewHolder {

    @BindView(R.id.recycleViewBanner)
    RecyclerView recyclerView;
    @BindView(R.id.indicator)
    OverflowPagerIndicator indicator;
    @BindView(R.id.cardViewBGBanner)
    CardView cardViewBgBanner;

    /**
     * The same list instance is handed to the adapter on every bind, and the runnable reads its
     * size to decide whether to move and where to turn around.
     */
    private ArrayList<Object> data;
    private SlideBannerAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Direction of the next auto step: 0 before the first step, then 1 for forward or -1 for
     * backward.
     */
    private int next;
    /**
     * Delay in milliseconds between auto steps when isSlideBanner is true; otherwise each
     * scheduling site uses a literal 7000 ms.
     */
    private final int CHANGE_SLIDE_BANNER_TIME = 3000;
    /**
     * Chooses between the 3000 ms and 7000 ms intervals; read by the constructor, the touch
     * listener and the runnable.
     */
    private boolean isSlideBanner;

    public BannerLoyaltyViewHolder(View view, BaseSlidingFragmentActivity activity, TabHomeListener.OnAdapterClick listener,
                                   boolean isSlideBanner) {
        super(view);
        ButterKnife.bind(this, view);
        this.isSlideBanner = isSlideBanner;
        data = new ArrayList<>();
        adapter = new SlideBannerAdapter(activity, listener);
        // Passes a width-to-height ratio of 2.3333, about 7:3, to the adapter for sizing banner
        // items.
        adapter.setAspectRatioViewDesire(2.3333f);
        layoutManager = new CustomLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        TabHomeUtils.setupHorizontalRecycler(activity, recyclerView, layoutManager, adapter, false);
        indicator.attachToRecyclerView(recyclerView);
        // The snap helper is given the indicator as well as being attached to the list, so both
        // share the same pager indicator.
        SimpleSnapHelper gravitySnapHelper = new SimpleSnapHelper(indicator);
        gravitySnapHelper.attachToRecyclerView(recyclerView);

        // Schedules the first auto step one interval after construction; later steps are scheduled
        // by the runnable itself.
        recyclerView.postDelayed(runnableAutoScroll, isSlideBanner ? CHANGE_SLIDE_BANNER_TIME : 7000);

        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A finger going down cancels the pending step so the carousel does not move under
                // the user.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    recyclerView.removeCallbacks(runnableAutoScroll);
                } else if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    // Removing before reposting keeps a single pending step; without it, each
                    // release would add another callback and the carousel would advance several
                    // times per interval.
                    recyclerView.removeCallbacks(runnableAutoScroll);
                    recyclerView.postDelayed(runnableAutoScroll, isSlideBanner ? CHANGE_SLIDE_BANNER_TIME : 7000);
                }
                // Returning false leaves the event to the RecyclerView, so manual scrolling and
                // snapping still work.
                return false;
            }
        });
    }


    /**
     * One auto step: advances or reverses by one item, updates the indicator, then reposts itself.
     */
    private Runnable runnableAutoScroll = new Runnable() {
        @Override
        public void run() {
            // The view fields are set to null by unbind, so the loop stops here without
            // rescheduling once that has happened.
            if (recyclerView == null) {
                return;
            }
            // With zero or one banner there is nothing to cycle to, but the runnable still
            // reschedules below, so data bound later starts moving.
            if (Utilities.notEmpty(data) && data.size() > 1) {
                try {
                    int currentPosition = layoutManager.findFirstVisibleItemPosition();
                    // Scroll back and forth, turning around at either end of the list
                    if (next == 0) {
                        next = 1;
                    } else if (currentPosition == 0 && next == -1) {
                        next = 1;
                    } else if (currentPosition == data.size() - 1 && next == 1) {
                        next = -1;
                    }
                    // Example with 3 banners: positions go 0 to 1 to 2; at 2 with next 1 the
                    // direction flips to -1, giving 1 then 0, where it flips back to 1.
                    int x = currentPosition + next;

                    // The indicator is set to the target at once, not when the smooth scroll
                    // finishes; the state argument is null because no RecyclerView.State is at
                    // hand.
                    layoutManager.smoothScrollToPosition(recyclerView, null, x);
                    indicator.onPageSelected(x);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            recyclerView.postDelayed(this, isSlideBanner ? CHANGE_SLIDE_BANNER_TIME : 7000);
        }
    };

    /**
     * A SlideBanner with no banners shows the placeholder card instead of the list and leaves data
     * as it was. A HomeContent fills the list from its flash-hot items without changing
     * visibility. Any other object is ignored.
     */
    public void bindData(Object object, int position) {
        if (object instanceof SlideBanner) {
            SlideBanner model = (SlideBanner) object;

            if (model.getListBanners() == null || model.getListBanners().size() == 0) {
                cardViewBgBanner.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                cardViewBgBanner.setVisibility(View.GONE);

                // The list is cleared and refilled rather than replaced, so the adapter and the
                // runnable keep sharing one instance.
                this.data.clear();
                this.data.addAll(model.getListBanners());
                adapter.setItems(data);
                adapter.notifyDataSetChanged();
            }
        } else {
            if (object instanceof HomeContent) {
                HomeContent categoryContent = (HomeContent) object;
                this.data.clear();
                this.data.addAll(categoryContent.getListFlashHot());
                adapter.setItems(data);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Replaces the banners with listBanner, or empties them when it is null; the visibility of the
     * list and the placeholder card is not changed here.
     */
    public void bindData(ArrayList<Content> listBanner) {
        this.data.clear();
        if (listBanner != null)
            this.data.addAll(listBanner);
        adapter.setItems(data);
        adapter.notifyDataSetChanged();
    }
}
