/*
 * Sets up a grid of COLUMNS columns once: each cell is the screen width divided by COLUMNS, and
 * the FTTHServiceAdapter's item click stream is subscribed so each id is forwarded to the
 * listener. setListItems then replaces the adapter's items and redraws the whole grid. The context
 * must be an Activity, because it is cast for the adapter.
 */
package com.jalrolix.mocha.module.selfcare.ftth.viewholder;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.module.newdetails.view.BaseViewHolder;
import com.jalrolix.mocha.module.selfcare.event.AbsInterface;
import com.jalrolix.mocha.module.selfcare.ftth.adapter.FTTHServiceAdapter;
import com.jalrolix.mocha.module.selfcare.model.ItemServiceSelfCare;
import com.mytel.myid.R;

import java.util.ArrayList;

/**
 * Quick access of the home internet page: the service shortcuts in a grid of four columns; a tap
 * passes the shortcut's id to the listener.
 */
public class SCHomeFTTHControlHolder extends BaseViewHolder {
    /**
     * Drives both the grid span and the cell width, keeping the two in step.
     */
    private static final int COLUMNS = 4;

    private final FTTHServiceAdapter adapter;

    public SCHomeFTTHControlHolder(Context context, View itemView, AbsInterface.OnFTTHomeSelfCareListener listener) {
        super(itemView);
        RecyclerView recyclerView = itemView.findViewById(R.id.recyclerView);
        // Integer division: a screen 1080 pixels wide gives 270 per cell, and any remainder is
        // dropped.
        int width = context.getResources().getDisplayMetrics().widthPixels / COLUMNS;
        adapter = new FTTHServiceAdapter((Activity) context, width, RecyclerView.VERTICAL, COLUMNS);
        recyclerView.setLayoutManager(new GridLayoutManager(context, COLUMNS));
        recyclerView.setAdapter(adapter);
        // With a null listener, taps on the shortcuts do nothing.
        adapter.getItemClickObservable().subscribe(id -> {
            if (listener != null) listener.onItemServiceClick(id);
        });
    }

    public void setListItems(ArrayList<ItemServiceSelfCare> items) {
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }
}
