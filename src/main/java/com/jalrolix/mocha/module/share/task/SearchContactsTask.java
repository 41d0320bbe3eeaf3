/*
 * Filters and ranks a snapshot of share targets, ContactProvisional wrappers around ThreadMessage
 * or PhoneNumber objects, against a typed key on an AsyncTask worker thread. It then hands the key
 * and the ordered results to a listener on the UI thread. doInBackground normalizes the key and
 * sends numeric or plus-prefixed numeric keys to searchWithDigits and everything else to
 * searchWithText, while an empty key returns the whole snapshot. Both search methods run a loose
 * filtering pass, then a ranking pass that drops each match into a tier list; the tiers are sorted
 * with the injected comparators and appended in a fixed order. A solo number matched by a thread
 * is recorded in a map, so the same number is not listed a second time as a plain contact. The
 * data and comparators are read by the background pass, so their setters should be called before
 * execute.
 */
package com.jalrolix.mocha.module.share.task;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.PhoneNumberHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.module.search.model.ContactProvisional;
import com.jalrolix.mocha.module.search.utils.SearchUtils;
import com.jalrolix.mocha.module.share.listener.SearchContactsListener;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Takes the raw key as the single execute argument and produces the ranked list. AsyncTask allows
 * only one execute per instance, so each search needs a new task.
 */
public class SearchContactsTask extends AsyncTask<String, Void, ArrayList<ContactProvisional>> {
    private final static String TAG = "SearchContactsTask";
    private SearchContactsListener listener;
    /**
     * Held weakly so a pending search does not keep the application object reachable. It is
     * dereferenced with get() for name content, string resources and phone-number parsing.
     */
    private WeakReference<ApplicationController> mApplication;

    /**
     * Optional orderings; a null one leaves its lists unsorted. comparatorKeySearch orders split
     * key tokens and comparatorName orders split name parts. comparatorMessage sorts the exact,
     * accent-exact and start tiers of the text search plus the exact-name and group tiers of the
     * digit search, and comparatorContact sorts the remaining tiers.
     */
    private Comparator comparatorKeySearch;
    private Comparator comparatorName;
    private Comparator comparatorContact;
    private Comparator comparatorMessage;

    /**
     * Private snapshot searched by the background pass, iterated with for-each loops in both
     * search methods.
     */
    private CopyOnWriteArrayList<ContactProvisional> data;
    /**
     * Written by doInBackground and rewritten by searchWithDigits, then read again in
     * onPostExecute. The listener therefore receives the normalized key: "  Anh " arrives as
     * "anh", and a digit key arrives in its parsed phone form when parsing succeeds.
     */
    private String keySearch;
    /**
     * Set at the start of each background run, together with totalDatas, which holds the snapshot
     * size.
     */
    private long startTime;
    private int totalDatas;

    public SearchContactsTask(ApplicationController mApplication) {
        this.mApplication = new WeakReference<>(mApplication);
    }

    /**
     * Copies the caller's list, so later changes to that list do not reach the search. A null
     * argument becomes an empty snapshot, which yields an empty result for text keys; digit keys
     * can still get the synthetic number entry.
     */
    public void setData(ArrayList<ContactProvisional> data) {
        if (data == null) {
            this.data = new CopyOnWriteArrayList<>();
        } else {
            this.data = new CopyOnWriteArrayList<>(data);
        }
    }

    /**
     * May stay null, in which case both callbacks are skipped.
     */
    public void setListener(SearchContactsListener listener) {
        this.listener = listener;
    }

    public void setComparatorName(Comparator comparatorName) {
        this.comparatorName = comparatorName;
    }

    public void setComparatorKeySearch(Comparator comparatorKeySearch) {
        this.comparatorKeySearch = comparatorKeySearch;
    }

    public void setComparatorContact(Comparator comparatorContact) {
        this.comparatorContact = comparatorContact;
    }

    public void setComparatorMessage(Comparator comparatorMessage) {
        this.comparatorMessage = comparatorMessage;
    }

    /**
     * Runs on the UI thread before doInBackground and tells the listener that a search is
     * starting.
     */
    @Override
    protected void onPreExecute() {
        if (listener != null) {
            listener.onPrepareSearchContacts();
        }
    }

