/*
 * Shows the screen for starting a new chat: a searchable contact list, horizontal rows of recent
 * and favourite numbers, and entries that hand a group or broadcast choice to the host activity.
 * Contact loading and each search run on AsyncTasks in the thread pool, and results return to the
 * UI thread, where notifyChangeAdapter swaps the adapter data. listData, listSupport and
 * textSearch are shared between the initial load, the search text watcher and the header buttons.
 * The first load waits until the application reports data ready, then contact, presence and roster
 * changes trigger a reload. Tapping a contact finds or creates a ThreadMessage for its jid.
 */
package com.jalrolix.mocha.fragment.contact;

import android.app.Activity;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.home.HomeContactFavoritesAdapter;
import com.jalrolix.mocha.adapter.home.HomeContactsAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ContactBusiness;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.ComparatorHelper;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.PhoneNumberHelper;
import com.jalrolix.mocha.helper.PrefixChangeNumberHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.listeners.ContactChangeListener;
import com.jalrolix.mocha.listeners.InitDataListener;
import com.jalrolix.mocha.listeners.SimpleContactsHolderListener;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.ReengSearchView;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;
import com.jalrolix.mocha.ui.recyclerview.headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.Collections;

public class CreateChatFragment extends Fragment implements ContactChangeListener, InitDataListener,
        View.OnClickListener {

    /**
     * Log tag, taken from the runtime class name.
     */
    private final String TAG = CreateChatFragment.class.getSimpleName();
    /**
     * The host activity, cast in onAttach; it receives navigateToChooseContacts and
     * returnCreatedThread calls.
     */
    private OnFragmentInteractionListener mListener;

    private ReengSearchView mSearchView;
    private TextView mTvNote;
    private View mViewHeaderGroup;
    private View mViewHeaderBroadcast;
    /**
     * Header view inflated from item_recent_favourite_contact and added to mHeaderContact, so the
     * option entries and the recent and favourite rows scroll as the first row of the contact
     * list.
     */
    private View mViewHeader;
    private View mViewOptionChat;
    private RecyclerView mRecyclerView;
    private TextView mTvwChatMoreNumber;
    /**
     * Row offering a chat with the typed number when the search finds nothing;
     * showOrHideItemMoreNumber toggles it and fills mTvwChatMoreNumber.
     */
    private View mViewHeaderChatMore;
    private ProgressLoading mPbLoading;

    /**
     * Read from arguments or saved state and written back in onSaveInstanceState.
     */
    private int actionType;
    private BaseSlidingFragmentActivity mParentActivity;
    private ApplicationController mApplication;
    private HomeContactsAdapter mAdapter;
    private HeaderAndFooterRecyclerViewAdapter mHeaderContact;
    /**
     * Only the latest load task is kept, so initData can cancel the previous one and onDestroyView
     * can stop it.
     */
    private InitContactsListAsyncTask initContactsListAsyncTask;
    /**
     * Latest search task, replaced on every keystroke so older searches are cancelled.
     */
    private SearchAsyncTask searchAsyncTask;
    private Resources mRes;
    /**
     * Full unfiltered result of the last load; SearchAsyncTask returns it unchanged for an empty
     * query.
     */
    private ArrayList<Object> listData = new ArrayList<>();
    /**
     * Numbers that contactSearchList filters; set together with listData when a load finishes.
     */
    private ArrayList<PhoneNumber> listSupport = new ArrayList<>();
    /**
     * Last query, trimmed and with a leading "00" turned into "+"; read by the chat-more click and
     * by showOrHideItemMoreNumber.
     */
    private String textSearch;
////////////recent and favourite
    private RecyclerView mRvFavorite, mRvRecent;
    /**
     * Filled on a background thread by reloadFavoriteRecentContact; the rows stay hidden while it
     * or listFavorites is null or empty.
     */
    private ArrayList<PhoneNumber> listRecent = new ArrayList<>();
    private ArrayList<PhoneNumber> listFavorites;
    private HeaderAndFooterRecyclerViewAdapter mHeaderRecentAdapter;
    private HeaderAndFooterRecyclerViewAdapter mHeaderFavoriteAdapter;
    private HomeContactFavoritesAdapter mRecentAdapter;
    private HomeContactFavoritesAdapter mFavoriteAdapter;
    /**
     * Wrappers around the recent and favourite rows, hidden while a search query is present.
     */
    private View llRecent, llFavorite;


    public CreateChatFragment() {
    }

    /**
     * Attaches an empty Bundle, so getArguments() is non-null and getData reads actionType as the
     * Bundle default of 0.
     */
    public static CreateChatFragment newInstance() {
        CreateChatFragment fragment = new CreateChatFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        Log.d(TAG, "onAttach :");
        mParentActivity = (BaseSlidingFragmentActivity) activity;
        mRes = mParentActivity.getResources();
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            Log.e(TAG, "ClassCastException", e);
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_create_chat, container, false);
        findComponentViews(rootView, container, inflater);
        getData(savedInstanceState);
        initAdapter();
        setListener();
        return rootView;
    }

    private void initAdapter() {
        // Starts with an empty list; rows appear once a load or search calls notifyChangeAdapter.
        mAdapter = new HomeContactsAdapter(mApplication, new ArrayList<Object>(), true);
        mHeaderContact = new HeaderAndFooterRecyclerViewAdapter(mAdapter);
        mRecyclerView.setAdapter(mHeaderContact);
        mRecyclerView.addOnScrollListener(mApplication
                .getPauseOnScrollRecyclerViewListener(null));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mParentActivity);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The header goes on the wrapper, not on mAdapter, so the contact adapter's positions
        // exclude it.
        mHeaderContact.addHeaderView(mViewHeader);
        setItemListViewListener();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            actionType = savedInstanceState.getInt("action_type");
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("action_type", actionType);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        Log.d(TAG, "onResume");
        ListenerHelper.getInstance().addInitDataListener(this);
        if (mApplication.isDataReady()) {
            ListenerHelper.getInstance().addContactChangeListener(this);
            Log.d(TAG, "isDataReady");
            initData();
            reloadFavoriteRecentContact();
        } else {
            mPbLoading.setVisibility(View.VISIBLE);
            mPbLoading.setEnabled(true);
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        ListenerHelper.getInstance().removeInitDataListener(this);
        ListenerHelper.getInstance().removeContactChangeListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (initContactsListAsyncTask != null) {
            initContactsListAsyncTask.cancel(true);
            initContactsListAsyncTask = null;
        }
        if (searchAsyncTask != null) {
            searchAsyncTask.cancel(true);
            searchAsyncTask = null;
        }
    }

    @Override
    public void onDataReady() {
        ListenerHelper.getInstance().addContactChangeListener(this);
        mParentActivity.runOnUiThread(new Runnable() {
            public void run() {
                initData();
            }
        });
    }


    @Override
    public void onContactChange() {
        mParentActivity.runOnUiThread(new Runnable() {
            public void run() {
                initData();
            }
        });
    }

    @Override
    public void onPresenceChange(ArrayList<PhoneNumber> phones) {
        mParentActivity.runOnUiThread(new Runnable() {
            public void run() {
                initData();
            }
        });
    }

    @Override
    public void onRosterChange() {
        mParentActivity.runOnUiThread(new Runnable() {
            public void run() {
                initData();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ab_back_btn:
                mParentActivity.onBackPressed();
                break;
            case R.id.create_chat_header_group:
                //group
                int actionType = 21;
                mListener.navigateToChooseContacts(actionType);
                break;
            case R.id.create_chat_header_broadcast:
                //broadcast
                actionType = 31;
                mListener.navigateToChooseContacts(actionType);
                break;
            case R.id.create_chat_header_chat_more:
                //create new chat with a number not in contacts
                String text = textSearch.trim();
                // The converted number replaces the typed text only when the helper returns
                // non-null; otherwise the trimmed text is used as is.
                String newPhoneCheckChangePrefix = PrefixChangeNumberHelper.getInstant(mApplication).convertNewPrefix(text);
                if (newPhoneCheckChangePrefix != null)
                    text = newPhoneCheckChangePrefix;
                mApplication.getMessageBusiness().checkAndStartChatUnknownNumber(mParentActivity, text);
                break;

        }
    }

    /**
     * Sets up the shared activity toolbar with its back button and title and hides its more
     * button, finds the views of this layout, and inflates the list header with its option entries
     * and recent and favourite rows.
     */
    private void findComponentViews(View rootView, final ViewGroup container, LayoutInflater inflater) {
        View toolbar = mParentActivity.getToolBarView();
        View viewToolbarCreateGroupChat = inflater.inflate(R.layout.ab_detail, null);
        mParentActivity.setCustomViewToolBar(viewToolbarCreateGroupChat);
        View backButton = toolbar.findViewById(R.id.ab_back_btn);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                mParentActivity.onBackPressed();
            }
        });
        View btnMore = toolbar.findViewById(R.id.ab_more_btn);
        btnMore.setVisibility(View.GONE);
        EllipsisTextView mEllipsisTitle = (EllipsisTextView) toolbar.findViewById(R.id.ab_title);
        mEllipsisTitle.setText(mRes.getString(R.string.title_new_thread));
        mSearchView = (ReengSearchView) rootView.findViewById(R.id.etSearch);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.create_chat_recyclerview);
        mTvNote = (TextView) rootView.findViewById(R.id.create_chat_note_text);
        mPbLoading = (ProgressLoading) rootView.findViewById(R.id.create_chat_progressbar);
        mViewHeaderChatMore = rootView.findViewById(R.id.create_chat_header_chat_more);
        mTvwChatMoreNumber = (TextView) rootView.findViewById(R.id.create_chat_header_chat_more_number);

        mTvNote.setVisibility(View.GONE);
        mViewHeaderChatMore.setVisibility(View.GONE);

        // The spinner starts hidden and disabled; onResume or a search task shows it.
        mPbLoading.setEnabled(false);
        mPbLoading.setVisibility(View.GONE);
        InputMethodUtils.hideKeyboardWhenTouch(rootView, mParentActivity);
        // Focus is requested after a 100 ms delay, once the view has been laid out.
        mSearchView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSearchView.requestFocus();
            }
        }, 100);
        // Inflated with a null parent because the header wrapper adds it to the list later.
        mViewHeader = inflater.inflate(R.layout.item_recent_favourite_contact, null);
        mViewOptionChat = mViewHeader.findViewById(R.id.llOptionCreateChat);
        mViewOptionChat.setVisibility(View.VISIBLE);
        mViewHeaderGroup = mViewHeader.findViewById(R.id.create_chat_header_group);
        mViewHeaderBroadcast = mViewHeader.findViewById(R.id.create_chat_header_broadcast);
        mRvRecent = (RecyclerView) mViewHeader.findViewById(R.id.rvRecent);
        mRvFavorite = (RecyclerView) mViewHeader.findViewById(R.id.rvFavorite);
        mRvFavorite.setLayoutManager(new LinearLayoutManager(mApplication, LinearLayoutManager.HORIZONTAL, false));
        mRvRecent.setLayoutManager(new LinearLayoutManager(mApplication, LinearLayoutManager.HORIZONTAL, false));
        llRecent = mViewHeader.findViewById(R.id.llRecent);
        llFavorite = mViewHeader.findViewById(R.id.llFavorite);
        View viewKeyboard = rootView.findViewById(R.id.iv_keyboard);
        viewKeyboard.setVisibility(View.GONE);
    }

    /**
     * Shows each header row only when its list has entries and refreshes the rows that are shown;
     * called after reloadFavoriteRecentContact and whenever the search text becomes empty.
     */
    private void drawHeaderDetail() {
        if (listFavorites == null || listFavorites.isEmpty()) {
            Log.d(TAG, "favorite empty");
            llFavorite.setVisibility(View.GONE);
        } else {
            Log.d(TAG, "favorite size: " + listFavorites.size());
            llFavorite.setVisibility(View.VISIBLE);
            notifyChangeFavorite();
        }
        //draw list recent
        if (listRecent == null || listRecent.isEmpty()) {
            Log.d(TAG, "listRecent empty");
            llRecent.setVisibility(View.GONE);
        } else {
            llRecent.setVisibility(View.VISIBLE);
            notifyChangeRecent();
        }
    }

    /**
     * Builds the favourite adapter on the first non-empty list and only swaps data on later calls,
     * so the spacer and scroll listener are added once.
     */
    private void notifyChangeFavorite() {
        if (listFavorites == null || listFavorites.isEmpty()) {
            llFavorite.setVisibility(View.GONE);
        } else {
            llFavorite.setVisibility(View.VISIBLE);
            if (mFavoriteAdapter == null) {

                mFavoriteAdapter = new HomeContactFavoritesAdapter(mApplication, listFavorites);
                mHeaderFavoriteAdapter = new HeaderAndFooterRecyclerViewAdapter(mFavoriteAdapter);

                mRvFavorite.setAdapter(mHeaderFavoriteAdapter);
                mRvFavorite.addOnScrollListener(mApplication
                        .getPauseOnScrollRecyclerViewListener(null));
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mParentActivity, LinearLayoutManager.HORIZONTAL, false);
                mRvFavorite.setLayoutManager(linearLayoutManager);
                mRvFavorite.setItemAnimator(new DefaultItemAnimator());

                // A square spacer whose side is the margin_more_content_15 dimension; it is added
                // as a header, so it sits before the first item of the horizontal row.
                LinearLayout footerView = new LinearLayout(mApplication);
                int linearLayoutFooterHeight = mApplication
                        .getResources().getDimensionPixelOffset(
                                R.dimen.margin_more_content_15);
                LinearLayout.LayoutParams pLinearLayoutFooter = new LinearLayout.LayoutParams(
                        linearLayoutFooterHeight, linearLayoutFooterHeight);
                footerView.setLayoutParams(pLinearLayoutFooter);
                mHeaderFavoriteAdapter.addHeaderView(footerView);
                // Shares clickContact with the recent row, so a tap opens the chat directly.
                mFavoriteAdapter.setRecyclerClickListener(clickContact);
            } else {
                mFavoriteAdapter.setData(listFavorites);
                mFavoriteAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Takes the application from the activity context and reads actionType. With arguments
     * present, the saved-state branch is not reached. With arguments from newInstance, getInt
     * gives 0 because the Bundle has no such key.
     */
    private void getData(Bundle savedInstanceState) {
        mApplication = (ApplicationController) mParentActivity
                .getApplicationContext();
        if (getArguments() != null) {
            actionType = getArguments().getInt("action_type");
        } else if (savedInstanceState != null) {
            actionType = savedInstanceState
                    .getInt("action_type");
        }
        // Text shown by showOrHideItemMoreNumber when a search has no results and the query is not
        // a chat-ready number.
        mTvNote.setText(mRes.getString(R.string.not_find));
    }

    private void setListener() {
        mViewHeaderGroup.setOnClickListener(this);
        mViewHeaderBroadcast.setOnClickListener(this);
        mViewHeaderChatMore.setOnClickListener(this);

        setSearchViewListener();
    }

    private void setSearchViewListener() {
        // Only afterTextChanged acts; each edit starts a new search with the trimmed text.
        mSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String msg = s.toString().trim();
                searchData(msg);
            }
        });
    }

    /**
     * Cancels any running load before starting a new one, so the older task cannot overwrite
     * listData or listSupport afterwards.
     */
    private void initData() {
        if (initContactsListAsyncTask != null) {
            initContactsListAsyncTask.cancel(true);
        }
        initContactsListAsyncTask = new InitContactsListAsyncTask();
        initContactsListAsyncTask.executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR, (Void[]) null);
    }

    /**
     * An empty query brings back the recent and favourite rows, and any other query hides them. A
     * leading "00" becomes "+", for example "0084912" turns into "+84912", before the query is
     * stored in textSearch and searched.
     */
    private void searchData(String msg) {
        if (TextUtils.isEmpty(msg)) {
            drawHeaderDetail();
        } else {
            llFavorite.setVisibility(View.GONE);
            llRecent.setVisibility(View.GONE);
        }
        if (msg.startsWith("00"))
            msg = msg.replaceFirst("00", "+");
        textSearch = msg;
        Log.d(TAG, "searchData: " + msg);
        // A query that is still running is cancelled, so results for stale text are never shown.
        if (searchAsyncTask != null) {
            searchAsyncTask.cancel(true);
        }
        searchAsyncTask = new SearchAsyncTask();
        searchAsyncTask.executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR, msg);
    }

    /**
     * Besides replacing the list, re-evaluates the chat-more row and the not-found note against
     * the current textSearch.
     */
    private void notifyChangeAdapter(ArrayList<Object> list) {
        mAdapter.setData(list);
        mAdapter.notifyDataSetChanged();
        showOrHideItemMoreNumber(textSearch, list);
    }

    /**
     * The host implements this: it opens contact selection for the given type, or receives the
     * thread chosen from the main list.
     */
    public interface OnFragmentInteractionListener {
        public void navigateToChooseContacts(int type);

        public void returnCreatedThread(ThreadMessage threadMessage);
    }

    private void setItemListViewListener() {
        // A contact without a jid, or a non-PhoneNumber item, shows a generic error toast. Your
        // own jid shows a "cannot send to me" toast. Any other contact gets an existing or new
        // thread, which is passed to the host.
        mAdapter.setClickListener(new SimpleContactsHolderListener() {
            @Override
            public void onItemClick(Object item) {
                super.onItemClick(item);
                if (item instanceof PhoneNumber) {
                    PhoneNumber entry = (PhoneNumber) item;
                    String numberJid = entry.getJidNumber();
                    String myNumberJid = mApplication.getReengAccountBusiness().getJidNumber();
                    if (TextUtils.isEmpty(numberJid)) {
                        mParentActivity.showToast(R.string.e601_error_but_undefined);
                    } else if (numberJid.equals(myNumberJid)) {
                        mParentActivity.showToast(mRes.getString(R.string.msg_not_send_me), Toast.LENGTH_SHORT);
                    } else {
                        ThreadMessage thread = mApplication.getMessageBusiness()
                                .findExistingOrCreateNewThread(numberJid);
                        mListener.returnCreatedThread(thread);
                    }
                } else {
                    mParentActivity.showToast(R.string.e601_error_but_undefined);
                }
            }

            @Override
            public void onItemLongClick(Object item) {
                super.onItemLongClick(item);
            }
        });
    }

    /**
     * @return contact numbers that are Reeng users (or Viettel numbers for a Viettel account), sorted by name
     */
    private ArrayList<PhoneNumber> getSupportNumbers() {
        ContactBusiness contactBusiness = mApplication.getContactBusiness();
        ArrayList<PhoneNumber> listSearch;
        ArrayList<PhoneNumber> listNumber = contactBusiness.getListNumberAlls();
        if (listNumber == null || listNumber.isEmpty()) {
            listSearch = new ArrayList<>();
        } else {
            boolean isViettel = mApplication.getReengAccountBusiness().isViettel();
            listSearch = new ArrayList<>();
            for (PhoneNumber entry : listNumber) {
                if (entry.getId() != null) {
                    if (entry.isReeng() || (isViettel && entry.isViettel())) {
                        listSearch.add(entry);
                    }
                }
            }
        }

        ArrayList<PhoneNumber> list = new ArrayList<PhoneNumber>();
        if (!listSearch.isEmpty()) {
            Collections.sort(listSearch,
                    ComparatorHelper.getComparatorNumberByName());
            list = contactBusiness
                    .sortNumberByName(listSearch);
            if (list.get(0).getContactId() == null && !mRes.getString(R.string.menu_contacts).equals(list.get(0).getName())) {
                list.add(0, new PhoneNumber(null, mRes.getString(R.string.menu_contacts), -1));
            }
        }
        return list;
    }

    /**
     * Loads every contact number off the main thread and hands the result to the UI.
     */
    private class InitContactsListAsyncTask extends AsyncTask<Void, Void, ArrayList<Object>> {
        /**
         * Kept in a field so onPostExecute can publish it as listSupport with the list built in
         * the background.
         */
        private ArrayList<PhoneNumber> supports;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected ArrayList<Object> doInBackground(Void... voids) {
            ContactBusiness mContactBusiness = mApplication.getContactBusiness();
            ArrayList<Object> res = new ArrayList<>();
            supports = mContactBusiness.getListNumberAlls();
            // The list is copied into an Object list because the adapter mixes row types.
            if (!supports.isEmpty()) {
                res.addAll(supports);
            }
            return res;
        }

        @Override
        protected void onPostExecute(ArrayList<Object> list) {
            super.onPostExecute(list);
            listData = list;
            listSupport = supports;
            // If text was typed during the load, the new data is searched again instead of being
            // shown in full, so the list stays filtered.
            String textSearch = mSearchView.getText().toString().trim();
            if (TextUtils.isEmpty(textSearch)) {
                mPbLoading.setEnabled(false);
                mPbLoading.setVisibility(View.GONE);
                notifyChangeAdapter(listData);
            } else {
                searchData(textSearch);
            }
        }
    }

    /**
     * Filters listSupport by the query on a worker thread; the spinner is shown from start to
     * finish.
     */
    private class SearchAsyncTask extends AsyncTask<String, Void, ArrayList<Object>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mPbLoading.setEnabled(true);
            mPbLoading.setVisibility(View.VISIBLE);
        }

        @Override
        protected ArrayList<Object> doInBackground(String... path) {
            String msg = path[0];
            // An empty query skips the search and returns the full listData.
            if (TextUtils.isEmpty(msg)) {
                return listData;
            }
            ArrayList<Object> res = new ArrayList<>();
            res.addAll(mApplication.getContactBusiness().contactSearchList(msg, listSupport));
            return res;
        }

        @Override
        protected void onPostExecute(ArrayList<Object> object) {
            mPbLoading.setEnabled(false);
            mPbLoading.setVisibility(View.GONE);
            notifyChangeAdapter(object);
            super.onPostExecute(object);
        }
    }


    /**
     * Three cases: any results hide the chat-more row and the note. No results with a query that
     * has no spaces and passes the number check show the chat-more row with the query filled into
     * the chat_more string. Anything else, such as a name with a space, shows the not-found note.
     */
    private void showOrHideItemMoreNumber(String entry, ArrayList<Object> data) {
        int spaceCount = TextHelper.countSpace(entry);
        if (data != null && !data.isEmpty()) {
            mViewHeaderChatMore.setVisibility(View.GONE);
            mTvNote.setVisibility(View.GONE);
        } else if (spaceCount == 0 && PhoneNumberHelper.getInstant().isValidNumberNotRemoveChar(entry)) {
            // truong hop khong tim thay ket qua, so search ko co trong local
            // neu validate dung dinh dang ko chua khoang trang, hien thi item chat voi
            mViewHeaderChatMore.setVisibility(View.VISIBLE);
            mTvwChatMoreNumber.setText(String.format(mRes.getString(R.string.chat_more), entry));
            mTvNote.setVisibility(View.GONE);
        } else {
            mViewHeaderChatMore.setVisibility(View.GONE);
            mTvNote.setVisibility(View.VISIBLE);
        }
    }

    ///////////reccent and favourite
    private void notifyChangeRecent() {
        if (listRecent == null || listRecent.isEmpty()) {
            llRecent.setVisibility(View.GONE);
        } else {
            llRecent.setVisibility(View.VISIBLE);
            if (mRecentAdapter == null) {
                mRecentAdapter = new HomeContactFavoritesAdapter(mApplication, listRecent);
                mHeaderRecentAdapter = new HeaderAndFooterRecyclerViewAdapter(mRecentAdapter);

                mRvRecent.setAdapter(mHeaderRecentAdapter);
                mRvRecent.addOnScrollListener(mApplication
                        .getPauseOnScrollRecyclerViewListener(null));
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mParentActivity, LinearLayoutManager.HORIZONTAL, false);
                mRvRecent.setLayoutManager(linearLayoutManager);
                mRvRecent.setItemAnimator(new DefaultItemAnimator());

                LinearLayout footerView = new LinearLayout(mApplication);
                int linearLayoutFooterHeight = mApplication
                        .getResources().getDimensionPixelOffset(
                                R.dimen.margin_more_content_15);
                LinearLayout.LayoutParams pLinearLayoutFooter = new LinearLayout.LayoutParams(
                        linearLayoutFooterHeight, linearLayoutFooterHeight);
                footerView.setLayoutParams(pLinearLayoutFooter);
                mHeaderRecentAdapter.addHeaderView(footerView);
                mRecentAdapter.setRecyclerClickListener(clickContact);

            } else {
                mRecentAdapter.setData(listRecent);
                mRecentAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Used by both header rows. Tapping your own number only shows a toast; any other number opens
     * the chat screen straight away through NavigateActivityHelper, bypassing the host listener.
     */
    RecyclerClickListener clickContact = new RecyclerClickListener() {
        @Override
        public void onClick(View view, int position, Object object) {
            PhoneNumber entry = (PhoneNumber) object;
            String numberJid = mApplication.getReengAccountBusiness().getJidNumber();
            if (numberJid != null && numberJid.equals(entry.getJidNumber())) {
                mParentActivity.showToast(R.string.msg_not_send_me);
            } else {
                ThreadMessage thread = mApplication.getMessageBusiness().findExistingOrCreateNewThread(entry.getJidNumber());
                NavigateActivityHelper.navigateToChatDetail(mParentActivity, thread);
            }
        }

        @Override
        public void onLongClick(View view, int position, Object object) {

        }
    };

    /**
     * Fetches the recent and favourite lists on a worker thread and draws the header rows once
     * both are assigned. It runs on each onResume while the data is ready.
     */
    private void reloadFavoriteRecentContact() {
        Log.i(TAG, "reloadFavoriteRecentContact");
        AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                ContactBusiness mContactBusiness = mApplication.getContactBusiness();
                listRecent = mContactBusiness.getRecentPhoneNumber();
                listFavorites = mContactBusiness.getListNumberFavorites();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                drawHeaderDetail();
            }
        };
        asyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void[]) null);

    }

    @Override
    public void initListContactComplete(int totalContact) {

    }
}
