/*
 * Binds a received sticker or gift message into a private chat row. initHolder inflates the layout
 * once and caches the image view and the download note. setElemnts runs on each bind: gift
 * messages get a thumbnail and a download request, and all others take the sticker path. The
 * sticker path reads the collection id from the message's file name and the item id from its song
 * id, looks both up in StickerBusiness, and then picks how to load the image and whether to show a
 * download or update note. GIF stickers are drawn static first and replaced by an animated
 * drawable after a short delay, but only if the row still shows the same message.
 */
package com.jalrolix.mocha.holder.message;

import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.StickerBusiness;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.StickerCollection;
import com.jalrolix.mocha.database.model.StickerItem;
import com.jalrolix.mocha.helper.MessageHelper;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.util.Log;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifDrawableBuilder;

public class ReceivedVoiceStickerHolder extends BaseMessageHolder {
    private static final String TAG = ReceivedVoiceStickerHolder.class.getSimpleName();
    private ReengMessage message;
    private ImageView content;
    private TextView mTvwNoteDownload;
    private StickerBusiness mStickerBusiness;
    /**
     * Holds the last parsed collection id; it starts at -1, and -1 is also the value that sends
     * drawVoiceSticker down the bare image path.
     */
    private int collectionId = -1;
    private int itemId = 0;
    private GifDrawable gifDrawable;


    /**
     * Both constructors take the application as context and fetch StickerBusiness once, so every
     * bind reuses it.
     */
    public ReceivedVoiceStickerHolder(ApplicationController app) {
        this.setContext(app);
        mStickerBusiness = app.getStickerBusiness();

    }

    public ReceivedVoiceStickerHolder(ApplicationController application, boolean isQuickReply) {
        this.isQuickReply = isQuickReply;
        this.setContext(application);
        mStickerBusiness = application.getStickerBusiness();
    }

    @Override
    public void initHolder(ViewGroup parent, View convertView, int position, LayoutInflater inflater) {
        // The passed-in convertView is ignored; a fresh row is always inflated from this holder's
        // layout.
        convertView = inflater.inflate(R.layout.holder_voice_sticker_received, parent, false);
        // init base holder view
        initBaseHolder(convertView);
        content = (ImageView) convertView
                .findViewById(R.id.message_detail_file_item_content);
        mTvwNoteDownload = (TextView) convertView.findViewById(R.id.note_download);
        // Storing the holder as the view's tag lets it be fetched back from the view with getTag.
        convertView.setTag(this);
        setConvertView(convertView);
    }

    @Override
    public void setElemnts(Object item) {
        message = (ReengMessage) item;
        // draw base message
        setBaseElements(item);
        // The note's size is set in pixels on every bind, from the chat text size helper with
        // argument 4.
        mTvwNoteDownload.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        if (message.getMessageType() == ReengMessageConstant.MessageType.gift) {
            drawGifFull(message);
        } else {
            drawVoiceSticker(message);
        }
    }

    private void drawGifFull(ReengMessage message) {
        mTvwNoteDownload.setVisibility(View.GONE);
        // Gift rows never show the download note; the thumbnail comes from the stored thumb path,
        // and StickerBusiness is asked to check for and fetch the full GIF file.
        ImageLoaderManager.getInstance(mContext).displayGifThumb(content, message.getGifThumbPath());
        mStickerBusiness.checkAndDownLoadGifFile(message);

    }

