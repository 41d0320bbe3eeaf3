/*
 * Renders a sent sticker in a public chat row as a network image, a static local image or an
 * animated gif. setElemnts takes the collection id from the message's file name and the item id
 * from its song id. It then asks StickerBusiness for the item and its collection to choose one of
 * these paths. Only a gif item whose collection is downloaded goes through playGifInFirstTime,
 * which shows the static image at once and swaps in the gif after a delay. initHolder must run
 * first, since it creates the image view that every path draws into.
 */
package com.jalrolix.mocha.holder.message;

import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.StickerBusiness;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.StickerCollection;
import com.jalrolix.mocha.database.model.StickerItem;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.util.Log;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifDrawableBuilder;

public class SendVoiceStickerPublicChatHolder extends BaseMessageHolder {
    private static final String TAG = "SendVoiceStickerHolder";
    private ReengMessage message;
    private ImageView content;
    private GifDrawable gifDrawable;
    private StickerBusiness mStickerBusiness;
    private ApplicationController mApplicationController;
    /**
     * Starts at -1, the value setElemnts treats as having no collection, which sends the sticker
     * straight to displayStickerImage.
     */
    private int collectionId = -1;
    private int itemId = 0;

    public SendVoiceStickerPublicChatHolder(ApplicationController application) {
        super();
        setContext(application);
        mApplicationController = application;
    }

    @Override
    public void setElemnts(Object entry) {
        message = (ReengMessage) entry;
        setBaseElements(entry);
        try {
            // Integer.valueOf throws NumberFormatException for a non-numeric or null file name.
            // The catch only logs it, and the item id is not read, because that step is in the
            // same try.
            collectionId = Integer.valueOf(message.getFileName());
            itemId = message.getSongId();
        } catch (NumberFormatException e) {
            Log.e(TAG, "Exception", e);
        }
        if (collectionId == -1) {
            ImageLoaderManager.getInstance(mContext).displayStickerImage(
                    content, collectionId, itemId);
        } else {
            mStickerBusiness = mApplicationController.getStickerBusiness();
            StickerItem mStickerItem = mStickerBusiness.getStickerItem(collectionId, itemId);
            StickerCollection collection = mStickerBusiness.getStickerCollectionById(collectionId);
            // An item that StickerBusiness does not know goes to displayStickerOnNetwork instead
            // of displayStickerImage.
            if (mStickerItem == null) {
                ImageLoaderManager.getInstance(mContext).displayStickerOnNetwork(
                        content, collectionId, itemId);
            } else {
                if (collection != null && collection.isDownloaded()) {
                    // The type check is an exact, case-sensitive match on "gif". Any other type,
                    // or a collection that is not downloaded, gets the static image.
                    if (!TextUtils.isEmpty(mStickerItem.getType()) && mStickerItem.getType().equals("gif")) {
                        playGifInFirstTime(mStickerItem);
                    } else {
                        ImageLoaderManager.getInstance(mContext).displayStickerImage(
                                content, collectionId, itemId);
                    }
                } else {
                    ImageLoaderManager.getInstance(mContext).displayStickerImage(
                            content, collectionId, itemId);
                }
            }
        }
    }

    @Override
    public void initHolder(ViewGroup parent, View row, int typeView, LayoutInflater inflater) {
        ViewGroup viewGroup = (ViewGroup) inflater.inflate(
                R.layout.holder_voice_sticker_send_public_chat, parent, false);
        initBaseHolder(viewGroup);

        content = (ImageView) viewGroup.findViewById(R.id.message_detail_file_item_content);
        viewGroup.setTag(this);

        setConvertView(viewGroup);
    }

    private void playGifInFirstTime(final StickerItem mStickerItem) {
        // The static image is drawn first so the row shows something during the 200 ms wait, and
        // it stays if the gif cannot be built.
        ImageLoaderManager.getInstance(mContext).displayStickerImage(content, collectionId, itemId);
        // Without an image path there is no gif file to decode, so the static image is final.
        if (TextUtils.isEmpty(mStickerItem.getImagePath())) return;
        // The delayed runnable does nothing if this holder has been rebound to another message
        // within 200 ms, so the gif of the earlier sticker cannot overwrite the new one.
        final ReengMessage boundMessage = message;
        // new Handler() uses the calling thread's Looper, so the runnable runs on the thread that
        // bound the row.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (boundMessage != message) return;
                try {
                    Log.i(TAG, "Play gif");
                    gifDrawable = new GifDrawableBuilder().from(mStickerItem.getImagePath()).build();
                    content.setImageDrawable(gifDrawable);
                    // A loop count of 0 makes the gif repeat without end.
                    gifDrawable.setLoopCount(0);
                } catch (IOException e) {
                    Log.e(TAG, "Exception", e);
                }
            }
        }, 200);
    }
}
