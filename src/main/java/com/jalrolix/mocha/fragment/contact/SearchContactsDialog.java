/*
 * Shows a full-screen dialog that searches contacts and group chats as the user types, then adds
 * server results below them. Each text change starts a SearchAsyncTask, which filters the cached
 * local lists off the main thread. Its onPostExecute puts the result in listItem and starts the
 * remote user search, and that listener in turn starts the official-account search. The two
 * listeners append their sections to the same listItem, so the list shows contacts, groups,
 * strangers and officials, in that order. After each step, initAdapter pushes listItem into the
 * adapter, and showOrHideLoading chooses between the spinner, the empty text or neither.
 */
package com.jalrolix.mocha.fragment.contact;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.home.HomeContactsAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ContactBusiness;
import com.jalrolix.mocha.business.OfficerBusiness;
import com.jalrolix.mocha.database.model.OfficerAccount;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.database.model.contact.SocialFriendInfo;
import com.jalrolix.mocha.helper.ComparatorHelper;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.home.HomeContactsHelper;
import com.jalrolix.mocha.helper.httprequest.InviteFriendHelper;
import com.jalrolix.mocha.helper.httprequest.RoomChatRequestHelper;
import com.jalrolix.mocha.listeners.SimpleContactsHolderListener;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.ReengSearchView;
import com.jalrolix.mocha.ui.recyclerview.headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.Collections;

public class SearchContactsDialog extends Dialog implements View.OnClickListener {
    private static final String TAG = "SearchContactsDialog";
    private BaseSlidingFragmentActivity mParentActivity;
    private Resources mRes;
    private ApplicationController mApplication;
    private ImageView mImgBack;
    private ReengSearchView mSearchView;
    private ProgressLoading mProgressLoading;
    private TextView mTvwEmpty;
    private RecyclerView mRecyclerView;
    private HomeContactsAdapter mAdapter;
    private HeaderAndFooterRecyclerViewAdapter mHeaderAdapter;
    /**
     * Rows shown in the list: section markers (a PhoneNumber built from null, a label and -1),
     * each followed by the matches for that section. A new local result or a cleared query
     * replaces this reference instead of clearing it, while the remote listeners append to
     * whichever list is current.
     */
    private ArrayList<Object> listItem = new ArrayList<>();
    /**
     * Set to true by initLocalData once the local lists are loaded; doInBackground reads it to
     * decide whether to call initLocalData.
     */
    private boolean initData = false;
    /**
     * Filled by initLocalData and searched from the background thread together with
     * threadMessages.
     */
    private ArrayList<PhoneNumber> phoneNumbers;
    private ArrayList<ThreadMessage> threadMessages;
    /**
     * The local search in flight, or null; kept so that a newer query, clearing the text or
     * dismissing the dialog can cancel it.
     */
    private SearchAsyncTask searchAsyncTask;
    /**
     * Last step of the search chain: it receives official accounts matching the query and appends
     * an officials section after whatever listItem already holds.
     */
    private OfficerBusiness.RequestOfficerResponseListener searchOfficialListener = new OfficerBusiness.RequestOfficerResponseListener() {
        @Override
        public void onResponse(ArrayList<OfficerAccount> listOfficialSearch) {
            // An empty result leaves the list and the loading state untouched, so no header is
            // shown for an empty section.
            if (!listOfficialSearch.isEmpty()) {
                // section header entry
                listItem.add(new PhoneNumber(null, mRes.getString(R.string.menu_officials), -1));
                listItem.addAll(listOfficialSearch);
                initAdapter();
                showOrHideLoading(false);
            }
        }

        // Errors are ignored, and the sections already shown stay in place.
        @Override
        public void onError(int code, String msg) {
        }
    };
    /**
     * Middle step of the chain, started from onPostExecute: it appends a strangers section with
     * the matching users, then starts the official search.
     */
    private HomeContactsHelper.GetSocialListener<ArrayList<SocialFriendInfo>> searchUserListener = new HomeContactsHelper.GetSocialListener<ArrayList<SocialFriendInfo>>() {
        @Override
        public void onResponse(ArrayList<SocialFriendInfo> listSocialSearch) {
            if (!listSocialSearch.isEmpty()) {
                listItem.add(new PhoneNumber(null, mRes.getString(R.string.section_stranger), -1));
                listItem.addAll(listSocialSearch);
                initAdapter();
                showOrHideLoading(false);
            }
            // Runs even when no users matched, so officials are still searched; the query is read
            // again from the view rather than carried over.
            RoomChatRequestHelper.getInstance(mApplication).searchOfficerAccountFromSv(mSearchView.getText().toString().trim(), searchOfficialListener);
        }

        @Override
        public void onError() {
            // An error from the user search still moves on to the official search.
            RoomChatRequestHelper.getInstance(mApplication).searchOfficerAccountFromSv(mSearchView.getText().toString().trim(), searchOfficialListener);
        }

        @Override
        public void onEmptyList() {
        }
    };

