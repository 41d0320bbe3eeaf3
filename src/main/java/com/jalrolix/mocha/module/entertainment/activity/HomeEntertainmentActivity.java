package com.jalrolix.mocha.module.entertainment.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.module.entertainment.fragment.HomeEntertainmentFragment;
import com.jalrolix.mocha.util.Log;
import com.mytel.myid.R;

/**
 * Entertainment home: movies, short videos, music and videos as tabs of one pager with a bottom
 * bar (tab 0 goes back to the app's home). Opened on a given tab, or on the short video tab
 * starting from one video.
 */
public class HomeEntertainmentActivity extends BaseSlidingFragmentActivity {
    private static final String TAG = HomeEntertainmentActivity.class.getSimpleName();
    private static final String KEY_TAB_POSITION = "tab_position";
    private static final String KEY_SHORT_VIDEO = "short_video";
    private static final String KEY_CHILD_TAB_ID = "child_tab_id";
    /** Position of the short video tab in the pager. */
    private static final int TAB_SHORT_VIDEO = 2;

    private int mCurrentTabPosition;
    private Video mCurrentShortVideo;
    private ViewPager mViewPager;
    private BottomNavigationBar mBottomNavigationBar;

    /**
     * Opens the entertainment home on a tab: 1 movies, 2 short videos, 3 music, 4 videos.
     */
    public static void getCallingIntent(Activity activity, int tabPosition) {
        getCallingIntent(activity, tabPosition, null);
    }

    /**
     * Opens a tab with one of its categories chosen (the video tab's category id).
     */
    public static void getCallingIntent(Activity activity, int tabPosition, String childTabId) {
        if (activity == null) return;
        Intent intent = new Intent(activity, HomeEntertainmentActivity.class);
        intent.putExtra(KEY_TAB_POSITION, tabPosition);
        if (childTabId != null) intent.putExtra(KEY_CHILD_TAB_ID, childTabId);
        activity.startActivity(intent);
    }

    /**
     * Opens the short video tab playing this video first.
     */
    public static void getCallingIntent(Activity activity, Video video) {
        if (activity == null) return;
        Intent intent = new Intent(activity, HomeEntertainmentActivity.class);
        intent.putExtra(KEY_TAB_POSITION, TAB_SHORT_VIDEO);
        intent.putExtra(KEY_SHORT_VIDEO, video);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        Intent intent = getIntent();
        mCurrentTabPosition = intent.getIntExtra(KEY_TAB_POSITION, TAB_SHORT_VIDEO);
        mCurrentShortVideo = (Video) intent.getSerializableExtra(KEY_SHORT_VIDEO);
        if (savedInstanceState != null) {
            mCurrentTabPosition = savedInstanceState.getInt(KEY_TAB_POSITION, mCurrentTabPosition);
        }
        setTransparentStatusBar();
        if (savedInstanceState == null) {
            executeFragmentTransaction(HomeEntertainmentFragment.newInstance(intent.getStringExtra(KEY_CHILD_TAB_ID)),
                    R.id.fragment_container, false, false);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_TAB_POSITION, mCurrentTabPosition);
    }

    /**
     * Keeps the pager and bottom bar that the home fragment built.
     */
    public void initHomePagerAndActionBarView(ViewPager viewPager, BottomNavigationBar bottomNavigationBar) {
        mViewPager = viewPager;
        mBottomNavigationBar = bottomNavigationBar;
    }

    public int getCurrentTabPosition() {
        return mCurrentTabPosition;
    }

    public Video getCurrentShortVideo() {
        return mCurrentShortVideo;
    }

    public void setTabSelected(int position) {
        mCurrentTabPosition = position;
        if (mBottomNavigationBar != null && mBottomNavigationBar.getCurrentSelectedPosition() != position) {
            mBottomNavigationBar.selectTab(position, false);
        }
    }

    /**
     * A tap on the tab already shown brings its page back into view.
     */
    public void onTabReselectedListener(int position) {
        Log.d(TAG, "onTabReselectedListener: " + position);
        if (mViewPager != null && mViewPager.getCurrentItem() != position) {
            mViewPager.setCurrentItem(position, false);
        }
        mCurrentTabPosition = position;
    }
}
