/*
 * Base RecyclerView adapter that owns the item list and keeps RecyclerView informed of each
 * change. Every mutator edits listData and then sends the matching notify call, so callers should
 * change data only through these methods. Rows come from a single layout: onCreateViewHolder
 * inflates getLayoutResId and hands the view to getViewHolder, and onBindViewHolder forwards to
 * onBindView. Click handling goes through an optional BaseItemListener.
 */
package com.jalrolix.mocha.module.utilities.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalrolix.mocha.module.utilities.helpers.BaseItemListener;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final ArrayList<T> listData = new ArrayList<>();

    private BaseItemListener<T> listener;
    public void setOnItemClickListener(BaseItemListener<T> listener) {
        this.listener = listener;
    }

    public void setData(List<T> newData) {
        listData.clear();
        // A null newData just clears the list.
        if(newData != null) {
            listData.addAll(newData);
        }
        notifyDataSetChanged();
    }

    public void addData(List<T> newData) {
        if(newData == null) return;
        int lastItem = listData.size();
        listData.addAll(newData);
        // Example: 3 existing items plus 2 new ones give a notified range starting at 3 with a
        // count of 2.
        notifyItemRangeInserted(lastItem, newData.size());
    }

    public void notifyInsertRangeItems(List<T> listItems) {
        if(listItems == null) return;
        ListIterator<T> listItemsIterator = listItems.listIterator();

        while (listItemsIterator.hasNext()) {
            T item = listItemsIterator.next();
            listData.add(item);
            // After each add, getLastPosition is the new item's index. Example: a list of 2 plus 3
            // items notifies 2, 3 and 4 one at a time.
            notifyItemInserted(getLastPosition());
        }
    }

    public void notifyRemoveRangeItems(List<T> listItems) {
        if(listItems == null) return;
        for (T item : listItems) {
            int index;
            // Every equal occurrence is removed. Each removal is looked up again because the
            // indices shift. Example: with [a, b, a], removing a notifies index 0 and then index
            // 1.
            while ((index = listData.indexOf(item)) >= 0) {
                listData.remove(index);
                notifyItemRemoved(index);
            }
        }
    }

    /**
     * Applying layout.
     * @param view inflated item view
     * @param viewType view type of the item
     * @return ViewHolder view holder.
     */
    public abstract VH getViewHolder(View view, int viewType);

    public abstract int getLayoutResId();

    /**
     * On binding view with data at specific position.
     * @param convertView current individual view
     * @param position current item position.
     */
    public abstract void onBindView(View convertView, int position);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Every view type shares this one layout; only getViewHolder sees viewType.
        View v = inflater.inflate(getLayoutResId(), parent, false);
        return getViewHolder(v, viewType);
    }


    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindView(holder.itemView, position);
    }

    public boolean isLastItem(int pos) {
        // On an empty list no position matches, since the value compared is -1.
        return pos == listData.size() -1;
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public T getItem(int pos) {
        return listData.get(pos);
    }

    public int getPosByItem(T item) {
        return listData.indexOf(item);
    }

    public ArrayList<T> getListData() {
        // This returns the live backing list, so changing it directly skips the adapter
        // notifications.
        return listData;
    }

    protected void invokeBaseClickItem(T item) {
        if(listener != null)
            listener.onItemClickListener(item);
    }

    protected void asListenerClickItem(View v, T item) {
        // The click is dropped if no listener has been set.
        v.setOnClickListener($ -> invokeBaseClickItem(item));
    }

    public void addLastItem(T item) {
        if(item == null) return;

        listData.add(item);
        int lastPosition = getLastPosition();
        notifyItemInserted(lastPosition);
    }

    public void removeLastItem() {
        // On an empty list getLastPosition returns 0, so the list must hold at least one item
        // before this is called.
        int lastPosition = getLastPosition();
        listData.remove(lastPosition);
        notifyItemRemoved(lastPosition);
    }

    /*
    * index of the last item, 0 when the list is empty
    * */
    public int getLastPosition() {
        if(listData.size() == 0)
            return 0;
        return listData.size() - 1;
    }

    protected void loadImage(ImageView imageView, String path) {
        Glide.with(imageView)
                .load(path)
                .into(imageView);
    }
}
