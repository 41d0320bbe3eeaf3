/*
 * Holder for a sent text comment row; binding runs through the send-comment base, and this
 * override sets no view itself.
 */
package com.jalrolix.mocha.module.community.holder

import com.jalrolix.mocha.app.databinding.ItemSendTextCommentBinding
import com.jalrolix.mocha.module.community.model.CommentModel

class SendTextCommentHolder(private val binding: ItemSendTextCommentBinding) :
    BaseSendCommentHolder(binding) {
    override fun bindComment(commentModel: CommentModel) {
        super.bindComment(commentModel)
        binding.tvContent
    }
}
