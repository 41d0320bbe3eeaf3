/*
 * Shows the packages of one group through one of two holder classes, chosen by typeView, which
 * every row returns as its view type. onCreateViewHolder maps TYPE_POINT to
 * SCMyPackageItemViewHolderV2 and the other types to SCMyPackageItemViewHolder with a grid or list
 * layout. Each holder gets the listener, group code and tab. onBindViewHolder then hands the row's
 * package to the matching holder's setElement; setItemsList copies without notifying, while
 * viewType redraws.
 */
package com.jalrolix.mocha.module.selfcare.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.selfcare.holder.SCMyPackageItemViewHolder;
import com.jalrolix.mocha.module.selfcare.holder.SCMyPackageItemViewHolderV2;
import com.jalrolix.mocha.module.selfcare.model.SCPackage;

import java.util.ArrayList;
import java.util.List;

/**
 * Packages of one group. typeView picks the row: 0 list rows, 1 grid cards, -1 the point-priced
 * cards of the captain packs. typeTab and the group code go to the rows, which report taps to the
 * listener.
 */
public class SCMyPackageItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = SCMyPackageItemAdapter.class.getSimpleName();
    public static final int TYPE_LIST = 0;
    public static final int TYPE_GRID = 1;
    public static final int TYPE_POINT = -1;

    private final AbsInterface.OnPackageHeaderListener listener;
    private int typeView;
    private final int typeTab;
    private final String groupCode;
    private final ArrayList<SCPackage> items = new ArrayList<>();

    public SCMyPackageItemAdapter(AbsInterface.OnPackageHeaderListener listener, int typeView, int typeTab, String groupCode) {
        this.listener = listener;
        this.typeView = typeView;
        this.typeTab = typeTab;
        // A null group code becomes empty, so holders never receive null.
        this.groupCode = groupCode == null ? "" : groupCode;
    }

    public void setItemsList(List<SCPackage> list) {
        items.clear();
        if (list != null) items.addAll(list);
    }

    public void viewType(int typeView) {
        this.typeView = typeView;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // One type for all rows, so changing typeView and notifying makes RecyclerView build
        // holders of the new type instead of reusing old ones.
        return typeView;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_POINT) {
            View view = inflater.inflate(R.layout.item_sc_package_redesign_v2, parent, false);
            return new SCMyPackageItemViewHolderV2(view, listener, groupCode, typeTab);
        }
        // For example, 1 gets the grid card layout; 0, or any other value that is not -1, gets the
        // list row.
        int layout = viewType == TYPE_GRID ? R.layout.item_sc_package_redesign : R.layout.item_sc_package_list;
        return new SCMyPackageItemViewHolder(inflater.inflate(layout, parent, false), listener, groupCode, typeTab);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SCPackage item = items.get(position);
        // V2 is tested first. Every holder made above is one of the two classes, so the bound
        // package always reaches one setElement.
        if (holder instanceof SCMyPackageItemViewHolderV2) {
            ((SCMyPackageItemViewHolderV2) holder).setElement(item);
        } else if (holder instanceof SCMyPackageItemViewHolder) {
            ((SCMyPackageItemViewHolder) holder).setElement(item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
