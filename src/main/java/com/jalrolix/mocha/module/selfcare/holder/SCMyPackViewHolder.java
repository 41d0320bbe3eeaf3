/*
 * Binds one package group section: a header with title, description and gift icon, plus a
 * two-column grid of the group's packages shown through SCMyPackageItemAdapter. The constructor
 * stores the listener, view type and tab type once, and setData fills the header and builds a new
 * adapter on every bind. The "view all" tap forwards whatever group was last passed to setData, so
 * a recycled holder reports its current row.
 */
package com.jalrolix.mocha.module.selfcare.holder;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.widget.CustomGridLayoutManager;
import com.jalrolix.mocha.module.keeng.widget.GridSpacingItemDecoration;
import com.jalrolix.mocha.module.selfcare.adapter.SCMyPackageItemAdapter;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.selfcare.model.SCRecommentPackage;

public class SCMyPackViewHolder extends RecyclerView.ViewHolder {
    private AppCompatTextView tvTitle, tvViewAll, tvDescription;
    private RecyclerView recyclerView;
    private AppCompatImageView imgGift;
    private Context mContext;
    private AbsInterface.OnPackageHeaderListener listener;
    private CustomGridLayoutManager layoutManager;
    private SCMyPackageItemAdapter adapter;
    private int typeView;
    private int typeTab;
    /**
     * Last bound group, read by the view-all click handler; it is null until setData has run.
     */
    private SCRecommentPackage data;


    public SCMyPackViewHolder(Context context, View view, AbsInterface.OnPackageHeaderListener listener, int typeView, int typeTab) {
        super(view);
        this.listener = listener;
        this.mContext = context;
        this.typeTab = typeTab;
        this.typeView = typeView;
        tvTitle = view.findViewById(R.id.tvTitle);
        tvViewAll = view.findViewById(R.id.tvViewAll);
        recyclerView = view.findViewById(R.id.recycler_view);
        tvDescription = view.findViewById(R.id.tvDescription);
        imgGift = view.findViewById(R.id.imgGift);

        tvViewAll.setOnClickListener(v -> listener.onHeaderClick(data));
    }

    public void setData(SCRecommentPackage data) {
        this.data = data;
        // Tab 7 uses fixed localized header strings and shows the gift icon. Every other tab takes
        // the title and description from the group and hides the icon. Both branches set all three
        // views, so a recycled holder never keeps the other branch's state.
        if (typeTab == 7) {
            tvTitle.setText(mContext.getResources().getString(R.string.just_for_you_packs));
            tvDescription.setText(mContext.getResources().getString(R.string.description_just_for_you_packs));
            imgGift.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText(data.getGroupName());
            tvDescription.setText(data.getDescription());
            imgGift.setVisibility(View.GONE);
        }
        // A new adapter is made on every bind because the group code is passed to the adapter's
        // constructor.
        adapter = new SCMyPackageItemAdapter(listener, typeView, typeTab, data.getGroupCode());
        // The decoration count acts as a first-bind flag, so the layout manager and spacing are
        // set up once per holder. Adding the decoration again on each rebind would stack the
        // spacing.
        if (recyclerView.getItemDecorationCount() <= 0) {
            recyclerView.setHasFixedSize(true);
            int spacing = mContext.getResources().getDimensionPixelOffset(R.dimen.margin_8);
            layoutManager = new CustomGridLayoutManager(itemView.getContext(), 2);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, spacing, true));
        }
        recyclerView.setAdapter(adapter);
        // Items are handed to the adapter after it is attached, and notifyDataSetChanged makes the
        // grid draw them.
        adapter.setItemsList(this.data.getData());
        adapter.notifyDataSetChanged();
    }
}
