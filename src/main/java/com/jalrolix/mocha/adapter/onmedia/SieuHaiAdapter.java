/*
 * Shows Video items as rows of a thumbnail and a title; Glide loads the thumbnail, tied to the
 * activity and center-cropped. Each bind installs a click that passes the video and its bound
 * position to the OnClickItemSieuHai listener. That listener may be set at any time because it is
 * read only when a click happens. The list is never null, and getListVideo hands out the very list
 * the adapter reads.
 */
package com.jalrolix.mocha.adapter.onmedia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.listeners.OnMediaInterfaceListener;
import com.jalrolix.mocha.model.tab_video.Video;

import java.util.ArrayList;

/**
 * Row of funny video thumbnails with their titles; a press plays the video.
 */
public class SieuHaiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = SieuHaiAdapter.class.getSimpleName();

    private final BaseSlidingFragmentActivity mActivity;
    private final LayoutInflater mLayoutInflater;
    private ArrayList<Video> mListVideo;
    private OnMediaInterfaceListener.OnClickItemSieuHai mListener;

    public SieuHaiAdapter(BaseSlidingFragmentActivity activity, ArrayList<Video> listVideo) {
        this.mActivity = activity;
        this.mLayoutInflater = LayoutInflater.from(activity);
        // A null list becomes an empty one, so getItemCount and binding never meet null.
        this.mListVideo = listVideo == null ? new ArrayList<Video>() : listVideo;
    }

    public void setOnClickItemSieuHai(OnMediaInterfaceListener.OnClickItemSieuHai listener) {
        this.mListener = listener;
    }

    public ArrayList<Video> getListVideo() {
        return mListVideo;
    }

    public void setListVideo(ArrayList<Video> listVideo) {
        this.mListVideo = listVideo == null ? new ArrayList<Video>() : listVideo;
    }

    @Override
    public int getItemCount() {
        return mListVideo.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoHolder(mLayoutInflater.inflate(R.layout.item_thumb_sieuhai, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((VideoHolder) holder).bind(mListVideo.get(position), position);
    }

    private class VideoHolder extends RecyclerView.ViewHolder {
        private final ImageView mImgThumb;
        private final TextView mTvTitle;

        VideoHolder(View itemView) {
            super(itemView);
            mImgThumb = itemView.findViewById(R.id.img_thumb_sieuhai);
            mTvTitle = itemView.findViewById(R.id.tvw_title_sieuhai);
        }

        void bind(final Video video, final int position) {
            mTvTitle.setText(video.getTitle());
            // A Glide request tied to the activity stops when the activity is destroyed, and
            // loading into a reused ImageView replaces the earlier request for that view.
            Glide.with(mActivity).load(video.getImagePath()).centerCrop().into(mImgThumb);
            // The listener field is read at click time, so one set after binding still receives
            // clicks; the position passed is the one from bind time and goes stale if items move
            // without a rebind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) mListener.onClickVideoSieuHai(video, position);
                }
            });
        }
    }
}
