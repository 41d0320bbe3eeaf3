/*
 * Hosts a vertical short-video feed that shows one full-screen page at a time, using a
 * RecyclerView with ViewPagerLayoutManager and ShortVideoPlayerAdapter, while ShortVideoViewModel
 * holds the current position, current video and paging state. Videos arrive through initData (from
 * fragment arguments or a shared list), through sticky EventBus events, or through the view
 * model's navigator callbacks. Page callbacks then start the visible player in autoPlayVideo,
 * preload its neighbours and release pages that were left. Playback pauses and resumes with the
 * lifecycle, the user-visible hint, ringing calls and the shared isPause flag. Promotion banners
 * count down through a main-thread Handler whose messages are keyed by adapter position.
 */
package com.jalrolix.mocha.module.short_video

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.CollectionUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.exoplayer2.PlaybackParameters
import com.mytel.myid.R
import com.ogaclejapan.smarttablayout.utils.v4.Bundler
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity
import com.jalrolix.mocha.app.ApplicationController
import com.jalrolix.mocha.app.databinding.FragmentShortVideoPlayerBinding
import com.jalrolix.mocha.common.api.http.HttpCallBack
import com.jalrolix.mocha.common.api.video.channel.ChannelApiImpl
import com.jalrolix.mocha.common.utils.ScreenManager
import com.jalrolix.mocha.common.utils.ShareUtils
import com.jalrolix.mocha.database.model.ItemContextMenu
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia
import com.jalrolix.mocha.firebase.FireBaseHelper
import com.jalrolix.mocha.helper.DeepLinkHelper
import com.jalrolix.mocha.helper.NavigateActivityHelper
import com.jalrolix.mocha.helper.PopupHelper
import com.jalrolix.mocha.helper.httprequest.ReportHelper
import com.jalrolix.mocha.listeners.CallStateListener
import com.jalrolix.mocha.model.AdsPromotion
import com.jalrolix.mocha.model.AdsPromotionData
import com.jalrolix.mocha.model.StopPictureInPicture
import com.jalrolix.mocha.model.tab_video.Channel
import com.jalrolix.mocha.model.tab_video.Video
import com.jalrolix.mocha.module.entertainment.activity.LibraryEntertainmentActivity
import com.jalrolix.mocha.module.entertainment.event.SaveLibraryEvent
import com.jalrolix.mocha.module.entertainment.event.ShortNewDataEvent
import com.jalrolix.mocha.module.keeng.base.BaseFragment
import com.jalrolix.mocha.module.keeng.event.CommentEvent
import com.jalrolix.mocha.module.keeng.event.LikeEvent
import com.jalrolix.mocha.module.keeng.event.ShareEvent
import com.jalrolix.mocha.module.share.ShareContentBusiness
import com.jalrolix.mocha.module.share.listener.ShareBusinessListener
import com.jalrolix.mocha.module.short_video.listener.LogActionVideoPlayerListener
import com.jalrolix.mocha.module.short_video.listener.ShortVideoPlayerListener
import com.jalrolix.mocha.module.short_video.player.JZDataSource
import com.jalrolix.mocha.module.short_video.player.JZShortMediaExo
import com.jalrolix.mocha.module.short_video.player.Jzvd
import com.jalrolix.mocha.module.short_video.player.JzvdStdTikTok
import com.jalrolix.mocha.module.short_video.player.LogModel
import com.jalrolix.mocha.module.video.dialog.DialogCommentVideo
import com.jalrolix.mocha.ui.tabvideo.BaseAdapter
import com.jalrolix.mocha.ui.tabvideo.playVideo.dialog.OptionsVideoDialog
import com.jalrolix.mocha.ui.tabvideo.playVideo.dialog.ReportVideoDialog
import com.jalrolix.mocha.ui.tabvideo.playVideo.dialog.SpeedVideoDialogV2
import com.jalrolix.mocha.ui.tabvideo.playVideo.videoDetail.VideoDetailPresenterImpl
import com.jalrolix.mocha.ui.tabvideo.playVideo.videoDetail.VideoDetailView
import com.jalrolix.mocha.ui.tabvideo.service.VideoService
import com.jalrolix.mocha.util.Utilities
import com.jalrolix.xgaming.App
import com.jalrolix.xgaming.utils.Log
import com.jalrolix.xgaming.utils.gone
import com.jalrolix.xgaming.utils.isShowing
import com.jalrolix.xgaming.utils.setBackgroundDrawable

import java.util.ArrayList

import kotlin.math.roundToInt

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * In onActivityCreated this fragment becomes both the adapter's listener and the view model's
 * navigator, and it is also the view of VideoDetailPresenterImpl. Callbacks from all three end up
 * in the overrides below, so those overrides must tolerate being called before any player is
 * current.
 */
