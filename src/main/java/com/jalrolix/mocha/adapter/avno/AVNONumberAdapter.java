/*
 * Feeds a list of NumberAVNO items into a RecyclerView, one holder_avno_number row per item, each
 * drawn by an AVNONumberHolder. The click listener has to be set before rows are created:
 * onCreateViewHolder hands it to each new holder, and onBindViewHolder passes the position and
 * item for click handling only while a listener is set. setListItem replaces the list and
 * addListItem appends to it, but neither calls a notify method, so the caller must tell the
 * RecyclerView about the change.
 */
package com.jalrolix.mocha.adapter.avno;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.avno.NumberAVNO;
import com.jalrolix.mocha.holder.AVNONumberHolder;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;

import java.util.ArrayList;

public class AVNONumberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = AVNONumberAdapter.class.getSimpleName();
    private ApplicationController mApplication;
    private LayoutInflater mLayoutInflater;
    private ArrayList<NumberAVNO> listItem;
    private RecyclerClickListener mRecyclerClickListener;

    public AVNONumberAdapter(ApplicationController application, ArrayList<NumberAVNO> listPackage) {
        this.mApplication = application;
        // The inflater is taken from the application context's system service and reused for every
        // row.
        mLayoutInflater = (LayoutInflater) application.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listItem = listPackage;
    }

    public void setListItem(ArrayList<NumberAVNO> listItem) {
        this.listItem = listItem;
    }

    public void addListItem(ArrayList<NumberAVNO> listItem){
        // Appends into the list currently held, which may be the caller's own list from the
        // constructor; a null list here throws NullPointerException.
        this.listItem.addAll(listItem);
    }

    public void setRecyclerClickListener(RecyclerClickListener listener) {
        this.mRecyclerClickListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.holder_avno_number, parent, false);
        AVNONumberHolder holder = new AVNONumberHolder(view);
        // Holders created while no listener is set never receive one, even if
        // setRecyclerClickListener is called later.
        if (mRecyclerClickListener != null) {
            holder.setRecyclerClickListener(mRecyclerClickListener);
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        AVNONumberHolder myViewHolder = (AVNONumberHolder) viewHolder;
        // The click data is refreshed on every bind, so a recycled holder reports its new position
        // and item.
        if (mRecyclerClickListener != null) myViewHolder.setViewClick(position, listItem.get(position));
        myViewHolder.setElement(listItem.get(position));
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        if (listItem == null || listItem.isEmpty()) {
            return 0;
        }
        return listItem.size();
    }

    /**
     * Returns the held list itself, so changes made through it show up in the adapter.
     */
    public ArrayList<NumberAVNO> getListItem() {
        return listItem;
    }
}
