/*
 * Shows notifications as a tab strip over a view pager, with one fragment per tab. initData builds
 * listTabs, whose order depends on a remote config flag. setupViewPager adds one fragment per
 * entry in that order and lets the tab layout create its tabs from the pager; setupTabLayout then
 * gives each tab a custom view with an icon and a title. The order in onCreate matters: the pager
 * needs listTabs, and the custom views need the tabs the pager created. The public
 * updateUITabLayout and updateBadgeTab later change the title layout and the per-tab counters.
 */
package com.jalrolix.mocha.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mytel.myid.R;
import com.jalrolix.mocha.fragment.notification.TabAllFragment;
import com.jalrolix.mocha.fragment.notification.TabFriendRequestFragment;
import com.jalrolix.mocha.fragment.notification.TabInsiderNotification;
import com.jalrolix.mocha.module.keeng.adapter.category.ViewPagerDetailAdapter;

import java.util.ArrayList;

public class NotificationActivity extends BaseSlidingFragmentActivity {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private Unbinder unbinder;

    private ViewPagerDetailAdapter viewPagerDetailAdapter;
    /**
     * Tab type identifiers, not positions. Fragment choice and badge updates match on these
     * values, and the position of each tab is looked up through listTabs.
     */
    public static final int TAB_SOCIAL = 1;
    public static final int TAB_FRIEND_REQUEST = 2;
    public static final int TAB_UPDATE = 3;
    public static final String FIREBASE_CONFIG_ENABLE_TAB_INSIDER = "ENABLE_TAB_NOTIFICATION_INSIDER";

