/*
 * View holder for a received image comment row, built on the shared receive-comment base class.
 */
package com.jalrolix.mocha.module.community.holder

import com.jalrolix.mocha.app.databinding.ItemReceiveImageCommentBinding
import com.jalrolix.mocha.module.community.model.CommentModel

class ReceiveImageCommentHolder(private val binding: ItemReceiveImageCommentBinding) :
    BaseReceiveCommentHolder(binding) {
    /**
     * Adds nothing of its own; all binding comes from the base class.
     */
    override fun bindComment(commentModel: CommentModel) {
        super.bindComment(commentModel)
    }
}
