/*
 * Hosts two ChildVideoHotFragment pages, hot and new, in a ViewPager with matching tabs under a
 * fixed title with a back button. The pager is built 200 ms after onActivityCreated through a
 * Handler that onDestroyView clears, so the setup does not run once the view is gone. currentTab
 * records the selected page in onPageSelected and is reapplied in onResume through
 * setCurrentItemViewPage, which moves both the pager and the tab strip. The fragment registers
 * with the app-wide ListenerUtils and removes itself when its view is destroyed and again on
 * detach.
 */
package com.jalrolix.mocha.module.keeng.fragment.home;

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
import com.jalrolix.mocha.module.keeng.adapter.category.ViewPagerDetailAdapter;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.module.keeng.utils.Log;

public class VideoHotFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    /**
     * These values serve as page positions in the pager and as the "type" argument each child page
     * receives.
     */
    public static final int TAB_VIDEO_HOT = 0;
    public static final int TAB_VIDEO_NEW = 1;
    ViewPager viewPager;
    TabLayout tabLayout;
    int currentTab = TAB_VIDEO_HOT;
    private ViewPagerDetailAdapter viewPagerAdapter;
    private TextView tvTitle;
    private View btnBack;
    private ListenerUtils listenerUtils;
    private Handler setupHandler;

    public static VideoHotFragment newInstance() {
        Bundle args = new Bundle();
        VideoHotFragment fragment = new VideoHotFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            return null;
        }
        tvTitle = view.findViewById(R.id.tv_title);
        btnBack = view.findViewById(R.id.iv_back);
        tabLayout = (TabLayout) view.findViewById(R.id.tabs);
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        tvTitle.setText(getString(R.string.video_mv).toUpperCase());
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        btnBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                onBackPressed();
            }
        });
        // Kept in a field so onDestroyView can remove the delayed setup if the view goes away
        // within 200 ms.
        setupHandler = new Handler();
        setupHandler.postDelayed(this::setupViewPager,200);
        listenerUtils = ApplicationController.self().getListenerUtils();
        if (listenerUtils != null) {
            listenerUtils.addListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the remembered tab when returning to the screen. currentTab follows the page
        // the user selects; a rebuild of the pager resets it to TAB_VIDEO_HOT.
        if (currentTab >= 0) {
            setCurrentItemViewPage(currentTab);
        }
    }

    @Override
    public void onDestroyView() {
        if (setupHandler != null) {
            setupHandler.removeCallbacksAndMessages(null);
        }
        if (listenerUtils != null) {
            listenerUtils.removerListener(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        if (listenerUtils != null) {
            listenerUtils.removerListener(this);
        }
        // Detaches the adapter from the pager before the adapter reference is dropped.
        if (viewPager != null) {
            viewPager.setAdapter(null);
        }
        viewPagerAdapter = null;
        super.onDetach();
    }

    private void setupViewPager() {
        currentTab = TAB_VIDEO_HOT;
        // The child fragment manager ties both page fragments to this fragment's lifecycle.
        viewPagerAdapter = new ViewPagerDetailAdapter(getChildFragmentManager());
        Bundle args0 = new Bundle();
        args0.putInt("type", TAB_VIDEO_HOT);
        // Pages are added in the order of their tab constants, so position 0 holds the hot list
        // and position 1 the new list.
        viewPagerAdapter.addFragment(ChildVideoHotFragment.newInstance(args0), getString(R.string.tab_hot));
        Bundle args1 = new Bundle();
        args1.putInt("type", TAB_VIDEO_NEW);
        viewPagerAdapter.addFragment(ChildVideoHotFragment.newInstance(args1), getString(R.string.tab_new));
        // With only two pages, a limit of 1 keeps the page that is not shown alive as well.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.addOnPageChangeListener(this);
        // Builds the tabs from the adapter's page titles, so it must come after setAdapter.
        tabLayout.setupWithViewPager(viewPager);
        viewPagerAdapter.notifyDataSetChanged();
        setCurrentItemViewPage(currentTab);
    }

    /**
     * Moves the pager first, then selects the matching tab; it returns early when the tab strip or
     * the tab does not exist yet, as when onResume runs before the delayed setup.
     */
    public void setCurrentItemViewPage(int position) {
        try {
            viewPager.setCurrentItem(position);
            if (tabLayout == null) {
                return;
            }
            // getTabAt returns null for a position outside the tabs built so far.
            TabLayout.Tab tab = tabLayout.getTabAt(position);
            if (tab == null) {
                return;
            }
            tab.select();
        } catch (Exception e) {
            Log.e(TAG, e);
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Runs from the pager's own selection callback. Setting the same item again does not
        // change the page. The page is remembered for onResume.
        currentTab = position;
        viewPager.setCurrentItem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public String getName() {
        return "ChildVideoHotFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_album_hot_container;
    }
}
