/*
 * Shows a chart as a pager with two tabs. onCreateView finds the title, back button, tabs and
 * pager. onActivityCreated then reads the chart from the "DATA" argument, fills the title, wires
 * the back button and posts setupViewPager 200 ms later. setupViewPager builds one
 * ChildRankFragment per tab; each tab gets the same chart and its own "type". Without a chart the
 * screen goes back at once, and onDetach unhooks the pager's adapter.
 */
package com.jalrolix.mocha.module.keeng.fragment.category;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.listeners.OnSingleClickListener;
import com.jalrolix.mocha.module.keeng.adapter.category.ViewPagerDetailAdapter;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.module.keeng.model.RankModel;

/**
 * A chart ("DATA", a RankModel) with a songs tab and a videos tab, each a ChildRankFragment.
 */
public class RankDetailFragment extends BaseFragment {
    private TextView tvTitle;
    private View btnBack;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ViewPagerDetailAdapter viewPagerAdapter;
    /**
     * Set in onActivityCreated. createArgs copies it into each tab's arguments, so it must be set
     * before setupViewPager runs.
     */
    private RankModel rankModel;

    public static RankDetailFragment newInstance() {
        RankDetailFragment fragment = new RankDetailFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) return null;
        tvTitle = view.findViewById(R.id.tv_title);
        btnBack = view.findViewById(R.id.iv_back);
        tabLayout = view.findViewById(R.id.tabs);
        viewPager = view.findViewById(R.id.view_pager);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            rankModel = (RankModel) getArguments().getSerializable("DATA");
        }
        // A missing "DATA" leaves this null. The screen goes back and returns early, so no title,
        // listener or tab is set up.
        if (rankModel == null) {
            onBackPressed();
            return;
        }
        tvTitle.setText(rankModel.getTitle());
        btnBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }
        });
        // The pager is built on a delayed post instead of at once. By the time the post runs the
        // fragment may have been removed, which setupViewPager checks.
        new Handler().postDelayed(this::setupViewPager, 200);
    }

    private void setupViewPager() {
        // Runs 200 ms after onActivityCreated. getChildFragmentManager and getString need the
        // fragment still added, and the pager must exist.
        if (viewPager == null || !isAdded()) return;
        viewPagerAdapter = new ViewPagerDetailAdapter(getChildFragmentManager());
        viewPagerAdapter.addFragment(ChildRankFragment.newInstances(createArgs(AllModel.TYPE_SONG), null), getString(R.string.song));
        viewPagerAdapter.addFragment(ChildRankFragment.newInstances(createArgs(AllModel.TYPE_VIDEO), null), getString(R.string.video_mv));
        // With two pages, a limit of 1 keeps the hidden tab alive while the other one shows.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Each call makes a new Bundle. The two tabs share the chart object but not their arguments,
     * and "type" tells each tab which kind of item to list.
     */
    private Bundle createArgs(int type) {
        Bundle args = new Bundle();
        args.putSerializable("DATA", rankModel);
        args.putInt("type", type);
        return args;
    }

    @Override
    public void onDetach() {
        // Unhooks the pager from its adapter before the fragment detaches. The adapter field is
        // then dropped as well.
        if (viewPager != null) viewPager.setAdapter(null);
        viewPagerAdapter = null;
        super.onDetach();
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_album_hot_container;
    }

    @Override
    public String getName() {
        return "RankDetailFragment";
    }
}
