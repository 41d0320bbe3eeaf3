/*
 * Checks that two new ExoPlayerUtils instances return the same SimpleCache object, and that
 * enableCache, given that cache, a file source factory and null as its third argument, returns a
 * factory other than the one passed in.
 */
package com.jalrolix.mocha.module.short_video.player;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.jalrolix.mocha.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The media cache that a short video player's ExoPlayerUtils gives, as enableCache wraps a source in it. */
@RunWith(AppTestRunner.class)
public class ExoPlayerUtilsTest {

    @Test
    public void everyShortVideoPlayerGetsOneMediaCacheThatASourceIsWrappedIn() {
        SimpleCache cache = new ExoPlayerUtils().getCacheMedia();
        assertSame("a second player gets the same cache", cache, new ExoPlayerUtils().getCacheMedia());

        DataSource.Factory source = new FileDataSource.Factory();
        assertNotSame("the source reads through the cache", source, ExoPlayerUtils.enableCache(cache, source, null));
    }
}
