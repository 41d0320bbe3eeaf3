package com.jalrolix.mocha.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.network.xmpp.FakeXmppServer;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** A person's profile (a number not in the phone book): it shows the number, and the message button opens the chat. */
@RunWith(AppTestRunner.class)
public class ContactDetailActivityTest {
    private final String FRIEND = FakeXmppServer.newNumber();
    private FakeXmppServer mServer;

    @After
    public void tearDown() throws Exception {
        ApplicationController.self().getXmppManager().destroyXmpp();
        if (mServer != null) mServer.close();
    }

    @Test
    public void showsTheNumberAndOpensTheChat() throws Exception {
        mServer = FakeXmppServer.startSignedIn("0911111111", "tok-1");
        ApplicationController app = ApplicationController.self();
        PhoneNumber friend = new PhoneNumber(FRIEND, FRIEND);
        friend.setState(PhoneNumber.STATE_REENG);
        app.getContactBusiness().insertNonContact(friend, false);

        // as a group's member list opens it (ChildMembersFragment.navigateToNonContactDetailActivity)
        Intent intent = new Intent(app, ContactDetailActivity.class).putExtra("CONTACT_DETAIL_TYPE", 1)
                .putExtra("number", FRIEND);
        ContactDetailActivity activity = Robolectric.buildActivity(ContactDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the number as the person's id holds it: its national form would drop the leading 0 of a
        // random number that the region's plan doesn't know (such as 0916655004)
        assertEquals("named by the number", FRIEND, profileName(activity));

        activity.findViewById(R.id.layout_profile_action_1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the chat opens", chat);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        ThreadMessage thread = app.getMessageBusiness().findExistingSoloThread(FRIEND);
        assertNotNull("a chat with the person", thread);
        assertEquals(thread.getId(), chat.getIntExtra("id", -1));
    }

    /** The name in the profile's header, the first row of its list. */
    private static String profileName(android.app.Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewById(R.id.tvw_profile_name)).getText().toString();
    }
}
