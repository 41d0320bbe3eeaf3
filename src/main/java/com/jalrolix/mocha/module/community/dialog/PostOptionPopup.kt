/*
 * Shows a dimmed popup built from popup_reaction_layout and anchored to a view. It is placed over
 * the anchor, or lifted higher when there is too little room below. Calls must come in order:
 * initView creates the DarkPopupWindow and records the anchor, then show measures the content and
 * positions it. Calling show before initView returns at once, because the anchor field is still
 * null. The PopupListener methods wrap isShowing and dismiss, and any exceptions they throw are
 * swallowed.
 */
package com.jalrolix.mocha.module.community.dialog

import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.VibrateUtils
import com.mytel.myid.R
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity
import com.jalrolix.mocha.app.ApplicationController
import com.jalrolix.mocha.common.utils.screen.ScreenUtilsImpl
import com.jalrolix.mocha.database.model.ItemContextMenu
import com.jalrolix.mocha.module.chatbot.widget.blur.PickerUIBlurHelper
import com.jalrolix.mocha.ui.PopupListener
import com.jalrolix.mocha.ui.popup.dark.DarkPopupWindow
import com.jalrolix.mocha.util.Log
import com.jalrolix.mocha.util.Utilities

class PostOptionPopup(val activity: BaseSlidingFragmentActivity, val anchorView: View) :
    PopupListener {
    private var mAnchorView: View? = null
    /**
     * Read only in show. When set, each entry adds 38dp to the required height, and a non-empty
     * list calls showListMenu.
     */
    private var dataMenu: ArrayList<ItemContextMenu>? = null
    private var mPopup: DarkPopupWindow? = null
    private var mContentView: View? = null
    private var mIvSnapShot: AppCompatImageView? = null
    private var layoutMenuBottom: LinearLayout? = null

    fun initView() {
        // The view is inflated with a null parent, so the root layout params from the XML are not
        // applied here.
        mContentView = LayoutInflater.from(activity).inflate(R.layout.popup_reaction_layout, null, false)
        mAnchorView=anchorView;
        mPopup = DarkPopupWindow(
            mContentView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mPopup!!.contentView = mContentView
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mPopup!!.elevation = 10f
        }
        mPopup!!.setDarkColor(Color.parseColor("#99000000"))
        mPopup!!.resetDarkPosition()
        mPopup!!.darkFillScreen()

    }

    /**
     * Builds a separate PostOptionPopup, initialises it and shows it.
     */
    fun showOptionPopup( context : BaseSlidingFragmentActivity ,  anchorView : View) {
        // This works on a new instance rather than this one, so this object's popup fields are
        // left as they were.
        val optionPopup = PostOptionPopup(context, anchorView)
        var location =IntArray(2)
        anchorView.getLocationOnScreen(location)
        optionPopup.initView()
        optionPopup.show()
    }

    fun show() {
        if (mAnchorView == null) return
        // Vibrates for 50 ms as feedback before the popup appears.
        VibrateUtils.vibrate(50);
        PickerUIBlurHelper().loadBitmapFromView(mAnchorView)

        val mAnchorViewLocations = IntArray(2)
        mAnchorView!!.getLocationOnScreen(mAnchorViewLocations)
        val yAnchorView = mAnchorViewLocations[1]
        val contentView = mPopup!!.contentView
        // Measuring with UNSPECIFIED gives the content's natural size before the window is shown.
        // A 15dp margin is then added to the height.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val popupWidtd = contentView.measuredWidth
        val popupHeight = contentView.measuredHeight + Utilities.dpToPx(15f)

        var heightMenu = 0

        if (dataMenu != null) {
            heightMenu = (Utilities.dpToPx(38f) * dataMenu!!.size)
        }

        val y = yAnchorView
        val screenHeight: Int = ScreenUtilsImpl.getScreenHeight(ApplicationController.self())
        // This is the space between the anchor's bottom edge and the screen bottom. For example, a
        // 2000px screen with the anchor at y 1800 and 100px tall gives 100.
        val bottomAvailable = screenHeight - y - mAnchorView!!.measuredHeight

        Log.d("PopupDebug", "Bottom: popupWidtd: $popupWidtd mAnchorView.getWidth(): ${mAnchorView!!.width}")

        // This is negative when the popup is wider than the anchor. A 400px popup over a 100px
        // anchor gives -300, so after coerceAtMost(0) their right edges line up. A narrower popup
        // is clamped to 0, which aligns the left edges.
        val realLocationX = -popupWidtd + mAnchorView!!.measuredWidth

        // mIvSnapShot is never assigned in this class, so wrap-content sizes are used without it.
        val params = LinearLayout.LayoutParams(
            mIvSnapShot?.measuredWidth ?: ViewGroup.LayoutParams.WRAP_CONTENT,
            mIvSnapShot?.measuredHeight ?: ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val params2 = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        mPopup!!.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
        mPopup!!.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        // The check is whether the popup fits between the anchor's top and the screen bottom. With
        // the numbers above and a 300px popup, 300 > 200, so the popup is lifted 200px from the
        // anchor's bottom at 1900 and ends flush with the screen bottom at 2000. Otherwise the
        // popup's top sits on the anchor's top.
        if (popupHeight  + heightMenu > (bottomAvailable + mAnchorView!!.measuredHeight )) {
            mPopup!!.showAsDropDown(
                mAnchorView,
                realLocationX.coerceAtMost(0),
                -((popupHeight  + heightMenu - bottomAvailable ))
            )
        } else {
            mPopup!!.showAsDropDown(
                mAnchorView,
                realLocationX.coerceAtMost(0),
                -(mAnchorView!!.measuredHeight )
            )
        }

        // Gravity and margin are set after showing, and these params reach only the views below
        // that are non-null.
        params.gravity = Gravity.RIGHT
        params2.gravity = Gravity.RIGHT
        params2.topMargin = Utilities.dpToPx(5f)

        if (mIvSnapShot != null) mIvSnapShot!!.setLayoutParams(params)
        if (layoutMenuBottom != null) layoutMenuBottom!!.setLayoutParams(params2)

        if (Utilities.notEmpty(dataMenu)) {
            showListMenu(false)
        }
    }

    private fun showListMenu(isDrop: Boolean) {
    }

    /**
     * Any exception thrown while dismissing is swallowed, so callers need no handling.
     */
    override fun dismissPopup() {
        try {
            dismiss()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Returns false, after printing the stack trace, if reading the state throws.
     */
    override fun isPopupShowing(): Boolean {
        return try {
            isShowing
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * This is false until initView has created the window.
     */
    val isShowing: Boolean
        get() = mPopup?.isShowing ?: false

    fun dismiss() {
        mPopup?.dismiss()
    }
}
