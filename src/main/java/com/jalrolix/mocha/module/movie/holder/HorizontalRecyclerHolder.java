/*
 * Shows one row of movies as a horizontal list inside a larger adapter. The constructor builds a
 * CategoryDetailAdapter with the click listener and item width and hands it this holder's list;
 * bindData refills that same list object from a MoviePagerModel and asks the adapter to redraw.
 */
package com.jalrolix.mocha.module.movie.holder;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.movie.adapter.CategoryDetailAdapter;
import com.jalrolix.mocha.module.movie.listener.TabMovieListener;
import com.jalrolix.mocha.module.movie.model.MoviePagerModel;
import com.jalrolix.mocha.module.tab_home.utils.TabHomeUtils;

import java.util.ArrayList;

public class HorizontalRecyclerHolder extends BaseAdapter.ViewHolder {
    /**
     * recyclerView is used right after super(v) returns, so it must already be bound by then.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Created once, and never null afterwards, so it stays the object passed to setItems in the
     * constructor.
     */
    private ArrayList<Object> list = new ArrayList<>();
    private CategoryDetailAdapter adapter;
    private MoviePagerModel data;


    public HorizontalRecyclerHolder(View v, Activity context, TabMovieListener.OnAdapterClick listener) {
        super(v);
        adapter = new CategoryDetailAdapter(context);
        adapter.setWidthItem(TabHomeUtils.getWidthVideo());
        adapter.setListener(listener);
        adapter.setItems(list);
        BaseAdapter.setupHorizontalRecycler(context, recyclerView, null, adapter, false);
    }

    @Override
    public void bindData(Object item, int position) {
        if (list == null) list = new ArrayList<>();
        else list.clear();
        // Any item that is not a MoviePagerModel leaves the list empty and data null; the adapter
        // is still notified.
        if (item instanceof MoviePagerModel) {
            data = (MoviePagerModel) item;
            list.addAll(((MoviePagerModel) item).getList());
        } else data = null;
        if (adapter != null) adapter.notifyDataSetChanged();
    }
}
