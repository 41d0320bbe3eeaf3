package com.jalrolix.mocha.module.search.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

/** The search screen: a chat whose name or message text holds the typed words shows among the results. */
@RunWith(AppTestRunner.class)
public class SearchAllActivityTest {
    private FakeXmppServer mServer;

    @After
    public void tearDown() throws Exception {
        ApplicationController.self().getXmppManager().destroyXmpp();
        if (mServer != null) mServer.close();
    }

    @Test
    public void typedWordsFindTheChat() throws Exception {
        mServer = FakeXmppServer.startSignedIn("0911111111", "tok-1");
        ApplicationController app = ApplicationController.self();
        ThreadMessage group = app.getMessageBusiness()
                .findExistingOrCreateNewGroupThread("grp-find-" + FakeXmppServer.newNumber());
        group.setName("Hội Cờ Tướng Omega");
        app.getMessageBusiness().updateThreadMessage(group);

        assertTrue("the chat shows among the results", searchShows("co tuong", "Hội Cờ Tướng Omega"));
    }

    @Test
    public void aWordOfAMessageFindsItsChat() throws Exception {
        mServer = FakeXmppServer.startSignedIn("0911111111", "tok-1");
        ApplicationController app = ApplicationController.self();
        ThreadMessage chat = app.getMessageBusiness().findExistingOrCreateNewThread(FakeXmppServer.newNumber());
        app.getMessageBusiness().sendMessageText(null, chat, "Marmalade picnic plan", null, null, false);

        assertTrue("the chat shows with its message", searchShows("marmalade", "Marmalade picnic plan"));
    }

    /** Types the key in the search screen and waits for the text to show among the results. */
    private static boolean searchShows(String key, String text) throws InterruptedException {
        SearchAllActivity activity = Robolectric.buildActivity(SearchAllActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.edit_search)).setText(key);

        View root = activity.getWindow().getDecorView();
        boolean shown = false;
        for (long end = System.currentTimeMillis() + 5000; !shown && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            shown = showsText(root, text);
        }
        return shown;
    }

    private static boolean showsText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
