/*
 * Tests the group member screen. The first test adds the signed-in user and MEMBER as members,
 * with ADMIN only on the admin list. It finds the two ChildMembersFragment tabs by their
 * state_mess argument and checks the names each tab shows. It then opens MEMBER's menu and checks
 * that the profile screen starts with MEMBER's number. The second test makes the user admin of a
 * three-member group and removes MEMBER through the menu and a confirm dialog. It waits for the
 * kick stanza at the fake XMPP server and for the row to leave the list. The helpers row, names
 * and firstText lay a RecyclerView out and read the text of its rows.
 */
package com.jalrolix.mocha.module.chat.setting.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.activity.ContactDetailActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.PhoneNumberHelper;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.network.xmpp.FakeXmppServer;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.MockWebServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The member screen of a group: every member and the admins in their tabs; a member's menu opens their profile. */
@RunWith(AppTestRunner.class)
public class ManageMemberActivityTest {
    private static final String ME = "0911111111";
    /**
     * Fresh numbers per instance, so the groups and rows of one test never match those of another.
     */
    private final String ADMIN = FakeXmppServer.newNumber();
    private final String MEMBER = FakeXmppServer.newNumber();
    private FakeXmppServer mServer;
    private final MockWebServer mWeb = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        ApplicationController.self().getXmppManager().destroyXmpp();
        if (mServer != null) mServer.close();
        mWeb.shutdown();
    }

    @Test
    public void listsMembersAndAdminsAndOpensAMembersProfile() throws Exception {
        mServer = FakeXmppServer.startSignedIn(ME, "tok-1");
        ApplicationController app = ApplicationController.self();
        ThreadMessage group = app.getMessageBusiness()
                .findExistingOrCreateNewGroupThread("grp-mem-" + FakeXmppServer.newNumber());
        group.setPhoneNumbers(new ArrayList<>(Arrays.asList(ME, MEMBER)));
        group.setAdminNumbers(new ArrayList<>(Arrays.asList(ADMIN)));
        app.getMessageBusiness().updateThreadMessage(group);

        // as the group's settings open it (ThreadDetailSettingFragmentV5, the member row)
        Intent intent = new Intent(app, ManageMemberActivity.class).putExtra("thread_id", group.getId())
                .putExtra("type_members_list", 0);
        ManageMemberActivity activity = Robolectric.buildActivity(ManageMemberActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        List<Fragment> tabs = activity.getSupportFragmentManager().getFragments();
        RecyclerView all = null;
        RecyclerView admins = null;
        for (Fragment tab : tabs) {
            if (!(tab instanceof ChildMembersFragment)) continue;
            RecyclerView list = tab.getView().findViewById(R.id.recycler_view);
            // state_mess true marks the admins tab; the other ChildMembersFragment is taken as the
            // tab of all members.
            if (tab.getArguments().getBoolean("state_mess")) admins = list; else all = list;
        }
        List<String> members = names(all);
        // Three rows though only two numbers are on the member list: ADMIN, listed only among the
        // admins, also shows in this tab.
        assertEquals(members.toString(), 3, members.size());
        // The user's own row is recognised by the " (You)" suffix rather than by its number.
        assertTrue(members.toString(), members.contains(shown(ADMIN)) && members.contains(shown(MEMBER))
                && members.stream().anyMatch(name -> name.endsWith(" (You)")));
        assertEquals(Arrays.asList(shown(ADMIN)), names(admins));

        row(all, members.indexOf(shown(MEMBER))).findViewById(R.id.iv_avatar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertNotNull("the member's menu", menu);
        RecyclerView items = menu.findViewById(R.id.recycler_view);
        // The literal "View profile" depends on the strings of the locale the tests run in.
        assertEquals("a plain member may only view a profile", Arrays.asList("View profile"), names(items));
        row(items, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the profile opens", next);
        assertEquals(ContactDetailActivity.class.getName(), next.getComponent().getClassName());
        // The profile gets MEMBER's raw number as passed in, and MEMBER is kept as a non-contact
        // once the profile opens.
        assertEquals(MEMBER, next.getStringExtra("number"));
        assertTrue(app.getContactBusiness().getExistNonContact(MEMBER) != null);
    }

    @Test
    public void anAdminRemovesAMember() throws Exception {
        mServer = FakeXmppServer.startSignedIn(ME, "tok-1");
        // Has the fake server accept requests that carry the kick action, so the removal can
        // succeed.
        mServer.acceptRequests("<action>kick</action>");
        ApplicationController app = ApplicationController.self();
        // the pending-member list goes to the file domain: keep it on this machine
        mWeb.start();
        // Host and port only, without a scheme, which is the form this call is given here.
        UrlConfigHelper.getInstance(app).updateDomainMocha(mWeb.getHostName() + ":" + mWeb.getPort(), null, null, null, "");
        String groupId = "grp-kick-" + FakeXmppServer.newNumber();
        ThreadMessage group = app.getMessageBusiness().findExistingOrCreateNewGroupThread(groupId);
        group.setPhoneNumbers(new ArrayList<>(Arrays.asList(ME, ADMIN, MEMBER)));
        group.setAdminNumbers(new ArrayList<>(Arrays.asList(ME)));
        app.getMessageBusiness().updateThreadMessage(group);

        Intent intent = new Intent(app, ManageMemberActivity.class).putExtra("thread_id", group.getId())
                .putExtra("type_members_list", 0);
        ManageMemberActivity activity = Robolectric.buildActivity(ManageMemberActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ChildMembersFragment allTab = null;
        for (Fragment tab : activity.getSupportFragmentManager().getFragments()) {
            // Keeps the tab that is not the admins tab; if none is found, allTab stays null and
            // the next line throws.
            if (tab instanceof ChildMembersFragment && !tab.getArguments().getBoolean("state_mess")) {
                allTab = (ChildMembersFragment) tab;
            }
        }
        RecyclerView all = allTab.getView().findViewById(R.id.recycler_view);
        row(all, names(all).indexOf(shown(MEMBER))).findViewById(R.id.iv_avatar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView items = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        List<String> menu = names(items);
        String kick = activity.getString(R.string.kick_member_group);
        // For an admin looking at a plain member the menu holds exactly these three entries in
        // this order.
        assertEquals(Arrays.asList(activity.getString(R.string.view_profile),
                activity.getString(R.string.title_make_admin_groupchat), kick), menu);
        row(items, menu.indexOf(kick)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirm dialog is taken as the tab's first child fragment, and its right button
        // confirms.
        Fragment confirm = allTab.getChildFragmentManager().getFragments().get(0);
        confirm.getView().findViewById(R.id.btnRight).performClick();

        assertNotNull("the kick goes to the server",
                mServer.awaitStanza(3000, "<action>kick</action>", groupId, MEMBER));
        List<String> left = null;
        // Polls for up to five seconds, idling the main looper on each turn so the list update can
        // run; it stops once MEMBER's row is gone, leaving the user and ADMIN, two rows.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            left = names(all);
            if (!left.contains(shown(MEMBER))) break;
        }
        assertEquals(left.toString(), 2, left.size());
        // The in-memory group object must also have lost MEMBER from its member list.
        assertTrue(left.contains(shown(ADMIN)) && !group.getPhoneNumbers().contains(MEMBER));
    }

    /** A number not in the phone book shows in its national form. */
    private static String shown(String number) {
        return PhoneNumberHelper.getInstant().getRawNumber(ApplicationController.self(), number);
    }

    /** The row at a position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        // Scrolling first and then running an exact 1080x1920 measure and layout binds the holder
        // at this position; without the layout pass the lookup returns null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The name (or else the first text) of each row. */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Each row call lays the list out again, so rows past the first screen are bound too
        // before their text is read.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            TextView name = row.findViewById(R.id.tv_name);
            // Rows without a tv_name view fall back to their first non-empty text, which is how
            // menu entries are read.
            names.add(name != null ? name.getText().toString() : firstText(row));
        }
        return names;
    }

    /**
     * A depth-first search in view order for the first TextView with non-empty text, returning
     * null if there is none; for a row [ImageView, Layout[TextView "", TextView "Kick"]] it
     * returns "Kick".
     */
    private static String firstText(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }
}
