package tv.pritatro.wiinventsdk.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.fragment.app.Fragment

open class WebViewFragment : Fragment() {

    /**
     * Return true if the WebView is still attached to the hierarchy;
     * this generally will be true if no events have occurred such as
     * screen rotation. For example, getWebView() should return null on
     * rotation, but rotated() should return true.
     *
     * @return True if rotation has occurred; else false.
     */
    private var mRotated = false

    /**
     * Internal web view.
     */
    protected var mWebView: WebView? = null


    /**
     * To prevent needing to perform a null check on mWebView,
     * there is a boolean value that is updated all calls that
     * can alter the value during the WebView's lifecycle.
     */
    private var mIsWebViewAvailable = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Keeps this fragment, and so mWebView, across configuration changes, so a rotation reuses
        // the loaded page instead of rebuilding it.
        retainInstance = true

        // The WebView is created only once per fragment instance; after a rotation the retained
        // one is returned again.
        if (mWebView == null) {
            mWebView = WebView(activity as Context)
        }
        mIsWebViewAvailable = true

        return mWebView
    }

    /**
     * The WebView is destroyed only when the fragment itself ends, not when its view is torn down,
     * so a rotation keeps the page alive.
     */
    override fun onDestroy() {
        if (mWebView != null) {
            mWebView?.destroy()
        }

        mWebView = null
        super.onDestroy()
    }

    /**
     * The WebView is detached from its old parent because a view that still has a parent cannot be
     * added to the new container returned by onCreateView.
     */
    override fun onDestroyView() {
        mIsWebViewAvailable = false

        if (mWebView != null) {
            val parent = mWebView?.parent as ViewGroup?

            if (parent != null) {
                parent.removeView(mWebView)
            }
        }

        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

        if (mWebView != null) {
            mWebView?.onPause()
        }

        // Set on every pause, not only on rotation, and never reset to false.
        mRotated = true
    }

    override fun onResume() {
        if (mWebView != null) {
            mWebView?.onResume()
        }

        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (mWebView != null) {
            val params = mWebView?.layoutParams
            params?.width = ViewGroup.LayoutParams.MATCH_PARENT

            val webSettings = mWebView?.settings
            if (webSettings != null) {
                webSettings.domStorageEnabled = true
            }
        }
    }

    fun rotated(): Boolean {
        return mRotated
    }

    /**
     * Return the WebView owned by this fragment; return null
     * if the WebView is unavailable. Typically this only
     * occurs on device rotation since onCreateView() cannot
     * occur before this method is called.
     *
     * @return WebView contained in this fragment or null on error.
     */
    fun getWebView(): WebView? {
        // Returns null between onDestroyView and the next onCreateView, even though mWebView still
        // holds the retained instance.
        return if (mIsWebViewAvailable) mWebView else null
    }

}
