/*
 * Shows a two-tab pager inside a ListGamesActivity: the first tab lists games and the second shows
 * the other-apps page. Attaching caches the host activity, the application and the resources.
 * Creating the view inflates the pager layout, finds the pager and the tab strip, then installs an
 * adapter whose page titles come from the cached resources and are bound to the tabs.
 */
package com.jalrolix.mocha.fragment.game;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.ListGamesActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.fragment.setting.MoreAppsFragment2;
import com.jalrolix.mocha.util.Log;

public class GameAppFragment extends Fragment {
    private static final String TAG = GameAppFragment.class.getSimpleName();

    /**
     * Set in onAttach, where the cast means any other host activity makes attaching throw
     * ClassCastException.
     */
    private ListGamesActivity mParentActivity;
    /**
     * The adapter reads tab titles from this, so it must be set before setupWithViewPager asks for
     * them.
     */
    private Resources mRes;
    private ApplicationController mApplication;
    private ViewPager mViewPager;
    private TabLayout tabLayout;
    GameAppPagerAdapter mPagerAdapter;

    public static GameAppFragment newInstance() {
        GameAppFragment fragment = new GameAppFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mParentActivity = (ListGamesActivity) activity;
        mApplication = (ApplicationController) mParentActivity.getApplicationContext();
        mRes = mParentActivity.getResources();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView");
        View rootView = inflater.inflate(R.layout.fragment_viewpager, container, false);
        initActionBar(inflater);
        initComponents(rootView);
        // Must follow initComponents, because it uses the pager and tab fields that step assigns.
        setAdapter();
        return rootView;
    }

    private void initActionBar(LayoutInflater inflater) {
    }

    private void initComponents(View rootView) {
        mViewPager = rootView.findViewById(R.id.mViewPager);
        tabLayout = rootView.findViewById(R.id.tabs);
    }

    private void setAdapter() {
        // Pages are built by this fragment's child fragment manager, so they are managed
        // together with this fragment.
        mPagerAdapter = new GameAppPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        // Builds one tab per adapter page, each labelled by getPageTitle.
        tabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * A state adapter may destroy pages that are far off screen and rebuild them later through
     * getItem, so each call creates a new fragment.
     */
    private class GameAppPagerAdapter extends FragmentStatePagerAdapter {

        public GameAppPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // With a count of 2, position 0 is the game list and position 1 the apps page; any
            // other index would also fall to the else branch.
            if (position == 0) {
                return new ListGameFragment();
            } else {
                return MoreAppsFragment2.newInstance(1);
            }
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles follow the same index mapping as getItem, so each tab names its page.
            if (position == 0) {
                return mRes.getString(R.string.game);
            } else {
                return mRes.getString(R.string.app);
            }
        }
    }
}
