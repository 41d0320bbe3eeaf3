/*
 * Shows the signed-in user's group conversations as a list sorted by last activity, and opens the
 * chat for a tapped row. Loading starts in reloadDataAsyncTask. It fetches the group list from the
 * server until a stored preference says one fetch has succeeded. After that it goes straight to
 * onLoadDataGroupDone, which reads the groups from MessageBusiness, sorts them, hands a copy to
 * the adapter and re-checks whether the whole list fits on screen. Reloads come from data becoming
 * ready, the page becoming visible, group or thread changes and incoming messages. Each of these
 * is moved onto the UI thread before it touches views, and isPageVisible decides whether some of
 * them load at all.
 */
package com.jalrolix.mocha.fragment.contact;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.HomeActivity;
import com.jalrolix.mocha.adapter.ThreadListAdapterRecyclerView;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.MessageBusiness;
import com.jalrolix.mocha.database.model.MediaModel;
import com.jalrolix.mocha.database.model.ReengMessage;
import com.jalrolix.mocha.database.model.ThreadMessage;
import com.jalrolix.mocha.fragment.home.tabmobile.TabMobileFragment;
import com.jalrolix.mocha.helper.ComparatorHelper;
import com.jalrolix.mocha.helper.ListenerHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.chat.GroupHelper;
import com.jalrolix.mocha.listeners.ClickListener;
import com.jalrolix.mocha.listeners.ConfigGroupListener;
import com.jalrolix.mocha.listeners.ContactsTabInterface;
import com.jalrolix.mocha.listeners.InitDataListener;
import com.jalrolix.mocha.listeners.ReengMessageListener;
import com.jalrolix.mocha.listeners.ThreadListChangeListener;
import com.jalrolix.mocha.module.selfcare.fragment.BaseLoginAnonymousFragment;
import com.jalrolix.mocha.network.xmpp.XMPPResponseCode;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeGroupsFragment extends BaseLoginAnonymousFragment implements InitDataListener,
        ConfigGroupListener, ThreadListChangeListener,
        ContactsTabInterface, BaseLoginAnonymousFragment.EmptyViewListener, ClickListener.IconListener,
        ReengMessageListener {

    private static final String TAG = HomeGroupsFragment.class.getSimpleName();

    private ApplicationController mApplication;
    private Resources mRes;
    private HomeActivity mParentActivity;

    private MessageBusiness mMessageBusiness;

    private ThreadListAdapterRecyclerView mThreadListAdapter;

    private RecyclerView mRecyclerView;


    // hien thi label nếu tren man hinh chua co contact
    private String contentEmpty;

    private GroupHelper groupHelper;

    /**
     * True while this page is the one shown. It gates the loads started from onCreateView and
     * onDataReady, and it is saved under "PageStateVisible" so a recreated fragment keeps it.
     */
    private boolean isPageVisible = false;

    public static HomeGroupsFragment newInstance() {
        Log.i(TAG, "HomeContactsFragment newInstance ...");
        HomeGroupsFragment homeContactsFragment = new HomeGroupsFragment();
        return homeContactsFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        // The host must be a HomeActivity, or this cast throws. The fields are filled before
        // super.onAttach so they exist for everything that runs later.
        mParentActivity = (HomeActivity) activity;
        mApplication = (ApplicationController) mParentActivity.getApplication();
        mRes = mParentActivity.getResources();
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restoring the flag lets a recreated fragment on the visible page load its list in
            // onCreateView without waiting for a new visibility callback.
            isPageVisible = savedInstanceState.getBoolean("PageStateVisible", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recycle_view, container, false);
        findComponentViews(rootView, inflater);
        hideEmptyView();

        mMessageBusiness = mApplication.getMessageBusiness();

        mThreadListAdapter = new ThreadListAdapterRecyclerView(mParentActivity,
                5,
                this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mThreadListAdapter);

        groupHelper = new GroupHelper(mApplication);

        // The adapter passes the row's item as object, which is cast to ThreadMessage to open that
        // conversation. Long press does nothing.
        mThreadListAdapter.setRecyclerClickListener(new RecyclerClickListener() {
            @Override
            public void onClick(View view, int position, Object object) {
                ThreadMessage mThreadMessage = (ThreadMessage) object;
                NavigateActivityHelper.navigateToChatDetail(mParentActivity, mThreadMessage);
            }

            @Override
            public void onLongClick(View view, int position, Object object) {

            }
        });

        // If data is not ready or the page is hidden, nothing loads here. onDataReady or
        // onPageStateVisible starts the load later.
        if (mApplication.isDataReady() && isPageVisible) {
            reloadDataAsyncTask();
        }

        initViewLogin(inflater, container, rootView);
        return rootView;
    }


    @Override
    public void onStart() {
        // Registered in onStart and removed in onStop, so onDataReady only arrives while the
        // fragment is started.
        ListenerHelper.getInstance().addInitDataListener(this);
        super.onStart();
    }


    public void onPause() {
        Log.d(TAG, "OnPause");
        super.onPause();
        // The message listener is removed on pause, so incoming-message refreshes stop while the
        // fragment is not resumed.
        mApplication.getMessageBusiness().removeReengMessageListener(this);
    }

    public void onResume() {
        super.onResume();
        // The listener is added here only when data is ready. Otherwise onDataReady adds it. The
        // list is then refreshed from local data without a network call, whatever isPageVisible
        // is.
        if (mApplication.isDataReady()) {
            mApplication.getMessageBusiness().addReengMessageListener(this);
            onLoadDataGroupDone();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("PageStateVisible", isPageVisible);
    }

    @Override
    public void onStop() {
        super.onStop();
        ListenerHelper.getInstance().removeInitDataListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDataReady() {
        // The reload is posted with runOnUiThread because it touches the adapter and the loading
        // dialog.
        mMessageBusiness.addReengMessageListener(this);
        if (isPageVisible) {
            mParentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    reloadDataAsyncTask();
                }
            });
        }
    }

    @Override
    public void onConfigGroupChange(ThreadMessage threadMsg, int keyAction) {
        Log.d(TAG, "onConfigGroupChange");
        mParentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                reloadDataAsyncTask();
            }
        });
    }

    @Override
    public void onThreadsChanged() {
        mParentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                reloadDataAsyncTask();
            }
        });
    }

    //từ tab đang visible vào page hidden
    @Override
    public void onPageStateVisible(boolean isPageVisible) {
        Log.d(TAG, "onPageStateVisible: " + isPageVisible);
        // The flag is stored even when the page turns hidden. Only a change to visible triggers a
        // reload.
        this.isPageVisible = isPageVisible;
        if (isPageVisible) {
            // These null checks matter because setUserVisibleHint can be called before onAttach
            // has set the fields.
            if (mApplication == null) return;
            if (!mApplication.isDataReady()) return;

            if (mParentActivity == null) return;
            mParentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    reloadDataAsyncTask();
                }
            });
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        onPageStateVisible(isVisibleToUser);
        if (isVisibleToUser) {
            checkFirstLastVisible();
        }
    }

    /**
     * When every item fits on screen, the app bar is expanded and nested scrolling is turned off.
     * Otherwise the app bar is collapsed and nested scrolling is turned on. For example, with 4
     * items, first fully visible 0 and last fully visible 3, count is 3, so both checks pass. With
     * an empty list, count is -1 and the first position is RecyclerView.NO_POSITION (-1), so the
     * else branch runs.
     */
    private void checkFirstLastVisible() {
        if (mRecyclerView == null || mThreadListAdapter == null) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
        int count = mThreadListAdapter.getItemCount() - 1;
        boolean isFirstItemVisible = firstVisiblePosition == 0;
        boolean isLastItemVisible = lastVisiblePosition == count;
        if (isFirstItemVisible && isLastItemVisible) {
            EventBus.getDefault().post(new TabMobileFragment.SetExpandAppBarLayoutEvent(true));
            mRecyclerView.setNestedScrollingEnabled(false);
        } else {
            EventBus.getDefault().post(new TabMobileFragment.SetExpandAppBarLayoutEvent(false));
            mRecyclerView.setNestedScrollingEnabled(true);
        }
    }

    @Override
    public void onTabReselected() {
        if (mRecyclerView != null) {
            // Reselecting the tab jumps the list back to the top.
            mRecyclerView.scrollToPosition(0);
        }
    }

    private void findComponentViews(View rootView, LayoutInflater inflater) {
        mRecyclerView = rootView.findViewById(R.id.recycler_view);
        createView(inflater, mRecyclerView, this);

        contentEmpty = mRes.getString(R.string.list_empty);
    }

    private void reloadDataAsyncTask() {
        // Anonymous sessions never load groups.
        if (mApplication.getReengAccountBusiness().isAnonymousLogin()) return;

        // The flag is kept in app preferences, so after one successful fetch, later reloads, even
        // in later sessions, use only the local groups. A failed fetch leaves the flag false, so
        // the next reload tries the server again.
        boolean isGetListGroupSuccess = mApplication.getPref().getBoolean("PREF_GET_LIST_GROUP_SUCCESS", false);
        if (isGetListGroupSuccess) {
            onLoadDataGroupDone();
        } else {
            Log.d(TAG, "reloadDataAsyncTask");
            mParentActivity.showLoadingDialog("", R.string.loading);
            groupHelper.getListGroup(new GroupHelper.GetListGroupListener() {
                @Override
                public void onGetSuccess(ArrayList<ThreadMessage> threadMessageArrayList) {
                    mApplication.getPref().edit().putBoolean("PREF_GET_LIST_GROUP_SUCCESS", true).apply();
                    mParentActivity.hideLoadingDialog();
                    onLoadDataGroupDone();
                }

                @Override
                public void onGetError(int errorCode, String msg) {
                    // On error the dialog is closed and the adapter keeps whatever it showed. Only
                    // the fit-on-screen check runs again.
                    mParentActivity.hideLoadingDialog();
                    Log.e(TAG, "onGetError: " + msg);
                    checkFirstLastVisible();
                }
            }, 0, 0);
        }
    }

    private void onLoadDataGroupDone() {
        // Sorting by last message time puts the most recently active group first. Sorting is
        // skipped for an empty list. The adapter receives a new ArrayList, so it does not hold the
        // list object returned by MessageBusiness.
        ArrayList<ThreadMessage> mThreadList = mApplication.getMessageBusiness().getListThreadGroup();
        if (!mThreadList.isEmpty()) {
            Collections.sort(mThreadList, ComparatorHelper.getComparatorThreadMessageByLastTime());
        }
        mThreadListAdapter.setThreadList(new ArrayList<>(mThreadList));
        mThreadListAdapter.notifyDataSetChanged();
        checkFirstLastVisible();
    }

    /**
     * The empty callbacks below ignore events that do not change the group list.
     */
    @Override
    public void onBannerDeepLinkUpdate(ReengMessage message, ThreadMessage thread) {

    }

    /**
     * IconClick Adapter ThreadMessage
     */
    @Override
    public void onIconClickListener(View view, Object entry, int position) {
    }

    @Override
    public void onNonReengResponse(int responseCode, ReengMessage message, boolean isOffer, String text) {

    }

    @Override
    public void onTickTimedMessage(int threadId) {

    }

    @Override
    public void onUpdateStateAcceptStranger(String threadId) {

    }

    @Override
    public void onUpdateStateRoom() {

    }

    @Override
    public void notifyNewIncomingMessage(final ReengMessage message, final ThreadMessage thread) {
        // Any incoming message triggers a full reload and re-sort, so its group moves to the top.
        // Posting to the RecyclerView runs the reload on the UI thread.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                onLoadDataGroupDone();
            }
        });
    }

    @Override
    public void notifyMessageSentSuccessfully(final int messageId) {
    }

    @Override
    public void notifyNewOutgoingMessage() {
    }

    @Override
    public void onSendMessagesError(List<ReengMessage> messages) {

    }

    @Override
    public void onGSMSendMessageError(ReengMessage message, XMPPResponseCode responseCode) {

    }

    @Override
    public void onUpdateStateTyping(String threadId, ThreadMessage thread) {

    }

    @Override
    public void onRefreshMessage(int threadId) {
        // A refreshed thread reloads and re-sorts the whole group list in the same way.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                onLoadDataGroupDone();
            }
        });
    }

    @Override
    public void onDissolveGroup(ThreadMessage mMessage) {
    }

    @Override
    public void onUpdateMediaDetail(MediaModel entry, int pos) {

    }

    @Override
    public void onChangeSettingTimedMessage(int timedMessageTime) {

    }

    @Override
    public void onRetryClick() {

    }

    @Override
    public void onConfigRoomChange(String idGroup, boolean isRemoveUser) {

    }

    @Override
    public void onSearchChange(String key) {

    }
}
