/*
 * Binds one ImageInfo as a picker thumbnail: its selected look, an order badge, a disabled look
 * once the selection limit is reached, the image loaded through ImageLoaderManager, and a duration
 * label for videos. maxItemSelected chooses the mode; with 1 the badge is hidden and the enabled
 * state is never touched. setSelectedMax must be called before setElement, and updateSelectChange
 * refreshes selection later without reloading the image.
 */
package com.jalrolix.mocha.ui.chatviews;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.mytel.myid.R;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.images.ImageInfo;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.holder.BaseViewHolder;

import java.lang.ref.WeakReference;

public class ImageSelectHolder extends BaseViewHolder {
    private View convertView;
    private ImageView imgQueue;
    private ImageInfo imageInfo;
    private int maxItemSelected;
    AppCompatTextView tvwFileDurationInSecond;
    AppCompatTextView tvIndexSelected;
    private WeakReference<FragmentActivity> weakReferenceFragmentChat;
    private boolean isSelectedMax;
    View viewPaddingBottom;
    View viewPaddingTop;

    public ImageSelectHolder(View itemView, int maxItemSelected, WeakReference<FragmentActivity> weakReference) {
        super(itemView);
        this.convertView = itemView;
        imgQueue = convertView.findViewById(R.id.img_image);
        tvwFileDurationInSecond = convertView.findViewById(R.id.txt_media_duration);
        tvIndexSelected = convertView.findViewById(R.id.tvIndexSelect);
        viewPaddingBottom = convertView.findViewById(R.id.viewPaddingBottom);
        viewPaddingTop = convertView.findViewById(R.id.viewPaddingTop);

        // In single-select mode the badge is hidden once here and never shown by setElement.
        if (maxItemSelected == 1) tvIndexSelected.setVisibility(View.GONE);
        this.weakReferenceFragmentChat = weakReference;
        this.maxItemSelected = maxItemSelected;
    }

    public void setSelectedMax(boolean selectedMax) {
        isSelectedMax = selectedMax;
    }

    @Override
    public void setElement(Object element) {
        ImageInfo imageInfo = (ImageInfo) element;
        this.imageInfo = imageInfo;

        // For example, with a limit of 10 and the limit reached, an unselected item is disabled
        // while selected ones stay enabled. When the limit is not reached, every item is
        // re-enabled, undoing the previous binding on a recycled view.
        if (isSelectedMax && !imageInfo.isSelected()) {
            if (maxItemSelected > 1) imgQueue.setEnabled(false);
            imgQueue.setSelected(imageInfo.isSelected());
        } else {
            imgQueue.setSelected(imageInfo.isSelected());
            if (maxItemSelected > 1) imgQueue.setEnabled(true);
        }

        if (imageInfo.isSelected()) {
            if (maxItemSelected > 1) {
                tvIndexSelected.setVisibility(View.VISIBLE);
                // The badge shows the item's position in the selection order.
                tvIndexSelected.setText(String.valueOf(imageInfo.getIndexSelect()));
            }

        } else {
            tvIndexSelected.setVisibility(View.GONE);
        }

        String path = imageInfo.getImagePath();

        // The activity may already be collected, in which case null is passed to the loader.
        ImageLoaderManager.getInstance(convertView.getContext()).showImagePreview(weakReferenceFragmentChat.get(), path, imgQueue);

        if (imageInfo.isVideo()) {
            tvwFileDurationInSecond.setVisibility(View.VISIBLE);
            long duration = imageInfo.getDurationInSecond();
            // The length in seconds is formatted by TimeHelper.
            tvwFileDurationInSecond.setText(TimeHelper.getDuraionMediaFile(duration));
        } else {
            tvwFileDurationInSecond.setVisibility(View.GONE);
        }

    }

    /**
     * Does nothing before setElement has stored an item. Unlike setElement, it shows the badge for
     * any selected item whatever the limit.
     */
    public void updateSelectChange() {
        if (imageInfo != null) {
            imgQueue.setSelected(imageInfo.isSelected());
            if (imageInfo.isSelected()) {
                tvIndexSelected.setVisibility(View.VISIBLE);
                tvIndexSelected.setText(String.valueOf(imageInfo.getIndexSelect()));
            } else {
                tvIndexSelected.setVisibility(View.GONE);
            }
        }
    }

    public interface ClickListener {
        void click(int position);
    }

    private void setListener(ImageInfo imageInfo) {
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    public ImageView getImgQueue() {
        return imgQueue;
    }

    /**
     * The argument goes straight to setVisibility, so it must be View.VISIBLE, INVISIBLE or GONE,
     * not a size.
     */
    public void setPaddingTop(int paddingTop) {
        viewPaddingTop.setVisibility(paddingTop);
    }

    public void setPaddingBottom(int paddingBottom) {
        viewPaddingBottom.setVisibility(paddingBottom);
    }
}
