/*
 * Shows officer accounts in a RecyclerView where entries whose officer type is OFFICER_ALPHABET
 * act as divider rows and all others as official rows. getItemViewType maps the officer type to a
 * view type, and onCreateViewHolder builds either an empty divider holder or an
 * OfficialViewHolder. onBindViewHolder repeats the same officer-type test so its cast matches the
 * holder created for that position. The click listener is attached when a holder is created and
 * receives position and item on each bind.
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
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.holder.contact.OfficialViewHolder;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;

import java.util.ArrayList;

public class OfficerListNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<OfficerAccount> listOfficers;
    private LayoutInflater inflater;
    private Context context;
    private RecyclerClickListener mRecyclerClickListener;

    public OfficerListNewAdapter(Context context, ArrayList<OfficerAccount> listOfficers) {
        this.context = context;
        this.listOfficers = listOfficers;
        inflater = LayoutInflater.from(context);
    }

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

    public Object getItem(int position) {
        return listOfficers.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: a list of divider, officer A, officer B gives types 1, 0, 0; the list is read
        // only for positions below getItemCount, which is zero when the list is null.
        if(listOfficers.get(position).getOfficerType() ==  TypeHolderContact.OFFICER_ALPHABET){
            return TypeHolderContact.VIEW_DIVIDER;
        } else {
            return TypeHolderContact.VIEW_OFFICER;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        switch (viewType){
            case TypeHolderContact.VIEW_DIVIDER:
                View viewDivider = inflater.inflate(R.layout.holder_fake_divider, parent, false);
                // Divider rows carry no data, so this holder's setElement does nothing and the
                // inflated layout alone draws the row.
                return new BaseViewHolder(viewDivider) {
                    @Override
                    public void setElement(Object obj) {

                    }
                };
            case TypeHolderContact.VIEW_OFFICER:
            // Any unexpected view type also falls through to the official row layout.
            default:
                View view = inflater.inflate(R.layout.holder_official, parent, false);
                holder = new OfficialViewHolder(view, context, null);
                // Holders created before a listener is set never get one, so the listener should
                // be in place before the first layout.
                if (mRecyclerClickListener != null) {
                    holder.setRecyclerClickListener(mRecyclerClickListener);
                }
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Must agree with getItemViewType: a divider position is bound through the no-op holder,
        // and an officer position is cast to OfficialViewHolder.
        if(listOfficers.get(position).getOfficerType() ==  TypeHolderContact.OFFICER_ALPHABET){
            BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
            baseViewHolder.setElement(getItem(position));
        } else {
            OfficialViewHolder holder1 = (OfficialViewHolder) holder;
            if (mRecyclerClickListener != null) {
                holder1.setViewClick(position, getItem(position));
            }
            holder1.setElement(getItem(position));
        }
    }

    private static class TypeHolderContact {

        // officer type of divider rows
        public static final int OFFICER_ALPHABET = -2;
        // view types
        public static final int VIEW_OFFICER = 0;
        public static final int VIEW_DIVIDER = 1;
    }

}
