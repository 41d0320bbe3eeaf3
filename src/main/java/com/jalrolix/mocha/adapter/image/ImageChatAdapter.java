/*
 * Shows image directories as rows in a RecyclerView, each with the directory name, its file count,
 * a thumbnail of its first entry and a checked or unchecked radio icon. The adapter holds its own
 * list, given to the constructor or replaced through setData. Each bind casts the holder and hands
 * the ImageDirectory at that position to the holder's setElement. A tap on a row passes the
 * directory and its adapter position to the selection listener; the adapter itself never changes
 * any selection state.
 */
package com.jalrolix.mocha.adapter.image;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.helper.images.ImageDirectory;
import com.jalrolix.mocha.helper.images.ImageInfo;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.listeners.IImageBrowser;

import java.util.ArrayList;

public class ImageChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = ImageDirectoryAdapter.class.getSimpleName();
    private IImageBrowser.SelectImageDirectoryListener mSelectImageDirectoryListener;
    private LayoutInflater inflater;
    private FragmentActivity mApp;
    /**
     * Starts as an empty list, but the constructor and setData may replace it with null, which
     * getItemCount turns into zero rows.
     */
    private ArrayList<ImageDirectory> data =  new ArrayList<>();

    /**
     * Only swaps the list reference and does not copy it; rows change on screen only after the
     * RecyclerView is told to refresh.
     */
    public void setData(ArrayList<ImageDirectory> data) {
        this.data = data;
    }

    public ImageChatAdapter(FragmentActivity mApp, IImageBrowser.SelectImageDirectoryListener mSelectImageDirectoryListener, ArrayList<ImageDirectory> data) {
        this.mSelectImageDirectoryListener = mSelectImageDirectoryListener;
        // One inflater is taken from the activity here and reused for every row created in
        // onCreateViewHolder.
        this.inflater = (LayoutInflater) mApp.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mApp = mApp;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params while leaving
        // RecyclerView to attach it.
        View itemView = inflater.inflate(R.layout.item_album_v5, parent, false);
        return new ImageDirectoryHolder(itemView);
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ImageDirectoryHolder instances.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ImageDirectoryHolder) holder).setElement(data.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both report zero items, so a null list shows nothing
        // instead of throwing.
        if (data == null || data.isEmpty())
            return 0;
        return data.size();
    }

    private class ImageDirectoryHolder extends BaseViewHolder
    {
        AppCompatImageView imgFirstImage;
        AppCompatTextView directoryName;
        AppCompatTextView numberImage;
        AppCompatImageView ivChecked;
        View itemView;

        public ImageDirectoryHolder(View itemView)
        {
            super(itemView);
            // The root view is kept so setElement can attach the row click listener to the whole
            // item.
            this.itemView = itemView;
            imgFirstImage = itemView.findViewById(R.id.imgAlbum);
            directoryName = itemView.findViewById(R.id.tvName);
            numberImage = itemView.findViewById(R.id.tvCount);
            ivChecked = itemView.findViewById(R.id.iv_selected);
        }

        @Override
        public void setElement(final Object object)
        {
            final ImageDirectory dir = (ImageDirectory) object;
            directoryName.setText(dir.getParentName());

            // The count is appended to an empty string so setText gets text; setText with a bare
            // int would treat it as a resource id.
            numberImage.setText(dir.getListFile().size()+"");

            ImageInfo imageInfo = dir.getFirstImage();
            // When a directory has no first image, this bind does not touch the image view.
            if (imageInfo != null) {
                String imagePath = imageInfo.getImagePath();
                // A video uses the video thumbnail loader only when it has a non-empty content
                // URI; a video without one goes through the path-based loader like a plain image.
                if (imageInfo.isVideo() && !TextUtils.isEmpty(imageInfo.getVideoContentURI())) {
                    ImageLoaderManager.getInstance(mApp).displayThumbnailVideo(imageInfo.getVideoContentURI(), imgFirstImage);
                } else {
                    ImageLoaderManager.getInstance(mApp).displayThumbleOfGallery(imagePath, imgFirstImage);
                }
            }

            // Both branches set an icon, so a recycled row never keeps the icon of the directory
            // it showed before.
            if (dir.isSelected()) {
                ivChecked.setImageResource(R.drawable.ic_checked_radio);
            } else {
                ivChecked.setImageResource(R.drawable.ic_unchecked_radio);
            }

            // A new listener is made on each bind to capture this row's directory, and the
            // position is read at click time, so it can be NO_POSITION (-1) if the item is gone
            // from the adapter.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mSelectImageDirectoryListener != null) {
                        mSelectImageDirectoryListener.onSelectImageDirectory(dir, getAdapterPosition());
                    }
                }
            });

        }
    }
}
