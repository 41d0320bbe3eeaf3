/*
 * Holds one community as Gson reads it from JSON through the SerializedName keys, plus fields
 * without an annotation (creator, member and admin lists, join time, unread count, role) that are
 * set separately. Getters derive a preview text and a sort time from the last post, falling back
 * to join or creation time. Member and admin helpers compare usernames with the logged-in
 * account's jidNumber. getListOtherMember edits the stored lists, and checkMemberCommunity calls
 * it, so both change this object.
 */
package com.jalrolix.mocha.module.community.model

import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.CollectionUtils
import com.google.gson.annotations.SerializedName
import com.mytel.myid.R
import com.jalrolix.mocha.app.ApplicationController
import com.jalrolix.mocha.database.model.PhoneNumber
import org.json.JSONArray
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList

class CommunityModel(
    @SerializedName("c_id")
    var id: String? = "",
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("desc")
    var desc: String? = "",
    @SerializedName("avatar")
    var avatar: String? = "",
    @SerializedName("created_at")
    var createdAt: String? = "",
    @SerializedName("is_private")
    var isPrivate: Int = 0,
    @SerializedName("max_member")
    var maxMember: Int = 0,
    @SerializedName("time_last_post")
    var lastTimeContent: Long = 0,
    @SerializedName("last_post")
    var lastPost: LastPost? = null,
    @SerializedName("url")
    var url: String? = "",
    @SerializedName("join_comunity")
    var isJoin: Int = 0,
    var createdBy: UserModel? = null,
    var listMember: ArrayList<UserModel>? = null,
    var listAdmin: ArrayList<UserModel>? = null,
    var timeJoin: Long = 0,
) : Serializable {
    var numberUnread: Int = 0
    var roleModel: RoleModel? = null

    /**
     * Uses the post's resolved text; when that is empty, images win over video for the localized
     * label, and a post with neither stays empty. No last post gives "".
     */
    val lastContent: String get() {
        lastPost?.apply {
            var content = contentPost
            if (TextUtils.isEmpty(content)) {
                if (CollectionUtils.isNotEmpty(listImage)) {
                    content = ApplicationController.self().getString(R.string.image_message
                    ) + ""
                } else if (CollectionUtils.isNotEmpty(listVideo)) {
                    content = ApplicationController.self().getString(R.string.person_chat_share_video
                    ) + ""
                }
            }
            return content
        }
        return ""
    }

    /**
     * Order of precedence is the last post's createdTime, then a positive timeJoin, then createdAt
     * parsed as date text; an empty or unparseable createdAt yields 0.
     */
    val lastTimeEdited: Long get() {
        return when {
            lastPost != null -> lastPost?.createdTime!!
            timeJoin > 0 -> {
                timeJoin
            }
            else -> {
                var textCreateAt: Long = 0
                if (!TextUtils.isEmpty(createdAt)) {
                    // The pattern is applied in the device's default locale and time zone, so the
                    // same text can give different millis on different devices.
                    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    try {
                        val date = format.parse(createdAt)
                        if (date != null) {
                            textCreateAt = date.time
                        }
                    } catch (e: Exception) {
                    }
                }
                return textCreateAt
            }
        }
    }

    data class LastPost(
        @SerializedName("p_id")
        var id: Int = 0,
        @SerializedName("c_id")
        var cId: String? = "",
        @SerializedName("type")
        var type: String? = "",
        @SerializedName("content")
        var content: String? = "",
        @SerializedName("user_info")
        var userInfo: UserModel? = null,
        @SerializedName("created_time")
        var createdTime: Long = 0,
        @SerializedName("timestamp")
        var timestamp: String? = "",
        @SerializedName("list_image")
        var listImage: ArrayList<FileModel>? = null,
        @SerializedName("list_video")
        var listVideo: ArrayList<FileModel>? = null
    ) : Serializable {

        /**
         * Only type "0" posts starting with "@" are rewritten, and replace swaps every "@", not
         * just the first: "@ joined" from the current user reads as the localized "you" plus "
         * joined". If the author is someone else, the author's name is used. A null userInfo or an
         * empty name leaves the raw content.
         */
        val contentPost: String get() {
            if (content?.startsWith("@") == true && "0" == type) {
                userInfo?.apply {
                    if (this.isUserLogin(ApplicationController.self().reengAccountBusiness?.jidNumber)) {
                        val you = ApplicationController.self().getString(R.string.you)
                        return this@LastPost.content!!.replace("@", you)
                    } else {
                        val name: String? = userInfo?.name
                        if (!TextUtils.isEmpty(name)) {
                            return this@LastPost.content!!.replace("@", name.toString())
                        }

                    }
                }
            }
            return content ?: ""

        }
    }

    /**
     * Builds a JSON array of member usernames only, so admins are excluded: members "a" and "b"
     * give ["a","b"]. A null or empty list gives "".
     */
    fun getMemberParam(): String {
        if (listMember != null) {
            if (listMember!!.size > 0) {
                try {
                    val array = JSONArray()
                    for (i in 0 until listMember!!.size) {
                        array.put(listMember!![i].username)
                    }
                    return array.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return ""
    }

    /**
     * A loaded roleModel decides. Without it, the current account's jidNumber is searched in
     * listAdmin, and a null list means not admin.
     */
    fun checkAdminCommunity(): Boolean {
        if (roleModel == null) {
            val myNumber: String? =
                ApplicationController.self().reengAccountBusiness.currentAccount.jidNumber
            if (listAdmin != null)
                for (userModel in listAdmin!!) {
                    if (userModel.username == myNumber) {
                        return true
                    }
                }
            return false
        }
        return roleModel!!.isAdmin
    }

    val isOffNoti: Boolean get() {
        return roleModel != null && true == (roleModel!!.isOffNotification)
    }

    /**
     * Admins count as members here; a null roleModel means false.
     */
    val isMember: Boolean get() {
        if (roleModel != null && (roleModel!!.isMember || roleModel!!.isAdmin)) {
            return true
        }
        return false
    }

    /**
     * Adds both list sizes without removing duplicates, with a null list counting as 0.
     */
    val totalMember: Int get() {
        return (listAdmin?.size ?: 0) + (listMember?.size ?: 0)
    }

    /**
     * A member with a null username throws on username!!.
     */
    fun getListPhoneNumberMember(): ArrayList<String> {
        val list = ArrayList<String>()
        listMember?.forEach { user ->
            list.add(user.username!!)
        }
        return list
    }

    /**
     * Reads createdAt as a numeric string, unlike lastTimeEdited, which parses it as date text.
     * Text like "" or a formatted date throws NumberFormatException, which is logged and gives 0.
     */
    val timeCreateAtLong: Long get() {
        try {
            return createdAt?.toLong() ?: 0
        } catch (exception: Exception) {
            Log.e("TimeException", "getTimeCreateAtLong: ")
        }
        return 0
    }

    fun getListPhoneNumberAdmin(): ArrayList<String> {
        val list = ArrayList<String>()
        listAdmin?.forEach { user ->
            list.add(user.username!!)
        }
        return list
    }

    // Also removes the current user from the stored member and admin lists
    fun getListOtherMember(): ArrayList<UserModel> {
        val myNumber = ApplicationController.self().reengAccountBusiness.jidNumber
        val list = ArrayList<UserModel>()

        listMember?.apply {
            // Walks backward so that removeAt does not shift indices still to be visited.
            for (i in this.size - 1 downTo 0) {
                val userModel = this[i]
                if (userModel.username == myNumber) {
                    this.removeAt(i)
                }
            }
            list.addAll(this)
        }

        listAdmin?.apply {
            for (i in this.size - 1 downTo 0) {
                val userModel = this[i]
                // Every admin gets flagged before the self check, including the entry about to be
                // removed.
                userModel.isAdmin = true
                if (userModel.username == myNumber) {
                    this.removeAt(i)
                }
            }
            // The result lists members first, then admins.
            list.addAll(this)
        }
        return list
    }

    /**
     * Sets isChecked on each search entry whose jidNumber equals the username of another member or
     * admin. return@loop stops scanning at the first match for each user. It also removes the
     * current user from the stored lists, through getListOtherMember.
     */
    fun checkMemberCommunity(listSearch: ArrayList<PhoneNumber>) {
        val listMember = this.getListOtherMember()
        listMember?.forEach { user ->
            val phoneNumber = user.username
            run loop@{
                listSearch.forEach { phoneNumberMember ->
                    if (phoneNumberMember.jidNumber == phoneNumber) {
                        phoneNumberMember.isChecked = true
                        return@loop
                    }
                }
            }
        }
    }

    /**
     * Only the value 1 means joined; 0 or any other number gives false.
     */
    fun checkJoinedCommunity(): Boolean {
        return 1 == this.isJoin
    }

}
