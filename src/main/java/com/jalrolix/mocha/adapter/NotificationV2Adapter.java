/*
 * Lists notification models through the shared BaseAdapter, using the notification layout for real
 * entries and an empty holder wherever the list holds a null entry. Binding is delegated to each
 * holder's bindData with the item and its position.
 */
package com.jalrolix.mocha.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.mytel.myid.R;
import com.jalrolix.mocha.database.model.onmedia.NotificationModel;
import com.jalrolix.mocha.holder.ItemNotificationHolder;
import com.jalrolix.mocha.listeners.OnClickNotification;

import java.util.ArrayList;

public class NotificationV2Adapter extends BaseAdapter<BaseAdapter.ViewHolder, NotificationModel> {

    private OnClickNotification listener;

    /**
     * The listener is handed to holders only when they are created, so it must be set before rows
     * are first laid out; later calls do not reach existing holders.
     */
    public void setListener(OnClickNotification listener) {
        this.listener = listener;
    }

    public NotificationV2Adapter(Activity activity, ArrayList<NotificationModel> list) {
        super(activity, list);
    }

    @Override
    public BaseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View root = layoutInflater.inflate(R.layout.layout_item_notification, parent, false);
            return new ItemNotificationHolder(root, listener);
        } else {
            return new BaseAdapter.EmptyHolder(layoutInflater, parent);
        }
    }

    @Override
    public void onBindViewHolder(BaseAdapter.ViewHolder holder, int position) {
        holder.bindData(getItem(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        // A null item gets type -1 and is built as BaseAdapter.EmptyHolder; every other item gets
        // type 1 and the notification layout.
        if (getItem(position) == null) {
            return -1;
        }
        return 1;
    }
}
