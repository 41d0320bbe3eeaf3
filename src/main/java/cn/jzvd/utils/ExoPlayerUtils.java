/*
 * Helps an ExoPlayer-based player offer video resolutions, build media sources and add disk
 * caching to data source factories. The track helpers read the track selector's current mapped
 * track info and treat a renderer as offering choices only when it is a video renderer with track
 * groups. getResolution gathers those renderers' formats, and setupResolution later writes back a
 * selection override for the one the user picked. buildMediaSource picks a DASH, SmoothStreaming,
 * HLS or progressive source from the URI. The cache helpers wrap an upstream factory in a
 * CacheDataSourceFactory, taking SimpleCache instances from a static map keyed by absolute
 * directory path so that callers naming the same directory share one.
 */
package cn.jzvd.utils;

import android.content.res.Resources;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.upstream.cache.CacheDataSinkFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheEvictor;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.mytel.myid.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ExoPlayerUtils {

    private static final String TAG = "ExoPlayerUtils";
    /**
     * Joins segments of the cache directory paths built in enableCache and getCacheMedia.
     */
    private static final String FILE_SEP = System.getProperty("file.separator");
    /**
     * Keyed by absolute directory path and guarded by locking the map itself in getSharedCache;
     * entries are only ever added, so each cache stays open for the life of the process.
     */
    private static final Map<String, SimpleCache> SHARED_CACHES = new HashMap<>();
    /**
     * Per-instance reference, filled lazily by getCacheMedia under the instance lock.
     */
    private SimpleCache cacheMedia;

    /**
     * 检测是否存在含有轨道且类型受支持（视频）的渲染器
     */
    public static boolean willHaveContent(DefaultTrackSelector mTrackSelector) {
        // The selector has no mapped track info until it has made a selection for the current
        // media, and that case reports no content.
        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = mTrackSelector.getCurrentMappedTrackInfo();
        return mappedTrackInfo != null && willHaveContent(mappedTrackInfo);
    }

    public static boolean willHaveContent(MappingTrackSelector.MappedTrackInfo mappedTrackInfo) {
        // Stops at the first qualifying renderer; with zero renderers the answer is false.
        for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
            if (showTabForRenderer(mappedTrackInfo, i)) {
                return true;
            }
        }
        return false;
    }

    public static boolean showTabForRenderer(MappingTrackSelector.MappedTrackInfo mappedTrackInfo, int rendererIndex) {
        TrackGroupArray trackGroupArray = mappedTrackInfo.getTrackGroups(rendererIndex);
        // A renderer with no track groups offers nothing to choose, whatever its type.
        if (trackGroupArray.length == 0) {
            return false;
        }
        int trackType = mappedTrackInfo.getRendererType(rendererIndex);
        return isSupportedTrackType(trackType);
    }

    //获取所有分辨率
    public static ArrayList<Format> getResolution(DefaultTrackSelector mTrackSelector) {
        ArrayList<Format> resolutionList = new ArrayList<>();
        // A null selector or missing mapped info yields an empty list, never null.
        if (mTrackSelector != null) {
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo = mTrackSelector.getCurrentMappedTrackInfo();
            if (mappedTrackInfo == null) {
                return resolutionList;
            }
            for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
                if (showTabForRenderer(mappedTrackInfo, i)) {
                    TrackGroupArray trackGroupArray = mappedTrackInfo.getTrackGroups(i);
                    for (int j = 0; j < trackGroupArray.length; j++) {
                        TrackGroup group = trackGroupArray.get(j);
                        for (int k = 0; k < group.length; k++) {
                            // Formats are added in renderer, group, track order with no
                            // de-duplication, so two groups holding equal formats give two
                            // entries.
                            resolutionList.add(group.getFormat(k));
                        }
                    }
                }
            }
        }
        return resolutionList;
    }

    //清除所有渲染器的选择覆盖，非自动时应用所选分辨率
    public static void setupResolution(DefaultTrackSelector mTrackSelector, Format format, boolean isAuto) {
        if (mTrackSelector != null) {
            MappingTrackSelector.MappedTrackInfo mappedTrackInfo = mTrackSelector.getCurrentMappedTrackInfo();
            if (mappedTrackInfo == null) {
                return;
            }
            // Starts from the selector's current parameters so settings other than overrides and
            // disabled flags carry over.
            DefaultTrackSelector.ParametersBuilder parametersBuilder = mTrackSelector.getParameters()
                    .buildUpon();
            for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
                // Every renderer, video or not, loses its overrides and is re-enabled, so with
                // isAuto true the selector goes back to choosing tracks on its own.
                parametersBuilder.clearSelectionOverrides(i)
                        .setRendererDisabled(i, false);
                if (!isAuto) {
                    TrackGroupArray trackGroupArray = mappedTrackInfo.getTrackGroups(i);
                    for (int j = 0; j < trackGroupArray.length; j++) {
                        TrackGroup group = trackGroupArray.get(j);
                        for (int k = 0; k < group.length; k++) {
                            // Matching is by Format.equals, so a format taken from getResolution
                            // on the same mapped info finds its own track. If nothing matches, no
                            // override is set and selection stays automatic; if several tracks
                            // match, each later override for the same renderer and groups replaces
                            // the earlier one, so the last match wins.
                            if (group.getFormat(k).equals(format)) {
                                parametersBuilder.setSelectionOverride(i, trackGroupArray,
                                        new DefaultTrackSelector.SelectionOverride(j, k));
                            }
                        }
                    }
                }
            }
            // None of the changes take effect until the built parameters are handed to the
            // selector here, which makes it select tracks again.
            mTrackSelector.setParameters(parametersBuilder);
        }
    }

    public static String getTrackTypeString(Resources resources, int trackType) {
        if (trackType == C.TRACK_TYPE_AUDIO) {
            return resources.getString(R.string.exo_track_selection_title_audio);
        } else if (trackType == C.TRACK_TYPE_VIDEO) {
            return resources.getString(R.string.exo_track_selection_title_video);
        } else if (trackType == C.TRACK_TYPE_TEXT) {
            return resources.getString(com.mytel.myid.R.string.exo_track_selection_title_text);
        }
        // Any other track type, such as metadata, ends here with an IllegalArgumentException, so
        // callers may pass only audio, video or text.
        throw new IllegalArgumentException();
    }

    public static boolean isSupportedTrackType(int trackType) {
        // Only video counts, so audio and text renderers never appear as choices in the helpers
        // above.
        return trackType == C.TRACK_TYPE_VIDEO;
    }

    public static MediaSource buildMediaSource(String uri, DataSource.Factory mediaDataSourceFactory) {
        return buildMediaSource(Uri.parse(uri), mediaDataSourceFactory);
    }

    public static MediaSource buildMediaSource(Uri uri, DataSource.Factory mediaDataSourceFactory) {
        // The type is inferred from the URI's path, for example a path ending in .m3u8 gives
        // TYPE_HLS and .mpd gives TYPE_DASH.
        @C.ContentType int type = Util.inferContentType(uri);
        switch (type) {
            case C.TYPE_DASH:
                return new DashMediaSource.Factory(mediaDataSourceFactory)
                        .createMediaSource(uri);
            case C.TYPE_SS:
                return new SsMediaSource.Factory(mediaDataSourceFactory).createMediaSource(uri);
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(mediaDataSourceFactory)
                        .createMediaSource(uri);
            case C.TYPE_OTHER:
                return new ProgressiveMediaSource.Factory(mediaDataSourceFactory)
                        .createMediaSource(uri);
            default: {
                // An unrecognised type is logged and then falls through to the progressive source
                // built below.
                Log.e(TAG, "Unsupported type: " + type);
            }
        }
        return new ProgressiveMediaSource.Factory(mediaDataSourceFactory)
                .createMediaSource(uri);
    }

    /**
     * Returns the SimpleCache kept for dir, building it with evictor on the first call; later calls
     * for the same directory get that instance back and their evictor is not used.
     */
    public static SimpleCache getSharedCache(File dir, CacheEvictor evictor) {
        // Holding the map's lock across lookup and creation means two threads asking for the same
        // directory cannot both construct a cache for it.
        synchronized (SHARED_CACHES) {
            SimpleCache cache = SHARED_CACHES.get(dir.getAbsolutePath());
            if (cache == null) {
                cache = new SimpleCache(dir, evictor);
                SHARED_CACHES.put(dir.getAbsolutePath(), cache);
            }
            return cache;
        }
    }

    public static DataSource.Factory enableCache(DataSource.Factory dataSourceFactory, TransferListener listener, int cacheSize, String cacheKey) {
        // cacheSize is in megabytes: 100 becomes 104,857,600 bytes for the least-recently-used
        // evictor.
        LeastRecentlyUsedCacheEvictor cacheEvictor = new LeastRecentlyUsedCacheEvictor(cacheSize * 1024 * 1024);
        String cachePath;
        // The external cache directory is used only when external storage is mounted and the app
        // has one; otherwise the internal cache directory is used, in both cases under an
        // exoplayer folder.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) &&
                Utils.getApp().getExternalCacheDir() != null) {
            cachePath = Utils.getApp().getExternalCacheDir() + FILE_SEP + "exoplayer" + FILE_SEP;
        } else {
            cachePath = Utils.getApp().getCacheDir() + FILE_SEP + "exoplayer" + FILE_SEP;
        }
        FileUtils.createOrExistsDir(cachePath);
        // Each cacheKey gets its own subdirectory named by the decimal String hashCode, which may
        // be negative, so keys with equal hash codes end up in the same directory and cache.
        File file = new File(cachePath + cacheKey.hashCode());
        Log.d(TAG, "enableCache (" + cacheSize + " MB), file: " + file.getAbsolutePath());
        try {
            // The SimpleCache comes from getSharedCache, which keeps one per directory for this
            // class and the short video ExoPlayerUtils alike, so only one cache ever opens this
            // directory.
            SimpleCache cacheMedia = getSharedCache(file, cacheEvictor);
            // Misses go to the upstream factory, cached data is read through a FileDataSource that
            // reports to listener, and writes go into cache files of at most 2,097,152 bytes (2
            // MiB). The flags make a read wait while another reader holds the cached span and
            // bypass the cache when it fails.
            CacheDataSourceFactory cacheDataSourceFactory = new CacheDataSourceFactory(
                    cacheMedia, dataSourceFactory, new FileDataSource.Factory().setListener(listener),
                    new CacheDataSinkFactory(cacheMedia, 2 *
                            1024 * 1024),
                    CacheDataSource.FLAG_BLOCK_ON_CACHE | CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR, new CacheDataSource.EventListener() {
                @Override
                public void onCacheIgnored(int reason) {
                    Log.d(TAG, "onCacheIgnored: " + reason);
                }

                @Override
                public void onCachedBytesRead(long cacheSizeBytes, long cachedBytesRead) {
                    Log.d(TAG, "onCachedBytesRead cacheSizeBytes: " + cacheSizeBytes + "   cachedBytesRead: " + cachedBytesRead);
                }
            });
            return cacheDataSourceFactory;
        } catch (Exception e) {
            // Any failure while opening or wrapping the cache leaves playback uncached by
            // returning the caller's factory unchanged.
            e.printStackTrace();
            return dataSourceFactory;
        }
    }

    /**
     * Same wrapping for a cache the caller already holds; a null cache or a failure returns the
     * input factory unchanged.
     */
    public static DataSource.Factory enableCache(SimpleCache cacheMedia, DataSource.Factory dataSourceFactory, TransferListener listener) {
        if (cacheMedia == null) {
            Log.d(TAG, "enableCache cacheMedia is null");
        } else {
            // getCacheSpace reports the bytes the cache currently holds.
            Log.d(TAG, "enableCache cacheMedia: " + cacheMedia.getCacheSpace());
            try {
                CacheDataSourceFactory cacheDataSourceFactory = new CacheDataSourceFactory(
                        cacheMedia, dataSourceFactory, new FileDataSource.Factory().setListener(listener),
                        new CacheDataSinkFactory(cacheMedia, 2 *
                                1024 * 1024),
                        CacheDataSource.FLAG_BLOCK_ON_CACHE | CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR, new CacheDataSource.EventListener() {
                    @Override
                    public void onCacheIgnored(int reason) {
                        Log.d(TAG, "onCacheIgnored: " + reason);
                    }

                    @Override
                    public void onCachedBytesRead(long cacheSizeBytes, long cachedBytesRead) {
                        Log.d(TAG, "onCachedBytesRead cacheSizeBytes: " + cacheSizeBytes + "   cachedBytesRead: " + cachedBytesRead);
                    }
                });
                return cacheDataSourceFactory;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return dataSourceFactory;
    }

    /**
     * Lazily takes the cache kept by getSharedCache for the exoplayer/media folder of the app's
     * cache directory, so every ExoPlayerUtils instance gets the same one; the method lock already
     * serialises callers, so the inner lock on SimpleCache.class adds nothing for this field.
     */
    public synchronized SimpleCache getCacheMedia() {
        if (cacheMedia == null) {
            synchronized (SimpleCache.class) {
                // Uses the internal cache directory's exoplayer/media folder with a
                // 209,715,200-byte (200 MiB) limit; enableCache names its subdirectories by hash
                // code, not media, so the two never share a cache.
                cacheMedia = getSharedCache(new File(Utils.getApp().getCacheDir(), "exoplayer" + FILE_SEP + "media"),
                        new LeastRecentlyUsedCacheEvictor(200 * 1024 * 1024));
            }
        }
        return cacheMedia;
    }

}
