/*
 * Shows PhoneNumber entries as two kinds of row: a plain TextContactHolder row, or a
 * ListContactHolder row that is also handed the adapter's OnChooseContactListener. getItemViewType
 * picks the kind for each item, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder dispatches on the holder's class.
 */
package com.jalrolix.mocha.module.community.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jalrolix.mocha.app.databinding.HolderContactListBinding
import com.jalrolix.mocha.app.databinding.HolderTextContactBinding
import com.jalrolix.mocha.database.model.PhoneNumber
import com.jalrolix.mocha.module.community.holder.BaseViewBindingViewHolder
import com.jalrolix.mocha.module.community.holder.ListContactHolder
import com.jalrolix.mocha.module.community.holder.TextContactHolder
import com.jalrolix.mocha.module.community.listener.OnChooseContactListener

class AddMemberAdapter : BaseViewBindingAdapter<PhoneNumber, OnChooseContactListener, BaseViewBindingViewHolder>() {
    companion object {
        val ITEM_TYPE_CHARACTER = 0
        val ITEM_TYPE_NORMAL = 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewBindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (ITEM_TYPE_CHARACTER == viewType) {
            val binding = HolderTextContactBinding.inflate(inflater, parent, false)
            TextContactHolder(binding)
        } else {
            val binding = HolderContactListBinding.inflate(inflater, parent, false)
            ListContactHolder(binding)
        }
    }

    /**
     * Binding follows the holder's class, so it always matches the layout chosen at creation, and
     * a null item leaves the holder untouched.
     */
    override fun onBindViewHolder(holder: BaseViewBindingViewHolder, position: Int) {
        val data = getItem(position)
        if (holder is TextContactHolder) {
            data?.let { holder.binData(it) }
        } else if (holder is ListContactHolder) {
            data?.let {holder.binData(it, listener) }
        }

    }

    /**
     * An item is ITEM_TYPE_NORMAL only if it is non-null, has an id or a contactId, and has
     * isReeng or isViettel set; for example, a contactId with both flags false, or a null item,
     * gives ITEM_TYPE_CHARACTER.
     */
    override fun getItemViewType(position: Int): Int {
        val data = getItem(position)
        return if (data?.id != null || data?.contactId != null) {
            if (data.isReeng || data.isViettel) {
                ITEM_TYPE_NORMAL
            } else ITEM_TYPE_CHARACTER
        } else ITEM_TYPE_CHARACTER
    }
}
