/*
 * Shows recommended groups as sections, each bound by an SCMyPackViewHolder that receives the
 * whole SCRecommentPackage through setData. The isPackage flag is fixed at construction and passed
 * to every holder as 0 for packages and 1 otherwise, together with the grid type, so one adapter
 * instance shows only one kind.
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
 * Recommended groups of packages (isPackage) or of services, each a section with its packages in
 * a grid.
 */
public class SCRecommentPackageAdapter extends RecyclerView.Adapter<SCMyPackViewHolder> {
    private final Context mContext;
    private final AbsInterface.OnPackageHeaderListener listener;
    private final boolean isPackage;
    private final ArrayList<SCRecommentPackage> items = new ArrayList<>();

    public SCRecommentPackageAdapter(Context context, AbsInterface.OnPackageHeaderListener listener, boolean isPackage) {
        mContext = context;
        this.listener = listener;
        this.isPackage = isPackage;
    }

    /**
     * Replaces the content with a copy of the list; a null list empties it, and the view is not
     * notified.
     */
    public void setItemsList(List<SCRecommentPackage> list) {
        items.clear();
        if (list != null) items.addAll(list);
    }

    @NonNull
    @Override
    public SCMyPackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sc_parent_package, parent, false);
        // Example: an adapter built with isPackage false creates every holder with kind 1 and the
        // grid type.
        return new SCMyPackViewHolder(mContext, view, listener, SCMyPackageItemAdapter.TYPE_GRID, isPackage ? 0 : 1);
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
