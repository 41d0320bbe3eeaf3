package com.jalrolix.mocha.ui.tabvideo.playVideo.videoDetail;

import com.jalrolix.mocha.di.BaseView;
import com.jalrolix.mocha.ui.tabvideo.BaseAdapter;

import java.util.ArrayList;

/**
 * Screen of the video detail list.
 */
public interface VideoDetailView extends BaseView {

    /**
     * The whole list so far; isLoadMore tells whether another page may follow.
     */
    void updateData(ArrayList<BaseAdapter.ItemObject> items, boolean isLoadMore);
}
