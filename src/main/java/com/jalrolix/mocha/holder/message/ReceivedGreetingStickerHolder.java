/*
 * Shows a received greeting message that carries two stickers. The sticker list is parsed once
 * from the JSON at the message's file path and then cached on the message. When exactly two
 * stickers are present, each one is looked up in the local sticker store by collection and item
 * id, and any missing one is inserted. Each image loads from local storage when the stored copy is
 * downloaded and from the network URL otherwise. initHolder must run before setElemnts, and
 * setElemnts fills the parsed and stored sticker fields that the click handlers read later, at
 * click time.
 */
package com.jalrolix.mocha.holder.message;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.StickerBusiness;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.StickerItem;
import com.jalrolix.mocha.helper.MessageHelper;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.listeners.MessageInteractionListener;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.List;

public class ReceivedGreetingStickerHolder extends BaseMessageHolder {
    private static final String TAG = ReceivedGreetingStickerHolder.class.getSimpleName();
    private ApplicationController mApplicationController;
    private ReengMessage message;

    private TextView mTvwContent;
    private TextView mTvwTouchToView1;
    private TextView mTvwTouchToView2;

    private ImageView imgSticker1;
    private ImageView imgSticker2;

    private LinearLayout layoutSticker;
    private StickerBusiness mStickerBusiness;

    /**
     * Stickers of the currently bound message, taken from initListSticker; starts as an empty list
     * from the constructor.
     */
    private List<StickerItem> listStickerItem;
    /**
     * Stored copy found by collection and item id at bind time, or null when the store had none;
     * the SV field beside it is the entry parsed from the message.
     */
    private StickerItem stickerItemDB1;
    private StickerItem stickerItemSV1;
    /**
     * Keeps -1 and 0 until a message with two stickers is bound.
     */
    private int collectionId1 = -1;
    private int itemId1 = 0;

    private StickerItem stickerItemDB2;
    private StickerItem stickerItemSV2;
    private int collectionId2 = -1;
    private int itemId2 = 0;

    /**
     * Takes the sticker store from the application so every lookup and insert goes through one
     * StickerBusiness.
     */
    public ReceivedGreetingStickerHolder(ApplicationController activity, MessageInteractionListener
            messageInteractionListener) {
        setContext(activity);
        mApplicationController = activity;
        setMessageInteractionListener(messageInteractionListener);
        mStickerBusiness = mApplicationController.getStickerBusiness();
        listStickerItem = new ArrayList<>();
    }
    /**
     * Same setup as the other constructor, plus the quick reply flag.
     */
    public ReceivedGreetingStickerHolder(ApplicationController activity, MessageInteractionListener
            messageInteractionListener, boolean isQR) {
        isQuickReply = isQR;
        setContext(activity);
        mApplicationController = activity;
        setMessageInteractionListener(messageInteractionListener);
        mStickerBusiness = mApplicationController.getStickerBusiness();
        listStickerItem = new ArrayList<>();
    }

    @Override
    public void initHolder(final ViewGroup parent, View convertView, int type, LayoutInflater layoutInflater) {
        // The holder is set as the view tag so a recycled row can be matched back to this holder.
        convertView = layoutInflater.inflate(R.layout.holder_greeting_sticker_received, parent, false);
        initBaseHolder(convertView);

        mTvwContent = convertView.findViewById(R.id.message_text_content);
        imgSticker1 = convertView.findViewById(R.id.img_sticker_item_1);
        imgSticker2 = convertView.findViewById(R.id.img_sticker_item_2);
        mTvwTouchToView1 = convertView.findViewById(R.id.txt_touch_to_preview_1);
        mTvwTouchToView2 = convertView.findViewById(R.id.txt_touch_to_preview_2);
        layoutSticker = convertView.findViewById(R.id.layout_send_sticker);
        convertView.setTag(this);
        setConvertView(convertView);
    }

