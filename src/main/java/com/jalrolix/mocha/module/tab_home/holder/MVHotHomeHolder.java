/*
 * MVHotHomeHolder shows a home box's getListPlayHot list in a horizontal row driven by a
 * video-mode ContentAdapter. The row is set up once in the constructor. On each bind the holder's
 * own list is cleared and refilled, then handed to the adapter. An empty or missing list hides the
 * row.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.tab_home.adapter.ContentAdapter;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.model.HomeContent;
import com.jalrolix.mocha.module.tab_home.utils.TabHomeUtils;
import com.mytel.myid.R;

import java.util.ArrayList;

/**
 * Home tab box of hot music videos: one horizontal row of video cards; a tap goes to the home
 * tab's content listener like the other video boxes.
 */
public class MVHotHomeHolder extends BaseAdapter.ViewHolder {
    private static final String TAG = "MVHotHomeHolder";

    private final RecyclerView recyclerView;
    private final ContentAdapter adapter;
    /**
     * Reused on every bind and cleared first, so items from an earlier box never remain.
     */
    private final ArrayList<Object> items = new ArrayList<>();

    public MVHotHomeHolder(View view, BaseSlidingFragmentActivity activity, AbsInterface.OnSCHomeListener onItemListener,
                           TabHomeListener.OnAdapterClick listener) {
        super(view);
        recyclerView = view.findViewById(R.id.recycler_view);
        adapter = new ContentAdapter(activity, listener);
        adapter.setVideo(true);
        TabHomeUtils.setupHorizontalRecycler(activity, recyclerView, null, adapter, true);
    }

    @Override
    public void bindData(Object item, int position) {
        // Any other item type is ignored and the earlier content stays.
        if (!(item instanceof HomeContent)) return;
        HomeContent data = (HomeContent) item;
        items.clear();
        if (data.getListPlayHot() != null) items.addAll(data.getListPlayHot());
        // Hidden when the box has no videos, for example when getListPlayHot returns null.
        if (recyclerView != null) recyclerView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        adapter.setItems(items);
        // A full refresh, since the whole list may have changed.
        adapter.notifyDataSetChanged();
    }
}