    /**
     * Runs on the UI thread with the list doInBackground returned, which is never null. The key
     * passed along is the normalized field, or the raw argument if the early return in
     * doInBackground was taken.
     */
    @Override
    protected void onPostExecute(ArrayList<ContactProvisional> results) {
        if (listener != null) {
            listener.onFinishedSearchContacts(keySearch, results);
        }
    }

    /**
     * Routes by key shape. For example, "" returns all data, "+84912" and "0912" go to
     * searchWithDigits, and "+", "+ab" and "an 09" go to searchWithText.
     */
    @Override
    protected ArrayList<ContactProvisional> doInBackground(String... args) {
        startTime = System.currentTimeMillis();
        totalDatas = 0;
        ArrayList<ContactProvisional> results = new ArrayList<>();
        // Only the first argument is read, so execute must be given at least one argument or this
        // index throws.
        keySearch = args[0];
        // Returns before normalization, so in this case onPostExecute reports the untrimmed
        // argument with an empty list.
        if (!Utilities.notNull(mApplication) || data == null) {
            return results;
        }
        totalDatas = data.size();
        if (keySearch == null) {
            keySearch = "";
        } else {
            // Locale.US keeps lowercasing independent of the device locale; under a Turkish
            // locale, for instance, "I" would lowercase to a dotless i.
            keySearch = keySearch.trim().toLowerCase(Locale.US);
        }
        Log.d(TAG, "search keySearch: " + keySearch);
        // An empty key copies the snapshot in its own order, including any null entries, which
        // both search paths would otherwise skip.
        if (TextUtils.isEmpty(keySearch)) {
            results.addAll(data);
        } else if (keySearch.startsWith("+")) {
            String keyNumber = keySearch.substring(1);
            if (!TextUtils.isEmpty(keyNumber) && TextUtils.isDigitsOnly(keyNumber)) {
                searchWithDigits(results, data);
            } else {
                searchWithText(results, data);
            }
        } else if (TextUtils.isDigitsOnly(keySearch)) {
            searchWithDigits(results, data);
        } else {
            searchWithText(results, data);
        }
        return results;
    }

