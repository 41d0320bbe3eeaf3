/*
 * Binds a received message that suggests voice stickers: the sender's avatar, a cover image, text
 * with emoticons and up to three tappable sticker previews. The constructor reads resources, the
 * avatar helper, the listener and the avatar size from the application once. initHolder inflates
 * and finds the views, then setElemnts stores the message and runs drawHolder. drawHolder resolves
 * the avatar from the message's thread, loads the cover, parses the sticker list if needed and
 * sets slot visibility. When the thread lookup returns null, none of the views are updated.
 */
package com.jalrolix.mocha.holder.message;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.AvatarBusiness;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.StickerItem;
import com.jalrolix.mocha.database.model.StrangerPhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.images.ImageLoaderManager;
import com.jalrolix.mocha.listeners.MessageInteractionListener;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.imageview.AspectImageView;
import com.jalrolix.mocha.ui.imageview.CircleImageView;
import com.jalrolix.mocha.util.Log;

import java.util.List;

public class ReceivedSuggestVoiceStickerHolder extends BaseMessageHolder {
    private static final String TAG = ReceivedSuggestVoiceStickerHolder.class.getSimpleName();
    private ApplicationController mApplication;
    private Resources mRes;
    private AvatarBusiness mAvatarBusiness;
    private CircleImageView mImgAvatar;
    private AspectImageView mImgCover;
    private TextView mTvwAvatar;
    private EllipsisTextView mTvwContent;
    private int sizeAvatar;
    private ReengMessage message;
    private View layoutSticker, layoutSticker1, layoutSticker2, layoutSticker3;
    private ImageView mImgSticker1, mImgSticker2, mImgSticker3;

    public ReceivedSuggestVoiceStickerHolder(ApplicationController app,
                                             MessageInteractionListener listener) {
        super();
        mApplication = app;
        mRes = mApplication.getResources();
        mAvatarBusiness = mApplication.getAvatarBusiness();
        setContext(app);
        setMessageInteractionListener(listener);
        // Avatar size in pixels from a dimension resource; the cast drops any fraction.
        sizeAvatar = (int) mApplication.getResources().getDimension(R.dimen.avatar_small_size);
    }

    @Override
    public void initHolder(ViewGroup parentView, View convertView, int type, LayoutInflater inflater) {
        // Inflates a new view on each call; the passed convertView is not read.
        convertView = inflater.inflate(R.layout.holder_suggest_voice_sticker, parentView, false);

        findComponent(convertView);

        convertView.setTag(this);
        setConvertView(convertView);
    }

    private void findComponent(View convertView) {
        mImgCover = (AspectImageView) convertView.findViewById(R.id.img_cover);
        mImgAvatar = (CircleImageView) convertView.findViewById(R.id.thread_avatar);
        mTvwAvatar = (TextView) convertView.findViewById(R.id.contact_avatar_text);
        mTvwContent = (EllipsisTextView) convertView.findViewById(R.id.tvw_content);

        layoutSticker = convertView.findViewById(R.id.layout_send_sticker);
        layoutSticker1 = convertView.findViewById(R.id.layout_sticker_1);
        layoutSticker2 = convertView.findViewById(R.id.layout_sticker_2);
        layoutSticker3 = convertView.findViewById(R.id.layout_sticker_3);
        mImgSticker1 = (ImageView) convertView.findViewById(R.id.img_sticker_item_1);
        mImgSticker2 = (ImageView) convertView.findViewById(R.id.img_sticker_item_2);
        mImgSticker3 = (ImageView) convertView.findViewById(R.id.img_sticker_item_3);
    }

    @Override
    public void setElemnts(Object obj) {
        message = (ReengMessage) obj;
        // drawHolder reads the message field, so it must be assigned first.
        drawHolder();
        setListener();
    }

