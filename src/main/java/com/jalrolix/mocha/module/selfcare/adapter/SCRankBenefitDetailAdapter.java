/*
 * Feeds a ViewPager2 with one page per rank benefit and fills each page's binding with the rank's
 * name, icon, ranges, birthday gift, long-term text and exchange texts. The list is held by
 * reference rather than copied, so changes the caller makes to it appear after a notify; a null
 * list yields zero pages. Tapping a page asks the pager to scroll smoothly to that page.
 */
package com.jalrolix.mocha.module.selfcare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.jalrolix.mocha.app.databinding.HolderRankBenefitDetailBinding;
import com.jalrolix.mocha.module.selfcare.network.restpaser.SCRankBenefitResult;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

import java.util.List;

/**
 * Pages of the rank benefits, one rank per page: the rank, its spending and point ranges, the
 * birthday gift, long-term bonus and what points can be exchanged for. A tap on a page shows it.
 */
public class SCRankBenefitDetailAdapter extends RecyclerView.Adapter<SCRankBenefitDetailAdapter.PageHolder> {
    private final Context mContext;
    private final ViewPager2 mViewPager;
    /**
     * The very list the caller passed in; the adapter never replaces it.
     */
    private final List<SCRankBenefitResult> items;

    public SCRankBenefitDetailAdapter(Context context, ViewPager2 viewPager, List<SCRankBenefitResult> items) {
        mContext = context;
        mViewPager = viewPager;
        this.items = items;
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PageHolder(HolderRankBenefitDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        SCRankBenefitResult item = items.get(position);
        HolderRankBenefitDetailBinding b = holder.binding;
        b.tvRank.setText(item.getRankName());
        // The rank icon is chosen from the rank name by SCUtils.getRankResourceV2.
        b.ivRank.setImageResource(SCUtils.getRankResourceV2(item.getRankName()));
        b.tvRankRange.setText(item.getMainBalanceRange());
        b.tvPointRange.setText(item.getRankPointsRange());
        // The birthday gift is the only number formatted here; the other fields arrive as display
        // text and are set unchanged.
        b.tvGiftPoint.setText(SCUtils.numberFormat(item.getBirthdayGift()));
        b.tvLongTermValue.setText(item.getLongTermText());
        b.tvExchangeRange.setText(item.getPointExchangeRange());
        b.tvExchangeTelecom.setText(item.getTelecomExchangePoint());
        b.tvExchangeFtth.setText(item.getFtthExchangePoint());
        b.tvExchangeTime.setText(item.getExchangeTimes());
        holder.itemView.setOnClickListener(v -> {
            // The holder's current position is read at tap time so the pager goes to the page now
            // shown in this holder; with no pager, the tap does nothing.
            if (mViewPager != null) mViewPager.setCurrentItem(holder.getAdapterPosition(), true);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero pages instead of throwing.
        return items == null ? 0 : items.size();
    }

    static class PageHolder extends RecyclerView.ViewHolder {
        final HolderRankBenefitDetailBinding binding;

        PageHolder(HolderRankBenefitDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
