/*
 * Checks that searching the add-friend contact picker for "friend" lists all 30 seeded contacts at
 * once, and that scrolling to the bottom leaves the load-more footer hidden. The test signs in,
 * replaces the contact business's number list, starts ChooseContactActivity with action_type 43,
 * runs the search and then scrolls the results RecyclerView until it can go no further.
 */
package com.jalrolix.mocha.fragment.home.tabmobile;

import static com.jalrolix.mocha.common.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.activity.ChooseContactActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.mytel.myid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;

/**
 * Add friend (ChooseContactActivity with action_type 43): a search of the contacts lists every match
 * at once.
 */
@RunWith(AppTestRunner.class)
public class AddFriendFragmentTest {

    @Test
    public void scrollingToTheEndOfTheResultsLoadsNoFurtherPage() throws Exception {
        TestSupport.signIn(TestSupport.NUMBER, TestSupport.TOKEN);
        ApplicationController app = ApplicationController.self();
        ArrayList<PhoneNumber> numbers = new ArrayList<>();
        // The loop seeds ids 10 through 39, which is 30 numbers. Each unicode name contains
        // "friend", and the two-digit suffix keeps the ten-digit numbers distinct.
        for (int i = 10; i < 40; i++) {
            PhoneNumber phone = new PhoneNumber();
            phone.setId(String.valueOf(i));
            phone.setContactId(String.valueOf(i));
            phone.setName("Friend " + i);
            phone.setNameUnicode("friend " + i);
            phone.setJidNumber("09120000" + i);
            phone.setRawNumber("09120000" + i);
            numbers.add(phone);
        }
        // Set before the activity is built, so the search has these 30 numbers when it runs.
        app.getContactBusiness().setListNumberAll(numbers);
        Intent intent = new Intent(app, ChooseContactActivity.class).putExtra("action_type", 43);
        ChooseContactActivity screen = Robolectric.buildActivity(ChooseContactActivity.class, intent).setup().get();
        // Idling the main looper runs what setup posted before the search text is typed.
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) screen.findViewById(R.id.etSearch)).setText("friend");
        screen.findViewById(R.id.btnSearch).performClick();
        RecyclerView results = screen.findViewById(R.id.recycler_view_search);
        // waitFor polls until the adapter holds 32 items and at least one row is attached, since
        // rows only appear once the list has been laid out.
        assertTrue("the 30 friends are found, under the header and above the footer",
                waitFor(() -> results.getAdapter().getItemCount() == 32 && results.getChildCount() > 0));

        // the finger moves the list to its end
        for (int i = 0; i < 1000 && results.canScrollVertically(1); i++) {
            // Each step scrolls 10 px. The loop stops as soon as the list cannot scroll down, and
            // it is capped at 1000 steps, which is 10000 px.
            results.scrollBy(0, 10);
        }
        // The footer can be found only if its row is attached, which the scroll to the end brings
        // about.
        View loadMore = results.findViewById(R.id.layout_loadmore);
        assertNotNull("the end of the list shows", loadMore);
        // GONE means that reaching the end started no further page load.
        assertEquals("no further page is loading", View.GONE, loadMore.getVisibility());
    }
}
