/*
 * newInstance stores an SCNewRank in the fragment arguments, and onCreateView reads it back to
 * fill the title, description and icon. It also wires three actions that dismiss the dialog, one
 * of which first opens SCRankBenefitActivity.
 */
package com.jalrolix.mocha.module.selfcare.fragment.topup;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.databinding.DialogScNewRankBinding;
import com.jalrolix.mocha.module.selfcare.activity.SCRankBenefitActivity;
import com.jalrolix.mocha.module.selfcare.network.restpaser.SCNewRank;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

/**
 * Congratulates the subscriber on a new loyalty rank: its icon and description; the benefit link
 * opens the rank benefits.
 */
public class SCDialogNewRank extends DialogFragment {
    private static final String TAG = SCDialogNewRank.class.getSimpleName();
    private static final String KEY_RANK = "rank";

    private DialogScNewRankBinding mBinding;

    /**
     * The rank travels as a Serializable argument so the dialog can be rebuilt with it after the
     * fragment is recreated.
     */
    public static SCDialogNewRank newInstance(SCNewRank newRank) {
        SCDialogNewRank fragment = new SCDialogNewRank();
        Bundle args = new Bundle();
        args.putSerializable(KEY_RANK, newRank);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DialogHelpCCStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DialogScNewRankBinding.inflate(inflater, container, false);
        // With no arguments or no rank, every view keeps its layout content and only the click
        // actions are wired.
        SCNewRank rank = getArguments() == null ? null : (SCNewRank) getArguments().getSerializable(KEY_RANK);
        if (rank != null) {
            mBinding.tvTitle.setText(getString(R.string.sc_rank_member, rank.getCurrentRankCode()));
            // An empty description leaves tvDesc unchanged; otherwise it is rendered as HTML.
            if (!TextUtils.isEmpty(rank.getDescription())) {
                mBinding.tvDesc.setText(Html.fromHtml(rank.getDescription()));
            }
            // A remote icon URL takes precedence and is loaded with Glide; without one, a bundled
            // drawable is chosen from the rank code.
            if (!TextUtils.isEmpty(rank.getRankIconUrl())) {
                Glide.with(mBinding.imgRank).load(rank.getRankIconUrl()).into(mBinding.imgRank);
            } else {
                mBinding.imgRank.setImageResource(SCUtils.getRankResourceV2(rank.getCurrentRankCode()));
            }
        }
        mBinding.tvRankBenefit.setOnClickListener(v -> {
            // The activity is started only while the fragment is attached, but the dialog is
            // dismissed either way.
            if (getActivity() != null) {
                startActivity(new Intent(getActivity(), SCRankBenefitActivity.class));
            }
            dismiss();
        });
        mBinding.btnOkay.setOnClickListener(v -> dismiss());
        mBinding.imgClose.setOnClickListener(v -> dismiss());
        return mBinding.getRoot();
    }
}
