/*
 * Binds a selected-contact chip: a display name from messageBusiness, an avatar at size 55, and a
 * close icon that reports removal to the listener.
 */
package com.jalrolix.mocha.module.community.holder

import androidx.core.view.isVisible

import com.jalrolix.mocha.app.ApplicationController
import com.jalrolix.mocha.app.databinding.HolderContactSelectedBinding
import com.jalrolix.mocha.database.model.PhoneNumber
import com.jalrolix.mocha.module.community.listener.OnChooseContactListener

class ChooseContactHolder(private val binding:HolderContactSelectedBinding) : BaseViewBindingViewHolder(binding){
    override fun getBinding(): HolderContactSelectedBinding = binding

    fun bindData(number: PhoneNumber, listener: OnChooseContactListener?){
        getBinding().apply {
            tvName.text = ApplicationController.self().messageBusiness.getFriendNameOfGroup(number.jidNumber)
            ApplicationController.self().avatarBusiness.setPhoneNumberAvatar(
                ivAvatar,
                tvAvatar,
                number,
                55
            )
            // Disabled numbers hide the close icon, so they cannot be removed from the selection
            // this way.
            ivClose.isVisible = number.isDisable.not()
            // The listener is nullable; with none set, tapping close does nothing.
            ivClose.setOnClickListener {
                listener?.onRemoveSelectedContact(number)
            }
        }
    }
}
