/*
 * Shows officer accounts in a RecyclerView with a single row layout, each row bound by an
 * OfficerAccountViewHolder. A listener set through setRecyclerClickListener is attached when a
 * holder is created, and the row's position and item are handed to it on each bind. The listener
 * should therefore be set before rows are first created.
 */
package com.jalrolix.mocha.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.database.model.OfficerAccount;
import com.jalrolix.mocha.holder.contact.OfficerAccountViewHolder;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;

import java.util.ArrayList;

public class OfficerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<OfficerAccount> listOfficers;
    private LayoutInflater inflater;
    private Context context;
    private RecyclerClickListener mRecyclerClickListener;
    private int typeHolderContact;

    public OfficerListAdapter(Context context,int type, ArrayList<OfficerAccount> listOfficers) {
        this.context = context;
        this.listOfficers = listOfficers;
        inflater = LayoutInflater.from(context);
        this.typeHolderContact = type;
    }

    /**
     * Swaps the list reference without notifying the RecyclerView; a null list is allowed and
     * yields zero rows.
     */
    public void setOfficerList(ArrayList<OfficerAccount> listOfficers) {
        this.listOfficers = listOfficers;
    }

    public void setRecyclerClickListener(RecyclerClickListener listener) {
        mRecyclerClickListener = listener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        if (listOfficers == null) {
            return 0;
        }
        return listOfficers.size();
    }

    /**
     * Reads the list directly, so it is valid only for positions below getItemCount.
     */
    public Object getItem(int position) {
        return listOfficers.get(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.holder_officer_viewer, parent, false);
        OfficerAccountViewHolder holder = new OfficerAccountViewHolder(view, context, null);
        if (mRecyclerClickListener != null) {
            holder.setRecyclerClickListener(mRecyclerClickListener);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OfficerAccountViewHolder holder1 = (OfficerAccountViewHolder) holder;
        // Click wiring is refreshed on each bind so the holder reports its current position and
        // item; without a listener the holder gets no click data.
        if (mRecyclerClickListener != null) {
            holder1.setViewClick(position, getItem(position));
        }
        holder1.setElement(getItem(position));
    }

}
