/*
 * Shows one community's post feed, lets the user join it, and sends new text or media posts over a
 * socket connection. Posts are not taken from a request's return value: loadData and sendPost only
 * send socket messages, and onReceivedMessage parses the replies for this fragment's topic, then
 * updates the adapter and the shared CommunityUtil.mapCacheCommunity entry. Member and role data
 * come from CommunityApi in loadMember and go into LiveData fields and the same cache, which
 * loadDataFromCache reads at start so cached posts can appear before the socket answers. No list
 * request is sent until isSubscribeTopic is true, which the topicId observer or
 * onSubscribeTopicSuccess sets. The media bottom sheet is built on first use by showImages, and
 * picked media is uploaded before the post carrying the returned file model is sent.
 */
package com.jalrolix.mocha.module.community.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.reflect.TypeToken
import com.mytel.myid.R
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity
import com.jalrolix.mocha.adapter.BaseEmoGridAdapter
import com.jalrolix.mocha.app.ApplicationController
import com.jalrolix.mocha.app.databinding.FragmentCommunityDetailBinding
import com.jalrolix.mocha.common.api.base.ApiCallbackProgressV2
import com.jalrolix.mocha.common.api.base.ApiCallbackV2
import com.jalrolix.mocha.database.model.DocumentClass
import com.jalrolix.mocha.database.model.PhoneNumber
import com.jalrolix.mocha.database.model.StickerItem
import com.jalrolix.mocha.helper.InputMethodUtils
import com.jalrolix.mocha.helper.NavigateActivityHelper
import com.jalrolix.mocha.helper.UrlConfigHelper
import com.jalrolix.mocha.helper.emoticon.EmoticonUtils
import com.jalrolix.mocha.helper.images.ImageInfo
import com.jalrolix.mocha.helper.video.Video
import com.jalrolix.mocha.listeners.FilePickerListener
import com.jalrolix.mocha.listeners.ICusKeyboard
import com.jalrolix.mocha.listeners.OnSingleClickListener
import com.jalrolix.mocha.module.community.activity.CommunityActivity
import com.jalrolix.mocha.module.community.activity.ImagePreviewActivity
import com.jalrolix.mocha.module.community.activity.VideoPreviewActivity
import com.jalrolix.mocha.module.community.adapter.CommunityDetailAdapter
import com.jalrolix.mocha.module.community.event.ReloadMemberEvent
import com.jalrolix.mocha.module.community.event.UpdateCommunityEvent
import com.jalrolix.mocha.module.community.event.UpdateTotalCommentEvent
import com.jalrolix.mocha.module.community.listener.CommunityDetailAdapterListener
import com.jalrolix.mocha.module.community.listener.OnSendMessageSocketListener
import com.jalrolix.mocha.module.community.listener.OnSocketListener
import com.jalrolix.mocha.module.community.model.CommunityModel
import com.jalrolix.mocha.module.community.model.CommunityProvisional
import com.jalrolix.mocha.module.community.model.FileModel
import com.jalrolix.mocha.module.community.model.MemberProvisional
import com.jalrolix.mocha.module.community.model.PostModel
import com.jalrolix.mocha.module.community.model.UserModel
import com.jalrolix.mocha.module.community.model.response.BaseResponse
import com.jalrolix.mocha.module.community.model.response.UploadFileResponse
import com.jalrolix.mocha.module.community.utils.CommunityApi
import com.jalrolix.mocha.module.community.utils.CommunityUtil
import com.jalrolix.mocha.module.community.utils.SocketBusiness
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager
import com.jalrolix.mocha.ui.KeyboardCommunityController
import com.jalrolix.mocha.ui.chatviews.CommunityMediaView
import com.jalrolix.mocha.util.Log
import com.jalrolix.mocha.v5.utils.ToastUtils

import java.lang.reflect.Type
import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Implements the keyboard, emoji grid, view pager, file picker, send-post and socket listener
 * interfaces so KeyboardCommunityController and SocketBusiness can call back into this fragment;
 * initKeyboardController passes this instance for several listener parameters at once.
 */
