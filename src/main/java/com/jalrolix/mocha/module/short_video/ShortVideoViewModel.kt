/*
 * Holds the state behind a short-video feed: the loaded videos, paging flags, one player per video
 * id and a set of ad-tracking counters. loadData chooses between a channel feed and a
 * recommendation feed. Each successful page drops already-seen ids, is appended to item, is
 * republished through data and is passed to the navigator. setNewData seeds the list and the id
 * set, so later pages are deduplicated against the starting videos. Ad values are filled in
 * through setters, then sent and reset once by callLogAds.
 */
package com.jalrolix.mocha.module.short_video

import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.jalrolix.mocha.app.ApplicationController
import com.jalrolix.mocha.common.api.base.ApiCallbackV2
import com.jalrolix.mocha.common.api.video.video.VideoApiImpl
import com.jalrolix.mocha.model.tab_video.Video
import com.jalrolix.mocha.module.newdetails.utils.AppStateProvider
import com.jalrolix.mocha.module.short_video.listener.ShortVideoPlayerListener
import com.jalrolix.mocha.module.short_video.player.JzvdStdTikTok
import com.jalrolix.mocha.module.short_video.player.LogModel
import com.jalrolix.mocha.restful.WSOnMedia
import com.jalrolix.mocha.util.Utilities
import com.jalrolix.xgaming.App
import com.jalrolix.xgaming.view.base.BaseNewViewModel

import java.util.ArrayList

class ShortVideoViewModel : BaseNewViewModel<ShortVideoPlayerListener>() {

    var firstVideo: Video? = null
    var currentVideo: Video? = null
    var currentPosition: Int = -1
    var channelId: String? = null
    /**
     * Set from the message of each successful feed response and cleared to empty on error; only
     * the channel request sends it back.
     */
    var lastId: String? = ""
    /**
     * True means loadData uses recommendations; it starts true, so channel paging only happens
     * after a caller sets it false and provides channelId.
     */
    var isLoadedAllChannel: Boolean = true

    val videoApi by lazy { VideoApiImpl(ApplicationController.self()) }

    /**
     * Every assignment republishes the same item list object, so observers always see the whole
     * accumulated list rather than just the new page.
     */
    var data = MutableLiveData<ArrayList<Video>>()
    val item by lazy { arrayListOf<Video>() }
    private val mapPlayer by lazy { hashMapOf<String, JzvdStdTikTok>() }
    /**
     * Ids of every video already in item, used by checkDuplicateFilter to reject repeats across
     * pages.
     */
    private val listVideoId by lazy { mutableListOf<String>() }

    private var spotXChannelId: String? = ""
    private var spotXApiKey: String? = ""
    var isLogAds = false
    private var adsPos: Int = 0
    private var adsToken: String? = ""
    private var adsViewTime = "0"
    private var adsLoad = 0
    private var adsPlay = 0
    private var adsEnd = 0
    private var adsClick = 0
    private var adsClose = 0
    private var adsError = "0"
    private var countVideoPlay = 0
    private var adsRulePosition = 0
    private var isClickAds = false

    /**
     * The isLoading guard drops overlapping calls, and canLoadMore stays false while a request is
     * in flight until a callback sets it back.
     */
    override fun loadData() {
        if (isLoading) {
            return
        }
        canLoadMore = false

        if (isLoadedAllChannel) {
            loadRecommendVideo()
        } else {
            if (!channelId.isNullOrEmpty()) {
                loadVideoOfChannel()
            } else {
                loadRecommendVideo()
            }
        }
    }

    private fun loadVideoOfChannel() {
        isLoading = true
        // The channel feed pages by 20, so the offset is currentPage times 20, for example 40 on
        // page 2.
        limit = 20
        videoApi.getShortVideosByChannelId(
            channelId,
            currentPage * limit,
            limit,
            lastId,
            object : ApiCallbackV2<ArrayList<Video>> {
                override fun onSuccess(msg: String?, result: ArrayList<Video>?) {
                    lastId = msg
                    // Deduplication runs before the emptiness check, so a page made only of
                    // already-seen videos counts as empty and switches the feed to
                    // recommendations.
                    checkDuplicateFilter(result)
                    if (CollectionUtils.isNotEmpty(result)) {
                        item.addAll(result!!)
                        data.value = item
                        navigator?.onAddData(result)
                    } else {
                        isLoadedAllChannel = true
                    }
                }

                override fun onError(error: String?) {
                    lastId = ""
                    // When offline, channel mode is kept so a later retry asks the channel again;
                    // only a failure while connected moves the feed to recommendations.
                    if (NetworkUtils.isConnected()) {
                        isLoadedAllChannel = true
                        canLoadMore = true
                    }
                }

                // isLoading must be cleared before loadData is called again, or its guard would
                // return at once. Once the channel is exhausted, paging restarts at page 0 with 10
                // per page and continues with recommendations.
                override fun onComplete() {
                    isLoading = false
                    canLoadMore = true
                    if (isLoadedAllChannel) {
                        currentPage = 0
                        limit = 10
                        loadData()
                    }
                }
            }
        )
    }

