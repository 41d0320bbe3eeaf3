/*
 * Click callback for a community list row, giving the tapped view, its position and the model,
 * where the view and model may be null.
 */
package com.jalrolix.mocha.module.community.listener

import android.view.View
import com.jalrolix.mocha.common.utils.listener.Listener
import com.jalrolix.mocha.module.community.model.CommunityModel

interface ListCommunityAdapterListener : Listener {
    fun onClickItem(view: View?, position: Int, model: CommunityModel?)
}
