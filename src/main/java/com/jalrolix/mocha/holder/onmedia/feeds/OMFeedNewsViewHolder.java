/*
 * Binds a news feed item and toggles a fast-news marker. The marker shows only when the content's
 * fast-news flag equals 1 and its image URL is non-empty, and is hidden in every other case, so
 * each bind sets the marker's visibility explicitly.
 */
package com.jalrolix.mocha.holder.onmedia.feeds;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;

public class OMFeedNewsViewHolder extends OMFeedBaseViewHolder {
    private static final String TAG = OMFeedNewsViewHolder.class.getSimpleName();
    FeedModelOnMedia feedModel;
    private ImageView ivFastNews;

    public OMFeedNewsViewHolder(View itemView, ApplicationController app) {
        super(itemView, app);
        ivFastNews = itemView.findViewById(R.id.ivFastNews);

    }

    /**
     * Casts to FeedModelOnMedia, and binds the shared elements before setting the marker.
     */
    @Override
    public void setElement(Object obj) {
        feedModel = (FeedModelOnMedia) obj;
        setBaseElements(obj);
        if (feedModel.getFeedContent().getIsFastNews() == 1) {
            if (!TextUtils.isEmpty(feedModel.getFeedContent().getImageUrl())) {
                ivFastNews.setVisibility(View.VISIBLE);
            } else {
                ivFastNews.setVisibility(View.GONE);
            }
        } else {
            ivFastNews.setVisibility(View.GONE);
        }
    }

}
