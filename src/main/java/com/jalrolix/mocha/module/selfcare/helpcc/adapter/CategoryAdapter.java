/*
 * Shows a flat list of Topic items, each inflated as a child category row whose CategoryViewHolder
 * receives the shared help-center listener when it is created.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.helpcc.model.Topic;
import com.jalrolix.mocha.module.selfcare.helpcc.viewholder.CategoryViewHolder;

public class CategoryAdapter extends BaseAdapter<BaseViewHolder, Topic> {

    /**
     * Passed unchanged to every holder. The adapter attaches no click handler of its own.
     */
    private HelpCenterAdapter.HelpCenterAdapterListener clickListener;

    public CategoryAdapter(Activity activity, HelpCenterAdapter.HelpCenterAdapterListener clickListener) {
        super(activity);
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = layoutInflater.inflate(R.layout.item_child_category_help_center, parent, false);
        return new CategoryViewHolder(v, clickListener);

    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // getItem comes from the shared base adapter, and the holder decides how a Topic is drawn.
        holder.setElement(getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Only one row type exists, so any holder can be recycled for any position.
        return 0;
    }

}
