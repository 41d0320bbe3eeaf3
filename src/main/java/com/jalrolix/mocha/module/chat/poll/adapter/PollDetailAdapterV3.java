/*
 * Lists poll options with their vote counts, one PollDetailHolderV3 per PollItem. The listener and
 * the disableVote flag are passed into each holder at creation, so setListener and setDisableVote
 * must be called before the list is first laid out to reach every row; holders already made keep
 * the values they were given.
 */
package com.jalrolix.mocha.module.chat.poll.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.database.model.PollItem;
import com.jalrolix.mocha.module.chat.poll.holder.PollDetailHolderV3;
import com.jalrolix.mocha.module.chat.poll.listener.OnClickPollDetailListener;

import java.util.ArrayList;

public class PollDetailAdapterV3 extends BaseAdapter<BaseAdapter.ViewHolder, PollItem> {

    private static int TYPE_NORMAL = 1;
    /**
     * Same list object as given to the base adapter; getItemCount reads it here while binding
     * reads it through getItem.
     */
    ArrayList<PollItem> data = new ArrayList<PollItem>();
    private OnClickPollDetailListener listener;
    private boolean disableVote = false;

    public PollDetailAdapterV3(Activity activity, ArrayList<PollItem> listData) {
        super(activity, listData);
        this.data = listData;
    }

    public void setListener(OnClickPollDetailListener listener) {
        this.listener = listener;
    }

    public void setDisableVote(boolean disableVote) {
        this.disableVote = disableVote;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder;
        if (viewType == TYPE_NORMAL) {
            View view = layoutInflater.inflate(R.layout.item_vote_bottom_sheet, parent, false);
            holder = new PollDetailHolderV3(view, disableVote, listener);
        } else {
            holder = new EmptyHolder(layoutInflater, parent);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //bindData trong base sẽ set gì vào view => View
        holder.bindData(getItem(position), position);
    }

    /**
     * Null entries get -1 and are shown by EmptyHolder.
     */
    public int getItemViewType(int position) {
        PollItem item = getItem(position);
        if (item != null) {
            return TYPE_NORMAL;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
