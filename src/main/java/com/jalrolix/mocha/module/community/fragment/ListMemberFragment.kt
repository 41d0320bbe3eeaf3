/*
 * Shows one community's regular members or its admins in a RecyclerView, chosen by the TAB_TYPE
 * argument, and lets an admin act on them. Tapping a row opens a bottom-sheet menu built from the
 * viewer's admin status and the current tab. The role-change and removal actions go through
 * CommunityApi. On success they edit the local list and write it back into the shared
 * CommunityModel, notify a hosting ManageMemberActivity, and post a sticky ReloadMemberEvent. The
 * loading view is started before each request and stopped in onComplete. The host can push a newer
 * model through updateListMember.
 */
package com.jalrolix.mocha.module.community.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.mytel.myid.R
import com.jalrolix.mocha.adapter.BaseAdapter
import com.jalrolix.mocha.adapter.dialog.BottomSheetMenuAdapter
import com.jalrolix.mocha.activity.ContactDetailActivity
import com.jalrolix.mocha.app.ApplicationController
import com.jalrolix.mocha.app.databinding.FragmentMemberCommunityBinding
import com.jalrolix.mocha.common.api.base.ApiCallbackV2
import com.jalrolix.mocha.database.model.ItemContextMenu
import com.jalrolix.mocha.database.model.PhoneNumber
import com.jalrolix.mocha.helper.Constants
import com.jalrolix.mocha.module.community.activity.ListCommunityActivity
import com.jalrolix.mocha.module.community.activity.ManageMemberActivity
import com.jalrolix.mocha.module.community.adapter.MemberCommunityAdapter
import com.jalrolix.mocha.module.community.event.ReloadListCommunity
import com.jalrolix.mocha.module.community.event.ReloadMemberEvent
import com.jalrolix.mocha.module.community.listener.OnClickMemberListener
import com.jalrolix.mocha.module.community.model.CommunityModel
import com.jalrolix.mocha.module.community.model.UserModel
import com.jalrolix.mocha.module.community.model.response.BaseResponse
import com.jalrolix.mocha.module.community.utils.CommunityApi
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager
import com.jalrolix.mocha.module.keeng.widget.DividerItemDecoration
import com.jalrolix.mocha.ui.dialog.BottomSheetDialog
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener
import com.jalrolix.mocha.v5.dialog.DialogConfirm
import com.jalrolix.mocha.v5.home.base.BaseDialogFragment
import com.jalrolix.mocha.v5.utils.ToastUtils

import org.greenrobot.eventbus.EventBus

/**
 * The adapter is built with this fragment as its OnClickMemberListener, so row taps arrive in
 * onClickMember.
 */
class ListMemberFragment : Fragment(), OnClickMemberListener {
    /**
     * Set from the "DATA" argument; its listMember or listAdmin is read on start and overwritten
     * after each local removal.
     */
    var currentCommunity: CommunityModel? = null
    /**
     * TAB_MEMBER (0) or TAB_ADMIN (1). It picks which list of the community is shown and which
     * menu entries an admin gets. It stays 0 when the argument is absent, because getInt returns 0
     * for a missing key.
     */
    var currentTab = 0
    var dialog: BottomSheetDialog? = null
    /**
     * Inflated once on first access, so onCreateView returns the same root view each time it is
     * called.
     */
    val binding by lazy { FragmentMemberCommunityBinding.inflate(layoutInflater) }
    /**
     * isAdmin and sizeAdmin are refreshed only in showDialogLeaveCommunity, just before they are
     * compared.
     */
    var isAdmin = false
    var dialogAuthorize: DialogConfirm? = null
    var dialogConfirmLeave: DialogConfirm? = null
    private val mApp: ApplicationController by lazy { ApplicationController.self() }
    var sizeAdmin = 0


    var mAdapter: MemberCommunityAdapter? = null
    val mLayoutManager: CustomLinearLayoutManager by lazy { CustomLinearLayoutManager(activity) }
    /**
     * Backing list for the adapter. After a removal it is assigned into currentCommunity, so the
     * model and this fragment then share one instance.
     */
    var listMember: ArrayList<UserModel> = arrayListOf()


