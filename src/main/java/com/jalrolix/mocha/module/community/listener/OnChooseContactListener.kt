/*
 * Callbacks for selecting and removing a chosen phone contact; both pass a PhoneNumber that may be
 * null.
 */
package com.jalrolix.mocha.module.community.listener

import com.jalrolix.mocha.common.utils.listener.Listener
import com.jalrolix.mocha.database.model.PhoneNumber

interface OnChooseContactListener : Listener {
    fun onChooseContact(phoneNumber: PhoneNumber?)
    fun onRemoveSelectedContact(phoneNumber: PhoneNumber?)

}
