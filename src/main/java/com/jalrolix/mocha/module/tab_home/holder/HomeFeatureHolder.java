/*
 * Hosts a nested vertical list of home-tab sections inside one outer row. The constructor builds a
 * HeaderFeatureAdapter with all the click and scroll listeners. It also schedules a one-time
 * resize that hides the cover image and sets the background's height to the list's content height.
 * bindData turns a HomeFeature into an ordered list of its non-null parts and hands that list to
 * the same adapter.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.tab_home.adapter.HeaderFeatureAdapter;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.model.HomeFeature;
import com.jalrolix.mocha.module.tab_home.utils.TabHomeUtils;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class HomeFeatureHolder extends BaseAdapter.ViewHolder {

    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.layout_bg)
    LinearLayout viewBg;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.image_top)
    AppCompatImageView imageTop;
    @BindView(R.id.layout_root)
    View viewRoot;

    private HeaderFeatureAdapter adapter;
    private BaseSlidingFragmentActivity activity;
    /**
     * A single list reused across binds; it is cleared and refilled each time.
     */
    private ArrayList<Object> data;

    public HomeFeatureHolder(View itemView, BaseSlidingFragmentActivity mActivity, TabHomeListener.OnAdapterClick listener, TabHomeListener.OnScrollView listenerScrollView, LoyaltyHomeHolder.AccountHomeClickListener loyaltyHomeClickListener, AbsInterface.OnSCHomeListener scHomeListener) {
        super(itemView);
        this.activity = mActivity;
        data = new ArrayList<>();
        adapter = new HeaderFeatureAdapter(mActivity, loyaltyHomeClickListener, scHomeListener);
        // The listeners are handed to the adapter, which handles taps and scrolling in the nested
        // rows; this holder keeps no reference to them.
        adapter.setListener(listener);
        adapter.setListenerScrollView(listenerScrollView);
        TabHomeUtils.setupVerticalRecycler(mActivity, recyclerView, null, adapter, false);
        // With nested scrolling off, the inner list does not take part in its parent's nested
        // scrolling, so the outer list drives scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        if (recyclerView != null) {
            // Once laid out, hide the cover and stretch the background to the list's full content height
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (recyclerView != null && viewBg != null) {
                        try {
                            ivCover.setVisibility(View.GONE);
                            // computeVerticalScrollRange reports the list's total content height
                            // in pixels. For example, three rows of 400 px give 1200, which then
                            // becomes the background's height.
                            int height = recyclerView.computeVerticalScrollRange();
                            Log.i("HomeHeaderHolder", ", height: " + height);
                            ViewGroup.LayoutParams params = viewBg.getLayoutParams();
                            params.height = height;
                            viewBg.setLayoutParams(params);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }, 250);
        }
    }

    @Override
    public void bindData(Object item, int position) {
        // Other item types leave the previously bound sections in place.
        if (item instanceof HomeFeature) {
            data.clear();
            HomeFeature header = (HomeFeature) item;
            // This order is the display order: profile header, announcement, account, features,
            // banner, then content. Null parts are skipped, so a HomeFeature with only a banner
            // and content yields two rows.
            if (header.getHeaderProfile() != null) {
                data.add(header.getHeaderProfile());
            }
            if (header.getAnnouncementHome() != null) {
                data.add(header.getAnnouncementHome());
            }
            if (header.getAccountHomeModel() != null) {
                data.add(header.getAccountHomeModel());
            }
            if (header.getFeature() != null) {
                data.add(header.getFeature());
            }
            if (header.getSlideBanner() != null) {
                data.add(header.getSlideBanner());
            }
            if (header.getHomeContent() != null) {
                data.add(header.getHomeContent());
            }

            // The same ArrayList object is passed on every bind, and notifyDataSetChanged rebinds
            // every nested row.
            adapter.setItems(data);
            adapter.notifyDataSetChanged();

        }
    }
}
