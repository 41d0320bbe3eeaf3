package com.jalrolix.mocha.module.community.fragment

import android.app.ActionBar
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.CollectionUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mytel.myid.R
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity
import com.jalrolix.mocha.activity.PreviewImageActivity
import com.jalrolix.mocha.activity.VideoMochaActivity
import com.jalrolix.mocha.adapter.BaseEmoGridAdapter
import com.jalrolix.mocha.adapter.TagOnMediaAdapter
import com.jalrolix.mocha.app.ApplicationController
import com.jalrolix.mocha.common.utils.screen.ScreenUtilsImpl
import com.jalrolix.mocha.database.constant.ReengMessageConstant
import com.jalrolix.mocha.database.model.PhoneNumber
import com.jalrolix.mocha.database.model.ReengMessage
import com.jalrolix.mocha.database.model.ThreadMessage
import com.jalrolix.mocha.database.model.onmedia.TagMocha
import com.jalrolix.mocha.fragment.message.ThreadDetailFragment
import com.jalrolix.mocha.helper.ComparatorHelper
import com.jalrolix.mocha.helper.MessageHelper
import com.jalrolix.mocha.helper.NavigateActivityHelper
import com.jalrolix.mocha.helper.TagHelper
import com.jalrolix.mocha.helper.TextHelper
import com.jalrolix.mocha.helper.UrlConfigHelper
import com.jalrolix.mocha.listeners.ClickListener
import com.jalrolix.mocha.listeners.FilePickerListener
import com.jalrolix.mocha.listeners.ICusKeyboard
import com.jalrolix.mocha.listeners.MessageInteractionListener
import com.jalrolix.mocha.module.community.listener.OnSocketListener
import com.jalrolix.mocha.module.community.model.CommentModel
import com.jalrolix.mocha.module.community.model.PostModel
import com.jalrolix.mocha.module.community.utils.CommunityUtil
import com.jalrolix.mocha.module.community.utils.SocketBusiness
import com.jalrolix.mocha.module.share.ShareContentBusiness
import com.jalrolix.mocha.ui.CusKeyboardController
import com.jalrolix.mocha.ui.PopupListener
import com.jalrolix.mocha.ui.ReactionPopup
import com.jalrolix.mocha.util.Log
import com.jalrolix.mocha.util.Utilities
import com.jalrolix.mocha.v5.dialog.DialogConfirm
import com.jalrolix.mocha.v5.home.base.BaseDialogFragment
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet

