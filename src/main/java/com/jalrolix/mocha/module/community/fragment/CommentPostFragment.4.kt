package com.jalrolix.mocha.module.community.fragment

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalrolix.mocha.adapter.BaseEmoGridAdapter.KeyClickListener
import com.jalrolix.mocha.adapter.ThreadDetailAdapter
import com.jalrolix.mocha.database.constant.ReengMessageConstant.Direction
import com.jalrolix.mocha.database.constant.ReengMessageConstant.MessageType
import com.jalrolix.mocha.database.model.BlockContactModel
import com.jalrolix.mocha.database.model.ReengMessage
import com.jalrolix.mocha.database.model.StickerItem
import com.jalrolix.mocha.database.model.message.ReplyMessage
import com.jalrolix.mocha.database.model.onmedia.TagMocha.OnClickTag
import com.jalrolix.mocha.fragment.message.ThreadDetailFragment
import com.jalrolix.mocha.helper.PopupHelper
import com.jalrolix.mocha.helper.TagHelper.getTextTagReply
import com.jalrolix.mocha.helper.emoticon.EmoticonUtils
import com.jalrolix.mocha.helper.message.PacketMessageId
import com.jalrolix.mocha.listeners.ClickListener.IconListener
import com.jalrolix.mocha.listeners.FilePickerListener
import com.jalrolix.mocha.listeners.ICusKeyboard.ChangeListMessageSizeListener
import com.jalrolix.mocha.listeners.ICusKeyboard.CloseCusKeyboarListener
import com.jalrolix.mocha.listeners.ICusKeyboard.OpenCusKeyboarListener
import com.jalrolix.mocha.listeners.ICusKeyboard.SendReengClickListener
import com.jalrolix.mocha.listeners.MessageInteractionListener
import com.jalrolix.mocha.module.community.event.UpdateTotalCommentEvent
import com.jalrolix.mocha.module.community.listener.OnSocketListener
import com.jalrolix.mocha.module.community.model.CommentModel
import com.jalrolix.mocha.module.community.model.CommunityModel
import com.jalrolix.mocha.module.community.model.FileModel
import com.jalrolix.mocha.module.community.model.PostModel
import com.jalrolix.mocha.module.community.model.StickerModel
import com.jalrolix.mocha.module.community.model.TagModel
import com.jalrolix.mocha.module.community.model.UserModel
import com.jalrolix.mocha.module.public_chat.dialog.BlockPublicChatDialog.BlockPublicChatEvent
import com.jalrolix.mocha.ui.CusKeyboardController
import com.jalrolix.mocha.ui.PopupListener
import com.jalrolix.mocha.util.Log
import com.jalrolix.mocha.util.Utilities
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jivesoftware.smack.packet.ReengMessagePacket.SubType

