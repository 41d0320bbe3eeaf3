/*
 * Loads a web-based overlay page into a fragment inside a host Activity's container view, sends
 * playback and visibility commands to the page as injected JavaScript, and passes the page's
 * callbacks on to host-supplied listeners. addOverlays checks that the Activity and container are
 * present, arms an optional timeout and posts a fragment replace. The page then reports back
 * through onConfigReady, which cancels the timeout, and onWebViewReady, which sets up progress
 * reporting and calls startOverlays. The isVisible setter and the browser fragment, which takes
 * over the same container through the back stack, act on that loaded fragment. release tears it
 * all down and clears the Activity reference that every lookup depends on.
 */
package tv.pritatro.wiinventsdk

import android.app.Activity
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.util.Timer
import kotlin.concurrent.timerTask
import org.json.JSONObject
import tv.pritatro.wiinventsdk.fragments.BrowserFragment
import tv.pritatro.wiinventsdk.fragments.OverlayFragment
import tv.pritatro.wiinventsdk.interfaces.AdsListener
import tv.pritatro.wiinventsdk.interfaces.BrowserFragmentListener
import tv.pritatro.wiinventsdk.interfaces.OverlayEventListener
import tv.pritatro.wiinventsdk.interfaces.OverlayFragmentListener
import tv.pritatro.wiinventsdk.interfaces.OverlayViewListener
import tv.pritatro.wiinventsdk.interfaces.PlayerChangeListener
import tv.pritatro.wiinventsdk.interfaces.ProfileListener
import tv.pritatro.wiinventsdk.interfaces.UserActionListener
import tv.pritatro.wiinventsdk.models.ConfigData
import tv.pritatro.wiinventsdk.models.OverlayData
import tv.pritatro.wiinventsdk.ui.OverlayView

class OverlayManager : BrowserFragmentListener, OverlayViewListener, OverlayFragmentListener {

    companion object {
        private val TAG = "OverlayManager"
        val BROWSER_FRAGMENT_TAG = "PritatroSdkBrowserFragmentTag"
        val OVERLAY_FRAGMENT_TAG = "PritatroSdkOverlayFragmentTag"
        val PROGRESS_TIMER_PERIOD: Long = 1000
    }

    /**
     * Every assignment runs showOverlays or hideOverlays, even when the value is unchanged, so
     * setting it again re-sends the show or hide script.
     */
    var isVisible: Boolean = false
        set(value) {
            field = value
            if (value) {
                showOverlays()
            } else {
                hideOverlays()
            }
        }

    private var mAdsListener: AdsListener? = null

    private var mOverlayListener: OverlayEventListener? = null

    private var mProfileListener: ProfileListener? = null

    private var mPlayerListener: PlayerChangeListener? = null

    private var mProgress: PlaybackProgress? = null

    private var mUserActionListener: UserActionListener? = null

    /** If true, links clicked inside the overlays will open in a WebViewBrowser */
    var openLinksInWebViewBrowser: Boolean = false

    /** Id of the view where overlays will be placed */
    private var mOverlayViewId: Int = -1

    /**
     * Stays -1 until the page reports a count through onOverlayVisibilityChange.
     */
    private var mNumVisibleOverlays: Int = -1

    /**
     * A handler to notify when the overlays are ready or time out
     */
    private val handler: Handler = Handler()

    private val TIMEOUT_TOKEN: String = "timeout"

    /**
     * Reference to the webView of the overlay fragment
     */
    private var webView: WebView? = null

    /**
     * A reference to the host Activity of the SDK
     */
    private var mActivity: Activity? = null

    constructor(activity: Activity) {
        // Get the overlay fragment and its property
        val overlayFragment = getOverlayFragment()
        webView = overlayFragment?.getWebView()
        mActivity = activity
    }

    constructor(activity: Activity, overlayViewId: Int, overlayData: OverlayData) : this(activity) {
        addOverlays(overlayViewId, overlayData)
    }

    /**
     * The host Activity must be a FragmentActivity, because any other Activity makes this cast
     * throw ClassCastException; after release the reference is null and this returns null.
     */
    fun getFragmentManager() : FragmentManager? {
        return (mActivity as FragmentActivity?)?.supportFragmentManager
    }

    fun getOverlayFragment(): OverlayFragment? {
        return getFragmentManager()?.findFragmentByTag(OVERLAY_FRAGMENT_TAG) as OverlayFragment?
    }

