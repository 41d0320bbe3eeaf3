/*
 * Receives touch gestures, flagged by overlay hit with an optional MotionEvent, and key events.
 */
package tv.pritatro.wiinventsdk.interfaces

import android.view.KeyEvent
import android.view.MotionEvent

interface OverlayViewListener {
    fun onUserGesture(interactsWithOverlay: Boolean, ev: MotionEvent? = null)
    fun dispatchKeyEvent(ev: KeyEvent): Boolean
}
