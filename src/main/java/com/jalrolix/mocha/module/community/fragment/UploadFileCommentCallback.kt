package com.jalrolix.mocha.module.community.fragment

import com.jalrolix.mocha.common.api.base.ApiCallbackProgressV2
import com.jalrolix.mocha.database.constant.ReengMessageConstant
import com.jalrolix.mocha.database.model.ReengMessage
import com.jalrolix.mocha.module.community.model.response.UploadFileResponse
import com.jalrolix.mocha.util.Log

/**
 * Upload result of an image or video picked for a post comment. When the file is on the server it
 * is sent as a comment and the message row shows as sent; a failed upload marks the row as failed.
 */
class UploadFileCommentCallback(
    private val reengMessage: ReengMessage,
    private val fragment: CommentPostFragment,
    private val chatMediaType: String
) : ApiCallbackProgressV2<UploadFileResponse?> {

    override fun onSuccess(msg: String?, result: UploadFileResponse?) {
        val file = result?.data
        if (result == null || !result.isSuccess || file == null) {
            onError(msg)
            return
        }
        file.filePath = reengMessage.filePath
        reengMessage.directLinkMedia = file.link
        reengMessage.status = ReengMessageConstant.STATUS_SENT
        val commentModel = fragment.createCommentModel()
        commentModel.content = ""
        // "2" is the video upload type, anything else is an image
        if (chatMediaType == TYPE_VIDEO) {
            commentModel.listVideo = arrayListOf(file)
            fragment.sendComment(commentModel, "video")
        } else {
            commentModel.listImage = arrayListOf(file)
            fragment.sendComment(commentModel, "image")
        }
        fragment.updateHolder(reengMessage)
    }

    override fun onProgress(progress: Float) {
        reengMessage.progress = progress.toInt()
        fragment.updateProgressMessage(reengMessage)
    }

    override fun onError(error: String?) {
        Log.e(TAG, "upload comment file failed: $error")
        reengMessage.status = ReengMessageConstant.STATUS_FAIL
        fragment.updateHolder(reengMessage)
    }

    override fun onComplete() {
    }

    companion object {
        private const val TAG = "UploadFileCommentCallback"
        private const val TYPE_VIDEO = "2"
    }
}
