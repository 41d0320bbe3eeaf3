/*
 * Runs FeedBusiness against the Robolectric application in three separate checks, each test
 * building its own instance. The first merges a list of new stories into the current feed. The
 * second stores the feed for offline use and reads it back. The third decides whether a comment
 * repeats the user's last one. Feeds come from a small helper, and results are compared as lists
 * of row ids, so both order and membership are checked.
 */
package com.jalrolix.mocha.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.UserInfo;
import com.jalrolix.mocha.database.model.onmedia.FeedAction;
import com.jalrolix.mocha.database.model.onmedia.FeedContent;
import com.jalrolix.mocha.database.model.onmedia.FeedModelOnMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** The feed rules the feed tab rests on: merging new stories, the offline copy, repeated comments. */
@RunWith(AppTestRunner.class)
public class FeedBusinessTest {

    /**
     * Each feed gets a status derived from its row id, so a copy read back later can be matched
     * field by field to the feed it came from.
     */
    private static FeedModelOnMedia feed(String rowId, String url, FeedModelOnMedia.ActionLogApp action) {
        FeedModelOnMedia feed = new FeedModelOnMedia();
        feed.setBase64RowId(rowId);
        FeedContent content = new FeedContent();
        content.setUrl(url);
        feed.setFeedContent(content);
        feed.setActionType(action);
        feed.setUserStatus("status " + rowId);
        return feed;
    }

    /**
     * Row ids are kept in list order, so an assertion on this list also checks the order of the
     * stories.
     */
    private static ArrayList<String> rowIds(ArrayList<FeedModelOnMedia> list) {
        ArrayList<String> ids = new ArrayList<>();
        for (FeedModelOnMedia feed : list) ids.add(feed.getBase64RowId());
        return ids;
    }

    @Test
    public void newStoriesComeFirstWithoutRepeatsOrDeletedPosts() {
        FeedBusiness business = new FeedBusiness((ApplicationController) RuntimeEnvironment.getApplication());
        business.setListFeed(new ArrayList<>(Arrays.asList(
                feed("a", "http://site.example/1", FeedModelOnMedia.ActionLogApp.POST),
                feed("b", "http://site.example/2", FeedModelOnMedia.ActionLogApp.POST))));
        // The same link written another way, and a post its writer deleted.
        business.getListFeedPresence().add(feed("c", "https://www.site.example/1/", FeedModelOnMedia.ActionLogApp.SHARE));
        // Row d is logged as a DELETE action.
        business.getListFeedPresence().add(feed("d", "http://site.example/3", FeedModelOnMedia.ActionLogApp.DELETE));

        // The presence list [c, d] and the feed [a, b] yield [c, b]. Story c comes first because
        // it is new. Story a is dropped because it has c's link with https, www and a trailing
        // slash. Story d is dropped because it is a deletion.
        assertEquals(Arrays.asList("c", "b"), rowIds(business.getListFeedAfterDeleteDuplicate()));
    }

    @Test
    public void theFeedIsKeptForOfflineUse() {
        ApplicationController app = (ApplicationController) RuntimeEnvironment.getApplication();
        FeedBusiness business = new FeedBusiness(app);
        business.setListFeed(new ArrayList<>(Arrays.asList(feed("a", "http://site.example/1", FeedModelOnMedia.ActionLogApp.POST))));
        business.setListFeedToPref();

        // A fresh instance reads the stored copy, so the result cannot come from the in-memory
        // list of the first instance.
        ArrayList<FeedModelOnMedia> cached = new FeedBusiness(app).getListFeedFromPref();
        assertEquals(Arrays.asList("a"), rowIds(cached));
        assertEquals("status a", cached.get(0).getUserStatus());
        // The status and the content link must survive the round trip, not only the row id.
        assertEquals("http://site.example/1", cached.get(0).getFeedContent().getUrl());
    }

    @Test
    public void sendingMyLastCommentAgainIsSpam() {
        FeedBusiness business = new FeedBusiness((ApplicationController) RuntimeEnvironment.getApplication());
        FeedAction mine = new FeedAction("0912345678", "nice", 1L, 1L);
        FeedAction other = new FeedAction("0922222222", "nice", 1L, 1L);

        // These cases show the rule. The text matches and the first action in the list is mine, so
        // the comment is spam. With [other, mine] the same text is not spam, because only the
        // action at the head of the list counts.
        assertTrue(business.checkSpamComment("nice", new ArrayList<>(Arrays.asList(mine, other)), "0912345678"));
        assertFalse(business.checkSpamComment("nice", new ArrayList<>(Arrays.asList(other, mine)), "0912345678"));
        // A different text is never spam, even when my action heads the list.
        assertFalse(business.checkSpamComment("nicer", new ArrayList<>(Arrays.asList(mine)), "0912345678"));
        // An empty list has no last comment, so the result is false.
        assertFalse(business.checkSpamComment("nice", new ArrayList<FeedAction>(), "0912345678"));
    }
}
