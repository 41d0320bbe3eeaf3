/*
 * Checks that the group settings show the disband row to an admin. The test signs in and builds a
 * two-member group with the signed-in user as its sole admin. It opens the group's chat through
 * TestSupport.openChat and calls navigateToThreadDetailSetting, as the chat header does. After the
 * main looper idles, the disband row must be visible.
 */
package com.jalrolix.mocha.module.chat.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.activity.ChatActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.network.xmpp.FakeXmppServer;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.Arrays;

/** The settings of a group, opened from its chat: an admin may disband the group. */
@RunWith(AppTestRunner.class)
public class ThreadDetailSettingFragmentV5Test {
    private static final String ME = "0911111111";
    private FakeXmppServer mServer;

    @After
    public void tearDown() throws Exception {
        ApplicationController.self().getXmppManager().destroyXmpp();
        if (mServer != null) mServer.close();
    }

    @Test
    public void anAdminSeesTheDisbandRow() throws Exception {
        mServer = FakeXmppServer.startSignedIn(ME, "tok-1");
        ApplicationController app = ApplicationController.self();
        ThreadMessage group = app.getMessageBusiness()
                .findExistingOrCreateNewGroupThread("grp-set-" + FakeXmppServer.newNumber());
        // Two members, with the signed-in number as the only admin.
        group.setPhoneNumbers(new ArrayList<>(Arrays.asList(ME, FakeXmppServer.newNumber())));
        group.setAdminNumbers(new ArrayList<>(Arrays.asList(ME)));
        // Saved so the chat and its settings read the updated member and admin lists.
        app.getMessageBusiness().updateThreadMessage(group);

        // as the chat's header opens the settings
        ChatActivity chat = TestSupport.openChat(group);
        chat.navigateToThreadDetailSetting();
        // Lets the settings screen's posted work run before its visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, chat.findViewById(R.id.layout_disband_group).getVisibility());
    }
}
