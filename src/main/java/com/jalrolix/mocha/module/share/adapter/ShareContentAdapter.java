/*
 * Feeds a recycler list of share targets, each a ContactProvisional, and picks the row type from
 * the runtime class of the object it wraps. getItemViewType maps that class to a type code.
 * onCreateViewHolder inflates the matching layout and gives each row holder the activity and the
 * listener held at that moment. onBindViewHolder passes item and position only to the holders that
 * show data. setListener must run before rows are created, because a holder keeps the listener it
 * was built with.
 */
package com.jalrolix.mocha.module.share.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.module.search.model.ContactProvisional;
import com.jalrolix.mocha.module.share.holder.ChooseContactShareContentHolder;
import com.jalrolix.mocha.module.share.holder.ChooseNonContactShareContentHolder;
import com.jalrolix.mocha.module.share.listener.ShareContentListener;

public class ShareContentAdapter extends BaseAdapter<BaseAdapter.ViewHolder, ContactProvisional> {
    /**
     * Type codes returned by getItemViewType; -1 marks a null item or a wrapped object of any
     * other class.
     */
    private static final int TYPE_THREAD_CHAT = 1;
    private static final int TYPE_CONTACT = 2;
    private static final int TYPE_TITLE_CONTACT = 3;
    private static final int TYPE_CREATE_THREAD = 4;

    private ShareContentListener listener;
    private boolean isLandscape;

    public ShareContentAdapter(Activity activity, boolean isLandscape) {
        super(activity);
        this.isLandscape = isLandscape;
    }

    public void setListener(ShareContentListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // getItem may return null, for example for an out-of-range position, and that case falls
        // through to -1.
        ContactProvisional contact = getItem(position);

        if (contact != null) {
            if (contact.getContact() instanceof ThreadMessage) {
                return TYPE_THREAD_CHAT;
            } else if (contact.getContact() instanceof PhoneNumber) {
                return TYPE_CONTACT;
            } else if (contact.getContact() instanceof String) {
                return TYPE_CREATE_THREAD;
            } else if (contact.getContact() == null) {
                return TYPE_TITLE_CONTACT;
            }
        }

        return -1;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // Threads and saved contacts share one holder class, which tells them apart again by
            // class at bind time.
            case TYPE_THREAD_CHAT:
            case TYPE_CONTACT:
                return new ChooseContactShareContentHolder(layoutInflater.inflate(R.layout.holder_choose_contact_share_content, parent, false), activity, listener);
            case TYPE_CREATE_THREAD:
                return new ChooseNonContactShareContentHolder(layoutInflater.inflate(R.layout.holder_choose_non_contact_share_content, parent, false), activity, listener);
            case TYPE_TITLE_CONTACT:
                return new ViewHolder(layoutInflater.inflate(R.layout.holder_title_contact_share_content, parent, false));
            // Reached for -1, so a null or unrecognised item still gets a row instead of failing.
            default:
                return new EmptyHolder(layoutInflater, parent);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Plain ViewHolder title rows and EmptyHolder rows match neither test and are left as
        // inflated.
        if (holder instanceof ChooseContactShareContentHolder) {
            ((ChooseContactShareContentHolder) holder).bindData(getItem(position), position);
        } else if (holder instanceof ChooseNonContactShareContentHolder) {
            ((ChooseNonContactShareContentHolder) holder).bindData(getItem(position), position);
        }
    }
}
