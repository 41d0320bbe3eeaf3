package com.jalrolix.mocha.module.community.fragment

import android.os.Handler
import android.text.Spannable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.NetworkUtils
import com.mytel.myid.R
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity
import com.jalrolix.mocha.adapter.BaseEmoGridAdapter
import com.jalrolix.mocha.adapter.ThreadDetailAdapter
import com.jalrolix.mocha.app.ApplicationController
import com.jalrolix.mocha.common.utils.SharedPrefs
import com.jalrolix.mocha.database.model.DocumentClass
import com.jalrolix.mocha.database.model.ReengMessage
import com.jalrolix.mocha.database.model.StickerItem
import com.jalrolix.mocha.database.model.ThreadMessage
import com.jalrolix.mocha.database.model.message.SoloSendImageMessage
import com.jalrolix.mocha.database.model.message.SoloShareVideoMessage
import com.jalrolix.mocha.database.model.onmedia.TagMocha
import com.jalrolix.mocha.fragment.message.ThreadDetailFragment
import com.jalrolix.mocha.helper.FileHelper
import com.jalrolix.mocha.helper.MessageHelper
import com.jalrolix.mocha.helper.TextHelper
import com.jalrolix.mocha.helper.emoticon.EmoticonUtils
import com.jalrolix.mocha.helper.images.ImageInfo
import com.jalrolix.mocha.helper.images.ImageLoaderManager
import com.jalrolix.mocha.helper.sticker.VoiceStickerPlayer
import com.jalrolix.mocha.helper.video.ConvertVideoHelper
import com.jalrolix.mocha.listeners.ClickListener
import com.jalrolix.mocha.listeners.FilePickerListener
import com.jalrolix.mocha.listeners.ICusKeyboard
import com.jalrolix.mocha.listeners.MessageInteractionListener
import com.jalrolix.mocha.module.community.activity.CommunityActivity
import com.jalrolix.mocha.module.community.listener.OnSocketListener
import com.jalrolix.mocha.module.community.model.CommentModel
import com.jalrolix.mocha.module.community.model.PostModel
import com.jalrolix.mocha.module.community.model.StickerModel
import com.jalrolix.mocha.module.community.model.TagModel
import com.jalrolix.mocha.module.community.utils.SocketBusiness
import com.jalrolix.mocha.ui.CusKeyboardController
import com.jalrolix.mocha.ui.ProgressLoading
import com.jalrolix.mocha.util.Log
import com.jalrolix.mocha.v5.utils.ToastUtils
import java.io.File
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifDrawableBuilder

