/*
 * Shows UserModel items as member rows, inflating HolderMemberCommunityBinding for each holder. On
 * bind, MemberCommunityHolder gets the item, the shared bitmap list and the listener passed to the
 * constructor.
 */
package com.jalrolix.mocha.module.community.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalrolix.mocha.app.databinding.HolderMemberCommunityBinding
import com.jalrolix.mocha.module.community.holder.MemberCommunityHolder
import com.jalrolix.mocha.module.community.listener.OnClickMemberListener
import com.jalrolix.mocha.module.community.model.UserModel

class MemberCommunityAdapter(val mListener: OnClickMemberListener) :
    BaseViewBindingAdapter<UserModel, OnClickMemberListener, MemberCommunityHolder>() {

    var typeTab = 0
    /**
     * This list is shared by every row at bind time and may be null. Changes to it reach a row
     * only when that row is bound again.
     */
    var arrColor: ArrayList<Bitmap>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberCommunityHolder {
        val view = HolderMemberCommunityBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MemberCommunityHolder(view)
    }

    override fun onBindViewHolder(holder: MemberCommunityHolder, position: Int) {
        // A null item leaves the holder unbound, showing its previous content.
        getItem(position)?.let {
            holder.bindData(
                it,
                arrColor,
                mListener
            )
        }
    }

}
