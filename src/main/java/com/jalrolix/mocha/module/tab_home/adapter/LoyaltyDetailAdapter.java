/*
 * Shows a list of SCLoyaltyBalanceModel entries in a RecyclerView: each row is inflated from one
 * layout, wrapped in a LoyaltyDetailViewHolder and filled through that holder's bindData with the
 * item at its position.
 */
package com.jalrolix.mocha.module.tab_home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.model.SCLoyaltyBalanceModel;
import com.jalrolix.mocha.module.tab_home.holder.LoyaltyDetailViewHolder;

import java.util.List;

public class LoyaltyDetailAdapter extends RecyclerView.Adapter<LoyaltyDetailViewHolder> {

    private List<SCLoyaltyBalanceModel> items;

    public LoyaltyDetailAdapter() {
    }

    public LoyaltyDetailAdapter(List<SCLoyaltyBalanceModel> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public LoyaltyDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_loyalty_home, parent, false);
        return new LoyaltyDetailViewHolder(view, parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull LoyaltyDetailViewHolder holder, int position) {
        holder.bindData(items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list, as left by the no-argument constructor, counts as empty, so no row is
        // created or bound until items are given.
        return items == null ? 0 : items.size();
    }

    /**
     * Only swaps the stored reference; the caller must notify the adapter for the list on screen
     * to change.
     */
    public void setItems(List<SCLoyaltyBalanceModel> items) {
        this.items = items;
    }
}
