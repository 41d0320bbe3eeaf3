/*
 * Binds a song row in the typing panel from either a SearchQuery or a MediaModel, each with its
 * own getters and image source. setElement picks the branch by type. It then sets one click
 * listener that passes the original object, of either type, to onSongClick.
 */
package com.jalrolix.mocha.holder.message.typing;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.message.TypingMessageAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.SearchQuery;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.holder.BaseViewHolder;

public class TypingSongHolder extends BaseViewHolder {
	private ApplicationController mApplication;
	private TypingMessageAdapter.TypingMessageListener mListener;
	private ImageView mImgThumb;
	private TextView mTvwSongName, mTvwSongSinger;

	public TypingSongHolder(ApplicationController application, View view, TypingMessageAdapter.TypingMessageListener listener) {
		super(view);
		mApplication = application;
		this.mListener = listener;
        mImgThumb = view
				.findViewById(R.id.holder_typing_song_thumb);
		mTvwSongName = view
				.findViewById(R.id.holder_typing_song_name);
		mTvwSongSinger = view
				.findViewById(R.id.holder_typing_song_singer);
	}

	@Override
	public void setElement(final Object obj) {
		if (obj instanceof SearchQuery) {
			setViewSearchSong((SearchQuery) obj);
		} else {
			// Any object that is not a SearchQuery is cast to MediaModel, so any other type throws
			// ClassCastException here.
			setViewTopSong((MediaModel) obj);
		}
		getItemView().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// obj is captured by the listener, so the click reports the object this setElement
				// call was given.
				mListener.onSongClick(obj);
			}
		});
	}

	private void setViewTopSong(final MediaModel mediaModel) {
		mTvwSongName.setText(mediaModel.getName());
		if (mediaModel.getSinger() != null) {
			mTvwSongSinger.setText(mediaModel.getSinger());
		} else {
			mTvwSongSinger.setText("");
		}
		// A MediaModel's image is passed on unchanged, while a SearchQuery's image needs the
		// domain prefix added in setViewSearchSong.
		mApplication.getAvatarBusiness().setSongAvatar(
				mImgThumb, mediaModel.getImage());
	}

	private void setViewSearchSong(final SearchQuery searchQuery) {
		mTvwSongName.setText(searchQuery.getFullName());
		if (searchQuery.getFullSinger() != null) {
			mTvwSongSinger.setText(searchQuery.getFullSinger());
		} else {
			mTvwSongSinger.setText("");
		}
		// The prefix comes from UrlConfigHelper's image domain for this application.
		String prefixImageUrl = UrlConfigHelper.getInstance(this.mApplication).getDomainImageKeeng();
        String imageUrl = null;
        // The URL is built only when both parts are non-empty, and they are joined with no
        // separator: prefix P and image a.jpg give Pa.jpg. Otherwise null is passed to
        // setSongAvatar.
        if (!TextUtils.isEmpty(searchQuery.getImage()) && !TextUtils.isEmpty(prefixImageUrl)) {
            imageUrl = prefixImageUrl + searchQuery.getImage();
        }
        mApplication.getAvatarBusiness().setSongAvatar(
				mImgThumb, imageUrl);
	}
}
