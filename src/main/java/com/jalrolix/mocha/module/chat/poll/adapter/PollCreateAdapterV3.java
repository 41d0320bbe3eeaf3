/*
 * Lists editable poll options while a poll is being created, one PollCreateHolderV3 per
 * OptionSurveyModel. The same list is kept in data and handed to the base adapter, so item count
 * and view type read data while binding reads getItem; both see the same entries as long as the
 * list object is not replaced. Text edits and remove taps reach the listener through the holders.
 */
package com.jalrolix.mocha.module.chat.poll.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.model.OptionSurveyModel;
import com.jalrolix.mocha.module.chat.poll.holder.PollCreateHolderV3;
import com.jalrolix.mocha.module.chat.poll.listener.ItemPollCreateListener;

import java.util.ArrayList;

public class PollCreateAdapterV3  extends BaseAdapter<BaseAdapter.ViewHolder, OptionSurveyModel> {

    private int TYPE_NORMAL = 1;
    private ArrayList<OptionSurveyModel> data = new ArrayList<OptionSurveyModel>();
    private ItemPollCreateListener listener;
    private boolean isFocus = false;

    public PollCreateAdapterV3(Activity activity, ArrayList<OptionSurveyModel> data, ItemPollCreateListener listener) {
        super(activity);
        this.data = data;
        setItems(data);
        this.listener = listener;
    }

    /**
     * The flag is read only when a holder is created, so it affects holders made after this call,
     * not rows already on screen.
     */
    public void setFocus(boolean focus) {
        isFocus = focus;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder;
        if (viewType == TYPE_NORMAL) {
            View view = layoutInflater.inflate(R.layout.item_poll_create_v3, parent, false);
            holder = new PollCreateHolderV3(view, listener, isFocus);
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
     * A null option yields -1, which onCreateViewHolder maps to EmptyHolder.
     */
    public int getItemViewType(int position) {
        OptionSurveyModel poll = data.get(position);
        if (poll != null) {
            return TYPE_NORMAL;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

}
