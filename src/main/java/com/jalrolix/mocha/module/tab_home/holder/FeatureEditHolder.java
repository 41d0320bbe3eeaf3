/*
 * Binds one collapsible app group: a title, a five-column grid of the group's items, and a header
 * row that shows or hides the grid. bindData builds a fresh GroupItemAdapter each time, fills it
 * with a copy of the model's items, then applies the expanded or collapsed look from the model's
 * click flag. Tapping the header flips that flag on the model and asks the enclosing edit adapter
 * to refresh. The collapse state therefore lives in the model, not in the recycled holder.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.model.home.AppLibraryModel;
import com.jalrolix.mocha.module.search.listener.SearchAllListener;
import com.jalrolix.mocha.module.tab_home.adapter.GroupItemAdapter;
import com.jalrolix.mocha.module.tab_home.adapter.GroupItemEditAdapter;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

import java.util.ArrayList;

public class FeatureEditHolder extends BaseAdapter.ViewHolder {
    private boolean isClick = false;

    @BindView(R.id.imgIcon)
    AppCompatImageView imgIcon;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_more)
    RoundLinearLayout llMore;
    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    private Activity activity;
    private TabHomeListener.OnAdapterClick listener;
    private GroupItemEditAdapter adapterEdit;
    private GroupItemAdapter adapter;
    private SearchAllListener.OnAdapterClick listenerApp;
    private boolean showEdit;

    /**
     * Full constructor; it is the only one that sets activity and adapterEdit, which the collapse
     * toggle uses to refresh the outer list.
     */
    public FeatureEditHolder(View view, Activity activity, TabHomeListener.OnAdapterClick listener, GroupItemEditAdapter adapterEdit, boolean showEdit) {
        super(view);
        this.activity = activity;
        this.listener = listener;
        this.adapterEdit = adapterEdit;
        this.showEdit = showEdit;
    }

    /**
     * Sets only the listener, so activity and adapterEdit stay null when a holder is built this
     * way.
     */
    public FeatureEditHolder(View view, TabHomeListener.OnAdapterClick listener) {
        super(view);
        this.listener = listener;
    }

    @Override
    public void bindData(final Object item, final int position, final boolean isEdit) {
        if (item instanceof AppLibraryModel) {
            tvTitle.setText(((AppLibraryModel) item).getTitle());

            // A new inner adapter is created on every bind, so nothing from a previously bound
            // group carries over; isEdit forwards the current edit mode to the items.
            adapter = new GroupItemAdapter(activity, listener, true, false, isEdit);
            // The title must match "Game" exactly, including case; calling equals on the constant
            // makes a null title yield false instead of throwing.
            final boolean game = "Game".equals(((AppLibraryModel) item).getTitle());
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 5));
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(adapter);
            // Items are copied into a new list of Object for the adapter; getListItem must not
            // return null, or addAll throws.
            ArrayList<Object> list = new ArrayList<>();
            list.addAll(((AppLibraryModel) item).getListItem());
            adapter.setItems(list);
            adapter.setIsGame(game);
            adapter.notifyDataSetChanged();

            checkClickMore((AppLibraryModel) item);
        }
    }

    /**
     * The model's click flag means collapsed: false shows the grid with the up arrow, and true
     * hides it with the down arrow. The look is reapplied on every bind because the holder may be
     * recycled from a group in the other state.
     */
    private void checkClickMore(AppLibraryModel model) {
        if (!model.isClick()) {
            recyclerView.setVisibility(View.VISIBLE);
            imgIcon.setImageResource(R.drawable.ic_up);
        } else {
            imgIcon.setImageResource(R.drawable.ic_down);
            recyclerView.setVisibility(View.GONE);
        }

        llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the model flag and the views together so they agree before the outer
                // refresh runs.
                if (!model.isClick()) {
                    model.setClick(true);
                    recyclerView.setVisibility(View.GONE);
                    imgIcon.setImageResource(R.drawable.ic_down);
                } else {
                    model.setClick(false);
                    recyclerView.setVisibility(View.VISIBLE);
                    imgIcon.setImageResource(R.drawable.ic_up);
                }
                // Refreshing the outer adapter rebinds its rows, which reapplies each model's
                // flag; this needs adapterEdit to be non-null.
                adapterEdit.notifyDataSetChanged();
            }
        });
    }


}
