/*
 * Shows HomeModel.datas as a horizontally scrolling row of cards, where the item view is itself
 * the RecyclerView. The constructor sets that RecyclerView up once: full width, content height, a
 * horizontal LinearLayoutManager, SmartCardItemDecoration spacing, and an adapter that creates
 * ElementContentViewHolder cards. bindData only swaps the items and refreshes the list.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.module.tab_home.model.HomeModel;
import com.jalrolix.mocha.module.tab_home.ui.SmartCardItemDecoration;
import com.jalrolix.mocha.util.Dimens;
import com.jalrolix.mocha.util.Utilities;

public class BoxHorizontalViewHolder extends BaseAdapter.ViewHolder {
    private HomeModel homeModel;
    private TabHomeListener.OnAdapterClick clickListener;
    private BaseAdapter<ElementContentViewHolder, Object> adapter;
    private int heightElement;
    private int widthElement;


    public BoxHorizontalViewHolder(BaseSlidingFragmentActivity activity, RecyclerView itemView, TabHomeListener.OnAdapterClick listener) {
        super(itemView);
        // Params for the outer list: the row fills the width, and its height wraps the cards.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        Utilities.disableAnimationRecyclerView(itemView);

        clickListener = listener;
        adapter = new BaseAdapter<ElementContentViewHolder, Object>(activity) {
            @Override
            public int getItemViewType(int position) {
                return 28;
            }

            @Override
            public ElementContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new ElementContentViewHolder(layoutInflater.inflate(R.layout.item_element_content_home_v3, parent, false), listener);
            }

            @Override
            public void onBindViewHolder(ElementContentViewHolder holder, int position) {
                holder.bindData(getItem(position), false);
            }
        };


        // Nested scrolling is off, so this row takes no part in its parent's nested scrolling.
        itemView.setNestedScrollingEnabled(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        // When this row is detached from the window, its card views go back to the recycled view
        // pool.
        linearLayoutManager.setRecycleChildrenOnDetach(true);
        itemView.setLayoutManager(linearLayoutManager);
        itemView.addItemDecoration(new SmartCardItemDecoration(Dimens.paddingPage, Utilities.dpToPx(8)));
        itemView.setAdapter(adapter);

    }

    @Override
    public void bindData(Object item, int position) {
        // Replaces the card list on every bind and redraws it with a full refresh.
        super.bindData(item, position);
        this.homeModel = (HomeModel) item;
        adapter.setItems(homeModel.datas);
        adapter.notifyDataSetChanged();
    }


}
