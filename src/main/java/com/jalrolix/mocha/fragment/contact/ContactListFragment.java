/*
 * Shows the device's contacts in an indexed recycler view, with a toolbar search, an overflow menu
 * and per-contact actions. In onResume, once the application reports its data ready,
 * GetContactListAsyncTask copies the contact business's phone numbers into mListObj off the main
 * thread. The list is then either drawn directly or, if a query is open in the search bar, passed
 * to SearchContact, which filters and ranks it and hands the result to notifiChangeAdapter.
 * Overflow items, context-menu items and the delete confirmation all report back through
 * onIconClickListener, keyed by menu id. Contact, presence, data-ready and officer callbacks are
 * registered in onResume and removed in onPause, and they trigger reloads through mHandler.
 */
package com.jalrolix.mocha.fragment.contact;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.ContactListActivity;
import com.jalrolix.mocha.adapter.PhoneNumberAdapter;
import com.jalrolix.mocha.adapter.PhoneNumberRecyclerAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ContactBusiness;
import com.jalrolix.mocha.business.ContentObserverBusiness;
import com.jalrolix.mocha.business.ReengAccountBusiness;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.database.model.OfficerAccount;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.PermissionHelper;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.helper.TextHelper;
import com.jalrolix.mocha.helper.httprequest.InviteFriendHelper;
import com.jalrolix.mocha.helper.httprequest.ReportHelper;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.listeners.ContactChangeListener;
import com.jalrolix.mocha.listeners.ContactListInterface;
import com.jalrolix.mocha.listeners.InitDataListener;
import com.jalrolix.mocha.listeners.OfficerAccountChangeListener;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.ReengSearchView;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;
import com.jalrolix.mocha.ui.recyclerview.indexable.IndexableRecyclerView;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The fragment acts as its own icon listener so that popups and dialogs route selections back
 * here. The host must be a ContactListActivity that also implements ContactListInterface, or
 * onAttach throws.
 */
