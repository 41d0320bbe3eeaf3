/*
 * Serializable role entry for one number, using the same rules as MemberProvisional: notification
 * 1 means off, "owner" or "admin" counts as admin, and "member" counts as member.
 */
package com.jalrolix.mocha.module.community.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RoleModel(
    @SerializedName("msisdn") var msisdn: String? = "",
    @SerializedName("role") var role: String? = "",
    @SerializedName("notification") var notification: Int = 0,
) : Serializable {
    val isOffNotification: Boolean get() {
        return notification == 1
    }

    val isAdmin: Boolean get() {
        return role == "owner" || role == "admin"
    }

    val isMember: Boolean get() {
        return role == "member"
    }
}