    /**
     * Tabs in display order; entry i is tab i in both the pager and the tab layout, and every
     * position-based helper below relies on this.
     */
    private ArrayList<TabIndex> listTabs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        unbinder = ButterKnife.bind(this);
        initData();
        setupViewPager();
        setupTabLayout();
    }

    private void setupTabLayout() {
        int count = tabLayout.getTabCount();
        Log.e("CountTab", "setupTabLayout: " + count);
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                View customView = LayoutInflater.from(this).inflate(R.layout.layout_tab_noti, null);
                AppCompatTextView tvTitle = customView.findViewById(R.id.tv_title);
                AppCompatTextView tvTitleHorizontal = customView.findViewById(R.id.tv_title_horizontal);
                AppCompatImageView ivTab = customView.findViewById(R.id.iv_tab);

                Drawable icon = getIconTab(i);
                String title = getTitleTab(i);

                ivTab.setImageDrawable(icon);

                // Both title views get the same text here; updateUITabLayout later decides which
                // one is visible.
                tvTitle.setText(title);
                tvTitleHorizontal.setText(title);

                tab.setCustomView(customView);
            }
        }
    }

    /**
     * Horizontal mode shows tv_title and fixes the tabs across the width; otherwise
     * tv_title_horizontal is shown and the strip scrolls. Each call sets the titles again from
     * listTabs.
     */
    public void updateUITabLayout(boolean isHorizontal) {
        int count = tabLayout.getTabCount();
        Log.e("CountTab", "updateUITabLayout: " + count);

        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                View tabCustom = tab.getCustomView();
                if (tabCustom != null) {
                    AppCompatTextView tvTitle = tabCustom.findViewById(R.id.tv_title);
                    AppCompatTextView tvTitleHorizontal = tabCustom.findViewById(R.id.tv_title_horizontal);

                    String title = getTitleTab(i);

                    if (isHorizontal) {
                        if (tvTitle != null) {
                            tvTitle.setText(title);
                            tvTitle.setVisibility(View.VISIBLE);
                        }
                        if (tvTitleHorizontal != null) tvTitleHorizontal.setVisibility(View.GONE);
                    } else {
                        if (tvTitle != null) tvTitle.setVisibility(View.GONE);
                        if (tvTitleHorizontal != null) {
                            tvTitleHorizontal.setText(title);
                            tvTitleHorizontal.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
        if (isHorizontal) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
    }

    public void updateBadgeTab(int badgeType, int number) {
        if (!ActivityUtils.isActivityAlive(this)) return;
        if (tabLayout == null) return;
        if (tabLayout.getTabCount() <= 0 || listTabs == null) return;

        // Maps the badge type to a position. With the insider tab enabled, TAB_FRIEND_REQUEST is
        // at position 2; without it, position 1. A type not in listTabs leaves -1 and nothing
        // changes; if a type appeared twice, the last match would be used.
        int tabIndex = -1;
        for (int i = 0; i < listTabs.size(); i++) {
            if (badgeType == listTabs.get(i).getIndex()) {
                tabIndex = i;
            }
        }

        if (tabIndex >= 0) {
            TabLayout.Tab tab = tabLayout.getTabAt(tabIndex);
            if (tab != null) {
                View tabCustom = tab.getCustomView();
                if (tabCustom != null) {
                    AppCompatTextView tvBadge = tabCustom.findViewById(R.id.tv_badge);

                    if (tvBadge != null) {
                        // A count of zero or less hides the badge instead of showing a number.
                        if (number > 0) {
                            tvBadge.setText(number + "");
                            tvBadge.setVisibility(View.VISIBLE);
                        } else {
                            tvBadge.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    private String getTitleTab(int position) {
        // An out-of-range position gives an empty title rather than an exception; getIconTab
        // returns null in the same cases, which leaves the tab image empty.
        if (listTabs == null || listTabs.size() <= position || position < 0) return "";
        return getString(listTabs.get(position).getResTitle());
    }

    private Drawable getIconTab(int position) {
        if (listTabs == null || listTabs.size() <= position || position < 0)
            return null;
        return ContextCompat.getDrawable(this, listTabs.get(position).getResIcon());
    }

    private boolean enableTabInsider() {
        // The insider tab appears only when this remote config key reads true at the moment
        // initData runs.
        return FirebaseRemoteConfig.getInstance().getBoolean(FIREBASE_CONFIG_ENABLE_TAB_INSIDER);
    }

    private void setupViewPager() {
        viewPagerDetailAdapter = new ViewPagerDetailAdapter(getSupportFragmentManager());
        if (listTabs != null) {
            for (TabIndex tab : listTabs) {
                if (TAB_SOCIAL == tab.getIndex()) {
                    viewPagerDetailAdapter.addFragment(TabAllFragment.newInstance(), getString(tab.getResTitle()));
                } else if (TAB_FRIEND_REQUEST == tab.getIndex()) {
                    viewPagerDetailAdapter.addFragment(TabFriendRequestFragment.newInstance(), getString(tab.getResTitle()));
                } else if (TAB_UPDATE == tab.getIndex()) {
                    viewPagerDetailAdapter.addFragment(TabInsiderNotification.newInstance(), getString(tab.getResTitle()));
                }
            }

            // The limit equals the number of tabs, so every tab's fragment stays alive while
            // paging between them.
            viewPager.setOffscreenPageLimit(listTabs.size());
        }

        viewPager.setAdapter(viewPagerDetailAdapter);
        // Creates the tab layout's tabs from the adapter's pages and titles; setupTabLayout must
        // run after this.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void initData() {
        // An existing list is reused and cleared, so repeated calls rebuild it instead of
        // appending duplicates.
        if (listTabs == null) {
            listTabs = new ArrayList<>();
        } else {
            listTabs.clear();
        }

        // When enabled, the insider tab goes first and shifts the other two tabs one position to
        // the right.
        if (enableTabInsider()) {
            listTabs.add(new TabIndex(TAB_UPDATE, R.string.tab_updates, R.drawable.ic_tab_selfcare_noti));
        }

        listTabs.add(new TabIndex(TAB_SOCIAL, R.string.tab_myid_onmedia, R.drawable.ic_tab_social_noti));
        listTabs.add(new TabIndex(TAB_FRIEND_REQUEST, R.string.tab_friend_request, R.drawable.ic_tab_friend_notification));
    }

    @OnClick(R.id.iv_back)
    public void onClickBack() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the views bound in onCreate.
        unbinder.unbind();
    }

    /**
     * Links a tab type to the string and drawable resources used for its title and icon.
     */
    private static class TabIndex {
        int index;

        int resTitle;
        int resIcon;

        public TabIndex(int index, int resTitle, int resIcon) {
            this.index = index;
            this.resTitle = resTitle;
            this.resIcon = resIcon;
        }

        public int getIndex() {
            return index;
        }

        public int getResTitle() {
            return resTitle;
        }

        public int getResIcon() {
            return resIcon;
        }
    }
}
