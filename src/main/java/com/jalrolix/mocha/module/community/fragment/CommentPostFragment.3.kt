package com.jalrolix.mocha.module.community.fragment

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.AbsListView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity
import com.jalrolix.mocha.adapter.BaseEmoGridAdapter
import com.jalrolix.mocha.adapter.ThreadDetailAdapter
import com.jalrolix.mocha.database.model.NonContact
import com.jalrolix.mocha.database.model.ReengMessage
import com.jalrolix.mocha.database.model.ThreadMessage
import com.jalrolix.mocha.database.model.onmedia.TagMocha
import com.jalrolix.mocha.listeners.ClickListener
import com.jalrolix.mocha.listeners.FilePickerListener
import com.jalrolix.mocha.listeners.ICusKeyboard
import com.jalrolix.mocha.listeners.MessageInteractionListener
import com.jalrolix.mocha.listeners.OnSingleClickListener
import com.jalrolix.mocha.module.community.activity.CommunityActivity
import com.jalrolix.mocha.module.community.listener.OnSendMessageSocketListener
import com.jalrolix.mocha.module.community.listener.OnSocketListener
import com.jalrolix.mocha.module.community.model.CommentModel
import com.jalrolix.mocha.module.community.model.ContentLocal
import com.jalrolix.mocha.module.community.model.PostModel
import com.jalrolix.mocha.module.community.model.Tag
import com.jalrolix.mocha.module.community.model.UserModel
import com.jalrolix.mocha.module.community.model.Video
import com.jalrolix.mocha.module.community.utils.SocketBusiness
import com.jalrolix.mocha.ui.CusKeyboardController
import com.jalrolix.mocha.util.Log
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArrayList

class CommentPostFragment : Fragment(), View.OnClickListener, FilePickerListener, ICusKeyboard.SendReengClickListener, ICusKeyboard.OpenCusKeyboarListener, ICusKeyboard.CloseCusKeyboarListener, ICusKeyboard.ChangeListMessageSizeListener, MessageInteractionListener, TagMocha.OnClickTag, ClickListener.IconListener, BaseEmoGridAdapter.KeyClickListener, OnSocketListener {

    private var lastCommentId: String? = null
    private var mHandlerUIThread: Handler? = null

    var threadAdapter: ThreadDetailAdapter? = null
        private set
    var threadMessage: ThreadMessage? = null
        private set
    private var currentPost: PostModel? = null

    private var fullHeightRootView = 0
    private var mActivity: BaseSlidingFragmentActivity? = null
    private var mGsmMode = false
    private var isViettel = false
    private var mKeyboardController: CusKeyboardController? = null
    private var mPage = 0
    private var mThreadType = 0
    private var mThreadId = 0
    private var isSubscribeTopic = false
    private var domainSocket: String? = null
    private val threadType = 0
    private var isLoadMore = false
    private var isLoading = false
    private var isCanLoadMore = false
    private var isFistLoadData = false

    private fun onSendMessage() {
        // The empty-state view is hidden once the user sends in public chat.
        if (isPublicChat) {
            binding.viewNoData.visibility = View.GONE
        }
    }

