/*
 * Adapts a list of announcement items for a RecyclerView, showing the item at position 0 with the
 * feature layout and every later item with the normal layout. getItemViewType picks the type from
 * the position alone, onCreateViewHolder maps that type to a holder, and onBindViewHolder hands
 * the item and its position to the holder's bindData. The click listener has to be set before
 * holders are created, because it is passed into each holder's constructor.
 */
package com.jalrolix.mocha.module.tab_home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.tab_home.holder.AnnouncementFeatureHolder;
import com.jalrolix.mocha.module.tab_home.holder.AnnouncementHolder;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;

public class AnnouncementAdapter extends BaseAdapter<BaseAdapter.ViewHolder, Object> {

    /**
     * Passed into each new holder when it is created, so holders that already exist keep the value
     * this field had at that time.
     */
    private TabHomeListener.OnAdapterClick mListener;


    final int TYPE_NORMAL = 1;
    final int TYPE_FEATURE = 2;

    public AnnouncementAdapter(Activity activity) {
        super(activity);
    }

    public void setListener(TabHomeListener.OnAdapterClick mListener) {
        this.mListener = mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case TYPE_NORMAL:
                // Inflating with a null parent means the layout params on the root of the item
                // layout are not resolved against the RecyclerView.
                return new AnnouncementHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_item_announcement,null),activity,mListener);
            case TYPE_FEATURE:
                return new AnnouncementFeatureHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_item_announcement_feature,null),activity,mListener);
        }
        // Reached only for a view type other than the two above, and getItemViewType never returns
        // one.
        return new EmptyHolder(layoutInflater, parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(getItem(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the position, not on the item: a three-item list gets FEATURE,
        // NORMAL, NORMAL.
        if (position==0){
            return TYPE_FEATURE;
        }else{
            return TYPE_NORMAL;
        }
    }
}
