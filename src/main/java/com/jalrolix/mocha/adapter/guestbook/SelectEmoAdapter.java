/*
 * Fills a GridView with emoticon images from a list of EmoItem. getView reuses recycled cells
 * through a ViewHolder kept in the view's tag. On each bind, the cell's click handler is set to
 * report its item to OnEmoItemClick. The image is loaded from a URL built from the item's path and
 * sized by the item's width and height.
 */
package com.jalrolix.mocha.adapter.guestbook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.mytel.myid.R;
import com.jalrolix.mocha.database.model.guestbook.EmoItem;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;

import java.util.ArrayList;

public class SelectEmoAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    private ArrayList<EmoItem> emoItems;
    private OnEmoItemClick mListener;

    public SelectEmoAdapter(Context mContext, ArrayList<EmoItem> emoItems, OnEmoItemClick listener) {
        this.mContext = mContext;
        this.emoItems = emoItems;
        this.mListener = listener;
        inflater = LayoutInflater.from(mContext);
    }

    public void setEmoItems(ArrayList<EmoItem> emoItems) {
        this.emoItems = emoItems;
    }

    @Override
    public int getCount() {
        // A null list means an empty grid.
        if (emoItems == null) return 0;
        else return emoItems.size();
    }

    @Override
    public Object getItem(int i) {
        return emoItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Only a fresh cell is inflated and given a holder in its tag; a recycled cell already
        // carries one.
        if (view == null) {
            view = inflater.inflate(R.layout.guest_book_emo_item, viewGroup, false);
            ViewHolder holder = new ViewHolder(view);
            view.setTag(holder);
        }
        // Works on both paths, since the tag was set the first time this cell was inflated.
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.setElement((EmoItem) getItem(i));
        return view;
    }

    private class ViewHolder {
        private View mImgParent;
        private ImageView mImgEmo;

        public ViewHolder(View itemView) {
            mImgParent = itemView.findViewById(R.id.layout_emo_item);
            mImgEmo = itemView.findViewById(R.id.item);
        }

        public void setElement(final EmoItem item) {
            // The handler is replaced on every bind, so a recycled cell reports the item it now
            // shows and not the one it showed before.
            mImgParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mListener is called without a null check, so the adapter needs a listener by
                    // the time a cell is tapped.
                    mListener.onEmoClick(item);
                }
            });
            // The stored path is turned into a full URL through the config helper before loading.
            String url = UrlConfigHelper.getInstance(mContext).getConfigGuestBookUrl(item.getPath());
            ImageLoaderManager.getInstance(mContext).displayGuestBookEmo(mImgEmo, url, item.getWidth(), item.getHeight());
        }
    }

    /**
     * Callback fired with the tapped EmoItem.
     */
    public interface OnEmoItemClick {
        public void onEmoClick(EmoItem item);
    }
}
