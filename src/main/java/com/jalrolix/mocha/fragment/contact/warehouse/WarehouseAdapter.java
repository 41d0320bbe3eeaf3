/*
 * Adapter for a list of thread messages in which every row uses the same holder kind, picked by
 * the parent type given to setParentViewType. getItemViewType returns that type for every
 * position, and onCreateViewHolder turns it into a picture, link or file holder, each given the
 * shared click listener. setParentViewType has to be called before rows are created. If it is not,
 * the type stays -1 and every row becomes an EmptyHolder.
 */
package com.jalrolix.mocha.fragment.contact.warehouse;

import android.app.Activity;
import android.view.ViewGroup;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.fragment.contact.warehouse.file.FileHolder;
import com.jalrolix.mocha.fragment.contact.warehouse.link.LinkHolder;
import com.jalrolix.mocha.fragment.contact.warehouse.picture.PictureHolder;

public class WarehouseAdapter extends BaseAdapter<BaseAdapter.ViewHolder, ReengMessage> {
    public static final int TYPE_PICTURE = 1;
    public static final int TYPE_LINK = 2;
    public static final int TYPE_FILE = 3;
    private WarehouseListener mListener;
    /**
     * -1 means no parent type has been set; getItemViewType then returns -1, which falls to the
     * default branch.
     */
    private int parentViewType = -1;

    public WarehouseAdapter(Activity context, WarehouseListener listener) {
        super(context);
        mListener = listener;
    }


    public void setParentViewType(int parentViewType) {
        this.parentViewType = parentViewType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_PICTURE:
                return new PictureHolder(layoutInflater.inflate(R.layout.item_warehouse_picture, parent, false), mListener);
            case TYPE_LINK:
                return new LinkHolder(layoutInflater.inflate(R.layout.item_warehouse_link, parent, false), mListener);
            case TYPE_FILE:
                return new FileHolder(layoutInflater.inflate(R.layout.item_warehouse_file, parent, false), mListener);
            default:
                return new EmptyHolder(layoutInflater, parent);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each holder renders its own row from the message at this position.
        holder.bindData(getItem(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored. For example, with parentViewType 3, every position returns
        // TYPE_FILE, so every row is a FileHolder.
        if (parentViewType == TYPE_PICTURE) {
            return TYPE_PICTURE;
        } else if (parentViewType == TYPE_LINK) {
            return TYPE_LINK;
        } else if (parentViewType == TYPE_FILE) {
            return TYPE_FILE;
        }
        return -1;
    }
}
