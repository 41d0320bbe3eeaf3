/*
 * Builds the JSON payloads for community socket messages. Each setData method assembles a
 * JSONObject from its arguments and stores it as a string in data, next to the Gson-mapped
 * envelope fields. The setUserInfo overloads cache the sender's profile as a JSON string in
 * userInfo. Every setData method nests that profile under user_info, so setUserInfo must run
 * before the setData call for the profile to be included. Private helpers turn media, sticker and
 * tag lists into JSONArrays, and each setData call replaces data entirely rather than merging with
 * an earlier payload.
 */
package com.jalrolix.mocha.module.community.model

import android.text.TextUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.annotations.SerializedName
import com.jalrolix.mocha.database.model.ReengAccount
import com.jalrolix.mocha.database.model.onmedia.TagMocha
import com.jalrolix.mocha.module.selfcare.utils.SCUtils
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

/**
 * Envelope fields are serialized by Gson under the annotated keys. data holds the JSON string
 * written by the setData methods, and the c_id inside data is set from a method argument, not from
 * the communityId field.
 */
open class SocketModel(
    @SerializedName("id") var id: String? = "",
    @SerializedName("type") var type: String? = "",
    @SerializedName("c_id") var communityId: String? = "",
    @SerializedName("data") var data: String? = "",
    @SerializedName("timestamp") var timestamp: String? = "",
    @SerializedName("current_time") var currentTime: Long = 0L,
    @SerializedName("p_id") var pId: String? = "",
    @SerializedName("message_type") var messsageType: String? = "",
) : Serializable {
    /**
     * Profile JSON kept as a string. It stays empty until a setUserInfo overload runs, and while
     * it is empty no setData method adds user_info.
     */
    private var userInfo: String = "";
    /**
     * Stores name, msisdn and lavatar, with msisdn taken from username. org.json drops keys whose
     * value is null, so a null model still produces an object string, and user_info is then sent
     * as an object without those keys.
     */
    fun setUserInfo(model: UserModel?) {
        val `object` = JSONObject()
        `object`.put("name", model?.name)
        `object`.put("msisdn", model?.username)
        `object`.put("lavatar", model?.lavatar)
        userInfo = `object`.toString()
    }

    /**
     * Works like the UserModel overload, but msisdn comes from jidNumber and lavatar from
     * lastChangeAvatar, and rankCode and gender are added. Any exception reaches the caller and
     * leaves userInfo unchanged.
     */
    fun setUserInfo(model: ReengAccount?) {
        try {
            val `object` = JSONObject()
            `object`.put("name", model?.name)
            `object`.put("msisdn", model?.jidNumber)
            `object`.put("lavatar", model?.lastChangeAvatar)
            `object`.put("rankCode", SCUtils.getRankCode())
            `object`.put("gender", model?.gender)
            userInfo = `object`.toString()
        } catch (e: Throwable) {
            throw e
        }
    }

    /**
     * Maps each file to uri, linkPath (taken from link) and ratio, keeping list order. It returns
     * null for a null or empty list or if building throws, and callers treat null as a reason to
     * leave the key out. Images and videos share this helper, so both arrays have the same shape.
     */
    private fun getListImageOrVideo(list: ArrayList<FileModel>? = null): JSONArray? {
        try {
            if (CollectionUtils.isNotEmpty(list)) {
                val array = JSONArray()
                var i = 0
                while (i < list!!.size) {
                    val `object` = JSONObject()
                    `object`.put("uri", list[i].uri)
                    `object`.put("linkPath", list[i].link)
                    `object`.put("ratio", list[i].ratio)
                    array.put(`object`)
                    i++
                }
                return array
            }
            return null
        } catch (e: java.lang.Exception) {
            return null
        }
    }

    /**
     * Sticker counterpart of getListImageOrVideo, with the same null rules. The keys match the
     * serialized names of StickerModel.
     */
    private fun getListSticker(list: ArrayList<StickerModel>? = null): JSONArray? {
        try {
            if (CollectionUtils.isNotEmpty(list)) {
                val array = JSONArray()
                var i = 0
                while (i < list!!.size) {
                    val `object` = JSONObject()
                    `object`.put("id_sticker", list[i].idSticker)
                    `object`.put("id_collection", list[i].idCollection)
                    `object`.put("type_sticker", list[i].typeSticker)
                    array.put(`object`)
                    i++
                }
                return array
            }
            return null
        } catch (e: java.lang.Exception) {
            return null
        }
    }

    /**
     * All three tag helpers emit objects with tag_name, name and msisdn. They differ only in their
     * source type, and getTagUser takes tag_name from the user's username.
     */
    private fun getTag(list: ArrayList<TagModel>? = null): JSONArray? {
        try {
            if (CollectionUtils.isNotEmpty(list)) {
                val array = JSONArray()
                var i = 0
                while (i < list!!.size) {
                    val `object` = JSONObject()
                    `object`.put("tag_name", list[i].tag_name)
                    `object`.put("name", list[i].name)
                    `object`.put("msisdn", list[i].msisdn)
                    array.put(`object`)
                    i++
                }
                return array
            }
            return null
        } catch (e: java.lang.Exception) {
            return null
        }
    }

    private fun getTagMocha(list: ArrayList<TagMocha>? = null): JSONArray? {
        try {
            if (CollectionUtils.isNotEmpty(list)) {
                val array = JSONArray()
                var i = 0
                while (i < list!!.size) {
                    val `object` = JSONObject()
                    `object`.put("tag_name", list[i].tagName)
                    `object`.put("name", list[i].name)
                    `object`.put("msisdn", list[i].msisdn)
                    array.put(`object`)
                    i++
                }
                return array
            }
            return null
        } catch (e: java.lang.Exception) {
            return null
        }
    }

    private fun getTagUser(list: ArrayList<UserModel>? = null): JSONArray? {
        try {
            if (CollectionUtils.isNotEmpty(list)) {
                val array = JSONArray()
                var i = 0
                while (i < list!!.size) {
                    val `object` = JSONObject()
                    `object`.put("tag_name", list[i].username)
                    `object`.put("name", list[i].name)
                    `object`.put("msisdn", list[i].msisdn)
                    array.put(`object`)
                    i++
                }
                return array
            }
            return null
        } catch (e: java.lang.Exception) {
            return null
        }
    }

    /**
     * Builds the post payload. type is always the string "1", and list_image and list_video appear
     * only for non-empty lists.
     */
    fun setDataPost(
        content: String?,
        communityId: String?,
        listImage: ArrayList<FileModel>? = null,
        listVideo: ArrayList<FileModel>? = null,
        listTag: ArrayList<TagModel>? = null,
        listTagMocha: ArrayList<TagMocha>? = null,
        listTagUser: ArrayList<UserModel>? = null
    ) {
        val `object` = JSONObject()
        `object`.put("type", "1")
        `object`.put("c_id", communityId)
        `object`.put("content", content)
        if (listImage != null) {
            val image = getListImageOrVideo(listImage)
            if (image != null) {
                `object`.put("list_image", image)
            }
        }
        if (listVideo != null) {
            val video = getListImageOrVideo(listVideo)
            if (video != null) {
                `object`.put("list_video", video)
            }
        }

        if (!TextUtils.isEmpty(userInfo)) {
            try {
                // userInfo is parsed back into a JSONObject so that user_info nests as an object
                // rather than a quoted string. If parsing fails, the key is dropped silently.
                `object`.put("user_info", JSONObject(userInfo))
            } catch (e: java.lang.Exception) {

            }
        }

        // All three tag lists write the same tags key, so the last non-empty one wins: listTagUser
        // over listTagMocha over listTag. Example: passing a non-empty listTag and a non-empty
        // listTagUser sends only the user tags.
        if (listTag != null) {
            val tag = getTag(listTag)
            if (tag != null) {
                `object`.put("tags", tag)
            }
        }
        if (listTagMocha != null) {
            val tagMocha = getTagMocha(listTagMocha)
            if (tagMocha != null) {
                `object`.put("tags", tagMocha)
            }
        }
        if (listTagUser != null) {
            val tagUser = getTagUser(listTagUser)
            if (tagUser != null) {
                `object`.put("tags", tagUser)
            }
        }

        // Replaces whatever payload data held before.
        data = `object`.toString()
    }

    /**
     * Builds a comment payload without stickers. The overload below builds the same keys and adds
     * list_sticker.
     */
    fun setDataCommentPost(
        content: String?,
        postId: String?,
        communityId: String?,
        listImage: ArrayList<FileModel>? = null,
        listVideo: ArrayList<FileModel>? = null,
        cmtInfo: String? = null,
        listTag: ArrayList<TagModel>? = null,
        listTagMocha: ArrayList<TagMocha>? = null,
        listTagUser: ArrayList<UserModel>? = null
    ) {
        val `object` = JSONObject()
        try {
            // p_id is sent as a number. "123" becomes 123, while a null or non-numeric postId such
            // as "abc" becomes 0.
            `object`.put("p_id", (postId?.toLongOrNull() ?: 0L))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        `object`.put("c_id", communityId)
        `object`.put("content", content)
        // Written here and again below only when non-empty. Because org.json drops a key with a
        // null value, a null cmtInfo leaves no cmtInfo key.
        `object`.put("cmtInfo", cmtInfo)

        if (CollectionUtils.isNotEmpty(listTag)) {
            try {
                // This is a Gson serialization of the TagModel list. Whenever listTag is
                // non-empty, the getTag result below replaces it under the same tags key.
                `object`.put("tags", JSONArray(GsonUtils.toJson(listTag)))
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        if (listImage != null) {
            val image = getListImageOrVideo(listImage)
            if (image != null) {
                `object`.put("list_image", image)
            }
        }

        if (listVideo != null) {
            val video = getListImageOrVideo(listVideo)
            if (video != null) {
                `object`.put("list_video", video)
            }
        }

        if (!TextUtils.isEmpty(userInfo)) {
            try {
                `object`.put("user_info", JSONObject(userInfo))
            } catch (e: java.lang.Exception) {

            }
        }

        // Same precedence as in setDataPost: each later non-empty list replaces tags.
        if (listTag != null) {
            val tag = getTag(listTag)
            if (tag != null) {
                `object`.put("tags", tag)
            }
        }
        if (listTagMocha != null) {
            val tagMocha = getTagMocha(listTagMocha)
            if (tagMocha != null) {
                `object`.put("tags", tagMocha)
            }
        }
        if (listTagUser != null) {
            val tagUser = getTagUser(listTagUser)
            if (tagUser != null) {
                `object`.put("tags", tagUser)
            }
        }
        if (!TextUtils.isEmpty(cmtInfo)) {
            try {
                `object`.put("cmtInfo", cmtInfo)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        data = `object`.toString()
    }


    /**
     * Differs from the overload above only by listSticker, which adds list_sticker when the list
     * is non-empty. The other keys and the tags precedence are the same.
     */
    fun setDataCommentPost(
        content: String?,
        postId: String?,
        communityId: String?,
        listImage: ArrayList<FileModel>? = null,
        listVideo: ArrayList<FileModel>? = null,
        listSticker: ArrayList<StickerModel>? = null,
        cmtInfo: String? = null,
        listTag: ArrayList<TagModel>? = null,
        listTagMocha: ArrayList<TagMocha>? = null,
        listTagUser: ArrayList<UserModel>? = null
    ) {
        val `object` = JSONObject()
        try {
            `object`.put("p_id", (postId?.toLongOrNull() ?: 0L))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        `object`.put("c_id", communityId)
        `object`.put("content", content)
        `object`.put("cmtInfo", cmtInfo)

        if (CollectionUtils.isNotEmpty(listTag)) {
            try {
                `object`.put("tags", JSONArray(GsonUtils.toJson(listTag)))
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        if (listImage != null) {
            val image = getListImageOrVideo(listImage)
            if (image != null) {
                `object`.put("list_image", image)
            }
        }

        if (listVideo != null) {
            val video = getListImageOrVideo(listVideo)
            if (video != null) {
                `object`.put("list_video", video)
            }
        }

        // A null or empty sticker list leaves list_sticker out.
        if (listSticker != null) {
            val sticker = getListSticker(listSticker)
            if (sticker != null) {
                `object`.put("list_sticker", sticker)
            }
        }

        if (!TextUtils.isEmpty(userInfo)) {
            try {
                `object`.put("user_info", JSONObject(userInfo))
            } catch (e: java.lang.Exception) {

            }
        }

        if (listTag != null) {
            val tag = getTag(listTag)
            if (tag != null) {
                `object`.put("tags", tag)
            }
        }
        if (listTagMocha != null) {
            val tagMocha = getTagMocha(listTagMocha)
            if (tagMocha != null) {
                `object`.put("tags", tagMocha)
            }
        }
        if (listTagUser != null) {
            val tagUser = getTagUser(listTagUser)
            if (tagUser != null) {
                `object`.put("tags", tagUser)
            }
        }
        if (!TextUtils.isEmpty(cmtInfo)) {
            try {
                `object`.put("cmtInfo", cmtInfo)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        data = `object`.toString()
    }


    /**
     * Paging request for posts. limit defaults to 20, and last_post_id is sent only when
     * non-empty, so a call with the default "" or null omits it. Example: setDataListPost("5")
     * gives c_id "5" and limit 20 with no last_post_id.
     */
    fun setDataListPost(communityId: String?, lastPostId: String? = "", limit: Int = 20) {
        val `object` = JSONObject()
        `object`.put("c_id", communityId)
        `object`.put("limit", limit)
        if (!TextUtils.isEmpty(lastPostId)) {
            `object`.put("last_post_id", lastPostId)
        }
        if (!TextUtils.isEmpty(userInfo)) {
            try {
                `object`.put("user_info", JSONObject(userInfo))
            } catch (e: java.lang.Exception) {

            }
        }
        data = `object`.toString()
    }

    /**
     * Paging request for comments. It follows the same pattern, keyed by p_id with 0 as the
     * fallback for a non-numeric id, and sends last_comment_id only when non-empty.
     */
    fun setDataListCommentPost(
        postId: String?,
        communityId: String?,
        lastCmtId: String? = "",
        limit: Int = 20
    ) {
        val `object` = JSONObject()
        try {
            `object`.put("p_id", (postId?.toLongOrNull() ?: 0L))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        `object`.put("c_id", communityId)
        `object`.put("limit", limit)
        if (!TextUtils.isEmpty(lastCmtId)) {
            `object`.put("last_comment_id", lastCmtId)
        }
        if (!TextUtils.isEmpty(userInfo)) {
            try {
                `object`.put("user_info", JSONObject(userInfo))
            } catch (e: java.lang.Exception) {

            }
        }
        data = `object`.toString()
    }
}
