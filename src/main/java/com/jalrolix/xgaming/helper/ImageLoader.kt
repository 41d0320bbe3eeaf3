/*
 * Loads remote images into ImageViews with Glide and only logs load failures, so callers never
 * receive an exception. Both setImage overloads build the same high-priority options with no
 * animation or transformation, and clear any earlier request on the view before starting a new
 * one. The first overload also fixes the decoded size when both dimensions are positive.
 * loadAvatarStreamer chooses a size from the view's measurement or App.sizeAvatarStreamer and
 * passes it to that overload.
 */
package com.jalrolix.xgaming.helper

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.mytel.myid.R
import com.jalrolix.xgaming.App
import com.jalrolix.xgaming.utils.safeLog

object ImageLoader {

    fun setImage(image: ImageView?, url: String?, placeholderId: Int = 0, errorId: Int = 0, width: Int = 0, height: Int = 0) {
        image ?: return
        try {
            // The size is fixed only when both values are positive; for example, 120 by 0 loads
            // without any fixed size.
            val options: RequestOptions = if (width > 0 && height > 0) {
                RequestOptions()
                    .placeholder(placeholderId)
                    .error(errorId)
                    .override(width, height)
                    .priority(Priority.HIGH)
                    .dontAnimate()
                    .dontTransform()
                    .autoClone()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            } else {
                RequestOptions()
                    .placeholder(placeholderId)
                    .error(errorId)
                    .priority(Priority.HIGH)
                    .dontAnimate()
                    .dontTransform()
                    .autoClone()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            }
            // Clearing first cancels a request still pending on this view, so a reused view cannot
            // later show an earlier URL's image.
            Glide.with(image).clear(image)
            Glide.with(image).load(url).apply(options).into(image)
        } catch (e: OutOfMemoryError) {
            e.safeLog()
        } catch (e: IllegalArgumentException) {
            e.safeLog()
        } catch (e: Exception) {
            e.safeLog()
        }

    }

    fun setImage(image: ImageView?, url: String?, placeholderId: Int = 0, errorId: Int = 0) {
        image ?: return
        try {
            val options: RequestOptions = RequestOptions()
                .placeholder(placeholderId)
                .error(errorId)
                .priority(Priority.HIGH)
                .dontAnimate()
                .dontTransform()
                .autoClone()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            Glide.with(image).clear(image)
            Glide.with(image).load(url).apply(options).into(image)
        } catch (e: OutOfMemoryError) {
            e.safeLog()
        } catch (e: IllegalArgumentException) {
            e.safeLog()
        } catch (e: Exception) {
            e.safeLog()
        }
    }

    fun loadAvatarStreamer(image: ImageView?, url: String?) {
        // A null view gives 0 by 0 here, and setImage then returns without loading.
        val width = image?.measuredWidth ?: 0
        val height = image?.measuredHeight ?: 0

        // Fall back to the configured avatar size when the view has not been measured yet
        setImage(
            image, url,
            R.drawable.df_avatar_streamer_xg, R.drawable.df_avatar_streamer_xg,
            if (width > 0 || height > 0) width else App.sizeAvatarStreamer,
            if (width > 0 || height > 0) height else App.sizeAvatarStreamer
        )

    }

}
