/*
 * Supplies RecyclerView rows for a list of HistoryIQ items and passes its HistoryListener into
 * each history row. setListener must be called before rows are created, because the listener is
 * handed to each holder when it is built.
 */
package com.jalrolix.mocha.fragment.viettelIQ.history;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.database.model.viettelIQ.HistoryIQ;

public class MyHistoryAdapter extends BaseAdapter<BaseAdapter.ViewHolder, HistoryIQ>{

    private static final int TYPE_HISTORY = 1;
    private HistoryListener listener;
    public MyHistoryAdapter(Activity activity) {
        super(activity);
    }

    public void setListener(HistoryListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseAdapter.ViewHolder holder;
        switch (viewType) {
            case TYPE_HISTORY:
                holder = new HistoryHolder(layoutInflater.inflate(R.layout.holder_history_game_iq, parent, false), listener);
                break;
            default:
                holder = new EmptyHolder(layoutInflater, parent);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseAdapter.ViewHolder holder, int position) {
        holder.bindData(getItem(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        // A null item yields -1, which onCreateViewHolder sends to its default branch to create an
        // EmptyHolder. onBindViewHolder still passes that null to bindData.
        int type = -1;
        HistoryIQ history = getItem(position);
        if (history != null) {
            type = TYPE_HISTORY;
        }
        return type;
    }
}
