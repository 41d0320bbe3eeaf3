/*
 * Holds four mutable nullable strings: community id, message id, community name and content, each
 * defaulting to empty rather than null.
 */
package com.jalrolix.mocha.module.community.event

class NotifyCommunityEvent(
    var communityId: String? = "",
    var msgID: String? = "",
    var communityName: String? = "",
    var content: String? = ""
) {

}
