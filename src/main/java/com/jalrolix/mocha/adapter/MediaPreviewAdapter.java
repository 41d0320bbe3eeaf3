/*
 * Shows file paths as fixed-size square thumbnails in a RecyclerView, building each cell in code
 * rather than from a layout. The side length comes once from the constructor, in pixels, and is
 * used for both width and height of every cell. setListPath and getListPath share the list by
 * reference, and a null list becomes empty.
 */
package com.jalrolix.mocha.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Strip of square previews of the pictures and videos picked for a message.
 */
public class MediaPreviewAdapter extends RecyclerView.Adapter<MediaPreviewAdapter.PreviewHolder> {
    private static final String TAG = MediaPreviewAdapter.class.getSimpleName();

    private final Context mContext;
    /**
     * Side length in pixels, used for both dimensions of each cell.
     */
    private final int mSize;
    private ArrayList<String> mListPath = new ArrayList<>();

    public MediaPreviewAdapter(Context context, int size) {
        this.mContext = context;
        this.mSize = size;
    }

    public void setListPath(ArrayList<String> listPath) {
        this.mListPath = listPath == null ? new ArrayList<String>() : listPath;
    }

    public ArrayList<String> getListPath() {
        return mListPath;
    }

    @Override
    public int getItemCount() {
        return mListPath.size();
    }

    @Override
    public PreviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(mContext);
        // RecyclerView.LayoutParams is used because the ImageView is itself the item view, added
        // straight to the RecyclerView.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(mSize, mSize));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new PreviewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(PreviewHolder holder, int position) {
        // Loading into a reused view replaces Glide's earlier request for that view, so a recycled
        // cell does not show the old path.
        Glide.with(mContext).load(mListPath.get(position)).into(holder.mImageView);
    }

    static class PreviewHolder extends RecyclerView.ViewHolder {
        final ImageView mImageView;

        PreviewHolder(ImageView itemView) {
            super(itemView);
            mImageView = itemView;
        }
    }
}