class CommentPostFragment : Fragment(), ICusKeyboard.ChangeListMessageSizeListener,
    BaseEmoGridAdapter.KeyClickListener, FilePickerListener, ICusKeyboard.SendReengClickListener,
    ICusKeyboard.OpenCusKeyboarListener, ICusKeyboard.CloseCusKeyboarListener,
    MessageInteractionListener, TagMocha.OnClickTag, View.OnClickListener, ClickListener.IconListener,
    OnSocketListener {

    val tagOnMediaAdapter: TagOnMediaAdapter by lazy { TagOnMediaAdapter(mApplication, threadMessage) }

    private var mKeyboardController: CusKeyboardController? = null
    private var isSubscribeTopic: Boolean = false
    private var domainSocket: String? = null


    private var bottomSheet: RelativeLayout? = null
    private var currentPost: PostModel? = null

    private var mBehavior: BottomSheetBehavior<View>? = null
    private var mActivity: BaseSlidingFragmentActivity? = null
    private var threadMessage: ThreadMessage? = null


    private var isPublicChat: Boolean = false
    private var isCreated: Boolean = false

    private var mHandlerUIThread: Handler? = null
    private var mPopupListener: PopupListener? = null

    private var reengMesssageReply: ReengMessage? = null
    private var checkReply: Boolean = false
    /**
     * Set to true elsewhere; onSubscribeTopicSuccess clears it and calls loadData, so data is
     * loaded at most once per time it is set, and only after the topic subscription is confirmed.
     */
    private var isFistLoadData: Boolean = false

    private fun animationBottomSheet(height: Int) {
        if (mBehavior!!.peekHeight != height) {
            mBehavior!!.peekHeight = height
        }
        bottomSheet!!.alpha = 0f
        bottomSheet!!.animate().setDuration(500).translationY(0f).alpha(1f).setListener(null)
        bottomSheet!!.visibility = View.VISIBLE
    }

    fun scrollListViewToBottom() {
        // isCreated is reset before the null check, so it is cleared even when there is no
        // activity to scroll.
        isCreated = false
        if (mActivity == null) return
        if (mActivity != null) {
            mActivity!!.runOnUiThread(object : Runnable {
                override fun run() {
                    Log.i(ThreadDetailFragment.TAG, "[check_unread] running setSelectionFromTop")
                    // An offset of -300000 pushes the last row far past the top of the list. The
                    // list clamps this, which leaves the view scrolled fully to the bottom,
                    // however tall the last row is.
                    binding.personChatDetailContent.setSelectionFromTop(
                        binding.personChatDetailContent.count - 1, -300000
                    )
                    dismissPopupMoreMsgUnread()
                }
            })
        }
    }

    override fun onOpenCusKeyboard() {
        dismissPopupMoreMsgUnread()
    }

    override fun onClickCusKeyboard() {
        dismissPopupMoreMsgUnread()
    }

    override fun onCloseCusKeyboard() {
        dismissPopupMoreMsgUnread()
    }


    override fun longClickBgrCallback(message: ReengMessage?, view: View?) {
        // In public chat a long press shows no context menu at all.
        if (isPublicChat) {
            return
        }
        if (mKeyboardController != null) {
            mKeyboardController!!.hideSoftAndCustomKeyboard()
        }
        val listMenuContextCommentExceptDelete = MessageHelper.getListItemContextMenuComment(
            mApplication, message, threadMessage
        )
        // message is dereferenced here, so a null message throws even though the parameter type
        // allows null.
        val isSend = message!!.direction == ReengMessageConstant.Direction.send
        // The popup opens 300 ms late, presumably to let the keyboard hidden just above finish
        // closing first. The popup height limit is half the screen height; for example, on a 2000
        // px screen the limit is 1000.
        mHandlerUIThread!!.postDelayed(Runnable {
            val screenHeight = ScreenUtilsImpl.getScreenHeight(mApplication) / 2
            if (view != null) {
                mPopupListener = ReactionPopup.showReactionPopup(
                    mActivity, view, message,
                    listMenuContextCommentExceptDelete, screenHeight, null,
                    this@CommentPostFragment, isSend, -1, threadMessage
                ) as PopupListener
            }
        }, 300)
    }

    override fun imageContentClickCallBack(message: ReengMessage) {
        val i = Intent(mApplication, PreviewImageActivity::class.java)
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
        // context, not an Activity.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        i.putExtra("thread_message_id", message.threadId)
        // link_image is only added when there is a direct link, but current_image is always set,
        // and may be null or empty.
        if (!TextUtils.isEmpty(message.directLinkMedia)) {
            i.putExtra(
                "link_image", UrlConfigHelper.getInstance(mApplication).getDomainImage() +
                        message.directLinkMedia
            )
        }
        i.putExtra("current_image", message.directLinkMedia)
        mApplication.startActivity(i)
    }

    override fun videoContentClickCallBack(message: com.jalrolix.mocha.database.model.ReengMessage?, convertView: android.view.View?) {
        val intent = Intent(activity, VideoMochaActivity::class.java)
        intent.putExtra("DIRECT_LINK_MEDIA", message?.directLinkMedia)
        activity?.let {
            it.startActivity(intent)
        }
    }

    override fun OnClickUser(msisdn: String?, name: String?) {
        Log.e("LTV123", "CLICK_USER")
        // checkReply is set before navigating, whichever branch is taken.
        checkReply = true
        // Your own number opens your public-chat profile. Otherwise the lookup order is saved
        // contact, then known stranger, then a new stranger built from msisdn and name, and
        // finally a plain non-contact page when either of those is empty.
        if (msisdn == myUserModel.msisdn) {
            NavigateActivityHelper.navigateToMyProfilePublicChat(mActivity)
        } else {
            val phoneNumber = mApplication.contactBusiness.getPhoneNumberFromNumber(msisdn)
            if (phoneNumber != null) {
                mListener.navigateToContactDetailActivity(phoneNumber.id)
            } else {
                val stranger =
                    mApplication.strangerBusiness.getExistStrangerPhoneNumberFromNumber(msisdn)
                if (stranger != null) {
                    mListener.navigateToStrangerDetail(stranger, null, null)
                } else if (!Utilities.isEmpty(msisdn) && !Utilities.isEmpty(name)) {
                    mListener.navigateToStrangerDetail(null, msisdn, name)
                } else {
                    mListener.navigateToNonContactDetailActiviy(msisdn)

                }
            }
        }

    }

    private fun setViewTag() {
        val adapter = tagOnMediaAdapter
        adapter.setTagCommunity(true)
        binding.personChatDetailInputText.setAdapter(adapter)
        // A threshold of 0 lets the tag drop-down appear without typing any characters after the
        // anchor.
        binding.personChatDetailInputText.setThreshold(0)
        binding.personChatDetailInputText.setDropDownWidth(mApplication.widthPixels)
        binding.personChatDetailInputText.setDropDownBackgroundResource(R.color.white)
        adapter.setListener(object : TagOnMediaAdapter.RefreshListLocalVideoAdapterListener {
            override fun onRefreshAdapterFinish(sizeItem: Int) {
                // With more than two suggestions the drop-down is capped at a fixed height; two or
                // fewer use wrap_content.
                if (sizeItem > 2) {
                    val heightCustomKeyboard =
                        mApplication.resources.getDimensionPixelOffset(R.dimen.scale_level_1_height_local_video)
                    binding.personChatDetailInputText.setDropDownHeight(heightCustomKeyboard)
                } else {
                    binding.personChatDetailInputText.setDropDownHeight(ActionBar.LayoutParams.WRAP_CONTENT)
                }
            }
        })


    }

    private fun onTextChange() {

        val message = binding.personChatDetailInputText.text.toString()

        // The tag list only appears when the whole text starts with "@", not for an "@" typed
        // later in the text. Dismissing before showing makes the drop-down refresh against the
        // re-set anchor.
        if (message.startsWith("@")) {
            binding.personChatDetailInputText.dismissDropDown()
            binding.personChatDetailInputText.setDropDownAnchor(R.id.person_chat_detail_input_text)
            binding.personChatDetailInputText.showDropDown()
        } else {
            binding.personChatDetailInputText.dismissDropDown()
        }


        // Drawable level 1 marks the send icon as active. This happens only in public chat with
        // non-empty text; every other case resets it to level 0.
        if (message.length > 0 && isPublicChat) {
            binding.personChatDetailSendReengText.drawable.level = 1
        } else {
            binding.personChatDetailSendReengText.drawable.level = 0
        }
    }

    /**
     * The tag list is built only from listOtherMember and sorted by name. listAll (members minus
     * admins minus the user's own jid) is computed but does not feed the returned list. If the
     * community is not cached, the result is empty.
     */
    private fun getListMemberTag(): ArrayList<PhoneNumber> {

        val tmpListPhoneNumber = ArrayList<PhoneNumber>()
        val mapCache = CommunityUtil.mapCacheCommunity
        // A null post or communityId looks up the "" key in the cache, which normally misses and
        // gives an empty list.
        val communityId = currentPost?.communityId ?: ""
        val community = mapCache[communityId]
        var listAdmin = community?.communityInfo?.listPhoneNumberAdmin
        var listMember = community?.communityInfo?.listPhoneNumberMember
        val listOtherMember = community?.communityInfo?.listOtherMember

        listAdmin = listAdmin ?: ArrayList()
        listMember = listMember ?: ArrayList()
        val listAdminHash = HashSet(listAdmin)
        val listAll = HashSet<String?>(listMember)
        listAll.removeAll(listAdminHash)
        val phoneMeNumber = ApplicationController.self().reengAccountBusiness.jidNumber
        if (!TextUtils.isEmpty(phoneMeNumber)) {
            listAll.remove(phoneMeNumber)
        }

        val listPhoneNumberMember: ArrayList<PhoneNumber> =
            mApplication.contactBusiness.getListPhoneNumbersFromMemberCommunity(listOtherMember, true)
        tmpListPhoneNumber.addAll(listPhoneNumberMember)

        if (CollectionUtils.isNotEmpty<PhoneNumber>(tmpListPhoneNumber)) {
            var mCompareName = ComparatorHelper.getComparatorNumberByName()

            Collections.sort<PhoneNumber>(tmpListPhoneNumber, mCompareName)
        }

        return tmpListPhoneNumber

    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.ab_back_btn -> activity?.onBackPressed()
            else -> {}

        }
    }

    override fun onIconClickListener(view: View?, entry: Any?, menuId: Int) {
        // Context menu ids: 147 reply, 114 copy, 115 delete, 140 forward
        when (menuId) {
            147 -> {
                showFooterReplyMessage(entry as ReengMessage)
            }
            114 -> {
                val message = entry as ReengMessage
                val tagContentList = message.listTagContent
                TextHelper.copyToClipboard(
                    mActivity, TagHelper.getTextTagCopy(
                        message.content,
                        tagContentList, mApplication
                    )
                )
                mActivity?.showToast(R.string.copy_to_clipboard)
            }
            115 -> {
                val message = entry as ReengMessage

                val confirm = DialogConfirm.newInstance(
                    null, getString(R.string.delete_comment_message_confirm),
                    0,
                    R.string.cancel, R.string.delete,
                    R.color.bg_mocha
                )
                confirm.setCancelable(true)

                confirm.setSelectListener(object : BaseDialogFragment.DialogListener {
                    override fun onLeftDialogClick() {
                        confirm.dismiss()
                    }
                    // The delete request carries the current user as sender and the current post
                    // id. The dialog is not dismissed here, and the deletion result arrives
                    // through the socket.
                    override fun onRightDialogClick() {
                        val userInfo = mApplication.reengAccountBusiness.currentAccount
                        val comment = CommentModel()
                        comment.sender = userInfo.jidNumber
                        comment.idPost = currentPost?.id

                        SocketBusiness.getInstance().deleteComment(
                            listSocket, comment, message.id
                        )
                    }
                })
                // The dialog is hosted in childFragmentManager, so it is tied to this fragment's
                // lifetime.
                confirm.show(childFragmentManager, "")
            }
            140 -> {
                var message = entry as ReengMessage

                // The message is flagged as forwarding before it is shared. The flag is changed on
                // the shared ReengMessage object itself, so the adapter's copy changes too.
                message.isForwardingMessage = true
                val shareContentBusiness =
                    ShareContentBusiness(mActivity, message)
                shareContentBusiness.setTypeSharing(2)
                shareContentBusiness.showPopupForwardMessage()

            }
        }
    }

    private fun hideReplyView() {
        // Clearing the reply target together with the footer keeps the next send from quoting a
        // stale message.
        reengMesssageReply = null
        mKeyboardController?.hideFooterReplyView()
    }

    private fun showFooterReplyMessage(message: ReengMessage) {
        reengMesssageReply = message
        mKeyboardController?.showFooterReplyView(message, threadMessage)
    }

    /**
     * The listener is removed from the socket looked up by domainSocket, so this relies on the
     * same domain used to register it. Otherwise the socket keeps a reference to a detached
     * fragment and may call back into it.
     */
    override fun onDetach() {
        SocketBusiness.getSocket(domainSocket).removeListener(this)
        super.onDetach()
    }

    /**
     * Events for other topics on the same socket are ignored because topicId must equal this
     * fragment's current topic. On a match, comments queued in listCommentWaitingSending are sent
     * as "text"; the loop does not remove them from the list.
     */
    override fun onSubscribeTopicSuccess(url: String, topicId: String) {
        if (topicId == this.topicId.value) {
            isSubscribeTopic = true
            if (isFistLoadData) {
                isFistLoadData = false
                loadData()
            }
            for (comment in listCommentWaitingSending) {
                sendComment(comment, "text")
            }
        }
    }

    /**
     * Only a failure for this fragment's own topic clears the subscribed flag, so a failure on
     * another topic sharing the socket leaves it unchanged.
     */
    override fun onSubscribeTopicFailure(url: String, topicId: String) {
        if (topicId == this.topicId.value) {
            isSubscribeTopic = false
        }
    }

}
