/*
 * Shows PhoneNumber items in rows inflated from HolderContactListBinding. On bind, each
 * ListContactHolder receives its item and the base adapter's listener.
 */
package com.jalrolix.mocha.module.community.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalrolix.mocha.app.databinding.HolderContactListBinding
import com.jalrolix.mocha.database.model.PhoneNumber
import com.jalrolix.mocha.module.community.holder.ListContactHolder
import com.jalrolix.mocha.module.community.listener.OnChooseContactListener

class ListContactAdapter(val context: Context): BaseViewBindingAdapter<PhoneNumber, OnChooseContactListener, ListContactHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListContactHolder {
        val view=HolderContactListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ListContactHolder(view)
    }

    override fun onBindViewHolder(holder: ListContactHolder, position: Int) {
        // A position for which getItem yields null is left unbound, so the recycled holder keeps
        // whatever it showed before.
        getItem(position)?.let {
            holder.binData(it,listener)
        }

    }
}