    /**
     * Filled by initAvatarColor with one bitmap per entry of avatarDefaultColor and handed to the
     * adapter as arrColor.
     */
    private val avatarBitmaps: ArrayList<Bitmap> = ArrayList(10)
    private val avatar: ArrayList<Drawable> = ArrayList(10)
    private val avatarDefaultColor = arrayOf(
        "#93D0AC",
        "#FFED46",
        "#FFCC99",
        "#82D554",
        "#F38AA5",
        "#B98215",
        "#CB95C3",
        "#007DB6",
        "#01B199",
        "#f68d76"
    )

    /**
     * For each of the 10 colours, builds a GradientDrawable whose two stops are the same colour,
     * which gives a solid 50x50 fill. It keeps the drawable in avatar and a rendered bitmap copy
     * in avatarBitmaps. It appends on every call; initView calls it once, giving 10 entries in
     * each list.
     */
    private fun initAvatarColor() {
        for (i in 0..9) {
            val color = Color.parseColor(avatarDefaultColor[i])
            val colors = intArrayOf(color, color)
            val gradientDrawable =
                GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
            gradientDrawable.setSize(50, 50)
            avatar.add(gradientDrawable)
            val bitmap = Bitmap.createBitmap(50, 50, Constants.IMAGE_CACHE.BITMAP_CONFIG)
            val canvas = Canvas(bitmap)
            // A Drawable draws into its bounds, which start empty, so without this the bitmap
            // would stay blank.
            gradientDrawable.setBounds(0, 0, canvas.width, canvas.height)
            gradientDrawable.draw(canvas)
            avatarBitmaps.add(bitmap)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }


    /**
     * Reads the arguments, copies the chosen list into listMember, then wires the adapter, layout
     * manager and divider before the first updateItems.
     */
    private fun initView() {
        arguments?.let {
            // If reading or casting "DATA" throws, the exception is swallowed and currentCommunity
            // keeps its previous value.
            try {
                (it.getSerializable("DATA") as? CommunityModel)?.run {
                    currentCommunity = this
                }
            } catch (ex: Exception) {
            }
            currentTab = it.getInt("TAB_TYPE")
        }
        // Requires currentCommunity to be non-null here, because of the !! below. A null list
        // simply leaves listMember empty.
        if (currentTab == TAB_MEMBER) {
            currentCommunity!!.listMember?.run {
                listMember.addAll(this)
            }

        } else {
            // On the admin tab, each admin is flagged isAdmin = true before it is added to the
            // shown list.
            currentCommunity!!.listAdmin?.run {
                forEach {
                    it.isAdmin = true
                    listMember.add(it)
                }
            }

        }
        // The colour bitmaps must exist before they are handed to the adapter as arrColor.
        initAvatarColor()
        mAdapter = MemberCommunityAdapter(this)
        mAdapter?.run {
            typeTab = currentTab
            arrColor = avatarBitmaps
        }

        binding.rcvMember.run {
            // Nested scrolling is turned off for this list.
            setNestedScrollingEnabled(false)
            adapter = mAdapter
            layoutManager = mLayoutManager
            addItemDecoration(
                DividerItemDecoration(
                    ApplicationController.self(),
                    R.drawable.divider_default
                )
            )
        }
        mAdapter?.updateItems(listMember)
    }

    override fun onClickMember(member: UserModel?) {
        showDialogClickMember(member)
    }

    /**
     * Builds the menu. View profile (tag 689) always comes first. An admin viewer on the admin tab
     * also gets remove-admin (691) and kick (695). An admin viewer on the member tab gets
     * make-admin (690) and kick (695). A non-admin sees only view profile.
     */
    private fun showDialogClickMember(model: UserModel?) {
        // Cancels any sheet still open, so taps in quick succession do not stack dialogs.
        dialog?.cancel()
        dialog = BottomSheetDialog(requireActivity())
        val listItem = ArrayList<ItemContextMenu>()
        listItem.add(
            ItemContextMenu(
                requireActivity().getString(R.string.view_profile),
                R.drawable.ic_view_profile, null, 689
            )
        )
        // A null community counts as not admin.
        val isAdmin = currentCommunity?.checkAdminCommunity() ?: false
        val isSelf = ApplicationController.self().reengAccountBusiness.jidNumber == model?.username
        if (isAdmin) {
            if (TAB_ADMIN == currentTab) {
                listItem.add(
                    ItemContextMenu(
                        requireActivity().getString(R.string.label_remove_admin_right),
                        R.drawable.ic_make_admin, null, 691
                    )
                )
                listItem.add(
                    ItemContextMenu(
                        requireActivity().getString(R.string.kick_admin_community),
                        R.drawable.ic_remove_member, null, 695
                    )
                )
            } else {
                listItem.add(
                    ItemContextMenu(
                        requireActivity().getString(R.string.make_admin_community),
                        R.drawable.ic_make_admin, null, 690
                    )
                )
                listItem.add(
                    ItemContextMenu(
                        requireActivity().getString(R.string.kick_admin_community),
                        R.drawable.ic_remove_member, null, 695
                    )
                )
            }
        }


        val contentView = requireActivity().layoutInflater
            .inflate(R.layout.dialog_more_tab_video, null, false)
        val rcvMenu = contentView.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = BottomSheetMenuAdapter(listItem)
        adapter.setGroupMode(true)
        adapter.setRecyclerClickListener(object : RecyclerClickListener {
            // Runs the action for the item's actionTag, then dismisses the sheet whatever the tag
            // was.
            override fun onClick(v: View?, adapterPosition: Int, m: Any?) {
                if (m !is ItemContextMenu) {
                    return
                }
                // action tags are the ones given to the menu items above
                when (m.actionTag) {
                    690 -> {
                        // Promotion: the role string "1" is sent for this member.
                        requestSetRoleMember(true, model)
                    }
                    691 -> {
                        // Demotion: the role string "2" is sent for this member.
                        requestSetRoleMember(false, model)
                    }
                    695 -> {
                        // A null username becomes an empty string, which requestRemoveMember
                        // ignores.
                        requestRemoveMember(model?.username ?: "")
                    }

                    689 -> {
                        // Assumes model is non-null. The number is stored as a non-contact first,
                        // if it is not already known, and then ContactDetailActivity is opened for
                        // it.
                        model!!.run {
                            val phoneNumberModel = mApp.contactBusiness.getExistNonContact(username)
                            if (phoneNumberModel == null) {
                                val newPhone = PhoneNumber(username, username)
                                mApp.contactBusiness.insertNonContact(newPhone, false)
                            }
                            val intent = Intent(mApp, ContactDetailActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt(
                                "CONTACT_DETAIL_TYPE",
                                1
                            )
                            bundle.putString("number", username)
                            intent.putExtras(bundle)
                            activity?.startActivity(intent)
                        }

                    }
                    694 -> {
                        showDialogLeaveCommunity()
                    }
                }
                dialog?.dismiss()
            }

            override fun onLongClick(v: View?, adapterPosition: Int, m: Any?) {
            }
        })
        // Attaches the menu adapter to the sheet's RecyclerView through the shared vertical-menu
        // setup.
        BaseAdapter.setupVerticalMenuRecycler(activity, rcvMenu, null, adapter, true)
        dialog?.run {
            setContentView(contentView)
            show()
        }
    }

    /**
     * An empty number returns before the loading view starts. Otherwise the number is removed
     * locally only when the response reports isSuccess; any other result shows the server message,
     * or a generic error when that is null. A transport error shows the internal-server-error
     * toast.
     */
    private fun requestRemoveMember(msisdnMember: String) {
        if (msisdnMember.length == 0) {
            return
        }
        binding.loadingView.loadBegin()
        CommunityApi.getInstance().removeMemberCommunity(
            currentCommunity!!.id,
            msisdnMember,
            object : ApiCallbackV2<BaseResponse> {
                override fun onSuccess(msg: String?, result: BaseResponse?) {
                    if (result?.isSuccess == true) {
                        removeMember(msisdnMember)
                    } else {
                        ToastUtils.showToast(mApp, msg ?: mApp.getString(R.string.e601_error_but_undefined))
                    }
                }

                override fun onComplete() {
                    binding.loadingView.loadFinish()
                }

                override fun onError(s: String?) {
                    ToastUtils.showToast(
                        ApplicationController.self(),
                        R.string.e500_internal_server_error
                    )
                }
            })
    }

    /**
     * Drops every entry whose username matches, duplicates included, using the iterator so removal
     * during the loop is allowed. It then refreshes the adapter and writes the list back into the
     * model field that matches this tab.
     */
    private fun removeMember(msisdnMember: String, canChangeRole: Boolean = false, isAdmin: Boolean = false) {
        val iterator = listMember.iterator()
        while (iterator.hasNext()) {
            val member = iterator.next()
            if (member.username == msisdnMember) {
                iterator.remove()
            }
        }
        mAdapter?.updateItems(listMember)
        if (currentTab == TAB_MEMBER) {
            currentCommunity?.listMember = listMember
        } else {
            currentCommunity?.listAdmin = listMember
        }

        // Only role changes notify the host. The tab passed is the one the user moved into:
        // isAdmin true means TAB_ADMIN, false means TAB_MEMBER.
        if (canChangeRole && activity is ManageMemberActivity) {
            if(isAdmin){
                (activity as ManageMemberActivity).updateMember(TAB_ADMIN,currentCommunity!!)
            }else{
                (activity as ManageMemberActivity).updateMember(TAB_MEMBER,currentCommunity!!)
            }
        }
        // Posted sticky, so a subscriber that registers later still receives the latest reload
        // request.
        EventBus.getDefault().postSticky(ReloadMemberEvent())
    }

    /**
     * Worked example: an admin promotes a user from the member tab. isAdmin is true, so "1" is
     * sent. On success the user is appended to listAdmin, removed from this tab's list, and the
     * host is told to update TAB_ADMIN.
     */
    private fun requestSetRoleMember(isAdmin: Boolean, userModel: UserModel?) {
        // Nothing is sent for a null model or a null or empty username.
        if (userModel == null || userModel.username?.isNullOrEmpty() == true) {
            return
        }
        // "1" grants the admin role, "2" sets the member role
        val isAdminStr = if (isAdmin) {
            "1"
        } else {
            "2"
        }
        val msisdnMember = userModel.username ?: ""
        binding.loadingView.loadBegin()
        CommunityApi.getInstance().setRoleMemberCommunity(
            currentCommunity!!.id,
            msisdnMember,
            isAdminStr,
            object : ApiCallbackV2<BaseResponse> {
                override fun onSuccess(msg: String?, result: BaseResponse?) {
                    if (result?.isSuccess == true) {
                        if(isAdmin){
                            // The promoted user is appended only when the model already has an
                            // admin list.
                            currentCommunity?.listAdmin?.run {
                                add(userModel)
                            }
                        }else{
                            // A demotion moves the user from the admin list to the member list in
                            // the model before this tab drops the row.
                            currentCommunity?.listAdmin?.remove(userModel)
                            currentCommunity?.listMember?.add(userModel)
                        }
                        removeMember(msisdnMember, true,isAdmin)

                    } else {
                        ToastUtils.showToast(mApp, msg ?: mApp.getString(R.string.e601_error_but_undefined))
                    }
                }

                override fun onComplete() {
                    binding.loadingView.loadFinish()
                }

                override fun onError(s: String?) {
                    ToastUtils.showToast(
                        ApplicationController.self(),
                        R.string.e500_internal_server_error
                    )
                }
            })
    }

    /**
     * Points listMember at the model's own list rather than a copy, so later removals edit the
     * model directly. A missing list becomes a new empty list.
     */
    fun updateListMember(model: CommunityModel) {
        currentCommunity = model
        listMember = if (currentTab == TAB_MEMBER) {
            model.listMember ?: arrayListOf()
        } else {
            model.listAdmin ?: arrayListOf()
        }
        mAdapter?.updateItems(listMember)
    }

    private fun showDialogLeaveCommunity() {
        // Nothing is shown once the activity is gone or finishing.
        if (activity == null || activity?.isFinishing == true) {
            return
        }
        // Dismisses both dialogs first, so at most one of them is on screen.
        dialogAuthorize?.dismissAllowingStateLoss()
        dialogConfirmLeave?.dismissAllowingStateLoss()
        isAdmin = currentCommunity?.checkAdminCommunity() ?: false
        sizeAdmin = currentCommunity?.listAdmin?.size ?: 0
        // Worked example: an admin viewer with listAdmin of size 1 gets the authorize dialog; with
        // size 2 they get the leave confirmation. A non-admin always gets the leave confirmation.
        if (isAdmin && sizeAdmin == 1) {
            showDialogAuthorize()
            return
        } else {
            dialogConfirmLeave = DialogConfirm.newInstance(
                activity?.getString(R.string.title_leave_community),
                activity?.getString(R.string.desc_confirm_leave),
                0,
                R.string.cancel,
                R.string.confirm,
                R.color.v5_main_color
            )
            dialogConfirmLeave?.run {
                // Neither back nor an outside touch closes it; only the two buttons do.
                isCancelable = false
                setCancelTouchOutSide(false)
                setSelectListener(object : BaseDialogFragment.DialogListener {
                    // The right button is the confirm label and sends the leave request.
                    override fun dialogRightClick(value: Int) {
                        requestLeaveCommunity()
                    }

                    override fun dialogLeftClick() {

                    }
                })
                show(requireActivity().supportFragmentManager, "")
            }
        }
    }

    /**
     * Shown instead of the leave confirmation when the viewer is the sole admin. It pairs the
     * leave title with the authorize description and button, and, like the leave confirmation,
     * cannot be closed by back or an outside touch.
     */
    private fun showDialogAuthorize() {
        dialogAuthorize = DialogConfirm.newInstance(
            activity?.getString(R.string.title_leave_community),
            activity?.getString(R.string.desc_authorize_member),
            1,
            R.string.cancel,
            R.string.text_authorize,
            R.color.v5_main_color
        )
        dialogAuthorize?.run {
            isCancelable = false
            setCancelTouchOutSide(false)
            setSelectListener(object : BaseDialogFragment.DialogListener {
                override fun dialogRightClick(value: Int) {

                }

                override fun dialogLeftClick() {

                }
            })
            show(requireActivity().supportFragmentManager, "")
        }
    }


    /**
     * On isSuccess it posts a sticky ReloadListCommunity so the community list refreshes, shows
     * the server message or a success text, and opens ListCommunityActivity. It assumes the
     * fragment is still attached, because of activity!!.
     */
    private fun requestLeaveCommunity() {
        binding.loadingView.loadBegin()
        CommunityApi.getInstance().leaveCommunity(
            currentCommunity!!.id,
            object : ApiCallbackV2<BaseResponse> {
                override fun onSuccess(msg: String?, result: BaseResponse?) {
                    if (result?.isSuccess == true) {
                        EventBus.getDefault().postSticky(ReloadListCommunity())
                        ToastUtils.showToast(
                            ApplicationController.self(),
                            msg ?: ApplicationController.self().getString(R.string.sc_success)
                        )
                        val intent = Intent(activity, ListCommunityActivity::class.java)
                        // NEW_TASK is added to the intent before it is started from the activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity!!.startActivity(intent)

                    } else {
                        ToastUtils.showToast(
                            ApplicationController.self(),
                            msg
                                ?: ApplicationController.self().getString(R.string.e601_error_but_undefined)
                        )
                    }
                }

                override fun onComplete() {
                    binding.loadingView.loadFinish()
                }

                override fun onError(s: String?) {
                    ToastUtils.showToast(
                        ApplicationController.self(),
                        R.string.e500_internal_server_error
                    )
                }
            })
    }


    companion object {
        /**
         * These values match the TAB_TYPE argument read in initView.
         */
        private const val TAB_MEMBER = 0
        private const val TAB_ADMIN = 1

        /**
         * Stores the bundle as the arguments as given. initView expects "DATA" as a serializable
         * CommunityModel and "TAB_TYPE" as one of the tab constants.
         */
        fun newInstance(arg: Bundle?): ListMemberFragment {
            val listPostCommunityFmt = ListMemberFragment()
            listPostCommunityFmt.arguments = arg
            return listPostCommunityFmt
        }
    }
}
