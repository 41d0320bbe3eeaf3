/*
 * Supplies a sticker grid from a list of recently used StickerItem entries, on top of
 * BaseEmoGridAdapter's base row. The list comes through the constructor and goes through
 * setListStickerItem at once, so the inherited count is set before the grid first asks for it.
 * Each cell is then sized, padded and loaded by collection and item id, and reports a press
 * through stickerClicked.
 */
package com.jalrolix.mocha.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mytel.myid.R;
import com.jalrolix.mocha.database.model.StickerItem;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;

import java.util.ArrayList;

/**
 * Grid of the stickers sent last; a press sends the sticker again.
 */
public class RecentStickerGridAdapter extends BaseEmoGridAdapter {
    private static final String TAG = RecentStickerGridAdapter.class.getSimpleName();

    private ArrayList<StickerItem> mListStickerItem = new ArrayList<>();

    public RecentStickerGridAdapter(Context context, KeyClickListener listener, ArrayList<StickerItem> listStickerItem) {
        super();
        mContext = context;
        mListener = listener;
        // Going through the setter turns a null list into an empty one and sets the inherited
        // count in the same step.
        setListStickerItem(listStickerItem);
    }

    public void setListStickerItem(ArrayList<StickerItem> listStickerItem) {
        this.mListStickerItem = listStickerItem == null ? new ArrayList<StickerItem>() : listStickerItem;
        // Keeps the base class count equal to this list's size; without it, getView could be asked
        // for positions the list lacks.
        setCount(mListStickerItem.size());
    }

    @Override
    public Object getItem(int position) {
        return mListStickerItem.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base row comes first; image and emoLayout, used below, are inherited fields.
        View rowView = getBaseView(position, convertView, parent);
        // The size is read from resources on every bind and applied to both width and height.
        int size = mContext.getResources().getDimensionPixelSize(R.dimen.sticker_grid_height);
        image.getLayoutParams().height = size;
        image.getLayoutParams().width = size;
        int padding = mContext.getResources().getDimensionPixelSize(R.dimen.margin_more_content_5);
        image.setPadding(padding, padding, padding, padding);
        final StickerItem stickerItem = mListStickerItem.get(position);
        ImageLoaderManager.getInstance(mContext).displayStickerImage(image, stickerItem.getCollectionId(), stickerItem.getItemId());
        // The whole cell layout takes the press and sends the sticker captured for this position.
        emoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) mListener.stickerClicked(stickerItem);
            }
        });
        return rowView;
    }
}
