/*
 * Callbacks for a browser fragment's back-button press and page becoming visible.
 */
package tv.pritatro.wiinventsdk.interfaces

interface BrowserFragmentListener {
    fun onBackButtonPress()
    fun onPageVisible()
}
