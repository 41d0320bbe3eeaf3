/*
 * Draws one dot per page model, choosing the selected or normal dot image from each model's
 * isSelect flag. The adapter copies the models into its own list, but the flags live on the shared
 * model objects. The caller moves the highlight by changing those flags and notifying.
 */
package com.jalrolix.mocha.module.selfcare.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.model.SCRecommentPackage;

import java.util.ArrayList;
import java.util.List;

/**
 * Page dots under the package pager: one per page, the selected page's dot highlighted.
 */
public class SCDotAdapter extends RecyclerView.Adapter<SCDotAdapter.DotHolder> {
    private final ArrayList<SCRecommentPackage> items = new ArrayList<>();

    /**
     * Replaces the copy without notifying, and a null list empties it, so the caller must notify
     * afterwards.
     */
    public void setItems(List<SCRecommentPackage> list) {
        items.clear();
        if (list != null) items.addAll(list);
    }

    @NonNull
    @Override
    public DotHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DotHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_benefit_dot, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DotHolder holder, int position) {
        // The image is set on every bind, so a reused dot never keeps the previous page's state.
        holder.viewDot.setImageResource(items.get(position).isSelect() ? R.drawable.ic_selected_dot : R.drawable.ic_normal_dot);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class DotHolder extends RecyclerView.ViewHolder {
        final ImageView viewDot;

        DotHolder(View itemView) {
            super(itemView);
            viewDot = itemView.findViewById(R.id.viewDot);
        }
    }
}
