/*
 * Keeps an in-memory and database copy of the device address book and the server-side details of
 * each number in it. initContact loads contacts and numbers from the local tables, or from the
 * platform contacts provider when those tables come back null. syncContact later compares device
 * rows against stored rows by id. Numbers are turned into a jid form with libphonenumber and
 * indexed by jid in mHashMap and mHashmapPhone. initArrayListPhoneNumber regroups them into the
 * sorted, sectioned lists the screens read. XMPP presence packets and contact-info replies are
 * merged into those phone objects. Numbers outside the address book live as NonContact records in
 * a cache backed by NonContactDataSource. Additions and removals are reported through
 * ContactRequestHelper, and failed removals wait in shared preferences for checkUpdateInfo to
 * retry them. init must run before any method that uses the data sources, the account or the phone
 * utility.
 */
package com.jalrolix.mocha.business;

import android.Manifest;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.common.TimeServer;
import com.jalrolix.mocha.database.datasource.ContactDataSource;
import com.jalrolix.mocha.database.datasource.NonContactDataSource;
import com.jalrolix.mocha.database.datasource.NumberDataSource;
import com.jalrolix.mocha.database.model.Contact;
import com.jalrolix.mocha.database.model.NonContact;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.database.model.SectionCharecter;
import com.jalrolix.mocha.database.model.StrangerPhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.ComparatorHelper;
import com.jalrolix.mocha.helper.GroupAvatarHelper;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.helper.PermissionHelper;
import com.jalrolix.mocha.helper.PhoneNumberHelper;
import com.jalrolix.mocha.helper.PrefixChangeNumberHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.TimeHelper;
import com.jalrolix.mocha.helper.httprequest.ContactRequestHelper;
import com.jalrolix.mocha.module.community.model.UserModel;
import com.jalrolix.mocha.module.utilities.network.NetworkModule;
import com.jalrolix.mocha.network.MyIDApiService;
import com.jalrolix.mocha.network.xmpp.XMPPManager;
import com.jalrolix.mocha.notification.ReengNotificationManager;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;
import com.jalrolix.mocha.util.contact.ContactSyncHelper;
import com.jalrolix.mocha.util.contactintergation.ContactsSyncAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.IQInfo;
import org.jivesoftware.smack.packet.Member;
import org.jivesoftware.smack.packet.Presence;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactBusiness {
    private static final String TAG = ContactBusiness.class.getSimpleName();
    private Context mContext;
    private PhoneNumberUtil mPhoneUtil;
    private ReengAccountBusiness mAccountBusiness;
    private ContactDataSource mContactDataSource;
    private NumberDataSource mNumberDataSource;
    private NonContactDataSource mNonContactDataSource;
    /**
     * Contacts that own at least one valid number, each carrying its numbers through
     * setListNumbers. It is replaced as a whole by initContact, syncContact and syncContactList
     * rather than edited in place, except by the insert and delete paths.
     */
    private ArrayList<Contact> mListContacts;// list contact lấy trên
    /**
     * Every valid phone row read from the address book. The same jid can appear several times when
     * several contacts share a number, which is why mHashmapPhone maps a jid to a list instead of
     * a single entry.
     */
    private ArrayList<PhoneNumber> mListNumbers;// danh sach cac sdt trong danh
    /**
     * Display list built by initArrayListPhoneNumber: a sectioned block of numbers, then one
     * header row, then the remaining numbers. Its getter and setter lock on TAG, the same lock
     * used around the NonContact cache.
     */
    private ArrayList<PhoneNumber> mListNumberAlls;
    private ArrayList<PhoneNumber> mListNumberFavorites;
    private ArrayList<PhoneNumber> mListNumberSupport;
    private ArrayList<PhoneNumber> mListNumberViettel;
    /**
     * Section markers for mListNumberAlls, each holding a header's text and its index in that
     * list. getListSectionCharByListPhone derives them from rows whose id is null.
     */
    private ArrayList<SectionCharecter> mListSectionCharAlls;
    /**
     * Snapshot of contacts as stored in the database. syncContactList diffs device contacts
     * against this snapshot rather than against mListContacts.
     */
    private ArrayList<Contact> mListContactDB = new ArrayList<>();// trong db
    private ArrayList<PhoneNumber> mListNumberUseMocha = new ArrayList<>();
    /**
     * Maps a jid to one PhoneNumber. When several rows share a jid, the last one put wins.
     * initArrayListPhoneNumber, syncPhoneNumberList and removeListPhoneNumberByContactId rebuild
     * it; the insert and update paths patch single entries.
     */
    private HashMap<String, PhoneNumber> mHashMap = new HashMap<>();// all số
                                                                    // trong
                                                                    // danh
                                                                    // bạ.
    private HashMap<String, ArrayList<PhoneNumber>> mHashmapPhone;// map số
    // phone
    // theo
    // jid phục vụ cho getListPhoneNumberFromNumber
    private SharedPreferences mPref;
    /**
     * Non-null while the worker started by queryPhoneNumberInfo is running, so a second call does
     * not start another worker. The worker clears it in its finally block.
     */
    private Thread threadGetContact;
    private PhoneNumber mPhoneNumber;
    /**
     * Set only at the end of initContact. isContactReady() also needs both lists to be non-null,
     * so clearMemoryDataContact makes readiness false without touching this flag.
     */
    private boolean isContactReady = false;
    private boolean insertContact = false;
    private boolean syncContact = false;
    private boolean isArrayReady = false;
    private boolean isNewInsertDB = false;
    /**
     * Re-entry guard for initArrayListPhoneNumber, set while the lists are being rebuilt.
     * updateContactInfo polls it and sleeps until it clears.
     */
    private boolean isInitArrayList = false;
    /**
     * Stays -1 until the first list build. It then holds the number of deduplicated numbers minus
     * those put in the trailing block, or 0 when there are no contacts.
     */
    private int sizeContactSupport = -1;
    private ApplicationController mApplication;
    private List<NonContact> mListNonContacts = new ArrayList<>();
    private MyIDApiService myidApiService;

    /**
     * Only stores the application; every collaborator is fetched later in init.
     */
    public ContactBusiness(ApplicationController app) {
        this.mApplication = app;
        this.mContext = app;
    }

    /**
     * Fetches the phone utility, the account logic and the three data-source singletons. Most
     * methods dereference these fields without checking them, so init must run first.
     */
    public void init() {
        mPhoneUtil = mApplication.getPhoneUtil();
        mAccountBusiness = mApplication.getReengAccountBusiness();
        mContactDataSource = ContactDataSource.getInstance(mApplication);
        mNumberDataSource = NumberDataSource.getInstance(mApplication);
        mNonContactDataSource = NonContactDataSource.getInstance(mApplication);
        // This private preferences file holds the queue of failed server removals under the key
        // pref_contact_list_remove_fail.
        mPref = mContext.getSharedPreferences("com.jalrolix.reeng.app",
                Context.MODE_PRIVATE);
    }

    public ArrayList<PhoneNumber> getListNumberAlls() {
        // Locks on the static TAG string, so every caller that locks TAG is serialised with these
        // accessors, including the NonContact cache code.
        synchronized (TAG) {
            return mListNumberAlls;
        }
    }

    public void setListNumberAll(ArrayList<PhoneNumber> mListNumberAlls) {
        synchronized (TAG) {
            this.mListNumberAlls = mListNumberAlls;
        }
    }

    public ArrayList<SectionCharecter> getListSectionCharAlls() {
        return mListSectionCharAlls;
    }

    public ArrayList<PhoneNumber> getListNumberFavorites() {
        return mListNumberFavorites;
    }

    public ArrayList<Contact> getListContacs() {
        return mListContacts;
    }

    public ArrayList<PhoneNumber> getListNumbers() {
        return mListNumbers;
    }

    public void setListContacs(ArrayList<Contact> list) {
        this.mListContacts = list;
    }

    public void setListNumbers(ArrayList<PhoneNumber> list) {
        this.mListNumbers = list;
    }

    public ArrayList<PhoneNumber> getListNumberSupport() {
        return mListNumberSupport;
    }

    public ArrayList<PhoneNumber> getListNumberViettel() {
        return mListNumberViettel;
    }

    public ArrayList<PhoneNumber> getListNumberUseMocha() {
        return mListNumberUseMocha;
    }

    public void setListNumberUseMocha(ArrayList<PhoneNumber> listNumberUseMocha) {
        this.mListNumberUseMocha = listNumberUseMocha;
    }

    /**
     * Groups numbers by jid and skips rows with an empty jid. For example, if two contacts both
     * hold jid X, the map gets X -> [p1, p2]. A null list sets the map to null, which makes the
     * next getListPhoneNumberFromNumber or updateContactInfo call rebuild it from mListNumbers.
     */
    private void setHashmapPhone(ArrayList<PhoneNumber> listNumbers, boolean initArrayList) {
        if (listNumbers == null) {
            mHashmapPhone = null;
        } else {
            HashMap<String, ArrayList<PhoneNumber>> phonesByJid = new HashMap<>();
            for (PhoneNumber phone : listNumbers) {
                String jid = phone.getJidNumber();
                if (!TextUtils.isEmpty(jid)) {
                    ArrayList<PhoneNumber> phones;
                    if (phonesByJid.containsKey(jid)) {
                        phones = phonesByJid.get(jid);
                    } else {
                        phones = new ArrayList<>();
                        phonesByJid.put(jid, phones);
                    }
                    phones.add(phone);
                }
            }
            mHashmapPhone = phonesByJid;
        }
    }

    public boolean isInsertContact() {
        return insertContact;
    }

    public void setInsertContact(boolean insertContact) {
        this.insertContact = insertContact;
    }

    public boolean isSyncContact() {
        return syncContact;
    }

    public void setSyncContact(boolean syncContact) {
        this.syncContact = syncContact;
    }

    public boolean isNewInsertDB() {
        return isNewInsertDB;
    }

    public void setNewInsertDB(boolean newInsertDB) {
        isNewInsertDB = newInsertDB;
    }

    public int getSizeContactSupport() {
        return sizeContactSupport;
    }

    /**
     * Accepts null so that finally blocks can close cursors that were never opened.
     */
    private void closeCursor(Cursor csr) {
        if (csr != null) {
            csr.close();
        }
    }

    /**
     * Reads the contact id, display name and starred flag by column name. The cursor must project
     * those three columns and already be on a row.
     */
    private Contact getContactFromCursor(Cursor result) {
        Contact contact = new Contact();
        String id = result.getString(result.getColumnIndex(ContactsContract.Contacts._ID));
        String name = result.getString(result.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
        int favorite = result.getInt(result.getColumnIndex(ContactsContract.Contacts.STARRED));
        contact.setContactID(id);
        contact.setName(name);
        contact.setFavorite(favorite);
        return contact;
    }

    /**
     * Asks the provider only for contacts with HAS_PHONE_NUMBER = 1. Any exception is logged and
     * the rows read so far are returned, so the result is never null. The cursor is closed in
     * finally.
     */
    public ArrayList<Contact> getListContactFromDevice() {
        ArrayList<Contact> arrayList = new ArrayList<>();
        Cursor cursorContacs = null;
        try {
            String[] projection = {ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.STARRED,
                    ContactsContract.Contacts.HAS_PHONE_NUMBER};
            String selection = ContactsContract.Contacts.HAS_PHONE_NUMBER + " = 1";
            ContentResolver cr = mContext.getContentResolver();
            cursorContacs = cr.query(ContactsContract.Contacts.CONTENT_URI, projection, selection, null, null);
            if (cursorContacs != null && cursorContacs.getCount() > 0) {
                while (cursorContacs.moveToNext()) {
                    Contact contact = getContactFromCursor(cursorContacs);
                    arrayList.add(contact);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "getListContactFromPhone", e);
        } finally {
            closeCursor(cursorContacs);
        }
        return arrayList;
    }

    /**
     * Returns null when the NUMBER column is empty or the parsed number fails validation, so
     * callers drop such rows. The number is parsed with the account's region code and formatted as
     * E.164 before being converted to a jid. That way the same number written in different local
     * styles ends up under one key.
     */
    private PhoneNumber getNumberFromCursor(Cursor result, String regionCode) {
        PhoneNumber mPhone = new PhoneNumber();
        String number = result.getString(result.getColumnIndex(Phone.NUMBER));
        if (TextUtils.isEmpty(number)) {
            return null;
        }
        Phonenumber.PhoneNumber phoneNumberProtocol = PhoneNumberHelper.getInstant()
                .getPhoneNumberProtocol(mPhoneUtil, number, regionCode);
        if (PhoneNumberHelper.getInstant().isValidPhoneNumber(mPhoneUtil, phoneNumberProtocol)) {
            // The jid is derived from the E.164 form, not the raw text, which lets mHashMap match
            // the number against presence packets and server replies.
            String jidNumber = PhoneNumberHelper.getInstant().getNumberJidFromNumberE164(mPhoneUtil.format(phoneNumberProtocol, PhoneNumberUtil.PhoneNumberFormat.E164));
            mPhone.setJidNumber(jidNumber);
            String id = result.getString(result.getColumnIndex(Phone._ID));
            String contactId = result.getString(result.getColumnIndex(Phone.CONTACT_ID));
            String name = result.getString(result.getColumnIndex(Phone.DISPLAY_NAME));
            int favorite = result.getInt(result.getColumnIndex(Phone.STARRED));
            mPhone.setPhoneProtocol(phoneNumberProtocol);
            mPhone.setId(id);
            mPhone.setContactId(contactId);
            mPhone.setName(name);
            mPhone.setFavorite(favorite);
            return mPhone;
        } else {
            return null;
        }
    }

    /**
     * Consumes and always closes the cursor it is given, so the caller must not reuse it. The
     * region code is read once for all rows. A null cursor yields an empty list.
     */
    public ArrayList<PhoneNumber> getListNumberFromCursor(Cursor result) {
        String regionCode = mAccountBusiness.getRegionCode();
        ArrayList<PhoneNumber> arrayList = new ArrayList<>();
        try {
            if (result != null) {
                while (result.moveToNext()) {
                    PhoneNumber mPhone = getNumberFromCursor(result, regionCode);
                    if (mPhone != null) {
                        arrayList.add(mPhone);
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "getListNumberFromCursor", e);
        } finally {
            closeCursor(result);
        }
        return arrayList;
    }

    /**
     * Lấy ListPhone từ list Number
     *
     * @param listMocha
     * @return
     */
    public ArrayList<PhoneNumber> getListPhoneNumberFormListNumber(ArrayList<String> listMocha) {
        // Resolves each jid in three steps: address-book number, then stored stranger record, then
        // a default entry. Stranger-based entries get contact id -1 and a null id. Jids that
        // resolve to neither are collected and appended at the end, so the result order can differ
        // from the input order.
        ArrayList<PhoneNumber> result = new ArrayList<>();
        ArrayList<String> listNeedInit = new ArrayList<>();
        for (String jid : listMocha) {
            PhoneNumber phoneNumber = getPhoneNumberFromNumber(jid);
            if (phoneNumber != null) {
                result.add(phoneNumber);
            } else {
                StrangerPhoneNumber strangerPhoneNumber = mApplication.getStrangerBusiness().
                        getExistStrangerPhoneNumberFromNumber(jid);
                if (strangerPhoneNumber != null) {
                    PhoneNumber mPhone = new PhoneNumber();
                    mPhone.setJidNumber(jid);
                    String phone = PhoneNumberHelper.getInstant().getRawNumber(mApplication, jid);
                    mPhone.setRawNumber(phone);
                    mPhone.setName(strangerPhoneNumber.getFriendName());
                    mPhone.setNameUnicode(TextHelper.getInstant().convertUnicodeToAscci(strangerPhoneNumber.getFriendName()));
                    mPhone.setContactId("-1");
                    mPhone.setId(null);
                    result.add(mPhone);
                } else {
                    listNeedInit.add(jid);
                }
            }
        }
        // createListPhoneNumberDefault returns null on empty input, which is why it is only called
        // when something was collected.
        if (listNeedInit.size() > 0) {
            ArrayList<PhoneNumber> temp = createListPhoneNumberDefault(listNeedInit);
            result.addAll(temp);
        }
        return result;
    }

    /**
     * Reads every phone row in the provider, with no selection. Unlike getListNumberFromCursor, it
     * asks the account for the region code once per row.
     */
    public ArrayList<PhoneNumber> getListNumberFromDevice() {
        ArrayList<PhoneNumber> arrayList = new ArrayList<>();
        Cursor cursor = null;
        try {
            ContentResolver resolver = mContext.getContentResolver();
            String[] projection = {Phone.NUMBER, Phone._ID, Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.STARRED};
            cursor = resolver.query(Phone.CONTENT_URI,
                    projection, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    PhoneNumber phone = getNumberFromCursor(cursor, mAccountBusiness.getRegionCode());
                    if (phone != null) {
                        arrayList.add(phone);
                    }
                }
            }
        } catch (Exception ex) {
            Log.e(TAG, "Exception", ex);
        } finally {
            closeCursor(cursor);
        }
        return arrayList;
    }

    public boolean isContactReady() {
        // All three conditions must hold, so a business whose lists were cleared reports not ready
        // even after a finished init.
        return mListContacts != null && mListNumbers != null && isContactReady;
    }

    /**
     * Keys by contact id; if an id repeats, the later contact replaces the earlier one.
     */
    private HashMap<String, Contact> getHashMapContactById(List<Contact> list) {
        HashMap<String, Contact> map = new HashMap<>();
        for (Contact dt : list) {
            map.put(dt.getContactId(), dt);
        }
        return map;
    }

    /**
     * Keys by phone row id, last wins. syncPhoneNumberList relies on this to match device rows
     * with stored rows.
     */
    private HashMap<String, PhoneNumber> getHashMapNumberById(List<PhoneNumber> list) {
        HashMap<String, PhoneNumber> map = new HashMap<>();
        for (PhoneNumber dt : list) {
            map.put(dt.getId(), dt);
        }
        return map;
    }

    /**
     * Groups numbers under their contact id. The result is the list of numbers mergeContact
     * attaches to each contact.
     */
    private HashMap<String, ArrayList<PhoneNumber>> getHashMapNumberByContactId(List<PhoneNumber> list) {
        HashMap<String, ArrayList<PhoneNumber>> map = new HashMap<>();
        for (PhoneNumber dt : list) {
            ArrayList<PhoneNumber> phones;
            if (map.containsKey(dt.getContactId())) {
                phones = map.get(dt.getContactId());
            } else {
                phones = new ArrayList<>();
                map.put(dt.getContactId(), phones);
            }
            phones.add(dt);
        }
        return map;
    }

    /**
     * Builds the contact list from the phone side. A contact with no numbers is dropped, and
     * numbers whose contact id is not in arContact are ignored. Example: contacts A and B, phones
     * for A and C -> result [A with A's phones]. Order follows HashMap iteration, not input order.
     */
    private ArrayList<Contact> mergeContact(ArrayList<Contact> arContact,
                                            ArrayList<PhoneNumber> arPhone) {
        ArrayList<Contact> list = new ArrayList<>();
        HashMap<String, Contact> map = getHashMapContactById(arContact);
        HashMap<String, ArrayList<PhoneNumber>> mapPhones = getHashMapNumberByContactId(arPhone);
        for (Map.Entry<String, ArrayList<PhoneNumber>> entry : mapPhones.entrySet()) {
            String contactId = entry.getKey();
            if (map.containsKey(contactId)) {
                Contact contact = map.get(contactId);
                contact.setListNumbers(entry.getValue());
                list.add(contact);
            }
        }
        return list;
    }

    /**
     * Runs ContactsSyncAdapter.fetchAndSaveContacts on the shared thread pool. Exceptions are only
     * printed, and this path does not touch the in-memory lists.
     */
    public void mergeContact() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                final ContactsSyncAdapter syncAdapter = new ContactsSyncAdapter(mApplication, true);
                try {
                    syncAdapter.fetchAndSaveContacts(mApplication.getContentResolver());
                } catch (RemoteException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Inserts a letter header, built with the three-argument constructor, before each run of names
     * sharing a first character; the input is expected to be sorted already. Example:
     * "an","bo","bu" -> [A, an, B, bo, bu]. First characters in the ASCII ranges 33–64, 91–96 and
     * 123–126 count as '#'. Any exception is logged, and the list built so far is returned.
     */
    public ArrayList<PhoneNumber> sortNumberByName(ArrayList<PhoneNumber> listInput) {
        ArrayList<PhoneNumber> listPhone = new ArrayList<>();
        if (listInput != null && listInput.size() > 0) {
            char startName = 0;
            int size = listInput.size();
            try {
                if (listInput.get(0).getNameUnicode().length() > 0) {
                    startName = listInput.get(0).getNameUnicode().charAt(0);
                    if (startName >= 33 && startName < 65) {
                        startName = '#';
                    } else if (startName > 'Z' && startName < 97) {
                        startName = '#';
                    } else if (startName > 'z' && startName <= 126) {
                        startName = '#';
                    }
                }
                // The first header comes from the first entry's name, or from the char 0 when that
                // name is empty. The loop below then adds headers only from index 1 on.
                listPhone.add(new PhoneNumber(null, ("" + startName).toUpperCase(), -1));
                for (int i = 0; i < size; i++) {
                    PhoneNumber phone = listInput.get(i);
                    String name = phone.getNameUnicode();
                    if (name != null && name.length() > 0) {
                        char character = name.charAt(0);
                        if (character >= 33 && character < 65) {
                            startName = '#';
                        } else if (character > 'Z' && character < 97) {
                            startName = '#';
                        } else if (character > 'z' && character <= 126) {
                            startName = '#';
                        } else if (character != startName && i > 0) {
                            startName = name.charAt(0);
                            listPhone.add(new PhoneNumber(null, ("" + startName).toUpperCase(), -1));
                        }
                    }
                    listPhone.add(phone);
                }
            } catch (Exception e) {
                Log.e(TAG, "sortNumberByName", e);
            }
        }
        return listPhone;
    }

    public ArrayList<PhoneNumber> contactSearchList(String strFilter, ArrayList<PhoneNumber> contacts) {
        // The filter is reduced to the same ASCII form as getNameUnicode before matching. A blank
        // filter returns the caller's own list, not a copy.
        strFilter = TextHelper.getInstant().convertUnicodeToAscci(strFilter.trim());
        if (strFilter == null || strFilter.length() <= 0) {
            return contacts;
        }

        // Each whitespace-separated token narrows the list further, so every token must match. For
        // example, "an b" keeps "an bo" because it contains both "an" and "b".
        String[] strFilters = strFilter.split("\\s+");

        contacts = new ArrayList<>(contacts);

        for (String value : strFilters) {
            if (value.trim().length() <= 0) {
                continue;
            }

            ArrayList<PhoneNumber> result = new ArrayList<>();
            for (PhoneNumber phone : contacts) {
                // Rows with a null contact id, such as the header rows built by
                // initArrayListPhoneNumber, never match.
                if (phone.getContactId() != null) {
                    String name = phone.getNameUnicode();
                    String number = phone.getJidNumber();
                    String strangerNumber = number;
                    // so might be belong to stranger
                    if (strangerNumber.startsWith("0")) {
                        // A jid that starts with 0 is also tried in +84 form, so a token typed in
                        // either style finds it. Otherwise the raw number is tried as the
                        // alternate form.
                        strangerNumber = "+84" + strangerNumber.substring(1, strangerNumber.length());
                    } else {
                        strangerNumber = phone.getRawNumber();
                    }

                    if (name.contains(value) || number.contains(value) ||
                            (strangerNumber != null && strangerNumber.contains(value))) {
                        result.add(phone);
                    }
                }
            }
            contacts = result;
        }

        // Matches whose name contains the whole filter string are moved to the front and the rest
        // follow, each group keeping its order. For "an b", a name "an bo" comes before a row that
        // matched "an" and "b" at different places.
        if (!contacts.isEmpty()) {
            ArrayList<PhoneNumber> listInfoPhoneFilter2 = new ArrayList<>();
            ArrayList<PhoneNumber> resultAll = new ArrayList<>();
            for (PhoneNumber phone : contacts) {
                if (phone.getNameUnicode() != null && phone.getNameUnicode().contains(strFilter)) {
                    resultAll.add(phone);
                } else {
                    listInfoPhoneFilter2.add(phone);
                }
            }
            resultAll.addAll(listInfoPhoneFilter2);
            contacts = resultAll;
        }

        return contacts;
    }

    // lấy phone number từ ds phone number đã sắp xếp từ trước
    public PhoneNumber getPhoneNumberFromNumber(String number) {
        if (mHashMap == null || mHashMap.isEmpty() || TextUtils.isEmpty(number))
            return null;
        return mHashMap.get(number);
    }

    /**
     * Tao mList Section from ListPhone
     *
     * @param mListAllNumber
     * @return
     */
    public ArrayList<SectionCharecter> getListSectionCharByListPhone(ArrayList<PhoneNumber> mListAllNumber) {
        ArrayList<SectionCharecter> mList = new ArrayList<>();
        if (mListAllNumber != null && !mListAllNumber.isEmpty()) {
            int size = mListAllNumber.size();
            for (int i = 0; i < size; i++) {
                if (mListAllNumber.get(i).getId() == null) {
                    SectionCharecter se = new SectionCharecter();
                    se.setCharAt(mListAllNumber.get(i).getName());
                    se.setPosition(i);
                    mList.add(se);
                }
            }
        }
        return mList;
    }

    /**
     * Builds the jid-to-numbers map from mListNumbers on first use. Returns the map's own list of
     * every row sharing that jid, or null when the jid is unknown or there are no numbers.
     */
    public ArrayList<PhoneNumber> getListPhoneNumberFromNumber(String phone) {
        if (phone != null && phone.length() > 0 && mListNumbers != null
                && !mListNumbers.isEmpty()) {
            if (mHashmapPhone == null || mHashmapPhone.isEmpty()) {
                setHashmapPhone(mListNumbers, false);
            }
            return mHashmapPhone.get(phone);
        }
        return null;
    }

    /**
     * Linear scan of mListNumbers comparing row ids. Returns null for an empty id or when nothing
     * matches.
     */
    public PhoneNumber getPhoneNumberFromPhoneId(String numberId) {
        if (numberId != null && numberId.length() > 0) {
            ArrayList<PhoneNumber> list = getListNumbers();
            if (list != null && !list.isEmpty()) {
                for (PhoneNumber p : list) {
                    String id = p.getId();
                    if (id.equals(numberId)) return p;
                }
            }
        }
        return null;
    }

    /**
     * Linear scan of mListContacts by contact id. Returns null when the id is empty or not found.
     */
    public Contact getContactFromContactId(String contactId) {
        if (contactId != null && contactId.length() > 0) {
            ArrayList<Contact> list = getListContacs();
            if (list != null && !list.isEmpty()) {
                for (Contact c : list) {
                    String id = c.getContactId();
                    if (id.equals(contactId)) return c;
                }
            }
        }
        return null;
    }

    /**
     * Reads the contact picked through the returned intent's URI, then loads its numbers with a
     * second query filtered by CONTACT_ID. If nothing is found or a query fails, it returns a
     * fresh empty Contact rather than null, and that contact has no number list.
     */
    public Contact getContactFromIntentData(Intent data) {
        Contact contact = new Contact();
        Cursor cursorAdd = null;
        Cursor cursorPhone = null;
        try {
            Uri contactUri = data.getData();
            String[] projection = {ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME,
                    ContactsContract.Contacts.STARRED};
            String[] projection1 = {Phone.NUMBER, Phone._ID,
                    Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.STARRED};
            ContentResolver cr = mContext.getContentResolver();
            cursorAdd = cr.query(contactUri, projection, null, null, null);
            if (cursorAdd != null && cursorAdd.getCount() > 0) {
                cursorAdd.moveToFirst();
                contact = getContactFromCursor(cursorAdd);
                String id = contact.getContactId();
                cursorPhone = cr.query(Phone.CONTENT_URI,
                        projection1, Phone.CONTACT_ID + " = ?",
                        new String[]{id}, null);
                // getListNumberFromCursor closes cursorPhone itself. The finally block still
                // closes both cursors in case an exception happened earlier.
                ArrayList<PhoneNumber> list = getListNumberFromCursor(cursorPhone);
                contact.setListNumbers(list);
                closeCursor(cursorPhone);

            }
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
        } finally {
            closeCursor(cursorAdd);
            closeCursor(cursorPhone);
        }
        return contact;
    }

    /**
     * Tạo ra list Phone Number default ko có tên
     *
     * @param listNumber
     * @return
     */
    public ArrayList<PhoneNumber> createListPhoneNumberDefault(ArrayList<String> listNumber) {
        if (listNumber != null && !listNumber.isEmpty()) {
            ArrayList<PhoneNumber> list = new ArrayList<>();
            for (String jid : listNumber) {
                PhoneNumber p = new PhoneNumber();
                p.setJidNumber(jid);
                String phone = PhoneNumberHelper.getInstant().getRawNumber(mApplication, jid);
                p.setRawNumber(phone);
                p.setName(phone);
                p.setNameUnicode(phone);
                p.setContactId("-1");
                p.setId(null);
                list.add(p);
            }
            return list;
        }
        return null;
    }

    /**
     * hàm insert contact mới gần nhất
     */
    public synchronized Contact insertNewContactLastId() {
        Cursor cursorAdd = null;
        Cursor cursorPhone = null;
        try {
            setInsertContact(true);
            Contact contact = new Contact();
            String[] projection = {ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME,
                    ContactsContract.Contacts.STARRED};
            String selection = null;
            String[] projection1 = {Phone.NUMBER, Phone._ID,
                    Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.STARRED};
            String selection1 = null;
            ContentResolver cr = mContext.getContentResolver();
            cursorAdd = cr.query(ContactsContract.Contacts.CONTENT_URI, projection, selection,
                    null, ContactsContract.Contacts._ID);

            if (cursorAdd != null && cursorAdd.getCount() > 0) {
                cursorAdd.moveToLast();
                contact = getContactFromCursor(cursorAdd);
                String id = contact.getContactId();
                cursorPhone = cr.query(Phone.CONTENT_URI,
                        projection1, Phone.CONTACT_ID + " = ?",
                        new String[]{id}, selection1);

                ArrayList<PhoneNumber> list = getListNumberFromCursor(cursorPhone);
                if (list != null && !list.isEmpty()) {
                    // A contact already stored locally is not new, so nothing is added to memory.
                    if (mContactDataSource.getContactFromId(id) != null) {
                        setInsertContact(false);
                        return null;
                    }
                    contact.setListNumbers(list);
                    getListContacs().add(contact);
                    getListNumbers().addAll(list);
                    ArrayList<PhoneNumber> listNeedUpdateInfos = new ArrayList<>();
                    for (PhoneNumber phoneNumber : list) {
                        // Numbers not yet in mHashMap take lastSeen from any cached NonContact and
                        // are queued for the server add. Numbers already known copy the
                        // server-side fields from the existing entry so those details stay
                        // visible.
                        if (!mHashMap.containsKey(phoneNumber.getJidNumber())) {
                            NonContact nonContact = getExistNonContact(phoneNumber.getJidNumber());
                            if (nonContact != null) {
                                phoneNumber.setLastSeen(nonContact.getLastSeen());
                            }
                            listNeedUpdateInfos.add(phoneNumber);
                        } else {
                            // giữ lại các thông tin cũ
                            PhoneNumber oldPhone = mHashMap.get(phoneNumber.getJidNumber());
                            updateValueNewPhoneFromOldPhone(phoneNumber, oldPhone);
                        }
                    }
                    String regionCode = mAccountBusiness.getRegionCode();
                    // update lại các thông tin của list phone vì
                    // contact mới
                    // link về chưa có thông tin của phone
                    updateRawNumberAndNameUnicode(list, regionCode);
                    // mHashMap is updated only after the old entries were read above, so
                    // updateValueNewPhoneFromOldPhone sees the previous object and not the new
                    // one.
                    for (PhoneNumber phone : list) {
                        mHashMap.put(phone.getJidNumber(), phone);
                    }
                    initArrayListPhoneNumber();
                    updateListInfoToServer(listNeedUpdateInfos, null);
                } else {
                    setInsertContact(false);
                    return null;
                }
            }
            setInsertContact(false);
            return contact;
        } catch (Exception e) {
            Log.e(TAG, "Exception", e);
            return null;
        } finally {
            closeCursor(cursorAdd);
            closeCursor(cursorPhone);
        }
    }

    /**
     * Writes one contact and its numbers synchronously. The number insert also receives the phone
     * utility and the region code.
     */
    public void insertContactToDB(Contact contact, ArrayList<PhoneNumber> listNumber) {
        String regionCode = mAccountBusiness.getRegionCode();
        mContactDataSource.insertContact(contact);
        mNumberDataSource.insertListPhoneNumber(listNumber, mPhoneUtil, regionCode);
    }

    /**
     * The raw number comes from the parsed number and region when available, otherwise from the
     * jid. An empty name is replaced by the raw number. nameUnicode is then refreshed from the
     * final name, since search and sorting use it.
     */
    public void updateRawNumberAndNameUnicode(ArrayList<PhoneNumber> list, String regionCode) {
        for (PhoneNumber phoneNumber : list) {
            String rawNumber = "";
            Phonenumber.PhoneNumber p = phoneNumber.getPhoneProtocol();
            if (p != null) {
                rawNumber = PhoneNumberHelper.getInstant()
                        .getRawNumber(mPhoneUtil, p, regionCode);
            } else {
                rawNumber = phoneNumber.getJidNumber();
            }
            phoneNumber.setRawNumber(rawNumber);
            if (TextUtils.isEmpty(phoneNumber.getName())) {
                phoneNumber.setName(rawNumber);
            }
            phoneNumber.setNameUnicode(TextHelper.getInstant().convertUnicodeToAscci(phoneNumber.getName()));
        }
    }

    /**
     * update lại giá trị contact và phone trên RAM vả DB
     *
     * @param contact
     * @return
     */
    public Contact updateContactFromIntentData(Intent data, Contact contact) {
        Contact mContact = contact;
        if (mContact != null) {
            ArrayList<PhoneNumber> list = mContact.getListNumbers();
            Contact newContact = getContactFromIntentData(data);
            ArrayList<PhoneNumber> newListNumber = newContact.getListNumbers();
            if (newListNumber == null || newListNumber.isEmpty()) {
                deleteContact(mContact.getContactId());
                mContact = null;
            } else {

                // giữ lại các thông tin cũ rồi replace vào hash map các số
                // mới,
                // khi đồng bộ danh bạ mới biết thông tin của các number,
                // các theme ảnh cũng phải hiển thị đối với các số chỉ thay
                // đổi
                // name
                ArrayList<PhoneNumber> listNewUpdate = updateValueNewListFromOldList(list,
                        newListNumber);

                // Uses PhoneNumber.equals through removeAll. remainListNumber ends up with old
                // numbers the contact no longer has, and listNumberInsertDB with new numbers it
                // did not have before.
                ArrayList<PhoneNumber> remainListNumber = new ArrayList<>(list);
                remainListNumber.removeAll(newListNumber);
                ArrayList<PhoneNumber> listNumberInsertDB = new ArrayList<>(newListNumber);
                listNumberInsertDB.removeAll(list);

                updateValueOldContactFromNewContact(mContact, newContact);

                String regionCode = mAccountBusiness.getRegionCode();
                // update nameUnicode cho list phone new
                updateRawNumberAndNameUnicode(listNewUpdate, regionCode);

                // tiến hành dùng bul insert và delete
                new UpdateContactDBAsyncTask(mContact, list, listNewUpdate)
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                ArrayList<PhoneNumber> listNeedUpdateInfos = new ArrayList<>();

                // A newly added number not held by any contact is reported to the server. One
                // already held elsewhere copies that entry's fields instead.
                for (PhoneNumber phone : listNumberInsertDB) {
                    if (!mHashMap.containsKey(phone.getJidNumber())) {
                        listNeedUpdateInfos.add(phone); // add thêm vào list cần lấy info mới ( nếu chưa có )
                    } else {
                        updateValueNewPhoneFromOldPhone(phone, mHashMap.get(phone.getJidNumber()));
                    }
                }

                // Removes this contact's rows from mListNumbers and rebuilds mHashMap from the
                // rows that remain, before the updated rows are appended and put back.
                removeListPhoneNumberByContactId(mContact.getContactId(), getListNumbers());
                mContact.setListNumbers(listNewUpdate);
                getListNumbers().addAll(listNewUpdate);
                // update lai vao hash map
                if (!listNewUpdate.isEmpty()) {
                    for (PhoneNumber phone : listNewUpdate) {
                        mHashMap.put(phone.getJidNumber(), phone);
                    }
                }
                // Because mHashMap was rebuilt without this contact, a dropped number still held
                // by another contact stays in the map and is not sent for removal.
                ArrayList<PhoneNumber> listNeedRemove = new ArrayList<>();
                for (PhoneNumber phone : remainListNumber) {
                    if (!mHashMap.containsKey(phone.getJidNumber())) {
                        listNeedRemove.add(phone);
                    }
                }
                updateListInfoToServer(listNeedUpdateInfos, listNeedRemove);
            }
        }
        return mContact;
    }

    /**
     * Collects the contact's numbers before removing them. After removeListPhoneNumberByContactId,
     * mHashMap holds only other contacts' numbers, so only jids that no other contact uses are
     * sent for server removal. Database rows are deleted asynchronously.
     */
    private void deleteContact(String contactId) {
        ArrayList<PhoneNumber> listNumberDelete = getListPhoneNumberByContactId(contactId,
                getListNumbers());
        Contact contact = getContactFromContactId(contactId);
        removeListPhoneNumberByContactId(contactId, getListNumbers());
        ArrayList<PhoneNumber> listRemoveInf = new ArrayList<>();
        if (listNumberDelete != null) {
            for (PhoneNumber phoneNumber : listNumberDelete) {
                if (!mHashMap.containsKey(phoneNumber.getJidNumber())) {
                    listRemoveInf.add(phoneNumber);
                }
            }
        }
        updateListInfoToServer(null, listRemoveInf);
        getListContacs().remove(contact);
        new DeleteContactDBAsyncTask(contactId)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Only name and favorite are copied. Id and number list stay on the old object.
     */
    private void updateValueOldContactFromNewContact(Contact contact, Contact newContact) {
        // update vlue old Contact
        contact.setName(newContact.getName());
        contact.setFavorite(newContact.getFavorite());
    }

    /**
     * Copies server-derived details, such as presence, avatar stamp, status, cover, permission,
     * operator and subscription data, from an existing entry onto a freshly read device row.
     * avatarName and nameUnicode are derived from the new row's own name, while rawNumber comes
     * from the old entry.
     */
    private void updateValueNewPhoneFromOldPhone(PhoneNumber newPhone, PhoneNumber oldPhone) {
        newPhone.setStatus(oldPhone.getStatus());
        newPhone.setLastChangeAvatar(oldPhone.getLastChangeAvatar());
        newPhone.setLastOnline(oldPhone.getLastOnline());
        newPhone.setState(oldPhone.getState());
        newPhone.setOnline(oldPhone.isOnline());
        newPhone.setLastSeen(oldPhone.getLastSeen());
        newPhone.setNewRegister(oldPhone.isNewRegister());
        newPhone.setAddRoster(oldPhone.getAddRoster());
        newPhone.setGender(oldPhone.getGender());
        newPhone.setRawNumber(oldPhone.getRawNumber());
        newPhone.setAvatarName(newPhone.getName());
        newPhone.setNameUnicode(TextHelper.getInstant().convertUnicodeToAscci(
                newPhone.getName()));
        newPhone.setBirthdayString(oldPhone.getBirthdayString());
        newPhone.setCoverUrl(oldPhone.getCoverUrl());
        newPhone.setCoverId(oldPhone.getCoverId());
        newPhone.setAlbumString(oldPhone.getAlbumString());
        newPhone.setPermission(oldPhone.getPermission());
        newPhone.setNickName(oldPhone.getNickName());
        newPhone.setOperator(oldPhone.getOperator());
        newPhone.dataSubPlan = oldPhone.dataSubPlan;
    }

    // lap tung phan tu cua new list, tra cuu old list qua hash map
    private ArrayList<PhoneNumber> updateValueNewListFromOldList(ArrayList<PhoneNumber> oldList,
                                                                 ArrayList<PhoneNumber> newList) {
        ArrayList<PhoneNumber> result = new ArrayList<>();
        if (oldList != null && !oldList.isEmpty() && newList != null && !newList.isEmpty()) {
            HashMap<String, PhoneNumber> temp = new HashMap<>();
            for (PhoneNumber phone : oldList) {
                temp.put(phone.getJidNumber(), phone);
            }
            HashMap<String, PhoneNumber> tempNew = new HashMap<>();
            for (PhoneNumber phone : newList) {
                tempNew.put(phone.getJidNumber(), phone);
            }
            for (Map.Entry<String, PhoneNumber> entry : tempNew.entrySet()) {
                String number = entry.getKey();
                PhoneNumber phone = entry.getValue();
                if (temp.containsKey(number)) {
                    PhoneNumber oldPhone = temp.get(number);
                    updateValueNewPhoneFromOldPhone(phone, oldPhone);
                }
                result.add(phone);
            }
        }
        return result;
    }

    /**
     * update info sau khi nhận đc presence thông tin contactInfo
     *
     * @param packet
     */
    public void updateContactAfterReceiverPresenceV3(Presence packet) {
        Log.d(TAG, "updateContactAfterReceiverPresenceV3");
        String contactInfo = packet.getContactInfo();

        // gui ack ve cho server la da nhan contactinfo hay chua
        if (TextUtils.isEmpty(contactInfo)) {
            sendIQAfterResponseContactInfo();
            return;
        }

        if (!isContactReady()) return;

        try {
            JSONObject jsonObject = new JSONObject(contactInfo);
            if (jsonObject.has("contacts")) {
                JSONArray array = jsonObject.getJSONArray("contacts");
                ArrayList<PhoneNumber> result = new ArrayList<>();
                if (array != null && array.length() > 0) {
                    int length = array.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject object = array.getJSONObject(i);
                        ArrayList<PhoneNumber> list = updatePhoneNumberV3(object);
                        if (list != null) {
                            result.addAll(list);
                        }
                    }
                }

                if (!result.isEmpty()) {
                    ListenerHelper.getInstance().onPresenceChanged(result);
                }
                // The lists are rebuilt whenever a contacts key was present, even when no local
                // number matched.
                initArrayListPhoneNumber();
                mNumberDataSource.updateListPhoneNumber(result, false);
            }
            // gui ack ve cho server la da nhan contactinfo hay chua
            sendIQAfterResponseContactInfo();
        } catch (JSONException e) {
            Log.d(TAG, "JSONException", e);
        }
    }

    /**
     * Fields missing from the element keep the sentinel -1 or null and are not applied, and an
     * lavatar value of "0" counts as missing. Every local row sharing cmsisdn gets the same
     * values. Example: {"cmsisdn":"X","state":1} changes only state. Returns null when no local
     * row has that jid.
     */
    private ArrayList<PhoneNumber> updatePhoneNumberV3(JSONObject object)
            throws JSONException {
        String phone = null;
        if (object.has("cmsisdn")) {
            phone = object.getString("cmsisdn");
        }
        int state = -1;
        if (object.has("state")) {
            state = object.getInt("state");
        }
        String status = null;
        if (object.has("status")) {
            status = object.getString("status");
        }

        int gender = -1;
        if (object.has("gender")) {
            gender = object.getInt("gender");
        }

        String birthday = null;
        if (object.has("birthdayStr")) {
            birthday = object.getString("birthdayStr");
        }

        String lastChangeAvatar = null;
        if (object.has("lavatar")) {
            lastChangeAvatar = object.getString("lavatar");
            // neu ko co lvarta thi ko update
            if (lastChangeAvatar != null && "0".equals(lastChangeAvatar)) {
                lastChangeAvatar = null;
            }
        }

        String cover = null;
        if (object.has("cover")) {
            cover = object.getString("cover");
        }
        String coverId = null;
        if (object.has("coverSId")) {
            coverId = object.getString("coverSId");
        }
        String albumString = null;
        if (object.has("albums")) {
            albumString = object.getString("albums");
        }
        int permission = -1;
        if (object.has("permission")) {
            permission = object.getInt("permission");
        }
        String nickName = null;
        if (object.has("name")) {
            nickName = object.getString("name");
        }

        String operator = null;
        if (object.has("opr")) {
            operator = object.getString("opr");
        }

        ArrayList<PhoneNumber> phones = getListPhoneNumberFromNumber(phone);
        if (phones != null && !phones.isEmpty()) {
            for (PhoneNumber p : phones) {
                if (state != -1) {
                    p.setState(state);
                }
                if (gender != -1) {
                    p.setGender(gender);
                }
                if (!TextUtils.isEmpty(status)) {
                    p.setStatus(status);
                }

                if (!TextUtils.isEmpty(lastChangeAvatar)) {
                    p.setLastChangeAvatar(lastChangeAvatar);
                }
                if (!TextUtils.isEmpty(birthday)) {
                    p.setBirthdayString(birthday);
                }
                if (!TextUtils.isEmpty(cover)) {
                    p.setCoverUrl(cover);
                }
                if (!TextUtils.isEmpty(coverId)) {
                    // The cover id is stored in its own field, next to the cover URL set just
                    // above.
                    p.setCoverId(coverId);
                }
                if (!TextUtils.isEmpty(albumString)) {
                    p.setAlbumString(albumString);
                }
                if (permission != -1) {
                    p.setPermission(permission);
                }
                if (!TextUtils.isEmpty(nickName)) {
                    p.setNickName(nickName);
                }

                if (!TextUtils.isEmpty(operator)) {
                    p.setOperator(operator);
                }
                Log.d(TAG, "updatePhoneNumberV3 item: " + p.toString());
            }
            return phones;
        }
        return null;
    }

    /**
     * The jid is the part of the sender before '@'. The first local row with that jid is updated
     * from the packet, and its fields are then copied to the other rows with the same jid. Numbers
     * with no local row go to updateNonContactAfterReceivedPresence.
     */
    public void updateContactAfterReceiverPresence(Presence packet) {
        String jidFull = packet.getFrom();
        String jid = jidFull.split("@")[0].trim();
        if (TextUtils.isEmpty(jid))
            return;
        ArrayList<PhoneNumber> result = getListPhoneNumberFromNumber(jid);
        String statusUpdate = null;
        if (result != null && !result.isEmpty()) {
            PhoneNumber phone = result.get(0);
            boolean currenValue = phone.isReeng();
            Presence.Type type = packet.getType();
            boolean saveDatabase = false;
            boolean updateHashmapPhone = false;
            Presence.SubType subType = packet.getSubType();
            if (type == Presence.Type.available) {
                // A number seen available for the first time is marked newly registered. Its state
                // follows cState 0 or 1, the lists must be rebuilt, and statusUpdate triggers a
                // full info fetch at the end.
                if (!currenValue) {
                    phone.setNewRegister(true);
                    if (packet.getcState() == 0) {
                        phone.setState(0);
                    } else if (packet.getcState() == 1) {
                        phone.setState(1);
                    }
                    updateHashmapPhone = true;
                    statusUpdate = jid;
                }

                if (subType == Presence.SubType.change_status) {
                    saveDatabase = true;
                    phone.setStatus(packet.getStatus());
                } else if (subType == Presence.SubType.change_avatar) {
                    saveDatabase = true;
                    mApplication.getAvatarBusiness().clearCacheAvatar(phone);
                    GroupAvatarHelper.getInstance(mApplication).changeInfoAvatarGroup(phone.getJidNumber());
                    phone.setLastChangeAvatar(packet.getLastAvatar());
                } else if (subType == Presence.SubType.change_operator) {
                    phone.setOperator(packet.getOperator());
                    phone.setOperatorPresence(packet.getOperator());
                    saveDatabase = true;
                } else if (subType == Presence.SubType.remove_avatar) {
                    saveDatabase = true;
                    phone.setLastChangeAvatar(null);
                } else if (subType == Presence.SubType.invisible) {
                    phone.setLastOnline(System.currentTimeMillis());
                    phone.setOnline(false);
                } else if (subType == Presence.SubType.available) {
                    phone.setOnline(true);
                } else if (subType == Presence.SubType.client_info) {
                    phone.setOnline(true);
                } else if (subType == Presence.SubType.new_user) {
                    phone.setOnline(true);
                } else if (subType == Presence.SubType.change_permission) {
                    int newPermission = packet.getPermission();
                    if (newPermission != -1)
                        phone.setPermission(newPermission);
                } else if (subType == Presence.SubType.background) {
                    // With a non-zero duration from TimeHelper.getSVDurationLastSeen, lastSeen
                    // becomes the packet timestamp plus that duration, or the current time when
                    // the timestamp is 0. Example: timestamp 1000 and duration 50 give 1050. With
                    // a zero duration, the raw timestamp is used.
                    final long serverTime = packet.getNowSv();
                    long diff = TimeHelper.getSVDurationLastSeen(serverTime);
                    if (diff != 0) {
                        if (packet.getTimeStamp() == 0) {
                            phone.setLastSeen(TimeHelper.getCurrentTime());
                        } else {
                            phone.setLastSeen(packet.getTimeStamp() + diff);
                        }
                    } else {
                        phone.setLastSeen(packet.getTimeStamp());
                    }
                    if (!TextUtils.isEmpty(packet.getOperator())) {
                        phone.setOperator(packet.getOperator());
                        phone.setOperatorPresence(packet.getOperator());
                    }
                } else if (subType == Presence.SubType.foreground) {
                    // A lastSeen of 0 is what getLastSeenFromPhoneNumber shows as online.
                    phone.setLastSeen(0);
                    if (!TextUtils.isEmpty(packet.getOperator())) {
                        phone.setOperator(packet.getOperator());
                        phone.setOperatorPresence(packet.getOperator());
                    }
                }

            } else if (type == Presence.Type.unavailable) {
                // A deactivated account is reset to state 2, with avatar and status cleared and
                // gender set to 1, and the lists are rebuilt.
                if (subType == Presence.SubType.deactive) {
                    phone.setState(2);
                    phone.setLastChangeAvatar(null);
                    phone.setStatus(null);
                    phone.setNewRegister(false);
                    phone.setGender(1);
                    updateHashmapPhone = true; // remove hash phone
                } else {
                    if (!currenValue) {
                        phone.setNewRegister(true);
                        phone.setState(1);
                        updateHashmapPhone = true;
                        statusUpdate = jid;
                    }
                    phone.setOnline(false);
                    phone.setLastOnline(packet.getTimeStamp());
                    // lastSeen is filled in here only when it is still 0 or -1, so a background
                    // time set earlier is kept.
                    if (phone.getLastSeen() == 0 || phone.getLastSeen() == -1) {
                        // trường hợp này là back group từ office
                        long diff = TimeHelper.getSVDurationLastSeen(
                                packet.getTimeStamp());
                        if (diff != 0) {
                            phone.setLastSeen(TimeHelper.getCurrentTime());
                        } else {
                            phone.setLastSeen(packet.getTimeStamp());
                        }
                    }
                }
            } else {
                mApplication.logDebugContent("presence type khac: " + type.name());
                return;
            }
            // The status text is queued on getQueueDecodeEmo.
            mApplication.getQueueDecodeEmo().addTask(phone.getStatus());

            boolean result1 = phone.isReeng();
            String operator = phone.getOperator();
            boolean needUpdate = false;
            for (PhoneNumber entry : result) {
                // If any sibling row's isReeng() differs from the updated row's, the lists must be
                // rebuilt, because the partition in initArrayListPhoneNumber depends on it.
                if ((entry.isReeng() && !result1) || (!entry.isReeng() && result1)) {
                    updateHashmapPhone = true;
                }
                entry.setLastChangeAvatar(phone.getLastChangeAvatar());
                entry.setStatus(phone.getStatus());
                entry.setState(phone.getState());
                entry.setNewRegister(phone.isNewRegister());
                entry.setOnline(phone.isOnline());
                entry.setLastSeen(phone.getLastSeen());
                entry.setLastOnline(phone.getLastOnline());
                entry.setPermission(phone.getPermission());
                // A sibling's operator is overwritten only when it already had a non-empty,
                // different value. That alone is enough to force a save.
                if (!TextUtils.isEmpty(entry.getOperator()) && !entry.getOperator().equals(operator)) {
                    entry.setOperator(operator);
                    needUpdate = true;
                }
            }
            if (updateHashmapPhone) {
                initArrayListPhoneNumber();
            }
            ArrayList<PhoneNumber> list = new ArrayList<>();
            list.add(phone);
            ListenerHelper.getInstance().onPresenceChanged(list);
            // All sibling rows are saved only when something persistent changed. Changes to online
            // and last-seen alone stay in memory.
            if (saveDatabase || updateHashmapPhone || needUpdate) {
                mNumberDataSource.updateListPhoneNumber(result, false);
            }
            if (statusUpdate != null && statusUpdate.length() > 0) {
                getInfoNewUser(statusUpdate);
            }
        } else {
            Log.d(TAG, "updateContactAfterReceiverPresence---> null");
            mApplication.logDebugContent("updateContactAfterReceiverPresence---> null: " + jid);
            updateNonContactAfterReceivedPresence(jid, packet);
        }
    }

    /**
     * Non-contacts in state 4 ignore presence. A PhoneNumber is built from the cached NonContact,
     * or bare from the jid, and the packet is applied to it. insertOrUpdateNonContact then merges
     * it back without stamping the request time, and listeners get the updated object.
     */
    private void updateNonContactAfterReceivedPresence(String jid, Presence packet) {
        NonContact nonContact = getExistNonContact(jid);
        if (nonContact != null && nonContact.getState() == 4) {
            return;
        }
        PhoneNumber peersonWantUpdate;
        if (nonContact != null) {
            peersonWantUpdate = createPhoneNumberFromNonContact(nonContact);
        } else {
            peersonWantUpdate = new PhoneNumber();
            peersonWantUpdate.setJidNumber(jid);
        }
        Presence.Type type = packet.getType();
        Presence.SubType subType = packet.getSubType();
        if (type == Presence.Type.available) {
            if (packet.getcState() == 0) {
                peersonWantUpdate.setState(0);
            } else if (packet.getcState() == 1) {
                peersonWantUpdate.setState(1);
            }
            if (subType == Presence.SubType.change_status) {
                peersonWantUpdate.setStatus(packet.getStatus());
            } else if (subType == Presence.SubType.change_avatar) {
                peersonWantUpdate.setLastChangeAvatar(packet.getLastAvatar());
            } else if (subType == Presence.SubType.remove_avatar) {
                peersonWantUpdate.setLastChangeAvatar(null);
            } else if (subType == Presence.SubType.invisible) {
                peersonWantUpdate.setLastOnline(System.currentTimeMillis());
                peersonWantUpdate.setOnline(false);
            } else if (subType == Presence.SubType.available) {
                peersonWantUpdate.setOnline(true);
            } else if (subType == Presence.SubType.client_info) {
                peersonWantUpdate.setOnline(true);
            } else if (subType == Presence.SubType.new_user) {
                peersonWantUpdate.setOnline(true);
            } else if (subType == Presence.SubType.background) {
                final long serverTime = packet.getNowSv();
                long diff = TimeHelper.getSVDurationLastSeen(serverTime);
                if (diff != 0) {
                    if (packet.getTimeStamp() == 0) {
                        peersonWantUpdate.setLastSeen(TimeHelper.getCurrentTime());
                    } else {
                        peersonWantUpdate.setLastSeen(packet.getTimeStamp() + diff);
                    }
                } else {
                    peersonWantUpdate.setLastSeen(packet.getTimeStamp());
                }
                if (!TextUtils.isEmpty(packet.getOperator())) {
                    peersonWantUpdate.setOperator(packet.getOperator());
                    peersonWantUpdate.setOperatorPresence(packet.getOperator());
                }
                // In the background case, state always follows cState, not just the values 0 or 1
                // handled above.
                peersonWantUpdate.setState(packet.getcState());
            } else if (subType == Presence.SubType.foreground) {
                peersonWantUpdate.setLastSeen(0);
                if (!TextUtils.isEmpty(packet.getOperator())) {
                    peersonWantUpdate.setOperator(packet.getOperator());
                    peersonWantUpdate.setOperatorPresence(packet.getOperator());
                }
                if (!TextUtils.isEmpty(packet.getStatePresence()))
                    peersonWantUpdate.setStatePresence(Integer.valueOf(packet.getStatePresence()));
                if (packet.getPreKey() != null) {
                    peersonWantUpdate.setPreKey(packet.getPreKey());
                }
            } else if (subType == Presence.SubType.change_operator) {
                peersonWantUpdate.setOperator(packet.getOperator());
                peersonWantUpdate.setOperatorPresence(packet.getOperator());
            }
            // Operator and operatorPresence are copied straight onto the cached NonContact. The
            // merge in insertOrUpdateNonContact copies a non-empty operator but not
            // operatorPresence.
            if (nonContact != null) {
                nonContact.setOperator(peersonWantUpdate.getOperator());
                nonContact.setOperatorPresence(peersonWantUpdate.getOperatorPresence());
            }
        } else if (type == Presence.Type.unavailable) {
            if (subType == Presence.SubType.deactive) {
                peersonWantUpdate.setState(2);
                peersonWantUpdate.setLastChangeAvatar(null);
                peersonWantUpdate.setStatus(null);
                peersonWantUpdate.setGender(1);
            } else {
                peersonWantUpdate.setOnline(false);
                peersonWantUpdate.setState(1);
                peersonWantUpdate.setLastOnline(packet.getTimeStamp());
                if (peersonWantUpdate.getLastSeen() == 0 || peersonWantUpdate.getLastSeen() == -1) {
                    // trường hợp này là back group từ office
                    long diff = TimeHelper.getSVDurationLastSeen(packet.getTimeStamp());
                    if (diff != 0) {
                        peersonWantUpdate.setLastSeen(TimeHelper.getCurrentTime());
                    } else {
                        peersonWantUpdate.setLastSeen(packet.getTimeStamp());
                    }
                }
            }
        }
        insertOrUpdateNonContact(peersonWantUpdate, false);
        Log.d(TAG, "lastSeen: " + peersonWantUpdate.getLastSeen() + " state: " + peersonWantUpdate.getState());
        ArrayList<PhoneNumber> list = new ArrayList<>();
        list.add(peersonWantUpdate);
        ListenerHelper.getInstance().onPresenceChanged(list);
    }

    /**
     * Never notifies about the user's own number or a blocked number. Only avatar changes, and
     * status changes with a non-empty status, draw a notification, with the name put into a string
     * resource.
     */
    private void notifyPresence(PhoneNumber phoneNumber, Presence packet) {
        String myJid = mApplication.getReengAccountBusiness().getJidNumber();
        if (myJid != null && myJid.equals(phoneNumber.getJidNumber())) {
            return;
        }

        if (mApplication.getBlockContactBusiness().isBlockNumber(phoneNumber.getJidNumber())) {
            return;
        }

        Resources res = mApplication.getResources();
        Presence.SubType subType = packet.getSubType();
        if (subType == Presence.SubType.change_avatar) {
            String msgChangeAvatar = String.format(mApplication.getResources().getString(
                    R.string.msg_change_avatar_notification), phoneNumber.getName());
            ReengNotificationManager.getInstance(mApplication).drawPresenceNotification(
                    mApplication, phoneNumber, msgChangeAvatar);
        } else if (subType == Presence.SubType.change_status) {
            if (!TextUtils.isEmpty(phoneNumber.getStatus())) {
                String msgChangeStatus = String.format(res.getString(
                        R.string.msg_change_status_notification), phoneNumber.getName());
                ReengNotificationManager.getInstance(mApplication).drawPresenceNotification(
                        mApplication, phoneNumber, msgChangeStatus);
            }
        }
    }

    /**
     * Synchronized so that only one load runs at a time. If both database queries return lists,
     * contacts are rebuilt from them. Otherwise the provider is read, the contacts are written to
     * the database, and isNewInsertDB is set. Both paths end by building the display lists and
     * marking contacts ready.
     */
    public synchronized void initContact() {
        long t = System.currentTimeMillis();
        if (mContactDataSource == null) {
            mContactDataSource = ContactDataSource.getInstance(mApplication);
        }
        ArrayList<Contact> listContactDB = mContactDataSource.getAllContact();
        Log.d(TAG, "[] load all contact from db take: " + (System.currentTimeMillis() - t)
                + " have: ");
        long t1 = System.currentTimeMillis();
        if (mNumberDataSource == null) {
            mNumberDataSource = NumberDataSource.getInstance(mApplication);
        }
        ArrayList<PhoneNumber> listNumberDB = mNumberDataSource.getAllPhoneNumber();
        Log.d(TAG, "[] load all phone number from db take: "
                + (System.currentTimeMillis() - t1) + " have: ");
        if (listContactDB != null && listNumberDB != null) {
            // The database snapshot is kept separately so that syncContact can diff the device
            // against what is actually stored.
            mListContactDB = new ArrayList<>(listContactDB);
            for (PhoneNumber phoneNumber : listNumberDB) {
                // Statuses of rows where isReeng() is true are queued for decoding up front, so
                // they are ready when the lists are shown.
                if (phoneNumber.isReeng() && phoneNumber.getStatus() != null) {
                    mApplication.getQueueDecodeEmo().addTask(phoneNumber.getStatus());
                }
            }
            ArrayList<Contact> list = mergeContact(listContactDB, listNumberDB);
            setListContacs(list);
            setListNumbers(listNumberDB);
            initArrayListPhoneNumber();
            isContactReady = true;
            mApplication.logDebugContent("init done : " + (System.currentTimeMillis() - t));
        } else {
            // DB empty
            ArrayList<Contact> listContactDevice = getListContactFromDevice();
            ArrayList<PhoneNumber> listNumberDevice = getListNumberFromDevice();
            if (listContactDevice == null || listNumberDevice == null) {
                setListContacs(new ArrayList<Contact>());
                setListNumbers(new ArrayList<PhoneNumber>());
                mListContactDB = new ArrayList<>();
                isContactReady = true;
                mApplication.logDebugContent("init done empty all: " + (System.currentTimeMillis() - t));
                return;
            }
            String regionCode = mAccountBusiness.getRegionCode();

            // co danh ba tren dt nhung load trong db lai lan dau . insert
            // danh
            // ba len db
            ArrayList<Contact> list = mergeContact(listContactDevice, listNumberDevice);
            // Contacts are written before the raw numbers are computed. The numbers are written
            // after, so stored number rows carry the raw number and nameUnicode.
            mContactDataSource.insertListContact(list);
            // cập nhật thông tin raw number và name unicode
            updateRawNumberAndNameUnicode(listNumberDevice, regionCode);
            mNumberDataSource.insertListPhoneNumber(listNumberDevice, mPhoneUtil, regionCode);
            syncContact();
            setListContacs(list);
            mListContactDB = new ArrayList<>(list);
            setListNumbers(listNumberDevice);
            initArrayListPhoneNumber();
            isNewInsertDB = true;
            isContactReady = true;
            mApplication.logDebugContent("init done empty, device has contact: "
                    + (System.currentTimeMillis() - t));
        }
    }

    /**
     * Synchronized, and raises the syncContact flag for its whole run; queryPhoneNumberInfo waits
     * while that flag is up. It does nothing when contacts are not ready or the login is
     * anonymous. An empty device book wipes both tables. Empty memory inserts everything and
     * reports every number to the server. Otherwise contacts and numbers are diffed.
     */
    public synchronized void syncContact() {
        Log.d(TAG, "syncContact: ");
        setSyncContact(true);
        ReengAccountBusiness accountBusiness = mApplication
                .getReengAccountBusiness();
        if (!isContactReady() || accountBusiness.isAnonymousLogin()) {
            setSyncContact(false);
            return;
        }

        ArrayList<Contact> oldListContact = getListContacs();
        ArrayList<PhoneNumber> oldListNumber = getListNumbers();
        long t = System.currentTimeMillis();
        // lay list phone number tu danh ba
        ArrayList<Contact> listContactFromDevice = getListContactFromDevice();
        ArrayList<PhoneNumber> listNumberFromDevice = getListNumberFromDevice();
        Log.d(TAG, "load contact and phone from device take: "
                + (System.currentTimeMillis() - t) + " - have: ");

        ArrayList<Contact> listNewContact = mergeContact(listContactFromDevice, listNumberFromDevice);
        // When the device has no contact with numbers, both tables and both lists are emptied, and
        // the full set sent to the server is then refreshed through setInfoAllPhoneNumber.
        if (listNewContact.isEmpty()) {
            // delete all
            mContactDataSource.deleteAllTable();
            mNumberDataSource.deleteAllTable();
            setListContacs(new ArrayList<Contact>());
            setListNumbers(new ArrayList<PhoneNumber>());
            setInfoAllPhoneNumber();
            setSyncContact(false);
            return;
        }
        // With nothing in memory yet there is nothing to diff against, so every device contact and
        // number is inserted and every number is reported as an addition.
        if (oldListContact == null || oldListContact.isEmpty()
                || oldListNumber == null || oldListNumber.isEmpty()) {
            String regionCode = mAccountBusiness.getRegionCode();
            mContactDataSource.insertListContact(listNewContact);
            // cập nhật thông tin raw number và name unicode
            updateRawNumberAndNameUnicode(listNumberFromDevice, regionCode);
            mNumberDataSource.insertListPhoneNumber(listNumberFromDevice, mPhoneUtil, regionCode);
            setListContacs(listNewContact);
            setListNumbers(listNumberFromDevice);

            setSyncContact(false);
            updateListInfoToServer(listNumberFromDevice, null);
            return;
        }
        // da co danh ba trong db roi thl phai sync so lieu moi nhat . voi
        // danh
        // ba trong db & trong thiet bi.
        // XU LY contact
        syncContactList(mListContactDB, listNewContact);
        // XU LY Phone number
        syncPhoneNumberList(oldListNumber, listNumberFromDevice);
        setSyncContact(false);
    }

    // sync contact list ( if co bat ky 1 values nao thay doi contact se duoc
    // update va update lai trong mem va db
    private void syncContactList(ArrayList<Contact> listCotactDB,
                                ArrayList<Contact> listContactDevice) {
        HashMap<String, Contact> mapDB = new HashMap<>();
        ArrayList<Contact> listDupplication = new ArrayList<>();
        for (Contact contact : listCotactDB) {
            if (mapDB.containsKey(contact.getContactId())) {
                listDupplication.add(contact);
            } else {
                mapDB.put(contact.getContactId(), contact);
            }
        }
        HashMap<String, Contact> mapDevice = getHashMapContactById(listContactDevice);
        ArrayList<Contact> listNewContact = new ArrayList<>();
        ArrayList<Contact> listContactNeedUpdate = new ArrayList<>();
        ArrayList<Contact> listContactNeedInsert = new ArrayList<>();
        for (Map.Entry<String, Contact> entry : mapDevice.entrySet()) {
            String contactId = entry.getKey();
            Contact contactDevice = entry.getValue();
            if (mapDB.containsKey(contactId)) {
                // contact trong danh ba nay da luu trong db roi
                Contact contactDB = mapDB.get(contactId);
                if (!contactDevice.equalsValues(contactDB)) {
                    // giá trị thay đổi của contact rồi thì update
                    listContactNeedUpdate.add(contactDevice);
                } else {
                    contactDevice.setNameUnicode(contactDB.getNameUnicode());
                }
            } else {
                // chua co contact nay trong db nen insert
                listContactNeedInsert.add(contactDevice);
            }
            listNewContact.add(contactDevice);
        }
        // tìm ra những contact trong DB ko ton tai ở device rồi remove
        for (Map.Entry<String, Contact> entry : mapDB.entrySet()) {
            String contactId = entry.getKey();
            Contact contactDB = entry.getValue();
            if (!mapDevice.containsKey(contactId)) {
                // ko ton tai trong ds lay tư device thì need remove
                listDupplication.add(contactDB);
            }
        }
        // Example: 250 contacts removed from the phone cause a full table wipe and reinsert of
        // listNewContact, rather than 250 single deletes.
        if (listDupplication.size() >= 200) {// insert nhiều
            mContactDataSource.deleteAllTable();
            mContactDataSource.insertListContact(listNewContact);
        } else {
            mContactDataSource.updateListContact(listContactNeedUpdate);
            mContactDataSource.deleteListContact(listDupplication);
            mContactDataSource.insertListContact(listContactNeedInsert);
        }
        setListContacs(listNewContact);
    }

    // sync phone nuber ( if co bat ky 1 values nao thay doi phone se duoc
    // update va update lai trong mem va db
    private void
    syncPhoneNumberList(ArrayList<PhoneNumber> listPhoneDB,
                        ArrayList<PhoneNumber> listPhoneDevice) {
        Log.i(TAG, "syncPhoneNumberList");
        HashMap<String, PhoneNumber> mapOldList = getHashMapNumberById(listPhoneDB);
        HashMap<String, PhoneNumber> mapNewList = getHashMapNumberById(listPhoneDevice);
        ArrayList<PhoneNumber> listPhoneTmp = new ArrayList<>();
        ArrayList<PhoneNumber> listPhoneUpdate = new ArrayList<>();
        ArrayList<PhoneNumber> listPhoneNeedInsert = new ArrayList<>();
        ArrayList<PhoneNumber> listPhoneNeedDelete = new ArrayList<>();
        ArrayList<PhoneNumber> listPhoneChangeNumber = new ArrayList<>();
        HashMap<String, PhoneNumber> mapPhoneUpdate = new HashMap<>();
        for (Map.Entry<String, PhoneNumber> entry : mapNewList.entrySet()) {
            String phoneId = entry.getKey();
            PhoneNumber phoneDevice = entry.getValue();
            if (mapOldList.containsKey(phoneId)) {
                // phone trong danh ba nay da luu trong db roi
                PhoneNumber phoneDB = mapOldList.get(phoneId);
                if (phoneDB.getJidNumber() != null
                        && phoneDB.getJidNumber()
                        .equals(phoneDevice.getJidNumber())) {
                    updateValueNewPhoneFromOldPhone(phoneDevice, phoneDB);
                    if (!phoneDevice.equals(phoneDB)) {
                        listPhoneUpdate.add(phoneDevice);
                    }
                } else {
                    listPhoneChangeNumber.add(phoneDevice);
                }
            } else {
                // chua co contact nay trong db nen insert
                listPhoneNeedInsert.add(phoneDevice);
            }
            listPhoneTmp.add(phoneDevice);
            // mapPhoneUpdate indexes every device number by jid, last wins. It becomes the new
            // mHashMap and is used to tell real removals apart from moved numbers.
            mapPhoneUpdate.put(phoneDevice.getJidNumber(), phoneDevice);
        }
        HashMap<String, PhoneNumber> oldPhonesByJid = new HashMap<>();
        // tìm ra những phone trong DB ko ton tai ở device rồi remove
        for (Map.Entry<String, PhoneNumber> entry : mapOldList.entrySet()) {
            String phoneId = entry.getKey();
            PhoneNumber phoneDB = entry.getValue();
            if (!mapNewList.containsKey(phoneId)) {
                // ko ton tai trong ds lay tư device thì need remove
                listPhoneNeedDelete.add(phoneDB);
            } else {
                oldPhonesByJid.put(phoneDB.getJidNumber(), phoneDB);
            }
        }
        ArrayList<PhoneNumber> listPhoneNeedChange = new ArrayList<>();
        // A deleted row whose jid is still on the device is not a removal for the server. It is
        // kept by jid so that a new row with that jid can inherit its fields.
        if (!listPhoneNeedDelete.isEmpty()) {
            for (PhoneNumber phone : listPhoneNeedDelete) {
                if (!mapPhoneUpdate.containsKey(phone.getJidNumber())) {
                    listPhoneNeedChange.add(phone);
                } else {
                    oldPhonesByJid.put(phone.getJidNumber(), phone);
                }
            }
        }
        // Example: number X moves from row 5 to a new row 9. Row 9 is an insert and row 5 a
        // delete, but X is still on the device, so row 5 is not removed on the server, and row 9
        // inherits row 5's fields without being reported as an addition.
        ArrayList<PhoneNumber> listAdd = new ArrayList<>();
        if (!listPhoneChangeNumber.isEmpty()) {
            for (PhoneNumber phone : listPhoneChangeNumber) {
                if (!oldPhonesByJid.containsKey(phone.getJidNumber())) {
                    listAdd.add(phone);
                } else {
                    updateValueNewPhoneFromOldPhone(phone, oldPhonesByJid.get(phone.getJidNumber()));
                }
            }
        }

        if (!listPhoneNeedInsert.isEmpty()) {
            for (PhoneNumber phone : listPhoneNeedInsert) {
                if (!oldPhonesByJid.containsKey(phone.getJidNumber())) {
                    listAdd.add(phone);
                } else {
                    updateValueNewPhoneFromOldPhone(phone, oldPhonesByJid.get(phone.getJidNumber()));
                }
            }
        }

        String regionCode = mAccountBusiness.getRegionCode();
        NumberDataSource pNumberDataSource = mNumberDataSource;
        pNumberDataSource.updateListPhoneNumber(listPhoneUpdate, true);
        pNumberDataSource.updateListPhoneNumber(listPhoneChangeNumber, true);
        pNumberDataSource.deleteListPhoneNumber(listPhoneNeedDelete);
        // Raw numbers and nameUnicode are computed for every device row before the insert, so new
        // rows are stored with them.
        updateRawNumberAndNameUnicode(listPhoneTmp, regionCode);
        pNumberDataSource.insertListPhoneNumber(listPhoneNeedInsert, mPhoneUtil, regionCode);
        // The jid index is replaced with the device rows. The display lists are not rebuilt here.
        mHashMap = mapPhoneUpdate;
        setListNumbers(listPhoneTmp);
        updateListInfoToServer(listAdd, listPhoneNeedChange);
    }

    /**
     * Returns null rather than an empty list when listNumbers is null or empty. contactId must not
     * be null.
     */
    private ArrayList<PhoneNumber> getListPhoneNumberByContactId(String contactId,
                                                                 ArrayList<PhoneNumber> listNumbers) {
        if (listNumbers != null && !listNumbers.isEmpty()) {
            ArrayList<PhoneNumber> result = new ArrayList<>();
            for (PhoneNumber phoneNumber : listNumbers) {
                if (contactId.equals(phoneNumber.getContactId())) {
                    result.add(phoneNumber);
                }
            }
            return result;
        }
        return null;
    }

    /**
     * Removes the contact's rows in place, stepping the index back after each removal so the next
     * row is not skipped. mHashMap is rebuilt from the rows that remain, last wins. If the list is
     * null or empty, mHashMap is left unchanged.
     */
    public void removeListPhoneNumberByContactId(String contactId, ArrayList<PhoneNumber> listNumbers) {
        if (listNumbers != null && !listNumbers.isEmpty()) {
            HashMap<String, PhoneNumber> temp = new HashMap<>();
            int size = listNumbers.size();
            for (int i = 0; i < size; i++) {
                PhoneNumber phone = listNumbers.get(i);
                String number = phone.getJidNumber();
                String id = phone.getContactId();
                if (id.equals(contactId)) {
                    listNumbers.remove(i);
                    i--;
                    size--;
                } else {
                    temp.put(number, phone);
                }
            }
            mHashMap = temp;
        }
    }

    /**
     * Joins the names from getFriendNameOfGroup with ", ". Example: ["a","b"] -> "NameA, NameB".
     * Empty or null input gives "".
     */
    public String getListNameOfListNumber(ArrayList<String> listInput) {
        if (listInput != null && !listInput.isEmpty()) {
            StringBuilder result = new StringBuilder();
            result.append(mApplication.getMessageBusiness()
                    .getFriendNameOfGroup(listInput.get(0)));
            int size = listInput.size();
            try {
                for (int i = 1; i < size; i++) {
                    result.append(", ").append(
                            mApplication.getMessageBusiness()
                                    .getFriendNameOfGroup(
                                            listInput.get(i)));
                }
            } catch (IndexOutOfBoundsException e) {

            }
            return result.toString();
        } else {
            return "";
        }
    }

    /**
     * When isForMe is true, the caller's list is modified: mes is moved to the front and shown as
     * the R.string.you text. Example: ["b","me"] with mes "me" becomes ["me","b"] and prints the
     * you text, then NameB.
     */
    public String getListNameOfListNumber(ArrayList<String> listInput, String mes, boolean isForMe) {
        if (listInput != null && !listInput.isEmpty()) {
            StringBuilder result = new StringBuilder();
            if (isForMe) {
                listInput.remove(mes);
                listInput.add(0, mes);

                result.append(mApplication.getResources().getString(R.string.you));

            } else {
                result.append(mApplication.getMessageBusiness()
                        .getFriendNameOfGroup(listInput.get(0)));
            }
            int size = listInput.size();
            for (int i = 1; i < size; i++) {
                result.append(", ").append(
                        mApplication.getMessageBusiness()
                                .getFriendNameOfGroup(
                                        listInput.get(i)));
            }
            return result.toString();
        }
        return "";
    }

    /**
     * Returns null while XMPP is disconnected. Rows where isReeng() is false go to
     * getFakeLastSeen. lastSeen 0 means online and -1 means unknown, which gives null. A
     * difference of -30 s to +120 s shows the one-minute text. Example: 100,000 ms ago falls in
     * that window. Operator-matched numbers offline over 30 days get a fixed month text, and the
     * rest get a formatted time.
     */
    public String getLastSeenFromPhoneNumber(PhoneNumber phone) {
        Resources res = mContext.getResources();
        if (mApplication.getXmppManager().isConnected()) {
            if (!phone.isReeng())
                return getFakeLastSeen(res, phone, null);
            if (phone.getLastSeen() == 0)
                return res.getString(R.string.online);
            if (phone.getLastSeen() == -1)
                return null;
            long timeCurrent = TimeHelper.getCurrentTime();
            long diff = timeCurrent - phone.getLastSeen();
            if (diff >= -30000 && diff <= 120000) {
                return res.getString(R.string.offline_one_minute);
            } else if (isFakeLastSeenViettel(phone, diff)) {
                return res.getString(R.string.fake_last_seen_month);
            } else {
                return String.format(res.getString(R.string.offline), TimeHelper.formatTimeLastSeen(
                        phone.getLastSeen(), res, diff));
            }
        } else {
            return null;
        }

    }

    /**
     * 30 days is 2,592,000,000 ms, which exceeds the int maximum of 2,147,483,647. The L suffix
     * makes the product a long so it does not overflow.
     */
    private boolean isFakeLastSeenViettel(PhoneNumber phone, long diff) {
        return mAccountBusiness.isViettel()
                && phone.isViettel()
                && diff > 30 * 24 * 60 * 60 * 1000L;
    }

    /**
     * State 4 gives null. A fixed message is returned only when both the account and the phone
     * pass their operator check.
     */
    private String getFakeLastSeen(Resources res, PhoneNumber phone, String lk) {
        if (phone.getState() == 4) {
            return null;
        }
        if (mAccountBusiness.isViettel() && phone.isViettel()) {
            return res.getString(R.string.message_fake_lastseen);
        } else {
            return null;
        }
    }

    /**
     * Deduplicates with PhoneNumber's equals and hashCode. The HashSet loses order, so callers
     * sort afterwards.
     */
    private ArrayList<PhoneNumber> removeDuplicatePhone(ArrayList<PhoneNumber> list) {
        HashSet hs = new HashSet<>(list);
        return new ArrayList<>(hs);
    }

    /**
     * Rebuilds the display lists, the jid indexes and the counters from mListNumbers. The
     * isInitArrayList flag makes a nested or repeated call return at once. Listeners are told when
     * the rebuild finishes, through onContactChanged and, on the non-empty path,
     * initContactListComplate.
     */
    public synchronized void initArrayListPhoneNumber() {
        Log.d(TAG, "initArrayListPhoneNumber");
        if (isInitArrayList) {
            return;
        }
        isInitArrayList = true;
        Log.d(TAG, "initArrayListPhoneNumber set true");
        ArrayList<PhoneNumber> mListNumberUseMocha = new ArrayList<>();
        ArrayList<PhoneNumber> listNumberSupport = new ArrayList<>();
        ArrayList<PhoneNumber> listInfo = new ArrayList<>();
        ArrayList<PhoneNumber> listNumberFavorites = new ArrayList<>();
        ArrayList<PhoneNumber> listNumberViettel = new ArrayList<>();
        ReengAccount account = mApplication.getReengAccountBusiness().getCurrentAccount();
        boolean isUserViettel = false;
        // The operator check for the user counts only when there is an active account.
        if (account != null && account.isActive()) {
            isUserViettel = mApplication.getReengAccountBusiness().isViettel();
        }

        setHashmapPhone(mListNumbers, true);

        if (getListContacs() == null || getListContacs().isEmpty() ||
                getListNumbers() == null || getListNumbers().isEmpty()) {
            // With no contacts or numbers, the display and favorite lists share one empty list and
            // the support count becomes 0. mHashMap is not rebuilt on this path.
            mListNumberAlls = mListNumberFavorites = new ArrayList<>();
            isArrayReady = true;
            ListenerHelper.getInstance().onContactChanged();
            isInitArrayList = false;
            sizeContactSupport = 0;
            this.mListNumberUseMocha = new ArrayList<>();
        } else {
            long t = System.currentTimeMillis();
            ArrayList<PhoneNumber> listNumbers = removeDuplicatePhone(mListNumbers);
            int sizeNumber = listNumbers.size();
            Collections.sort(listNumbers, ComparatorHelper.getComparatorNumberByName());
            HashMap<String, PhoneNumber> tempMap = new HashMap<>();
            for (PhoneNumber phone : listNumbers) {
                // Rows where isReeng() is true, and, for an operator-matched user, rows passing
                // the same operator check, go to the sectioned block. All others go to the
                // trailing block. Operator and favorite lists are filled independently of that
                // split.
                if (phone.isReeng()) {
                    mListNumberUseMocha.add(phone);
                    listInfo.add(phone);
                } else {
                    if (isUserViettel && phone.isViettel()) {
                        listInfo.add(phone);
                    } else {
                        listNumberSupport.add(phone);
                    }
                }
                if (phone.isViettel()) {
                    listNumberViettel.add(phone);
                }
                if (phone.getFavorite() == 1) {
                    listNumberFavorites.add(phone);
                }
                // Built from the deduplicated, sorted list, so for a shared jid the entry that
                // sorts last wins.
                tempMap.put(phone.getJidNumber(), phone);
            }
            mHashMap = tempMap;
            // get list support
            ArrayList<PhoneNumber> listSort = sortNumberByName(listInfo);
            int sizeSupport = listNumberSupport.size();
            // Example: 10 distinct numbers with 3 in the trailing block gives sizeContactSupport =
            // 7.
            sizeContactSupport = sizeNumber - sizeSupport;
            // The header row's text includes the trailing count through R.string.row_not_support.
            // Its null contact id keeps contactSearchList from ever matching it.
            if (!listNumberSupport.isEmpty()) {
                PhoneNumber phone = new PhoneNumber();
                phone.setName(String.format(mContext.getResources().getString(R.string.row_not_support), sizeSupport));
                phone.setContactId(null);
                listNumberSupport.add(0, phone);
            }
            // Final layout: [sectioned block][header][trailing numbers]. Example: block "an","bo"
            // plus trailing "cu" gives [A, an, B, bo, header(1), cu]. Only the sectioned block
            // gets letter headers.
            listNumberSupport.addAll(0, listSort);
            mListSectionCharAlls = getListSectionCharByListPhone(listNumberSupport);
            setListNumberAll(listNumberSupport);
            mListNumberFavorites = listNumberFavorites;
            // The field named for support numbers is given the sectioned leading block listSort,
            // not the trailing block.
            this.mListNumberSupport = listSort;
            mListNumberViettel = listNumberViettel;
            this.mListNumberUseMocha = mListNumberUseMocha;
            isArrayReady = true;
            isInitArrayList = false;
            ListenerHelper.getInstance().initContactListComplate(sizeContactSupport);
            Log.d(TAG, "init arrayList take: " + (System.currentTimeMillis() - t));
            ListenerHelper.getInstance().onContactChanged();
        }
    }

    /**
     * Favorites are rows with a non-null contact id and favorite == 1, kept in mListNumbers order
     * with no dedup or sort.
     */
    public synchronized void initFavoriteListPhoneNumber() {
        ArrayList<PhoneNumber> list = new ArrayList<>();
        for (PhoneNumber phoneNumber : mListNumbers) {
            if (phoneNumber.getContactId() != null && phoneNumber.getFavorite() == 1) {
                list.add(phoneNumber);
            }
        }
        mListNumberFavorites = list;
    }

    /**
     * Only rows with favorite == 0 are used. Rows where isReeng() is true come first, unsorted,
     * under an uppercased app-name header. The rest follow, sectioned by sortNumberByName. Returns
     * an empty list when contacts or numbers are empty.
     */
    public ArrayList<PhoneNumber> getListNonFavorite() {
        ArrayList<PhoneNumber> list = new ArrayList<>();
        if (!getListContacs().isEmpty() && !getListNumbers().isEmpty()) {
            ArrayList<PhoneNumber> listInfo = new ArrayList<>();
            for (PhoneNumber phone : mListNumbers) {
                if (phone.getFavorite() == 0) {
                    if (phone.isReeng()) {
                        listInfo.add(phone);
                    } else {
                        list.add(phone);
                    }
                }
            }
            list = sortNumberByName(list);
            if (!listInfo.isEmpty()) {
                PhoneNumber phone = new PhoneNumber();
                phone.setName(mContext.getResources().getString(tv.pritatro.R.string.app_name).toUpperCase());
                phone.setContactId(null);
                listInfo.add(0, phone);
            }
            list.addAll(0, listInfo);
        }
        return list;
    }

    public boolean isInitArrayListReady() {
        if (!isArrayReady) {
            return false;
        } else {
            return mListNumberAlls != null && mListNumberFavorites != null;
        }
    }

    /**
     * Deletes every raw contact linked to the contact id in the provider with one batch. Only when
     * the batch succeeds are memory, the server list and the database updated through
     * deleteContact. Returns whether that happened.
     */
    public boolean deleteContactDBAndDevices(String contactId) {
        boolean isDelete = false;
        ArrayList<ContentProviderOperation> cpo = new ArrayList<>();
        ContentResolver contentResolver = mContext.getContentResolver();
        cpo.add(ContentProviderOperation
                .newDelete(ContactsContract.RawContacts.CONTENT_URI)
                .withSelection("contact_id = ?", new String[]{contactId})
                .build());
        try {
            contentResolver.applyBatch(ContactsContract.AUTHORITY, cpo);
            cpo.clear();
            deleteContact(contactId);
            isDelete = true;
        } catch (OperationApplicationException e) {
            isDelete = false;
            Log.e(TAG, "OperationApplicationException", e);
        } catch (RemoteException e) {
            isDelete = false;
            Log.e(TAG, "RemoteException", e);
        }
        return isDelete;
    }

    /**
     * Runs on a new background thread. Action 1008 is set on ContentObserverBusiness before the
     * provider write. Memory, the database and the provider's STARRED column are then updated. If
     * the id is not in mListContacts, the null contact throws, the catch logs it, and nothing is
     * written.
     */
    public void changeFavorite(final String contactId, final boolean favorite) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                    Contact contact = getContactFromContactId(contactId);
                    ContentObserverBusiness.getInstance(mContext).setAction(1008);
                    int value = favorite ? 1 : 0;
                    contact.setFavorite(value);
                    ArrayList<PhoneNumber> listNumber = contact.getListNumbers();
                    if (listNumber != null && !listNumber.isEmpty())
                        for (PhoneNumber entry : listNumber)
                            entry.setFavorite(value);
                    ContactDataSource contactDataSource = mContactDataSource;
                    contactDataSource.updateContact(contact);
                    mNumberDataSource.updateListPhoneNumber(listNumber, false);
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(ContactsContract.Contacts.STARRED, favorite);
                    ContentResolver contentResolver = mContext.getContentResolver();
                    contentResolver.update(ContactsContract.Contacts.CONTENT_URI,
                            contentValues,
                            "_ID=?",
                            new String[]{contactId});
                } catch (Exception e) {
                    Log.e(TAG, "Exception", e);
                }
            }
        });
        thread.start();
    }

    /**
     * With convertNumber true, the user's own jid is skipped, and only contacts or non-contacts
     * where isReeng() is true are resolved; everything else becomes a default entry. With false,
     * any contact or non-contact counts. Non-contact entries get contact id -100. The result is
     * deduplicated with a HashSet and sorted by name.
     */
    public ArrayList<PhoneNumber> getListPhoneNumbersFromMemberGroup(ArrayList<String> members,
                                                                     boolean convertNumber) {
        ArrayList<PhoneNumber> result = new ArrayList<>();
        ArrayList<String> listNeedInit = new ArrayList<>();
        if (members == null || members.isEmpty()) {
            return result;
        }
        for (String jid : members) {
            if (convertNumber && jid.equals(mApplication.getReengAccountBusiness().getJidNumber())) {
                continue;
            }
            PhoneNumber phoneNumber = getPhoneNumberFromNumber(jid);
            if (convertNumber) {
                if (phoneNumber != null && phoneNumber.isReeng()) {
                    result.add(phoneNumber);
                } else {
                    NonContact nonContact = getExistNonContact(jid);
                    if (nonContact != null && nonContact.isReeng()) {
                        PhoneNumber temp = createPhoneNumberFromNonContactForMember(nonContact);
                        temp.setContactId("-100");
                        result.add(temp);
                    } else {
                        listNeedInit.add(jid);
                    }
                }
            } else {
                if (phoneNumber != null) {
                    result.add(phoneNumber);
                } else {
                    NonContact nonContact = getExistNonContact(jid);
                    if (nonContact != null) {
                        PhoneNumber temp = createPhoneNumberFromNonContactForMember(nonContact);
                        temp.setContactId("-100");
                        result.add(temp);
                    } else {
                        listNeedInit.add(jid);
                    }
                }
            }
        }
        ArrayList<PhoneNumber> listTmp = createListPhoneNumberDefault(listNeedInit);
        if (listTmp != null) {
            result.addAll(listTmp);
        }
        HashSet hs = new HashSet<>(result);
        ArrayList<PhoneNumber> listFilter = new ArrayList<>(hs);
        Collections.sort(listFilter, ComparatorHelper.getComparatorNumberByName());
        return listFilter;
    }

    /**
     * Works like the group variant but for community users. Cached non-contacts take the user's
     * avatar, and their stored nickname and avatar are refreshed when they differ. Users with no
     * local record become bare entries, and new NonContacts for them are added only to the memory
     * cache, not the database.
     */
    public ArrayList<PhoneNumber> getListPhoneNumbersFromMemberCommunity(ArrayList<UserModel> members,
                                                                         boolean convertNumber) {
        if (members == null || members.isEmpty()) {
            return new ArrayList<>();
        }
        ArrayList<PhoneNumber> result = new ArrayList<>();
        for (UserModel userModel : members) {
            String jid = userModel.getUsername();
            if (convertNumber && jid.equals(mApplication.getReengAccountBusiness().getJidNumber())) {
                continue;
            }
            PhoneNumber phoneNumber = getPhoneNumberFromNumber(jid);
            if (convertNumber) {
                if (phoneNumber != null && phoneNumber.isReeng()) {
                    result.add(phoneNumber);
                } else {
                    NonContact nonContact = getExistNonContact(jid);
                    if (nonContact != null && nonContact.isReeng()) {
                        PhoneNumber temp = createPhoneNumberFromNonContactForMember(nonContact);
                        temp.setLastChangeAvatar(userModel.getLavatar());
                        temp.setContactId("-100");
                        result.add(temp);
                        String nickName = nonContact.getNickName();
                        String lAvatar = nonContact.getLAvatar();
                        // Here an update is saved only when a stored nickname or avatar is
                        // non-null and differs. The non-convert branch below instead saves unless
                        // the nickname is equal and the stored avatar contains the new one.
                        if ((nickName != null && !nickName.equals(userModel.getName())) ||
                                (lAvatar != null && !lAvatar.equals(userModel.getLavatar()))) {
                            nonContact.setNickName(userModel.getName());
                            nonContact.setLAvatar(userModel.getLavatar());
                            updateNonContact(nonContact);
                        }
                    } else {
                        PhoneNumber temp = new PhoneNumber();
                        temp.setJidNumber(userModel.getUsername());
                        temp.setNickName(userModel.getName());
                        temp.setName(userModel.getName());
                        temp.setLastChangeAvatar(userModel.getLavatar());
                        result.add(temp);
                        NonContact createNewNonContact = createNonContactFromPhoneNumber(temp);
                        //update nonContact to memory
                        insertNonContactOnMemory(createNewNonContact);
                    }
                }
            } else {
                if (phoneNumber != null) {
                    result.add(phoneNumber);
                } else {
                    NonContact nonContact = getExistNonContact(jid);
                    if (nonContact != null && nonContact.isReeng()) {
                        PhoneNumber temp = createPhoneNumberFromNonContactForMember(nonContact);
                        temp.setLastChangeAvatar(userModel.getLavatar());
                        temp.setContactId("-100");
                        result.add(temp);
                        boolean updateNoncontact = TextUtils.equals(nonContact.getNickName(), userModel.getName())
                                && nonContact.getLAvatar() != null
                                && nonContact.getLAvatar().contains(userModel.getLavatar());
                        if (!updateNoncontact) {
                            nonContact.setNickName(userModel.getName());
                            nonContact.setLAvatar(userModel.getLavatar());
                            updateNonContact(nonContact);
                        }
                    } else {
                        PhoneNumber temp = new PhoneNumber();
                        temp.setJidNumber(userModel.getUsername());
                        temp.setName(userModel.getName());
                        temp.setLastChangeAvatar(userModel.getLavatar());
                        result.add(temp);
                        NonContact createNewNonContact = createNonContactFromPhoneNumber(temp);
                        //update nonContact to memory
                        insertNonContactOnMemory(createNewNonContact);
                    }
                }
            }
        }
        HashSet hs = new HashSet<>(result);
        ArrayList<PhoneNumber> listFilter = new ArrayList<>(hs);
        Collections.sort(listFilter, ComparatorHelper.getComparatorNumberByName());
        return listFilter;
    }

    /**
     * Simplest variant: jids with no contact become default entries, with no NonContact lookup and
     * no own-number skip. The result is deduplicated and sorted by name.
     */
    public ArrayList<PhoneNumber> getListPhoneNumbersFromMemberGroup(ArrayList<String> members) {
        ArrayList<PhoneNumber> result = new ArrayList<>();
        ArrayList<String> listNeedInit = new ArrayList<>();
        if (members == null || members.isEmpty()) {
            return result;
        }
        for (String jid : members) {
            PhoneNumber phoneNumber = getPhoneNumberFromNumber(jid);
            if (phoneNumber != null) {
                result.add(phoneNumber);
            } else {
                listNeedInit.add(jid);
            }
        }
        ArrayList<PhoneNumber> listTmp = createListPhoneNumberDefault(listNeedInit);
        if (listTmp != null) {
            result.addAll(listTmp);
        }
        HashSet hs = new HashSet<>(result);
        ArrayList<PhoneNumber> listFilter = new ArrayList<>(hs);
        Collections.sort(listFilter, ComparatorHelper.getComparatorNumberByName());
        return listFilter;
    }

    /**
     * Unlike createPhoneNumberFromNonContact, the display name is the stored nickname, and
     * presence, key, platform, revision and subscription data are copied too.
     */
    public PhoneNumber createPhoneNumberFromNonContactForMember(NonContact nonContact) {
        PhoneNumber phoneNumber = new PhoneNumber();
        phoneNumber.setJidNumber(nonContact.getJidNumber());
        phoneNumber.setName(nonContact.getNickName());
        phoneNumber.setNameUnicode(TextHelper.getInstant().convertUnicodeToAscci(
                nonContact.getNickName()));
        phoneNumber.setState(nonContact.getState());
        phoneNumber.setStatus(nonContact.getStatus());
        phoneNumber.setLastChangeAvatar(nonContact.getLAvatar());
        phoneNumber.setGender(nonContact.getGender());
        phoneNumber.setLastOnline(nonContact.getLastOnline());
        phoneNumber.setLastSeen(nonContact.getLastSeen());
        phoneNumber.setBirthdayString(nonContact.getBirthDayString());
        phoneNumber.setPermission(nonContact.getPermission());
        phoneNumber.setOperator(nonContact.getOperator());
        phoneNumber.setPreKey(nonContact.getPreKey());
        phoneNumber.setPlatform(nonContact.getPlatform());
        phoneNumber.setRevision(nonContact.getRevision());
        phoneNumber.setIsLastSeen(nonContact.isLastSeen());
        phoneNumber.dataSubPlan = nonContact.dataSubPlan;

        return phoneNumber;
    }

    /**
     * Lists member jids that are not in the address book. Returns null for null or empty input.
     */
    public ArrayList<String> getListNumberUnknownFromMembersGroup(ArrayList<String> members) {
        if (members == null || members.isEmpty()) {
            return null;
        }
        ArrayList<String> result = new ArrayList<>();
        for (String jid : members) {
            PhoneNumber phoneNumber = getPhoneNumberFromNumber(jid);
            if (phoneNumber == null) {
                result.add(jid);
            }
        }
        return result;
    }

    /**
     * Runs the member update on an AsyncTask with plain execute, so it takes the serial executor.
     */
    public void updateStateNonContactAfterChangedGroup(ArrayList<Member> listMembers) {
        if (listMembers == null || listMembers.isEmpty()) {
            return;
        }
        new AsyncTask<ArrayList<Member>, Void, Void>() {
            @Override
            protected Void doInBackground(ArrayList<Member>... arrayLists) {
                updateStateNonContactGroupMember(arrayLists[0]);
                return null;
            }
        }.execute(listMembers);
    }

    /**
     * co nhung le cac so chua dc luu o mListNonContacts nen can dung db
     *
     * @param listMembers
     */
    private void updateStateNonContactGroupMember(ArrayList<Member> listMembers) {
        ArrayList<NonContact> listUpdate = new ArrayList<>();
        ArrayList<NonContact> listInsert = new ArrayList<>();
        String myNumber = mApplication.getReengAccountBusiness().getJidNumber();
        for (Member member : listMembers) {
            String jid = member.getJid();
            String oldPrefix = jid;
            String newPrefix = PrefixChangeNumberHelper.getInstant(mApplication)
                    .convertNewPrefix(jid);
            if (newPrefix != null) {
                oldPrefix = newPrefix;
            }

            if ((myNumber == null || !myNumber.equals(oldPrefix))
                    && getPhoneNumberFromNumber(oldPrefix) == null) {
                // khong phai la minh va khong co trong danh ba
                NonContact nonContact = getExistNonContact(oldPrefix);
                if (nonContact != null) {
                    nonContact.setNickName(member.getNickName());
                    listUpdate.add(nonContact);
                } else {
                    nonContact = new NonContact();
                    nonContact.setJidNumber(oldPrefix);
                    nonContact.setState(1);
                    nonContact.setNickName(member.getNickName());
                    listInsert.add(nonContact);
                }
            }
        }
        String tag = TAG;
        Log.d(tag, "updateStateNonContactGroupMember - insert: " + listInsert.size() +
                " updateSize: " + listUpdate.size());
        if (!listInsert.isEmpty()) {
            synchronized (tag) {
                mNonContactDataSource.insertListNonContact(listInsert);
                mListNonContacts.addAll(listInsert);
            }
        }
        if (!listUpdate.isEmpty()) {
            mNonContactDataSource.updateListNonContact(listUpdate);
        }
    }

    /**
     * update thông tin contact info từ giá trị contact info server trả về
     *
     * @param listInput
     */
    public void updateContactInfo(ArrayList<PhoneNumber> listInput) {
        // vi ham nay cũng dc su dung o initarrayListPhoneNumber nen can lam cho no xong dong bo nhay lan
        while (isInitArrayList) {
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                Log.e(TAG, "InterruptedException", e);
            }
        }

        ArrayList<PhoneNumber> listAllNumber = getListNumbers();
        ArrayList<PhoneNumber> listNeedSave = new ArrayList<>();
        if (listAllNumber != null && !listAllNumber.isEmpty() && listInput != null && !listInput.isEmpty()) {
            if (mHashmapPhone == null || mHashmapPhone.isEmpty()) {
                setHashmapPhone(mListNumbers, false);
            }
            HashSet hashSet = new HashSet<>(listInput);
            ArrayList<PhoneNumber> listInputContactInfo = new ArrayList<>(hashSet);
            for (PhoneNumber phone : listInputContactInfo) {
                String number = phone.getJidNumber();
                if (mHashmapPhone.containsKey(number)) {
                    ArrayList<PhoneNumber> listPhoneTmp = mHashmapPhone.get(number);
                    ArrayList<PhoneNumber> listTmp = updateItemContactInfo(phone, listPhoneTmp);
                    if (listTmp != null && !listTmp.isEmpty()) {
                        listNeedSave.addAll(listTmp);
                    }
                }
            }
            mNumberDataSource.updateListPhoneNumber(listNeedSave, true);
            if (!listNeedSave.isEmpty()) {
                initArrayListPhoneNumber();
            } else
                ListenerHelper.getInstance().onRosterChanged();
        }
    }

    // tra ve cac phone co sự thay đổi của bất kì giá trị nào, can them vao list can save database
    private ArrayList<PhoneNumber>
    updateItemContactInfo(PhoneNumber info, ArrayList<PhoneNumber> listPhoneNeedUpdate) {
        ArrayList<PhoneNumber> listResult = new ArrayList<>();
        int newState = info.getState();
        int newGender = info.getGender();
        String newStatus = info.getStatus();
        String newLastChangeAvatar = info.getLastChangeAvatar();
        String newBirthday = info.getBirthdayString();
        int newNickNamePermission = info.getPermission();
        String newNickName = info.getNickName();
        long newLastOnline = info.getLastOnline();
        long newLastSeen = info.getLastSeen();
        boolean isOnline = info.isOnline();
        String operator = info.getOperator();
        for (PhoneNumber phone : listPhoneNeedUpdate) {
            int state = phone.getState();
            int gender = phone.getGender();
            String status = phone.getStatus();
            String lastChangeAvatar = phone.getLastChangeAvatar();
            String birthdayString = phone.getBirthdayString();
            int nickNamePermission = phone.getPermission();
            String nickName = phone.getNickName();
            String phoneOperator = phone.getOperator();
            int isRoster = phone.getAddRoster();
            boolean needUpdate = false;
            if (newLastOnline != -1) {
                phone.setLastOnline(newLastOnline);
            }
            phone.setOnline(isOnline);
            if (newLastSeen != -1) {
                phone.setLastSeen(newLastSeen);
            }
            if (state != newState) {
                needUpdate = true;
                phone.setState(newState);
                if (newState == 1) {
                    phone.setNewRegister(true);
                }
            }
            if (gender != newGender) {
                needUpdate = true;
                phone.setGender(newGender);
            }
            // Flags a change when exactly one side is null or the strings differ, so a null from
            // the server clears the stored status.
            if ((newStatus != null && status == null) || (newStatus == null && status != null) || (newStatus != null && !newStatus.equals(status))) {
                needUpdate = true;
                phone.setStatus(newStatus);
                mApplication.getQueueDecodeEmo().addTask(info.getStatus());
            }
            if ((newLastChangeAvatar != null && lastChangeAvatar == null) || (newLastChangeAvatar == null && lastChangeAvatar != null) || (newLastChangeAvatar != null && !newLastChangeAvatar.equals(lastChangeAvatar))) {
                needUpdate = true;
                phone.setLastChangeAvatar(newLastChangeAvatar);
            }
            if ((newBirthday != null && !newBirthday.equals(birthdayString))) {
                needUpdate = true;
                phone.setBirthdayString(newBirthday);
            }

            if (isRoster != 1) {
                needUpdate = true;
                phone.setAddRoster(1);
            }
            if (newNickNamePermission != -1 && newNickNamePermission != nickNamePermission) {
                needUpdate = true;
                phone.setPermission(newNickNamePermission);
            }
            if (newNickName != null && !newNickName.equals(nickName)) {
                needUpdate = true;
                phone.setNickName(newNickName);
            }
            if (operator != null && !operator.equals(phoneOperator)) {
                Log.i(TAG, "updateItemContactInfo: phone " + phone.getJidNumber() + " operator: " + operator);
                needUpdate = true;
                phone.setOperator(operator);
            }
            if (needUpdate)
                listResult.add(phone);
        }
        return listResult;
    }

    /**
     * Only runs checkUpdateInfo, which retries queued removals and sends unsent numbers.
     */
    private void getInfoAllPhoneNumber() {
        checkUpdateInfo();
    }

    /**
     * Asks the server about one jid and merges the answer through updateContactInfo, which only
     * affects numbers in the address book.
     */
    public void getInfoNewUser(String newFriendJidNumber) {
        ArrayList<String> list = new ArrayList<>();
        list.add(newFriendJidNumber);
        ContactRequestHelper.getInstance(mApplication).getInfoContactsFromNumbers(
                list, new ContactRequestHelper.onResponseInfoContactsListener() {
                    @Override
                    public void onResponse(ArrayList<PhoneNumber> phones) {
                        updateContactInfo(phones);
                    }

                    @Override
                    public void onError(int errorCode) {
                        Log.d(TAG, "Error get info new user: " + errorCode);
                    }
                });
    }

    /**
     * A cached NonContact is pushed to listeners right away, and the server is asked only if
     * isTimeOutGetInfo says so. A reply is stored with the request time stamped and the
     * blocked-state handling. An empty reply stores the number with state 0.
     */
    public void getInfoNumber(final String numberJid) {
        NonContact nonContact = getExistNonContact(numberJid);
        if (nonContact != null) {
            ArrayList<PhoneNumber> list = new ArrayList<>();
            PhoneNumber phoneNumber = createPhoneNumberFromNonContact(nonContact);
            list.add(phoneNumber);
            ListenerHelper.getInstance().onPresenceChanged(list);
            if (!nonContact.isTimeOutGetInfo()) return;
        }
        ArrayList<String> list = new ArrayList<>();
        list.add(numberJid);
        ContactRequestHelper.getInstance(mApplication).getInfoContactsFromNumbers(
                list, new ContactRequestHelper.onResponseInfoContactsListener() {
                    @Override
                    public void onResponse(ArrayList<PhoneNumber> phones) {
                        if (phones != null && !phones.isEmpty()) {
                            PhoneNumber phone = phones.get(0);
                            // get ms info xong push view
                            insertOrUpdateNonContact(phone, true, true);
                            NonContact temp = getExistNonContact(phone.getJidNumber());
                            if (temp != null) {
                                Log.d(TAG, "lastSeen: " + temp.getLastSeen() + " state: " + temp.getState());
                                ArrayList<PhoneNumber> list = new ArrayList<>();
                                list.add(createPhoneNumberFromNonContact(temp));
                                ListenerHelper.getInstance().onPresenceChanged(list);
                            }
                        } else {
                            PhoneNumber phone = new PhoneNumber();
                            phone.setJidNumber(numberJid);
                            phone.setState(0); // so ny chac chan
                            // ko phải là reeng
                            insertOrUpdateNonContact(phone, true);
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        Log.d(TAG, "Error get info: " + errorCode);
                    }
                });
    }

    /**
     * The callback runs after both success and error, so callers can always continue. Successful
     * results are stored as non-contacts and pushed to presence listeners.
     */
    public void getInfoListNumber(ArrayList<String> listNumber, final ContactRequestHelper.onResponse callBack) {
        if (listNumber == null || listNumber.isEmpty()) return;
        ContactRequestHelper.getInstance(mApplication).getInfoContactsFromNumbers(listNumber,
                new ContactRequestHelper.onResponseInfoContactsListener() {
                    @Override
                    public void onResponse(ArrayList<PhoneNumber> result) {
                        if (result != null && !result.isEmpty()) {
                            String tag = TAG;
                            Log.i(tag, "---------S11--------- insertOrUpdateListNonContact");
                            insertOrUpdateListNonContact(result);
                            ListenerHelper.getInstance().onPresenceChanged(result);

                        }
                        if (callBack != null)
                            callBack.onResponse();
                    }

                    @Override
                    public void onError(int errorCode) {
                        if (callBack != null)
                            callBack.onResponse();
                    }
                });

    }

    /**
     * Marks every in-memory number as on the roster, matching updateAllStateSendRoster on the
     * database side.
     */
    private void updateStateRosterInMem() {
        if (mListNumbers != null) {
            for (PhoneNumber entry : mListNumbers) {
                entry.setAddRoster(1);
            }
        }
    }

    /**
     * On success, marks the roster state in memory and in the database, merges the returned info,
     * and starts ContactSyncHelper with the current display list when it is not empty. Errors are
     * only logged.
     */
    public void setInfoAllPhoneNumber() {
        ContactRequestHelper.getInstance(mApplication).
                setInfoAllPhoneNumber(new ContactRequestHelper.onResponseSetContactListener() {
                    @Override
                    public void onResponse(ArrayList<PhoneNumber> listPhone) {
                        updateStateRosterInMem();
                        updateContactInfo(listPhone);
                        mNumberDataSource.updateAllStateSendRoster();

                        ArrayList<PhoneNumber> listPhoneNumberAlls = getListNumberAlls();
                        if (listPhoneNumberAlls != null && !listPhoneNumberAlls.isEmpty()) {
                            Log.i(TAG, "update list phonumber: " + listPhoneNumberAlls.size());
                            ContactSyncHelper syncHelper = new ContactSyncHelper(mApplication);
                            syncHelper.setListPhone(listPhoneNumberAlls);
                            syncHelper.start();
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        Log.d(TAG, "Error set all contact: " + errorCode);
                    }
                });
    }

    /**
     * On success, merges the returned info and marks only the sent numbers as sent in the
     * database. ContactSyncHelper then runs with the in-memory entries for those jids.
     */
    private void addInfoListPhoneNumber(final ArrayList<PhoneNumber> listPhone) {
        ContactRequestHelper.getInstance(mApplication).addInfoListPhoneNumber(
                listPhone, new ContactRequestHelper.onResponseContact() {
                    @Override
                    public void onResponse(ArrayList<PhoneNumber> list) {
                        updateStateRosterInMem();
                        updateContactInfo(list);
                        ListenerHelper.getInstance().syncContactNotify();
                        mNumberDataSource.updateListStateSendRoster(listPhone);
                        handleSyncContactFromAddPhonenumber(listPhone);
                    }

                    @Override
                    public void onError(int errorCode) {
                        Log.d(TAG, "Error add contact: " + errorCode);
                    }
                });
    }

    /**
     * Jids no longer in mHashMap are skipped, so the helper only gets numbers still in the address
     * book.
     */
    private void handleSyncContactFromAddPhonenumber(ArrayList<PhoneNumber> listAdd) {
        ArrayList<PhoneNumber> listPhoneNumberAlls = new ArrayList<>();
        for (PhoneNumber p : listAdd) {
            PhoneNumber newItem = getPhoneNumberFromNumber(p.getJidNumber());
            if (newItem != null) {
                listPhoneNumberAlls.add(newItem);
            }
        }
        Log.i(TAG, "update list phonumber: " + listPhoneNumberAlls.size());
        ContactSyncHelper syncHelper = new ContactSyncHelper(mApplication);
        syncHelper.setListPhone(listPhoneNumberAlls);
        syncHelper.start();
    }

    /**
     * isCheck true means the queued list is being retried: success clears the queue, and failure
     * leaves it for the next check. isCheck false means a fresh removal: failure adds the jids to
     * the queue.
     */
    private void removeInfoListPhoneNumber(final ArrayList<String> listPhone,
                                           final boolean isCheck) {
        ContactRequestHelper.getInstance(mApplication).removeInfoListPhoneNumber(
                listPhone, new ContactRequestHelper.onResponseContact() {
                    @Override
                    public void onResponse(ArrayList<PhoneNumber> list) {
                        if (isCheck) {
                            removeListSharePref();
                        }
                    }

                    @Override
                    public void onError(int errorCode) {
                        Log.d(TAG, "Error remove contact: " + errorCode);
                        if (!isCheck) {
                            addListRemoveFail(listPhone);
                        }
                    }
                });
    }

    /**
     * Synchronized. Does nothing for an invalid account. Additions send whole PhoneNumber objects;
     * removals send jids only.
     */
    private synchronized void updateListInfoToServer(ArrayList<PhoneNumber> listUpdate,
                                                     ArrayList<PhoneNumber> listRemove) {
        if (!mAccountBusiness.isValidAccount()) {
            return;
        }

        Log.d(TAG, "updateListInfor: listAdd: ");
        if (listUpdate != null && !listUpdate.isEmpty()) {
            Log.d(TAG, "updateListInfor: listAdd: " + listUpdate.size());
            addInfoListPhoneNumber(listUpdate);
        }

        if (listRemove != null && !listRemove.isEmpty()) {
            Log.d(TAG, "updateListInfor: listRemove: != null");
            ArrayList<String> listPhoneNumberCode = new ArrayList<>();
            for (PhoneNumber p : listRemove) {
                listPhoneNumberCode.add(p.getJidNumber());
            }
            removeInfoListPhoneNumber(listPhoneNumberCode, false);
        } else {
            Log.d(TAG, "updateListInfor: listRemove: == null");
        }
    }

    /**
     * Starts at most one worker. It polls every 200 ms while syncContact is running, then runs the
     * pending server work, and clears threadGetContact when done.
     */
    public void queryPhoneNumberInfo() {
        Log.d(TAG, "get all info ");
        if (threadGetContact == null) {
            threadGetContact = new Thread() {
                @Override
                public void run() {
                    try {
                        while (isSyncContact()) {
                            try {
                                Thread.sleep(200);
                            } catch (InterruptedException e) {
                                Log.e(TAG, "InterruptedException", e);
                            }
                        }
                        getInfoAllPhoneNumber();
                    } catch (Exception e) {
                        Log.e(TAG, "Exception", e);
                    } finally {
                        threadGetContact = null;
                    }
                }
            };
            threadGetContact.start();
        }
    }

    /**
     * Does nothing without an active account. More than 100 queued removals are dropped instead of
     * retried; otherwise they are retried with isCheck true. Numbers the database marks as not yet
     * sent are then added on the server.
     */
    public void checkUpdateInfo() {
        Log.d(TAG, "check  update info ");
        ReengAccount account = mAccountBusiness.getCurrentAccount();
        if (account == null || !account.isActive()) {
            return;
        }
        ArrayList<String> list = getListRemoveFail();
        if (list != null && !list.isEmpty()) {
            if (list.size() > 100) {
                removeListSharePref();
            } else {
                removeInfoListPhoneNumber(list, true);
            }
        }
        ArrayList<PhoneNumber> phoneNumberNeedSends = mNumberDataSource.getPhoneNumberUnSendRoster();
        if (phoneNumberNeedSends != null && !phoneNumberNeedSends.isEmpty()) {
            addInfoListPhoneNumber(phoneNumberNeedSends);
        }
    }

    // add info list Phone number in case remove list fail
    private void addListRemoveFail(ArrayList<String> list) {
        HashSet<String> hashSet = new HashSet<>();
        ArrayList<String> currentValues = getListRemoveFail();
        if (currentValues != null && !currentValues.isEmpty()) {
            hashSet.addAll(currentValues);
        }
        if (list != null && !list.isEmpty()) {
            hashSet.addAll(list);
            JSONArray jsonArray = new JSONArray();
            for (String number : hashSet) {
                jsonArray.put(number);
            }
            mPref.edit().putString("pref_contact_list_remove_fail",
                    jsonArray.toString()).apply();
        }
    }

    // get all info need
    private ArrayList<String> getListRemoveFail() {
        String s = mPref.getString("pref_contact_list_remove_fail",
                null);
        if (!TextUtils.isEmpty(s)) {
            ArrayList<String> list = new ArrayList<>();
            try {
                JSONArray jsonArray = new JSONArray(s);
                int length = jsonArray.length();
                for (int i = 0; i < length; i++) {
                    list.add(jsonArray.get(i).toString());
                }
                return list;
            } catch (JSONException e) {
                Log.e(TAG, "JSONException", e);
            }
        }
        return null;
    }

    private void removeListSharePref() {
        // Writes an empty string instead of removing the key. getListRemoveFail treats that as an
        // empty queue.
        mPref.edit().putString(
                "pref_contact_list_remove_fail", "").apply();
    }

    public NonContact createNonContactFromPhoneNumber(PhoneNumber phoneNumber) {
        NonContact nonContact = new NonContact(phoneNumber.getJidNumber(),
                phoneNumber.getState(), phoneNumber.getStatus(),
                phoneNumber.getLastChangeAvatar(),
                phoneNumber.getGender(), phoneNumber.getLastOnline(),
                phoneNumber.getLastSeen(),
                phoneNumber.getBirthdayString(),
                phoneNumber.getNickName(), phoneNumber.getStateFollow(),
                phoneNumber.getOperator(), phoneNumber.getPreKey(), phoneNumber.isLastSeen());
        return nonContact;
    }

    /**
     * Updates and returns the same object. State, status, avatar, gender, nickname and birthday
     * are always overwritten, even with null. lastOnline, lastSeen and permission are skipped at
     * -1, stateFollow at -2, and operator and subscription data when empty.
     */
    public NonContact updateOldNonContactFromPhoneNumber(NonContact nonContact,
                                                         PhoneNumber phoneNumber) {
        nonContact.setState(phoneNumber.getState());
        nonContact.setStatus(phoneNumber.getStatus());
        nonContact.setLAvatar(phoneNumber.getLastChangeAvatar());
        nonContact.setGender(phoneNumber.getGender());
        nonContact.setNickName(phoneNumber.getNickName());
        if (phoneNumber.getLastOnline() != -1) {
            nonContact.setLastOnline(phoneNumber.getLastOnline());
        }
        if (phoneNumber.getLastSeen() != -1) {
            nonContact.setLastSeen(phoneNumber.getLastSeen());
        }
        nonContact.setBirthDayString(phoneNumber.getBirthdayString());
        if (phoneNumber.getPermission() != -1) {
            nonContact.setPermission(phoneNumber.getPermission());
        }
        if (phoneNumber.getStateFollow() != -2) {
            nonContact.setStateFollow(phoneNumber.getStateFollow());
        }
        if (!TextUtils.isEmpty(phoneNumber.getOperator())) {
            nonContact.setOperator(phoneNumber.getOperator());
        }
        if (!TextUtils.isEmpty(phoneNumber.dataSubPlan)) {
            nonContact.dataSubPlan = phoneNumber.dataSubPlan;

        }
        return nonContact;
    }

    /**
     * Name and nameUnicode are both the raw number, so a non-contact shows, dials and searches by
     * its number.
     */
    public PhoneNumber createPhoneNumberFromNonContact(NonContact nonContact) {
        PhoneNumber phoneNumber = new PhoneNumber();
        phoneNumber.setJidNumber(nonContact.getJidNumber());
         //used for call actions
        phoneNumber.setName(nonContact.getRawNumber(mApplication));
        //used for search number
        phoneNumber.setNameUnicode(nonContact.getRawNumber(mApplication));
        phoneNumber.setState(nonContact.getState());
        phoneNumber.setStatus(nonContact.getStatus());
        phoneNumber.setLastChangeAvatar(nonContact.getLAvatar());
        phoneNumber.setGender(nonContact.getGender());
        phoneNumber.setLastOnline(nonContact.getLastOnline());
        phoneNumber.setLastSeen(nonContact.getLastSeen());
        phoneNumber.setBirthdayString(nonContact.getBirthDayString());
        phoneNumber.setPermission(nonContact.getPermission());
        phoneNumber.setOperator(nonContact.getOperator());
        return phoneNumber;
    }

    public void initNonContact() {
        if (mListNonContacts == null) {
            mListNonContacts = new ArrayList<>();
        }
    }

    public void insertOrUpdateNonContact(PhoneNumber phone, boolean set) {
        insertOrUpdateNonContact(phone, set, false);
    }

    /**
     * neu nhu la bi block so thi can xu ly theo huong khac
     *
     * @param phone
     * @param set
     */
    public void insertOrUpdateNonContact(PhoneNumber phone, boolean set, boolean isRequestServer) {
        String number = phone.getJidNumber();
        if (isRequestServer && phone.getState() == 4) {
            phone.setStatus(mContext.getResources().getString(R.string.system_block_status));
            phone.setName(mContext.getResources().getString(R.string.system_block_name));
            phone.setNickName(mContext.getResources().getString(R.string.system_block_name));
        }
        NonContact nonContact = getExistNonContact(number);

        mApplication.getStrangerBusiness().updateStateBlockStrangerNumber(phone, nonContact, isRequestServer);

        if (nonContact != null) {
            nonContact = updateOldNonContactFromPhoneNumber(nonContact, phone);
            if (set) {
                nonContact.setTimeLastRequest(TimeHelper.getCurrentTime());
            }
            updateNonContact(nonContact);
        } else {
            insertNonContact(phone, set);
        }
    }

    /**
     * Inserts without checking for an existing record, so callers look one up first. The database
     * write happens before the cache add.
     */
    public void insertNonContact(PhoneNumber phone, boolean setTimeLastRequestWithCurrent) {
        NonContact nonContact = createNonContactFromPhoneNumber(phone);
        if (setTimeLastRequestWithCurrent) {
            nonContact.setTimeLastRequest(TimeHelper.getCurrentTime());
        }
        mNonContactDataSource.insertNonContact(nonContact);
        synchronized (TAG) {
            mListNonContacts.add(nonContact);
        }
    }

    /**
     * Nếu có nonContact rồi thì update, chưa thì create
     *
     * @param listInput
     */
    public void insertOrUpdateListNonContact(ArrayList<PhoneNumber> listInput) {
        ArrayList<NonContact> listUpdate = new ArrayList<>();
        ArrayList<NonContact> listInsert = new ArrayList<>();
        for (PhoneNumber phoneNumber : listInput) {
            NonContact nonContact = getExistNonContact(phoneNumber.getJidNumber());
            if (nonContact != null) {
                nonContact = updateOldNonContactFromPhoneNumber(nonContact, phoneNumber);
                listUpdate.add(nonContact);
            } else {
                nonContact = createNonContactFromPhoneNumber(phoneNumber);
                listInsert.add(nonContact);
            }
        }
        if (!listInsert.isEmpty()) {
            synchronized (TAG) {
                mNonContactDataSource.insertListNonContact(listInsert);
                mListNonContacts.addAll(listInsert);
            }
        }
        if (!listUpdate.isEmpty()) {
            mNonContactDataSource.updateListNonContact(listUpdate);
        }
    }

    public void updateListNonContact(ArrayList<NonContact> list) {
        if (!list.isEmpty()) {
            mNonContactDataSource.updateListNonContact(list);
        }
    }

    public void updateNonContact(NonContact nonContact) {
        mNonContactDataSource.updateNonContact(nonContact);
    }

    /**
     * Checks the cache with a linear scan and falls back to the database, caching any hit. The
     * lock is held during the database read, so concurrent lookups wait for each other.
     */
    public NonContact getExistNonContact(String number) {
        synchronized (TAG) {
            if (TextUtils.isEmpty(number)) {
                return null;
            }
            for (NonContact nonContact : mListNonContacts) {
                if (number.equals(nonContact.getJidNumber())) {
                    return nonContact;
                }
            }
            NonContact nonContact = mNonContactDataSource.getNonContactFromNumber(number);
            if (nonContact != null) {
                Log.d(TAG, "getNonContactFromDB");
                mListNonContacts.add(nonContact);
                return nonContact;
            }
        }
        return null;
    }

    public void deleteNonContact(String number) {
        Log.d(TAG, "deleteNonContact");
        NonContact existNonContact = getExistNonContact(number);
        if (existNonContact != null) {
            mNonContactDataSource.deleteNonContact(existNonContact);
            mListNonContacts.remove(existNonContact);
        }
    }

    /**
     * Sends an IQ named contactInfo of type SET. Nothing is sent when there is no XMPP manager.
     */
    public void sendIQAfterResponseContactInfo() {
        Log.d(TAG, "sendIQAfterResponseContactInfo");
        XMPPManager xmppManager = mApplication.getXmppManager();
        if (xmppManager == null) {
            return;
        }
        IQInfo iq = new IQInfo("contactInfo");
        iq.setType(IQ.Type.SET);
        xmppManager.sendXmppPacket(iq);
    }

    public PhoneNumber getPhoneNumber() {
        return mPhoneNumber;
    }

    public void setPhoneNumber(PhoneNumber phoneNumber) {
        this.mPhoneNumber = phoneNumber;
    }

    /**
     * Stops on an empty jid, a missing setting, the setting turned off, or the user's own number.
     * When info must be fetched, the calling thread sleeps 1500 ms so the async reply can arrive
     * before the lookup, though nothing guarantees it does. Only address-book numbers are
     * notified. Content with %1$s gets the name put in; otherwise the name is prefixed. Example: "
     * joined" gives "Name joined".
     */
    public void notifyNewUser(String jidNumber, String content,
                              boolean skipGetInfo) {
        if (TextUtils.isEmpty(jidNumber))
            return;
        SettingBusiness settingBusiness = SettingBusiness.getInstance(mApplication);
        if (settingBusiness == null) {
            return;
        }
        if (!settingBusiness.getPrefSettingNotifyNewUser()) {
            return;
        }

        String myNumber = mApplication.getReengAccountBusiness().getJidNumber();
        if (myNumber != null && myNumber.equals(jidNumber)) {
            return;
        }
        if (mApplication.isDataReady()) {
            if (!skipGetInfo) {
                getInfoNewUser(jidNumber);
                try {
                    Thread.sleep(1500);
                } catch (InterruptedException e) {
                    Log.e(TAG, "Exception", e);
                }
            }

            PhoneNumber phoneNumber = getPhoneNumberFromNumber(jidNumber);
            if (phoneNumber != null) {
                ReengNotificationManager.getInstance(mApplication)
                        .drawNewUserNotification(mApplication, phoneNumber,
                                phoneNumber.getJidNumber(),
                                content.contains("%1$s") ? String.format(content, phoneNumber.getName()) :
                                        phoneNumber.getName() + content);
            }
        }
    }

    /**
     * Parses the input with the account region and stops if parsing fails. The notification is
     * drawn only for a valid number and carries the jid form, not the typed text.
     */
    public void notifySuggestSms(String numberInput, String content) {
        if (TextUtils.isEmpty(numberInput) || TextUtils.isEmpty(content)) {
            return;
        }
        String myNumber = mApplication.getReengAccountBusiness().getJidNumber();
        if (myNumber != null && myNumber.equals(numberInput)) {
            return;
        }
        Phonenumber.PhoneNumber phoneNumberProtocol =
                PhoneNumberHelper.getInstant().getPhoneNumberProtocol(mApplication.getPhoneUtil(),
                        numberInput, mApplication.getReengAccountBusiness().getRegionCode());
        if (phoneNumberProtocol == null) {
            return;
        }
        String rawJid = PhoneNumberHelper.getInstant().getNumberJidFromNumberE164(
                mApplication.getPhoneUtil().format(
                        phoneNumberProtocol, PhoneNumberUtil.PhoneNumberFormat.E164));
        if (PhoneNumberHelper.getInstant().isValidPhoneNumber(mApplication.getPhoneUtil(),
                phoneNumberProtocol)) {
            ReengNotificationManager.getInstance(mApplication)
                    .drawSuggestSmsNotification(mApplication, rawJid, content);

        }
    }

    /**
     * Without the contacts-write permission, it asks for it with request code 7. Otherwise it sets
     * action 1002 before opening the system insert screen, prefilled with the formatted number and
     * name, using request code 1002. If launching fails, a toast is shown and the action is reset
     * to -1.
     */
    public void navigateToAddContact(BaseSlidingFragmentActivity activity,String number, String name) {
        if(PermissionHelper.declinedPermission(activity, Manifest.permission.WRITE_CONTACTS)){
            PermissionHelper.requestPermissionWithGuide(activity,
                    Manifest.permission.WRITE_CONTACTS, 7);
        } else{
            String number1 = PhoneNumberHelper.getInstant().formatNumberBeforeSaveContact(
                    mApplication.getPhoneUtil(),
                    number,
                    mApplication.getReengAccountBusiness().getRegionCode());
            try {
                ContentObserverBusiness.getInstance(activity).setAction(1002);
                Intent intent = new Intent(Intent.ACTION_INSERT);
                intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
                if (!TextUtils.isEmpty(name)) {
                    intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
                }
                if (!TextUtils.isEmpty(number1)) {
                    intent.putExtra(ContactsContract.Intents.Insert.PHONE, number1);
                }
                intent.putExtra("finishActivityOnSaveCompleted", true);
                activity.setActivityForResult(true);
                activity.setTakePhotoAndCrop(true);
                activity.startActivityForResult(intent, 1002, true);
            } catch (Exception e) {
                activity.showToast(R.string.e667_device_not_support_function);
                Log.e(TAG, "Exception", e);
                ContentObserverBusiness.getInstance(activity).setAction(-1);

            }
        }
    }

    /**
     * Only thread type 0 uses its single number; every other type returns -1.
     */
    public int getCStateMessage(ThreadMessage mMessThreadMessage) {
        if (mMessThreadMessage.getThreadType() == 0) {
            return getCStateMessage(mMessThreadMessage.getSoloNumber());
        }
        return -1;
    }

    public int getCStateMessage(String destination) {
        PhoneNumber phoneNumber = getPhoneNumberFromNumber(destination);
        NonContact nonContact = null;
        if (phoneNumber == null) {
            nonContact = getExistNonContact(destination);
        }
        return getCStateMessage(phoneNumber, nonContact);
    }

    /**
     * Contact rows return 1 for state 1 and 0 otherwise. A non-contact never requested, with
     * timeLastRequest -1, returns -1; else 1 for state 1 and 0 otherwise. An unknown number
     * returns -1.
     */
    public int getCStateMessage(PhoneNumber phoneNumber, NonContact nonContact) {
        if (phoneNumber != null) {
            if (phoneNumber.getState() == 1) {
                return 1;
            } else {
                return 0;
            }
        } else if (nonContact != null) {
            if (nonContact.getTimeLastRequest() == -1) {
                return -1;
            } else if (nonContact.getState() == 1) {
                return 1;
            } else {
                return 0;
            }
        } else {
            return -1;
        }
    }

    /**
     * Returns "" when the number is neither a contact nor a cached non-contact.
     */
    public String getFriendBirthdayStr(String threadId) {
        PhoneNumber phoneNumber = getPhoneNumberFromNumber(threadId);
        if (phoneNumber != null) {
            return phoneNumber.getBirthdayString();
        } else {
            NonContact nonContact = getExistNonContact(threadId);
            if (nonContact != null) {
                return nonContact.getBirthDayString();
            } else {
                return "";
            }
        }
    }

    /**
     * Returns null when there are no threads. Otherwise it gives up to 5 numbers from the most
     * recently active type-0 threads that pass isReadyShow. Threads whose number is not in the
     * address book are skipped and do not count toward the 5.
     */
    public ArrayList<PhoneNumber> getRecentPhoneNumber() {
        MessageBusiness messageBusiness = mApplication.getMessageBusiness();
        if (messageBusiness.getThreadMessageArrayList() == null ||
                messageBusiness.getThreadMessageArrayList().isEmpty()) {
            return null;
        }
        ContactBusiness contactBusiness = mApplication.getContactBusiness();
        ArrayList<ThreadMessage> temp = new ArrayList<>();
        ArrayList<PhoneNumber> listTopRecently = new ArrayList<>();
        // get threads
        for (ThreadMessage threadMessage : messageBusiness.getThreadMessageArrayList()) {
            if (threadMessage.getThreadType() == 0) {
                if (threadMessage.isReadyShow(messageBusiness)) {
                    temp.add(threadMessage);
                }
            }
        }

        if (!temp.isEmpty()) {
            Collections.sort(temp, ComparatorHelper.getComparatorThreadMessageByLastTime());
            int size = 0;
            for (ThreadMessage threadMessage : temp) {
                PhoneNumber phoneNumber = contactBusiness.getPhoneNumberFromNumber(threadMessage.getSoloNumber());
                if (phoneNumber != null) {
                    listTopRecently.add(phoneNumber);
                    size++;
                    if (size >= 5) {
                        break;
                    }
                }
            }
        }
        return listTopRecently;
    }

    /**
     * After this, isContactReady() is false until the lists are set again. mHashMap is left as it
     * was.
     */
    public void clearMemoryDataContact() {
        mListContacts = null;
        mListNumbers = null;
    }

    /**
     * Copies only the pre-key onto the existing entry. The put stores the same object under the
     * same jid.
     */
    public void updateContactEdit(PhoneNumber phoneNumber) {
        if (phoneNumber != null && Utilities.notEmpty(phoneNumber.getJidNumber())) {
            PhoneNumber localPhoneNumber = mHashMap.get(phoneNumber.getJidNumber());
            if (localPhoneNumber != null) {
                localPhoneNumber.setPreKey(phoneNumber.getPreKey());
                mHashMap.put(localPhoneNumber.getJidNumber(), localPhoneNumber);
            }
        }
    }

    /**
     * Adds to the cache only, under the TAG lock, with no database write.
     */
    public void insertNonContactOnMemory(NonContact nonContact) {
        synchronized (TAG) {
            mListNonContacts.add(nonContact);
        }

    }

    /**
     * Uses the part before '@'. A contact row is saved through the number data source, a cached
     * non-contact through updateNonContact. Unknown jids are ignored.
     */
    public void updateE2EContact(String userMsisdn, String preKey) {
        String jid = userMsisdn.split("@")[0].trim();
        if (TextUtils.isEmpty(jid))
            return;

        PhoneNumber phoneNumber = getPhoneNumberFromNumber(jid);

        if (phoneNumber != null) {
            phoneNumber.setPreKey(preKey);
            ArrayList<PhoneNumber> listNeedSave = new ArrayList<>();
            listNeedSave.add(phoneNumber);
            mNumberDataSource.updateListPhoneNumber(listNeedSave, false);
        } else {
            NonContact nonContact = getExistNonContact(jid);
            if (nonContact != null) {
                nonContact.setPreKey(preKey);
                updateNonContact(nonContact);
            }
        }
    }

    /**
     * Creates the API service on first use, then posts {"msisdns":[...]} with an empty header map.
     * Only a successful HTTP reply whose JSON has success true is passed on with its result
     * object. Read and parse errors are ignored, and network failures are only logged.
     */
    public void checkUserRegisterSubPlan(JsonArray msisdnArray) {
        if (myidApiService == null) {
            myidApiService = NetworkModule.ApiService.createService("https://apis.provider.example/", MyIDApiService.class);
        }

        JsonObject bodyObject = new JsonObject();
        bodyObject.add("msisdns", msisdnArray);

        HashMap<String, String> header = new HashMap<>();

        Call<ResponseBody> call = myidApiService.post("https://apis.provider.example/myid-sub-plan/public/api/v1/msisdns/bought-package",
                header, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), bodyObject.toString()));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String bodyString = response.body().string();
                        JSONObject subPlanJson = new JSONObject(bodyString);
                        boolean success = subPlanJson.optBoolean("success");
                        if (success) {
                            JSONObject result = subPlanJson.optJSONObject("result");
                            processResponseSubPLan(msisdnArray, result);
                        }
                    } catch (IOException | JSONException e) {
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d(TAG, t);
            }
        });
    }

    /**
     * One JSONObject is reused, with time and package removed at the start of each msisdn. A
     * non-empty package array sets package "1" if any entry equals the pro package literal and "0"
     * otherwise; an empty array sets no package. Time comes from TimeServer when an array exists
     * and from the local clock otherwise. The result is stored on the contact, non-contact or
     * stranger found under "+" + msisdn.
     */
    public void processResponseSubPLan(JsonArray msisdnArray, JSONObject body) {
        try {
            JSONObject subPlanObject = new JSONObject();
            for (int i = 0; i < msisdnArray.size(); i++) {
                subPlanObject.remove("time");
                subPlanObject.remove("package");
                String msisdn = msisdnArray.get(i).getAsString();
                JSONArray subPackageResultArray = body.optJSONArray(msisdn);
                if (subPackageResultArray != null) {
                    for (int j = 0; j < subPackageResultArray.length(); j++) {
                        String onePack = subPackageResultArray.get(j).toString();
                        subPlanObject.remove("package");
                        // Example: entries [other, pro]. At j=0 package becomes "0". At j=1 it is
                        // removed, set to "1", and the loop stops.
                        if ("MYID_PRO".equals(onePack)) {
                            subPlanObject.put("package", "1");
                            break;
                        }
                        subPlanObject.put("package", "0");
                    }
                    subPlanObject.put("time", TimeServer.getInstance().getCurrentTimeStamp());
                } else {
                    subPlanObject.put("time", System.currentTimeMillis());
                }
                String msisdnFormatted = "+" + msisdn;
                PhoneNumber phoneNumber = getPhoneNumberFromNumber(msisdnFormatted);
                if (phoneNumber != null) {
                    phoneNumber.dataSubPlan = subPlanObject.toString();
                    ArrayList<PhoneNumber> listNeedSave = new ArrayList<>();
                    listNeedSave.add(phoneNumber);
                    mNumberDataSource.updateListPhoneNumber(listNeedSave, false);
                } else {
                    NonContact nonContact = getExistNonContact(msisdnFormatted);
                    if (nonContact != null) {
                        nonContact.dataSubPlan = subPlanObject.toString();
                        updateNonContact(nonContact);
                    } else {
                        StrangerPhoneNumber strangerPhoneNumber = mApplication.getStrangerBusiness().getExistStrangerPhoneNumberFromNumber(msisdnFormatted);
                        if (strangerPhoneNumber != null) {
                            strangerPhoneNumber.dataSubPlan = subPlanObject.toString();
                            mApplication.getStrangerBusiness().updateStrangerPhoneNumber(strangerPhoneNumber);
                        }
                    }
                }
                // Listeners are told only when a package value was set, not for time-only records.
                if (subPlanObject.has("package")) {
                    ListenerHelper.getInstance().notifySubPlanChange(msisdnFormatted);
                }
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Returns true whenever the stored JSON has a package key, including "0". Empty data triggers
     * a background check through CheckFriendSubPackageManager and returns false.
     */
    public boolean isSubUser(PhoneNumber phone) {
        if (phone != null) {
            if (!TextUtils.isEmpty(phone.dataSubPlan)) {
                Log.d("Devx", phone.dataSubPlan);
                if (JsonParser.parseString(phone.dataSubPlan).getAsJsonObject().get("package") == null) {
                    return false;
                }
                Log.d("Devx", "check sub plan = " + phone.getJidNumber() + "," + phone.dataSubPlan);
                if (JsonParser.parseString(phone.dataSubPlan).getAsJsonObject().get("package") != null) {
                    return true;
                }
            } else {
                Log.d("Devx", "data sub plan is Empty");
                CheckFriendSubPackageManager.getInstance().checkNumber(phone.getJidNumber());
            }
        }
        return false;
    }

    /**
     * Needs a non-empty package string, so both "0" and "1" count. Empty data asks for a check and
     * returns false.
     */
    public boolean isSubUser(NonContact nonContact) {
        if (nonContact != null) {
            if (!TextUtils.isEmpty(nonContact.dataSubPlan)) {
                if (JsonParser.parseString(nonContact.dataSubPlan).getAsJsonObject().get("package") == null) {
                    return false;
                }
                return !TextUtils.isEmpty(JsonParser.parseString(nonContact.dataSubPlan).getAsJsonObject().get("package").getAsString());
            } else {
                CheckFriendSubPackageManager.getInstance().checkNumber(nonContact.getJidNumber());
            }
        }
        return false;
    }

    public boolean isSubUser(StrangerPhoneNumber strangerPhoneNumber) {
        if (strangerPhoneNumber != null) {
            if (!TextUtils.isEmpty(strangerPhoneNumber.dataSubPlan)) {
                if (JsonParser.parseString(strangerPhoneNumber.dataSubPlan).getAsJsonObject().get("package") == null) {
                    return false;
                }
                return !TextUtils.isEmpty(JsonParser.parseString(strangerPhoneNumber.dataSubPlan).getAsJsonObject().get("package").getAsString());
            } else {
                CheckFriendSubPackageManager.getInstance().checkNumber(strangerPhoneNumber.getPhoneNumber());
            }
        }
        return false;
    }

    /**
     * Looks up the jid as a contact, then a non-contact, then a stranger, and applies the same
     * package test to the first record found. When that record has no data, a check is requested
     * and false is returned.
     */
    public boolean isSubUser(String number) {
        PhoneNumber phone = getPhoneNumberFromNumber(number);
        if (phone != null) {
            if (!TextUtils.isEmpty(phone.dataSubPlan)) {
                if (JsonParser.parseString(phone.dataSubPlan).getAsJsonObject().get("package") == null) {
                    return false;
                }
                return !TextUtils.isEmpty(JsonParser.parseString(phone.dataSubPlan).getAsJsonObject().get("package").getAsString());
            } else {
                CheckFriendSubPackageManager.getInstance().checkNumber(phone.getJidNumber());
            }
        } else {
            NonContact nonContact = getExistNonContact(number);
            if (nonContact != null) {
                if (!TextUtils.isEmpty(nonContact.dataSubPlan)) {
                    if (JsonParser.parseString(nonContact.dataSubPlan).getAsJsonObject().get("package") == null) {
                        return false;
                    }
                    return !TextUtils.isEmpty(JsonParser.parseString(nonContact.dataSubPlan).getAsJsonObject().get("package").getAsString());
                } else {
                    CheckFriendSubPackageManager.getInstance().checkNumber(nonContact.getJidNumber());
                }
            } else {
                StrangerPhoneNumber strangerPhoneNumber = mApplication.getStrangerBusiness().getExistStrangerPhoneNumberFromNumber(number);
                if (strangerPhoneNumber != null) {
                    if (!TextUtils.isEmpty(strangerPhoneNumber.dataSubPlan)) {
                        if (JsonParser.parseString(strangerPhoneNumber.dataSubPlan).getAsJsonObject().get("package") == null) {
                            return false;
                        }
                        return !TextUtils.isEmpty(JsonParser.parseString(strangerPhoneNumber.dataSubPlan).getAsJsonObject().get("package").getAsString());
                    } else {
                        CheckFriendSubPackageManager.getInstance().checkNumber(strangerPhoneNumber.getPhoneNumber());
                    }
                }
            }
        }
        return false;
    }

    /**
     * Runs on the app executor and answers through the listener on that thread. The user's own
     * number uses the account's flags. Others are looked up like isSubUser(String). Plan "0" maps
     * to 1, "1" to 2, and anything else, including no plan, to 0.
     */
    public void isSubUserNew(String number, PositiveListener<Integer> listener) {
        mApplication.getExecutorService().execute(() -> {
            ReengAccountBusiness reengAccountBusiness = ApplicationController.self().getReengAccountBusiness();
            String plan = null;
            if (reengAccountBusiness.getJidNumber().equals(number)) {
                if (reengAccountBusiness.isSubUser()) {
                    if (reengAccountBusiness.isProSub()) {
                        plan = "1";
                    } else {
                        plan = "0";
                    }
                }
            } else {
                PhoneNumber phone = getPhoneNumberFromNumber(number);
                if (phone != null) {
                    if (!TextUtils.isEmpty(phone.dataSubPlan)) {
                        JsonElement result = JsonParser.parseString(phone.dataSubPlan).getAsJsonObject().get("package");
                        if (result != null)
                            plan = result.getAsString();
                    } else {
                        CheckFriendSubPackageManager.getInstance().checkNumber(phone.getJidNumber());
                    }
                } else {
                    NonContact nonContact = getExistNonContact(number);
                    if (nonContact != null) {
                        if (!TextUtils.isEmpty(nonContact.dataSubPlan)) {
                            JsonElement result = JsonParser.parseString(nonContact.dataSubPlan).getAsJsonObject().get("package");
                            if (result != null)
                                plan = result.getAsString();
                        } else {
                            CheckFriendSubPackageManager.getInstance().checkNumber(nonContact.getJidNumber());
                        }
                    } else {
                        StrangerPhoneNumber strangerPhoneNumber = mApplication.getStrangerBusiness().getExistStrangerPhoneNumberFromNumber(number);
                        if (strangerPhoneNumber != null) {
                            if (!TextUtils.isEmpty(strangerPhoneNumber.dataSubPlan)) {
                                JsonElement result = JsonParser.parseString(strangerPhoneNumber.dataSubPlan).getAsJsonObject().get("package");
                                if (result != null)
                                    plan = result.getAsString();
                            } else {
                                CheckFriendSubPackageManager.getInstance().checkNumber(strangerPhoneNumber.getPhoneNumber());
                            }
                        }
                    }
                }
            }
            int result = 0;
            if ("0".equals(plan)) result = 1;
            else if ("1".equals(plan)) result = 2;
            listener.onPositive(result);
        });
    }

    /**
     * Rewrites a contact's numbers in the database: the old rows are deleted before the new list
     * is inserted, and then the contact row is updated. It runs off the main thread after the
     * memory changes in updateContactFromIntentData.
     */
    private class UpdateContactDBAsyncTask extends AsyncTask<Void, Void, Void> {
        private Contact mOldContact;
        private ArrayList<PhoneNumber> mOldList, mNewList;

        public UpdateContactDBAsyncTask(Contact oldContact, ArrayList<PhoneNumber> oldList,
                                        ArrayList<PhoneNumber> newList) {
            mOldContact = oldContact;
            mOldList = oldList;
            mNewList = newList;
        }

        @Override
        protected Void doInBackground(Void... arg0) {

            String regionCode = mAccountBusiness.getRegionCode();
            NumberDataSource pNumberDataSource = mNumberDataSource;
            // update vlue old list phone
            pNumberDataSource.deleteListPhoneNumber(mOldList);
            pNumberDataSource.insertListPhoneNumber(mNewList, mPhoneUtil, regionCode);
            // update vlue old Contact
            mContactDataSource.updateContact(mOldContact);
            return null;
        }
    }

    /**
     * Deletes a contact's number rows and then the contact row. An empty id does nothing.
     */
    private class DeleteContactDBAsyncTask extends AsyncTask<Void, Void, Void> {
        private String contactId;

        public DeleteContactDBAsyncTask(String contactId) {
            this.contactId = contactId;
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            if (!TextUtils.isEmpty(contactId)) {
                mNumberDataSource.deleteListPhoneNumberByContactId(contactId);
                mContactDataSource.deleteContact(contactId);
            }
            return null;
        }
    }

}
