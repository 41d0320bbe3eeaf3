/*
 * Opens the scratch-card result dialog in its failed state inside ClaimScratchCardActivity, taps
 * its chat button and expects the dialog to close and a FrgmtChat dialog to be added with a
 * JavaScript-enabled web view and the SDK config's chat URL, then checks that the chat's back
 * button removes it. The second test recreates the activity while the chat is open and expects the
 * restored chat to still have a working web view and back button. Each step that posts work is
 * followed by idling the main looper.
 */
package com.prisator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.module.selfcare.activity.ClaimScratchCardActivity;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.selfcare.widget.DialogScratchCardResult;
import com.mytel.myid.R;
import com.prisator.frgmnt.FrgmtChat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The support chat, as a failed scratch card offers it: the chat button of the result dialog sets
 * the SDK up with the dialog's live config and opens the chat screen for the signed-in number.
 */
@RunWith(AppTestRunner.class)
public class PrisaTorTest {

    @Test
    public void chatButtonOfAFailedResultOpensTheSupportChat() {
        // The number is set before the activity is built, so everything started from the chat
        // button can read it.
        SCUtils.setCurrentPhoneNumber("959123456789");
        ClaimScratchCardActivity activity = Robolectric.buildActivity(ClaimScratchCardActivity.class).setup().get();
        DialogScratchCardResult dialog = new DialogScratchCardResult(activity, false, "The card does not exist");
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();

        // The click posts work; the idle below lets the dialog close and the chat fragment commit.
        dialog.findViewById(R.id.btnChat).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue("the result dialog closes", !dialog.isShowing());
        FrgmtChat chat = null;
        // The fragment manager is searched by type, and the last FrgmtChat found is the one kept.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FrgmtChat) {
                chat = (FrgmtChat) fragment;
            }
        }
        assertNotNull("the chat shows", chat);
        assertTrue(chat.getDialog().isShowing());
        // The SDK instance's config must hold the chat URL that the dialog set up.
        assertEquals("https://chat.example:9090/assets//js/IpccChat.js", PrisaTor.instance.getConfig().getChatUrl());
        WebView web = chat.getDialog().findViewById(com.prisator.R.id.wv_chat);
        assertTrue("the chat page runs its script", web.getSettings().getJavaScriptEnabled());

        chat.getDialog().findViewById(com.prisator.R.id.iv_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // isAdded is false once back has removed the fragment from the activity.
        assertTrue("back closes the chat", !chat.isAdded());
    }

    @Test
    public void theSupportChatStillWorksAfterTheScreenTurns() {
        SCUtils.setCurrentPhoneNumber("959123456789");
        ActivityController<ClaimScratchCardActivity> controller = Robolectric.buildActivity(ClaimScratchCardActivity.class).setup();
        DialogScratchCardResult dialog = new DialogScratchCardResult(controller.get(), false, "The card does not exist");
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.btnChat).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Recreation destroys the activity and builds a new one, which restores its fragments.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        FrgmtChat chat = null;
        // The chat is looked up in the new activity's manager, as controller.get() now returns the
        // recreated activity.
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FrgmtChat) {
                chat = (FrgmtChat) fragment;
            }
        }
        assertNotNull("the chat is kept", chat);
        WebView web = chat.getDialog().findViewById(com.prisator.R.id.wv_chat);
        assertTrue("the new chat page runs its script", web.getSettings().getJavaScriptEnabled());
        chat.getDialog().findViewById(com.prisator.R.id.iv_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("back closes the chat", !chat.isAdded());
    }
}
