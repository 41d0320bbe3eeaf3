/*
 * Binds a song feed item into a list row. The shared feed parts go through the base holder first,
 * then the singer text and cover image are filled from the feed content. A tap on the cover
 * reports the bound feed to the holder listener.
 */
package com.jalrolix.mocha.holder.onmedia.feeds;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;
import com.jalrolix.mocha.module.keeng.utils.ImageBusiness;

public class OMFeedSongViewHolder extends OMFeedBaseViewHolder {
    private static final String TAG = "OMFeedSongViewHolder";

    private TextView mTvwSinger;
    private ImageView mIvCover;

    FeedModelOnMedia feedModel;

    public OMFeedSongViewHolder(View view, ApplicationController application) {
        super(view, application);
        mTvwSinger = (TextView) view.findViewById(R.id.tvw_singer);
        mIvCover = (ImageView) view.findViewById(R.id.iv_cover);
    }

    @Override
    public void setElement(Object obj) {
        // Kept in a field so the click listener reads the feed from the latest bind when this
        // recycled row is reused.
        feedModel = (FeedModelOnMedia) obj;
        setBaseElements(obj);/*setElement cac thanh phan chung cua feed*/
        mTvwSinger.setText(feedModel.getFeedContent().getSinger());
        ImageBusiness.setImageBlur(mIvCover, feedModel.getFeedContent().getImageUrl());

        if (mIvCover != null) {
            mIvCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The holder listener may be unset, in which case the tap is dropped rather
                    // than forwarded.
                    if (getOnMediaHolderListener() != null) {
                        getOnMediaHolderListener().onClickMediaItem(feedModel);
                    }
                }
            });
        }
    }
}
