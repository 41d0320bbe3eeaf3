/*
 * Pages through a list of recommended-package groups, each page holding its own RecyclerView with
 * a two-column grid. Each PageHolder builds one SCMyPackageItemAdapter when created, using the
 * listener, view type, tab and group code given to this adapter. Every bind then only swaps that
 * inner adapter's packages and redraws it. setItemsList copies the pages without notifying, so the
 * caller must notify afterwards.
 */
package com.jalrolix.mocha.module.selfcare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.selfcare.model.SCRecommentPackage;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the "just for you" box on the home tab: each page (an SCRecommentPackage) shows its
 * packages in a two-column grid.
 */
public class SCHomeJustForYouAdapter extends RecyclerView.Adapter<SCHomeJustForYouAdapter.PageHolder> {
    private final Context mContext;
    private final AbsInterface.OnPackageHeaderListener listener;
    private final int typeView;
    private final int typeTab;
    private final String groupCode;
    private final ArrayList<SCRecommentPackage> pages = new ArrayList<>();

    public SCHomeJustForYouAdapter(Context context, AbsInterface.OnPackageHeaderListener listener, int typeView, int typeTab, String groupCode) {
        mContext = context;
        this.listener = listener;
        this.typeView = typeView;
        this.typeTab = typeTab;
        this.groupCode = groupCode;
    }

    public void setItemsList(List<SCRecommentPackage> list) {
        pages.clear();
        if (list != null) pages.addAll(list);
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sc_j4u_package, parent, false);
        return new PageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        // A reused page holder keeps its inner adapter, so setting the new page's packages and
        // notifying is what replaces the previous page's cards.
        holder.adapter.setItemsList(pages.get(position).getData());
        holder.adapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    /**
     * Not static, because the inner adapter and the grid use the outer listener, typeView,
     * typeTab, groupCode and mContext.
     */
    class PageHolder extends RecyclerView.ViewHolder {
        final SCMyPackageItemAdapter adapter;

        PageHolder(View itemView) {
            super(itemView);
            RecyclerView recyclerView = itemView.findViewById(R.id.recycler_view);
            // Built once per holder, so every page uses the same group code and view type that
            // were fixed when this adapter was constructed.
            adapter = new SCMyPackageItemAdapter(listener, typeView, typeTab, groupCode);
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            recyclerView.setAdapter(adapter);
        }
    }
}
