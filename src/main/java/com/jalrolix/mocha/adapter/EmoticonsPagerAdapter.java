/*
 * Builds the pages of the emoticon and sticker picker pager. Outside a thread chat there is one
 * emoticon page. In a thread chat there is one page per tab icon: position 0 shows recent
 * stickers, 1 the default collection, 2 the emoticon grid, and each later position the
 * stickerCollections entry at position minus 3. Every page inflates the same grid layout and shows
 * its grid, an empty note or a download panel. getItemPosition makes notifyDataSetChanged rebuild
 * all pages, so new data reaches the screen through the setters and notifyChangeRecentAdapter.
 */
package com.jalrolix.mocha.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.StickerActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.StickerBusiness;
import com.jalrolix.mocha.database.model.StickerCollection;
import com.jalrolix.mocha.database.model.StickerItem;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.ui.viewpagerindicator.IconIndicator;
import com.jalrolix.mocha.ui.viewpagerindicator.IconPagerAdapter;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.List;

public class EmoticonsPagerAdapter extends PagerAdapter implements IconPagerAdapter {
    private static final String TAG = EmoticonsPagerAdapter.class.getSimpleName();
    private Activity mActivity;
    private Resources mRes;
    /**
     * Set again by each instantiateItem call, so it only refers to the page being built during
     * that call.
     */
    private Button mBtnDownload;
    private BaseEmoGridAdapter.KeyClickListener mListener;
    private ArrayList<IconIndicator> icons;
    private List<StickerCollection> stickerCollections;
    /**
     * Selects the mode: false gives a single emoticon page with no tab icons, and true gives the
     * tabbed layout driven by icons.
     */
    boolean isThreadChat;
    /**
     * Created the first time the recent page is built and reused by later rebuilds;
     * notifyChangeRecentAdapter updates it in place.
     */
    private RecentStickerGridAdapter recentStickerAdapter;
    /**
     * The recent page view built most recently; notifyChangeRecentAdapter toggles its grid and
     * empty note.
     */
    private View stickerRecentLayout;
    private ApplicationController mApplicationController;
    private StickerBusiness stickerBusiness;
    private EditText mEdtContent;
    /**
     * Number of fixed tabs ahead of the collection tabs, subtracted from a page position to index
     * stickerCollections.
     */
    private final static int PAGE_SIZE_DEFAULT = 3;
    private static final int RECENT_STICKER_TAB_POSITION = 0;
    private static final int DEFAULT_STICKER_TAB_POSITION = 1;
    private static final int EMOJI_TAB_POSITION = 2;
    private int recentStickerTabPosition;
    private int defaultStickerTabPosition;
    private int emojiTabPosition;
    private int pageSizeDefault;

    /**
     * The application context must be an ApplicationController or the cast throws
     * ClassCastException; the sticker business is read from it once and kept.
     */
    public EmoticonsPagerAdapter(Activity activity, BaseEmoGridAdapter.KeyClickListener listener, ArrayList<IconIndicator> icons, boolean isThreadChat, List<StickerCollection> listCollection, EditText mEdtContent) {
        mActivity = activity;
        mListener = listener;
        this.icons = icons;
        this.isThreadChat = isThreadChat;
        this.stickerCollections = listCollection;
        mRes = activity.getResources();
        this.mEdtContent = mEdtContent;
        mApplicationController = (ApplicationController) mActivity.getApplicationContext();
        stickerBusiness = mApplicationController.getStickerBusiness();
        setTabPositions();
    }

    /**
     * Only replaces the list. The caller must also update icons and call notifyDataSetChanged,
     * because the page count comes from icons.
     */
    public void setStickerCollections(List<StickerCollection> stickerCollections) {
        this.stickerCollections = stickerCollections;
    }

    public void setIcons(ArrayList<IconIndicator> icons) {
        this.icons = icons;
    }