    private fun loadRecommendVideo() {
        // Marks the channel as finished so every later loadData also stays on recommendations.
        isLoadedAllChannel = true
        isLoading = true
        videoApi.getListRecommendVideo(
            firstVideo,
            currentPage * limit,
            limit,
            object : ApiCallbackV2<ArrayList<Video>> {
                override fun onSuccess(msg: String?, result: ArrayList<Video>?) {
                    lastId = msg
                    // This is checked before deduplication, so a page of nothing but repeats still
                    // allows more loading, while an empty response leaves canLoadMore false from
                    // loadData and stops paging.
                    if (CollectionUtils.isNotEmpty(result)) {
                        canLoadMore = true
                    }
                    checkDuplicateFilter(result)
                    if (CollectionUtils.isNotEmpty(result)) {
                        item.addAll(result!!)
                        data.value = item
                        navigator?.onAddData(result)
                    }
                }

                override fun onError(error: String?) {
                    lastId = ""
                }

                override fun onComplete() {
                    isLoading = false
                }
            }
        )
    }

    /**
     * Fetches the first 20 entries of one category and opens one of them at random. Math.random is
     * below 1, so the index is always 0 to size minus 1; with 20 entries and 0.37 it is 7.
     * Non-Video entries are skipped.
     */
    fun loadListShortVideo() {
        videoApi.getShortVideoByCategory(
            "1000",
            0,
            20,
            "",
            object : ApiCallbackV2<ArrayList<Any>> {
                override fun onSuccess(message: String?, result: ArrayList<Any>?) {
                    if (Utilities.notEmpty(result)) {
                        val rand = Math.random()
                        val index = (rand * result!!.size).toInt()
                        Log.e(TAG, "randomShortVideo index = $index")
                        val item = result.getOrNull(index)
                        if (item is Video) {
                            loadVideoDetail(item.link!!.trim())
                        }
                    }
                }

                override fun onError(error: String?) {

                }

                override fun onComplete() {

                }
            }
        )
    }

    /**
     * Sets isLoading so loadData cannot start a feed request until this lookup answers; the
     * resolved video goes to the navigator as the first video.
     */
    fun loadVideoDetail(link: String) {
        isLoadedAllChannel = true
        isLoading = true
        videoApi.getInfoVideoFromUrl(link, object : ApiCallbackV2<Video?> {
            override fun onSuccess(msg: String?, result: Video?) {
                // isLoading is reset on success and on error, so a later loadData() can run.
                isLoading = false
                result?.let {
                    navigator?.onBindFirstVideo(result)
                }
            }

            override fun onError(error: String?) {
                isLoading = false
            }

            override fun onComplete() {

            }

        })
    }

    /**
     * Replaces the whole feed with one video, which also becomes the seed sent with each
     * recommendation request.
     */
    fun setNewData(model: Video) {
        firstVideo = model
        item.clear()
        listVideoId.clear()

        item.add(model)
        listVideoId.add(model.id)

        data.value = item
    }

    /**
     * position must be a valid index into list; the video there becomes the seed, while the whole
     * list is kept in its given order.
     */
    fun setNewData(list: ArrayList<Video>, position: Int) {
        item.clear()
        listVideoId.clear()

        firstVideo = list[position]
        item.addAll(list)
        item.forEach {
            listVideoId.add(it.id)
        }
        data.value = item
    }

    // Removes videos that were already loaded and remembers the ids of the new ones
    private fun checkDuplicateFilter(list: ArrayList<Video>?) {
        if (list == null) return
        // Walking from the end lets removeAt shift only entries already visited. Within one batch
        // the later copy survives: [a, b, a] becomes [b, a].
        for (i in list.size - 1 downTo 0) {
            if (listVideoId.contains(list[i].id)) {
                list.removeAt(i)
            } else {
                listVideoId.add(list[i].id)
            }
        }
    }

    fun logView(logModel: LogModel?) {
        videoApi.callApiLog(currentVideo, logModel)
        // A null logModel matches neither START nor an error description, so it is tracked as "End
        // < 5s".
        if ("START" == logModel?.state) {
            ApplicationController.self().trackingEventVideo("Video_Short", "Start")
        } else {
            val errorDesc = logModel?.errorDesc
            if (!StringUtils.isEmpty(errorDesc)) {
                ApplicationController.self().trackingEventVideo("Video_Short", "Error $errorDesc")
            } else {
                // The highest threshold reached wins: a log with both isLog30 and isLog5 set is
                // labelled "End 30s".
                val eventLabel = if (logModel?.isLog30 == true) {
                    "End 30s"
                } else if (logModel?.isLog15 == true) {
                    "End 15s"
                } else if (logModel?.isLog5 == true) {
                    "End 5s"
                } else "End < 5s"
                ApplicationController.self().trackingEventVideo("Video_Short", eventLabel)
            }
        }
    }

    fun addPlayer(videoId: String?, player: JzvdStdTikTok?) {
        // A null id or player is ignored; a second player under the same id replaces the first in
        // the map.
        if (videoId != null && player != null)
            mapPlayer[videoId] = player
    }

