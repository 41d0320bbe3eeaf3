/*
 * Shows a movie category screen built from the SubtabInfo passed in the "DATA" extra, turning it
 * or its fetched sub-tabs into pages of a ViewPager with a TabLayout. onCreate follows one of
 * three paths: it builds a single download page, builds pages at once from local data, or asks
 * MovieApi for sub-tabs. On that last path the onSuccess and onError callbacks lead to
 * initViewPager or to the error view. Four private helpers switch the shared empty frame between
 * loading, empty, error and content states. A ShowButtonDeleteEvent from the event bus toggles the
 * delete button, and that button posts a delete-all CategoryDetailEvent.
 */
package com.jalrolix.mocha.module.movie.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentStatePagerItemAdapter;
import com.jalrolix.mocha.common.MovieApi;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.model.tabMovie.SubtabInfo;
import com.jalrolix.mocha.module.movie.event.CategoryDetailEvent;
import com.jalrolix.mocha.module.movie.event.ShowButtonDeleteEvent;
import com.jalrolix.mocha.module.movie.fragment.CategoryDetailFragment;
import com.jalrolix.mocha.module.movie.fragment.DownloadMovieFragment;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.tabvideo.BaseActivity;
import com.jalrolix.mocha.ui.tabvideo.listener.OnInternetChangedListener;
import com.jalrolix.mocha.util.Utilities;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * Acts as its own page, tab, network-change and API listener, so every callback below runs on this
 * instance; the page-scroll and tab callbacks are left empty.
 */
