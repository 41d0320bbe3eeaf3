/*
 * Shows the home tab header as one list row that holds its own vertical RecyclerView. The
 * constructor builds a HeaderAdapter wired with the click, scroll, account and self-care
 * listeners. bindData flattens the non-null sections of a HomeHeader into a list and hands it to
 * that adapter. After a short delay it sizes a background layout to the inner list's full scroll
 * height. The rank background image is loaded into the top image view when a URL is present, and
 * getData returns the same list instance that each bind refills.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.tab_home.adapter.HeaderAdapter;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.model.HomeHeader;
import com.jalrolix.mocha.module.tab_home.utils.TabHomeUtils;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

public class HomeHeaderHolder extends BaseAdapter.ViewHolder {
    @BindView(R.id.layout_root)
    View viewRoot;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.layout_bg)
    LinearLayout viewBg;
    @BindView(R.id.image_top)
    AppCompatImageView imageTop;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private BaseSlidingFragmentActivity activity;
    /**
     * Reused across binds: it is cleared and refilled from each HomeHeader, then passed to the
     * adapter.
     */
    private ArrayList<Object> data;
    private HeaderAdapter adapter;

    public HomeHeaderHolder(View itemView,
                            BaseSlidingFragmentActivity activity,
                            TabHomeListener.OnAdapterClick onAdapterClick,
                            TabHomeListener.OnScrollView onScrollView,
                            LoyaltyHomeHolder.AccountHomeClickListener accountHomeClickListener,
                            AbsInterface.OnSCHomeListener scHomeListener) {
        super(itemView);
        this.activity = activity;
        data = new ArrayList<>();
        // The adapter is created once per holder, and its listeners are attached before the
        // recycler is set up.
        adapter = new HeaderAdapter(activity, accountHomeClickListener, scHomeListener);
        adapter.setListener(onAdapterClick);
        adapter.setListenerScrollView(onScrollView);
        TabHomeUtils.setupVerticalRecycler(activity, recyclerView, null, adapter, false);
    }

    public ArrayList<Object> getData() {
        return data;
    }

    @Override
    public void bindData(Object item, int position) {
        // Items of any other type are ignored, so the previously bound sections stay on screen.
        if (item instanceof HomeHeader) {
            data.clear();
            HomeHeader homeHeader = (HomeHeader) item;

            // Sections are added in a fixed order (profile, announcement, account, feature,
            // banner, content), and a missing one is skipped. For example, a header with only a
            // profile and content yields a two-item list.
            if (homeHeader.getHeaderProfile() != null) {
                data.add(homeHeader.getHeaderProfile());
            }
            if (homeHeader.getAnnouncementHome() != null) {
                data.add(homeHeader.getAnnouncementHome());
            }
            if (homeHeader.getAccountHomeModel() != null) {
                data.add(homeHeader.getAccountHomeModel());
            }
            if (homeHeader.getFeature() != null) {
                data.add(homeHeader.getFeature());
            }
            if (homeHeader.getSlideBanner() != null) {
                data.add(homeHeader.getSlideBanner());
            }
            if (homeHeader.getHomeContent() != null) {
                data.add(homeHeader.getHomeContent());
            }

            adapter.setItems(data);
            adapter.notifyDataSetChanged();

            // Each bind gives the inner list its own new view pool, and nested scrolling is turned
            // off so the outer list does the scrolling.
            recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
            recyclerView.setNestedScrollingEnabled(false);

            if (recyclerView != null) {
                // The 250 ms delay gives the inner list time to lay out its rows.
                // computeVerticalScrollRange then returns their total content height, which
                // becomes the background layout's height, and the cover image is hidden.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (recyclerView != null && viewBg != null) {
                            try {
                                ivCover.setVisibility(View.GONE);
                                final int height = recyclerView.computeVerticalScrollRange();
                                Log.i("HomeHeaderHolder", ", height: " + height);
                                ViewGroup.LayoutParams layoutParams = viewBg.getLayoutParams();
                                layoutParams.height = height;
                                viewBg.setLayoutParams(layoutParams);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, 250);
            }
            // With no rank background URL, the top image is left unchanged. Otherwise Glide shows
            // the default header drawable while loading and on error.
            if (!Utilities.isEmpty(homeHeader.getBgRank()))
                Glide.with(activity)
                        .asBitmap()
                        .load(homeHeader.getBgRank())
                        .placeholder(R.drawable.bg_tab_home_header_v2)
                        .error(R.drawable.bg_tab_home_header_v2)
                        .into(imageTop);
        }
    }
}
