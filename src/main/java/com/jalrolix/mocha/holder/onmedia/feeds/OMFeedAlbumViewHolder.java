/*
 * Feed row for an album item: the shared base class binds the common feed parts, and this holder
 * adds the singer line taken from the feed content.
 */
package com.jalrolix.mocha.holder.onmedia.feeds;

import android.view.View;
import android.widget.TextView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;

public class OMFeedAlbumViewHolder extends OMFeedBaseViewHolder {
    private static final String TAG = OMFeedAlbumViewHolder.class.getSimpleName();
    private TextView mTvwSinger;
    private FeedModelOnMedia feedModel;

    public OMFeedAlbumViewHolder(View view, ApplicationController app) {
        super(view, app);
        mTvwSinger = (TextView) view.findViewById(R.id.tvw_singer);
    }

    @Override
    public void setElement(Object obj) {
        // obj must be a FeedModelOnMedia, and the same object is handed to the base binding before
        // the singer is read.
        feedModel = (FeedModelOnMedia) obj;
        setBaseElements(obj);
        mTvwSinger.setText(feedModel.getFeedContent().getSinger());
    }
}
