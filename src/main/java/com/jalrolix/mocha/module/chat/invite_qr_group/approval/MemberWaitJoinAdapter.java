/*
 * Adapts a list of Owner items to rows, drawing each non-null item with MemberHolder and passing
 * it the listener set on the adapter.
 */
package com.jalrolix.mocha.module.chat.invite_qr_group.approval;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.chat.network.model.Owner;

public class MemberWaitJoinAdapter extends BaseAdapter<BaseAdapter.ViewHolder, Owner> {

    private MemberWaitJoinListener listener;

    /**
     * View type for a row that has an Owner; a null item gets -1 instead.
     */
    private int TYPE_PENDING = 1;

    public MemberWaitJoinAdapter(Activity activity) {
        super(activity);
    }

    public void setListener(MemberWaitJoinListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_PENDING) {
            View view = layoutInflater.inflate(R.layout.holder_member, parent, false);
            // The listener is captured when the holder is created, so setListener has to be called
            // before rows are created, as the fragment does.
            return new MemberHolder(view, activity, listener);
        }
        return new EmptyHolder(layoutInflater, parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Owner item = getItem(position);
        holder.bindData(item, position);
    }

    /**
     * A null item gets -1 and is drawn by EmptyHolder; any Owner gets the member row.
     */
    @Override
    public int getItemViewType(int position) {
        Owner pendingModel = getItem(position);
        if (pendingModel != null) {
            return TYPE_PENDING;
        }
        return -1;
    }
}
