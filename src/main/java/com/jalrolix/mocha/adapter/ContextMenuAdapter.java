/*
 * Backs a ListView-style context menu with ItemContextMenu entries; ContextMenuHolder builds and
 * fills one row view per entry. Row views are recycled. A new holder is created only when no
 * convertView is supplied; otherwise the holder stored in the view's tag is reused.
 */
package com.jalrolix.mocha.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.holder.ContextMenuHolder;

import java.util.ArrayList;

public class ContextMenuAdapter extends android.widget.BaseAdapter {

    private ArrayList<ItemContextMenu> mItems;
    private LayoutInflater layoutInflater;
    private Context mContext;

    public ContextMenuAdapter(Context context) {
        this.mContext = context;
        mItems = new ArrayList<ItemContextMenu>();
        layoutInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setListItem(ArrayList<ItemContextMenu> data) {
        this.mItems = data;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the item's action tag as the row id, so a click handler can read the chosen action
        // straight from the id.
        return ((ItemContextMenu) getItem(position)).getActionTag();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemContextMenu item = (ItemContextMenu) getItem(position);
        ContextMenuHolder holder;
        if (convertView == null) {
            holder = new ContextMenuHolder(mContext);
            // convertView is null in this branch, so the holder builds the row with
            // layoutInflater. The else branch expects a recycled view's tag to hold this holder
            // type.
            holder.initHolder(parent, convertView, position, layoutInflater);

        } else {
            holder = (ContextMenuHolder) convertView.getTag();

        }
        // Runs for both new and recycled rows, so a reused view always shows the current item.
        holder.setElemnts(item);
        return holder.getConvertView();
    }
}
