/*
 * Turns a list of Owner entries into group member rows for a RecyclerView. Each non-null entry
 * gets a GroupMemberHolder built from the contact row layout. The adapter hands every holder the
 * same admin flag and click listener, so setListener has to run before rows are created for their
 * clicks to reach it.
 */
package com.jalrolix.mocha.module.chat.invite_qr_group.join;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.chat.network.model.Owner;
import com.jalrolix.mocha.util.Log;

public class GroupMemberAdapter extends BaseAdapter<BaseAdapter.ViewHolder, Owner> {

    public static final int TYPE_MEMBERS = 0x01;

    private MembersListener listener;
    /**
     * Fixed at construction, so every row built by this adapter gets the same status label from
     * it.
     */
    private boolean isAdmin;
    public GroupMemberAdapter(Activity act, boolean isAdmin) {
        super(act);
        this.isAdmin = isAdmin;
    }

    public void setListener(MembersListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_MEMBERS:
                return new GroupMemberHolder(layoutInflater.inflate(R.layout.holder_contact_v5, parent, false), activity, listener, isAdmin);
            default:
                break;
        }
        return new EmptyHolder(layoutInflater, parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Object item = getItem(position);
        Log.d(TAG, "onBindViewHolder position:" + position + ", item: " + item);
        holder.bindData(item, position);
    }

    @Override
    public int getItemViewType(int position) {
        Owner member = getItem(position);
        if (member != null) {
            return TYPE_MEMBERS;
        }
        // -1 matches no case in onCreateViewHolder, so a null entry is shown with an EmptyHolder.
        return -1;
    }

    public interface MembersListener {
        void onMemberClick(Owner member, int position);
    }
}
