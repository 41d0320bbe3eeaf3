/*
 * Fills the intro header of a community detail with the creation time, two avatars, a member
 * overflow count, the joined names and the creator line. A null model leaves every view untouched.
 * Avatars and names come from listAdmin and listMember, and each list is treated as empty when
 * null.
 */
package com.jalrolix.mocha.module.community.holder

import androidx.core.view.isVisible

import com.mytel.myid.R
import com.jalrolix.mocha.app.ApplicationController
import com.jalrolix.mocha.app.databinding.LayoutIntroCommunityDetailBinding
import com.jalrolix.mocha.common.utils.image.ImageBusinessLoader
import com.jalrolix.mocha.helper.TimeHelper
import com.jalrolix.mocha.module.community.model.CommunityModel

class IntroCreatedCommunityViewHolder(private val binding:LayoutIntroCommunityDetailBinding)
    : BaseViewBindingViewHolder(binding) {
    override fun getBinding(): LayoutIntroCommunityDetailBinding {
        return binding
    }

    fun bindData(communityModel:CommunityModel?){
        // The community@ label lets code inside the binding scope reach the model's lists as
        // this@community.
        communityModel?.run community@{
            getBinding().run {
                // A non-positive creation time hides the label instead of formatting it.
                if(timeCreateAtLong > 0L){
                    tvTimeCreate.isVisible = true
                    val timeDate = TimeHelper.formatSeparatorTimeOfMessage(timeCreateAtLong, ApplicationController.self().resources)
                    tvTimeCreate.text = timeDate
                }else{
                    tvTimeCreate.isVisible = false
                }
                // Null lists become empty, so the lookups and loops below need no null checks.
                val listAdmin = this@community.listAdmin ?: arrayListOf()
                val listMember = this@community.listMember ?: arrayListOf()
                val totalAdmin = listAdmin.size
                // No admin listed leaves the first avatar on its placeholder.
                val admin = listAdmin.getOrNull(0)
                var imageUrl = ApplicationController.self().avatarBusiness.getAvatarUrl(
                    admin?.lavatar,
                    admin?.username,
                    55
                )
                ImageBusinessLoader.loadImage(
                    ivAvatar1,
                    imageUrl,
                    R.drawable.ic_v5_profile_holder,
                    R.drawable.ic_v5_profile_holder
                )
                // The second avatar shows a second admin if one exists, otherwise the first
                // member, otherwise its placeholder.
                val member = if (totalAdmin > 1) listAdmin[1] else listMember.getOrNull(0)
                // imageUrl is reused for the second avatar and built the same way, from the person
                // chosen above.
                imageUrl = ApplicationController.self().avatarBusiness.getAvatarUrl(
                    member?.lavatar,
                    member?.username,
                    55
                )
                ImageBusinessLoader.loadImage(
                    ivAvatar2,
                    imageUrl,
                    R.drawable.ic_v5_profile_holder,
                    R.drawable.ic_v5_profile_holder
                )
                // totalMember is the model's own count, not the size of listAdmin plus listMember.
                // Two people are shown as avatars, so 5 gives "+3", and 2 or fewer hides the
                // label.
                if(totalMember > 2){
                    tvCountMember.isVisible = true
                    tvCountMember.text = "+${totalMember - 2}"
                }else{
                    tvCountMember.isVisible = false
                }
                // Names are appended admins first, then members, into one string.
                val listName = StringBuilder()
                listAdmin.forEach {
                    listName.append(it.name)
                }
                listMember.forEach {
                    listName.append(it.name)
                }
                // StringBuilder is a CharSequence, so it is set directly as the text.
                tvNameMember.text = listName
                // The creator line names the first admin, or no one when none is listed.
                tvNameCreate.text = ApplicationController.self().getString(
                    R.string.name_create_community, admin?.name.orEmpty()
                )
            }
        }
    }
}
