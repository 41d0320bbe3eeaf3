/*
 * Lists PhoneNumber entries in a RecyclerView with one view type. Each row is a
 * SearchUserViewHolder inflated from holder_officer_viewer and bound through setElement. The click
 * listener reaches holders in two steps, and each step happens only if a listener is set: it is
 * given to a holder when that holder is created, and the position and item are given at bind time.
 * Holders created while no listener was set are never given one later, so setRecyclerClickListener
 * needs to be called before the list is first laid out.
 */
package com.jalrolix.mocha.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.holder.contact.SearchUserViewHolder;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;

import java.util.ArrayList;

public class SearchUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ApplicationController mApplication;
    private RecyclerClickListener mRecyclerClickListener;
    private LayoutInflater mLayoutInflater;
    private ArrayList<PhoneNumber> listItem;

    public SearchUserAdapter(ApplicationController applicationController, ArrayList<PhoneNumber> arrayList) {
        this.mApplication = applicationController;
        // The inflater comes from the application object rather than an activity.
        this.mLayoutInflater = (LayoutInflater) applicationController.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listItem = arrayList;
    }

    /**
     * Replaces the list reference only; the caller has to trigger the refresh.
     */
    public void setListUser(ArrayList<PhoneNumber> arrayList) {
        this.listItem = arrayList;
    }

    public void setRecyclerClickListener(RecyclerClickListener recyclerClickListener) {
        this.mRecyclerClickListener = recyclerClickListener;
    }

    public int getItemCount() {
        return this.listItem.size();
    }

    public Object getItem(int i) {
        return this.listItem.get(i);
    }

    public long getItemId(int i) {
        return (long) i;
    }

    /**
     * Every row reports type 0, so all holders come from one pool and onBindViewHolder can always
     * cast to SearchUserViewHolder.
     */
    public int getItemViewType(int i) {
        return 0;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        SearchUserViewHolder searchUserViewHolder = new SearchUserViewHolder(this.mLayoutInflater.inflate(R.layout.holder_officer_viewer, viewGroup, false), this.mApplication);
        RecyclerClickListener recyclerClickListener = this.mRecyclerClickListener;
        if (recyclerClickListener != null) {
            searchUserViewHolder.setRecyclerClickListener(recyclerClickListener);
        }
        return searchUserViewHolder;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SearchUserViewHolder searchUserViewHolder = (SearchUserViewHolder) viewHolder;
        // Click data is passed only when a listener exists, matching the check in
        // onCreateViewHolder.
        if (this.mRecyclerClickListener != null) {
            searchUserViewHolder.setViewClick(i, getItem(i));
        }
        searchUserViewHolder.setElement(getItem(i));
    }
}