    private void drawHolder() {
        // Everything drawn below depends on this thread; a null result leaves the reused view
        // showing its previous content.
        ThreadMessage threadMessage = mApplication.getMessageBusiness().
                getThreadById(message.getThreadId());
        if (threadMessage != null) {
            // The avatar is picked in order. A file name on the message is used with the thread's
            // number and name. Failing that, the saved contact for the thread's number is used.
            // Failing that, the stranger record is used when the thread is marked as a stranger.
            // Otherwise an unknown-number avatar is drawn.
            if (!TextUtils.isEmpty(message.getFileName())) {
                mAvatarBusiness.setAvatarOnMedia(mImgAvatar, mTvwAvatar,
                        message.getFileName(), threadMessage.getSoloNumber(),
                        threadMessage.getThreadName(), sizeAvatar);
            } else {
                PhoneNumber phoneNumber = mApplication.getContactBusiness().getPhoneNumberFromNumber(threadMessage.getSoloNumber());
                if (phoneNumber != null) {
                    mAvatarBusiness.setPhoneNumberAvatar(mImgAvatar,
                            mTvwAvatar, phoneNumber, sizeAvatar);
                } else {
                    StrangerPhoneNumber strangerPhoneNumber = threadMessage.getStrangerPhoneNumber();
                    // A non-stranger thread, or a stranger thread with no stored record, falls
                    // back to the unknown-number avatar built from the thread's number.
                    if(threadMessage.isStranger()){
                        if (strangerPhoneNumber != null) {
                            mAvatarBusiness.setStrangerAvatar(mImgAvatar, mTvwAvatar, strangerPhoneNumber
                                    , strangerPhoneNumber.getPhoneNumber(), null, null, sizeAvatar);
                        } else {
                            mAvatarBusiness.setUnknownNumberAvatar(mImgAvatar, mTvwAvatar,
                                    threadMessage.getSoloNumber(), sizeAvatar);
                        }
                    }else {
                        mAvatarBusiness.setUnknownNumberAvatar(mImgAvatar, mTvwAvatar,
                                threadMessage.getSoloNumber(), sizeAvatar);
                    }

                }
            }

            //image cover
            ImageLoaderManager.getInstance(mApplication).setImageFeeds(mImgCover, message.getImageUrl());

            // sticker list
            if(message.getListStickerItem() == null) {
                // Parsing runs only while the message has no sticker list, so a list already
                // present is reused.
                message.parseListSticker();
            }
            List<StickerItem> list = message.getListStickerItem();
            // Only 1 to 3 stickers are shown. An empty list, a null list or more than three hides
            // the whole sticker area. A non-empty list shows that area again before the size is
            // checked.
            if(list != null && !list.isEmpty()){
                layoutSticker.setVisibility(View.VISIBLE);
                // Each size shows exactly that many slots in order and hides the rest, since
                // reused views may still show slots from an earlier bind. For example, two items
                // fill slots 1 and 2 and hide slot 3.
                if(list.size() == 1){
                    layoutSticker1.setVisibility(View.VISIBLE);
                    layoutSticker2.setVisibility(View.GONE);
                    layoutSticker3.setVisibility(View.GONE);
                    setViewSticker(layoutSticker1, mImgSticker1, list.get(0));
                } else if(list.size() == 2){
                    layoutSticker1.setVisibility(View.VISIBLE);
                    layoutSticker2.setVisibility(View.VISIBLE);
                    layoutSticker3.setVisibility(View.GONE);
                    setViewSticker(layoutSticker1, mImgSticker1, list.get(0));
                    setViewSticker(layoutSticker2, mImgSticker2, list.get(1));
                } else if(list.size() == 3){
                    layoutSticker1.setVisibility(View.VISIBLE);
                    layoutSticker2.setVisibility(View.VISIBLE);
                    layoutSticker3.setVisibility(View.VISIBLE);
                    setViewSticker(layoutSticker1, mImgSticker1, list.get(0));
                    setViewSticker(layoutSticker2, mImgSticker2, list.get(1));
                    setViewSticker(layoutSticker3, mImgSticker3, list.get(2));
                } else {
                    layoutSticker.setVisibility(View.GONE);
                    Log.e(TAG, "size > 3");
                }
            } else {
                layoutSticker.setVisibility(View.GONE);
            }
            // The message content must be non-null here, because its hashCode is taken for the
            // second argument.
            mTvwContent.setEmoticon(mApplication, message.getContent(), message.getContent().hashCode(),
                    message.getContent());
        }
    }

    private void setViewSticker(View item, ImageView mImgSticker, final StickerItem sticker){
        // Loads the sticker image from its URL into the slot's image view. The click listener goes
        // on the whole slot layout and replaces any earlier one, so a reused slot reports its
        // current sticker.
        ImageLoaderManager.getInstance(mContext).displayGifStickerNetwork(mImgSticker,sticker.getUrlImg());
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The captured sticker is the one bound to this slot, and it is handed to the
                // listener on tap.
                getMessageInteractionListener().onGreetingStickerPreviewCallBack(sticker);
            }
        });
    }

    private void setListener(){

    }

}
