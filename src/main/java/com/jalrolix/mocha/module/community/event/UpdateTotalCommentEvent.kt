/*
 * Holds a non-null post id, positionAdapter and totalComment, all mutable after construction.
 */
package com.jalrolix.mocha.module.community.event

class UpdateTotalCommentEvent(
    var postId: String,
    var positionAdapter: Int,
    var totalComment: Int
) {

}
