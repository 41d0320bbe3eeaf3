/*
 * Binds a plain message post by showing its contentPost after HTML decoding with
 * EncodeUtils.htmlDecode.
 */
package com.jalrolix.mocha.module.community.holder

import com.blankj.utilcode.util.EncodeUtils
import com.jalrolix.mocha.app.databinding.HolderMessageCommunityBinding
import com.jalrolix.mocha.module.community.model.PostModel

open class MessageCommunityHolder (private val binding: HolderMessageCommunityBinding)
    : BaseViewBindingViewHolder(binding){

    override fun getBinding(): HolderMessageCommunityBinding {
        return binding
    }

    fun binData(model:PostModel){
        getBinding().run {
            // Decoding turns stored entities into displayable text, for example "&amp;" shows as
            // "&".
            tvContent.text = EncodeUtils.htmlDecode(model.contentPost)
        }
    }
}
