/*
 * Binds a GroupItemHome row whose apps appear in a grid inside a card, with the layout chosen by
 * adapter position. Positions 0 and 1 use two columns and show one header button each; position 1
 * also opens GameZoneActivity on a card tap and flags the adapter as game zone. Any other position
 * uses five columns, no buttons, zero margins and fixed padding. A fresh GroupItemAdapter is built
 * on every bind and filled with the group's apps.
 */
package com.jalrolix.mocha.module.tab_home.holder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.model.home.GroupItemHome;
import com.jalrolix.mocha.module.gamezone.acivity.GameZoneActivity;
import com.jalrolix.mocha.module.tab_home.adapter.GroupItemAdapter;
import com.jalrolix.mocha.module.tab_home.listener.TabHomeListener;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class FeatureDetailHolderV2 extends BaseAdapter.ViewHolder {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.layout_line)
    View layoutLine;
    @BindView(R.id.btnSuggestion)
    RoundLinearLayout btnSuggestion;
    @BindView(R.id.btnGamezone)
    RoundLinearLayout btnGamezone;
    @BindView(R.id.layout_main)
    RelativeLayout llMain;
    @BindView(R.id.llViewGroup)
    LinearLayout llViewGroup;
    @BindView(R.id.layout_feature)
    CardView layoutFeature;

    private TabHomeListener.OnAdapterClick listener;
    /**
     * Supplies the context for the adapter, the grid managers and the density lookup, and launches
     * GameZoneActivity.
     */
    private Activity activity;
    /**
     * Replaced on every bind, so no list state carries over between binds.
     */
    private GroupItemAdapter adapter;

    public FeatureDetailHolderV2(View convertView, Activity activity, TabHomeListener.OnAdapterClick listener) {
        super(convertView);
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void bindData(Object item, int position) {

    }

    @Override
    public void bindData(Object item, int position, boolean isLoadMore) {

        if (item instanceof GroupItemHome) {
            GroupItemHome groupItemHome = (GroupItemHome) item;

            adapter = new GroupItemAdapter(activity, listener, false, false, false);
            // Cleared up front so that only the position 1 branch leaves a card click handler in
            // place.
            layoutFeature.setOnClickListener(null);
            if (position != 0 && position != 1) {
                recyclerView.setLayoutManager(new GridLayoutManager(activity, 5));
                btnGamezone.setVisibility(View.GONE);
                btnSuggestion.setVisibility(View.GONE);
                //set margin
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        llMain.getLayoutParams());
                // The replacement params copy the current width and height, with all four margins
                // set to zero.
                params.setMargins(0, 0, 0, 0);
                llMain.setLayoutParams(params);
                float dpi = activity.getResources().getDisplayMetrics().density;
                // Padding is in pixels converted from dp: density 2.0 gives 20 px top and 40 px
                // bottom; the (int) cast drops fractions, so density 2.625 gives 26 and 52.
                llViewGroup.setPadding(0, (int) (10 * dpi), 0, (int) (20 * dpi));
            } else {
                // This branch leaves llMain's margins and llViewGroup's padding as they currently
                // are.
                recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
                if (position == 0){
                    btnSuggestion.setVisibility(View.VISIBLE);
                    btnGamezone.setVisibility(View.GONE);
                }
                else {
                    btnGamezone.setVisibility(View.VISIBLE);
                    btnSuggestion.setVisibility(View.GONE);
                    layoutFeature.setOnClickListener(view -> {
                        // redirect to gamezone
                        Intent intent = new Intent(activity, GameZoneActivity.class);
                        activity.startActivity(intent);
                    });
                }

            }
            recyclerView.setAdapter(adapter);
            // The grid does not take part in nested scrolling, which leaves scrolling to the
            // enclosing list.
            recyclerView.setNestedScrollingEnabled(false);

            // The apps are copied into an ArrayList of Object because that is the type setItems takes.
            ArrayList<Object> listItem = new ArrayList<>();
            // getApps must return a non-null collection, since addAll on null throws.
            listItem.addAll(groupItemHome.getApps());

            if (position == 1){
                // Set before setItems, so the adapter already has the game zone flag when it
                // receives the items.
                adapter.setIsGameZone(true);
            }

            adapter.setItems(listItem);
            adapter.notifyDataSetChanged();
        }
    }
}
