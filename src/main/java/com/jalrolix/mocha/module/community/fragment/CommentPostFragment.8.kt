package com.jalrolix.mocha.module.community.fragment

import android.os.CountDownTimer
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.gson.JsonParser
import com.mytel.myid.R
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity
import com.jalrolix.mocha.adapter.BaseEmoGridAdapter
import com.jalrolix.mocha.adapter.ThreadDetailAdapter
import com.jalrolix.mocha.common.utils.SharedPrefs
import com.jalrolix.mocha.database.model.BlockContactModel
import com.jalrolix.mocha.database.model.ReengMessage
import com.jalrolix.mocha.database.model.onmedia.TagMocha
import com.jalrolix.mocha.helper.InputMethodUtils
import com.jalrolix.mocha.helper.TextHelper
import com.jalrolix.mocha.helper.TimeHelper
import com.jalrolix.mocha.listeners.ClickListener
import com.jalrolix.mocha.listeners.FilePickerListener
import com.jalrolix.mocha.listeners.ICusKeyboard
import com.jalrolix.mocha.listeners.MessageInteractionListener
import com.jalrolix.mocha.module.community.listener.OnSocketListener
import com.jalrolix.mocha.module.community.model.CommentModel
import com.jalrolix.mocha.module.community.model.PostModel
import com.jalrolix.mocha.module.public_chat.dialog.PublicChatOptionDialog
import com.jalrolix.mocha.ui.CusKeyboardController
import com.jalrolix.mocha.util.Log
import com.jalrolix.mocha.util.Utilities
import java.util.concurrent.TimeUnit
import org.json.JSONObject

