/*
 * Shows one community post with its comments as a chat-style list, and lets the user send text,
 * sticker, image and video comments over a socket topic named "/user/community/<communityId>". The
 * post comes from the fragment arguments and is shown as a list header. Comments arrive as socket
 * payloads in onReceivedMessage. They are parsed into CommentModel objects, kept in listComment,
 * converted to ReengMessage rows for ThreadDetailAdapter, and linked back through
 * commentByMessage. Loading starts in loadData, which asks the socket for a page. The page comes
 * back as a type "4" payload, which handleDataComment parses on a computation thread and hands to
 * the adapter through liveDataAdapter. Sending goes through createCommentModel, checkSendComment
 * and sendComment, and comments are queued until the topic subscription succeeds. When the
 * fragment is opened as a public chat, it adds a send countdown and checks for duplicates, bad
 * words and blocked senders.
 */
package com.jalrolix.mocha.module.community.fragment

import android.app.ActionBar
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.NetworkUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity
import com.jalrolix.mocha.activity.ContactDetailActivity
import com.jalrolix.mocha.activity.HomeActivity
import com.jalrolix.mocha.activity.PreviewImageActivity
import com.jalrolix.mocha.activity.VideoMochaActivity
import com.jalrolix.mocha.adapter.BaseEmoGridAdapter
import com.jalrolix.mocha.adapter.BaseEmoGridAdapter.KeyClickListener
import com.jalrolix.mocha.adapter.TagOnMediaAdapter
import com.jalrolix.mocha.adapter.ThreadDetailAdapter
import com.jalrolix.mocha.app.ApplicationController
import com.jalrolix.mocha.app.databinding.FragmentCommentPostBinding
import com.jalrolix.mocha.app.databinding.HolderPostCommunityBinding
import com.jalrolix.mocha.common.utils.SharedPrefs
import com.jalrolix.mocha.common.utils.screen.ScreenUtilsImpl
import com.jalrolix.mocha.database.constant.ReengMessageConstant
import com.jalrolix.mocha.database.constant.ReengMessageConstant.Direction
import com.jalrolix.mocha.database.constant.ReengMessageConstant.MessageType
import com.jalrolix.mocha.database.model.BlockContactModel
import com.jalrolix.mocha.database.model.DocumentClass
import com.jalrolix.mocha.database.model.MediaModel
import com.jalrolix.mocha.database.model.NonContact
import com.jalrolix.mocha.database.model.PhoneNumber
import com.jalrolix.mocha.database.model.ReengMessage
import com.jalrolix.mocha.database.model.StickerItem
import com.jalrolix.mocha.database.model.ThreadMessage
import com.jalrolix.mocha.database.model.message.ReplyMessage
import com.jalrolix.mocha.database.model.message.SoloSendImageMessage
import com.jalrolix.mocha.database.model.message.SoloShareVideoMessage
import com.jalrolix.mocha.database.model.onmedia.TagMocha
import com.jalrolix.mocha.database.model.onmedia.TagMocha.OnClickTag
import com.jalrolix.mocha.fragment.message.ThreadDetailFragment
import com.jalrolix.mocha.helper.ComparatorHelper
import com.jalrolix.mocha.helper.Constants
import com.jalrolix.mocha.helper.DeepLinkHelper
import com.jalrolix.mocha.helper.FileHelper
import com.jalrolix.mocha.helper.InputMethodUtils
import com.jalrolix.mocha.helper.MessageHelper
import com.jalrolix.mocha.helper.NavigateActivityHelper
import com.jalrolix.mocha.helper.NetworkHelper
import com.jalrolix.mocha.helper.PopupHelper
import com.jalrolix.mocha.helper.TagHelper
import com.jalrolix.mocha.helper.TagHelper.getTextTagReply
import com.jalrolix.mocha.helper.TextHelper
import com.jalrolix.mocha.helper.TimeHelper
import com.jalrolix.mocha.helper.UrlConfigHelper
import com.jalrolix.mocha.helper.emoticon.EmoticonUtils
import com.jalrolix.mocha.helper.images.ImageInfo
import com.jalrolix.mocha.helper.images.ImageLoaderManager
import com.jalrolix.mocha.helper.message.PacketMessageId
import com.jalrolix.mocha.helper.sticker.VoiceStickerPlayer
import com.jalrolix.mocha.helper.video.ConvertVideoHelper
import com.jalrolix.mocha.helper.video.Video
import com.jalrolix.mocha.holder.message.BaseMessageHolder
import com.jalrolix.mocha.listeners.ClickListener
import com.jalrolix.mocha.listeners.ClickListener.IconListener
import com.jalrolix.mocha.listeners.FilePickerListener
import com.jalrolix.mocha.listeners.ICusKeyboard
import com.jalrolix.mocha.listeners.ICusKeyboard.ChangeListMessageSizeListener
import com.jalrolix.mocha.listeners.ICusKeyboard.CloseCusKeyboarListener
import com.jalrolix.mocha.listeners.ICusKeyboard.OpenCusKeyboarListener
import com.jalrolix.mocha.listeners.ICusKeyboard.SendReengClickListener
import com.jalrolix.mocha.listeners.MessageInteractionListener
import com.jalrolix.mocha.listeners.OnSingleClickListener
import com.jalrolix.mocha.listeners.SmartTextClickListener
import com.jalrolix.mocha.module.chat.edit_image.EditImageActivity
import com.jalrolix.mocha.module.chat.message_long_press.StatusMessageBottomDialog
import com.jalrolix.mocha.module.community.activity.CommunityActivity
import com.jalrolix.mocha.module.community.event.UpdateTotalCommentEvent
import com.jalrolix.mocha.module.community.holder.PostCommunityHolder
import com.jalrolix.mocha.module.community.listener.OnSendMessageSocketListener
import com.jalrolix.mocha.module.community.listener.OnSocketListener
import com.jalrolix.mocha.module.community.model.CommentModel
import com.jalrolix.mocha.module.community.model.CommunityModel
import com.jalrolix.mocha.module.community.model.FileModel
import com.jalrolix.mocha.module.community.model.PostModel
import com.jalrolix.mocha.module.community.model.StickerModel
import com.jalrolix.mocha.module.community.model.TagModel
import com.jalrolix.mocha.module.community.model.UserModel
import com.jalrolix.mocha.module.community.utils.CommunityUtil
import com.jalrolix.mocha.module.community.utils.SocketBusiness
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager
import com.jalrolix.mocha.module.public_chat.PublicChatActivity
import com.jalrolix.mocha.module.public_chat.dialog.BlockPublicChatDialog.BlockPublicChatEvent
import com.jalrolix.mocha.module.public_chat.dialog.PublicChatOptionDialog
import com.jalrolix.mocha.module.share.ShareContentBusiness
import com.jalrolix.mocha.ui.CusKeyboardController
import com.jalrolix.mocha.ui.PopupListener
import com.jalrolix.mocha.ui.ProgressLoading
import com.jalrolix.mocha.ui.ReactionPopup
import com.jalrolix.mocha.ui.chatviews.ChatMediaView
import com.jalrolix.mocha.ui.tokenautocomplete.TagsCompletionView
import com.jalrolix.mocha.util.Log
import com.jalrolix.mocha.util.Utilities
import com.jalrolix.mocha.v5.dialog.DialogConfirm
import com.jalrolix.mocha.v5.home.base.BaseDialogFragment
import com.jalrolix.mocha.v5.utils.ToastUtils
import com.mytel.myid.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.IdentityHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jivesoftware.smack.packet.ReengMessagePacket.SubType
import org.json.JSONObject
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifDrawableBuilder

/**
 * Implements every keyboard, picker, adapter, tag and socket listener itself, so
 * CusKeyboardController, ThreadDetailAdapter, the host activity and SocketBusiness all call back
 * into this one object. Most MessageInteractionListener and FilePickerListener methods near the
 * end have empty bodies.
 */
