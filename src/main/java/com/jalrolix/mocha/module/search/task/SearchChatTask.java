/*
 * Searches the chat threads and contacts for a typed key as an AsyncTask. onPreExecute notifies
 * the listener and reads the hidden-thread PIN hash into encryptPIN. doInBackground then searches
 * a sorted copy of the threads and, separately, the whole contact list. onPostExecute hands both
 * lists back with the normalized key. The chat list mixes ThreadMessage and PhoneNumber objects:
 * matching threads first, then matching contacts that have no solo thread among those results.
 * keySearch, keySearchChat and encryptPIN are written by the lifecycle callbacks and read by the
 * private search helpers, so those helpers only work inside this task's run.
 */
package com.jalrolix.mocha.module.search.task;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.database.constant.ReengMessageConstant;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.ComparatorHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.encrypt.EncryptUtil;
import com.jalrolix.mocha.module.search.listener.SearchChatListener;
import com.jalrolix.mocha.module.search.model.ChatProvisional;
import com.jalrolix.mocha.module.search.utils.SearchUtils;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs one chat search off the main thread: the threads matching the key (by name, number or
 * message text) come first, then contacts, and the result is handed to the listener on the main thread. The application is held
 * weakly, so every access is guarded by Utilities.notNull.
 */
public class SearchChatTask extends AsyncTask<String, Void, ChatProvisional> {

    private final String TAG = "SearchChatTask";
    private WeakReference<ApplicationController> mApplication;
    private SearchChatListener listener;
    /**
     * Raw first parameter as passed to execute; getContactsWithContentSearch ranks contact names
     * against this unconverted form.
     */
    private String keySearch;
    /**
     * Key after SearchUtils.getKeySearchChat; every search runs on it, and it is returned to the
     * listener with the result so the caller can tell which query finished.
     */
    private String keySearchChat;
    /**
     * Stored hash of the hidden-thread PIN; it stays empty when no PIN is saved, and then the PIN
     * branch of searchThreadChat can never be taken.
     */
    private String encryptPIN = "";
    /**
     * When true, each thread branch keeps only threads whose isJoined() is true; contact results
     * are not filtered by it.
     */
    private boolean checkJoined = false;

    public SearchChatTask(ApplicationController mApplication) {
        this.mApplication = new WeakReference<>(mApplication);
    }

    /**
     * Must be set before execute(), or onPrepareSearchChat is missed because onPreExecute has
     * already run.
     */
    public void setListener(SearchChatListener listener) {
        this.listener = listener;
    }

    public void setCheckJoined(boolean checkJoined) {
        this.checkJoined = checkJoined;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (listener != null) listener.onPrepareSearchChat();
        if (Utilities.notNull(mApplication)) {
            // Read on the main thread before doInBackground starts, so the background search sees
            // the PIN hash without further synchronization.
            encryptPIN = mApplication.get().getPref().getString("PREF_PIN_HIDE_THREAD_CHAT", "");
        }
    }

    @Override
    protected void onPostExecute(ChatProvisional result) {
        super.onPostExecute(result);
        Log.d(TAG, "onPostExecute result: " + result);
        if (listener != null) listener.onFinishedSearchChat(keySearchChat, result);
    }