// This excerpt holds the sticker preview and sending logic, the image and video
// attachment flow, and the text send path of the comment fragment.
// Members used here but declared in other parts of the class:
//   val binding: FragmentCommentPostBinding
//   val mApplication: ApplicationController
//   private val topicId: MutableLiveData<String>
//   private val myUserModel: UserModel
//   private fun checkAndCreateHandler(): Handler
//   fun addNewComment(model: CommentModel, scrollBottom: Boolean) (the flag has a default)
//   fun createCommentModel(): CommentModel
//   private fun uploadFileComment(path: String, type: String, reengMessage: ReengMessage)
//   fun sendComment(commentModel: CommentModel, messageType: String)
//   fun scrollListViewToBottom()
//   private fun hideReplyView()
//   private fun checkSendComment(commentModel: CommentModel, edtComment: EditText, quickChatContent: String): Boolean
//   private fun stopCountDownTyping()
class CommentPostFragment : Fragment(), ICusKeyboard.ChangeListMessageSizeListener,
    BaseEmoGridAdapter.KeyClickListener,
    FilePickerListener, ICusKeyboard.SendReengClickListener, ICusKeyboard.OpenCusKeyboarListener,
    ICusKeyboard.CloseCusKeyboarListener,
    MessageInteractionListener, TagMocha.OnClickTag, View.OnClickListener, ClickListener.IconListener,
    OnSocketListener {

    private var threadAdapter: ThreadDetailAdapter? = null
    private var threadMessage: ThreadMessage? = null
    private var mThreadType: Int = 0
    private val hashMapConvertVideo = HashMap<String, ConvertVideoHelper>()
    private var preCollectionIDSticker: Int? = null
    private var prePositionSticker = 0
    private var mVoiceStickerPlayer: VoiceStickerPlayer? = null
    private var mKeyboardController: CusKeyboardController? = null
    private var isAllowSendMessage = false
    private var mActivity: BaseSlidingFragmentActivity? = null
    private var tagModel: TagModel? = null
    private var currentPost: PostModel? = null
    private var domainSocket: String? = null

    /**
     * @see FilePickerListener.transferPickedMedia
     * @param listImage list url image selected
     */
    override fun transferPickedMedia(listImage: ArrayList<ImageInfo>?) {
        // Images are collected here and sent together on a background thread. Each video starts
        // its own conversion right away in the loop, before any image message is added.
        val listFilePath: MutableList<String> = mutableListOf();
        listImage!!.forEach {
            it.isVideo.let { isVideo ->
                if (isVideo) {
                    transferTakenVideo1(it.imagePath, FileHelper.getNameFileFromURL(it.imagePath), it.durationInSecond, 0)
                } else {
                    val imagePath = it.imagePath
                    listFilePath.add(imagePath)
                }
            }
        }
        mKeyboardController!!.resetSelectImage()
        // add message to list
        mApplication.executorService.execute { // nay se mat thoi gian
            listFilePath.forEach {
                val message1 = SoloSendImageMessage(threadMessage,
                    mApplication.reengAccountBusiness.jidNumber, "", it)
                // Status 6 is set on both image and video messages before they are added to the
                // list.
                message1.status = 6
                MessageHelper.setRatioForMessageImage(message1, it)

                val fileCopy = MessageHelper.checkFile(message1.filePath, MessageHelper.getNameFileImage(message1.packetId), mApplication)
                if (fileCopy != null) {
                    message1.filePath =
                        fileCopy.path
                }

                // The list row is added on the handler, but the upload call on the next line runs
                // without waiting for it, so an upload callback may arrive before the row is
                // visible.
                checkAndCreateHandler().post {
                    addNewMessage(message1, true)
                }
                uploadFileComment(it, TYPE_IMAGE, message1)
            }
        }
    }


    /**
     * The adapter list is created lazily as a CopyOnWriteArrayList and shared with
     * threadMessage.allMessages, so additions from the handler and any reads elsewhere see the
     * same list. Nothing happens while threadAdapter is null.
     */
    private fun addNewMessage(reengMessage: ReengMessage, scrollBottom: Boolean = true) {
        threadAdapter?.apply {
            if (messages == null) {
                messages = CopyOnWriteArrayList()
                threadMessage?.allMessages = messages
            }
            messages.add(reengMessage)
            // The refresh is posted to the fragment view, so it is skipped when the view is gone
            // while the message stays added.
            view?.post {
                notifyDataSetChanged()
                if (scrollBottom) {
                    scrollListViewToBottom()
                }
            }
        }
    }

    /**
     * @see FilePickerListener.transferSelectedDocument
     * @param document DocumentModel infomation
     */
    override fun transferSelectedDocument(document: DocumentClass?) {
        // Only a null document or an empty desc gives feedback; a valid document is otherwise
        // ignored here.
        if (document == null || TextUtils.isEmpty(document.desc)) {
            mActivity?.showToast(R.string.e601_error_but_undefined)
        }
    }

    /**
     * @see FilePickerListener.transferTakenVideo1
     */
    override fun transferTakenVideo1(filePath: String?, fileName: String?, duration: Int, fileSize: Int) {
        val contentUriFile = FileHelper.getVideoContentUri(mApplication, filePath)
        val message = SoloShareVideoMessage(
            threadMessage, myUserModel.username, "", filePath,
            duration, fileName, fileSize, contentUriFile, ""
        )
        message.status = 6
        message.chatMode = 1
        // If creating the output file throws, videoPathOutput stays an empty string. The
        // conversion then gets File(""), and on success the message's filePath becomes that empty
        // string.
        var videoPathOutput: String? = ""
        try {
            videoPathOutput = FileHelper.createVideoFile(message.packetId).canonicalPath
        } catch (e: IOException) {
            e.printStackTrace()
        }
        checkAndCreateHandler().post {
            addNewMessage(
                message
            )
        }
        val convertVideoHelper = ConvertVideoHelper(mApplication)
        // The helper is kept by packetId while converting and is removed on both success and
        // failure. On failure the message row stays in the list and no upload is made.
        hashMapConvertVideo[message.packetId] = convertVideoHelper
        convertVideoHelper.doConvertVideo(File(message.filePath),
            File(videoPathOutput), object : ConvertVideoHelper.ConvertVideoListener {
                override fun onConvertVideoDone(output: File) {
                    hashMapConvertVideo.remove(message.packetId)
                    message.filePath = videoPathOutput
                    // videoPathOutput is never null here because it starts as an empty string, so
                    // output.path is not used.
                    uploadFileComment(videoPathOutput ?: output.path, TYPE_VIDEO, message)
                }

                override fun onConvertProgress(percent: Int) {
                }

                override fun onConvertFail(s: String) {
                    hashMapConvertVideo.remove(message.packetId)
                }
            })
    }


    override fun onSendReengClick() {
        sendText()
        scrollListViewToBottom()
        stopCountDownTyping()
    }

    override fun onSendReengKeyboardClick() {
        sendText()
        scrollListViewToBottom()
        stopCountDownTyping()
    }

    private fun sendText() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showToast(
                ApplicationController.self(),
                R.string.e604_error_connect_server
            )
            return
        }
        // Even when the socket is up, a comment is refused until this topic is subscribed. A
        // resubscribe is only attempted when the socket is connected and the host is a
        // CommunityActivity; the text stays in the field for a retry.
        if (!SocketBusiness.isSubscribeTopic(domainSocket, topicId.value)) {
            ToastUtils.showToast(
                ApplicationController.self(),
                R.string.e604_error_connect_server
            )
            if (SocketBusiness.isConnected(domainSocket) && activity is CommunityActivity) {
                (activity as CommunityActivity).subscribeTopic(
                    currentPost?.communityId
                )
            }
            return
        }

        val inputText = binding.personChatDetailInputText.text
        if (inputText.trim().isNotEmpty()) {
            TextHelper.getInstant().removeUnderlines(inputText as Spannable)
            // The length check and the sent content both use textTag rather than the raw editable,
            // so the counted length can differ from what is visible in the field.
            var text: String = binding.personChatDetailInputText.textTag
            //--- check max length
            val threadType = mThreadType
            val lengthMessageText = text.length
            var limitContent = 0
            // Limits differ by thread type: 250 characters when mThreadType is 3, otherwise 960 in
            // GSM mode and 3000 when it is off. For example, 1000 characters in GSM mode exceed
            // 960, so the else branch that builds and sends the comment is skipped.
            if (threadType == 3 && lengthMessageText > 250 || threadType != 3 && mGsmMode && lengthMessageText > 960 || threadType != 3 && !mGsmMode && lengthMessageText > 3000
            ) {
                if (threadType == 3) {
                    limitContent = 250
                } else if (mGsmMode) {
                    limitContent = 960
                } else limitContent = 3000
                val maxLengthMsg =
                    resources.getString(R.string.alert_max_length_msg)
                // The formatted limit message is built but not shown, so over-length text is just
                // left in the input.
                val content = String.format(maxLengthMsg, limitContent)
            } else {
                val commentModel: CommentModel = createCommentModel()
                commentModel.content =  text.trim()

                // The input is cleared, the tag is reset and the reply view is hidden only after
                // checkSendComment passes and the comment has been sent.
                if (checkSendComment(commentModel,binding.personChatDetailInputText,"")){
                    sendComment(commentModel, "text")
                    binding.personChatDetailInputText.setText("")
                    tagModel = null;
                    // insert
                    addNewComment(commentModel)
                    binding. personChatDetailInputText.resetObject()
                    hideReplyView()
                    // The last sent text is stored under the community id as its key.
                    SharedPrefs.getInstance().put(currentPost?.communityId, commentModel.getContent())
                    if (binding.layoutQuickChat.visibility == View.VISIBLE) {
                        binding.layoutQuickChat.visibility = View.GONE
                    }
                }

            }
        }
    }

    companion object {
        const val TAG = ThreadDetailFragment.TAG
        private const val TYPE_IMAGE = "1"
        private const val TYPE_VIDEO = "2"
    }

    /**
     * Sends the selected sticker as a comment
     */

    private fun sendMessageVoiceSticker(collectionId: Int, itemId: Int, type: String?) {
        val commentModel: CommentModel = createCommentModel()
        var stickerModel: StickerModel? = null
        stickerModel = if (!TextUtils.isEmpty(type) && type == "gif") {
            StickerModel(itemId, collectionId,"2")
        } else {
            StickerModel(itemId, collectionId,"1")
        }
        val listSticker: MutableList<StickerModel> = mutableListOf()
        listSticker.add(stickerModel)
        commentModel.listSticker = listSticker
        commentModel.content = ""
        // When sending is not allowed the comment is built but dropped, and the quick chat layout
        // below is still hidden.
        if (isAllowSendMessage) {
            sendComment(commentModel, "sticker")
            addNewComment(commentModel)
            scrollListViewToBottom()

            if (mKeyboardController != null) {
                // The sticker selection is reset after 150 ms on a new main-looper Handler, not
                // through checkAndCreateHandler.
                Handler().postDelayed({
                    mKeyboardController!!.resetSelectSticker()
                }, 150)
            }
            // The recent sticker list is refreshed only when the insert or update reports a
            // change.
            if (mApplication.stickerBusiness.insertOrUpdateIfExistStickerRecent(itemId, collectionId)) {
                if (mKeyboardController != null) {
                    mKeyboardController!!.notifyChangeRecentSticker(mApplication.stickerBusiness.getListRecentSticker())
                }
            }
        }
        if (binding.layoutQuickChat.visibility == View.VISIBLE) {
            binding.layoutQuickChat.visibility = View.GONE
        }
    }

    private var gifDrawable: GifDrawable? = null
    private var popupViewPreview: View? = null
    private var popupWindowPreview: PopupWindow? = null
    private var mLayoutPopupPreview: RelativeLayout? = null
    private var mProgressPreview: ProgressLoading? = null
    private var imgPreview: ImageView? = null
    private var mGsmMode = true

    /**
     * Show preview sticker
     * @param stickerItem sticker model
     */
    private fun showPreviewStickerPopupFromStickerItem(stickerItem: StickerItem?) {
        if (stickerItem == null) {
            mActivity?.showToast(R.string.e601_error_but_undefined)
            return
        }
        val collectionId = stickerItem.collectionId
        val itemId = stickerItem.itemId
        var type = stickerItem.type
        if (TextUtils.isEmpty(type)) {
            type = "normal"
        }
        // a second tap on the sticker already previewed sends it
        if (preCollectionIDSticker != null && collectionId == preCollectionIDSticker &&
            prePositionSticker == itemId
        ) {
            dismissStickerPopupWindow()
            sendMessageVoiceSticker(collectionId, itemId, type)
        } else {
            preCollectionIDSticker = collectionId
            prePositionSticker = itemId
            if (!TextUtils.isEmpty(stickerItem.type) && stickerItem.type == "gif") {
                try {
                    gifDrawable = GifDrawableBuilder().from(stickerItem.imagePath).build()
                    imgPreview?.setImageDrawable(gifDrawable)
                    // The loop count is set after the drawable is attached to the preview. A
                    // failed gif load is only logged, so the preview still opens with its previous
                    // image.
                    gifDrawable?.loopCount = 200
                } catch (e: IOException) {
                    Log.e(TAG, "Exception", e)
                }
            } else {
                ImageLoaderManager.getInstance(mApplication).
                        displayStickerImage(
                    imgPreview,
                    collectionId,
                    itemId
                )
            }
            // If initSticker has not run, popupWindowPreview is null, so the ids are stored but
            // nothing is shown or played. The next tap on the same sticker then sends it directly.
            if (popupWindowPreview != null) {
                if (!popupWindowPreview!!.isShowing) {
                    popupWindowPreview!!.showAtLocation(
                        binding.personChatDetailInputText,
                        Gravity.CENTER,
                        0,
                        0
                    )
                }
                mLayoutPopupPreview?.visibility = View.VISIBLE
                mProgressPreview?.visibility = View.GONE
                mVoiceStickerPlayer?.playVoiceSticker(collectionId, itemId)
                if (collectionId == -1) {
                    EmoticonUtils.getGeneralStickerDefault()[3].itemId
                }
                // A click on the popup sends the sticker it was last bound to, because each
                // preview replaces this listener.
                popupViewPreview?.setOnClickListener {
                    dismissStickerPopupWindow()
                    sendMessageVoiceSticker(collectionId, itemId, type)
                }
            }
        }
    }

    /**
     * Dismiss view
     */
    private fun dismissStickerPopupWindow() {
        if (popupWindowPreview != null && popupWindowPreview?.isShowing == true) {
            popupWindowPreview?.dismiss()
        }
    }

    /**
     * Prepare view first
     */
    private fun initSticker() {
        mVoiceStickerPlayer = VoiceStickerPlayer(mApplication)
        popupViewPreview = LayoutInflater.from(mActivity).inflate(R.layout.popup_preview_sticker, null)
        popupWindowPreview = PopupWindow(popupViewPreview, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        imgPreview = popupViewPreview?.findViewById(R.id.img_sticker_preview)
        mLayoutPopupPreview = popupViewPreview?.findViewById(R.id.layout_sticker_preview)
        mProgressPreview = popupViewPreview?.findViewById(R.id.progress_loading_sticker)
        // The empty dismiss listener leaves the preview ids untouched, so dismissing the popup
        // does not cancel the send-on-second-tap behaviour.
        popupWindowPreview!!.setOnDismissListener { }
    }

}