class CommentPostFragment : Fragment(), ICusKeyboard.ChangeListMessageSizeListener,
    BaseEmoGridAdapter.KeyClickListener, FilePickerListener, ICusKeyboard.SendReengClickListener,
    ICusKeyboard.OpenCusKeyboarListener, ICusKeyboard.CloseCusKeyboarListener, MessageInteractionListener,
    TagMocha.OnClickTag, View.OnClickListener, ClickListener.IconListener, OnSocketListener {
    /**
     * Inflated once, on first access, from the fragment's layoutInflater. Because the binding is
     * held by the fragment rather than per view, onCreateView hands back this same view tree each
     * time it runs.
     */
    val binding: FragmentCommentPostBinding by lazy {
        FragmentCommentPostBinding.inflate(layoutInflater)
    }
    private val layoutManager by lazy { CustomLinearLayoutManager(requireActivity()) }
    /**
     * Set to 6 in onViewCreated. It is passed to the keyboard controller and read in sendText,
     * where only the value 3 selects the 250-character limit.
     */
    private var mThreadType: Int = 0
    /**
     * Set to -5 with the virtual thread in onViewCreated and stamped as threadId on every message
     * built by convertToReengMessage.
     */
    private var mThreadId = 0
    val mApplication by lazy { ApplicationController.self() }
    private var mustNotifyAdapter: Boolean = false
    /**
     * Set to true whenever a comment is counted into currentPost. onDestroyView posts
     * UpdateTotalCommentEvent only when this flag is set.
     */
    private var mustUpdateTotalComment: Boolean = false
    /**
     * Paging cursor passed to getListCommentOfPost. handleDataComment sets it to the id of
     * listComment[0], which is the oldest loaded comment because older pages are prepended. The
     * block event and deleteMessageRoomChat reset it to null to restart from the newest page.
     */
    private var lastCommentId: String? = null
    /**
     * The message the user is replying to. createCommentModel serialises it into cmtInfo, and
     * hideReplyView clears it after each send.
     */
    private var reengMesssageReply: ReengMessage? = null

    /**
     * Set by smart-text taps and user taps, so that the next replyPublicChatCallBack returns early
     * once instead of inserting a reply tag.
     */
    private var checkReply = false

    /**
     * Counts the type "4" list payloads handled so far. Zero means the first page has not been
     * processed yet, which onLoadChatSuccess and showSoftKeyboard use to choose between the empty
     * view and enabling input.
     */
    private var checkFirstLoadData: Int = 0
    private var sizeListviewNoData: Int = 0
    /**
     * Guards the three quick-chat buttons against repeated taps. A tap sets it to true, and
     * sendQuickText sets it back to false before checking the comment.
     */
    private var checkSendQuickChat: Boolean = false
    /**
     * True only while sendQuickText runs. convertToReengMessage reads it to drop tags and clear
     * the input for that one message, then resets it.
     */
    private var sendQuickChat: Boolean = false
    /**
     * Root height measured after the first layout pass. showImages subtracts the chat bar position
     * and height from it to get the media sheet's peek height.
     */
    private var fullHeightRootView: Int = 0
    private var currentPost: PostModel? = null
    /**
     * Collection id of the sticker currently previewed. Together with prePositionSticker it lets a
     * second tap on the same sticker send it.
     */
    private var preCollectionIDSticker: Int? = null
    /**
     * Mirrors the last state reported by bottomSheetCallback. onSlide skips input animation while
     * this holds STATE_HIDDEN.
     */
    var stateBottomSheet = BottomSheetBehavior.STATE_COLLAPSED
    /**
     * Cleared when the media sheet is hidden and set again when it collapses, so that slides after
     * hiding do not move the input view.
     */
    var isEnableAnimateViewInput: Boolean = true
    var chatMediaView: ChatMediaView? = null
    /**
     * Fixed thread type given to ThreadDetailAdapter and to the packet-id generator. It is
     * separate from mThreadType, which sendText reads.
     */
    private val threadType = 6
    /**
     * Carries each page converted in handleDataComment from the computation thread to the
     * main-thread observer set up in initAdapter.
     */
    private val liveDataAdapter: MutableLiveData<CopyOnWriteArrayList<ReengMessage>> by lazy {
        MutableLiveData<CopyOnWriteArrayList<ReengMessage>>()
    }
    /**
     * Current socket topic path. Socket callbacks compare their topicId against its value, and the
     * observer in onViewCreated recomputes isSubscribeTopic whenever it changes.
     */
    private val topicId: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * Set by handleDataComment when the last page held at least 20 comments (and, in public chat,
     * when at most 5 pages have been read). The scroll listener calls loadMore only while it is
     * true.
     */
    private var isCanLoadMore = false
    /**
     * Gates loadData, loadMore and sendComment. It is updated by the topicId observer and by the
     * subscribe success and failure callbacks.
     */
    var isSubscribeTopic: Boolean = false
    /**
     * Lets onSubscribeTopicSuccess start the first load only once. It is also cleared when any
     * list request is prepared.
     */
    var isFistLoadData: Boolean = true
    /**
     * Index of the post in the caller's list, read from "POSITION" and sent back in
     * UpdateTotalCommentEvent.
     */
    var positionAdapter: Int = -1

    /**
     * False while the input is disabled. sendMessageVoiceSticker sends only when it is true, and
     * the public-chat send path is used only when it is true.
     */
    private var isAllowSendMessage: Boolean = true
    private val TIME_TO_SEND_MESSAGE: Long = 10000 // 10 giay
    /**
     * False while the post-send countdown ticks. Quick-chat taps are ignored until onFinish sets
     * it back to true.
     */
    private var checkDelayToSendMsg: Boolean = true

    var prePositionSticker: Int = 0
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Never assigned after construction here, so sendText always uses the non-GSM limit. It is
     * also passed to the keyboard controller.
     */
    private var mGsmMode: Boolean = false

    /**
     * Main-looper handler created lazily by checkAndCreateHandler and shared with the adapter. It
     * is also used for delayed popups and the keyboard.
     */
    private var mHandlerUIThread: Handler? = null
    /**
     * Set in onAttach only when the host is CommunityActivity or PublicChatActivity. With any
     * other host it stays null, and the calls guarded by ?. do nothing.
     */
    private var mActivity: BaseSlidingFragmentActivity? = null

    private var mPage: Int = 0
    private var isLoading: Boolean = false
    private var isLoadMore: Boolean = false
    /**
     * Read from the "PUBLIC_CHAT" argument. It switches on the loading placeholders, the
     * 160-character input limit, the send countdown, blocking and the duplicate and bad-word
     * checks.
     */
    private var isPublicChat: Boolean = false
    private var isViettel: Boolean = false

    /**
     * Reaction popup opened by a long press. onDestroyView dismisses it, and dismissPopup and
     * isPopupShowing expose it to the host.
     */
    private var mPopupListener: PopupListener? = null
    private var publicChatOptionDialog: PublicChatOptionDialog? = null

    private var imgPreview: ImageView? = null
    private var gifDrawable: GifDrawable? = null

    /**
     * Virtual thread built in onViewCreated. The adapter, the image messages, the reply footer and
     * the context menus all refer to it.
     */
    private var threadMessage: ThreadMessage? = null
    private var isCreated: Boolean = false

    private var mVoiceStickerPlayer: VoiceStickerPlayer? = null

    private var threadAdapter: ThreadDetailAdapter? = null

    private var bottomSheet: RelativeLayout? = null
    private var mBehavior: BottomSheetBehavior<View>? = null

    private var tagModel: TagModel? = null
    private var gifDrawableDetail: GifDrawable? = null
    private var mProgressPreview: ProgressLoading? = null
    private var popupViewPreview: View? = null
    private var popupWindowPreview: PopupWindow? = null
    private var mLayoutPopupPreview: RelativeLayout? = null

    /**
     * Created in initKeyboardController. deleteMessageRoomChat frees and rebuilds it, and
     * onDestroyView frees it.
     */
    private var mKeyboardController: CusKeyboardController? = null
    /**
     * Snapshot of blocked contacts, refreshed on BlockPublicChatEvent. checkBlockComment consults
     * it only in public chat.
     */
    private var listBlockContact: ArrayList<BlockContactModel>? = null

    /**
     * Ids of socket payloads already handled. onReceivedMessage returns early for any id already
     * in this list.
     */
    private val listIdSocket: ArrayList<String> by lazy {
        ArrayList<String>()
    }
    /**
     * Comments in display order, oldest first: load-more pages go to the front and new comments to
     * the end. It is written both from the computation thread in handleDataComment and from the
     * main thread.
     */
    val listComment: CopyOnWriteArrayList<CommentModel> by lazy {
        CopyOnWriteArrayList<CommentModel>()
    }
    /**
     * Comments sent while the topic was not subscribed. onSubscribeTopicSuccess sends and clears
     * them.
     */
    private val listCommentWaitingSending: ArrayList<CommentModel> by lazy { arrayListOf() }
    /**
     * Links each adapter row built from a comment back to that comment.
     */
    private val commentByMessage: MutableMap<ReengMessage, CommentModel> =
        Collections.synchronizedMap(IdentityHashMap())
    /**
     * Shared Gson instance for parsing payload fields and for serialising tags and cmtInfo.
     */
    private val gson: Gson by lazy { Gson() }
    /**
     * Video converters in progress, keyed by message packet id. Each entry is removed when its
     * conversion finishes or fails.
     */
    private val hashMapConvertVideo = HashMap<String, ConvertVideoHelper>()
    /**
     * Author record for every comment created here, built once from the logged-in account.
     * OnClickUser compares its msisdn with the tapped number to open the user's own profile.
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

    /**
     * Handles taps on detected text spans by type: 4 opens a schema link, 5 starts a call flow, 3
     * opens a web link, and any other type shows a context menu whose choice goes to
     * mIconListener.
     */
    private val mSmartTextListener by lazy {
        SmartTextClickListener { content, type ->
            checkReply = true
            // Every branch below casts the host to BaseSlidingFragmentActivity, so taps from other
            // hosts are ignored here.
            if (activity !is BaseSlidingFragmentActivity) return@SmartTextClickListener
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
                    // A link whose host matches one of the two hosts listed is opened in the app
                    // as a deep link. Any other link goes to processOpenLink.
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
    /**
     * Handles context-menu choices by menu id. The entry is cast to the type each branch needs
     * (String, PhoneNumber or ReengMessage), so a mismatched entry throws a cast exception; only
     * branch 244 catches it. Hosts that are not BaseSlidingFragmentActivity are ignored.
     */
    val mIconListener by lazy {
        ClickListener.IconListener { view, entry, menuId ->
            if (activity == null || activity !is BaseSlidingFragmentActivity) return@IconListener
            val activity = activity as BaseSlidingFragmentActivity?
            when (menuId) {
                107 -> mListener.addNewContact(
                    entry as String,
                    null
                )
                102 -> TextHelper.copyToClipboard(
                    requireActivity(),
                    entry as String
                )
                237 -> {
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
                // Shares a text message with its tags turned back into readable names. For an
                // image, it shares the local file through a chooser only when the path is set and
                // the file exists, and otherwise shows a generic error toast. Any exception is
                // only logged.
                244 -> try {
                    val mReengMsg = entry as ReengMessage
                    if (mReengMsg.messageType === ReengMessageConstant.MessageType.text) {
                        val listTagContent = mReengMsg.listTagContent
                        val content = TagHelper.getTextTagCopy(mReengMsg.content, listTagContent, mApplication)
                        val sendIntent = Intent()
                        sendIntent.action = Intent.ACTION_SEND
                        sendIntent.putExtra(Intent.EXTRA_TEXT, content)
                        sendIntent.type = "text/plain"
                        activity!!.startActivity(sendIntent)
                    } else if (mReengMsg.messageType === ReengMessageConstant.MessageType.image) {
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
     * Local implementation of the thread-detail interaction listener. Contact detail, email,
     * add-contact and share-text actions are forwarded through mActivity, and several other
     * callbacks only log or do nothing.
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

            /**
             * Opens ContactDetailActivity for the given contact id. Nothing starts when mActivity
             * is null.
             */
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

    /**
     * Keeps stateBottomSheet in step with the media sheet and drives chatMediaView. A collapsed
     * sheet animates to 0, an expanded sheet animates to 1 and hides the action bar, and a hidden
     * sheet turns off input animation and calls hideSelectImage.
     */
    private val bottomSheetCallback: BottomSheetCallback = object : BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            stateBottomSheet = newState
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED -> {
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
                    isEnableAnimateViewInput = false
                    hideSelectImage()
                }

            }
        }

        // Offsets above 0 always hide the actions and animate to that offset; for example 0.5
        // gives hideAction and animateBottomSheetView(0.5). Offsets at or below 0 show the
        // actions, and they also animate only when the sheet is not hidden and input animation is
        // enabled.
        override fun onSlide(bottomSheet: View, slideOffset: Float) {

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

    /**
     * Page listener with empty callbacks, passed to the keyboard controller to fill its parameter.
     */
    private var changeListener: ViewPager.OnPageChangeListener? = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    /**
     * Socket URL read once when the fragment is constructed. Every SocketBusiness call here uses
     * it, so the listener, the subscription checks, the loads and the sends all refer to the same
     * socket.
     */
    private var domainSocket: String? = UrlConfigHelper.getInstance(ApplicationController.self()).socketCommunity

    /**
     * Built on first use in setViewTag, with the member list that getListMemberTag reads from the
     * community cache at that moment. The suggestions do not change afterwards.
     */
    private val tagOnMediaAdapter by lazy {
        TagOnMediaAdapter(
            mApplication,
            getListMemberTag(),
            binding.personChatDetailInputText as TagsCompletionView
        )
    }

    /**
     * Moves the fragment to another community. Setting topicId triggers the observer, which
     * recomputes isSubscribeTopic for the new path; for example cId "42" gives
     * "/user/community/42".
     */
    fun updateInfoChannel(cId : String){
        currentPost?.communityId = cId
        topicId.value = "/user/community/${cId}"
    }

    /**
     * Returns the root of the lazily inflated binding, so all view setup happens in onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Keeps a typed reference to the host for the calls that need BaseSlidingFragmentActivity
     * methods. Other hosts leave mActivity null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is CommunityActivity) {
            mActivity = activity as CommunityActivity?
        } else if (activity is PublicChatActivity) {
            mActivity = activity as PublicChatActivity?
        }
    }

    /**
     * The order of steps matters. The listeners are registered first, then the arguments fill
     * currentPost and isPublicChat, which initView needs. loadData does nothing here unless
     * isSubscribeTopic is already true, so the first page usually comes from onResume or
     * onSubscribeTopicSuccess.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard avoids registering twice if the view is created again. The matching unregister
        // happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Loads the patterns that checkSendComment later tests public-chat text against.
        TextHelper.getInstant().initBadWordPatterns(mApplication)
        // Listener is added to the socket for domainSocket, the one the host activity connects.
        SocketBusiness.getSocket(domainSocket).addListener(this)
        listBlockContact = mApplication.blockContactBusiness.listBlocked

        if (arguments != null) {
            try {
                // "DATA" is expected to hold a serialised PostModel. When it does, the post is
                // bound in a PostCommunityHolder with 14, 16 and 14 dp padding, and its divider
                // and comment counter are hidden before it is added as the list header.
                val post = arguments?.getSerializable("DATA") as PostModel?
                if (post != null) {
                    val binding1 = HolderPostCommunityBinding.inflate(layoutInflater, view as ViewGroup, false)
                    val holder = PostCommunityHolder(binding1)
                    holder.binding.root
                        .setPadding(Utilities.dpToPx(14f), Utilities.dpToPx(16f), Utilities.dpToPx(14f), 0)
                    holder.bindData(post, 0)
                    holder.binding.line.visibility = View.GONE
                    holder.binding.tvNumComment.visibility = View.GONE
                    // The header takes list position 0, which is why isListviewShowBottom adds
                    // headerViewsCount when it compares positions.
                    binding.personChatDetailContent.addHeaderView(holder.binding.root)
                }
                currentPost = post

                positionAdapter = arguments?.getInt("POSITION", 0) ?: 0
                isPublicChat = arguments?.getBoolean("PUBLIC_CHAT") ?: false
                arguments?.getString("KEY_BACKGROUND")
                // Public chat starts with input disabled and the loading view shown.
                // showSoftKeyboard enables input once the first page arrives. Input is capped at
                // 160 characters, and replyPublicChatCallBack later widens the cap by the length
                // of the reply tag.
                if (isPublicChat) {
                    onLoadingChat()
                    binding.layoutEdtChat.setBackgroundResource(R.drawable.bg_chat_box_popup_bar_public_chat)
                    binding.personChatDetailSendReengText.setImageResource(R.drawable.ic_state_send_public_chat)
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
                    threadType = 6
                    id = -5
                }
                mThreadId = -5
                // Registers the virtual thread with the message business. onDestroy sets it back
                // to null.
                mApplication.messageBusiness.threadPostCommunity = threadMessage

                // A missing post looks up the key "". The header subtitle shows the community name
                // only when that community is already cached.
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

        // Observed with the fragment's lifecycle, so the subscription check reruns on each topicId
        // change while the fragment is active.
        topicId.observe(this) {
            isSubscribeTopic =
                SocketBusiness.isSubscribeTopic(domainSocket, topicId.value ?: "")
        }
        // Set after the observer is attached so that the observer sees this first value. With no
        // post, the template gives "/user/community/null".
        topicId.value = "/user/community/${currentPost?.communityId}"
    }

    /**
     * Public chat only. Shows the loading placeholder and disables input, which also clears
     * isAllowSendMessage until enableEditText runs.
     */
    fun onLoadingChat() {
        if (isPublicChat) {
            binding.viewNoData.visibility = View.VISIBLE
            binding.viewLoading.visibility = View.VISIBLE
            binding.viewEmptyMessage.visibility = View.GONE
            val editText = binding.personChatDetailInputText
            disableEditText(editText)
        }
    }

    /**
     * The && binds tighter than the ||, so the no-data view is hidden when the payload is neither
     * empty nor "[]", or when a page has already been handled. For example, a first payload "[]"
     * with the counter at 0 shows the empty view, and the same payload after the counter is 1
     * hides it.
     */
    private fun onLoadChatSuccess(data: String?) {
        if (isPublicChat) {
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
                // Clears the last sent content stored for this community, which checkSendComment
                // compares with to reject duplicate comments.
                SharedPrefs.getInstance().put(currentPost?.communityId, "")
            }
        }
    }

    /**
     * Called after a successful public-chat send, so the placeholder goes away once the user has
     * posted.
     */
    private fun onSendMessage() {
        if (isPublicChat) {
            binding.viewNoData.visibility = View.GONE
        }
    }

    /**
     * Must run after the arguments are read, because setViewTag needs currentPost and the view
     * setup reads isPublicChat. The adapter is created last, after the keyboard controller and the
     * sticker popup.
     */
    fun initView() {
        setViewTag()
        binding.abBackLayout.setOnClickListener(object :
            OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                activity?.onBackPressed()
            }
        })
        // Registers this fragment as the file picker of a CommunityActivity host. When mActivity
        // is null, the safe cast yields null and nothing is registered.
        if (mActivity == null || mActivity is CommunityActivity) {
            (mActivity as CommunityActivity?)?.filePicker = this
        }
        // Posted so that the height is read after layout. Before that, the view height would be 0.
        binding.personChatDetailLayoutId.post {
            fullHeightRootView =
                binding.personChatDetailLayoutId.height
        }
        binding.viewCall.visibility = View.GONE

        binding.messageMenuAttach.visibility = View.GONE
        if (isPublicChat) {
            binding.appBar.visibility = View.GONE
        }
        initListener()
        initSticker()
        initAdapter()
    }

    private fun initListener() {
        // A view holds one click listener, so this plain listener replaces the single-click
        // listener set on the same view in initView.
        binding.abBackLayout.setOnClickListener {
            activity?.onBackPressed()
        }
        // Enter sends the text on key down and consumes the event. Other keys and key-up events
        // pass through.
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
        // Each quick-chat button sends its own label, and a tap is ignored while another quick
        // send is in progress or the post-send countdown is still running.
        binding.txtQuickChat1.setOnClickListener {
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

    /**
     * The observer is registered before the adapter is created; if a page arrives while
     * threadAdapter is null, only isLoadMore is reset. The first page sets the adapter's list and
     * shares it with the thread. Later pages are inserted at index 0, matching the prepend into
     * listComment, and the list scrolls to the bottom except on a load-more.
     */
    private fun initAdapter() {
        liveDataAdapter.observe(viewLifecycleOwner) {
            if (it != null) {
                threadAdapter?.let { adapter ->
                    if (threadAdapter?.messages == null) {
                        threadAdapter?.setMessages(it)
                        threadMessage?.setAllMessages(it)
                    } else {
                        threadAdapter?.messages?.addAll(0, it)
                    }
                    threadAdapter?.notifyDataSetChanged()
                    if (!isLoadMore)
                        scrollListViewToBottom()
                }
                isLoadMore = false
            }
        }
        // Receives the fixed thread type 6, the smart-text listener, and this fragment as both
        // message and tag listener.
        threadAdapter = ThreadDetailAdapter(
            activity as BaseSlidingFragmentActivity,
            threadType,
            mSmartTextListener, this, this
        )
        threadAdapter?.mThreadMessage = threadMessage
        checkAndCreateHandler()
        // The adapter posts refresh messages through this shared main-looper handler.
        threadAdapter!!.setHandler(mHandlerUIThread)
        try {
            binding.personChatDetailContent.adapter = threadAdapter
        } catch (e: ClassCastException) {
            Log.e("TAG", "ClassCastException $e")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Loads older comments only when scrolling stops with the first row fully at the top.
        // getChildAt(0).top >= 0 means the header or first row is not cut off.
        val scrollListener: AbsListView.OnScrollListener =
            object : AbsListView.OnScrollListener {
                override fun onScrollStateChanged(
                    view: AbsListView,
                    scrollState: Int
                ) {
                    if (isCanLoadMore) {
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
                    // Once the last row is on screen, the new-message hint is no longer needed.
                    if (isListviewShowBottom()) {
                        dismissPopupMoreMsgUnread()
                    }
                }
            }
        // Wrapped by the application's pause-on-scroll listener, which receives every scroll event
        // before this one.
        binding.personChatDetailContent.setOnScrollListener(
            mApplication.getPauseOnScrollListener(scrollListener)
        )
    }

    /**
     * Creates the handler once and reuses it. A message with what 200 refreshes the adapter, but
     * only while the fragment still has a view.
     */
    private fun checkAndCreateHandler(): Handler {
        if (mHandlerUIThread == null) {
            mHandlerUIThread = object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(message: Message) {
                    super.handleMessage(message)
                    if (view != null && message.what == 200) {
                        threadAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
        return mHandlerUIThread!!
    }

    /**
     * Hands the controller the input layout, the drawer and this fragment as sticker, emoji,
     * picker and size listener. deleteMessageRoomChat frees the controller and calls this again to
     * rebuild it.
     */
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

    /**
     * Asks the socket for the page before lastCommentId; with a null cursor it asks for the newest
     * page. The comments themselves come back later as a type "4" payload in onReceivedMessage.
     * isLoading covers only the send of the request: it is set when the request is prepared and
     * cleared when it has been sent.
     */
    fun loadData() {
        if (isLoading) return

        if (isSubscribeTopic) {
            val socketManager = SocketBusiness.getSocket(domainSocket)
            socketManager.getListCommentOfPost(currentPost?.id, currentPost?.communityId, lastCommentId, object : OnSendMessageSocketListener {
                override fun onIdMessage(id: String) {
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
                    isLoadMore = false
                }
            })
        }
    }

    /**
     * Parses a page off the main thread. For example, 20 comments on page 0 make mPage 1 and allow
     * load-more, while a public chat stops allowing it after page 5. An empty string returns null,
     * which RxJava 2 reports to the error callback, so no rows are posted. "[]" posts an empty
     * list.
     */
    private fun handleDataComment(data: String) {
        val observable = Observable.fromCallable<CopyOnWriteArrayList<ReengMessage>> {
            // detect empty data
            if (data.isEmpty()) {
                isCanLoadMore = false
                isLoadMore = false
                return@fromCallable null
            }

            val list = ArrayList<CommentModel>()
            val dataJson = JsonParser.parseString(data)
            // A payload that is not a JSON array throws here and ends in the error callback. The
            // page counter is not advanced in that case.
            val jsonArray: JsonArray = dataJson.asJsonArray
            if (jsonArray != null) {
                for (i in jsonArray) {
                    list.add(convertJsonToCommentModel(i.asJsonObject))
                }
            }
            mPage++
            isCanLoadMore = if (isPublicChat) {
                list.size >= 20 && mPage <= 5
            } else {
                list.size >= 20
            }
            if (isLoadMore) {
                // A load-more page is older than everything loaded so far, so it goes in front of
                // the existing comments.
                listComment.addAll(0, list)
            } else {
                listComment.addAll(list)
            }
            if (listComment.size > 0) lastCommentId = listComment[0].id
            val modelList = CopyOnWriteArrayList<ReengMessage>()
            list.forEach {
                val message = convertToReengMessage(it, gson)
                // check block comment
                if (!checkBlockComment(message.sender)) {
                    // Keyed by object identity, so each row maps to exactly the comment it was
                    // built from. Deletions rely on this to find the row.
                    commentByMessage[message] = it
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

    /**
     * Reads the fields m_id, content, user_info, list_image, tags, list_video, list_sticker,
     * cmtInfo and created_time. Each optional list is parsed in its own try, so a malformed field
     * leaves only that field null. Gson returns null for the empty string used when user_info is
     * missing.
     */
    private fun convertJsonToCommentModel(jo: JsonObject): CommentModel {
        val model = CommentModel()
        model.id = jo.get("m_id")?.asString
        model.content = jo.get("content")?.asString
        try {
            model.createdBy = gson.fromJson(jo.getAsJsonObject("user_info")?.toString()?: "", UserModel::class.java)
        } catch (e: Exception) {}
        jo.get("list_image")?.let {
            try {
                model.listImage = gson.fromJson(it.toString(), object : TypeToken<ArrayList<FileModel>>() {}.type)
            } catch (e: Exception) {}
        }

        jo.get("tags")?.let {
            try {
                model.tags = gson.fromJson(it.toString(), object : TypeToken<ArrayList<TagModel>>() {}.type)
            } catch (e: Exception) {}
        }

        jo.get("list_video")?.let {
            try {
                model.listVideo = gson.fromJson(it.toString(), object : TypeToken<ArrayList<FileModel>>() {}.type)
            } catch (e: Exception) {}
        }

        jo.get("list_sticker")?.let {
            try {
                model.listSticker = gson.fromJson(it.toString(), object : TypeToken<ArrayList<StickerModel>>() {}.type)
            } catch (e: Exception) {}
        }

        // The reply's original comment is kept as its raw JSON string. convertToReengMessage
        // parses it later into a nested CommentModel.
        jo.get("cmtInfo")?.let {
            it.asString?.let { string -> model.cmtInfo = string }
        }

        // A missing timestamp becomes 0.
        model.createdAt = jo.get("created_time")?.asLong ?: 0L

        // Makes sure the author can be found by number. It tries the phone contacts, then the
        // non-contacts, then the strangers, and otherwise inserts an in-memory non-contact with
        // the name, avatar, rank and gender. convertToCommentModel later finds that entry through
        // getExistNonContact.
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
                nonContact.lAvatar = createdBy.avatar?: createdBy.lavatar
                nonContact.rankCode = createdBy.rankCode?: createdBy.rankCode
                nonContact.gender = createdBy.gender
                mApplication.contactBusiness.insertNonContactOnMemory(nonContact)
            }
        }

        return model
    }

    /**
     * Rebuilds a CommentModel from a displayed row, which createCommentModel needs when
     * serialising a reply. It reverses convertToReengMessage: an image ratio comes back from
     * videoContentUri, and sticker ids come back from songId and fileName. Text content is kept
     * only for messages that are not image, video or sticker.
     */
    private fun convertToCommentModel(message: ReengMessage): CommentModel {
        val commentModel = CommentModel()
        if (message.messageType == MessageType.image) {
            commentModel.listImage = arrayListOf(
                FileModel(
                    message.directLinkMedia,
                    message.directLinkMedia,
                    message.videoContentUri
                )
            )
        } else if (message.messageType == MessageType.shareVideo) {
            commentModel.listVideo = arrayListOf(
                FileModel(
                    message.directLinkMedia,
                    message.directLinkMedia,
                    "1"
                )
            )
        } else if (message.messageType == MessageType.voiceSticker) {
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

        // The name and avatar come from the phone contact when there is one. The non-contact entry
        // fills them in only when no avatar was found.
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
        commentModel.createdBy = UserModel(name = name, avatar = avatar, msisdn = message.sender, username = message.sender)
        commentModel.createdAt = message.time

        message.tagContent?.let {
            try {
                commentModel.tags = gson.fromJson(it, object : TypeToken<ArrayList<TagModel>>() {}.type)
            } catch (ex: Exception) {
            }
        }

        return commentModel
    }

    /**
     * Chooses the row type from the first non-empty list, in the order image, video, sticker, then
     * text. A comment with both images and text therefore becomes an image row without its text.
     * The method then adds the reply, author, time, tags, a fresh packet id, and a direction that
     * compares the author's number with the account.
     */
    private fun convertToReengMessage(commentModel: CommentModel, gson: Gson) : ReengMessage {
        val reengMessage = ReengMessage()
        if (!commentModel.listImage.isNullOrEmpty()) {
            reengMessage.messageType = MessageType.image
            reengMessage.directLinkMedia = commentModel.listImage?.get(0)?.link
            reengMessage.filePath = commentModel.listImage?.get(0)?.filePath
            // The image's ratio is stored in videoContentUri. convertToCommentModel reads it back
            // from there.
            reengMessage.videoContentUri = commentModel.listImage?.get(0)?.ratio
        } else if (!commentModel.listVideo.isNullOrEmpty()) {
            reengMessage.messageType = MessageType.shareVideo
            reengMessage.directLinkMedia = commentModel.listVideo?.get(0)?.link
            reengMessage.imageUrl = commentModel.listVideo?.get(0)?.link
        } else if (!commentModel.listSticker.isNullOrEmpty()) {
            reengMessage.messageType = MessageType.voiceSticker
            // The collection id travels as a string in fileName and the sticker id in songId,
            // which is the pair convertToCommentModel turns back into a StickerModel.
            reengMessage.fileName =
                commentModel.listSticker?.get(0)?.idCollection.toString()
            reengMessage.songId = commentModel.listSticker?.get(0)?.idSticker!!.toInt()
            reengMessage.isPublicChat = isPublicChat
            reengMessage.messageType = MessageType.voiceSticker
        } else {
            reengMessage.messageType = MessageType.text
            reengMessage.isPublicChat = isPublicChat
            reengMessage.content =
                if (commentModel.content.isNullOrEmpty()) null else commentModel.content
        }
        // Replies are converted by calling this method again on the CommentModel parsed from
        // cmtInfo. Images map to the image subtype, videos to sharevideov2, and everything else,
        // stickers included, to text; only images and videos carry media links into the reply.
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
        // A quick-chat comment carries no tags, and the input box is cleared for it; the flag is
        // reset so that only this one conversion is affected.
        if (sendQuickChat) {
            tagModel = null
            reengMessage.tagContent = ""
            binding.personChatDetailInputText.setText("")
            sendQuickChat = false
        } else {
            // A tagged comment is forced to start with "@", for example "hi" becomes "@hi". A
            // tagged comment with null content is left as is.
            if (!Utilities.isEmpty(reengMessage.tagContent) && reengMessage.content != null && !reengMessage.content.startsWith(
                    "@"
                )
            ) {
                reengMessage.content = "@" + reengMessage.content
            }
        }
        // The packet id is built from threadType, which is always 6, and the message type, so each
        // conversion gets a fresh id.
        reengMessage.packetId = PacketMessageId.getInstance().genMessagePacketId(threadType, reengMessage.messageType.toString())
        // The row is shown as sent only when the author's number is present and equals the
        // logged-in account; every other row is shown as received.
        reengMessage.direction =
            if (commentModel.createdBy?.msisdn != null && commentModel.createdBy?.msisdn == mApplication.reengAccountBusiness.jidNumber) Direction.send else Direction.received
        reengMessage.rankCode = commentModel.createdBy?.rankCode
        // An empty avatar falls back to lavatar.
        reengMessage.senderAvatar =
            if (TextUtils.isEmpty(commentModel.createdBy?.avatar)) commentModel.createdBy?.lavatar else commentModel.createdBy?.avatar

        reengMessage.gender = commentModel.createdBy?.gender!!

        Log.d("LTV", "convertToReengMessage: ${commentModel.createdBy?.msisdn} - ${reengMessage.rankCode}")

        return reengMessage
    }

    /**
     * Sets isLoadMore before loading so that handleDataComment prepends the page and the observer
     * does not scroll to the bottom. It returns at once while a load-more is already running or
     * the topic is not subscribed.
     */
    fun loadMore() {
        if (isLoadMore || !isSubscribeTopic) return
        isLoadMore = true
        loadData()
    }

    /**
     * Reloads whenever the adapter has no rows, which covers returning to an empty list. The
     * keyboard controller is resumed only in public chat.
     */
    override fun onResume() {
        super.onResume()
        if (isAdded && activity != null && mustNotifyAdapter) {
            mustNotifyAdapter = false
        }
        if ((threadAdapter?.count ?: 0) <= 0) {
            loadData()
        }
        if (mKeyboardController != null && isPublicChat) mKeyboardController!!.onResume()
    }

    /**
     * The count update is posted as a sticky event, so a subscriber that registers later still
     * receives it. It carries the post id, the list position and the post's updated total.
     */
    override fun onDestroyView() {
        if (mustUpdateTotalComment) {
            EventBus.getDefault().postSticky(UpdateTotalCommentEvent(currentPost?.id ?: "", positionAdapter, currentPost?.totalComment ?: 0))
        }
        mPopupListener?.dismissPopup()
        mPopupListener = null
        mCountDownTimer?.cancel()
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

    /**
     * Unregisters here rather than in onDestroyView, so that events still arrive while the
     * fragment exists without a view.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        mApplication.messageBusiness.threadPostCommunity = null
        super.onDestroy()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: CommunityModel) {
        val id = event.id
    }

    /**
     * Because the subscription is sticky, a block event posted earlier is delivered as soon as
     * onViewCreated registers. The handler clears all rows and the paging state, refreshes the
     * block list, and reloads from the newest page; the reload only happens if the topic is
     * subscribed.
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
     * Appends to listComment, converts the comment to a row and links the two, then adds the row.
     * The new-message hint is shown whenever the list is not asked to scroll. When threadAdapter
     * is null, nothing is added.
     */
    private fun addNewComment(
        comment: CommentModel,
        isScrollToBottom: Boolean = false // true nếu scroll xuống đáy dataView
    ) {
        if (!isScrollToBottom) showPopupMoreMsgUnread()
        if (threadAdapter != null) {
            listComment.add(comment)
            val message = convertToReengMessage(comment, gson)
            commentByMessage[message] = comment
            addNewMessage(message, isScrollToBottom)
        }
    }

    /**
     * True when the last row is visible and its bottom edge fits inside the list. For example,
     * with 10 messages and 1 header, lastVisiblePosition must be 10. Any exception, such as a null
     * adapter, gives false.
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
     * The keyboard controller reports the height the message list should take, and it is applied
     * directly to the list's layout params.
     */
    override fun onChangeListMessageSize(sizeListMessage: Int) {
        sizeListviewNoData = sizeListMessage
        val params: ViewGroup.LayoutParams = binding.personChatDetailContent.layoutParams
        params.height = sizeListMessage
        binding.personChatDetailContent.layoutParams = params
    }

    /**
     * Appends the emoticon as a span sized to the input text, closes the sticker preview, and lets
     * the controller show the edit text again.
     */
    override fun emoClicked(emoPath: String, emoText: String, emoIndex: Int) {
        val spanned = EmoticonUtils.getSpanned(mApplication, emoText, binding.personChatDetailInputText.textSize)
        binding.personChatDetailInputText.text?.append(spanned)
        dismissStickerPopupWindow()
        mKeyboardController!!.showEditTextWhenSendEmo()
    }

    /**
     * Sends the tapped sticker right away. Both ids are forced non-null.
     */
    override fun stickerClicked(stickerItem: StickerItem?) {
        val collectionId = stickerItem?.collectionId
        val itemId = stickerItem?.itemId
        val type = stickerItem?.type
        sendMessageVoiceSticker(collectionId!!, itemId!!, type)
    }

    /**
     * @see FilePickerListener.transferPickedMedia
     * @param listImage list url image selected
     */
    override fun transferPickedMedia(listImage: ArrayList<ImageInfo>?) {
        val listFilePath: MutableList<String> = mutableListOf();
        listImage!!.forEach {
            it.isVideo.let { isVideo ->
                if (isVideo) {
                    transferTakenVideo1(it.imagePath, FileHelper.getNameFileFromURL(it.imagePath), it.durationInSecond.toInt(), 0)
                } else {
                    val imagePath = it.imagePath
                    listFilePath.add(imagePath)
                }
            }
        }
        // Clears the picker selection before the background work starts.
        mKeyboardController!!.resetSelectImage()
        // add message to list
        mApplication.executorService.execute { // nay se mat thoi gian
            listFilePath.forEach {
                val message1 = SoloSendImageMessage(threadMessage,
                    mApplication.reengAccountBusiness.jidNumber, "", it)
                message1.status = 6
                MessageHelper.setRatioForMessageImage(message1, it)

                // When the file could be copied under the name derived from the packet id, the
                // message points at the copy.
                val fileCopy = MessageHelper.checkFile(message1.filePath, MessageHelper.getNameFileImage(message1.packetId), mApplication)
                if (fileCopy != null) {
                    message1.filePath =
                        fileCopy.path
                }

                checkAndCreateHandler().post {
                    addNewMessage(message1, true)
                }
                uploadFileComment(it, TYPE_IMAGE, message1)
            }
        }
    }

    /**
     * Creates the adapter's list when it has none and shares it with the thread. The refresh and
     * optional scroll are posted to the fragment's view, so with no view the row is added but not
     * drawn until the next refresh.
     */
    private fun addNewMessage(reengMessage: ReengMessage, scrollBottom: Boolean = true) {
        threadAdapter?.apply {
            if (messages == null) {
                messages = CopyOnWriteArrayList()
                threadMessage?.allMessages = messages
            }
            messages.add(reengMessage)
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
        hashMapConvertVideo[message.packetId] = convertVideoHelper
        convertVideoHelper.doConvertVideo(File(message.filePath),
            File(videoPathOutput), object : ConvertVideoHelper.ConvertVideoListener {
                override fun onConvertVideoDone(output: File) {
                    hashMapConvertVideo.remove(message.packetId)
                    message.filePath = videoPathOutput
                    uploadFileComment(videoPathOutput ?: output.path, TYPE_VIDEO, message)
                }

                override fun onConvertProgress(percent: Int) {
                }

                override fun onConvertFail(s: String) {
                    hashMapConvertVideo.remove(message.packetId)
                }
            })
    }

    /**
     * The send button and the keyboard's send action behave the same: they send the text and
     * scroll to the end.
     */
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

    /**
     * Nothing is sent while offline or while the topic is not subscribed; in the second case a
     * CommunityActivity host is asked to subscribe again. Text is measured after tags are encoded.
     * With thread type 6 and mGsmMode false the limit is 3000, so 3001 characters send nothing.
     */
    private fun sendText() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showToast(
                ApplicationController.self(),
                R.string.e604_error_connect_server
            )
            return
        }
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
            // textTag is read instead of the plain editable text.
            var text: String = binding.personChatDetailInputText.textTag
            //--- check max length
            val threadType = mThreadType
            val lengthMessageText = text.length
            var limitContent = 0
            if (threadType == 3 && lengthMessageText > 250 || threadType != 3 && mGsmMode && lengthMessageText > 960 || threadType != 3 && !mGsmMode && lengthMessageText > 3000
            ) {
                if (threadType == 3) {
                    limitContent = 250
                } else if (mGsmMode) {
                    limitContent = 960
                } else limitContent = 3000
                val maxLengthMsg =
                    resources.getString(R.string.alert_max_length_msg)
                val content = String.format(maxLengthMsg, limitContent)
            } else {
                val commentModel: CommentModel = createCommentModel()
                commentModel.content =  text.trim()

                // checkSendComment sends the comment itself and returns false when the chat is not
                // public, so this block runs only for public-chat comments that pass its checks.
                if (checkSendComment(commentModel,binding.personChatDetailInputText,"")){
                    sendComment(commentModel, "text")
                    binding.personChatDetailInputText.setText("")
                    tagModel = null;
                    // insert
                    addNewComment(commentModel)
                    binding. personChatDetailInputText.resetObject()
                    hideReplyView()
                    // Stores the last content per community. checkSendComment rejects the next
                    // comment if it matches.
                    SharedPrefs.getInstance().put(currentPost?.communityId, commentModel.content)
                    if (binding.layoutQuickChat.visibility == View.VISIBLE) {
                        binding.layoutQuickChat.visibility = View.GONE
                    }
                }

            }
        }
    }

    /**
     * TYPE_IMAGE and TYPE_VIDEO are the media types passed to the upload API and its callback.
     */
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
        val listSticker: ArrayList<StickerModel> = arrayListOf()
        listSticker.add(stickerModel)
        commentModel.listSticker = listSticker
        commentModel.content = ""
        if (isAllowSendMessage) {
            sendComment(commentModel, "sticker")
            addNewComment(commentModel)
            scrollListViewToBottom()

            if (mKeyboardController != null) {
                Handler().postDelayed({
                    mKeyboardController!!.resetSelectSticker()
                }, 150)
            }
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
                    // Sets a large fixed number of loops for the previewed GIF.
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
                // Tapping the preview also sends the sticker shown in it.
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
        popupWindowPreview!!.setOnDismissListener { }
    }

    /**
     * Unlocks the quick-chat buttons at once and marks the next conversion as a quick chat. The
     * flag is cleared again at the end, which also covers comments that checkSendComment rejects.
     */
    private fun sendQuickText(comment: String?) {
        val commentModel = createCommentModel()
        commentModel.content = comment
        sendQuickChat = true
        checkSendQuickChat = false
        if (checkSendComment(
                commentModel,
                binding.personChatDetailInputText,
                comment!!
            )
        ) {
            sendComment(commentModel, "text")
            tagModel = null
            // The comment skips the new-message hint if the list was already at the bottom, then
            // the list is scrolled to the end anyway.
            addNewComment(commentModel, isListviewShowBottom())
            scrollListViewToBottom()
            hideReplyView()
            SharedPrefs.getInstance().put(currentPost?.communityId, commentModel.content)
            if (binding.layoutQuickChat.visibility == View.VISIBLE) {
                binding.layoutQuickChat.visibility = View.GONE
            }
        }
        sendQuickChat = false
    }

    /**
     * Tags come from the people tagged in the input. When there are none, the single reply tag set
     * by replyPublicChatCallBack is used instead. A pending reply is serialised into cmtInfo
     * through convertToCommentModel.
     */
    internal fun createCommentModel(): CommentModel {
        val comment = CommentModel()
        comment.communityId = currentPost?.communityId
        comment.postId = currentPost?.id
        comment.tags = convertToListTagCommunity(binding.personChatDetailInputText.userInfo)
        if (comment.tags.isNullOrEmpty() && tagModel != null) {
            val tagModels = ArrayList<TagModel>()
            tagModels.add(tagModel!!)
            comment.tags = tagModels
        }
        val myUser = myUserModel
        comment.createdBy = myUser
        comment.createdAt = TimeHelper.getCurrentTime()
        reengMesssageReply?.let {
            comment.cmtInfo = gson.toJson(convertToCommentModel(it))
        }
        return comment
    }

    private fun convertToListTagCommunity(tag: ArrayList<PhoneNumber>?): ArrayList<TagModel>? {
        if (CollectionUtils.isEmpty(tag)) {
            return null
        }
        val tagModel = ArrayList<TagModel>()
        for (phoneNumber in tag!!) {
            val model = TagModel(
                "@" + phoneNumber.getName(),
                phoneNumber.getName(),
                phoneNumber.jidNumber
            )
            tagModel.add(model)
        }
        return tagModel
    }

    /**
     * Starts the upload for a local image or video row. UploadFileCommentCallback receives the
     * row, this fragment and the media type.
     */
    private fun uploadFileComment(filePath: String, chatMediaType: String, reengMessage: ReengMessage) {
        CommunityUtil.getUploadFileApi().uploadFile(
            filePath, chatMediaType, UploadFileCommentCallback(
                reengMessage, this, chatMediaType
            )
        )
    }

    /**
     * Refreshes the holder of a row only if that row is visible. The work is posted to the
     * fragment's view, so it is dropped when there is no view.
     */
    internal fun updateHolder(message: ReengMessage) {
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

    /**
     * Pushes upload progress into the visible holder of the row. Rows that are off screen are
     * skipped.
     */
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

    /**
     * Scans the visible positions for an item equal to the message and maps the position to a
     * child index. For example, with first 4, last 9 and a match at 6, it returns child 2. It
     * returns null when the message is not visible or the list is empty.
     */
    private fun findViewByPositionForUpdate(message: ReengMessage): View? {
        var v: View? = null
        val posFirst = binding.personChatDetailContent.firstVisiblePosition
        val posLast = binding.personChatDetailContent.lastVisiblePosition
        if (posFirst <= posLast) {
            var position = posFirst
            while (message != binding.personChatDetailContent.getItemAtPosition(position)) {
                if (position == posLast) {
                    return null
                }
                position++
            }
            v = binding.personChatDetailContent.getChildAt(position - posFirst)
        }
        return v
    }

    /**
     * Sends the comment over the socket, or queues it while the topic is not subscribed.
     */
    internal fun sendComment(commentModel: CommentModel, mediaType: String) {
        if (isSubscribeTopic) {
            // The public-chat path is used only while isAllowSendMessage is set; otherwise even a
            // public chat sends through sendCommentPost, which carries no media type.
            if (isPublicChat && isAllowSendMessage) {
                // messageId first takes the id returned by the send and may be replaced in
                // onIdMessage. onReceivedMessage later matches the echoed comment by this id to
                // store its server m_id.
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

                            // A successful public send counts the comment, starts the 10-second
                            // input lock, hides the no-data view, and records the time that
                            // checkSendComment measures its wait from.
                            override fun onSendMessageSuccess(dest: String?, socketClientId: String?) {
                                super.onSendMessageSuccess(dest, socketClientId)
                                currentPost?.addComment()
                                mustUpdateTotalComment = true
                                delayToSendMessage()
                                onSendMessage()
                                mApplication.lastTimeExitPublicChat =
                                    TimeHelper.getCurrentTime()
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
            } else {
                // This path carries no media type, and on success it only updates the count; it
                // starts no countdown.
                commentModel.messageId = SocketBusiness.getSocket(domainSocket)
                    .sendCommentPost(
                        commentModel.content,
                        currentPost?.id,
                        currentPost?.communityId,
                        commentModel.cmtInfo,
                        commentModel.tags, commentModel.listImage, commentModel.listVideo, commentModel.listSticker,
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
            // Queued comments keep their content but not their media type, because
            // onSubscribeTopicSuccess resends them all as "text".
            listCommentWaitingSending.add(commentModel)
        }
    }

    /**
     * Does nothing while offline. The row is removed later, when a type "6" payload with the
     * comment's id arrives.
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

    override fun onSendImage(path: String?) {
        val listPath = ArrayList<String>()
        listPath.add(path!!)
    }

    /**
     * Opens the gallery picker of a CommunityActivity host. Other hosts do nothing.
     */
    override fun onOpenPreviewMedia() {
        if (mActivity == null || mActivity is CommunityActivity) {
            (mActivity as CommunityActivity?)?.dispatchPickPictureIntent()
        }
    }

    override fun onChatBarClick() {
        dismissStickerPopupWindow()
    }

    /**
     * Hides both keyboards before opening the image editor for a result.
     */
    override fun onEditImage(path: String?) {
        mKeyboardController!!.hideSoftAndCustomKeyboard()
        val intent = Intent(mActivity, EditImageActivity::class.java)
        intent.putExtra("image_path", path)
        if (mActivity != null) {
            mActivity!!.startActivityForResult(intent, 1046, true)
        }
    }

    /**
     * Peek height is the root height minus the chat bar's top and height; for example 1800 - 1500
     * - 120 gives 180. The media sheet is inflated and added to the coordinator only on the first
     * call. Later calls replay the fade-in when the sheet is not visible.
     */
    override fun showImages() {
        super.showImages()
        val actionBarHeightInPx = (fullHeightRootView
                - mKeyboardController!!.topChatBar
                - mKeyboardController!!.chatBarHeight)
        if (chatMediaView == null) {
            bottomSheet = LayoutInflater.from(mApplication).inflate(
                R.layout.popup_chat_detail_media,
                binding.coordinatorLayout,
                false
            ) as RelativeLayout
            mBehavior = BottomSheetBehavior.from(bottomSheet as View)
            mBehavior?.peekHeight = actionBarHeightInPx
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
                // Collapses the expanded sheet first, and refuses to send with an error toast
                // while the topic is not subscribed.
                override fun sendImages(listImage: ArrayList<ImageInfo>) {

                    if (mBehavior?.state == BottomSheetBehavior.STATE_EXPANDED){
                        mBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    }

                if (!isSubscribeTopic){
                    ToastUtils.showToast(requireActivity(),getString(R.string.e500_internal_server_error))
                    return
                }

                    transferPickedMedia(listImage)

                }

                override fun cancelSendImages() {
                    mBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                }

                // With a selection, the preview picker opens with those paths and the sheet's
                // selection is reset. With no selection, the plain picker opens.
                override fun newOpenPreviewMedia(listImage: List<ImageInfo>) {
                    if (CollectionUtils.isNotEmpty(listImage)) {
                        val listPaths = ArrayList<String?>()
                        for (c in listImage) {
                            listPaths.add(c.imagePath)
                        }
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
     * Hides the sheet and resets its selection state. It does nothing before showImages has
     * created the sheet.
     */
    override fun hidePreviewImage() {
        if (bottomSheet != null) {
            bottomSheet!!.visibility = View.GONE
            chatMediaView?.resetState()
        }
    }

    /**
     * Applies the peek height when it changed, then fades the sheet in over 500 ms.
     */
    private fun animationBottomSheet(height: Int) {
        if (mBehavior!!.peekHeight != height) {
            mBehavior!!.peekHeight = height
        }
        bottomSheet!!.alpha = 0f
        bottomSheet!!.animate().setDuration(500).translationY(0f).alpha(1f).setListener(null)
        bottomSheet!!.visibility = View.VISIBLE
    }

    /**
     * The large negative offset places the last row's top far above the list's top, so the list
     * settles at its end. The last row is count - 1 because the count includes the header. Nothing
     * happens when mActivity is null.
     */
    fun scrollListViewToBottom() {
        isCreated = false
        if (mActivity == null) return
        if (mActivity != null) {
            mActivity!!.runOnUiThread(object : Runnable {
                override fun run() {
                    Log.i(ThreadDetailFragment.TAG, "[check_unread] running setSelectionFromTop")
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

    /**
     * Disabled in public chat. After hiding the keyboards, the reaction popup with the comment
     * menu opens 300 ms later, with half the screen height passed to it.
     */
    override fun longClickBgrCallback(message: ReengMessage?, view: View?) {
        if (isPublicChat) {
            return
        }
        if (mKeyboardController != null) {
            mKeyboardController!!.hideSoftAndCustomKeyboard()
        }
        val listMenuContextCommentExceptDelete = MessageHelper.getListItemContextMenuComment(
            mApplication, message, threadMessage
        )
        val isSend = message!!.direction == ReengMessageConstant.Direction.send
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

    /**
     * Started from the application context, which is why FLAG_ACTIVITY_NEW_TASK is added. The full
     * image link is added only when the message has a direct link.
     */
    override fun imageContentClickCallBack(message: ReengMessage) {
        val i = Intent(mApplication, PreviewImageActivity::class.java)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        i.putExtra("thread_message_id", message.threadId)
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

    /**
     * The checks run in order: your own number opens your public profile, a phone contact opens
     * its detail screen, and a known stranger opens stranger detail. An unknown number with a name
     * opens stranger detail from those values, and anything else opens the non-contact screen.
     */
    override fun OnClickUser(msisdn: String?, name: String?) {
        Log.e("LTV123", "CLICK_USER")
        checkReply = true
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

    /**
     * Suggestions show from the first character, full width, on white. The dropdown height is
     * capped at a fixed dimension once there are more than 2 suggestions.
     */
    private fun setViewTag() {
        val adapter = tagOnMediaAdapter
        adapter.setTagCommunity(true)
        binding.personChatDetailInputText.setAdapter(adapter)
        binding.personChatDetailInputText.setThreshold(0)
        binding.personChatDetailInputText.setDropDownWidth(mApplication.widthPixels)
        binding.personChatDetailInputText.setDropDownBackgroundResource(R.color.white)
        adapter.setListener(object : TagOnMediaAdapter.RefreshListLocalVideoAdapterListener {
            override fun onRefreshAdapterFinish(sizeItem: Int) {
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

    /**
     * Text that starts with "@" reopens the member dropdown anchored to the input; any other text
     * closes it. The send icon switches to level 1 only for non-empty text in public chat.
     */
    private fun onTextChange() {

        val message = binding.personChatDetailInputText.text.toString()

        if (message.startsWith("@")) {
            binding.personChatDetailInputText.dismissDropDown()
            binding.personChatDetailInputText.setDropDownAnchor(R.id.person_chat_detail_input_text)
            binding.personChatDetailInputText.showDropDown()
        } else {
            binding.personChatDetailInputText.dismissDropDown()
        }

        if (message.length > 0 && isPublicChat) {
            binding.personChatDetailSendReengText.drawable.level = 1
        } else {
            binding.personChatDetailSendReengText.drawable.level = 0
        }
    }

    /**
     * The returned suggestions come from the community's other-member list resolved to phone
     * numbers and sorted by name when not empty. The admin and member sets computed above do not
     * feed the result.
     */
    private fun getListMemberTag(): ArrayList<PhoneNumber> {

        val tmpListPhoneNumber = ArrayList<PhoneNumber>()
        val mapCache = CommunityUtil.mapCacheCommunity
        val communityId = currentPost?.communityId ?: ""
        val community = mapCache[communityId]
        var listAdmin = community?.communityInfo?.getListPhoneNumberAdmin()
        var listMember = community?.communityInfo?.getListPhoneNumberMember()
        val listOtherMember = community?.communityInfo?.getListOtherMember()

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

        if (CollectionUtils.isNotEmpty(tmpListPhoneNumber)) {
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
            // Asks for confirmation before deleting. The row stays in place until the socket
            // reports the deletion.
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
                    override fun dialogLeftClick() {
                        confirm.dismiss()
                    }
                    // The delete request carries the comment id, its community and the current
                    // post id. The dialog is not dismissed here, and the deletion result arrives
                    // through the socket.
                    override fun dialogRightClick(value: Int) {
                        // The comment behind the chosen row is looked up directly.
                        commentByMessage[message]?.let { sendDeleteComment(it) }
                    }
                })
                confirm.show(childFragmentManager, "")
            }
            // Marks the message as being forwarded and opens the forward popup with sharing type
            // 2.
            140 -> {
                var message = entry as ReengMessage

                message.isForwardingMessage = true
                val shareContentBusiness =
                    ShareContentBusiness(mActivity, message)
                shareContentBusiness.setTypeSharing(2)
                shareContentBusiness.showPopupForwardMessage()

            }
        }
    }

    /**
     * Clears the pending reply so that the next createCommentModel adds no cmtInfo, and removes
     * the footer.
     */
    private fun hideReplyView() {
        reengMesssageReply = null
        mKeyboardController?.hideFooterReplyView()
    }

    /**
     * Remembered until the next send or clear. createCommentModel turns it into the comment's
     * cmtInfo.
     */
    private fun showFooterReplyMessage(message: ReengMessage) {
        reengMesssageReply = message
        mKeyboardController?.showFooterReplyView(message, threadMessage)
    }

    /**
     * Removes the listener added in onViewCreated, so this socket stops calling the fragment.
     */
    override fun onDetach() {
        SocketBusiness.getSocket(domainSocket).removeListener(this)
        super.onDetach()
    }

    /**
     * Events for other topics on the same socket are ignored because topicId must equal this
     * fragment's current topic. On a match, comments queued in listCommentWaitingSending are sent
     * as "text" and removed from the list.
     */
    override fun onSubscribeTopicSuccess(url: String, topicId: String) {
        if (topicId == this.topicId.value) {
            isSubscribeTopic = true
            if (isFistLoadData) {
                isFistLoadData = false
                loadData()
            }
            // Copied and cleared before sending, so the loop never iterates the list that
            // sendComment adds to.
            val waiting = ArrayList(listCommentWaitingSending)
            listCommentWaitingSending.clear()
            for (comment in waiting) {
                sendComment(comment, "text")
            }
        }
    }

    /**
     * Only a failure for this fragment's topic clears the flag.
     */
    override fun onSubscribeTopicFailure(url: String, topicId: String) {
        if (topicId == this.topicId.value) {
            isSubscribeTopic = false
        }
    }

    /**
     * A payload is ignored unless its topic, id and c_id are present and the c_id matches the
     * post's community, or if its id was seen before. Type 3 closes the screen, 5 adds a comment,
     * 6 removes one, 9 adds a public-chat comment, and 4 delivers a page.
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
                                // Comments from others are added and counted. For your own
                                // comment, the echo is matched by messageId from the newest entry
                                // back, and the server m_id is stored so that a later delete or
                                // type "6" payload can find it.
                                if (mApplication.reengAccountBusiness.jidNumber != commentModel.createdBy?.msisdn) {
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
                    "6" -> {
                        try {
                            // The data for this type is a JSON string holding the m_id of the
                            // removed comment.
                            val mId = JsonParser.parseString(msg)?.asString
                            if (mId != null) {
                                for (index in listComment.indices) {
                                    if (mId == listComment[index].id) {
                                        // The adapter row is found through the comment it was
                                        // built from.
                                        val comment = listComment.removeAt(index)
                                        threadAdapter?.apply {
                                            // The row is matched by identity through the comment
                                            // it was built from, so an equal-looking row from
                                            // another comment is never removed.
                                            messages.firstOrNull { commentByMessage[it] === comment }?.let {
                                                messages.remove(it)
                                                commentByMessage.remove(it)
                                            }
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
                        // Handled only in public chat. Unlike type 5, it also skips senders on the
                        // block list.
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
                        // The page is parsed asynchronously, so the placeholder and keyboard
                        // updates run before its rows appear. Both see the counter before it is
                        // incremented, which is how they detect the first page.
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
     * Empties the list and resets paging so that the next load starts from the newest page, then
     * rebuilds the keyboard controller. It does not start a load itself.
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
        checkDelayToSendMsg = true
        mKeyboardController?.freeController()
        initKeyboardController()
    }

    /**
     * Stops and frees the controller. Only enableKeyboardController's onResume runs again
     * afterwards, without a rebuild.
     */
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
     * Always cancels a running countdown. Outside public chat it stops there. Otherwise it locks
     * the input for TIME_TO_SEND_MESSAGE, showing the remaining seconds in the hint, and unlocks
     * and clears the input when the countdown ends.
     */
    private fun delayToSendMessage() {
        mCountDownTimer?.cancel()
        if (!isPublicChat) {
            return
        }
        disableEditText(binding.personChatDetailInputText)
        mCountDownTimer = object : CountDownTimer(TIME_TO_SEND_MESSAGE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left; for example 7400 ms shows 7.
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

    /**
     * Public chat only, and only for the first page. After 100 ms it focuses and enables the input
     * and shows the quick-chat bar. An empty page also shows the empty view and clears the stored
     * last comment.
     */
    private fun showSoftKeyboard(msg: String) {
        if (!isPublicChat) return
        if (checkFirstLoadData == 0) {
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
     * Blocks typing and the emoji button. It also clears isAllowSendMessage, which stops sticker
     * sends and the public-chat send path.
     */
    private fun disableEditText(edt: EditText) {
        edt.inputType = InputType.TYPE_NULL
        edt.keyListener = null
        binding.ivEmojiInText2.isEnabled = false
        binding.ivEmojiInText2.isClickable = false
        isAllowSendMessage = false
    }

    /**
     * Makes the input typable and focused again and empties it, so any text typed before the lock
     * is cleared.
     */
    private fun enableEditText(edt: EditText) {
        edt.isEnabled = true
        edt.inputType = InputType.TYPE_CLASS_TEXT
        edt.isFocusable = true
        edt.isFocusableInTouchMode = true
        edt.isSelected = true
        edt.requestFocus()
        edt.requestFocusFromTouch()
        edt.setTextIsSelectable(true)
        edt.setText("")
        edt.setSelection(edt.text.toString().length)
        binding.ivEmojiInText2.isEnabled = true
        binding.ivEmojiInText2.isClickable = true
        isAllowSendMessage = true
    }

    /**
     * Outside public chat it sends and inserts the comment itself and returns false, so callers do
     * not send it twice. In public chat it rejects a repeat of the last stored content (the
     * quick-chat text when the input is empty), bad words in the input, and a send within 10
     * seconds of the last one; for example a try 4 s after sending is refused.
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

        // Reads the content stored per community after the last successful send.
        val tokenUser : String? = SharedPrefs.getInstance().get(currentPost?.communityId, String::class.java)
        val content = contentInput.text.toString().trim()
        val tokenContentMessage = if (!Utilities.isEmpty(content)) content else quickChatContent

        if(tokenContentMessage == tokenUser) {
            mActivity!!.showToast(R.string.msg_warning_duplicate_comment)
            return false
        }
        if (TextHelper.getInstant().checkBadWordToSendComment(contentInput.text.toString())) {
            mActivity!!.showToast(R.string.msg_warning_bad_word)
            return false
        }
        val timeExit: Long = TimeHelper.getCurrentTime() - mApplication.lastTimeExitPublicChat
        if (TimeUnit.MILLISECONDS.toSeconds(timeExit) < 10) {
            mActivity?.showToast(mActivity?.getString(R.string.label_need_to_wait_time_to_send))
            return false
        }
        return true
    }

    /**
     * Matches senders by msisdn against the block snapshot. It always returns false outside public
     * chat or when the list is empty.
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
     * Pins the new-message hint to the bottom centre of the list with a fixed bottom margin, on
     * the UI thread.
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

    /**
     * Skips once after a text or user tap. Otherwise it puts a tag built from the contact's name,
     * or else the sender's name, in front of the current text after removing any previous tag. It
     * widens the length limit by the tag, so a 6-character tag gives 166. It stores the tag for
     * createCommentModel and shows the keyboard 300 ms later.
     */
    override fun replyPublicChatCallBack(message: ReengMessage?) {
        super.replyPublicChatCallBack(message)
        Log.e("LTV123", "REPLY")
        if (checkReply) {
            checkReply = false
            return
        }
        var tag =
            Html.fromHtml(mActivity?.getString(R.string.label_tag_name, message?.senderName))

        var contactBusiness = mApplication.contactBusiness
        var friend = contactBusiness.getPhoneNumberFromNumber(message?.sender)
        if (friend != null) {
            tag = Html.fromHtml(mActivity?.getString(R.string.label_tag_name, friend.name))
        }
        if (tag != null) {
            binding.personChatDetailInputText.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(160 + tag.length))
        }

        var content = binding.personChatDetailInputText.text.toString()
        if (tagModel != null && !TextUtils.isEmpty(content)) {
            // Kiểm tra xem content có bắt đầu bằng tagModel.name hay không
            if (content.startsWith(tagModel!!.name!!)) {
                content = content.replaceFirst(tagModel!!.name!!, "").trim()
            }
        }
        val span = SpannableStringBuilder()
        span.append(tag)
        span.append(content)
        binding.personChatDetailInputText.setText(span)
        binding.personChatDetailInputText.setSelection(span.length)
        tagModel =
            TagModel(
                "@${if (friend != null) friend.name else message!!.senderName}",
                if (friend != null) friend.name else message!!.senderName,
                message?.sender
            )

        mHandlerUIThread?.postDelayed({
            InputMethodUtils.showSoftKeyboard(mActivity, binding.personChatDetailInputText)
        }, 300)
    }

    private fun stopCountDownTyping() {

    }

    /**
     * This and the overrides that follow satisfy the listener interfaces with empty bodies, so
     * those adapter and picker events do nothing in this fragment.
     */
    override fun fileContentClickCallBack(message: ReengMessage?, isClickDownload: Boolean) {
    }

    override fun gifContentClickCallBack(reengMessage: ReengMessage?) {
    }

    override fun onAcceptCrbtGift(message: ReengMessage?, songModel: MediaModel?) {
    }

    override fun onAcceptInviteMusicClick(reengMessage: ReengMessage?) {
    }

    override fun onAcceptMusicGroupClick(reengMessage: ReengMessage?) {
    }

    override fun onBplus(message: ReengMessage?) {
    }

    override fun onCall(message: ReengMessage?) {
    }

    override fun onCancelInviteMusicClick(reengMessage: ReengMessage?) {
    }

    override fun onChatBarClickBottomAction(action: Int) {
    }

    override fun onClearReplyClick() {
    }

    override fun onClickActionChangeNumber(
        message: ReengMessage?,
        actionChangeNumber: ReengMessageConstant.ActionChangeNumber?
    ) {
    }

    override fun onClickHyperLink(content: String?) {
    }

    override fun onClickImageReply(replyMessage: ReplyMessage?, pos: Int) {
    }

    override fun onClickInviteMusic() {
    }

    override fun onClickOpenGiftLixi(message: ReengMessage?) {
    }

    override fun onClickPinMessage(content: String?) {
    }

    override fun onClickPreviewUrl(message: ReengMessage?, url: String?) {
    }

    override fun onClickReaction(reengMessage: ReengMessage?, viewReact: View?) {
    }

    override fun onClickReplyLixi(message: ReengMessage?) {
    }

    override fun onClickRestartChatbot() {
    }

    override fun onClickSurvey() {
    }

    override fun onClickWatchVideo() {
    }

    override fun onDeepLinkClick(message: ReengMessage?, link: String?) {
    }

    override fun onFakeMoClick(message: ReengMessage?) {
    }

    override fun onFollowRoom(reengMessage: ReengMessage?) {
    }

    override fun onFriendAvatarClick(friendJid: String?, friendName: String?) {
    }

    override fun onGreetingStickerPreviewCallBack(stickerItem: StickerItem?) {
    }

    override fun onInfoMessageCallBack() {
    }

    override fun onInviteMusicViaFBClick(reengMessage: ReengMessage?) {
    }

    override fun onLuckyWheelHelpClick(message: ReengMessage?) {
    }

    override fun onMyAvatarClick() {

    }

    override fun onOpenListReaction(reengMessage: ReengMessage?, viewReact: View?) {
    }

    override fun onOpenViewReaction(anchorView: View?, reengMessage: ReengMessage?) {
    }

    override fun onPollDetail(message: ReengMessage?, pollUpdate: Boolean) {
    }

    override fun onReinviteShareMusicClick(reengMessage: ReengMessage?) {
    }

    override fun onSendCrbtGift(message: ReengMessage?, songModel: MediaModel?) {
    }

    override fun onSendVoicemail(filePath: String?, elapsedTimeSecs: Int, fileName: String?) {
    }

    override fun onSmartTextClick(content: String?, type: Int) {
    }

    override fun onSwitchSendButtonComplete(isSendSms: Boolean) {
    }

    override fun onTryPlayMusicClick(reengMessage: ReengMessage?) {
    }

    override fun onWatchVideoClick(message: ReengMessage?, isUser: Boolean) {
    }

    override fun payMytelPay(amount: Long, message: String?, isPay: Boolean) {
    }

    override fun replyClickCallBack(message: ReengMessage?) {
    }

    override fun reportClickCallBack(message: ReengMessage?) {

    }

    override fun retryClickCallBack(message: ReengMessage?) {
    }

    override fun sendVideo(
        filePath: String?,
        fileName: String?,
        duration: Int,
        fileSize: Int
    ) {
    }

    override fun shareContactClickCallBack(reengMessage: ReengMessage?) {

    }

    override fun shareLocationClickCallBack(reengMessage: ReengMessage?) {
    }

    override fun textContentClickCallBack(message: ReengMessage?) {

    }

    override fun transferPickedFile(filePath: String?, fileName: String?, extension: String?) {
    }

    override fun transferPickedPhoto(filePath: ArrayList<String>?) {
    }

    override fun transferSelectListContact(listContact: ArrayList<PhoneNumber>?) {
    }

    override fun transferSelectedContact(contactName: String?, contactNumber: String?) {
    }

    override fun transferShareLocation(content: String?, latitude: String?, longitude: String?) {
    }

    override fun transferTakenPhoto(filePath: String?) {
    }

    override fun transferTakenVideo1(
        filePath: String?,
        fileName: String?,
        duration: Int,
        fileSize: Int,
        v: Video?
    ) {
    }

    override fun voiceStickerClickCallBack(reengMessage: ReengMessage?, convertView: View?) {
    }

    override fun voicemailContentClickCallBack(message: ReengMessage?) {
    }
}
