/*
 * Click callback for a member entry, passing the UserModel of the tapped user, which may be null.
 */
package com.jalrolix.mocha.module.community.listener

import com.jalrolix.mocha.common.utils.listener.Listener
import com.jalrolix.mocha.module.community.model.UserModel

interface OnClickMemberListener : Listener {
    fun onClickMember(userModel: UserModel?)
}
