/*
 * Shows a row with a fixed title string and a song's name, singer and cover image. setElemnts
 * binds the message and hands off to drawHolder. drawHolder sizes the texts, sets the title and
 * resolves the song through message.getSongModel with the app's music business. Every text and the
 * avatar are written on each bind, whether or not a song is found, so nothing from a previously
 * bound message stays on the view.
 */
package com.jalrolix.mocha.holder.message;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.helper.MessageHelper;
import com.jalrolix.mocha.listeners.MessageInteractionListener;

public class SuggestShareMusicHolder extends BaseMessageHolder {
    private ReengMessage message;
    private TextView mTvwContent, mTvwSongName, mTvwSongSinger;
    private ImageView mImgSongAvatar;
    private MediaModel mediaModel;
    private ApplicationController mApplication;

    public SuggestShareMusicHolder(ApplicationController app,
                                   MessageInteractionListener threadMessageListener) {
        this.mApplication = app;
        setContext(app);
        // The listener is stored through the base class, and this class never calls it directly.
        setMessageInteractionListener(threadMessageListener);
    }

    @Override
    public void initHolder(ViewGroup parent, View row, final int typeView, LayoutInflater inflater) {
        ViewGroup viewGroup = (ViewGroup) inflater.inflate(
                R.layout.holder_suggest_share_music, parent, false);
        initBaseHolder(viewGroup);

        mTvwContent = viewGroup.findViewById(R.id.message_suggest_share_music_title);
        mTvwSongName = viewGroup.findViewById(R.id.message_suggest_share_music_song_name);
        mTvwSongSinger = viewGroup.findViewById(R.id.message_suggest_share_music_song_singer);
        mImgSongAvatar = viewGroup.findViewById(R.id.message_suggest_share_music_avatar);

        viewGroup.setTag(this);
        setConvertView(viewGroup);
    }

    @Override
    public void setElemnts(Object entry) {
        message = (ReengMessage) entry;
        setBaseElements(entry);
        drawHolder();
    }

    private void drawHolder() {
        mTvwContent.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                MessageHelper.getTextSizeChat(mContext, 5));
        mTvwSongName.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                MessageHelper.getTextSizeChat(mContext, 5));
        mTvwSongSinger.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                MessageHelper.getTextSizeChat(mContext, 4));
        mTvwContent.setText(mContext.getResources().getText(R.string.msg_suggest_share_music));
        // The resolved model is also kept in the mediaModel field, which each bind overwrites,
        // even with null.
        mediaModel = message.getSongModel(mApplication.getMusicBusiness());
        if (mediaModel != null) {
            String songName = mediaModel.getName();
            String songSinger = mediaModel.getSinger();
            String songImage = mediaModel.getImage();
            // Empty or null values are written as "" instead of being skipped, so a reused view
            // cannot keep the previous song's text.
            if (!TextUtils.isEmpty(songName)) {
                mTvwSongName.setText(songName);
            } else {
                mTvwSongName.setText("");
            }
            if (!TextUtils.isEmpty(songSinger)) {
                mTvwSongSinger.setText(songSinger);
            } else {
                mTvwSongSinger.setText("");
            }
            // The image string is passed unchanged, even when it is null or empty.
            mApplication.getAvatarBusiness().setSongAvatar(mImgSongAvatar,songImage);
        } else {
            mTvwSongName.setText("");
            mTvwSongSinger.setText("");
            // With no model the avatar call still runs with an empty string, so the image view is
            // updated on every bind.
            mApplication.getAvatarBusiness().setSongAvatar(mImgSongAvatar,"");
        }
    }
}
