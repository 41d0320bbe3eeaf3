/*
 * Lists package groups from its own copy of the list, one SCMyPackViewHolder section per group,
 * and each section lays out its packages in the mode it was built with. That mode is typeView,
 * which every row returns as its view type and which the holder receives when it is created. So
 * after viewType changes it, the redraw builds new sections for the new mode instead of reusing
 * old ones. setItemsList does not notify.
 */
package com.jalrolix.mocha.module.selfcare.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.selfcare.holder.SCMyPackViewHolder;
import com.jalrolix.mocha.module.selfcare.model.SCRecommentPackage;

import java.util.ArrayList;
import java.util.List;

/**
 * Package groups, one section each: title, description, "view all" and the group's packages in
 * list or grid view (viewType).
 */
public class SCMyPackageAdapter extends RecyclerView.Adapter<SCMyPackViewHolder> {
    private static final String TAG = SCMyPackageAdapter.class.getSimpleName();

    private final Context mContext;
    private final AbsInterface.OnPackageHeaderListener listener;
    private int typeView;
    private final int typeTab;
    private final ArrayList<SCRecommentPackage> items = new ArrayList<>();

    public SCMyPackageAdapter(Context context, AbsInterface.OnPackageHeaderListener listener, int typeView, int typeTab) {
        mContext = context;
        this.listener = listener;
        this.typeView = typeView;
        this.typeTab = typeTab;
    }

    public void setItemsList(List<SCRecommentPackage> list) {
        items.clear();
        if (list != null) items.addAll(list);
    }

    /** Switches the packages between list (0) and grid (1) rows. */
    public void viewType(int typeView) {
        this.typeView = typeView;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one type, so a changed type makes RecyclerView create new holders instead
        // of rebinding ones built for the old mode.
        return typeView;
    }

    @NonNull
    @Override
    public SCMyPackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sc_parent_package, parent, false);
        // viewType here is the typeView current when the holder is made; that is how a section
        // knows whether it shows a list or a grid.
        return new SCMyPackViewHolder(mContext, view, listener, viewType, typeTab);
    }

    @Override
    public void onBindViewHolder(@NonNull SCMyPackViewHolder holder, int position) {
        holder.setData(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
