package com.jalrolix.mocha.module.community.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.CollectionUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mytel.myid.R
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity
import com.jalrolix.mocha.adapter.BaseEmoGridAdapter
import com.jalrolix.mocha.app.ApplicationController
import com.jalrolix.mocha.common.utils.SharedPrefs
import com.jalrolix.mocha.database.model.PhoneNumber
import com.jalrolix.mocha.database.model.ReengMessage
import com.jalrolix.mocha.database.model.onmedia.TagMocha
import com.jalrolix.mocha.fragment.message.ThreadDetailFragment
import com.jalrolix.mocha.helper.NetworkHelper
import com.jalrolix.mocha.helper.TimeHelper
import com.jalrolix.mocha.helper.images.ImageInfo
import com.jalrolix.mocha.holder.message.BaseMessageHolder
import com.jalrolix.mocha.listeners.ClickListener
import com.jalrolix.mocha.listeners.FilePickerListener
import com.jalrolix.mocha.listeners.ICusKeyboard
import com.jalrolix.mocha.listeners.MessageInteractionListener
import com.jalrolix.mocha.module.chat.edit_image.EditImageActivity
import com.jalrolix.mocha.module.community.activity.CommunityActivity
import com.jalrolix.mocha.module.community.listener.OnSendMessageSocketListener
import com.jalrolix.mocha.module.community.listener.OnSocketListener
import com.jalrolix.mocha.module.community.model.CommentModel
import com.jalrolix.mocha.module.community.model.PostModel
import com.jalrolix.mocha.module.community.model.TagModel
import com.jalrolix.mocha.module.community.model.UserModel
import com.jalrolix.mocha.module.community.utils.CommunityUtil
import com.jalrolix.mocha.module.community.utils.SocketBusiness
import com.jalrolix.mocha.ui.CusKeyboardController
import com.jalrolix.mocha.ui.chatviews.ChatMediaView
import com.jalrolix.mocha.util.Log
import com.jalrolix.mocha.v5.utils.ToastUtils
import java.util.ArrayList

class CommentPostFragment : Fragment(), ICusKeyboard.ChangeListMessageSizeListener, BaseEmoGridAdapter.KeyClickListener, FilePickerListener, ICusKeyboard.OpenCusKeyboarListener, ICusKeyboard.CloseCusKeyboarListener, MessageInteractionListener, View.OnClickListener, ClickListener.IconListener, TagMocha.OnClickTag, OnSocketListener, ICusKeyboard.SendReengClickListener {
    private var currentPost: PostModel? = null
    private var reengMesssageReply: ReengMessage? = null
    private var domainSocket: String? = null
    private lateinit var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback

    private var isAllowSendMessage = false //kiem tra khong cho send qua 1 message 1 lan
    private var sendQuickChat: Boolean = false
    private var checkSendQuickChat: Boolean = false
    private var tagModel: TagModel? = null
    internal var fullHeightRootView: Int = 0
    private var isPublicChat = false
    private var bottomSheet: RelativeLayout? = null
    internal var mKeyboardController: CusKeyboardController? = null
    var chatMediaView: ChatMediaView? = null
    var mBehavior: BottomSheetBehavior<*>? = null
    var mActivity: BaseSlidingFragmentActivity? = null
    var isSubscribeTopic = false
    private var mustUpdateTotalComment = false

    private fun sendQuickText(comment: String?) {
        val commentModel = createCommentModel()
        commentModel.content = comment
        sendQuickChat = true
        checkSendQuickChat = false
        // comment is force-unwrapped here, so a null comment throws before any check or send.
        if (checkSendComment(
                commentModel,
                binding.personChatDetailInputText,
                comment!!
            )
        ) {
            // Sends first, then clears the tag and reply state, so the comment keeps the tags and
            // reply info gathered in createCommentModel.
            sendComment(commentModel, "text")
            tagModel = null
            addNewComment(commentModel, isListviewShowBottom)
            scrollListViewToBottom()
            hideReplyView()
            // The last quick text sent is stored under the post's community id.
            SharedPrefs.getInstance().put(currentPost?.communityId, commentModel.content)
            if (binding.layoutQuickChat.visibility == View.VISIBLE) {
                binding.layoutQuickChat.visibility = View.GONE
            }
        }
    }