    /**
     * Sends a delete key event to the text field, so one character before the cursor is removed as
     * if the key had been pressed.
     */
    private View.OnClickListener onDeleteClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            KeyEvent event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                6);
            mEdtContent.dispatchKeyEvent(event);
        }

    };

    /**
     * A long press deletes just one character, like a click; returning true consumes the press so
     * no click follows.
     */
    private View.OnLongClickListener onDeleteLongClick = new View.OnLongClickListener() {

        @Override
        public boolean onLongClick(View v) {

            KeyEvent event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                6);
            mEdtContent.dispatchKeyEvent(event);
            return true;
        }
    };

    /**
     * Must run before any page is built, since if all three positions stayed 0 every page would
     * take the recent branch.
     */
    private void setTabPositions() {
        recentStickerTabPosition = RECENT_STICKER_TAB_POSITION;
        defaultStickerTabPosition = DEFAULT_STICKER_TAB_POSITION;
        emojiTabPosition = EMOJI_TAB_POSITION;
        pageSizeDefault = PAGE_SIZE_DEFAULT;
    }

    @Override
    public int getCount() {
        // icons may hold at most 3 entries more than stickerCollections, or building the last
        // collection pages throws.
        if (isThreadChat) {
            return icons.size();
        } else {
            return 1;
        }
    }

    public IconIndicator getIconIndicator(int position) {
        if (isThreadChat) {
            return icons.get(position);
        } else {
            return null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes notifyDataSetChanged destroy and re-inflate all
        // pages.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mActivity.getLayoutInflater().inflate(
            R.layout.emoticons_grid, null);
        LinearLayout containerEmoticons = (LinearLayout) view.findViewById(R.id.layout_emoticon_grid);
        ImageButton buttonDelete = (ImageButton) view
            .findViewById(R.id.btn_delete_emoticon);
        GridView dataGrid = (GridView) view.findViewById(R.id.emoticons_grid);
        buttonDelete.setOnClickListener(onDeleteClick);
        buttonDelete.setLongClickable(true);
        buttonDelete.setOnLongClickListener(onDeleteLongClick);
        View itemStickerDownload = view.findViewById(R.id.more_sticker_download);
        mBtnDownload = (Button) itemStickerDownload.findViewById(R.id.more_sticker_download_button);
        TextView textEmpty = (TextView) view.findViewById(R.id.text_note_empty);
        if (!isThreadChat) {
            EmoticonsGridAdapter emoticonsGridAdapter = new EmoticonsGridAdapter(mActivity, mListener);
            buttonDelete.setVisibility(View.VISIBLE);
            dataGrid.setAdapter(emoticonsGridAdapter);
            containerEmoticons.setVisibility(View.VISIBLE);
            itemStickerDownload.setVisibility(View.GONE);
            textEmpty.setVisibility(View.GONE);
        } else {
            // Recent tab: the view is kept for notifyChangeRecentAdapter and the grid uses 4
            // columns.
            if (position == recentStickerTabPosition) {
                stickerRecentLayout = view;
                itemStickerDownload.setVisibility(View.GONE);
                dataGrid.setNumColumns(4);
                // The adapter keeps the list it was created with; later changes arrive only
                // through notifyChangeRecentAdapter.
                if (recentStickerAdapter == null) {
                    recentStickerAdapter = new RecentStickerGridAdapter(mActivity, mListener, mApplicationController.getStickerBusiness().getListRecentSticker());
                }
                // Empty state is judged from the business's current list, not from the adapter's
                // list.
                if (mApplicationController.getStickerBusiness().getListRecentSticker().isEmpty()) {
                    containerEmoticons.setVisibility(View.GONE);
                    textEmpty.setVisibility(View.VISIBLE);
                } else {
                    textEmpty.setVisibility(View.GONE);
                    containerEmoticons.setVisibility(View.VISIBLE);
                }
                dataGrid.setAdapter(recentStickerAdapter);
            } else if (position == emojiTabPosition) {
                containerEmoticons.setVisibility(View.VISIBLE);
                buttonDelete.setVisibility(View.VISIBLE);
                itemStickerDownload.setVisibility(View.GONE);
                textEmpty.setVisibility(View.GONE);
                dataGrid.setNumColumns(5);
                EmoticonsGridAdapter emoticonsGridAdapter = new EmoticonsGridAdapter(mActivity, mListener);
                dataGrid.setAdapter(emoticonsGridAdapter);
            } else {
                buttonDelete.setVisibility(View.GONE);
                textEmpty.setVisibility(View.GONE);
                dataGrid.setNumColumns(4);
                StickerCollection stickerCollection;
                if (position != defaultStickerTabPosition) {
                    // Collection tabs start after the 3 fixed tabs: position 3 reads index 0 and
                    // position 4 reads index 1.
                    stickerCollection = stickerCollections.get(position - pageSizeDefault);
                } else {
                    // A missing or not downloaded default collection is replaced by a placeholder
                    // with server id -1 marked downloaded, so this tab always shows a grid of
                    // whatever the business returns for id -1.
                    stickerCollection = stickerBusiness.getDefaultCollection();
                    /** trong TH k co default sticker, tao ra 1 StickerCollection dummy*/
                    if (stickerCollection == null || !stickerCollection.isDownloaded()) {
                        stickerCollection = new StickerCollection();
                        stickerCollection.setServerId(-1);
                        stickerCollection.setIsDefault(1);
                        stickerCollection.setDownloaded(true);
                    }
                }
                if (stickerCollection.isDownloaded()) {
                    containerEmoticons.setVisibility(View.VISIBLE);
                    itemStickerDownload.setVisibility(View.GONE);
                    final MoreStickerGridAdapter moreStickerGridAdapter = new MoreStickerGridAdapter(mActivity, mListener);
                    int serverId = stickerCollection.getServerId();
                    ArrayList<StickerItem> listSticker = stickerBusiness.getListStickerItemByCollectionId(serverId);
                    moreStickerGridAdapter.setListStickerItem(listSticker);
                    dataGrid.setAdapter(moreStickerGridAdapter);
                } else {
                    // Not downloaded: the grid is hidden and the panel is filled. The button is
                    // disabled with a downloading label while isDownloading is true.
                    containerEmoticons.setVisibility(View.GONE);
                    itemStickerDownload.setVisibility(View.VISIBLE);
                    attachAndInitData(stickerCollection, itemStickerDownload);
                    if (stickerCollection.isDownloading()) {
                        mBtnDownload.setText(R.string.downloading);
                        mBtnDownload.setEnabled(false);
                    } else {
                        mBtnDownload.setText(R.string.free_download);
                        mBtnDownload.setEnabled(true);
                    }
                }
            }
        }
        // The page joins the container here, and the same view is returned as its key for
        // isViewFromObject and destroyItem.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return null;
    }

    /**
     * Fills the download panel. A sticker store entry shows its count through a format string and
     * a fixed drawable, and its button opens StickerActivity with no extra. Any other collection
     * loads its icon from the configured file domain joined to its icon path, and its button
     * passes the server id as sticker_collection_id. Both start StickerActivity for result with
     * request code 1011, so the result returns to mActivity.
     */
    private void attachAndInitData(final StickerCollection collection, View v) {
        TextView textName = (TextView) v.findViewById(R.id.more_sticker_name);
        TextView textAmount = (TextView) v.findViewById(R.id.more_sticker_amount);
        ImageView imageAvatar = (ImageView) v.findViewById(R.id.more_sticker_avatar);
        Button btnDownload = (Button) v.findViewById(R.id.more_sticker_download_button);
        textName.setText(collection.getCollectionName());
        if (collection.isStickerStore()) {
            textAmount.setVisibility(View.VISIBLE);
            textAmount.setText(String.format(mRes.getString(R.string.number_sticker_collection), collection.getNumberSticker()));
            imageAvatar.setImageResource(R.drawable.ic_sticker_default);
            btnDownload.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent i = new Intent(mActivity.getApplicationContext(), StickerActivity.class);
                    mActivity.startActivityForResult(i, 1011);
                }
            });
        } else {
            textAmount.setVisibility(View.VISIBLE);
            // Only counts above 1 take the plural label: 5 gives the plural text, while 1 and 0
            // both take the singular text.
            textAmount.setText(collection.getNumberSticker() > 1 ? collection.getNumberSticker() + " " + mRes.getString(R.string.stickers_text) :
                collection.getNumberSticker() + " " + mRes.getString(R.string.stickers_text_single));
            String fullAvatarLink = UrlConfigHelper.getInstance(mActivity).getConfigDomainFile()
                + collection.getCollectionIconPath();
            Log.i(TAG, "fullAvatarLink " + fullAvatarLink);
            ImageLoaderManager.getInstance(mActivity).displayThumbnailOfImagePath(fullAvatarLink, imageAvatar);
            btnDownload.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent i = new Intent(mActivity.getApplicationContext(), StickerActivity.class);
                    i.putExtra("sticker_collection_id", collection.getServerId());
                    mActivity.startActivityForResult(i, 1011);
                }
            });
        }
    }

    /**
     * Does nothing for a null list or before the recent page exists. Otherwise it swaps the
     * adapter's items and refreshes the grid, and it rechecks the empty state only when fewer than
     * 3 stickers remain: 0 shows the note, 1 or 2 show the grid, and 3 or more leave visibility as
     * it was.
     */
    public void notifyChangeRecentAdapter(ArrayList<StickerItem> listRecentSticker) {
        if (listRecentSticker != null) {
            if (recentStickerAdapter != null) {
                recentStickerAdapter.setListStickerItem(listRecentSticker);
                recentStickerAdapter.notifyDataSetChanged();
                if (listRecentSticker.size() < 3 &&
                    stickerRecentLayout != null) {
                    LinearLayout containerEmoticons = (LinearLayout) stickerRecentLayout.findViewById(R.id.layout_emoticon_grid);
                    TextView textEmpty = (TextView) stickerRecentLayout.findViewById(R.id.text_note_empty);
                    if (listRecentSticker.isEmpty()) {
                        containerEmoticons.setVisibility(View.GONE);
                        textEmpty.setVisibility(View.VISIBLE);
                    } else {
                        textEmpty.setVisibility(View.GONE);
                        containerEmoticons.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }
}
