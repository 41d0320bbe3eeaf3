/*
 * Fills one grid cell with a message's image, taken from its file path, and reports taps on that
 * image to the WarehouseListener with the cell's position and message.
 */
package com.jalrolix.mocha.fragment.contact.warehouse.picture;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.BaseAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.fragment.contact.warehouse.WarehouseListener;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.listeners.OnSingleClickListener;

public class PictureHolder extends BaseAdapter.ViewHolder {
    /**
     * Found by id in the constructor rather than bound by annotation.
     */
    private AppCompatImageView ivCover;
    private LinearLayout rootView;
    private WarehouseListener mListener;

    public PictureHolder(View itemView, final WarehouseListener listener) {
        super(itemView);
        this.mListener = listener;
        rootView = itemView.findViewById(R.id.root_view);
        ivCover = itemView.findViewById(R.id.iv_cover);
    }

    @Override
    public void bindData(final Object item, final int position) {
        // item must be a ReengMessage, or the cast throws. Its file path goes to
        // ImageLoaderManager.displayDetailOfMessage with both flags false.
        ImageLoaderManager.getInstance(ApplicationController.self()).displayDetailOfMessage(((ReengMessage) item).getFilePath(), ivCover, false, false);
        // Only the image view takes taps. position and item are captured at bind time, so a tap
        // reports this cell's most recent bind.
        ivCover.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mListener != null) {
                    mListener.onClickImage(position, (ReengMessage) item);
                }
            }
        });
    }

}
