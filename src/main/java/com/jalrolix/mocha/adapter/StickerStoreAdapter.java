/*
 * Builds the rows of a sticker store list. Each row shows the collection's name, its sticker count
 * with a singular or plural label, a "new" badge, an icon loaded from the configured file domain,
 * and one action button. The button's label and colours, and what a click does, are both decided
 * from the same two flags, isDownloaded and isUpdateCollection. That gives three states: free
 * download, update, and delete. Clicks are passed on to StickerStoreFragment. The setters turn
 * null into an empty list, but the constructor stores whatever it is given.
 */
package com.jalrolix.mocha.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.StickerActivity;
import com.jalrolix.mocha.database.model.StickerCollection;
import com.jalrolix.mocha.fragment.sticker.StickerStoreFragment;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;

import java.util.ArrayList;
import java.util.List;

public class StickerStoreAdapter extends BaseAdapter {

    private StickerActivity mActivity;
    private LayoutInflater mLayoutInflater;
    private List<StickerCollection> mListSticker;
    private Resources mRes;
    private StickerStoreFragment mFragment;
    /**
     * Holds the server ids of collections to badge as new, and getView checks it with contains.
     */
    private ArrayList<Integer> mNewStickerList;

    public StickerStoreAdapter(StickerActivity activity, List<StickerCollection> list, StickerStoreFragment stickerStorageFragment, ArrayList<Integer> newStickerList) {
        this.mActivity = activity;
        this.mListSticker = list;
        this.mFragment = stickerStorageFragment;
        this.mNewStickerList = newStickerList;
        this.mRes = this.mActivity.getResources();
        this.mLayoutInflater = (LayoutInflater) this.mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Null becomes an empty list, so getView's contains check still runs and no badge is shown.
     */
    public void setListNewSticker(ArrayList<Integer> arrayList) {
        if (arrayList == null) {
            this.mNewStickerList = new ArrayList<Integer>();
        } else {
            this.mNewStickerList = arrayList;
        }
    }

    /**
     * Null becomes an empty list, so getCount returns 0 instead of throwing.
     */
    public void setListSticker(List<StickerCollection> list) {
        if (list == null) {
            this.mListSticker = new ArrayList<StickerCollection>();
        } else {
            this.mListSticker = list;
        }
    }

    @Override
    public int getCount() {
        return this.mListSticker.size();
    }

    @Override
    public StickerCollection getItem(int position) {
        return this.mListSticker.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids do not tell rows apart.
        return 0L;
    }

    @Override
    public View getView(final int position, View view, final ViewGroup parent) {
        ViewHolder viewHolder;
        final StickerCollection sticker;
        if (view == null) {
            // Inflating with a null parent means the root's layout_* attributes from the XML are
            // not applied against the list.
            view = this.mLayoutInflater.inflate(R.layout.holder_preview_sticker, null);
            viewHolder = new ViewHolder();
            viewHolder.stickerName = (TextView) view.findViewById(R.id.more_sticker_name);
            viewHolder.stickerAmout = (TextView) view.findViewById(R.id.more_sticker_amount);
            viewHolder.stickerAvatar = (ImageView) view.findViewById(R.id.more_sticker_avatar);
            viewHolder.stickerDownload = (Button) view.findViewById(R.id.more_sticker_download_button);
            viewHolder.tvNew = (TextView) view.findViewById(R.id.tvNew);
            // Stores the holder so a recycled row skips the findViewById lookups.
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        sticker = getItem(position);
        viewHolder.stickerName.setText(sticker.getCollectionName());
        String amoutSticker;
        // Only counts above 1 take the plural string: 3 gives "3 " plus the plural text, while 1
        // and 0 both take the singular text.
        if (sticker.getNumberSticker() > 1) {
            amoutSticker = sticker.getNumberSticker() + " " + this.mRes.getString(R.string.stickers_text);
        } else {
            amoutSticker = sticker.getNumberSticker() + " " + this.mRes.getString(R.string.stickers_text_single);
        }
        viewHolder.stickerAmout.setText(amoutSticker);
        // The badge shows only for a collection that is flagged new and not yet downloaded. For
        // example, server id 12 in the list and already downloaded leaves the badge hidden.
        if (mNewStickerList.contains(sticker.getServerId()) && !sticker.isDownloaded()) {
            viewHolder.tvNew.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvNew.setVisibility(View.GONE);
        }

        // The button's look is set from the same flags the click handler below checks, so the
        // label always matches the action.
        setButtonByCollection(sticker, viewHolder);

        // The icon URL is the domain and the icon path joined directly, with no separator added
        // between them.
        String stringBuilder = UrlConfigHelper.getInstance(this.mActivity).getConfigDomainFile() + sticker.getCollectionIconPath();
        ImageLoaderManager.getInstance(this.mActivity).
                displayStickerNetwork(viewHolder.stickerAvatar, stringBuilder);
        // A new listener is set on every bind, replacing the recycled row's old one, so a click
        // acts on the sticker bound to the row now.
        viewHolder.stickerDownload.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Downloaded and updatable starts a download with the update flag true, downloaded
                // only asks to confirm deletion, and not downloaded starts a fresh download with
                // false.
                if (sticker.isDownloaded()) {
                    if (sticker.isUpdateCollection()) {
                        StickerStoreAdapter.this.mFragment.downloadStickerCollection(sticker, true);
                    } else {
                        StickerStoreAdapter.this.mFragment.showDialogConfirmDelete(sticker);
                    }
                } else {
                    StickerStoreAdapter.this.mFragment.downloadStickerCollection(sticker, false);
                }
            }
        });
        return view;
    }

    /**
     * Sets the update, delete, or free download look. It must stay in step with the branches in
     * the click listener.
     */
    private void setButtonByCollection(StickerCollection sticker, ViewHolder viewHolder) {
        if (sticker.isDownloaded()) {
            if (sticker.isUpdateCollection()) {
                viewHolder.stickerDownload.setText(this.mRes.getString(R.string.update));
                viewHolder.stickerDownload.setBackgroundResource(R.drawable.selector_rec_w_border_purple);
                viewHolder.stickerDownload.setTextColor(ContextCompat.getColor(mActivity, R.color.bg_mocha));
            } else {
                viewHolder.stickerDownload.setText(this.mRes.getString(R.string.delete));
                viewHolder.stickerDownload.setBackgroundResource(R.drawable.selector_rec_w_border_red);
                viewHolder.stickerDownload.setTextColor(ContextCompat.getColor(mActivity, R.color.bg_button_red));
            }
        } else {
            // For a collection that is not downloaded, the update flag is ignored and the row
            // always offers a free download.
            viewHolder.stickerDownload.setBackgroundResource(R.drawable.selector_rec_w_border_purple);
            viewHolder.stickerDownload.setText(this.mRes.getString(R.string.free_download));
            viewHolder.stickerDownload.setTextColor(ContextCompat.getColor(mActivity, R.color.bg_mocha));
        }
    }

    /**
     * Filled once per inflated row and reused through the view tag.
     */
    public static class ViewHolder {
        public TextView stickerAmout;
        public ImageView stickerAvatar;
        public Button stickerDownload;
        public TextView stickerName;
        public TextView tvNew;
    }
}
