/*
 * Shows StrangerLocation entries as a list of names, each with a marker that shows only for
 * entries flagged as selected. Every row is inflated from one layout, and its holder gets the
 * click listener when created. Each bind gives the holder's click setup the position and entry,
 * then fills the name and marker. setListItems swaps the whole list the adapter reads from.
 */
package com.jalrolix.mocha.adapter.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.StrangerLocation;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class FilterStrangerLocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = FilterStrangerLocationAdapter.class.getSimpleName();
    private ApplicationController mApplication;
    private LayoutInflater mLayoutInflater;

    /**
     * getItemCount and getItem read this list directly; the constructor and setListItems keep the
     * caller's list by reference rather than copying it.
     */
    private ArrayList<StrangerLocation> listItem = new ArrayList<>();
    private RecyclerClickListener mRecyclerClickListener;

    public FilterStrangerLocationAdapter(ApplicationController app, ArrayList<StrangerLocation> list) {
        mApplication = app;
        mLayoutInflater = (LayoutInflater) mApplication.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listItem = list;
    }

    /**
     * Only replaces the reference and does not notify the RecyclerView, so rows already on screen
     * keep their old content until the caller calls a notify method.
     */
    public void setListItems(ArrayList<StrangerLocation> listItem) {
        this.listItem = listItem;
    }

    /**
     * Affects only holders created after this call, since onCreateViewHolder copies the listener
     * into each new holder.
     */
    public void setRecyclerClickListener(RecyclerClickListener listener) {
        mRecyclerClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return listItem.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public Object getItem(int position) {
        return listItem.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder;
        Log.d(TAG, "onCreateViewHolder");
        View v;
        v = mLayoutInflater.inflate(R.layout.holder_stranger_location, viewGroup, false);
        holder = new ViewHolder(mApplication, v);
        ((BaseViewHolder) holder).setRecyclerClickListener(mRecyclerClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The click setup and the view binding receive the same position and entry, fetched twice
        // from the current list.
        Log.d(TAG, "onBindViewHolder: " + position);
        ((BaseViewHolder) holder).setViewClick(position, getItem(position));
        ((ViewHolder) holder).setElement(getItem(position));
    }

    private class ViewHolder extends BaseViewHolder {
        private Context mContext;
        private ImageView mImgSelected;
        private TextView mTvwName;

        private StrangerLocation mEntry;

        public ViewHolder(Context context, View convertView) {
            super(convertView);
            mContext = context;
            mImgSelected = convertView.findViewById(R.id.stranger_location_selected);
            mTvwName = convertView.findViewById(R.id.stranger_location_name);
        }

        @Override
        public void setElement(Object obj) {
            mEntry = (StrangerLocation) obj;
            mTvwName.setText(mEntry.getName());
            // INVISIBLE rather than GONE keeps the marker's space in the layout whether or not the
            // entry is selected.
            if (mEntry.isSelected()) {
                mImgSelected.setVisibility(View.VISIBLE);
            } else {
                mImgSelected.setVisibility(View.INVISIBLE);
            }
        }
    }
}