public class ContactListFragment extends Fragment implements ClickListener.IconListener,
        ContactChangeListener, InitDataListener, OfficerAccountChangeListener {
    private static final String TAG = "ContactListFragment";
    /**
     * Latest snapshot taken from the contact business during the background reload; only its
     * contents are copied into the list returned to the main thread.
     */
    private ArrayList<PhoneNumber> mListAlls;
    /**
     * Unfiltered rows that drawing and searching start from; replaced rather than changed on each
     * reload. It is null until the first reload finishes, and searches are ignored while it is
     * null.
     */
    private ArrayList<Object> mListObj;
    /**
     * Null until the first list is drawn and again after onDestroyView; that null check decides
     * whether setAdapter builds new adapters or notifiChangeAdapter only swaps the data.
     */
    private PhoneNumberAdapter mAdapter;
    /**
     * Wrapper adapter that is actually set on the recycler view; it also receives the section
     * characters used by the fast-scroll index.
     */
    private PhoneNumberRecyclerAdapter mHeaderAndFooterAdapter;
    private Resources mRes;
    private View rootView;
    private ContactBusiness mContactBusiness;
    private ApplicationController mApplication;
    private ProgressLoading mProgressLoading;
    /**
     * Set to this only once data is ready, and cleared in onPause; popups and dialogs receive this
     * field, so they are given null before data is ready or while the fragment is paused.
     */
    private ClickListener.IconListener mClickHandler;
    /**
     * The host activity seen as the navigation callback; assigned in onAttach and cleared in
     * onDetach.
     */
    private ContactListInterface mListener;
    private ImageView mImgBack;
    private ImageView mImgSearch;
    private ImageView mImgSearchBack;
    private ImageView mImgMore;
    private EllipsisTextView mTvTitle;
    private View mViewAbDetail;
    private View mViewAbSearch;
    private ReengSearchView mReengSearchView;
    private IndexableRecyclerView mRecyclerView;
    private TextView mTvNoteView;
    private View abView;
    private ContactListActivity mParentActivity;
    /**
     * The search and reload tasks currently running; starting a new one cancels the previous one,
     * and onPause cancels both.
     */
    private SearchContact mSearchAsynctask;
    private GetContactListAsyncTask mGetContactAsyncTask;
    /**
     * Created in onResume on the main thread and set to null in onPause; onDataReady uses that
     * null check to ignore callbacks that arrive while the fragment is paused.
     */
    private Handler mHandler;
    /**
     * Overflow items, built once in onAttach and shown by the more button.
     */
    private ArrayList<ItemContextMenu> listItemOverFlow;
    private ReengAccountBusiness mAccountBusiness;
    /**
     * The signed-in account's own number, used to send taps on the user's own entry to the profile
     * screen or to a toast instead of a chat.
     */
    private String myNumber;
    /**
     * When false, edits to the search box do not start a search; showOrHideSearchView sets it, so
     * the box can be cleared without searching when the user is leaving the list.
     */
    private boolean runSearch = true;

    /**
     * Creates the fragment with an empty argument bundle; nothing reads arguments back.
     */
    public static ContactListFragment newInstance() {
        Log.i(TAG, "ContactListFragment newInstance ...");
        ContactListFragment fragment = new ContactListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Caches application services and the user's number and builds the overflow menu before the
     * view exists, since findComponentViews and the listeners rely on them. The first cast throws
     * ClassCastException without a message if the host is another activity type; the
     * ContactListInterface check rethrows with one.
     */
    @Override
    public void onAttach(Activity activity) {
        mParentActivity = (ContactListActivity) activity;
        mApplication = (ApplicationController) mParentActivity.getApplication();
        try {
            mListener = (ContactListInterface) activity;
        } catch (ClassCastException e) {
            Log.e(TAG, "ClassCastException", e);
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        mRes = mParentActivity.getResources();
        mContactBusiness = mApplication.getContactBusiness();
        mAccountBusiness = mApplication.getReengAccountBusiness();
        myNumber = mAccountBusiness.getJidNumber();
        initOverFlowMenu();
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "ContactListFragment onCreate ...");
    }

    /**
     * Inflates the layout, installs the contacts bar into the activity's toolbar and wires its
     * buttons; no data is loaded here, that starts in onResume.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView");
        rootView = inflater.inflate(R.layout.fragment_contact_list, container, false);
        findComponentViews(rootView, container, inflater);
        setViewListeners();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Data-ready and officer callbacks are registered every time. Contact-change callbacks and the
     * click handler are set up only if application data is already ready; otherwise the spinner is
     * shown and onDataReady finishes the same setup later. A fresh Handler is made because onPause
     * discards it.
     */
    @Override
    public void onResume() {
        Log.d(TAG, "OnResume");
        ListenerHelper.getInstance().addInitDataListener(this);
        ListenerHelper.getInstance().addOfficerAccountListener(this);
        mHandler = new Handler();
        if (mApplication.isDataReady()) {
            ListenerHelper.getInstance().addContactChangeListener(this);
            mClickHandler = this;
            reloadContactAsyncTask();
        } else {
            mProgressLoading.setVisibility(View.VISIBLE);
            mProgressLoading.setEnabled(true);
        }
        super.onResume();
    }

    /**
     * Dismisses any open overflow popup when the configuration changes; onStop does the same.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        PopupHelper.getInstance().destroyOverFlowMenu();
    }

    /**
     * Reverses onResume: drops the click handler, unregisters all three listeners and cancels both
     * tasks, so a cancelled AsyncTask never delivers onPostExecute into the paused fragment.
     */
    @Override
    public void onPause() {
        Log.d(TAG, "OnPause");
        mClickHandler = null;
        ListenerHelper.getInstance().removeContactChangeListener(this);
        ListenerHelper.getInstance().removeInitDataListener(this);
        ListenerHelper.getInstance().removeOfficerAcountListener(this);
        if (mGetContactAsyncTask != null) {
            mGetContactAsyncTask.cancel(true);
            mGetContactAsyncTask = null;
        }
        if (mSearchAsynctask != null) {
            mSearchAsynctask.cancel(true);
            mSearchAsynctask = null;
        }
        mHandler = null;
        super.onPause();
    }

    @Override
    public void onStop() {
        PopupHelper.getInstance().destroyOverFlowMenu();
        super.onStop();
    }

    /**
     * Forgetting the adapter makes the next draw build new adapters for the new view hierarchy
     * instead of reusing ones bound to the old views.
     */
    @Override
    public void onDestroyView() {
        Log.d(TAG, "onDestroyView");
        mAdapter = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Dispatches each selection by id. Ids 100 and 101 come from getListItemContextMenu, ids 107
     * and 184 from initOverFlowMenu, and id 129 from the confirmation in deleteContact. The type
     * of entry depends on the id: a PhoneNumber for the context-menu ids, but the contact id
     * String for 129.
     */
    @Override
    public void onIconClickListener(final View view, final Object entry,
                                    final int menuId) {
        switch (menuId) {
            case 100:
                deleteContact(((PhoneNumber) entry).getContactId());
                break;
            case 101:
                // Closes search with runSearch false, so clearing the text does not start a search
                // while the user is going to the editor.
                showOrHideSearchView(false, false);
                mListener.editContactActivity(((PhoneNumber) entry).getContactId());
                break;
            case 106:
                PhoneNumber phoneNumberContext = (PhoneNumber) entry;
                showOrHideSearchView(false, false);
                InputMethodUtils.hideSoftKeyboard(mReengSearchView, mParentActivity);
                // Picking the user's own entry opens the profile screen rather than a contact
                // detail page.
                if (myNumber != null && myNumber.equals(phoneNumberContext.getJidNumber())) {
                    NavigateActivityHelper.navigateToMyProfile(mParentActivity);
                } else {
                    NavigateActivityHelper.navigateToContactDetail(mParentActivity, phoneNumberContext);
                }
                break;
            case 107:
                mListener.addNewContactActivity();
                break;
            case 123:
                mListener.navigateToAddFavarite();
                break;
            case 184:
                mListener.navigateToInviteFriendActivity("");
                break;
            case 129:
                // The confirmation hands back the contact id string that deleteContact gave it;
                // the deletion runs off the main thread.
                new DeleteContactAsyncTask()
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (String) entry);
                break;
            case 125:
                // The same call sets the favorite flag to true for 125 and to false for 126.
                mContactBusiness.changeFavorite(((PhoneNumber) entry).getContactId(), true);
                break;
            case 126:
                mContactBusiness.changeFavorite(((PhoneNumber) entry).getContactId(), false);
                break;
            case 1013:
                mListener.navigateToInviteFriendActivity(((PhoneNumber) entry).getJidNumber());
                break;
            case 134:
                mParentActivity.showToast(mRes.getString(R.string.e666_not_support_function), Toast.LENGTH_SHORT);
                break;

            default:
                break;
        }
    }

    /**
     * Replaces whatever the activity's toolbar held with the contacts bar layout, so toolbar views
     * are looked up in abView, not in the fragment's root. It ends by showing the normal title bar
     * with the search button visible.
     */
    private void findComponentViews(View v, ViewGroup container, LayoutInflater inflater) {
        abView = mParentActivity.getToolBarView();
        Toolbar toolbar = (Toolbar) abView;
        // Clearing first means re-creating the view leaves only the newly inflated bar in the
        // toolbar, not one bar per creation.
        toolbar.removeAllViews();
        View viewMenu = inflater.inflate(R.layout.ab_contacts, null);
        toolbar.addView(viewMenu);

        mImgBack = (ImageView) abView.findViewById(R.id.ab_back_btn);
        mImgMore = (ImageView) abView.findViewById(R.id.ab_more_btn);
        mImgSearch = (ImageView) abView.findViewById(R.id.ab_search_btn);
        mTvTitle = (EllipsisTextView) abView.findViewById(R.id.ab_title);

        mImgSearchBack = (ImageView) abView.findViewById(R.id.ab_search_back);
        mViewAbDetail = abView.findViewById(R.id.ab_detail_ll);
        mViewAbSearch = abView.findViewById(R.id.ab_search_ll);
        mReengSearchView = (ReengSearchView) abView.findViewById(R.id.ab_search_view);

        mTvTitle.setText(mRes.getString(R.string.title_contact_list));
        mImgSearch.setVisibility(View.VISIBLE);

        mRecyclerView = (IndexableRecyclerView) v.findViewById(R.id.fragment_contact_listview);

        mTvNoteView = (TextView) v.findViewById(R.id.fragment_contact_note_text);
        mProgressLoading = (ProgressLoading) v.findViewById(R.id.fragment_contact_loading_progressbar);

        // The note starts hidden; setAdapter and notifiChangeAdapter show it when the rows are
        // null or empty.
        mTvNoteView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);

        InputMethodUtils.hideKeyboardWhenTouch(v, mParentActivity);
        showOrHideSearchView(false, true);
    }

    private void setViewListeners() {
        setAbBackListener();
        setButtonSearchListener();
        setButtonMoreListener();
        setButtonBackSearchListener();
        setReengSearchViewListener();

    }

    /**
     * Returns true when back was consumed by closing an open search bar, and false so the caller
     * handles back normally otherwise.
     */
    public boolean backPressListener() {
        if (mViewAbSearch.getVisibility() == View.VISIBLE) {
            InputMethodUtils.hideSoftKeyboard(mReengSearchView, mParentActivity);
            showOrHideSearchView(false, true);
            return true;
        }
        return false;
    }

    /**
     * Switches between the title bar and the search bar, and sets the empty-list note to match: a
     * not-found text while searching, a list-empty text otherwise. runSearch is set before the
     * text is cleared because setText("") fires afterTextChanged. With run true, that fires a
     * search for an empty key, which returns the full list and so restores it; with run false,
     * nothing is searched.
     */
    private void showOrHideSearchView(boolean show, boolean run) {
        runSearch = run;
        mReengSearchView.setText("");
        if (show) {
            mViewAbSearch.setVisibility(View.VISIBLE);
            mViewAbDetail.setVisibility(View.GONE);
            mTvNoteView.setText(mRes.getString(R.string.not_find));
        } else {
            mViewAbSearch.setVisibility(View.GONE);
            mViewAbDetail.setVisibility(View.VISIBLE);
            mTvNoteView.setText(mRes.getString(R.string.list_empty));
        }
    }

    private void setButtonBackSearchListener() {
        mImgSearchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodUtils.hideSoftKeyboard(mReengSearchView, mParentActivity);
                showOrHideSearchView(false, true);
            }
        });
    }

    /**
     * Every edit restarts the search with the whole box text. The keyboard's done action only
     * hides the keyboard, and returning false keeps the default editor handling.
     */
    private void setReengSearchViewListener() {
        mReengSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String textKey = s.toString();
                // The fast-scroll index is hidden while any text is present, since the letter
                // sections describe the full list, not search results.
                mRecyclerView.setHideFastScroll(!TextUtils.isEmpty(textKey));
                if (runSearch) {
                    searchContactAsyncTask(textKey);
                }
            }
        });

        mReengSearchView
                .setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId,
                                                  KeyEvent event) {
                        switch (actionId) {
                            case EditorInfo.IME_ACTION_DONE:
                                InputMethodUtils.hideSoftKeyboard(mReengSearchView, mParentActivity);
                                break;
                        }
                        return false;
                    }
                });

        // Tapping the box brings up the keyboard; returning false lets the view still handle the
        // touch, for example to place the cursor.
        mReengSearchView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodUtils.showSoftKeyboard(mParentActivity, mReengSearchView);
                return false;
            }
        });
    }

    private void handleRegisterVip(String phoneNumber) {
        if (!TextUtils.isEmpty(phoneNumber)) {
            ReportHelper.checkShowConfirmOrRequestFakeMo(mApplication, mParentActivity, null, phoneNumber, "contacts");
        }
    }

    /**
     * Builds the two overflow items; their ids, 107 and 184, lead to adding a contact and inviting
     * friends in onIconClickListener.
     */
    private void initOverFlowMenu() {
        listItemOverFlow = new ArrayList<>();
        ItemContextMenu addContactItem = new ItemContextMenu(mParentActivity, mRes.getString(R.string.add_new_contact), -1, null,
                107);
        listItemOverFlow.add(addContactItem);
        ItemContextMenu inviteFriendMenu = new ItemContextMenu(mParentActivity, mRes.getString(R.string.title_invite_friend), -1, null,
                184);
        listItemOverFlow.add(inviteFriendMenu);
    }

    /**
     * Cancels any search still running so that only the latest query's result reaches the adapter.
     * It then searches the unfiltered mListObj; before the first reload completes there is nothing
     * to search and the call does nothing.
     */
    private void searchContactAsyncTask(String textKey) {
        Log.d(TAG, "searchContactAsynctask ");
        if (mSearchAsynctask != null) {
            mSearchAsynctask.cancel(true);
            mSearchAsynctask = null;
        }
        if (mListObj == null) return;
        mSearchAsynctask = new SearchContact();
        mSearchAsynctask.setListContacts(mListObj);
        mSearchAsynctask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, textKey);
    }

    /**
     * Runs contactSearchList off the main thread on the list it was given, so a reload that
     * replaces mListObj in the meantime does not change the list being searched; the result goes
     * to notifiChangeAdapter on the main thread.
     */
    private class SearchContact extends AsyncTask<String, Void, ArrayList<Object>> {
        private ArrayList<Object> listPhoneNumbers;

        public void setListContacts(ArrayList<Object> listPhoneNumbers) {
            this.listPhoneNumbers = listPhoneNumbers;
        }

        @Override
        protected ArrayList<Object> doInBackground(String... params) {
            String key = params[0];
            return contactSearchList(key, listPhoneNumbers);
        }

        @Override
        protected void onPostExecute(ArrayList<Object> result) {
            notifiChangeAdapter(result);
            super.onPostExecute(result);
        }
    }

    /**
     * Normalizes the query with TextHelper, splits it on whitespace and keeps only the entries
     * that match every term, narrowing the list one term at a time. It then moves entries whose
     * name contains the whole normalized query to the front, keeping the filtered order within
     * both groups. An empty or blank query returns the input list itself, not a copy. Example: for
     * "an 09", entries matching "an" are kept, then only those of them that also match "09".
     */
    private ArrayList<Object> contactSearchList(String textKey, ArrayList<Object> mListObj) {
        List<String> listTags = new ArrayList<>();
        textKey = TextHelper.getInstant().convertUnicodeToAscci(textKey.trim());
        if (textKey != null && textKey.length() > 0) {
            //xu ly tag
            Pattern pattern = Pattern.compile("\\s+");
            String[] arrTag = pattern.split(textKey);
            Collections.addAll(listTags, arrTag);
        } else {
            return mListObj;
        }

        // Copies the list so narrowing never changes the caller's list, which the adapter may be
        // showing.
        ArrayList<Object> mListSearch = new ArrayList<>(mListObj);
        for (int i = 0; i < listTags.size(); i++) {
            String needle = listTags.get(i);
            // Only non-empty terms narrow the list; each one replaces mListSearch with just the
            // entries that matched it.
            if (needle.trim().length() > 0) {
                ArrayList<Object> group = new ArrayList<>();
                for (Iterator<Object> iterator = mListSearch.iterator(); iterator
                        .hasNext(); ) {
                    Object haystack_o = iterator.next();
                    String name = "";
                    String number = "";
                    String numberJS = "";
                    if (haystack_o instanceof PhoneNumber) {
                        PhoneNumber phoneObj = (PhoneNumber) haystack_o;
                        // Entries without a contact id are dropped from any non-empty search.
                        if (phoneObj.getContactId() == null)
                            continue;
                        name = phoneObj.getNameUnicode();
                        number = phoneObj.getJidNumber();
                        // tim kiem ca theo so dang +84
                        String tmpNumJs = number;
                        // A number starting with 0 is also matched with that 0 replaced by "+84",
                        // so "0912" gives "+84912" as a second form; other numbers use the raw
                        // number as that second form.
                        if (tmpNumJs.startsWith("0")) {
                            numberJS = "+84" + tmpNumJs.substring(1, tmpNumJs.length());
                        } else {
                            numberJS = phoneObj.getRawNumber();
                        }
                        // A term matches on name, number or the second number form; the name and
                        // second form are checked for null.
                        if ((name != null && name.contains(needle))
                                || number.contains(needle) || (numberJS != null && numberJS.contains(needle))) {
                            group.add(haystack_o);
                        }
                    } else {
                        // Any entry that is not a PhoneNumber is treated as an OfficerAccount and
                        // matched on its name only.
                        OfficerAccount officer = (OfficerAccount) haystack_o;
                        name = officer.getNameUnicode();
                        if (name != null && name.contains(needle)) {
                            group.add(haystack_o);
                        }
                    }
                }
                mListSearch = group;
            }
        }
        // Ranking pass: the whole normalized query, spaces included, is tested against names. For
        // "an 09", only names containing "an 09" move ahead, and the other matches follow in their
        // existing order.
        List<String> listKey = new ArrayList<>();
        listKey.add(textKey);
        if (!mListSearch.isEmpty()) {
            ArrayList<Object> group = new ArrayList<>();
            ArrayList<Object> other = new ArrayList<>();
            for (Iterator<Object> iterator = mListSearch.iterator(); iterator
                    .hasNext(); ) {
                Object haystack_o = iterator.next();
                if (haystack_o instanceof PhoneNumber) {
                    PhoneNumber phoneObj = (PhoneNumber) haystack_o;
                    String name = phoneObj.getNameUnicode();
                    if (name != null && name.contains(listKey.get(0))) {
                        group.add(haystack_o);
                    } else {
                        other.add(haystack_o);
                    }

                } else {
                    String name;
                    OfficerAccount officer = (OfficerAccount) haystack_o;
                    name = officer.getNameUnicode();
                    if (name != null && name.contains(listKey.get(0))) {
                        group.add(haystack_o);
                    } else {
                        other.add(haystack_o);
                    }
                }
            }
            group.addAll(other);
            mListSearch = group;
        }
        return mListSearch;
    }

    private void setAbBackListener() {
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mParentActivity.onBackPressed();
            }
        });
    }

    private void setButtonSearchListener() {
        mImgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOrHideSearchView(true, true);
                mReengSearchView.requestFocus();
                mReengSearchView.setSelection(0);
                InputMethodUtils.showSoftKeyboard(mParentActivity, mReengSearchView);
            }
        });
    }

    private void setButtonMoreListener() {
        mImgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupHelper.getInstance().showOrHideOverFlowMenu(mImgMore, mClickHandler, listItemOverFlow);
            }
        });
    }

    /**
     * Restarts the full reload, cancelling any load in flight so an older, slower load cannot
     * overwrite the newer result.
     */
    private void reloadContactAsyncTask() {
        if (mGetContactAsyncTask != null) {
            mGetContactAsyncTask.cancel(true);
            mGetContactAsyncTask = null;
        }
        mGetContactAsyncTask = new GetContactListAsyncTask();
        mGetContactAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private class GetContactListAsyncTask extends AsyncTask<Void, Void, ArrayList<Object>> {
        @Override
        protected void onPreExecute() {
            // The spinner appears only on the first load; later reloads refresh the list already
            // on screen without blanking it.
            if (mAdapter == null) {
                mProgressLoading.setVisibility(View.VISIBLE);
                mProgressLoading.setEnabled(true);
            }
            super.onPreExecute();
        }

        @Override
        protected ArrayList<Object> doInBackground(Void... params) {
            // The contact business's list is built on first use and reused afterwards.
            if (!mContactBusiness.isInitArrayListReady()) {
                mContactBusiness.initArrayListPhoneNumber();
            }
            // A new list is built on each reload and handed to mListObj on the main thread,
            // because the adapter and a running search may already hold the current one.
            ArrayList<Object> listObj = new ArrayList<>();
            mListAlls = mContactBusiness.getListNumberAlls();
            if (mListAlls != null && !mListAlls.isEmpty()) {
                listObj.addAll(mListAlls);
            }
            return listObj;
        }

        /**
         * Publishes the new list and hides the spinner. A query still open in the search bar is
         * applied again, so a reload does not drop the user's filter.
         */
        @Override
        protected void onPostExecute(ArrayList<Object> result) {
            mListObj = result;
            mProgressLoading.setEnabled(false);
            mProgressLoading.setVisibility(View.GONE);
            String textKey = mReengSearchView.getText().toString();
            if (mViewAbSearch.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(textKey.trim())) {
                searchContactAsyncTask(textKey.trim());
            } else {
                drawListView(mListObj);
            }
            super.onPostExecute(result);
        }
    }

    /**
     * Builds the item adapter and its section-index wrapper from scratch, sets a linear layout and
     * item animator, and attaches the item listeners to this new adapter. The note is shown when
     * the rows are null or empty.
     */
    private void setAdapter(ArrayList<Object> listObj) {
        Log.i(TAG, "setAdapter ... ");
        if (listObj == null || listObj.isEmpty()) {
            mTvNoteView.setVisibility(View.VISIBLE);
        } else {
            mTvNoteView.setVisibility(View.GONE);
        }
        mAdapter = new PhoneNumberAdapter(mApplication, listObj, this, 1, true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mParentActivity));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mHeaderAndFooterAdapter = new PhoneNumberRecyclerAdapter(mAdapter, mApplication);
        mHeaderAndFooterAdapter.setListSectionCharecter(mContactBusiness.getListSectionCharAlls());
        mRecyclerView.setAdapter(mHeaderAndFooterAdapter);
        setItemListViewListener();
    }

    /**
     * Shows the note when the rows are null or empty. On first use it builds the adapters;
     * otherwise it swaps the rows into the existing adapter. Section characters are fetched again
     * from the contact business whatever the rows are, including search results.
     */
    private void notifiChangeAdapter(ArrayList<Object> listObj) {
        if (listObj == null || listObj.isEmpty()) {
            mTvNoteView.setVisibility(View.VISIBLE);
        } else {
            mTvNoteView.setVisibility(View.GONE);
        }
        if (mAdapter == null) {
            setAdapter(listObj);
            return;
        }
        mAdapter.setListObjects(listObj);
        mHeaderAndFooterAdapter.setListSectionCharecter(mContactBusiness.getListSectionCharAlls());
        mHeaderAndFooterAdapter.notifyDataSetChanged();
        mRecyclerView.changeAdapter(mHeaderAndFooterAdapter);
    }

    /**
     * Touching the list hides the keyboard without consuming the touch. A tap on the user's own
     * number shows a toast. An entry that isReeng, or one where both the account and the entry
     * report isViettel, opens its chat thread. Any other entry gets an invite popup.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setItemListViewListener() {
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                InputMethodUtils.hideSoftKeyboard(mParentActivity);
                return false;
            }
        });

        mAdapter.setRecyclerClickListener(new RecyclerClickListener() {
            @Override
            public void onClick(View view, int position, Object o) {
                // Officer rows and rows without a contact id ignore taps; long presses follow the
                // same rule below.
                if (!(o instanceof PhoneNumber)) return;
                PhoneNumber phoneNumber = (PhoneNumber) o;
                if (phoneNumber.getContactId() == null) return;

                mApplication.getReengAccountBusiness().getCurrentAccount();
                if (myNumber != null && myNumber.equals(phoneNumber.getJidNumber())) {
                    mParentActivity.showToast(mRes.getString(R.string.msg_not_send_me), Toast.LENGTH_SHORT);
                } else if (phoneNumber.isReeng() ||
                        (mApplication.getReengAccountBusiness().isViettel() && phoneNumber.isViettel())) {
                    // Search is closed without searching before the chat thread opens.
                    showOrHideSearchView(false, false);
                    ThreadMessage thread = mApplication.getMessageBusiness().
                            findExistingOrCreateNewThread(phoneNumber.getJidNumber());
                    mListener.navigateToThreadDetail(thread);
                } else {
                    InviteFriendHelper.getInstance().showRecommendInviteFriendPopup(mApplication, mParentActivity,
                            phoneNumber.getName(), phoneNumber.getJidNumber(), false);
                }
            }

            @Override
            public void onLongClick(View view, int position, Object o) {
                if (!(o instanceof PhoneNumber)) return;
                PhoneNumber phoneNumber = (PhoneNumber) o;
                if (phoneNumber.getContactId() == null) return;

                // A long press shows the edit and delete menu titled with the contact's name; the
                // selection comes back to onIconClickListener through mClickHandler.
                PopupHelper.getInstance().showContextMenu(mParentActivity, phoneNumber.getName(),
                        getListItemContextMenu(phoneNumber), mClickHandler);
            }
        });
        mRecyclerView.addOnScrollListener(
                mApplication.getPauseOnScrollRecyclerViewListener(null));
    }

    /**
     * Edit is listed before delete. Both items carry the PhoneNumber, so onIconClickListener can
     * read its contact id for ids 101 and 100.
     */
    private ArrayList<ItemContextMenu> getListItemContextMenu(PhoneNumber phone) {
        ArrayList<ItemContextMenu> listContextMenu = new ArrayList<>();
        ItemContextMenu itemDel = new ItemContextMenu(mParentActivity, mRes.getString(R.string.del_contact),
                -1, phone, 100);
        ItemContextMenu itemEdit = new ItemContextMenu(mParentActivity, mRes.getString(R.string.edit_contact),
                -1, phone, 101);
        listContextMenu.add(itemEdit);
        listContextMenu.add(itemDel);
        return listContextMenu;
    }

    /**
     * Draws the given list unless a non-blank query is open in the search bar. In that case it
     * searches instead, and SearchContact draws the filtered result.
     */
    private void drawListView(ArrayList<Object> listObj) {
        String textKey = mReengSearchView.getText().toString();
        if (mViewAbSearch.getVisibility() == View.VISIBLE
                && !TextUtils.isEmpty(textKey.trim())) {
            searchContactAsyncTask(textKey.trim());
        } else {
            if (mAdapter == null) {
                setAdapter(listObj);
            } else {
                notifiChangeAdapter(listObj);
            }
        }
    }

    /**
     * Deletes the contact from the app database and the device behind a loading dialog, then
     * rebuilds the contact list and updates stranger threads, all off the main thread. The dialog
     * strings are read when the task is created, on the main thread. The content observer is given
     * action 1004 while the task runs and reset to -1 when it finishes.
     */
    private class DeleteContactAsyncTask extends AsyncTask<String, Void, Boolean> {
        private String title = mRes.getString(R.string.title_delete_contact);
        private String msgError = mRes.getString(R.string.msg_delete_contact_error);
        private String msgWait = mRes.getString(R.string.msg_waiting);
        private String contactId;

        @Override
        protected void onPreExecute() {
            ContentObserverBusiness.getInstance(mParentActivity).setAction(1004);
            mParentActivity.showLoadingDialog(title, msgWait);
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... params) {
            contactId = params[0];
            boolean isSuccess = mContactBusiness.deleteContactDBAndDevices(contactId);
            // The in-memory list is rebuilt only after a successful delete; on failure it is left
            // as it was, and onPostExecute shows an error.
            if (isSuccess) {
                mContactBusiness.initArrayListPhoneNumber();
                mApplication.getMessageBusiness().updateThreadStrangerAfterSyncContact();
                return true;
            } else return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            ContentObserverBusiness.getInstance(mParentActivity).setAction(-1);
            mParentActivity.hideLoadingDialog();
            if (!result) {
                mParentActivity.showError(msgError, title);
            }
            super.onPostExecute(result);
        }
    }

    /**
     * If WRITE_CONTACTS was declined, it asks for the permission with a guide, using request code
     * 8, instead of deleting. Otherwise it shows a confirmation, passing mClickHandler, the
     * contact id and 129, so the choice reaches the 129 case of onIconClickListener, which starts
     * DeleteContactAsyncTask.
     */
    private void deleteContact(String contactId) {
        boolean declined = PermissionHelper.declinedPermission(mParentActivity,
                Manifest.permission.WRITE_CONTACTS);
        if (declined) {
            PermissionHelper.requestPermissionWithGuide(mParentActivity,
                    Manifest.permission.WRITE_CONTACTS, 8);
        } else {
            String okStr = mRes.getString(R.string.ok);
            String cancelStr = mRes.getString(R.string.cancel);
            String title = mRes.getString(R.string.title_delete_contact);
            String content = mRes.getString(R.string.msg_delete_contact);
            PopupHelper.getInstance().showDialogConfirm(mParentActivity, title, content, okStr, cancelStr, mClickHandler, contactId, 129);
        }
    }

    /**
     * The handler was created in onResume on the main thread, so the reload starts there whichever
     * thread reported the change.
     */
    @Override
    public void onContactChange() {
        Log.d(TAG, "onContactChange");
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                reloadContactAsyncTask();
            }
        });
    }

    /**
     * A presence change only repaints the rows; the list is not rebuilt.
     */
    @Override
    public void onPresenceChange(ArrayList<PhoneNumber> phoneNumbers) {
        Log.d(TAG, "presence change: ");
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Finishes the setup that onResume skipped while data was loading; a null handler means the
     * fragment is paused, so the callback is ignored.
     */
    @Override
    public void onDataReady() {
        Log.d(TAG, "load data complate");
        if (mHandler == null) {
            return;
        }
        ListenerHelper.getInstance().addContactChangeListener(this);
        mClickHandler = this;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                reloadContactAsyncTask();
            }
        });
    }

    @Override
    public void initListContactComplete(int contactSize) {

    }

    @Override
    public void onRosterChange() {

    }

    /**
     * Officer account changes trigger a full reload through the handler, the same way contact
     * changes do.
     */
    @Override
    public void onStickyOfficerChange() {
        Log.d(TAG, "onStickyOfficerChange");
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                reloadContactAsyncTask();
            }
        });
    }
}
