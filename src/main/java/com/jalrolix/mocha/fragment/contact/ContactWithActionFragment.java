/*
 * Shows the device's contacts in a searchable, indexed list with per-row call, video call and
 * invite actions. onCreateView binds the views, sets up the toolbar and adapter, then starts
 * InitListAsyncTask, which loads the full and favorite number lists from ContactBusiness off the
 * main thread and hands them to notifyChangeAdapter. Each edit of the search box starts a
 * SearchContact task that filters the loaded list through contactSearchList and renders through
 * the same notifyChangeAdapter, replacing whatever listData held. listData, listPhoneNumbers and
 * listFavorites are shared between these background tasks and the UI callbacks.
 */
package com.jalrolix.mocha.fragment.contact;

import android.Manifest;
import android.app.Activity;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.ContactListActivity;
import com.jalrolix.mocha.adapter.home.HomeContactsAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ContactBusiness;
import com.jalrolix.mocha.business.ContentObserverBusiness;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.helper.PermissionHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.home.HomeContactsHelper;
import com.jalrolix.mocha.helper.httprequest.InviteFriendHelper;
import com.jalrolix.mocha.listeners.ContactChangeListener;
import com.jalrolix.mocha.listeners.ContactListInterface;
import com.jalrolix.mocha.listeners.SimpleContactsHolderListener;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.ReengSearchView;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.ui.dialog.PositiveListener;
import com.jalrolix.mocha.ui.recyclerview.indexable.IndexableRecyclerView;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class ContactWithActionFragment extends Fragment implements ContactChangeListener {
    private static final String TAG = "ContactWithActionFragment";
    @BindView(R.id.tv_sms_out_to)
    EllipsisTextView tvSmsOutTo;
    @BindView(R.id.etSearch)
    ReengSearchView etSearch;
    @BindView(R.id.btnSearch)
    TextView btnSearch;
    @BindView(R.id.fragment_choose_number_listview)
    IndexableRecyclerView mRecyclerView;
    @BindView(R.id.fragment_choose_number_loading_progressbar)
    ProgressLoading fragmentChooseNumberLoadingProgressbar;
    @BindView(R.id.iv_keyboard)
    ImageView ivKeyboard;
    @BindView(R.id.create_chat_header_chat_more_number)
    TextView createChatHeaderChatMoreNumber;
    @BindView(R.id.create_chat_header_chat_more)
    RelativeLayout createChatHeaderChatMore;

    private ArrayList<PhoneNumber> listFavorites;
    /**
     * Full number list taken from ContactBusiness, with a section-header entry put at index 0 once
     * loaded; the first render and every search read it.
     */
    private ArrayList<PhoneNumber> listPhoneNumbers;
    private ContactListActivity mParentActivity;
    /**
     * Rows handed to the adapter; stays null until the first load finishes, and searching is
     * skipped while it is null.
     */
    private ArrayList<Object> listData;
    private ApplicationController mApplication;
    private ContactListInterface mListener;
    private HomeContactsAdapter mAdapter;
    /**
     * Latest running search and load tasks; each is cancelled before a replacement starts, so a
     * stale result cannot overwrite a newer one.
     */
    private SearchContact mSearchAsynctask;
    private InitListAsyncTask mInitListAsyncTask;
    private Handler mHandler;
    private Resources mRes;
    Unbinder unbinder;

    /**
     * The arguments bundle is empty; the fragment reads no arguments and takes all its data from
     * ContactBusiness.
     */
    public static ContactWithActionFragment newInstance() {
        Log.i(TAG, "ContactWithActionFragment newInstance ...");
        ContactWithActionFragment fragment = new ContactWithActionFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onRosterChange() {

    }

    @Override
    public void onPresenceChange(ArrayList<PhoneNumber> phoneNumbers) {
        // Presence changes only redraw the rows already in the adapter; listData is not rebuilt
        // here.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onContactChange() {

    }

    @Override
    public void initListContactComplete(int threadType) {

    }

    @Override
    public void onAttach(Activity activity) {
        // The host must be a ContactListActivity that also implements ContactListInterface,
        // otherwise attaching fails with a ClassCastException.
        mParentActivity = (ContactListActivity) activity;
        mApplication = (ApplicationController) mParentActivity.getApplication();
        try {
            mListener = (ContactListInterface) activity;
        } catch (ClassCastException e) {
            Log.e(TAG, "ClassCastException", e);
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
        mRes = mParentActivity.getResources();
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "ContactWithActionFragment onCreate ...");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView");
        View rootView = inflater.inflate(R.layout.fragment_choose_number, container, false);
        // Binding must come first, because every @BindView field used below is null until
        // ButterKnife fills it.
        unbinder = ButterKnife.bind(this, rootView);
        setToolbar(inflater);
        mRecyclerView.setHideFastScroll(true);
        // The adapter starts empty; rows arrive only when reloadDataAsyncTask completes and calls
        // notifyChangeAdapter.
        mAdapter = new HomeContactsAdapter(mApplication, new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(mApplication.getPauseOnScrollRecyclerViewListener(null));
        LinearLayoutManager layoutManager = new LinearLayoutManager(mParentActivity);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        reloadDataAsyncTask();
        setReengSearchViewListener();
        setItemListViewListener();
        return rootView;
    }

    /**
     * Replaces the activity's toolbar with the ab_detail layout, sets the title_new_call title,
     * hides the more button and makes back behave like the system back key.
     */
    private void setToolbar(LayoutInflater inflater) {
        mParentActivity.setCustomViewToolBar(inflater.inflate(R.layout.ab_detail, null));
        View toolBar = mParentActivity.getToolBarView();
        ((EllipsisTextView) toolBar.findViewById(R.id.ab_title)).setText(mRes.getString(R.string.title_new_call));
        ImageView btnBack = (ImageView) toolBar.findViewById(R.id.ab_back_btn);
        View btnSubMenu = toolBar.findViewById(R.id.ab_more_btn);
        btnSubMenu.setVisibility(View.GONE);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mParentActivity.onBackPressed();
            }
        });
    }

    /**
     * Routes adapter callbacks: avatar, row and audio-call taps go to HomeContactsHelper, video
     * calls to the call business, and the action label opens the invite popup; section and long
     * clicks do nothing beyond the base listener.
     */
    private void setItemListViewListener() {
        mAdapter.setClickListener(new SimpleContactsHolderListener() {

            @Override
            public void onSectionClick(Object entry) {
                super.onSectionClick(entry);
            }

            @Override
            public void onAvatarClick(Object entry) {
                super.onAvatarClick(entry);
                HomeContactsHelper.getInstance(mApplication).handleAvatarContactsClick(mParentActivity, entry);
            }

            @Override
            public void onItemClick(Object entry) {
                super.onItemClick(entry);
                HomeContactsHelper.getInstance(mApplication).handleItemContactsClick(mParentActivity, entry);
            }

            @Override
            public void onItemLongClick(Object entry) {
                super.onItemLongClick(entry);
            }

            @Override
            public void onAudioCall(Object entry) {
                super.onAudioCall(entry);
                HomeContactsHelper.getInstance(mApplication).handleCallContactsClick(mParentActivity, entry);
            }

            @Override
            public void onVideoCall(Object entry) {
                super.onVideoCall(entry);
                // Unlike the other actions, the entry is cast straight to PhoneNumber here.
                mApplication.getCallBusiness().checkAndStartVideoCall(mParentActivity, (PhoneNumber) entry, false);
            }

            @Override
            public void onActionLabel(Object entry) {
                super.onActionLabel(entry);
                // The invite popup is shown only for PhoneNumber rows; any other entry type is
                // ignored.
                if (entry instanceof PhoneNumber) {
                    PhoneNumber phoneNumber = (PhoneNumber) entry;
                    InviteFriendHelper.getInstance().showInviteFriendPopup(mApplication,
                            mParentActivity, phoneNumber.getName(), phoneNumber.getJidNumber(), false);
                }
            }
        });
        // Touching the list hides the soft keyboard opened by the search box.
        InputMethodUtils.hideKeyboardWhenTouch(mRecyclerView, mParentActivity);
    }

    /**
     * When WRITE_CONTACTS has been declined, it asks for it with guidance under request code 8 and
     * shows no dialog; otherwise it asks for confirmation before deleting mRawPhone.
     */
    private void deleteContact(final String mRawPhone) {
        // nếu cho phép hoặc lần đầu chưa hỏi thì hiện
        if (PermissionHelper.declinedPermission(mParentActivity, Manifest.permission.WRITE_CONTACTS)) {
            PermissionHelper.requestPermissionWithGuide(mParentActivity, Manifest.permission.WRITE_CONTACTS, 8);
        } else {
            DialogConfirm mDialogConfirm = new DialogConfirm(mParentActivity, true);
            mDialogConfirm.setLabel(mRes.getString(R.string.title_delete_contact));
            mDialogConfirm.setMessage(mRes.getString(R.string.msg_delete_contact));
            mDialogConfirm.setNegativeLabel(mRes.getString(R.string.cancel));
            mDialogConfirm.setPositiveLabel(mRes.getString(R.string.ok));
            mDialogConfirm.setEntry(mRawPhone);
            mDialogConfirm.setPositiveListener(new PositiveListener<Object>() {
                @Override
                public void onPositive(Object result) {
                    // The result is cast to String, expecting the raw number stored with setEntry
                    // above.
                    String mRawPhone = (String) result;
                    // The delete is bracketed by setAction(1004) and setAction(-1), so the action
                    // is set back to -1 whether or not deleteContactDBAndDevices reports success.
                    ContentObserverBusiness.getInstance(mParentActivity).setAction(1004);
                    if (mApplication.getContactBusiness().deleteContactDBAndDevices(mRawPhone)) {
                        // Only after a successful delete is the business list rebuilt and the
                        // screen reloaded from it.
                        mApplication.getContactBusiness().initArrayListPhoneNumber();
                        reloadDataAsyncTask();
                    }
                    ContentObserverBusiness.getInstance(mParentActivity).setAction(-1);
                }
            });
            mDialogConfirm.show();
        }
    }

    /**
     * Wires the search box: every text change starts a search, the Done key hides the keyboard,
     * and a touch shows it.
     */
    private void setReengSearchViewListener() {
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The key is trimmed here, so "  ann " and "ann" run the same search.
                String key = s.toString().trim();
                searchContactAsyncTask(key);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodUtils.hideSoftKeyboard(etSearch, mParentActivity);
                }
                // Returning false lets the default editor action handling still run after the
                // keyboard is hidden.
                return false;
            }
        });
        etSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodUtils.showSoftKeyboard(mParentActivity, etSearch);
                // Returning false leaves the touch to the view itself, so focus and cursor
                // placement still happen.
                return false;
            }
        });
    }

    /**
     * A leading "00" becomes "+", so typing "0084912" searches for "+84912"; "00" appears only at
     * the start here, so replaceFirst touches only that prefix.
     */
    private void searchContactAsyncTask(String s) {
        if (s.startsWith("00")) {
            s = s.replaceFirst("00", "+");
        }
        Log.d(TAG, "searchContactAsynctask ");
        // Cancelling with true keeps the older task's onPostExecute from running, so a slow
        // earlier search cannot replace the rows of a later keystroke.
        if (mSearchAsynctask != null) {
            mSearchAsynctask.cancel(true);
            mSearchAsynctask = null;
        }
        // Searching before the first load has finished would have no list to filter and no
        // listData to fill, so the call is dropped.
        if (listData == null) {
            return;
        }
        mSearchAsynctask = new SearchContact();
        // The task keeps its own reference to the fragment's full list at the moment the search
        // starts.
        mSearchAsynctask.setListContacts(listPhoneNumbers);
        mSearchAsynctask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, s);
    }

    /**
     * Only one load runs at a time; a load already in progress is cancelled so its onPostExecute
     * never renders.
     */
    private void reloadDataAsyncTask() {
        Log.d(TAG, "reloadDataAsyncTask");
        if (mInitListAsyncTask != null) {
            mInitListAsyncTask.cancel(true);
            mInitListAsyncTask = null;
        }
        mInitListAsyncTask = new InitListAsyncTask();
        mInitListAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Filters on a pool thread and renders on the main thread; its list field shadows the
     * fragment's listPhoneNumbers.
     */
    private class SearchContact extends AsyncTask<String, Void, ArrayList<PhoneNumber>> {

        private ArrayList<PhoneNumber> listPhoneNumbers;

        public void setListContacts(ArrayList<PhoneNumber> _listPhoneNumbers) {
            this.listPhoneNumbers = _listPhoneNumbers;
        }

        @Override
        protected ArrayList<PhoneNumber> doInBackground(final String... strings) {
            String key = strings[0];
            return contactSearchList(key, listPhoneNumbers);
        }

        @Override
        protected void onPostExecute(ArrayList<PhoneNumber> listPhoneContacts) {
            // Favorites are passed as null, so search results show without a favorites section.
            notifyChangeAdapter(listPhoneContacts, null);
            super.onPostExecute(listPhoneContacts);
        }
    }

    /**
     * Loads the full and favorite lists in doInBackground, then adds the contacts header and
     * renders in onPostExecute on the main thread.
     */
    private class InitListAsyncTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(final Void... voids) {
            ContactBusiness mContactBusiness = mApplication.getContactBusiness();
            // The business list is built only when it is not ready yet; a delete rebuilds it
            // explicitly before calling reload.
            if (!mContactBusiness.isInitArrayListReady()) {
                mContactBusiness.initArrayListPhoneNumber();
            }
            listPhoneNumbers = mContactBusiness.getListNumberAlls();
            listFavorites = mContactBusiness.getListNumberFavorites();
            Log.d(TAG, "listFavorites: " + (listFavorites != null ? listFavorites.size() : "null"));
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // The header is added unless the list already starts with one, meaning a null contact
            // id and the menu_contacts name; this keeps a reload from stacking a second header on
            // the list object returned by getListNumberAlls.
            if (listPhoneNumbers != null && !listPhoneNumbers.isEmpty()
                    && (listPhoneNumbers.get(0).getContactId() != null
                    || !mRes.getString(R.string.menu_contacts).equals(listPhoneNumbers.get(0).getName()))) {
                PhoneNumber phoneNumber = new PhoneNumber(null, mRes.getString(R.string.menu_contacts), -1);
                listPhoneNumbers.add(0, phoneNumber);
            }
            // notifyChangeAdapter clears listData itself, so only a missing list is created here.
            if (listData == null) {
                listData = new ArrayList<>();
            }
            // Renders favorites first, then the full list with its header.
            notifyChangeAdapter(listPhoneNumbers, listFavorites);
            super.onPostExecute(aVoid);
        }
    }

    /**
     * Rebuilds listData in place, in this order: a favorites header if the first favorite has a
     * contact id, the favorites, then allNumbers. For example, 2 favorites and a full list of 5
     * contacts plus its header give 9 rows. listData must already exist.
     */
    private void notifyChangeAdapter(ArrayList<PhoneNumber> allNumbers, ArrayList<PhoneNumber> listFavorites) {
        listData.clear();
        if (listFavorites != null && !listFavorites.isEmpty()) {
            if (listFavorites.get(0).getContactId() != null) {
                PhoneNumber phoneNumber = new PhoneNumber(null, mRes.getString(R.string.list_favorite), -1);
                listData.add(0, phoneNumber);
            }
            listData.addAll(listFavorites);
        }
        if (allNumbers != null) {
            listData.addAll(allNumbers);
        }
        mAdapter.setData(listData);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the @BindView fields, so no code may touch those views after this point.
        unbinder.unbind();

        // The load task is cancelled so its onPostExecute does not run against unbound views.
        if (mInitListAsyncTask != null) {
            mInitListAsyncTask.cancel(true);
            mInitListAsyncTask = null;
        }
        ListenerHelper.getInstance().removeContactChangeListener(this);
    }

    /**
     * Only the keyboard icon has handling; a click on the chat-more header reaches the switch but
     * matches no case.
     */
    @OnClick({R.id.iv_keyboard, R.id.create_chat_header_chat_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_keyboard:
                // Toggles the search box between number and text input, and the icon changes with
                // it: number mode shows ic_keyboard, text mode ic_fab_keyboard_number.
                if (etSearch.getInputType() != InputType.TYPE_CLASS_NUMBER) {
                    etSearch.setInputType(InputType.TYPE_CLASS_NUMBER);
                    ivKeyboard.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_keyboard);
                } else {
                    etSearch.setInputType(InputType.TYPE_CLASS_TEXT);
                    ivKeyboard.setImageResource(com.jalrolix.mocha.app.R.drawable.ic_fab_keyboard_number);
                }
                // Focus is requested again so typing can continue in the new input mode right
                // away.
                etSearch.requestFocus();
                break;
        }
    }

    /**
     * Runs on the search task's thread and only reads the given list; the result is a new list
     * unless the keyword is empty.
     */
    private ArrayList<PhoneNumber> contactSearchList(String keywordContact, ArrayList<PhoneNumber> listFriend) {
        String keywordNew = TextHelper.getInstant().convertUnicodeToAscci(keywordContact.trim());
        // An empty or blank keyword returns the given list itself, unfiltered and with its header
        // row.
        if (keywordNew == null || keywordNew.length() <= 0) {
            return listFriend;
        } else {
            // Whitespace splits the keyword into tokens, and a row must match every token: "an 09"
            // keeps only rows that match both "an" and "09".
            String[] split = keywordNew.split("\\s+");
            ArrayList<PhoneNumber> result = new ArrayList<>(listFriend);
            for (String value : split) {
                String keySearch = value.trim();
                if (keySearch.length() > 0) {
                    ArrayList<PhoneNumber> listSearchs = new ArrayList<>();
                    for (PhoneNumber itemSearch : result) {
                        // Rows with no contact id, such as section headers, never appear in a
                        // filtered result.
                        if (itemSearch.getContactId() != null) {
                            String _name = itemSearch.getNameUnicode();
                            String phoneValue = itemSearch.getJidNumber();
                            String _number;
                            // A jid starting with "0" is also matched in "+84" form, so
                            // "0912345678" can be found as "+84912345678"; other jids use
                            // getRawNumber instead.
                            if (phoneValue.startsWith("0")) {
                                _number = "+84" + phoneValue.substring(1, phoneValue.length());
                            } else {
                                _number = itemSearch.getRawNumber();
                            }
                            // A token matches when it is found in the name from getNameUnicode,
                            // the jid, or the number built above.
                            if (_name != null && _name.contains(keySearch) || phoneValue.contains(keySearch) || (_number != null && _number.contains(keySearch))) {
                                listSearchs.add(itemSearch);
                            }
                        }
                    }
                    // Each further token filters only the rows that survived the previous tokens.
                    result = listSearchs;
                }
            }

            // Before return result search -> order it (search first is direct sub-string, other is not direct sub-string)
            if (!result.isEmpty()) {
                // Stable reorder: rows whose name contains the whole keyword, spaces included,
                // come first, then the rest, each group in its original order. For "an b", a row
                // named "tran ba" comes before one that matched "an" and "b" only in separate
                // places.
                ArrayList<PhoneNumber> listRemovedFromResult = new ArrayList<>();
                ArrayList<PhoneNumber> listReordered = new ArrayList<>();
                for (PhoneNumber itemSearch : result) {
                    if (itemSearch.getNameUnicode() != null && itemSearch.getNameUnicode().contains(keywordNew)) {
                        listReordered.add(itemSearch);
                    } else {
                        listRemovedFromResult.add(itemSearch);
                    }
                }
                listReordered.addAll(listRemovedFromResult);
                result = listReordered;
            }
            return result;
        }
    }
}
