/*
 * Maps a mixed list onto four holder kinds chosen in getItemViewType. A PhoneNumber with no
 * contact id becomes a section header, a PhoneNumber with an id becomes a contact row, an
 * OfficerAccount becomes an official row, and any other object becomes a social row. Each holder
 * gets the click listener and its flag when it is created, then setElement fills it on each bind;
 * official rows also get a whole-row click here. Because the listener and flags are handed over at
 * creation, they must be set before the first rows are built to reach them.
 */
package com.jalrolix.mocha.adapter.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.OfficerAccount;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.holder.contact.OfficialViewHolder;
import com.jalrolix.mocha.holder.contact.PhoneViewHolder;
import com.jalrolix.mocha.holder.contact.SectionViewHolder;
import com.jalrolix.mocha.holder.contact.SocialViewHolder;
import com.jalrolix.mocha.listeners.ContactsHolderCallBack;

import java.util.ArrayList;

/**
 * Contact list of the home tab: a PhoneNumber without contact id is a section header, other
 * PhoneNumbers are contacts, OfficerAccounts are official accounts and everything else (social
 * friends, users) a social row. The click listener gets every action of the rows.
 */
public class HomeContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = HomeContactsAdapter.class.getSimpleName();
    private static final int TYPE_SECTION = 1;
    private static final int TYPE_PHONE = 2;
    private static final int TYPE_OFFICIAL = 3;
    private static final int TYPE_SOCIAL = 4;

    private final ApplicationController mApplication;
    private final LayoutInflater mLayoutInflater;
    /**
     * Fixed at construction and passed only to contact rows.
     */
    private final boolean isHideOption;
    private ArrayList<Object> mData;
    private ContactsHolderCallBack mClickListener;
    /**
     * Read only when a section holder is created, so a change reaches only headers built
     * afterwards.
     */
    private boolean isShowSync;

    public HomeContactsAdapter(ApplicationController application, ArrayList<Object> data) {
        // Defaults to rows that keep their call and video buttons.
        this(application, data, false);
    }

    /**
     * @param hideOption rows without the call and video buttons
     */
    public HomeContactsAdapter(ApplicationController application, ArrayList<Object> data, boolean hideOption) {
        this.mApplication = application;
        this.mLayoutInflater = LayoutInflater.from(application);
        this.mData = data;
        this.isHideOption = hideOption;
    }

    public void setData(ArrayList<Object> data) {
        this.mData = data;
    }

    public void setClickListener(ContactsHolderCallBack clickListener) {
        this.mClickListener = clickListener;
    }

    /**
     * Section headers of contacts waiting for a sync show the sync label.
     */
    public void setShowSync(boolean showSync) {
        this.isShowSync = showSync;
    }

    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        if (item instanceof PhoneNumber) {
            // The contact id doubles as the header marker: a PhoneNumber whose id is null gives
            // type 1, and one with any non-null id gives type 2.
            return ((PhoneNumber) item).getContactId() == null ? TYPE_SECTION : TYPE_PHONE;
        } else if (item instanceof OfficerAccount) {
            return TYPE_OFFICIAL;
        }
        // Every other object, a null entry included, since instanceof is false for null, becomes a
        // social row.
        return TYPE_SOCIAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_SECTION:
                return new SectionViewHolder(mLayoutInflater.inflate(R.layout.holder_contact_section, parent, false),
                        mApplication, mClickListener, isShowSync);
            case TYPE_PHONE:
                // Contact and social rows share one layout and differ only in holder class and in
                // the hide flag.
                return new PhoneViewHolder(mLayoutInflater.inflate(R.layout.holder_contact_new, parent, false),
                        mApplication, mClickListener, isHideOption);
            case TYPE_OFFICIAL:
                return new OfficialViewHolder(mLayoutInflater.inflate(R.layout.holder_official, parent, false),
                        mApplication, mClickListener);
            default:
                return new SocialViewHolder(mLayoutInflater.inflate(R.layout.holder_contact_new, parent, false),
                        mApplication, mClickListener);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Object item = getItem(position);
        ((BaseViewHolder) holder).setElement(item);
        // Only official rows get a whole-row click here; other holders wire their own presses
        // through the listener they received. The item is captured as final, so the click reports
        // the entry bound at this moment.
        if (holder instanceof OfficialViewHolder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) mClickListener.onItemClick(item);
                }
            });
        }
    }
}