    public SearchContactsDialog(BaseSlidingFragmentActivity parentActivity) {
        // setCancelable(true) lets the back key close the dialog, and closing goes through the
        // dismiss override below.
        super(parentActivity, R.style.DialogFullscreenDim);
        this.mParentActivity = parentActivity;
        this.mRes = mParentActivity.getResources();
        this.mApplication = (ApplicationController) mParentActivity.getApplication();
        setCancelable(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView or Android throws; the window is
        // then stretched to fill the screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_search_contacts);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Views are looked up first because initAdapter and setItemClickListener use them. Here
        // initAdapter only creates the empty adapter, and with no text yet
        // showOrHideLoading(false) hides both the spinner and the empty text.
        findComponentsView();
        initAdapter();
        setItemClickListener();
        showOrHideLoading(false);
        mSearchView.requestFocus();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only logs the key code; handling stays with Dialog.
        Log.d(TAG, "onKeyDown: " + keyCode);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void dismiss() {
        Log.d(TAG, "dismiss");
        // A cancelled AsyncTask skips onPostExecute, so cancelling here keeps a late local result
        // from starting a remote search after the dialog has closed.
        if (searchAsyncTask != null) {
            searchAsyncTask.cancel(true);
            searchAsyncTask = null;
        }
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_search_back) {
            // Hides the keyboard before the dialog's window goes away.
            InputMethodUtils.hideSoftKeyboard(mSearchView, mParentActivity);
            dismiss();
        }
    }

    private void findComponentsView() {
        mImgBack = findViewById(R.id.img_search_back);
        mSearchView = findViewById(R.id.ab_search_view);
        mRecyclerView = findViewById(R.id.dialog_search_recycler_view);
        mProgressLoading = findViewById(R.id.empty_progress);
        mTvwEmpty = findViewById(R.id.empty_text);
        // The label is set once here; showOrHideLoading controls whether it is visible.
        mTvwEmpty.setText(mRes.getString(R.string.not_find));
    }

    private void setItemClickListener() {
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the touch still reach the list for scrolling and clicks;
                // the listener only hides the keyboard.
                InputMethodUtils.hideSoftKeyboard(mSearchView, mParentActivity);
                return false;
            }
        });
        mImgBack.setOnClickListener(this);
        mSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String textSearch = s.toString().trim();
                if (TextUtils.isEmpty(textSearch)) {
                    // Clearing the text swaps in a new empty list instead of clearing the old one.
                    // A local search task still running is cancelled here, so its later result
                    // cannot fill the list again.
                    if (searchAsyncTask != null) {
                        searchAsyncTask.cancel(true);
                        searchAsyncTask = null;
                    }
                    listItem = new ArrayList<>();
                    initAdapter();
                    showOrHideLoading(false);
                } else {
                    // Every non-blank change restarts the search. For example, typing "an" runs
                    // one task for "a" and then one for "an", which cancels the first.
                    handleSearch(textSearch);
                }
            }
        });
    }

    /**
     * From KitKat on, clears the translucent status flag. From Lollipop on, it also draws the
     * system bar background and paints it with the colour resource colorId.
     */
    private void changeStatusBar(int colorId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(ContextCompat.getColor(getContext(), colorId));
                }

            }
        }
    }

    /**
     * true shows only the spinner. false hides the spinner and shows the not-found text only when
     * the list is empty and the trimmed query is not blank, so a blank query or any rows hide
     * both.
     */
    private void showOrHideLoading(boolean isShow) {
        if (isShow) {
            mProgressLoading.setVisibility(View.VISIBLE);
            mTvwEmpty.setVisibility(View.GONE);
        } else {
            if (listItem.isEmpty() && !TextUtils.isEmpty(mSearchView.getText().toString().trim())) {
                mProgressLoading.setVisibility(View.GONE);
                mTvwEmpty.setVisibility(View.VISIBLE);
            } else {
                mProgressLoading.setVisibility(View.GONE);
                mTvwEmpty.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The first call, from onCreate, builds the adapter on an empty list, wraps it in the
     * header/footer adapter and sets up the RecyclerView. Each later call hands the current
     * listItem to the adapter and redraws every row.
     */
    private void initAdapter() {
        if (mAdapter == null) {
            this.mAdapter = new HomeContactsAdapter(mApplication, new ArrayList<Object>());
            this.mHeaderAdapter = new HeaderAndFooterRecyclerViewAdapter(mAdapter);
            mRecyclerView.setAdapter(mHeaderAdapter);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mParentActivity));
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            // Click handlers are attached once, together with the adapter.
            setAdapterListener();
        } else {
            mAdapter.setData(listItem);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void setAdapterListener() {
        mAdapter.setClickListener(new SimpleContactsHolderListener() {
            @Override
            public void onAudioCall(Object entry) {
                super.onAudioCall(entry);
                HomeContactsHelper.getInstance(mApplication).handleCallContactsClick(mParentActivity, entry);
            }

            @Override
            public void onVideoCall(Object entry) {
                super.onVideoCall(entry);
                // The entry is cast without a check, so this handler expects a PhoneNumber.
                mApplication.getCallBusiness().checkAndStartVideoCall(mParentActivity, (PhoneNumber) entry, false);
            }

            @Override
            public void onActionLabel(Object entry) {
                super.onActionLabel(entry);
                // Only PhoneNumber rows open the invite popup; other entry types do nothing here.
                if (entry instanceof PhoneNumber) {
                    PhoneNumber phoneNumber = (PhoneNumber) entry;
                    InviteFriendHelper.getInstance().showInviteFriendPopup(mApplication, mParentActivity, phoneNumber.getName(), phoneNumber.getJidNumber(), false);
                }
            }

            @Override
            public void onAvatarClick(Object entry) {
                super.onAvatarClick(entry);
                // Avatar clicks and row clicks go to the same helper method.
                HomeContactsHelper.getInstance(mApplication).handleItemContactsClick(mParentActivity, entry);
            }

            @Override
            public void onItemClick(Object entry) {
                super.onItemClick(entry);
                HomeContactsHelper.getInstance(mApplication).handleItemContactsClick(mParentActivity, entry);
            }

            @Override
            public void onSectionClick(Object entry) {
                super.onSectionClick(entry);
                HomeContactsHelper.getInstance(mApplication).handleSectionContactsClick(mParentActivity, entry);
            }
        });
    }

    private void initLocalData() {
        ContactBusiness contactBusiness = mApplication.getContactBusiness();
        // Builds the contact number list if the contact business has not done so yet, so
        // getListNumberAlls has data to return.
        if (!contactBusiness.isInitArrayListReady()) {
            contactBusiness.initArrayListPhoneNumber();
        }
        this.phoneNumbers = contactBusiness.getListNumberAlls();

        threadMessages = mApplication.getMessageBusiness().getListThreadGroup();
        if (!threadMessages.isEmpty()) {
            // Group threads are ordered by last-message time before searching; an empty list skips
            // the sort.
            Collections.sort(threadMessages, ComparatorHelper.getComparatorThreadMessageByLastTime());
        }
        initData = true;
    }

    private void handleSearch(String text) {
        // Cancelling the older task stops its result from replacing the list after the newer
        // query.
        if (searchAsyncTask != null) {
            searchAsyncTask.cancel(true);
        }
        searchAsyncTask = new SearchAsyncTask();
        // The thread pool executor lets the new task start without queueing behind the cancelled
        // one on the default serial executor.
        searchAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, text);
    }

    private class SearchAsyncTask extends AsyncTask<String, Void, ArrayList<Object>> {

        @Override
        protected void onPreExecute() {
            showOrHideLoading(true);
            // Stops an official search from an earlier query so its accounts are not appended to
            // the new list.
            RoomChatRequestHelper.getInstance(mApplication).cancelSearchOfficial();
            super.onPreExecute();
        }

        @Override
        protected ArrayList<Object> doInBackground(String... params) {
            String inputText = params[0];
            ArrayList<Object> listThreadTmp = new ArrayList<>();
            // Loads the local lists here, on the background thread, when either one is null or
            // initData is set.
            if (initData || phoneNumbers == null || threadMessages == null) {
                initLocalData();
            }

            // Result layout, for example with two contacts and one group matching: [contact
            // header, c1, c2, group header, g1], size 5. A section with no matches gets no header.
            ArrayList<PhoneNumber> listNumberSearch = HomeContactsHelper.getInstance(mApplication).contactSearchList(inputText, phoneNumbers);
            ArrayList<ThreadMessage> listThreadMessageSearch = HomeContactsHelper.getInstance(mApplication).threadSearchList(inputText, threadMessages);
            if (listNumberSearch != null && !listNumberSearch.isEmpty()) {
                listThreadTmp.add(new PhoneNumber(null, mRes.getString(R.string.contact), -1));
                listThreadTmp.addAll(listNumberSearch);
            }
            if (listThreadMessageSearch != null && !listThreadMessageSearch.isEmpty()) {
                listThreadTmp.add(new PhoneNumber(null, mRes.getString(R.string.group), -1));
                listThreadTmp.addAll(listThreadMessageSearch);
            }
            return listThreadTmp;
        }

        @Override
        protected void onPostExecute(ArrayList<Object> listThreadTmp) {
            super.onPostExecute(listThreadTmp);
            // Replaces the list rather than appending to it, which drops the previous query's
            // remote sections. The remote user search then starts with the text now in the view.
            listItem = listThreadTmp;
            initAdapter();
            showOrHideLoading(false);
            HomeContactsHelper.getInstance(mApplication).searchUserMocha(mSearchView.getText().toString().trim(), searchUserListener);
        }
    }
}