    fun getBrowserFragment(): BrowserFragment? {
        return getFragmentManager()?.findFragmentByTag(BROWSER_FRAGMENT_TAG) as BrowserFragment?
    }

    /**
     * Before addOverlays the id is -1 (View.NO_ID), which findViewById resolves to null, so every
     * caller treats the view as absent.
     */
    fun getOverlayView(): OverlayView? {
        // Get layout for displaying overlays
        return mActivity?.findViewById(mOverlayViewId)
    }

    fun isUserGestureEnabled(): Boolean {
        // Returns false whenever no OverlayView can be found.
        return (getOverlayView()?.isUserGestureEnabled) ?: false
    }

    /**
     * Set layout params at runtime to change properties of the OverlayView.
     * For example: set new width and height or move to left top, bottom
     */
    open fun setLayout(params: ViewGroup.LayoutParams) {
        getOverlayView()?.run {
            layoutParams = params
        }
    }

    fun isOverlayViewReady(): Boolean {
        // Ready means the view exists and is already attached to a parent.
        return getOverlayView() != null && getOverlayView()?.parent != null
    }

    /**
     * Order matters: the Activity check comes first, then removal of any existing overlay
     * fragment, then the view check, the timeout and the fragment transaction.
     */
    fun addOverlays(overlayViewId: Int, overlayData: OverlayData) {
        if (mActivity == null) {
            // Activity is null, meaning OverlayManager has already released so return
            Log.e(TAG, "No activity found. Did you release your OverlayManager?")
            mOverlayListener?.onLoadError()
            return
        }

        // An fragment can not be added when there is one already added
        if (getOverlayFragment() != null) {
            // So remove old fragment, then add a new one
            removeOverlays()
        }

        // Stored before the readiness check because isOverlayViewReady looks the view up by this
        // id.
        mOverlayViewId = overlayViewId
        if (!isOverlayViewReady()) {
            mOverlayListener?.onLoadError()
            Log.e(TAG, "Add overlays failed. No OverlayView found or ready.")
            return
        }

        // For example, timeoutSecond = 5 posts onTimeout after 5000 ms, unless onConfigReady or
        // release clears this handler first; removeOverlays alone does not cancel it.
        if (overlayData.timeoutSecond > 0) {
            handler.postDelayed({
                mOverlayListener?.onTimeout()
            }, overlayData.timeoutSecond * 1000L)
        }

        val newFragment = OverlayFragment.build(overlayData.url)
        newFragment.addListener(this)
        newFragment.isLocalDev = overlayData.env == OverlayData.Environment.DEV
        // The replace is deferred to a later pass of the current thread's looper, and the fragment
        // manager is looked up only when it runs, so a release in between leaves nothing to
        // commit.
        Handler().post {
            getFragmentManager()?.run {
                val fragmentTransaction = beginTransaction()
                fragmentTransaction.replace(
                        overlayViewId,
                        newFragment,
                        OVERLAY_FRAGMENT_TAG
                )
                // commitAllowingStateLoss does not throw when the host state is already saved, but
                // this transaction can then be lost on restore.
                fragmentTransaction.commitAllowingStateLoss()
            }
        }
    }

    /**
     * Does nothing when no overlay fragment is attached; otherwise it stops and drops the progress
     * timer before removing the fragment.
     */
    fun removeOverlays() {
        getOverlayFragment()?.let { overlayFragment ->
            mProgress?.stop()
            mProgress = null
            getFragmentManager()?.run {
                val fragmentTransaction = beginTransaction()
                fragmentTransaction.remove(overlayFragment)
                fragmentTransaction.commitAllowingStateLoss()
            }
        }
    }

