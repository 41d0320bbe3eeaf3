package com.jalrolix.mocha.module.community.fragment

import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.gson.Gson
import com.mytel.myid.R
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity
import com.jalrolix.mocha.activity.ContactDetailActivity
import com.jalrolix.mocha.activity.HomeActivity
import com.jalrolix.mocha.adapter.BaseEmoGridAdapter
import com.jalrolix.mocha.adapter.TagOnMediaAdapter
import com.jalrolix.mocha.adapter.ThreadDetailAdapter
import com.jalrolix.mocha.app.ApplicationController
import com.jalrolix.mocha.app.databinding.FragmentCommentPostBinding
import com.jalrolix.mocha.database.constant.ReengMessageConstant
import com.jalrolix.mocha.database.model.BlockContactModel
import com.jalrolix.mocha.database.model.PhoneNumber
import com.jalrolix.mocha.database.model.ReengMessage
import com.jalrolix.mocha.database.model.ThreadMessage
import com.jalrolix.mocha.database.model.onmedia.TagMocha
import com.jalrolix.mocha.fragment.message.ThreadDetailFragment
import com.jalrolix.mocha.helper.Constants
import com.jalrolix.mocha.helper.DeepLinkHelper
import com.jalrolix.mocha.helper.FileHelper
import com.jalrolix.mocha.helper.PopupHelper
import com.jalrolix.mocha.helper.TagHelper
import com.jalrolix.mocha.helper.TextHelper
import com.jalrolix.mocha.helper.UrlConfigHelper
import com.jalrolix.mocha.helper.sticker.VoiceStickerPlayer
import com.jalrolix.mocha.helper.video.ConvertVideoHelper
import com.jalrolix.mocha.listeners.ClickListener
import com.jalrolix.mocha.listeners.FilePickerListener
import com.jalrolix.mocha.listeners.ICusKeyboard
import com.jalrolix.mocha.listeners.MessageInteractionListener
import com.jalrolix.mocha.listeners.SmartTextClickListener
import com.jalrolix.mocha.module.chat.message_long_press.StatusMessageBottomDialog
import com.jalrolix.mocha.module.community.listener.OnSocketListener
import com.jalrolix.mocha.module.community.model.PostModel
import com.jalrolix.mocha.module.community.model.TagModel
import com.jalrolix.mocha.module.community.model.UserModel
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager
import com.jalrolix.mocha.module.public_chat.dialog.PublicChatOptionDialog
import com.jalrolix.mocha.ui.CusKeyboardController
import com.jalrolix.mocha.ui.PopupListener
import com.jalrolix.mocha.ui.ProgressLoading
import com.jalrolix.mocha.ui.chatviews.ChatMediaView
import com.jalrolix.mocha.ui.tokenautocomplete.TagsCompletionView
import com.jalrolix.mocha.util.Log
import com.jalrolix.mocha.util.Utilities
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import pl.droidsonroids.gif.GifDrawable

/**
 * Comment screen for a community post. It implements the chat keyboard, file-picker,
 * message-interaction and socket listener interfaces so the chat input and thread adapter can be
 * reused for post comments.
 */