    @Override
    public void setElemnts(Object obj) {
        message = (ReengMessage) obj;
        setBaseElements(obj);

        // Must run before the size check below, because it replaces listStickerItem for this
        // message.
        initListSticker();
        mTvwContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 5));
        mTvwTouchToView1.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        mTvwTouchToView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));

        // Only a list of exactly two stickers is shown; for any other size the sticker layout and
        // fields are left as they were.
        if (listStickerItem != null && listStickerItem.size() == 2) {
            stickerItemSV1 = listStickerItem.get(0);
            collectionId1 = stickerItemSV1.getCollectionId();
            itemId1 = stickerItemSV1.getItemId();
            Log.i(TAG, "collectionId1: " + collectionId1 + " itemId1: " + itemId1);

            // When no stored copy exists, the parsed item is inserted, but stickerItemDB1 stays
            // null for this bind, so the image comes from the network and the image click handler
            // does nothing until a later bind finds the stored copy.
            stickerItemDB1 = mStickerBusiness.getStickerItem(collectionId1, itemId1);
            if (stickerItemDB1 == null) {
                mStickerBusiness.insertNewStickerItem(stickerItemSV1);
            }


            stickerItemSV2 = listStickerItem.get(1);
            collectionId2 = stickerItemSV2.getCollectionId();
            itemId2 = stickerItemSV2.getItemId();
            Log.i(TAG, "collectionId2: " + collectionId2 + " itemId2: " + itemId2);
            stickerItemDB2 = mStickerBusiness.getStickerItem(collectionId2, itemId2);
            if (stickerItemDB2 == null) {
                mStickerBusiness.insertNewStickerItem(stickerItemSV2);
            }

            layoutSticker.setVisibility(View.VISIBLE);
            // A downloaded stored copy is shown from local storage; otherwise the parsed item's
            // URL is loaded as a network GIF.
            if (stickerItemDB1 != null && stickerItemDB1.isDownloadImg()) {
                ImageLoaderManager.getInstance(mContext).displayStickerImageFromSdcard(imgSticker1, stickerItemDB1);
            } else {
                ImageLoaderManager.getInstance(mContext).displayGifStickerNetwork(imgSticker1, stickerItemSV1.getUrlImg());
            }

            if (stickerItemDB2 != null && stickerItemDB2.isDownloadImg()) {
                ImageLoaderManager.getInstance(mContext).displayStickerImageFromSdcard(imgSticker2, stickerItemDB2);
            } else {
                ImageLoaderManager.getInstance(mContext).displayGifStickerNetwork(imgSticker2, stickerItemSV2.getUrlImg());
            }
        }

        mTvwContent.setText(message.getContent());
        clickStickerListener();
        clickTextPreviewListener();
    }

    private void initListSticker() {
        // Parsing happens only while the message has no cached list, so rebinding the same message
        // during scrolling reuses the stored list.
        if (message.getListStickerItem() == null) {
            Log.i(TAG, "parce list");
            try {
                listStickerItem = mStickerBusiness.parserJsonSticker(message.getFilePath());
                // The cast needs the parser to return an ArrayList; a parse or cast failure is
                // caught and only logged, so the message's list stays null and the next bind tries
                // again.
                message.setListStickerItem((ArrayList<StickerItem>) listStickerItem);
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
            }
        } else {
            Log.i(TAG, "da co trong memory");
            listStickerItem = message.getListStickerItem();
        }
    }

    /**
     * A preview tap sends the downloaded stored copy when there is one, else the parsed item; with
     * neither, the tap does nothing.
     */
    private void clickTextPreviewListener() {
        mTvwTouchToView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stickerItemDB1 != null && stickerItemDB1.isDownloadImg()) {
                    getMessageInteractionListener().onGreetingStickerPreviewCallBack(stickerItemDB1);
                } else if (stickerItemSV1 != null) {
                    getMessageInteractionListener().onGreetingStickerPreviewCallBack(stickerItemSV1);
                }
            }
        });
        mTvwTouchToView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stickerItemDB2 != null && stickerItemDB2.isDownloadImg()) {
                    getMessageInteractionListener().onGreetingStickerPreviewCallBack(stickerItemDB2);
                } else if (stickerItemSV2 != null) {
                    getMessageInteractionListener().onGreetingStickerPreviewCallBack(stickerItemSV2);
                }
            }
        });
    }

    private void clickStickerListener() {
        imgSticker1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An image tap needs both copies: missing image or voice URLs on the stored item
                // are filled from the parsed item, in memory, before the stored item is passed to
                // the listener.
                if (stickerItemDB1 != null && stickerItemSV1 != null) {
                    if (TextUtils.isEmpty(stickerItemDB1.getUrlImg())) {
                        stickerItemDB1.setUrlImg(stickerItemSV1.getUrlImg());
                    }
                    if (TextUtils.isEmpty(stickerItemDB1.getUrlVoice())) {
                        stickerItemDB1.setUrlVoice(stickerItemSV1.getUrlVoice());
                    }
                    getMessageInteractionListener().onGreetingStickerPreviewCallBack(stickerItemDB1);
                }
            }
        });

        imgSticker2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stickerItemDB2 != null && stickerItemSV2 != null) {
                    if (TextUtils.isEmpty(stickerItemDB2.getUrlImg())) {
                        stickerItemDB2.setUrlImg(stickerItemSV2.getUrlImg());
                    }
                    if (TextUtils.isEmpty(stickerItemDB2.getUrlVoice())) {
                        stickerItemDB2.setUrlVoice(stickerItemSV2.getUrlVoice());
                    }
                    getMessageInteractionListener().onGreetingStickerPreviewCallBack(stickerItemDB2);
                }
            }
        });
    }
}
