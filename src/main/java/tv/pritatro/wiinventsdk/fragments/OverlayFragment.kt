/*
 * Shows a web overlay in a WebView and passes messages between its page scripts and an
 * OverlayFragmentListener. build() stores the URL in the fragment arguments. onCreateView
 * configures the WebView, registers this fragment as the script bridge and loads that URL. The
 * page calls postMessage with JSON, which is parsed into a WebAction and routed to listener
 * callbacks. LOAD_CONFIG_SUCCESS marks the fragment ready, and only after that does
 * injectJavascript run scripts. WvClient handles load errors, SSL errors and link clicks.
 */
package tv.pritatro.wiinventsdk.fragments

import android.annotation.TargetApi
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import kotlin.properties.Delegates
import tv.pritatro.wiinventsdk.interfaces.OverlayFragmentListener
import tv.pritatro.wiinventsdk.models.ConfigData
import tv.pritatro.wiinventsdk.models.WebAction

class OverlayFragment : WebViewFragment() {
    private var mIsVod = false
    var isLocalDev = false
    var openLinksInWebViewBrowser = false
    private var mListener: OverlayFragmentListener? = null
    /**
     * The observable notifies onOverlayVisibilityChange on every assignment, even when the count
     * is unchanged. The value is set from OVERLAY_VISIBILITY_CHANGE messages.
     */
    private var mNumVisibleOverlays: Int by Delegates.observable(0) { _, _, new ->
        mListener?.onOverlayVisibilityChange(new)
    }
    /**
     * Notifies the listener only when set to true, passing the current mIsVod. It becomes true on
     * LOAD_CONFIG_SUCCESS and false on a page load error, and it gates injectJavascript.
     */
    private var mWebViewReady: Boolean by Delegates.observable(false) { _, _, new ->
        if (new) mListener?.onWebViewReady(mIsVod)
    }
    /**
     * Calls onWebViewError on every assignment, whatever the new value is. It is only assigned in
     * onReceivedError.
     */
    private var mWebViewError: Boolean by Delegates.observable(false) { _, _, _ ->
        mListener?.onWebViewError()
    }
    /**
     * Holds the last overlay count from display messages, so a repeated count causes no listener
     * call and no focus change.
     */
    private var mCurrentOverlay: Int = 0

    companion object {
        val TAG = "OverlayFragment"
        val JS_INTERFACE = "Android"
        /**
         * The URL is stored under the "url" key, which onCreateView reads back to load the page.
         */
        fun build(url: String) = OverlayFragment().apply {
            arguments = Bundle().apply {
                putString("url", url)
            }
        }
    }

    /**
     * Only one listener is held, and each call replaces the previous one.
     */
    fun addListener(listener: OverlayFragmentListener) {
        this.mListener = listener
    }

