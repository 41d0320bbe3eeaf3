/*
 * Runs SearchChatTask directly, without any screen, over group threads created in a FakeXmppServer
 * session. group() names a new group and saves it, and search() runs doInBackground on the test
 * thread and returns its chat list. The tests cover word-by-word, accent-insensitive matching and
 * the ordering of a whole-phrase match before a scattered-word match. They also cover the
 * hidden-chat PIN: the PIN tests call onPreExecute before doInBackground, as an AsyncTask would. A
 * key equal to the stored PIN lists only hidden chats, while any other key is searched as text.
 */
package com.jalrolix.mocha.module.search.task;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.encrypt.EncryptUtil;
import com.jalrolix.mocha.module.search.model.ChatProvisional;
import com.jalrolix.mocha.network.xmpp.FakeXmppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

/** The chat search of the search screen: every word must match a chat's name, accents aside. */
@RunWith(AppTestRunner.class)
public class SearchChatTaskTest {
    private FakeXmppServer mServer;

    @After
    public void tearDown() throws Exception {
        ApplicationController.self().getXmppManager().destroyXmpp();
        if (mServer != null) mServer.close();
    }

    /**
     * Creates a group with a prefixed new id, gives it the name and saves it, so the task finds it
     * in the store.
     */
    private static ThreadMessage group(MessageBusiness messages, String name) {
        ThreadMessage thread = messages.findExistingOrCreateNewGroupThread("grp-search-" + FakeXmppServer.newNumber());
        thread.setName(name);
        messages.updateThreadMessage(thread);
        return thread;
    }

    private static List<Object> search(ApplicationController app, String key) {
        // doInBackground runs on the calling thread here, so the result is complete when it
        // returns.
        ChatProvisional result = new SearchChatTask(app).doInBackground(key);
        return result.getListChat();
    }

    @Test
    public void everyWordMustMatchTheNameAccentsAside() throws Exception {
        mServer = FakeXmppServer.startSignedIn("0911111111", "tok-1");
        ApplicationController app = ApplicationController.self();
        MessageBusiness messages = app.getMessageBusiness();
        ThreadMessage football = group(messages, "Nhóm Bóng Đá Zeta");
        ThreadMessage family = group(messages, "Gia đình Zeta");

        // Both words must match: "bong" matches the accented "Bóng", and "zeta" matches both
        // groups, so only the football group qualifies.
        List<Object> found = search(app, "bong zeta");
        assertTrue(found.contains(football));
        assertFalse("a chat missing a word is left out", found.contains(family));
        // Surrounding spaces and capitals are ignored, and the one word appears in both names, so
        // both are found.
        found = search(app, "  ZETA  ");
        assertTrue(found.contains(football) && found.contains(family));
        // "bank" is in no name, so one missing word leaves the chat out even though "zeta"
        // matches.
        assertFalse(search(app, "zeta bank").contains(football));
    }

    @Test
    public void theWholePhraseComesFirstAndThePinShowsOnlyHiddenChats() throws Exception {
        mServer = FakeXmppServer.startSignedIn("0911111111", "tok-1");
        ApplicationController app = ApplicationController.self();
        MessageBusiness messages = app.getMessageBusiness();
        ThreadMessage phrase = group(messages, "Bong Da Kappa");
        ThreadMessage words = group(messages, "Da cau Bong Kappa");
        // The scattered-word group gets the later last-message time, so if recency alone ordered
        // the results it would come first; the assertion shows the whole phrase wins.
        words.setTimeOfLast(phrase.getTimeOfLast() + 60000);
        List<Object> found = search(app, "bong da");
        assertTrue(found.indexOf(phrase) >= 0 && found.indexOf(phrase) < found.indexOf(words));

        // as the hidden-chat settings keep the PIN (PINSettingFragment)
        app.getPref().edit().putString("PREF_PIN_HIDE_THREAD_CHAT", EncryptUtil.encryptSHA256("2468")).apply();
        // Only the scattered-word group is hidden; the phrase group stays visible.
        words.setHiddenThread(1);
        SearchChatTask task = new SearchChatTask(app);
        task.onPreExecute();
        // The key equals the PIN whose digest is stored.
        found = task.doInBackground("2468").getListChat();
        assertTrue(found.contains(words));
        assertFalse("only hidden chats", found.contains(phrase));
    }

    @Test
    public void aWrongPinIsSearchedAsTextAndShowsNoHiddenChat() throws Exception {
        mServer = FakeXmppServer.startSignedIn("0911111111", "tok-1");
        ApplicationController app = ApplicationController.self();
        MessageBusiness messages = app.getMessageBusiness();
        ThreadMessage hidden = group(messages, "Lambda Hidden");
        ThreadMessage named = group(messages, "Lambda 1357");
        ThreadMessage other = group(messages, "Lambda Other");
        hidden.setHiddenThread(1);
        app.getPref().edit().putString("PREF_PIN_HIDE_THREAD_CHAT", EncryptUtil.encryptSHA256("2468")).apply();
        SearchChatTask task = new SearchChatTask(app);
        task.onPreExecute();
        // 1357 is not the PIN but is part of one group's name, so it is searched as text.
        List<Object> found = task.doInBackground("1357").getListChat();
        assertFalse("a wrong PIN shows no hidden chat", found.contains(hidden));
        assertTrue(found.contains(named));
        // The other group shares "Lambda" but not "1357", so it is left out.
        assertFalse(found.contains(other));
    }
}