    /**
     * stopOverlays must run while the fragment can still be found, and the Activity reference is
     * cleared only after all fragment and view lookups are done.
     */
    fun release() {
        stopOverlays()
        removeOverlays()
        removeOverlayListener()
        removePlayerListener()
        destroyWebViewBrowser()
        getOverlayView()?.removeListener()
        mOverlayListener = null
        mActivity = null
        // Clearing with a null token cancels a pending timeout callback along with anything else
        // queued on this handler.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Each listener setter keeps one listener and replaces any earlier one.
     */
    fun addAdsListener(listener: AdsListener) {
        mAdsListener = listener
    }

    fun addProfileListener(profileListener: ProfileListener) {
        mProfileListener = profileListener
    }

    fun addOverlayListener(listener: OverlayEventListener) {
        mOverlayListener = listener
    }

    fun addPlayerListener(listener: PlayerChangeListener) {
        mPlayerListener = listener
    }

    fun addUserPlayerListener(listener: UserActionListener) {
        mUserActionListener = listener
    }

    fun removeOverlayListener() {
        mOverlayListener = null
    }

    fun removePlayerListener() {
        mPlayerListener = null
    }

    fun createWebViewBrowser(url: String) {
        val fragment = BrowserFragment.build(url)
        fragment.addListener(this)
        getFragmentManager()?.run {
            beginTransaction().run {
                // The browser replaces whatever fragment sits in the overlay container, including
                // the overlay fragment itself; the back stack entry lets destroyWebViewBrowser's
                // pop bring that fragment back.
                replace(mOverlayViewId, fragment, BROWSER_FRAGMENT_TAG)
                addToBackStack(null)
                // Unlike the overlay transactions, commit() throws IllegalStateException if the
                // host state has already been saved.
                commit()
            }
        }
    }

    fun destroyWebViewBrowser() {
        getBrowserFragment()?.let { browserFragment ->
            getFragmentManager()?.run {
                val ft = beginTransaction()
                ft.remove(browserFragment)
                ft.commit()
                // The pop reverses the replace recorded in createWebViewBrowser, putting the
                // overlay fragment back into the container.
                popBackStack()
            }
        }
    }

    /**
     * mProgress exists only for VOD pages, and ticks are sent only when a player listener can
     * supply the position.
     */
    fun showOverlays() {
        if (mPlayerListener != null) {
            mProgress?.start()
        }
        getOverlayFragment()?.injectJavascript("window.app.show();", "Show overlays");
    }

    fun hideOverlays() {
        if (mPlayerListener != null) {
            mProgress?.stop()
        }
        getOverlayFragment()?.injectJavascript("window.app.hide();", "Hide overlays");
    }

    fun startOverlays() {
        Log.d(TAG, "=================START overlays")
        if (mPlayerListener != null) {
            mProgress?.start()
        }
        getOverlayFragment()?.injectJavascript("window.app.start();", "Start overlays");
        // Only show overlays if it's set to show
        if (!isVisible) {
            hideOverlays()
        }
    }

    fun stopOverlays() {
        if (mPlayerListener != null) {
            mProgress?.stop()
        }
        getOverlayFragment()?.injectJavascript("window.app.stop();", "Stop overlays");
    }

    fun setPlaybackPosition(milliseconds: Long?) {
        // Converts milliseconds to seconds: 2500 becomes 2.5, and null becomes 0.0, which the
        // overload below then drops.
        setPlaybackPosition((milliseconds?.toDouble() ?: 0.0) / 1000.0)
    }

    fun setPlaybackPosition(seconds: Double?) {
        // Null, zero and negative positions are never sent to the page.
        if (seconds != null && seconds > 0) {
            getOverlayFragment()?.run {
                injectJavascript("window.app.timeUpdate($seconds);", "window.app.timeUpdate($seconds);")
            }
        }
    }

    fun windowBlur() {
        getOverlayFragment()?.injectJavascript("window.blur();", "")
    }

    fun windowFocus() {
        getOverlayFragment()?.injectJavascript("window.focus();", "")
    }

    open fun onUserPurchaseSuccess(token: String, productId: String) {
        getOverlayFragment()?.run {
            // JSONObject.quote escapes each value into a JavaScript string literal; the second
            // argument holds the unquoted values.
            injectJavascript("window.app.onUserPurchaseSuccess(${JSONObject.quote(token)}, ${JSONObject.quote(productId)});", "window.app.onUserPurchaseSuccess($token, $productId);")
        }
    }

    open fun onUserPurchaseError(errorCode: String) {
        getOverlayFragment()?.run {
            injectJavascript("window.app.onUserPurchaseError(${JSONObject.quote(errorCode)});", "window.app.onUserPurchaseError($errorCode);")
        }
    }

    open fun requestAds() {
        getOverlayFragment()?.run {
            injectJavascript("window.app.onRequestAds();", "window.app.onRequestAds();")
        }
    }

    open fun requestAds(vastLink: String) {
        getOverlayFragment()?.run {
            injectJavascript("window.app.onRequestAdsWithVastLink(${JSONObject.quote(vastLink)});", "onRequestAdsWithVastLink($vastLink);")
        }
    }

    override fun onBackButtonPress() {
        destroyWebViewBrowser()
    }

    /**
     * Only the first touch of a gesture counts: touching the overlay focuses the page window, and
     * touching elsewhere blurs it.
     */
    override fun onUserGesture(interactsWithOverlay: Boolean, ev: MotionEvent?) {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            if (interactsWithOverlay) {
                windowFocus()
            } else {
                windowBlur()
            }
        }
    }

