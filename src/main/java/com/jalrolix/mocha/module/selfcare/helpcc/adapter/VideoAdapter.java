/*
 * Shows Question items as video cards. Each VideoViewHolder is built with the activity and the
 * shared help-center listener, so it handles its own clicks.
 */
package com.jalrolix.mocha.module.selfcare.helpcc.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.module.selfcare.helpcc.model.Question;
import com.jalrolix.mocha.module.selfcare.helpcc.viewholder.VideoViewHolder;

public class VideoAdapter extends BaseAdapter<VideoViewHolder, Question> {

    /**
     * Passed to every holder, since this adapter attaches no click handler itself.
     */
    private HelpCenterAdapter.HelpCenterAdapterListener clickListener;

    public VideoAdapter(Activity activity, HelpCenterAdapter.HelpCenterAdapterListener clickListener) {
        super(activity);
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_video_help_center, parent, false);
        VideoViewHolder videoViewHolder = new VideoViewHolder(activity, view, clickListener);
        return videoViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        // The whole Question is handed to the holder.
        holder.setElement(getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single row type for every position.
        return 0;
    }
}
