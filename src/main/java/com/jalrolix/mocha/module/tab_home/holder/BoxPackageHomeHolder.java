/*
 * Shows a home-screen box of recommended packages as swipeable pages of up to four packages each,
 * with a row of dots marking the current page. bindData takes a RestSCJustForYou, splits its
 * package list into pages and hands the same page list to both the pager adapter and the dot
 * adapter. The page-change callback then moves a single selected flag across that shared list. The
 * "more" button sends every package to the header listener as one SCRecommentPackage, and the
 * expand button shows or hides the pager, dots and "more" button together.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.app.Activity;
import android.text.Html;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.selfcare.adapter.SCDotAdapter;
import com.jalrolix.mocha.module.selfcare.adapter.SCHomeJustForYouAdapter;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.selfcare.model.SCPackage;
import com.jalrolix.mocha.module.selfcare.model.SCRecommentPackage;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCJustForYou;

import java.util.ArrayList;
import java.util.List;

public class BoxPackageHomeHolder extends BaseAdapter.ViewHolder {
    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R.id.tvMorePackage)
    AppCompatTextView btnMore;
    @BindView(R.id.viewPager)
    ViewPager2 viewPager;
    @BindView(R.id.recycler_dot)
    RecyclerView recyclerView;
    @BindView(R.id.btnExpanded)
    AppCompatImageView btnExpanded;
    private LinearLayoutManager layoutManager;
    private SCHomeJustForYouAdapter adapter;
    /**
     * Pages built by initDataJustForYou; cleared and refilled on every bind, and read by the page
     * callback to move the selection flag.
     */
    private ArrayList<SCRecommentPackage> scRecommentPackages = new ArrayList<>();
    private SCDotAdapter dotAdapter;
    /**
     * Set by bindData; the "more" click reads its package list.
     */
    RestSCJustForYou data;
    Activity activity;
    private AbsInterface.OnPackageHeaderListener listener;

    public BoxPackageHomeHolder(View itemView, Activity activity, AbsInterface.OnPackageHeaderListener listener) {
        // The bound view fields are used right after this call, so they must already be filled
        // when super returns.
        super(itemView);
        this.listener = listener;
        adapter = new SCHomeJustForYouAdapter(activity, listener, 1,7,"503");
        this.activity = activity;
        // The label string is parsed as HTML, so any markup in the resource is shown styled rather
        // than as text.
        btnMore.setText(Html.fromHtml(activity.getString(R.string.sc_all_pack_2)));
        viewPager.setAdapter(adapter);
        dotAdapter = new SCDotAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(dotAdapter);

        btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SCRecommentPackage scRecommentPackage = new SCRecommentPackage();
                // Wraps the whole unsplit package list, not a single page, so the listener gets
                // every package.
                scRecommentPackage.setData(data.getData());
                listener.onHeaderClick(scRecommentPackage);
            }
        });
        btnExpanded.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dot row's visibility doubles as the expanded or collapsed state: visible
                // means expanded, so a click collapses all three views and swaps the icon, and
                // otherwise restores them.
                if (recyclerView.getVisibility() == View.VISIBLE) {
                    btnExpanded.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_expanded_home));
                    viewPager.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    btnMore.setVisibility(View.GONE);
                } else {
                    btnExpanded.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_collapse_home));
                    viewPager.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                    btnMore.setVisibility(View.VISIBLE);
                }
            }
        });
        // Registered once per holder; the callback reads scRecommentPackages when it fires, so it
        // follows each rebind without registering again.
        setViewPageListener();
    }

    @Override
    public void bindData(Object item, int position) {
        super.bindData(item, position);
        // Items of any other type leave the previous content in place.
        if (item instanceof RestSCJustForYou) {
            data = (RestSCJustForYou) item;
            tvTitle.setText(activity.getString(R.string.sc_just_for_you_packs));
            initDataJustForYou(data.getData());
        }
    }

    private void initDataJustForYou(List<SCPackage> list) {
        // Clearing first keeps pages from an earlier bind out of the new set.
        scRecommentPackages.clear();
        // Split the packages into pages of four
        for (int i = 0; i < list.size(); i++) {
            // A page starts at every index divisible by four. It takes four items when more items
            // follow, and otherwise the rest of the list. With 10 packages this gives [0,4), [4,8)
            // and [8,10); with 8 it gives [0,4) and [4,8). So the last page holds one to four
            // items, and an empty list gives no pages.
            if (i % 4 == 0 && i + 4 < list.size()) {
                SCRecommentPackage scRecommentPackage = new SCRecommentPackage();
                scRecommentPackage.setData(list.subList(i, i + 4));
                scRecommentPackages.add(scRecommentPackage);
            } else if (i % 4 == 0) {
                SCRecommentPackage scRecommentPackage = new SCRecommentPackage();
                scRecommentPackage.setData(list.subList(i, list.size()));
                scRecommentPackages.add(scRecommentPackage);
            }
        }
        adapter.setItemsList(scRecommentPackages);
        adapter.notifyDataSetChanged();

        // The first page starts as the selected dot to match the pager's initial position; the
        // check avoids get(0) on an empty page list.
        if (!scRecommentPackages.isEmpty()) {
            scRecommentPackages.get(0).setSelect(true);
        }
        dotAdapter.setItems(scRecommentPackages);
        dotAdapter.notifyDataSetChanged();

    }

    private void setViewPageListener() {
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Clearing every flag before setting the new position keeps exactly one dot
                // selected.
                for (int i = 0; i < scRecommentPackages.size(); i++) {
                    scRecommentPackages.get(i).setSelect(false);
                }
                scRecommentPackages.get(position).setSelect(true);
                dotAdapter.notifyDataSetChanged();
            }
        });
    }
}
