/*
 * Binds a video row in the typing panel. It shows the MediaModel's name as the description and
 * loads its image as the thumbnail through the same setSongAvatar call the song rows use. A click
 * sends the bound model to onVideoClick.
 */
package com.jalrolix.mocha.holder.message.typing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.message.TypingMessageAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.holder.BaseViewHolder;

public class TypingVideoHolder extends BaseViewHolder {
	private MediaModel mEntry;
	private ApplicationController mApplication;
	private TypingMessageAdapter.TypingMessageListener mListener;
	private ImageView mImgVideoThumb;
	private TextView mTvwVideoDesc;

	public TypingVideoHolder(ApplicationController application, View view, TypingMessageAdapter.TypingMessageListener listener) {
		super(view);
		mApplication = application;
		this.mListener = listener;
		mImgVideoThumb = view.findViewById(R.id.holder_typing_video_thumb);
		mTvwVideoDesc = view.findViewById(R.id.holder_typing_video_desc);
	}

	@Override
	public void setElement(final Object obj) {
		// The cast requires a MediaModel, and any other type throws ClassCastException.
		this.mEntry = (MediaModel) obj;
		mTvwVideoDesc.setText(mEntry.getName());
		mApplication.getAvatarBusiness().setSongAvatar(mImgVideoThumb, mEntry.getImage());
		getItemView().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// mEntry is read at click time, so the click reports the model from the most
				// recent setElement.
				mListener.onVideoClick(mEntry);
			}
		});
	}
}
