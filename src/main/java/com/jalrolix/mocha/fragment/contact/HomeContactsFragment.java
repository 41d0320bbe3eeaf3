/*
 * Shows the home contacts tab as a RecyclerView whose rows are built from ContactBusiness lists:
 * an optional favorites block, then up to two official accounts and two social friends, then all
 * contacts under a title row. InitListAsyncTask reads the contact lists off the main thread and
 * rebuilds listData in onPostExecute. It then starts getAndDrawOfficial, which fetches official
 * accounts and then social friends in sequence and splices them in after the favorites. Reloads
 * come from page visibility, the application's data-ready callback and the contact, presence and
 * roster callbacks registered with ListenerHelper between onCreateView and onDestroyView. For
 * anonymous logins no list is loaded, and when the page becomes visible it asks for the contact
 * permissions and tells the tab whether to expand its app bar.
 */
package com.jalrolix.mocha.fragment.contact;

import android.Manifest;
import android.app.Activity;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.HomeActivity;
import com.jalrolix.mocha.adapter.home.HomeContactsAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.ContactBusiness;
import com.jalrolix.mocha.business.ContentObserverBusiness;
import com.jalrolix.mocha.business.StrangerBusiness;
import com.jalrolix.mocha.database.model.ItemContextMenu;
import com.jalrolix.mocha.database.model.OfficerAccount;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.contact.SocialFriendInfo;
import com.jalrolix.mocha.fragment.home.tabmobile.TabMobileFragment;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.PermissionHelper;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.helper.home.HomeContactsHelper;
import com.jalrolix.mocha.helper.httprequest.InviteFriendHelper;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.listeners.ContactChangeListener;
import com.jalrolix.mocha.listeners.ContactsTabInterface;
import com.jalrolix.mocha.listeners.InitDataListener;
import com.jalrolix.mocha.listeners.SimpleContactsHolderListener;
import com.jalrolix.mocha.module.selfcare.fragment.BaseLoginAnonymousFragment;
import com.jalrolix.mocha.ui.dialog.DialogConfirm;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.v5.home.base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the listener interfaces so that ListenerHelper callbacks, base-class empty-view
 * retries, pager visibility changes and view clicks all land here and mostly funnel into one list
 * rebuild.
 */
public class HomeContactsFragment extends BaseLoginAnonymousFragment implements InitDataListener, ContactsTabInterface, ContactChangeListener, BaseLoginAnonymousFragment.EmptyViewListener, View.OnClickListener {
    private static final String TAG = "HomeContactsFragment";
    /**
     * Holds at most two official accounts from the latest response; it is replaced by a new list
     * each time rather than edited.
     */
    private CopyOnWriteArrayList<OfficerAccount> listOA = new CopyOnWriteArrayList<>();
    /**
     * Stays null until the first social friend response arrives, and onPageStateVisible uses that
     * null to fetch only the official and friend block again; it never holds more than two
     * entries.
     */
    private CopyOnWriteArrayList<SocialFriendInfo> listSocialFriend;
    private RecyclerView mRecyclerView;
    /**
     * Mixed row list given to the adapter: PhoneNumber title rows, PhoneNumber contacts,
     * OfficerAccount and SocialFriendInfo. It is null until the first load finishes, then cleared
     * and refilled on each later load.
     */
    private ArrayList<Object> listData;
    /**
     * Written on a background thread in doInBackground and read on the main thread in
     * onPostExecute; the favorites size also sets where the official and friend block is inserted.
     */
    private ArrayList<PhoneNumber> listPhoneNumbers;
    private ArrayList<PhoneNumber> listFavorites;
    private String myNumber;
    /**
     * The only load task kept; a new reload cancels the previous one, and onDestroyView cancels it
     * too.
     */
    private InitListAsyncTask mInitListAsyncTask;
    private HomeContactsAdapter mAdapter;
    private ApplicationController mApplication;
    private String contentEmpty;
    private Resources mRes;
    private HomeActivity mParentActivity;
    /**
     * Gates reloads from onDataReady and onCreateView, and is saved across recreation under
     * "PageStateVisible".
     */
    private boolean isPageVisible = false;
    private boolean isUserVisible;

