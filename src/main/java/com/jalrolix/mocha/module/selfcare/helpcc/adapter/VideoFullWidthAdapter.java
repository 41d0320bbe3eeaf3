/*
 * Declares a single-view-type adapter over plain Object items, typed to the viewholder package's
 * VideoFullViewHolder rather than the nested class of the same name in VideoFullAdapter.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.selfcare.helpcc.viewholder.VideoFullViewHolder;

public class VideoFullWidthAdapter extends BaseAdapter<VideoFullViewHolder, Object> {


    public VideoFullWidthAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public VideoFullViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoFullViewHolder holder, int position) {

    }
}
