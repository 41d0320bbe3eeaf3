/*
 * Backs a dialog that lists chat threads and phone contacts for searching and bulk deletion, doing
 * the list work off the UI thread in three AsyncTasks. InitThreadList builds the starting list of
 * showable threads, sorted by last time, and marks one chosen thread as checked. SearchThread
 * filters such a list by a typed query and, unless the action is DELETE_CHAT or SEARCH_GROUP,
 * appends matching contacts that no listed one-to-one thread already covers.
 * DeleteThreadListAsyncTask hands the threads whose checked flag is set to MessageBusiness for
 * deletion. The checked flag on the shared ThreadMessage objects links the first and last steps,
 * and isExistThread inspects a result list.
 */
package com.jalrolix.mocha.helper;

import android.content.res.Resources;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.fragment.home.tabmobile.SearchDeleteMobileDialog;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public class SearchAndDeleteTabMobileHelper {
    private static final String TAG = SearchAndDeleteTabMobileHelper.class.getSimpleName();

    /**
     * kiem tra tong danh sach threads sau khi search co tien hanh them search
     * contact khong
     *
     * @param textSearch
     * @param listThreads
     */
    public static boolean isExistThread(String textSearch, ArrayList<Object> listThreads) {
        // Empty text means no search was run, so the result is false even if the list has rows.
        // Otherwise the result is true as soon as any row is a contact or a one-to-one thread.
        if (TextUtils.isEmpty(textSearch) || listThreads == null || listThreads.isEmpty()) {
            return false;
        }
        for (Object threadMsg : listThreads) {
            if (threadMsg instanceof PhoneNumber) {
                return true;
            }
            // thread type 0: chat 1-1
            if (threadMsg instanceof ThreadMessage
                    && ((ThreadMessage) threadMsg).getThreadType() == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Collects the threads that MessageBusiness reports as ready to show and orders them with
     * ComparatorHelper's last-time comparator. Set the selected id and the target list before
     * calling execute. The result is null when MessageBusiness has no threads, and an empty list
     * when an exception is caught.
     */
    public static class InitThreadList extends AsyncTask<Void, Void, ArrayList<Object>> {

        ApplicationController mApp;
        /**
         * Receives the preselected thread. setHashSetThread swaps in a list owned by the caller,
         * so the caller sees the addition.
         */
        private ArrayList<ThreadMessage> hashSetThread;
        /**
         * Id of the thread to preselect; -1 by default, meaning none.
         */
        private int idThreadSelected;
        private MessageBusiness mMessageBusiness;

        public InitThreadList(ApplicationController app) {
            this.idThreadSelected = -1;
            this.hashSetThread = new ArrayList<>();
            this.mApp = app;
            mMessageBusiness = mApp.getMessageBusiness();
        }

        public void setIdThreadSelected(int idThreadSelected) {
            this.idThreadSelected = idThreadSelected;
        }

        public void setHashSetThread(ArrayList<ThreadMessage> hashSetThread) {
            this.hashSetThread = hashSetThread;
        }

        @Override
        protected ArrayList<Object> doInBackground(Void... voids) {
            long current = System.currentTimeMillis();
            ArrayList<Object> rows = null;
            try {
                ArrayList listThreadTmp = new ArrayList<>();
                if (mMessageBusiness.getThreadMessageArrayList() != null && !mMessageBusiness.getThreadMessageArrayList().isEmpty()) {
                    for (ThreadMessage threadMessage : mMessageBusiness.getThreadMessageArrayList()) {
                        if (threadMessage.isReadyShow(mMessageBusiness)) {
                            // The -1 test stops a thread whose id is -1 from being preselected
                            // when nothing was set.
                            if (idThreadSelected != -1 && this.idThreadSelected == (threadMessage.getId())) {
                                threadMessage.setChecked(true);
                                hashSetThread.add(threadMessage);
                            }
                            listThreadTmp.add(threadMessage);
                        }
                    }
                    if (!listThreadTmp.isEmpty()) {
                        Collections.sort(listThreadTmp, ComparatorHelper.getComparatorThreadMessageByLastTime());
                    }
                    Log.i(TAG, "InitThreadList doinBackground take " + (System.currentTimeMillis() - current) + " ms");
                    return listThreadTmp;
                }
            } catch (Exception e) {
                Log.e(TAG, "Exception", e);
                rows = new ArrayList<>();
            }
            return rows;
        }
    }

    /**
     * Runs threadSearchList on the first execute argument against the list given by
     * setListThreads. If setListThreads was never called, that list is null and only contacts, if
     * any, come back.
     */
    public static class SearchThread extends AsyncTask<String, Void, ArrayList<Object>> {

        private ApplicationController mApp;
        private SearchDeleteMobileDialog.TypeAction action;
        private Resources mRes;
        private ArrayList<ThreadMessage> listThreads;
        /**
         * Holds the raw first argument, neither trimmed nor converted. contactSearchList ranks
         * contacts against this field, while threadSearchList works with its own converted local
         * of the same name.
         */
        private String textSearch;

        public SearchThread(ApplicationController app, SearchDeleteMobileDialog.TypeAction action) {
            this.mApp = app;
            this.action = action;
            this.mRes = app.getResources();
        }

        public void setListThreads(ArrayList<ThreadMessage> listThreads) {
            this.listThreads = listThreads;
        }

        @Override
        protected ArrayList<Object> doInBackground(String... strings) {
            textSearch = strings[0];
            return threadSearchList(textSearch, listThreads);
        }

        /**
         * Tim kiem danh sach thread chat 1-1 va group dua tren noi dung
         *
         * @param key
         * @param dbThreads
         */
        private ArrayList<Object> threadSearchList(String key, ArrayList<ThreadMessage> dbThreads) {
            // Trimming and converting to ASCII lets the query be compared with thread names that
            // are converted the same way.
            String textSearch = TextHelper.getInstant().convertUnicodeToAscci(key.trim());
            ArrayList<Object> rows = new ArrayList<>();
            ArrayList<ThreadMessage> _threadSearch;
            // An empty query returns every thread as given. For actions that take contacts, every
            // contact not already in a one-to-one thread follows.
            if (textSearch.isEmpty()) {
                // không có nội dung search, lấy toàn bộ danh sách thread
                if (dbThreads != null && !dbThreads.isEmpty()) {
                    rows.addAll(dbThreads);
                }
                // bỏ qua block tiến hành search danh bạ không chứa trong thread
                if (action == SearchDeleteMobileDialog.TypeAction.DELETE_CHAT || action == SearchDeleteMobileDialog.TypeAction.SEARCH_GROUP) {
                    return rows;
                }
                ArrayList<PhoneNumber> listPhones = contactSearchListWithContentSearchEmpty(dbThreads);
                if (dbThreads != null && !dbThreads.isEmpty()) {
                    if (listPhones != null && !listPhones.isEmpty()) {
                        // A PhoneNumber with a null contact id and the localized contact title
                        // acts as a section header. It is added only when there are both threads
                        // above it and contacts under it.
                        PhoneNumber headerNull = new PhoneNumber();
                        headerNull.setName(mRes.getString(R.string.contact));
                        headerNull.setContactId(null);
                        listPhones.add(0, headerNull);
                    }
                }
                rows.addAll(listPhones);
                return rows;
            }
            // Each word separated by whitespace narrows the previous result, so every word must
            // match. For "an binh" a thread stays only if it matches "an" and then "binh".
            String[] listKeys = textSearch.split("\\s+");
            if (dbThreads != null) {
                _threadSearch = new ArrayList<>(dbThreads);
                for (String keyItem : listKeys) {
                    if (keyItem.trim().length() > 0) {
                        ArrayList<ThreadMessage> listThreads = new ArrayList<>();
                        for (ThreadMessage mes : _threadSearch) {
                            String numberSearch;
                            String threadName = TextHelper.getInstant().convertUnicodeToAscci(mApp.getMessageBusiness().getThreadName(mes));
                            String numberSearchGroup = mes.getNumberSearchGroup();

                            /**
                             * với threads chat 1 1 ko phải ở danh bạ (người lạ)
                             * thì chỉ tìm kiếm theo name ko tìm kiếm theo number
                             */
                            if (mes.getThreadType() == 0 && mes.isStranger()) {
                                if (threadName != null && threadName.contains(keyItem)) {
                                    listThreads.add(mes);
                                }
                                // tiếp tục xét đến thread tiếp theo trong list
                                continue;
                            }
                            // các trường hợp còn lại thì tìm kiếm theo name và number
                            numberSearch = numberSearchGroup;
                            // numberSearchGroup is matched as stored, with no ASCII conversion.
                            if ((threadName != null && threadName.contains(keyItem)) || numberSearch.contains(keyItem)) {
                                listThreads.add(mes);
                            }
                        }
                        // The next word searches only the threads that the previous word kept.
                        _threadSearch = listThreads;
                    }
                }
                // Ranks the results into two buckets: threads whose converted name contains the
                // whole query come first and the rest follow, each keeping its earlier order.
                if (!_threadSearch.isEmpty()) {
                    ArrayList<ThreadMessage> minorList = new ArrayList<>();
                    ArrayList<ThreadMessage> mayorList = new ArrayList<>();
                    for (ThreadMessage mes : _threadSearch) {
                        String threadName = TextHelper.getInstant().convertUnicodeToAscci(mApp.getMessageBusiness().getThreadName(mes));
                        if (threadName != null && threadName.contains(textSearch)) {
                            mayorList.add(mes);
                        } else {
                            minorList.add(mes);
                        }
                    }
                    mayorList.addAll(minorList);
                    _threadSearch = mayorList;

                }
            } else {
                _threadSearch = new ArrayList<>();
            }
            rows.addAll(_threadSearch);
            // khong add danh ba vao
            if (action == SearchDeleteMobileDialog.TypeAction.DELETE_CHAT || action == SearchDeleteMobileDialog.TypeAction.SEARCH_GROUP) {
                return rows;
            }
            // Only threads in the search result are used to exclude contacts, so a contact whose
            // chat did not match the query can still appear in the contact section.
            ArrayList<PhoneNumber> listPhones = contactSearchList(listKeys, _threadSearch);
            if (!_threadSearch.isEmpty()) {
                if (listPhones != null && !listPhones.isEmpty()) {
                    PhoneNumber headerNull = new PhoneNumber();
                    headerNull.setName(mRes.getString(R.string.contact));
                    headerNull.setContactId(null);
                    listPhones.add(0, headerNull);
                }
            }
            rows.addAll(listPhones);
            return rows;
        }

        /**
         * tìm kiếm danh sách liên hệ
         *
         * @param keys         : key tìm kiếm
         * @param _threadChats : list số điện thoại trong threads (type = 0)
         */
        private ArrayList<PhoneNumber> contactSearchList(String[] keys, ArrayList<ThreadMessage> _threadChats) {
            // Filters all contact numbers by every word in keys, keeping only entries that have a
            // contact id and whose jid number is not the solo number of a one-to-one thread in
            // _threadChats. A word may match the Unicode name, the jid number, or an alternate
            // form of the number.
            ArrayList<PhoneNumber> phones = mApp.getContactBusiness().getListNumberAlls();
            if (phones == null || phones.isEmpty()) {
                return new ArrayList<>();
            }
            ArrayList<PhoneNumber> _phones;

            HashSet<String> mHashSet = new HashSet<>();
            for (ThreadMessage thread : _threadChats) {
                if (thread.getThreadType() == 0) {
                    mHashSet.add(thread.getSoloNumber());
                }
            }

            _phones = new ArrayList<>(phones);
            for (String key : keys) {
                if (key.trim().length() > 0) {
                    ArrayList<PhoneNumber> listPhones = new ArrayList<>();
                    for (PhoneNumber phone : _phones) {
                        if (phone.getContactId() != null) {
                            String nameUnicode = phone.getNameUnicode();
                            String number = phone.getJidNumber();
                            String namePhone;
                            String numberPhone;
                            // For a jid number starting with 0, the alternate form swaps that 0
                            // for +84, so 0123 can also be found as +84123. Other numbers use the
                            // raw number instead, which is checked for null before matching.
                            if (number.startsWith("0")) {
                                numberPhone = "+84" + number.substring(1, number.length());
                            } else {
                                numberPhone = phone.getRawNumber();
                            }
                            if (mHashSet.contains(number)) {
                                continue;
                            }
                            namePhone = nameUnicode;
                            if (namePhone.contains(key) || number.contains(key)
                                    || (numberPhone != null && numberPhone.contains(key))) {
                                listPhones.add(phone);
                            }
                        }
                    }
                    _phones = listPhones;
                }
            }
            if (!_phones.isEmpty()) {
                ArrayList<PhoneNumber> minorList = new ArrayList<>();
                ArrayList<PhoneNumber> mayorList = new ArrayList<>();
                for (PhoneNumber phone : _phones) {
                    // Ranking uses the textSearch field, which holds the raw query, so a contact
                    // goes first only if its Unicode name contains that exact text.
                    if (phone.getNameUnicode() != null && textSearch != null
                            && phone.getNameUnicode().contains(textSearch)) {
                        mayorList.add(phone);
                    } else {
                        minorList.add(phone);
                    }
                }
                mayorList.addAll(minorList);
                _phones = mayorList;
            }
            return _phones;
        }

        /**
         * lấy danh sách liên hệ khi nội dung search rỗng
         *
         * @param threadList : danh sách threadList để loại trừ
         */

        private ArrayList<PhoneNumber> contactSearchListWithContentSearchEmpty(ArrayList<ThreadMessage> threadList) {
            // A null list is treated as empty, so no contacts are excluded.
            if (threadList == null) {
                threadList = new ArrayList<>();
            }
            ArrayList<PhoneNumber> phones = mApp.getContactBusiness().getListNumberAlls();
            if (phones == null || phones.isEmpty()) {
                return new ArrayList<>();
            }
            // Collects the solo numbers of one-to-one threads so that contacts already listed as a
            // thread are skipped below.
            HashSet<String> mHashSet = new HashSet<>();
            for (ThreadMessage thread : threadList) {
                if (thread.getThreadType() == 0) {
                    mHashSet.add(thread.getSoloNumber());
                }
            }
            ArrayList<PhoneNumber> _phones = new ArrayList<>(phones);
            ArrayList<PhoneNumber> listPhones = new ArrayList<>();
            for (PhoneNumber phone : _phones) {
                String number = phone.getJidNumber();
                if (phone.getContactId() != null) {
                    if (mHashSet.contains(number)) {
                        continue;
                    }
                    listPhones.add(phone);
                }
            }
            return listPhones;
        }
    }

    /**
     * Deletes, through MessageBusiness.deleteListThreadMessage, only the threads whose checked
     * flag is set, such as the one InitThreadList preselected. The call is made even when nothing
     * is checked or the list is null, in which case it receives an empty list.
     */
    public static class DeleteThreadListAsyncTask extends AsyncTask<Void, Void, Void> {
        private ArrayList<ThreadMessage> mListThreads;
        private ApplicationController mApp;

        public DeleteThreadListAsyncTask(ArrayList<ThreadMessage> mListThreads, ApplicationController app) {
            this.mListThreads = mListThreads;
            this.mApp = app;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            ArrayList<ThreadMessage> listDeleteThreads = new ArrayList<>();
            if (mListThreads != null) {
                for (ThreadMessage threads : mListThreads) {
                    if (threads.isChecked()) {
                        listDeleteThreads.add(threads);
                    }
                }
            }
            mApp.getMessageBusiness().deleteListThreadMessage(listDeleteThreads);
            return null;
        }
    }


}
