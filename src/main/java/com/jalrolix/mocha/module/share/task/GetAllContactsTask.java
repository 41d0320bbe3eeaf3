/*
 * Builds, on a background thread, the list of share targets for a GetAllContactsListener: first
 * the visible conversation threads, then one empty separator item, then phone contacts not already
 * covered by a one-to-one thread or equal to the user's own number. Both sources are copied before
 * sorting with the optional comparators, which must be set before execute. The listener gets a
 * start call from onPreExecute and the finished list from onPostExecute.
 */
package com.jalrolix.mocha.module.share.task;

import android.os.AsyncTask;

import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ContactBusiness;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.module.search.model.ContactProvisional;
import com.jalrolix.mocha.module.share.listener.GetAllContactsListener;
import com.jalrolix.mocha.util.Utilities;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class GetAllContactsTask extends AsyncTask<Void, Void, ArrayList<ContactProvisional>> {
    private final String TAG = GetAllContactsTask.class.getSimpleName();

    private WeakReference<ApplicationController> mApplication;
    private GetAllContactsListener listener;
    /**
     * Raw comparator applied to ThreadMessage objects; if sorting throws, the error is printed and
     * the threads keep their original order.
     */
    private Comparator comparatorThreadMessages;
    /**
     * Raw comparator for PhoneNumber objects, handled the same way when it throws.
     */
    private Comparator comparatorContacts;

    public GetAllContactsTask(ApplicationController application) {
        mApplication = new WeakReference<>(application);
    }

    public void setListener(GetAllContactsListener listener) {
        this.listener = listener;
    }

    public void setComparatorContacts(Comparator comparatorContacts) {
        this.comparatorContacts = comparatorContacts;
    }

    public void setComparatorThreadMessages(Comparator comparatorThreadMessages) {
        this.comparatorThreadMessages = comparatorThreadMessages;
    }

    @Override
    protected void onPreExecute() {
        if (listener != null) {
            listener.onPrepareGetAllContacts();
        }
    }

    @Override
    protected void onPostExecute(ArrayList<ContactProvisional> list) {
        if (listener != null) {
            listener.onFinishedGetAllContacts(list);
        }
    }

    @Override
    protected ArrayList<ContactProvisional> doInBackground(Void... params) {
        // Never null: the listener receives an empty list when the application check fails or
        // nothing qualifies.
        ArrayList<ContactProvisional> list = new ArrayList<>();
        if (Utilities.notNull(mApplication)) {

            // The user's own number, used below to keep them out of the contact section.
            String myNumber = mApplication.get().getReengAccountBusiness().getJidNumber();

            MessageBusiness messageBusiness = mApplication.get().getMessageBusiness();

            // Working copy, so sorting and clearing never touch the list held by MessageBusiness.
            ArrayList<ThreadMessage> threadMessages = new ArrayList<>();
            if (Utilities.notEmpty(messageBusiness.getThreadMessageArrayList())) {
                threadMessages.addAll(messageBusiness.getThreadMessageArrayList());
            }
            ThreadMessage threadMessagesStorage = messageBusiness.findStorageOrCreateThread();
            // The storage thread is appended only when its id is negative; otherwise it is not
            // added here.
            if (threadMessagesStorage.getId() < 0) {
                threadMessages.add(threadMessagesStorage);
            }

            ContactBusiness mContactBusiness = mApplication.get().getContactBusiness();
            ArrayList<PhoneNumber> listData = new ArrayList<>();
            if (Utilities.notEmpty(mContactBusiness.getListNumberAlls())) {
                listData.addAll(mContactBusiness.getListNumberAlls());
            }

            // solo numbers already listed as threads, so they are not repeated as contacts
            Map<String, Integer> checkGroups = new HashMap<>();

            // Set once any thread row is added and reset after the separator is inserted, so at
            // most one separator appears.
            boolean hasThreadGroup = false;

            if (Utilities.notEmpty(threadMessages)) {
                if (comparatorThreadMessages != null) {
                    try {
                        Collections.sort(threadMessages, comparatorThreadMessages);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                for (ThreadMessage threadMessage : threadMessages) {
                    // Threads are kept only if not null, ready to show, joined and not marked
                    // hidden (hidden flag 1).
                    if (threadMessage != null && threadMessage.isReadyShow() && threadMessage.isJoined() && threadMessage.getHiddenThread() != 1) {
                        ContactProvisional item = new ContactProvisional();
                        item.setContact(threadMessage);
                        // State 1 is set on both thread and contact rows; the separator item is
                        // left without a state set.
                        item.setState(1);
                        list.add(item);

                        // Only thread type 0 records its solo number for deduplication; threads of
                        // other types never suppress a contact.
                        if (threadMessage.getThreadType() == 0 &&
                                Utilities.notEmpty(threadMessage.getSoloNumber())) {
                            checkGroups.put(threadMessage.getSoloNumber(), 1);
                        }

                        hasThreadGroup = true;
                    }
                }

                threadMessages.clear();
            }

            if (Utilities.notEmpty(listData)) {
                if (comparatorContacts != null) {
                    try {
                        Collections.sort(listData, comparatorContacts);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                for (PhoneNumber item : listData) {
                    if (item != null) {
                        // Contacts with a null contact id or an empty JID number are skipped
                        // entirely.
                        String strangerId = item.getContactId();
                        if (strangerId != null) {
                            String strangerNumber = item.getJidNumber();
                            if (!Utilities.notEmpty(strangerNumber)) {
                                continue;
                            }
                            if (checkGroups.containsKey(strangerNumber)) {
                                continue;
                            } else if (strangerNumber.equals(myNumber)) {
                                continue;
                            }

                            // empty item separates the thread section from the contact section
                            if (hasThreadGroup) {
                                // Example: threads A (solo number 111) and a group, contacts 111
                                // and 222, own number 333: the result is A, the group, one empty
                                // item, then 222. If every contact is filtered out, no separator
                                // is added.
                                list.add(new ContactProvisional());
                                hasThreadGroup = false;
                            }

                            ContactProvisional contact = new ContactProvisional();
                            contact.setContact(item);
                            contact.setState(1);
                            list.add(contact);
                        }
                    }
                }
                listData.clear();
            }

            checkGroups.clear();
        }
        return list;
    }
}