    private void drawVoiceSticker(ReengMessage message) {
        try {
            // Integer.valueOf throws NumberFormatException for a null or non-numeric file name;
            // the catch only logs, so collectionId keeps the value it had before this call.
            collectionId = Integer.valueOf(message.getFileName());
            itemId = message.getSongId();
            Log.i(TAG, "collectionid: " + collectionId + " itemid: " + itemId);
        } catch (NumberFormatException e) {
            Log.e(TAG, "Exception", e);
        }
        // Example: a file name of "-1" lands here, and the image is requested directly by the two
        // ids with no sticker table lookup.
        if (collectionId == -1) {
            //chinh cho nay de lay truong hop sticker khong co trong sticker item table
            ImageLoaderManager.getInstance(mContext).displayStickerImage(content, collectionId, itemId);
            mTvwNoteDownload.setVisibility(View.GONE);//ko hiện thì tải
        } else {
            StickerItem stickerItem = mStickerBusiness.getStickerItem(collectionId, itemId);
            StickerCollection stickerCollection = mStickerBusiness.getStickerCollectionById(collectionId);
            // Only a known collection in state 0 gets the detailed handling; a null collection or
            // any other state falls to the final else, which hides the note.
            if (stickerCollection != null && stickerCollection.getCollectionState() == 0) {
                if (stickerItem == null) {
                    // With no local item row, the image is fetched from the network and the note
                    // depends on the collection's flags.
                    ImageLoaderManager.getInstance(mContext).displayStickerOnNetwork(content, collectionId, itemId);
                    // Default collections (isDefault 1) hide the note; downloaded ones show "touch
                    // to update" only when isUpdateCollection is true; every other case shows the
                    // download prompt.
                    if (stickerCollection.isDefault() == 1) { // if default show sticker on network
                        mTvwNoteDownload.setVisibility(View.GONE);//ko hiện thì tải
                    } else if (stickerCollection.isDownloaded()) {
                        if (stickerCollection.isUpdateCollection()) {
                            mTvwNoteDownload.setVisibility(View.VISIBLE);
                            mTvwNoteDownload.setText(mContext.getResources().getString(R.string.touch_to_update));
                        } else {
                            mTvwNoteDownload.setVisibility(View.GONE);//ko hiện thì tải
                        }
                    } else { // not download yet
                        mTvwNoteDownload.setVisibility(View.VISIBLE);
                        mTvwNoteDownload.setText(mContext.getResources().getString(R.string.download_sticker));
                    }
                } else {
                    // When the item row exists in a default or downloaded collection, the note is
                    // hidden; an item of type "gif" is animated and any other type is drawn
                    // static.
                    if (stickerCollection.isDefault() == 1 || stickerCollection.isDownloaded()) {
                        mTvwNoteDownload.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(stickerItem.getType()) && stickerItem.getType().equals("gif")) {
                            playGifInFirstTime(stickerItem);
                        } else {
                            ImageLoaderManager.getInstance(mContext).displayStickerImage(content, collectionId, itemId);
                        }
                    } else { // if non default show load from inapp sticker folder
                        // The item is known but its collection is neither default nor downloaded:
                        // the image is still drawn by ids, and the download prompt is shown.
                        ImageLoaderManager.getInstance(mContext).displayStickerImage(content, collectionId, itemId);
                        mTvwNoteDownload.setVisibility(View.VISIBLE);
                        mTvwNoteDownload.setText(mContext.getResources().getString(R.string.download_sticker));

                    }
                }
            } else {
                mTvwNoteDownload.setVisibility(View.GONE);//ko hiện thì tải
                if (stickerItem == null) {
                    ImageLoaderManager.getInstance(mContext).displayStickerOnNetwork(content, collectionId, itemId);
                } else {
                    ImageLoaderManager.getInstance(mContext).displayStickerImage(content, collectionId, itemId);
                }
            }
        }
    }

    private void playGifInFirstTime(final StickerItem mStickerItem) {
        // The static image goes up at once so the row is not blank while the animation loads; with
        // no image path the row stays static.
        ImageLoaderManager.getInstance(mContext).displayStickerImage(content, collectionId, itemId);
        if (TextUtils.isEmpty(mStickerItem.getImagePath())) return;
        // A Handler built without a looper uses the calling thread's looper, so the runnable runs
        // on the same thread as the bind.
        final Handler uiHandler = new Handler();
        // Rows are recycled; capturing the message here and comparing it with the field when the
        // runnable fires 200 ms later stops a GIF being drawn into a row already rebound to
        // another message.
        final ReengMessage boundMessage = message;
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (boundMessage != message) return;
                try {
                    String file = mStickerItem.getImagePath();
                    // The builder reads the file at the item's image path; any failure is logged
                    // and the static image stays.
                    gifDrawable = new GifDrawableBuilder().from(file).build();
                    content.setImageDrawable(gifDrawable);
                    // In android-gif-drawable, a loop count of 0 means the animation loops without
                    // end.
                    gifDrawable.setLoopCount(0);
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                }
            }
        }, 200);
    }
}
