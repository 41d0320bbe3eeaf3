/*
 * Shows one card per subscriber number from the adapter's own copy of the list. A card whose model
 * already has an OcsAccount shows the four balances through SCUtils.numberFormat, and a tap opens
 * that account. A card without one hides the balance area, and a tap asks the listener to load the
 * balance for that model and position. setItems does not notify, so callers redraw after it.
 */
package com.jalrolix.mocha.module.selfcare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.app.databinding.ItemScHomeInfoBinding;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.selfcare.model.SCSubListModel;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The subscriber's numbers on the self-care home: number, subscription type and, once loaded,
 * main, promotion, voice and data balances. A tap opens the account.
 */
public class SCHomeInfoAdapter extends RecyclerView.Adapter<SCHomeInfoAdapter.InfoHolder> {
    private static final String TAG = "SCHomeInfoAdapter";

    private final Context mContext;
    private final AbsInterface.OnSCHomeListener listener;
    private final ArrayList<SCSubListModel> items = new ArrayList<>();

    public SCHomeInfoAdapter(Context context, AbsInterface.OnSCHomeListener listener) {
        mContext = context;
        this.listener = listener;
    }

    public void setItems(List<SCSubListModel> list) {
        items.clear();
        if (list != null) items.addAll(list);
    }

    @NonNull
    @Override
    public InfoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InfoHolder(ItemScHomeInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InfoHolder holder, int position) {
        SCSubListModel model = items.get(position);
        holder.binding.tvAccount.setText(SCUtils.formatPhoneNumber(model.getIsdn()));
        holder.binding.tvPrepaid.setText(model.getSubType());
        // Decided on each bind: the balance block is shown or hidden every time, so a reused card
        // never keeps another number's balances.
        SCSubListModel.OcsAccount account = model.getBalanceAccount();
        if (account != null) {
            holder.binding.layoutData.setVisibility(View.VISIBLE);
            holder.binding.tvMainBalance.setText(SCUtils.numberFormat(account.getBalance()));
            holder.binding.tvPromotionBalance.setText(SCUtils.numberFormat(account.getPromotion()));
            holder.binding.tvVoiceBalance.setText(SCUtils.numberFormat(account.getVoice()));
            holder.binding.tvDataBalance.setText(SCUtils.numberFormat(account.getData()));
        } else {
            holder.binding.layoutData.setVisibility(View.GONE);
        }
        // account is the value read at bind time. A card tapped after its balance arrived but
        // before it was rebound still takes the load path.
        holder.itemView.setOnClickListener(v -> {
            // With no listener a tap does nothing.
            if (listener == null) return;
            if (account != null) {
                listener.onAccountClick(account);
            } else {
                // The position is read at tap time, not bind time; the third argument is always
                // true from here.
                listener.loadAccountBalance(model, holder.getAdapterPosition(), true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class InfoHolder extends RecyclerView.ViewHolder {
        final ItemScHomeInfoBinding binding;

        InfoHolder(ItemScHomeInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
