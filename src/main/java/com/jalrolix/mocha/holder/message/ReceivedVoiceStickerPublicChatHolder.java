/*
 * Binds a received sticker or gift message into a public chat row and adds the sender's rank
 * badge, gender icon and outlined name. initHolder inflates the layout and caches the views;
 * setElemnts draws the message body and then calls drawRankAndGender. Sticker ids come from the
 * message's file name and song id and are looked up in StickerBusiness to choose network or local
 * loading. GIF stickers switch to an animation after a delay if the row still shows the same
 * message. Every branch here hides the download note, though some still set its text.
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

import androidx.appcompat.widget.AppCompatImageView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.StickerBusiness;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.NonContact;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.StickerCollection;
import com.jalrolix.mocha.database.model.StickerItem;
import com.jalrolix.mocha.helper.MessageHelper;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.module.public_chat.PublicChatUtils;
import com.jalrolix.mocha.util.Log;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifDrawableBuilder;

public class ReceivedVoiceStickerPublicChatHolder extends BaseMessageHolder {
    private static final String TAG = ReceivedVoiceStickerHolder.class.getSimpleName();
    private ImageView content;
    private TextView mTvwNoteDownload;
    private StickerBusiness mStickerBusiness;
    private int collectionId = -1;
    private int itemId = 0;
    private GifDrawable gifDrawable;
    /**
     * The rank badge and gender icon are found in initHolder and redrawn by drawRankAndGender on
     * each bind.
     */
    private AppCompatImageView mImgSenderRank, mImgGender;
    /**
     * This container's visibility follows the sender name view in drawRankAndGender.
     */
    private View mViewInfoReceived;
    private ReengMessage message;


    /**
     * Both constructors take the application as context and fetch StickerBusiness once for reuse
     * across binds.
     */
    public ReceivedVoiceStickerPublicChatHolder(ApplicationController app) {
        this.setContext(app);
        mStickerBusiness = app.getStickerBusiness();

    }

    public ReceivedVoiceStickerPublicChatHolder(ApplicationController application, boolean isQuickReply) {
        this.isQuickReply = isQuickReply;
        this.setContext(application);
        mStickerBusiness = application.getStickerBusiness();
    }

    @Override
    public void initHolder(ViewGroup parent, View convertView, int position, LayoutInflater inflater) {
        // The passed-in convertView is ignored; a fresh public chat row is always inflated.
        convertView = inflater.inflate(R.layout.holder_voice_sticker_received_public_chat, parent, false);
        // init base holder view
        initBaseHolder(convertView);
        content = (ImageView) convertView
                .findViewById(R.id.message_detail_file_item_content);
        mTvwNoteDownload = (TextView) convertView.findViewById(R.id.note_download);
        mImgSenderRank = (AppCompatImageView) convertView.findViewById(R.id.iv_send_rank);
        mViewInfoReceived = convertView.findViewById(R.id.layout_info_received);
        mImgGender = (AppCompatImageView) convertView.findViewById(R.id.iv_gender);
        // The holder is stored as the view's tag so it can be fetched back with getTag.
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
        // This runs after the body is drawn and reads the same message field, so rank and gender
        // match the bound message.
        drawRankAndGender();
    }

    private void drawRankAndGender() {
        // The sender's cached non-contact may be null; in that case only the message's own rank
        // code is used.
        NonContact nonContact = ApplicationController.self().getContactBusiness().getExistNonContact(message.getSender());
        String rankCode = "";
        if (nonContact != null) {
            rankCode = nonContact.getRankCode();
        }
        // When the cache has no rank, the message's rank is used and copied into the existing
        // non-contact in memory so later binds find it. Example: cached rank "" and message rank
        // "R" bind the badge with "R" and update the cache.
        if (TextUtils.isEmpty(rankCode)) {
            rankCode = message.getRankCode();
            if (nonContact != null) {
                nonContact.setRankCode(rankCode);
                ApplicationController.self().getContactBusiness().insertNonContactOnMemory(nonContact);
            }
        }
        PublicChatUtils.bindRank(rankCode,mImgSenderRank);

        // Gender 0 shows the female icon and 1 the male icon; any other value hides the icon.
        if (message.getGender() == 0) {
            mImgGender.setVisibility(View.VISIBLE);
            mImgGender.setImageResource(R.drawable.ic_public_chat_female);
        } else if (message.getGender() == 1) {
            mImgGender.setVisibility(View.VISIBLE);
            mImgGender.setImageResource(R.drawable.ic_public_chat_male);
        } else {
            mImgGender.setVisibility(View.GONE);
        }
        // If getmTvwSenderName returns null, the info row visibility and the name outline are left
        // as they were.
        TextView tvwSenderName = getmTvwSenderName();
        if (tvwSenderName != null) {
            // The info row mirrors the sender name's visibility, so a hidden name also hides the
            // rank and gender.
            mViewInfoReceived.setVisibility(tvwSenderName.getVisibility());
            // The name is outlined through PublicChatUtils in the stroke color, with width
            // argument 3.
            PublicChatUtils.setOutlineText(tvwSenderName, mContext.getResources().getColor(R.color.color_stroke_text), 3);
        }
    }
    private void drawGifFull(ReengMessage message) {
        mTvwNoteDownload.setVisibility(View.GONE);
        // Gift rows hide the note, show the stored thumbnail and ask StickerBusiness to check for
        // and fetch the full GIF file.
        ImageLoaderManager.getInstance(mContext).displayGifThumb(content, message.getGifThumbPath());
        mStickerBusiness.checkAndDownLoadGifFile(message);

    }

    private void drawVoiceSticker(ReengMessage message) {
        try {
            // Integer.valueOf throws NumberFormatException on a null or non-numeric file name; the
            // catch only logs, so collectionId keeps its previous value.
            collectionId = Integer.valueOf(message.getFileName());
            itemId = message.getSongId();
            Log.i(TAG, "collectionid: " + collectionId + " itemid: " + itemId);
        } catch (NumberFormatException e) {
            Log.e(TAG, "Exception", e);
        }
        // A collection id of -1 skips every table lookup, and the image is requested directly by
        // the two ids.
        if (collectionId == -1) {
            //chinh cho nay de lay truong hop sticker khong co trong sticker item table
            ImageLoaderManager.getInstance(mContext).displayStickerImage(content, collectionId, itemId);
            mTvwNoteDownload.setVisibility(View.GONE);//ko hiện thì tải
        } else {
            StickerItem stickerItem = mStickerBusiness.getStickerItem(collectionId, itemId);
            StickerCollection stickerCollection = mStickerBusiness.getStickerCollectionById(collectionId);
            // Only a known collection in state 0 is checked further; a null collection or any
            // other state goes to the final else.
            if (stickerCollection != null && stickerCollection.getCollectionState() == 0) {
                if (stickerItem == null) {
                    // With no local item row, the image is loaded from the network whatever the
                    // collection's flags.
                    ImageLoaderManager.getInstance(mContext).displayStickerOnNetwork(content, collectionId, itemId);
                    if (stickerCollection.isDefault() == 1) { // if default show sticker on network
                        mTvwNoteDownload.setVisibility(View.GONE);//ko hiện thì tải
                    } else if (stickerCollection.isDownloaded()) {
                        if (stickerCollection.isUpdateCollection()) {
                            // Here the note stays hidden even when the collection has an update;
                            // only its text changes.
                            mTvwNoteDownload.setVisibility(View.GONE);//ko hiện thì tải
                            mTvwNoteDownload.setText(mContext.getResources().getString(R.string.touch_to_update));
                        } else {
                            mTvwNoteDownload.setVisibility(View.GONE);//ko hiện thì tải
                        }
                    } else { // not download yet
                        mTvwNoteDownload.setVisibility(View.GONE);
                        mTvwNoteDownload.setText(mContext.getResources().getString(R.string.download_sticker));
                    }
                } else {
                    // When the item exists in a default or downloaded collection, a "gif" type
                    // item is animated and any other type is drawn static.
                    if (stickerCollection.isDefault() == 1 || stickerCollection.isDownloaded()) {
                        mTvwNoteDownload.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(stickerItem.getType()) && stickerItem.getType().equals("gif")) {
                            playGifInFirstTime(stickerItem);
                        } else {
                            ImageLoaderManager.getInstance(mContext).displayStickerImage(content, collectionId, itemId);
                        }
                    } else { // if non default show load from inapp sticker folder
                        // If the collection is neither default nor downloaded, the image is still
                        // drawn by ids and the note stays hidden.
                        ImageLoaderManager.getInstance(mContext).displayStickerImage(content, collectionId, itemId);
                        mTvwNoteDownload.setVisibility(View.GONE);//ko hiện thì tải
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
        // The static image is shown first; without an image path it is the final image.
        ImageLoaderManager.getInstance(mContext).displayStickerImage(content, collectionId, itemId);
        if (TextUtils.isEmpty(mStickerItem.getImagePath())) return;
        // A Handler built without a looper uses the calling thread's looper, so the runnable runs
        // on the binding thread.
        final Handler uiHandler = new Handler();
        // The message is captured so that, when the runnable fires 200 ms later, a row recycled
        // for another message is left alone.
        final ReengMessage boundMessage = message;
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (boundMessage != message) return;
                try {
                    String file = mStickerItem.getImagePath();
                    // A failure to read or decode the file at the image path is logged and the
                    // static image stays.
                    gifDrawable = new GifDrawableBuilder().from(file).build();
                    content.setImageDrawable(gifDrawable);
                    // In android-gif-drawable, a loop count of 0 means endless looping.
                    gifDrawable.setLoopCount(0);
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                }
            }
        }, 200);
    }
}
