/*
 * Renders a community's posts as one of four kinds of row: normal posts, an intro row about the
 * current community, notification messages, and an empty fallback. getItemViewType classifies each
 * PostModel, onCreateViewHolder inflates the matching binding, and onBindViewHolder dispatches on
 * the holder's class, wiring post clicks to the CommunityDetailAdapterListener. currentCommunity
 * is shared state that is read whenever an intro row is bound.
 */
package com.jalrolix.mocha.module.community.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jalrolix.mocha.app.databinding.HolderMessageCommunityBinding
import com.jalrolix.mocha.app.databinding.HolderPostCommunityBinding
import com.jalrolix.mocha.app.databinding.ItemEmptyBinding
import com.jalrolix.mocha.app.databinding.LayoutIntroCommunityDetailBinding
import com.jalrolix.mocha.helper.TimeHelper
import com.jalrolix.mocha.listeners.OnSingleClickListener
import com.jalrolix.mocha.module.community.holder.BaseViewBindingViewHolder
import com.jalrolix.mocha.module.community.holder.IntroCreatedCommunityViewHolder
import com.jalrolix.mocha.module.community.holder.MessageCommunityHolder
import com.jalrolix.mocha.module.community.holder.PostCommunityHolder
import com.jalrolix.mocha.module.community.listener.CommunityDetailAdapterListener
import com.jalrolix.mocha.module.community.model.CommunityModel
import com.jalrolix.mocha.module.community.model.PostModel

class CommunityDetailAdapter : BaseViewBindingAdapter<PostModel, CommunityDetailAdapterListener, BaseViewBindingViewHolder>() {

    /**
     * These continue the inherited TYPE_EMPTY (0) and TYPE_NORMAL (1), so all four view types stay
     * distinct.
     */
    companion object {
        // Define the view types
        const val TYPE_CREATE_COMMUNITY = 2
        const val TYPE_NOTIFICATION = 3
    }

    /**
     * Read only when an intro row binds, so a new value shows only after that row is rebound.
     */
    var currentCommunity: CommunityModel? = null


    /**
     * TYPE_EMPTY, which is returned for null items, and any unknown type fall through to an
     * ItemEmptyBinding holder that onBindViewHolder never fills.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewBindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TYPE_NORMAL -> {
                // Use ViewBinding for HolderPostCommunity
                val binding = HolderPostCommunityBinding.inflate(inflater, parent, false)
                PostCommunityHolder(binding)
            }

            TYPE_CREATE_COMMUNITY -> {
                val binding = LayoutIntroCommunityDetailBinding.inflate(inflater, parent, false)
                IntroCreatedCommunityViewHolder(binding)
            }

            TYPE_NOTIFICATION -> {
                val binding = HolderMessageCommunityBinding.inflate(inflater, parent, false)
                MessageCommunityHolder(binding)
            }


            else -> {
                // For other view holders, continue using ViewBinding as a BaseViewBindingViewHolder
                val binding = ItemEmptyBinding.inflate(inflater, parent, false)
                BaseViewBindingViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewBindingViewHolder, position: Int) {
        getItem(position)?.let { data ->
            when (holder) {
                is PostCommunityHolder -> {
                    // Calculate if the separator should be shown
                    if (position > 0) {
                        val previousItem = getItem(position - 1)
                        data.isShowSeparator =
                            TimeHelper.getDateOfMessage(previousItem?.createdTime ?: System.currentTimeMillis()) != TimeHelper.getDateOfMessage(
                                data.createdTime
                            )
                    }
                    holder.bindData(data, position)
                    // Bind a single click listener for the item view
                    holder.itemView.setOnClickListener(object : OnSingleClickListener() {
                        override fun onSingleClick(view: View?) {
                            listener?.onClickItem(view, position, data)
                        }
                    })

                    // Bind separate click listeners for the comment count, image and video
                    holder.binding.tvNumComment.setOnClickListener(object : OnSingleClickListener() {
                        override fun onSingleClick(view: View?) {
                            listener?.onClickCommentItem(view, position, data)
                        }
                    })

                    holder.binding.layoutImage.setOnClickListener(object : OnSingleClickListener() {
                        override fun onSingleClick(view: View?) {
                            listener?.onClickImageItem(view, position, data)
                        }
                    })

                    holder.binding.layoutPostVideo.setOnClickListener(object : OnSingleClickListener() {
                        override fun onSingleClick(view: View?) {
                            listener?.onClickVideoItem(view, position, data)
                        }
                    })
                }

                is IntroCreatedCommunityViewHolder -> {
                    holder.bindData(currentCommunity)
                }
                is MessageCommunityHolder -> {
                    holder.binData(data)
                }
            }
        }
    }

    /**
     * Removes the first element equal to model and refreshes the whole list only when something
     * was actually removed; a model that is not in the list changes nothing.
     */
    fun removeItem(model: PostModel) {
        if ((items as MutableCollection<PostModel>).remove(model)) {
            notifyDataSetChanged()
        }
    }

    /**
     * The branches are checked in order, so firstCreate wins over any type value, and an item
     * reaching the notification branch has already failed both create-community tests.
     */
    override fun getItemViewType(position: Int): Int {
        val data = getItem(position) ?: return TYPE_EMPTY
        return if (data.firstCreate) {
            TYPE_CREATE_COMMUNITY
        } else if (data.type ?: 0 == 0
            && !data.checkCreatePost()
        ) {
            TYPE_CREATE_COMMUNITY

        } else if ("0" == data.type) {
            TYPE_NOTIFICATION
        } else {
            TYPE_NORMAL
        }
    }
}
