package com.jalrolix.mocha.module.community.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.mytel.myid.R
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity
import com.jalrolix.mocha.adapter.BaseEmoGridAdapter
import com.jalrolix.mocha.adapter.ThreadDetailAdapter
import com.jalrolix.mocha.app.ApplicationController
import com.jalrolix.mocha.app.databinding.FragmentCommentPostBinding
import com.jalrolix.mocha.app.databinding.HolderPostCommunityBinding
import com.jalrolix.mocha.common.utils.SharedPrefs
import com.jalrolix.mocha.database.model.BlockContactModel
import com.jalrolix.mocha.database.model.ReengMessage
import com.jalrolix.mocha.database.model.ThreadMessage
import com.jalrolix.mocha.database.model.onmedia.TagMocha
import com.jalrolix.mocha.fragment.message.ThreadDetailFragment
import com.jalrolix.mocha.helper.TextHelper
import com.jalrolix.mocha.helper.sticker.VoiceStickerPlayer
import com.jalrolix.mocha.listeners.ClickListener
import com.jalrolix.mocha.listeners.FilePickerListener
import com.jalrolix.mocha.listeners.ICusKeyboard
import com.jalrolix.mocha.listeners.MessageInteractionListener
import com.jalrolix.mocha.listeners.SmartTextClickListener
import com.jalrolix.mocha.module.community.activity.CommunityActivity
import com.jalrolix.mocha.module.community.holder.PostCommunityHolder
import com.jalrolix.mocha.module.community.listener.OnSocketListener
import com.jalrolix.mocha.module.community.model.CommentModel
import com.jalrolix.mocha.module.community.model.PostModel
import com.jalrolix.mocha.module.community.model.UserModel
import com.jalrolix.mocha.module.community.utils.CommunityUtil
import com.jalrolix.mocha.module.community.utils.SocketBusiness
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager
import com.jalrolix.mocha.module.public_chat.PublicChatActivity
import com.jalrolix.mocha.ui.CusKeyboardController
import com.jalrolix.mocha.ui.ProgressLoading
import com.jalrolix.mocha.ui.chatviews.ChatMediaView
import com.jalrolix.mocha.util.Utilities
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList
import org.greenrobot.eventbus.EventBus
import pl.droidsonroids.gif.GifDrawable

