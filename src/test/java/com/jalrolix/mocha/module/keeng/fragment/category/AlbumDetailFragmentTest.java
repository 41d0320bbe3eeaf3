/*
 * Answers every request with the same two-song album from a local MockWebServer, which the app
 * reaches because its main domain is updated to point there. The test opens TabKeengActivity with
 * TYPE 171 and the album as DATA. Once the songs show, it binds the last row to trigger loading
 * more, then checks that no duplicate songs were added.
 */
package com.jalrolix.mocha.module.keeng.fragment.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.module.keeng.TabKeengActivity;
import com.jalrolix.mocha.module.keeng.model.AllModel;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * An album (TabKeengActivity, album detail) comes whole in one call: its songs show once, and
 * reaching the end of the list does not add them again.
 */
@RunWith(AppTestRunner.class)
public class AlbumDetailFragmentTest {
    private MockWebServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = new MockWebServer();
        mServer.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every path gets this answer, so any load-more request would bring back the same
                // two songs and show up as extra rows.
                return new MockResponse().setBody("{\"data\":{\"id\":5,\"name\":\"Album\",\"song_list\":"
                        + "[{\"id\":11,\"name\":\"Song A\"},{\"id\":12,\"name\":\"Song B\"}]}}");
            }
        });
        mServer.start();
        ApplicationController app = ApplicationController.self();
        TestSupport.signIn(TestSupport.NUMBER, TestSupport.TOKEN);
        // Points the app's main API domain at the local server.
        UrlConfigHelper.getInstance(app).updateDomainMocha(null, null, TestSupport.domain(mServer), null, null);
    }

    @After
    public void tearDown() throws Exception {
        mServer.shutdown();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theEndOfTheListDoesNotAddTheSongsAgain() throws Exception {
        AllModel album = new AllModel();
        album.setId(5);
        album.setName("Album");
        Intent intent = new Intent(ApplicationController.self(), TabKeengActivity.class)
                .putExtra("TYPE", 171).putExtra("DATA", album);
        TabKeengActivity activity = Robolectric.buildActivity(TabKeengActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The check uses at least 2 rather than exactly 2, so a duplicate add that comes early
        // does not stall the first wait.
        assertTrue("songs shown", TestSupport.waitFor(() -> list.getAdapter() != null
                && list.getAdapter().getItemCount() >= 2));

        // Binding the last row is how the list asks for more.
        RecyclerView.Adapter adapter = list.getAdapter();
        // Position 1 is the last of the two rows.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(row, 1);
        // The wait's result is ignored. It gives a second load up to 1500 ms to appear, and the
        // count must still be 2 afterwards.
        TestSupport.waitFor(() -> adapter.getItemCount() > 2, 1500);
        assertEquals(2, adapter.getItemCount());
    }
}
