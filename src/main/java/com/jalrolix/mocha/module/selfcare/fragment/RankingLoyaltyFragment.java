/*
 * Loyalty ranking screen with two tabs. After BaseFragment sets up the view, setupView finds the
 * tab strip and the pager and then builds the pager. The first page is a RankingDescFragment of
 * TYPE_CONDITION and the second is one of TYPE_BENEFIT, each added with its tab label. The pager
 * opens on the first page, and the TabLayout is then bound to it.
 */
package com.jalrolix.mocha.module.selfcare.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.adapter.category.ViewPagerDetailAdapter;
import com.jalrolix.mocha.module.keeng.base.BaseFragment;

public class RankingLoyaltyFragment extends BaseFragment {

    TabLayout tabLayout;
    ViewPager viewPager;

    public static RankingLoyaltyFragment newInstance(){

        Bundle args = new Bundle();

        RankingLoyaltyFragment fragment = new RankingLoyaltyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setupView(View view) {
        super.setupView(view);
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewPager);
        setupViewPager();
    }

    private void setupViewPager(){
        // The child fragment manager ties the two nested pages to this fragment's lifecycle
        // instead of the activity's.
        ViewPagerDetailAdapter adapter = new ViewPagerDetailAdapter(getChildFragmentManager());
        adapter.addFragment(RankingDescFragment.newInstance(RankingDescFragment.TYPE_CONDITION),getString(R.string.sc_about_rank_coditions));
        adapter.addFragment(RankingDescFragment.newInstance(RankingDescFragment.TYPE_BENEFIT), getString(R.string.sc_about_rank_benefit));
        viewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both pages alive, so switching tabs does not
        // rebuild either description.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setCurrentItem(0);
        // Runs last, after the adapter is attached, because the TabLayout builds its tabs from the
        // pager's adapter and its page titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public String getName() {
        return "RankingLoyaltyFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_ranking_loyalty;
    }
}
