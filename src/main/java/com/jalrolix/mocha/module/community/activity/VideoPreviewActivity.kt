/*
 * Plays a single video whose URL arrives as the "DATA" string extra, and closes at once if that
 * URL is null or empty. MediaPlayer info callbacks drive the loading spinner and set isCanPlay
 * once the first frame renders. Until then the play/pause button, taps on the video and the pause,
 * resume and destroy handlers do nothing. On an error the controls are hidden and a retry layout
 * is shown, which calls playVideo again. onPause records the position and whether the video was
 * playing, so that onResume can continue from there.
 */
package com.jalrolix.mocha.module.community.activity

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ThreadUtils
import com.mytel.myid.R
import com.jalrolix.mocha.app.databinding.ActivityVideoPreviewCommunityBinding
import com.jalrolix.mocha.listeners.OnSingleClickListener
import com.jalrolix.mocha.util.Log

class VideoPreviewActivity : AppCompatActivity() {
    /**
     * Stays true until the first rendering start, so the play/pause button is shown automatically
     * only once, and not again after a retry.
     */
    private var isFistBuffer = true
    private val binding by lazy { ActivityVideoPreviewCommunityBinding.inflate(layoutInflater, null, false) }
    private var videoUrl: String? = ""
    private var isCanPlay = false
    private var isAutoPause = false
    private var pausePosition = 0

    /**
     * A single lazily created Runnable, so every delayed hide schedules the same instance.
     */
    private val runnableHideControl by lazy {
        Runnable {
            binding.btnPausePlay.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        intent?.let {
            videoUrl = it.getStringExtra("DATA")
        }
        // Returns before any listener is attached or playback is started.
        if (TextUtils.isEmpty(videoUrl)) {
            finish()
            return
        }
        binding.btnBack.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                finish()
            }
        })

        // The icon shows the action the next tap will perform: play while paused, pause while
        // playing.
        binding.btnPausePlay.setOnClickListener {
            if (isCanPlay) {
                if (binding.videoView.isPlaying) {
                    binding.btnPausePlay.setImageResource(R.drawable.ic_play_normal)
                    binding.videoView.pause()
                } else {
                    binding.btnPausePlay.setImageResource(R.drawable.ic_pause_normal)
                    binding.videoView.start()
                }
            }
        }

        binding.layoutErrorDetail.setOnClickListener {
            playVideo()
        }

        // While playing, a tap shows the button if it is hidden, or hides it 1.5 s later if it is
        // visible. While paused, a tap always shows the button and never schedules a hide.
        binding.videoView.setOnClickListener {
            if (isCanPlay) {
                if (binding.videoView.isPlaying) {
                    if (binding.btnPausePlay.visibility == View.VISIBLE) {
                        ThreadUtils.runOnUiThreadDelayed(runnableHideControl, 1500)
                    } else {
                        binding.btnPausePlay.visibility = View.VISIBLE
                    }
                } else {
                    binding.btnPausePlay.visibility = View.VISIBLE
                }
            }
        }

        // isCanPlay stays true after completion, so the play button can start the video again.
        binding.videoView.setOnCompletionListener {
            binding.btnPausePlay.setImageResource(R.drawable.ic_play_normal)
            binding.loadingView.visibility = View.GONE
            binding.btnPausePlay.visibility = View.VISIBLE
            binding.layoutErrorDetail.visibility = View.GONE
        }

        // Returning true marks the error as handled, so VideoView shows no dialog of its own and
        // the completion listener is not called.
        binding.videoView.setOnErrorListener { mp, what, extra ->
            Log.e("onError what $what, extra $extra")
            isCanPlay = false
            binding.loadingView.visibility = View.GONE
            binding.btnPausePlay.visibility = View.GONE
            binding.layoutErrorDetail.visibility = View.VISIBLE
            true
        }

        binding.videoView.setOnInfoListener { mp, what, extra ->
            Log.e("onInfo what $what, extra $extra")
            when (what) {
                MediaPlayer.MEDIA_INFO_BUFFERING_START -> {
                    //Loading
                    binding.btnPausePlay.visibility = View.GONE
                    binding.loadingView.visibility = View.VISIBLE
                }

                MediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                    // Loaded
                    binding.loadingView.visibility = View.GONE
                }

                // A successful retry through layoutErrorDetail also reaches this point and sets
                // isCanPlay back to true.
                MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                    // Can play
                    isCanPlay = true
                    binding.loadingView.visibility = View.GONE
                    if (isFistBuffer) {
                        isFistBuffer = false
                        binding.btnPausePlay.visibility = View.VISIBLE
                        ThreadUtils.runOnUiThreadDelayed(runnableHideControl, 1500)
                    }
                }
            }
            // Returning false leaves these info events unhandled from the player's point of view.
            false
        }
        playVideo()
    }

    /**
     * Resets the overlay so that only the spinner shows. If setVideoURI or start throws, the stack
     * trace is printed and the spinner stays visible.
     */
    private fun playVideo() {
        binding.loadingView.visibility = View.VISIBLE
        binding.btnPausePlay.visibility = View.GONE
        binding.layoutErrorDetail.visibility = View.GONE
        try {
            binding.videoView.setVideoURI(Uri.parse(videoUrl))
            binding.videoView.start()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes only if the video was playing when onPause ran, and it seeks back to
        // the stored position first.
        if (isCanPlay && isAutoPause) {
            binding.videoView.seekTo(pausePosition)
            binding.videoView.start()
        }
    }

    override fun onPause() {
        super.onPause()
        if (isCanPlay) {
            // Read before pause(), because isPlaying turns false once the video is paused.
            isAutoPause = binding.videoView.isPlaying
            pausePosition = binding.videoView.currentPosition
            binding.videoView.pause()
        }
    }

    override fun onDestroy() {
        // stopPlayback runs only if a frame was rendered and the player was not left in an error
        // state.
        if (isCanPlay) {
            binding.videoView.stopPlayback()
        }
        super.onDestroy()
    }
}
