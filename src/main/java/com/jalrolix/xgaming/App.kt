/*
 * Sets up process-wide state when the application starts: onCreate builds the dependency
 * component, records the start time and this instance, initialises utilities, the Facebook
 * callback manager and event logging, then creates the shared ExoPlayer cache. The companion holds
 * the instance plus mutable size fields and a flag that start at 0 or false and are read
 * elsewhere, as ImageLoader reads sizeAvatarStreamer. Both instance and cacheMedia are lateinit
 * and assigned only in onCreate, so reading either before onCreate finishes throws
 * UninitializedPropertyAccessException.
 */
package com.jalrolix.xgaming

import android.app.Application
import android.content.Context
import android.os.Environment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.facebook.CallbackManager
import com.facebook.appevents.AppEventsLogger
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.jalrolix.mocha.app.ApplicationController
import com.jalrolix.xgaming.di.components.DaggerApplicationComponent
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import java.io.File
import java.security.PublicKey
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONObject

class App : ApplicationController(), LifecycleObserver {
    private val TAG = "App"

    companion object {
        private lateinit var instance: App
        @JvmStatic fun getInstance(): App = instance
        var timeStart: Long = 0
        var sizeAvatarComment = 0
        var sizeAvatarGame = 0
        var sizeAvatarBottomTab = 0
        /**
         * A value of 0 here makes loadAvatarStreamer load without a fixed size, because setImage
         * resizes only when both dimensions are positive.
         */
        var sizeAvatarStreamer = 0

        var heightPosterGame = 0
        var widthPosterGame = 0

        var heightLargeVideo = 0
        var widthLargeVideo = 0

        var heightSmallVideo = 0
        var widthSmallVideo = 0

        var heightCoverFullScreen = 0
        var widthCoverFullScreen = 0

        var heightNews = 0
        var widthNews = 0

        var heightVideo = 0
        var widthVideo = 0

        var widthBanner = 0
        var heightBanner = 0

        var heightCoverStreamer = 0
        var widthCoverStreamer = 0

        var isMiniPlayer: Boolean = false

        lateinit var cacheMedia: SimpleCache
    }

    @get:JvmName("getParams_2")
    var params: JSONObject? = null
    var publicKey: PublicKey? = null

    var isLoadingInterstitialAd = false

    var callbackManager: CallbackManager? = null

    /**
     * Creates a manager only if the field is null; onCreate already assigns one, so after startup
     * every call returns that same instance.
     */
    fun getCallBackManager(): CallbackManager {
        if (callbackManager == null) {
            callbackManager = CallbackManager.Factory.create()
        }
        return callbackManager!!
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return applicationComponent as AndroidInjector<out DaggerApplication>
    }

    override fun onCreate() {
        // Assigned before super.onCreate() because applicationInjector() casts this same field;
        // the builder receives this App twice, through application() and applicationOld().
        applicationComponent = DaggerApplicationComponent.builder().application(this)
            .applicationOld(this)
            .build()
        super.onCreate()

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        timeStart = System.currentTimeMillis()
        instance = this
        applicationComponent.inject(this)
        Utils.init(this as Application)

        callbackManager = CallbackManager.Factory.create()
        AppEventsLogger.activateApp(this as Application)
        // A SimpleCache folder can be opened by only one SimpleCache instance at a time, so the
        // cache is built once here and shared through the companion field.
        cacheMedia = initCachePlayer()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        System.gc()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed right after the base context is attached, so classes from secondary dex files
        // can be loaded before onCreate runs.
        MultiDex.install(this)
    }

    /**
     * Creates the ExoPlayer media cache in a per-day folder under the external cache dir,
     * falling back to the internal cache dir.
     */
    private fun initCachePlayer(): SimpleCache {
        val sperator = System.getProperty("file.separator")
        val folder = StringBuilder("")
        // Today's folder name as a two-digit day, two-digit month and four-digit year; it is
        // computed once at startup, so a process running past midnight keeps the previous day's
        // folder.
        val dateNow: String = TimeUtils.getNowString(SimpleDateFormat("ddMMyyyy", Locale.US))
        try {
            // Uses external cache storage only when it is mounted and its directory exists,
            // otherwise the internal cache dir.
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() && Utils.getApp().externalCacheDir != null) {
                folder.append(Utils.getApp().externalCacheDir!!.path)
            } else {
                folder.append(Utils.getApp().cacheDir!!.path)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        folder.append(sperator).append("exoplayer").append(sperator)
        val databaseProvider = ExoDatabaseProvider(this)
        // Earlier days' folders go with their index; the other folders here are the players' own
        // caches (see cn.jzvd.utils.ExoPlayerUtils).
        File(folder.toString()).listFiles()?.filter { it.isDirectory && it.name != dateNow && it.name.matches(Regex("(0[1-9]|[12]\\d|3[01])(0[1-9]|1[0-2])\\d{4}")) }
            ?.forEach { SimpleCache.delete(it, databaseProvider) }
        // Only after the cleanup is today's folder added, so the folder scanned above is the
        // shared exoplayer parent, not the day folder.
        folder.append(dateNow).append(sperator)

        FileUtils.createOrExistsDir(folder.toString())

        // The evictor removes least recently used entries once the folder exceeds 200 × 1024 ×
        // 1024 = 209,715,200 bytes.
        return SimpleCache(
            File(folder.toString()),
            LeastRecentlyUsedCacheEvictor((200 * 1024 * 1024).toLong()),
            databaseProvider
        )
    }

}
