/*
 * Serializable holder bundling a community's info, posts, members, admins, last post and the
 * viewer's admin, member and notification-off flags; only the post list defaults to non-null.
 */
package com.jalrolix.mocha.module.community.model

import java.io.Serializable
import java.util.ArrayList

open class CommunityProvisional(
    var communityInfo: CommunityModel? = null,
    var listPost: ArrayList<PostModel> = ArrayList(),
    var listMember: ArrayList<UserModel>? = null,
    var listAdmin: ArrayList<UserModel>? = null,
    var isAdmin: Boolean? = false,
    var isMember: Boolean? = false,
    var isOffNotification: Boolean? = false,
    var lastPost: CommunityModel.LastPost? = null,
) : Serializable