    @Override
    protected ChatProvisional doInBackground(String... params) {
        ChatProvisional chatProvisional = new ChatProvisional();
        // Only the first parameter is used, and at least one must be passed.
        keySearch = params[0];
        keySearchChat = SearchUtils.getKeySearchChat(keySearch);
        // If the application has been collected, the result is returned with neither list set.
        if (Utilities.notNull(mApplication)) {

            MessageBusiness messageBusiness = mApplication.get().getMessageBusiness();
            // Copying lets the storage thread be added and the list sorted without changing the
            // business's own list.
            CopyOnWriteArrayList<ThreadMessage> threadMessages = new CopyOnWriteArrayList<>(messageBusiness.getThreadMessageArrayList());
            ThreadMessage storageThread = messageBusiness.findStorageOrCreateThread();
            if (storageThread.getId() < 0) { //get chua tung tao thread-storage
                threadMessages.add(storageThread); //them vao de tim kiem
            }

            if (Utilities.notEmpty(threadMessages)) {
                try {
                    // A failing sort is only logged, and the unsorted copy is still searched.
                    Collections.sort(threadMessages, ComparatorHelper.getComparatorThreadMessageByLastTime());//sort by last time
                } catch (UnsupportedOperationException ex) {
                    ex.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The chat list holds both threads and PhoneNumber entries, so consumers must
                // check each element's type.
                chatProvisional.setListChat(searchThreadChat(keySearchChat, threadMessages));
            }

            ArrayList<PhoneNumber> mainListPhoneNumbers = mApplication.get().getContactBusiness().getListNumberAlls();
            if (Utilities.notEmpty(mainListPhoneNumbers)) {
                // Contacts are searched again on their own here, without removing those already
                // listed with a thread, so a contact can appear in both lists.
                chatProvisional.setListContacts(searchContacts(keySearchChat, mainListPhoneNumbers));
            }
        }
        return chatProvisional;

    }

    /**
     * Returns threads followed by contacts; an empty key lists everything, and otherwise the key
     * is split into words that must all match.
     */
    private ArrayList<Object> searchThreadChat(String keySearchChat, CopyOnWriteArrayList<ThreadMessage> threadMessages) {
        String keyChatMessageUnicode = TextHelper.getInstant().convertUnicodeToAscci(keySearchChat.trim());
        ArrayList<Object> mergeList = new ArrayList<>();
        // An empty key after trimming and conversion means listing mode: every non-hidden thread
        // in last-time order, then the contacts that have no solo thread.
        if (Utilities.isEmpty(keyChatMessageUnicode)) {
            if (Utilities.notEmpty(threadMessages)) {
                for (ThreadMessage threadMessage : threadMessages) {

                    if (threadMessage.getHiddenThread() == 1) {
                        continue;
                    }

                    if (checkJoined) {
                        if (threadMessage.isJoined()) {
                            mergeList.add(threadMessage);
                        }
                    } else {
                        mergeList.add(threadMessage);
                    }

                }
            }
            // The full thread list, hidden threads included, is passed here, so a contact whose
            // only solo thread is hidden is left out too.
            mergeList.addAll(getContactsWithoutContentSearch(threadMessages));
            return mergeList;
        }


        String[] arrKey = keyChatMessageUnicode.split("\\s+");

        CopyOnWriteArrayList<ThreadMessage> results;
        //ket qua tim kiem thong thuong (nguoi dau tien)
        if (threadMessages != null) {
            results = new CopyOnWriteArrayList<>();
            // Starts as every thread and is narrowed in place of itself by each word in turn.
            CopyOnWriteArrayList<ThreadMessage> listWantSort = new CopyOnWriteArrayList<>(threadMessages);

            // A key of exactly four digits, on a device with a stored PIN hash, is treated as a
            // PIN attempt. A match lists only the hidden threads; a mismatch is searched as
            // ordinary text.
            if (Utilities.notEmpty(encryptPIN) && keyChatMessageUnicode.length() == 4 && TextUtils.isDigitsOnly(keyChatMessageUnicode)
                    && encryptPIN.equals(EncryptUtil.encryptSHA256(keyChatMessageUnicode))) { //pin co dinh dang
                //find pin chat an
                // Reads the live business list rather than the sorted snapshot, so these
                // hidden results are not ordered by last time.
                for (ThreadMessage thread : mApplication.get().getMessageBusiness().getThreadMessageArrayList()) {
                    if (thread.getHiddenThread() == 1) {

                        if (checkJoined) {
                            if (thread.isJoined()) {
                                results.add(thread);
                            }
                        } else {
                            results.add(thread);
                        }

                    }
                }

            } else {// ko phải pin, tìm kiếm bình thường
                // Each whitespace-separated word narrows the previous result, so every word must
                // match the name, the number or the text of a message. For example, "an nguyen"
                // keeps only threads that contain both "an" and "nguyen".
                for (String key : arrKey) {
                    // Blank tokens are skipped so they cannot empty the candidate list.
                    if (key.trim().length() > 0) {
                        CopyOnWriteArrayList<ThreadMessage> resultsTmp = new CopyOnWriteArrayList<>();
                        for (ThreadMessage entry : listWantSort) {

                            String numberSearch = entry.getNumberSearchGroup();
                            String nameThread = TextHelper.getInstant().convertUnicodeToAscci(mApplication.get()
                                    .getMessageBusiness().getThreadName(entry));

                            // A stranger's solo thread can match by name or message only, never by
                            // number, and it is skipped when hidden. Other threads are not checked
                            // for the hidden flag here.
                            if (entry.getThreadType() == 0 && entry.isStranger()) {
                                if ((nameThread != null && nameThread.contains(key) || messagesContain(entry, key))
                                        && entry.getHiddenThread() != 1) {
                                    if (checkJoined) {
                                        if (entry.isJoined()) {
                                            resultsTmp.add(entry);
                                        }
                                    } else {
                                        resultsTmp.add(entry);
                                    }
                                }
                            } else {
                                // Threads other than stranger solo threads also match on their
                                // search number, and hidden threads of this kind can match.
                                if (
                                        (nameThread != null && nameThread.contains(key)) ||
                                        numberSearch.contains(key) || messagesContain(entry, key)) {
                                    if (checkJoined) {
                                        if (entry.isJoined()) {
                                            resultsTmp.add(entry);
                                        }
                                    } else {
                                        resultsTmp.add(entry);
                                    }
                                }

                            }
                        }
                        // The next word scans only these survivors, so once this list is empty
                        // every later word finds nothing.
                        listWantSort = resultsTmp;
                    }
                }

                //ket qua uu tien tim kiem cho nguoi dau tien hoac xep cuoi cung
                if (Utilities.notEmpty(listWantSort)) {
                    ArrayList<ThreadMessage> ordinaryContacts = new ArrayList<>();
                    results = new CopyOnWriteArrayList<>();

                    for (ThreadMessage entry : listWantSort) {
                        String nameThread = TextHelper.getInstant().convertUnicodeToAscci(mApplication.get()
                                .getMessageBusiness().getThreadName(entry));
                        if ((nameThread != null && nameThread.contains(keyChatMessageUnicode))) {
                            results.add(entry);
                        } else {
                            ordinaryContacts.add(entry);
                        }
                    }
                    results.addAll(ordinaryContacts);
                } else {
                    results = listWantSort;
                }

            }


        } else {
            results = new CopyOnWriteArrayList<>();
        }
        // Threads go first in the merged list, and the contact matches follow them.
        mergeList.addAll(results); //Noi ket qua sau khi search bang messagse

        // arrKey is also used in the PIN branch, so contacts whose name or number holds the four
        // PIN digits are listed after the hidden threads.
        ArrayList<PhoneNumber> list = getContactsWithContentSearch(arrKey, results);
        mergeList.addAll(list);

        return mergeList;

    }

    /**
     * True when the text of one of the thread's messages holds the key word, accents aside.
     */
    private static boolean messagesContain(ThreadMessage thread, String key) {
        // Only text-type messages are checked, and the scan stops at the first message that holds
        // the key.
        for (ReengMessage message : thread.getAllMessages()) {
            if (message.getMessageType() == ReengMessageConstant.MessageType.text
                    && TextHelper.getInstant().convertUnicodeToAscci(message.getContent()).contains(key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches contacts on every word as searchThreadChat does, skipping any contact whose JID
     * number is the solo number of a thread already in listThreads.
     */
    private ArrayList<PhoneNumber> getContactsWithContentSearch(String[] arrKey, CopyOnWriteArrayList<ThreadMessage> listThreads) {

        ArrayList<PhoneNumber> phoneNumbers = mApplication.get().getContactBusiness().getListNumberAlls();
        if (Utilities.isEmpty(phoneNumbers)) {
            return new ArrayList<>();
        }

        // numbers of solo threads already shown in the result
        Set<String> threadNumbers = new HashSet<>();
        // Only solo threads (type 0) add numbers, so members of a matched group thread can still
        // appear as contacts.
        for (ThreadMessage entry : listThreads) {
            if (entry.getThreadType() != 0) {
                continue;
            }

            String phoneNumber = entry.getSoloNumber();
            threadNumbers.add(phoneNumber);
        }

        ArrayList<PhoneNumber> listWantSort = new ArrayList<>(phoneNumbers);
        ArrayList<PhoneNumber> results = listWantSort;
        for (String key : arrKey) {
            if (key.trim().length() > 0) {
                ArrayList<PhoneNumber> resultsTmp = new ArrayList<>();
                for (PhoneNumber entry : results) {
                    // Entries without a contact id are never returned.
                    if (entry.getContactId() == null) {
                        continue;
                    }
                    String name = entry.getNameUnicode();
                    String numberJid = entry.getJidNumber();
                    String number = "";
                    // A JID number starting with "0" is also tried in +84 form; for example
                    // "0912345678" becomes "+84912345678", so the key "+849" matches it. Other
                    // numbers use the raw number instead.
                    if (numberJid.startsWith("0")) number = "+84" + numberJid.substring(1);
                    else number = entry.getRawNumber();

                    if (threadNumbers.contains(numberJid)) {
                        continue;
                    }

                    // A word matches if it occurs in the name, the JID number or that alternate
                    // number.
                    if ((name != null && name.contains(key)) || numberJid.contains(key) || (number != null && number.contains(key))) {
                        resultsTmp.add(entry);
                    }
                }
                results = resultsTmp;
            }
        }
        //ket qua uu tien tim kiem cho nguoi dau tien hoac xep cuoi cung
        if (Utilities.notEmpty(results)) {
            ArrayList<PhoneNumber> ordinaryContacts = new ArrayList<>();
            ArrayList<PhoneNumber> preferredContacts = new ArrayList<>();
            for (PhoneNumber entry : results) {
                if ((entry.getNameUnicode() != null && keySearch != null)
                        && (entry.getNameUnicode().contains(keySearch))) {
                    preferredContacts.add(entry);
                } else {
                    ordinaryContacts.add(entry);
                }
            }
            preferredContacts.addAll(ordinaryContacts);
            results = preferredContacts;
        }

        return results;
    }

    /**
     * Lists every contact with a contact id, in contact-list order, except those whose JID number
     * equals a solo thread's number.
     */
    private ArrayList<PhoneNumber> getContactsWithoutContentSearch(CopyOnWriteArrayList<ThreadMessage> listThreads) {

        ArrayList<PhoneNumber> phoneNumbers = mApplication.get().getContactBusiness().getListNumberAlls();
        if (Utilities.isEmpty(phoneNumbers)) {
            return new ArrayList<>();
        }

        Set<String> setNumbers = new HashSet<>();
        if (Utilities.notEmpty(listThreads)) {
            for (ThreadMessage entry : listThreads) {
                if (entry.getThreadType() != 0) {
                    continue;
                }

                String phoneNumber = entry.getSoloNumber();
                setNumbers.add(phoneNumber);
            }
        }

        ArrayList<PhoneNumber> listWantSort = new ArrayList<>(phoneNumbers);
        ArrayList<PhoneNumber> results = new ArrayList<>();

        for (PhoneNumber entry : listWantSort) {
            if (entry.getContactId() == null) {
                continue;
            }
            String numberJid = entry.getJidNumber();
            if (setNumbers.contains(numberJid)) {
                continue;
            }
            results.add(entry);
        }

        return results;
    }

    /**
     * Returns the whole list, as the same object and without dropping entries lacking a contact
     * id, when the key is empty; otherwise it applies the same all-words match as the thread
     * contacts, with no thread exclusion.
     */
    private ArrayList<PhoneNumber> searchContacts(String keySearchMessage, ArrayList<PhoneNumber> listAll) {
        String keyChatMessageUnicode = TextHelper.getInstant().convertUnicodeToAscci(keySearchMessage.trim());
        if (Utilities.isEmpty(keyChatMessageUnicode)) return listAll;

        String[] arrKey = keyChatMessageUnicode.split("\\s+");

        ArrayList<PhoneNumber> listWantSort = new ArrayList<>(listAll);
        ArrayList<PhoneNumber> results = listWantSort;

        for (String key : arrKey) {
            if (key.trim().length() > 0) {
                ArrayList<PhoneNumber> resultsTmp = new ArrayList<>();
                for (PhoneNumber entry : results) {
                    if (entry.getContactId() == null) continue;
                    String name = entry.getNameUnicode();
                    String numberJid = entry.getJidNumber();
                    String number = "";
                    if (numberJid.startsWith("0")) number = "+84" + numberJid.substring(1);
                    else number = entry.getRawNumber();
                    if (name != null && name.contains(key) || numberJid.contains(key) ||
                            (number != null && number.contains(key))) {
                        resultsTmp.add(entry);
                    }
                }
                results = resultsTmp;
            }
        }

        // Here the ranking uses the converted key, unlike getContactsWithContentSearch, which uses
        // the raw one.
        if (Utilities.notEmpty(results)) {
            ArrayList<PhoneNumber> ordinaryContacts = new ArrayList<>();
            ArrayList<PhoneNumber> preferredContacts = new ArrayList<>();
            for (PhoneNumber entry : results) {
                if ((entry.getNameUnicode() != null && keyChatMessageUnicode != null)
                        && (entry.getNameUnicode().contains(keyChatMessageUnicode))) {
                    preferredContacts.add(entry);
                } else {
                    ordinaryContacts.add(entry);
                }
            }
            preferredContacts.addAll(ordinaryContacts);
            results = preferredContacts;
        }

        return results;
    }
}
