/*
 * Recycler adapter that shows a mixed call-history list, where each entry is either a PhoneNumber
 * or a call-history record. getItemViewType sorts each element by its class and contact id,
 * onCreateViewHolder turns that type into a holder and layout, and onBindViewHolder passes the
 * element to the shared BaseViewHolder methods. The list, click listener, holder listener and name
 * width are set from outside; the listeners are read only when holders are created.
 */
package com.jalrolix.mocha.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.call.CallHistory;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.holder.call.CallHistoryHolder;
import com.jalrolix.mocha.holder.contact.BaseContactHolder;
import com.jalrolix.mocha.holder.contact.PhoneNumberViewHolder;
import com.jalrolix.mocha.holder.contact.SectionViewHolder;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class CallHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = CallHistoryAdapter.class.getSimpleName();
    private ApplicationController mApplication;
    private LayoutInflater mLayoutInflater;
    /**
     * Mixed list of PhoneNumber and call-history objects that the adapter holds by reference, not
     * as a copy.
     */
    private ArrayList<Object> listItem;

    // click to a item
    private RecyclerClickListener mRecyclerClickListener;

    // holder listener
    private HolderHistoryListener mHolderHistoryListener;
    /**
     * Width passed to every call-history row on each bind; it stays 0 until setNameWidth is
     * called.
     */
    private int nameWidth;

    public CallHistoryAdapter(ApplicationController app, ArrayList<Object> listData) {
        mApplication = app;
        this.mLayoutInflater = (LayoutInflater) app.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listItem = listData;
    }

    public void setNameWidth(int nameWidth) {
        this.nameWidth = nameWidth;
    }

    /**
     * Only swaps the reference; the caller must notify the adapter so that rows are rebound.
     */
    public void setListData(ArrayList<Object> listData) {
        this.listItem = listData;
    }

    public void setRecyclerClickListener(RecyclerClickListener listener) {
        mRecyclerClickListener = listener;
    }

    /**
     * Takes effect only for call-history holders created after this call, because the listener is
     * passed into their constructors.
     */
    public void setHolderHistorylistener(HolderHistoryListener listener) {
        mHolderHistoryListener = listener;
    }

    @Override
    public int getItemCount() {
        return listItem.size();
    }

    public Object getItem(int position) {
        return listItem.get(position);
    }

    /**
     * Type 1 is a PhoneNumber with a contact id, type 3 is a PhoneNumber with a null contact id
     * (shown as a section row), and type 2 is any other object. For example, a CallHistory entry
     * gives 2.
     */
    @Override
    public int getItemViewType(int position) {
        Object object = getItem(position);
        if (object instanceof PhoneNumber) {
            PhoneNumber phoneNumber = (PhoneNumber) object;
            if (phoneNumber.getContactId() == null) {
                return 3;
            }
            return 1;
        }
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d(TAG, "onCreateViewHolder");
        BaseViewHolder viewHolder = null;
        // Both contact holders get a null listener and type 5, while only the call-history holder
        // gets mHolderHistoryListener.
        if (viewType == 1) {
            View view = mLayoutInflater.inflate(R.layout.holder_contact_viewer, parent, false);
            viewHolder = new PhoneNumberViewHolder(view, mApplication, null);
            ((BaseContactHolder) viewHolder).setType(5);
        } else if (viewType == 3) {
            View view = mLayoutInflater.inflate(R.layout.holder_contact_section, parent, false);
            viewHolder = new SectionViewHolder(view, mApplication, null);
            ((BaseContactHolder) viewHolder).setType(5);
        } else {
            View view = mLayoutInflater.inflate(R.layout.holder_call_history, parent, false);
            viewHolder = new CallHistoryHolder(view, mApplication, mHolderHistoryListener);
        }
        // A listener set after a holder is created does not reach that holder, since it is
        // attached only here.
        if (mRecyclerClickListener != null) {
            viewHolder.setRecyclerClickListener(mRecyclerClickListener);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Log.d(TAG, "onBindViewHolder: " + position);
        // Only type-2 rows are CallHistoryHolder, so the cast is limited to them. The name width
        // is applied again on every bind because recycled holders can carry an old value.
        if (getItemViewType(position) == 2) {
            CallHistoryHolder viewHolder = (CallHistoryHolder) holder;
            viewHolder.setNameWidth(nameWidth);
        }
        // Every holder type created above extends BaseViewHolder, so click data and the element
        // are bound the same way for all rows.
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        viewHolder.setViewClick(position, getItem(position));
        viewHolder.setElement(getItem(position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface HolderHistoryListener {
        void onActionCall(CallHistory entry);

        void onActionVideo(CallHistory entry);
    }
}
