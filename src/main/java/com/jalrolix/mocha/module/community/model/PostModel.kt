/*
 * Gson-mapped community post that also derives display data: a reduced author record, an
 * HTML-formatted content string, and whether the signed-in account wrote it. The ownership and
 * content checks read the current account from ApplicationController, so the app singleton must be
 * ready before they are called.
 */
package com.jalrolix.mocha.module.community.model

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.mytel.myid.R
import com.jalrolix.mocha.app.ApplicationController
import java.io.Serializable
import java.util.ArrayList

open class PostModel(
    @SerializedName("p_id") var id: String? = "",
    @SerializedName("c_id") var communityId: String? = "",
    @SerializedName("content") var content: String? = "",
    @SerializedName("type") var type: String? = "",
    @SerializedName("user_info") var userInfo: UserModel? = null,
    @SerializedName("created_time") var createdTime: Long = 0L,
    @SerializedName("timestamp") var timestamp: String? = "",
    @SerializedName("total_comment") var totalComment: Int = 0,
    @SerializedName("tags") var tags: ArrayList<TagModel>? = null,
    @SerializedName("list_image") var listImage: ArrayList<FileModel>? = null,
    @SerializedName("list_video") var listVideo: ArrayList<FileModel>? = null
) : Serializable {

    var firstCreate = false

    var isShowSeparator = false

    /**
     * Builds a new UserModel from the author's name, lavatar and msisdn, in that constructor
     * order, so each call returns a fresh object; returns null when userInfo is missing.
     */
    val createdBy: UserModel? get() {
        if (userInfo != null) {
            val name = userInfo!!.name
            val phone = userInfo!!.msisdn
            val image = userInfo!!.lavatar
            val information = UserModel(name, image, phone)
            return information
        }
        return null
    }

    fun addComment() {
        totalComment++
    }

    /**
     * True only when the account's jidNumber is non-empty and equals the username of the record
     * built by createdBy; an empty number or a missing author gives false.
     */
    fun checkCreatePost(): Boolean {
        val myNumber: String? =
            ApplicationController.self().reengAccountBusiness.currentAccount.jidNumber
        if (!TextUtils.isEmpty(myNumber)) {
            val numberCreateBy = createdBy?.username
            if (myNumber == numberCreateBy) {
                return true
            }
        }
        return false
    }

    // A leading "@" in a type "0" post is replaced with the author's name in bold
    val contentPost: String get() {
        // Only type "0" posts that start with "@" are rewritten, and replace swaps every "@" in
        // the text, not just the first; when isUserLogin matches the account number, the bold
        // "you" string is used instead of the name.
        if (content != null && content!!.startsWith("@") && "0" == type) {
            val info = userInfo
            if (info != null) {
                val myMSISDN = ApplicationController.self().reengAccountBusiness?.jidNumber
                if (info.isUserLogin(myMSISDN)) {
                    return content!!.replace(
                        "@",
                        "<font><b>" + ApplicationController.self().getString(R.string.you) + "</b></font>"
                    )
                } else {
                    // If the author's name is empty, this falls through and the raw content is
                    // returned unchanged.
                    val nameCreateBy = info.name
                    if (!TextUtils.isEmpty(nameCreateBy)) {
                        return content!!.replace(
                            "@",
                            "<font><b>" + nameCreateBy + "</b></font>"
                        )
                    }
                }
            }
        }
        return content ?: ""
    }

}
