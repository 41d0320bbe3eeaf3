/*
 * Shows a list of PhoneNumber entries as member rows, each inflated from item_member_voted and
 * filled by MemberVoteHolder. The base adapter holds the list; a null entry gets view type -1 and
 * an EmptyHolder instead of a member row.
 */
package com.jalrolix.mocha.module.chat.poll.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.module.chat.poll.holder.MemberVoteHolder;

import java.util.ArrayList;

public class MemberVoteAdapter extends BaseAdapter<BaseAdapter.ViewHolder, PhoneNumber> {

    /**
     * View type for a non-null PhoneNumber; any other type value falls through to EmptyHolder.
     */
    private static int TYPE_NORMAL = 1;

    public MemberVoteAdapter(Activity activity, ArrayList<PhoneNumber> listData) {
        super(activity, listData);
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder;
        if (viewType == TYPE_NORMAL) {
            View view = layoutInflater.inflate(R.layout.item_member_voted, parent, false);
            holder = new MemberVoteHolder(view);
        } else {
            holder = new EmptyHolder(layoutInflater, parent);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binding is delegated to the holder, which ignores items that are not PhoneNumber.
        holder.bindData(getItem(position), position);
    }

    @Override
    public int getItemViewType(int position) {
        PhoneNumber poll = getItem(position);
        if (poll != null) {
            return TYPE_NORMAL;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }
}
