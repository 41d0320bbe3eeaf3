/*
 * Shows a group's people in two swipeable tabs, members first and administrators second, from an
 * InfoGroupResponse passed in the fragment arguments under key_info_group. The work happens in
 * onActivityCreated. There, each list goes to its own TabGroupMemberFragment in a pager adapter,
 * and the tab strip is linked to the pager so tab taps and swipes stay in step.
 */
package com.jalrolix.mocha.module.chat.invite_qr_group.join;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.module.chat.network.response.InfoGroupResponse;
import com.jalrolix.mocha.module.keeng.adapter.category.ViewPagerDetailAdapter;
import com.jalrolix.mocha.v5.home.fragment.BaseHomeFragment;

public class GroupMemberFragment extends BaseHomeFragment {
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.txt_title)
    AppCompatTextView txtTitle;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.layout_root)
    LinearLayout layoutRoot;
    private ViewPagerDetailAdapter viewPagerAdapter;
    private InfoGroupResponse infoGroupResponse;

    public static GroupMemberFragment newInstance(Bundle bundle) {
        GroupMemberFragment fragment = new GroupMemberFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Left empty; the pager is built in onActivityCreated, once the arguments are read.
     */
    @Override
    public void onCreateView() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            infoGroupResponse = (InfoGroupResponse) getArguments().getSerializable("key_info_group");
            if (infoGroupResponse != null) {
                viewPagerAdapter = new ViewPagerDetailAdapter(getChildFragmentManager());
                // Both tabs get the same count, the total minus the administrators: a total of 12
                // with 2 owners gives 10 to each tab.
                viewPagerAdapter.addFragment(TabGroupMemberFragment.newInstance(infoGroupResponse.getMember(), false, infoGroupResponse.getTotalNumber() - infoGroupResponse.getOwner().size()), getString(R.string.members));
                viewPagerAdapter.addFragment(TabGroupMemberFragment.newInstance(infoGroupResponse.getOwner(), true, infoGroupResponse.getTotalNumber() - infoGroupResponse.getOwner().size()), getString(R.string.administrators));
            }
            if (viewPager != null) {
                viewPager.setAdapter(viewPagerAdapter);
                // With two pages, a limit of 2 keeps the other tab's fragment alive while one is
                // shown, so swiping back does not rebuild it.
                viewPager.setOffscreenPageLimit(2);
                viewPager.setCurrentItem(0);

                if (tabLayout != null) {
                    // Creates one tab per pager page and keeps the selected tab matched to the
                    // current page.
                    tabLayout.setupWithViewPager(viewPager);
                }
            }
        }
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_group_chat_member;
    }

    @Override
    public int getColor() {
        return 0;
    }

    @Override
    public TabLayout getTabLayout() {
        return null;
    }

    /**
     * The back icon hands control to the activity's normal back handling.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        activity.onBackPressed();
    }

}
