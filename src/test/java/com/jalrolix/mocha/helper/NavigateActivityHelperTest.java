/*
 * Checks that a chat deep link from another app, when DeepLinkHelper handles it with no valid
 * account, sends the user to LoginActivity in a fresh task and finishes the activity that received
 * the link. The host is only built, not created, so the started intent is read back from its
 * shadow rather than launched.
 */
package com.jalrolix.mocha.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.activity.LoginActivity;
import com.jalrolix.mocha.activity.SettingActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The app's navigation to the log-in screen. */
@RunWith(AppTestRunner.class)
public class NavigateActivityHelperTest {

    @Test
    public void aChatFromAnotherAppWithoutAnAccountOpensLoginInAFreshTask() throws Exception {
        ApplicationController app = TestSupport.app();
        // Precondition: the test starts with no valid account, which is the case that must lead to
        // log-in.
        assertFalse(app.getReengAccountBusiness().isValidAccount());
        SettingActivity host = Robolectric.buildActivity(SettingActivity.class).get();
        // A chat request as another app's intent would carry it.
        Intent chat = new Intent().putExtra("sender_number", "959123456789").putExtra("friend_number", "959987654321")
                .putExtra("action", "chat");

        DeepLinkHelper.getInstance().handleChatOtherApp(app, host, chat);

        Intent login = shadowOf(host).getNextStartedActivity();
        assertNotNull(login);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // CLEAR_TASK empties the task only together with NEW_TASK
        assertTrue("clears the task", (login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue("in a new task", (login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The host is finished as well as being left behind by the new task.
        assertTrue(host.isFinishing());
    }
}
