/*
 * Shared community helpers that format and parse timestamps in the Constants pattern, check which
 * community screens are in the activity stack, and turn seconds into duration text. The object
 * also holds process-wide state: a cache map and a lazily built CommunityApi used for uploads.
 */
package com.jalrolix.mocha.module.community.utils

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.jalrolix.mocha.module.community.activity.AddMemberCommunityActivity
import com.jalrolix.mocha.module.community.activity.CommunityActivity
import com.jalrolix.mocha.module.community.activity.CreateCommunityActivity
import com.jalrolix.mocha.module.community.activity.EditCommunityActivity
import com.jalrolix.mocha.module.community.activity.ListCommunityActivity
import com.jalrolix.mocha.module.community.activity.ManageMemberActivity
import com.jalrolix.mocha.module.community.model.CommunityProvisional
import java.text.SimpleDateFormat
import java.util.Locale

object CommunityUtil {
    var uploadFileCommunityApi: CommunityApi? = null
    /**
     * Created empty on first access and kept for the life of the process.
     */
    val mapCacheCommunity: HashMap<String, CommunityProvisional> by lazy { HashMap() }

    /**
     * Formats epoch milliseconds as 17 fixed digits in the device's default time zone; building a
     * new formatter on each call means no SimpleDateFormat is shared across threads.
     */
    fun getTimeStamp(time: Long): String {
        val simpleDateFormat = SimpleDateFormat(Constants.TIME_STAMP_FORMAT_COMMUNITY, Locale.US)
        return simpleDateFormat.format(time)
    }

    /**
     * Inverse of getTimeStamp: a null input or any parse failure yields -1 instead of throwing.
     */
    fun getLongTime(timeString: String?): Long {
        return try {
            val simpleDateFormat = SimpleDateFormat(Constants.TIME_STAMP_FORMAT_COMMUNITY, Locale.US)
            val date = simpleDateFormat.parse(timeString ?: return -1)
            date.time
        } catch (e: Exception) {
            return -1
        }
    }

    /**
     * Counts the six community screen types in the stack and returns true for zero or one; for
     * example, CommunityActivity plus ManageMemberActivity gives 2 and false.
     */
    fun isLastCommunityActivity(): Boolean {
        var count = 0
        val activityList = ActivityUtils.getActivityList()
        activityList.takeIf { CollectionUtils.isNotEmpty(it) }?.let {
            it.forEach { activity ->
                if (activity is CommunityActivity || activity is EditCommunityActivity || activity is ManageMemberActivity
                    || activity is ListCommunityActivity || activity is AddMemberCommunityActivity
                    || activity is CreateCommunityActivity) count++
            }
        }
        return count <= 1
    }

    /**
     * Returns on the first community screen found; an empty stack gives false.
     */
    fun isExistingCommunityActivity(): Boolean {
        ActivityUtils.getActivityList().takeIf { CollectionUtils.isNotEmpty(it) }?.let {
            for (activity in it) {
                if (activity is CommunityActivity || activity is EditCommunityActivity || activity is ManageMemberActivity
                    || activity is ListCommunityActivity || activity is AddMemberCommunityActivity
                    || activity is CreateCommunityActivity) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * For example, 3725 gives 1 h, 2 min, 5 s and "01:02:05", 125 gives "02:05", and zero or a
     * negative value gives an empty string.
     */
    fun getDuration(totalSecs: Int): String {
        return if (totalSecs > 0) {
            val hours: Int = totalSecs / 3600
            val minutes: Int = (totalSecs % 3600) / 60
            val seconds: Int = totalSecs % 60
            if (hours > 0) {
                String.format("%02d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format("%02d:%02d", minutes, seconds)
            }
        } else ""
    }

    /**
     * Builds the CommunityApi on the first call, under a lock on the class object, and returns the
     * same instance afterwards.
     */
    fun getUploadFileApi(): CommunityApi {
        synchronized(CommunityUtil::class.java) {
            if (uploadFileCommunityApi == null) {
                uploadFileCommunityApi = CommunityApi()
            }
            return uploadFileCommunityApi as CommunityApi
        }
    }
}
