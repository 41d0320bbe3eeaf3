/*
 * Shows the media files of the current directory in the image browser, reading the list from the
 * activity's getListImage on every count and bind. The pick mode and the show-video flag are read
 * once from the activity in the constructor and then used in every bind. Each cell shows a
 * thumbnail and a selection marker, either a checkbox or, in simple-pick mode, a plain marker only
 * for selected items, and optionally the file size in MB and the duration. Clicks on the cell or
 * its checkbox report the image to the selection listener, which owns the selection state.
 */
package com.jalrolix.mocha.adapter.image;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.ImageBrowserActivity;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.images.ImageInfo;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.listeners.IImageBrowser;

public class ImageViewerDirectoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater infalter;
    private ImageBrowserActivity mImageBrowserActivity;
    private IImageBrowser.SelectImageListener mSelectImageListener;
    /**
     * Mode string copied from the activity at construction; a later change in the activity is not
     * seen by this adapter.
     */
    private String action;
    private boolean isShowVideo = false;

    public ImageViewerDirectoryAdapter(ImageBrowserActivity mImageBrowserActivity, IImageBrowser.SelectImageListener selectImageListener) {
        this.mImageBrowserActivity = mImageBrowserActivity;
        this.infalter = (LayoutInflater) mImageBrowserActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Both the action and the show-video flag are snapshots taken here, not re-read per bind.
        this.action = mImageBrowserActivity.getAction();
        this.isShowVideo = mImageBrowserActivity.getParamShowVideo();
        this.mSelectImageListener = selectImageListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = infalter.inflate(R.layout.item_image_viewer, parent, false);
        return new ImageViewerDirectoryHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ImageViewerDirectoryHolder) holder).setElement(mImageBrowserActivity.getListImage().get(position));
    }

    @Override
    public int getItemCount() {
        if (mImageBrowserActivity.getListImage() == null || mImageBrowserActivity.getListImage().isEmpty())
            return 0;
        return mImageBrowserActivity.getListImage().size();
    }

    /**
     * Binds one ImageInfo into a grid cell and wires its two click targets.
     */
    private class ImageViewerDirectoryHolder extends BaseViewHolder
    {
        /**
         * Root view of the cell, used as the click target for the whole cell.
         */
        private View convertView;
        ImageView imgQueue;
        CheckBox cbxSelected;
        ImageView imgSelectedSimple;
        RelativeLayout mLayoutInfoMediaFile;
        TextView tvwFileSizeInMB;
        TextView tvwFileDurationInSecond;

        public ImageViewerDirectoryHolder(View itemView)
        {
            super(itemView);
            this.convertView = itemView;
            imgQueue = itemView.findViewById(R.id.img_image);
            cbxSelected = itemView.findViewById(R.id.cbx_selected_img);
            imgSelectedSimple = itemView.findViewById(R.id.img_selected_simple_img);
            mLayoutInfoMediaFile = itemView.findViewById(R.id.info_media);
            tvwFileSizeInMB = itemView.findViewById(R.id.txt_media_size);
            tvwFileDurationInSecond = itemView.findViewById(R.id.txt_media_duration);
        }

        @Override
        public void setElement(Object object)
        {
            final ImageInfo image = (ImageInfo) object;
            // Visibility is reset to the defaults on every bind because holders are recycled and
            // may carry the simple-pick state of an earlier item.
            cbxSelected.setVisibility(View.VISIBLE);
            imgSelectedSimple.setVisibility(View.GONE);
            // In simple-pick mode the checkbox is hidden and the separate marker is shown only for
            // a selected image.
            if (action.equals("action.SIMPLE_PICK")) {
                cbxSelected.setVisibility(View.GONE);
                if (image.isSelected()) {
                    imgSelectedSimple.setVisibility(View.VISIBLE);
                } else {
                    imgSelectedSimple.setVisibility(View.GONE);
                }
            }
            // The checkbox state is set even when it is hidden, so it matches isSelected()
            // whenever it is visible.
            cbxSelected.setChecked(image.isSelected());
            String imagePath = image.getImagePath();
            // A non-empty video content URI selects the video thumbnail loader; otherwise the
            // image path is loaded.
            if (image.getVideoContentURI() != null && !TextUtils.isEmpty(image.getVideoContentURI())) {
                ImageLoaderManager.getInstance(mImageBrowserActivity)
                        .displayThumbnailVideo(image.getVideoContentURI(), imgQueue);
            } else {
                ImageLoaderManager.getInstance(mImageBrowserActivity)
                        .displayThumbleOfGallery(imagePath, imgQueue);
            }
            //Add listener
            setListener(image);

            // File size is bytes divided by 1024 twice, so 5,242,880 bytes becomes 5.0 before it
            // is put into the format string.
            if (isShowVideo) {
                mLayoutInfoMediaFile.setVisibility(View.VISIBLE);
                tvwFileSizeInMB.setText(String.format(mImageBrowserActivity.getString(R.string.file_size_in_mb), image.getFileSize() / 1024d / 1024d));
                long videoDuration = image.getDurationInSecond();
                // The duration in seconds is turned into display text by TimeHelper.
                tvwFileDurationInSecond.setText(TimeHelper.getDuraionMediaFile(videoDuration));
            } else {
                mLayoutInfoMediaFile.setVisibility(View.GONE);
            }
        }


        /**
         * The cell and the checkbox get the same callback because a clickable CheckBox handles its
         * own clicks rather than passing them to the cell. Both pass null as the first argument
         * along with the image captured at bind time. A checkbox click also toggles its own
         * checked state until the next bind sets it from isSelected().
         */
        private void setListener(final ImageInfo image) {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mSelectImageListener != null) {
                        mSelectImageListener.onSelectImage(null, image);
                    }
                }
            });

            cbxSelected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mSelectImageListener != null) {
                        mSelectImageListener.onSelectImage(null, image);
                    }
                }
            });
        }
    }
}
