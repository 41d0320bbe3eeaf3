package com.jalrolix.mocha.holder.onmedia.feeds;

import android.app.Activity;
import android.view.View;

import com.jalrolix.mocha.app.ApplicationController;

/**
 * Feed row for a video item; the shared feed parts (author, thumb, title, actions) show it, and
 * the hosting activity is kept for the player the row opens.
 */
public class OMFeedVideoViewHolder extends OMFeedBaseViewHolder {
    private static final String TAG = OMFeedVideoViewHolder.class.getSimpleName();

    private final Activity mActivity;

    public OMFeedVideoViewHolder(View itemView, ApplicationController app, Activity activity) {
        super(itemView, app);
        this.mActivity = activity;
    }

    @Override
    public void setElement(Object obj) {
        setBaseElements(obj);
    }
}