    /**
     * Builds a comment for the current post; fields from currentPost are null when no post is set.
     */
    internal fun createCommentModel(): CommentModel {
        val comment = CommentModel()
        comment.communityId = currentPost?.communityId
        comment.postId = currentPost?.id
        comment.tags = convertToListTagCommunity(binding.personChatDetailInputText.userInfo)
        // Tags typed into the input take precedence; the single remembered tagModel is used only
        // when the input holds none.
        if (comment.tags.isNullOrEmpty() && tagModel != null) {
            val tagModels = ArrayList<TagModel>()
            tagModels.add(tagModel!!)
            comment.tags = tagModels
        }
        val myUser = myUserModel
        comment.createdBy = myUser
        comment.createdAt = TimeHelper.getCurrentTime()
        // When replying, the replied message is embedded as JSON in cmtInfo.
        reengMesssageReply?.let {
            comment.cmtInfo = gson.toJson(convertToCommentModel(it))
        }
        return comment
    }

    /**
     * Returns null rather than an empty list for a null or empty input, so callers see null tags
     * when nobody is tagged.
     */
    private fun convertToListTagCommunity(tag: ArrayList<PhoneNumber>?): ArrayList<TagModel>? {
        if (CollectionUtils.isEmpty(tag)) {
            return null
        }
        val tagModel = ArrayList<TagModel>()
        for (phoneNumber in tag!!) {
            // The display text is the name prefixed with "@", for example "@Anna" for a contact
            // named Anna.
            val model = TagModel(
                "@" + phoneNumber.getName(),
                phoneNumber.getName(),
                phoneNumber.jidNumber
            )
            tagModel.add(model)
        }
        return tagModel
    }

    private fun uploadFileComment(filePath: String, chatMediaType: String, reengMessage: ReengMessage) {
        CommunityUtil.getUploadFileApi().uploadFile(
            filePath, chatMediaType, UploadFileCommentCallback(
                reengMessage, this, chatMediaType
            )
        )
    }

    internal fun updateHolder(message: ReengMessage) {
        // Posted to the view's queue so the holder is touched on the main thread after pending
        // layout; if the fragment has no view yet, nothing runs.
        this.view?.post {
            val v = findViewByPositionForUpdate(message)
            if (v != null) {
                val tag = v.tag
                if (tag != null && tag is BaseMessageHolder) {
                    val holder = tag
                    holder.setElemnts(message)
                }
            }
        }
    }

    internal fun updateProgressMessage(message: ReengMessage) {
        this.view?.post {
            val v = findViewByPositionForUpdate(message)
            if (v != null) {
                val tag = v.tag
                if (tag != null && tag is BaseMessageHolder) {
                    val holder = tag
                    holder.setProgress(message.progress)
                    Log.i(ThreadDetailFragment.TAG, "updateProgressMessage by find view holder")
                }
            }
        }
    }

    private fun findViewByPositionForUpdate(message: ReengMessage): View? {
        var v: View? = null
        val posFirst = binding.personChatDetailContent.firstVisiblePosition
        val posLast = binding.personChatDetailContent.lastVisiblePosition
        // An empty or not yet laid out list can report a last position below the first, so the
        // scan is skipped and null is returned.
        if (posFirst <= posLast) {
            var position = posFirst
            // Scans only the rows currently on screen, comparing with equals; a message scrolled
            // out of view yields null and the update is skipped.
            while (message != binding.personChatDetailContent.getItemAtPosition(position)) {
                if (position == posLast) {
                    return null
                }
                position++
            }
            // getChildAt takes an index among visible children, so the adapter position is shifted
            // by the first visible one; with first 12 and a match at 15 the child is index 3.
            v = binding.personChatDetailContent.getChildAt(position - posFirst)
        }
        return v
    }


