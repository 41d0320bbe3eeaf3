/*
 * Fills an emoticon-panel grid with the default sticker set. BaseEmoGridAdapter receives the
 * sticker image paths and supplies the reused row plus its image and emoLayout views. getView
 * sizes and pads the image, loads the sticker by item id, and sends the tapped StickerItem to the
 * KeyClickListener.
 */
package com.jalrolix.mocha.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mytel.myid.R;
import com.jalrolix.mocha.database.model.StickerItem;
import com.jalrolix.mocha.helper.emoticon.EmoticonUtils;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;

public class DefaultStickerGridAdapter extends BaseEmoGridAdapter {

    public DefaultStickerGridAdapter(Context context, KeyClickListener listener) {
        super(EmoticonUtils.getStickerImagePaths());
        mContext = context;
        mListener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View rowView = getBaseView(position, convertView, parent);
        // Forces a square image of sticker_grid_height on every bind, because a recycled row keeps
        // whatever layout params it had before.
        image.getLayoutParams().height = mContext.getResources()
            .getDimensionPixelSize(R.dimen.sticker_grid_height);
        image.getLayoutParams().width = mContext.getResources()
            .getDimensionPixelSize(R.dimen.sticker_grid_height);
        // The position indexes getGeneralStickerDefault as well as the path list given to super,
        // so both must list the stickers in the same order.
        final StickerItem stickerItem = EmoticonUtils.getGeneralStickerDefault()[position];

        int padding = mContext.getResources().getDimensionPixelSize(R.dimen.margin_more_content_5);
        image.setPadding(padding, padding, padding, padding);

        ImageLoaderManager.getInstance(mContext).displayStickerImage(image, -1, stickerItem.getItemId());
        emoLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mListener.stickerClicked(stickerItem);
            }
        });
        return rowView;
    }
}
