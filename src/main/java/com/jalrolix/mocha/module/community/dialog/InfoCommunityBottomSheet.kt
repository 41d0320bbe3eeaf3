/*
 * Shows a community's name, description, avatar and member count in a full-screen bottom sheet.
 * Callers build it through newInstance, passing a Bundle whose "DATA" entry holds a serialized
 * CommunityModel. onViewCreated reads that entry once layout_bottom_sheet_community has been
 * inflated. When no Bundle is given, or the entry is not a CommunityModel, the views keep their
 * layout defaults.
 */
package com.jalrolix.mocha.module.community.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mytel.myid.R
import com.jalrolix.mocha.app.ApplicationController
import com.jalrolix.mocha.common.utils.image.ImageBusinessLoader
import com.jalrolix.mocha.module.community.model.CommunityModel
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView

class InfoCommunityBottomSheet: BottomSheetDialogFragment() {
    companion object {
        /**
         * A null Bundle leaves arguments unset, and onViewCreated treats that the same as a
         * missing model.
         */
        fun newInstance(args: Bundle?): InfoCommunityBottomSheet {
            val fragment= InfoCommunityBottomSheet()
            args?.let {
                fragment.arguments=it
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is created, so that the full-screen
        // bottom sheet theme applies to it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetFullScreenAppCompat);
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_bottom_sheet_community, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tvName=view.findViewById<AppCompatTextView>(R.id.tv_name)
        val ivAvatar=view.findViewById<RoundedImageView>(R.id.iv_avatar)
        val tvMember=view.findViewById<AppCompatTextView>(R.id.tv_member)
        val tvDesc=view.findViewById<AppCompatTextView>(R.id.tv_desc)

        arguments?.apply {
            val communityModel=getSerializable("DATA")
            if(communityModel is CommunityModel){
                communityModel.let {
                    tvName.text=it.name
                    tvDesc.text=it.desc
                    ImageBusinessLoader.loadImageNormal(it.avatar,R.drawable.df_avatar_community,ivAvatar)
                    val totalMember=it.totalMember
                    // The count is formatted into the member_inside string through the application
                    // context rather than the fragment's context.
                    tvMember.text= ApplicationController.self().getString(R.string.member_inside,totalMember)
                }
            }
        }
    }
}
