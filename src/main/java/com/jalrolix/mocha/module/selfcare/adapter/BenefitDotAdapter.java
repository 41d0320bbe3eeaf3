/*
 * Draws a row of indicator dots, one per SCRankBenefitResult, using the selected or the normal dot
 * image depending on each item's isSelected flag. The adapter keeps the caller's list and reads
 * the flags at bind time, so changing a flag shows only after the adapter is notified and the row
 * is rebound. A null list gives zero dots.
 */
package com.jalrolix.mocha.module.selfcare.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.network.restpaser.SCRankBenefitResult;

import java.util.List;

public class BenefitDotAdapter extends RecyclerView.Adapter<BenefitDotAdapter.BenefitDotHolder> {

    private List<SCRankBenefitResult> items;

    public BenefitDotAdapter(List<SCRankBenefitResult> items) {
        this.items = items;
    }

    @Override
    public BenefitDotHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_benefit_dot, parent, false);
        return new BenefitDotHolder(view);
    }

    @Override
    public void onBindViewHolder(BenefitDotHolder holder, int position) {
        SCRankBenefitResult item = items.get(position);
        // Every bind sets the image again, so a recycled holder never keeps the previous dot
        // state.
        holder.bindData(item);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    class  BenefitDotHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.viewDot)
        AppCompatImageView viewDot;

        public BenefitDotHolder(View itemView) {
            super(itemView);
            // Fills viewDot through BenefitDotAdapter$BenefitDotHolder_ViewBinding; the view must
            // exist in item_benefit_dot.
            ButterKnife.bind(this,itemView);
        }

        public void bindData(SCRankBenefitResult item) {
            if (item.isSelected()) {
                viewDot.setImageResource(R.drawable.ic_selected_dot);
            } else {
                viewDot.setImageResource(R.drawable.ic_normal_dot);
            }
        }
    }
}
