/*
 * Callback contract an implementer supplies to receive short-video player events: clicks on
 * channel, subscribe, mini player, save, like, comment, option, share and search, plus playback
 * state, replaced or appended video lists, and binding of items to a
 * ShortVideoPlayerAdapter.ShortVideoHolder. It extends the empty Listener marker.
 */
package com.jalrolix.mocha.module.short_video.listener

import android.view.View
import com.jalrolix.mocha.model.tab_video.Channel
import com.jalrolix.mocha.model.tab_video.Video
import com.jalrolix.mocha.module.short_video.ShortVideoPlayerAdapter

interface ShortVideoPlayerListener: Listener{

    fun onClickChannel(view: View, model: Video?, position: Int)
    fun onClickSubscribeChannel(view: View?, model: Channel?, position: Int)
    fun onClickMiniPlayer(view: View, position: Int)
    fun onClickSave(view: View, model: Video?)
    fun onClickLikeItem(view: View, model: Video?, position: Int)
    fun onClickCommentItem(view: View, model: Video?, position: Int)
    fun onClickOptionItem(view: View, model: Video?, position: Int)
    fun onClickShareItem(view: View, model: Video?, position: Int)
    fun onPlaybackState(state: Boolean)
    fun onUpdateData(items: ArrayList<Video>?)
    fun onAddData(items: ArrayList<Video>)
    fun onClickSearch(view: View, position: Int)
    /**
     * onBindData, clickBanner and startCountDown have empty default bodies, so implementers may
     * skip them; every other member here must be implemented.
     */
    fun onBindData(video: Video, holder: ShortVideoPlayerAdapter.ShortVideoHolder) {}
    fun onBindFirstVideo(item: Video)
    fun clickBanner(video: Video, holder: ShortVideoPlayerAdapter.ShortVideoHolder){}
    fun startCountDown(video: Video, holder: ShortVideoPlayerAdapter.ShortVideoHolder){}
}
