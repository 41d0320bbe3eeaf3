/*
 * Binds each short video to a full-screen page by filling its title, counters, channel and
 * promotion views, setting up and preparing the embedded player, and wiring every button to the
 * shared listener. Each holder also owns a bottom ad banner that it builds in code the first time
 * a video carries an ad. bindBanner loads the banner image with Glide, and once the image is ready
 * it animates the channel area and bottom spacer taller; hideBanner and the no-ad branch shrink
 * them back. The seek bar listener set during binding handles user seeking, places the floating
 * time label through showTimelineVideo, and shows or hides the promotion overlay. Players are
 * recorded in listPlayer by video id and holders in listViewHolders, while timer and maxX are
 * adapter-wide values that binding code reads.
 */
package com.jalrolix.mocha.module.short_video

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.animation.ValueAnimator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.mytel.myid.R
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity
import com.jalrolix.mocha.app.ApplicationController
import com.jalrolix.mocha.app.databinding.ItemShortVideoPlayerBinding
import com.jalrolix.mocha.helper.DeepLinkHelper
import com.jalrolix.mocha.helper.images.ImageHelper
import com.jalrolix.mocha.model.tab_video.Channel
import com.jalrolix.mocha.model.tab_video.Video
import com.jalrolix.mocha.module.keeng.utils.DateTimeUtils
import com.jalrolix.mocha.module.short_video.listener.AutoPlayListener
import com.jalrolix.mocha.module.short_video.listener.ShortVideoPlayerListener
import com.jalrolix.mocha.module.short_video.player.JZDataSource
import com.jalrolix.mocha.module.short_video.player.JZShortMediaExo
import com.jalrolix.mocha.module.short_video.player.JzvdStdTikTok
import com.jalrolix.mocha.ui.view.tab_video.SubscribeChannelLayout
import com.jalrolix.xgaming.helper.ImageLoader
import com.jalrolix.xgaming.utils.Utilities
import com.jalrolix.xgaming.view.base.BaseViewBindingAdapter
import com.jalrolix.xgaming.view.base.BaseViewBindingViewHolder

import kotlin.math.roundToInt

/**
 * Items are nullable, and onBindViewHolder skips a null item entirely, so that page keeps whatever
 * its holder last showed.
 */
