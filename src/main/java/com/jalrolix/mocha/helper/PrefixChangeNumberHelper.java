/*
 * Finds phone numbers that use an old prefix, converts them to the new prefix, and walks the user
 * through dialogs that rewrite the numbers in the device address book and in stored chat threads.
 * The mapping rules come from the application's config business object: the disable flag, the
 * needChangePrefix check and the old-to-new and new-to-old prefix maps. Dialog callbacks call
 * updateContact to edit Android contact rows, then processEditMember rewrites thread member and
 * admin lists. Two pieces of state survive restarts through shared preferences: the last time a
 * prompt was shown per thread, and the set of numbers already broadcast.
 */
package com.jalrolix.mocha.helper;

import android.Manifest;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.NonContact;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ReengAccount;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.fragment.message.ThreadListFragmentRecycleView;
import com.jalrolix.mocha.ui.dialog.DialogChangePrefixNumber;
import com.jalrolix.mocha.ui.dialog.DialogMessage;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.util.Log;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map.Entry;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PrefixChangeNumberHelper {
    private final static String TAG = PrefixChangeNumberHelper.class.getSimpleName();
    /**
     * Singleton instance created lazily by getInstant; every caller after the first shares the
     * maps and working fields below.
     */
    private static PrefixChangeNumberHelper mInstant;
    /**
     * Both prefix arrays hold 21 entries; old entries are four characters long and new entries
     * three.
     */
    public static final String[] PREFIX_OLD = {"0120", "0121", "0122", "0126", "0128", "0123", "0124", "0125",
            "0127", "0129", "0162", "0163", "0164", "0165", "0166", "0167", "0168", "0169", "0186", "0188", "0199"};
    public static final String[] PREFIX_NEW = {"070", "079", "077", "076", "078", "083", "084", "085", "081",
            "082", "032", "033", "034", "035", "036", "037", "038", "039", "056", "058", "059"};
    private ApplicationController mApp;
    /**
     * Thread id to the last time a prefix dialog was shown for it; loaded in the constructor and
     * rewritten to preferences in full by saveShowInDay.
     */
    private HashMap<Integer, ThreadShowDialog> listShow = new HashMap<>();
    /**
     * Numbers recorded by saveListNumber and queried by isSendBroadcast; persisted as a Gson JSON
     * array.
     */
    private HashSet<String> listNumberSendBroadcast = new HashSet<>();
    /**
     * True from the start of updateAllContactAndThreadChat until its onPostExecute runs.
     */
    private boolean isUpdating;

    /**
     * Restores both persisted collections; an empty preference string leaves the collection empty.
     */
    public PrefixChangeNumberHelper(ApplicationController app) {
        mApp = app;
        String dataThreadShow = app.getPref().getString("PREF_SHOW_DIALOG_THREAD_CHAT_CHANGE_PREFIX", "");
        Log.i(TAG, "dataThreadShow: " + dataThreadShow);
        if (!TextUtils.isEmpty(dataThreadShow)) {
            try {
                JSONArray jsa = new JSONArray(dataThreadShow);
                for (int i = 0; i < jsa.length(); i++) {
                    JSONObject js = jsa.optJSONObject(i);
                    if (js != null) {
                        // optInt and optLong fall back to 0 when a key is missing, so a damaged
                        // entry is kept as thread 0 or time 0 rather than dropped.
                        int idThread = js.optInt("idThread");
                        long time = js.optLong("time");
                        ThreadShowDialog show = new ThreadShowDialog(idThread, time);
                        listShow.put(idThread, show);
                        Log.i(TAG, "idThread: " + idThread + " time: " + time);
                    }
                }
            } catch (JSONException e) {
                // Malformed JSON stops the loop, so entries parsed before the error stay in
                // listShow.
                Log.i(TAG, "JSONException", e);
            }
        }
        String dataListNumberSendBroadcast = app.getPref().getString("PREF_LIST_NUMBER_SEND_BROADCAST_CHANGE_PREFIX", "");
        Log.i(TAG, "dataListNumberSendBroadcast: " + dataListNumberSendBroadcast);
        if (!TextUtils.isEmpty(dataListNumberSendBroadcast)) {
            Type type = new TypeToken<HashSet<String>>() {
            }.getType();
            // Gson replaces the empty HashSet created at the field declaration with the set stored
            // by saveListNumber.
            listNumberSendBroadcast = new Gson().fromJson(dataListNumberSendBroadcast, type);
        }
    }

    /**
     * Synchronized so two threads cannot build two instances; the app argument is used only on the
     * first call.
     */
    public static synchronized PrefixChangeNumberHelper getInstant(ApplicationController app) {
        if (mInstant == null) {
            mInstant = new PrefixChangeNumberHelper(app);
        }
        return mInstant;
    }

    /**
     * check number  need update prefix
     *
     * @param number
     * @return new number have update prefix if it need be change prefix. if not, return null
     */
    public String convertNewPrefix(String number) {
        // Empty input and the global disable flag both yield null, the same value as "no change
        // needed", so callers cannot tell these cases apart.
        if (TextUtils.isEmpty(number)) return null;
        if (mApp.getConfigBusiness().isDisableChangePrefix()) {
            return null;
        }
        if (mApp.getConfigBusiness().needChangePrefix(number)) {
            // needChangePrefix has accepted the number, and the first four characters are taken as
            // its old prefix; for "0120xxxxxxx" the key looked up is "0120".
            String prefix = number.substring(0, 4);
            // replaceFirst swaps the first match, and since the prefix is the string's own opening
            // four characters the match is always at position 0.
            return number.replaceFirst(prefix, mApp.getConfigBusiness().getHashChangeNumberOld2New().get(prefix));
        }
        return null;
    }

    /**
     * check phone new  need update contact or send sms
     *
     * @param number
     * @return return old number
     */
    public String getOldNumber(String number) {
        if (TextUtils.isEmpty(number)) return null;
        if (mApp.getConfigBusiness().isDisableChangePrefix()) {
            return null;
        }
        // Only 10-character numbers are treated as already converted; a 9- or 11-character input
        // returns null here.
        if (number.length() != 10) return null;
        String oldPrefix;
        String prefix = number.substring(0, 3);
        // The first three characters are looked up in the new-to-old map; a prefix absent from the
        // map means the number was never migrated.
        if (mApp.getConfigBusiness().getHashChangeNumberNew2Old().containsKey(prefix)) {
            oldPrefix = mApp.getConfigBusiness().getHashChangeNumberNew2Old().get(prefix);
        } else {
            return null;
        }
        String oldNumber = number.replaceFirst(prefix, oldPrefix);
        // Round-trip check: the rebuilt number is returned only if convertNewPrefix's own test
        // would have flagged it, so a 10-digit number that happens to start with a mapped prefix
        // still returns null unless its old form passes the config check.
        if (mApp.getConfigBusiness().needChangePrefix(oldNumber)) {
            return oldNumber;
        }
        return null;
    }

    /**
     * check phone new  need update contact or send sms
     *
     * @param number
     * @return return old number
     */
    public String getOldNumberWithoutConfig(String number) {
        if (TextUtils.isEmpty(number)) return null;
        if (mApp.getConfigBusiness().isDisableChangePrefix()) {
            return null;
        }
        // Same length and map checks as getOldNumber, but without the final needChangePrefix test,
        // so any 10-character number with a mapped three-character prefix yields an old form.
        if (number.length() != 10) return null;
        String oldPrefix;
        String prefix = number.substring(0, 3);
        if (mApp.getConfigBusiness().getHashChangeNumberNew2Old().containsKey(prefix)) {
            oldPrefix = mApp.getConfigBusiness().getHashChangeNumberNew2Old().get(prefix);
        } else {
            return null;
        }
        String oldNumber = number.replaceFirst(prefix, oldPrefix);
        return oldNumber;
    }

    /**
     * Update one phone number in single thread chat
     *
     * @param oldPhone PhoneNumber
     * @param newPhone
     * @param activity BaseSlidingFragmentActivity
     * @param listener EditContactSuccess
     */
    public void showDialogFriendChangePrefix(PhoneNumber oldPhone, String newPhone, BaseSlidingFragmentActivity activity, EditContactSuccess listener, int threadId) {
        // The contact's display name fills the string's placeholder; the dialog gets no title
        // text.
        String title = activity.getResources().getString(R.string.change_prefix_msg_contact_update_old);
        title = String.format(title, oldPhone.getName());
        showDialogSoloNumber(title, "", oldPhone, newPhone, activity, listener, threadId);
    }

    /**
     * Update one phone number in contact list and single thread chat
     *
     * @param phoneNumber PhoneNumber
     * @param newPhone    String
     * @param activity    BaseSlidingFragmentActivity
     * @param listener    EditContactSuccess
     */
    public void showDialogFriendNewNumber(final PhoneNumber phoneNumber, String newPhone, final BaseSlidingFragmentActivity activity, EditContactSuccess listener, int threadId) {
        String title = activity.getResources().getString(R.string.change_prefix_msg_contact_update_new);
        // The format takes two arguments in order: the number already stored as the new number,
        // then the contact name.
        title = String.format(title, phoneNumber.getNewNumber(), phoneNumber.getName());
        final String finalTitle = title;
        showDialogSoloNumber(finalTitle, "", phoneNumber, newPhone, activity, listener, threadId);
    }

    public void showDialogFriendNewNumberDeeplink(final PhoneNumber phoneNumber, String newPhone, final BaseSlidingFragmentActivity activity, EditContactSuccess listener, int threadId) {
        // The resource text is passed as the message argument, which showDialogSoloNumber places
        // in the dialog title slot, leaving the message empty.
        String title = "";
        String message = activity.getResources().getString(R.string.title_update_contact_new);
        final String finalTitle = title;
        showDialogSoloNumber(finalTitle, message, phoneNumber, newPhone, activity, listener, threadId);
    }

    /**
     * Shows a one-item confirmation dialog for a single contact; the title argument is written to
     * the dialog message and the message argument to the dialog title. On confirmation it edits
     * that one contact and reports a one-entry map of old jid to newPhone.
     */
    private void showDialogSoloNumber(String title, String message, PhoneNumber phoneNumber, String newPhone, final
    BaseSlidingFragmentActivity activity, EditContactSuccess listener, int threadId) {
        ArrayList<Object> items = new ArrayList<>();
        items.add(phoneNumber);
        final DialogChangePrefixNumber dialogConfirm = new DialogChangePrefixNumber(activity, true, items);
        dialogConfirm.setMessage(title);
        dialogConfirm.setTitle(message);
        dialogConfirm.setPositiveListener(new PositiveListener<Object>() {
            @Override
            public void onPositive(Object result) {
                // Without WRITE_CONTACTS the permission is requested instead and nothing is
                // edited; the user has to confirm the dialog again afterwards.
                if (PermissionHelper.declinedPermission(activity, Manifest.permission.WRITE_CONTACTS)) {
                    PermissionHelper.requestPermissionWithGuide(activity, Manifest.permission.WRITE_CONTACTS, 6);
                } else {
                    activity.showLoadingDialog("", R.string.loading);
                    // Runs the ContentResolver query and batch update on whatever thread delivers
                    // the positive callback.
                    boolean success = updateContact(phoneNumber.getJidNumber(), phoneNumber.getContactId(), newPhone);
                    HashMap<String, String> listChange = new HashMap<>();
                    // The map is built even when the update fails, so the listener receives the
                    // attempted change along with the success flag and decides what to do with it.
                    listChange.put(phoneNumber.getJidNumber(), newPhone);
                    listener.onEditContact(success, listChange, null);
                }
            }
        });
        // Creation can happen off the UI thread, so showing is posted to it; a finishing activity
        // skips both the show and the daily record.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // saveShowInDay runs only after the dialog is actually shown, so a skipped display
                // does not suppress the prompt for the rest of the day.
                if (!activity.isFinishing()) {
                    activity.setCurrentPrefixDialog(dialogConfirm);
                    dialogConfirm.show();
                    saveShowInDay(threadId);
                }
            }
        });
    }

    /**
     * Non-contact variant: the jid number fills the message placeholder, and the caller's listener
     * handles confirmation directly, with no permission check or contact edit here.
     */
    public void showDialogNonContactChangePrefix(NonContact items, BaseSlidingFragmentActivity activity, PositiveListener<Object> listener, int threadId) {
        Resources res = activity.getResources();
        String message = res.getString(R.string.change_prefix_msg_contact_update_old);
        message = String.format(message, items.getJidNumber());

        ArrayList<Object> listNonContact = new ArrayList<>();
        listNonContact.add(items);

        final DialogChangePrefixNumber dialogConfirm = new DialogChangePrefixNumber(activity, true, listNonContact);
        dialogConfirm.setMessage(message);
        dialogConfirm.setPositiveListener(listener);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!activity.isFinishing()) {
                    activity.setCurrentPrefixDialog(dialogConfirm);
                    dialogConfirm.show();
                    saveShowInDay(threadId);
                }
            }
        });

    }

    /**
     * Nothing is shown when listChange is empty, even if listNonContact has entries. Otherwise
     * every contact to update is listed, and listNonContact is passed through to the listener
     * unchanged on confirmation.
     */
    public void showDialogGroupChangePrefix(final HashMap<String, PhoneNumber> listChange, HashMap<String, String> listNonContact, final BaseSlidingFragmentActivity activity, final EditContactSuccess listener, int threadId) {
        if (!listChange.isEmpty()) {
            ArrayList<Object> listInforUpdate = new ArrayList<>();
            for (Entry<String, PhoneNumber> entry : listChange.entrySet()) {
                listInforUpdate.add(entry.getValue());
            }

            Resources res = activity.getResources();

            String message;
            // The singular string carries no count; the plural one is formatted with the number of
            // entries, e.g. three contacts give a message with 3.
            if (listInforUpdate.size() == 1) {
                message = res.getString(R.string.change_prefix_msg_group_single_change);
            } else {
                message = res.getString(R.string.change_prefix_msg_group);
                message = String.format(message, listInforUpdate.size());
            }

            final DialogChangePrefixNumber dialogConfirm = new DialogChangePrefixNumber(activity, true, listInforUpdate);
            dialogConfirm.setMessage(message);
            dialogConfirm.setPositiveListener(new PositiveListener<Object>() {
                @Override
                public void onPositive(Object result) {
                    if (PermissionHelper.declinedPermission(activity, Manifest.permission.WRITE_CONTACTS)) {
                        PermissionHelper.requestPermissionWithGuide(activity, Manifest.permission.WRITE_CONTACTS, 6);
                    } else {
                        activity.showLoadingDialog("", R.string.loading);
                        // Only contacts whose update succeeded end up in result1, so success is
                        // reported when at least one edit went through.
                        HashMap<String, String> result1 = processEditListContact(listChange, activity);
                        listener.onEditContact(!result1.isEmpty(), result1, listNonContact);
                    }
                }
            });
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!activity.isFinishing()) {
                        activity.setCurrentPrefixDialog(dialogConfirm);
                        dialogConfirm.show();
                        saveShowInDay(threadId);
                    }
                }
            });
        }
    }

    /**
     * Applies each PhoneNumber's pending newNumber to its address book contact and returns old jid
     * to new number for the successful edits only; a contact whose batch produced no results is
     * left out.
     */
    private HashMap<String, String> processEditListContact(HashMap<String, PhoneNumber> listChange, BaseSlidingFragmentActivity activity) {
        HashMap<String, String> result1 = new HashMap<>();
        for (Entry<String, PhoneNumber> entry : listChange.entrySet()) {
            PhoneNumber phoneNumber = entry.getValue();
            boolean success = updateContact(phoneNumber.getJidNumber(), phoneNumber.getContactId(), phoneNumber.getNewNumber());
            if (success) {
                result1.put(phoneNumber.getJidNumber(), phoneNumber.getNewNumber());
            }
        }
        return result1;
    }

    /**
     * Scans all known numbers in the background, marks those needing a new prefix, then either
     * shows the bulk confirmation dialog or, when nothing needs changing and the flag is set, a
     * "all updated" dialog.
     */
    public void showDialogConfirmChangePrefixContact(final BaseSlidingFragmentActivity activity, final boolean showToastNotifyUpdatedContact) {
        new AsyncTask<Void, Void, ArrayList<PhoneNumber>>() {

            @Override
            protected ArrayList<PhoneNumber> doInBackground(Void... params) {
                ArrayList<PhoneNumber> result = new ArrayList<>();

                //get list phoneNumber -> check prefix old
                CopyOnWriteArrayList<PhoneNumber> listNumberAlls = new CopyOnWriteArrayList<>(mApp.getContactBusiness().getListNumberAlls());
                Log.i(TAG, "----PREFIX------- all number: " + listNumberAlls.size());
                // Iterates over a copy of the contact list so changes made elsewhere during the
                // scan cannot disturb the loop.
                for (PhoneNumber phoneNumber : listNumberAlls) {
                    //contact on Mocha
                    if (!TextUtils.isEmpty(phoneNumber.getId())) {
                        // Only entries with a non-empty id are considered; the rest are skipped
                        // before any prefix check.
                        String newPrefix = convertNewPrefix(phoneNumber.getJidNumber());
                        if (newPrefix != null) {
                            // The shared PhoneNumber object is mutated here, and
                            // updateAllContactAndThreadChat later reads this value through
                            // getNewNumber.
                            phoneNumber.setNewNumber(newPrefix);
                            result.add(phoneNumber);
                            Log.i(TAG, "------PREFIX-----" + newPrefix + " phone: " + phoneNumber.toString());
                        }
                    }
                }
                return result;
            }

            @Override
            protected void onPostExecute(ArrayList<PhoneNumber> phoneNumbers) {
                // Runs on the UI thread; the timestamp below is written whether or not anything
                // was found.
                super.onPostExecute(phoneNumbers);

                //Luu lai khoang thoi gian cuoi cung show dialog confirm
                mApp.getPref().edit().putLong("PREF_SHOW_DIALOG_CHANGE_PREFIX", System.currentTimeMillis()).apply();

                //check if items empty -> show dialog "updated all contact"
                if (phoneNumbers.isEmpty()) {
                    // With an empty result and the flag false, nothing is shown at all.
                    if (showToastNotifyUpdatedContact)
                        showDialogUpdatedAllContact(activity);
                    return;
                }
                //show dialog confirm and info friend
                ArrayList<Object> items = new ArrayList<>();
                for (PhoneNumber phoneNumber : phoneNumbers) {
                    items.add(phoneNumber);
                }
                // items and phoneNumbers hold the same objects; the first feeds the dialog list,
                // the second the update step.
                showDialogConfirmChangePrefixContact(activity, items, phoneNumbers);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Informational dialog with no listener; closing it triggers no further action.
     */
    private void showDialogUpdatedAllContact(BaseSlidingFragmentActivity activity) {
        DialogMessage dialogConfirm = new DialogMessage(activity, true);
        dialogConfirm.setMessage(activity.getResources().getString(R.string.updated_all_contact));
        dialogConfirm.setLabel(activity.getResources().getString(R.string.change_prefix_title));
        dialogConfirm.show();
    }

    /**
     * Update multi number in contact list & all thread chat
     *
     * @param items             ArrayList<Object>
     * @param phoneNumbersTemp
     * @param baseSlidingActivity
     */
    public void showDialogConfirmChangePrefixContact(final BaseSlidingFragmentActivity baseSlidingActivity, ArrayList<Object> items, final ArrayList<PhoneNumber> phoneNumbersTemp) {
        // Unlike the single-thread dialogs, this one never calls saveShowInDay, so it does not
        // count toward the per-thread daily limit.
        Resources res = baseSlidingActivity.getResources();

        String message;
        // Same singular/plural message rule as showDialogGroupChangePrefix, based on the size of
        // items.
        if (items.size() == 1) {
            message = res.getString(R.string.change_prefix_msg_group_single_change);
        } else {
            message = res.getString(R.string.change_prefix_msg_group);
            message = String.format(message, items.size());
        }

        final DialogChangePrefixNumber dialogConfirm = new DialogChangePrefixNumber(baseSlidingActivity, true, items);
        dialogConfirm.setMessage(message);
        dialogConfirm.setPositiveListener(new PositiveListener<Object>() {
            @Override
            public void onPositive(Object result) {
                if (PermissionHelper.declinedPermission(baseSlidingActivity, Manifest.permission.WRITE_CONTACTS)) {
                    PermissionHelper.requestPermissionWithGuide(baseSlidingActivity, Manifest.permission.WRITE_CONTACTS, 6);
                } else {
                    // No loading dialog is shown here because updateAllContactAndThreadChat shows
                    // its own.
                    updateAllContactAndThreadChat(phoneNumbersTemp, baseSlidingActivity);
                }
            }
        });
        baseSlidingActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!baseSlidingActivity.isFinishing()) {
                    baseSlidingActivity.setCurrentPrefixDialog(dialogConfirm);
                    dialogConfirm.show();
                }
            }
        });
    }

    /**
     * Rewrites each listed number in the address book and, when that succeeds, in every thread
     * that contains it, on a background executor. Listeners get a ChangePrefixContact(false) event
     * before the work and ChangePrefixContact(true) after it, then contacts are re-synced and the
     * loading dialog is hidden.
     */
    public void updateAllContactAndThreadChat(ArrayList<PhoneNumber> list, final BaseSlidingFragmentActivity activity) {
        Log.i(TAG, "----PREFIX------- updateAllContactAndThreadChat : " + mApp.getConfigBusiness().getRegexPrefixChangeNumb());
        // Set before the task starts so isUpdating reports true for the whole run, including time
        // spent queued on the executor.
        isUpdating = true;
        activity.showLoadingDialog("", R.string.loading_prefix);
        EventBus.getDefault().post(new ThreadListFragmentRecycleView.ChangePrefixContact(false));
        new AsyncTask<ArrayList<PhoneNumber>, Void, HashSet<ThreadMessage>>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected HashSet<ThreadMessage> doInBackground(ArrayList<PhoneNumber>... params) {
                // params[0] is the list passed to executeOnExecutor below.
                ArrayList<PhoneNumber> listNumber = params[0];
                HashSet<ThreadMessage> listUpdate = new HashSet<>();
                // The thread list is copied once and reused for every number, so a thread already
                // rewritten for one number is still found for later numbers through its recomputed
                // search fields.
                CopyOnWriteArrayList<ThreadMessage> threadMessages = new CopyOnWriteArrayList<>(mApp.getMessageBusiness().getAllThreadMessages(false, false));
                for (PhoneNumber phoneNumber : listNumber) {
                    // oldNumb, newNumb and the other working variables are instance fields, shared
                    // by every call on this singleton, not locals.
                    oldNumb = phoneNumber.getJidNumber();
                    newNumb = phoneNumber.getNewNumber();

                    // The local PhoneNumber's jid is switched to the new number even if the
                    // contact edit failed.
                    boolean update = updateContact(oldNumb, phoneNumber.getContactId(), newNumb);
                    phoneNumber.setJidNumber(newNumb);

                    // Threads are touched only after a successful contact edit; a failed edit
                    // leaves all chats on the old number.
                    if (update) {
                        containThread = findAllThreadContainJid(oldNumb, threadMessages);
                        for (ThreadMessage threadMessage : containThread) {
                            try {
                                listMsg = threadMessage.getAllMessages();
                                listAllMsg = new CopyOnWriteArrayList<>();
                                for (ReengMessage msg : listMsg) {
                                    String sender = msg.getSender();
                                    // Only the sender field is rewritten; messages from other
                                    // senders are copied into the new list unchanged.
                                    if (oldNumb.equals(sender)) {
                                        msg.setSender(newNumb);
                                    }
                                    listAllMsg.add(msg);
                                }
                                // The thread receives a freshly built list holding the same
                                // message objects, with senders updated.
                                threadMessage.setAllMessages(listAllMsg);
                                // Member and admin lists are rewritten after the messages, and the
                                // thread's solo and search fields are recomputed.
                                processEditMember(oldNumb, newNumb, threadMessage);
                            } catch (Exception e) {
                                Log.e(TAG, "-------PREFIX-----ex: " + e.toString());
                            }
                            // The thread is added even if the rewrite threw; the HashSet keeps a
                            // thread that matched several numbers only once.
                            listUpdate.add(threadMessage);
                        }
                    }
                }
                return listUpdate;
            }

            @Override
            protected void onPostExecute(HashSet<ThreadMessage> updated) {
                super.onPostExecute(updated);
                Log.i(TAG, "-------PREFIX-----onPostExecute: " + updated.size());
                // update thread message view
                if (updated != null && !updated.isEmpty())
                    ListenerHelper.getInstance().onUpdateAllThread(updated);
                // Cleared before the completion event and sync so listeners reacting to the event
                // already see isUpdating as false.
                isUpdating = false;
                EventBus.getDefault().post(new ThreadListFragmentRecycleView.ChangePrefixContact(true));
                // Re-syncing runs after the threads are refreshed, so the contact cache reloads
                // the edited address book entries.
                mApp.getContactBusiness().syncContact();
                if (activity != null) {
                    activity.hideLoadingDialog();
                    activity.showToast(activity.getResources().getString(R.string.change_prefix_update_success));
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, list);
    }

    public boolean isUpdating() {
        return isUpdating;
    }

    /**
     * Working fields used by updateAllContactAndThreadChat's background loop; p is not referenced
     * in the code here.
     */
    String oldNumb;
    String newNumb;
    ArrayList<ThreadMessage> containThread;
    CopyOnWriteArrayList<ReengMessage> listMsg;
    CopyOnWriteArrayList<ReengMessage> listAllMsg;
    PhoneNumber p;

    /**
     * Collects threads whose group search string contains oldNumber as a substring, or whose solo
     * number equals it exactly. A null or empty list returns an empty result.
     */
    private ArrayList<ThreadMessage> findAllThreadContainJid(String oldNumber, CopyOnWriteArrayList<ThreadMessage> allThreadMessages) {
        ArrayList<ThreadMessage> result = new ArrayList<>();
        if (allThreadMessages == null || allThreadMessages.isEmpty()) return result;
        for (ThreadMessage tm : allThreadMessages) {
            String numberSearchGroup = tm.getNumberSearchGroup();
            String soloNumber = tm.getSoloNumber();
            // A substring test: oldNumber "0123" would also match a search string holding "01234".
            // On a match, continue stops the same thread from being added twice.
            if (numberSearchGroup.contains(oldNumber)) {
                result.add(tm);
                continue;
            }
            if (soloNumber.equals(oldNumber)) {
                result.add(tm);
            }
        }
        return result;
    }

    /**
     * Rewrites, in the address book, every phone row of contactId whose number normalizes to
     * oldNumb, storing newNumb as the raw number. Returns true only if the batch produced at least
     * one result; a null cursor gives false.
     */
    private boolean updateContact(String oldNumb, String contactId, String newNumb) {
        // Selects the row id, contact id, number and type of every phone data row belonging to the
        // contact.
        Cursor cursor = mApp.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone._ID, ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                        ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.TYPE},
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                new String[]{String.valueOf(contactId)}, null);
        String contactID, phoneNumber, type, idAndroidContact;
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        if (cursor != null) {
            // A row that throws while being read or parsed is logged and skipped; the other rows
            // are still checked.
            while (cursor.moveToNext()) {
                try {
                    contactID = (cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID)));
                    phoneNumber = (cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
                    type = (cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE)));
                    idAndroidContact = (cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID)));
                    // process phoneNumber
                    ReengAccount user = mApp.getReengAccountBusiness().getCurrentAccount();
                    // The raw stored number is parsed with the current account's region code, then
                    // formatted to E.164 and converted to jid form, so "0120…" and "+84120…"-style
                    // spellings of one number compare equal to oldNumb.
                    Phonenumber.PhoneNumber clientPhone = PhoneNumberHelper.getInstant().getPhoneNumberProtocol(mApp.getPhoneUtil(),
                            phoneNumber, user.getRegionCode());
                    String numberE164 = null;
                    if (clientPhone != null) {
                        numberE164 = mApp.getPhoneUtil().format(clientPhone, PhoneNumberUtil.PhoneNumberFormat.E164);
                        numberE164 = PhoneNumberHelper.getInstant().getNumberJidFromNumberE164(numberE164);
                    }
                    // A row whose number cannot be parsed stays null and is never updated.
                    if (numberE164 != null && numberE164.equals(oldNumb)) {
                        // The selection pins the exact data row by contact id, phone mimetype, row
                        // id and phone type, so only the matched number of a contact with several
                        // numbers is changed.
                        ops.add(ContentProviderOperation
                                .newUpdate(ContactsContract.Data.CONTENT_URI)
                                .withSelection(ContactsContract.Data.CONTACT_ID + " = ? AND "
                                                + ContactsContract.Data.MIMETYPE + " = ? AND "
                                                + ContactsContract.Data._ID + " = ? AND "
                                                + ContactsContract.CommonDataKinds.Phone.TYPE + " = ? ",
                                        new String[]{contactID, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
                                                idAndroidContact, String.valueOf(type)})
                                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, newNumb)
                                .build());
                    }

                } catch (Exception e) {
                    Log.f(TAG, "Exception updateContact: " + oldNumb + " newNumb" + newNumb);
                }
            }

            // If no row matched, ops is empty and the batch returns no results, so success stays
            // false.
            boolean success = false;
            try {
                ContentProviderResult[] results = mApp.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
                // Success only means the batch produced results; the count of affected rows is not
                // checked.
                if (results.length > 0) success = true;
            } catch (Exception e) {
                Log.f(TAG, "Exception ContentProviderResult updateContact: " + oldNumb + " newNumb" + newNumb);
            }
            cursor.close();
            return success;
        }
        // Reached only when the query returned a null cursor.
        return false;
    }

    /**
     * Bulk variant: every member and admin entry found as a key in listChange or listNonContact is
     * replaced with its mapped value, with listChange checked first when a number is in both maps.
     * Known non-contacts are then renamed and saved in one call, and the thread's derived fields
     * are recomputed.
     */
    public void processEditMember(HashMap<String, String> listChange, HashMap<String, String> listNonContact, ThreadMessage threadmsg) {
        Log.i(TAG, "-------PREFIX-----processEditMember");
        ArrayList<String> listPhoneNumbers = threadmsg.getPhoneNumbers();
        if (listPhoneNumbers != null && !listPhoneNumbers.isEmpty()) {
            for (int i = 0; i < listPhoneNumbers.size(); i++) {
                String number = listPhoneNumbers.get(i);
                // Entries are set on the lists returned by the thread's getters, at the same
                // index, so list order is kept.
                if (listChange != null && !listChange.isEmpty() && listChange.containsKey(number)) {
                    listPhoneNumbers.set(i, listChange.get(number));
                } else if (listNonContact != null && !listNonContact.isEmpty() && listNonContact.containsKey(number)) {
                    listPhoneNumbers.set(i, listNonContact.get(number));
                }
            }
        }

        ArrayList<String> list = threadmsg.getAdminNumbers();
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                String number = list.get(i);
                if (listChange != null && !listChange.isEmpty() && listChange.containsKey(number)) {
                    list.set(i, listChange.get(number));
                } else if (listNonContact != null && !listNonContact.isEmpty() && listNonContact.containsKey(number)) {
                    list.set(i, listNonContact.get(number));
                }
            }
        }

        // Only old numbers that already exist as non-contacts are renamed; other map entries only
        // affect the member lists above.
        if (listNonContact != null && !listNonContact.isEmpty()) {
            ArrayList<NonContact> renamedNonContacts = new ArrayList<>();
            Iterator<Entry<String, String>> it = listNonContact.entrySet().iterator();
            while (it.hasNext()) {
                Entry<String, String> pair = it.next();
                String oldNumber = pair.getKey();
                String newNumber = pair.getValue();
                // getExistNonContact is looked up by the old number, so it has to run before
                // anything else saves the renamed entry.
                NonContact nonContact = mApp.getContactBusiness().getExistNonContact(oldNumber);
                if (nonContact != null) {
                    nonContact.setJidNumber(newNumber);
                    renamedNonContacts.add(nonContact);
                }
            }
            if (!renamedNonContacts.isEmpty()) mApp.getContactBusiness().updateListNonContact(renamedNonContacts);
        }
        // Recomputes the solo and search-group values from the edited lists;
        // findAllThreadContainJid relies on these fields.
        threadmsg.setSoloNumberAndNumberSearchGroup();
    }

    /**
     * Single-pair variant used by updateAllContactAndThreadChat: replaces every exact match of
     * oldNumb in the member and admin lists, then renames and saves the matching non-contact if
     * one exists.
     */
    public void processEditMember(String oldNumb, String newNumb, ThreadMessage threadmsg) {
        Log.i(TAG, "-------PREFIX-----processEditMember");
        ArrayList<String> listPhoneNumbers = threadmsg.getPhoneNumbers();
        if (listPhoneNumbers != null && !listPhoneNumbers.isEmpty()) {
            for (int i = 0; i < listPhoneNumbers.size(); i++) {
                if (oldNumb.equals(listPhoneNumbers.get(i))) {
                    listPhoneNumbers.set(i, newNumb);
                }
            }
        }

        ArrayList<String> list = threadmsg.getAdminNumbers();
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                if (oldNumb.equals(list.get(i))) {
                    list.set(i, newNumb);
                }
            }
        }
        // Saved individually with updateNonContact, not as a batch like in the map-based overload.
        NonContact nonContact = mApp.getContactBusiness().getExistNonContact(oldNumb);
        if (nonContact != null) {
            nonContact.setJidNumber(newNumb);
            mApp.getContactBusiness().updateNonContact(nonContact);
        }
        // Without this recomputation the thread would still be found by the old number in later
        // searches.
        threadmsg.setSoloNumberAndNumberSearchGroup();
    }

    //check show dialog in day
    public boolean hasShowInDay(int threadId) {
        // True only when the thread has a record and TimeHelper.checkTimeInDay accepts its
        // timestamp; a thread never shown returns false.
        if (listShow.containsKey(threadId)) {
            ThreadShowDialog show = listShow.get(threadId);
            if (TimeHelper.checkTimeInDay(show.getTimeShow())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Records now as the last show time for threadId, then writes the whole map back to
     * preferences.
     */
    private void saveShowInDay(int threadId) {
        // -1 means the dialog is not tied to a thread, so nothing is recorded or persisted.
        if (threadId == -1) return;
        //add list
        if (listShow.containsKey(threadId)) {
            // put alone would overwrite the value; removing first gives the same end state.
            listShow.remove(threadId);
        }
        ThreadShowDialog show = new ThreadShowDialog(threadId, System.currentTimeMillis());
        listShow.put(threadId, show);

        //save to pref
        JSONArray jsa = new JSONArray();
        // Keys idThread and time must match the ones the constructor reads with optInt and
        // optLong, or reloaded entries fall back to 0.
        try {
            for (Entry<Integer, ThreadShowDialog> entry : listShow.entrySet()) {
                ThreadShowDialog values = entry.getValue();
                JSONObject js = new JSONObject();
                js.put("idThread", values.getThreadId());
                js.put("time", values.getTimeShow());
                jsa.put(js);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i(TAG, "jsa: " + jsa.toString());
        // apply writes asynchronously; the in-memory map is already up to date for the next
        // hasShowInDay call.
        mApp.getPref().edit().putString("PREF_SHOW_DIALOG_THREAD_CHAT_CHANGE_PREFIX", jsa.toString()).apply();
    }

    /**
     * Plain membership test on the set loaded in the constructor and extended by saveListNumber.
     */
    public boolean isSendBroadcast(String number) {
        if (listNumberSendBroadcast.contains(number)) {
            return true;
        }
        return false;
    }

    /**
     * Merges the numbers into the set, so duplicates collapse, then stores the full set as JSON
     * for the constructor to read back.
     */
    public void saveListNumber(ArrayList<String> listNumber) {
        //save to pref
        listNumberSendBroadcast.addAll(listNumber);
        // Gson serializes the set as a JSON array of strings, matching the TypeToken used when
        // loading.
        String json = new Gson().toJson(listNumberSendBroadcast);
        mApp.getPref().edit().putString("PREF_LIST_NUMBER_SEND_BROADCAST_CHANGE_PREFIX", json).apply();
    }

    /**
     * Result callback for contact edits; the maps go from old jid number to new number, and the
     * non-contact map may be null.
     */
    public interface EditContactSuccess {
        void onEditContact(boolean success, HashMap<String, String> listChangeContact, HashMap<String, String> listChangeNonContact);
    }

    public interface UpdateThreadChat {
        void onUpdateThreadChat(int threadID);
    }

    public interface UpdateListThread {
        void onUpdateListThread(HashSet<ThreadMessage> updated);
    }

    /**
     * Last show time of a prefix dialog for one thread; inner class, so each instance belongs to a
     * helper instance.
     */
    public class ThreadShowDialog implements Serializable {
        /**
         * Serialized names match the JSON keys that saveShowInDay writes and the constructor
         * reads.
         */
        @SerializedName("idThread")
        int threadId;
        @SerializedName("time")
        long timeShow;

        public ThreadShowDialog(int threadId, long timeShow) {
            this.threadId = threadId;
            this.timeShow = timeShow;
        }

        public int getThreadId() {
            return threadId;
        }

        public void setThreadId(int threadId) {
            this.threadId = threadId;
        }

        public long getTimeShow() {
            return timeShow;
        }

        public void setTimeShow(long timeShow) {
            this.timeShow = timeShow;
        }
    }

    /**
     * Holds a prefix-change case: state is one of the constants below, with the old and new number
     * and the affected contact or non-contact.
     */
    public static class ChangeNumberObject {
        public static final int STATE_NON_CONTACT = 0;
        public static final int STATE_FRIEND_NEED_CHANGE = 1;
        public static final int STATE_FRIEND_CHANGED = 2;
        public static final int STATE_AUTO_UPDATE_VIEW = 3;
        String oldNumber;
        String newNumber;
        NonContact nonContact;
        PhoneNumber phoneNumber;
        /**
         * -1 is the default and matches none of the STATE constants; both constructors overwrite
         * it.
         */
        int state = -1;

        public ChangeNumberObject(int state) {
            this.state = state;
        }

        public ChangeNumberObject(int state, String oldNumber, String newNumber, PhoneNumber phoneNumber) {
            this.state = state;
            this.oldNumber = oldNumber;
            this.newNumber = newNumber;
            this.phoneNumber = phoneNumber;
        }

        public int getState() {
            return state;
        }

        public String getOldNumber() {
            return oldNumber;
        }

        public String getNewNumber() {
            return newNumber;
        }

        public PhoneNumber getPhoneNumber() {
            return phoneNumber;
        }

        public NonContact getNonContact() {
            return nonContact;
        }

        public void setNonContact(NonContact nonContact) {
            this.nonContact = nonContact;
        }
    }
}
