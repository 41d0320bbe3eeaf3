/*
 * Hosts the entertainment screen as a view pager of five tabs driven by a bottom navigation bar,
 * with badges that show at most once per day per tab. The pager and bar are built only once the
 * config business is ready, either right away in onCreateView or later through onConfigDataReady.
 * Bar index and pager index stay equal, so taps, swipes and the parent activity's selected tab
 * refer to the same page. Listeners registered in onCreateView are removed in onDestroyView, and a
 * static reference exposes the instance only while it is resumed or visible.
 */
package com.jalrolix.mocha.module.entertainment.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.ashokvarma.bottomnavigation.TextBadgeItem;
import com.mytel.myid.R;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentStatePagerItemAdapter;
import com.jalrolix.mocha.activity.HomeActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ContentConfigBusiness;
import com.jalrolix.mocha.business.FeedBusiness;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.helper.BackStackHelper;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.home.TabHomeHelper;
import com.jalrolix.mocha.listeners.ChangeUnreadMessageListener;
import com.jalrolix.mocha.listeners.InitConfigDataListener;
import com.jalrolix.mocha.listeners.InitDataListener;
import com.jalrolix.mocha.listeners.LoginStateListener;
import com.jalrolix.mocha.model.tab_video.Video;
import com.jalrolix.mocha.module.entertainment.activity.HomeEntertainmentActivity;
import com.jalrolix.mocha.module.keeng.fragment.home.MusicHomeFragment;
import com.jalrolix.mocha.module.movie.TabMovieFragmentV2;
import com.jalrolix.mocha.module.short_video.ShortVideoPlayerFragment;
import com.jalrolix.mocha.ui.ReengViewPager;
import com.jalrolix.mocha.ui.tabvideo.tab.TabVideoFragmentV2;
import com.jalrolix.mocha.util.InsiderUtils;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.util.LogDebugHelper;
import com.welromex.adslib.AdsHelper;

