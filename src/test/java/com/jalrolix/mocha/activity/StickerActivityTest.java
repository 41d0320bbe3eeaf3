/*
 * Signs in against a FakeXmppServer, feeds two collections into StickerBusiness as a list response
 * would, opens the sticker store, and taps Dogs to check that the preview shows its name. tearDown
 * destroys the XMPP connection and closes the fake server. The close is guarded because a failure
 * before startSignedIn leaves mServer null.
 */
package com.jalrolix.mocha.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.StickerBusiness;
import com.jalrolix.mocha.database.model.StickerCollection;
import com.jalrolix.mocha.network.xmpp.FakeXmppServer;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;

/** The sticker store: the collections the server offers are listed, and a tap previews one. */
@RunWith(AppTestRunner.class)
public class StickerActivityTest {
    private FakeXmppServer mServer;

    @After
    public void tearDown() throws Exception {
        ApplicationController.self().getXmppManager().destroyXmpp();
        if (mServer != null) mServer.close();
    }

    /**
     * Builds a collection in which only the server id, name and order vary; the sticker count is
     * fixed at 12.
     */
    static StickerCollection collection(int serverId, String name, int order) {
        StickerCollection collection = new StickerCollection();
        collection.setServerId(serverId);
        collection.setCollectionName(name);
        collection.setNumberSticker(12);
        collection.setOrder(order);
        return collection;
    }

    @Test
    public void listsTheOfferedCollectionsAndPreviewsOne() throws Exception {
        mServer = FakeXmppServer.startSignedIn("0911111111", "tok-1");
        StickerBusiness stickers = ApplicationController.self().getStickerBusiness();
        // what the store's list request gives (StickerBusiness.processGetCollectionResponse)
        stickers.mergeListCollection(new ArrayList<>(),
                new ArrayList<>(Arrays.asList(collection(9101, "Cats", 1), collection(9102, "Dogs", 2))));
        // Called after the merge, with null as its argument, so that the merged collections are
        // taken into the business state before the activity reads them.
        stickers.updateStickerCollectionEnable(null);

        StickerActivity activity = Robolectric.buildActivity(StickerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.findViewById(R.id.all_sticker_store);
        int dogs = -1;
        int cats = -1;
        // Positions are found by name, so the test does not depend on the adapter's order; -1
        // stays when a name is missing.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            String name = ((StickerCollection) list.getAdapter().getItem(i)).getCollectionName();
            if ("Dogs".equals(name)) dogs = i;
            if ("Cats".equals(name)) cats = i;
        }
        assertTrue("both listed", dogs >= 0 && cats >= 0);

        // performItemClick needs a row view, so getView builds one for that position; the position
        // is also passed as the item id.
        list.performItemClick(list.getAdapter().getView(dogs, null, list), dogs, dogs);
        shadowOf(Looper.getMainLooper()).idle();
        TextView name = activity.findViewById(R.id.more_sticker_name);
        assertEquals("Dogs", name.getText().toString());
    }
}