public class CategoryActivity extends BaseActivity
        implements ViewPager.OnPageChangeListener, TabLayout.OnTabSelectedListener, OnInternetChangedListener, ApiCallbackV2<ArrayList<SubtabInfo>> {
    @BindView(R.id.empty_progress)
    ProgressLoading emptyProgress;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_retry_text1)
    TextView emptyRetryText1;
    @BindView(R.id.empty_retry_text2)
    TextView emptyRetryText2;
    @BindView(R.id.empty_retry_button)
    ImageView emptyRetryButton;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.frame_empty)
    LinearLayout frameEmpty;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.button_delete)
    ImageView btnDelete;

    /**
     * Sub-tabs shown as pages; onCreate and onSuccess clear and refill it, and initViewPager drops
     * null or unnamed entries from it.
     */
    private ArrayList<SubtabInfo> data = new ArrayList<>();
    /**
     * Category received through the intent; onCreate finishes the activity when it stays null.
     */
    private SubtabInfo tabInfo = null;
    /**
     * Index of the last selected page, updated in onPageSelected.
     */
    private int currentTab = 0;
    /**
     * Copied from tabInfo and set on every page's SubtabInfo, so each page carries the same flag
     * as the category.
     */
    private boolean isSubtab = false;
    /**
     * Set once a pager adapter has been built; onInternetChanged checks it so a restored
     * connection does not reload existing pages.
     */
    private boolean isDataInitiated = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movies_category);
        ButterKnife.bind(this);

        // The extra is type-checked, so a missing or wrong-typed value leaves tabInfo null and the
        // activity closes before any view is filled.
        Serializable dataIntent = getIntent().getSerializableExtra("DATA");
        if (dataIntent instanceof SubtabInfo) {
            tabInfo  = (SubtabInfo) dataIntent;
        }
        if (tabInfo == null) {
            finish();
            return;
        }
        isSubtab = tabInfo.isSubtab();

        tvTitle.setText(tabInfo.getCategoryName());
        if (data == null) {
            data = new ArrayList<>();
        } else {
            data.clear();
        }
        // Category id "-9" uses neither the network nor the sub-tab list: the pager gets one
        // DownloadMovieFragment page and the tab bar is hidden. getCategoryId() must be non-null
        // here or equals throws.
        if (tabInfo.getCategoryId().equals("-9")) {
            isDataInitiated = true;
            if (coordinatorLayout != null) {
                coordinatorLayout.setVisibility(View.VISIBLE);
            }
            if (appBarLayout != null) {
                appBarLayout.setVisibility(View.GONE);
            }
            if (line != null) {
                line.setVisibility(View.VISIBLE);
            }
            FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);
            creator.add(FragmentPagerItem.of(getString(R.string.my_download), DownloadMovieFragment.class, new Bundle()));
            FragmentStatePagerItemAdapter adapter = new FragmentStatePagerItemAdapter(getSupportFragmentManager(), creator.create());
            viewPager.setOffscreenPageLimit(1);
            viewPager.setCurrentItem(0);
            viewPager.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            // When the category requires fetching, the pager is not built here; loadData starts
            // the request and onSuccess builds the pages.
            if (tabInfo.isMustLoadData()) {
                loadData();
            } else {
                // Type 0 with id "-5" becomes two local pages with ids "-7" and "-8"; any other
                // category becomes a single page showing itself.
                if (tabInfo.getType() == 0 && "-5".equals(tabInfo.getCategoryId())) {
                    //add hàng lẻ / series
                    SubtabInfo oddInfo = new SubtabInfo();
                    oddInfo.setType(0);
                    oddInfo.setCategoryId("-7");
                    oddInfo.setCategoryName(getString(R.string.movie_odd));
                    oddInfo.setSubtab(isSubtab);
                    data.add(oddInfo);
                    SubtabInfo seriesInfo = new SubtabInfo();
                    seriesInfo.setType(0);
                    seriesInfo.setCategoryId("-8");
                    seriesInfo.setCategoryName(getString(R.string.movie_series));
                    seriesInfo.setSubtab(isSubtab);
                    data.add(seriesInfo);
                } else {
                    data.add(tabInfo);
                }
                initViewPager();
            }
        }
    }

    @Override
    public void onPageSelected(int i) {
        // Re-expanding the app bar on every page change brings the tab strip back if it had been
        // collapsed.
        currentTab = i;
        if (appBarLayout != null) {
            appBarLayout.setExpanded(true);
        }
    }

    @OnClick(R.id.empty_retry_button)
    public void onEmptyRetryButtonClicked() {
        loadData();
    }

    /**
     * Shows the empty frame with only the progress indicator; the content coordinator keeps
     * whatever visibility it had.
     */
    private void showLoading() {
        if (frameEmpty != null) {
            frameEmpty.setVisibility(View.VISIBLE);
        }
        if (emptyProgress != null) {
            emptyProgress.setVisibility(View.VISIBLE);
        }
        if (emptyText != null) {
            emptyText.setVisibility(View.GONE);
        }
        if (emptyRetryText1 != null) {
            emptyRetryText1.setVisibility(View.GONE);
        }
        if (emptyRetryText2 != null) {
            emptyRetryText2.setVisibility(View.GONE);
        }
        if (emptyRetryButton != null) {
            emptyRetryButton.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the content and shows only the no_data text in the empty frame, without a retry
     * button.
     */
    private void loadedEmpty() {
        if (coordinatorLayout != null) {
            coordinatorLayout.setVisibility(View.GONE);
        }
        if (frameEmpty != null) {
            frameEmpty.setVisibility(View.VISIBLE);
        }
        if (emptyText != null) {
            emptyText.setVisibility(View.VISIBLE);
            emptyText.setText(R.string.no_data);
        }
        if (emptyProgress != null) {
            emptyProgress.setVisibility(View.GONE);
        }
        if (emptyRetryText1 != null) {
            emptyRetryText1.setVisibility(View.GONE);
        }
        if (emptyRetryText2 != null) {
            emptyRetryText2.setVisibility(View.GONE);
        }
        if (emptyRetryButton != null) {
            emptyRetryButton.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the content and shows the retry button; the retry text depends on connectivity at the
     * moment of the error: text1 when online, text2 when offline.
     */
    private void loadedError() {
        if (coordinatorLayout != null) {
            coordinatorLayout.setVisibility(View.GONE);
        }
        if (frameEmpty != null) {
            frameEmpty.setVisibility(View.VISIBLE);
        }
        if (emptyRetryButton != null) {
            emptyRetryButton.setVisibility(View.VISIBLE);
        }
        if (emptyProgress != null) {
            emptyProgress.setVisibility(View.GONE);
        }
        if (emptyText != null) {
            emptyText.setVisibility(View.GONE);
        }
        if (NetworkHelper.isConnectInternet(this)) {
            if (emptyRetryText1 != null) {
                emptyRetryText1.setVisibility(View.VISIBLE);
            }
            if (emptyRetryText2 != null) {
                emptyRetryText2.setVisibility(View.GONE);
            }
        } else {
            if (emptyRetryText1 != null) {
                emptyRetryText1.setVisibility(View.GONE);
            }
            if (emptyRetryText2 != null) {
                emptyRetryText2.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reveals the content and hides the empty frame together with each of its children.
     */
    private void loadedSuccess() {
        if (coordinatorLayout != null) {
            coordinatorLayout.setVisibility(View.VISIBLE);
        }
        if (frameEmpty != null) {
            frameEmpty.setVisibility(View.GONE);
        }
        if (emptyProgress != null) {
            emptyProgress.setVisibility(View.GONE);
        }
        if (emptyText != null) {
            emptyText.setVisibility(View.GONE);
        }
        if (emptyRetryText1 != null) {
            emptyRetryText1.setVisibility(View.GONE);
        }
        if (emptyRetryText2 != null) {
            emptyRetryText2.setVisibility(View.GONE);
        }
        if (emptyRetryButton != null) {
            emptyRetryButton.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one CategoryDetailFragment page per named SubtabInfo in data, picks the tab layout
     * from the page count, then sets the empty or success state. That last step runs even when
     * viewPager is null, so the screen always leaves the loading state.
     */
    private void initViewPager() {
        isDataInitiated = true;
        if (viewPager != null) {
            FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);
            if (!data.isEmpty()) {
                // Walking backwards keeps removals from shifting indices still to be checked; with
                // [A, null, B], B at index 2 is checked before null at index 1 is removed.
                for (int i = data.size() - 1; i >= 0; i--) {
                    if (data.get(i) == null || TextUtils.isEmpty(data.get(i).getCategoryName())) {
                        data.remove(i);
                    }
                }
                for (int i = 0; i < data.size(); i++) {
                    // Each page receives its SubtabInfo under the same "DATA" key this activity
                    // reads, with the activity's subtab flag applied first.
                    data.get(i).setSubtab(isSubtab);
                    Bundle args = new Bundle();
                    args.putSerializable("DATA", data.get(i));
                    creator.add(FragmentPagerItem.of(data.get(i).getCategoryName(), CategoryDetailFragment.class, args));
                }
            }
            FragmentStatePagerItemAdapter adapter = new FragmentStatePagerItemAdapter(getSupportFragmentManager(), creator.create());
            viewPager.setAdapter(adapter);
            // Keeps up to three pages on each side of the current one alive while swiping.
            viewPager.setOffscreenPageLimit(3);
            viewPager.setCurrentItem(0);
            viewPager.addOnPageChangeListener(this);

            if (tab != null) {
                // setupWithViewPager takes the tab titles from the adapter's page titles, which
                // are the category names added above.
                tab.setupWithViewPager(viewPager);
                tab.addOnTabSelectedListener(this);
            }
            adapter.notifyDataSetChanged();
            //update layout
            int tabCount = data.size();
            // Zero or one page hides the tab bar and shows the divider line instead. Two or three
            // tabs fill the width, and four or more become a centred scrollable strip; for
            // example, 5 sub-tabs give MODE_SCROLLABLE with GRAVITY_CENTER.
            if (tabCount < 2) {
                if (appBarLayout != null) {
                    appBarLayout.setVisibility(View.GONE);
                }
                if (line != null) {
                    line.setVisibility(View.VISIBLE);
                }
            } else {
                if (appBarLayout != null) {
                    appBarLayout.setVisibility(View.VISIBLE);
                }
                if (line != null) {
                    line.setVisibility(View.GONE);
                }
                if (tab != null) {
                    if (tabCount > 3) {
                        tab.setTabGravity(tab.GRAVITY_CENTER);
                        tab.setTabMode(tab.MODE_SCROLLABLE);
                    } else {
                        tab.setTabGravity(tab.GRAVITY_FILL);
                        tab.setTabMode(tab.MODE_FIXED);
                    }
                }
            }
        }
        if (data.isEmpty()) {
            loadedEmpty();
        } else {
            loadedSuccess();
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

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

    /**
     * Requests dark status-bar icons over the MVColorBackground colour. On API 23+ both are
     * applied directly; below that only API 21+ sets the colour, after adding the system-bar
     * background flag.
     */
    @Override
    public void setWhiteStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View view = getWindow().getDecorView();
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.MVColorBackground));
        } else {
            View view = getWindow().getDecorView();
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // override status bar color
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.MVColorBackground));
            }
        }
    }

    /**
     * Switches to the loading state and asks MovieApi for the sub-tabs of tabInfo; the result
     * returns through onSuccess or onError on this activity.
     */
    private void loadData() {
        showLoading();
        MovieApi.getInstance().getListSubtab(tabInfo, this);
    }

    @Override
    public void onInternetChanged() {
        if (NetworkHelper.isConnectInternet(this)) {
            // Reloads on reconnect only while no pager has been built and no sub-tabs are held.
            if (!isDataInitiated && Utilities.isEmpty(data)) {
                loadData();
            }
        }
    }

    @OnClick(R.id.iv_back)
    public void onBackClicked() {
        finish();
    }

    @OnClick(R.id.button_delete)
    public void onDeleteClicked() {
        // Posts a delete-all CategoryDetailEvent carrying this category's SubtabInfo to the event
        // bus subscribers.
        if (tabInfo != null) {
            CategoryDetailEvent event = new CategoryDetailEvent(tabInfo);
            event.setDeleteAll(true);
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Replaces data with the fetched list; a null or empty result leaves data empty, so
     * initViewPager ends in the empty state.
     */
    @Override
    public void onSuccess(String msg, ArrayList<SubtabInfo> result) throws JSONException {
        if (data == null) {
            data = new ArrayList<>();
        } else {
            data.clear();
        }
        if (Utilities.notEmpty(result)) {
            data.addAll(result);
        }
        initViewPager();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(String s) {
        // The error view replaces the screen only when nothing is held yet; pages already built
        // stay visible.
        if (Utilities.isEmpty(data)) {
            loadedError();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard is needed because onStart runs on every return to the foreground, while
        // unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShowButtonDeleteEvent event) {
        if (event != null) {
            // The button may appear only for category type 0 with id "-4"; for any other category
            // the event always hides it.
            boolean isButtonAllowed = tabInfo != null && tabInfo.getType() == 0 && "-4".equals(tabInfo.getCategoryId());
            if (btnDelete != null) {
                btnDelete.setVisibility(event.isShow() && isButtonAllowed ? View.VISIBLE : View.GONE);
            }
        }
    }
}
