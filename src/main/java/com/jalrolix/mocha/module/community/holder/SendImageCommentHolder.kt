/*
 * Holder for a sent image comment row; it overrides nothing, so all binding comes from its base.
 */
package com.jalrolix.mocha.module.community.holder

import com.jalrolix.mocha.app.databinding.ItemSendImageCommentBinding

class SendImageCommentHolder(private val binding: ItemSendImageCommentBinding) :
    BaseSendCommentHolder(binding)
