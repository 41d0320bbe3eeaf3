/*
 * Shows a list of plain strings, one holder_avno_desc_info row each, with each string set as the
 * text of that row's TextView. setListItem swaps the list without calling a notify method, and a
 * null or empty list yields no rows.
 */
package com.jalrolix.mocha.adapter.avno;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.holder.BaseViewHolder;

import java.util.ArrayList;

public class DescInfoAVNOAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = DescInfoAVNOAdapter.class.getSimpleName();
    private ApplicationController mApplication;
    private LayoutInflater mLayoutInflater;
    private ArrayList<String> listItem;

    public DescInfoAVNOAdapter(ApplicationController application, ArrayList<String> listPackage) {
        this.mApplication = application;
        // The inflater comes from the application context and is reused for every row.
        mLayoutInflater = (LayoutInflater) application.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listItem = listPackage;
    }

    public void setListItem(ArrayList<String> listItem) {
        this.listItem = listItem;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.holder_avno_desc_info, parent, false);
        // Every row uses the same layout, so viewType is ignored.
        return new DescInfoAVNOHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        DescInfoAVNOHolder myViewHolder = (DescInfoAVNOHolder) viewHolder;
        // The position indexes straight into the held list, so it must match the count last
        // reported.
        myViewHolder.setElement(listItem.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows, so binding is never reached without data.
        if (listItem == null || listItem.isEmpty()) {
            return 0;
        }
        return listItem.size();
    }

    /**
     * Returns the held list itself rather than a copy.
     */
    public ArrayList<String> getListItem() {
        return listItem;
    }

    class DescInfoAVNOHolder extends BaseViewHolder {
        private TextView mTvwDesc;
        public DescInfoAVNOHolder(View view) {
            super(view);
            // The TextView is found by id once per holder and reused on each bind.
            mTvwDesc = view.findViewById(R.id.tvw_desc_info_avno);
        }

        @Override
        public void setElement(Object obj) {
            String str = ((String) obj);
            mTvwDesc.setText(str);
        }
    }
}
