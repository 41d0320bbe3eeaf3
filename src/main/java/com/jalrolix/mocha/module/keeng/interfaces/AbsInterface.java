/*
 * Callback contracts for clicks in music lists. OnItemListener has one method per kind of tapped
 * item, with onItemClick overloaded for songs and playlists. OnLoadMoreListener asks for the next
 * page of a list.
 */
package com.jalrolix.mocha.module.keeng.interfaces;

import android.view.View;

import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.jalrolix.mocha.module.keeng.model.PlayListModel;
import com.jalrolix.mocha.module.keeng.model.RankModel;
import com.jalrolix.mocha.module.keeng.model.Topic;

public abstract class AbsInterface {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnItemListener {

        void onItemClick(AllModel item);

        void onItemClickOption(AllModel item);

        void onItemClick(PlayListModel item);

        void onItemRankHeaderClick(RankModel rank);

        void onItemRankClick(RankModel rank, int position);

        void onItemTopicClick(Topic topic);

        void onItemTopHitClick(Topic topic);

        void onItemSingerClick(Topic topic);

        void onHeaderClick(View view, String title);

        /**
         * The empty default body lets implementers leave out this generic callback.
         */
        default void onClickItemNew(Object item, int type) {
        }
    }
}
