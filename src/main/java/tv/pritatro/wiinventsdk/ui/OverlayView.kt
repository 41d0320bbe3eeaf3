/*
 * A FrameLayout that passes key and touch events to an optional listener and decides, touch by
 * touch, whether the event goes to its children or falls through to whatever lies beneath. A touch
 * is taken when it lands on a nonzero pixel of the hosted WebView's drawing cache. Once a gesture
 * is taken, its later events follow it until it ends.
 */
package tv.pritatro.wiinventsdk.ui

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import tv.pritatro.wiinventsdk.interfaces.OverlayViewListener

open class OverlayView : FrameLayout {
    /**
     * When false, no new gesture is taken by the overlay, but a gesture it already took still
     * continues.
     */
    var isUserGestureEnabled: Boolean = true

    private var mListener: OverlayViewListener? = null
    private var mWebView: WebView? = null
    /**
     * True from a taken touch until its UP or CANCEL, so that MOVE events skip the pixel test.
     */
    private var mOverlayGesture: Boolean = false

    /**
     * Every constructor asserts a non-null context with !!, so a null context throws
     * NullPointerException.
     */
    constructor(context: Context?) : super(context!!) {

    }

    constructor(
        context: Context?,
        attrs: AttributeSet?
    ) : super(context!!, attrs) {

    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context!!, attrs, defStyleAttr) {

    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context!!, attrs, defStyleAttr, defStyleRes) {

    }

    fun addListener(listener: OverlayViewListener) {
        this.mListener = listener
    }

    fun removeListener() {
        mListener = null
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        Log.d(TAG, "=================Childadd: $child")
        // Only the most recently added WebView is kept. With none, the pixel test always fails and
        // every touch passes through.
        if (child is WebView) {
            mWebView = child
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Log.d(TAG, "======OverlayView added to layout")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Log.d(TAG, "======OverlayView remove to layout")
    }

    override fun dispatchKeyEvent(ev: KeyEvent): Boolean {
        // With no listener the result defaults to true, so the key counts as consumed and skips
        // the children. A listener returning false hands the key to normal dispatch.
        val mResult = mListener?.dispatchKeyEvent(ev) ?: true
        Log.d(TAG, "OverlayView dispatchKeyEvent keyCode: ${ev.keyCode} (intercepted: $mResult)")
        return if (!mResult) {
            super.dispatchKeyEvent(ev)
        } else mResult
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Touches that miss opaque overlay pixels, or arrive while gestures are disabled, return
        // false so the view underneath can receive them, unless they continue a gesture that the
        // overlay already took.
        val continuing = mOverlayGesture && ev.actionMasked != MotionEvent.ACTION_DOWN
        if (continuing || (isUserGestureEnabled && isOverlayInteraction(ev.x, ev.y))) {
            // For example, a DOWN on a nonzero pixel sets the flag, a MOVE continues wherever it
            // lands, and the UP clears it.
            mOverlayGesture = ev.actionMasked != MotionEvent.ACTION_UP && ev.actionMasked != MotionEvent.ACTION_CANCEL
            Log.d(TAG, "User gesture interacts with overlay")
            mListener?.onUserGesture(true, ev)
            return super.dispatchTouchEvent(ev)
        } else {
            mOverlayGesture = false
            Log.d(TAG, "User gesture doesn't interacts with overlay")
            mListener?.onUserGesture(false, ev)
        }
        return false
    }

    // A touch counts as an overlay interaction only if the web view's pixel under it is not fully transparent.
    private fun isOverlayInteraction(x: Float, y: Float): Boolean {
        // Coordinates at or below zero, or past the bitmap's width or height, count as misses.
        if (x > 0 && y > 0) {
            mWebView?.isDrawingCacheEnabled = true
            val bitmap = mWebView?.drawingCache
            if (bitmap != null && x < bitmap.width && y < bitmap.height
            ) {
                val pix = bitmap.getPixel(x.toInt(), y.toInt())
                mWebView?.isDrawingCacheEnabled = false
                return pix != 0
            }
        }
        return false
    }

    companion object {
        private var TAG = "PritatroSDK - OverlayView"
    }
}
