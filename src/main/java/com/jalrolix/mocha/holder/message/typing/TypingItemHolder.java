/*
 * Binds one typing-suggestion row with a title from a string resource, read as HTML, and an icon.
 * A click on the row forwards the entry to the TypingMessageListener.
 */
package com.jalrolix.mocha.holder.message.typing;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.adapter.message.TypingMessageAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.message.TypingItem;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.holder.BaseViewHolder;

public class TypingItemHolder extends BaseViewHolder {
	private TypingItem mEntry;
	private Resources mRes;
	private TypingMessageAdapter.TypingMessageListener mListener;
	private TextView mTvwTitle;
	private ImageView mImgIcon;

	public TypingItemHolder(ApplicationController application, View view, TypingMessageAdapter.TypingMessageListener listener) {
		super(view);
		this.mListener = listener;
		this.mRes = application.getResources();
		mTvwTitle = view
				.findViewById(R.id.holder_typing_item_title);
		mImgIcon = view
				.findViewById(R.id.holder_typing_item_icon);
	}

	@Override
	public void setElement(final Object obj) {
		// A NullPointerException, such as from a null entry, is caught and ignored. The steps
		// after the failing one are skipped, and the row is left only partly bound.
		try {
			this.mEntry = (TypingItem) obj;
			// getTitleRes must return a string resource id. TextHelper.fromHtml turns its markup
			// into styled text.
			mTvwTitle.setText(TextHelper.fromHtml(mRes.getString(mEntry
					.getTitleRes())));
			mImgIcon.setImageResource(mEntry.getIconRes());
			mImgIcon.setVisibility(View.VISIBLE);
			getItemView().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// mEntry is read at click time, so the listener receives the entry from the
					// latest bind.
					mListener.onItemTypeClick(mEntry);
				}
			});
		} catch (NullPointerException e) {
		}
	}
}
