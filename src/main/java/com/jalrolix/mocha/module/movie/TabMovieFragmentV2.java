/*
 * Shows the movie tab as a pager of category sub-tabs loaded through MovieApi, with a cached list
 * from SharedPrefs shown first when one exists. Shortly after the activity is created,
 * initWithCacheData feeds any cached list into apiCallback and then calls loadData for fresh tabs.
 * apiCallback refills the shared data list and calls setupViewPager, which turns each named entry
 * into a CategoryDetailFragment or MoviePagerFragment page. The isLoading flag lets only one
 * request run at a time, and reconnects, login success and home-tab reselection can start another
 * load. The action bar adds back, search and a bottom-sheet menu leading to library, download and
 * history screens.
 */
package com.jalrolix.mocha.module.movie;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.mytel.myid.R;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentStatePagerItemAdapter;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.adapter.dialog.BottomSheetMenuAdapter;
import com.jalrolix.mocha.common.MovieApi;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.common.utils.SharedPrefs;
import com.jalrolix.mocha.common.utils.listener.ListenerUtils;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.listeners.LoginStateListener;
import com.jalrolix.mocha.listeners.OnSingleClickListener;
import com.jalrolix.mocha.model.tabMovie.SubtabInfo;
import com.jalrolix.mocha.module.ModuleActivity;
import com.jalrolix.mocha.module.entertainment.activity.HomeEntertainmentActivity;
import com.jalrolix.mocha.module.entertainment.activity.LibraryEntertainmentActivity;
import com.jalrolix.mocha.module.movie.event.TabMovieReselectedEvent;
import com.jalrolix.mocha.module.movie.fragment.CategoryDetailFragment;
import com.jalrolix.mocha.module.movie.fragment.MoviePagerFragment;
import com.jalrolix.mocha.ui.LoadingView;
import com.jalrolix.mocha.ui.dialog.BottomSheetDialog;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;
import com.jalrolix.mocha.ui.tabvideo.listener.OnInternetChangedListener;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * Receives callbacks from its own ViewPager and TabLayout, connectivity callbacks via
 * ListenerUtils and login callbacks via ListenerHelper; the ListenerUtils and ListenerHelper
 * registrations made in onActivityCreated are undone in onDestroyView.
 */
