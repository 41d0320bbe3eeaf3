/*
 * Callbacks from a community detail list: taps on a post, its comments, its image or its video,
 * and a long press. Each passes the tapped view, its position and a model, and any of the view or
 * model may be null.
 */
package com.jalrolix.mocha.module.community.listener

import android.view.View
import com.jalrolix.mocha.common.utils.listener.Listener
import com.jalrolix.mocha.module.community.model.CommunityModel
import com.jalrolix.mocha.module.community.model.PostModel

interface CommunityDetailAdapterListener : Listener {
    fun onClickItem(view: View?, position: Int, model: PostModel?)
    fun onClickCommentItem(view: View?, position: Int, model: PostModel?)
    fun onClickImageItem(view: View?, position: Int, model: PostModel?)
    fun onClickVideoItem(view: View?, position: Int, model: PostModel?)

    /**
     * Unlike the tap callbacks, this one passes a CommunityModel rather than a PostModel.
     */
    fun showOptionLongPress(view: View?, position: Int, model: CommunityModel?)

}
