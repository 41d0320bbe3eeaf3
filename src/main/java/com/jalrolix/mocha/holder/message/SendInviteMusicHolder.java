/*
 * Draws a sent music invitation, showing the song name, singer, artwork and a gift button, and
 * decides which of the cancel and re-invite buttons to show. setElemnts first runs
 * checkAndUpdateStatus, then drawHolder, then setListener. The status check registers the holder
 * with CountDownInviteManager. For a pending invite that is not counting, it also works out the
 * time left, or marks the invite as timed out, and writes the message back through the message
 * business. drawHolder stores the song model in a field that the gift click later reads, and all
 * click handlers read the message field set at the start of the bind.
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
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.message.CountDownInviteManager;
import com.jalrolix.mocha.listeners.MessageInteractionListener;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.Log;

public class SendInviteMusicHolder extends BaseMessageHolder {
    private static final String TAG = SendInviteMusicHolder.class.getSimpleName();
    private ApplicationController mApplication;
    private RoundTextView mBtnCancel;
    private RoundTextView mBtnReInvite;
    private TextView mTvwSong;
    private TextView mTvwSinger;
    private ImageView mImgAvtSong;
    private ImageButton mIbnGiftCrbt;
    /**
     * Message from the latest bind; the button listeners read this field when clicked.
     */
    private ReengMessage message;
    /**
     * Song model resolved in drawHolder, kept so the gift click can pass it on; it is null when
     * the message has no song model.
     */
    private MediaModel mediaModel;

    /**
     * Stores the application for later business lookups and installs the listener that all three
     * button clicks call.
     */
    public SendInviteMusicHolder(ApplicationController app, MessageInteractionListener threadMessageAction) {
        setContext(app);
        this.mApplication = app;
        setMessageInteractionListener(threadMessageAction);
    }

    @Override
    public void initHolder(ViewGroup parent, View convertView, int position, LayoutInflater inflater) {
        // The passed convertView is ignored; a new view is inflated each time.
        convertView = inflater.inflate(R.layout.holder_invite_music_send, parent, false);
        initBaseHolder(convertView);
        mTvwSong = (TextView) convertView.findViewById(R.id.message_share_music_send_song_name);
        mTvwSinger = (TextView) convertView.findViewById(R.id.message_share_music_send_song_singer);
        mBtnCancel = (RoundTextView) convertView.findViewById(R.id.btn_cancel_music);
        mBtnReInvite = (RoundTextView) convertView.findViewById(R.id.btn_reinvite_music);
        mImgAvtSong = (ImageView) convertView.findViewById(R.id.message_share_music_send_avatar);
        mIbnGiftCrbt = (ImageButton) convertView.findViewById(R.id.message_gift_crbt);
        convertView.setTag(this);
        setConvertView(convertView);
    }

    @Override
    public void setElemnts(Object object) {
        message = (ReengMessage) object;
        setBaseElements(object);
        // check button reinvite, cancel, check ui
        checkAndUpdateStatus();
        //draw holder
        drawHolder(message);
        //click
        setListener();
    }

    private void drawHolder(ReengMessage message) {
        mTvwSong.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        mTvwSinger.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 3));
        mBtnCancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        mBtnReInvite.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        //get model
        mediaModel = message.getSongModel(mApplication.getMusicBusiness());
        if (mediaModel != null) {
            Log.d(TAG, "drawHolder: " + mediaModel.toString());
            String songName = mediaModel.getName();
            String singer = mediaModel.getSinger();
            String imageURL = mediaModel.getImage();
            //set name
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
            mApplication.getAvatarBusiness().setSongAvatar(mImgAvtSong, imageURL);
            // A crbt code of "0" always hides the gift button. Otherwise it shows only when crbt
            // is enabled in config, the thread type is 0 and the code is non-empty.
            if ("0".equals(mediaModel.getCrbtCode())) {
                mIbnGiftCrbt.setVisibility(View.GONE);
            } else if (mApplication.getConfigBusiness().isEnableCrbt() && getThreadType() == 0
                    && !TextUtils.isEmpty(mediaModel.getCrbtCode())) {
                mIbnGiftCrbt.setVisibility(View.VISIBLE);
            } else {
                mIbnGiftCrbt.setVisibility(View.GONE);
            }
        } else {
            // With no song model, every field is cleared and the artwork is requested with an
            // empty URL, so nothing from an earlier bind remains.
            mTvwSong.setText("");
            mTvwSinger.setText("");
            mApplication.getAvatarBusiness().setSongAvatar(mImgAvtSong, "");
            mIbnGiftCrbt.setVisibility(View.GONE);
        }
    }

    private void checkAndUpdateStatus() {
        // Only messages that have a positive id are handed to the countdown manager.
        if (message.getId() > 0) {
            CountDownInviteManager.getInstance(mApplication).addHolderMessage(this, message.getId());
        }
        // Music states 6, 5 and 7 are checked first and hide both buttons whatever the send
        // status. Then status 7 shows only cancel, and status 2 shows only re-invite. Statuses 1,
        // 3 and 8 defer to the music state, and any other status hides both buttons.
        if (message.getMusicState() == 6) {
            mBtnCancel.setVisibility(View.GONE);
            mBtnReInvite.setVisibility(View.GONE);
        } else if (message.getMusicState() == 5 || message.getMusicState()
                == 7) {
            mBtnReInvite.setVisibility(View.GONE);
            mBtnCancel.setVisibility(View.GONE);
        } else if (message.getStatus() == 7) {
            mBtnReInvite.setVisibility(View.GONE);
            mBtnCancel.setVisibility(View.VISIBLE);
        } else if (message.getStatus() == 2) {
            mBtnReInvite.setVisibility(View.VISIBLE);
            mBtnCancel.setVisibility(View.GONE);
        } else if (message.getStatus() == 1 || message.getStatus()
                == 3 || message.getStatus() ==
                8) {
            if (message.getMusicState() == 1) {
                mBtnCancel.setVisibility(View.GONE);
                mBtnReInvite.setVisibility(View.GONE);
            } else if (message.getMusicState() == 3
                    || message.getMusicState() == 2) {
                mBtnReInvite.setVisibility(View.VISIBLE);
                mBtnCancel.setVisibility(View.GONE);
            } else if (message.getMusicState() == 4) {
                mBtnReInvite.setVisibility(View.GONE);
                mBtnCancel.setVisibility(View.VISIBLE);
                // For a pending invite that is not counting, elapsed time is the current time
                // minus the message time. Above 119000 the invite is switched to state 3, its
                // duration is zeroed, the timeout is saved and its countdown stopped. Otherwise
                // the remaining duration is stored, so 30000 elapsed leaves 89000. Both cases then
                // save all of the message's fields.
                if (!message.isCounting()) {
                    long currentTime = TimeHelper.getCurrentTime();
                    long duration = currentTime - message.getTime();
                    if (duration > 119000) {//out of time
                        message.setMusicState(3);
                        message.setDuration(0);
                        mApplication.getMessageBusiness().updateSendInviteMessageTimeout(message);
                        CountDownInviteManager.getInstance(mApplication).stopCountDownMessage(message);
                    } else {
                        message.setDuration(119000 - (int) duration);
                    }
                    (((ApplicationController) getContext().getApplicationContext())).getMessageBusiness()
                            .updateAllFieldsOfMessage(message);
                }
            } else if (message.getMusicState() == 0) {
                mBtnCancel.setVisibility(View.VISIBLE);
                mBtnReInvite.setVisibility(View.GONE);
            } else {
                mBtnCancel.setVisibility(View.GONE);
                mBtnReInvite.setVisibility(View.GONE);
            }
        } else {
            mBtnCancel.setVisibility(View.GONE);
            mBtnReInvite.setVisibility(View.GONE);
        }
        // hide both buttons for this thread type
        if (getThreadMessage() != null && getThreadMessage().getThreadType() == 1) {
            mBtnCancel.setVisibility(View.GONE);
            mBtnReInvite.setVisibility(View.GONE);
        }
    }

    /**
     * Listeners are set on every bind; they read the message field when clicked, so a click acts
     * on whichever message was bound last.
     */
    private void setListener() {
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The countdown is stopped before the listener is told about the cancel, so the
                // timer no longer runs for this message once the cancel is handled.
                CountDownInviteManager.getInstance(mApplication).stopCountDownMessage(message);
                getMessageInteractionListener().onCancelInviteMusicClick(message);
            }
        });
        mBtnReInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMessageInteractionListener().onReinviteShareMusicClick(message);
            }
        });
        mIbnGiftCrbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gets the song model stored by drawHolder; the gift button is visible only when
                // that model was non-null.
                getMessageInteractionListener().onSendCrbtGift(message, mediaModel);
            }
        });
    }
}
