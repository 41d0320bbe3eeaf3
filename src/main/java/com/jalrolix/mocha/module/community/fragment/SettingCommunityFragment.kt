/*
 * Shows the settings screen for one community, received as a serialized model under "DATA", and
 * keeps it in step with the server and other screens. initView fills the header, the mute button
 * and the admin-only or member-only rows from that model. loadDataMember then fetches the member
 * and admin lists and writes them back onto the same model. Row clicks open edit, add-member and
 * manage-member screens, all passing the current model. Leaving and muting call CommunityApi, and
 * sticky EventBus events from other screens replace the model or trigger a member reload.
 */
package com.jalrolix.mocha.module.community.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.mytel.myid.R
import com.jalrolix.mocha.app.ApplicationController
import com.jalrolix.mocha.app.databinding.FragmentSettingCommnunityBinding
import com.jalrolix.mocha.common.api.base.ApiCallbackV2
import com.jalrolix.mocha.common.utils.image.ImageBusinessLoader
import com.jalrolix.mocha.helper.KeyboardUtils
import com.jalrolix.mocha.module.community.activity.AddMemberCommunityActivity
import com.jalrolix.mocha.module.community.activity.CommunityActivity
import com.jalrolix.mocha.module.community.activity.EditCommunityActivity
import com.jalrolix.mocha.module.community.activity.ManageMemberActivity
import com.jalrolix.mocha.module.community.event.ReloadListCommunity
import com.jalrolix.mocha.module.community.event.ReloadMemberEvent
import com.jalrolix.mocha.module.community.event.UpdateCommunityEvent
import com.jalrolix.mocha.module.community.model.CommunityModel
import com.jalrolix.mocha.module.community.model.MemberProvisional
import com.jalrolix.mocha.module.community.model.response.BaseResponse
import com.jalrolix.mocha.module.community.utils.CommunityApi
import com.jalrolix.mocha.v5.dialog.DialogConfirm
import com.jalrolix.mocha.v5.home.base.BaseDialogFragment
import com.jalrolix.mocha.v5.utils.ToastUtils

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingCommunityFragment : Fragment() {

    /**
     * Lazy, so one binding is inflated on first use and reused for the fragment's whole life; a
     * recreated view gets the same root back.
     */
    val binding by lazy { FragmentSettingCommnunityBinding.inflate(layoutInflater) }
    /**
     * Null until initView parses the arguments, and replaced wholesale by UpdateCommunityEvent.
     * Several methods force-unwrap it, so they need a community to have been passed in.
     */
    var currentCommunity: CommunityModel? = null
    /**
     * Kept so an open confirm dialog can be dismissed before a new one is shown.
     */
    var dialogConfirmLeave: DialogConfirm? = null
    var dialogAuthorize: DialogConfirm? = null
    /**
     * Admin count as last computed; loadDataMember refreshes listAdmin without updating it, so
     * showDialogLeaveCommunity recomputes it.
     */
    var sizeAdmin = 0
    var isAdmin = false
    private val TAG = "SettingFragment"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Pairs with the registration in onViewCreated, but runs only on detach, so events can
        // still arrive while the view is torn down and rebuilt.
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        // Runs before EventBus registration, so a sticky UpdateCommunityEvent delivered on
        // register can swap currentCommunity while this request is in flight; the callback then
        // writes the lists onto the new model.
        loadDataMember()
        // EventBus throws if the same subscriber registers twice, and onViewCreated can run again
        // for the same fragment instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

    }

    private fun initView() {
        // A missing or wrong-typed "DATA" entry leaves currentCommunity null, and the views below
        // then show empty text and the default avatar.
        arguments?.let { it ->
            try {
                (it.getSerializable("DATA") as? CommunityModel)?.let { value ->
                    currentCommunity = value
                }
            } catch (e: Exception) {
                Log.e(TAG, "parseModel: ${e.message}")
            }
        }
        KeyboardUtils.hideSoftInput(requireActivity())
        binding.apply {
            ImageBusinessLoader.loadImage(
                ivAvatar,
                currentCommunity?.avatar,
                R.drawable.df_avatar_community
            )
            tvName.text = currentCommunity?.name
            isAdmin = currentCommunity?.checkAdminCommunity() ?: false
            val totalMember = currentCommunity?.totalMember
            sizeAdmin = currentCommunity?.listAdmin?.size ?: 0

            // Admins get edit and member rows with the member count; others get a management row
            // with the admin count instead. For example, a non-admin in a community with 3 admins
            // sees setting_community_management formatted with 3.
            if (isAdmin) {
                layoutEditCommunity.visibility = View.VISIBLE
                layoutMember.visibility = View.VISIBLE
                layoutManagement.visibility = View.GONE
                tvCountMember.text = ApplicationController.self()
                    .getString(R.string.setting_member, totalMember)
            } else {
                layoutEditCommunity.visibility = View.GONE
                layoutMember.visibility = View.GONE
                layoutManagement.visibility = View.VISIBLE
                tvCountAdmin.text = ApplicationController.self()
                    .getString(R.string.setting_community_management, sizeAdmin)
            }
            //mute
            val isMute = currentCommunity?.isOffNoti ?: false
            // The icon goes in the top slot; a muted community shows ic_on_noti and the "unmute"
            // label, so the button shows the action a tap will take.
            tvOffNoti.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                if (isMute) R.drawable.ic_on_noti else R.drawable.ic_off_noti,
                0,
                0
            )
            tvOffNoti.text =
                activity?.getString(if (isMute) R.string.text_unmute else R.string.text_mute)
            tvName.text = currentCommunity?.name
        }
    }

    private fun initListener() {
        binding.apply {
            ivBack.setOnClickListener { activity?.onBackPressed() }
            tvAddMember.setOnClickListener {
                activity?.startActivity(
                    Intent(
                        activity,
                        AddMemberCommunityActivity::class.java
                    ).apply {
                        putExtra("DATA", currentCommunity as Serializable?)
                    })
            }
            tvOffNoti.setOnClickListener {
                requestSetupMute()
            }
            layoutEditCommunity.setOnClickListener {
                activity?.startActivity(
                    Intent(
                        activity,
                        EditCommunityActivity::class.java
                    ).apply {
                        putExtra("DATA", currentCommunity as Serializable?)
                    })
            }
            layoutMember.setOnClickListener {
                activity?.startActivity(
                    Intent(
                        activity,
                        ManageMemberActivity::class.java
                    ).apply {
                        putExtra("DATA", currentCommunity as Serializable?)
                    })
            }
            // Opens the same screen as layoutMember, with ONE_TAB set to true for the non-admin
            // entry point.
            layoutManagement.setOnClickListener {
                activity?.startActivity(
                    Intent(
                        activity,
                        ManageMemberActivity::class.java
                    ).apply {
                        putExtra("DATA", currentCommunity as Serializable?)
                        putExtra("ONE_TAB", true)
                    })
            }
            layoutLeave.setOnClickListener {
                showDialogLeaveCommunity()
            }
        }
    }

    private fun showDialogLeaveCommunity() {
        // The dialogs need a live activity and its fragment manager, so nothing is shown once the
        // host is gone or finishing.
        if (activity == null || activity!!.isFinishing) {
            return
        }
        dialogAuthorize?.dismissAllowingStateLoss()
        dialogConfirmLeave?.dismissAllowingStateLoss()
        // Recomputed here because loadDataMember or an update event may have changed listAdmin
        // since initView set these fields.
        isAdmin = currentCommunity?.checkAdminCommunity() ?: false
        sizeAdmin = currentCommunity?.listAdmin?.size ?: 0
        //case last admin
        if (isAdmin && sizeAdmin == 1) {
            showDialogAuthorize()
            return
        }
        dialogConfirmLeave = DialogConfirm.newInstance(
            activity?.getString(R.string.title_leave_community),
            activity?.getString(R.string.desc_confirm_leave),
            0,
            R.string.cancel,
            R.string.confirm,
            R.color.v5_main_color
        )
        dialogConfirmLeave!!.setCancelable(false)
        dialogConfirmLeave!!.setCancelTouchOutSide(false)
        // Only the right button acts; the left button just closes the dialog, since it is not
        // cancelable by back press or outside touch.
        dialogConfirmLeave!!.setSelectListener(object : BaseDialogFragment.DialogListener {
            override fun dialogRightClick(value: Int) {
                requestLeaveCommunity()
            }

            override fun dialogLeftClick() {}

        })
        dialogConfirmLeave!!.show(requireActivity().supportFragmentManager, "")
    }

    private fun showDialogAuthorize() {
        dialogAuthorize = DialogConfirm.newInstance(
            activity?.getString(R.string.title_leave_community),
            activity?.getString(
                R.string.desc_authorize_member
            ),
            0,
            R.string.cancel,
            R.string.text_authorize,
            R.color.v5_main_color
        )
        dialogAuthorize!!.setCancelable(false)
        dialogAuthorize!!.setCancelTouchOutSide(false)
        dialogAuthorize!!.setSelectListener(object : BaseDialogFragment.DialogListener {
            override fun dialogRightClick(value: Int) {
                // Requires the host activity to be a CommunityActivity, because of the cast.
                ManageMemberActivity.startManageMemberActivity(activity as CommunityActivity, currentCommunity)
            }

            override fun dialogLeftClick() {}

        })
        dialogAuthorize!!.show(requireActivity().supportFragmentManager, "")
    }

    private fun requestLeaveCommunity() {
        binding.loadingView.loadBegin()
        CommunityApi.getInstance()
            .leaveCommunity(currentCommunity!!.id, object : ApiCallbackV2<BaseResponse> {
                override fun onSuccess(msg: String?, result: BaseResponse?) {
                    if (result != null && result.isSuccess) {
                        // Sticky, so a community list screen that registers after this activity
                        // finishes still receives the reload.
                        EventBus.getDefault().postSticky(ReloadListCommunity())
                        ToastUtils.showToast(
                            ApplicationController.self(),
                            msg ?: ApplicationController.self().getString(R.string.sc_success)
                        )
                        // The server message wins over the generic success text when present, and
                        // the whole activity closes after leaving.
                        activity?.finish()
                    } else {
                        ToastUtils.showToast(
                            ApplicationController.self(),
                            msg ?: ApplicationController.self()
                                .getString(R.string.e601_error_but_undefined)
                        )
                    }
                }

                // The error text from the API is ignored and a fixed server-error message is
                // shown.
                override fun onError(s: String?) {
                    ToastUtils.showToast(
                        ApplicationController.self(),
                        R.string.e500_internal_server_error
                    )

                }

                override fun onComplete() {
                    // Clears the spinner started by loadBegin above, whatever the outcome.
                    binding.loadingView.loadFinish()
                }

            })
    }

    private fun requestSetupMute() {
        binding.loadingView.loadBegin()
        // toggle: send 0 when notifications are currently off, otherwise 1
        val value = if (currentCommunity?.isOffNoti == true) 0 else 1
        CommunityApi.getInstance()
            .setupNotification(currentCommunity!!.id, value, object : ApiCallbackV2<BaseResponse> {
                override fun onSuccess(msg: String?, result: BaseResponse?) {
                    if (result != null && result.isSuccess) {
                        // Only the server-confirmed value is stored, so a failed call leaves the
                        // model and button unchanged. Value 1 is treated as muted below: the
                        // button then shows ic_on_noti and the "unmute" label.
                        currentCommunity?.roleModel?.notification = value
                        val isMute = value == 1
                        binding.tvOffNoti.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            if (isMute) R.drawable.ic_on_noti else R.drawable.ic_off_noti,
                            0,
                            0
                        )
                        binding.tvOffNoti.text =
                            activity?.getString(if (isMute) R.string.text_unmute else R.string.text_mute)
                    } else {
                        ToastUtils.showToast(
                            ApplicationController.self(),
                            msg ?: ApplicationController.self()
                                .getString(R.string.e601_error_but_undefined)
                        )
                    }
                }

                override fun onError(s: String?) {
                    ToastUtils.showToast(
                        ApplicationController.self(),
                        R.string.e500_internal_server_error
                    )
                }

                override fun onComplete() {
                    binding.loadingView.loadFinish()
                }

            })
    }

    /**
     * Sticky, so an update posted while this fragment was not registered is delivered as soon as
     * it registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUpdateCommunityEvent(event: UpdateCommunityEvent) {
        // Replaces the model reference and redraws name, avatar and, for admins, the member count.
        // Row visibility set in initView is not recalculated.
        currentCommunity = event.model
        binding.apply {
            tvName.text = currentCommunity?.name
            ImageBusinessLoader.loadImage(
                ivAvatar,
                currentCommunity?.avatar,
                R.drawable.df_avatar_community
            )
            val totalMember = currentCommunity?.totalMember
            isAdmin = currentCommunity?.checkAdminCommunity() ?: false

            if (isAdmin) {
                tvCountMember.text = ApplicationController.self()
                    .getString(R.string.setting_member, totalMember)
            }
        }
        // Removed after handling so the same update is not delivered again on the next
        // registration.
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onReloadMemberEvent(event: ReloadMemberEvent) {
        // Same sticky handling: the event only triggers a fresh member fetch and is then removed.
        loadDataMember()
        EventBus.getDefault().removeStickyEvent(event)
    }

    private fun loadDataMember() {
        binding.loadingView.loadBegin()
        CommunityApi.getInstance()
            .getMemberOfCommunity(
                currentCommunity?.id,
                object : ApiCallbackV2<MemberProvisional> {
                    override fun onSuccess(msg: String?, result: MemberProvisional?) {
                        if (result != null) {
                            // The lists are written into the shared model, so later admin checks,
                            // the leave dialog and models passed to other screens all see the
                            // fresh data.
                            currentCommunity?.listMember = result.lstMember
                            currentCommunity?.listAdmin = result.lstOwner
                            val totalMember = currentCommunity?.totalMember
                            isAdmin = currentCommunity?.checkAdminCommunity() ?: false
                            // Only the count label for the current role is refreshed; sizeAdmin is
                            // left as it was.
                            if (isAdmin) {
                                binding.tvCountMember.text = ApplicationController.self()
                                    .getString(R.string.setting_member, totalMember)
                            } else {
                                binding.tvCountAdmin.text = ApplicationController.self()
                                    .getString(
                                        R.string.setting_community_management,
                                        currentCommunity?.listAdmin?.size
                                    )
                            }
                        }
                    }

                    // Load failures are silent and keep the counts already on screen.
                    override fun onError(s: String?) {

                    }

                    override fun onComplete() {
                        // Hides the spinner started at the top of loadDataMember, whatever the
                        // outcome.
                        binding.loadingView.loadFinish()

                    }

                })
    }
}
