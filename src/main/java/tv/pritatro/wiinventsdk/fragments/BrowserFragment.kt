/*
 * Shows a web page, given by URL, in a WebView supplied by the parent WebViewFragment, and reports
 * back-key presses and page visibility to one optional listener. build puts the URL into the
 * fragment arguments, and onCreateView reads it back and loads it. The inner WvClient blanks and
 * hides the view on load or SSL errors.
 */
package tv.pritatro.wiinventsdk.fragments

import android.graphics.Color
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import tv.pritatro.wiinventsdk.interfaces.BrowserFragmentListener

class BrowserFragment : WebViewFragment() {

    private var mListener: BrowserFragmentListener? = null

    companion object {
        val TAG = "BrowserFragment"
        /**
         * The key "url" must match the one onCreateView reads.
         */
        fun build(url: String): BrowserFragment {
            val fragment = BrowserFragment()
            val fragmentConfig = Bundle()
            fragmentConfig.putString("url", url)
            fragment.setArguments(fragmentConfig)
            return fragment
        }
    }


     /**
      * Only one listener is kept; a second call replaces the first.
      */
     fun addListener(listener: BrowserFragmentListener) {
         mListener = listener
      }


     fun removeListener(){
         mListener = null
     }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast requires the parent's view to be a WebView.
        val view = super.onCreateView(inflater, container, savedInstanceState) as WebView

        // The settings, client and URL load are applied only when rotated() returns false.
        if (!rotated()) {
            view.getSettings().setJavaScriptEnabled(true)
            view.getSettings().setMinimumFontSize(1)
            view.getSettings().setMinimumLogicalFontSize(1)
            view.webViewClient = WvClient()
            view.setBackgroundColor(Color.WHITE)
            // The true argument also clears cached files on disk.
            view.clearCache(true)
            view.loadUrl(this.arguments?.getString("url"))
        }

        return view
    }

     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view must hold focus for its key listener to receive the back key.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
                // The event's action is not checked, so this runs for both the down and up events
                // of one press.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    mListener?.onBackButtonPress()
                }
                // Returning false leaves the event unconsumed, so default back handling still
                // runs.
                return false
            }
        })
        super.onViewCreated(view, savedInstanceState)
    }


    inner class WvClient : WebViewClient() {
        // The page is blanked and hidden; the SSL error is never proceeded past.
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            Log.w(
                TAG, "BrowserFragment onReceivedSslError " + view!!.url
            )
            view.loadUrl("about:blank")
            view.visibility = View.GONE

        }

        /**
         * This callback can fire for failed subresources too, and any such error still blanks the
         * whole view.
         */
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)

            Log.w(
                TAG, "BrowserFragment onReceivedError " + error?.description
            )

            if (view != null) {
                view.loadUrl("about:blank")
                view.visibility = View.GONE
            }

        }

        override fun onPageCommitVisible(view: WebView?, url: String?) {
            // Runs once the new page's content is about to be drawn.
            mListener?.onPageVisible()
            super.onPageCommitVisible(view, url)
        }

    }
}
