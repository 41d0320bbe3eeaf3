/*
 * View holder for a sent video comment row, built on the shared send-comment base class.
 */
package com.jalrolix.mocha.module.community.holder

import com.jalrolix.mocha.app.databinding.ItemSendVideoCommentBinding
import com.jalrolix.mocha.module.community.model.CommentModel

class SendVideoCommentHolder(private val binding: ItemSendVideoCommentBinding) :
    BaseSendCommentHolder(binding) {
    /**
     * Adds nothing of its own; the base class does all the binding.
     */
    override fun bindComment(commentModel: CommentModel) {
        super.bindComment(commentModel)
    }
}