    /**
     * Keep the official-then-friend fetch chain from running twice: the first flag is true while
     * the official request is pending, the second while the friend request is pending.
     */
    private boolean isLoadingOA, isLoadingFriend;

    public static HomeContactsFragment newInstance() {
        Log.i(TAG, "HomeContactsFragment newInstance ...");
        HomeContactsFragment fragment = new HomeContactsFragment();
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        // The cast requires a HomeActivity host; any other activity throws ClassCastException
        // here.
        mParentActivity = (HomeActivity) activity;
        mApplication = (ApplicationController) mParentActivity.getApplication();
        mRes = mParentActivity.getResources();
        super.onAttach(activity);
    }

    @Override
    public void onDestroy() {
        // Balances the registration made in onCreate, so events reach this fragment for its whole
        // lifetime, not only while it has a view.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            isPageVisible = savedInstanceState.getBoolean("PageStateVisible",false);
        }
        // EventBus rejects registering the same subscriber twice, so the check keeps a repeated
        // onCreate from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recycle_view, container, false);
        // The adapter and RecyclerView are built before the listeners are registered, so callbacks
        // that arrive after this point find mAdapter non-null.
        findComponentViews(rootView, inflater, container);
        ListenerHelper.getInstance().addContactChangeListener(this);
        ListenerHelper.getInstance().addInitDataListener(this);
        // Loads at once only if the page was visible before recreation and the application data is
        // ready; otherwise onDataReady or onPageStateVisible starts the load later.
        if (isPageVisible && mApplication.isDataReady()) {
            reloadDataAsyncTask();
        }
        // Anonymous users get no contacts list; reloadDataAsyncTask also returns early for them.
        if (mApplication.getReengAccountBusiness().isAnonymousLogin()) {
            hideEmptyView();
        }
        return rootView;
    }

    @Override
    public void onResume() {
        Log.d(TAG, "OnResume");
        // The spinner is shown only for logged-in users whose application data is still loading.
        if (!mApplication.isDataReady() && !mApplication.getReengAccountBusiness().isAnonymousLogin()) {
            showProgressLoading();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        Log.d(TAG, "OnPause");
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("PageStateVisible",isPageVisible);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // cancel(true) keeps onPostExecute from running, so a finished task cannot touch views
        // that no longer exist.
        if (mInitListAsyncTask != null) {
            mInitListAsyncTask.cancel(true);
            mInitListAsyncTask = null;
        }
        ListenerHelper.getInstance().removeInitDataListener(this);
        ListenerHelper.getInstance().removeContactChangeListener(this);
    }

    @Override
    public void onSearchChange(String text) {

    }


    @Override
    public void onDataReady() {
        Log.d(TAG, "load data complate");
        // A hidden page skips this load; it loads later through onPageStateVisible when it becomes
        // visible.
        if (isPageVisible) {
            reloadDataAsyncTask();
        }
    }

    @Override
    public void onContactChange() {
        checkAndReloadData();
    }

    @Override
    public void onPresenceChange(ArrayList<PhoneNumber> phoneNumberArrayList) {
        checkAndReloadData();
    }

    @Override
    public void onRosterChange() {
        checkAndReloadData();
    }

    @Override
    public void initListContactComplete(int type) {
        checkAndReloadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Log.d(TAG, "setUserVisibleHint: " + isVisibleToUser);
        // The pager's hint is forwarded to onPageStateVisible; becoming visible also checks
        // permissions and recomputes the app bar state.
        super.setUserVisibleHint(isVisibleToUser);
        this.isUserVisible = isVisibleToUser;
        onPageStateVisible(isVisibleToUser);
        if (isUserVisible) {
            initRequestPermission();
            checkFirstLastVisible();
        }
    }


    /**
     * Collects whichever of WRITE_CONTACTS and READ_CONTACTS are not yet granted and shows the
     * host's explanation dialog; only its right button starts the system request, under request
     * code 1. For example, with write granted and read never asked, the array holds only
     * READ_CONTACTS.
     */
    private void initRequestPermission() {
        ArrayList<String> permissions = new ArrayList<>();
        // status 3: permanently denied, status 1: already allowed
        int statusWriteContact = PermissionHelper.checkPermissionStatus(mParentActivity, Manifest.permission.WRITE_CONTACTS);
        boolean isNeedShowPermissionDialog = (statusWriteContact == 3);
        if (statusWriteContact != 1) {
            permissions.add(Manifest.permission.WRITE_CONTACTS);
        }
        int statusReadContact = PermissionHelper.checkPermissionStatus(mParentActivity, Manifest.permission.READ_CONTACTS);
        if (statusReadContact == 3) {
            isNeedShowPermissionDialog = true;
        }
        if (statusReadContact != 1) {
            permissions.add(Manifest.permission.READ_CONTACTS);
        }

        if (!permissions.isEmpty()
                && mParentActivity != null && !mParentActivity.isFinishing()
                && mParentActivity instanceof HomeActivity) {
            mParentActivity.showDialogDescRequestPermission(new BaseDialogFragment.DialogListener() {
                @Override
                public void dialogRightClick(int value) {
                    String[] permissionArray = new String[permissions.size()];
                    permissionArray = permissions.toArray(permissionArray);
                    PermissionHelper.requestPermissions(mParentActivity, permissionArray, 1);
                }

                @Override
                public void dialogLeftClick() {
                }

            });
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult: " + requestCode);
        switch (requestCode) {
            case 1:
                // The contacts are reloaded only when both permissions end up granted; a partial
                // grant leaves the list as it is.
                if (PermissionHelper.allowedPermission(mParentActivity, Manifest.permission.WRITE_CONTACTS)
                        && PermissionHelper.allowedPermission(mParentActivity, Manifest.permission.READ_CONTACTS)) {
                    mApplication.reLoadContactAfterPermissionsResult();
                }
                break;
            default:
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * When the whole list fits on screen, the app bar is expanded and nested scrolling is turned
     * off so the bar cannot collapse over nothing. For example, with 5 items all fully visible,
     * first is 0 and last is 4, which equals 5 - 1. An empty list gives -1 for first and so takes
     * the else branch.
     */
    private void checkFirstLastVisible() {
        if (mRecyclerView == null || mAdapter == null) return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        if (layoutManager == null) return;
        int firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
        if (firstVisiblePosition == 0 && lastVisiblePosition == (mAdapter.getItemCount() - 1)) {
            EventBus.getDefault().post(new TabMobileFragment.SetExpandAppBarLayoutEvent(true));
            mRecyclerView.setNestedScrollingEnabled(false);
        } else {
            EventBus.getDefault().post(new TabMobileFragment.SetExpandAppBarLayoutEvent(false));
            mRecyclerView.setNestedScrollingEnabled(true);
        }
    }

    @Override
    public void onPageStateVisible(boolean isVisible) {
        Log.d(TAG, "onPageStateVisible: " + isVisible);
        isPageVisible = isVisible;
        if (mRecyclerView != null && isPageVisible && mApplication.isDataReady()) {
            if (listData == null) {
                reloadDataAsyncTask();
            } else if (listSocialFriend == null) {
                getAndDrawOfficial();
            }
        }
    }

    @Override
    public void onTabReselected() {
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(0);
        }
    }

    /**
     * Callbacks may arrive on other threads, and AsyncTask must be started on the main thread, so
     * the reload is posted there. It runs when the page is visible or the adapter has been
     * created.
     */
    private void checkAndReloadData() {
        if (isPageVisible || mAdapter != null) {
            mParentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    reloadDataAsyncTask();
                }
            });
        }
    }

    /**
     * The adapter starts with an empty list so the RecyclerView can be attached before any data
     * exists. The empty-list text is cached for notifyChangeAdapter.
     */
    private void findComponentViews(View rootView, LayoutInflater mInflater, ViewGroup container) {

        mRecyclerView = rootView.findViewById(R.id.recycler_view);
        mRecyclerView.addOnScrollListener(mApplication.getPauseOnScrollRecyclerViewListener(null));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mParentActivity));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mAdapter = new HomeContactsAdapter(mApplication, new ArrayList<>());
        mAdapter.setShowSync(true);
        mRecyclerView.setAdapter(mAdapter);
        setItemListViewListener();
        createView(mInflater, mRecyclerView, this);
        initViewLogin(mInflater, container, rootView);
        contentEmpty = mRes.getString(R.string.list_empty);
    }

    /**
     * Each call does a full adapter refresh. The empty note shows only when both listData and the
     * favorites are empty.
     */
    private void notifyChangeAdapter() {
        mAdapter.setData(listData);
        mAdapter.notifyDataSetChanged();
        if ((listData == null || listData.isEmpty()) && (listFavorites == null || listFavorites.isEmpty())) {
            showEmptyNote(contentEmpty);
        } else {
            hideEmptyView();
        }
    }


    /**
     * Audio call, item, avatar and section clicks go to HomeContactsHelper. Video call and the
     * action label act only on PhoneNumber rows; the label opens the invite popup with the row's
     * jid number and name.
     */
    private void setItemListViewListener() {
        mAdapter.setClickListener(new SimpleContactsHolderListener() {

            @Override
            public void onAudioCall(Object entry) {
                super.onAudioCall(entry);
                HomeContactsHelper.getInstance(mApplication).handleCallContactsClick(mParentActivity, entry);
            }

            @Override
            public void onVideoCall(Object entry) {
                super.onVideoCall(entry);
                if (entry instanceof PhoneNumber) {
                    mApplication.getCallBusiness().checkAndStartVideoCall(
                            mParentActivity, (PhoneNumber) entry, false);
                }
            }

            @Override
            public void onActionLabel(Object entry) {
                super.onActionLabel(entry);
                if (entry instanceof PhoneNumber) {
                    PhoneNumber phoneNumber = (PhoneNumber) entry;
                    String phoneNumberStr = phoneNumber.getJidNumber();
                    String contactName = phoneNumber.getName();
                    InviteFriendHelper.getInstance().showInviteFriendPopup(mApplication, mParentActivity, contactName, phoneNumberStr, false);
                }
            }

            @Override
            public void onSectionClick(Object entry) {
                super.onSectionClick(entry);
                HomeContactsHelper.getInstance(mApplication).handleSectionContactsClick(mParentActivity, entry);
            }


            @Override
            public void onItemClick(Object entry) {
                super.onItemClick(entry);
                HomeContactsHelper.getInstance(mApplication).handleItemContactsClick(mParentActivity, entry);
            }

            @Override
            public void onAvatarClick(Object entry) {
                super.onAvatarClick(entry);
                HomeContactsHelper.getInstance(mApplication).handleItemContactsClick(mParentActivity, entry);
            }

            @Override
            public void onItemLongClick(Object entry) {
                super.onItemLongClick(entry);
                if (entry instanceof PhoneNumber) {
                    final PhoneNumber phoneNumber = (PhoneNumber) entry;
                    // Rows without a contact id get no context menu; the menu has a single delete
                    // entry.
                    if (phoneNumber.getContactId() != null) {
                        ItemContextMenu deleteThreadMessage = new ItemContextMenu(mParentActivity, mRes.getString(R.string.del_contact), -1, phoneNumber, 100);
                        ArrayList<ItemContextMenu> mList = new ArrayList<>();
                        mList.add(deleteThreadMessage);
                        PopupHelper.getInstance().showContextMenu(mParentActivity, phoneNumber.getName(), mList, new ClickListener.IconListener() {
                            @Override
                            public void onIconClickListener(View view, Object entry, int menuId) {
                                // The menu has one item, so the menu id is not checked.
                                deleteContact(((PhoneNumber) entry).getContactId());
                            }
                        });
                    }

                }
            }
        });
    }

    /**
     * Two-step chain: the official accounts request runs first, and only its success starts the
     * social friend request with the shared listener, which then calls processListOAFriend. If
     * either step is still pending, the call returns at once.
     */
    private void getAndDrawOfficial() {
        if (isLoadingOA || isLoadingFriend) return;
        isLoadingOA = true;
        HomeContactsHelper.getInstance(mApplication).getOfficialAccounts(new HomeContactsHelper.GetSectionOfficialListener() {
            @Override
            public void onResponse(List<OfficerAccount> list) {
                isLoadingOA = false;
                // Keeps the first two entries: 5 accounts become indices 0 and 1, while 1 account
                // is kept as is.
                if (list.size() >= 2) {
                    list = list.subList(0, 2);
                }
                listOA = new CopyOnWriteArrayList<>(list);
                isLoadingFriend = true;
                mApplication.getStrangerBusiness().getSocialFriendRequest(1, false, listener);
            }

            @Override
            public void onError(String message) {
                // An official-account error ends the chain, so no friend request is made and no
                // block is drawn.
                isLoadingOA = false;
            }
        });
    }

    /**
     * Builds a block of an officials title plus its accounts and a friends title plus its friends;
     * each group appears only if it is non-empty.
     */
    private void processListOAFriend() {
        ArrayList<Object> allOAFriend = new ArrayList<>();
        if (listOA != null && !listOA.isEmpty()) {
            allOAFriend.add(new PhoneNumber(null, mRes.getString(R.string.menu_officials), 1));
            allOAFriend.addAll(listOA);
        }
        if (listSocialFriend != null && !listSocialFriend.isEmpty()) {
            allOAFriend.add(new PhoneNumber(null, mRes.getString(R.string.social_tab_friend), 2));
            allOAFriend.addAll(listSocialFriend);
        }

        // insert after the favorites section (its title plus its items)
        int index = listFavorites.size();
        if (index > 0) index++;

        // With 3 favorites, the favorites title is at 0 and the items at 1 to 3, so the index
        // becomes 4. With no favorites, the index is 0 and the block goes above the contacts
        // title.
        listData.addAll(index, allOAFriend);
        notifyChangeAdapter();
    }

    /**
     * Kept as a field so each friend request reuses one listener; load-more responses are ignored.
     */
    private StrangerBusiness.onSocialFriendsRequestListener listener = new StrangerBusiness.onSocialFriendsRequestListener() {
        @Override
        public void onResponse(int type, ArrayList<SocialFriendInfo> listFriend) {
            isLoadingFriend = false;
            // Trims the friends to two, the same limit used for official accounts.
            if (listFriend.size() >= 2) {
                listSocialFriend = new CopyOnWriteArrayList<>(listFriend.subList(0, 2));
            } else {
                listSocialFriend = new CopyOnWriteArrayList<>(listFriend);
            }
            processListOAFriend();
        }

        @Override
        public void onLoadMoreResponse(int type, ArrayList<SocialFriendInfo> listFriend, boolean loadReachMax) {

        }

        @Override
        public void onError(int statusOA, int statusFriend, boolean loadReachMax) {
            // Clearing the flag lets a later visibility change or reload retry the chain.
            isLoadingFriend = false;
        }
    };


    /**
     * doInBackground gets the contact lists from ContactBusiness off the main thread;
     * onPostExecute builds the rows on the main thread and starts the official and friend fetch.
     */
    private class InitListAsyncTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            // The spinner shows only before the adapter exists.
            if (mAdapter == null) {
                showProgressLoading();
            }
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            ContactBusiness mContactBusiness = mApplication.getContactBusiness();
            // Builds ContactBusiness's phone number arrays the first time, when they are not ready
            // yet.
            if (!mContactBusiness.isInitArrayListReady()) {
                mContactBusiness.initArrayListPhoneNumber();
            }
            // onPostExecute removes and inserts title rows directly in this returned list, which
            // is why it checks for a leftover title first.
            listPhoneNumbers = mContactBusiness.getListNumberAlls();
            listFavorites = mContactBusiness.getListNumberFavorites();
            Log.d(TAG, "listFavorites: " + (listFavorites != null ? listFavorites.size() : "null"));
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The empty view is hidden before the rebuild; notifyChangeAdapter shows it again if
            // the result is empty.
            hideEmptyView();
            if (listData == null) {
                listData = new ArrayList<>();
            } else {
                listData.clear();
            }

            if (listPhoneNumbers != null && !listPhoneNumbers.isEmpty()) {
                // Drops a stale leading entry before a fresh contacts title is added, so repeated
                // reloads do not stack titles. The entry is dropped if it has no contact id and
                // its name equals the contacts title.
                if (listPhoneNumbers.get(0).getContactId() == null
                        && mRes.getString(R.string.menu_contacts).equals(listPhoneNumbers.get(0).getName())) {
                    listPhoneNumbers.remove(0);
                }

                // The fresh title row goes to index 0, so listData starts with the contacts title
                // followed by every contact.
                PhoneNumber contactPhoneNumber = new PhoneNumber(null, mRes.getString(R.string.menu_contacts), 5);
                listPhoneNumbers.add(0, contactPhoneNumber);
                listData.addAll(listPhoneNumbers);
            }

            // Favorites are added only when contacts exist, with their title at 0 and the items
            // after it. For example, 2 favorites and 10 contacts give the favorites title at 0,
            // favorites at 1 and 2, the contacts title at 3 and contacts at 4 to 13.
            if (listFavorites != null && listFavorites.size() > 0) {
                if (listPhoneNumbers != null && listPhoneNumbers.size() > 0) {
                    PhoneNumber phoneNumber = new PhoneNumber(null, mRes.getString(R.string.list_favorite), -1);
                    listData.add(0, phoneNumber);
                    listData.addAll(1, listFavorites);
                }
            }

            notifyChangeAdapter();
            // The clear above dropped any earlier official and friend block, so it is fetched
            // again. If a chain is already running, this call returns and that chain inserts its
            // block when it finishes.
            getAndDrawOfficial();
            super.onPostExecute(result);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the view-all button is handled here.
        if (view.getId() == R.id.tvViewAll) {
            NavigateActivityHelper.navigateToContactList(mParentActivity, 3);
        }
    }

    /**
     * If WRITE_CONTACTS was declined, the permission is requested again with a guide. Otherwise a
     * confirm dialog carries the contact id and hands it back to the positive callback.
     */
    private void deleteContact(final String contactId) {
        if (PermissionHelper.declinedPermission(mParentActivity, Manifest.permission.WRITE_CONTACTS)) {
            PermissionHelper.requestPermissionWithGuide(mParentActivity, Manifest.permission.WRITE_CONTACTS, 8);
        } else {
            DialogConfirm dialog = new DialogConfirm(mParentActivity, true);
            dialog.setLabel(mRes.getString(R.string.title_delete_contact));
            dialog.setMessage(mRes.getString(R.string.msg_delete_contact));
            dialog.setNegativeLabel(mRes.getString(R.string.cancel));
            dialog.setPositiveLabel(mRes.getString(R.string.ok));
            dialog.setEntry(contactId);
            dialog.setPositiveListener(result -> {
                String entry = (String) result;
                // 1004: deleting a contact, -1: no action, so the observer ignores our own change
                ContentObserverBusiness.getInstance(mParentActivity).setAction(1004);
                // On success, ContactBusiness's arrays are rebuilt before the list reload; on
                // failure, the list stays as it was.
                boolean deleteSuccess = mApplication.getContactBusiness().deleteContactDBAndDevices(entry);
                if (deleteSuccess) {
                    mApplication.getContactBusiness().initArrayListPhoneNumber();
                    reloadDataAsyncTask();
                }
                // The action is reset whether or not the delete succeeded.
                ContentObserverBusiness.getInstance(mParentActivity).setAction(-1);
            });
            dialog.show();
        }
    }

    @Override
    public void onRetryClick() {

    }

    /**
     * Does nothing for anonymous logins. Any earlier task is cancelled so only the latest results
     * reach the list, and the thread pool lets this load run without queuing behind other
     * AsyncTasks.
     */
    private void reloadDataAsyncTask() {
        if (mApplication.getReengAccountBusiness().isAnonymousLogin()) {
            return;
        }
        Log.d(TAG, "reloadDataAsyncTask");
        if (mInitListAsyncTask != null) {
            mInitListAsyncTask.cancel(true);
            mInitListAsyncTask = null;
        }
        mInitListAsyncTask = new InitListAsyncTask();
        mInitListAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Called on the main thread while registered, from onCreate to onDestroy; the handler only
     * writes a log line.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReloadDataHomeContactEvent(ReloadDataHomeContactEvent event) {
        Log.i(TAG, "onReloadDataHomeContactEvent: ");
    }

    /**
     * Has no fields; posting one to the default EventBus reaches onReloadDataHomeContactEvent.
     */
    public static class ReloadDataHomeContactEvent {
    }

}
