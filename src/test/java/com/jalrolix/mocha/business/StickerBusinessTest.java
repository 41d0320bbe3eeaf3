/*
 * Runs StickerBusiness inside the signed-in app against the sticker store, which persists across
 * tests. The store's content is only ever checked for the server ids a test uses. One test merges
 * two successive server lists of collections and reads back what was stored. Another records
 * stickers as recently used and reads the recent list back. The last fetches a message's two GIF
 * files from a local web server whose second response breaks off, then checks the message status
 * after the fetch and again after a retry.
 */
package com.jalrolix.mocha.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.database.datasource.StickerDataSource;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.StickerCollection;
import com.jalrolix.mocha.database.model.StickerItem;
import com.jalrolix.mocha.helper.Config;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.network.xmpp.FakeXmppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

/** The sticker collections merged from the server, the recently used stickers, and the GIFs of messages. */
@RunWith(AppTestRunner.class)
public class StickerBusinessTest {
    /**
     * Only the tests that sign in set this field. The GIF test leaves it null, which is why
     * tearDown checks it.
     */
    private FakeXmppServer mServer;

    @After
    public void tearDown() throws Exception {
        // The XMPP connection is torn down after every test, even the GIF test, which never
        // started a fake server.
        ApplicationController.self().getXmppManager().destroyXmpp();
        if (mServer != null) mServer.close();
    }

    private static StickerCollection collection(int serverId, String name) {
        StickerCollection collection = new StickerCollection();
        collection.setServerId(serverId);
        collection.setCollectionName(name);
        collection.setNumberSticker(8);
        return collection;
    }

    /** The names of the stored collections with these server ids (the store outlives a test). */
    private static List<String> names(List<StickerCollection> collections, int... serverIds) {
        // A name is added once for each matching server id. A stored duplicate would therefore
        // show up as a repeated name instead of being hidden. Sorting makes the comparison
        // independent of the store's order.
        List<String> names = new ArrayList<>();
        for (StickerCollection collection : collections) {
            for (int id : serverIds) {
                if (collection.getServerId() == id) names.add(collection.getCollectionName());
            }
        }
        java.util.Collections.sort(names);
        return names;
    }

    @Test
    public void aCollectionSentAgainIsKeptOnceAndANewOneIsAdded() throws Exception {
        mServer = FakeXmppServer.startSignedIn("0911111111", "tok-1");
        ApplicationController app = ApplicationController.self();
        StickerBusiness stickers = app.getStickerBusiness();
        StickerDataSource store = StickerDataSource.getInstance(app);
        // The first merge starts from an empty stored list, so both collections enter the store as
        // new ones.
        stickers.mergeListCollection(new ArrayList<>(),
                new ArrayList<>(Arrays.asList(collection(9201, "Cats"))));

        // the next day's list: the same collection again and a new one, merged into what is stored
        stickers.mergeListCollection(store.getAllStickerCollection(),
                new ArrayList<>(Arrays.asList(collection(9201, "Cats"), collection(9202, "Birds"))));
        stickers.updateStickerCollectionEnable(null);

        // A second stored copy of Cats would give [Birds, Cats, Cats] here.
        assertEquals(Arrays.asList("Birds", "Cats"), names(store.getAllStickerCollection(), 9201, 9202));
    }

    @Test
    public void aStickerUsedAgainStaysOnceInTheRecentOnes() throws Exception {
        mServer = FakeXmppServer.startSignedIn("0911111111", "tok-1");
        StickerBusiness stickers = ApplicationController.self().getStickerBusiness();
        assertTrue(stickers.insertOrUpdateIfExistStickerRecent(1, 9301));
        assertTrue(stickers.insertOrUpdateIfExistStickerRecent(2, 9301));
        // Sticker 1 of collection 9301 is used twice and sticker 2 once, and each call reports
        // true.
        assertTrue(stickers.insertOrUpdateIfExistStickerRecent(1, 9301));
        // Collection 47 is rejected, so the call returns false.
        assertFalse("a collection kept out of the recent ones", stickers.insertOrUpdateIfExistStickerRecent(1, 47));

        List<String> recent = new ArrayList<>();
        for (StickerItem item : stickers.getListRecentSticker()) {
            // Only entries from the two collections used here are kept, because recent stickers
            // left by other tests share the store.
            if (item.getCollectionId() == 9301 || item.getCollectionId() == 47) {
                recent.add(item.getCollectionId() + "/" + item.getItemId());
            }
        }
        java.util.Collections.sort(recent);
        // Sticker 9301/1 appears once despite two uses, and nothing from collection 47 was added.
        assertEquals(Arrays.asList("9301/1", "9301/2"), recent);
    }

    @Test
    public void aGifCutOffMidwayIsFetchedAgainNotShownBroken() throws Exception {
        ApplicationController app = ApplicationController.self();
        MockWebServer web = new MockWebServer();
        // the still picture comes whole, the moving one breaks off midway
        web.enqueue(new MockResponse().setBody("still"));
        // MockWebServer answers requests in the order they arrive. The second request receives a
        // 256 KiB body sent in 1 KiB chunks, and the socket drops partway through it.
        web.enqueue(new MockResponse().setChunkedBody(new Buffer().write(new byte[256 * 1024]), 1024)
                .setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY));
        web.start();
        // The app's domain setting is pointed at host:port of the local server, so both GIF paths
        // are requested there.
        UrlConfigHelper.getInstance(app).updateDomainMocha(null, null, null, TestSupport.domain(web), null);
        // The hidden .Gif folder under the app's storage is created so the downloads have
        // somewhere to be written.
        new File(Config.Storage.REENG_STORAGE_FOLDER + "/.Gif").mkdirs();
        ReengMessage message = new ReengMessage();
        message.setGifThumbId("/cut-still.png");
        message.setGifImgId("/cut-moving.gif");
        message.setStatus(5);
        StickerBusiness stickers = app.getStickerBusiness();
        stickers.checkAndDownLoadGifFile(message);
        // waitFor runs the main looper once before each check, so the status is read only after
        // queued main-thread work has run. The wait ends as soon as the status is anything but 6.
        TestSupport.waitFor(() -> message.getStatus() != 6);
        assertEquals(5, message.getStatus());

        // shown again later, with the server gone: the broken picture is not taken as downloaded
        web.shutdown();
        stickers.checkAndDownLoadGifFile(message);
        TestSupport.waitFor(() -> message.getStatus() != 6);
        assertEquals(5, message.getStatus());
    }
}