class CommentPostFragment : Fragment(), ICusKeyboard.ChangeListMessageSizeListener,
    BaseEmoGridAdapter.KeyClickListener, FilePickerListener, ICusKeyboard.SendReengClickListener,
    ICusKeyboard.OpenCusKeyboarListener, ICusKeyboard.CloseCusKeyboarListener, MessageInteractionListener,
    TagMocha.OnClickTag, View.OnClickListener, ClickListener.IconListener, OnSocketListener {
    val binding by lazy { FragmentCommentPostBinding.inflate(layoutInflater) }
    private val layoutManager by lazy { CustomLinearLayoutManager(requireActivity()) }
    private var mThreadType: Int = -1
    private var mThreadId: Int = -1
    val mApplication by lazy { ApplicationController.self() }
    private var mustNotifyAdapter: Boolean = false
    private var mustUpdateTotalComment: Boolean = false
    private var lastCommentId: String? = null
    private var reengMesssageReply: ReengMessage? = null

    private var checkReply: Boolean = false

    private var checkFirstLoadData: Int = 0
    private var sizeListviewNoData: Int = 0
    private var checkSendQuickChat: Boolean = false
    private var sendQuickChat: Boolean = false
    private var fullHeightRootView: Int = 0
    private var currentPost: PostModel? = null
    private var preCollectionIDSticker: Int? = 0
    var stateBottomSheet: Int = BottomSheetBehavior.STATE_HIDDEN
    var isEnableAnimateViewInput: Boolean = true
    var chatMediaView: ChatMediaView? = null
    /**
     * Fixed thread type used for this comment thread. It is separate from mThreadType, which
     * starts at -1.
     */
    private val threadType: Int = 6
    private val liveDataAdapter by lazy { MutableLiveData<Boolean>() }
    private val topicId: String by lazy {
        var topicId = ""
        // The topic is read from remote config, so it can be absent. When canaryInfo is null or
        // topicSocket is empty, topicId stays an empty string instead of throwing. The lazy
        // delegate caches the first result, so later config changes are not picked up by this
        // fragment instance.
        if (UrlConfigHelper.getInstance(ApplicationController.self()).urlConfig.canaryInfo != null
            && !TextUtils.isEmpty(UrlConfigHelper.getInstance(ApplicationController.self()).urlConfig.canaryInfo.topicSocket))
            topicId = UrlConfigHelper.getInstance(ApplicationController.self()).urlConfig.canaryInfo.topicSocket
        topicId
    }

    var isCanLoadMore: Boolean = true
    var isSubscribeTopic: Boolean = false
    var isFistLoadData: Boolean = true
    var positionAdapter: Int = -1

    private var isAllowSendMessage: Boolean = true
    /**
     * Minimum gap between sent messages, in milliseconds: 10000 ms is 10 seconds.
     */
    private val TIME_TO_SEND_MESSAGE: Long = 10000 // 10 giay
    private var checkDelayToSendMsg: Boolean = true

    var prePositionSticker: Int = 0
    private var mCountDownTimer: CountDownTimer? = null
    private var mGsmMode: Boolean = false

    private var mHandlerUIThread: Handler? = null
    private var mActivity: BaseSlidingFragmentActivity? = null

    private var mPage: Int = 0
    private var isLoading: Boolean = false
    private var isLoadMore: Boolean = false
    private var isPublicChat: Boolean = false
    private var isViettel: Boolean = false

    private lateinit var mPopupListener: PopupListener
    private var publicChatOptionDialog: PublicChatOptionDialog? = null

    private var imgPreview: ImageView? = null
    private var gifDrawable: GifDrawable? = null

    private var threadMessage: ThreadMessage? = null
    private var isCreated: Boolean = false

    private var mVoiceStickerPlayer: VoiceStickerPlayer? = null

    private var threadAdapter: ThreadDetailAdapter? = null

    private var bottomSheet: RelativeLayout? = null
    private var mBehavior: BottomSheetBehavior<*>? = null

    private var tagModel: TagModel? = null
    private var gifDrawableDetail: GifDrawable? = null
    private var mProgressPreview: ProgressLoading? = null
    private var popupViewPreview: View? = null
    private var popupWindowPreview: PopupWindow? = null
    private var mLayoutPopupPreview: RelativeLayout? = null

    private var mKeyboardController: CusKeyboardController? = null
    private var listBlockContact: ArrayList<BlockContactModel>? = null

    /**
     * Indexes comments received over the socket by id, so a repeated push for the same id replaces
     * the earlier entry instead of adding a duplicate.
     */
    private val listIdSocket: HashMap<String, PostModel> by lazy { hashMapOf() }
    private val listComment: ArrayList<PostModel> by lazy { arrayListOf() }
    /**
     * Holds comments that are still being sent, kept apart from listComment.
     */
    private val listCommentWaitingSending: ArrayList<PostModel> by lazy { arrayListOf() }
    private val gson: Gson by lazy { Gson() }
    private val hashMapConvertVideo = HashMap<String, ConvertVideoHelper>()
    /**
     * The user's own identity for locally created comments. jidNumber fills two fields and
     * lastChangeAvatar fills two fields. It is evaluated once, so account changes made after first
     * use are not reflected.
     */
    private val myUserModel: UserModel by lazy {
        UserModel(
            mApplication.reengAccountBusiness.userName,
            mApplication.reengAccountBusiness.lastChangeAvatar,
            mApplication.reengAccountBusiness.jidNumber,
            mApplication.reengAccountBusiness.jidNumber,
            mApplication.reengAccountBusiness.lastChangeAvatar,
        )
    }

    private val mSmartTextListener by lazy {
        SmartTextClickListener { content, type ->
            checkReply = true
            // checkReply is set before the activity check, so even a tap that is then ignored
            // marks the fragment as having handled a smart-text click.
            if (activity !is BaseSlidingFragmentActivity) return@SmartTextClickListener
            // The type codes follow the smart-text detector: 3 is a web link, 4 is a schema link
            // and 5 is a phone number. Any other type opens a context menu whose choices come back
            // through mIconListener.
            when (type) {
                // schema link
                4 -> {
                    Log.i(ThreadDetailFragment.TAG, "smarttext mocha: $content")
                    DeepLinkHelper.getInstance().openSchemaLink(requireActivity() as BaseSlidingFragmentActivity, content)
                }

                // phone number
                5 -> {
                    val fm = fragmentManager
                    mApplication.callBusiness.checkAndStartCallContact(
                        requireActivity() as BaseSlidingFragmentActivity?,
                        fm,
                        type,
                        mIconListener,
                        content
                    )
                }
                // web link
                3 -> {
                    val deeplinkUri = Uri.parse(content)
                    // Only links whose host matches one of these two deeplink hosts are routed
                    // through the in-app deeplink handler. Every other web link, including one
                    // where Uri.parse yields no host, falls through to the generic open-link path.
                    if (deeplinkUri != null && ("cms.deeplink.example" == deeplinkUri.host || "app.deeplink.example" == deeplinkUri.host)) {
                        DeepLinkHelper.getInstance()
                            .openSchemaDeepLink(requireActivity() as BaseSlidingFragmentActivity, deeplinkUri)
                    } else {
                        Utilities.processOpenLink(mApplication, requireActivity() as BaseSlidingFragmentActivity, content)
                    }
                }
                else -> {
                    val fm = fragmentManager
                    PopupHelper.getInstance().showContextMenuSmartText(
                        requireActivity() as BaseSlidingFragmentActivity?,
                        fm,
                        content,
                        content,
                        type,
                        mIconListener
                    )
                }
            }
        }
    }
    val mIconListener by lazy {
        ClickListener.IconListener { view, entry, menuId ->
            if (activity == null || activity !is BaseSlidingFragmentActivity) return@IconListener
            val activity = activity as BaseSlidingFragmentActivity?
            when (menuId) {
                // The menu ids must match the ones PopupHelper attaches to its context-menu
                // entries. The type of entry depends on the id: String for
                // 107/102/237/238/104/105, PhoneNumber for 106 and ReengMessage for 244/117. A
                // mismatch throws ClassCastException, and only the 244 branch catches it.
                107 -> mListener.addNewContact(
                    entry as String,
                    null
                )
                102 -> TextHelper.copyToClipboard(
                    requireActivity(),
                    entry as String
                )
                237 -> {
                    // Reuses the existing one-to-one thread for the number or creates one, so the
                    // call is tied to a thread. The second boolean of handleStartCall is the only
                    // argument that differs between the voice call (false) and video call (true)
                    // branches.
                    val thread2Call = mApplication.messageBusiness.findExistingOrCreateNewThread(entry as String)
                    mApplication.callBusiness.handleStartCall(thread2Call, activity, false, false, true)
                }
                238 -> {
                    val threadVideoCall =
                        mApplication.messageBusiness.findExistingOrCreateNewThread(entry as String)
                    mApplication.callBusiness.handleStartCall(threadVideoCall, activity, true, false, true)
                }
                106 -> {
                    val number = entry as PhoneNumber
                    mListener.navigateToContactDetailActivity(
                        number.id
                    )
                }
                104 -> mListener.navigateToSendEmail(entry as String)
                105 -> UrlConfigHelper.gotoWebViewOnMedia(
                    mApplication,
                    requireActivity() as BaseSlidingFragmentActivity?,
                    entry as String
                )
                250 -> (requireActivity() as BaseSlidingFragmentActivity).showToast(
                    R.string.msg_block_forward_message
                )
                // All share failures, such as a bad cast or no activity able to handle the intent,
                // are only logged, so the user sees nothing when sharing fails.
                244 -> try {
                    val mReengMsg = entry as ReengMessage
                    // Enum constants are compared by identity; for enum values, === gives the same
                    // result as ==.
                    if (mReengMsg.messageType === ReengMessageConstant.MessageType.text) {
                        val listTagContent = mReengMsg.listTagContent
                        // Tag markup in the message is turned into copyable text before sharing,
                        // so the receiving app gets readable names instead of raw tag tokens.
                        val content = TagHelper.getTextTagCopy(mReengMsg.content, listTagContent, mApplication)
                        val sendIntent = Intent()
                        sendIntent.action = Intent.ACTION_SEND
                        sendIntent.putExtra(Intent.EXTRA_TEXT, content)
                        sendIntent.type = "text/plain"
                        activity!!.startActivity(sendIntent)
                    } else if (mReengMsg.messageType === ReengMessageConstant.MessageType.image) {
                        // The file is checked for existence before sharing. An image message whose
                        // local file was removed shows a generic error toast instead of sharing a
                        // dead URI.
                        val file = File(mReengMsg.filePath)
                        if (!TextUtils.isEmpty(mReengMsg.filePath) && file.exists()) {
                            val mIntentShare = Intent(Intent.ACTION_SEND)
                            mIntentShare.type = "image/jpeg"
                            mIntentShare.putExtra(
                                Intent.EXTRA_STREAM,
                                FileHelper.fromFile(mApplication, file)
                            )
                            activity!!.startActivity(
                                Intent.createChooser(
                                    mIntentShare,
                                    ApplicationController.self().getString(R.string.share)
                                )
                            )
                        } else requireActivity()?.let {
                            (it as BaseSlidingFragmentActivity).showToast(
                                R.string.e601_error_but_undefined
                            )
                        }
                    }
                } catch (e: Exception) {
                    Log.e(ThreadDetailFragment.TAG, e)
                }

                117 -> StatusMessageBottomDialog.newInstance(entry as ReengMessage)
                    .show(childFragmentManager, "StatusMessageBottomDialog")
            }
        }
    }
    /**
     * Adapter for the thread-detail interaction callbacks. Only the contact, email, add-contact,
     * share-text and user-post routes do anything; the rest either log or are empty. Routes that
     * use mActivity do nothing while mActivity is null.
     */
    private val mListener: ThreadDetailFragment.OnFragmentInteractionListener by lazy {
        object : ThreadDetailFragment.OnFragmentInteractionListener {
            override fun navigateToUserPostCommunity(p0: String?) {
                (requireActivity() as HomeActivity)?.navigateToUserPostCommunity(p0)
            }

            override fun navigateToMessageFragment(threads: ArrayList<ThreadMessage>?, gotoKeeng: Boolean) {
            }

            override fun navigateToCommentPostCommunity(post: PostModel?, postId: String?) {
                Log.e(ThreadDetailFragment.TAG, "-----navigateToCommentPostCommunity------")
            }

            override fun navigateToShowFullImage(type: Int, path: Any?, view: View?, post: PostModel?, isWorld: Boolean) {
                Log.e(ThreadDetailFragment.TAG, "-----navigateToShowFullImage------")
            }

            override fun navigateToCreateGroup(name: String?) {
                Log.e(ThreadDetailFragment.TAG, "-----navigateToCreateGroup------")
            }

            override fun navigateToContactDetailActivity(id: String?) {
                mActivity?.startActivity(Intent(requireContext(), ContactDetailActivity::class.java).apply {
                    putExtra(Constants.CONTACT.CONTACT_ID, id)
                })
            }

            override fun navigateToSendEmail(id: String?) {
                Utilities.sendEmail(mActivity, id)
            }

            override fun addNewContact(name: String?, phoneNumber: String?) {
                Utilities.addStrangerNumberToContact(mActivity, name, phoneNumber)
            }

            override fun shareText(data: String?) {
                Utilities.shareText(mActivity, data)

            }

            override fun navigateToReportMessage(message: ReengMessage?) {
            }
        }
    }

    private val bottomSheetCallback: BottomSheetCallback = object : BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // The last state is cached because onSlide also needs it, to know whether the sheet is
            // coming out of STATE_HIDDEN.
            stateBottomSheet = newState
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    // Animation of the input view is turned back on once the sheet settles
                    // collapsed, after STATE_HIDDEN turned it off.
                    if (isEnableAnimateViewInput.not()) {
                        isEnableAnimateViewInput = true
                    }
                    chatMediaView?.animateBottomSheetView(0F)
                }

                BottomSheetBehavior.STATE_EXPANDED -> {
                    chatMediaView?.animateBottomSheetView(1F)
                    chatMediaView?.hideAction()
                }

                BottomSheetBehavior.STATE_HIDDEN -> {
                    // Turning animation off on hide stops the negative slide offsets of a later
                    // drag from moving the input view until the sheet collapses again.
                    isEnableAnimateViewInput = false
                    hideSelectImage()
                }

            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {

            // For offsets at or below zero, between hidden (-1) and collapsed (0), the input view
            // follows the sheet only when it is not hidden and animation is on. Above zero, toward
            // expanded at 1, it always follows, and the action bar is hidden. For example, at 0.5
            // the view is animated halfway and its actions are hidden.
            if (stateBottomSheet != BottomSheetBehavior.STATE_HIDDEN) {
                if (slideOffset <= 0) {
                    if (isEnableAnimateViewInput) chatMediaView?.animateBottomSheetView(slideOffset)
                }
            }
            if (slideOffset > 0) {
                chatMediaView?.hideAction()
                chatMediaView?.animateBottomSheetView(slideOffset)
            } else chatMediaView?.visibleAction()
        }
    }

    private var changeListener: ViewPager.OnPageChangeListener? = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    /**
     * Read once when the fragment is constructed, so a socket domain changed later in config is
     * not seen by an existing instance.
     */
    private var domainSocket: String? = UrlConfigHelper.getInstance(ApplicationController.self()).socketCommunity

    /**
     * Built lazily because it needs the inflated binding. The input view must be a
     * TagsCompletionView, or the cast fails when the adapter is first used.
     */
    private val tagOnMediaAdapter by lazy {
        TagOnMediaAdapter(
            mApplication,
            listMemberTag,
            binding.personChatDetailInputText as TagsCompletionView
        )
    }

}