class CommentPostFragment : Fragment(), ChangeListMessageSizeListener, KeyClickListener, FilePickerListener,
    SendReengClickListener, OpenCusKeyboarListener, CloseCusKeyboarListener,
    MessageInteractionListener, OnClickTag, View.OnClickListener, IconListener, OnSocketListener {

    private var currentPost: PostModel? = null
    private var listBlockContact: ArrayList<BlockContactModel>? = arrayListOf()
    private var mCountDownTimer: CountDownTimer? = null

    private var isLoadMore = false
    private var isCanLoadMore = false
    private var mustNotifyAdapter = false
    private var isLoading = false
    private var mustUpdateTotalComment = false
    private var positionAdapter = -1

    private var mKeyboardController: CusKeyboardController? = null
    private var mPopupListener: PopupListener? = null
    private var sendQuickChat = false
    private var isPublicChat = false
    private var sizeListviewNoData = 0
    private var lastCommentId: String? = null
    private var mPage = 0
    private var tagModel: TagModel? = null
    private var threadAdapter: ThreadDetailAdapter? = null
    private var mThreadId = 0
    private val threadType = 0


    private fun convertToCommentModel(message: ReengMessage): CommentModel {
        val commentModel = CommentModel()
        if (message.messageType == MessageType.image) {
            // The same directLinkMedia fills both of the first two FileModel fields, and
            // videoContentUri fills the third, which convertToReengMessage reads back as ratio.
            commentModel.listImage = arrayListOf(
                FileModel(
                    message.directLinkMedia,
                    message.directLinkMedia,
                    message.videoContentUri
                )
            )
        } else if (message.messageType == MessageType.shareVideo) {
            // The third FileModel field is fixed to "1" for shared videos; image comments carry
            // videoContentUri in that slot instead.
            commentModel.listVideo = arrayListOf(
                FileModel(
                    message.directLinkMedia,
                    message.directLinkMedia,
                    "1"
                )
            )
        } else if (message.messageType == MessageType.voiceSticker) {
            // Only voiceSticker reaches this branch, so the gift check is always false and the
            // type is always "1". songId and fileName must hold integers, otherwise toInt() throws
            // NumberFormatException.
            commentModel.listSticker = arrayListOf(
                StickerModel(
                    message.songId.toInt(),
                    message.fileName.toInt(),
                    if (message.messageType == MessageType.gift) "2" else "1"
                )
            )
        } else {
            commentModel.content = message.content
        }
        val replyMessage = message.replyMessage
        var name: String? = null
        var avatar: String? = null

        // The contact nickname and avatar are preferred. When the contact has no avatar, a
        // non-contact entry overrides both name and avatar.
        val phoneNumber =
            mApplication.contactBusiness.getPhoneNumberFromNumber(message.sender)
        if (phoneNumber != null) {
            name = phoneNumber.nickName
            avatar = phoneNumber.lastChangeAvatar
        }
        // Fall back to the non-contact entry when the contact has no avatar
        if (avatar == null) {
            val nonContact = mApplication.contactBusiness.getExistNonContact(message.sender)
            if (nonContact != null) {
                name = nonContact.nickName
                avatar = nonContact.lAvatar
            }
        }
        commentModel.createdBy = UserModel(name = name, avatar = avatar, msisdn = message.sender, usernameMocha = message.sender)
        commentModel.createdAt = message.time

        // Malformed tag JSON is swallowed, so the comment keeps whatever tags it had before, null
        // for a fresh model.
        message.tagContent?.let {
            try {
                commentModel.tags = gson.fromJson(it, object : TypeToken<ArrayList<TagModel>>() {}.type)
            } catch (ex: Exception) {
            }
        }

        return commentModel
    }

    /**
     * Only the first image, video or sticker is carried over. Precedence is image, then video,
     * then sticker, then text.
     */
    private fun convertToReengMessage(commentModel: CommentModel, gson: Gson) : ReengMessage {
        val reengMessage = ReengMessage()
        if (!commentModel.listImage.isNullOrEmpty()) {
            reengMessage.messageType = MessageType.image
            reengMessage.directLinkMedia = commentModel.listImage?.get(0)?.link
            reengMessage.filePath = commentModel.listImage?.get(0)?.filePath
            reengMessage.videoContentUri = commentModel.listImage?.get(0)?.ratio
        } else if (!commentModel.listVideo.isNullOrEmpty()) {
            reengMessage.messageType = MessageType.shareVideo
            reengMessage.directLinkMedia = commentModel.listVideo?.get(0)?.link
            reengMessage.imageUrl = commentModel.listVideo?.get(0)?.link
        } else if (!commentModel.listSticker.isNullOrEmpty()) {
            reengMessage.messageType = MessageType.voiceSticker
            reengMessage.fileName =
                commentModel.listSticker?.get(0)?.idCollection.toString()
            // A sticker with a null idSticker throws NullPointerException here, even though the
            // collection id above would become the text "null".
            reengMessage.songId = commentModel.listSticker?.get(0)?.idSticker!!.toInt()
            reengMessage.isPublicChat = isPublicChat
            reengMessage.messageType = MessageType.voiceSticker
        } else {
            reengMessage.messageType = MessageType.text
            reengMessage.isPublicChat = isPublicChat
            reengMessage.content =
                if (commentModel.content.isNullOrEmpty()) null else commentModel.content
        }
        // cmtInfo holds the replied-to comment as JSON. It is converted recursively, so a nested
        // reply inside it is also parsed, and each level generates its own packet id.
        if (!commentModel.cmtInfo.isNullOrEmpty()) {
            val replyMessage = convertToReengMessage(gson.fromJson(commentModel.cmtInfo, CommentModel::class.java), gson)

            val replyMessage1 = ReplyMessage()
            replyMessage1.subType =
                if (replyMessage.messageType == MessageType.image) SubType.image else if (replyMessage.messageType == MessageType.shareVideo) SubType.sharevideov2 else SubType.text
            replyMessage1.body = getTextTagReply(replyMessage.content, replyMessage.listTagContent, mApplication)
            replyMessage1.member = replyMessage.sender
            if (replyMessage.messageType == MessageType.shareVideo) {
                replyMessage1.imgLink = replyMessage.imageUrl
                replyMessage1.linkFile = replyMessage.directLinkMedia
                replyMessage1.filePath = replyMessage.filePath
            } else if (replyMessage.messageType == MessageType.image) {
                replyMessage1.imgLink = replyMessage.directLinkMedia
                replyMessage1.filePath = replyMessage.filePath
            }
            replyMessage1.msgId = replyMessage.packetId
            replyMessage1.bodyTag = replyMessage.content
            replyMessage1.tag = replyMessage.tagContent
            reengMessage.replyMessage = replyMessage1
        }
        reengMessage.sender = commentModel.createdBy?.msisdn
        reengMessage.senderName = commentModel.createdBy?.name
        reengMessage.time = commentModel.createdAt
        reengMessage.threadId = mThreadId
        commentModel.tags?.let {
            reengMessage.tagContent = gson.toJson(it)
        }
        // A quick chat drops all tags and clears the input box. This runs on every conversion,
        // including incoming comments from addNewComment, and resets the flag after the first one.
        if (sendQuickChat) {
            tagModel = null
            reengMessage.tagContent = ""
            binding.personChatDetailInputText.setText("")
            sendQuickChat = false
        } else {
            // A tagged comment is forced to start with "@", for example "hi" becomes "@hi". A
            // tagged comment with null content throws here.
            if (!Utilities.isEmpty(reengMessage.tagContent) && !reengMessage.content.startsWith(
                    "@"
                )
            ) {
                reengMessage.content = "@" + reengMessage.content
            }
        }
        // The packet id is built from threadType, which is always 0, and the message type, so each
        // conversion gets a fresh id.
        reengMessage.packetId = PacketMessageId.getInstance().genMessagePacketId(threadType, reengMessage.messageType.toString())
        // The comment counts as sent only when its author msisdn is non-null and equals this
        // account's jid number.
        reengMessage.direction =
            if (commentModel.createdBy?.msisdn != null && commentModel.createdBy?.msisdn == mApplication.reengAccountBusiness.jidNumber) Direction.send else Direction.received
        reengMessage.rankCode = commentModel.createdBy?.rankCode
        // An empty or null avatar falls back to lavatar.
        reengMessage.senderAvatar =
            if (TextUtils.isEmpty(commentModel.createdBy?.avatar)) commentModel.createdBy?.lavatar else commentModel.createdBy?.avatar

        // A null author or gender throws NullPointerException.
        reengMessage.gender = commentModel.createdBy?.gender!!

        Log.d("LTV", "convertToReengMessage: ${commentModel.createdBy?.msisdn} - ${reengMessage.rankCode}")

        return reengMessage
    }

    /**
     * The flag guards against overlapping load-more requests while one is already in flight.
     */
    fun loadMore() {
        if (isLoadMore) return
        isLoadMore = true
        loadData()
    }

    override fun onResume() {
        super.onResume()
        if (isAdded && activity != null && mustNotifyAdapter) {
            mustNotifyAdapter = false
        }
        // A fetch runs on every resume while the adapter is empty or missing, so an empty thread
        // refetches each time the screen returns.
        if ((threadAdapter?.count ?: 0) <= 0) {
            loadData()
        }
        if (mKeyboardController != null && isPublicChat) mKeyboardController!!.onResume()
    }

    /**
     * The sticky event outlives this view, so a later subscriber still receives the final comment
     * count. An empty id and a count of 0 stand in when there is no post.
     */
    override fun onDestroyView() {
        if (mustUpdateTotalComment) {
            EventBus.getDefault().postSticky(UpdateTotalCommentEvent(currentPost?.id ?: "", positionAdapter, currentPost?.totalComment ?: 0))
        }
        mPopupListener?.dismissPopup()
        mPopupListener = null
        mCountDownTimer?.cancel()
        // The keyboard controller must have been created before the view is torn down, or this
        // throws.
        mKeyboardController!!.freeController()
        PopupHelper.getInstance().destroyPopupPlayGif()
        binding.viewNoData.visibility = View.GONE
        super.onDestroyView()
    }

    fun dismissPopup() {
        mPopupListener?.dismissPopup()
    }

    fun isPopupShowing(): Boolean {
        return mPopupListener?.isPopupShowing() ?: false
    }

    override fun onDestroy() {
        // This is unregistered in onDestroy rather than onDestroyView, so events can still arrive
        // between those two callbacks.
        EventBus.getDefault().unregister(this)
        mApplication.messageBusiness.threadPostCommunity = null
        super.onDestroy()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: CommunityModel) {
        val id = event.id
    }

    /**
     * When a block event arrives, all paging state is reset and the list is reloaded from the
     * first page, so comments from blocked senders are filtered using the fresh block list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: BlockPublicChatEvent) {
        if (event.getMsisdn() != null) {
            listBlockContact = mApplication.blockContactBusiness.listBlocked
            listComment.clear()
            threadAdapter?.let {
                it.messages.clear()
                it.notifyDataSetChanged()
            }
            isLoadMore = false
            isCanLoadMore = false
            lastCommentId = null
            mPage = 0
            isLoading = false
            loadData()
            android.util.Log.d("LTV", "onEvent: ${Gson().toJson(listBlockContact)}")
        }
    }

    /**
     * When not scrolling to the bottom, the unread popup is shown first. The comment is dropped
     * when there is no adapter yet.
     */
    private fun addNewComment(
        comment: CommentModel,
        isScrollToBottom: Boolean = false // true nếu scroll xuống đáy dataView
    ) {
        if (!isScrollToBottom) showPopupMoreMsgUnread()
        if (threadAdapter != null) {
            listComment.add(comment)
            addNewMessage(convertToReengMessage(comment, gson), isScrollToBottom)
        }
    }

    /**
     * The list is at the bottom only when the last adapter row, offset by the header count, is
     * visible and its bottom edge fits inside the list height. Any failure, such as an empty list
     * with no child, reports false.
     */
    private fun isListviewShowBottom(): Boolean {
        var isListShowBottom = false
        try {
            binding.personChatDetailContent?.let {
                if ((it.lastVisiblePosition == threadAdapter!!.getCount() - 1 + it.headerViewsCount)
                    && it.getChildAt(it.childCount - 1).bottom <= it.height
                ) isListShowBottom = true
            }
        } catch (e: Exception) {
            Log.e(ThreadDetailFragment.TAG, "Exception", e)
        }
        return isListShowBottom
    }

    /**
     * The list height is pinned to the given pixel size, and the same size is remembered for the
     * no-data layout.
     */
    override fun onChangeListMessageSize(sizeListMessage: Int) {
        sizeListviewNoData = sizeListMessage
        val params: ViewGroup.LayoutParams = binding.personChatDetailContent.layoutParams
        params.height = sizeListMessage
        binding.personChatDetailContent.layoutParams = params
    }

    override fun emoClicked(emoPath: String, emoText: String, emoIndex: Int) {
        val spanned = EmoticonUtils.getSpanned(mApplication, emoText, binding.personChatDetailInputText.textSize)
        binding.personChatDetailInputText.text?.append(spanned)
        dismissStickerPopupWindow()
        mKeyboardController!!.showEditTextWhenSendEmo()
    }

    /**
     * A null sticker item, collection id or item id throws here. Only the type may be null.
     */
    override fun stickerClicked(stickerItem: StickerItem?) {
        val collectionId = stickerItem?.collectionId
        val itemId = stickerItem?.itemId
        val type = stickerItem?.type
        sendMessageVoiceSticker(collectionId!!, itemId!!, type)
    }


}
