/*
 * Writes three call records for the signed-in account, has the call-log helper load them, then
 * opens Home on its call tab on a fixed 360 by 640 dp xxhdpi screen and measures the list. Each
 * row is found by the friend number shown in its name view. Each row must sit fully inside the
 * list and be no taller than 80 dp. Its name must fit on one line, and its call kind must be
 * non-empty and visible.
 */
package com.jalrolix.mocha.fragment.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.activity.HomeActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.CallHistoryHelper;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.database.datasource.CallHistoryDataSource;
import com.jalrolix.mocha.database.model.call.CallHistory;
import com.jalrolix.mocha.helper.home.TabHomeHelper;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The call tab of Home with three calls in the call log: each is a row of its own (avatar, name,
 * the call's kind and time, the call actions), all three on the first screen.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CallHistoryFragmentTest {
    /**
     * findRow matches these against the name view's text, so each row is expected to show its
     * friend's number as the name.
     */
    private static final String[] FRIENDS = {"0911000001", "0911000002", "0911000003"};

    @After
    public void logOut() {
        // The account store lives as long as the process: leave no account to later tests.
        ApplicationController app = ApplicationController.self();
        app.getReengAccountBusiness().logoutOffline(app);
    }

    @Test
    public void threeCallsShowOnOneScreenARowEach() throws Exception {
        TestSupport.signIn(TestSupport.NUMBER, TestSupport.TOKEN);
        ApplicationController app = TestSupport.app();
        // an outgoing, an incoming and a missed call, as the call log stores them
        int[] states = {2, 1, 3};
        long now = System.currentTimeMillis();
        for (int i = 0; i < FRIENDS.length; i++) {
            CallHistory call = new CallHistory();
            call.setOwnerNumber(TestSupport.NUMBER);
            call.setFriendNumber(FRIENDS[i]);
            call.setCallState(states[i]);
            // State 2 (outgoing) gets direction 1, and the incoming and missed calls get direction
            // 2.
            call.setCallDirection(states[i] == 2 ? 1 : 2);
            call.setCallType(1);
            // Calls one, two and three minutes ago: i = 0 gives now - 60000 ms and i = 2 gives now
            // - 180000 ms, so every call has a distinct time.
            call.setCallTime(now - (i + 1) * 60_000L);
            call.setDuration(30);
            call.setCount(1);
            CallHistoryDataSource.getInstance(app).insertCallHistory(call);
        }
        // as the app's start loads the call log of a signed-in account
        CallHistoryHelper.getInstance().loadAllData();
        // The load is polled through isReady until the helper reports ready.
        assertTrue(TestSupport.waitFor(() -> CallHistoryHelper.getInstance().isReady()));

        // HOME_TAB_ENUM takes the tab enum's name, which opens Home on the call tab.
        Intent intent = new Intent(app, HomeActivity.class)
                .putExtra("HOME_TAB_ENUM", TabHomeHelper.HomeTab.tab_call.toString());
        // visible() attaches the window so rows are laid out and measured.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().visible().get();
        RecyclerView list = home.findViewById(R.id.call_history_recycler);
        assertTrue("the call list shows its calls",
                TestSupport.waitFor(() -> list.isShown() && list.getChildCount() == FRIENDS.length));

        // Pixels per dp: 3 at xxhdpi, so the 80 dp limit below is 240 px.
        float density = app.getResources().getDisplayMetrics().density;
        for (String friend : FRIENDS) {
            View row = findRow(list, friend);
            assertNotNull(friend + " has its row", row);
            assertTrue(friend + "'s row is wholly in the list's first screen: " + row.getTop() + ".." + row.getBottom(),
                    row.getTop() >= 0 && row.getBottom() <= list.getHeight());
            assertTrue(friend + "'s row is one list line, not the whole list: " + row.getHeight(),
                    row.getHeight() > 0 && row.getHeight() <= 80 * density);
            TextView name = row.findViewById(R.id.holder_call_history_name);
            TextView type = row.findViewById(R.id.holder_call_history_type);
            // A line count of 1 means the name fits without wrapping.
            assertEquals(1, name.getLineCount());
            assertTrue("the call's kind shows under the name", type.getText().length() > 0 && type.isShown()
                    && type.getHeight() > 0);
        }
    }

    /**
     * Searches attached children only, and returns null when no laid-out row shows the number.
     */
    private static View findRow(RecyclerView list, String friend) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.holder_call_history_name);
            if (name != null && friend.contentEquals(name.getText())) return row;
        }
        return null;
    }
}