    fun initView() {
        setViewTag()
        binding.abBackLayout.setOnClickListener(object :
            OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                activity?.onBackPressed()
            }
        })
        // Only CommunityActivity gets this fragment as its file picker listener.
        if (mActivity == null || mActivity is CommunityActivity) {
            (mActivity as CommunityActivity?)?.setFilePicker(this)
        }
        // The height is read in a posted runnable so it is taken after layout, when it is no
        // longer 0.
        binding.personChatDetailLayoutId.post {
            fullHeightRootView =
                binding.personChatDetailLayoutId.height
        }
        binding.viewCall.visibility = View.GONE

        binding.messageMenuAttach.visibility = View.GONE
        // Public chat hides the app bar.
        if (isPublicChat) {
            binding.appBar.visibility = View.GONE
        }
        initListener()
        initSticker()
        initAdapter()
    }

    private fun initListener() {
        binding.abBackLayout.setOnClickListener {
            activity?.onBackPressed()
        }
        // Enter sends the text instead of adding a new line. Returning true consumes the key so no
        // newline is inserted.
        binding.personChatDetailInputText.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                sendText()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        binding.personChatDetailInputText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                onTextChange()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        binding.txtQuickChat1.setOnClickListener {
            // checkSendQuickChat blocks more quick-chat sends once one has gone out. A send also
            // needs checkDelayToSendMsg to be true.
            if (!checkSendQuickChat)
                if (checkDelayToSendMsg) {
                    checkSendQuickChat = true
                    sendQuickText(binding.txtQuickChat1.text.toString())
                }
        }

        binding.txtQuickChat2.setOnClickListener {
            if (!checkSendQuickChat)
                if (checkDelayToSendMsg) {
                    checkSendQuickChat = true
                    sendQuickText(binding.txtQuickChat2.text.toString())
                }
        }

        binding.txtQuickChat3.setOnClickListener {
            if (!checkSendQuickChat)
                if (checkDelayToSendMsg) {
                    checkSendQuickChat = true
                    sendQuickText(binding.txtQuickChat3.text.toString())
                }
        }

        binding.layoutMoreMsgUnread.setOnClickListener {
            dismissPopupMoreMsgUnread()
            scrollListViewToBottom()
        }
        binding.abBackBtn.setOnClickListener(this)
        initKeyboardController()
    }

    private var checkSendQuickChat = false
    private var checkDelayToSendMsg = false

    private fun initAdapter() {
        liveDataAdapter.observe(viewLifecycleOwner) {
            if (it != null) {
                threadAdapter?.let { adapter ->
                    if (threadAdapter?.messages == null) {
                        threadAdapter?.setMessages(it)
                        threadMessage?.setAllMessages(it)
                    } else {
                        // Later pages hold older comments, so they are put above the rows already
                        // shown.
                        threadAdapter?.messages?.addAll(0, it)
                    }
                    threadAdapter?.notifyDataSetChanged()
                    // After loading older comments, the list stays where the user is reading. Only
                    // the first load or a new batch jumps to the bottom.
                    if (!isLoadMore)
                        scrollListViewToBottom()
                }
                // This is cleared even when no adapter exists, so the next batch is not treated as
                // a page of older comments.
                isLoadMore = false
            }
        }
        threadAdapter = ThreadDetailAdapter(
            activity as BaseSlidingFragmentActivity,
            threadType,
            mSmartTextListener, this, this
        )
        threadAdapter?.mThreadMessage = threadMessage
        checkAndCreateHandler()
        threadAdapter!!.setHandler(mHandlerUIThread)
        try {
            binding.personChatDetailContent.adapter = threadAdapter
        } catch (e: ClassCastException) {
            Log.e("TAG", "ClassCastException $e")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val scrollListener: AbsListView.OnScrollListener =
            object : AbsListView.OnScrollListener {
                override fun onScrollStateChanged(
                    view: AbsListView,
                    scrollState: Int
                ) {
                    if (isCanLoadMore) {
                        // A page is requested only when the first row is fully visible at the top
                        // and scrolling has stopped. This avoids repeated requests while flinging.
                        if (binding.personChatDetailContent.firstVisiblePosition == 0
                            && binding.personChatDetailContent.getChildAt(0).top >= 0
                        ) {
                            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                                loadMore()
                                // load more
                            }
                        }
                    }
                }

                override fun onScroll(
                    view: AbsListView,
                    firstVisibleItem: Int,
                    visibleItemCount: Int,
                    totalItemCount: Int
                ) {
                    if (isListviewShowBottom()) {
                        dismissPopupMoreMsgUnread()
                    }
                }
            }
        // The listener is wrapped so work can pause while the list scrolls. Scroll events still
        // reach the listener above.
        binding.personChatDetailContent.setOnScrollListener(
            mApplication.getPauseOnScrollListener(scrollListener)
        )
    }

    /**
     * One main-looper handler is created lazily and then reused. The adapter and the message
     * handling share it.
     */
    private fun checkAndCreateHandler(): Handler {
        if (mHandlerUIThread == null) {
            mHandlerUIThread = object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(message: Message) {
                    super.handleMessage(message)
                    // Message 200 refreshes the list only while the fragment's view exists, since
                    // it may arrive after the view is destroyed.
                    if (view != null && message.what == 200) {
                        threadAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
        return mHandlerUIThread!!
    }

    private var changeListener: ViewPager.OnPageChangeListener? = null
    private fun initKeyboardController() {
        mKeyboardController = CusKeyboardController(
            mApplication, mActivity
        )
        mKeyboardController!!.initKeyboardController(
            mActivity, binding.personChatDetailLayoutId,
            binding.drawer, this, this,
            mGsmMode, this,
            changeListener, this,
            mThreadType, mThreadId, isViettel, isPublicChat
        )
        if (mKeyboardController != null) {
            mKeyboardController!!.setSendReengClickListener(this)
            mKeyboardController!!.setOpenCusKeyboarListener(this)
            mKeyboardController!!.setCloseCusKeyboarListener(this
            )
        }
    }

    private var isPublicChat: Boolean = false

    fun loadData() {
        // This guard stops a second request while one is in flight. isLoading is set on prepare
        // and cleared on success or failure.
        if (isLoading) return

        // Comments are requested only after the topic subscription exists. Results come back
        // through the socket listener rather than through this call.
        if (isSubscribeTopic) {
            val socketManager = SocketBusiness.getSocket(domainSocket)
            socketManager.getListCommentOfPost(currentPost?.id, currentPost?.communityId, lastCommentId, object : OnSendMessageSocketListener {
                override fun onIdMessage(id: String?) {
                    super.onIdMessage(id)
                }
                override fun onPrepareSendMessage(socketClientId: String?) {
                    super.onPrepareSendMessage(socketClientId)
                    isLoading = true
                    isFistLoadData = false
                }

                override fun onSendMessageSuccess(dest: String?, socketClientId: String?) {
                    super.onSendMessageSuccess(dest, socketClientId)
                    isLoading = false
                }

                override fun onSendMessageFailure(dest: String?, socketClientId: String?) {
                    super.onSendMessageFailure(dest, socketClientId)
                    isLoading = false
                    // On failure the load-more flag is dropped too. Otherwise the next result
                    // would be prepended as if it were older comments.
                    isLoadMore = false
                }
            })
        }
    }

    private fun handleDataComment(data: String) {
        // Parsing and contact lookup run on a computation thread. The result is posted to
        // liveDataAdapter on the main thread.
        val observable = Observable.fromCallable<CopyOnWriteArrayList<ReengMessage>> {
            // detect empty data
            if (data.isEmpty()) {
                isCanLoadMore = false
                isLoadMore = false
                return@fromCallable null
            }

            val list = ArrayList<CommentModel>()
            val dataJson = JsonParser.parseString(data)
            val jsonArray: JsonArray = dataJson.asJsonArray
            if (jsonArray != null) {
                for (i in jsonArray) {
                    list.add(convertJsonToCommentModel(i.asJsonObject))
                }
            }
            // mPage counts every page received, including the first.
            mPage++
            isCanLoadMore = if (isPublicChat) {
                // In public chat paging stops after five pages even when full pages keep coming;
                // elsewhere it continues while a page is full. A page of 20 comments makes mPage 6
                // on the sixth load, so isCanLoadMore becomes false.
                list.size >= 20 && mPage <= 5
            } else {
                list.size >= 20
            }
            if (isLoadMore) {
                // Older pages go in front so listComment stays oldest first. The first element
                // then serves as the paging cursor.
                listComment.addAll(0, list)
            } else {
                listComment.addAll(list)
            }
            // lastCommentId is the oldest comment held, and loadData sends it to fetch the page
            // before it.
            if (listComment.size > 0) lastCommentId = listComment[0].id
            val modelList = CopyOnWriteArrayList<ReengMessage>()
            list.forEach {
                val message = convertToReengMessage(it, gson)
                // check block comment
                if (!checkBlockComment(message.sender)) {
                    modelList.add(message)
                }
            }
            return@fromCallable modelList
        }
        observable.subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                liveDataAdapter.value = it
            }, { it.printStackTrace() })
    }

    private fun convertJsonToCommentModel(jo: JsonObject): CommentModel {
        val model = CommentModel()
        model.id = jo.get("m_id")?.asString
        model.content = jo.get("content")?.asString
        try {
            // Each optional field is parsed on its own. A malformed value leaves that field unset
            // instead of losing the whole comment.
            model.createdBy = gson.fromJson(jo.getAsJsonObject("user_info")?.toString()?: "", UserModel::class.java)
        } catch (e: Exception) {}
        jo.get("list_image")?.let {
            try {
                model.listImage = gson.fromJson(it.toString(), object : TypeToken<ArrayList<String>>() {}.type)
            } catch (e: Exception) {}
        }

        jo.get("tags")?.let {
            try {
                model.tags = gson.fromJson(it.toString(), object : TypeToken<ArrayList<Tag>>() {}.type)
            } catch (e: Exception) {}
        }

        jo.get("list_video")?.let {
            try {
                model.listVideo = gson.fromJson(it.toString(), object : TypeToken<ArrayList<Video>>() {}.type)
            } catch (e: Exception) {}
        }

        jo.get("list_sticker")?.let {
            try {
                model.listSticker = gson.fromJson(it.toString(), object : TypeToken<ArrayList<ContentLocal>>() {}.type)
            } catch (e: Exception) {}
        }

        jo.get("cmtInfo")?.let {
            it.asString?.let { string -> model.cmtInfo = string }
        }

        // A missing created_time is stored as 0.
        model.createdAt = jo.get("created_time")?.asLong ?: 0L

        // The sender is looked up among contacts, then known non-contacts, then strangers. If none
        // matches, an in-memory non-contact is registered so rows can show a name and avatar.
        model.createdBy?.let { createdBy ->
            var phoneNumber: Any? = mApplication.contactBusiness.getPhoneNumberFromNumber(createdBy.msisdn)
            if(phoneNumber == null) {
                phoneNumber = mApplication.contactBusiness.getExistNonContact(createdBy.msisdn)
            }
             if(phoneNumber == null) {
                 phoneNumber = mApplication.strangerBusiness.getExistStrangerPhoneNumberFromNumber(createdBy.msisdn)
             }
            if (phoneNumber == null) {
                val nonContact = NonContact()
                nonContact.jidNumber = createdBy.msisdn
                nonContact.nickName = createdBy.name
                // The avatar falls back to lavatar when avatar is null.
                nonContact.lAvatar = createdBy.avatar?: createdBy.lavatar
                nonContact.rankCode = createdBy.rankCode?: createdBy.rankCode
                nonContact.gender = createdBy.gender
                mApplication.contactBusiness.insertNonContactOnMemory(nonContact)
            }
        }

        return model
    }

}