    /**
     * Sends the comment over the socket, or queues it while the topic is not subscribed.
     */
    internal fun sendComment(commentModel: CommentModel, mediaType: String) {
        // Until the topic is subscribed the comment is only queued in listCommentWaitingSending,
        // so it gets no messageId here.
        if (isSubscribeTopic) {
            // The public-chat path is used only while isAllowSendMessage is set; otherwise even a
            // public chat sends through sendCommentPost, which carries no sticker list or media
            // type.
            if (isPublicChat && isAllowSendMessage) {
                // messageId takes the id the socket returns at once, and onIdMessage may overwrite
                // it later with the id reported for this send.
                commentModel.messageId = SocketBusiness.getSocket(domainSocket)
                    .sendCommentPostPublicChat(
                        commentModel.content,
                        currentPost?.id,
                        currentPost?.communityId,
                        commentModel.cmtInfo,
                        commentModel.tags, commentModel.listImage, commentModel.listVideo,commentModel.listSticker,
                        mediaType,
                        object : OnSendMessageSocketListener {
                            override fun onPrepareSendMessage(s: String?) {
                                super.onPrepareSendMessage(s)
                            }

                            override fun onSendMessageSuccess(dest: String?, socketClientId: String?) {
                                super.onSendMessageSuccess(dest, socketClientId)
                                // The post's comment count and mustUpdateTotalComment change only
                                // after the socket reports success, never on failure.
                                currentPost?.addComment()
                                mustUpdateTotalComment = true
                                // Only public-chat sends call delayToSendMessage and onSendMessage
                                // and record lastTimeExitPublicChat; the regular path just bumps
                                // the count.
                                delayToSendMessage()
                                onSendMessage()
                                mApplication.lastTimeExitPublicChat =
                                    TimeHelper.getCurrentTime()
                            }

                            // A failed send shows a generic server-error toast; the comment that
                            // was already added to the list stays there.
                            override fun onSendMessageFailure(dest: String?, socketClientId: String?) {
                                super.onSendMessageFailure(dest, socketClientId)
                                ToastUtils.showToast(
                                    ApplicationController.self(),
                                    ApplicationController.self()
                                        .getString(R.string.e500_internal_server_error)
                                )
                            }

                            override fun onIdMessage(id: String) {
                                super.onIdMessage(id)
                                commentModel.messageId = id
                            }

                        }).id
            } else {
                commentModel.messageId = SocketBusiness.getSocket(domainSocket)
                    .sendCommentPost(
                        commentModel.content,
                        currentPost?.id,
                        currentPost?.communityId,
                        commentModel.cmtInfo,
                        commentModel.tags, commentModel.listImage, commentModel.listVideo,
                        object : OnSendMessageSocketListener {
                            override fun onPrepareSendMessage(s: String?) {
                                super.onPrepareSendMessage(s)
                            }

                            override fun onSendMessageSuccess(dest: String?, socketClientId: String?) {
                                super.onSendMessageSuccess(dest, socketClientId)
                                currentPost?.addComment()
                                mustUpdateTotalComment = true
                            }

                            override fun onSendMessageFailure(dest: String?, socketClientId: String?) {
                                super.onSendMessageFailure(dest, socketClientId)
                                ToastUtils.showToast(
                                    ApplicationController.self(),
                                    ApplicationController.self()
                                        .getString(R.string.e500_internal_server_error)
                                )
                            }

                            override fun onIdMessage(id: String) {
                                super.onIdMessage(id)
                                commentModel.messageId = id
                            }

                        }).id
            }
        } else {
            listCommentWaitingSending.add(commentModel)
        }
    }

    /**
     * With no connection the delete request is dropped without any notice to the user.
     */
    internal fun sendDeleteComment(comment: CommentModel) {
        if (!NetworkHelper.isConnectInternet(mActivity)) {
            return
        } else {
            SocketBusiness.getSocket(domainSocket)
                .deleteCommentPost(
                    comment.id,
                    currentPost?.communityId,
                    currentPost?.id,
                    SendDeleteCommentListener())
        }
    }

    /**
     * Returns null for a null or empty input; the jid number and last avatar change are each
     * passed twice to UserModel.
     */
    private fun convertToListUserModel(tag: ArrayList<PhoneNumber>?): ArrayList<UserModel>? {
        if (CollectionUtils.isEmpty(tag)) {
            return null
        }
        val userModel = ArrayList<UserModel>()
        for (phoneNumber in tag!!) {
            val model = UserModel(
                phoneNumber.jidNumber,
                phoneNumber.lastChangeAvatar,
                phoneNumber.nickName,
                phoneNumber.jidNumber,
                phoneNumber.lastChangeAvatar
            )
            userModel.add(model)
        }
        return userModel
    }

    /**
     * path is force-unwrapped, so a null path throws.
     */
    override fun onSendImage(path: String?) {
        val listPath = ArrayList<String>()
        listPath.add(path!!)
    }

