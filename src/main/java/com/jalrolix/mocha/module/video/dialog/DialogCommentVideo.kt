/*
 * Bottom-sheet dialog that shows a comment list for one feed item and can slide a reply screen
 * over it, both inside one child fragment container. The constructor values are passed once to a
 * lazily built CommentStatusFragment, which is shown when the view is created.
 * showReplyCommentFragment adds a ReplyCommentFragment over the list and sets tabId to 1.
 * onBackPressed is an ordinary method that callers must invoke; it uses tabId to return to the
 * list or close the dialog. onStart expands the sheet, and a spacer above the content closes the
 * dialog when tapped.
 */
package com.jalrolix.mocha.module.video.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mytel.myid.R
import com.jalrolix.mocha.database.model.onmedia.FeedAction
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia
import com.jalrolix.mocha.fragment.onmedia.CommentStatusFragment
import com.jalrolix.mocha.fragment.onmedia.ReplyCommentFragment
import com.jalrolix.mocha.module.keeng.utils.Log
import com.jalrolix.mocha.ui.roundview.RoundRelativeLayout

class DialogCommentVideo(
    val urlKey: String = "", val showPreview: Boolean = false,
    val rowid: String = "",
    val feedType: Int = 0,
    val actionType: String = "",
    val feed: FeedModelOnMedia? = null,
    val feedFrom: Int = 4,
    val getDetailUrl: Boolean = true,
    val showMenuCopy: Boolean = false,
    var isShowKeyboard: Boolean = false,
) : BottomSheetDialogFragment() {
    /**
     * Full screen height is used as the peek height, so even a collapsed sheet would show its
     * whole content.
     */
    private val heightBottomSheet by lazy {
        com.blankj.utilcode.util.ScreenUtils.getScreenHeight()
    }
    /**
     * 0 in landscape, otherwise one fifth of the screen height; for example, a 2000 px screen
     * gives 400 px for the spacer above the content.
     */
    private val marginTop by lazy {
        val offset =
            if (com.blankj.utilcode.util.ScreenUtils.isLandscape()) 0 else com.blankj.utilcode.util.ScreenUtils.getScreenHeight() * 2 / 10
        offset
    }

    /**
     * Lazy, so every call to showCommentStatusFragment puts back this same instance and its loaded
     * state.
     */
    private val commentStatusFragment by lazy {
        CommentStatusFragment.newInstance(
            urlKey,
            showPreview,
            rowid, feedType, actionType, feed, feedFrom, getDetailUrl, showMenuCopy, false,isShowKeyboard
        )
    }
    var viewContent: RoundRelativeLayout? = null
    var viewSpace: View? = null
    private var replyCommentFragment: ReplyCommentFragment? = null
    private var tabId: Int = 0
    var currentFeedAction: FeedAction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetShortFullScreenAppCompat)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_comment_video, container, false)
        viewContent = view.findViewById(R.id.layout_content)
        viewSpace = view.findViewById(R.id.view_space)
        // The spacer keeps full width and takes marginTop as its height. Because tapping it
        // dismisses the dialog, it acts as the outside-tap area.
        val params = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT, marginTop
        )

        viewSpace?.layoutParams = params
        viewSpace?.invalidate()

        viewSpace?.setOnClickListener {
            dismiss()
        }

        return view
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window and its bottom-sheet view exist by then.
        setHeight()
    }

    private fun setHeight() {
        try {
            // Returns silently if the sheet view is absent; any exception below is swallowed,
            // which leaves the default sheet behaviour.
            val bottomSheet =
                dialog?.window?.findViewById(R.id.design_bottom_sheet) as? View ?: return
            val bottomSheetBehavior: BottomSheetBehavior<View> =
                BottomSheetBehavior.from<View>(bottomSheet)
            bottomSheetBehavior.peekHeight = heightBottomSheet
            bottomSheetBehavior.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Dragging the sheet fully down dismisses the fragment as well, so it is not
                    // left attached with a hidden sheet.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
            // Skipping the collapsed state and expanding at once opens the sheet at full height
            // with no intermediate stop.
            bottomSheetBehavior.skipCollapsed = true
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } catch (e: java.lang.Exception) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            // Recreated without the values passed to the constructor; close instead of loading empty.
            dismissAllowingStateLoss()
            return
        }
        showCommentStatusFragment()
    }

    private fun showCommentStatusFragment() {
        // tabId 0 marks the comment list as the visible screen.
        tabId = 0
        var transaction = childFragmentManager.beginTransaction()
        replyCommentFragment?.let {
            // Pushes the reply screen's latest comment or like into the list before hiding it, so
            // the list reflects what the user did there.
            if (it.didClickLike || it.lastComment != null) {
                commentStatusFragment.notifyDataListComment(it.lastComment)
            }
            transaction.hide(it)
            replyCommentFragment = null
        }
        // replace clears every fragment in the container, including the reply fragment, before
        // showing the list.
        transaction.disallowAddToBackStack()?.replace(R.id.fragment_container, commentStatusFragment)
            ?.commitAllowingStateLoss()
    }

    fun showReplyCommentFragment(
        feedAction: FeedAction,
        feed: FeedModelOnMedia?,
        needShowKeyboard: Boolean
    ) {
        currentFeedAction = feedAction
        tabId = 1
        // Added rather than replaced, so the list fragment stays underneath; the back-stack entry
        // lets the system back action pop it too.
        replyCommentFragment = ReplyCommentFragment.newInstance(feed, needShowKeyboard)
        try {
            childFragmentManager.beginTransaction()?.run {
                setCustomAnimations(
                    R.anim.slide_in_from_right,
                    R.anim.slide_out_to_left,
                    R.anim.slide_in_from_left,
                    R.anim.slide_out_to_right
                )
                add(R.id.fragment_container, replyCommentFragment!!)
                addToBackStack("ReplyCommentFragment")
                commitAllowingStateLoss()
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onBackPressed() {
        Log.e(javaClass.canonicalName, "onBackPressed")
        currentFeedAction = null
        // While the reply screen is shown, back returns to the list; otherwise it closes the
        // dialog.
        if (tabId > 0) {
            showCommentStatusFragment()
        } else {
            dismissAllowingStateLoss()
        }
    }
}
