/*
 * Draws one tab per SCRecommentPackage with its group name and tracks a single selected index.
 * Binding marks the tab whose position equals selected; a tap moves the selection, rebinds the old
 * and new tabs, then reports the group and its position to the listener. setListTab keeps the
 * selection when it still fits the new list and falls back to the first tab otherwise.
 */
package com.jalrolix.mocha.module.selfcare.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.selfcare.model.SCRecommentPackage;

import java.util.ArrayList;
import java.util.List;

/**
 * Sub-tabs over a list of package groups, one per group name; the selected tab is highlighted and
 * a tap tells the listener which group to scroll to.
 */
public class SCPackageSubtabAdapter extends RecyclerView.Adapter<SCPackageSubtabAdapter.TabHolder> {
    private final AbsInterface.OnSubtabListener listener;
    private final ArrayList<SCRecommentPackage> tabs = new ArrayList<>();
    /**
     * Index of the highlighted tab; it starts at 0, so the first tab is highlighted before any
     * tap.
     */
    private int selected;

    public SCPackageSubtabAdapter(AbsInterface.OnSubtabListener listener) {
        this.listener = listener;
    }

    public void setListTab(List<SCRecommentPackage> list) {
        tabs.clear();
        if (list != null) tabs.addAll(list);
        // Example: with selected 4 and a new list of 3 tabs, selected becomes 0; with selected 2
        // and 3 tabs, it stays 2.
        if (selected >= tabs.size()) selected = 0;
    }

    public void setSelectedItemPosition(int position) {
        // Negative positions and a tap on the tab already selected change nothing and trigger no
        // rebind.
        if (position < 0 || position == selected) return;
        int old = selected;
        selected = position;
        // Only the old and new tabs are rebound, so the highlight moves without redrawing the
        // whole strip.
        notifyItemChanged(old);
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public TabHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TabHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_tab_captain_packs, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TabHolder holder, int position) {
        SCRecommentPackage tab = tabs.get(position);
        holder.txtTitle.setText(tab.getGroupName());
        holder.txtTitle.setSelected(position == selected);
        holder.itemView.setSelected(position == selected);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens, not captured at bind, because the holder
            // may have moved since; NO_POSITION means the row is leaving the list, and the tap is
            // dropped.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            setSelectedItemPosition(pos);
            if (listener != null) listener.onSubtabClick(tabs.get(pos), pos);
        });
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    static class TabHolder extends RecyclerView.ViewHolder {
        final TextView txtTitle;

        TabHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
        }
    }
}
