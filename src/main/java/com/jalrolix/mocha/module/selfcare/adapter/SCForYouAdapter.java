/*
 * Shows loyalty offers from its own copy of the list and hands a chosen offer to one listener. The
 * constructor fills the list, and the notifyDataSetChanged(List) overload later swaps it and
 * redraws. Each bind writes the name, the formatted point price and the validity text, and hides
 * the data, SMS and voice parts. It then sets the Get button to report that offer.
 */
package com.jalrolix.mocha.module.selfcare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.app.databinding.ItemScForYouBinding;
import com.jalrolix.mocha.module.selfcare.network.restpaser.SCForYouResult;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Offers picked for the subscriber, bought with loyalty points: name, price in points and
 * validity. "Get" hands the offer (name, point price, reward code) to the listener.
 */
public class SCForYouAdapter extends RecyclerView.Adapter<SCForYouAdapter.OfferHolder> {

    /** Told which offer to get: its name, two unused texts, the point price and the reward code. */
    public interface OnItemClickListener {
        void onClick(String name, String sms, String voice, String point, String rewardCode);
    }

    private final Context mContext;
    private final ArrayList<SCForYouResult> items = new ArrayList<>();
    private OnItemClickListener listener;

    /**
     * Copies the given offers; a null list starts empty.
     */
    public SCForYouAdapter(Context context, List<SCForYouResult> list) {
        mContext = context;
        if (list != null) items.addAll(list);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the inherited no-argument notifyDataSetChanged, this overload replaces the rows
     * first. A null list empties the screen.
     */
    public void notifyDataSetChanged(List<SCForYouResult> list) {
        items.clear();
        if (list != null) items.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OfferHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OfferHolder(ItemScForYouBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OfferHolder holder, int position) {
        SCForYouResult item = items.get(position);
        holder.binding.tvCode.setText(item.getName());
        holder.binding.tvPoint.setText(SCUtils.numberFormat(item.getPointAmount()));
        holder.binding.tvValidity.setText(item.getValidityDayText());
        // Hidden on every bind because this adapter never fills these three parts. Doing it each
        // time also covers reused holders.
        holder.binding.viewOnetData.setVisibility(View.GONE);
        holder.binding.viewOnetSMS.setVisibility(View.GONE);
        holder.binding.viewOnetVoice.setVisibility(View.GONE);
        holder.binding.btnGet.setOnClickListener(v -> {
            if (listener != null) {
                // The point price goes out as the plain String.valueOf of the amount, not the
                // numberFormat text shown on screen. The SMS and voice arguments are always empty
                // strings.
                listener.onClick(item.getName(), "", "", String.valueOf(item.getPointAmount()), item.getRewardCode());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class OfferHolder extends RecyclerView.ViewHolder {
        final ItemScForYouBinding binding;

        OfferHolder(ItemScForYouBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
