/*
 * Binds a community post card: an optional date separator, the author avatar, one media preview,
 * the tagged or plain text body, the posted-by line and a comment count. The first image is
 * preferred, then the first video thumbnail with its duration, and otherwise no media area is
 * shown. Media height follows the item's aspectRatio against the screen width minus 60dp. pos is
 * passed on to the emoticon text view.
 */
package com.jalrolix.mocha.module.community.holder

import android.text.TextUtils

import androidx.core.view.isVisible

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.SizeUtils
import com.mytel.myid.R
import com.jalrolix.mocha.app.ApplicationController
import com.jalrolix.mocha.app.databinding.HolderPostCommunityBinding
import com.jalrolix.mocha.common.utils.image.ImageBusinessLoader
import com.jalrolix.mocha.database.model.onmedia.TagMocha
import com.jalrolix.mocha.helper.TimeHelper
import com.jalrolix.mocha.module.community.model.PostModel
import com.jalrolix.mocha.module.community.utils.CommunityUtil

import java.util.Locale

import kotlin.math.roundToInt

class PostCommunityHolder (private val binding:HolderPostCommunityBinding) : BaseViewBindingViewHolder(binding){
    override fun getBinding(): HolderPostCommunityBinding {
        return binding
    }

    fun bindData(model : PostModel, pos: Int){
        val app = ApplicationController.self()
        getBinding().run {
            // The separator text is set even when it is hidden, so only its visibility depends on
            // isShowSeparator.
            tvSeparatorDate.isVisible = model.isShowSeparator
            val timeDate = TimeHelper.formatSeparatorTimeOfMessage(
                model.createdTime,
                ApplicationController.self().resources
            )
            tvSeparatorDate.text = timeDate
            // A missing creator becomes empty strings before the avatar URL is built.
            val imageUrl = app.avatarBusiness.getAvatarUrl(
                model.createdBy?.lavatar ?:"",
                model.createdBy?.username ?:"",
                30
            )
            ImageBusinessLoader.loadImage(
                ivAvatar,
                imageUrl,
                R.drawable.ic_v5_profile_holder,
                R.drawable.ic_v5_profile_holder
            )
            var hasImage = false
            // getOrElse returns null for an empty list, so a null or empty listImage goes to the
            // run branch.
            model.listImage?.getOrElse(0){null}?.let {
                // Hides the video overlay, because this row now shows an image.
                binding.layoutPostVideo.isVisible = false
                binding.layoutImage.isVisible = true
                // Height is the available width divided by aspect ratio. With a 1080px screen and
                // 60dp as 180px at 3x density, an aspectRatio of 1.5 gives (1080-180)/1.5 = 600px.
                layoutImage.layoutParams.height = ((app.widthPixels - SizeUtils.dp2px(60f)) / it.aspectRatio).roundToInt()
                layoutImage.requestLayout()
                ImageBusinessLoader.loadImage(
                    ivPost,
                    it.link,
                    R.drawable.ic_images_default,
                    R.drawable.ic_images_default
                )
                hasImage = true
            } ?:run {
                binding.layoutImage.isVisible = false
                hasImage = false
            }
            // Videos are only considered when no image was bound, so the image wins when a post
            // has both.
            if(!hasImage) {
                model.listVideo?.getOrElse(0){null}?.let {
                    binding.layoutImage.isVisible = true
                    layoutImage.layoutParams.height = ((app.widthPixels - SizeUtils.dp2px(60f)) / it.aspectRatio).roundToInt()
                    layoutImage.requestLayout()
                    // Here 0 is passed as the first drawable argument, unlike in the image branch.
                    ImageBusinessLoader.loadImage(
                        ivPost,
                        it.thumbVideo,
                        0,
                        R.drawable.ic_images_default
                    )
                    layoutPostVideo.isVisible = true
                    val duration = CommunityUtil.getDuration(it.duration)
                    // An empty duration string hides the label and clears its text, so no old
                    // value remains.
                    if (TextUtils.isEmpty(duration)) {
                        tvDurationVideo.isVisible = false
                        tvDurationVideo.text = ""
                    } else {
                        tvDurationVideo.isVisible = true
                        tvDurationVideo.text = duration
                    }
                } ?: run {
                    // With no image and no video, the media area stays hidden.
                    binding.layoutImage.isVisible = false
                }
            }

            // binding content
            val content = model?.content
            if(TextUtils.isEmpty(content)){
                tvContent.isVisible = false
            }else{
                tvContent.isVisible = true
                // Untagged content goes through setEmoticon; otherwise each tag's non-null
                // tagMocha is collected for setEmoticonWithTag.
                if (CollectionUtils.isEmpty(model.tags)) {
                    tvContent.setEmoticon(content, pos, null, null, content)
                } else {
                    val tagMochaList = ArrayList<TagMocha>()
                    val size = model.tags?.size ?: 0
                    // Null entries and entries without tagMocha are skipped, so tagMochaList can
                    // be shorter than tags.
                    for (i in 0 until size) {
                        model.tags?.get(i)?.tagMocha?.let {
                            tagMochaList.add(it)
                        }
                    }
                    tvContent.setEmoticonWithTag(
                        ApplicationController.self(),
                        content,
                        pos,
                        content,
                        tagMochaList,
                        null,
                        null,
                        null,
                        0
                    )
                }
            }

            // An empty creator name hides the whole layoutContentPost instead of showing a blank
            // posted-by line.
            if(model?.createdBy?.name.isNullOrEmpty()){
                getBinding().layoutContentPost.isVisible = false
            }else{
                tvPostedBy.text = app.getString(R.string.posted_by, model.createdBy?.name)
                tvTimePost.text = TimeHelper.getHourOfMessage(model.createdTime)
            }
            // More than one comment uses the plural string, and 0 or 1 uses the singular one. So 1
            // gives the singular form and 3 the plural.
            if (model.totalComment > 1) {
                tvNumComment.text = String.format(
                    Locale.US,
                    app.getString(R.string.number_comments_post, model.totalComment)
                )
            } else {
                tvNumComment.text = String.format(
                    Locale.US,
                    app.getString(R.string.number_comment_post, model.totalComment)
                )
            }
        }
    }
}
