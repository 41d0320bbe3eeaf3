/*
 * Callbacks for fetching a community list: a loading signal, a success carrying a nullable list,
 * and a failure with a code and message.
 */
package com.jalrolix.mocha.module.community.listener

import com.jalrolix.mocha.common.utils.listener.Listener
import com.jalrolix.mocha.module.community.model.CommunityModel
import java.util.ArrayList

interface GetListCommunityListener : Listener {

    fun onLoading()
    fun onSuccess(list: ArrayList<CommunityModel>?)
    fun onFailure(code: Int, message: String?)
}
