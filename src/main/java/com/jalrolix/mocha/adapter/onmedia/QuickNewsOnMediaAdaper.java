/*
 * Holds a list of QuickNewsOnMedia items and creates one plain ViewHolder per item from a single
 * layout. The list is never null, because the field starts empty and setListQuickNews swaps a null
 * argument for an empty list, so getItemCount needs no null check.
 */
package com.jalrolix.mocha.adapter.onmedia;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.database.model.onmedia.QuickNewsOnMedia;

import java.util.ArrayList;

/**
 * Row of quick news bubbles above the social feed.
 */
public class QuickNewsOnMediaAdaper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = QuickNewsOnMediaAdaper.class.getSimpleName();

    private final BaseSlidingFragmentActivity mActivity;
    private final LayoutInflater mLayoutInflater;
    private ArrayList<QuickNewsOnMedia> mListQuickNews = new ArrayList<>();

    public QuickNewsOnMediaAdaper(BaseSlidingFragmentActivity activity) {
        this.mActivity = activity;
        this.mLayoutInflater = LayoutInflater.from(activity);
    }

    public void setListQuickNews(ArrayList<QuickNewsOnMedia> listQuickNews) {
        // Keeps the caller's list as it is; a notify must follow for a change in count to show.
        this.mListQuickNews = listQuickNews == null ? new ArrayList<QuickNewsOnMedia>() : listQuickNews;
    }

    @Override
    public int getItemCount() {
        return mListQuickNews.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(mLayoutInflater.inflate(R.layout.item_om_quick_news, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
