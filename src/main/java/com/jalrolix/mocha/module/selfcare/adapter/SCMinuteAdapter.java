/*
 * Shows quick minute choices for sharing voice minutes and marks the one matching what the user
 * typed. The selected flag lives on each QuickOptionMinute, which the adapter holds by reference
 * in its own list. So onEnableText and clearAllChecked change those shared objects and then redraw
 * every row. setData replaces the choices and redraws.
 */
package com.jalrolix.mocha.module.selfcare.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.app.databinding.ItemVoiceShareMinuteBinding;
import com.jalrolix.mocha.module.selfcare.model.QuickOptionMinute;

import java.util.ArrayList;
import java.util.List;

/**
 * Quick choices of minutes to share. The choice equal to the typed amount is highlighted
 * (onEnableText); a tap hands the choice to the listener.
 */
public class SCMinuteAdapter extends RecyclerView.Adapter<SCMinuteAdapter.MinuteHolder> {

    /** Told which quick choice was tapped. */
    public interface OnItemClickListener {
        void onItemClick(QuickOptionMinute quickOptionMinute);
    }

    private final ArrayList<QuickOptionMinute> items = new ArrayList<>();
    private OnItemClickListener listener;

    /**
     * A null list empties the choices.
     */
    public void setData(List<QuickOptionMinute> list) {
        items.clear();
        if (list != null) items.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** Highlights the choice whose minutes equal the typed amount, if any. */
    public void onEnableText(Integer amount) {
        for (QuickOptionMinute item : items) {
            // A null amount clears every mark. For example, choices 10, 30 and 50 with amount 30
            // mark only 30, and amount 25 marks none.
            item.setSelected(amount != null && item.getMinute() == amount);
        }
        notifyDataSetChanged();
    }

    /**
     * Same effect as onEnableText(null): unmarks everything and redraws.
     */
    public void clearAllChecked() {
        for (QuickOptionMinute item : items) {
            item.setSelected(false);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MinuteHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MinuteHolder(ItemVoiceShareMinuteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MinuteHolder holder, int position) {
        QuickOptionMinute item = items.get(position);
        holder.binding.tvMinute.setText(String.valueOf(item.getMinute()));
        // The text view's selected state carries the highlight. It is set on every bind so reused
        // rows do not keep an old mark.
        holder.binding.tvMinute.setSelected(item.isSelected());
        holder.itemView.setOnClickListener(v -> {
            // item is captured at bind, so a tap reports the choice bound to that holder last.
            if (listener != null) listener.onItemClick(item);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class MinuteHolder extends RecyclerView.ViewHolder {
        final ItemVoiceShareMinuteBinding binding;

        MinuteHolder(ItemVoiceShareMinuteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