    override fun onConfigReady(configData: ConfigData) {
        // Removes the pending timeout from addOverlays, so onTimeout is not reported once the
        // config has arrived.
        handler.removeCallbacksAndMessages(null)
        mOverlayListener?.onConfigReady(configData)
    }

    override fun onVoted(userId: String, channelId: String, streamId: String,
                         entryId: String, entryName: String, eventName: String, packageName: String, numPredictSame: Int) {
        mUserActionListener?.onVoted(userId, channelId, streamId, entryId, entryName, eventName, packageName, numPredictSame)
    }

    override fun onUserPurchase(userId: String, productId: String) {
        mUserActionListener?.onUserPurchase(userId, productId)
    }

    override fun onTokenExpire() {
        mUserActionListener?.onTokenExpire()
    }

    /**
     * Returning false leaves every key event unconsumed.
     */
    override fun dispatchKeyEvent(ev: KeyEvent): Boolean {
        return false
    }

    override fun onPageVisible() {
        // Do nothing
    }

    override fun onOverlayVisibilityChange(numVisibleOverlays: Int) {
        mNumVisibleOverlays = numVisibleOverlays
    }

    override fun onWebViewBrowserClose() {
        destroyWebViewBrowser()
    }

    override fun onWebViewBrowserOpen(url: String) {
        createWebViewBrowser(url)
    }

    /**
     * On a load error the host is told first, then the view stops sending gesture callbacks and
     * the overlay fragment is removed.
     */
    override fun onWebViewError() {
        mOverlayListener?.onLoadError()
        getOverlayView()?.removeListener()
        removeOverlays()
    }

    override fun onWebViewReady(isVod: Boolean) {
        if (isVod) {
            // Only VOD pages get a progress timer, so for live pages playback positions are never
            // pushed.
            mProgress = PlaybackProgress()
        }
        // The flag is copied only at this point, so changing openLinksInWebViewBrowser later
        // reaches the page only after the next ready callback.
        getOverlayFragment()?.openLinksInWebViewBrowser = openLinksInWebViewBrowser
        getOverlayView()?.addListener(this)
        startOverlays()
    }

    override fun onRequestAdsComplete(result : Boolean) {
        mAdsListener?.onRequestAdsComplete(result)
    }

    override fun onProfileClose() {
        mProfileListener?.onProfileClose()
    }

    override fun onLogin() {
        mProfileListener?.onLogin()
    }

    override fun onVideoDetail(videoId: String) {
        mProfileListener?.onVideoDetail(videoId)
    }

    override fun onDisplayOverlay(isDisplay: Boolean) {
        mOverlayListener?.onDisplayOverlay(isDisplay)
    }

    /**
     * Polls the player for its position on a Timer thread every PROGRESS_TIMER_PERIOD ms, starting
     * with no delay, and posts each tick to the Activity's main looper so the position read and
     * the script injection run on the main thread.
     */
    inner class PlaybackProgress {
        var timer: Timer? = null
        var handler: Handler? = null

        init {
            handler = Handler(mActivity?.mainLooper)
        }

        fun start() {
            // A second start while running does nothing, because a Timer is created only when none
            // exists.
            if (timer == null) {
                timer = Timer()
                timer?.schedule(timerTask {
                    handler?.post {
                        mPlayerListener?.run {
                            setPlaybackPosition(getCurrentPosition())
                        }
                    }
                }, 0L, PROGRESS_TIMER_PERIOD)
            }
        }

        fun stop() {
            timer?.cancel()
            // Nulling the cancelled Timer lets start create a new one, since a cancelled
            // java.util.Timer cannot schedule tasks again.
            timer = null
        }
    }
}
