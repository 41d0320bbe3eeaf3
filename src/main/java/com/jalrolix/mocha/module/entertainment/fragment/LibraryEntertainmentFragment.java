/*
 * Shows a screen with a back button, a swipeable pager of four library pages and a tab strip whose
 * tabs each have a custom icon and title. When the view is created, it binds views, reads the
 * starting page index from the arguments and builds the pager adapter. It then links the tab strip
 * to the pager and replaces each tab's content with a custom view whose icon and text colour
 * follow selection. The host activity, captured on attach, supplies strings and the inflation
 * context, and the back button finishes it. View references are released when the view is
 * destroyed.
 */
package com.jalrolix.mocha.module.entertainment.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentStatePagerItemAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.entertainment.activity.LibraryEntertainmentActivity;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;
import com.jalrolix.mocha.ui.ReengViewPager;

public class LibraryEntertainmentFragment extends BaseFragment
        implements ViewPager.OnPageChangeListener, TabLayout.OnTabSelectedListener {

    /**
     * Argument key under which newInstance stores the starting page index that onCreateView reads
     * back.
     */
    private static final String INDEX_DATA = "INDEX_DATA";

    private ApplicationController mApplication;
    private Unbinder unbinder;
    private LibraryEntertainmentActivity mActivity;
    /**
     * Page and tab selected at startup; stays 0 when the fragment has no arguments.
     */
    private int mCurrentIndex = 0;

    @BindView(R.id.viewPager)
    ReengViewPager viewPager;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;


    public LibraryEntertainmentFragment() {
    }

    /**
     * Builds a fragment whose arguments carry the starting index; e.g. newInstance(2) opens on the
     * third tab, the one titled by tab_music in createAdapterPage's order.
     */
    public static LibraryEntertainmentFragment newInstance(int index) {
        Bundle b = new Bundle();
        LibraryEntertainmentFragment fragment = new LibraryEntertainmentFragment();
        fragment.setArguments(b);
        b.putInt(INDEX_DATA, index);
        return fragment;
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_library_entertainment_main;
    }

    @Override
    public String getName() {
        return "LibraryEntertainmentFragment";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a LibraryEntertainmentActivity; any other context throws
        // ClassCastException here.
        mActivity = (LibraryEntertainmentActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before initView, since setupViewPager and initTabLayout work on the
        // bound viewPager and tabLayout.
        unbinder = ButterKnife.bind(this, rootView);
        mApplication = ApplicationController.self();
        if (getArguments() != null) {
            mCurrentIndex = getArguments().getInt(INDEX_DATA);
        }
        initView();
        return rootView;
    }

    private void initView() {
        // Order matters: setupWithViewPager creates the tabs from the adapter's pages, so
        // initTabLayout would find no tabs if it ran first.
        setupViewPager();
        initTabLayout();
    }

    private void setupViewPager() {
        if (viewPager != null) {
            viewPager.setAdapter(createAdapterPage());
            // A limit of 3 with four pages keeps every page alive once created, so switching tabs
            // does not rebuild them.
            viewPager.setOffscreenPageLimit(3);
            // The current item is set before the tab strip is linked, so the linked strip starts
            // on the same page.
            viewPager.setCurrentItem(mCurrentIndex);
            viewPager.addOnPageChangeListener(this);
            if (tabLayout != null) {
                tabLayout.setupWithViewPager(viewPager);
                tabLayout.addOnTabSelectedListener(this);
            }
        }
    }

    /**
     * The order of pages here fixes tab positions 0 to 3, and getTabIcon, getTabIconActive and
     * getTabTitle assume the same order, so a page added or moved here must be matched in all
     * three. Every page is a LibraryContentFragment that differs only in the int passed to
     * arguments, and that int is not the tab position.
     */
    private PagerAdapter createAdapterPage() {
        FragmentPagerItems.Creator creator = new FragmentPagerItems.Creator(mActivity);

        creator.add(FragmentPagerItem.of(mActivity.getString(R.string.tab_movie), LibraryContentFragment.class, LibraryContentFragment.arguments(2)));
        creator.add(FragmentPagerItem.of(mActivity.getString(R.string.tab_myid_short), LibraryContentFragment.class, LibraryContentFragment.arguments(0)));
        creator.add(FragmentPagerItem.of(mActivity.getString(R.string.tab_music), LibraryContentFragment.class, LibraryContentFragment.arguments(3)));
        creator.add(FragmentPagerItem.of(mActivity.getString(R.string.tab_video), LibraryContentFragment.class, LibraryContentFragment.arguments(1)));

        // The child fragment manager ties the page fragments to this fragment rather than to the
        // activity.
        return new FragmentStatePagerItemAdapter(getChildFragmentManager(), creator.create());
    }

    private void initTabLayout() {
        if (tabLayout == null) return;
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // Each tab gets its own inflated icon-and-title layout in place of the plain text
                // tab that setupWithViewPager made; the icon starts in its inactive form.
                View customTab = LayoutInflater.from(mActivity).inflate(R.layout.item_entertainment_tablayout, null);
                tab.setCustomView(customTab);
                AppCompatImageView imgIcon = customTab.findViewById(R.id.imgIcon);
                AppCompatTextView txtTitle = customTab.findViewById(R.id.txtTitle);

                imgIcon.setImageResource(getTabIcon(i));
                txtTitle.setText(getTabTitle(i));
            }
        }

        // This listener does the visual switching; the fragment's own tab callbacks, registered in
        // setupViewPager, have empty bodies.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabSelected(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabSelected(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The listener only reacts to later changes, so the starting tab is marked active by hand;
        // e.g. mCurrentIndex 1 gives tab 1 the active icon and a white title.
        setTabSelected(tabLayout.getTabAt(mCurrentIndex), true);
    }

    private void setTabSelected(TabLayout.Tab tab, boolean isSelected) {
        // A tab without a custom view is left unchanged.
        View customTab = tab.getCustomView();
        if (customTab != null) {
            AppCompatImageView imgIcon = customTab.findViewById(R.id.imgIcon);
            AppCompatTextView txtTitle = customTab.findViewById(R.id.txtTitle);

            setTabSelected(imgIcon, txtTitle, tab.getPosition(), isSelected);
        }
    }

    /**
     * A selected tab gets the active icon and white text; an unselected one gets the plain icon
     * and the entertainment home colour.
     */
    private void setTabSelected(AppCompatImageView imgIcon, AppCompatTextView txtTitle, int position, boolean isSelected) {
        if (isSelected) {
            imgIcon.setImageResource(getTabIconActive(position));
            txtTitle.setTextColor(ContextCompat.getColor(mApplication, R.color.white));
        } else {
            imgIcon.setImageResource(getTabIcon(position));
            txtTitle.setTextColor(ContextCompat.getColor(mApplication, R.color.v5_color_entertainment_home));
        }
    }

    /**
     * Any position outside 1 to 3, including 0, falls to the default, which is the first tab's
     * icon.
     */
    private int getTabIcon(int position) {
        switch (position) {
            case 1:
                return R.drawable.ic_entertainment_tab_short;
            case 2:
                return R.drawable.ic_entertainment_tab_music;
            case 3:
                return R.drawable.ic_entertainment_tab_video;
            default:
                return R.drawable.ic_entertainment_tab_movie;
        }
    }

    private int getTabIconActive(int position) {
        switch (position) {
            case 1:
                return R.drawable.ic_entertainment_tab_short_active;
            case 2:
                return R.drawable.ic_entertainment_tab_music_active;
            case 3:
                return R.drawable.ic_entertainment_tab_video_active;
            default:
                return R.drawable.ic_entertainment_tab_movie_active;
        }
    }

    /**
     * The titles repeat the strings given to createAdapterPage, so each custom tab reads the same
     * as its page title.
     */
    private String getTabTitle(int position) {
        switch (position) {
            case 1:
                return mActivity.getString(R.string.tab_myid_short);
            case 2:
                return mActivity.getString(R.string.tab_music);
            case 3:
                return mActivity.getString(R.string.tab_video);
            default:
                return mActivity.getString(R.string.tab_movie);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @OnClick(R.id.imgBack)
    public void onBackClick() {
        // Back closes the whole host activity rather than popping only this fragment.
        mActivity.finish();
    }

    @Override
    public void onDestroyView() {
        // unbind clears viewPager and tabLayout and detaches the back click listener; the null
        // check covers a view that was never created.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
