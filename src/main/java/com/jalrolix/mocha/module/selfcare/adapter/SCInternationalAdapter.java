/*
 * Shows the packages of one international group as list rows or grid cards. Every row gets the
 * same view type, typeView, so viewType switches all rows by redrawing with holders of the other
 * layout. Holders receive groupCode when they are created. So on a real change, setGroupCode
 * resets the adapter on the last attached RecyclerView and clears its recycled pool, and no holder
 * built with the old code is reused. onAttachedToRecyclerView records that RecyclerView.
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
import com.jalrolix.mocha.module.selfcare.holder.SCMyPackageItemViewHolder;
import com.jalrolix.mocha.module.selfcare.model.SCPackage;

import java.util.ArrayList;
import java.util.List;

/**
 * Roaming and international packages of the selected group, as list rows or grid cards
 * (viewType). Rows carry the group code, so a new group rebuilds them.
 */
public class SCInternationalAdapter extends RecyclerView.Adapter<SCMyPackageItemViewHolder> {
    private final Context mContext;
    private final AbsInterface.OnPackageHeaderListener listener;
    private final int typeTab;
    private int typeView;
    private String groupCode = "";
    private RecyclerView mRecyclerView;
    private final ArrayList<SCPackage> items = new ArrayList<>();

    public SCInternationalAdapter(Context context, AbsInterface.OnPackageHeaderListener listener, int typeView, int typeTab) {
        mContext = context;
        this.listener = listener;
        this.typeView = typeView;
        this.typeTab = typeTab;
    }

    public void setItemsList(List<SCPackage> list) {
        items.clear();
        if (list != null) items.addAll(list);
    }

    public void setGroupCode(String groupCode) {
        // A null code is stored as empty. For example, going from "" to null counts as no change
        // and rebuilds nothing.
        String code = groupCode == null ? "" : groupCode;
        boolean changed = !code.equals(this.groupCode);
        this.groupCode = code;
        if (changed && mRecyclerView != null) {
            // Resets only when this adapter is still the one shown, so a different adapter on that
            // RecyclerView is not replaced.
            if (mRecyclerView.getAdapter() == this) {
                mRecyclerView.setAdapter(this);
            }
            // Cleared after the reset, so holders made with the old code are not taken from the
            // pool again.
            mRecyclerView.getRecycledViewPool().clear();
        }
    }

    public void viewType(int typeView) {
        this.typeView = typeView;
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public int getItemViewType(int position) {
        return typeView;
    }

    @NonNull
    @Override
    public SCMyPackageItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than SCMyPackageItemAdapter.TYPE_GRID, including TYPE_POINT, gets
        // the list row layout.
        int layout = viewType == SCMyPackageItemAdapter.TYPE_GRID ? R.layout.item_sc_package_redesign : R.layout.item_sc_package_list;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new SCMyPackageItemViewHolder(view, listener, groupCode, typeTab);
    }

    @Override
    public void onBindViewHolder(@NonNull SCMyPackageItemViewHolder holder, int position) {
        holder.setElement(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
