/*
 * Shows a received song-share message. It displays an HTML title from fileName, then the song
 * name, singer and cover from the MediaModel the message resolves through the music business, and
 * a CRBT gift button. setElemnts stores the message, binds the base elements, draws the views and
 * then attaches the gift listener. mediaModel is written in drawHolder and read by that listener,
 * so a gift always uses the song drawn most recently.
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
import com.jalrolix.mocha.util.Log;

public class ReceivedActionMusicHolder extends BaseMessageHolder {
	private static final String TAG = ReceivedActionMusicHolder.class.getSimpleName();
	private TextView mTvwTitle;
	private TextView mTvwSong;
	private TextView mTvwSinger;
	private ImageView mImgAvtSong;
	private ImageButton mIbnGiftCrbt;// Gift CRBT
	private ReengMessage message;
	private MediaModel mediaModel;
	private ApplicationController mApplication;

	public ReceivedActionMusicHolder(ApplicationController app, MessageInteractionListener messageInteractionListener) {
		setContext(app);
		this.mApplication = app;
		setMessageInteractionListener(messageInteractionListener);
	}

	/**
	 * Same as the other constructor but also sets the inherited isQuickReply flag.
	 */
	public ReceivedActionMusicHolder(ApplicationController app, MessageInteractionListener messageInteractionListener, boolean isQuickReply) {
		setContext(app);
		this.mApplication = app;
		this.isQuickReply = isQuickReply;
		setMessageInteractionListener(messageInteractionListener);
	}

	@Override
	public void initHolder(ViewGroup parent, View convertView, int viewType, LayoutInflater layoutInflater) {
		convertView = layoutInflater.inflate(R.layout.holder_action_music_received, parent, false);
		initBaseHolder(convertView);
		mTvwTitle = (TextView) convertView.findViewById(R.id.message_share_share_music_send_title);
		mTvwSong = (TextView) convertView.findViewById(R.id.message_share_music_send_song_name);
		mTvwSinger = (TextView) convertView.findViewById(R.id.message_share_music_send_song_singer);
		mImgAvtSong = (ImageView) convertView.findViewById(R.id.message_share_music_send_avatar);
		mIbnGiftCrbt = (ImageButton) convertView.findViewById(R.id.message_gift_crbt);
		convertView.setTag(this);
		setConvertView(convertView);
	}

	@Override
	public void setElemnts(Object object) {
		message = (ReengMessage) object;
		setBaseElements(object);
		drawHolder(message);
		setListener();
	}

	private void drawHolder(ReengMessage message) {
		String title = message.getFileName();
		mTvwTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 5));
		mTvwSong.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 5));
		mTvwSinger.setTextSize(TypedValue.COMPLEX_UNIT_PX, MessageHelper.getTextSizeChat(mContext, 4));
		// The title comes from the message's fileName and goes through TextHelper.fromHtml.
		mTvwTitle.setText(TextHelper.fromHtml(title));
		mediaModel = message.getSongModel(mApplication.getMusicBusiness());
		if (mediaModel != null) {
			String songname = mediaModel.getName();
			String singer = mediaModel.getSinger();
			String imageUrl = mediaModel.getImage();
			Log.i(TAG, "mediaModel: " + mediaModel);
			// Empty values are written as "" rather than skipped, so a reused view never keeps the
			// previous song's text.
			if (!TextUtils.isEmpty(songname))
				mTvwSong.setText(songname);
			else
				mTvwSong.setText("");
			if (!TextUtils.isEmpty(singer))
				mTvwSinger.setText(singer);
			else
				mTvwSinger.setText("");
			// The cover is loaded from the model's image URL; without a model an empty URL is
			// passed instead.
			mApplication.getAvatarBusiness().setSongAvatar(mImgAvtSong, imageUrl);
			// gift button only in one-to-one threads when CRBT is enabled
			if ("0".equals(mediaModel.getCrbtCode()))
				mIbnGiftCrbt.setVisibility(View.GONE);
			else if (mApplication.getConfigBusiness().isEnableCrbt() && getThreadType() == 0
					&& !TextUtils.isEmpty(mediaModel.getCrbtCode())) {
				// A code of "0" hides the button even when CRBT is enabled. A null code passes the
				// "0" check but fails the isEmpty check, so it is also hidden.
				mIbnGiftCrbt.setVisibility(View.VISIBLE);
			} else
				mIbnGiftCrbt.setVisibility(View.GONE);

		} else {
			// No model clears the text, the cover and the gift button together.
			mTvwSong.setText("");
			mTvwSinger.setText("");
			mApplication.getAvatarBusiness().setSongAvatar(mImgAvtSong, "");
			mIbnGiftCrbt.setVisibility(View.GONE);
		}
	}

	private void setListener() {
		mIbnGiftCrbt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The button is hidden whenever mediaModel is null, so a tap sends the bound
				// message with the model drawn for it.
				getMessageInteractionListener().onSendCrbtGift(message, mediaModel);
			}
		});
	}
}
