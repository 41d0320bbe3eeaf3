/*
 * Checks ContactBusiness in two ways. The search test hands contactSearchList a fixed list of four
 * PhoneNumber objects and compares the returned names in order. The page test installs
 * PhoneContacts as the contacts provider and grants contact permissions. It points the file domain
 * at a MockWebServer that answers every request at once with not-found, and signs in through
 * FakeXmppServer. It then opens HomeActivity on the chat tab, selects its second page, and reads
 * names off the HomeContactsFragment list after a forced layout. Adding a row to the provider
 * notifies the phone URI, and the list must show the new name.
 */
package com.jalrolix.mocha.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jalrolix.mocha.AppTestRunner;
import com.jalrolix.mocha.activity.HomeActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TestSupport;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.fragment.contact.HomeContactsFragment;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.helper.home.TabHomeHelper;
import com.jalrolix.mocha.network.xmpp.FakeXmppServer;
import com.mytel.myid.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;

/**
 * The contact search of the contact list and the pickers; the phone's contacts on the chat tab's
 * contacts page, kept up to date when the phone's contacts change.
 */
@RunWith(AppTestRunner.class)
public class ContactBusinessTest {
    private FakeXmppServer mServer;
    private MockWebServer mWeb;

    @After
    public void tearDown() throws Exception {
        if (mServer != null) {
            ApplicationController.self().getXmppManager().destroyXmpp();
            mServer.close();
        }
        if (mWeb != null) mWeb.shutdown();
    }

    /**
     * contactId null makes a number outside the phone book. The same string serves as jid and raw
     * number, and the same name as plain and unicode name.
     */
    private static PhoneNumber phone(String contactId, String number, String name) {
        PhoneNumber phone = new PhoneNumber();
        phone.setContactId(contactId);
        phone.setJidNumber(number);
        phone.setRawNumber(number);
        phone.setName(name);
        phone.setNameUnicode(name);
        return phone;
    }

    private static ArrayList<String> names(ArrayList<PhoneNumber> list) {
        ArrayList<String> names = new ArrayList<>();
        // The list order is kept, so assertions also check ranking.
        for (PhoneNumber phone : list) names.add(phone.getNameUnicode());
        return names;
    }

    @Test
    public void searchMatchesEveryWordByNameOrNumberAndPutsNameMatchesFirst() {
        ContactBusiness contacts = ApplicationController.self().getContactBusiness();
        PhoneNumber an = phone("1", "0911000001", "le van an");
        PhoneNumber binh = phone("2", "0911000222", "binh");
        PhoneNumber phong = phone("3", "0944000333", "phong 222");
        PhoneNumber notInBook = phone(null, "0911000444", "an khang");
        ArrayList<PhoneNumber> all = new ArrayList<>(Arrays.asList(an, binh, phong, notInBook));

        // The not-in-book entry also has a 0911 number but no contact id, and is left out.
        assertEquals(Arrays.asList("le van an", "binh"), names(contacts.contactSearchList("0911", all)));
        // a local number is also found in its international form; accents and case do not matter
        assertEquals(Arrays.asList("binh"), names(contacts.contactSearchList("+84911000222", all)));
        // Extra spaces are dropped and the text is split into words; both van and an must occur in
        // the name.
        assertEquals(Arrays.asList("le van an"), names(contacts.contactSearchList("  Văn   AN ", all)));
        // the contact whose name holds the text comes before one found by its number
        assertEquals(Arrays.asList("phong 222", "binh"), names(contacts.contactSearchList("222", all)));
        // A text of only spaces returns the whole list.
        assertEquals(all, contacts.contactSearchList(" ", all));
    }