public class HomeEntertainmentFragment extends Fragment implements BottomNavigationBar.OnTabSelectedListener,
        ChangeUnreadMessageListener, ContentConfigBusiness.OnConfigChangeListener, InitDataListener, LoginStateListener, InitConfigDataListener {
    private static final String TAG = "HomeEntertainmentFragment";

    /**
     * Set in onResume and in setUserVisibleHint(true), and cleared in onPause and
     * setUserVisibleHint(false), so self() returns null whenever this fragment is paused or
     * hidden.
     */
    private static HomeEntertainmentFragment mSelf;
    private ApplicationController mApplication;
    private FragmentStatePagerItemAdapter mHomePagerAdapter;
    /**
     * Index of the page the pager last settled on; seeded from the parent activity in setAdapter
     * and updated in onPageScrolled.
     */
    private int currentPos = 0;
    private HomeEntertainmentActivity mParentActivity;
    private ReengViewPager mViewPager;
    private BottomNavigationBar bottomNavigationBar;
    /**
     * All seven badges are rebuilt, hidden, in initItemHomeAdapter, and stay null until then,
     * which is why each show or hide helper checks for null first.
     */
    private TextBadgeItem mBadgeHome, mBadgeOnmedia, mBadgeVideo, mBadgeMovie, mBadgeChat, mBadgeMusic, mBadgeNews;
    private FeedBusiness mFeedBusiness;
    /**
     * True after a bar tap moves the pager, reset to false once a scroll comes to rest.
     */
    private boolean isTabSelect = false;
    private int unreadMsg = 0;
    private Resources mRes;
    private boolean isSelectMode = false;
    private AdsHelper adsHelper;
    private FrameLayout layout_ads;
    private BitmapDrawable bitmapDrawable;
    private View viewLineAds;
    private Video currentShortVideo;

    /**
     * Puts an empty Bundle so getArguments() is never null when initItemHomeAdapter reads it.
     */
    public static HomeEntertainmentFragment newInstance() {
        HomeEntertainmentFragment fragment = new HomeEntertainmentFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The category id is stored under "child_tab_id" and handed to the video tab as "id_category"
     * when the adapter is built; a null id leaves the bundle empty.
     */
    public static HomeEntertainmentFragment newInstance(String idCategory) {
        HomeEntertainmentFragment fragment = new HomeEntertainmentFragment();
        Bundle args = new Bundle();
        if (idCategory != null) args.putString("child_tab_id", idCategory);
        fragment.setArguments(args);
        return fragment;
    }

    public static HomeEntertainmentFragment self() {
        return mSelf;
    }

    /**
     * The cast requires the host to be a HomeEntertainmentActivity; any other activity throws
     * ClassCastException here. Fields are filled before super.onAttach so they are set before any
     * later lifecycle call.
     */
    @Override
    public void onAttach(Activity activity) {
        mParentActivity = (HomeEntertainmentActivity) activity;
        mApplication = (ApplicationController) activity.getApplicationContext();
        mFeedBusiness = mApplication.getFeedBusiness();
        mRes = mApplication.getResources();
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * When config is not ready, a loading dialog is shown and this fragment waits as an
     * init-config listener; onConfigDataReady later builds the adapter. The data, unread-message
     * and config-change listeners are registered either way and are removed in onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_entertainment_main, container, false);
        mViewPager = (ReengViewPager) view.findViewById(R.id.home_fragment_view_pager);
        layout_ads = view.findViewById(R.id.layout_ads);
        bottomNavigationBar = (BottomNavigationBar) view.findViewById(R.id.home_fragment_bottom_navigation_bar);
        viewLineAds = view.findViewById(R.id.viewLineAds);
        mViewPager.setSwipe(false);
        mParentActivity.initHomePagerAndActionBarView(mViewPager, bottomNavigationBar);
        if (mApplication.getConfigBusiness().isReady()){
            setAdapter();
        } else {
            mParentActivity.showLoadingDialog("", R.string.loadding_data);
            ListenerHelper.getInstance().addInitConfigDataListener(this);
            LogDebugHelper.getInstance(mApplication).logDebugContent("Draw item home pager init config bussiness not ready");
        }
        ListenerHelper.getInstance().addInitDataListener(this);
        mApplication.setChangeUnreadMessageListener(this);
        ListenerHelper.getInstance().addConfigChangeListener(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        mSelf = this;
    }

    @Override
    public void onPause() {
        super.onPause();
        mSelf = null;
    }

    /**
     * Unregisters every listener added in onCreateView so none of them calls back into a view that
     * no longer exists. The cached bitmap is recycled and the field nulled, so a second call skips
     * this step.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ListenerHelper.getInstance().removeInitDataListener(this);
        ListenerHelper.getInstance().removeInitConfigDataListener(this);
        ListenerHelper.getInstance().removeConfigChangeListener(this);
        mApplication.setChangeUnreadMessageListener(null);
        if (bitmapDrawable != null && bitmapDrawable.getBitmap() != null) {
            bitmapDrawable.getBitmap().recycle();
            bitmapDrawable = null;
        }
    }

    /**
     * mSelf is updated before super and before the pager check, so self() follows visibility even
     * before the view is made; the activity is told the current page only once the pager exists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Log.d(TAG, "setUserVisibleHint: " + isVisibleToUser);
        if (isVisibleToUser) {
            mSelf = this;
        } else {
            mSelf = null;
        }
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mViewPager != null) {
            mParentActivity.setTabSelected(mViewPager.getCurrentItem());
        }
    }

    /**
     * Called once app data is loaded; refreshes the unread count and re-checks the daily badges of
     * the hot, video, movie and music tabs.
     */
    @Override
    public void onDataReady() {
        unreadMsg = mApplication.getMessageBusiness().getNumberOfUnreadMessage();
        Log.i(TAG, "onDataReady unreadMsg: " + unreadMsg);
        checkAndShowAlertTabHot();
        checkAndShowAlertTabVideo();
        checkAndShowAlertTabMovie();
        checkAndShowAlertTabMusic();
    }

    @Override
    public void onChangeUnreadMessage(int unreadMessage) {
        unreadMsg = unreadMessage;
        Log.i(TAG, "onChangeUnreadMessage unreadMsg: " + unreadMsg);
    }

    /**
     * Needs the config business to be ready and the view made. The start position comes from the
     * parent activity, is applied to both pager and bar, and is reported back, so all three agree
     * before any page listener is attached. An offscreen limit of 3 keeps up to three pages on
     * each side of the current one alive, which covers most of the five tabs. The DisplayMetrics
     * read here are not used later in this method.
     */
    private void setAdapter() {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        currentPos = mParentActivity.getCurrentTabPosition();
        currentShortVideo = mParentActivity.getCurrentShortVideo();
        initItemHomeAdapter();
        bottomNavigationBar.setTabSelectedListener(this);
        mViewPager.setAdapter(mHomePagerAdapter);
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setCurrentItem(currentPos);
        bottomNavigationBar.selectTab(currentPos);
        mParentActivity.setTabSelected(mViewPager.getCurrentItem());

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            float sum;

            // An offset of exactly 0 means the pager is resting on a page, so that page becomes
            // currentPos and any pending tap flag is cleared.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (Float.compare(positionOffset, 0f) == 0) {
                    isTabSelect = false;
                    currentPos = position;
                }
                sum = position + positionOffset;
            }

            @Override
            public void onPageSelected(int position) {
                bottomNavigationBar.selectTab(position);
                mParentActivity.setTabSelected(position);
                if (position == 0) {
                    onTabHotSelected();
                    mParentActivity.setTransparentStatusBar();
                    gotoHome();
                } else if (position == 4) {
                    onTabVideoSelected();
                    mParentActivity.setTransparentStatusBar();
                } else if (position == 1) {
                    onTabMovieSelected();
                    mParentActivity.setTransparentStatusBar();
                } else if (position == 3) {
                    onTabMusicSelected();
                    mParentActivity.setTransparentStatusBar();
                } else {
                    mParentActivity.setTransparentStatusBar();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.i("Animation: state", "" + state);
            }
        });
    }


    /**
     * Only acts when the video badge is showing: the current time is stored so
     * checkAndShowAlertTabVideo keeps the badge hidden for the rest of that day, then the badge is
     * hidden on the UI thread.
     */
    private void onTabVideoSelected() {
        if (mBadgeVideo != null && !mBadgeVideo.isHidden()) {
            Log.i(TAG, "save time: " + System.currentTimeMillis());
            mApplication.getPref().edit().putLong("PREF_LAST_SHOW_ALERT_TAB_VIDEO", System.currentTimeMillis()).apply();
            mParentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mBadgeVideo.hide(false);
                }
            });
        }
    }

    /**
     * Same pattern as the video tab, keyed on the movie preference and badge.
     */
    private void onTabMovieSelected() {
        if (mBadgeMovie != null && !mBadgeMovie.isHidden()) {
            Log.i(TAG, "save time: " + System.currentTimeMillis());
            mApplication.getPref().edit().putLong("PREF_LAST_SHOW_ALERT_TAB_MOVIE", System.currentTimeMillis()).apply();
            mParentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mBadgeMovie.hide(false);
                }
            });
        }
    }

    /**
     * Same pattern as the video tab, keyed on the music preference and badge.
     */
    private void onTabMusicSelected() {
        if (mBadgeMusic != null && !mBadgeMusic.isHidden()) {
            Log.i(TAG, "save time: " + System.currentTimeMillis());
            mApplication.getPref().edit().putLong("PREF_LAST_SHOW_ALERT_TAB_MUSIC", System.currentTimeMillis()).apply();
            mParentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mBadgeMusic.hide(false);
                }
            });
        }
    }

    /**
     * Tab 0 never switches the pager; it goes through gotoHome, which finishes this activity.
     * Other taps move the pager and set isTabSelect, and the page title of the chosen tab is
     * compared with two tab strings to log an analytics event.
     */
    @Override
    public void onTabSelected(int pos) {
        if (pos == 0) {
            gotoHome();
        } else {
            mViewPager.setCurrentItem(pos);
            isTabSelect = true;
            if (mViewPager.getAdapter() != null) {
                String lastTab = mViewPager.getAdapter().getPageTitle(pos).toString();
                if (lastTab.equals(mApplication.getString(R.string.tab_myid_stranger)))
                    InsiderUtils.logEvent(mApplication, "dating_tab_click", null);
                else if (mApplication.getString(R.string.tab_myid_selfcare).equals(lastTab))
                    InsiderUtils.logEvent(mApplication, "selfcare_start", null);

            }
        }

    }


    @Override
    public void onTabUnselected(int pos) {
        Log.d(TAG, "onTabUnselected: " + pos);
    }

    /**
     * Reselection is handed straight to the parent activity, which decides what a second tap on
     * the same tab does.
     */
    @Override
    public void onTabReselected(int pos) {
        Log.d(TAG, "onTabReselected: " + pos);
        mParentActivity.onTabReselectedListener(pos);
    }

    /**
     * Records the time in the hot-tab preference and hides mBadgeOnmedia; runs when page 0 is
     * selected, just before gotoHome.
     */
    private void onTabHotSelected() {
        if (mBadgeOnmedia != null && !mBadgeOnmedia.isHidden()) {
            Log.i(TAG, "save time: " + System.currentTimeMillis());
            mApplication.getPref().edit().putLong("PREF_LAST_SHOW_ALERT_TAB_HOT", System.currentTimeMillis()).apply();
            mParentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mBadgeOnmedia.hide(false);
                }
            });
        }
    }

    /**
     * The preference defaults to 0 when no time has been stored, and that value is passed to
     * TimeHelper.checkTimeInDay. When the check is true the badge stays hidden, otherwise it is
     * shown; the work runs on the UI thread because this can be reached from data callbacks.
     */
    private void checkAndShowAlertTabHot() {
        if (mBadgeOnmedia != null) {
            mParentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    long timeLastShowAlert = mApplication.getPref().getLong("PREF_LAST_SHOW_ALERT_TAB_HOT", 0);
                    if (TimeHelper.checkTimeInDay(timeLastShowAlert)) {
                        mBadgeOnmedia.hide(false);
                    } else {
                        mBadgeOnmedia.show(false);
                    }
                }
            });
        }
    }

    /**
     * Same daily check as the hot tab, using the video preference and badge.
     */
    private void checkAndShowAlertTabVideo() {
        if (mBadgeVideo != null) {
            mParentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    long timeLastShowAlert = mApplication.getPref().getLong("PREF_LAST_SHOW_ALERT_TAB_VIDEO", 0);
                    if (TimeHelper.checkTimeInDay(timeLastShowAlert)) {
                        mBadgeVideo.hide(false);
                    } else {
                        mBadgeVideo.show(false);
                    }
                }
            });
        }
    }

    /**
     * Same daily check as the hot tab, using the music preference and badge.
     */
    private void checkAndShowAlertTabMusic() {
        if (mBadgeMusic != null) {
            mParentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    long timeLastShowAlert = mApplication.getPref().getLong("PREF_LAST_SHOW_ALERT_TAB_MUSIC", 0);
                    if (TimeHelper.checkTimeInDay(timeLastShowAlert)) {
                        mBadgeMusic.hide(false);
                    } else {
                        mBadgeMusic.show(false);
                    }
                }
            });
        }
    }

    /**
     * Same daily check as the hot tab, using the movie preference and badge.
     */
    private void checkAndShowAlertTabMovie() {
        if (mBadgeMovie != null) {
            mParentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    long timeLastShowAlert = mApplication.getPref().getLong("PREF_LAST_SHOW_ALERT_TAB_MOVIE", 0);
                    if (TimeHelper.checkTimeInDay(timeLastShowAlert)) {
                        mBadgeMovie.hide(false);
                    } else {
                        mBadgeMovie.show(false);
                    }
                }
            });
        }
    }
    /**
     * Builds pager items and bar items in the same order (0 home, 1 movie, 2 short video, 3 music,
     * 4 video), so bar index n and pager page n are always the same tab; onPageSelected relies on
     * these numbers. clearAll runs first so a rebuild does not add items twice, and initialise
     * runs last, after every item has been added.
     */
    private void initItemHomeAdapter() {
        bottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);
        bottomNavigationBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);
        bottomNavigationBar.clearAll();
        // Each badge starts hidden and is shown only by a later daily check;
        // setHideOnSelect(false) keeps selection from hiding it, which leaves that to the
        // onTab...Selected helpers.
        mBadgeHome = new TextBadgeItem().setBorderWidth(1).
                setBackgroundColorResource(R.color.red).setText("N").setHideOnSelect(false);
        mBadgeHome.hide(false);
        mBadgeChat = new TextBadgeItem().setBorderWidth(1).
                setBackgroundColorResource(R.color.red).setText(String.valueOf(0)).setHideOnSelect(false);
        mBadgeChat.hide(false);
        mBadgeOnmedia = new TextBadgeItem().setBorderWidth(1).
                setBackgroundColorResource(R.color.red).setText("N").setHideOnSelect(false);
        mBadgeOnmedia.hide(false);
        mBadgeVideo = new TextBadgeItem().setBorderWidth(1).
                setBackgroundColorResource(R.color.red).setText("N").setHideOnSelect(false);
        mBadgeVideo.hide(false);
        mBadgeMovie = new TextBadgeItem().setBorderWidth(1).
                setBackgroundColorResource(R.color.red).setText("N").setHideOnSelect(false);
        mBadgeMovie.hide(false);
        mBadgeMusic = new TextBadgeItem().setBorderWidth(1).
                setBackgroundColorResource(R.color.red).setText("N").setHideOnSelect(false);
        mBadgeMusic.hide(false);
        mBadgeNews = new TextBadgeItem().setBorderWidth(1).
                setBackgroundColorResource(R.color.red).setText("N").setHideOnSelect(false);
        mBadgeNews.hide(false);


        // The creator collects page titles and fragment classes that the pager adapter will build
        // lazily.
        FragmentPagerItems.Creator mCreator = new FragmentPagerItems.Creator(mParentActivity);
        TabHomeHelper.getInstant(mApplication).getListActiveItem();

        //Entertainment Tab
        mCreator.add(FragmentPagerItem.of(mRes.getString(R.string.tab_myid_home), EntertainmentEmptyFragment.class));
        // The home page itself holds an empty fragment, since selecting it leaves the screen
        // through gotoHome.
        bottomNavigationBar.addItem(new BottomNavigationItem(R.drawable.ic_entertainment_tab_home, R.string.tab_myid_home)
                .setInactiveIconResource(R.drawable.ic_entertainment_tab_home)
                .setActiveColorResource(R.color.v5_color_entertainment_home)
                .setBadgeItem(mBadgeHome));

        //Movie Tab
        mCreator.add(FragmentPagerItem.of(mRes.getString(R.string.tab_movie), TabMovieFragmentV2.class));
        // The inactive icon comes from the app module's R class, not the com.mytel.myid one used
        // for the other icons.
        bottomNavigationBar.addItem(new BottomNavigationItem(R.drawable.ic_entertainment_tab_movie_active,
                mRes.getString(R.string.tab_movie))
                .setInactiveIconResource(com.jalrolix.mocha.app.R.drawable.ic_entertainment_tab_movie)
                .setActiveColorResource(R.color.white)
                .setBadgeItem(mBadgeMovie));

        //Short Video Tab
        String shortVideoId = currentShortVideo != null ? currentShortVideo.getChannel().getId() : "";
        // When no short video is current, the fragment gets a null video and an empty channel id.
        mCreator.add(FragmentPagerItem.of(mRes.getString(R.string.tab_myid_short), ShortVideoPlayerFragment.class, ShortVideoPlayerFragment.Companion.arguments(currentShortVideo, shortVideoId)));
        // This item reuses mBadgeHome rather than a badge of its own.
        bottomNavigationBar.addItem(new BottomNavigationItem(R.drawable.ic_entertainment_tab_short_active,
                mRes.getString(R.string.tab_myid_short))
                .setInactiveIconResource(R.drawable.ic_entertainment_tab_short)
                .setActiveColorResource(R.color.white)
                .setBadgeItem(mBadgeHome));

        //Music Tab
        mCreator.add(FragmentPagerItem.of(mRes.getString(R.string.tab_music), MusicHomeFragment.class));
        bottomNavigationBar.addItem(new BottomNavigationItem(R.drawable.ic_entertainment_tab_music_active,
                mRes.getString(R.string.tab_music))
                .setInactiveIconResource(R.drawable.ic_entertainment_tab_music)
                .setActiveColorResource(R.color.white)
                .setBadgeItem(mBadgeMusic));

        //Video Tab
        Bundle bundle = new Bundle();
        // Reads arguments without a null check, relying on newInstance having always set a Bundle.
        if (getArguments().getString("child_tab_id", null) != null)
            bundle.putString("id_category", getArguments().getString("child_tab_id", null));
        mCreator.add(FragmentPagerItem.of(mRes.getString(R.string.tab_video), TabVideoFragmentV2.class, bundle));
        bottomNavigationBar.addItem(new BottomNavigationItem(R.drawable.ic_entertainment_tab_video_active,
                mRes.getString(R.string.tab_video))
                .setInactiveIconResource(R.drawable.ic_entertainment_tab_video)
                .setActiveColorResource(R.color.white)
                .setBadgeItem(mBadgeVideo));

        //set pager adapter
        mHomePagerAdapter = new FragmentStatePagerItemAdapter(getChildFragmentManager(), mCreator.create());
        // When data is already loaded, badges are checked here, because the onDataReady callback
        // may have fired earlier, while the badges were still null.
        if (mApplication.isDataReady()) {
            unreadMsg = mApplication.getMessageBusiness().getNumberOfUnreadMessage();
            Log.i(TAG, "initItemHomeAdapter unreadMsg: " + unreadMsg);
            checkAndShowAlertTabHot();
            checkAndShowAlertTabVideo();
            checkAndShowAlertTabMovie();
            checkAndShowAlertTabMusic();
        }
        bottomNavigationBar.initialise();
    }

    /**
     * Any tab config change restarts the host activity with its own intent, so the tab set is
     * built again from scratch.
     */
    @Override
    public void onConfigTabChange() {
        Log.i(TAG, "onConfigTabChange");
        Intent intent = mParentActivity.getIntent();
        mParentActivity.finish();
        startActivity(intent);
    }



    public BottomNavigationBar getBottomNavigationBar() {
        return bottomNavigationBar;
    }

    public boolean isSelectMode() {
        return isSelectMode;
    }

    public void setSelectMode(boolean selectMode) {
        isSelectMode = selectMode;
    }

    @Override
    public void onLoginSuccess(ReengAccount currentAccount) {

    }

    @Override
    public void onLoginError(String message) {

    }

    /**
     * May arrive off the main thread, so dialog dismissal and adapter setup are posted to the UI
     * thread; skipped when no activity is attached.
     */
    @Override
    public void onConfigDataReady() {
        if (mParentActivity != null) {
            mParentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mParentActivity.hideLoadingDialog();
                    setAdapter();
                }
            });
        }
    }

    @Override
    public void onConfigBackgroundHeaderHomeChange() {

    }

    @Override
    public void onConfigStickyBannerChanged() {

    }

    /**
     * Returns null until setAdapter has created the adapter, for example while config is still
     * loading.
     */
    public Fragment getFragmentByPosition(int position) {
        if (mHomePagerAdapter != null)
            return mHomePagerAdapter.getPage(position);
        else
            return null;
    }

    /**
     * When BackStackHelper reports false for this activity's class name, HomeActivity is started
     * with a fade and the whole task affinity is finished; otherwise only this activity is
     * finished, returning to whatever lies beneath it.
     */
    private void gotoHome() {
        if (!BackStackHelper.getInstance().checkNumberActivities(mApplication, HomeEntertainmentActivity.class.getName())) {
            startActivity(new Intent(mParentActivity, HomeActivity.class));
            mParentActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            mParentActivity.finishAffinity();
        }else{
            mParentActivity.finish();
        }

    }
}
