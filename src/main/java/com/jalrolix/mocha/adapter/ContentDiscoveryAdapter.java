/*
 * Shows ContentDiscovery stories as a RecyclerView of thumbnail-and-title cards. The constructor
 * computes one target image size from the screen dimensions, capped at 600 pixels wide. Every
 * DiscoveryViewHolder loads its thumbnail at that size through ImageLoaderManager. Each holder
 * also names its image view after the story's image URL for shared-element transitions. It
 * receives the optional RecyclerClickListener when it is created.
 */
package com.jalrolix.mocha.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.onmedia.ContentDiscovery;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.ui.ImageViewAwareTargetSize;
import com.jalrolix.mocha.ui.imageview.AspectImageView;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class ContentDiscoveryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = ContentDiscoveryAdapter.class.getSimpleName();
    /**
     * Target thumbnail size in pixels, shared by all holders; it starts as the screen size and is
     * reduced by the constructor when the width exceeds 600.
     */
    int width;
    int height;
    private ApplicationController mApplication;
    /**
     * Replaced by the constructor and by setListData; getItemCount reads it with no null check, so
     * it must never be set to null.
     */
    private ArrayList<ContentDiscovery> listData = new ArrayList<ContentDiscovery>();
    private LayoutInflater mLayoutInflater;
    private RecyclerClickListener mRecyclerClickListener;

    public ContentDiscoveryAdapter(ApplicationController app, ArrayList<ContentDiscovery> data, RecyclerClickListener listener) {
        this.mApplication = app;
        mLayoutInflater = (LayoutInflater) mApplication.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listData = data;
        mRecyclerClickListener = listener;
        width = mApplication.getWidthPixels();
        height = mApplication.getHeightPixels();
        Log.i(TAG, "width: " + width + " height: " + height);
        // The aspect ratio is taken before capping so the height can be rescaled from it. Example:
        // a 1080x1920 screen gives a ratio of 0.5625, so width becomes 600 and height becomes
        // round(600 / 0.5625) = 1067.
        float ratio = (float) width / height;
        // cap the image width at 600px, keeping the screen aspect ratio
        if (width > 600) {
            width = 600;
            height = Math.round(width / ratio);
            Log.i(TAG, "----width: " + width + " height: " + height);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = mLayoutInflater.inflate(R.layout.holder_content_discovery, parent, false);
        DiscoveryViewHolder mHolder = new DiscoveryViewHolder(convertView);
        // The listener is attached only when one was supplied to the constructor.
        if (mRecyclerClickListener != null) {
            mHolder.setRecyclerClickListener(mRecyclerClickListener);
        }
        return mHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DiscoveryViewHolder mHolder = (DiscoveryViewHolder) holder;
        mHolder.setElement(listData.get(position));
        // Passes the holder itself as the click payload, together with its bind position.
        mHolder.setViewClick(position, mHolder);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    public void setListData(ArrayList<ContentDiscovery> listData) {
        this.listData = listData;
    }

    public ArrayList<ContentDiscovery> getListData() {
        return listData;
    }

    /**
     * Non-static inner class so that setElement can read the adapter's width, height and
     * mApplication directly.
     */
    private class DiscoveryViewHolder extends BaseViewHolder {
        private AspectImageView mImgContent;
        private TextView mTvwTitle;


        public DiscoveryViewHolder(View itemView) {
            super(itemView);
            mImgContent = (AspectImageView) itemView.findViewById(R.id.img_thumb_content_discovery);
            mTvwTitle = (TextView) itemView.findViewById(R.id.tvw_title_content_discovery);
        }

        @Override
        public void setElement(Object obj) {
            ContentDiscovery story = (ContentDiscovery) obj;
            mTvwTitle.setText(story.getTitle());
            ImageViewAwareTargetSize imageAware = new ImageViewAwareTargetSize(mImgContent, width, height);
            ImageLoaderManager.getInstance(mApplication).setImageFeeds(mImgContent, story.getImageUrl(), width, height);
            // Gives each thumbnail a transition name equal to its image URL, so a shared-element
            // transition can match it by URL.
            ViewCompat.setTransitionName(mImgContent, story.getImageUrl());
        }
    }
}
