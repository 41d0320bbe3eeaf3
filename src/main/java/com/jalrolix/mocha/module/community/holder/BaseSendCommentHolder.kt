/*
 * Abstract comment holder whose bindComment override only defers to BaseCommentHolder, so binding
 * still just stores item.
 */
package com.jalrolix.mocha.module.community.holder

import androidx.viewbinding.ViewBinding

import com.jalrolix.mocha.module.community.model.CommentModel

abstract class BaseSendCommentHolder(v : ViewBinding) : BaseCommentHolder(v){
    override fun bindComment(commentModel: CommentModel) {
        super.bindComment(commentModel)
    }
}
