/*
 * Binds a list of arbitrary objects to a RecyclerView with two view types. Any non-PhoneNumber
 * object is also treated as a contact row. Both holder kinds receive the list type at creation,
 * and the RecyclerClickListener only if it was set before they were created. At bind time, contact
 * rows also get the member list and the action type. Every holder then receives the position and
 * item for clicks and the item for display. The setters change state without notifying, so the
 * caller refreshes after them.
 */
package com.jalrolix.mocha.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.holder.contact.PhoneNumberViewHolder;
import com.jalrolix.mocha.holder.contact.SectionViewHolder;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;

import java.util.ArrayList;

/**
 * List of phone numbers: a PhoneNumber with a contact id is a contact row, one without is a section
 * header. The list type (1 contacts, 2 multi select, 3 block list, 4 single select, 8 voters...)
 * decides what the contact rows show.
 */
public class PhoneNumberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = PhoneNumberAdapter.class.getSimpleName();
    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    private static final int TYPE_CONTACT = 1;
    private static final int TYPE_SECTION = 2;

    private final ApplicationController mApplication;
    private final LayoutInflater mLayoutInflater;
    /**
     * Given only to contact holders; section holders receive null in its place.
     */
    private final ClickListener.IconListener mCallBack;
    private final int mType;
    /**
     * Only section holders receive this flag.
     */
    private final boolean isShowSync;
    /**
     * Wildcard type so the list can hold PhoneNumber entries or mixed objects, set through either
     * setter. Null means an empty list.
     */
    private ArrayList<?> mListObjects;
    private ArrayList<String> mMemberThread;
    /**
     * -1 until setActionType is called; passed to every contact row on each bind.
     */
    private int mActionType = -1;
    /**
     * Handed to holders only when they are created, so holders that already exist do not receive a
     * listener set later.
     */
    private RecyclerClickListener mRecyclerClickListener;

    public PhoneNumberAdapter(ApplicationController application, ArrayList<?> listObjects,
                              ClickListener.IconListener callBack, int type) {
        // Delegates with showSync set to false.
        this(application, listObjects, callBack, type, false);
    }

    public PhoneNumberAdapter(ApplicationController application, ArrayList<?> listObjects,
                              ClickListener.IconListener callBack, int type, boolean showSync) {
        this.mApplication = application;
        this.mLayoutInflater = LayoutInflater.from(application);
        this.mListObjects = listObjects;
        this.mCallBack = callBack;
        this.mType = type;
        this.isShowSync = showSync;
    }

    public void setListPhoneNumbers(ArrayList<PhoneNumber> listPhoneNumbers) {
        this.mListObjects = listPhoneNumbers;
    }

    public void setListObjects(ArrayList<Object> listObjects) {
        this.mListObjects = listObjects;
    }

    /**
     * Numbers already in the thread (or already checked); their rows show as chosen.
     */
    public void setMemberThread(ArrayList<String> memberThread) {
        this.mMemberThread = memberThread;
    }

    public void setActionType(int actionType) {
        this.mActionType = actionType;
    }

    public void setRecyclerClickListener(RecyclerClickListener listener) {
        this.mRecyclerClickListener = listener;
    }

    /**
     * No bounds or null check, so callers must stay below getItemCount.
     */
    public Object getItem(int position) {
        return mListObjects.get(position);
    }

    public void removeItem(int position) {
        // A null list or an out-of-range position is ignored instead of throwing. Because the list
        // is held by reference, the removal also changes the list the caller passed in.
        if (mListObjects != null && position >= 0 && position < mListObjects.size()) {
            mListObjects.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public int getItemCount() {
        return mListObjects == null ? 0 : mListObjects.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object object = getItem(position);
        // Only a PhoneNumber with a null contact id counts as a section; any other object,
        // PhoneNumber or not, gets the contact type. For example, a list of [section A, Ann, Bob]
        // gives types 2, 1, 1.
        if (object instanceof PhoneNumber && ((PhoneNumber) object).getContactId() == null) {
            return TYPE_SECTION;
        }
        return TYPE_CONTACT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        if (viewType == TYPE_SECTION) {
            View view = mLayoutInflater.inflate(R.layout.holder_contact_section, parent, false);
            // The section holder gets null where the contact holder gets the icon callback.
            SectionViewHolder sectionHolder = new SectionViewHolder(view, mApplication, null, isShowSync);
            sectionHolder.setType(mType);
            holder = sectionHolder;
        } else {
            View view = mLayoutInflater.inflate(R.layout.holder_contact_viewer, parent, false);
            PhoneNumberViewHolder contactHolder = new PhoneNumberViewHolder(view, mApplication, mCallBack);
            contactHolder.setType(mType);
            holder = contactHolder;
        }
        // Skipped when no listener was set, leaving the holder's own default in place.
        if (mRecyclerClickListener != null) {
            holder.setRecyclerClickListener(mRecyclerClickListener);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = getItem(position);
        // The member list and action type are pushed on every bind, before setElement, so a
        // recycled holder draws this item with current values and not older ones.
        if (holder instanceof PhoneNumberViewHolder) {
            PhoneNumberViewHolder contactHolder = (PhoneNumberViewHolder) holder;
            contactHolder.setSelectedList(mMemberThread);
            contactHolder.setActionType(mActionType);
        }
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        // setViewClick receives the position and item that click reports will carry for this bind.
        viewHolder.setViewClick(position, item);
        viewHolder.setElement(item);
    }
}
