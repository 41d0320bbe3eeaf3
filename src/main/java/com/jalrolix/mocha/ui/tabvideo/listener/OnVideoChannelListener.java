/*
 * Click callbacks for a playlist item and its "more" control, passing the clicked view and
 * position.
 */
package com.jalrolix.mocha.ui.tabvideo.listener;

import android.view.View;

public interface OnVideoChannelListener {
    void onClickPlaylistVideo(View view,int pos);

    void onClickMorePlaylistVideo(View view,int pos);
}
