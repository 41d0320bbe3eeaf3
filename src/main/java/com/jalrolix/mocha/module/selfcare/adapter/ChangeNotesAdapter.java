/*
 * Lists change-note entries in one view type. Each row is a ChangesNotesHolder that binds an item
 * together with its position.
 */
package com.jalrolix.mocha.module.selfcare.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.selfcare.adapter.viewHolder.ChangesNotesHolder;

public class ChangeNotesAdapter extends BaseAdapter<BaseAdapter.ViewHolder,Object> {

    public ChangeNotesAdapter(Activity activity) {
        super(activity);

    }

    @Override
    public BaseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item count is read when the holder is created, not when it is bound, so a recycled
        // holder keeps the count from the time it was made.
        return new ChangesNotesHolder(layoutInflater.inflate(R.layout.holder_item_changes_notes,parent,false),activity,getItemCount());
    }

    @Override
    public void onBindViewHolder(BaseAdapter.ViewHolder holder, int position) {
        holder.bindData(getItem(position),position);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }
}
