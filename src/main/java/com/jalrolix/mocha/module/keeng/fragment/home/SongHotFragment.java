/*
 * Hosts a two-tab ViewPager whose pages are ChildSongHotFragment instances, one created with
 * "type" TAB_SONG_HOT (0) and one with TAB_SONG_NEW (1). onCreateView finds the views, and
 * onActivityCreated wires the back button. setupViewPager then builds the pager 200 ms later and
 * selects the first tab. onDestroyView cancels the delayed task and removes the ListenerUtils
 * registration, and onDetach clears the pager adapter.
 */
package com.jalrolix.mocha.module.keeng.fragment.home;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.utils.listener.ListenerUtils;
import com.jalrolix.mocha.listeners.OnSingleClickListener;
import com.jalrolix.mocha.module.keeng.TabKeengActivity;
import com.jalrolix.mocha.module.keeng.adapter.category.ViewPagerDetailAdapter;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.keeng.utils.Log;

public class SongHotFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    TextView tvTitle;
    View btnBack;
    TabLayout tabLayout;
    ViewPager viewPager;
    private ViewPagerDetailAdapter viewPagerAdapter;
    /**
     * Each value is both a page index and the "type" argument given to that page's child fragment.
     */
    public static final int TAB_SONG_HOT = 0;
    public static final int TAB_SONG_NEW = 1;
    int currentTab = TAB_SONG_HOT;
    private ListenerUtils listenerUtils;
    private Handler setupHandler;


    public SongHotFragment() {
        super();
    }

    public static SongHotFragment newInstance() {
        Bundle args = new Bundle();
        SongHotFragment fragment = new SongHotFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host to be a TabKeengActivity; any other activity throws
        // ClassCastException here.
        mActivity = (TabKeengActivity) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        if (v == null) {
            return null;
        }
        tvTitle = (TextView) v.findViewById(R.id.tv_title);
        btnBack = v.findViewById(R.id.iv_back);

        tabLayout = (TabLayout) v.findViewById(R.id.tabs);
        viewPager = (ViewPager) v.findViewById(R.id.view_pager);
        tvTitle.setText(getString(R.string.song));

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        btnBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                onBackPressed();
            }

        });
        setupHandler = new Handler();
        // Pager setup is deferred by 200 ms through the stored handler, so onDestroyView can
        // cancel it if the view is torn down first.
        setupHandler.postDelayed(this::setupViewPager, 200);

        // Registers with the app-wide ListenerUtils; onDestroyView and onDetach both remove it.
        listenerUtils = ApplicationController.self().getListenerUtils();
        if (listenerUtils != null)
            listenerUtils.addListener(this);
    }

    @Override
    public void onDestroyView() {
        // Dropping the pending setupViewPager task prevents it from touching viewPager after the
        // view is destroyed.
        if (setupHandler != null)
            setupHandler.removeCallbacksAndMessages(null);
        if (listenerUtils != null)
            listenerUtils.removerListener(this);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        if (listenerUtils != null)
            listenerUtils.removerListener(this);
        // Detaching the adapter and nulling the field releases the page adapter when this fragment
        // detaches.
        if (viewPager != null)
            viewPager.setAdapter(null);
        viewPagerAdapter = null;
        super.onDetach();
    }

    private void setupViewPager() {
        this.currentTab = TAB_SONG_HOT;
        // The child fragment manager ties the page fragments to this fragment rather than to the
        // activity.
        viewPagerAdapter = new ViewPagerDetailAdapter(getChildFragmentManager());
        Bundle bHot = new Bundle();
        bHot.putInt("type", TAB_SONG_HOT);
        viewPagerAdapter.addFragment(ChildSongHotFragment.newInstance(bHot), getString(R.string.tab_hot));
        Bundle bNew = new Bundle();
        bNew.putInt("type", TAB_SONG_NEW);
        viewPagerAdapter.addFragment(ChildSongHotFragment.newInstance(bNew), getString(R.string.tab_new));
        // With only two pages, a limit of 1 keeps the other page alive, so switching tabs does not
        // recreate either child.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.addOnPageChangeListener(this);
        tabLayout.setupWithViewPager(viewPager);
        viewPagerAdapter.notifyDataSetChanged();
        setCurrentItemViewPage(TAB_SONG_HOT);
    }

    /**
     * Moves the pager first, then selects the matching tab. A null tabLayout, or a page index with
     * no tab, stops after the pager move, and exceptions are logged.
     */
    public void setCurrentItemViewPage(int page) {
        try {
            viewPager.setCurrentItem(page);
            if (tabLayout == null)
                return;
            TabLayout.Tab currentTabPage = tabLayout.getTabAt(page);
            if (currentTabPage == null)
                return;
            currentTabPage.select();
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int pos) {
        viewPager.setCurrentItem(pos);
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_album_hot_container;
    }

    @Override
    public String getName() {
        return "ChildSongHotFragment";
    }

}
