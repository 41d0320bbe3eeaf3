/*
 * Checks how VideoApiImpl turns a video list answer into Video objects, in two ways. The first
 * calls its static converter directly on a hand-built JSON array. The second makes a real
 * film-group request through the signed-in app to a local MockWebServer, then checks the request
 * path, the cursor and the parsed list passed to the callback.
 */
package com.jalrolix.mocha.common.api.video.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.common.api.base.ApiCallbackV2;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.model.tab_video.Video;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * How a video list answer becomes the videos the player gets: the "auto" quality first on the
 * original stream, the first channel, the film group from its id, and a bad item skipped.
 */
@RunWith(AppTestRunner.class)
public class VideoApiImplParseTest {

    @Test
    public void videosCarryAutoQualityFirstChannelAndFilmGroup() throws Exception {
        // Item a carries an original path, one listed resolution, two channels, a film group id
        // and isLive set to 2. The middle entry is a bare string, not an object. Item b has only
        // an id and a name.
        JSONArray items = new JSONArray("[{\"id\":\"a\",\"name\":\"Clip\",\"original_path\":\"http://media.invalid/a.m3u8\","
                + "\"list_resolution\":[{\"key\":\"360\",\"title\":\"360p\",\"video_path\":\"http://media.invalid/a360.m3u8\"}],"
                + "\"channels\":[{\"id\":\"c1\",\"name\":\"News\"},{\"id\":\"c2\",\"name\":\"Sport\"}],"
                + "\"filmGroupsID\":\"g9\",\"isLive\":2},"
                + "\"not an object\","
                + "{\"id\":\"b\",\"name\":\"Other\"}]");

        ArrayList<Video> videos = VideoApiImpl.convertJSONArrayToVideos(items, "b");

        // The bare string is skipped, so three entries give two videos.
        assertEquals(2, videos.size());
        Video first = videos.get(0);
        // Two resolutions come out: the one listed, plus an entry put at index 0 that plays the
        // original path.
        assertEquals(2, first.getListResolution().size());
        assertEquals("http://media.invalid/a.m3u8", first.getListResolution().get(0).getVideoPath());
        // Only the first of the two channels, News, becomes the video's channel.
        assertEquals("News", first.getChannel().getName());
        assertEquals("g9", first.getFilmGroup().getGroupId());
        // An isLive value of 2 must leave the video not live.
        assertTrue(!first.isLive());
        assertEquals("Other", videos.get(1).getTitle());
        // An item without filmGroupsID gets no film group at all, not an empty one.
        assertNull(videos.get(1).getFilmGroup());
    }

    @Test
    public void theFilmGroupsOfACategoryReachTheCallerWithTheNextCursor() throws Exception {
        MockWebServer server = new MockWebServer();
        // The answer's lastIdStr, g2, is the cursor the caller should receive.
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"lastIdStr\":\"g2\",\"result\":["
                + "{\"id\":\"a\",\"name\":\"River of stars\",\"filmGroupsID\":\"g1\"},"
                + "{\"id\":\"b\",\"name\":\"Long road\",\"filmGroupsID\":\"g2\"}]}"));
        server.start();
        try {
            // The account is stored as a signed-in user before the request is made.
            TestSupport.signIn(TestSupport.NUMBER, TestSupport.TOKEN);
            ApplicationController app = ApplicationController.self();
            // The domain is set to host:port of the local server, so the film-group request
            // reaches it.
            UrlConfigHelper.getInstance(app).updateDomainMocha(null, null, TestSupport.domain(server), null, null);
            // The anonymous callback needs final holders. The main test thread then reads them
            // through waitFor.
            AtomicReference<String> cursor = new AtomicReference<>();
            AtomicReference<ArrayList<Video>> films = new AtomicReference<>();

            new VideoApiImpl(app).getListFilmGroups("7", "", 0, new ApiCallbackV2<ArrayList<Video>>() {
                @Override
                public void onSuccess(String lastId, ArrayList<Video> videos) {
                    cursor.set(lastId);
                    films.set(videos);
                }

                // Errors are ignored here, so a failed request shows up as the wait below timing
                // out after 20 seconds.
                @Override
                public void onError(String error) {
                }

                @Override
                public void onComplete() {
                }
            });

            assertTrue("the film groups arrive", TestSupport.waitFor(() -> films.get() != null));
            // The request must use this exact path on the server.
            assertEquals("/onMediaBackendBiz/onmedia/video/getListFilmGroups", server.takeRequest().getRequestUrl().encodedPath());
            assertEquals("g2", cursor.get());
            assertEquals(2, films.get().size());
            assertEquals("River of stars", films.get().get(0).getTitle());
            // The film group id is taken from each item's filmGroupsID.
            assertEquals("g2", films.get().get(1).getFilmGroup().getGroupId());
        } finally {
            // The server is shut down even when an assertion fails.
            server.shutdown();
        }
    }
}
