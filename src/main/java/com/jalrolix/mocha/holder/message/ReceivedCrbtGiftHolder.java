/*
 * Renders a received song gift invitation showing the song's name, singer and artwork, with one
 * accept button while the gift is unanswered. setElemnts stores the message, fills the base
 * elements, sets the controls' visibility from the music state, draws the song detail and attaches
 * the accept handler, in that order. drawHolder stores the loaded song model in a field, and the
 * click handler later passes that model to the listener along with the message.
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
import com.jalrolix.mocha.listeners.MessageInteractionListener;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.Log;

public class ReceivedCrbtGiftHolder extends BaseMessageHolder {

    private static final String TAG = ReceivedCrbtGiftHolder.class.getSimpleName();
    private ReengMessage message;
    private ApplicationController mApplication;
    private MediaModel mediaModel;
    private RoundTextView mLayoutReinvite;
    private RoundTextView mLayoutUserAction, mLayoutUserGroupAction;
    private ImageView mImgAvtSong;
    private TextView mTvwCountDown;
    private TextView mTvwSong;
    private TextView mTvwSinger;
    private ImageButton mIbnGiftCrbt;

    /**
     * Unlike the other message holders, the interaction listener is supplied here at construction.
     */
    public ReceivedCrbtGiftHolder(ApplicationController application, MessageInteractionListener listener) {
        setContext(application);
        mApplication = application;
        setMessageInteractionListener(listener);
    }

    public ReceivedCrbtGiftHolder(ApplicationController application, MessageInteractionListener listener, boolean isQuickReply) {
        setContext(application);
        mApplication = application;
        this.isQuickReply = isQuickReply;
        setMessageInteractionListener(listener);
    }

    @Override
    public void initHolder(ViewGroup parent, View grView, int position, LayoutInflater layoutInflater) {
        View convertView = layoutInflater.inflate(R.layout.holder_invite_music_received, parent, false);
        initBaseHolder(convertView);
        mTvwCountDown = (TextView) convertView.findViewById(R.id.count_down_time);
        mTvwSong = (TextView) convertView.findViewById(R.id.message_share_music_send_song_name);
        mTvwSinger = (TextView) convertView.findViewById(R.id.message_share_music_send_song_singer);
        mImgAvtSong = (ImageView) convertView.findViewById(R.id.message_share_music_send_avatar);
        mLayoutReinvite = (RoundTextView) convertView.findViewById(R.id.btn_reinvite_music);
        mLayoutUserAction = (RoundTextView) convertView.findViewById(R.id.btn_accept_music);
        mLayoutUserGroupAction = (RoundTextView) convertView.findViewById(R.id.btn_accept_group_music);
        mIbnGiftCrbt = (ImageButton) convertView.findViewById(R.id.message_gift_crbt);
        convertView.setTag(this);
        setConvertView(convertView);
    }

    @Override
    public void setElemnts(Object item) {
        message = (ReengMessage) item;
        setBaseElements(item);
        // checkAndUpdateStatus runs before drawing and hides every control except the group accept
        // button, which it shows or hides by music state.
        checkAndUpdateStatus();
        drawHolder(message);
        setListener();
    }

    private void drawHolder(ReengMessage message) {
        mTvwSong.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        mTvwSinger.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 3));
        mLayoutUserGroupAction.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        String songId = message.getFileName();
        // The song model is looked up through the music business. If it is null, the title, singer
        // and avatar are cleared, so a reused view does not keep the previous song.
        mediaModel = message.getSongModel(mApplication.getMusicBusiness());
        if (mediaModel != null) {
            String songName = mediaModel.getName();
            String singer = mediaModel.getSinger();
            String imageUrl = mediaModel.getImage();
            Log.i(TAG, "mediaModel: " + mediaModel);
            // Empty names and singers are set to "" explicitly rather than skipped, for the same
            // reuse reason.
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
            mApplication.getAvatarBusiness().setSongAvatar(mImgAvtSong, imageUrl);
        } else {
            mTvwSong.setText("");
            mTvwSinger.setText("");
            mApplication.getAvatarBusiness().setSongAvatar(mImgAvtSong, "");
        }
    }

    private void checkAndUpdateStatus() {
        // These four controls are hidden on every bind, so the group accept button is the only
        // action that can appear.
        mIbnGiftCrbt.setVisibility(View.GONE);
        mTvwCountDown.setVisibility(View.GONE);
        mLayoutReinvite.setVisibility(View.GONE);
        mLayoutUserAction.setVisibility(View.GONE);

        // Music state 0 shows the accept button; any other state hides it.
        if (message.getMusicState() == 0) {
            mLayoutUserGroupAction.setVisibility(View.VISIBLE);
        } else {
            mLayoutUserGroupAction.setVisibility(View.GONE);
        }
    }

    private void setListener() {
        mLayoutUserGroupAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mediaModel passed here is the one stored by the latest drawHolder, and it is
                // null when no song model was found.
                getMessageInteractionListener().onAcceptCrbtGift(message, mediaModel);
            }
        });
    }
}
