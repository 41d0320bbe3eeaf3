/*
 * Builds one GamezoneAppHolder per row from holder_item_game_zone and hands it the activity and
 * click listener. Each bind passes the item to the holder's bindData. When a row leaves the
 * window, its banner auto-advance is stopped. Every position reports view type 0, so all rows use
 * the same holder type.
 */
package com.jalrolix.mocha.module.gamezone.adapter;

import android.view.ViewGroup;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.gamezone.holder.GamezoneAppHolder;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;

public class GamezoneAppAdapter extends BaseAdapter<BaseAdapter.ViewHolder, Object> {
    BaseSlidingFragmentActivity activity;
    private TabHomeListener.OnAdapterClick listener;

    public GamezoneAppAdapter(BaseSlidingFragmentActivity context, TabHomeListener.OnAdapterClick listener) {
        super(context);
        this.activity = context;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GamezoneAppHolder(layoutInflater.inflate(R.layout.holder_item_game_zone, parent, false), activity, listener);
    }

    @Override
    public void onBindViewHolder(ViewHolder myHolder, int position) {
        Object item = getItem(position);
        myHolder.bindData(item, position);
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // The holder's handler chain reposts itself every few seconds, so without this a row
        // scrolled off screen would keep paging its banner until it is bound again.
        if (holder instanceof GamezoneAppHolder) {
            ((GamezoneAppHolder) holder).removeAnimation();
        }
    }
}
