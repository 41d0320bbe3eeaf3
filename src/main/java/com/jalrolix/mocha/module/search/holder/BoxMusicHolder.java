/*
 * Shows one music box in search results: a horizontal row of music videos above a vertical list of
 * songs, each backed by its own SearchDetailAdapter. The constructor builds both adapters once
 * around lists owned by the holder. Each bindData refills those same lists in place from a
 * MusicProvisional, notifies the adapters, and hides rows that end up empty. A tap on the title is
 * passed on only to listeners that handle music boxes.
 */
package com.jalrolix.mocha.module.search.holder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.search.adapter.SearchDetailAdapter;
import com.jalrolix.mocha.module.search.listener.SearchAllListener;
import com.jalrolix.mocha.module.search.model.MusicProvisional;
import com.jalrolix.mocha.module.search.model.ViewAllModel;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;

public class BoxMusicHolder extends BaseAdapter.ViewHolder {
    @BindView(R.id.line)
    View line;
    @BindView(R.id.line_middle)
    View lineMiddle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_mv)
    RecyclerView recyclerMV;
    @BindView(R.id.recycler_song)
    RecyclerView recyclerSong;

    private SearchAllListener.OnAdapterClick listener;
    private SearchDetailAdapter adapterMV;
    private ArrayList<Object> dataMV;
    private SearchDetailAdapter adapterSong;
    private ArrayList<Object> dataSong;

    public BoxMusicHolder(View itemView, Activity activity, SearchAllListener.OnAdapterClick listener, int parentType) {
        super(itemView);
        this.listener = listener;

        // Each list object is handed to its adapter here and is later cleared and refilled, never
        // replaced, so the adapter works on the current contents.
        dataMV = new ArrayList<>();
        adapterMV = new SearchDetailAdapter(activity, dataMV);
        adapterMV.setParentType(parentType);
        adapterMV.setListener(listener);
        // MVs scroll sideways while songs below scroll vertically; both adapters share the parent
        // type and the click listener.
        BaseAdapter.setupHorizontalRecycler(activity, recyclerMV, null, adapterMV, true);

        dataSong = new ArrayList<>();
        adapterSong = new SearchDetailAdapter(activity, dataSong);
        adapterSong.setParentType(parentType);
        adapterSong.setListener(listener);
        BaseAdapter.setupVerticalRecycler(activity, recyclerSong, null, adapterSong, true);
    }

    @Override
    public void bindData(Object item, int position) {
        // The separator above the box is hidden for the first item, so the list does not start
        // with a line.
        if (line != null) {
            line.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        }

        if (item instanceof MusicProvisional) {
            if (tvTitle != null) {
                tvTitle.setText(R.string.search_tab_music);
            }

            MusicProvisional data = (MusicProvisional) item;

            // at most five items each; more MVs add a "view all" entry
            dataMV.clear();
            // Worked example: with 8 MVs, items 0 to 4 are copied and a ViewAllModel(5) is
            // appended, giving the adapter six entries; with exactly 5 MVs no view-all entry is
            // added.
            if (Utilities.notEmpty(data.getDataMV())) {
                int sizeMV = data.getDataMV().size();
                dataMV.addAll(new ArrayList<>(data.getDataMV()
                        .subList(0, Math.min(sizeMV, 5))));
                if (sizeMV > 5) {
                    dataMV.add(new ViewAllModel(5));
                }
            }
            // Notified even when the list ends up empty, so rows left from a previous bind
            // disappear.
            adapterMV.notifyDataSetChanged();
            if (recyclerMV != null) {
                recyclerMV.setVisibility(Utilities.notEmpty(dataMV) ? View.VISIBLE : View.GONE);
            }

            dataSong.clear();
            // Songs are capped at five as well, but no view-all entry is ever added for them.
            if (Utilities.notEmpty(data.getDataSong())) {
                int sizeSong = data.getDataSong().size();
                dataSong.addAll(new ArrayList<>(data.getDataSong()
                        .subList(0, Math.min(sizeSong, 5))));
            }
            adapterSong.notifyDataSetChanged();
            if (recyclerSong != null) {
                recyclerSong.setVisibility(Utilities.notEmpty(dataSong) ? View.VISIBLE : View.GONE);
            }
        }

        // Read from the recyclers' current visibility, so for an item that is not a
        // MusicProvisional it reflects whatever the previous bind left.
        boolean showLineMiddle = recyclerMV != null && recyclerMV.getVisibility() == View.VISIBLE
                && recyclerSong != null && recyclerSong.getVisibility() == View.VISIBLE;
        if (lineMiddle != null) {
            lineMiddle.setVisibility(showLineMiddle ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick(R.id.layout_title)
    public void onClickItem() {
        // Listeners that do not implement OnClickBoxMusic get no callback, and the click is
        // ignored.
        if (listener instanceof SearchAllListener.OnClickBoxMusic) {
            ((SearchAllListener.OnClickBoxMusic) listener).onClickMusicMore();
        }
    }
}