    /**
     * seach với key bất kì
     */
    private void searchWithText(ArrayList<ContactProvisional> results, CopyOnWriteArrayList<ContactProvisional> data) {
        // Nothing is added for an empty snapshot, and results stays empty.
        if (!Utilities.notEmpty(data)) {
            return;
        }
        Log.d(TAG, "searchContactsWithText: " + keySearch);

        // Ranking tiers, appended in this order: names equal to the key, names equal to it after
        // accent stripping, thread names starting with or token-matching the key, and contacts
        // starting with or token-matching it.
        ArrayList<ContactProvisional> listExactly = new ArrayList<>();
        ArrayList<ContactProvisional> listExactlyAccent = new ArrayList<>();
        ArrayList<ContactProvisional> listStart = new ArrayList<>();
        ArrayList<ContactProvisional> listContact = new ArrayList<>();

        // All substring and token tests use this accent-stripped key. The original keySearch is
        // used only for the first exact and prefix comparisons.
        String keyNoAccent = TextHelper.convertUnicodeForSearch(keySearch).toLowerCase(Locale.US)
                .trim();

        // list key sau khi bỏ dấu gạch ngang, và tách keysearch
        List<String> listKeySearch = new ArrayList<>(Arrays.asList(keyNoAccent.split("[^\\dA-Za-z]")));
        Log.d(TAG, "listKeySearch: " + listKeySearch);
        // The split works on every character that is not an ASCII letter or digit, so "tran-van
        // an" becomes [tran, van, "", an]. Empty tokens pass the contains checks and are skipped
        // by the notEmpty checks in the ranking loops. Tokens are sorted only when there are two
        // or more.
        if (listKeySearch.size() > 1) {
            if (comparatorKeySearch != null) {
                Collections.sort(listKeySearch, comparatorKeySearch);
                Log.d(TAG, "listKeySearch: " + listKeySearch);

            }
        }

        // Records the solo numbers of ranked type-0 threads so that phone contacts with the same
        // jid are skipped later; the value 1 is only a presence marker.
        Map<String, Integer> solosMap = new HashMap<>();
        ArrayList<ContactProvisional> threadTextContacts = new ArrayList<>();
        ArrayList<ContactProvisional> phoneTextContacts = new ArrayList<>();
        // First pass: a loose filter that keeps candidates whose searchable text holds the whole
        // key or every one of its tokens. Entries that are neither threads nor phone numbers are
        // dropped.
        for (ContactProvisional provisionalContact : data) {
            if (provisionalContact == null) {
                continue;
            }
            // Threads are tested against getNameContent(app), not the thread name, so a thread can
            // pass here and still fail every ranking test on its name below, in which case it is
            // dropped.
            if (provisionalContact.getContact() instanceof ThreadMessage) {
                String threadAvatarContent = provisionalContact.getNameContent(mApplication.get());
                threadAvatarContent = TextHelper.convertUnicodeForSearch(threadAvatarContent)
                        .toLowerCase(Locale.US).trim();
                if (threadAvatarContent.contains(keyNoAccent)) {
                    threadTextContacts.add(provisionalContact);
                } else {
                    // The token check lets word order differ: content "an tran" fails
                    // contains("tran an") but passes here, because both "tran" and "an" are
                    // contained.
                    boolean checkContain = true;
                    for (String key : listKeySearch) {
                        if (key != null) {
                            if (!threadAvatarContent.contains(key)) {
                                checkContain = false;
                                break;
                            }
                        }
                    }
                    if (checkContain) {
                        threadTextContacts.add(provisionalContact);
                    }
                }
            } else if (provisionalContact.getContact() instanceof PhoneNumber) {
                // Only contacts with a non-empty jid are searched by text, and they are tested
                // against the wrapper's getName().
                if (Utilities.notEmpty(((PhoneNumber) provisionalContact.getContact()).getJidNumber())) {
                    String phoneContent = provisionalContact.getName();
                    phoneContent = TextHelper.convertUnicodeForSearch(phoneContent)
                            .toLowerCase(Locale.US).trim();
                    if (phoneContent.contains(keyNoAccent)) {
                        phoneTextContacts.add(provisionalContact);
                    } else {
                        boolean checkContain = true;
                        for (String key : listKeySearch) {
                            if (key != null) {
                                if (!phoneContent.contains(key)) {
                                    checkContain = false;
                                    break;
                                }
                            }
                        }
                        if (checkContain) {
                            phoneTextContacts.add(provisionalContact);
                        }
                    }
                }
            }
        }

        // Second pass ranks the filtered threads. Each thread lands in at most one tier, and only
        // threads that land in a tier mark their solo number in solosMap.
        for (ContactProvisional provisionalContact : threadTextContacts) {
            // thread message
            ThreadMessage threadMessage = (ThreadMessage) provisionalContact.getContact();
            // The name is trimmed before every comparison, and a name that is empty after trimming
            // leaves the thread unranked.
            String threadName = threadMessage.getThreadName().trim();
            String threadNameLowerCase = threadName.toLowerCase(Locale.US);
            if (Utilities.notEmpty(threadNameLowerCase)) {
                String jidNumber = "";
                // A solo number is recorded only for thread type 0 with a non-empty solo number.
                // Other threads never suppress contacts.
                if (threadMessage.getThreadType() == 0
                        && Utilities.notEmpty(threadMessage.getSoloNumber())) {
                    jidNumber = threadMessage.getSoloNumber();
                }
                String threadNoAccent = TextHelper.convertUnicodeForSearch(threadName);
                String threadNoAccentLowerCase = threadNoAccent.toLowerCase(Locale.US);
                // Tests run from strictest to loosest and stop at the first hit: exact match,
                // exact match without accents, prefix, accent-free prefix, then token prefixes.
                if (threadNameLowerCase.equalsIgnoreCase(keySearch)) { //bằng đúng không phân biệt hoa in
                    //bằng accent
                    listExactly.add(provisionalContact);
                    if (Utilities.notEmpty(jidNumber)) {
                        solosMap.put(jidNumber, 1);
                    }
                } else if (threadNoAccentLowerCase.equalsIgnoreCase(keyNoAccent)) {
                    listExactlyAccent.add(provisionalContact);
                    if (Utilities.notEmpty(jidNumber)) {
                        solosMap.put(jidNumber, 1);
                    }
                } else if (threadNameLowerCase.startsWith(keySearch)) {  // bắt đầu bằng
                    listStart.add(provisionalContact);
                    if (Utilities.notEmpty(jidNumber)) {
                        solosMap.put(jidNumber, 1);
                    }
                } else if (threadNoAccentLowerCase.startsWith(keyNoAccent)) {  // bắt đầu bằng
                    listStart.add(provisionalContact);
                    if (Utilities.notEmpty(jidNumber)) {
                        solosMap.put(jidNumber, 1);
                    }
                } else {
                    // Token-prefix match: every non-empty key token must be the prefix of a
                    // distinct name part. With parts [nguyen, van, an], key tokens [van, ng] match
                    // because "van" consumes "van" and "ng" consumes "nguyen". Tokens [a, a] fail,
                    // because after "an" is consumed no part starts with "a".
                    boolean isWith = false;
                    List<String> listName = SearchUtils.getListSplitName(threadNoAccent);
                    // The match is attempted only when the split produced several parts, or a
                    // single part that differs from the whole lowercased name; a one-word name
                    // equal to its only part was already covered by the exact and prefix tests.
                    if (listName.size() > 1 ||
                            (listName.size() == 1 && !threadNoAccentLowerCase.equalsIgnoreCase(listName.get(0)))
                    ) {
                        if (comparatorName != null && listName.size() > 1) {
                            Collections.sort(listName, comparatorName);
                        }
                        for (String temp : listKeySearch) {
                            if (Utilities.notEmpty(temp)) {
                                boolean isBegin = false;
                                // Each matched part is removed so it cannot satisfy a second
                                // token. The break right after remove ends the for-each before its
                                // iterator is used again on the modified list.
                                for (String iteratorName : listName) {
                                    if (!Utilities.notEmpty(iteratorName)) {
                                        continue;
                                    }
                                    if (iteratorName.startsWith(temp)) {
                                        listName.remove(iteratorName);
                                        isBegin = true;
                                        break;
                                    }
                                }
                                // The first token without a matching part fails the whole name. If
                                // listKeySearch holds no non-empty token, isWith stays false.
                                if (!isBegin) {
                                    isWith = false;
                                    break;
                                } else {
                                    isWith = true;
                                }
                            }
                        }
                    }
                    if (isWith) {
                        listStart.add(provisionalContact);
                        if (Utilities.notEmpty(jidNumber)) {
                            solosMap.put(jidNumber, 1);
                        }
                    } else {
                        // Second attempt with SearchUtils.getListSplitKey, using the same
                        // consume-one-part-per-token rule. A hit still goes to listStart.
                        List<String> listNameInsert = SearchUtils.getListSplitKey(threadNoAccent);
                        if (listNameInsert.size() > 1 ||
                                (listNameInsert.size() == 1 && !threadNoAccentLowerCase.equalsIgnoreCase(listNameInsert.get(0)))
                        ) {
                            if (comparatorName != null && listNameInsert.size() > 1) {
                                Collections.sort(listNameInsert, comparatorName);
                            }
                            for (String temp : listKeySearch) {
                                if (Utilities.notEmpty(temp)) {
                                    boolean isBegin = false;
                                    for (String iteratorNameInsert : listNameInsert) {
                                        if (!Utilities.notEmpty(iteratorNameInsert)) {
                                            continue;
                                        }
                                        if (iteratorNameInsert.startsWith(temp)) {
                                            listNameInsert.remove(iteratorNameInsert);
                                            isBegin = true;
                                            break;
                                        }
                                    }
                                    if (!isBegin) {
                                        isWith = false;
                                        break;
                                    } else {
                                        isWith = true;
                                    }
                                }
                            }
                        }
                        if (isWith) {
                            listStart.add(provisionalContact);
                            if (Utilities.notEmpty(jidNumber)) {
                                solosMap.put(jidNumber, 1);
                            }
                        }
                    }
                }
            }
        }
        threadTextContacts.clear();
        // Ranks filtered contacts. This pass uses PhoneNumber.getName(), whereas the filter used
        // the wrapper's getName().
        for (ContactProvisional provisionalContact : phoneTextContacts) {
            // phone
            PhoneNumber phoneNumber = (PhoneNumber) provisionalContact.getContact();
            String jid = phoneNumber.getJidNumber();
            // A number already shown through a ranked type-0 thread is left out, so one person
            // does not appear as both a chat and a contact.
            if (solosMap.containsKey(jid)) {
                continue;
            }
            String phoneName = phoneNumber.getName().trim();
            String phoneNameLowerCase = phoneName.toLowerCase(Locale.US);
            String phoneNoAccent = TextHelper.convertUnicodeForSearch(phoneName);
            String phoneNoAccentLowerCase = phoneNoAccent.toLowerCase(Locale.US);
            if (phoneNameLowerCase.equalsIgnoreCase(keySearch)) { //bằng đúng không phân biệt hoa in
                //bằng accent
                listExactly.add(provisionalContact);
            } else if (phoneNoAccentLowerCase.equalsIgnoreCase(keyNoAccent)) {
                listExactlyAccent.add(provisionalContact);
            } else if (phoneNameLowerCase.startsWith(keySearch)) {  // bắt đầu bằng
                listContact.add(provisionalContact);
            } else if (phoneNoAccentLowerCase.startsWith(keyNoAccent)) {  // bắt đầu bằng
                listContact.add(provisionalContact);
            } else {
                // Same token-prefix rule as for threads: the split name parts are tried first,
                // then the getListSplitKey split as a fallback.
                boolean isWith = false;
                List<String> listName = SearchUtils.getListSplitName(phoneNoAccent);
                if (listName.size() > 1 ||
                        (listName.size() == 1 && !phoneNoAccentLowerCase.equalsIgnoreCase(listName.get(0)))) {
                    if (comparatorName != null && listName.size() > 1) {
                        Collections.sort(listName, comparatorName);
                    }
                    for (String temp : listKeySearch) {
                        if (Utilities.notEmpty(temp)) {
                            boolean isBegin = false;
                            for (String iteratorName : listName) {
                                if (iteratorName.startsWith(temp)) {
                                    listName.remove(iteratorName);
                                    isBegin = true;
                                    break;
                                }
                            }
                            if (!isBegin) {
                                isWith = false;
                                break;
                            } else {
                                isWith = true;
                            }
                        }
                    }
                }
                if (isWith) {
                    listContact.add(provisionalContact);
                } else {
                    List<String> listNameInsert = SearchUtils.getListSplitKey(phoneNoAccent);
                    if (listNameInsert.size() > 1 ||
                            (listNameInsert.size() == 1 && !phoneNoAccentLowerCase.equalsIgnoreCase(listNameInsert.get(0)))) {
                        if (comparatorName != null && listNameInsert.size() > 1) {
                            Collections.sort(listNameInsert, comparatorName);
                        }
                        for (String temp : listKeySearch) {
                            if (Utilities.notEmpty(temp)) {
                                boolean isBegin = false;
                                for (String iteratorNameInsert : listNameInsert) {
                                    if (iteratorNameInsert.startsWith(temp)) {
                                        listNameInsert.remove(iteratorNameInsert);
                                        isBegin = true;
                                        break;
                                    }
                                }
                                if (!isBegin) {
                                    isWith = false;
                                    break;
                                } else {
                                    isWith = true;
                                }
                            }
                        }
                    }
                    if (isWith) {
                        listContact.add(provisionalContact);
                    }
                }
            }
        }
        phoneTextContacts.clear();
        solosMap.clear();

        // Tiers are appended in order. The first three are sorted with comparatorMessage, and the
        // contact tier is sorted with comparatorContact.
        if (Utilities.notEmpty(listExactly)) {
            if (comparatorMessage != null) {
                // A comparator that throws is only logged, and the tier is still appended in
                // whatever order the failed sort left it.
                try {
                    Collections.sort(listExactly, comparatorMessage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            results.addAll(listExactly);
            listExactly.clear();
        }
        if (Utilities.notEmpty(listExactlyAccent)) {
            if (comparatorMessage != null) {
                try {
                    Collections.sort(listExactlyAccent, comparatorMessage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            results.addAll(listExactlyAccent);
            listExactlyAccent.clear();
        }
        if (Utilities.notEmpty(listStart)) {
            if (comparatorMessage != null) {
                try {
                    Collections.sort(listStart, comparatorMessage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            results.addAll(listStart);
            listStart.clear();
        }
        // Contacts come last, after every thread tier.
        if (Utilities.notEmpty(listContact)) {
            if (comparatorContact != null) {
                try {
                    Collections.sort(listContact, comparatorContact);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            results.addAll(listContact);
            listContact.clear();
        }
    }

    /**
     * search với key bắt đầu bằng số và phải tối thiểu là 1 số
     */
    private void searchWithDigits(ArrayList<ContactProvisional> results, CopyOnWriteArrayList<ContactProvisional> data) {
        // The original key is kept only for the log line below.
        String oldKeySearch = keySearch;
        // solosMap holds the numbers of ranked type-0 threads and phonesMap the jids of ranked
        // contacts. Together they decide whether the typed number already appears in the results.
        final Map<String, Integer> solosMap = new HashMap<>();
        final Map<String, Integer> phonesMap = new HashMap<>();
        // With an empty snapshot the key is not normalized, and only the synthetic-entry check at
        // the end runs, using the key as typed.
        if (Utilities.notEmpty(data)) {
            // Overwrites the shared field, so the comparisons below, the synthetic entry and
            // onPostExecute all use the normalized key. When getPhoneNumberFromText returns an
            // empty string, the getKeySearchChat form is kept.
            keySearch = SearchUtils.getKeySearchChat(keySearch);
            String number = PhoneNumberHelper.getInstant().getPhoneNumberFromText(mApplication.get(), keySearch);
            if (Utilities.notEmpty(number)) {
                keySearch = number;
            }
            Log.d(TAG, "searchContactsWithKeySearchIsDigits oldKeySearch: " + oldKeySearch
                    + ", keySearch: " + keySearch);
            // Result order is listThreadExactly, listSolosExactly, listThreadStart,
            // listSolosStart, listSolosContains, then listGroupsFindPhoneExactly.
            ArrayList<ContactProvisional> listThreadExactly = new ArrayList<>();
            ArrayList<ContactProvisional> listSolosExactly = new ArrayList<>();
            ArrayList<ContactProvisional> listThreadStart = new ArrayList<>();
            ArrayList<ContactProvisional> listSolosStart = new ArrayList<>();
            ArrayList<ContactProvisional> listSolosContains = new ArrayList<>();
            ArrayList<ContactProvisional> listGroupsFindPhoneExactly = new ArrayList<>();
            ArrayList<ContactProvisional> listThreadGroups = new ArrayList<>();
            ArrayList<ContactProvisional> listPhoneNumbers = new ArrayList<>();
            for (ContactProvisional provisionalContact : data) {
                if (provisionalContact != null) {
                    // thread message
                    if (provisionalContact.getContact() instanceof ThreadMessage) {
                        ThreadMessage message = (ThreadMessage) provisionalContact.getContact();
                        String temp = message.getThreadName();
                        String threadName = temp == null ? "" : temp.trim();
                        temp = message.getSoloNumber();
                        String soloNumber = temp == null ? "" : temp;
                        // A thread is kept if its name or solo number contains the key. A type-1
                        // thread is kept regardless, so that its member numbers can be checked in
                        // the ranking pass.
                        if (threadName.contains(keySearch)) {
                            listThreadGroups.add(provisionalContact);
                        } else if (soloNumber.contains(keySearch)) {
                            listThreadGroups.add(provisionalContact);
                        } else {
                            if (message.getThreadType() == 1) {
                                listThreadGroups.add(provisionalContact);
                            }
                        }
                    } else if (provisionalContact.getContact() instanceof PhoneNumber) {
                        PhoneNumber phoneNumber = (PhoneNumber) provisionalContact.getContact();
                        String temp = phoneNumber.getName();
                        String phoneName = temp == null ? "" : temp.trim();
                        String jid
                                = phoneNumber.getJidNumber() != null ? phoneNumber.getJidNumber() : "";
                        // A contact with a jid is kept if its name or jid contains the key, and
                        // continue skips the plus-prefix check for it.
                        if (Utilities.notEmpty(jid)) {
                            if (phoneName.contains(keySearch)) {
                                listPhoneNumbers.add(provisionalContact);
                                continue;
                            } else if (jid.contains(keySearch)) {
                                listPhoneNumbers.add(provisionalContact);
                                continue;
                            }
                        }
                        // For a plus key longer than three characters, a jid starting with "0" is
                        // compared as "+84" followed by the rest of the jid; otherwise the raw
                        // number is compared. If the key is still "+84912" after normalization,
                        // jid "0912345678" becomes "+84912345678" and matches. This branch also
                        // runs when the jid is empty, and setName writes the trimmed name back
                        // onto the shared PhoneNumber.
                        if (keySearch.startsWith("+") && keySearch.length() > 3) {
                            // trường hợp gõ vào đầy đủ cả mã vùng quốc gia
                            String newJid = "";
                            if (jid.startsWith("0")) {
                                newJid = "+84" + jid.substring(1);
                            } else {
                                newJid = phoneNumber.getRawNumber();
                            }
                            if (Utilities.notEmpty(newJid)) {
                                if (newJid.contains(keySearch)) {
                                    phoneNumber.setName(phoneName);
                                    listPhoneNumbers.add(provisionalContact);
                                }
                            }
                        }
                    }
                }
            }
            // Ranks kept threads. Name tests come before solo-number tests at each strictness
            // level, and a thread with an exact name match records its solo number only when its
            // type is 0.
            for (ContactProvisional provisionalContact : listThreadGroups) {
                ThreadMessage threadMessage = (ThreadMessage) provisionalContact.getContact();
                String temp = threadMessage.getThreadName();
                String threadName = temp == null ? "" : temp.trim();
                int threadType = threadMessage.getThreadType();
                String jidNumber = "";
                if (threadMessage.getSoloNumber() != null) {
                    jidNumber = threadMessage.getSoloNumber();
                }
                if (threadName.equals(keySearch)) {
                    listThreadExactly.add(provisionalContact);
                    if (threadType == 0
                            && Utilities.notEmpty(jidNumber)) {
                        solosMap.put(jidNumber, 1);
                    }
                } else {
                    // A solo number ranks a thread only for a type-0 thread that is not a
                    // stranger. A stranger thread matched only by its number gets no tier and
                    // records nothing, so a contact with that jid can still be listed.
                    if (threadType == 0
                            && !threadMessage.isStranger()
                            && jidNumber.equals(keySearch)) {
                        listSolosExactly.add(provisionalContact);
                        solosMap.put(jidNumber, 1);
                    } else if (threadName.startsWith(keySearch)) {  // bắt đầu bằng
                        listThreadStart.add(provisionalContact);
                        if (threadType == 0
                                && Utilities.notEmpty(jidNumber)) {
                            solosMap.put(jidNumber, 1);

                        }
                    } else if (threadType == 0
                            && !threadMessage.isStranger()
                            && jidNumber.startsWith(keySearch)) {
                        listSolosStart.add(provisionalContact);
                        solosMap.put(jidNumber, 1);
                    } else if (threadType == 0
                            && !threadMessage.isStranger()
                            && jidNumber.contains(keySearch)) {
                        listSolosContains.add(provisionalContact);
                        solosMap.put(jidNumber, 1);
                    } else if (threadType == 1) {

                        List<String> phoneNumbers = threadMessage.getPhoneNumbers();
                        for (String num : phoneNumbers) {
                            if (Utilities.notEmpty(num)
                                    && num.contains(keySearch)
                            ) {
                                listGroupsFindPhoneExactly.add(provisionalContact);
                                break;
                            }
                        }

                    }
                }
            }
            listThreadGroups.clear();
            // Ranks kept contacts with the same order of tests as threads, and every ranked jid is
            // recorded in phonesMap.
            for (ContactProvisional provisionalContact : listPhoneNumbers) {
                PhoneNumber phoneNumber = (PhoneNumber) provisionalContact.getContact();
                String jidNumber
                        = phoneNumber.getJidNumber() != null ? phoneNumber.getJidNumber() : "";
                String phoneName = phoneNumber.getName();
                String name = phoneName == null ? "" : phoneName.trim();
                // Numbers already shown through a ranked type-0 thread are skipped.
                if (solosMap.containsKey(jidNumber)) {
                    continue;
                }
                // Contacts whose name equals or starts with the key share the thread tiers
                // listThreadExactly and listThreadStart, so only the comparators order threads
                // against contacts there.
                if (name.equals(keySearch)) {
                    listThreadExactly.add(provisionalContact);
                    phonesMap.put(jidNumber, 1);
                } else {
                    if (jidNumber.equals(keySearch)) {
                        listSolosExactly.add(provisionalContact);
                        phonesMap.put(jidNumber, 1);
                    } else if (name.startsWith(keySearch)) {  // bắt đầu bằng
                        listThreadStart.add(provisionalContact);
                        phonesMap.put(jidNumber, 1);
                    } else if (jidNumber.startsWith(keySearch)) {  // bắt đầu bằng
                        listSolosStart.add(provisionalContact);
                        phonesMap.put(jidNumber, 1);
                    } else if (jidNumber.contains(keySearch)) {
                        listSolosContains.add(provisionalContact);
                        phonesMap.put(jidNumber, 1);
                    } else if (keySearch.startsWith("+")&& keySearch.length() > 3) {
                        // trường hợp gõ vào đầy đủ cả mã vùng quốc gia
                        String newJid = "";
                        if (jidNumber.startsWith("0")) {
                            newJid = "+84" + jidNumber.substring(1);
                        } else {
                            newJid = phoneNumber.getRawNumber();
                        }
                        if (Utilities.notEmpty(newJid)) {
                            if (newJid.contains(keySearch)) {
                                listSolosContains.add(provisionalContact);
                                phonesMap.put(jidNumber, 1);
                            }
                        }
                    }
                }
            }
            listPhoneNumbers.clear();

            // Each tier is sorted in a try block, so a comparator exception is logged and the tier
            // is still appended. comparatorMessage sorts the first and last tiers and
            // comparatorContact sorts the four middle ones.
            if (Utilities.notEmpty(listThreadExactly)) {
                if (comparatorMessage != null) {
                    try {
                        Collections.sort(listThreadExactly, comparatorMessage);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                results.addAll(listThreadExactly);
                listThreadExactly.clear();
            }
            if (Utilities.notEmpty(listSolosExactly)) {
                if (comparatorContact != null) {
                    try {
                        Collections.sort(listSolosExactly, comparatorContact);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                results.addAll(listSolosExactly);
                listSolosExactly.clear();
            }
            if (Utilities.notEmpty(listThreadStart)) {
                if (comparatorContact != null) {
                    try {
                        Collections.sort(listThreadStart, comparatorContact);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                results.addAll(listThreadStart);
                listThreadStart.clear();
            }
            if (Utilities.notEmpty(listSolosStart)) {
                if (comparatorContact != null) {
                    try {
                        Collections.sort(listSolosStart, comparatorContact);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                results.addAll(listSolosStart);
                listSolosStart.clear();
            }
            if (Utilities.notEmpty(listSolosContains)) {
                if (comparatorContact != null) {
                    try {
                        Collections.sort(listSolosContains, comparatorContact);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                results.addAll(listSolosContains);
                listSolosContains.clear();
            }
            if (Utilities.notEmpty(listGroupsFindPhoneExactly)) {
                if (comparatorMessage != null) {
                    try {
                        Collections.sort(listGroupsFindPhoneExactly, comparatorMessage);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                results.addAll(listGroupsFindPhoneExactly);
                listGroupsFindPhoneExactly.clear();
            }

        }
        // them 1 item cho gõ số chưa ở trong list
        if (!solosMap.containsKey(keySearch) && !phonesMap.containsKey(keySearch)) {
            if (PhoneNumberHelper.getInstant().isValidPhoneNumber(mApplication.get(), keySearch)) {
                if (results == null) {
                    results = new ArrayList<>();
                }
                // The synthetic entry carries the key as its title and state 1, and it comes after
                // every tier.
                ContactProvisional fakeContact = new ContactProvisional();
                fakeContact.setTitle(keySearch);
                fakeContact.setContact(mApplication.get().getString(R.string.share_non_contact_desc));
                fakeContact.setContact(keySearch);
                fakeContact.setState(1);
                results.add(fakeContact);
            }
        }
        solosMap.clear();
        phonesMap.clear();
    }

}
