/*
 * Exercises the home screen's chat tab under Robolectric with a FakeXmppServer signed in as ME.
 * One test pushes a text from FRIEND, polls the message store until it is saved, switches
 * HomeActivity to the chat tab and polls the RecyclerView for a row with that text, then checks
 * that tapping the row starts ChatActivity with the thread's id. The other test finds the thread
 * list fragment by a depth-first walk through nested fragment managers. It then reads
 * FileDriveSyncManager's private listeners list by reflection, to check that the fragment is
 * listed while shown and gone from the list once the activity is destroyed.
 */
package com.jalrolix.mocha.fragment.message;

import static com.jalrolix.mocha.common.TestSupport.containsText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.activity.ChatActivity;
import com.jalrolix.mocha.activity.HomeActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.home.TabHomeHelper;
import com.jalrolix.mocha.module.backup_restore.FileDriveSyncManager;
import com.jalrolix.mocha.network.xmpp.FakeXmppServer;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;

/** The chat tab's list of threads: a thread with a new message shows, and a tap opens it. */
@RunWith(AppTestRunner.class)
public class ThreadListFragmentRecycleViewTest {
    /**
     * The signed-in account's number, the to address of the pushed stanza.
     */
    private static final String ME = "0911111111";
    // the app's stores are singletons that outlive a test: each test talks to a new friend
    private final String FRIEND = FakeXmppServer.newNumber();
    /**
     * Null until a test starts it, so tearDown checks before closing.
     */
    private FakeXmppServer mServer;

    @After
    public void tearDown() throws Exception {
        // The XMPP manager belongs to the application singleton, so its connection is destroyed
        // before the server closes.
        ApplicationController.self().getXmppManager().destroyXmpp();
        if (mServer != null) mServer.close();
    }

    @Test
    public void showsTheThreadWithItsLastMessageAndOpensIt() throws Exception {
        mServer = FakeXmppServer.startSignedIn(ME, "tok-1");
        MessageBusiness messages = ApplicationController.self().getMessageBusiness();
        mServer.push("<message id='in-1' to='" + ME + "@host' from='" + FRIEND + "@host/Android' type='chat'"
                + " subtype='text'><body>see you at noon</body></message>");
        ThreadMessage thread = null;
        // Polls every 20 ms for up to 5 s, because the push is stored asynchronously; the loop
        // stops early only when both the thread and the message in-1 exist.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            thread = messages.findExistingSoloThread(FRIEND);
            if (thread != null && messages.findMessageInThreadByPacketId(thread, "in-1") != null) break;
        }
        assertNotNull(thread);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TabLayout bar = (TabLayout) home.getNavigationBar();
        // Tabs are selected in order until the current tab is the chat tab; the remaining passes
        // do nothing.
        for (int i = 0; i < bar.getTabCount(); i++) {
            if (home.getCurrentTab() != TabHomeHelper.HomeTab.tab_chat) {
                bar.getTabAt(i).select();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        assertEquals(TabHomeHelper.HomeTab.tab_chat, home.getCurrentTab());

        View row = null;
        // Each pass idles so the adapter can bind; the list is null until the fragment inflates
        // it, and the last matching child wins.
        for (long end = System.currentTimeMillis() + 5000; row == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = home.findViewById(R.id.message_list_recycleview);
            if (list == null) continue;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (containsText(list.getChildAt(i), "see you at noon")) row = list.getChildAt(i);
            }
        }
        assertNotNull("a row shows the last message", row);
        assertTrue("the row names the friend", containsText(row, FRIEND));

        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The shadow records the started intent instead of launching it, so the intent's target
        // and extras can be checked.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull("the tap opens the chat", next);
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        // The default of -1 makes a missing "id" extra fail the comparison.
        assertEquals(thread.getId(), next.getIntExtra("id", -1));
    }

    @Test
    public void aClosedHomeLeavesNoThreadListWithTheBackupManager() throws Exception {
        mServer = FakeXmppServer.startSignedIn(ME, "tok-1");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        TabLayout bar = (TabLayout) home.getNavigationBar();
        for (int i = 0; i < bar.getTabCount(); i++) {
            if (home.getCurrentTab() != TabHomeHelper.HomeTab.tab_chat) {
                bar.getTabAt(i).select();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        ThreadListFragmentRecycleView threads = find(home.getSupportFragmentManager());
        assertNotNull("the chat tab shows its thread list", threads);
        FileDriveSyncManager backup = FileDriveSyncManager.getInstance(home);
        // The listeners list is private, so it is read by reflection each time it is checked.
        Field field = FileDriveSyncManager.class.getDeclaredField("listeners");
        field.setAccessible(true);
        assertTrue("the list follows the backup", ((List<?>) field.get(backup)).contains(threads));

        // The full pause, stop and destroy lifecycle, then idle, so the fragment's teardown work
        // has run before the list is read again.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("the gone list is no longer told of the backup", ((List<?>) field.get(backup)).contains(threads));
    }

    /**
     * Depth-first: each fragment is checked before its child fragments, and only a fragment that
     * has a view is returned, so a fragment without its view is passed over.
     */
    private static ThreadListFragmentRecycleView find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof ThreadListFragmentRecycleView && fragment.getView() != null) {
                return (ThreadListFragmentRecycleView) fragment;
            }
            ThreadListFragmentRecycleView inner = find(fragment.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }
}
