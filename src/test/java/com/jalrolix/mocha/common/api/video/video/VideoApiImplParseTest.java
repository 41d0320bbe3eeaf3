package com.jalrolix.mocha.common.api.video.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.model.tab_video.Video;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;

/**
 * How a video list answer becomes the videos the player gets: the "auto" quality first on the
 * original stream, the first channel, the film group from its id, and a bad item skipped.
 */
@RunWith(AppTestRunner.class)
public class VideoApiImplParseTest {

    @Test
    public void videosCarryAutoQualityFirstChannelAndFilmGroup() throws Exception {
        JSONArray items = new JSONArray("[{\"id\":\"a\",\"name\":\"Clip\",\"original_path\":\"http://media.invalid/a.m3u8\","
                + "\"list_resolution\":[{\"key\":\"360\",\"title\":\"360p\",\"video_path\":\"http://media.invalid/a360.m3u8\"}],"
                + "\"channels\":[{\"id\":\"c1\",\"name\":\"News\"},{\"id\":\"c2\",\"name\":\"Sport\"}],"
                + "\"filmGroupsID\":\"g9\",\"isLive\":2},"
                + "\"not an object\","
                + "{\"id\":\"b\",\"name\":\"Other\"}]");

        ArrayList<Video> videos = VideoApiImpl.convertJSONArrayToVideos(items, "b");

        assertEquals(2, videos.size());
        Video first = videos.get(0);
        assertEquals(2, first.getListResolution().size());
        assertEquals("http://media.invalid/a.m3u8", first.getListResolution().get(0).getVideoPath());
        assertEquals("News", first.getChannel().getName());
        assertEquals("g9", first.getFilmGroup().getGroupId());
        assertTrue(!first.isLive());
        assertEquals("Other", videos.get(1).getTitle());
        assertNull(videos.get(1).getFilmGroup());
    }
}
