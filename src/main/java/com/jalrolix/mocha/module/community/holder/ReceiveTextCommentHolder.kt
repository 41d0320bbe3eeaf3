/*
 * View holder for a received text comment row, built on the shared receive-comment base class.
 */
package com.jalrolix.mocha.module.community.holder

import com.jalrolix.mocha.app.databinding.ItemReceiveTextCommentBinding
import com.jalrolix.mocha.module.community.model.CommentModel

class ReceiveTextCommentHolder(private val binding: ItemReceiveTextCommentBinding) :
    BaseReceiveCommentHolder(binding) {
    /**
     * Adds nothing of its own; the base class does all the binding.
     */
    override fun bindComment(commentModel: CommentModel) {
        super.bindComment(commentModel)
    }
}