    fun removePlayer(videoId: String?) {
        if (videoId == null) return
        // Only a player that was actually in the map is released.
        mapPlayer.remove(videoId)?.release()
    }

    fun getPlayer(videoId: String?): JzvdStdTikTok? {
        if (videoId == null) return null
        return mapPlayer[videoId]
    }

    fun callApiLogView() {
        val video = currentVideo ?: return

        var isOnMedia = video.isFromOnMedia
        var videoSource = video.fromSource
        // OnMedia videos always report the source "onmedia", whatever fromSource holds; both
        // callbacks of the call ignore their results.
        if (isOnMedia) {
            videoSource = "onmedia"
        }
        val onMedia = WSOnMedia(App.getInstance() as ApplicationController)
        onMedia.logClickLink(
            video.link,
            videoSource,
            AppStateProvider.getInstance().campId,
            { result -> },
            { error -> }
        )
    }

    /**
     * Plain accessors for the ad state that callLogAds reads and resets.
     */
    fun getSpotXChannelId(): String? {
        return spotXChannelId
    }

    fun setSpotXChannelId(spotXChannelId: String?) {
        this.spotXChannelId = spotXChannelId
    }

    fun getSpotXApiKey(): String? {
        return spotXApiKey
    }

    fun setSpotXApiKey(spotXApiKey: String?) {
        this.spotXApiKey = spotXApiKey
    }

    fun getAdsPos(): Int {
        return adsPos
    }

    fun setAdsPos(adsPos: Int) {
        this.adsPos = adsPos
    }

    fun getAdsToken(): String? {
        return adsToken
    }

    fun setAdsToken(adsToken: String?) {
        this.adsToken = adsToken
    }

    fun getAdsViewTime(): String {
        return adsViewTime
    }

    fun setAdsViewTime(adsViewTime: String) {
        this.adsViewTime = adsViewTime
    }

    fun getAdsLoad(): Int {
        return adsLoad
    }

    fun setAdsLoad(adsLoad: Int) {
        this.adsLoad = adsLoad
    }

    fun getAdsPlay(): Int {
        return adsPlay
    }

    fun setAdsPlay(adsPlay: Int) {
        this.adsPlay = adsPlay
    }

    fun getAdsEnd(): Int {
        return adsEnd
    }

    fun setAdsEnd(adsEnd: Int) {
        this.adsEnd = adsEnd
    }

    fun getAdsClick(): Int {
        return adsClick
    }

    fun setAdsClick(adsClick: Int) {
        this.adsClick = adsClick
    }

    fun getAdsClose(): Int {
        return adsClose
    }

    fun setAdsClose(adsClose: Int) {
        this.adsClose = adsClose
    }

    fun getAdsError(): String {
        return adsError
    }

    fun setAdsError(adsError: String) {
        this.adsError = adsError
    }

    fun getCountVideoPlay(): Int {
        return countVideoPlay
    }

    fun setCountVideoPlay(countVideoPlay: Int) {
        this.countVideoPlay = countVideoPlay
    }

    fun getAdsRulePosition(): Int {
        return adsRulePosition
    }

    fun setAdsRulePosition(adsRulePosition: Int) {
        this.adsRulePosition = adsRulePosition
    }

    fun isClickAds(): Boolean {
        return isClickAds
    }

    fun setClickAds(clickAds: Boolean) {
        isClickAds = clickAds
    }

    /**
     * Falls back to currentVideo when no earlier video is given, and sends nothing once isLogAds
     * is set or when no ad channel id is known.
     */
    fun callLogAds(preVideoLog: Video? = null) {
        val videoLog = preVideoLog ?: currentVideo
        if (videoLog != null && !isLogAds && !TextUtils.isEmpty(getSpotXChannelId())) {

            Log.e("SpotXLog", "callLogAds: " + videoLog.title)

            // Three fixed ones, then view time, video play count, load, play, end, click, close
            // and error, in that order. For example, view time 12, count 3, load 1, play 1, close
            // 1 and the rest at their defaults give "1;1;1;12;3;1;1;0;0;1;0".
            val adsInfo =
                "1;1;1;${adsViewTime};${countVideoPlay};${adsLoad};${adsPlay};${adsEnd};${adsClick};${adsClose};${adsError}"
            Log.e("LogAdsSpotX", "callLogAds: $adsInfo")
            videoLog.adsInfo = adsInfo
            ApplicationController.self().applicationComponent.providerVideoApi()
                .callApiAdsLog(videoLog, adsPos, adsToken)

            // After sending, every counter returns to its default and the channel id is cleared,
            // so a second call does nothing until isLogAds is set false and a new channel id is
            // stored.
            isLogAds = true
            setSpotXChannelId("")
            setAdsPos(0)
            setAdsToken("")
            setSpotXApiKey("")
            setAdsViewTime("0")
            setAdsLoad(0)
            setAdsPlay(0)
            setAdsEnd(0)
            setAdsClick(0)
            setAdsClose(0)
            setAdsError("0")
        }
    }


}
