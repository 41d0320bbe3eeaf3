/*
 * Supplies BaseAdapterAutoHolder with the two members it leaves open for CommentModel rows: a
 * layout resource id and a per-row bind step.
 */
package com.jalrolix.mocha.module.community.adapter

import android.view.View

import com.jalrolix.mocha.module.community.model.CommentModel
import com.jalrolix.mocha.module.utilities.base.BaseAdapterAutoHolder

class CommentPostAdapter(): BaseAdapterAutoHolder<CommentModel>() {
    override fun getLayoutResId(): Int {
        return 0
    }

    override fun onBindView(itemView: View?, model: CommentModel, position: Int) {
    }

}
