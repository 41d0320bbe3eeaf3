/*
 * Binds a community member row: name, an admin or member role label, the avatar, and a click that
 * hands the member to the listener. The current user is shown through a separate name string built
 * from the username. When getAvatarUrl returns empty, the avatar becomes a bitmap from arrBitMap
 * or a default drawable, with initials shown on top in tvAvatar.
 */
package com.jalrolix.mocha.module.community.holder

import android.graphics.Bitmap

import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.mytel.myid.R
import com.jalrolix.mocha.app.ApplicationController
import com.jalrolix.mocha.app.databinding.HolderMemberCommunityBinding
import com.jalrolix.mocha.common.utils.image.ImageBusinessLoader
import com.jalrolix.mocha.helper.PhoneNumberHelper
import com.jalrolix.mocha.module.community.listener.OnClickMemberListener
import com.jalrolix.mocha.module.community.model.UserModel

import kotlin.random.Random

class MemberCommunityHolder(private val binding: HolderMemberCommunityBinding) : BaseViewBindingViewHolder(binding){
    override fun getBinding(): HolderMemberCommunityBinding {
        return binding
    }

    fun bindData(model: UserModel, arrBitMap:ArrayList<Bitmap>?, listener: OnClickMemberListener){
        getBinding().run {
            val jidNumberCurrentUser = ApplicationController.self().reengAccountBusiness.jidNumber
            val jidNumber = model.username

            // The account's jidNumber is compared with the member's username to find the current
            // user.
            tvName.text = if(jidNumberCurrentUser == jidNumber){
                ApplicationController.self().getString(R.string.name_current_number, model.username)
            }else {
                model.name
            }
            if (model.isAdmin) {
                tvStatus.text = ApplicationController.self().getString(R.string.text_managerment)
            } else {
                tvStatus.text = ApplicationController.self().getString(R.string.title_member)
            }

            val imageUrl = ApplicationController.self().avatarBusiness.getAvatarUrl(
                model.lavatar,
                jidNumber,
                52
            )
            if (imageUrl.isNotEmpty()) {
                // A real avatar URL hides the initials overlay.
                tvAvatar.isVisible = false
                ImageBusinessLoader.loadImage(ivAvatar, imageUrl, R.drawable.df_avatar_community)
            } else {
                val name = PhoneNumberHelper.getInstant().getAvatarNameFromName(model.name)
                // Clearing the Glide request stops an earlier load for this recycled view from
                // replacing the fallback image.
                Glide.with(ApplicationController.self()).clear(ivAvatar)
                if(arrBitMap.isNullOrEmpty().not()){
                    // Picks an index from 0 to 8 inclusive, because the upper bound of nextInt is
                    // exclusive. The list must therefore hold at least nine bitmaps.
                    val index = Random.nextInt(0,9)
                    ivAvatar.setImageBitmap(arrBitMap?.get(index))
                }else{
                    ivAvatar.setImageResource(R.drawable.df_avatar_community)
                }
                tvAvatar.isVisible = true
                tvAvatar.text = name
            }
            root.setOnClickListener {
                listener.onClickMember(model)
            }
        }
    }
}
