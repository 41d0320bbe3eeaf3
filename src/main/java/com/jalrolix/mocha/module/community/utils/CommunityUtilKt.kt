/*
 * Top-level Android helpers exposed to Java as CommunityUtilKt: timestamp formatting, reading raw
 * resources as text, and one shared blocking progress dialog that showLoadingDialog replaces on
 * each call.
 */
@file:JvmName("CommunityUtilKt")

package com.jalrolix.mocha.module.community.utils

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import androidx.annotation.RawRes
import com.blankj.utilcode.util.ActivityUtils
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Holds the last dialog shown; it is set to null when the activity is not alive.
 */
var progressDialog: ProgressDialog? = null

/**
 * Thời gian theo pattern [Constants.TIME_STAMP_FORMAT_COMMUNITY]
 * **/
fun Long.toTimestampCommunity(): String {
    val simpleDateFormat = SimpleDateFormat(Constants.TIME_STAMP_FORMAT_COMMUNITY, Locale.US)
    return simpleDateFormat.format(this)
}

/**
 * Reads the whole raw resource as UTF-8 text; use closes the stream even if reading throws.
 */
fun Context.readRaw(@RawRes resourceId: Int): String {
    return resources.openRawResource(resourceId).bufferedReader().use {
        it.readText()
    }
}

fun Activity?.showLoadingDialog(message: String? = "") {
    if (!ActivityUtils.isActivityAlive(this)) {
        progressDialog = null
        return
    }

    // Dismisses the earlier dialog first so only one stays on screen; failures are only printed.
    progressDialog?.let {
        if (it != null) {
            try {
                it.dismiss()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    try {
        // A spinner with no title that neither the back key nor a tap outside can close.
        progressDialog = ProgressDialog(
            this!!,
            ProgressDialog.THEME_DEVICE_DEFAULT_DARK
        ).also {
            it.setProgressStyle(ProgressDialog.STYLE_SPINNER)
            it.setTitle("")
            it.setCancelable(false)
            it.setCanceledOnTouchOutside(false)
            it.setMessage(message)
            it.show()
        }
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
