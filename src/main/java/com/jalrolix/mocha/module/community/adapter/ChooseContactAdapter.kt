/*
 * Lists PhoneNumber items with a single kind of row: every view type inflates
 * HolderContactSelectedBinding into a ChooseContactHolder.
 */
package com.jalrolix.mocha.module.community.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jalrolix.mocha.app.databinding.HolderContactSelectedBinding
import com.jalrolix.mocha.database.model.PhoneNumber
import com.jalrolix.mocha.module.community.holder.ChooseContactHolder
import com.jalrolix.mocha.module.community.listener.OnChooseContactListener

class ChooseContactAdapter :
    BaseViewBindingAdapter<PhoneNumber, OnChooseContactListener, ChooseContactHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseContactHolder {
        val binding = HolderContactSelectedBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return ChooseContactHolder(binding)
    }

    /**
     * Hands the holder the listener value current at bind time, so a listener set after a row is
     * bound reaches only rows bound later; a null item from getItem is skipped.
     */
    override fun onBindViewHolder(holder: ChooseContactHolder, position: Int) {
        getItem(position)?.let {
            holder.bindData(it, listener)
        }
    }

}
