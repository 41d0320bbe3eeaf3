/*
 * Lists image directories for the image browser screen, reading them from the activity's
 * getImageDirectoryList on every count and bind instead of holding a copy. Each row shows the
 * directory name, the number of files, a "+N" badge when N of its images are selected, and a
 * thumbnail of its first entry. A tap passes the directory and its adapter position to the
 * directory selection listener.
 */
package com.jalrolix.mocha.adapter.image;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.ImageBrowserActivity;
import com.jalrolix.mocha.helper.images.ImageDirectory;
import com.jalrolix.mocha.helper.images.ImageInfo;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.holder.BaseViewHolder;
import com.jalrolix.mocha.listeners.IImageBrowser;

public class ImageDirectoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = ImageDirectoryAdapter.class.getSimpleName();
    private ImageBrowserActivity mImageBrowserActivity;
    private IImageBrowser.SelectImageDirectoryListener mSelectImageDirectoryListener;
    private LayoutInflater inflater;

    /**
     * The activity serves as the data source, the context for the inflater and the context for
     * ImageLoaderManager.
     */
    public ImageDirectoryAdapter(ImageBrowserActivity mImageBrowserActivity, IImageBrowser.SelectImageDirectoryListener mSelectImageDirectoryListener) {
        this.mImageBrowserActivity = mImageBrowserActivity;
        this.mSelectImageDirectoryListener = mSelectImageDirectoryListener;
        this.inflater = (LayoutInflater) mImageBrowserActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with parent for layout params but not attached, leaving that to
        // RecyclerView.
        View itemView = inflater.inflate(R.layout.item_directory_viewer, parent, false);
        return new ImageDirectoryHolder(itemView);
    }

    /**
     * The list is fetched from the activity on every bind, so it must still hold the position
     * RecyclerView asks for; the cast matches the only holder type created above.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ImageDirectoryHolder) holder).setElement(mImageBrowserActivity.getImageDirectoryList().get(position));
    }

    @Override
    public int getItemCount() {
        // The activity's getter is called up to three times per count; a null or empty list gives
        // zero rows.
        if (mImageBrowserActivity.getImageDirectoryList() == null || mImageBrowserActivity.getImageDirectoryList().isEmpty())
            return 0;
        return mImageBrowserActivity.getImageDirectoryList().size();
    }

    /**
     * Binds one ImageDirectory into a row and wires its click.
     */
    private class ImageDirectoryHolder extends BaseViewHolder
    {
        ImageView imgFirstImage;
        TextView directoryName;
        TextView numberImgSelected;
        TextView numberImage;
        View itemView;

        public ImageDirectoryHolder(View itemView)
        {
            super(itemView);
            this.itemView = itemView;
            imgFirstImage = (ImageView)itemView.findViewById(R.id.img_first_image);
            directoryName = (TextView)itemView.findViewById(R.id.directory_name);
            numberImgSelected = (TextView)itemView.findViewById(R.id.number_image_selected);
            numberImage = (TextView)itemView.findViewById(R.id.number_image);
        }
        @Override
        public void setElement(final Object object)
        {
            final ImageDirectory dir = (ImageDirectory) object;
            String name = dir.getParentName();
            directoryName.setText(name);
            // With three selected images the badge reads "+3"; with none it becomes INVISIBLE,
            // which keeps its space so the row layout does not shift.
            if(dir.getCountSelectedImage() > 0){
                numberImgSelected.setText("+"+dir.getCountSelectedImage());
                numberImgSelected.setVisibility(View.VISIBLE);
            }else{
                numberImgSelected.setVisibility(View.INVISIBLE);
            }
            // Concatenating with "" turns the size into text so setText does not read it as a
            // resource id.
            numberImage.setText(dir.getListFile().size()+"");
            ImageInfo imageInfo = dir.getFirstImage();
            if (imageInfo != null) {
                String imagePath = imageInfo.getImagePath();
                // Unlike ImageChatAdapter, the choice of video thumbnail depends only on a
                // non-empty content URI, not on an isVideo flag.
                if (imageInfo.getVideoContentURI() != null && !TextUtils.isEmpty(imageInfo.getVideoContentURI())) {
                    ImageLoaderManager.getInstance(mImageBrowserActivity)
                            .displayThumbnailVideo(imageInfo.getVideoContentURI(), imgFirstImage);
                } else {
                    ImageLoaderManager.getInstance(mImageBrowserActivity)
                            .displayThumbleOfGallery(imagePath, imgFirstImage);
                }
            }
            // The listener is rebuilt on each bind to capture this directory, and the position is
            // read only when the click happens.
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