public class TabMovieFragmentV2 extends BaseHomeFragment implements ViewPager.OnPageChangeListener,
        TabLayout.OnTabSelectedListener, OnInternetChangedListener, LoginStateListener {
    @BindView(R.id.layout_action_bar)
    View viewActionBar;
    @BindView(R.id.iv_back)
    View btnBack;
    @BindView(R.id.iv_search)
    View btnSearch;
    @BindView(R.id.iv_more)
    View btnMore;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.loading_view_tab)
    LoadingView loadingView;
    @BindView(R.id.tv_tab_name)
    TextView tvTabName;
    /**
     * Current sub-tab list, shared by the callback, the pager builder and page selection; null
     * until the first result arrives, then cleared and refilled in place on each success.
     */
    private ArrayList<SubtabInfo> data;
    private ArrayList<ItemContextMenu> dialogMoreItems;
    private BottomSheetDialog dialogMore;
    private ListenerUtils mListenerUtils;
    /**
     * Handles both cached and network results: initWithCacheData calls onSuccess directly, without
     * a request in flight, so nothing here may depend on a request having been sent.
     */
    private ApiCallbackV2<ArrayList<SubtabInfo>> apiCallback = new ApiCallbackV2<ArrayList<SubtabInfo>>() {
        @Override
        public void onSuccess(String lastId, ArrayList<SubtabInfo> results) throws JSONException {
            if (data == null) data = new ArrayList<>();
            else data.clear();

            // A null or empty result leaves data empty, which leads to the empty state below.
            if (Utilities.notEmpty(results)) data.addAll(results);

            // The pager is rebuilt on every success, empty results included, so pages from an
            // earlier load are replaced; setupViewPager may also drop entries from data before the
            // emptiness check below.
            setupViewPager(data);
            if (Utilities.isEmpty(data)) {
                if (loadingView != null) loadingView.showLoadedEmpty();
            } else {
                if (loadingView != null) loadingView.showLoadedSuccess();
            }
        }

        @Override
        public void onError(String error) {
            // If cached or earlier tabs are already showing, an error keeps them visible instead
            // of switching to the error view.
            if (Utilities.isEmpty(data)) {
                if (loadingView != null) loadingView.showLoadedError();
            } else {
                if (loadingView != null) loadingView.showLoadedSuccess();
            }
        }

        @Override
        public void onComplete() {
            // The loading flag is cleared here rather than in onSuccess or onError, so the next
            // loadData is accepted only once the request has finished.
            isDataInitiated = true;
            isLoading = false;
        }
    };
    /**
     * Starts at -1, which no page index equals, so the first onPageSelected always counts as a
     * change of page.
     */
    private int currentPosition = -1;
    private boolean isLoading;

    public static TabMovieFragmentV2 newInstance() {
        Bundle args = new Bundle();
        TabMovieFragmentV2 fragment = new TabMovieFragmentV2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_tab_movie_v2;
    }

    @Override
    public void onCreateView() {
        // Retry passes true so the loading indicator shows while the request runs.
        loadingView.setOnClickRetryListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                loadData(true);
            }
        });
        btnBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // In a ModuleActivity, back finishes the activity outright; in any other host it
                // goes through onBackPressed.
                if (activity instanceof ModuleActivity) {
                    activity.finish();
                } else if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        btnMore.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                onClickMore();
            }
        });
        btnSearch.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (activity == null) return;
                Utilities.openSearch(activity, 239);
            }
        });
    }

    @Override
    public TabLayout getTabLayout() {
        return tabLayout;
    }

    @Override
    public int getColor() {
        return ContextCompat.getColor(activity, R.color.home_tab_movie);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (activity instanceof ModuleActivity) {
            // The status-bar spacer is hidden only when hosted by ModuleActivity.
            getView().findViewById(R.id.layout_status_bar_height).setVisibility(View.GONE);
        }
        this.mListenerUtils = app.getListenerUtils();
        // Registers for onInternetChanged and for login callbacks; both registrations are removed
        // in onDestroyView.
        if (mListenerUtils != null) mListenerUtils.addListener(this);
        ListenerHelper.getInstance().addLoginAnonymousListener(this);
        // The title string depends on whether the account is Cambodian.
        tvTabName.setText(app.getReengAccountBusiness().isCambodia() ? R.string.tab_5dmax : R.string.tab_movie);
        // In HomeEntertainmentActivity the back button is hidden and the title gets a normal left
        // spacing; in any other host back is shown and that spacing is zero. Both branches set the
        // action bar's top value to 0.
        if (activity instanceof HomeEntertainmentActivity) {
            btnBack.setVisibility(View.GONE);
            Utilities.setMargins(tvTabName,
                    Utilities.dpToPixel(R.dimen.v5_spacing_normal, res),
                    tvTabName.getTop(),
                    tvTabName.getRight(),
                    tvTabName.getBottom());
            Utilities.setMargins(viewActionBar,
                    viewActionBar.getLeft(),
                    0,
                    viewActionBar.getRight(),
                    viewActionBar.getBottom());
            // Cache loading is posted to run 200 ms later on this thread's looper, after the view
            // setup above has finished.
            new Handler().postDelayed(this::initWithCacheData, 200);
        } else {
            btnBack.setVisibility(View.VISIBLE);
            Utilities.setMargins(tvTabName,
                    0,
                    tvTabName.getTop(),
                    tvTabName.getRight(),
                    tvTabName.getBottom());
            Utilities.setMargins(viewActionBar,
                    viewActionBar.getLeft(),
                    0,
                    viewActionBar.getRight(),
                    viewActionBar.getBottom());
            new Handler().postDelayed(this::initWithCacheData, 200);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // canLazyLoad comes from the base class; when it allows it, becoming visible starts a load
        // with the loading indicator, and the isLoading guard drops the call if a request is
        // already running.
        if (canLazyLoad()) loadData(true);
    }

    @Override
    public void onDestroyView() {
        // Undoes the two registrations made in onActivityCreated.
        if (mListenerUtils != null) mListenerUtils.removerListener(this);
        ListenerHelper.getInstance().removeLoginAnonymousListener(this);
        super.onDestroyView();
    }

    private void initWithCacheData() {
        try {
            // The TypeToken gives the generic list type for reading the cached list; any exception
            // is only printed, so a missing or unreadable cache simply falls through to the
            // network load.
            ArrayList<SubtabInfo> list = (ArrayList<SubtabInfo>) SharedPrefs.getInstance().get("PREF_MOVIES_SUBTAB_HOME_LIST", new TypeToken<ArrayList<SubtabInfo>>() {
            }.getType());
            if (Utilities.notEmpty(list)) {
                // Pushes the cache through the same success path as a network result, so tabs
                // appear before the request finishes; isLoading is not touched here.
                if (apiCallback != null) apiCallback.onSuccess("", list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The loading indicator shows only when nothing has been shown yet. Example: a cache with
        // 5 tabs leaves data at size 5, so the call is loadData(false) and the refresh runs
        // without the indicator.
        loadData(Utilities.isEmpty(data));
    }

    /**
     * isLoadMore only decides whether the loading view is shown; the request itself is the same in
     * both cases.
     */
    private void loadData(boolean isLoadMore) {
        // Blocks overlapping requests; onComplete resets the flag.
        if (isLoading) return;
        isLoading = true;
        if (isLoadMore) {
            if (loadingView != null) loadingView.showLoading();
        }
        MovieApi.getInstance().getListSubtab(null, apiCallback);
    }

    /**
     * setup viewpager
     *
     * @param data
     */
    private void setupViewPager(ArrayList<SubtabInfo> data) {
        if (viewPager != null) {
            viewPager.setAdapter(createAdapterPage(data));
            // An offscreen limit of 3 keeps up to three pages on each side of the current one
            // alive, and the selection goes back to the first tab on every rebuild.
            viewPager.setOffscreenPageLimit(3);
            viewPager.setCurrentItem(0);
            viewPager.addOnPageChangeListener(this);
            if (tabLayout != null) {
                tabLayout.setupWithViewPager(viewPager);
                tabLayout.addOnTabSelectedListener(this);
            }
        }
        // The count here is taken after createAdapterPage has removed unnamed entries from this
        // same list. Traced by count: 0 or 1 tab hides the app bar, 2 or 3 tabs use fixed tabs,
        // and 4 or more make the strip scrollable.
        if (data.size() < 2) {
            if (appBarLayout != null) appBarLayout.setVisibility(View.GONE);
        } else {
            if (appBarLayout != null) appBarLayout.setVisibility(View.VISIBLE);
            if (data.size() < 4) {
                if (tabLayout != null)
                    tabLayout.setTabMode(TabLayout.MODE_FIXED);
            } else {
                if (tabLayout != null)
                    tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            }
        }
        // The pager area is hidden when no tab is left, so only the loading view's empty or error
        // state remains.
        if (coordinatorLayout != null) {
            if (Utilities.isEmpty(data)) {
                coordinatorLayout.setVisibility(View.GONE);
            } else {
                coordinatorLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Changes the list it is given: null or unnamed entries are removed in place, so the caller's
     * list, here the data field, shrinks as well.
     */
    private PagerAdapter createAdapterPage(ArrayList<SubtabInfo> data) {
        final FragmentPagerItems.Creator creator = new FragmentPagerItems.Creator(activity);
        // drop tabs that have no name
        for (int i = data.size() - 1; i >= 0; i--) {
            // Walking from the end keeps the indexes of entries not yet checked valid when one is
            // removed.
            if (data.get(i) == null || TextUtils.isEmpty(data.get(i).getCategoryName())) {
                data.remove(i);
            }
        }
        for (int i = 0; i < data.size(); i++) {
            SubtabInfo info = data.get(i);
            // Only the first remaining tab is marked as the home tab.
            info.setTabHome(i == 0);
            final Bundle args = new Bundle();
            // Each page receives its index and its whole SubtabInfo in its arguments.
            args.putInt("POSITION", i);
            args.putSerializable("DATA", info);
            // isShowCategoryDetail chooses the page class; the tab title is the trimmed category
            // name.
            if (info.isShowCategoryDetail()) {
                creator.add(FragmentPagerItem.of(info.getCategoryName().trim(), CategoryDetailFragment.class, args));
            } else {
                creator.add(FragmentPagerItem.of(info.getCategoryName().trim(), MoviePagerFragment.class, args));
            }
        }
        // Built on the child fragment manager, so the pages are nested under this fragment.
        return new FragmentStatePagerItemAdapter(getChildFragmentManager(), creator.create());
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Any page change re-expands the app bar so the tab strip comes back into view.
        if (appBarLayout != null) appBarLayout.setExpanded(true);
        if (currentPosition != i) {
            if (data != null && data.size() > i && i >= 0) {
                SubtabInfo info = data.get(i);
                if (info != null) {
                    HashMap<String, String> hashMap = new HashMap<>();
                }
            }
        }
        currentPosition = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {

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

    @Override
    public void onInternetChanged() {
        // Reloads only when connected and nothing has been shown yet, and without the loading
        // indicator.
        if (NetworkHelper.isConnectInternet(activity) && Utilities.isEmpty(data)) {
            loadData(false);
        }
    }

    /**
     * Rebuilds the menu list each time the sheet opens. The last constructor argument of each item
     * is its action tag, matched in the switch in onClickMore. The extra app entry is added only
     * for Vietnamese accounts, and cancel comes last; its tag has no case, so tapping it only
     * closes the sheet.
     */
    private void initDataDialogMore() {
        if (dialogMoreItems == null) dialogMoreItems = new ArrayList<>();
        else dialogMoreItems.clear();
        ItemContextMenu itemFilmLibrary = new ItemContextMenu(getString(R.string.videoLibrary), R.drawable.ic_library_movie, null, 671);
        dialogMoreItems.add(itemFilmLibrary);

        ItemContextMenu itemFilmDownload = new ItemContextMenu(getString(R.string.my_download), R.drawable.ic_option_movie_download, null, 660);
        dialogMoreItems.add(itemFilmDownload);

        ItemContextMenu itemFilmWatched = new ItemContextMenu(getString(R.string.film_watched), R.drawable.ic_option_movie_recently_watched, null, 650);
        dialogMoreItems.add(itemFilmWatched);

        if (app.getReengAccountBusiness().isVietnam()) {
            ItemContextMenu itemSavedToKeeng = new ItemContextMenu(getString(R.string.open_app_keeng), R.drawable.ic_open_keeng_option, null, 652);
            dialogMoreItems.add(itemSavedToKeeng);
        }

        ItemContextMenu itemCancel = new ItemContextMenu(getString(R.string.btn_cancel_option), R.drawable.ic_option_movie_cancel, null, 654);
        dialogMoreItems.add(itemCancel);
    }

    private void onClickMore() {
        // An open sheet is dismissed before a new one is built.
        if (dialogMore != null) {
            if (dialogMore.isShowing()) {
                dialogMore.dismiss();
                dialogMore = null;
            }
        }
        dialogMore = new BottomSheetDialog(activity);
        View convertView = getLayoutInflater().inflate(R.layout.dialog_more_tab_movie, null, false);
        RecyclerView recyclerView = convertView.findViewById(R.id.recycler_view);
        initDataDialogMore();
        BottomSheetMenuAdapter adapter = new BottomSheetMenuAdapter(dialogMoreItems);
        adapter.setMovieMode(true);
        adapter.setRecyclerClickListener(new RecyclerClickListener() {
            @Override
            public void onClick(View view, int position, Object object) {
                if (object instanceof ItemContextMenu) {
                    ItemContextMenu itemContextMenu = (ItemContextMenu) object;
                    // Each action matches one tag set in initDataDialogMore; for the personal
                    // lists, anonymous users get the login dialog instead.
                    switch (itemContextMenu.getActionTag()) {
                        case 671:
                            LibraryEntertainmentActivity.getCallingIntent(activity, 2);
                            break;
                        case 660:
                            if (app.getReengAccountBusiness().isAnonymousLogin()) {
                                activity.showDialogLogin();
                                break;
                            }
                            // Opens category detail with a SubtabInfo built here, whose negative
                            // category id and title are set locally rather than fetched.
                            SubtabInfo ti = new SubtabInfo();
                            ti.setType(0);
                            ti.setCategoryId("-9");
                            ti.setCategoryName(activity.getString(R.string.my_download));
                            ti.setSubtab(true);
                            NavigateActivityHelper.navigateToTabMoviesCategoryDetail(activity, ti);
                            break;
                        case 649:
                            if (app.getReengAccountBusiness().isAnonymousLogin()) {
                                activity.showDialogLogin();
                                break;
                            }
                            SubtabInfo ti2 = new SubtabInfo();
                            ti2.setType(0);
                            ti2.setCategoryId("-5");
                            ti2.setCategoryName(activity.getString(R.string.film_liked));
                            ti2.setSubtab(true);
                            NavigateActivityHelper.navigateToTabMoviesCategoryDetail(activity, ti2);
                            break;
                        case 650:
                            if (app.getReengAccountBusiness().isAnonymousLogin()) {
                                activity.showDialogLogin();
                                break;
                            }
                            SubtabInfo ti3 = new SubtabInfo();
                            ti3.setType(0);
                            ti3.setCategoryId("-4");
                            ti3.setCategoryName(activity.getString(R.string.film_watched));
                            ti3.setSubtab(true);
                            NavigateActivityHelper.navigateToTabMoviesCategoryDetail(activity, ti3);
                            break;
                        case 652:
                            // Opens the other app by its package name through Utilities.
                            Utilities.openApp(activity, "com.vttm.keeng");
                            break;

                        case 651:
                            if (app.getReengAccountBusiness().isAnonymousLogin()) {
                                activity.showDialogLogin();
                                break;
                            }
                            SubtabInfo ti5 = new SubtabInfo();
                            ti5.setType(0);
                            ti5.setCategoryId("-6");
                            ti5.setCategoryName(activity.getString(R.string.movie_watch_later));
                            ti5.setSubtab(true);
                            NavigateActivityHelper.navigateToTabMoviesCategoryDetail(activity, ti5);
                            break;
                    }
                }
                // Every tap closes the sheet, including cancel and the login prompt.
                dialogMore.dismiss();
            }

            @Override
            public void onLongClick(View view, int position, Object object) {

            }
        });
        BaseAdapter.setupVerticalMenuRecyclerMovie(activity, recyclerView, null, adapter, true);
        dialogMore.setContentView(convertView);
        dialogMore.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {

            }
        });
        dialogMore.show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checked first because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Events are received only between onStart and onStop.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TabMovieReselectedEvent event) {
        Log.i(TAG, "onMessageEvent " + event);
        // On home reselection it retries loading if nothing is shown, re-expands the app bar and
        // tells ListenerUtils which page is current.
        if (event.isReselectedHome()) {
            onInternetChanged();
            if (appBarLayout != null) appBarLayout.setExpanded(true);
            if (mListenerUtils != null && viewPager != null) {
                mListenerUtils.notifyTabReselected(239, viewPager.getCurrentItem());
            }
        }
    }

    @Override
    public void onLoginSuccess(ReengAccount ud) {
        // After login the tabs reload; the loading indicator appears only when no tabs are shown
        // yet.
        loadData(Utilities.isEmpty(data));
    }

    @Override
    public void onLoginError(String message) {

    }
}
