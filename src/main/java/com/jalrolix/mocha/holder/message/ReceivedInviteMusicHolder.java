/*
 * Shows a received music invite in a chat: the song name, the singer, the cover art, an optional
 * crbt gift button, and the action buttons that match the message's music state. initHolder
 * inflates the layout once and caches the views. setElemnts runs on each bind. It registers this
 * holder with CountDownInviteManager, sets button and countdown visibility from the state, draws
 * the song details, and then sets click listeners that hand the bound message to the
 * MessageInteractionListener. In state 4, binding can change the message itself: it either marks
 * the invite timed out or computes the remaining duration and starts a countdown, and it then
 * saves every field of the message.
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
import com.jalrolix.mocha.helper.StopWatch;
import com.jalrolix.mocha.helper.message.CountDownInviteManager;
import com.jalrolix.mocha.listeners.MessageInteractionListener;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.Log;

public class ReceivedInviteMusicHolder extends BaseMessageHolder {

    private static final String TAG = ReceivedInviteMusicHolder.class.getSimpleName();
    private ApplicationController mApplication;
    private ImageView mImgAvtSong;
    private TextView mTvwSong;
    private TextView mTvwSinger;
    private TextView mTvwCountDown;
    private RoundTextView mBtnAccept;
    private RoundTextView mBtnReInvite;
    private RoundTextView mBtnAcceptGroup;
    /**
     * The message from the latest setElemnts call; the click listeners read this field when
     * clicked, so on a recycled view they act on the message shown now.
     */
    private ReengMessage message;
    private ImageButton mIbnGiftCrbt;
    /**
     * Set by drawHolder on each bind and may be null; the gift click passes it on unchanged.
     */
    private MediaModel mediaModel;

    public ReceivedInviteMusicHolder(ApplicationController app,
                                     MessageInteractionListener messageInteractionListener) {
        setContext(app);
        mApplication = app;
        setMessageInteractionListener(messageInteractionListener);
    }

    public ReceivedInviteMusicHolder(ApplicationController app,
                                     MessageInteractionListener messageInteractionListener, boolean is) {
        setContext(app);
        mApplication = app;
        // Only this constructor sets isQuickReply from the flag.
        isQuickReply = is;
        setMessageInteractionListener(messageInteractionListener);
    }

    @Override
    public void initHolder(ViewGroup parent, View convertView, int position, LayoutInflater inflater) {
        View holderView = inflater.inflate(R.layout.holder_invite_music_received, parent, false);
        initBaseHolder(holderView);
        mBtnAccept = (RoundTextView) holderView.findViewById(R.id.btn_accept_music);
        mBtnReInvite = (RoundTextView) holderView.findViewById(R.id.btn_reinvite_music);
        mTvwCountDown = (TextView) holderView.findViewById(R.id.count_down_time);
        mTvwSong = (TextView) holderView.findViewById(R.id.message_share_music_send_song_name);
        mTvwSinger = (TextView) holderView.findViewById(R.id.message_share_music_send_song_singer);
        mImgAvtSong = (ImageView) holderView.findViewById(R.id.message_share_music_send_avatar);
        mBtnAcceptGroup = (RoundTextView) holderView.findViewById(R.id.btn_accept_group_music);
        mIbnGiftCrbt = (ImageButton) holderView.findViewById(R.id.message_gift_crbt);

        holderView.setTag(this);
        setConvertView(holderView);
    }

    @Override
    public void setElemnts(Object bindObject) {
        message = (ReengMessage) bindObject;
        // Base elements are bound first; the state-driven visibility comes next, then the song
        // details, and listeners are attached last.
        setBaseElements(bindObject);
        checkAndUpdateStatus();
        drawHolder(message);
        setListener();
    }

    private void drawHolder(final ReengMessage message) {
        // Text sizes are applied again on every bind, at chat size levels 3 and 4, in pixels.
        mTvwCountDown.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 3));
        mTvwSong.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        mTvwSinger.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 3));
        mBtnAccept.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        mBtnReInvite.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
        mBtnAcceptGroup.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));

        // When no song model is found, the else branch below clears the text and avatar and hides
        // the gift button.
        mediaModel = message.getSongModel(mApplication.getMusicBusiness());
        if (mediaModel != null) {
            String title = mediaModel.getName();
            String singer = mediaModel.getSinger();
            String image = mediaModel.getImage();
            Log.i(TAG, "mediaModel: " + mediaModel);
            // Empty titles and singers are written as empty text so a reused view does not keep
            // the previous song's labels.
            if (!TextUtils.isEmpty(title)) {
                mTvwSong.setText(title);
            } else {
                mTvwSong.setText("");
            }
            if (!TextUtils.isEmpty(singer)) {
                mTvwSinger.setText(singer);
            } else {
                mTvwSinger.setText("");
            }
            mApplication.getAvatarBusiness().setSongAvatar(mImgAvtSong, image);
            // A crbt code of "0" hides the gift button. Otherwise the button shows only when crbt
            // is enabled in config, the thread type is 0 and the code is non-empty. A null code
            // fails the "0" test and then the emptiness test, so it also hides the button.
            if ("0".equals(mediaModel.getCrbtCode())) {
                mIbnGiftCrbt.setVisibility(View.GONE);
            } else {
                // gift button only in 1-1 chats for songs with a crbt code
                if (mApplication.getConfigBusiness().isEnableCrbt() &&
                        getThreadType() == 0
                        && !TextUtils.isEmpty(mediaModel.getCrbtCode())) {
                    mIbnGiftCrbt.setVisibility(View.VISIBLE);
                } else {
                    mIbnGiftCrbt.setVisibility(View.GONE);
                }
            }
        } else {
            mTvwSong.setText("");
            mTvwSinger.setText("");
            mApplication.getAvatarBusiness().setSongAvatar(mImgAvtSong, "");
            mIbnGiftCrbt.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses visible controls from the music state. State 1 hides everything. States 2 and 3 show
     * re-invite only. State 4 shows accept plus a countdown. States 5 and 7 show group accept. Any
     * other state hides everything.
     */
    private void checkAndUpdateStatus() {
        Log.d("------------", "checkAndUpdateStatus: " + message.getStatus() + " *** " + message.isCounting());
        // Only messages with a positive id are registered with the countdown manager, keyed by
        // that id.
        if (message.getId() > 0)
            CountDownInviteManager.getInstance(mApplication).addHolderMessage(this, message.getId());
        if (message.getMusicState() == 1) {
            mBtnReInvite.setVisibility(View.GONE);
            mBtnAccept.setVisibility(View.GONE);
            mBtnAcceptGroup.setVisibility(View.GONE);
            mTvwCountDown.setVisibility(View.GONE);
        } else if (message.getMusicState() == 2
                || message.getMusicState() == 3) {
            mBtnReInvite.setVisibility(View.VISIBLE);
            mBtnAccept.setVisibility(View.GONE);
            mBtnAcceptGroup.setVisibility(View.GONE);
            mTvwCountDown.setVisibility(View.GONE);
        } else if (message.getMusicState() == 4) {
            mBtnReInvite.setVisibility(View.GONE);
            mBtnAccept.setVisibility(View.VISIBLE);
            mBtnAcceptGroup.setVisibility(View.GONE);
            mTvwCountDown.setVisibility(View.VISIBLE);
            // The elapsed time is worked out only when no countdown is already running for this
            // message.
            if (!message.isCounting()) {
                long currentTime = mApplication.getMusicBusiness().getCurrentTimeAfterDifferenceTime();
                long time = message.getTime();
                // leftTime is the elapsed time in ms since the message time, measured on the music
                // business's adjusted clock.
                long leftTime = currentTime - time;
                // Past 119000 ms the invite becomes state 3 with duration 0. The timeout is saved,
                // the countdown is stopped, and the re-invite button replaces accept and the
                // countdown.
                if (leftTime > 119000L) {
                    // more than 119s passed -> timed out
                    message.setMusicState(3);
                    message.setDuration(0);
                    mApplication.getMessageBusiness().updateSendInviteMessageTimeout(message);
                    CountDownInviteManager.getInstance(mApplication).stopCountDownMessage(message);
                    mBtnReInvite.setVisibility(View.VISIBLE);
                    mBtnAccept.setVisibility(View.GONE);
                    mTvwCountDown.setVisibility(View.GONE);
                } else {
                    // Example: 30000 ms elapsed gives a duration of 89000 ms before the countdown
                    // starts. The int cast cannot overflow here because leftTime is at most
                    // 119000.
                    message.setDuration(119000 - (int) leftTime);
                    CountDownInviteManager.getInstance(mApplication).startCountDownMessage(message);
                }
                // This local variable shadows the field but reads the same application through the
                // context.
                ApplicationController mApplication = (ApplicationController) getContext().getApplicationContext();
                // Saves the message after either branch, so the new state or duration is stored.
                mApplication.getMessageBusiness().updateAllFieldsOfMessage(message);
            }
            // Duration is turned into whole seconds by integer division, so 89500 ms becomes 89
            // before formatting. When a countdown is already running, whatever duration the
            // message currently holds is shown.
            String endTime = String.format(mApplication.getString(
                    R.string.content_end_time_invite_music),
                    StopWatch.convertSecondInMMSSForm(true, message.getDuration() / 1000));
            mTvwCountDown.setText(endTime);
        } else if (message.getMusicState() == 5
                || message.getMusicState() == 7) {
            mBtnReInvite.setVisibility(View.GONE);
            mBtnAccept.setVisibility(View.GONE);
            mBtnAcceptGroup.setVisibility(View.VISIBLE);
            mTvwCountDown.setVisibility(View.GONE);
        } else {
            mBtnReInvite.setVisibility(View.GONE);
            mBtnAccept.setVisibility(View.GONE);
            mBtnAcceptGroup.setVisibility(View.GONE);
            mTvwCountDown.setVisibility(View.GONE);
        }
    }

    /**
     * New listeners are attached on every bind, and each one forwards the message field to the
     * matching listener callback.
     */
    private void setListener() {
        mBtnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMessageInteractionListener().onAcceptInviteMusicClick(message);

            }
        });

        mBtnReInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMessageInteractionListener().onReinviteShareMusicClick(message);
            }
        });
        mBtnAcceptGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getMessageInteractionListener().onAcceptMusicGroupClick(message);
            }
        });
        mIbnGiftCrbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The gift button is visible only after drawHolder found a non-null song model, so
                // the model passed here comes from that bind.
                getMessageInteractionListener().onSendCrbtGift(message, mediaModel);
            }
        });
    }
}
