/*
 * Shows image paths as thumbnails in a RecyclerView and lets the user delete them in place.
 * getListImg and setListImg share the list by reference, so a removal inside the adapter also
 * changes the caller's list. After each removal the row is animated out with notifyItemRemoved,
 * and then the listener, if one was given, is called.
 */
package com.jalrolix.mocha.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.app.databinding.ItemImageHorizontalBinding;

import java.util.ArrayList;

/**
 * Pictures attached to a new post, in a row, each with a remove button; the listener hears of
 * every removal.
 */
public class ListImageOnMediaAdapter extends RecyclerView.Adapter<ListImageOnMediaAdapter.ImageHolder> {
    private static final String TAG = ListImageOnMediaAdapter.class.getSimpleName();

    private final ApplicationController mApplication;
    private final LayoutInflater mLayoutInflater;
    private final OnListImageChange mListener;
    private ArrayList<String> mListImg = new ArrayList<>();

    public ListImageOnMediaAdapter(ApplicationController application, OnListImageChange listener) {
        this.mApplication = application;
        this.mLayoutInflater = LayoutInflater.from(application);
        this.mListener = listener;
    }

    /**
     * Returns the live list, not a copy, so it reflects every removal made through the remove
     * buttons.
     */
    public ArrayList<String> getListImg() {
        return mListImg;
    }

    public void setListImg(ArrayList<String> listImg) {
        // Null becomes an empty list so getItemCount and the remove handler can call size()
        // without a check.
        this.mListImg = listImg == null ? new ArrayList<String>() : listImg;
    }

    @Override
    public int getItemCount() {
        return mListImg.size();
    }

    @Override
    public ImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageHolder(ItemImageHorizontalBinding.inflate(mLayoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(final ImageHolder holder, int position) {
        // Glide loads each path center-cropped to fill the thumbnail. The request is tied to the
        // application context, not to a screen's lifecycle.
        Glide.with(mApplication).load(mListImg.get(position)).centerCrop().into(holder.mBinding.imgThumbOnmedia);
        holder.mBinding.imgRemoveImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not captured at bind, because earlier
                // removals shift later rows without rebinding them. For example, after item 0 is
                // removed, the row bound at 2 now sits at 1.
                int pos = holder.getAdapterPosition();
                // A detached holder reports -1, and a stale index could pass the end of the list,
                // so both are ignored instead of throwing.
                if (pos < 0 || pos >= mListImg.size()) return;
                mListImg.remove(pos);
                // The list shrinks before the notification so the adapter's count already matches
                // when RecyclerView handles it.
                notifyItemRemoved(pos);
                // The listener is told only after the list and the view are both updated.
                if (mListener != null) mListener.onRemoveImage();
            }
        });
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        final ItemImageHorizontalBinding mBinding;

        ImageHolder(ItemImageHorizontalBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }

    public interface OnListImageChange {
        void onRemoveImage();
    }
}
