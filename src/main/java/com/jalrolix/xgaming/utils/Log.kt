/*
 * Routes app logging through LogUtils at five levels. Each level has one form that uses the
 * configured global tag and one that takes an explicit tag and message. The sys methods print
 * straight to standard output instead. setupConfig only adjusts the shared LogUtils configuration
 * that every LogUtils call here reads.
 */
package com.jalrolix.xgaming.utils

import com.blankj.utilcode.util.LogUtils

object Log {

    @JvmStatic
    fun setupConfig() {
        // Sets how many days LogUtils keeps saved log files, here seven.
        LogUtils.getConfig()
            .setSaveDays(7)
    }

    @JvmStatic
    fun v(vararg contents: Any?) {
        // The tag is read from the LogUtils config on each call, so a later change to the global
        // tag applies at once.
        LogUtils.log(LogUtils.V, LogUtils.getConfig().globalTag, contents)
    }

    @JvmStatic
    fun v(tag: String, msg: String, vararg contents: Any?) {
        LogUtils.log(LogUtils.V, tag, msg, contents)
    }

    @JvmStatic
    fun d(vararg contents: Any?) {
        LogUtils.log(LogUtils.D, LogUtils.getConfig().globalTag, contents)
    }

    @JvmStatic
    fun d(tag: String, msg: String, vararg contents: Any?) {
        LogUtils.log(LogUtils.D, tag, msg, contents)
    }

    @JvmStatic
    fun i(vararg contents: Any?) {
        LogUtils.log(LogUtils.I, LogUtils.getConfig().globalTag, contents)
    }

    @JvmStatic
    fun i(tag: String, msg: String, vararg contents: Any?) {
        LogUtils.log(LogUtils.I, tag, msg, contents)
    }

    @JvmStatic
    fun w(vararg contents: Any?) {
        LogUtils.log(LogUtils.W, LogUtils.getConfig().globalTag, contents)
    }

    @JvmStatic
    fun w(tag: String, msg: String, vararg contents: Any?) {
        LogUtils.log(LogUtils.W, tag, msg, contents)
    }

    @JvmStatic
    fun e(vararg contents: Any?) {
        LogUtils.log(LogUtils.E, LogUtils.getConfig().globalTag, contents)
    }

    @JvmStatic
    fun e(tag: String, msg: String, vararg contents: Any?) {
        LogUtils.log(LogUtils.E, tag, msg, contents)
    }

    @JvmStatic
    fun sys(tag: String, msg: String?) {
        // println bypasses LogUtils, so level, tag and save settings don't apply here; a null msg
        // prints as "null".
        println("$tag -> $msg")
    }

    @JvmStatic
    fun sys(msg: String?) {
        println(msg.toString())
    }
}
