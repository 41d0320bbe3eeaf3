/*
 * Static helpers for an ExoPlayer-based player: they list the video formats a DefaultTrackSelector
 * currently maps and pin playback to one, pick a DASH, SmoothStreaming, HLS or progressive media
 * source from a URI, and wrap an upstream DataSource.Factory so reads go through a SimpleCache.
 * getResolution and setupResolution both filter renderers through showTabForRenderer, so only
 * video renderers with at least one track group count, and a Format taken from getResolution is
 * what setupResolution later looks up. The cache helpers fall back to the upstream factory when no
 * cache is given or building the cached one throws.
 */
package com.jalrolix.mocha.module.short_video.player;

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
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo;
import com.google.android.exoplayer2.upstream.DataSink;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.upstream.cache.CacheDataSinkFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.mytel.myid.R;

import java.io.File;
import java.util.ArrayList;

public class ExoPlayerUtils {

    private static final String TAG = "ExoPlayerUtils";

    /**
     * Read from system properties; on Android it is "/" and joins the cache directory parts.
     */
    private static final String FILE_SEP = System.getProperty("file.separator");

    /**
     * Per instance, filled on the first call to getCacheMedia; the static methods never touch it.
     */
    private SimpleCache cacheMedia;

    /**
     * @param trackSelector track - selector
     * @return true if the current mapped track info has a renderer with content
     */
    public static boolean willHaveContent(DefaultTrackSelector trackSelector) {
        // getCurrentMappedTrackInfo is null until the selector has made a selection, which gives
        // false here instead of reaching the overload.
        MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        return mappedTrackInfo != null && willHaveContent(mappedTrackInfo);
    }

