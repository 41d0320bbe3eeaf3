/*
 * Binds a list of accumulate-point items to rows of one layout, each row through an
 * AccumulatePointItemHolder that receives the listener when it is created. setListItem only swaps
 * the reference; the adapter does not notify itself, so callers have to call a notify method
 * afterwards for the rows to change.
 */
package com.jalrolix.mocha.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.game.AccumulatePointItem;
import com.jalrolix.mocha.holder.game.AccumulatePointItemHolder;

import java.util.ArrayList;

/**
 * List of point missions, gifts to exchange or history entries; the row's button goes to the
 * listener.
 */
public class AccumulatePagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = AccumulatePagerAdapter.class.getSimpleName();

    private final ApplicationController mApplication;
    private final LayoutInflater mLayoutInflater;
    private ArrayList<AccumulatePointItem> mListItem;
    private ItemListener mListener;

    public AccumulatePagerAdapter(ApplicationController application, ArrayList<AccumulatePointItem> listItem) {
        this.mApplication = application;
        this.mLayoutInflater = LayoutInflater.from(application);
        this.mListItem = listItem;
    }

    public void setListItem(ArrayList<AccumulatePointItem> listItem) {
        this.mListItem = listItem;
    }

    /**
     * The listener is read only when a holder is created, so set it before rows are first built.
     */
    public void setListener(ItemListener listener) {
        this.mListener = listener;
    }

    public AccumulatePointItem getItem(int position) {
        return mListItem.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so getItem is never asked for a position.
        return mListItem == null ? 0 : mListItem.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AccumulatePointItemHolder(mLayoutInflater.inflate(R.layout.holder_accumulate_item, parent, false),
                mApplication, mListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((AccumulatePointItemHolder) holder).setElement(getItem(position));
    }

    /**
     * Row actions a holder reports back, each carrying the item of its row.
     */
    public interface ItemListener {
        void onDeepLinkClick(AccumulatePointItem item);

        void onExchangeClick(AccumulatePointItem item);

        void onInstallAppClick(AccumulatePointItem item);
    }
}
