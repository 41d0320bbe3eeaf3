/*
 * Binds a sent music-share action message into its row. initHolder inflates the layout and caches
 * views. setElemnts stores the message, applies base bindings, draws the title, song, singer,
 * cover and gift button, then attaches the gift click handler. The song model looked up while
 * drawing is kept in mediaModel and passed to onSendCrbtGift together with message when the gift
 * button is tapped; the handler reads both fields at click time.
 */
package com.jalrolix.mocha.holder.message;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.helper.MessageHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.listeners.MessageInteractionListener;

public class SendActionMusicHolder extends BaseMessageHolder {
    private static final String TAG = "SendActionMusicHolder";
    private TextView mTvwTitle, mTvwSong, mTvwSinger;
    private ImageButton mIbnGiftCrbt;
    private ImageView mImgAvtSong;
    private ApplicationController mApplication;
    private ReengMessage message;
    private MediaModel mediaModel;

    /**
     * The interaction listener is set at construction, so the gift handler can reach it from the
     * first bind.
     */
    public SendActionMusicHolder(ApplicationController activity, MessageInteractionListener listener) {
        setContext(activity);
        mApplication = activity;
        this.setMessageInteractionListener(listener);
    }

    @Override
    public void initHolder(ViewGroup parent, View convertView, int position, LayoutInflater inflater) {
        // A new view is always inflated; the passed convertView is not reused.
        convertView = inflater.inflate(R.layout.holder_action_music_send, parent, false);
        initBaseHolder(convertView);
        mTvwTitle = convertView
                .findViewById(R.id.message_share_share_music_send_title);
        mTvwSong = convertView
                .findViewById(R.id.message_share_music_send_song_name);
        mTvwSinger = convertView
                .findViewById(R.id.message_share_music_send_song_singer);
        mImgAvtSong = convertView
                .findViewById(R.id.message_share_music_send_avatar);

        mIbnGiftCrbt = convertView
                .findViewById(R.id.message_gift_crbt);
        convertView.setTag(this);
        setConvertView(convertView);
    }

    @Override
    public void setElemnts(Object entry) {
        this.message = (ReengMessage) entry;
        setBaseElements(entry);
        drawHolder((ReengMessage) entry);
        setListener();
    }

    private void drawHolder(ReengMessage entry) {
        mTvwTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 5));
        mTvwSong.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 5));
        mTvwSinger.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        // The header comes from the entry's file name and is rendered as HTML through
        // TextHelper.fromHtml.
        String headerTxt = entry.getFileName();

        mTvwTitle.setText(TextHelper.fromHtml(headerTxt));
        // Looked up through the music business; a null result takes the else branch, which clears
        // every song field.
        mediaModel = entry.getSongModel(mApplication.getMusicBusiness());

        if (mediaModel != null) {
            String songName = mediaModel.getName();
            String singer = mediaModel.getSinger();
            String avatar = mediaModel.getImage();
            // Empty or null names are set to "" explicitly, so a rebound holder shows no text left
            // over from an earlier entry.
            if (!TextUtils.isEmpty(songName)) {
                mTvwSong.setText(songName);
            } else {
                mTvwSong.setText("");
            }
            if (!TextUtils.isEmpty(singer)) {
                mTvwSinger.setText(singer);
            } else {
                mTvwSinger.setText("");
            }
            mApplication.getAvatarBusiness().setSongAvatar(mImgAvtSong, avatar);
            // A crbt code of "0" always hides the gift button. Otherwise it shows only when crbt
            // is enabled in config, getThreadType() is 0 and the code is non-empty, so a null code
            // also hides it.
            if ("0".equals(mediaModel.getCrbtCode())) {
                mIbnGiftCrbt.setVisibility(View.GONE);
            } else if (mApplication.getConfigBusiness().isEnableCrbt() && getThreadType() == 0 && !TextUtils.isEmpty(mediaModel.getCrbtCode())) {
                mIbnGiftCrbt.setVisibility(View.VISIBLE);
            } else {
                mIbnGiftCrbt.setVisibility(View.GONE);
            }
        } else {
            mTvwSong.setText("");
            mTvwSinger.setText("");
            mApplication.getAvatarBusiness().setSongAvatar(mImgAvtSong, "");
            mIbnGiftCrbt.setVisibility(View.GONE);
        }

    }

    /**
     * A new click listener replaces the previous one on each bind.
     */
    private void setListener() {
        mIbnGiftCrbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMessageInteractionListener().onSendCrbtGift(message, mediaModel);
            }
        });
    }
}