    @Test
    public void contactsPageListsThePhoneContactsAndOneAddedLater() throws Exception {
        ApplicationController app = ApplicationController.self();
        // Registers the fake under the contacts authority, so the app's contact queries reach it.
        PhoneContacts phone = Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        phone.add("Aung Aung", "09250123456");
        phone.add("Bo Bo", "09791234567");
        // Five digits; the page must leave this number out.
        phone.add("Short Number", "12345");
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        // the contact info server (file domain) on loopback; it knows none of the numbers
        QueueDispatcher notFound = new QueueDispatcher();
        // Fail-fast makes the empty queue answer each request at once with not-found instead of
        // waiting.
        notFound.setFailFast(true);
        mWeb = new MockWebServer();
        mWeb.setDispatcher(notFound);
        mWeb.start();
        // The web server's address is set as the first domain, the file domain.
        UrlConfigHelper.getInstance(app).updateDomainMocha(TestSupport.domain(mWeb), null, null, null, null);
        mServer = FakeXmppServer.startSignedIn("0911111111", "tok-1");

        Intent intent = new Intent(app, HomeActivity.class)
                .putExtra("HOME_TAB_ENUM", TabHomeHelper.HomeTab.tab_chat.toString());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        TestSupport.waitFor(() -> home.findViewById(R.id.tab) != null);
        TabLayout pages = home.findViewById(R.id.tab);
        // Selecting tab 1 shows the contacts page. Its fragment is then found among the chat tab's
        // child fragments.
        pages.getTabAt(1).select();
        RecyclerView list = null;
        // The chat tab's fragment is tagged with the enum constant's name.
        Fragment chatTab = home.getSupportFragmentManager().findFragmentByTag(TabHomeHelper.HomeTab.tab_chat.name());
        for (Fragment page : chatTab.getChildFragmentManager().getFragments()) {
            if (page instanceof HomeContactsFragment) list = page.requireView().findViewById(R.id.recycler_view);
        }

        // A final copy for the lambdas; it stays null if no contacts fragment is found.
        RecyclerView contacts = list;
        assertTrue("both contacts show", TestSupport.waitFor(
                () -> names(contacts).containsAll(Arrays.asList("Aung Aung", "Bo Bo"))));
        assertFalse("a number that is no phone number is left out", names(contacts).contains("Short Number"));

        // a contact saved in the phone's contacts app while the app runs
        phone.add("Chit Chit", "09791230000");
        // add notifies the phone URI, and the page must reload from the provider on its own.
        assertTrue("the new contact shows", TestSupport.waitFor(() -> names(contacts).contains("Chit Chit")));
    }

    /** The names that the list's rows show. */
    private static List<String> names(RecyclerView list) {
        // A fixed 1080x1920 measure and layout makes the list bind its rows. Only the children
        // laid out in that height are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.item_contact_view_name_text);
            // Children without the name view are skipped.
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }

    /** The phone's contacts provider, as the phone's contacts app fills it: one number a contact. */
    public static class PhoneContacts extends ContentProvider {
        private final List<Map<String, Object>> mRows = new ArrayList<>();

        /** Saves a contact and tells the watchers of the phone numbers, as the provider does. */
        void add(String name, String number) {
            Map<String, Object> row = new HashMap<>();
            // _ID and CONTACT_ID share the 1-based position, so the third contact gets 3 for both
            // and each contact has exactly one phone row.
            row.put(ContactsContract.Contacts._ID, mRows.size() + 1);
            row.put(Phone.CONTACT_ID, mRows.size() + 1);
            row.put(ContactsContract.Contacts.DISPLAY_NAME, name);
            row.put(ContactsContract.Contacts.STARRED, 0);
            row.put(ContactsContract.Contacts.HAS_PHONE_NUMBER, 1);
            row.put(Phone.NUMBER, number);
            mRows.add(row);
            // Tells observers of the phone URI that the data changed.
            getContext().getContentResolver().notifyChange(Phone.CONTENT_URI, null);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only the phone and contacts URIs answer; any other query gets null.
            if (!uri.equals(Phone.CONTENT_URI) && !uri.equals(ContactsContract.Contacts.CONTENT_URI)) return null;
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Map<String, Object> row : mRows) {
                Object[] values = new Object[projection.length];
                // Each column is filled by its projection name. A column the row lacks comes back
                // null.
                for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes through the resolver change nothing; rows come only from add.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