class ShortVideoPlayerFragment : BaseFragment(),
    ShortVideoPlayerListener,
    VideoDetailView,
    ShareBusinessListener,
    LogActionVideoPlayerListener {
    private val TAG = javaClass.canonicalName
    lateinit var binding: FragmentShortVideoPlayerBinding

    /**
     * The view model is scoped to this fragment through ViewModelProvider(this), so position,
     * current video and channel state outlive view recreation but not the fragment itself.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(ShortVideoViewModel::class.java)
    }
    /**
     * The adapter is built lazily with mActivity, so it must not be touched before the fragment is
     * attached. listPlayer maps a video id to that page's player and is used for every preload and
     * release below.
     */
    internal val adapter by lazy {
        ShortVideoPlayerAdapter(mActivity, this)
    }
    /**
     * The layout manager snaps one page at a time. The OnViewPagerListener set in
     * onActivityCreated receives its init, select and release callbacks.
     */
    private val layoutManager by lazy {
        ViewPagerLayoutManager(context, RecyclerView.VERTICAL)
    }
    private var widthScreen = 0
    private var heightScreen = 0
    /**
     * This flag makes onInitComplete autoplay only once per data load. initData and the
     * ShortNewDataEvent handler set it back to true so that the next load starts playback again.
     */
    var isFirst = true
    /**
     * The presenter handles like and save requests. It receives this fragment as its
     * VideoDetailView.
     */
    private val presenter by lazy {
        VideoDetailPresenterImpl(this, ApplicationController.self())
    }
    /**
     * This is the player inside the page currently shown. autoPlayVideo sets it, and page release
     * and data resets clear it. Every pause and resume coming from the lifecycle, visibility,
     * calls and events goes through this reference, and each of those guards against null.
     */
    private var currentPlayer: JzvdStdTikTok? = null
    var currentTime: Long = 0
    /**
     * This is true between onStop and onResume. EventBus stays registered until onDestroyView, so
     * the like, comment and share handlers check this flag to skip UI updates while the fragment
     * is stopped.
     */
    var onStopCalled = false
    private var reportVideoDialog: Dialog? = null
    private var optionsVideoDialog: Dialog? = null
    private var commentDialog: DialogCommentVideo? = null
    private var shareBusiness: ShareContentBusiness? = null
    /**
     * This records that playback should stay paused. onPlaybackState reads it and pauses again if
     * the player tries to start while it is set, for example after setUserVisibleHint(false) or
     * onStop.
     */
    private var isPause = false
    var isFirstLoadVideo = true
    var enablePip = false
    var deltaTime: Long = 0
    /**
     * saveVideo sets this just before showing its alert, so the onPause that may follow leaves
     * playback running. onPause then clears it, which means it suppresses only one pause.
     */
    private var isShowSaveMsg = false
    /**
     * Each message counts down one banner second. handleMessage never reposts itself, so the next
     * tick happens only if another message is sent, as startCountDown does with a one-second
     * delay. A timeShow of zero or below, including the -1 set on release or on banner click,
     * stops the countdown.
     */
    private val mainHandler: Handler by lazy {
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                // msg.what is the adapter position whose ads banner is counting down
                val video = adapter.getItem(msg.what) ?: return
                val adsPromotion = video.adsPromotion ?: return
                if (adsPromotion.timeShow <= 0) return
                adsPromotion.timeShow -= 1
                // Passing adsPromotion as the payload lets the adapter do a partial rebind of that
                // page rather than a full one.
                adapter.notifyItemChanged(msg.what, adsPromotion)
            }
        }
    }
    private var currentAds: AdsPromotion? = null
    /**
     * This holds the promotion settings (adsPromotionList, timer, offset) read by onBindData and
     * onPageSelected. While it is null, no page is given a banner and no countdown is scheduled.
     */
    private var adsData: AdsPromotionData? = null
    private var adsFrameLayout: FrameLayout? = null
    private var adsImgBanner: AppCompatImageView? = null
    private var adsTVCountTime: AppCompatTextView? = null
    /**
     * This is the ad frame of the current page, looked up in autoPlayVideo. The next autoPlayVideo
     * call clears and hides it before switching pages.
     */
    private var adsVideoFrameLayout: FrameLayout? = null
    private var adsCountTime: Int = 15
    private val bannerMap: SparseArray<FrameLayout>? = null
    private var countDownTimeRequestAds: CountDownTimer? = null
    /**
     * This guard makes registerCallStateListener and unregisterCallStateListener idempotent. On
     * API 31+ it stays false when READ_PHONE_STATE is denied, so unregister is skipped as well.
     */
    private var callStateListenerRegistered = false
    /**
     * This listener exists only on API 31+ and is registered as a TelephonyCallback. When a call
     * starts ringing and the current player is playing, it calls clickStartBtn on that player.
     */
    private val callStateListener: CallStateListener? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) object : CallStateListener() {
            override fun onCallStateChanged(state: Int) {
                if (state == TelephonyManager.CALL_STATE_RINGING)
                    currentPlayer?.takeIf { it.isPlaying }?.clickStartBtn()
            }
        }
        else null
    /**
     * This is the pre-API-31 counterpart, registered through the deprecated
     * TelephonyManager.listen. The ringing check is the same as in callStateListener.
     */
    private val phoneStateListener: PhoneStateListener? =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) object : PhoneStateListener() {
            override fun onCallStateChanged(state: Int, incomingNumber: String?) {
                if (state == TelephonyManager.CALL_STATE_RINGING)
                    currentPlayer?.takeIf { it.isPlaying }?.clickStartBtn()
            }
        }
        else null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentShortVideoPlayerBinding.inflate(inflater, container, false)
        // The loading view stays visible until a first video is bound in onBindFirstVideo or
        // initData, or until initData hands off to a view-model load.
        binding.loadingView.visibility = View.VISIBLE
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mActivity.setTransparentStatusBar()
        // activity and navigator are set before initData can run, so view-model callbacks always
        // have a target.
        viewModel.activity = mActivity
        viewModel.navigator = this
        enablePip = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        val w = ScreenManager.getWidth(mActivity)
        val h = ScreenManager.getHeight(mActivity)
        widthScreen = w.coerceAtMost(h)
        heightScreen = w.coerceAtLeast(h)
        // Registration happens here, once the activity exists, because it needs the
        // TELEPHONY_SERVICE system service. It is undone in onDestroyView.
        registerCallStateListener()

        adapter.listener = this
        layoutManager.setOnViewPagerListener(object : OnViewPagerListener {
            // The layout manager fires this after its first layout. Because of the isFirst gate,
            // only the first call after a data reset starts playback, and it passes isFirst=true
            // so autoPlayVideo does not skip the already-current position.
            override fun onInitComplete() {
                Log.d("$TAG onInitComplete isFirst: $isFirst ${viewModel.currentPosition}")
                if (!isFirst) return
                isFirst = false
                // When the list comes from arguments, currentPosition can hold a stale -1 or a
                // negative value; clamping it to 0 keeps getItem and getChildAt valid.
                if (viewModel.currentPosition < 0) viewModel.currentPosition = 0
                autoPlayVideo(viewModel.currentPosition, true)
            }

            // The page at position has left the screen. This method stops its banner countdown,
            // marks its ad as dismissed with -1 so it can count again on the next visit, and frees
            // the player resources tied to that page.
            override fun onPageRelease(isNext: Boolean, position: Int) {
                Log.d("$TAG onPageRelease position: $position, isNext: $isNext")
                // Countdown messages use the adapter position as their what, so only this page's
                // pending ticks are removed.
                mainHandler.removeMessages(position)
                (adapter.getItem(position))?.let {
                    val adsPromotion = it.adsPromotion
                    if (adsPromotion != null) {
                        adsPromotion.timeShow = -1
                        adapter.listViewHolders.forEach { viewHolder ->
                            if (viewHolder.bindingAdapterPosition == position) viewHolder.hideBanner(
                                viewModel.currentVideo!!
                            )
                        }
                    }
                }
                // When the page being released is the current one, all players are stopped. The
                // neighbour on the side being left is also unprepared. For example, with isNext at
                // position 5, the preloaded player at 4 is released, because onPageSelected for 6
                // will only prepare 5 and 7.
                if (viewModel.currentPosition == position) {
                    Jzvd.releaseAllVideos()
                    currentPlayer = null
                    // The first and last positions are skipped here, so position ± 1 always stays
                    // inside the adapter.
                    if (position > 0 && position < adapter.itemCount - 1) {
                        if (isNext) {
                            adapter.listPlayer[adapter.getItem(position - 1)?.getId()]?.releasePrepare()
                        } else {
                            adapter.listPlayer[adapter.getItem(position + 1)?.getId()]?.releasePrepare()
                        }
                    }
                } else {
                    // A page that was not the current one was only preloaded, so releasing its
                    // prepared player is enough.
                    adapter.listPlayer[adapter.getItem(position)?.getId()]?.releasePrepare()
                }
            }

            override fun onPageSelected(position: Int, bottom: Boolean) {
                Log.d("$TAG onPageSelected position: $position, isBottom: $bottom")
                // Playback starts before the ad logic runs, so viewModel.currentVideo below
                // already refers to the newly selected page.
                autoPlayVideo(position)
                val currentVideo = viewModel.currentVideo
                if (currentVideo != null) {
                    adsData?.takeIf { Utilities.notEmpty(it.adsPromotionList) }?.let {
                        val adsPromotion = currentVideo.adsPromotion
                        // A countdown starts only for a page that has no ad yet or whose ad was
                        // dismissed (-1). A fresh ad with null adsPromotion gets no timeShow here,
                        // because its value comes from onBindData.
                        if (adsPromotion == null || adsPromotion.timeShow == -1) {
                            // The timer is stored one higher because the first handler tick
                            // subtracts one. For example, a timer of 5 stores 6, and after 5
                            // seconds the first tick shows 5.
                            adsPromotion?.timeShow = it.timer + 1
                            // Because && binds tighter than ||, this reads as position 0, or
                            // offset 0 (every page), or a non-1 position that is a multiple of
                            // offset+1. With offset 3 it selects pages 0, 4, 8 and so on.
                            if (position == 0 || it.offset == 0 || position != 1 && position % (it.offset + 1) == 0) {
                                mainHandler.removeMessages(position)
                                // The first tick is delayed by 5 seconds, and any earlier pending
                                // tick for the same position is removed so that ticks never run
                                // twice as fast.
                                mainHandler.sendEmptyMessageDelayed(position, 5000)
                            }
                        }
                    }
                }
                // listPlayer counts the players created so far. When the selected page is the last
                // one in it, there is no neighbour to preload.
                if (position + 1 == adapter.listPlayer.size) {
                    return
                }
                // Page 0 preloads only page 1, while any other page preloads both sides. For
                // example, selecting 3 prepares 2 and 4.
                if (position == 0) {
                    prepareForPosition(position + 1)
                } else if (position == adapter.itemCount) {
                    prepareForPosition(adapter.itemCount - 1)
                } else {
                    prepareForPosition(position - 1)
                    prepareForPosition(position + 1)
                }
            }

            // This preloads a neighbour's player so that swiping to it can resume rather than set
            // up from scratch. Pages with no player registered for their video id are skipped, and
            // so are players already in state 4.
            private fun prepareForPosition(position: Int) {
                binding
                Log.d("$TAG prepareForPosition position: $position")
                val video = adapter.getItem(position)
                val jzvdStd: JzvdStdTikTok =
                    adapter.listPlayer[video?.getId()] ?: return
                if (jzvdStd.state == 4) return
                // setIsFirst(false) marks the player as preloaded. The attach listener below sets
                // it back to true when the view is attached again.
                jzvdStd.setIsFirst(false)
                jzvdStd.addTextureView()
                jzvdStd.prepare()
            }
        })

        binding.recyclerView.apply {
            layoutManager = this@ShortVideoPlayerFragment.layoutManager
            adapter = this@ShortVideoPlayerFragment.adapter
            setHasFixedSize(true)
            // The RecyclerView keeps up to three detached page views before recycling them. This
            // covers the current page plus one neighbour on each side.
            setItemViewCacheSize(3)

            addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                // A page that scrolls out of the window drops its preparation view. Together with
                // releasePrepare in onPageRelease, this keeps only nearby pages holding decoder
                // resources.
                override fun onChildViewDetachedFromWindow(view: View) {
                    view.findViewById<JzvdStdTikTok>(R.id.video_player)?.let {
                        it.removePrepareView()
                    }
                }

                override fun onChildViewAttachedToWindow(view: View) {
                    view.findViewById<JzvdStdTikTok>(R.id.video_player)?.let {
                        it.setIsFirst(true)
                    }
                }
            })
            // The scroll listener comes from the view model, which owns load-more and position
            // tracking during scrolling.
            addOnScrollListener(viewModel.onScrollListener)
        }

        // canLazyLoad comes from BaseFragment and decides whether data should load now. The 200 ms
        // post lets the RecyclerView wiring above finish before items arrive.
        if (canLazyLoad()) {
            Handler().postDelayed({
                initData(arguments)
            }, 200)
        }
    }

    /**
     * ViewPager-style hosts call this when the tab's visibility changes. Besides triggering a lazy
     * load, it pauses or resumes the current player and sets isPause so that onPlaybackState
     * enforces the pause.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (canLazyLoad()) {
            initData(arguments)
        }
        if (!isVisibleToUser) {
            isPause = true
            if (currentPlayer != null && currentPlayer?.mediaInterface != null) {
                currentPlayer?.mediaInterface?.pause()
            }
        } else {
            isPause = false
            if (currentPlayer != null && currentPlayer?.mediaInterface != null) {
                // Background video and music playback are stopped first, so that only this player
                // produces audio.
                VideoService.stop(mActivity)
                ApplicationController.self().getPlayMusicController().closeMusic()
                currentPlayer?.mediaInterface?.start()
                currentPlayer?.hideThumbProgressBar()
            }
        }
    }

    override fun onBackPressed() {
        // An open comment dialog consumes back first. Otherwise enablePip is cleared before the
        // activity handles back, so a later StopPictureInPicture event no longer finishes it.
        if (commentDialog != null && commentDialog?.isShowing()!!) {
            commentDialog!!.onBackPressed()
        } else {
            enablePip = false
            super.onBackPressed()
        }
    }

    override fun onClickMiniPlayer(view: View, position: Int) {
        if (!minimize(getLayoutDetail(), true, true)) {
            mActivity.finish()
        }
    }

    /**
     * Any previous options dialog is dismissed and a fresh one is built each time, because the
     * menu contents depend on the current account state in providerContextMenus.
     */
    override fun onClickOptionItem(view: View, itemModel: Video?, position: Int) {
        if (itemModel == null) return
        if (optionsVideoDialog != null) {
            if (optionsVideoDialog?.isShowing() == true) optionsVideoDialog?.dismiss()
        }
        optionsVideoDialog = OptionsVideoDialog(mActivity, true, true)
            .setHasTitle(false)
            .setListItem(providerContextMenus(mActivity))
            .setVideoOptionTitle(mActivity.getString(R.string.video_options_new))
            .setListener { id, _ ->
                when (id) {
                    // These ids are the menuId values assigned in providerContextMenus, and each
                    // click is routed by the id of the chosen item.
                    639 -> {
                        if (ApplicationController.self()
                                .getReengAccountBusiness().isAnonymousLogin()
                        ) {
                            mActivity.showDialogLogin()
                        } else {
                            // An anonymous user is asked to log in instead of reporting. The
                            // report targets viewModel.currentVideo, which is the visible page and
                            // not itemModel.
                            reportVideo()
                        }
                    }

                    // The 641 entry exists only when providerContextMenus added the subscription
                    // item.
                    641 -> registerVideo()
                    670 -> if (ApplicationController.self()
                            .getReengAccountBusiness().isAnonymousLogin()
                    ) {
                        mActivity.showDialogLogin()
                    } else {
                        LibraryEntertainmentActivity.getCallingIntent(mActivity, 0)
                    }

                    642 -> speedVideo()
                }
            }
        optionsVideoDialog?.show()
    }

    /**
     * The like request goes to the presenter. The on-screen count changes later, when a matching
     * LikeEvent arrives.
     */
    override fun onClickLikeItem(view: View, itemModel: Video?, position: Int) {
        if (ApplicationController.self().reengAccountBusiness.isAnonymousLogin) {
            mActivity.showDialogLogin()
        } else {
            presenter.likeVideo(itemModel)
        }
    }

    override fun onClickCommentItem(view: View, itemModel: Video?, position: Int) {
        if (ApplicationController.self().reengAccountBusiness.isAnonymousLogin) {
            mActivity.showDialogLogin()
        } else {
            // The previous comment dialog is dismissed with state loss allowed, so this works even
            // after onSaveInstanceState. That happens before the null check, so a null item still
            // closes an old dialog.
            if (commentDialog != null) {
                commentDialog!!.dismissAllowingStateLoss()
            }
            if (itemModel == null) return
            // The dialog is keyed by the video link. This matches CommentEvent, which compares its
            // url with currentVideo's link to bump the counter.
            commentDialog = DialogCommentVideo(
                itemModel.getLink(),
                feed = FeedModelOnMedia.convertVideoToFeedModelOnMedia(itemModel)
            )
            commentDialog?.show(childFragmentManager, TAG)
        }
    }

    override fun onClickShareItem(view: View, itemModel: Video?, position: Int) {
        if (ApplicationController.self().reengAccountBusiness.isAnonymousLogin) {
            mActivity.showDialogLogin()
        } else {
            // Any share business still held is dismissed before ShareUtils opens its own share
            // menu.
            if (shareBusiness != null) {
                shareBusiness!!.dismissAll()
            }
            ShareUtils.openShareMenu(mActivity, itemModel, true)
        }
    }

    override fun onClickChannel(view: View, itemModel: Video?, position: Int) {
        // Videos without a channel are ignored, so the channel screen is always opened with a
        // non-null channel.
        if (itemModel?.getChannel() == null) return
        ApplicationController.self().applicationComponent.providesUtils()
            .openChannelInfo(mActivity, itemModel?.getChannel())
    }

    override fun onClickSubscribeChannel(view: View?, itemModel: Channel?, position: Int) {
        if (ApplicationController.self().reengAccountBusiness.isAnonymousLogin) {
            mActivity.showDialogLogin()
        }
    }

    override fun onClickSearch(view: View, position: Int) {
        Utilities.openSearch(mActivity, 250)
    }

    override fun onClickSave(view: View, itemModel: Video?) {
        saveVideo(itemModel!!)
    }

    override fun onPlaybackState(playWhenReady: Boolean) {
        // This is a player callback. If playback wants to start while the fragment is paused or
        // hidden, it is paused again at once.
        Log.e("LTV", "onPlaybackState $isPause - $playWhenReady")
        if (isPause && playWhenReady) {
            if (currentPlayer != null && currentPlayer?.mediaInterface != null) {
                currentPlayer?.mediaInterface?.pause()
            }
        }
    }

    /**
     * The items replace the adapter's list. onAddData appends for load-more.
     */
    override fun onUpdateData(items: ArrayList<Video>?) {
        adapter.apply {
            updateItems(items)
        }
    }

    override fun onAddData(items: ArrayList<Video>) {
        adapter.apply {
            addItems(items)
        }
    }

    /**
     * This resets the feed to a single video and then asks the view model for more. The adapter is
     * cleared and currentVideo and currentPlayer are dropped before the item is added, so no
     * callback sees a player from the old list.
     */
    override fun onBindFirstVideo(item: Video) {
        VideoService.stop(mActivity)
        ApplicationController.self().getPlayMusicController().closeMusic()
        // isDataInitiated is a BaseFragment flag that stops the lazy-load path from loading a
        // second time.
        isDataInitiated = true
        binding.loadingView.visibility = View.GONE
        viewModel.currentPosition = 0
        adapter.clearAll()
        viewModel.currentVideo = null
        currentPlayer = null
        viewModel.setNewData(item)
        adapter.addItem(item)
        viewModel.loadData()
    }

    /**
     * The adapter calls this while binding a holder. Qualifying positions get a random promotion
     * from adsPromotionList together with a full timer.
     */
    override fun onBindData(video: Video, holder: ShortVideoPlayerAdapter.ShortVideoHolder) {
        adsData?.let {
            // Position 0 and positions with a remainder of 1 qualify. With offset 3 that is 0, 1,
            // 4, 7 and so on, which differs from the rule used in onPageSelected.
            if (holder.bindingAdapterPosition == 0 || holder.bindingAdapterPosition % it.offset == 1) {
                // Math.random() lies in [0,1), so truncating random × size gives an index from 0
                // to size-1. For example, 0.73 × 4 gives 2.
                val r = (Math.random() * it.adsPromotionList.size).toInt()
                val adsPromotion = it.adsPromotionList[r]
                video.adsPromotion = adsPromotion
                video.adsPromotion.timeShow = it.timer
            }
        }
    }

    override fun startCountDown(video: Video, holder: ShortVideoPlayerAdapter.ShortVideoHolder) {
        // The holder's position is used as the message what, so onPageRelease and clickBanner can
        // cancel exactly this page's ticks.
        mainHandler.sendEmptyMessageDelayed(holder.bindingAdapterPosition, 1000)
    }

    override fun clickBanner(video: Video, holder: ShortVideoPlayerAdapter.ShortVideoHolder) {
        // The banner is cancelled through the current position, on the assumption that it belongs
        // to the visible page, before the deeplink is opened.
        mainHandler.removeMessages(viewModel.currentPosition)
        // -1 marks the ad as dismissed. Any tick still queued stops at the timeShow <= 0 check,
        // and onPageSelected may start it again on a later visit.
        video.adsPromotion.timeShow = -1
        holder.hideBanner(video)
        DeepLinkHelper.getInstance()
            .openSchemaLink(mActivity, video.adsPromotion.deeplink)
    }

    override fun onResume() {
        super.onResume()
        // Both flags are cleared so that event handlers and onPlaybackState allow playback again.
        onStopCalled = false
        isPause = false
        if (currentPlayer != null && currentPlayer?.mediaInterface != null) {
            // Playback resumes only if the tab is actually visible. A resume while hidden leaves
            // the player paused.
            if (isVisibleToUser) {
                VideoService.stop(mActivity)
                ApplicationController.self().getPlayMusicController().closeMusic()
                currentPlayer?.mediaInterface?.start()
                currentPlayer?.hideThumbProgressBar()
            }
        }

        // A comment dialog still open on resume is closed and its reference dropped.
        if (commentDialog != null) {
            if (commentDialog!!.isShowing()) {
                commentDialog!!.dismissAllowingStateLoss()
                commentDialog = null
            }
        }
    }

    override fun onStop() {
        onStopCalled = true
        isPause = true
        super.onStop()
        // The player is paused after super.onStop. isPause is already true at that point, so a
        // late playback callback also pauses.
        if (currentPlayer != null) currentPlayer?.mediaInterface?.pause()
    }

    /**
     * This unprepares the preloaded neighbours of the current page. At 0 it releases 1; at the
     * last player index it releases the previous page; otherwise it releases both sides. With one
     * or no player there is nothing to release.
     */
    private fun releasePreparedVideo() {
        if (adapter.listPlayer.size <= 1) return
        if (viewModel.currentPosition == 0) {
            adapter.listPlayer[adapter.getItem(1)?.getId()]?.releasePrepare()
        } else if (viewModel.currentPosition == adapter.listPlayer.size - 1) {
            adapter.listPlayer[adapter.getItem(viewModel.currentPosition - 1)?.getId()]?.releasePrepare()
        } else {
            adapter.listPlayer[adapter.getItem(viewModel.currentPosition + 1)?.getId()]?.releasePrepare()
            adapter.listPlayer[adapter.getItem(viewModel.currentPosition - 1)?.getId()]?.releasePrepare()
        }
    }

    override fun onPause() {
        super.onPause()
        // Normally pausing stops playback. When isShowSaveMsg was set by saveVideo, the alert's
        // pause is skipped once and then the flag is cleared.
        if (!isShowSaveMsg) {
            isPause = true
            if (currentPlayer != null) currentPlayer?.mediaInterface?.pause()
        }
        isShowSaveMsg = false
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check avoids registering twice across repeated onStart calls, because
        // unregistering happens only in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault()
            .register(this)
    }

    override fun onDestroyView() {
        // The ad close state and ad log are sent before players are released, while view-model
        // state is still intact.
        viewModel.setAdsClose(3)
        viewModel.callLogAds()
        // All players are stopped and the preloaded neighbours are freed, so no decoder outlives
        // the view.
        Jzvd.releaseAllVideos()
        releasePreparedVideo()
        App.isMiniPlayer = false
        unregisterCallStateListener()
        super.onDestroyView()
        // Unregistering here, after super, means sticky events sent while the view is gone are
        // kept for the next registration.
        EventBus.getDefault().unregister(this)
        // All pending countdown ticks are dropped, so handleMessage never touches the adapter of a
        // destroyed view.
        mainHandler.removeCallbacksAndMessages(null)
        Log.e(TAG, "onDestroyView: releaseShortPlayer")
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: StopPictureInPicture) {
        Log.d("$TAG onEvent StopPictureInPicture $event")
        // This only acts while picture-in-picture is enabled, and never for tab 252. For tab 249
        // with a current video, the activity is finished only when the event's videoId differs
        // from the one playing; any other tab finishes it outright.
        if (enablePip && event.tabId != 252) {
            if (event.tabId == 249 && viewModel.currentVideo != null) {
                if (viewModel.currentVideo!!.getIdInt() != event.videoId)
                    mActivity.finish()
            } else mActivity.finish()
        }
        // The sticky event is always removed, so a later subscriber does not react to it again.
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * This sends a subscribe request through ChannelApiImpl. The result is only logged, and
     * nothing in the UI changes either way.
     */
    fun subscribeChannel(channel: Channel?) {
        if (channel == null) return

        (App.getInstance() as ApplicationController).apply {
            ChannelApiImpl(this).subscribeChannel(channel, object : HttpCallBack() {
                override fun onSuccess(data: String) {
                    Log.i(TAG, "onSuccess: $data")
                }

                override fun onFailure(message: String) {
                    Log.i(TAG, "onFailure: $message")
                }
            })
        }
    }

    /**
     * This fills the feed from arguments and returns true when items were bound or a load was
     * started. Player state is reset first, so onInitComplete autoplays again.
     */
    fun initData(arguments: Bundle?): Boolean {
        isFirst = true
        isFirstLoadVideo = true
        Jzvd.releaseAllVideos()
        if (arguments != null) {
            // A VIDEO argument wins over SEND_LIST_VIDEO. Both keys are also set by the
            // companion's arguments helper for VIDEO.
            val video = arguments.getSerializable("VIDEO")
            val playerTag = arguments.getString("PLAYER_TAG")
            viewModel.channelId = playerTag
            viewModel.isLoadedAllChannel = true

            if (video is Video) {
                // A video with both a playable path and a channel id is shown immediately.
                // Otherwise it is fetched by its link through loadVideoDetail.
                if (!TextUtils.isEmpty(video.getOriginalPath()) && !TextUtils.isEmpty(video.getChannel()?.getId())) {
                    viewModel.currentPosition = 0
                    adapter.clearAll()
                    viewModel.currentVideo = null
                    currentPlayer = null
                    viewModel.setNewData(video)
                    adapter.addItem(video)
                    viewModel.loadData()
                    binding.loadingView.visibility = View.GONE
                } else {
                    viewModel.loadVideoDetail(video.getLink())
                }
                return true
            } else if (arguments.getBoolean("SEND_LIST_VIDEO", false)) {
                val videoList = App.getInstance().getVideoList()
                viewModel.currentPosition = arguments.getInt("position", 0)
                val playerTag = arguments.getString("PLAYER_TAG")
                viewModel.channelId = playerTag
                viewModel.isLoadedAllChannel = false
                adapter.clearAll()
                viewModel.currentVideo = null
                currentPlayer = null

                if (CollectionUtils.isNotEmpty(videoList)) {
                    // An out-of-range position finishes the activity. It then still reaches the
                    // itemCount check below, which can start a list load.
                    if (viewModel.currentPosition < videoList.size) {
                        viewModel.setNewData(videoList, viewModel.currentPosition)
                        adapter.updateItems(viewModel.item)
                        binding.recyclerView.scrollToPosition(viewModel.currentPosition)
                        viewModel.loadData()
                        binding.loadingView.visibility = View.GONE
                        return true
                    } else {
                        mActivity.finish()
                    }
                }
            }
        }
        // With no arguments, no usable list or an empty one, the generic short-video list is
        // loaded, as it is for newInstance's empty bundle.
        if (adapter.itemCount == 0) {
            viewModel.loadListShortVideo()
            return true
        }
        // false means the adapter already had items and nothing new was started.
        return false
    }

    override fun getName(): String {
        return "ShortVideoPlayerFragment"
    }

    override fun getResIdView(): Int {
        return R.layout.fragment_short_video_player
    }

    fun getLayoutDetail(): View? {
        return null
    }

    private fun loadBannerPromotion() {
        binding.rootView.post {
            if (adsData?.adsPromotionList.isNullOrEmpty()) {
                adsData = FireBaseHelper.getInstance(ApplicationController.self())
                    .getAdsPromotion(mActivity, "promote_shortvideo")
                com.jalrolix.mocha.util.Log.e("PromoTag", "getAdsPromotion")
            }
            adsData?.let {
                adapter.timer = it.timer
                if (Utilities.notEmpty(it.adsPromotionList)) {
                    val r = (Math.random() * it.adsPromotionList.size).toInt()
                    currentAds = it.adsPromotionList[r]
                    val currentPosition = viewModel.currentPosition
                    viewModel.currentVideo?.let { video ->
                        if (video.adsPromotion == null || video.adsPromotion.timeShow == -1) {
                            if (currentPosition == 0 || it.offset == 0 || currentPosition != 1 && currentPosition % (it.offset + 1) == 0) {
                                mainHandler.sendEmptyMessageDelayed(
                                    viewModel.currentPosition,
                                    5000
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun updateData(items: java.util.ArrayList<BaseAdapter.ItemObject>?, isLoadMore: Boolean) {
    }

    /**
     * This overload resolves the string resource and delegates to the String overload.
     */
    private fun providerContextMenu(
        activity: BaseSlidingFragmentActivity,
        @DrawableRes mDrawableRes: Int,
        @StringRes mStringRes: Int,
        menuId: Int,
    ): ItemContextMenu {
        return providerContextMenu(
            activity,
            activity.getString(mStringRes),
            mDrawableRes,
            menuId
        )
    }

    private fun providerContextMenu(
        activity: BaseSlidingFragmentActivity,
        mStringRes: String,
        @DrawableRes mDrawableRes: Int,
        menuId: Int,
    ): ItemContextMenu {
        // The third constructor argument is always null for these menu items.
        return ItemContextMenu(
            mStringRes, mDrawableRes, null, menuId
        )
    }

    /**
     * Three entries are always present: library (670), report (639) and speed (642). The
     * subscription entry (641) is appended when the conditions below hold.
     */
    private fun providerContextMenus(activity: BaseSlidingFragmentActivity): ArrayList<ItemContextMenu> {
        val lstMenu = ArrayList<ItemContextMenu>(
            listOf(
                providerContextMenu(
                    activity,
                    R.drawable.ic_save_short_video, R.string.videoLibrary,
                    670
                ), providerContextMenu(
                    activity, R.drawable.ic_option_short_report, R.string.report_video,
                    639
                ), providerContextMenu(
                    activity, R.drawable.ic_option_short_playback, R.string.speed_video,
                    642
                )
            )
        )
        // The subscription item is added only for a logged-in, non-VIP account for which
        // isVietnam() is true. Its title comes from the server subscription config.
        if (ApplicationController.self() != null && !ApplicationController.self()
                .getReengAccountBusiness().isVip()
            && ApplicationController.self().getReengAccountBusiness().isVietnam() && !ApplicationController.self()
                .getReengAccountBusiness().isAnonymousLogin()
        ) {
            val title = ApplicationController.self().configBusiness.subscriptionConfig.title

            lstMenu.add(
                providerContextMenu(
                    activity,
                    title, R.drawable.ic_v5_video_vip,
                    641
                )
            )
        }
        return lstMenu
    }

    private fun speedVideo() {
        val speedVideoDialogV2 = SpeedVideoDialogV2.newInstance()
        // The dialog opens with the speed the current player is using now.
        speedVideoDialogV2.setSpeed(currentPlayer?.getPlaybackParameters()!!.speed)
        speedVideoDialogV2.setOnSpeedVideoListener { speed ->
            val playbackParameters = PlaybackParameters(speed)
            currentPlayer?.setPlaybackParameters(playbackParameters)
        }
        speedVideoDialogV2.show(
            mActivity.supportFragmentManager,
            "SpeedVideoDialogV2"
        )
    }

    fun saveVideo(video: Video) {
        // The presenter handles the save. The "Saved" alert appears only if the video reports
        // isSave() after that call.
        presenter.saveVideo(video)
        if (video.isSave()) {
            // This must be set before the alert opens, because the alert can trigger onPause.
            isShowSaveMsg = true
            NavigateActivityHelper.showAlertBoxMessageLibrary(activity, "Saved", "Library", 0)
        }
    }

    private fun reportVideo() {
        if (reportVideoDialog != null) {
            if (reportVideoDialog?.isShowing() == true) reportVideoDialog?.dismiss()
        }
        // Any open report dialog was dismissed above, so at most one report dialog is referenced
        // at a time.
        reportVideoDialog = ReportVideoDialog(mActivity)
            .setCurrentVideo(viewModel.currentVideo)
            .setTitleDialog(mActivity.resources.getString(R.string.title_report_video))
        reportVideoDialog?.show()
    }

    override fun onDismissShareDialog(isPlayingState: Boolean) {
    }

    override fun onShowShareDialog() {
    }

    private fun dismissAllDialogs() {
        if (optionsVideoDialog != null) {
            if (optionsVideoDialog!!.isShowing()) {
                optionsVideoDialog!!.dismiss()
                optionsVideoDialog = null
            }
        }
        if (reportVideoDialog != null) {
            if (reportVideoDialog!!.isShowing()) {
                reportVideoDialog!!.dismiss()
                reportVideoDialog = null
            }
        }
        if (shareBusiness != null) {
            shareBusiness!!.dismissAll()
            shareBusiness = null
        }
        if (commentDialog != null) {
            if (commentDialog!!.isShowing()) {
                commentDialog!!.dismissAllowingStateLoss()
                commentDialog = null
            }
        }
    }

    /**
     * This shows the subscription confirm dialog with texts from the subscription config. Only the
     * positive action, tagged with id 219, continues.
     */
    private fun registerVideo() {
        PopupHelper.getInstance().showDialogConfirm(mActivity,
            ApplicationController.self().configBusiness.subscriptionConfig.title,
            ApplicationController.self().configBusiness.subscriptionConfig.confirm,
            resources.getString(R.string.register),
            resources.getString(R.string.cancel),
            { dialog, which, id ->
                if (id == 219) {
                    // Confirmation or the request itself is delegated to ReportHelper, using the
                    // reconfirm text and command from the same config and a fixed source tag.
                    ReportHelper.checkShowConfirmOrRequestFakeMo(
                        ApplicationController.self(),
                        mActivity,
                        ApplicationController.self().configBusiness.subscriptionConfig.reconfirm,
                        ApplicationController.self().configBusiness.subscriptionConfig.cmd,
                        "mocha_video"
                    )
                }
            }, null, 219
        )
    }

    override fun logView(log: LogModel?) {
        // Every log is stored in the view model, but only a START state triggers the view-log API
        // call.
        viewModel.logView(log)
        if ("START" == log?.state) viewModel.callApiLogView()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: LikeEvent) {
        // Like, comment and share events update only the visible page and only while the fragment
        // is not stopped. The link must match currentVideo.
        if (!onStopCalled) {
            if (viewModel.currentVideo != null && !TextUtils.isEmpty(event.getUrlAction())) {
                if (event.getUrlAction() == viewModel.currentVideo?.getLink()) {
                    // The like is toggled only when the event's state differs, so a repeated event
                    // with the same state leaves the counter unchanged. For example, a like event
                    // on an unliked video calls like() once.
                    if (event.isLike() != viewModel.currentVideo?.isLike()) {
                        val video: Video? = adapter.getItem(viewModel.currentPosition)
                        if (video != null) {
                            if (event.isLike()) video.like() else video.unlike()
                            // Child 0 is used because the pager layout keeps the current page as
                            // the only attached child. Its like button gets the new count and
                            // icon.
                            val holder = binding.recyclerView.getChildAt(0)
                            holder?.findViewById<AppCompatTextView>(R.id.btn_like)?.apply {
                                text = Utilities.shortenLongNumber(video.getTotalLike().toLong())
                                setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    null,
                                    AppCompatResources.getDrawable(
                                        mActivity,
                                        if (video.isLike()) R.drawable.ic_liked_short_video else R.drawable.ic_like_short_video
                                    ),
                                    null,
                                    null
                                )
                            }
                            viewModel.currentVideo = video
                        }
                    }
                }
            }
        }
        // Sticky events are removed even when ignored, so they do not replay on re-registration.
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: CommentEvent) {
        if (!onStopCalled) {
            if (viewModel.currentVideo != null && !TextUtils.isEmpty(event.getUrlAction())) {
                if (event.getUrlAction() == viewModel.currentVideo?.getLink()) {
                    val video: Video? = adapter.getItem(viewModel.currentPosition)
                    if (video != null) {
                        // Each matching event adds exactly one comment, so a duplicate event
                        // counts twice.
                        video.addComment()
                        val holder = binding.recyclerView.getChildAt(0)
                        holder?.findViewById<AppCompatTextView>(R.id.btn_comment)?.apply {
                            text = Utilities.shortenLongNumber(video.getTotalComment().toLong())
                        }
                        viewModel.currentVideo = video
                    }
                }
            }
        }
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShareEvent) {
        if (!onStopCalled) {
            if (viewModel.currentVideo != null && !TextUtils.isEmpty(event.getUrlAction())) {
                if (event.getUrlAction() == viewModel.currentVideo?.getLink()) {
                    val video: Video? = adapter.getItem(viewModel.currentPosition)
                    if (video != null) {
                        // As with comments, each matching share event adds one share and refreshes
                        // the share button of the visible page.
                        video.addShare()
                        val holder = binding.recyclerView.getChildAt(0)
                        holder?.findViewById<AppCompatTextView>(R.id.btn_share)?.apply {
                            text = Utilities.shortenLongNumber(video.getTotalShare().toLong())
                        }
                        viewModel.currentVideo = video
                    }
                }
            }
        }
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * This replaces the feed with the video carried by the event. A null video is consumed without
     * any change.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShortNewDataEvent) {
        Log.d("$TAG onEvent ShortNewDataEvent $event")
        // currentTime and deltaTime only measure how long the handler took, and the result is
        // logged.
        currentTime = System.currentTimeMillis()
        if (event.getVideo() != null) {
            isFirst = true
            isFirstLoadVideo = true
            Jzvd.releaseAllVideos()
            val video: Video = event.getVideo()!!
            viewModel.channelId = event.getChannelId()
            viewModel.isLoadedAllChannel = true
            // Resetting isFirst and the channel before onBindFirstVideo lets the next layout init
            // autoplay the new first video.
            onBindFirstVideo(video)
        }
        deltaTime = System.currentTimeMillis() - currentTime
        Log.e(TAG, "onEvent deltaTime = $deltaTime")
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: SaveLibraryEvent) {
        Log.d("$TAG onEvent SaveLibraryEvent $event")
        currentTime = System.currentTimeMillis()
        // Opening the library pauses playback and sets isPause, so it stays paused until onResume
        // or the visibility hint clears it.
        if (event.isOpenLibrary) {
            isPause = true
            if (currentPlayer != null) currentPlayer?.mediaInterface?.pause()
        }
        deltaTime = System.currentTimeMillis() - currentTime
        Log.e(TAG, "onEvent deltaTime = $deltaTime")
        EventBus.getDefault().removeStickyEvent(event)
    }

    fun minimize(layoutDetail: View?, openLauncherTask: Boolean, isBack: Boolean = false): Boolean {
        return false
    }

    /**
     * This registers the ringing listener once. On API 31+ it requires READ_PHONE_STATE and uses
     * the main executor, so callbacks arrive on the main thread. Older versions use the deprecated
     * listen API and need no check here.
     */
    private fun registerCallStateListener() {
        if (!callStateListenerRegistered) {
            val telephonyManager =
                mActivity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(
                        mActivity,
                        Manifest.permission.READ_PHONE_STATE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // The cast assumes CallStateListener is a TelephonyCallback subtype. It is
                    // only reached on API 31+, where callStateListener is non-null.
                    telephonyManager.registerTelephonyCallback(
                        ContextCompat.getMainExecutor(mActivity),
                        callStateListener as TelephonyCallback
                    )
                    callStateListenerRegistered = true
                }
            } else {
                // On older versions, LISTEN_CALL_STATE is passed in so that the listener's
                // onCallStateChanged is called.
                @Suppress("DEPRECATION")
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE)
                callStateListenerRegistered = true
            }
        }
    }

    private fun unregisterCallStateListener() {
        // Without a successful registration there is nothing to remove. On API 31+ without
        // permission this returns early.
        if (!callStateListenerRegistered) return
        val telephonyManager =
            mActivity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            telephonyManager.unregisterTelephonyCallback(callStateListener as TelephonyCallback)
        } else {
            @Suppress("DEPRECATION")
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
        }
        callStateListenerRegistered = false
    }

    private fun hideBanner() {
    }

    private fun showBanner() {
        if (currentAds == null) return
        if (adsFrameLayout == null) {
            adsFrameLayout = FrameLayout(mActivity).apply {
                layoutParams = ConstraintLayout.LayoutParams(
                    ApplicationController.self().widthPixels,
                    (ApplicationController.self().widthPixels / 5.017f).roundToInt()
                ).apply {
                    bottomToBottom = 0
                }
                setOnClickListener {
                    DeepLinkHelper.getInstance().openSchemaLink(mActivity, currentAds!!.deeplink)
                }
            }
            adsImgBanner = AppCompatImageView(mActivity).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                this.scaleType = ImageView.ScaleType.FIT_XY
            }
            adsFrameLayout?.addView(adsImgBanner)
            adsTVCountTime = AppCompatTextView(mActivity).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.BOTTOM or Gravity.RIGHT
                    rightMargin = Utilities.dpToPx(5f)
                    bottomMargin = Utilities.dpToPx(5f)
                }
                setTextColor(ContextCompat.getColor(mActivity, R.color.white))
                setBackgroundDrawable(R.drawable.bg_border_textview_gray)
                val padding = Utilities.dpToPx(3f)
                setPadding(padding, padding, padding, padding)
            }
            adsFrameLayout?.addView(adsTVCountTime)
            binding.rootView.addView(adsFrameLayout)
        }
        adsFrameLayout?.visibility = View.GONE
        adsCountTime = adsData!!.timer
        if (currentAds!!.img.contains(".gif")) {
            Glide.with(this).asGif().load(currentAds!!.img)
                .addListener(object : RequestListener<GifDrawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<GifDrawable>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: GifDrawable,
                        model: Any,
                        target: Target<GifDrawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        adsFrameLayout?.visibility = View.VISIBLE
                        return false
                    }
                }).into(adsImgBanner!!)
        } else {
            Glide.with(this).asBitmap().load(currentAds!!.img)
                .addListener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        adsFrameLayout?.visibility = View.VISIBLE
                        return false
                    }
                }).into(adsImgBanner!!)
        }
        adsTVCountTime?.text = getString(R.string.qc_time, adsCountTime)
    }

    private fun cancelCountDownRequestAds() {
        countDownTimeRequestAds?.cancel()
        countDownTimeRequestAds = null
    }

    companion object {
        /**
         * These keys match the ones initData reads for a single video. initPlayer is not read
         * anywhere in this class.
         */
        fun arguments(video: Video?, channelId: String?): Bundle {
            return Bundler()
                .putSerializable("VIDEO", video)
                .putString("PLAYER_TAG", channelId)
                .putBoolean("initPlayer", false)
                .get()
        }

        fun newInstance(): ShortVideoPlayerFragment {
            // An empty bundle makes initData skip both argument paths and load the generic
            // short-video list.
            val args = Bundle()
            val fragment = ShortVideoPlayerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * This makes position the current page and starts its player. It resumes a player already set
     * up with the same URL, or sets up a new looping ExoPlayer-backed source. isFirst forces a
     * restart even when position already equals currentPosition.
     */
    private fun autoPlayVideo(position: Int, isFirst: Boolean = false) {
        binding
        // The previous page's ad frame is emptied before the current page changes.
        adsVideoFrameLayout?.removeAllViews()
        adsVideoFrameLayout?.let {
            it.gone()
        }
        // The keep-screen-on flag is set on every call, including the early returns below.
        mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Repeated selection of the same page does nothing, unless this is the first play after a
        // reset.
        if (position == viewModel.currentPosition && !isFirst) return
        viewModel.currentPosition = position
        // The current page is the single attached child of the pager layout. With no child yet,
        // currentPosition is updated but nothing plays.
        val itemView = binding.recyclerView.getChildAt(0) ?: return
        viewModel.currentVideo = adapter.getItem(position)
        currentPlayer = itemView.findViewById(R.id.video_player)
        adsVideoFrameLayout = itemView.findViewById(R.id.frame_ads_video)
        // Without a video or a player view on the page, playback is skipped. currentPlayer may
        // still have been updated to null by the lookup above.
        if (viewModel.currentVideo == null || currentPlayer == null) return

        val layoutControl: View? = itemView.findViewById<View?>(R.id.layout_control)
        layoutControl?.visibility = View.VISIBLE

        currentPlayer?.setLogActionListener(this)
        // A player whose data source already points at this video's original path and has a media
        // interface was preloaded or played before. It is resumed without setting up again.
        if (currentPlayer?.jzDataSource != null && viewModel.currentVideo!!.getOriginalPath() == currentPlayer?.jzDataSource!!.getCurrentUrl()
            && currentPlayer?.mediaInterface != null
        ) {
            Log.e(TAG, "autoPlayVideo old currentUrl: " + currentPlayer!!.jzDataSource.getCurrentUrl())
            currentPlayer?.hideThumbProgressBar()
            // The resumed player is registered as the global current Jzvd, so
            // Jzvd.releaseAllVideos and other static calls act on it.
            Jzvd.setCurrentJzvd(currentPlayer)
            currentPlayer?.mediaInterface?.start()
            currentPlayer?.mediaInterface?.logViewStart()
        } else {
            // A new source uses the original path and title. Setting looping to true makes the
            // short video repeat instead of ending.
            val dataSource = JZDataSource(
                viewModel.currentVideo!!.getOriginalPath(), viewModel.currentVideo!!.getTitle()
            )
            dataSource.looping = true
            Log.e(
                TAG,
                "autoPlayVideo new currentUrl: " + dataSource.getCurrentUrl()
            )
            // The source is set up with JZShortMediaExo as the media engine, and playback starts
            // once preloading allows.
            currentPlayer!!.setUp(dataSource, 1, JZShortMediaExo::class.java)
            currentPlayer!!.startVideoAfterPreloading()
        }
        // The ad-log flag is reset and the play counter is increased by one for every page
        // actually started, so view-model ad rules see each play.
        viewModel.isLogAds = false
        viewModel.setCountVideoPlay(viewModel.getCountVideoPlay()!! + 1)
        if (viewModel.getAdsRulePosition()!! > 0 && adsVideoFrameLayout != null) {
            viewModel.currentPosition % viewModel.getAdsRulePosition()!!
        }
    }

}
