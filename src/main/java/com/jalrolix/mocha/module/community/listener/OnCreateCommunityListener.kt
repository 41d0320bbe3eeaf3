/*
 * Callbacks for creating a community: in progress, success with a nullable CommunityModel, or
 * failure with a code and message.
 */
package com.jalrolix.mocha.module.community.listener

import com.jalrolix.mocha.common.utils.listener.Listener
import com.jalrolix.mocha.module.community.model.CommunityModel

interface OnCreateCommunityListener : Listener {
    fun onProcessing()
    fun onSuccess(model: CommunityModel?)
    fun onFailure(code: Int, message: String?)

}