    /**
     * @param mappedTrackInfo Mapped track info
     * @return true for render visible
     */
    public static boolean willHaveContent(MappedTrackInfo mappedTrackInfo) {
        // Stops at the first renderer that passes showTabForRenderer; with no renderers the loop
        // never runs and the result is false.
        for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
            if (showTabForRenderer(mappedTrackInfo, i)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param mappedTrackInfo Mapped track info
     * @param rendererIndex   render index
     * @return true if track group is not empty and the track type is supported
     */
    public static boolean showTabForRenderer(MappedTrackInfo mappedTrackInfo, int rendererIndex) {
        TrackGroupArray trackGroupArray = mappedTrackInfo.getTrackGroups(rendererIndex);

        // A renderer with no track groups has nothing to offer, whatever its type.
        if (trackGroupArray.length == 0) return false;

        int trackType = mappedTrackInfo.getRendererType(rendererIndex);

        // Only video passes, so audio and text renderers never count as content here.
        return isSupportedTrackType(trackType);
    }

    /**
     * @param trackSelector TrackSelector
     * @return List of resolution (TRACK_TYPE_VIDEO)
     */
    public static ArrayList<Format> getResolution(DefaultTrackSelector trackSelector) {
        ArrayList<Format> formatList = new ArrayList<>();
        // A null selector gives an empty list rather than an error.
        if (trackSelector == null) return formatList;
        MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();

        // Formats come out flattened in renderer, group, then track order, with duplicates kept;
        // for one video renderer holding one group of 360p, 720p and 1080p tracks, the list holds
        // those three in that order.
        for (int i = 0; i < mappedTrackInfo.getRendererCount(); ++i) {
            if (!showTabForRenderer(mappedTrackInfo, i)) {
                continue;
            }

            TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(i);
            for (int j = 0; j < trackGroups.length; j++) {
                TrackGroup trackGroup = trackGroups.get(j);
                for (int k = 0; k < trackGroup.length; k++) {
                    formatList.add(trackGroup.getFormat(k));
                }
            }
        }

        return formatList;
    }

    /**
     * Every renderer loses its overrides and is enabled or disabled as a group by isDisabled; when
     * enabled, the group holding selectedFormat is overridden to select it.
     */
    public static void setupResolution(DefaultTrackSelector trackSelector, Format selectedFormat, boolean isDisabled) {
        // Does nothing with a null selector, leaving the current parameters in place.
        if (trackSelector == null) return;
        MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        // Changes gather in a builder over a copy of the current parameters and take effect only
        // at setParameters below.
        DefaultTrackSelector.ParametersBuilder builder = trackSelector.getParameters().buildUpon();
        for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
            builder.clearSelectionOverrides(i).setRendererDisabled(i, isDisabled); // disable
            // Non-video or empty renderers keep only the cleared, enabled state, so the selector
            // picks their tracks freely.
            if (isDisabled || !showTabForRenderer(mappedTrackInfo, i)) continue;
            TrackGroupArray trackGroups = mappedTrackInfo.getTrackGroups(i);
            for (int j = 0; j < trackGroups.length; j++) {
                // indexOf matches by Format equality, so selectedFormat should come from this same
                // mapping, e.g. from getResolution; if it sits in group 1 at track 2 the override
                // is SelectionOverride(1, 2), and the first matching group wins.
                int k = trackGroups.get(j).indexOf(selectedFormat);
                // When no group holds the format, this renderer keeps no override and the
                // selector's own choice applies.
                if (k != C.INDEX_UNSET) {
                    builder.setSelectionOverride(i, trackGroups, new DefaultTrackSelector.SelectionOverride(j, k));
                    break;
                }
            }
        }

        trackSelector.setParameters(builder);
    }

    /**
     * @param trackType Track type
     * @return Track type string
     */
    public static String getTrackTypeString(Resources resources, int trackType) {
        // Each case reads a string resource; any other type, such as metadata, throws
        // IllegalArgumentException, so callers may pass only these three.
        switch (trackType) {
            case C.TRACK_TYPE_AUDIO:
                return resources.getString(R.string.exo_track_selection_title_audio);
            case C.TRACK_TYPE_VIDEO:
                return resources.getString(R.string.exo_track_selection_title_video);
            case C.TRACK_TYPE_TEXT:
                return resources.getString(R.string.exo_track_selection_title_text);
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Video is the only accepted type; this is what limits the resolution list and the overrides
     * to video renderers.
     */
    public static boolean isSupportedTrackType(int type) {
        switch (type) {
            case C.TRACK_TYPE_VIDEO:
                return true;
            default:
                return false;
        }
    }

    public static MediaSource buildMediaSource(String url, DataSource.Factory mediaDataSourceFactory) {
        return buildMediaSource(Uri.parse(url), mediaDataSourceFactory);
    }

    public static MediaSource buildMediaSource(Uri uri, DataSource.Factory mediaDataSourceFactory) {
        // inferContentType looks at the path extension: a path ending in .mpd gives DASH, .m3u8
        // gives HLS, and an unrecognised extension gives OTHER, played as a progressive stream.
        int type = Util.inferContentType(uri);
        switch (type) {
            case C.TYPE_DASH:
                return new DashMediaSource.Factory(mediaDataSourceFactory).createMediaSource(uri);
            case C.TYPE_SS:
                return new SsMediaSource.Factory(mediaDataSourceFactory).createMediaSource(uri);
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(mediaDataSourceFactory).createMediaSource(uri);
            case C.TYPE_OTHER:
                return new ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(uri);
            default: {
                // An unrecognised type is only logged; the line after the switch then builds a
                // progressive source, so a source is returned in every case.
                Log.e(TAG, "Unsupported type: " + type);
                break;
            }
        }

        return new ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(uri);
    }

    /**
     * EXO CACHE
     *
     * @param dataSourceFactory DataSourceFactory
     * @param listener          TransferListener
     * @param cacheSizeMB       MB
     * @param contentId         (unique) ~ url
     * @return Factory
     */
    public static DataSource.Factory enableCache(DataSource.Factory dataSourceFactory, TransferListener listener, int cacheSizeMB, String contentId) {
        // Limit in bytes: 100 MB gives 100 * 1024 * 1024 = 104,857,600; past it the evictor drops
        // the least recently used content.
        LeastRecentlyUsedCacheEvictor cacheEvictor = new LeastRecentlyUsedCacheEvictor(cacheSizeMB * 1024 * 1024);
        String cacheSavePath;
        // External cache storage is used only when it is mounted and the app's external cache
        // directory exists; otherwise the internal cache directory is used.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && Utils.getApp().getExternalCacheDir() != null) {
            cacheSavePath = Utils.getApp().getExternalCacheDir() + FILE_SEP + "exoplayer" + FILE_SEP;
        } else {
            cacheSavePath = Utils.getApp().getCacheDir() + FILE_SEP + "exoplayer" + FILE_SEP;
        }

        FileUtils.createOrExistsDir(cacheSavePath);
        // Each content id gets its own subdirectory named by its hash code in decimal, which may
        // carry a leading minus sign, e.g. a hash of -42 gives the name "-42".
        File cacheFile = new File(cacheSavePath + contentId.hashCode());
        Log.d(TAG, "enableCache (" + cacheSizeMB + " MB), file: " + cacheFile.getAbsolutePath());

        try {
            // SimpleCache allows one instance per directory, so the cache is taken from the one
            // registry in cn.jzvd's ExoPlayerUtils, which keeps it per directory and reuses it for
            // later calls from either class.
            SimpleCache simpleCache = cn.jzvd.utils.ExoPlayerUtils.getSharedCache(cacheFile, cacheEvictor);

            // Written data is split into cache files of at most 2 MB (2,097,152 bytes).
            DataSink.Factory dataSinkFactory = new CacheDataSinkFactory(simpleCache, 2 * 1024 * 1024L);
            // Reads served from the cache go through this file source, so listener sees those
            // transfers; reads from the network use the passed upstream factory.
            DataSource.Factory fileDataSourceFactory = new FileDataSource.Factory().setListener(listener);

            // FLAG_BLOCK_ON_CACHE makes a read wait while another reader holds the same cached
            // span, and FLAG_IGNORE_CACHE_ON_ERROR switches to upstream for the rest of a read
            // after a cache error; the event listener only logs.
            return new CacheDataSourceFactory(simpleCache, dataSourceFactory, fileDataSourceFactory, dataSinkFactory, CacheDataSource.FLAG_BLOCK_ON_CACHE | CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR, new CacheDataSource.EventListener() {
                @Override
                public void onCacheIgnored(int reason) {
                    Log.d(TAG, "onCacheIgnored: " + reason);
                }

                @Override
                public void onCachedBytesRead(long cacheSizeBytes, long cachedBytesRead) {
                    Log.d(TAG, "onCachedBytesRead cacheSizeBytes: " +cacheSizeBytes + "   cachedBytesRead: " + cachedBytesRead);
                }
            });
        } catch (Exception e) {
            // Any failure while getting the cache or building the factory is printed, and the
            // method goes on to return the uncached upstream factory.
            e.printStackTrace();
        }

        return dataSourceFactory;
    }

    public static DataSource.Factory enableCache(SimpleCache cacheMedia, DataSource.Factory dataSourceFactory, TransferListener listener) {
        // With no cache the upstream factory comes back unchanged, so playback reads straight from
        // it.
        if (cacheMedia == null) {
            Log.d(TAG, "enableCache cacheMedia is null");
        } else {
            Log.d(TAG, "enableCache cacheMedia: " + cacheMedia.getCacheSpace());
            try {
                // Same 2 MB fragment size, read source and flags as the content-id variant, but on
                // the caller's cache, so several factories can share one cache.
                DataSink.Factory dataSinkFactory = new CacheDataSinkFactory(cacheMedia, 2 * 1024 * 1024L);
                DataSource.Factory fileDataSourceFactory = new FileDataSource.Factory().setListener(listener);

                return new CacheDataSourceFactory(cacheMedia, dataSourceFactory, fileDataSourceFactory, dataSinkFactory, CacheDataSource.FLAG_BLOCK_ON_CACHE | CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR, new CacheDataSource.EventListener() {
                    @Override
                    public void onCacheIgnored(int reason) {
                        Log.d(TAG, "onCacheIgnored: " + reason);
                    }

                    @Override
                    public void onCachedBytesRead(long cacheSizeBytes, long cachedBytesRead) {
                        Log.d(TAG, "onCachedBytesRead cacheSizeBytes: " + cacheSizeBytes + "   cachedBytesRead: " + cachedBytesRead);

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return dataSourceFactory;
    }

    /**
     * The cache is the one that cn.jzvd's ExoPlayerUtils.getCacheMedia gives, shared by every
     * instance of either class. The method lock already serialises access; the inner lock on
     * SimpleCache.class adds no ordering for this instance.
     */
    public synchronized SimpleCache getCacheMedia() {
        // After the first call the stored reference is returned without asking cn.jzvd's class
        // again.
        if (cacheMedia == null) {
            synchronized (SimpleCache.class) {
                cacheMedia = new cn.jzvd.utils.ExoPlayerUtils().getCacheMedia();
            }
        }
        return cacheMedia;
    }
}
