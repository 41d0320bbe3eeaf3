/*
 * Shows a list of strings as numbered lines, where the number is the row position plus one. The
 * adapter keeps the caller's ArrayList, so later changes to that list appear only after the
 * adapter is notified.
 */
package com.jalrolix.mocha.module.selfcare.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mytel.myid.R;

import java.util.ArrayList;

public class DetailInfoAdapter extends RecyclerView.Adapter<DetailInfoAdapter.ViewHolder> {

    private ArrayList<String> list;

    public interface OnItemClickListener {
        void onClick(int pos);
    }
    public DetailInfoAdapter(ArrayList<String> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_detail_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Numbering comes from the position rather than the content, so position 0 with "Call us"
        // is shown as "1. Call us". A null entry leaves the row's text as it was.
        String d = list.get(position);

        if (d != null) {
            holder.txtTitle.setText((position+1)+". "+ d);
        }
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor has to be non-null, since its size is read here with
        // no check.
        return list.size();
    }

    public static class  ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtTitle)
        TextView txtTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