class CommentPostFragment : Fragment(), ICusKeyboard.ChangeListMessageSizeListener,
    BaseEmoGridAdapter.KeyClickListener, FilePickerListener, ICusKeyboard.SendReengClickListener,
    ICusKeyboard.OpenCusKeyboarListener, ICusKeyboard.CloseCusKeyboarListener,
    MessageInteractionListener, TagMocha.OnClickTag, View.OnClickListener,
    ClickListener.IconListener, OnSocketListener {


    private var mKeyboardController: CusKeyboardController? = null
    private var mActivity: BaseSlidingFragmentActivity? = null
    private var isLoading: Boolean = false
    private var threadAdapter: ThreadDetailAdapter? = null
    private var currentPost: PostModel? = null
    private var lastCommentId: String? = null
    private var isLoadMore = false
    private var mustUpdateTotalComment = false
    private var isCanLoadMore = false
    private var isAllowSendMessage = false
    private var mPage: Int = 0
    private var checkFirstLoadData = 0
    private var checkSendQuickChat = false
    private var listBlockContact: ArrayList<BlockContactModel>? = null
    private var isPublicChat: Boolean = false
    private var publicChatOptionDialog: PublicChatOptionDialog? = null
    private val TIME_TO_SEND_MESSAGE = TimeHelper.IN_SECOND.toLong()
    private var mCountDownTimer: CountDownTimer? = null
    private var checkDelayToSendMsg = false

    /**
     * Socket payloads for every topic arrive here; only this fragment's topic is handled, and a
     * payload is dropped when its id or c_id is empty, its community differs from the current
     * post, or its id is already in listIdSocket.
     */
    override fun onReceivedMessage(url: String, topicId: String, payload: String) {
        if (topicId == this.topicId.value) {
            Log.i("onReceivedMessage", topicId, payload)
            try {
                val jsonObject = JSONObject(payload)
                val id = jsonObject.optString("id")
                val cId = jsonObject.optString("c_id")
                if (TextUtils.isEmpty(id)) {
                    return
                } else if (TextUtils.isEmpty(cId)) {
                    return
                } else if (cId != currentPost?.communityId) {
                    return
                } else if (listIdSocket.contains(id)) {
                    return
                }
                val type = jsonObject.optString("type")
                val msg = jsonObject.optString("data")
                when (type) {
                    "3" -> {
                        activity?.onBackPressed()
                    }
                    "5" -> {
                        try {
                            val commentObj = JsonParser.parseString(msg).asJsonObject
                            if (currentPost?.id == commentObj.get("p_id").asString) {
                                val commentModel = convertJsonToCommentModel(commentObj)
                                if (mApplication.reengAccountBusiness.jidNumber != commentModel.createdBy?.msisdn) {
                                    addNewComment(
                                        commentModel,
                                        isListviewShowBottom()
                                    )
                                    currentPost?.addComment()
                                    mustUpdateTotalComment = true
                                } else {
                                    // The comment came from this account: the locally added copy
                                    // is found by its messageId, newest first, and only the server
                                    // id m_id is filled in. Returning here skips listIdSocket.add,
                                    // so this id stays unrecorded.
                                    for (i in listComment.indices.reversed()) {
                                        if (id == listComment[i].messageId) {
                                            listComment[i].id = commentObj.get("m_id")?.asString
                                            return
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Recorded even when parsing failed above, so a bad payload is not retried
                        // on redelivery.
                        listIdSocket.add(id)
                    }
                    "6" -> {
                        try {
                            // Type "6" is a deletion whose data is the bare comment id as a JSON
                            // string.
                            val mId = JsonParser.parseString(msg)?.asString
                            if (mId != null) {
                                for (index in listComment.indices) {
                                    if (mId == listComment[index].id) {
                                        // listComment and the adapter's messages are removed at
                                        // the same index, which assumes both lists hold the same
                                        // items in the same order.
                                        listComment.removeAt(index)
                                        threadAdapter?.apply {
                                            messages.removeAt(index)
                                            notifyDataSetChanged()
                                        }
                                        break
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                        listIdSocket.add(id)
                    }
                    "9" -> {
                        // Type "9" is handled only in public chat, where comments from blocked
                        // numbers are also dropped.
                        if (!isPublicChat) return
                        try {
                            val commentObj = JsonParser.parseString(msg).asJsonObject
                            if (currentPost?.id == commentObj.get("p_id").asString) {
                                val commentModel = convertJsonToCommentModel(commentObj)
                                //checkBlockComment
                                if (mApplication.reengAccountBusiness.jidNumber != commentModel.createdBy?.msisdn && !checkBlockComment(
                                        commentModel.createdBy?.msisdn!!
                                    )
                                ) {
                                    addNewComment(
                                        commentModel,
                                        isListviewShowBottom()
                                    )
                                    currentPost?.addComment()
                                    mustUpdateTotalComment = true
                                } else {
                                    for (i in listComment.indices.reversed()) {
                                        if (id == listComment[i].messageId) {
                                            listComment[i].id = commentObj.get("m_id")?.asString
                                            return
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        listIdSocket.add(id)
                    }
                    "4" -> {
                        // Type "4" carries the initial comment list. showSoftKeyboard must run
                        // before checkFirstLoadData is incremented, since it only sets up the
                        // input while the counter is still 0.
                        handleDataComment(msg)
                        listIdSocket.add(id)
                        onLoadChatSuccess(msg)
                        showSoftKeyboard(msg)
                        checkFirstLoadData += 1
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Resets the comment list and paging state so the room starts empty. Sending is marked allowed
     * again and the keyboard controller is rebuilt from scratch.
     */
    fun deleteMessageRoomChat() {
        if (threadAdapter != null) {
            listComment.clear()
            threadAdapter?.apply {
                messages.clear()
                notifyDataSetChanged()
            }
            isLoadMore = false
            isCanLoadMore = false
            lastCommentId = null
            mPage = 0
            checkFirstLoadData = 0
            isLoading = false
        }
        checkSendQuickChat = false
        // Clears any pending send delay so the next message is not blocked by the countdown.
        checkDelayToSendMsg = true
        mKeyboardController?.freeController()
        initKeyboardController()
    }

    fun disableKeyboardController() {
        if (mKeyboardController != null) {
            mKeyboardController?.onStop()
            mKeyboardController?.freeController()
        }
    }

    fun enableKeyboardController() {
        mKeyboardController?.onResume()
    }

    override fun onOpenViewOptionPublicChat(
        anchorView: View?,
        reengMessage: ReengMessage?,
        jidNumber: String?,
        friendName: String?
    ) {
        super.onOpenViewOptionPublicChat(anchorView, reengMessage, jidNumber, friendName)
        publicChatOptionDialog =
            PublicChatOptionDialog(
                anchorView,
                mActivity,
                reengMessage,
                jidNumber,
                friendName
            )
        publicChatOptionDialog!!.show()
    }

    /**
     * Runs only in public chat: locks the input for TIME_TO_SEND_MESSAGE and shows the seconds
     * left in the hint. Any earlier timer is cancelled first, so two countdowns never run at once.
     */
    private fun delayToSendMessage() {
        mCountDownTimer?.cancel()
        if (!isPublicChat) {
            return
        }
        disableEditText(binding.personChatDetailInputText)
        mCountDownTimer = object : CountDownTimer(TIME_TO_SEND_MESSAGE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // For example, 2500 ms left is shown as 2 seconds.
                val sec: Long = millisUntilFinished / 1000
                checkDelayToSendMsg = false
                binding.personChatDetailInputText.hint =
                    TextHelper.fromHtml(
                        activity!!.getString(
                            R.string.wait_to_send_message,
                            sec
                        )
                    )
            }

            override fun onFinish() {
                checkDelayToSendMsg = true
                binding.personChatDetailInputText.hint =
                    getString(R.string.label_type_a_message)
                enableEditText(binding.personChatDetailInputText)
            }
        }.start()
    }

    private fun showSoftKeyboard(msg: String) {
        if (!isPublicChat) return
        // Runs only for the first load of a public chat; later "4" payloads leave the input alone.
        if (checkFirstLoadData == 0) {
            // Posted with a 100 ms delay so the focus and layout changes apply after the view has
            // handled the loaded list.
            binding.personChatDetailInputText.postDelayed({
                binding.personChatDetailInputText.clearFocus()
                binding.personChatDetailInputText.requestFocus()
                enableEditText(binding.personChatDetailInputText)
                binding.layoutDestruct.visibility = View.VISIBLE
                binding.layoutQuickChat.visibility = View.VISIBLE
                binding.viewLineDestruct.visibility = View.GONE
                binding.tvTimeDestruct.visibility = View.GONE
                binding.layoutDestruct.setBackgroundColor(
                    ContextCompat.getColor(
                        mApplication,
                        R.color.light_mode_color
                    )
                )
            }, 100)
            // An empty list, either an empty string or "[]", also clears the stored last-sent text
            // for this community, so the duplicate check in checkSendComment starts fresh.
            if (msg.isEmpty() || msg == "[]") {
                binding.viewEmptyMessage.visibility = View.VISIBLE
                SharedPrefs.getInstance().put(currentPost?.communityId, "")
            }
        }
    }

    fun hideSoftKeyboard() {
        InputMethodUtils.hideSoftKeyboard(binding.personChatDetailInputText, mActivity)
    }

    fun disableEditText() {
        disableEditText(binding.personChatDetailInputText)
    }

    fun enableEditText() {
        enableEditText(binding.personChatDetailInputText)
    }

    /**
     * The field stays enabled but accepts no typing, and the emoji button is turned off.
     * isAllowSendMessage mirrors this state.
     */
    private fun disableEditText(edt: EditText) {
        edt.inputType = InputType.TYPE_NULL
        edt.keyListener = null
        binding.ivEmojiInText2.isEnabled = false
        binding.ivEmojiInText2.isClickable = false
        isAllowSendMessage = false
    }

    private fun enableEditText(edt: EditText) {
        edt.isEnabled = true
        edt.inputType = InputType.TYPE_CLASS_TEXT
        edt.isFocusable = true
        edt.isFocusableInTouchMode = true
        edt.isSelected = true
        edt.requestFocus()
        edt.requestFocusFromTouch()
        edt.setTextIsSelectable(true)
        // The text is cleared when input is re-enabled, so any draft is discarded.
        edt.setText("")
        edt.setSelection(edt.text.toString().length)
        binding.ivEmojiInText2.isEnabled = true
        binding.ivEmojiInText2.isClickable = true
        isAllowSendMessage = true
    }

    /**
     * Returns true only when a public-chat comment may be sent. In private chat the comment is
     * sent and added here right away and false is returned, so the caller does not send it a
     * second time.
     */
    private fun checkSendComment(commentModel: CommentModel, contentInput: EditText, quickChatContent: String): Boolean {
        if (!isPublicChat) {
            sendComment(commentModel, "text")
            binding.personChatDetailInputText.setText("")
            addNewComment(commentModel)
            //clear reply
            binding.personChatDetailInputText.resetObject()
            hideReplyView()
            return false
        }

        // The last text sent in this community is kept in SharedPrefs under the communityId key
        // and compared against the new text to block an exact repeat.
        val tokenUser : String? = SharedPrefs.getInstance().get(currentPost?.communityId, String::class.java)
        val content = contentInput.text.toString().trim()
        // The typed text takes priority; the quick-chat text is used only when the input is empty.
        val tokenContentMessage = if (!Utilities.isEmpty(content)) content else quickChatContent

        if(tokenContentMessage == tokenUser) {
            mActivity!!.showToast(R.string.msg_warning_duplicate_comment)
            return false
        }
        // Only the typed field is checked for bad words, not quickChatContent.
        if (TextHelper.getInstant().checkBadWordToSendComment(contentInput)) {
            mActivity!!.showToast(R.string.msg_warning_bad_word)
            return false
        }
        // A comment is refused until 10 whole seconds have passed since the public chat was last
        // left. For example, a gap of 9999 ms rounds down to 9 s and is still refused.
        val timeExit: Long = TimeHelper.getCurrentTime() - mApplication.lastTimeExitPublicChat
        if (TimeUnit.MILLISECONDS.toSeconds(timeExit) < 10) {
            mActivity?.showToast(mActivity?.getString(R.string.label_need_to_wait_time_to_send))
            return false
        }
        return true
    }

    /**
     * Blocking applies only in public chat. msisdn values are matched exactly, with no
     * normalization.
     */
    private fun checkBlockComment(msisdn: String): Boolean {
        if (listBlockContact != null && listBlockContact!!.isNotEmpty() && isPublicChat) {
            for (blockContactModel in listBlockContact!!) {
                if (blockContactModel.msisdn.equals(msisdn)) {
                    Log.d("LTV", "checkBlockComment: $msisdn")
                    return true
                }
            }
        }
        return false
    }

    /**
     * Runs on the UI thread so it can be called from socket callbacks. The popup is pinned to the
     * bottom of the content view, centred horizontally and raised by margin_more_content_15.
     */
    private fun showPopupMoreMsgUnread() {
        mActivity?.runOnUiThread {
            val params = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.addRule(RelativeLayout.ALIGN_BOTTOM, binding.personChatDetailContent.id)
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
            params.bottomMargin = Utilities.dpToPixel(
                R.dimen.margin_more_content_15,
                mActivity?.resources
            )
            binding.layoutMoreMsgUnread.layoutParams = params
            binding.layoutMoreMsgUnread.visibility = View.VISIBLE
        }
    }

    private fun dismissPopupMoreMsgUnread() {
        mActivity?.runOnUiThread {
            binding.layoutMoreMsgUnread.visibility = View.GONE
        }
    }

}
