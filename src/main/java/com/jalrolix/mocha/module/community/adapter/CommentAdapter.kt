/*
 * Adapter over a mixed list of TimeSection, CommentModel and other objects, read from
 * BaseAdapter's items. getItemViewType maps each element's class to a view-type number, and
 * onCreateViewHolder builds a SendTextCommentHolder from ItemSendTextCommentBinding for every one
 * of those numbers.
 */
package com.jalrolix.mocha.module.community.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalrolix.mocha.app.ApplicationController
import com.jalrolix.mocha.app.databinding.ItemSendTextCommentBinding
import com.jalrolix.mocha.module.community.holder.SendTextCommentHolder
import com.jalrolix.mocha.module.community.model.CommentModel
import com.jalrolix.mocha.module.community.model.TimeSection

class CommentAdapter : BaseAdapter<Any, RecyclerView.ViewHolder>() {
    private var application: ApplicationController? = null

    companion object {
        const val TIME_SECTION = 1
        const val SEND_TEXT = 2
        const val SEND_IMAGE = 3
        const val SEND_VIDEO = 4
        const val RECEIVE_TEXT = 5
        const val RECEIVE_IMAGE = 6
        const val RECEIVE_VIDEO = 7

    }

    /**
     * The class decides the type: TimeSection gives TIME_SECTION (1), CommentModel gives 0, and
     * anything else gives 2, the same value as SEND_TEXT. Indexing items directly throws for a
     * position outside the list.
     */
    override fun getItemViewType(position: Int): Int {
        val itemModel = items[position]
        return when (itemModel) {
            is TimeSection -> TIME_SECTION
            is CommentModel -> 0
            else -> 2
        }


    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            SEND_TEXT -> {
                val binding = ItemSendTextCommentBinding.inflate(LayoutInflater.from(parent.context))
                return SendTextCommentHolder(binding)
            }
            else -> {
                val binding = ItemSendTextCommentBinding.inflate(LayoutInflater.from(parent.context))
                return SendTextCommentHolder(binding)
            }
        }


    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }
}
