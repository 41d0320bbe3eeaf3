/*
 * Shows a two-tab screen where a TabLayout drives a ViewPager holding the loyalty about page and
 * the ranking page. onCreate inflates the layout and binds the views before setupViewPager runs,
 * because that method uses the bound tabLayout and viewPager fields. onDestroy releases the
 * bindings, and the back image closes the screen.
 */
package com.jalrolix.mocha.module.selfcare.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.module.keeng.adapter.category.ViewPagerDetailAdapter;
import com.jalrolix.mocha.module.selfcare.fragment.AboutLoyaltyFragment;
import com.jalrolix.mocha.module.selfcare.fragment.RankingLoyaltyFragment;

public class AboutLoyaltyActivity extends BaseSlidingFragmentActivity {


    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Kept so onDestroy can release the bindings; the null check there covers an activity
     * destroyed before ButterKnife.bind ran.
     */
    Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_loyalty);
        unbinder = ButterKnife.bind(this);

        setupViewPager();

    }

    private void setupViewPager() {
        ViewPagerDetailAdapter adapter = new ViewPagerDetailAdapter(getSupportFragmentManager());
        adapter.addFragment(AboutLoyaltyFragment.newInstance(), getString(R.string.sc_about_myid));
        adapter.addFragment(RankingLoyaltyFragment.newInstance(), getString(R.string.sc_about_ranking));
        viewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments alive when switching tabs rather
        // than recreating them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(0);
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.imgBack)
    public void onBackClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
