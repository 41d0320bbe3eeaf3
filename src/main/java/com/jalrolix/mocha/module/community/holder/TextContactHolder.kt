/*
 * Holder for one row in a contact list, filled from a PhoneNumber record.
 */
package com.jalrolix.mocha.module.community.holder

import com.jalrolix.mocha.app.databinding.HolderTextContactBinding
import com.jalrolix.mocha.database.model.PhoneNumber

class TextContactHolder(private val binding: HolderTextContactBinding) :
    BaseViewBindingViewHolder(binding) {


    /**
     * Writes the contact's name into tvCharacter; no other view on the row is set.
     */
    fun binData(model: PhoneNumber) {
        binding.tvCharacter.text = model.name
    }
}