    override fun onOpenPreviewMedia() {
        // The cast runs only when the activity is a CommunityActivity; a null activity makes the
        // safe call a no-op.
        if (mActivity == null || mActivity is CommunityActivity) {
            (mActivity as CommunityActivity?)?.dispatchPickPictureIntent()
        }
    }

    override fun onChatBarClick() {
        dismissStickerPopupWindow()
    }

    override fun onEditImage(path: String?) {
        // The keyboards are hidden before the editor opens; mKeyboardController must be set or
        // this throws.
        mKeyboardController!!.hideSoftAndCustomKeyboard()
        val intent = Intent(mActivity, EditImageActivity::class.java)
        intent.putExtra("image_path", path)
        if (mActivity != null) {
            // 1046 is the request code passed with the editor intent; the result is delivered to
            // the activity, not to this fragment.
            mActivity!!.startActivityForResult(intent, 1046, true)
        }
    }

    override fun showImages() {
        super.showImages()
        // The sheet's peek height is the space between the top of the chat bar and the bottom of
        // the root: with a root of 1800, a chat bar top of 1500 and a bar height of 120 it is 180.
        val actionBarHeightInPx = (fullHeightRootView
                - mKeyboardController!!.topChatBar
                - mKeyboardController!!.chatBarHeight)
        // The sheet and its media view are built once; later calls only animate it back when
        // hidden.
        if (chatMediaView == null) {
            bottomSheet = LayoutInflater.from(mApplication).inflate(
                R.layout.popup_chat_detail_media,
                binding.coordinatorLayout,
                false
            ) as RelativeLayout
            mBehavior = BottomSheetBehavior.from(bottomSheet as View)
            mBehavior?.peekHeight = actionBarHeightInPx
            // bottomSheetCallback is lateinit and must be assigned before the first showImages
            // call.
            mBehavior?.addBottomSheetCallback(bottomSheetCallback)
            chatMediaView = ChatMediaView(mActivity, bottomSheet, object :
                ChatMediaView.OnMediaListener {
                override fun onOpenPreviewMedia() {

                }

                override fun onEditImageMessage(path: String) {
                    onEditImage(path)
                }

                override fun onSendImageMessage(path: String) {}
                override fun onSendVideo(image: ImageInfo) {}
                override fun sendImages(listImage: ArrayList<ImageInfo>) {

                    // The sheet is collapsed before the subscription check, so it closes even when
                    // sending is refused.
                    if (mBehavior?.state == BottomSheetBehavior.STATE_EXPANDED){
                        mBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    }

                // Without a subscribed topic the picked media is not transferred and a
                // server-error toast is shown.
                if (!isSubscribeTopic){
                    ToastUtils.showToast(requireActivity(),getString(R.string.e500_internal_server_error))
                    return
                }

                    transferPickedMedia(listImage)

                }

                override fun cancelSendImages() {
                    mBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                }

                override fun newOpenPreviewMedia(listImage: List<ImageInfo>) {
                    if (CollectionUtils.isNotEmpty(listImage)) {
                        val listPaths = ArrayList<String>()
                        for (c in listImage) {
                            listPaths.add(c.imagePath)
                        }
                        // Selection is cleared before the picker opens, so returning from preview
                        // starts with nothing selected.
                        chatMediaView?.resetSelect()
                        if (mActivity == null || mActivity is CommunityActivity) {
                            (mActivity as CommunityActivity?)?.dispatchPickPictureIntent(listPaths)
                        }
                    } else {
                        if (mActivity == null || mActivity is CommunityActivity) {
                            (mActivity as CommunityActivity?)?.dispatchPickPictureIntent()
                        }
                    }
                }

            },layoutInflater)

            binding.coordinatorLayout.addView(bottomSheet)
            chatMediaView?.asyncLoadAsset()

            chatMediaView?.resetPositionAction(actionBarHeightInPx)
            animationBottomSheet(actionBarHeightInPx)

        } else if (bottomSheet!!.visibility != View.VISIBLE) {
            animationBottomSheet(actionBarHeightInPx)
        }
    }

    /**
     * Hiding keeps the sheet and media view for reuse; only visibility and selection state are
     * reset.
     */
    override fun hidePreviewImage() {
        if (bottomSheet != null) {
            bottomSheet!!.visibility = View.GONE
            chatMediaView?.resetState()
        }
    }

}
