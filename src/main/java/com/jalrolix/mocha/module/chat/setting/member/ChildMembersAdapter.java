/*
 * Binds a list of group members (PhoneNumber items) to RecyclerView holders. getItemViewType
 * returns TYPE_MEMBERS for a non-null item and -1 for a null one. onCreateViewHolder turns
 * TYPE_MEMBERS into a contact holder that receives the listener and thread, and any other type
 * into an EmptyHolder. Call setListener before holders are created, because each holder gets the
 * listener only at creation.
 */
package com.jalrolix.mocha.module.chat.setting.member;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.util.Log;

public class ChildMembersAdapter extends BaseAdapter<BaseAdapter.ViewHolder, PhoneNumber> {
    public static final int TYPE_MEMBERS = 1;
    /**
     * Handed to each ContactV5Holder when it is created; holders that already exist keep the
     * listener they were given.
     */
    private MembersListener listener;
    private ThreadMessage mThreadMessage;

    public ChildMembersAdapter(Activity activity, ThreadMessage mThreadMessage) {
        super(activity);
        this.mThreadMessage = mThreadMessage;
    }

    public void setListener(MembersListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_MEMBERS) {
            View view = layoutInflater.inflate(R.layout.holder_contact_v5, viewGroup, false);
            return new ContactV5Holder(view, activity, listener, mThreadMessage);
        }
        // Reached for any other view type, including the -1 used for null items.
        return new EmptyHolder(layoutInflater, viewGroup);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Object mPhone = getItem(position);
        Log.d(TAG, "onBindViewHolder position:" + position + ", item: " + mPhone);
        holder.bindData(mPhone, position);
    }

    @Override
    public int getItemViewType(int position) {
        PhoneNumber object = getItem(position);
        // A null item at a position makes that row an EmptyHolder instead of a contact row.
        if (object != null) {
            return TYPE_MEMBERS;
        } else {
            return -1;
        }
    }

    /**
     * Callbacks carry the tapped member and its adapter position.
     */
    public interface MembersListener {
        void onClickMore(PhoneNumber phoneNumber, int position);

        void onClickAvatar(PhoneNumber phoneNumber, int position);
    }
}
