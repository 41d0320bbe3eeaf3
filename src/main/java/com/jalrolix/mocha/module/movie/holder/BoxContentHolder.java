/*
 * Row view holder that shows a titled box of movie items. It owns a nested BoxContentAdapter over
 * its own list, and bindData refills that list from a MoviePagerModel before telling the adapter
 * to redraw. The title and the 'view all' view both report the box's subtab info and the holder's
 * adapter position through the same TabMovieListener callback. The layout direction is fixed once,
 * in the constructor, from the type argument.
 */
package com.jalrolix.mocha.module.movie.holder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.listeners.OnSingleClickListener;
import com.jalrolix.mocha.module.movie.adapter.BoxContentAdapter;
import com.jalrolix.mocha.module.movie.listener.TabMovieListener;
import com.jalrolix.mocha.module.movie.model.MoviePagerModel;

import java.util.ArrayList;

public class BoxContentHolder extends BaseAdapter.ViewHolder {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_view_all)
    View btnMore;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * This is the same list object handed to the adapter in the constructor; bindData clears and
     * refills it in place rather than replacing it.
     */
    private ArrayList<Object> list = new ArrayList<>();
    private BoxContentAdapter adapter;
    private MoviePagerModel data;

    public BoxContentHolder(View view, Activity activity, TabMovieListener.OnAdapterClick listener, int type) {
        super(view);
        adapter = new BoxContentAdapter(activity);
        adapter.setListener(listener);
        adapter.setItems(list);
        // type 5 is laid out as a horizontal list
        if (5 == type) {
            BaseAdapter.setupHorizontalRecycler(activity, recyclerView, null, adapter, true);
        } else {
            BaseAdapter.setupVerticalRecycler(activity, recyclerView, null, adapter, true);
        }
        // The title and 'view all' views may be absent from the layout, so their listeners are
        // attached only when those views were found.
        if (tvTitle != null) {
            tvTitle.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // data is read at click time, so the click reports whichever model was bound
                    // last; nothing is sent before the first bind or after a non-model item.
                    if (data != null && listener != null)
                        listener.onClickTitleBox(data.getSubtabInfo(), getAdapterPosition());
                }
            });
        }
        if (btnMore != null) {
            btnMore.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (data != null && listener != null)
                        listener.onClickTitleBox(data.getSubtabInfo(), getAdapterPosition());
                }
            });
        }
    }

    @Override
    public void bindData(Object item, int position) {
        if (list == null) {
            list = new ArrayList<>();
        } else {
            list.clear();
        }
        if (item instanceof MoviePagerModel) {
            data = (MoviePagerModel) item;
            list.addAll(data.getList());
            if (tvTitle != null) {
                tvTitle.setText(data.getTitle());
            }
        } else {
            // A non-model item leaves the list empty and clears data, so the inner list shows
            // nothing and clicks are ignored; the title keeps its old text.
            data = null;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public RecyclerView getRecycler() {
        return recyclerView;
    }
}
