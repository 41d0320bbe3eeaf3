/*
 * Fills an emoticon-panel grid with one bitmap per emoticon key, drawn on the row and views that
 * BaseEmoGridAdapter provides. A tap reports the key, its text form and the position to the
 * KeyClickListener.
 */
package com.jalrolix.mocha.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.jalrolix.mocha.helper.emoticon.EmoticonManager;
import com.jalrolix.mocha.helper.emoticon.EmoticonUtils;

public class EmoticonsGridAdapter extends BaseEmoGridAdapter {

    public EmoticonsGridAdapter(Context context, KeyClickListener listener) {
        super(EmoticonUtils.getEmoticonKeys());
        mContext = context;
        mListener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View rowView = getBaseView(position, convertView, parent);
        // The key with ".png" appended names the bitmap that EmoticonManager returns for this
        // cell.
        Bitmap bitMap = EmoticonManager.getInstance(mContext).getImageOfEmoticon(paths[position] + ".png");

        image.setImageBitmap(bitMap);
        emoLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The text is looked up at tap time, at the same index as the key, so the keys and
                // texts must share one order.
                String content = EmoticonUtils.getEmoticonTexts()[position];
                mListener.emoClicked(paths[position], content, position);
            }
        });
        return rowView;
    }
}