class CommentPostFragment : Fragment(), ICusKeyboard.ChangeListMessageSizeListener, BaseEmoGridAdapter.KeyClickListener,
    FilePickerListener, ICusKeyboard.SendReengClickListener, ICusKeyboard.OpenCusKeyboarListener,
    ICusKeyboard.CloseCusKeyboarListener,
    MessageInteractionListener, TagMocha.OnClickTag, View.OnClickListener, ClickListener.IconListener, OnSocketListener {

    /**
     * Inflated lazily from the fragment's layoutInflater, so it must not be accessed before the
     * fragment is attached; onCreateView returns this same root each time.
     */
    val binding: FragmentCommentPostBinding by lazy {
        FragmentCommentPostBinding.inflate(layoutInflater)
    }
    private var currentPost: PostModel? = null
    private var checkFirstLoadData = 0
    private lateinit var layoutManager: CustomLinearLayoutManager
    /**
     * Copy-on-write so the list can be iterated while socket callbacks add comments without
     * ConcurrentModificationException.
     */
    val listComment: CopyOnWriteArrayList<CommentModel> by lazy {
        CopyOnWriteArrayList<CommentModel>()
    }
    private var listBlockContact: ArrayList<BlockContactModel>? = null

    var isCreated = false
    private val topicId: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    private val listIdSocket: ArrayList<String> by lazy {
        ArrayList<String>()
    }

    private val gson: Gson by lazy {
        Gson()
    }
    private var domainSocket: String? = null

    private var myUserModel: UserModel? = null

    lateinit var mSmartTextListener: SmartTextClickListener
    lateinit var mIconListener: ClickListener.IconListener
    val threadType = 0
    val liveDataAdapter: MutableLiveData<CopyOnWriteArrayList<ReengMessage>> by lazy {
        MutableLiveData<CopyOnWriteArrayList<ReengMessage>>()
    }
    private val listCommentWaitingSending: ArrayList<CommentModel> by lazy {
        ArrayList<CommentModel>()
    }
    private lateinit var mListener: ThreadDetailFragment.OnFragmentInteractionListener
    var isEnableAnimateViewInput: Boolean = false
    lateinit var changeListener: ViewPager.OnPageChangeListener
    private var isPublicChat = false
    var mThreadId = 0
    var mThreadType = 0
    var mKeyboardController: CusKeyboardController? = null
    private var positionAdapter = 0
    var mActivity: BaseSlidingFragmentActivity? = null
    val mApplication: ApplicationController by lazy {
        ApplicationController.self()
    }
    var stateBottomSheet = BottomSheetBehavior.STATE_COLLAPSED
    var preCollectionIDSticker: Int? = null
    var prePositionSticker = 0

    var isSubscribeTopic: Boolean = false
    var isViettel = true
    var threadAdapter: ThreadDetailAdapter? = null
    var gifDrawable: GifDrawable? = null
    var gifDrawableDetail: GifDrawable? = null
    var mLayoutPopupPreview: RelativeLayout? = null
    var popupWindowPreview: PopupWindow? = null
    var fullHeightRootView = 0
    var mGsmMode: Boolean = false
    var imgPreview: ImageView? = null
    var mProgressPreview: ProgressLoading? = null
    var popupViewPreview: View? = null
    var chatMediaView: ChatMediaView? = null
    var mVoiceStickerPlayer: VoiceStickerPlayer? = null
    var mHandlerUIThread: Handler? = null
    var threadMessage: ThreadMessage? = null
    var bottomSheet: RelativeLayout? = null
    var mBehavior: BottomSheetBehavior<View>? = null

    /**
     * Keeps the post's communityId and the observed topic path in step, so the subscription state
     * follows the new channel.
     */
    override fun updateInfoChannel(cId : String){
        currentPost?.communityId = cId
        topicId.value = "/user/community/${cId}"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host leaves mActivity null.
        if (activity is CommunityActivity) {
            mActivity = activity as CommunityActivity?
        } else if (activity is PublicChatActivity) {
            mActivity = activity as PublicChatActivity?
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Guarded because registering the same subscriber twice with EventBus throws, and
        // onViewCreated can run again when the view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        TextHelper.getInstant().initBadWordPatterns(mApplication)
        // Listener is added to the socket for domainSocket, which is still null at this point
        // unless assigned beforehand.
        SocketBusiness.getSocket(domainSocket).addListener(this)
        listBlockContact = mApplication.blockContactBusiness.listBlocked

        if (arguments != null) {
            // Any failure while reading arguments is printed and skipped, so initView and loadData
            // still run with whatever fields were set before it.
            try {
                val post = arguments?.getSerializable("DATA") as PostModel?
                if (post != null) {
                    // The post is shown as a list header above the comments; its own divider and
                    // comment counter are hidden because this screen is the comment list.
                    val binding1 = HolderPostCommunityBinding.inflate(layoutInflater, view as ViewGroup, false)
                    val holder = PostCommunityHolder(binding1)
                    // Horizontal padding 14dp and top 16dp with no bottom padding, so the header
                    // sits flush with the first comment.
                    holder.binding.root
                        .setPadding(Utilities.dpToPx(14f), Utilities.dpToPx(16f), Utilities.dpToPx(14f), 0)
                    holder.bindData(post, 0)
                    holder.binding.line.visibility = View.GONE
                    holder.binding.tvNumComment.visibility = View.GONE
                    binding.personChatDetailContent.addHeaderView(holder.binding.root)
                }
                currentPost = post

                positionAdapter = arguments?.getInt("POSITION", 0) ?: 0
                isPublicChat = arguments?.getBoolean("PUBLIC_CHAT") ?: false
                arguments?.getString("KEY_BACKGROUND")
                // Public chat starts in a loading state with input disabled and messages capped at
                // 160 characters.
                if (isPublicChat) {
                    onLoadingChat()
                    binding.layoutEdtChat.setBackgroundResource(R.drawable.bg_chat_box_popup_bar_public_chat)
                    binding.personChatDetailSendReengText.setImageResource(R.drawable.ic_state_send_public_chat)
                    // Level 0 selects the initial state of the send icon drawable.
                    binding.personChatDetailSendReengText.drawable.level = 0
                    binding.personChatDetailInputText.hint = mActivity?.getString(R.string.label_type_a_message)
                    binding.personChatDetailInputText.typeface =
                        ResourcesCompat.getFont(mActivity!!, R.font.quicksand_medium)
                    binding.personChatDetailInputText.filters = arrayOf<InputFilter>(
                        InputFilter.LengthFilter(160)
                    )
                }

                // Comments of a post are shown in a virtual community thread
                threadMessage = ThreadMessage().apply {
                    // Thread type 6 with id -5 marks the community-post thread; mThreadId and
                    // mThreadType are set to the same values so lookups by id and by type agree.
                    threadType = 6
                    id = -5
                }
                mThreadId = -5
                // Registered globally so message handling elsewhere can reach this post's thread
                // through messageBusiness.
                mApplication.messageBusiness.threadPostCommunity = threadMessage

                // With no post the lookup key is the empty string; the title and status text
                // change only when cached community info exists.
                val cachedData = CommunityUtil.mapCacheCommunity[currentPost?.communityId ?: ""]
                cachedData?.communityInfo?.let {
                    binding.abTitle.text = getString(R.string.comment)
                    binding.abStatusText.visibility = View.VISIBLE
                    binding.abStatusText.text = it.name
                }
                mThreadType = 6

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        initView()
        loadData()

        // Each new topic path, including the one from updateInfoChannel, refreshes
        // isSubscribeTopic against the same socket domain.
        topicId.observe(this) {
            isSubscribeTopic =
                SocketBusiness.isSubscribeTopic(domainSocket, topicId.value ?: "")
        }
        // Set after the observer is registered, so the observer recomputes isSubscribeTopic for
        // this post's community; with no post the path holds the text "null".
        topicId.value = "/user/community/${currentPost?.communityId}"
    }



    override fun onLoadingChat() {
        if (isPublicChat) {
            binding.viewNoData.visibility = View.VISIBLE
            binding.viewLoading.visibility = View.VISIBLE
            binding.viewEmptyMessage.visibility = View.GONE
            val editText = binding.personChatDetailInputText
            disableEditText(editText)
        }
    }

    private fun onLoadChatSuccess(data: String?) {
        if (isPublicChat) {
            // The empty-state branch runs only on the first load and only when the payload is
            // null, empty or a literal "[]" in any case; once checkFirstLoadData is non-zero,
            // later empty results just hide viewNoData.
            if (!TextUtils.isEmpty(data) && !"[]".equals(
                    data,
                    ignoreCase = true
                ) || checkFirstLoadData != 0
            ) {
                binding.viewNoData.visibility = View.GONE
            } else {
                binding.viewNoData.visibility = View.VISIBLE
                binding.viewLoading.visibility = View.GONE
                binding.viewEmptyMessage.visibility = View.VISIBLE
                // On an empty first load the value stored under the post's communityId is cleared
                // to an empty string.
                SharedPrefs.getInstance().put(currentPost?.communityId, "")
            }
        }
    }
}
