package com.jalrolix.mocha.module.keeng.base;

import android.view.View;

import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.module.keeng.model.CategoryModel;

/**
 * Click and paging callbacks of the module's lists.
 */
public interface BaseListener {

    interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Row clicks of the media lists; type tells which section of a mixed list the row is in.
     */
    interface OnClickMedia {
        void onMediaClick(View view, int position);

        void onMediaClick(View view, int position, int type);

        void onMediaExpandClick(View view, int position);

        void onMediaExpandClick(View view, int position, int type);

        void onLongClick(View view, int position);

        void onScrollEnd(boolean scrollEnd);

        void onTopicClick(View view, int position);
    }

    interface OnClickBottomSheet {
        void onClickSheet(CategoryModel item);
    }

    interface PlaylistDetailListener extends OnLoadMoreListener {
        void onClickMedia(View view, int position);

        void onClickOptionMedia(View view, AllModel item);
    }

    interface AlbumDetailListener extends OnLoadMoreListener {
        void onClickMedia(View view, int position);

        void onClickOptionMedia(View view, AllModel item);
    }
}
