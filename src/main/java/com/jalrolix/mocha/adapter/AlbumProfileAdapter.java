/*
 * Shows a grid of pictures taken either from ImageProfile records or from plain path strings,
 * whichever setter ran last, since each setter replaces the whole list. On every bind the position
 * and item go to the holder for click handling, and then the picture is loaded with Glide,
 * center-cropped.
 */
package com.jalrolix.mocha.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ImageProfile;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;

import java.util.ArrayList;

/**
 * Grid of pictures: the pictures of a profile album (ImageProfile, local file first, then thumb,
 * then full image) or of a chat thread (plain paths or links). A click on one goes to the
 * listener with its position.
 */
public class AlbumProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = AlbumProfileAdapter.class.getSimpleName();

    private final ApplicationController mApplication;
    private final LayoutInflater mLayoutInflater;
    private final boolean isMySelf;
    /**
     * The wildcard type lets this one field hold either kind of list; getItem returns items as
     * Object and setElement tells the two kinds apart when it binds.
     */
    private ArrayList<?> mListImage = new ArrayList<>();
    private RecyclerClickListener mRecyclerClickListener;

    public AlbumProfileAdapter(ArrayList<ImageProfile> listImage, ApplicationController application, boolean isMySelf) {
        this(application, isMySelf);
        setListImage(listImage);
    }

    public AlbumProfileAdapter(ApplicationController application, boolean isMySelf) {
        this.mApplication = application;
        this.mLayoutInflater = LayoutInflater.from(application);
        this.isMySelf = isMySelf;
    }

    public void setListImage(ArrayList<ImageProfile> listImage) {
        // A null list becomes an empty one, so getItemCount and getItem never read a null list.
        this.mListImage = listImage == null ? new ArrayList<ImageProfile>() : listImage;
    }

    public void setListImageString(ArrayList<String> listImage) {
        this.mListImage = listImage == null ? new ArrayList<String>() : listImage;
    }

    public void setRecyclerClickListener(RecyclerClickListener listener) {
        this.mRecyclerClickListener = listener;
    }

    public Object getItem(int position) {
        return mListImage.get(position);
    }

    @Override
    public int getItemCount() {
        return mListImage.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageHolder holder = new ImageHolder(mLayoutInflater.inflate(R.layout.item_album_image_profile, parent, false));
        // The listener is set when a holder is created and again on each bind, so a listener set
        // after rows already exist still reaches recycled rows.
        holder.setRecyclerClickListener(mRecyclerClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageHolder imageHolder = (ImageHolder) holder;
        imageHolder.setRecyclerClickListener(mRecyclerClickListener);
        imageHolder.setViewClick(position, getItem(position));
        imageHolder.setElement(getItem(position));
    }

    private class ImageHolder extends BaseViewHolder {
        private final ImageView mImage;

        ImageHolder(View itemView) {
            super(itemView);
            mImage = itemView.findViewById(R.id.item);
        }

        @Override
        public void setElement(Object obj) {
            String path;
            if (obj instanceof ImageProfile) {
                ImageProfile image = (ImageProfile) obj;
                // Tries the local file first, then the thumbnail, then the full URL; an empty
                // local path with a thumb present loads the thumb.
                path = image.getImagePathLocal();
                if (TextUtils.isEmpty(path)) path = image.getImageThumb();
                if (TextUtils.isEmpty(path)) path = image.getImageUrl();
            } else {
                // Path and link strings load as they are through toString, and a null item hands
                // Glide a null path.
                path = obj == null ? null : obj.toString();
            }
            // Glide gets the application context, so the load follows the app's lifecycle rather
            // than that of any one screen.
            Glide.with(mApplication).load(path).centerCrop().into(mImage);
        }
    }
}
