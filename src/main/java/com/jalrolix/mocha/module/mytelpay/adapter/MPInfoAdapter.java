/*
 * Each bind copies one MytelPayInfo's name and value into the row's two text views and sets the
 * weight of both. The list is held as it was given, and a null list shows no rows.
 */
package com.jalrolix.mocha.module.mytelpay.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.mytelpay.network.response.MytelPayInfo;

import java.util.List;

/**
 * Label and value rows of a wallet summary. Highlighted rows show their value in bold; with
 * boldNames the labels are bold too.
 */
public class MPInfoAdapter extends RecyclerView.Adapter<MPInfoAdapter.InfoViewHolder> {
    private final List<MytelPayInfo> mItems;
    private final boolean mBoldNames;

    /**
     * The one-argument form keeps names in normal weight.
     */
    public MPInfoAdapter(List<MytelPayInfo> items) {
        this(items, false);
    }

    public MPInfoAdapter(List<MytelPayInfo> items, boolean boldNames) {
        mItems = items;
        mBoldNames = boldNames;
    }

    @NonNull
    @Override
    public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mp_service_info, parent, false);
        return new InfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
        MytelPayInfo item = mItems.get(position);
        holder.txtName.setText(item.getName());
        holder.txtValue.setText(item.getValue());
        // Both typefaces are set on every bind, not only when bold, because a recycled row would
        // otherwise keep the weight of the item it showed before. A null family keeps the view's
        // default font.
        holder.txtName.setTypeface(null, mBoldNames ? Typeface.BOLD : Typeface.NORMAL);
        holder.txtValue.setTypeface(null, item.isHighlight() ? Typeface.BOLD : Typeface.NORMAL);
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    static class InfoViewHolder extends RecyclerView.ViewHolder {
        final TextView txtName;
        final TextView txtValue;

        InfoViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txt_name);
            txtValue = itemView.findViewById(R.id.txt_value);
        }
    }
}
