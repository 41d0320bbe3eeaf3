/*
 * Adapts a group of feature items that all use one FeatureItemDetailHolder layout, whatever the
 * item is. The constructor options and the two game flags are copied into each holder when it is
 * created, and the holder also receives this adapter. To affect a holder, setIsGameZone and
 * setIsGame must be called before that holder is made.
 */
package com.jalrolix.mocha.module.tab_home.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.tab_home.holder.FeatureItemDetailHolder;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;

public class GroupItemAdapter extends BaseAdapter<BaseAdapter.ViewHolder, Object> {

    private TabHomeListener.OnAdapterClick listener;
    private boolean isSearch;
    /**
     * The constructor assigns both fields again, so these false initializers are always
     * overwritten.
     */
    private boolean showEdit = false;
    private boolean pin = false;
    private boolean isGameZone;
    private boolean isGame;

    public GroupItemAdapter(Activity activity, TabHomeListener.OnAdapterClick listener, boolean isSearch, boolean pin, boolean showEdit) {
        super(activity);
        this.listener = listener;
        this.isSearch = isSearch;
        this.pin = pin;
        this.showEdit = showEdit;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FeatureItemDetailHolder holder = new FeatureItemDetailHolder(layoutInflater.inflate(R.layout.holder_tab_home_feature_detail_group_item, parent, false), activity, listener, isSearch, showEdit, pin, this);
        // The flags are copied only at creation, so a recycled holder keeps the values it was
        // built with even after the setters change them.
        holder.setIsGameZone(isGameZone);
        holder.setIsGame(isGame);

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(getItem(position), position);
    }

    public void setIsGameZone(boolean gameZone) {
        isGameZone = gameZone;
    }

    public void setIsGame(boolean game) {
        isGame = game;
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single view type, so any holder can be recycled for any position.
        return 0;
    }
}