    fun removeListener() {
        this.mListener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val webView = super.onCreateView(inflater, container, savedInstanceState) as WebView
        // The settings are applied only when rotated() returns false.
        if (!rotated()) {
            webView.settings.apply {
                setJavaScriptEnabled(true)
                setDomStorageEnabled(true)
                setAllowContentAccess(true)
                setDatabaseEnabled(true)
                setMinimumFontSize(1)
                setMinimumLogicalFontSize(1)
                setAppCacheEnabled(false)
            }
        }
        // Exposes this fragment's @JavascriptInterface methods to page scripts under the name
        // "Android", so the page can call Android.postMessage(json).
        webView.addJavascriptInterface(this, JS_INTERFACE)
        webView.webViewClient = WvClient()
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView.loadUrl(arguments?.getString("url"))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // to prevent focusing initially
            mWebView?.setFocusable(View.NOT_FOCUSABLE)
        }
        // The WebView starts without focus and only requests it once a display message reports a
        // positive overlay count.
        mWebView?.clearFocus()

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        }
        return webView
    }

    /**
     * Calls made before the SDK configuration arrives are dropped with a warning. Otherwise the
     * script is posted to the WebView's queue so it runs on the UI thread. KitKat and later use
     * evaluateJavascript, and older versions use a javascript: URL.
     */
    fun injectJavascript(javascript: String, logMessage: String?) {
        if (!mWebViewReady) {
            Log.w(TAG, "Overlay SDK not loaded; javascript not evaluated.")
        } else {
            getWebView()?.let {
                it.post {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        it.evaluateJavascript(javascript, null)
                    } else {
                        it.loadUrl("javascript: $javascript")
                    }
                    if (logMessage != null) {
                        Log.d(TAG, logMessage)
                    }
                }
            }
        }
    }

    @JavascriptInterface
    fun onSubmitData() {
        Toast.makeText(context, "Click submit nhe", Toast.LENGTH_SHORT)
    }

    /**
     * The WebView calls bridge methods on a background thread, not the main thread. Any parse
     * failure or missing key throws, and the catch block below logs and swallows it, so no
     * listener callback happens for that message.
     */
    @JavascriptInterface
    fun postMessage(data: String) {
        try {
            val action = WebAction(data)
            if (action.type == WebAction.Type.LOAD_CONFIG_SUCCESS) {
                val configData = ConfigData(action.data)
                // mIsVod is set before mWebViewReady because the readiness observer passes mIsVod
                // to onWebViewReady.
                mIsVod = configData.isVod
                mWebViewReady = true
                mListener?.onConfigReady(configData)
                Log.d(TAG, "SDK configuration loaded successfully (vod:  $mIsVod)")
            } else if (action.type == WebAction.Type.USER_VOTED) {
                mListener?.run {
                    val id = action.data.getString("userId")
                    val channelId = action.data.getString("channelId")
                    val streamId = action.data.getString("streamId")
                    val entryId = action.data.getString("entryId")
                    val entryName = action.data.getString("entryName")
                    val eventName = action.data.getString("eventName")
                    val packageName = action.data.getString("packageName")
                    // getString and getInt throw when a key is absent, so onVoted fires only if
                    // all eight fields are present.
                    val numPredictSame = action.data.getInt("numPredictSame")
                    this.onVoted(id, channelId, streamId, entryId, entryName, eventName, packageName, numPredictSame)
                }
            } else if (action.type == WebAction.Type.USER_PURCHASE) {
                mListener?.run {
                    val userId = action.data.getString("userId")
                    val productId = action.data.getString("productId")
                    this.onUserPurchase(userId, productId)
                }
            } else if (action.type == WebAction.Type.TOKEN_EXPIRE) {
                mListener?.run {
                    this.onTokenExpire()
                }
            } else if (action.type == WebAction.Type.OVERLAY_VISIBILITY_CHANGE) {
                // For example, "visible":["a","b"] sets the count to 2. If the array is absent,
                // optJSONArray returns null, and the resulting exception is caught and logged.
                mNumVisibleOverlays = action.data.optJSONArray("visible").length()
            } else if (action.type == WebAction.Type.REQUEST_AD_COMPLETED) {
                mListener?.run {
                    this.onRequestAdsComplete(action.data.getBoolean("result"))
                }
            } else if (action.type == WebAction.Type.CLOSE_PROFILE_PAGE) {
                mListener?.run {
                    this.onProfileClose()
                }
            } else if (action.type == WebAction.Type.LOGIN) {
                mListener?.run {
                    this.onLogin()
                }
            } else if (action.type == WebAction.Type.DETAIL_VIDEO) {
                mListener?.run {
                    val id = action.data.getString("videoId")
                    this.onVideoDetail(id)
                }
            } else if (action.type == WebAction.Type.OVELAY_DISPLAY) {
                // For example, with a stored count of 0, a message with count 2 reports true and
                // requests focus. A second message with count 2 is skipped, and a later count 0
                // reports false and clears focus.
                if (mCurrentOverlay != action.data.getInt("count")) {
                    mListener?.onDisplayOverlay(action.data.getInt("count") > 0)
                    val activity: FragmentActivity? = getActivity()
                    // Focus changes are posted to the UI thread because this method runs on the
                    // bridge thread.
                    activity?.runOnUiThread {
                        if (action.data.getInt("count") > 0) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                // to allow focusing on the webview at runtime
                                mWebView?.setFocusable(View.FOCUSABLE_AUTO)
                            }
                            mWebView?.requestFocus()
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                // to prevent focusing on the webview at runtime
                                mWebView?.setFocusable(View.NOT_FOCUSABLE)
                            }
                            mWebView?.clearFocus()
                        }
                    }
                }
                // The count is stored even when it is unchanged, so the next comparison uses the
                // latest value.
                mCurrentOverlay = action.data.getInt("count")
            }
        } catch (ex: Exception) {
            Log.e(TAG, "Error communicating with the SDK." + ex.message)
        }
    }

    override fun onDestroy() {
        // The bridge is removed before the superclass tears down, so the page can no longer call
        // into a destroyed fragment.
        getWebView()?.removeJavascriptInterface(JS_INTERFACE)
        super.onDestroy()
    }

    inner class WvClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        /**
         * Setting ready to false sends no callback, because the observer only reports true. The
         * error flag does trigger onWebViewError, and the page is then blanked and hidden.
         */
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            Log.w(TAG, "Error loading overlay SDK :: $description")
            mWebViewReady = false
            mWebViewError = true
            Log.w(TAG, "Loading blank page to hide WebView")
            view?.loadUrl("about:blank")
            view?.visibility = View.GONE
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            Log.w(TAG, "SSL error loading overlay SDK. ${view?.url}")
            // The certificate error is bypassed only in local dev mode. Otherwise neither proceed
            // nor cancel is called on the handler.
            if (isLocalDev) {
                Log.w(TAG, "Using local dev, skipping cert check.")
                handler?.proceed()
            }
        }

        /**
         * Returning false for invalid URLs lets the WebView load them itself. Valid ones go either
         * to the listener or to an external ACTION_VIEW activity, and returning true stops the
         * WebView from navigating.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            Log.w(TAG, "Should open link $url in WebView browser: $openLinksInWebViewBrowser")
            val validUrl = URLUtil.isValidUrl(url)

            if (!validUrl) return false

            if (openLinksInWebViewBrowser) {
                mListener?.onWebViewBrowserOpen(url ?: "")
            } else {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            }

            return true
        }

        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url?.toString()
            return shouldOverrideUrlLoading(view, url)
        }
    }
}
