/*
 * Abstract grid adapter for an emoticon picker, backed by an array of path strings whose length
 * sets the initial item count. Subclasses call getBaseView from their own getView to get a
 * recycled or freshly inflated cell, with its background chosen by the host activity and the
 * night-mode setting. The image and emoLayout fields point at whichever cell was prepared last, so
 * a subclass reads them right after getBaseView and before the next call. mContext is not set here
 * and must be assigned before any view is built.
 */
package com.jalrolix.mocha.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mytel.myid.R;
import com.jalrolix.mocha.database.model.StickerItem;
import com.jalrolix.mocha.helper.KeyboardUtils;
import com.jalrolix.mocha.module.newdetails.utils.CommonUtils;
import com.jalrolix.mocha.module.public_chat.PublicChatActivity;
import com.jalrolix.mocha.util.Log;

public abstract class BaseEmoGridAdapter extends android.widget.BaseAdapter {
    private static final String TAG = BaseEmoGridAdapter.class.getSimpleName();
    protected String[] paths;
    /**
     * Callback for emoticon and sticker taps; it is stored here, and subclasses fire it.
     */
    KeyClickListener mListener;
    Context mContext;
    ImageView image;
    View emoLayout;
    /**
     * Item count reported to the grid, which can differ from paths.length after setCount.
     */
    int count;

    /**
     * Leaves paths null and count at 0, so the grid shows nothing until a subclass fills them.
     */
    public BaseEmoGridAdapter() {
    }

    public BaseEmoGridAdapter(String[] paths) {
        this.paths = paths;
        count = paths.length;
    }

    @Override
    public int getCount() {
        Log.i(TAG, "count = " + count);
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public Object getItem(int position) {
        return paths[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Uses convertView when the grid recycles one and inflates the cell layout without a parent
     * only when it is null.
     */
    protected View getBaseView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = ((LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.emoticons_item, null);
        }

        image = (ImageView) convertView.findViewById(R.id.item);
        emoLayout = convertView.findViewById(R.id.layout_emo_item);

        // The dark selector is used only when the context resolves to a PublicChatActivity and
        // night mode is on; a null activity, any other activity, or day mode gets the light
        // selector.
        Activity activity = KeyboardUtils.getActivityByContext(mContext);
        if (activity != null) {
            if (activity instanceof PublicChatActivity) {
                boolean isNightMode = CommonUtils.isNightMode(mContext);
                if (isNightMode) {
                    emoLayout.setBackgroundResource(R.drawable.selector_emoticon_bgr_dark);
                } else {
                    emoLayout.setBackgroundResource(R.drawable.selector_emoticon_bgr);
                }
            } else {
                emoLayout.setBackgroundResource(R.drawable.selector_emoticon_bgr);
            }
        } else {
            emoLayout.setBackgroundResource(R.drawable.selector_emoticon_bgr);
        }
        return convertView;
    }

    public interface KeyClickListener {
        public void emoClicked(String name, String type, int index);

        public void stickerClicked(StickerItem input);
    }
}
