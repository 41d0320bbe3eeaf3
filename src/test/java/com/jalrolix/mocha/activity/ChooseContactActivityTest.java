/*
 * Drives the new-group screen end to end against a fake chat server. The test seeds the contact
 * store with three contacts and opens ChooseContactActivity the way the new-chat button does. It
 * checks which rows are offered, then types a name, picks two rows and taps agree. It checks the
 * create request the server received and the screen's result intent, whose thread_id leads back to
 * the stored group. Helpers find a row by scrolling the list, tap after advancing the main
 * looper's clock, and search a view tree for an exact shown text.
 */
package com.jalrolix.mocha.activity;

import static com.jalrolix.mocha.common.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ContactBusiness;
import com.jalrolix.mocha.database.model.Contact;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.network.xmpp.FakeXmppServer;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;

/**
 * A new group (Home's chat tab, the new-chat button: ChooseContactActivity with action_type 21):
 * the friends using the app are listed, two are picked and the group is created with its name.
 */
@RunWith(AppTestRunner.class)
public class ChooseContactActivityTest {
    /**
     * The signed-in user's number is fixed, while each test instance draws new numbers for the two
     * friends from the fake server.
     */
    private static final String ME = "0911111111";
    private final String ANNA = FakeXmppServer.newNumber();
    private final String BINH = FakeXmppServer.newNumber();
    private FakeXmppServer mServer;

    @After
    public void tearDown() throws Exception {
        // The app's XMPP connection is destroyed before the server closes; mServer stays null if
        // the test failed before starting it.
        ApplicationController.self().getXmppManager().destroyXmpp();
        if (mServer != null) mServer.close();
    }

    @Test
    public void newGroupIsCreatedWithTheChosenFriends() throws Exception {
        mServer = FakeXmppServer.startSignedIn(ME, "tok-1");
        // Set before the screen opens, because the create request is only sent later, on the agree
        // tap.
        mServer.acceptRequests("create");
        ApplicationController app = ApplicationController.self();
        // as the contact sync leaves them: two friends who use the app, one who does not
        ArrayList<Contact> contacts = new ArrayList<>();
        ArrayList<PhoneNumber> numbers = new ArrayList<>();
        // Only the first two numbers get STATE_REENG; the third gets state 0 and must stay off the
        // list.
        addContact(contacts, numbers, "1", "Anna", ANNA, true);
        addContact(contacts, numbers, "2", "Binh", BINH, true);
        addContact(contacts, numbers, "3", "Chau", FakeXmppServer.newNumber(), false);
        ContactBusiness contactBusiness = app.getContactBusiness();
        // The same numbers list backs both the number list and the full number list.
        contactBusiness.setListContacs(contacts);
        contactBusiness.setListNumbers(numbers);
        contactBusiness.setListNumberAll(numbers);

        // as NavigateActivityHelper.navigateToCreateChat(activity, 21, ...) opens it
        Intent intent = new Intent(app, ChooseContactActivity.class).putExtra("action_type", 21);
        ChooseContactActivity screen = Robolectric.buildActivity(ChooseContactActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.fragment_choose_number_listview);
        // The adapter fills asynchronously, so the test waits for rows before looking any up.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertNotNull(rowOf(list, "Anna"));
        assertNotNull(rowOf(list, "Binh"));
        assertNull("only friends using the app are offered", rowOf(list, "Chau"));

        EditText name = screen.findViewById(R.id.edtInputGroupName);
        // isShown alone would pass for a field of zero height; the height check shows it was
        // actually laid out.
        assertTrue("the group name field shows", name.isShown() && name.getHeight() > 0);
        name.setText("Hikers");
        tap(rowOf(list, "Anna"));
        tap(rowOf(list, "Binh"));
        // The order matters: the name and both picks are set before agree, which sends the
        // request.
        tap(screen.getToolBarView().findViewById(R.id.ab_agree_text));

        // Waits, with a timeout of 5000, for a stanza that carries both "create" and the group
        // name.
        String request = mServer.awaitStanza(5000, "create", "Hikers");
        assertNotNull("the group is asked for", request);
        // The request text is the failure message, so a miss shows what was actually sent.
        assertTrue(request, request.contains(ANNA) && request.contains(BINH));
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // A missing thread_id extra reads as -1.
        ThreadMessage group = app.getMessageBusiness().getThreadById(
                shadowOf(screen).getResultIntent().getIntExtra("thread_id", -1));
        assertEquals("Hikers", group.getThreadName());
    }

    /**
     * Builds one contact that holds one phone number, both keyed by the same id, and appends them
     * to the two lists. usesApp chooses STATE_REENG or 0 as the number's state.
     */
    private static void addContact(ArrayList<Contact> contacts, ArrayList<PhoneNumber> numbers, String id,
                                   String name, String number, boolean usesApp) {
        PhoneNumber phone = new PhoneNumber();
        phone.setId(id);
        phone.setContactId(id);
        phone.setName(name);
        phone.setNameUnicode(name.toLowerCase());
        phone.setJidNumber(number);
        phone.setRawNumber(number);
        phone.setState(usesApp ? PhoneNumber.STATE_REENG : 0);
        Contact contact = new Contact();
        contact.setContactID(id);
        contact.setName(name);
        ArrayList<PhoneNumber> list = new ArrayList<>();
        list.add(phone);
        contact.setListNumbers(list);
        contacts.add(contact);
        numbers.add(phone);
    }

    /** The row of the list that shows the name, scrolling to it as a user would; null if none. */
    private static View rowOf(RecyclerView list, String name) {
        // A RecyclerView only has child views for the rows in its window. So each position is
        // scrolled to and the main looper is idled to lay it out before the attached children are
        // scanned. The first match wins.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                if (findText(list.getChildAt(i), name) != null) return list.getChildAt(i);
            }
        }
        return null;
    }

    /** A tap a moment after the screen shows (the app's buttons drop taps closer than 800 ms). */
    private static void tap(View view) {
        // Advancing the paused main looper's clock by one second puts the tap past the 800 ms
        // guard; the idle afterwards runs what the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TextView findText(View view, String text) {
        // Only an exact, shown text matches; the search is depth-first and returns the first hit.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
