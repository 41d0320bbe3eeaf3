/*
 * Lists stores with their name, address and distance, and reports a tap on a row to the listener
 * with that store. setItemsList copies the list and does not notify the view.
 */
package com.jalrolix.mocha.module.selfcare.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.base.BaseAdapter;
import com.jalrolix.mocha.module.newdetails.view.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.selfcare.model.SCStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores found near the subscriber: name, address and distance. A tap shows the store.
 */
public class SCStoreAdapter extends BaseAdapter<BaseViewHolder> {
    private final AbsInterface.OnStoreListener listener;
    private final ArrayList<SCStore> items = new ArrayList<>();

    public SCStoreAdapter(Context context, AbsInterface.OnStoreListener listener) {
        super(context);
        this.listener = listener;
    }

    public void setItemsList(List<SCStore> list) {
        items.clear();
        if (list != null) items.addAll(list);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sc_store, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final SCStore store = items.get(position);
        holder.setText(R.id.tvName, store.getName());
        holder.setText(R.id.tvAddress, store.getAddr());
        // The distance gets a " km" suffix, so a value of 1.5 reads "1.5 km"; a null or empty
        // value shows nothing rather than a lone unit.
        holder.setText(R.id.tvDistance, TextUtils.isEmpty(store.getDistance()) ? "" : store.getDistance() + " km");
        holder.itemView.setOnClickListener(v -> {
            // The listener may be null, so the tap checks it when it happens.
            if (listener != null) listener.onStoreClick(store);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
