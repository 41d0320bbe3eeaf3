/*
 * Shows a tabbed pager of account history lists for one category, chosen by the TYPE argument,
 * over the START_DATE and END_DATE range. initView reads the arguments and picks a group:
 * top-up/spend, data/voice/SMS, or points earn/spend. It then builds one
 * SCAccountHistoryDetailInfoFragment per tab, each with the same dates and its own HistoryType,
 * and selects the tab that matches the requested type. Arguments must be set, through newInstance,
 * before the view is created, because initView reads them without checking.
 */
package com.jalrolix.mocha.module.selfcare.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.adapter.category.ViewPagerDetailAdapter;
import com.jalrolix.mocha.module.selfcare.model.HistoryType;

/**
 * One screen with a title, a back button and a TabLayout bound to a ViewPager; each tab's content
 * is a separate child fragment.
 */
public class SCAccountHistoryDetailFragment extends BaseScrollFragment {

    private ImageView btnBack;
    private ViewPager viewPager;
    private ViewPagerDetailAdapter adapter;
    /**
     * The type that was asked for; it decides the title, the set of tabs and which tab opens
     * first.
     */
    private HistoryType historyType;
    private TabLayout tabLayout;
    private TextView tvTitle;

    /**
     * The bundle is passed through unchanged and needs TYPE as a HistoryType, plus START_DATE and
     * END_DATE strings that are forwarded to every tab.
     */
    public static SCAccountHistoryDetailFragment newInstance(Bundle bundle) {
        SCAccountHistoryDetailFragment fragment = new SCAccountHistoryDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getName() {
        return "SCAccountHistoryDetailFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_sc_account_history_detail;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The view comes from the base class, and initView looks up all of its child views inside
        // it.
        initView(v);

        return v;
    }

    private void initView(View v) {
        btnBack = v.findViewById(R.id.btnBack);
        viewPager = v.findViewById(R.id.view_pager);
        tabLayout = v.findViewById(R.id.tab_layout);
        tvTitle = v.findViewById(R.id.tvTitle);
        Bundle bundle = getArguments();
        // TYPE must be present: switching on a null enum below throws NullPointerException.
        historyType = (HistoryType) bundle.getSerializable("TYPE");
        String startDate = bundle.getString("START_DATE");
        String endDate = bundle.getString("END_DATE");

        // Uses the child fragment manager, so the tab fragments belong to this fragment and are
        // removed with it.
        adapter = new ViewPagerDetailAdapter(getChildFragmentManager());
        // Both members of each pair open the same set of tabs, so the pager looks the same from
        // either entry point; only the first selected tab differs.
        switch (historyType) {
            case BALANCE:
            // Tab 0 is Top-up (TOPUP) and tab 1 is Spend (BALANCE).
            case TOPUP: {
                tvTitle.setText(getString(R.string.sc_balance_history));
                Bundle args1 = new Bundle();
                args1.putSerializable("TYPE", HistoryType.TOPUP);
                args1.putString("START_DATE", startDate);
                args1.putString("END_DATE", endDate);
                adapter.addFragment(SCAccountHistoryDetailInfoFragment.newInstance(args1), getString(R.string.sc_history_top_up));
                Bundle args2 = new Bundle();
                args2.putSerializable("TYPE", HistoryType.BALANCE);
                args2.putString("START_DATE", startDate);
                args2.putString("END_DATE", endDate);
                adapter.addFragment(SCAccountHistoryDetailInfoFragment.newInstance(args2), getString(R.string.sc_spend));
                break;
            }

            case CALL:
            case DATA:
            // Tab 0 is Data, tab 1 is Voice (CALL) and tab 2 is SMS.
            case SMS:
                tvTitle.setText(getString(R.string.sc_telecom_history));
                Bundle args1 = new Bundle();
                args1.putSerializable("TYPE", HistoryType.DATA);
                args1.putString("START_DATE", startDate);
                args1.putString("END_DATE", endDate);
                adapter.addFragment(SCAccountHistoryDetailInfoFragment.newInstance(args1), getString(R.string.sc_data));
                Bundle args2 = new Bundle();
                args2.putSerializable("TYPE", HistoryType.CALL);
                args2.putString("START_DATE", startDate);
                args2.putString("END_DATE", endDate);
                adapter.addFragment(SCAccountHistoryDetailInfoFragment.newInstance(args2), getString(R.string.sc_voice));
                Bundle args3 = new Bundle();
                args3.putSerializable("TYPE", HistoryType.SMS);
                args3.putString("START_DATE", startDate);
                args3.putString("END_DATE", endDate);
                adapter.addFragment(SCAccountHistoryDetailInfoFragment.newInstance(args3), getString(R.string.sc_charge_sms));
                break;

            case BURN:
            // Tab 0 is Earn and tab 1 is Spend (BURN).
            case EARN:
                tvTitle.setText(getString(R.string.sc_point_history_title));
                Bundle arg4 = new Bundle();
                arg4.putSerializable("TYPE", HistoryType.EARN);
                arg4.putString("START_DATE", startDate);
                arg4.putString("END_DATE", endDate);
                // This writes EARN into this fragment's own argument bundle; historyType has
                // already been read, so the current view is not affected.
                bundle.putSerializable("TYPE", HistoryType.EARN);
                adapter.addFragment(SCAccountHistoryDetailInfoFragment.newInstance(arg4), getString(R.string.sc_earn_));
                Bundle args5 = new Bundle();
                args5.putSerializable("TYPE", HistoryType.BURN);
                args5.putString("START_DATE", startDate);
                args5.putString("END_DATE", endDate);
                adapter.addFragment(SCAccountHistoryDetailInfoFragment.newInstance(args5), getString(R.string.sc_spend));
                break;
        }
        // Once the pager is attached to the TabLayout, it rebuilds its tabs from the adapter's
        // page titles when setAdapter runs on the next line.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // These indices must match the addFragment order above; for example, CALL opens index 1
        // (Voice) and SMS opens index 2. Reordering the tabs means updating both switches.
        switch (historyType) {
            case DATA:
            case EARN:
            case TOPUP:
                viewPager.setCurrentItem(0);
                break;
            case BALANCE:
            case CALL:
            case BURN:
                viewPager.setCurrentItem(1);
                break;
            case SMS:
                viewPager.setCurrentItem(2);
                break;
        }

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back is left to the host activity, which pops this screen.
                mActivity.onBackPressed();
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // scrollListener is inherited and may be unset; when it is set, every tab change
                // shows the floating button again.
                if (scrollListener != null) {
                    scrollListener.showFabButton();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
}
