/*
 * Reports votes, purchases and token expiry; onVoted passes identifiers, names and numPredictSame.
 */
package tv.pritatro.wiinventsdk.interfaces

interface UserActionListener {
    fun onVoted(userId: String, channelId: String, streamId: String, entryId: String, entryName: String, eventName: String, packageName: String, numPredictSame: Int)
    fun onUserPurchase(userId: String, productId: String)
    fun onTokenExpire()
}