class CommunityDetailFragment : Fragment(), ICusKeyboard.ChangeListMessageSizeListener,
    BaseEmoGridAdapter.KeyClickListener, ViewPager.OnPageChangeListener, FilePickerListener,
    ICusKeyboard.SendPostCommunityListener, OnSocketListener {
    private val TAG = "CommunityDetailFragment"
    /**
     * Because it is lazy, one inflated view tree belongs to this fragment instance and every
     * onCreateView call returns that same root.
     */
    val binding by lazy {
        FragmentCommunityDetailBinding.inflate(layoutInflater)
    }
    /**
     * Read from the "DATA" argument in onViewCreated; if missing or of another type it stays null,
     * and methods that start with an empty-id check then return early.
     */
    private var currentCommunity: CommunityModel? = null
    /**
     * Created once per fragment; initView attaches it to the RecyclerView and onReceivedMessage is
     * the place that fills and changes it.
     */
    private val adapter by lazy {
        CommunityDetailAdapter()
    }
    /**
     * Paging cursor sent with each list request. While it is empty, a list reply replaces all
     * items; after any socket reply it holds the id of the adapter's first (top) item, so the next
     * loadMore asks for posts before that one.
     */
    private var lastPostId: String? = ""
    /**
     * When true, the next onResume refreshes the whole adapter once and clears the flag.
     */
    private var mustNotifyAdapter = false
    /**
     * Created only when the host is a CommunityActivity; onStop, hideCusKeyboard, emoClicked and
     * showImages dereference it with !!.
     */
    private var mKeyboardController: KeyboardCommunityController? = null
    /**
     * The bottom sheet view, its behavior and the media view stay null until showImages runs the
     * first time; callers check for null before touching them.
     */
    var bottomSheet: RelativeLayout? = null
    var mBehavior: BottomSheetBehavior<*>? = null
    var communityMediaView: CommunityMediaView? = null
    /**
     * Mirrors the last state reported by bottomSheetCallback; starting as HIDDEN makes onSlide
     * skip the drag animation until a real state change arrives.
     */
    private var stateBottomSheet = BottomSheetBehavior.STATE_HIDDEN
    /**
     * Cleared when the sheet becomes hidden and set again when it collapses; onSlide only animates
     * negative (downward) offsets while it is true.
     */
    private var isEnableAnimateViewInput = true
    /**
     * Root height measured after the first layout pass; it stays 0 until then, and showImages
     * subtracts keyboard positions from it to get the sheet's peek height.
     */
    private var fullHeightRootView = 0
    /**
     * True from onPrepareSendMessage until the list request's success or failure callback; it
     * blocks both loadData and the scroll-triggered loadMore.
     */
    private var isLoading = false
    /**
     * Set by loadMore before it calls loadData and cleared by the list request callbacks, so only
     * one load-more is started at a time.
     */
    private var isLoadMore = false
    /**
     * Ids of socket messages already handled; a repeated id is dropped at the start of
     * onReceivedMessage.
     */
    private val listIdSocket by lazy {
        ArrayList<String>()
    }
    /**
     * Role and member data, filled either from the cache in loadDataFromCache or from the API in
     * loadMember; isAdmin is observed to show or hide the input drawer.
     */
    private val listMember by lazy {
        MutableLiveData<ArrayList<UserModel>>()
    }
    private val listAdmin by lazy {
        MutableLiveData<ArrayList<UserModel>>()
    }
    private val isAdmin by lazy {
        MutableLiveData<Boolean>()
    }
    private val isMember by lazy {
        MutableLiveData<Boolean>()
    }

    private val isOffNotification by lazy {
        MutableLiveData<Boolean>()
    }
    /**
     * Turned off when a list reply is empty or holds a number of posts other than 20; the scroll
     * listener stops asking for older posts after that.
     */
    private var isCanLoadMore = true
    /**
     * Starts as an empty string and is set at the end of onViewCreated to this community's topic
     * path; every socket callback compares its topic with this value to ignore other communities.
     */
    private val topicId by lazy {
        MutableLiveData("")
    }
    /**
     * Whether the socket reports this topic as subscribed; loadData and loadMore do nothing while
     * it is false.
     */
    private var isSubscribeTopic = false
    /**
     * Stays true until a list request succeeds, so the topic observer, onSubscribeTopicSuccess and
     * onResume keep retrying the first load.
     */
    private var isFistLoadData = true

    /**
     * Socket base URL from UrlConfigHelper, used as the key for every SocketBusiness call so all
     * of them address the same socket instance.
     */
    private val domainSocket: String by lazy {
        val socketDomain =
            UrlConfigHelper.getInstance(ApplicationController.self() as Context).getSocketCommunity()
        socketDomain
    }

    /**
     * Returns the lazily inflated binding root instead of inflating with the given inflater and
     * container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Stops the keyboard controller unless the media sheet is expanded; while the sheet has never
     * been shown mBehavior is null and nothing is stopped.
     */
    override fun onStop() {
        super.onStop()
        if (mBehavior != null) {
            if (mBehavior!!.state != BottomSheetBehavior.STATE_EXPANDED) {
                mKeyboardController!!.onStop()
            }
        }
    }

    /**
     * Order matters: the community is read first, the views use it, the socket listener is added
     * before any request, cached data is shown, then members and posts are requested and the topic
     * path is set last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            try {
                // The cast throws if the argument holds another type; the error is logged and
                // currentCommunity stays null.
                currentCommunity = it.getSerializable("DATA") as CommunityModel?
            } catch (ex: Exception) {
                Log.e(TAG, "onViewCreated: " + ex.message)
            }
        }

        initView()
        // Registered before any request so subscription and message callbacks for this topic reach
        // the fragment.
        SocketBusiness.getSocket(domainSocket).addListener(this)

        // Cache first so stored posts and roles show at once; the loadData call after loadMember
        // returns immediately while the topic is not yet subscribed.
        loadDataFromCache()
        loadMember()
        // socket
        loadData()
        // Runs whenever topicId changes: refreshes isSubscribeTopic from SocketBusiness and sends
        // the first list request if none has succeeded yet.
        topicId.observe(this) {
            isSubscribeTopic = SocketBusiness.isSubscribeTopic(domainSocket, topicId.value ?: "")
            if (isFistLoadData) {
                loadData()
            }
        }
        // Setting the value after observe triggers the observer once the fragment is started,
        // which checks the subscription for this exact path.
        topicId.value = "/user/community/${currentCommunity?.id}"
    }

    /**
     * Binds header text and visibility from currentCommunity, wires the adapter callbacks and the
     * keyboard controller, and hooks the isAdmin observer that controls the input drawer.
     */
    fun initView() {
        // Height is read inside post because it is still 0 before the first layout pass.
        binding.personChatDetailLayoutId.post {
            fullHeightRootView = binding.personChatDetailLayoutId.height
        }

        binding.layoutHeader.abTitle.text = currentCommunity?.name
        binding.layoutHeader.abTitle.isSelected = true
        // Member count comes from the list held on the model; the header status text is only
        // written when that list has at least one entry.
        val size = currentCommunity?.listMember?.size ?: 0
        if (size > 0) {
            binding.layoutHeader.abStatusText.text =
                activity?.getString(R.string.count_member_community, size)
        }

        // The add-member button shows for fewer than 1000 listed members: 999 members keeps it
        // visible, 1000 hides it, and a missing list counts as 0 and shows it.
        if (size < 1000) {
            binding.layoutHeader.messageMenuAddFriend.visibility = View.VISIBLE
        } else {
            binding.layoutHeader.messageMenuAddFriend.visibility = View.GONE
        }

        // The join bar stays visible unless checkJoinedCommunity returns true, so a null community
        // also shows it.
        binding.layoutJoinCommunity.visibility =
            if (currentCommunity?.checkJoinedCommunity() == true) View.GONE else View.VISIBLE

        // Disabled here and enabled only by the isAdmin observer when the value is true.
        binding.drawer.isEnabled = false
        initKeyboardController()

        // Each click opens another screen: post detail, image or video preview, or comments; the
        // long-press handler does nothing.
        adapter.listener = object : CommunityDetailAdapterListener {
            override fun onClickItem(view: View?, position: Int, model: PostModel?) {
                NavigateActivityHelper.navigateToPostCommunity(activity, model, position)
            }

            override fun onClickImageItem(view: View?, position: Int, model: PostModel?) {
                try {
                    val intent = Intent(activity, ImagePreviewActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // Only the first image is opened; an empty list makes get(0) throw, which the
                    // catch below absorbs.
                    val imag = model?.listImage?.get(0)
                    intent.putExtra("DATA", imag?.link)
                    ActivityUtils.startActivity(intent)
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            }

            override fun onClickVideoItem(view: View?, position: Int, model: PostModel?) {
                try {
                    val intent = Intent(activity, VideoPreviewActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // Same as images: only the first video link is passed, and an empty list is
                    // absorbed by the catch.
                    intent.putExtra("DATA", model?.listVideo?.get(0)?.link)
                    ActivityUtils.startActivity(intent)
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            }

            // The keyboard is hidden before leaving so it is not left open behind the comment
            // screen.
            override fun onClickCommentItem(view: View?, position: Int, model: PostModel?) {
                hideCusKeyboard()
                NavigateActivityHelper.navigateToCommentPostCommunity(activity, model, position)
            }

            override fun showOptionLongPress(view: View?, position: Int, model: CommunityModel?) {

            }

        }

        adapter.currentCommunity = currentCommunity


        // Layout manager and adapter are attached only once, so repeated initView calls on the
        // same binding keep the existing setup.
        if (binding.recyclerView.layoutManager == null) {
            binding.recyclerView.layoutManager = CustomLinearLayoutManager(activity, 1, false)
            binding.recyclerView.adapter = adapter
        }

        initListener()

        // Admins get the input drawer and the spacing under the list; non-admins lose both and any
        // open keyboard or media sheet is closed.
        isAdmin.observe(this) {
            binding.drawer.visibility = if (it) View.VISIBLE else View.GONE
            binding.spaceRecycler.visibility = if (!it) View.GONE else View.VISIBLE
            binding.drawer.setEnabled(it)
            if (!it) {
                hideCusKeyboard()
            }

        }

        isMember.observe(this) {

        }

        isOffNotification.observe(this) {

        }

        InputMethodUtils.hideKeyboardWhenTouch(binding.recyclerView, activity)
    }

    private fun initListener() {
        // The back button only acts when the host is a CommunityActivity, which decides between
        // going back and going home.
        binding.layoutHeader.abBackLayout.setOnClickListener {
            if (activity is CommunityActivity) {
                val communityActivity: CommunityActivity? = activity as CommunityActivity?
                communityActivity!!.goPreviousOrHomeWhenBackPress()
            }
        }

        // Adding members and opening settings require a joined community; otherwise both buttons
        // show the same not-joined toast.
        binding.layoutHeader.messageMenuAddFriend.setOnClickListener {
            if (currentCommunity?.checkJoinedCommunity() == true) {
                NavigateActivityHelper.navigateToAddMemberCommunity(activity, currentCommunity)
            } else {
                ToastUtils.showToast(
                    ApplicationController.self(),
                    R.string.text_non_join_community
                )
            }
        }

        binding.layoutHeader.messageMenuAttach.setOnClickListener {
            if (currentCommunity?.checkJoinedCommunity() == true) {
                if (activity is CommunityActivity) {
                    (activity as CommunityActivity).addSettingFragment(currentCommunity!!)
                }
            } else {
                ToastUtils.showToast(
                    ApplicationController.self(),
                    R.string.text_non_join_community
                )
            }
        }

        // Tapping the join bar itself only shows the toast; the join request is sent from
        // tvJoinCommunity alone.
        binding.layoutJoinCommunity.setOnClickListener {
            ToastUtils.showToast(ApplicationController.self(), R.string.text_non_join_community)
        }

        // The scroll listener is wrapped by the application's pause-on-scroll wrapper before it is
        // added to the list.
        binding.recyclerView.addOnScrollListener(ApplicationController.self()
            .getPauseOnScrollRecyclerViewListener(object : RecyclerView.OnScrollListener() {
                private var visibleItemCount = 0
                private var totalItemCount = 0
                private var pastVisibleItems = 0

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    Log.d(TAG, "onScrollStateChanged " + newState)
                    super.onScrollStateChanged(recyclerView, newState)
                    // Older posts are prepended at the top, so load-more fires when scrolling
                    // stops with position 0 as the first visible item, no request running, more
                    // pages possible and at least one item present.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager = recyclerView.layoutManager
                        visibleItemCount = layoutManager!!.childCount
                        totalItemCount = layoutManager.itemCount
                        val mLayoutManager = layoutManager as LinearLayoutManager?
                        pastVisibleItems = mLayoutManager!!.findFirstVisibleItemPosition()
                        // reached the top: load older posts
                        if (pastVisibleItems == 0 && !isLoading && isCanLoadMore && totalItemCount > 0) {
                            Log.i(TAG, "needLoadMore")
                            loadMore()
                        }
                    }
                }

                // Shows the jump-to-bottom button while the last item is not fully visible: with
                // 30 items and last completely visible index 27, value is 28 which is under 30, so
                // it shows; at index 29 value becomes 30 and it hides.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val mLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    visibleItemCount = mLayoutManager!!.childCount
                    totalItemCount = mLayoutManager.itemCount
                    val mViewItem = mLayoutManager.findLastCompletelyVisibleItemPosition()
                    // The +1 turns a position into a count; when the list is empty the value is
                    // left as is and the button stays hidden because totalItemCount is 0.
                    val value = if (totalItemCount > 0) mViewItem + 1 else mViewItem
                    if (totalItemCount > 0 && value < totalItemCount) {
                        binding.btnScrollBottom.visibility = View.VISIBLE
                    } else {
                        binding.btnScrollBottom.visibility = View.GONE
                    }
                }
            }))


        // Single-click listener scrolls smoothly to the last item; with an empty adapter the
        // target is -1 and any exception is caught.
        binding.btnScrollBottom.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                try {
                    binding.recyclerView.smoothScrollToPosition(adapter.itemCount - 1)
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            }

        })

        binding.tvJoinCommunity.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                requestJoinCommunity()
            }
        })
    }

    /**
     * Sends the join request with a loading indicator that onComplete ends; a null server message
     * is replaced by a string resource in both the error and the failure paths.
     */
    private fun requestJoinCommunity() {
        val communityId = currentCommunity?.id ?: ""
        if (TextUtils.isEmpty(communityId)) {
            return
        }

        binding.loadingView.loadBegin()
        CommunityApi.getInstance()
            .requestJoinCommunity(communityId, object : ApiCallbackV2<BaseResponse> {
                override fun onError(message: String?) {
                    var msg = message
                    if (msg == null) {
                        msg =
                            ApplicationController.self()
                                .getString(R.string.e500_internal_server_error)
                    }

                    ToastUtils.showToast(ApplicationController.self(), msg)
                }

                override fun onComplete() {
                    binding.loadingView.loadFinish()
                }

                override fun onSuccess(message: String?, result: BaseResponse?) {
                    // Success needs both a non-null result and its success flag; anything else is
                    // shown as an error toast.
                    if (result != null && result.isSuccess) {
                        var msg = message
                        if (msg == null) {
                            msg =
                                ApplicationController.self()
                                    .getString(R.string.text_join_community_successful)
                        }

                        ToastUtils.showToast(ApplicationController.self(), msg)
                        binding.layoutJoinCommunity.visibility = View.GONE
                        // The local model is marked as joined and members are reloaded so the role
                        // LiveData and cache reflect the new membership.
                        currentCommunity?.isJoin = 1
                        loadMember()
                    } else {
                        var msg = message
                        if (msg == null) {
                            msg =
                                ApplicationController.self()
                                    .getString(R.string.e500_internal_server_error)
                        }

                        ToastUtils.showToast(ApplicationController.self(), msg)
                    }
                }

            })
    }

    /**
     * Builds the keyboard controller only under a CommunityActivity, hands it the root layout, the
     * drawer and this fragment as its listeners, and starts with both soft and custom keyboards
     * hidden.
     */
    private fun initKeyboardController() {
        if (activity is CommunityActivity) {
            mKeyboardController = KeyboardCommunityController(
                ApplicationController.self(),
                activity as BaseSlidingFragmentActivity
            )
            mKeyboardController!!.initKeyboardController(
                activity as CommunityActivity, binding.personChatDetailLayoutId, binding.drawer,
                this, this, this,
                this, this
            )
            mKeyboardController!!.setSendPostClickListener(this)
            mKeyboardController!!.hideSoftAndCustomKeyboard()
        }
    }

    /**
     * Sends a socket request for posts before lastPostId; the posts themselves arrive later in
     * onReceivedMessage, and these callbacks only update the loading flags.
     */
    private fun loadData() {
        // Returns without a request while one is running or the topic is not subscribed.
        if (isLoading || !isSubscribeTopic) return
        val communityId = currentCommunity?.id
        SocketBusiness.getSocket(domainSocket).getListPostOfCommunity(
            communityId,
            lastPostId,
            object : OnSendMessageSocketListener {
                // Only a success ends the first-load phase; after a failure isFistLoadData stays
                // true so the next onResume or subscription event retries.
                override fun onSendMessageSuccess(dest: String?, socketClientId: String?) {
                    isLoading = false
                    isLoadMore = false
                    isFistLoadData = false
                }

                override fun onSendMessageFailure(dest: String?, socketClientId: String?) {
                    isLoading = false
                    isLoadMore = false
                }

                override fun onPrepareSendMessage(socketClientId: String?) {
                    isLoading = true
                }

            })
    }

    /**
     * Marks a load-more as running and reuses loadData, which sends the current lastPostId so the
     * reply holds older posts.
     */
    fun loadMore() {
        if (isLoadMore || !isSubscribeTopic) {
            return
        }

        isLoadMore = true
        loadData()
    }

    /**
     * Refreshes the adapter if flagged, retries the list request when nothing is shown or the
     * first load never succeeded, and adds the socket listener again.
     */
    override fun onResume() {
        super.onResume()
        if (isAdded && activity != null && mustNotifyAdapter) {
            mustNotifyAdapter = false
            adapter.notifyDataSetChanged()
        }

        if (CollectionUtils.isEmpty(adapter.items) || isFistLoadData) {
            loadData()
        }

        SocketBusiness.getSocket(domainSocket).addListener(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The isRegistered check keeps a second attach from registering twice, which EventBus
        // would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Listener and EventBus registration end here, so events and socket messages stop reaching the
     * fragment once it is detached.
     */
    override fun onDetach() {
        SocketBusiness.getSocket(domainSocket).removeListener(this)
        EventBus.getDefault().unregister(this)
        super.onDetach()
    }

    /**
     * Sticky, main-thread handler for comment count changes made on another screen; it updates one
     * row and then removes the sticky event so it is not delivered again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: UpdateTotalCommentEvent) {
        val postId = event.postId
        val positionAdapter = event.positionAdapter
        val totalComment = event.totalComment
        // The position comes from the event, so the post id is checked to avoid changing a
        // different post if the list has shifted.
        val model = adapter.getItem(positionAdapter)
        if (model != null && model.id.equals(postId)) {
            model.totalComment = totalComment
            adapter.notifyItemChanged(positionAdapter)
        }

        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * Appends the emoticon as spanned text sized to the input's text size, then lets the
     * controller show the edit text again.
     */
    override fun emoClicked(emoPath: String?, emoText: String?, emoIndex: Int) {
        binding.handle.personChatDetailInputText.text.append(
            EmoticonUtils.getSpanned(
                requireActivity().applicationContext,
                emoText,
                binding.handle.personChatDetailInputText.textSize
            )
        )
        mKeyboardController!!.showEditTextWhenSendEmo()
    }


    /**
     * Uploads the first picked item, then sends a post with the current input text and the
     * returned file; an empty or null list returns before anything starts.
     */
    override fun transferPickedMedia(listImage: ArrayList<ImageInfo>?) {
        if (CollectionUtils.isEmpty(listImage)) {
            return
        }

        // Only index 0 is uploaded; other selected items are ignored.
        val imageInfo = listImage!![0]
        binding.loadingView.loadBegin()
        // Upload type is "2" for a video and "1" otherwise; the loading view started above ends in
        // onComplete whatever the result.
        CommunityUtil.getUploadFileApi()
            .uploadFile(
                imageInfo!!.imagePath, if (imageInfo!!.isVideo) "2" else "1",
                object : ApiCallbackProgressV2<UploadFileResponse?> {
                    override fun onError(msg: String?) {
                        ToastUtils.showToast(
                            ApplicationController.self(),
                            R.string.e604_error_connect_server
                        )
                    }

                    override fun onComplete() {
                        binding.loadingView.loadFinish()
                    }

                    override fun onProgress(progress: Float) {
                    }

                    // The input text and tag are read when the upload completes, not when the user
                    // tapped send.
                    override fun onSuccess(msg: String?, result: UploadFileResponse?) {
                        if (result != null && result.isSuccess) {
                            val text = binding.handle.personChatDetailInputText.text.toString()
                            val textTag = binding.handle.personChatDetailInputText.textTag
                            Log.i(javaClass.canonicalName, textTag)
                            var listImage: ArrayList<FileModel>? = null
                            var listVideo: ArrayList<FileModel>? = null
                            // The returned file goes into the video list or image list by the
                            // picked item's type; if the response has no data the post is sent
                            // with text only.
                            if (result.data != null) {
                                if (imageInfo.isVideo) {
                                    listVideo = ArrayList<FileModel>()
                                    listVideo.add(result.data!!)
                                } else {
                                    listImage = ArrayList<FileModel>()
                                    listImage.add(result.data!!)
                                }
                            }

                            sendPost(text, listImage = listImage, listVideo = listVideo)
                        } else {
                            // A failed upload response shows its message, or an empty toast when
                            // the message is null.
                            ToastUtils.showToast(ApplicationController.self(), msg ?: "")
                        }
                    }
                }
            )

        // These run right after the upload is started, so the sheet is reset and hidden without
        // waiting for the result.
        communityMediaView?.resetSelect()
        communityMediaView?.hide()
        hideCusKeyboard()
    }

    /**
     * Collapses the media sheet if it is expanded; otherwise hides the soft and custom keyboards
     * through the controller.
     */
    fun hideCusKeyboard() {
        if (mBehavior != null && mBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
            mBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            mKeyboardController!!.hideSoftAndCustomKeyboard()
        }
    }

    /**
     * Checks network, then the topic subscription, then sends either the selected media with the
     * text or the text alone.
     */
    override fun onSendPostClick() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showToast(ApplicationController.self(), R.string.e604_error_connect_server)
            return
        }

        // Without a subscription the post is not sent; if the socket is connected the activity is
        // asked to subscribe again, and the user must tap send once more.
        if (!SocketBusiness.isSubscribeTopic(domainSocket, topicId.value)) {
            ToastUtils.showToast(ApplicationController.self(), R.string.e604_error_connect_server)
            if (SocketBusiness.isConnected(domainSocket)) {
                if (activity is CommunityActivity) {
                    (activity as CommunityActivity).subscribeTopic(currentCommunity?.id)
                }
            }
            return
        }

        // Selected media takes priority: its upload path sends the typed text along with the file,
        // so the plain text post below is skipped.
        var isSendMedia = false
        if (communityMediaView != null) {
            if (mBehavior != null && mBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
                mBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
            }

            val listImageSelect = communityMediaView!!.listImageSelect
            if (CollectionUtils.isNotEmpty(listImageSelect)) {
                transferPickedMedia(listImageSelect)
                isSendMedia = true
            }
        }

        if (!isSendMedia) {
            val text = binding.handle.personChatDetailInputText.text.toString()
            Log.i("onSendPostClick " + text + " " + binding.handle.personChatDetailInputText.textTag)
            sendPost(text)
        }
    }

    override fun stickerClicked(stickerItem: StickerItem?) {
    }

    override fun transferPickedPhoto(filePath: ArrayList<String>?) {
    }

    override fun transferTakenPhoto(filePath: String?) {
    }

    override fun transferPickedFile(filePath: String?, fileName: String?, extension: String?) {
    }

    override fun transferSelectedContact(contactName: String?, contactNumber: String?) {
    }

    override fun transferSelectListContact(listContact: ArrayList<PhoneNumber>?) {
    }

    override fun transferSelectedDocument(document: DocumentClass?) {
    }

    override fun transferTakenVideo1(
        filePath: String?,
        fileName: String?,
        duration: Int,
        fileSize: Int
    ) {
    }

    override fun transferTakenVideo1(
        filePath: String?,
        fileName: String?,
        duration: Int,
        fileSize: Int,
        v: Video?
    ) {
    }

    override fun sendImages(imageInfos: ArrayList<ImageInfo>?) {
    }

    override fun transferShareLocation(content: String?, latitude: String?, longitude: String?) {
    }

    override fun sendVideo(filePath: String?, fileName: String?, duration: Int, fileSize: Int) {
    }

    /**
     * Forwards the request to the host activity's picture picker when it is a CommunityActivity.
     */
    override fun onOpenPreviewMedia() {
        if (activity is CommunityActivity) {
            (activity as CommunityActivity).dispatchPickPictureIntent()
        }
    }

    override fun onChatBarClickBottomAction(action: Int) {
    }

    override fun onSendImage(filePath: String?) {
    }

    /**
     * Hides the sheet and resets the media view's state when they exist.
     */
    override fun hidePreviewImage() {
        if (bottomSheet != null) {
            bottomSheet!!.setVisibility(View.GONE)
        }
        if (communityMediaView != null) {
            communityMediaView!!.resetState()
        }
    }

    /**
     * Peek height is derived from keyboard positions: with fullHeightRootView 1800, top of chat
     * bar 1200 and chat bar height 120, chatBarHeight is 600 and peekHeight 480.
     */
    override fun showImages() {
        val chatBarHeight: Int = fullHeightRootView - mKeyboardController!!.getTopChatBar()
        val peekHeight: Int = chatBarHeight - mKeyboardController!!.getChatBarHeight()
        // The sheet, its behavior and the media view are built once and added to the coordinator
        // layout; later calls only re-show the sheet when it is missing or not visible.
        if (communityMediaView == null) {
            val inflator = LayoutInflater.from(ApplicationController.self())
            bottomSheet = inflator.inflate(
                R.layout.popup_chat_detail_media,
                binding.coordinatorLayout, false
            ) as RelativeLayout
            mBehavior = BottomSheetBehavior.from(bottomSheet!!)
            mBehavior!!.peekHeight = peekHeight
            mBehavior!!.addBottomSheetCallback(bottomSheetCallback)
            communityMediaView = CommunityMediaView(
                activity as CommunityActivity,
                bottomSheet as ViewGroup?,
                object : CommunityMediaView.OnMediaListener {
                    override fun onSendVideo(imageInfo: ImageInfo) {
                    }

                    override fun onOpenPreviewMedia() {
                    }

                    override fun onSendImageMessage(filePath: String) {
                    }

                    override fun sendImages(imageInfos: ArrayList<ImageInfo>) {
                        if (mBehavior != null && mBehavior!!.state == BottomSheetBehavior.STATE_EXPANDED) {
                            mBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                        }
                        transferPickedMedia(imageInfos)
                    }

                    override fun cancelSendImages() {
                        mBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                },
                layoutInflater
            )
            binding.coordinatorLayout.addView(bottomSheet)
            communityMediaView!!.asyncLoadAsset()
            communityMediaView!!.resetPositionAction(peekHeight)
            animationBottomSheet(peekHeight)
        } else if (bottomSheet == null || bottomSheet!!.visibility != View.VISIBLE) {
            // Re-shows an existing sheet, applying a peek height recomputed for the current
            // keyboard layout.
            animationBottomSheet(peekHeight)
        }
    }

    /**
     * Applies the new peek height only if it changed, then fades the sheet in from transparent
     * over 500 ms while moving it to translationY 0.
     */
    private fun animationBottomSheet(newHeight: Int) {
        if (mBehavior != null && mBehavior!!.peekHeight != newHeight) {
            mBehavior!!.peekHeight = newHeight
        }
        if (bottomSheet != null) {
            bottomSheet!!.setAlpha(0f)
            bottomSheet!!.animate()?.setDuration(500)?.translationY(0f)?.alpha(1f)?.setListener(null)
            bottomSheet!!.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Keeps stateBottomSheet in sync and drives the media view: expanded animates to 1 and hides
     * the actions, collapsed animates to 0 and re-enables input animation, hidden disables it.
     */
    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                stateBottomSheet = newState
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        communityMediaView?.animateBottomSheetView(1f)
                        communityMediaView?.hideAction()
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        if (!isEnableAnimateViewInput) {
                            isEnableAnimateViewInput = true
                        }
                        communityMediaView?.animateBottomSheetView(0f)
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        isEnableAnimateViewInput = false
                    }
                }
            }

            // Positive offsets always hide the actions and animate to the offset; zero or negative
            // offsets show the actions and animate only when the sheet is not hidden and input
            // animation is enabled.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {

                // Example: collapsed sheet dragged to -0.2 animates to -0.2; after a hidden state,
                // the same drag only shows the actions.
                if (stateBottomSheet != BottomSheetBehavior.STATE_HIDDEN) {
                    if (slideOffset <= 0f) {
                        // bottom sheet drag
                        if (isEnableAnimateViewInput) {
                            communityMediaView?.animateBottomSheetView(slideOffset)
                        }
                    }
                }

                if (slideOffset > 0) {
                    communityMediaView?.hideAction()
                    communityMediaView?.animateBottomSheetView(slideOffset)
                } else {
                    communityMediaView?.visibleAction()
                }
            }
        }

    /**
     * Fetches members and roles for the current community; on success it fills the LiveData, the
     * cache entry and the model, then updates the header count. Errors are ignored apart from
     * ending the loading view.
     */
    private fun loadMember() {
        val communityId = currentCommunity?.id ?: ""
        if (TextUtils.isEmpty(communityId)) {
            return
        }

        binding.loadingView.loadBegin()
        CommunityApi.getInstance().getMemberOfCommunity(
            currentCommunity?.id, object : ApiCallbackProgressV2<MemberProvisional?> {
                override fun onError(message: String?) {
                }

                override fun onComplete() {
                    binding.loadingView.loadFinish()
                }

                override fun onProgress(progress: Float) {
                }

                override fun onSuccess(message: String?, result: MemberProvisional?) {
                    listAdmin.value = result?.lstOwner
                    listMember.value = result?.lstMember
                    // An existing cache entry is reused so the post list stored there by
                    // onReceivedMessage is kept.
                    val provisional =
                        CommunityUtil.mapCacheCommunity[communityId] ?: CommunityProvisional()
                    isAdmin.value = result?.isAdmin
                    isMember.value = result?.isMember
                    isOffNotification.value = result?.isOffNotification

                    // Copies the values just set on the LiveData so cache and UI hold the same
                    // data.
                    provisional.isAdmin = isAdmin.value
                    provisional.isMember = isMember.value
                    provisional.isOffNotification = isOffNotification.value
                    provisional.listAdmin = listAdmin.value
                    provisional.listMember = listMember.value


                    // The model gets the new lists too, and it is stored as the cache entry's
                    // communityInfo below.
                    currentCommunity?.let {
                        it.listAdmin = listAdmin.value
                        it.listMember = listMember.value
                        it.roleModel = result?.msisdn
                    }


                    provisional.communityInfo = currentCommunity
                    CommunityUtil.mapCacheCommunity[communityId] = provisional

                    // Header count here uses totalMember from the model, unlike initView which
                    // counts listMember.
                    val integer = currentCommunity?.totalMember

                    val sizeCoutMem = integer
                    binding.layoutHeader.abStatusText.text = ApplicationController.self()
                        .getString(R.string.count_member_community, sizeCoutMem)
                }

            })
    }


    /**
     * Restores roles and posts from CommunityUtil.mapCacheCommunity when an entry exists, then
     * scrolls to the newest post.
     */
    private fun loadDataFromCache() {
        val communityId = currentCommunity?.id ?: ""
        if (TextUtils.isEmpty(communityId)) {
            return
        }

        val provisional = CommunityUtil.mapCacheCommunity[communityId]
        if (provisional != null) {
            listAdmin.value = provisional.listAdmin
            listMember.value = provisional.listMember
            isAdmin.value = provisional.isAdmin
            isMember.value = provisional.isMember
            isOffNotification.value = provisional.isOffNotification
            adapter.updateItems(provisional.listPost)
            // Scrolls to the last position, which is -1 when the cached list is empty.
            scrollToPosition(adapter.itemCount - 1)
        }
    }

    /**
     * Scrolls after a 1000 ms delay on the UI thread so newly set items are laid out first; any
     * exception from the scroll is caught.
     */
    private fun scrollToPosition(position: Int) {
        ThreadUtils.runOnUiThreadDelayed(
            {
                try {
                    binding.recyclerView.scrollToPosition(position)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

            }, 1000L
        )
    }

    /**
     * Sends a post over the socket with optional tags, images and videos; the adapter is changed
     * only by onReceivedMessage, not here.
     */
    private fun sendPost(
        content: String?,
        listTag: ArrayList<UserModel>? = null,
        listImage: ArrayList<FileModel>? = null,
        listVideo: ArrayList<FileModel>? = null
    ) {
        SocketBusiness.getSocket(domainSocket).sendPost(
            content,
            currentCommunity?.id,
            listTag,
            listImage,
            listVideo,
            object : OnSendMessageSocketListener {
                override fun onSendMessageSuccess(dest: String?, socketClientId: String?) {
                    // On success the input is cleared and the list scrolls to its last current
                    // item after the usual delay.
                    binding.handle.personChatDetailInputText.setText("")
                    scrollToPosition(adapter.itemCount - 1)
                }

                override fun onSendMessageFailure(dest: String?, socketClientId: String?) {
                    ToastUtils.showToast(
                        ApplicationController.self(),
                        R.string.e500_internal_server_error
                    )
                }

            }
        )
    }

    /**
     * Sticky handler that reloads members when another screen changes them, then removes the event
     * so it is handled once.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: ReloadMemberEvent) {
        loadMember()
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * Only the subscription for this fragment's topic counts; it enables loading and starts the
     * first list request if still pending.
     */
    override fun onSubscribeTopicSuccess(url: String, topicId: String) {
        if (topicId == this.topicId.value) {
            isSubscribeTopic = true
            if (isFistLoadData) loadData()
        }
    }

    /**
     * A failed subscription for this topic blocks loadData and loadMore until a later success.
     */
    override fun onSubscribeTopicFailure(url: String, topicId: String) {
        if (topicId == this.topicId.value) {
            isSubscribeTopic = false
        }
    }

    /**
     * Handles socket payloads for this topic: the message must carry an id and a c_id equal to the
     * current community id and must not be handled yet; its type selects a page of posts, a new
     * post or a removal.
     */
    override fun onReceivedMessage(url: String, topicId: String, payload: String) {
        if (topicId != this.topicId.value) {
            return
        }

        Log.i("onReceivedMessage", topicId, payload)
        try {
            // Malformed JSON throws here and the outer catch drops the whole message.
            val jsonObject = JSONObject(payload)
            val sId = jsonObject.optString("id")
            val sCId = jsonObject.optString("c_id")
            if (TextUtils.isEmpty(sId)) {
                return
            }

            if (TextUtils.isEmpty(sCId)) {
                return
            }

            if (sCId != currentCommunity?.id) {
                return
            }

            // Duplicate ids are dropped; each branch records the id after handling it, and other
            // types are not recorded.
            if (listIdSocket.contains(sId)) {
                return
            }

            // The data field is parsed per type inside its own try, so a bad payload still updates
            // lastPostId, the handled ids and the cache.
            val type = jsonObject.optString("type")
            val data = jsonObject.optString("data")

            when (type) {
                // load more
                "1" -> {
                    try {
                        val type: Type = object : TypeToken<ArrayList<PostModel>>() {}.type
                        val listData = GsonUtils.fromJson<ArrayList<PostModel>>(data, type)
                        if (CollectionUtils.isNotEmpty(listData)) {
                            // Exactly 20 posts keeps paging on; 13 posts means no older page, so
                            // isCanLoadMore becomes false.
                            isCanLoadMore = listData.size == 20
                            // An empty cursor means the first page: the items are replaced and the
                            // list scrolls to the bottom; otherwise the older posts are prepended
                            // at the top.
                            if (TextUtils.isEmpty(lastPostId)) {
                                adapter.updateItems(listData)
                                scrollToPosition(adapter.itemCount - 1)
                            } else {
                                adapter.addItemsTop(listData)
                            }
                        } else {
                            isCanLoadMore = false
                        }

                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                    // The cursor moves to the top item's id, the oldest one shown, and becomes
                    // null when the adapter is empty.
                    val firstItem = adapter.getItem(0)
                    lastPostId = firstItem?.id

                    listIdSocket.add(sId)

                    // The cache post list is replaced with the adapter's whole list so
                    // loadDataFromCache can restore it next time.
                    val communityId = currentCommunity?.id ?: ""
                    val provisional =
                        CommunityUtil.mapCacheCommunity[communityId] ?: CommunityProvisional()
                    provisional.listPost.clear()
                    provisional.listPost.addAll(adapter.items)
                    CommunityUtil.mapCacheCommunity[communityId] = provisional
                }

                // new post
                "2" -> {
                    // A new post is added to the adapter; the list follows it only if the user was
                    // looking at the previous last item.
                    try {
                        val postModel = GsonUtils.fromJson(data, PostModel::class.java)
                        if (postModel != null) {
                            adapter.addItem(postModel)
                        }
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                    }

                    val firstItem = adapter.getItem(0)
                    lastPostId = firstItem?.id

                    listIdSocket.add(sId)

                    // Example: 10 items become 11; if the last visible position is 9, which equals
                    // 11 - 1 - 1, the list scrolls to 10. Other positions keep the user's place.
                    if (ActivityUtils.isActivityAlive(activity) && isAdded) {
                        val layoutManager = binding.recyclerView.layoutManager
                        if (layoutManager is LinearLayoutManager) {
                            val lastVisibleItemPosition =
                                layoutManager.findLastVisibleItemPosition()
                            if (lastVisibleItemPosition == adapter.itemCount - 1 - 1) {
                                scrollToPosition(adapter.itemCount - 1)
                            }
                        }
                    }

                    // Keyed by sCId, which the earlier check made equal to the current community
                    // id.
                    val provisional =
                        CommunityUtil.mapCacheCommunity[sCId] ?: CommunityProvisional()
                    provisional.listPost.clear()
                    provisional.listPost.addAll(adapter.items)
                    CommunityUtil.mapCacheCommunity[sCId] = provisional
                }

                // remove
                "3" -> {
                    // A removal message carries the post to drop, which is passed to the adapter's
                    // removeItem.
                    try {
                        val postModel = GsonUtils.fromJson(data, PostModel::class.java)
                        if (postModel != null) {
                            adapter.removeItem(postModel)
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                    // The cursor is recomputed since the removed post may have been the top item.
                    val firstItem = adapter.getItem(0)
                    lastPostId = firstItem?.id

                    listIdSocket.add(sId)

                    val communityId = currentCommunity?.id ?: ""
                    val provisional =
                        CommunityUtil.mapCacheCommunity[communityId] ?: CommunityProvisional()
                    provisional.listPost.clear()
                    provisional.listPost.addAll(adapter.items)
                    CommunityUtil.mapCacheCommunity[communityId] = provisional
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Sticky handler that copies name, avatar and description from the event's model into the
     * current community; a null model sets them to null.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUpdateCommunityEvent(event: UpdateCommunityEvent) {
        // get result from event
        val model = event.model

        currentCommunity?.name = model?.name
        currentCommunity?.avatar = model?.avatar
        currentCommunity?.desc = model?.desc
        EventBus.getDefault().removeStickyEvent(event)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {

    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onChangeListMessageSize(sizeListMessage: Int) {
    }

}
