/*
 * Base holder for comment rows, whose bindComment records the bound comment in item.
 */
package com.jalrolix.mocha.module.community.holder

import androidx.viewbinding.ViewBinding

import com.jalrolix.mocha.module.community.model.CommentModel

abstract class BaseCommentHolder(v : ViewBinding) : BaseViewBindingViewHolder(v){
    /**
     * Null until bindComment first runs.
     */
    var item:CommentModel? = null
    open fun bindComment(commentModel: CommentModel) {
        item = commentModel
    }
}