class ShortVideoPlayerAdapter(
    val activity: Activity,
    val mFragment: ShortVideoPlayerFragment,
) :
    BaseViewBindingAdapter<Video?, ShortVideoPlayerListener?, ShortVideoPlayerAdapter.ShortVideoHolder>() {
    /**
     * Screen width in pixels, read again from the default display on every bind; showTimelineVideo
     * uses it as the right edge that the time label must not pass.
     */
    var maxX = 0
    var offsetBanner = 0
    /**
     * Resolved on first access and then cached for the adapter's lifetime; while it is null,
     * isMyChannel answers false for every channel.
     */
    val myChannel: Channel? by lazy {
        ApplicationController.self().applicationComponent.providesUtils().channelInfo
    }

    /**
     * When a banner image finishes loading, it is compared with that ad's timeShow, and the
     * countdown is requested only if the two are equal.
     */
    var timer = 0

    /**
     * Inner class so it can reach the adapter's activity, listener and timer. The banner views are
     * created once per holder and then reused whenever the holder is rebound.
     */
    inner class ShortVideoHolder(private val binding: ItemShortVideoPlayerBinding) :
        BaseViewBindingViewHolder(binding) {
        /**
         * Holds the video from the most recent bind that got past the null check.
         */
        var oldVideo: Video? = null
        /**
         * Null until the first bind whose video has an ad promotion with a non-negative timeShow.
         * After that it stays attached to contraintRoot, and later binds only switch it between
         * VISIBLE and GONE.
         */
        var adsFrameLayout: FrameLayout? = null
        private var adsImgBanner: AppCompatImageView? = null
        private var adsTVCountTime: AppCompatTextView? = null
        /**
         * Only one height animation runs at a time, because animationView cancels this one before
         * it starts a new one.
         */
        private var animator: ValueAnimator? = null

        override fun getBinding(): ItemShortVideoPlayerBinding {
            return binding
        }

        /**
         * Shows an ad only when adsPromotion exists and timeShow is zero or more. With no
         * promotion, or a negative timeShow, it clears any pending Glide load into the banner and
         * collapses the banner.
         */
        fun bindBanner(video: Video) {
            if (video.adsPromotion != null && video.adsPromotion.timeShow >= 0) {
                val timeShow = video.adsPromotion.timeShow
                // The views are built only once per holder, so contraintRoot gains this frame a
                // single time even across many rebinds.
                if (adsFrameLayout == null) {
                    adsFrameLayout = FrameLayout(binding.contraintRoot.context)
                    adsFrameLayout?.apply {
                        // The height is the screen width divided by 5.017. For example, a 1080 px
                        // wide screen gives 1080 / 5.017 ≈ 215.3, which rounds to 215 px.
                        // bottomToBottom 0 pins the frame to the parent's bottom.
                        this.layoutParams = ConstraintLayout.LayoutParams(
                            ApplicationController.self().widthPixels,
                            (ApplicationController.self().widthPixels / 5.017f).roundToInt()
                        ).apply {
                            bottomToBottom = 0
                        }
                        setBackgroundColor(
                            ContextCompat.getColor(
                                context, R.color.transparent_40
                            )
                        )
                        id = ViewCompat.generateViewId()
                    }
                    adsImgBanner = AppCompatImageView(binding.contraintRoot.context).apply {
                        layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        scaleType = ImageView.ScaleType.FIT_XY
                        id = ViewCompat.generateViewId()
                        adsFrameLayout?.addView(this)
                    }
                    // A countdown label sits in the frame's bottom-right corner, with 5 dp of
                    // margin and 5 dp of padding on each side.
                    adsTVCountTime = AppCompatTextView(binding.contraintRoot.context).apply {
                        layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            gravity = Gravity.BOTTOM or Gravity.RIGHT
                            rightMargin = Utilities.dpToPx(5f)
                            bottomMargin = Utilities.dpToPx(5f)
                        }
                        setTextColor(ContextCompat.getColor(binding.contraintRoot.context, R.color.white))
                        background = context.getDrawable(R.drawable.bg_text_count_down)
                        setPadding(
                            Utilities.dpToPx(5f),
                            Utilities.dpToPx(5f),
                            Utilities.dpToPx(5f),
                            Utilities.dpToPx(5f)
                        )
                        this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                        id = ViewCompat.generateViewId()
                        adsFrameLayout?.addView(this)
                    }
                    binding.contraintRoot.addView(adsFrameLayout)
                }
                // Set on every bind so clicks report the video now shown.
                adsFrameLayout?.setOnClickListener { listener?.clickBanner(video, this@ShortVideoHolder) }
                // The banner is hidden before each load so that onResourceReady finds it GONE and
                // plays the expand animation for the new image. If the load fails it simply stays
                // hidden.
                adsFrameLayout?.visibility = View.GONE
                // Any URL containing ".gif" goes through the animated GIF request, and every other
                // URL goes through the bitmap request. Both ask Glide for the exact banner size.
                if (video.adsPromotion.img.contains(".gif")) {
                    Glide.with(activity).asGif().load(video.adsPromotion.img)
                        .override(
                            ApplicationController.self().widthPixels,
                            (ApplicationController.self().widthPixels / 5.017f).roundToInt()
                        ).listener(object : RequestListener<GifDrawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<GifDrawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false lets Glide carry out its default failure
                                // handling on the target. Nothing else here runs, so the banner
                                // remains GONE.
                                return false
                            }

                            override fun onResourceReady(
                                resource: GifDrawable,
                                model: Any,
                                target: Target<GifDrawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // The countdown starts only if the adapter's timer equals this
                                // ad's timeShow at the moment the image is ready.
                                if (timeShow == timer) {
                                    listener?.startCountDown(video, this@ShortVideoHolder)
                                }
                                // The banner expands from 70 dp to its own height only when it was
                                // hidden, so reloading into a banner that is already visible does
                                // not replay the animation. Returning false lets Glide put the
                                // drawable into adsImgBanner as usual.
                                if (adsFrameLayout?.visibility == View.GONE) {
                                    animationView(
                                        Utilities.dpToPx(70f), (ApplicationController.self()
                                            .widthPixels / 5.017f).toInt()
                                    )
                                }
                                adsFrameLayout?.visibility = View.VISIBLE
                                return false
                            }
                        }).into(adsImgBanner!!)
                } else {
                    // Same flow as the GIF branch. Here the override height is truncated with
                    // toInt, so a width of 1080 gives 215.
                    Glide.with(activity).asBitmap().load(video.adsPromotion.img)
                        .override(
                            ApplicationController.self().widthPixels,
                            (ApplicationController.self().widthPixels / 5.017f).toInt()
                        ).listener(object : RequestListener<Bitmap> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Bitmap>,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }

                            override fun onResourceReady(
                                resource: Bitmap,
                                model: Any,
                                target: Target<Bitmap>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                if (timeShow == timer) {
                                    listener?.startCountDown(video, this@ShortVideoHolder)
                                }
                                if (adsFrameLayout?.visibility == View.GONE) {
                                    animationView(
                                        Utilities.dpToPx(70f), (ApplicationController.self()
                                            .widthPixels / 5.017f).toInt()
                                    )
                                }
                                adsFrameLayout?.visibility = View.VISIBLE
                                return false
                            }
                        }).into(adsImgBanner!!)
                }

                // The label shows timeShow as it is at bind time; bindTime rewrites it later.
                adsTVCountTime?.text = activity.getString(R.string.qc_time, timeShow)
            } else {
                // Cancelling the holder's load means an image still arriving for a previous video
                // cannot appear on a video that has no ad.
                adsImgBanner?.let { Glide.with(activity).clear(it) }
                // The collapse mirrors the expansion, running from the banner height back down to
                // 70 dp.
                if (adsFrameLayout?.visibility == View.VISIBLE) {
                    animationView(
                        (ApplicationController.self().widthPixels / 5.017f).toInt(),
                        Utilities.dpToPx(70f)
                    )
                }
                adsFrameLayout?.visibility = View.GONE
            }
        }

        /**
         * Animates layoutChannel's height from startValue to endValue over 150 ms with
         * deceleration, and copies each frame's value into viewBottom so the two views keep the
         * same height. For example, 70 dp (210 px at density 3) animating to 215 px gives about a
         * 5 px change.
         */
        fun animationView(startValue: Int, endValue: Int) {
            animator?.cancel()
            animator = ValueAnimator.ofInt(startValue, endValue)
            animator?.apply {
                interpolator = DecelerateInterpolator()
                duration = 150
                addUpdateListener {
                    if (binding.viewBottom != null) {
                        val paramsChild = binding.layoutChannel.layoutParams
                        paramsChild.height = (it.animatedValue as Int)
                        binding.layoutChannel.layoutParams = paramsChild
                        val paramsBottom = binding.viewBottom.layoutParams
                        paramsBottom.height = paramsChild.height
                        binding.viewBottom.layoutParams = paramsBottom
                    }
                }
            }
            animator?.start()
        }

        /**
         * Requires a video whose adsPromotion is set. Before bindBanner has built the label,
         * adsTVCountTime is null and the call has no effect.
         */
        fun bindTime(video: Video) {
            adsTVCountTime?.text = activity.getString(R.string.qc_time, video.adsPromotion.timeShow)
        }

        /**
         * Collapses and hides the banner but, unlike the no-ad branch of bindBanner, keeps the
         * loaded image in adsImgBanner.
         */
        fun hideBanner(video: Video) {
            if (adsFrameLayout?.visibility == View.VISIBLE) {
                animationView(
                    (ApplicationController.self().widthPixels / 5.017f).roundToInt(),
                    Utilities.dpToPx(70f)
                )
            }
            adsFrameLayout?.visibility = View.GONE
        }
    }

    /**
     * Holders are only ever appended here, one for each holder the RecyclerView asks this adapter
     * to create.
     */
    val listViewHolders = ArrayList<ShortVideoHolder>()

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShortVideoHolder {
        val binding = ItemShortVideoPlayerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ShortVideoHolder(binding).apply {
            listViewHolders.add(this)
        }
    }

    /**
     * Keyed by video id. A recycled holder bound to a new video adds a new key that points to the
     * same player view, and any earlier key for that view still points to it as well.
     */
    val listPlayer = HashMap<String, JzvdStdTikTok>()

    /**
     * Centres the label over the thumb using integer math, then clamps it. For example, with
     * progress 50 of 100, a 1000 px bar, a thumbOffset of 20 and a 100 px label: 50 * 960 / 100 -
     * 50 = 430, and 430 + 100 fits within maxX, so x = 434. At progress 100 with maxX 900: 910 +
     * 100 > 900, so x = 900 - 100 - 4 = 796. A negative result falls back to 4.
     */
    fun showTimelineVideo(tvCurrentTime: AppCompatTextView, progress: Int, seekBar: SeekBar) {
        tvCurrentTime.visibility = View.VISIBLE
        var temp =
            progress * (seekBar.width - 2 * seekBar.thumbOffset) / seekBar.max - (tvCurrentTime.width / 2);
        if (temp + tvCurrentTime.width > maxX) {
                temp = maxX - tvCurrentTime.width - 4
        } else {
            temp += 4
        }
        tvCurrentTime.x = (if (temp >= 0) temp else 4).toFloat()
    }

    /**
     * Each bind replaces the click, seek and player listeners, so they capture this video and this
     * position.
     */
    override fun onBindViewHolder(holder: ShortVideoHolder, position: Int) {
        val video = getItem(position)
        val binding = holder.getBinding()

        if (binding is ItemShortVideoPlayerBinding && video != null) {
            // The blurred background uses posterPath, falling back to imagePath when posterPath is
            // empty.
            ImageHelper.setImageBlur(
                binding.videoPlayer.ivBgTikTok,
                if (StringUtils.isEmpty(video.posterPath)) video.imagePath else video.posterPath
            )
            binding.tvTitle.text = video.title
            // Selecting the text view is what lets a marquee-configured TextView scroll its text.
            binding.tvTitle.isSelected = true
            binding.btnLike.text =
                Utilities.shortenLongNumber(video.totalLike.toDouble())
            binding.btnComment.text =
                Utilities.shortenLongNumber(video.totalComment.toDouble())
            binding.btnShare.text =
                Utilities.shortenLongNumber(video.totalShare.toDouble())
            binding.btnSave.text = Utilities.shortenLongNumber(video.totalSave.toDouble())
            binding.tvChannelName.text = video.channelName

            if (video.channel != null) {
                binding.ivChannel.visibility = View.VISIBLE
                ImageLoader.loadAvatarStreamer(binding.ivChannel, video.channel?.urlImage)
            } else {
                binding.ivChannel.visibility = View.GONE
            }
            // The promotion content is filled in here, but the view stays hidden until the seek
            // listener sees playback reach the 2 to 10 second window.
            if (video.videoPromotion != null) {
                ImageLoader.setImage(
                    binding.imgPromotion,
                    video.videoPromotion.image,
                    R.drawable.ic_promotion_video,
                    R.drawable.ic_promotion_video
                )
                binding.txtPromotion.text = video.videoPromotion.title
            }
            // Hidden on every bind so that a reused holder does not carry over the previous
            // video's promotion overlay.
            binding.viewPromotion.visibility = View.GONE

            // The progress bar and its background are handed to the player before setUp and
            // prepare run.
            binding.videoPlayer.bottomProgressBar = binding.seekBar
            binding.videoPlayer.viewBottom = binding.bgSeekbar
            listPlayer[video.id] = binding.videoPlayer
            binding.videoPlayer.playerType = 2
            binding.videoPlayer.isEnableCache = true
            binding.videoPlayer.preloading = true
            // If the fragment's isFirst is true, the player receives true. Otherwise it receives
            // isFirstLoadVideo, and that flag is then cleared, so only the first bind after it was
            // set sees true.
            binding.videoPlayer.setIsFirst(mFragment.isFirst)
            if (!mFragment.isFirst) {
                binding.videoPlayer.setIsFirst(mFragment.isFirstLoadVideo)
                if (mFragment.isFirstLoadVideo)
                    mFragment.isFirstLoadVideo = false
            }

            // looping makes each video restart when it ends instead of stopping.
            val jzDataSource = JZDataSource(video.originalPath, video.title)
            jzDataSource.looping = true
            binding.videoPlayer.setUp(
                jzDataSource, 1, JZShortMediaExo::class.java
            )

            // A new JZShortMediaExo is assigned right after setUp, and the lines below copy the
            // player's msisdn, type and cache settings into it. Those settings must already be
            // set, which is why this comes after the assignments above.
            binding.videoPlayer.mediaInterface = JZShortMediaExo(binding.videoPlayer)

            var mediaInterfaceTemp = binding.videoPlayer.mediaInterface
            mediaInterfaceTemp.msisdn = binding.videoPlayer.msisdn
            mediaInterfaceTemp.playerType = binding.videoPlayer.playerType
            mediaInterfaceTemp.enableCache = binding.videoPlayer.isEnableCache
            // The cache object is copied only when caching is enabled.
            if (mediaInterfaceTemp.enableCache) {
                mediaInterfaceTemp.cacheMedia = binding.videoPlayer.cacheMedia
            }
            // currentPosition is in milliseconds, so dividing by 1000 gives whole seconds for the
            // label.
            binding.tvCurrentTime.text =
                Utilities.secondsToTimer(mediaInterfaceTemp.currentPosition / 1000)
            binding.videoPlayer.preloading = true
            // The texture view is added before prepare, so preparation starts during bind rather
            // than waiting until the page plays.
            binding.videoPlayer.addTextureView()
            binding.videoPlayer.prepare()

            // Only onPlayerStateChanged reaches the listener; the other callbacks just log.
            binding.videoPlayer.setAutoPlayListener(object : AutoPlayListener {
                override fun onPrepared() {
                    Log.e("LTV", "preparedVideo")
                }

                override fun onError() {
                    Log.e("LTV", "playVideoError")
                }

                override fun onComplete() {
                    Log.e("LTV", "onComplete")
                }

                override fun onPlayerStateChanged(isPlaying: Boolean) {
                    listener?.onPlaybackState(isPlaying)
                    Log.e("LTV", "onPlayerStateChanged $isPlaying")
                }

            })
            // The screen width is measured again on every bind and stored for showTimelineVideo.
            val point = Point()
            activity.windowManager.defaultDisplay.getSize(point)
            maxX = point.x
            // The seek listener is replaced on every bind so that it refers to this video's
            // promotion data.
            if (binding.videoPlayer.bottomProgressBar != null) {
                binding.videoPlayer.bottomProgressBar.setOnSeekBarChangeListener(object :
                    SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar,
                        progress: Int,
                        fromUser: Boolean
                    ) {
                        // Seeking runs only for user drags. Progress updates driven by playback
                        // skip this block but still go through the promotion check below.
                        if (fromUser) {
                            try {
                                binding?.videoPlayer?.bottomProgressBar?.progress = progress

                                // The overlays are hidden while the user drags;
                                // onStopTrackingTouch shows them again.
                                binding.layoutOption.visibility = View.GONE
                                binding.tvTitle.visibility = View.GONE
                                binding.btnSearch.visibility = View.GONE

                                showTimelineVideo(
                                    binding.tvCurrentTime,
                                    progress,
                                    seekBar
                                )

                                if (binding?.videoPlayer?.mediaInterface != null) {
                                    // progressToTimer maps the bar's progress to a millisecond
                                    // position. The seek happens only if both the duration and
                                    // that position are non-negative, and the label then shows
                                    // whole seconds.
                                    val duration = binding.videoPlayer.mediaInterface.duration
                                    val seekToPosition =
                                        DateTimeUtils.progressToTimer(
                                            seekBar.progress,
                                            duration.toInt()
                                        ).toLong()
                                    if (duration >= 0 && seekToPosition >= 0) {
                                        binding.videoPlayer.mediaInterface.seekTo(seekToPosition)
                                        binding.tvCurrentTime.text = Utilities.secondsToTimer(
                                            seekToPosition / 1000
                                        )
                                    }
                                }
                            } catch (e: Exception) {
                                // A failure while seeking is only printed, and the promotion check
                                // below still runs.
                                e.printStackTrace()
                            }
                        }
                        // The promotion is shown between the 2nd and the 10th second of playback
                        if (binding?.videoPlayer?.mediaInterface != null && video.videoPromotion != null) {
                            // Both a title and a deeplink are required; if either is empty, the
                            // overlay is forced hidden. currentPos is in whole seconds, so 9500 ms
                            // gives 9 and shows the overlay, while 11000 ms gives 11 and hides it.
                            // At 0 or 1 second the current state is left unchanged.
                            if (!Utilities.isEmpty(video.videoPromotion.title) && !Utilities.isEmpty(
                                    video.videoPromotion.deeplink
                                )
                            ) {
                                val currentPos =
                                    binding.videoPlayer.mediaInterface.currentPosition / 1000
                                if (currentPos in 2..10) {
                                    // The fade animations play only when the visibility actually
                                    // changes, not on every progress tick.
                                    if (binding.viewPromotion.visibility == View.GONE) {
                                        binding.viewPromotion.startAnimation(
                                            AnimationUtils.loadAnimation(
                                                activity,
                                                R.anim.fade_in_video
                                            )
                                        )
                                        binding.viewPromotion.visibility = View.VISIBLE
                                    }
                                } else if (currentPos > 10) {
                                    if (binding.viewPromotion.visibility == View.VISIBLE) {
                                        binding.viewPromotion.startAnimation(
                                            AnimationUtils.loadAnimation(
                                                activity,
                                                R.anim.fade_out_video
                                            )
                                        )
                                        binding.viewPromotion.visibility = View.GONE
                                    }
                                }
                            } else {
                                binding.viewPromotion.visibility = View.GONE
                            }
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {
                        binding?.videoPlayer?.showThumbProgressBar()
                    }

                    // Restores the overlays hidden during the drag, hides the time label, and
                    // calls start on the media, whatever the playback state was before the drag.
                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        binding.layoutOption.visibility = View.VISIBLE
                        binding.tvTitle.visibility = View.VISIBLE
                        binding.btnSearch.visibility = View.VISIBLE
                        binding.tvCurrentTime.visibility = View.GONE
                        binding?.videoPlayer?.hideThumbProgressBar()
                        binding.videoPlayer.mediaInterface.start()
                    }
                })
            }

            // The position passed to the listener is the one captured at this bind.
            binding.btnSearch.setOnClickListener { listener?.onClickSearch(it, position) }

            binding.btnBack.setOnClickListener { listener?.onClickMiniPlayer(it, position) }

            binding.btnOption.setOnClickListener { listener?.onClickOptionItem(it, video, position) }

            binding.btnLike.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                AppCompatResources.getDrawable(
                    binding.root.context,
                    if (video.isLike) R.drawable.ic_liked_short_video else R.drawable.ic_like_short_video
                ),
                null,
                null
            )
            // Logged-in users have the local like state and count flipped first, so the icon and
            // number update at once. Anonymous users skip that step but the listener is still
            // called. If the root has no context, the return exits the lambda before
            // onClickLikeItem is reached.
            binding.btnLike.setOnClickListener {
                if (!ApplicationController.self().reengAccountBusiness.isAnonymousLogin) {
                    if (video.isLike)
                        video.unlike()
                    else
                        video.like()
                    binding.btnLike.text = Utilities.shortenLongNumber(video.totalLike.toDouble())
                    binding?.btnLike?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        AppCompatResources.getDrawable(
                            binding?.root?.context ?: return@setOnClickListener,
                            if (video.isLike) R.drawable.ic_liked_short_video else R.drawable.ic_like_short_video
                        ),
                        null,
                        null
                    )
                }
                listener?.onClickLikeItem(
                    it, video, position
                )
            }

            binding.btnComment.setOnClickListener {
                listener?.onClickCommentItem(
                    it,
                    video,
                    position
                )
            }

            binding.btnShare.setOnClickListener { listener?.onClickShareItem(it, video, position) }

            binding.btnSave.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                AppCompatResources.getDrawable(
                    binding.root.context,
                    if (video.isSave) R.drawable.ic_saved_short_video else R.drawable.ic_save_short_video
                ),
                null,
                null
            )
            // Works the same way as the like button, but for the save state and count, then calls
            // onClickSave.
            binding.btnSave.setOnClickListener {
                if (!ApplicationController.self().reengAccountBusiness.isAnonymousLogin) {
                    if (video.isSave)
                        video.unsave()
                    else
                        video.save()
                    binding.btnSave.text =
                        Utilities.shortenLongNumber(video.totalSave.toDouble())
                    binding.btnSave.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        AppCompatResources.getDrawable(
                            binding?.root?.context ?: return@setOnClickListener,
                            if (video.isSave) R.drawable.ic_saved_short_video else R.drawable.ic_save_short_video
                        ),
                        null,
                        null
                    )
                }
                listener?.onClickSave(
                    it,
                    video
                )
            }

            val channel: Channel? = video.channel
            // The channel row and follow button are wired only when the video has a channel.
            if (channel != null) {
                binding.layoutChannel.visibility = View.VISIBLE
                binding.ivChannel.setOnClickListener {
                    listener?.onClickChannel(
                        it,
                        video,
                        position
                    )
                }
                // The follow button receives this channel. onSub passes the button itself back to
                // the listener, while onOpenApp is ignored.
                binding.btnFollow.channel = channel
                binding.btnFollow.setSubscribeChannelListener(object :
                    SubscribeChannelLayout.SubscribeChannelListener {
                    override fun onOpenApp(channel: Channel?, isInstall: Boolean) {

                    }

                    override fun onSub(channel: Channel) {
                        listener?.onClickSubscribeChannel(binding.btnFollow, channel, position)
                    }
                })
            } else {
                // Hidden here and shown again above when a later bind has a channel.
                binding.layoutChannel.visibility = View.GONE
            }

            // Opening the deeplink casts the host activity, so the activity must be a
            // BaseSlidingFragmentActivity.
            if (video.videoPromotion != null) {
                binding.viewPromotion.setOnClickListener {
                    DeepLinkHelper.getInstance()
                        .openSchemaLink(activity as BaseSlidingFragmentActivity, video.videoPromotion.deeplink)
                }
            }
            holder.oldVideo = video
        }

    }

    /**
     * Returns true when the channel is flagged as the user's own, or when its non-empty id equals
     * myChannel's id. For example, ids "7" and "7" match, while an empty id never matches. A null
     * on either side gives false.
     */
    fun isMyChannel(model: Channel?): Boolean {
        if (model == null || myChannel == null) return false
        if (model.isMyChannel) {
            return true
        }
        if (!TextUtils.isEmpty(model.getId())) {
            if (model.getId() == myChannel?.getId()) {
                return true
            }
        }
        return false
    }

    /**
     * After the parent's next layout pass, widens the child's hit rectangle by 600 px on every
     * side and installs it as a TouchDelegate on the child's own parent. Because a view holds only
     * one delegate, this replaces any delegate that parent already had.
     */
    private fun increaseClickArea(parent: View, child: View) {
        parent.post {
            val rect = Rect()
            child.getHitRect(rect)
            rect.top -= 600
            rect.bottom += 600
            rect.left -= 600
            rect.right += 600
            val touchDelegate = TouchDelegate(rect, child)
            if (child.parent is View) {
                (child.parent as? View)?.touchDelegate = touchDelegate
            }
        }
    }

}
