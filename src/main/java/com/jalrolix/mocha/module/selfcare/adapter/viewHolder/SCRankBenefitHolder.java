/*
 * Shows a horizontally paging carousel of rank benefit items inside a list row, with neighbouring
 * pages peeking in at the sides and shrunk vertically. The constructor creates one
 * SCRankBenefitDetailAdapter around the holder's own list and configures the pager; bindData then
 * clears and refills that same list from an SCRankBenefitModel, adjusts side padding by item count
 * and tells the adapter to redraw. pageSlide starts auto-advance: a Timer thread fires RemindTask,
 * which hops to the UI thread to move one page forward and wraps to the first page after the last.
 */
package com.jalrolix.mocha.module.selfcare.adapter.viewHolder;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.selfcare.adapter.SCRankBenefitDetailAdapter;
import com.jalrolix.mocha.module.selfcare.network.restpaser.SCRankBenefitModel;
import com.jalrolix.mocha.module.selfcare.network.restpaser.SCRankBenefitResult;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class SCRankBenefitHolder extends BaseAdapter.ViewHolder {
    @BindView(R.id.viewPager)
    ViewPager2 viewPager;
    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R.id.tvSeeAll)
    AppCompatTextView tvSeeAll;
    SCRankBenefitDetailAdapter homeBannerSlideAdapter;
    private ArrayList<SCRankBenefitResult> list = new ArrayList<>();
    private Activity activity;
    private TabHomeListener.OnAdapterClick onAdapterClick;
    private SCRankBenefitModel data;
    /**
     * Together with PERIOD_MS the first automatic slide comes 0.5 s after pageSlide and then every
     * 3 s, timed from scheduled start times because scheduleAtFixedRate is used.
     */
    final long DELAY_MS = 500; //delay in milliseconds before task is to be executed
    final long PERIOD_MS = 3000;
    Timer timer;
    private Handler sliderHandler = new Handler();
    int next;
    private Runnable sliderRunnable = new Runnable() {
        @Override
        public void run() {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        }
    };

    public SCRankBenefitHolder(View itemView, Activity activity, TabHomeListener.OnAdapterClick onAdapterClick) {
        super(itemView);
        this.activity = activity;
        this.onAdapterClick = onAdapterClick;
        // The adapter is handed this exact list instance, so bindData refills it in place instead
        // of assigning a new one.
        homeBannerSlideAdapter = new SCRankBenefitDetailAdapter(activity, viewPager, list);
        viewPager.setAdapter(homeBannerSlideAdapter);
        setPageTransformer();
    }

    private void setPageTransformer() {
        // Turning off clipping lets the pages beside the current one draw inside the pager's
        // padding, and keeping three pages offscreen keeps those neighbours laid out.
        viewPager.setClipToPadding(false);
        viewPager.setClipChildren(false);
        viewPager.setOffscreenPageLimit(3);
        // The pager's first child is its inner RecyclerView; disabling its overscroll removes the
        // edge glow at either end.
        viewPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);

        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new MarginPageTransformer(30));
        compositePageTransformer.addTransformer(new ViewPager2.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // position is 0 for the centred page and plus or minus 1 for its neighbours, so r
                // runs from 1 to 0 and height scales from 1.0 down to 0.85; a page half way out at
                // 0.5 gets 0.925.
                float r = 1 - Math.abs(position);
                page.setScaleY(0.85f + r * 0.15f);
            }
        });

        viewPager.setPageTransformer(compositePageTransformer);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
    }

    /**
     * Posted so it runs after layout, when getWidth is set: measures view at that exact width with
     * unlimited height, then re-applies the pager's own layout params to make it lay out again.
     */
    private void updatePagerHeightForChild(View view, ViewPager2 pager) {
        view.post(new Runnable() {
            @Override
            public void run() {
                int wMeasureSpec = View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY);
                int hMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                view.measure(wMeasureSpec, hMeasureSpec);

                pager.setLayoutParams(pager.getLayoutParams());
                pager.invalidate();
            }
        });
    }

    /**
     * Each call starts a new Timer, and with it another background thread firing RemindTask.
     */
    public void pageSlide() {
        timer = new Timer(); // At this line a new Thread will be created
        timer.scheduleAtFixedRate(new RemindTask(), DELAY_MS, PERIOD_MS);
    }

    @Override
    public void bindData(Object object, int position) {
        if (object instanceof SCRankBenefitModel) {
            data = (SCRankBenefitModel) object;
            // An existing list is emptied and refilled rather than replaced, keeping the adapter
            // and this holder on the same items.
            if (list == null) {
                list = new ArrayList<>();
            } else {
                list.clear();
            }
            Log.d("TAG", "bindData: 123123123");
            list.addAll(data.getData());
            // After 150 ms the pager animates back to the first page, so a rebound row starts at
            // item 0 instead of a leftover position.
            new Handler().postDelayed(() -> {
                                viewPager.setCurrentItem(0, true);
                    },
                    150);
        } else {
            // Other objects only clear data; the list keeps its previous items and the adapter is
            // still notified below.
            data = null;
        }

        if (homeBannerSlideAdapter != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // One item or none gets 15 dp side padding, two or more get 22 dp, leaving
                    // room for neighbouring pages to show.
                    if (list.size() <= 1) {
                        viewPager.setPadding(Utilities.dpToPx(15),
                                0, Utilities.dpToPx(15), 0);
                    } else {
                        viewPager.setPadding(Utilities.dpToPx(22),
                                0, Utilities.dpToPx(22), 0);
                    }
                }
            });
            homeBannerSlideAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs on the Timer's thread, so all pager access is posted to the activity's UI thread.
     */
    class RemindTask extends TimerTask {

        @Override
        public void run() {

            // As the TimerTask run on a separate thread from UI thread we have
            // to call runOnUiThread to do work on UI thread.
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    int next;
                    // Wraps from the last item to the first: with 3 items, index 2 gives 2 + 1 ==
                    // 3 so next is 0, while index 0 gives next 1.
                    if (viewPager.getCurrentItem() + 1 == list.size()) {
                        next = 0;
                    } else {
                        next = viewPager.getCurrentItem() + 1;
                    }
                    viewPager.setCurrentItem(next, true);
                }
            });

        }
    }
}
