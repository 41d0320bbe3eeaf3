/*
 * Feeds a ListView with EventMessage rows and leaves inflating and filling each row to
 * EventMessageHolder, which is given the context and the thread type.
 */
package com.jalrolix.mocha.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mocha.database.model.EventMessage;
import com.jalrolix.mocha.holder.EventMessageHolder;

import java.util.ArrayList;

public class EventMessageAdapter extends android.widget.BaseAdapter {
    private ArrayList<EventMessage> listEventMessages;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private int threadType;

    public EventMessageAdapter(Context context, ArrayList<EventMessage> data,
                               int type) {
        listEventMessages = data;
        this.threadType = type;
        mContext = context;
        mLayoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Replaces the list without refreshing; call notifyDataSetChanged afterwards.
     */
    public void setListEventMessages(ArrayList<EventMessage> listEventMessages) {
        this.listEventMessages = listEventMessages;
    }

    @Override
    public int getCount() {
        return listEventMessages.size();
    }

    @Override
    public Object getItem(int position) {
        return listEventMessages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever the list changes.
        return position;
    }

    /**
     * Both overrides defer to BaseAdapter, giving one view type for all rows.
     */
    @Override
    public int getViewTypeCount() {
        return super.getViewTypeCount();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EventMessageHolder holder;
        // Without a recycled view a new holder inflates one. A recycled view must carry its
        // EventMessageHolder as tag, or the cast fails.
        if (convertView == null) {
            holder = new EventMessageHolder(mContext, threadType);
            holder.initHolder(parent, convertView, position, mLayoutInflater);
        } else {
            holder = (EventMessageHolder) convertView.getTag();
        }
        // The holder is refilled on every call, whether it is new or recycled.
        holder.setElemnts(getItem(position));
        return holder.getConvertView();
    }
}
