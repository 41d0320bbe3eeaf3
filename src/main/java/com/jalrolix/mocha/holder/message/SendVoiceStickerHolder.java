/*
 * Binds an outgoing voice-sticker message into a reused list row with a single image view. The
 * sticker is identified by a collection id parsed from the message's file name and an item id
 * taken from its song id. Unparsed ids, unknown items, missing collections and non-GIF stickers
 * get a static image from ImageLoaderManager. GIF stickers from a downloaded collection start as a
 * static image and are swapped for an animated drawable after a short delay.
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

public class SendVoiceStickerHolder extends BaseMessageHolder {
  private static final String TAG = "SendVoiceStickerHolder";
  private ReengMessage message;
  private ImageView content;
  private ApplicationController mApplicationController;
  /**
   * -1 marks an unknown collection. Both ids persist across binds of this holder.
   */
  private int collectionId = -1;
  private int itemId = 0;
  private StickerBusiness mStickerBusiness;
  private GifDrawable gifDrawable;

  public SendVoiceStickerHolder(ApplicationController applicationController) {
    setContext(applicationController);
    this.mApplicationController = applicationController;
  }

  @Override public void setElemnts(Object entry) {
    this.message = (ReengMessage) entry;
    setBaseElements(entry);
    try {
      // Integer.valueOf throws NumberFormatException on null or non-numeric text. The ids then
      // keep the values from the previous bind, which are -1 and 0 on a new holder.
      collectionId = Integer.valueOf(message.getFileName());
      itemId = message.getSongId();
    } catch (NumberFormatException nfe) {
      Log.e(TAG, "Exception", nfe);
    }
    // With no collection id, the loader is asked for the sticker image without any local lookup.
    if (collectionId == -1) {
      ImageLoaderManager.getInstance(mContext)
          .displayStickerImage(content, collectionId, itemId);
    } else {
      mStickerBusiness = mApplicationController.getStickerBusiness();
      StickerItem mStickerItem = mStickerBusiness.getStickerItem(collectionId, itemId);
      StickerCollection mCollection = mStickerBusiness.getStickerCollectionById(collectionId);
      // Stickers missing from the local store are loaded over the network.
      if (mStickerItem == null) {
        ImageLoaderManager.getInstance(mContext)
            .displayStickerOnNetwork(content, collectionId, itemId);
      } else {
        // Animation is used only when the collection is downloaded and the item type is exactly
        // "gif".
        if (mCollection != null && mCollection.isDownloaded()) {
          if (!TextUtils.isEmpty(mStickerItem.getType()) && mStickerItem.getType()
              .equals("gif")) {
            playGifInFirstTime(mStickerItem);
          } else {
            ImageLoaderManager.getInstance(mContext)
                .displayStickerImage(content, collectionId, itemId);
          }
        } else {
          ImageLoaderManager.getInstance(mContext)
              .displayStickerImage(content, collectionId, itemId);
        }
      }
    }
  }

  @Override public void initHolder(ViewGroup parent, View convertView, int key,
      LayoutInflater layoutInflater) {
    convertView = layoutInflater.inflate(R.layout.holder_voice_sticker_send, parent, false);
    initBaseHolder(convertView);
    this.content = (ImageView) convertView.findViewById(R.id.message_detail_file_item_content);
    convertView.setTag(this);
    setConvertView(convertView);
  }

  /**
   * Shows the static sticker immediately, then swaps in the animated GIF 200 ms later if the item
   * has a local image path.
   */
  private void playGifInFirstTime(final StickerItem mStickerItem) {
    ImageLoaderManager.getInstance(mContext).displayStickerImage(content, collectionId, itemId);
    if (TextUtils.isEmpty(mStickerItem.getImagePath())) return;
    final ReengMessage boundMessage = message;
    // A Handler created with no arguments posts to the calling thread's looper, so this must run
    // on a thread that has one, such as the UI thread.
    new Handler().postDelayed(new Runnable() {
      @Override public void run() {
        // If the holder has been rebound to another message during the delay, the GIF is not
        // applied.
        if (message != boundMessage) return;
        try {
          Log.i(TAG, "Play gif");
          gifDrawable = new GifDrawableBuilder().from(mStickerItem.getImagePath()).build();
          content.setImageDrawable(gifDrawable);
          // In the android-gif-drawable library, a loop count of 0 makes the animation repeat
          // forever.
          gifDrawable.setLoopCount(0);
        } catch (IOException e) {
          Log.e(TAG, "Exception", e);
        }
      }
    }, 200);
  }
}
