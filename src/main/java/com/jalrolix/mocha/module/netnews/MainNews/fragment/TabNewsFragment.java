/*
 * Hosts a tabbed news screen: a ViewPager whose first two pages are fixed (a home feed and a
 * "latest" list for category 0), followed by one ChildNewsFragment per chosen news category.
 * Categories come from the AppStateProvider cache or CommonUtils, and the presenter then calls
 * back either bindSettingData (saved tab setting) or bindData (full category list). The chosen tab
 * order is kept as a comma-joined id string, both in sortCategory and in AppStateProvider.
 * onResume and the sticky EditCategoryEvent compare or apply that string and rebuild every tab
 * past DEFAULT_TAB_COUNT. A bottom-sheet menu and a once-a-day intro prompt for anonymous users
 * round it out.
 */
package com.jalrolix.mocha.module.netnews.MainNews.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.activity.HomeActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.DeepLinkHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.home.TabHomeHelper;
import com.jalrolix.mocha.module.netnews.ChildNews.fragment.ChildNewsFragment;
import com.jalrolix.mocha.module.netnews.HomeNews.fragment.HomeNewsFragment;
import com.jalrolix.mocha.module.netnews.MainNews.adapter.TabNewsAdapter;
import com.jalrolix.mocha.module.netnews.MainNews.presenter.ITabNewsPresenter;
import com.jalrolix.mocha.module.netnews.MainNews.presenter.TabNewsPresenter;
import com.jalrolix.mocha.module.netnews.MainNews.view.ITabNewsView;
import com.jalrolix.mocha.module.netnews.activity.NetNewsActivity;
import com.jalrolix.mocha.module.netnews.event.EditCategoryEvent;
import com.jalrolix.mocha.module.newdetails.fragment.BaseFragment;
import com.jalrolix.mocha.module.newdetails.model.CategoryModel;
import com.jalrolix.mocha.module.newdetails.model.HomeNewsModel;
import com.jalrolix.mocha.module.newdetails.model.SettingCategoryModel;
import com.jalrolix.mocha.module.newdetails.utils.AppStateProvider;
import com.jalrolix.mocha.module.newdetails.utils.CommonUtils;
import com.jalrolix.mocha.module.newdetails.utils.ViewUtils;
import com.jalrolix.mocha.ui.ChangeABColorHelper;
import com.jalrolix.mocha.ui.CusBottomSheetDialog;
import com.jalrolix.mocha.ui.view.HeaderFrameLayout;
import com.jalrolix.mocha.util.Utilities;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TabNewsFragment extends BaseFragment implements ITabNewsView {
    /**
     * Count of fixed leading tabs, static so it is shared by every instance. It is reset to 0 in
     * newInstance, onCreateView and setUp, then raised to 2 only when setupViewPager builds a new
     * adapter. Rebuild and removal loops stop at this index so the two fixed tabs are kept.
     */
    public static int DEFAULT_TAB_COUNT = 0;
    @BindView(R.id.btnSwitch)
    Switch btnSwitch;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.tab_view_pager)
    ViewPager viewPager;
    @BindView(R.id.headerController)
    LinearLayout headerController;
    @BindView(R.id.iv_more)
    ImageView btnMore;
    @BindView(R.id.id_appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.bg_header)
    View bgHeader;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.headerTop)
    HeaderFrameLayout headerTop;
    @BindView(R.id.statusBarHeight)
    View statusBarHeight;

    private TabNewsAdapter pagerAdapter;
    /**
     * Mirrors the ViewPager's selected page; the page listener and selectTab both write it, and
     * selectTab reads it to skip no-op moves.
     */
    private int currentTabIndex = 0;
    SettingCategoryModel homeNewsFragment;
    SettingCategoryModel latestNewsFragment;
    ArrayList<CategoryModel> categoryList = new ArrayList<>();
    ITabNewsPresenter mPresenter;
    /**
     * Stays null until the presenter binds data or an event arrives; onResume only compares it
     * against the shared sort string once it is non-null.
     */
    String sortCategory = null;

    private ApplicationController mApp;

    public TabNewsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_news, container, false);
        DEFAULT_TAB_COUNT = 0;
        // Needed when the system recreates the fragment through the empty constructor, which
        // bypasses newInstance.
        if (mPresenter == null) {
            mPresenter = new TabNewsPresenter();
        }
        // Views must be bound before setUp, because setUp touches tabLayout, viewPager and the
        // header views directly.
        setUnBinder(ButterKnife.bind(this, view));
        mPresenter.onAttach(this);
        setUp(view);
        return view;
    }

    public static TabNewsFragment newInstance() {
        TabNewsFragment fragment = new TabNewsFragment();
        fragment.mPresenter = new TabNewsPresenter();
        DEFAULT_TAB_COUNT = 0;
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for setUserVisibleHint, which reads account state and preferences from the
        // application object.
        mApp = (ApplicationController) getActivity().getApplication();
        if (mPresenter == null) {
            mPresenter = new TabNewsPresenter();
        }
    }

    @Override
    protected void setUp(View view) {
        DEFAULT_TAB_COUNT = 0;
        setupViewPager();
        setupTabLayout();
        setBgHeader();
        // Outside HomeActivity the screen acts as a standalone page: back arrow shown, home header
        // and status-bar spacer hidden, and the title and icon recoloured for a white bar.
        if (!(getBaseActivity() instanceof HomeActivity)) {
            ivBack.setVisibility(View.VISIBLE);
            headerTop.setVisibility(View.GONE);
            statusBarHeight.setVisibility(View.GONE);
            tvTitle.setPadding(0, 0, 0, 0);
            tvTitle.setAllCaps(false);
            tvTitle.setTypeface(tvTitle.getTypeface(), Typeface.BOLD);
            tvTitle.setTextColor(ContextCompat.getColor(getBaseActivity(), R.color.text_ab_title));
            headerController.setBackgroundColor(ContextCompat.getColor(getBaseActivity(), R.color.white));
            ImageViewCompat.setImageTintList(btnMore, ColorStateList.valueOf(ContextCompat.getColor(getBaseActivity(), R.color.bg_ab_icon)));
        }
    }

    private void setBgHeader() {
    }

    /**
     * The adapter and its pages are built only once; on a recreated view the existing adapter is
     * just reattached to the new ViewPager.
     */
    private void setupViewPager() {
        if (pagerAdapter == null) {
            pagerAdapter = new TabNewsAdapter(getChildFragmentManager(), viewPager, tabLayout);
            // The home tab carries id -1 and the latest tab carries id 0, so neither can clash
            // with a real category id in getTabIndex lookups.
            homeNewsFragment = new SettingCategoryModel(HomeNewsFragment.newInstance(), getString(R.string.home_news), -1);
            pagerAdapter.addFrag(homeNewsFragment);
            DEFAULT_TAB_COUNT++;
            Bundle bundleSelect = new Bundle();
            bundleSelect.putInt("CATEGORY_ID", 0);
            latestNewsFragment = new SettingCategoryModel(ChildNewsFragment.newInstance(bundleSelect), getString(R.string.latest_news), 0);
            pagerAdapter.addFrag(latestNewsFragment);
            DEFAULT_TAB_COUNT++;
            // Prefers the process-wide cached list, and falls back to CommonUtils only when the
            // cache is null or empty, storing the result back into the cache.
            categoryList = AppStateProvider.getInstance().getNewsCategoryList();
            try {
                if (categoryList == null || categoryList.size() == 0) {
                    categoryList = CommonUtils.getListCategoryNews(getBaseActivity());
                    AppStateProvider.getInstance().setNewsCategoryList(categoryList);
                }
            } catch (Exception e) {
            }
            // With known categories, the saved tab setting is loaded (answered through
            // bindSettingData). Otherwise the full list is fetched (answered through bindData),
            // but only while the adapter still holds just the fixed tabs.
            if (categoryList.size() > 0) {
                mPresenter.loadSettingCategory(pref);
            } else if (pagerAdapter.getCount() <= DEFAULT_TAB_COUNT) {
                mPresenter.loadCategory();
            }
        }
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // Each selection expands the app bar so the tab strip is visible. It then refreshes
            // the newly shown page, and page 1 also clears the unread-news badge on the home tab.
            @Override
            public void onPageSelected(int i) {
                currentTabIndex = i;
                if (appBarLayout != null) {
                    appBarLayout.setExpanded(true, true);
                }
                try {
                    // Opening the latest tab counts as reading new items, so the shared news count
                    // is zeroed and the home tab's badge is hidden before the list refreshes.
                    if (i == 1) {
                        if (getPagerAdapter() != null && getPagerAdapter().getItem(0) instanceof HomeNewsFragment) {
                            HomeNewsFragment homeFragment = (HomeNewsFragment) getPagerAdapter().getItem(0);
                            AppStateProvider.getInstance().setNewsCount(0);
                            homeFragment.hideNewsCount();
                        }
                        if (getPagerAdapter() != null && getPagerAdapter().getItem(1) instanceof ChildNewsFragment) {
                            ChildNewsFragment latestFragment = (ChildNewsFragment) getPagerAdapter().getItem(1);
                            latestFragment.updateLastNews();
                        }
                    }
                    // Page 0 refreshes the home feed; every other page refreshes only if it is a
                    // ChildNewsFragment.
                    if (i == 0) {
                        if (getPagerAdapter() != null && getPagerAdapter().getItem(0) instanceof HomeNewsFragment) {
                            HomeNewsFragment homeFragement = (HomeNewsFragment) getPagerAdapter().getItem(0);
                            homeFragement.onRefresh();
                        }
                    } else {
                        if (getPagerAdapter() != null && getPagerAdapter().getItem(i) instanceof ChildNewsFragment) {
                            ChildNewsFragment childFragment = (ChildNewsFragment) getPagerAdapter().getItem(i);
                            childFragment.onTabRefresh();
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void setupTabLayout() {
        tabLayout.setupWithViewPager(viewPager);
    }

    private void setupIconView() {
    }

    /**
     * Ignores a move to the already selected index. It moves the tab indicator and the pager
     * together, and records the index even when the pager is absent.
     */
    public void selectTab(int position) {
        if (position == currentTabIndex) {
            return;
        }
        if (viewPager != null) {
            tabLayout.setScrollPosition(position, 0, true);
            viewPager.setCurrentItem(position);
        }
        currentTabIndex = position;
    }

    @Override
    public void bindData(ArrayList<CategoryModel> categorys) {
        AppStateProvider.getInstance().setNewsCategoryList(categorys);
        categoryList.clear();
        categoryList.addAll(categorys);
        String sortCategory = "";
        for (int i = 0; i < categorys.size(); i++) {
            CategoryModel obj = categorys.get(i);
            sortCategory = sortCategory + obj.getId() + ",";
            Bundle bundleSelect = new Bundle();
            bundleSelect.putInt("CATEGORY_ID", obj.getId());
            SettingCategoryModel model = new SettingCategoryModel(ChildNewsFragment.newInstance(bundleSelect), obj.getName(), obj.getId());
            pagerAdapter.addFrag(model);
        }
        this.sortCategory = sortCategory;
        AppStateProvider.getInstance().setSortNewsCategory(sortCategory);
        pagerAdapter.notifyDataSetChanged();
        setupIconView();
    }

    @Override
    public void bindSettingData(String str) {
        this.sortCategory = str;
        AppStateProvider.getInstance().setSortNewsCategory(str);
        System.out.println("--str------------------------" + str);
        // An empty setting means nothing was saved. If preferences are unavailable or the user
        // already customised tabs, no category tabs are added. Otherwise a tab is added for every
        // category whose isSelect is 1, and the sort string is derived from them.
        if (TextUtils.isEmpty(str)) {
            if (pref == null || pref.getBoolean("NEWS_TAB_CUSTOMIZED", false)) {
                return;
            }
            //check data setting
            String sortCategory = "";
            for (int i = 0; i < categoryList.size(); i++) {
                CategoryModel obj = categoryList.get(i);
                if (obj.getIsSelect() == 1) {
                    sortCategory = sortCategory + obj.getId() + ",";
                    Bundle bundleSelect = new Bundle();
                    bundleSelect.putInt("CATEGORY_ID", obj.getId());
                    SettingCategoryModel model = new SettingCategoryModel(ChildNewsFragment.newInstance(bundleSelect), obj.getName(), obj.getId());
                    pagerAdapter.addFrag(model);
                }
            }
            this.sortCategory = sortCategory;
            AppStateProvider.getInstance().setSortNewsCategory(sortCategory);
            pagerAdapter.notifyDataSetChanged();
            setupIconView();
        } else {
            // A non-empty setting rebuilds tabs only when just the fixed tabs exist, which avoids
            // duplicating tabs on a repeat call. For example, "5,2," splits into "5" and "2"
            // (String.split drops trailing empty parts); ids missing from categoryList are
            // skipped.
            if (pagerAdapter.getCount() == DEFAULT_TAB_COUNT) {
                String sort = AppStateProvider.getInstance().getSortNewsCategory();
                String[] arrSort = sort.split(",");
                if (arrSort.length > 0) {
                    for (int i = 0; i < arrSort.length; i++) {
                        CategoryModel obj = getCategoryModel(arrSort[i]);
                        if (obj != null) {
                            Bundle bundleSelect = new Bundle();
                            bundleSelect.putInt("CATEGORY_ID", obj.getId());
                            SettingCategoryModel model = new SettingCategoryModel(ChildNewsFragment.newInstance(bundleSelect), obj.getName(), obj.getId());
                            pagerAdapter.addFrag(model);
                        }
                    }
                }
                pagerAdapter.notifyDataSetChanged();
                setupIconView();
            }
        }
    }

    /**
     * Linear scan returning the first category whose id, written as a decimal string, equals the
     * given text, or null. The match is textual, so "05" would not match id 5.
     */
    public CategoryModel getCategoryModel(String id) {
        for (int i = 0; i < categoryList.size(); i++) {
            if (id.equals(categoryList.get(i).getId() + "")) {
                return categoryList.get(i);
            }
        }
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A differing shared sort string means the tab setting was changed elsewhere while this
        // screen was away. Tabs are rebuilt, and the customised flag is set so an empty saved
        // setting no longer restores default tabs.
        if (sortCategory != null && !sortCategory.equals(AppStateProvider.getInstance().getSortNewsCategory())) {
            processSettingCategory();
            if (pref != null) {
                pref.putBoolean("NEWS_TAB_CUSTOMIZED", true);
            }
        }
    }

    @Override
    public void onDestroyView() {
        mPresenter.onDetach();
        super.onDestroyView();
    }

    /**
     * Returns the home tab's event data, or null when page 0 is not a HomeNewsFragment.
     */
    private HomeNewsModel getEventData() {
        if (getPagerAdapter() != null && getPagerAdapter().getItem(0) != null && getPagerAdapter().getItem(0) instanceof HomeNewsFragment) {
            HomeNewsFragment homeFragment = (HomeNewsFragment) getPagerAdapter().getItem(0);
            return homeFragment.getEventData();
        }
        return null;
    }

    // acction open   bottomsheet menu
    @OnClick(R.id.iv_more)
    public void onMoreClick() {
        new MoreBottomSheetDialog(getBaseActivity(), this).show();
    }

    /**
     * Sticky, so an edit posted while this fragment was stopped is delivered on the next register
     * in onStart. Only type 1 is handled, and the sticky copy is removed so it is not replayed on
     * the following start.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EditCategoryEvent event) {
        try {
            if (event != null && event.getType() == 1) {
                EventBus.getDefault().removeStickyEvent(event);
                this.sortCategory = event.getListSource();
                AppStateProvider.getInstance().setSortNewsCategory(event.getListSource());
                //follow or unfollow
                if (event.getMode() == 1) {
                    CategoryModel obj = event.getModel();
                    if (obj != null) {
                        //update tab child
                        if (event.getModel().isFollow()) {
                            processSettingCategory();
                        } else {
                            int tabIndex = pagerAdapter.getTabIndex(obj.getId() + "");
                            if (tabIndex > -1) {
                                if (tabLayout.getChildCount() > 0) {
                                    tabLayout.removeTabAt(tabIndex);
                                }
                                // The page fragment is removed from the child FragmentManager as
                                // well as from the adapter, so it does not linger after its tab is
                                // gone.
                                Fragment fragment = pagerAdapter.getItem(tabIndex);
                                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                                ft.remove(fragment);
                                ft.commit();
                                pagerAdapter.removeFrag(tabIndex);
                                pagerAdapter.notifyDataSetChanged();
                                setupIconView();
                            }
                        }
                    }
                } else if (event.getMode() == 2) { // change sort
                    processSettingCategory();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Rebuilds every category tab from the shared sort string, then returns to page 0. Tabs and
     * pages are removed from the highest index down to DEFAULT_TAB_COUNT so the lower indices stay
     * valid. With tabs home, latest, A, B and a count of 2, index 3 is removed and then index 2.
     */
    private void processSettingCategory() {
        try {
            this.sortCategory = AppStateProvider.getInstance().getSortNewsCategory();
            String sortCategory = AppStateProvider.getInstance().getSortNewsCategory();
            // An empty string still splits into one empty element, so the length check passes. All
            // category tabs are then removed and none are re-added, since no int id formats as "".
            String[] arrSort = sortCategory.split(",");
            if (arrSort.length > 0) {
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                for (int i = tabLayout.getTabCount() - 1; i >= DEFAULT_TAB_COUNT; i--) {
                    if (tabLayout.getChildCount() > 0) {
                        tabLayout.removeTabAt(i);
                    }
                }
                for (int i = pagerAdapter.getCount() - 1; i >= DEFAULT_TAB_COUNT; i--) {
                    Fragment fragment = pagerAdapter.getItem(i);
                    ft.remove(fragment);
                    pagerAdapter.removeFrag(i);
                }
                // All fragment removals go into one transaction, committed before the new pages
                // are added.
                ft.commit();
                for (int i = 0; i < arrSort.length; i++) {
                    CategoryModel obj = getCategoryModelById(arrSort[i]);
                    if (obj != null) {
                        Bundle bundleSelect = new Bundle();
                        bundleSelect.putInt("CATEGORY_ID", obj.getId());
                        SettingCategoryModel model = new SettingCategoryModel(ChildNewsFragment.newInstance(bundleSelect), obj.getName(), obj.getId());
                        pagerAdapter.addFrag(model);
                    }
                }
                pagerAdapter.notifyDataSetChanged();
                setupIconView();
                viewPager.setCurrentItem(0);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same textual id lookup as getCategoryModel, used by the rebuild path.
     */
    public CategoryModel getCategoryModelById(String id) {
        for (int i = 0; i < categoryList.size(); i++) {
            if (id.equals(categoryList.get(i).getId() + "")) {
                return categoryList.get(i);
            }
        }
        return null;
    }

    /**
     * Reads the shared cache rather than the field, so it reflects edits made by other screens.
     */
    public String getSortCategory() {
        return AppStateProvider.getInstance().getSortNewsCategory();
    }

    public TabNewsAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    // click back activity
    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        getBaseActivity().onBackPressed();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard avoids registering twice, which EventBus rejects; onStop unregisters so events
        // are only handled between start and stop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Forwards the scroll to the currently shown page, cast to BaseFragment, and re-expands the
     * app bar. Pages of another type or an empty adapter end in the swallowed exception.
     */
    @Override
    public void scrollToPosition(int i) {
        super.scrollToPosition(i);
        try {
            BaseFragment fragment = (BaseFragment) pagerAdapter.getItem(viewPager.getCurrentItem());
            fragment.scrollToPosition(i);
            if (appBarLayout != null) {
                appBarLayout.setExpanded(true, true);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void loadDataSuccess(boolean isSuccess) {
    }

    /**
     * Bottom-sheet "more" menu, built and shown once per tap on the more icon. The fragment is
     * held only through a WeakReference, so an open sheet does not keep the fragment reachable.
     */
    private static class MoreBottomSheetDialog {
        BaseSlidingFragmentActivity activity;
        CusBottomSheetDialog bottomSheetDialog;
        private WeakReference<TabNewsFragment> parent;

        TextView tvActionNews;
        View searchNews, customizeTabs, hideTabs;

        public MoreBottomSheetDialog(BaseSlidingFragmentActivity activity, TabNewsFragment tabNewsFragment) {
            View child = LayoutInflater.from(activity).inflate(R.layout.dialog_sheet_bottom_more_news, null);
            bottomSheetDialog = new CusBottomSheetDialog(activity, R.style.BottomSheetDialogTheme);
            bottomSheetDialog.setContentView(child);
            this.activity = activity;
            parent = new WeakReference<>(tabNewsFragment);
            init(child);
        }

        protected void init(View view) {
            tvActionNews = view.findViewById(R.id.tvActionNews);
            searchNews = view.findViewById(R.id.llsearchNews);
            customizeTabs = view.findViewById(R.id.llCustomizeTabs);
            hideTabs = view.findViewById(R.id.llHideNews);
            // The first action's label depends on whether a fixed external package is installed:
            // open it if present, otherwise offer to download it.
            if (ViewUtils.appInstalledOrNot(activity, "com.vttm.tinnganradio")) {
                tvActionNews.setText(R.string.openApp);
            } else {
                tvActionNews.setText(R.string.download_app);
            }
            tvActionNews.setOnClickListener(onClickListener);
            searchNews.setOnClickListener(onClickListener);
            customizeTabs.setOnClickListener(onClickListener);
            hideTabs.setOnClickListener(onClickListener);
            // isPinNewsToHome always returns false, so the hide-news row is never shown.
            hideTabs.setVisibility(isPinNewsToHome() ? View.VISIBLE : View.GONE);
        }

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity == null) {
                    return;
                }
                switch (v.getId()) {
                    case R.id.tvActionNews:
                        // Launches the installed package in a new task, or opens its store page
                        // when no launch intent exists.
                        Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage("com.vttm.tinnganradio");
                        if (launchIntent != null) {
                            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(launchIntent);
                        } else {
                            NavigateActivityHelper.navigateToPlayStore(activity, "com.vttm.tinnganradio");
                        }
                        dismiss();

                        break;
                    case R.id.llsearchNews:
                        Utilities.openSearch(activity, 240);
                        dismiss();
                        break;
                    case R.id.llCustomizeTabs:
                        // Within NetNewsActivity the customise screen (index 6) is swapped in
                        // place; from any other activity a new NetNewsActivity is started with
                        // KEY_TAB 6.
                        if (activity instanceof NetNewsActivity) {
                            ((NetNewsActivity) activity).showFragment(6, null, true);
                        } else {
                            Intent i = new Intent(activity, NetNewsActivity.class);
                            i.putExtra("KEY_TAB", 6);
                            activity.startActivity(i);
                        }
                        dismiss();
                        break;
                    case R.id.llHideNews:
                        dismiss();
                        break;
                }
            }
        };

        /**
         * Nulling the dialog makes later dismiss or show calls no-ops. The weak parent link and
         * view references are cleared too, so the sheet is single-use.
         */
        public void dismiss() {
            if (bottomSheetDialog != null) {
                bottomSheetDialog.dismiss();
                bottomSheetDialog = null;
            }
            if (parent != null) {
                parent.clear();
            }
            tvActionNews = null;
            searchNews = null;
            customizeTabs = null;
            hideTabs = null;
        }

        public void show() {
            if (bottomSheetDialog != null) {
                bottomSheetDialog.show();
            }
        }

        private boolean isPinNewsToHome() {
            return false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Recolours the header for the news tab relative to HomeActivity's current tab.
        if (isVisibleToUser && getActivity() instanceof HomeActivity) {
            ChangeABColorHelper.changeTabColor(bgHeader, TabHomeHelper.HomeTab.tab_news, ((HomeActivity) getActivity()).getCurrentTab());
        }
        // Anonymous users with a connection get an intro link when
        // TimeHelper.checkTimeInDay(lastTime) is false and the stored count is at most 3. The
        // count goes 0→1, 1→2, 2→3 and 3→4, so the prompt can open at most four times.
        if (isVisibleToUser && mApp.getReengAccountBusiness().isAnonymousLogin() && NetworkHelper.isConnectInternet(mApp)) {
            long lastTime = mApp.getPref().getLong("PREF_LAST_SHOW_DIALOG_FREE_DATA_NETNEWS", 0);
            int count = mApp.getPref().getInt("PREF_COUNT_SHOW_DIALOG_FREE_DATA_NETNEWS", 0);
            if (!TimeHelper.checkTimeInDay(lastTime) && count <= 3) {
                // Which intro link is opened depends on whether the account still needs a phone
                // number added.
                if (mApp.getReengAccountBusiness().needAddNumber()) {
                    DeepLinkHelper.getInstance().openSchemaLink(getBaseActivity(), "mytel://intro?ref=311");
                } else {
                    DeepLinkHelper.getInstance().openSchemaLink(getBaseActivity(), "mytel://intro?ref=31");
                }
                SharedPreferences.Editor editor = mApp.getPref().edit();
                editor.putLong("PREF_LAST_SHOW_DIALOG_FREE_DATA_NETNEWS", System.currentTimeMillis());
                editor.putInt("PREF_COUNT_SHOW_DIALOG_FREE_DATA_NETNEWS", ++count);
                editor.apply();
            }
        }
    }

    /**
     * Posted with reSelected true when the news tab is tapped again; the subscriber below then
     * scrolls the current page to the top.
     */
    public static class TabNewsEvent {
        boolean reSelected;

        public TabNewsEvent(boolean reSelected) {
            this.reSelected = reSelected;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TabNewsEvent tabChangeEven) {
        if (tabChangeEven.reSelected) {
            scrollToPosition(0);
        }
    }

}
