/*
 * Opens the lucky-money screen for a group thread with three member numbers and checks the amount
 * field, the split note and the toasts shown on send. The test sets the amount as plain digits and
 * reads the note and the toast back, so each assertion follows the screen's own formatting with
 * thousands separators. lastToast idles the main looper, then takes the first TextView from the
 * latest toast's custom view.
 */
package com.jalrolix.mocha.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.network.xmpp.FakeXmppServer;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/** Lucky money to a group: the screen suggests a total, splits it, and refuses totals the rules forbid. */
@RunWith(AppTestRunner.class)
public class GiftLixiActivityTest {
    private FakeXmppServer mServer;

    @After
    public void tearDown() throws Exception {
        ApplicationController.self().getXmppManager().destroyXmpp();
        if (mServer != null) mServer.close();
    }

    @Test
    public void groupGiftSplitsTheTotalAndRefusesTotalsOffTheRules() throws Exception {
        mServer = FakeXmppServer.startSignedIn("0911111111", "tok-1");
        ApplicationController app = ApplicationController.self();
        // The group id is made unique with a new number.
        ThreadMessage group = app.getMessageBusiness()
                .findExistingOrCreateNewGroupThread("grp-lixi-" + FakeXmppServer.newNumber());
        ArrayList<String> friends = new ArrayList<>(Arrays.asList(FakeXmppServer.newNumber(),
                FakeXmppServer.newNumber(), FakeXmppServer.newNumber()));

        // as ChatActivity.navigateToSendGiftLixi opens it
        Intent intent = new Intent(app, GiftLixiActivity.class)
                .putStringArrayListExtra(GiftLixiActivity.LIST_FRIEND_JID, friends)
                .putExtra(GiftLixiActivity.THREAD_ID, group.getId());
        GiftLixiActivity activity = Robolectric.buildActivity(GiftLixiActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        EditText amount = activity.findViewById(R.id.tvw_amount_money);
        TextView note = activity.findViewById(R.id.tvw_note_send_gift_group);
        // Three friends at 5,000 each give the starting 15,000.
        assertEquals("5,000 a member to start with", "15,000", amount.getText().toString());

        // After the equal split, 15,000 over 3 is 5,000 each; then 10,000 over 3 is 3,333, with
        // the 1 left over dropped.
        activity.findViewById(R.id.tvw_split_equal).performClick();
        assertTrue(note.getText().toString(), note.getText().toString().contains("5,000"));
        amount.setText("10000");
        assertEquals("10,000", amount.getText().toString());
        assertTrue("the share drops the remainder: " + note.getText(), note.getText().toString().contains("3,333"));

        ((EditText) activity.findViewById(R.id.edt_msg_gift_lixi)).setText("Happy new year");
        // 15,500 is not a whole number of thousands, so send is refused with the split toast.
        amount.setText("15500");
        activity.findViewById(R.id.tvw_send_gift).performClick();
        assertEquals("a group total goes in steps of 1,000", "Lixi note money split: 1,000", lastToast());
        // 5,000 for three members is under 3 × 2,000 = 6,000, so the receiver toast names the
        // count 3 and the minimum 6,000.
        amount.setText("5000");
        activity.findViewById(R.id.tvw_send_gift).performClick();
        assertEquals("at least 2,000 a member", "Lixi note money receiver: 3, 6,000", lastToast());
    }

    /** The text of the app's own toast (a custom view). */
    private static String lastToast() {
        // The looper is idled first so a toast posted by the click exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return firstText(ShadowToast.getLatestToast().getView());
    }

    private static String firstText(View view) {
        // Depth-first: the first TextView found gives the text, empty or not; null when the tree
        // holds none.
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }
}
