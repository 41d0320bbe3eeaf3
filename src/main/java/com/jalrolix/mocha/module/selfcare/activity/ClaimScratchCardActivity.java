/*
 * Shows a titled screen with two pager tabs, a claim form and a claim history, each a fragment
 * added to a pager adapter that the tab strip then mirrors.
 */
package com.jalrolix.mocha.module.selfcare.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.databinding.ActivityClaimScratchCardBinding;
import com.jalrolix.mocha.module.keeng.adapter.category.ViewPagerDetailAdapter;
import com.jalrolix.mocha.module.selfcare.fragment.ScratchCardHistoryFragment;
import com.jalrolix.mocha.module.selfcare.fragment.ScratchCardRequestFragment;

/**
 * Claims for damaged scratch cards: one tab sends a claim, the other lists the claims sent.
 */
public class ClaimScratchCardActivity extends BaseSlidingFragmentActivity {
    private static final String TAG = ClaimScratchCardActivity.class.getSimpleName();

    private ActivityClaimScratchCardBinding mBinding;

    /**
     * Opens the screen with no extras, and onCreate reads nothing from its intent.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ClaimScratchCardActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityClaimScratchCardBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        changeStatusBar(true);
        mBinding.tvTitle.setText(R.string.claim);
        mBinding.btnBack.setOnClickListener(v -> onBackPressed());
        // The back icon and its surrounding layout both call onBackPressed, so a tap on either
        // goes back.
        mBinding.layoutBack.setOnClickListener(v -> onBackPressed());
        // Both pages are added before the adapter is set on the pager, so the pager has them when
        // it first lays out.
        ViewPagerDetailAdapter adapter = new ViewPagerDetailAdapter(getSupportFragmentManager());
        adapter.addFragment(ScratchCardRequestFragment.newInstance(), getString(R.string.claim));
        adapter.addFragment(ScratchCardHistoryFragment.newInstance(), getString(R.string.sc_claim_history));
        mBinding.viewPager.setAdapter(adapter);
        // setupWithViewPager makes one tab per adapter page, labelled from getPageTitle, and keeps
        // the selected tab and the shown page in step.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }
}
