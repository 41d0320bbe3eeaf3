/*
 * Gson-mapped owner and member lists plus the viewer's role entry, from which three flags are
 * derived; all three are false when that entry is null.
 */
package com.jalrolix.mocha.module.community.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

open class MemberProvisional(
    @SerializedName("lstOwner") var lstOwner: ArrayList<UserModel>? = null,
    @SerializedName("lstMember") var lstMember: ArrayList<UserModel>? = null,
    @SerializedName("msisdn") var msisdn: RoleModel? = null
) : Serializable {
    val isOffNotification: Boolean get() {
        return msisdn?.notification == 1
    }

    /**
     * Owner and admin roles both count as admin, and neither counts as member.
     */
    val isAdmin: Boolean get() {
        return msisdn?.role == "owner" || msisdn?.role == "admin"
    }

    val isMember: Boolean get() {
        return msisdn?.role == "member"
    }

}
