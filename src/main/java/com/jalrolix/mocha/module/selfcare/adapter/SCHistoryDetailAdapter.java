/*
 * Lists the entries of one usage history, whose HistoryType supplies the unit for every amount.
 * The rows are the caller's list, so sort reorders that same list in place and then redraws. Each
 * bind shows the time and reason as given, the amount through SCUtils.numberFormat plus the unit,
 * and the money with a Ks suffix.
 */
package com.jalrolix.mocha.module.selfcare.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.app.databinding.ItemScHistoryDetailBinding;
import com.jalrolix.mocha.module.selfcare.model.HistoryType;
import com.jalrolix.mocha.module.selfcare.model.IHistoryDetail;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Rows of a usage history detail: time, reason, amount in the history's unit and the money.
 * sort puts the newest first. The list is the caller's, shared by reference.
 */
public class SCHistoryDetailAdapter extends RecyclerView.Adapter<SCHistoryDetailAdapter.DetailHolder> {
    private final HistoryType historyType;
    private final List<IHistoryDetail> items;

    public SCHistoryDetailAdapter(HistoryType historyType, List<IHistoryDetail> items) {
        this.historyType = historyType;
        this.items = items;
    }

    /** Newest first; rows without a time go last. */
    public void sort() {
        // Collections.sort is stable, so rows with equal times, or with no time, keep their
        // relative order. For example, times t1 earlier than t2 plus one missing time come out as
        // t2, t1, missing.
        Collections.sort(items, (a, b) -> {
            Date da = a.getDate();
            Date db = b.getDate();
            if (da == null && db == null) return 0;
            if (da == null) return 1;
            if (db == null) return -1;
            // The arguments are swapped, b before a, to give descending order.
            return db.compareTo(da);
        });
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DetailHolder(ItemScHistoryDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DetailHolder holder, int position) {
        IHistoryDetail item = items.get(position);
        holder.binding.txtTime.setText(item.getTime());
        holder.binding.txtReason.setText(item.getReason());
        Float value = item.getValue();
        // A missing amount shows as "0" followed by the unit, so the row never shows the unit
        // alone.
        holder.binding.txtQuota.setText((value == null ? "0" : SCUtils.numberFormat(value)) + " " + historyType.unit);
        Float money = item.getMoney();
        // A missing money value leaves the field empty instead of showing "0 Ks".
        holder.binding.txtValue.setText(money == null ? "" : SCUtils.numberFormat(money) + " Ks");
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class DetailHolder extends RecyclerView.ViewHolder {
        final ItemScHistoryDetailBinding binding;

        DetailHolder(ItemScHistoryDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
