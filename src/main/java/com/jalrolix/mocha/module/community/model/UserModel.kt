/*
 * Gson-mapped, serializable user record whose isUserLogin checks whether a given msisdn belongs to
 * this user.
 */
package com.jalrolix.mocha.module.community.model

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class UserModel(
    @SerializedName("name") var name: String? = "",
    @SerializedName("lavatar") var lavatar: String? = "",
    @SerializedName("username") var username: String? = "",
    @SerializedName("msisdn") var msisdn: String? = "",
    @SerializedName("avatar") var avatar: String? = "",
    @SerializedName("rankCode") var rankCode: String? = "",
    @SerializedName("gender") var gender: Int = -1
) : Serializable {
    var isAdmin: Boolean = false

    /**
     * Returns false for a null or empty argument; otherwise true when it equals either username or
     * this.msisdn, because the parameter shadows the property.
     */
    fun isUserLogin(msisdn: String?): Boolean {
        return !TextUtils.isEmpty(msisdn) &&
            (msisdn == username ||
                msisdn == this.msisdn)
    }
}
