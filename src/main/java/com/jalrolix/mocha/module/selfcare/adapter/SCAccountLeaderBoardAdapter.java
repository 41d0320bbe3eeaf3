/*
 * Fills leaderboard rows from a list the caller owns and may keep changing; the adapter holds no
 * copy, so the caller must notify it after edits. Each bind writes the rank into two text views
 * and the number through SCUtils.formatPhoneNumber. It writes the money and data amounts through
 * SCUtils.numberFormat with a Ks or MB suffix.
 */
package com.jalrolix.mocha.module.selfcare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.app.databinding.ItemScLeaderBoardBinding;
import com.jalrolix.mocha.module.selfcare.model.LeaderBoardModel;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

import java.util.List;

/**
 * The usage leaderboard: rank, number, money spent (Ks) and data used (MB). A null row is the
 * loading-more row. The list is the caller's, shared by reference.
 */
public class SCAccountLeaderBoardAdapter extends RecyclerView.Adapter<SCAccountLeaderBoardAdapter.RankHolder> {
    private final Context mContext;
    private final List<LeaderBoardModel> items;

    public SCAccountLeaderBoardAdapter(Context context, List<LeaderBoardModel> items) {
        mContext = context;
        this.items = items;
    }

    @NonNull
    @Override
    public RankHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RankHolder(ItemScLeaderBoardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RankHolder holder, int position) {
        LeaderBoardModel item = items.get(position);
        if (item == null) {
            // INVISIBLE, not GONE, keeps the placeholder row's height in the layout while it shows
            // nothing.
            holder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        // Needed because holders are reused: a holder last bound to the null row would otherwise
        // stay hidden when given a real entry.
        holder.itemView.setVisibility(View.VISIBLE);
        holder.binding.txtRank.setText(String.valueOf(item.getRank()));
        holder.binding.txtRankCustom.setText(String.valueOf(item.getRank()));
        holder.binding.txtUser.setText(SCUtils.formatPhoneNumber(item.getMsisdn()));
        holder.binding.txtMainKs.setText(SCUtils.numberFormat(item.getMoneyUsage()) + " Ks");
        holder.binding.txtDataMB.setText(SCUtils.numberFormat(item.getDataUsage()) + " MB");
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return items == null ? 0 : items.size();
    }

    static class RankHolder extends RecyclerView.ViewHolder {
        final ItemScLeaderBoardBinding binding;

        RankHolder(ItemScLeaderBoardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
