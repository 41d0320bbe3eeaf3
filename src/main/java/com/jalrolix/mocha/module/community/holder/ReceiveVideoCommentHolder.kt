/*
 * View holder for a received video comment row, built on the shared receive-comment base class.
 */
package com.jalrolix.mocha.module.community.holder

import com.jalrolix.mocha.app.databinding.ItemReceiveVideoCommentBinding
import com.jalrolix.mocha.module.community.model.CommentModel

class ReceiveVideoCommentHolder(private val binding: ItemReceiveVideoCommentBinding) :
    BaseReceiveCommentHolder(binding) {
    /**
     * Adds nothing of its own; the base class does all the binding.
     */
    override fun bindComment(commentModel: CommentModel) {
        super.bindComment(commentModel)
    }
}
