/*
 * Builds the movie home screen: it inflates the layout, hides the toolbar actions and the loading
 * and empty views, and puts two pages in a ViewPager whose tabs take the pager's titles.
 * PAGE_INDEXES maps a pager position to a page index. That index picks the page fragment and its
 * title, and is posted in a TabMovieReselectedEvent on the default EventBus when the tab already
 * shown is tapped again.
 */
package com.jalrolix.mocha.ui.tabMovie.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.mocha.ui.tabMovie.home.nation.NationMovieFragment;
import com.jalrolix.mocha.ui.tabMovie.home.update.UpdateMovieFragment;
import com.jalrolix.mocha.ui.tabvideo.BaseFragment;
import com.mytel.myid.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Movie home: the latest updates and the movies by country, in tabs. Selecting the tab that is
 * already shown tells its page (by the page's index) to go back to the top.
 */
public class HomeMovieFragment extends BaseFragment {
    private static final String TAG = "HomeMovieFragment";
    /**
     * Index of each page in TabMovieReselectedEvent.
     */
    public static final int INDEX_UPDATE = 0;
    /**
     * Index values are not pager positions: the nation page sits at position 1 but posts index 2,
     * so subscribers must compare against these constants.
     */
    public static final int INDEX_NATION = 2;
    /**
     * Array order is pager position order.
     */
    private static final int[] PAGE_INDEXES = {INDEX_UPDATE, INDEX_NATION};

    public static HomeMovieFragment newInstance() {
        return new HomeMovieFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_movie_home, container, false);
        ViewPager viewPager = view.findViewById(R.id.view_pager);
        TabLayout tabLayout = view.findViewById(R.id.tab);
        // The back icon hands off to the host activity's back handling.
        view.findViewById(R.id.ivBack).setOnClickListener(v -> activity.onBackPressed());
        view.findViewById(R.id.iv_more).setVisibility(View.GONE);
        view.findViewById(R.id.iv_search).setVisibility(View.GONE);
        view.findViewById(R.id.progress_loading).setVisibility(View.GONE);
        view.findViewById(R.id.frame_empty).setVisibility(View.GONE);
        // With this behavior only the page on screen is resumed and the other stops at started, so
        // page work tied to onResume runs only while that page is shown.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Any index other than INDEX_UPDATE yields the nation page, and each call returns
                // a new fragment.
                return PAGE_INDEXES[position] == INDEX_UPDATE ? new UpdateMovieFragment() : new NationMovieFragment();
            }

            @Override
            public int getCount() {
                return PAGE_INDEXES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(PAGE_INDEXES[position] == INDEX_UPDATE ? R.string.tab_updates : R.string.tab_movie);
            }
        });
        // setupWithViewPager builds the tabs from getCount and getPageTitle and keeps tab and page
        // selection in step.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselect fires only for the tab already shown; tapping position 1 again, for
                // example, posts index 2.
                EventBus.getDefault().post(new TabMovieReselectedEvent(PAGE_INDEXES[tab.getPosition()]));
            }
        });
        return view;
    }

    /**
     * The page with this index was selected again while shown.
     */
    public static class TabMovieReselectedEvent {
        /**
         * A page index from HomeMovieFragment's constants, not a pager position.
         */
        public final int index;

        public TabMovieReselectedEvent(int index) {
            this.index = index;
        }

        @Override
        public String toString() {
            return "TabMovieReselectedEvent{index=" + index + '}';
        }
    }
}
