/*
 * Binds one row of the contact picker: checked state, display name, number and avatar. A row click
 * forwards the contact to the listener unless the contact is disabled.
 */
package com.jalrolix.mocha.module.community.holder

import com.jalrolix.mocha.app.ApplicationController
import com.jalrolix.mocha.app.databinding.HolderContactListBinding
import com.jalrolix.mocha.database.model.PhoneNumber
import com.jalrolix.mocha.module.community.listener.OnChooseContactListener

open class ListContactHolder(private val binding: HolderContactListBinding) : BaseViewBindingViewHolder(binding){

    override fun getBinding(): HolderContactListBinding {
        return binding
    }

    fun binData(model : PhoneNumber, listener: OnChooseContactListener?){
        getBinding().run {
            // With a null or empty jidNumber, no text, avatar or selection is set; only the click
            // listener below is.
            if(!model.jidNumber.isNullOrEmpty()){
                ivSelected.isSelected = model.isChecked
                var name = ApplicationController.self().messageBusiness.getFriendNameOfGroup(model.jidNumber)
                // Falls back to nickName when no friend name is found or the name only repeats the
                // number.
                if(name.isNullOrEmpty() || name.contentEquals(model.jidNumber)){
                    name = model.nickName
                }
                tvName.text = name
                tvStatus.text = model.jidNumber
                ApplicationController.self().avatarBusiness.setPhoneNumberAvatar(ivAvatar, tvAvatar, model, 55)
            }
            binding.root.setOnClickListener{
                if(model.isDisable.not()){
                    listener?.onChooseContact(model)
                }
            }
        }
    }
}
