/*
 * Shows the incoming social friend requests (type 2) followed by a list of suggested friends, in
 * one RecyclerView inside ContactListActivity. On view creation, reloadData either uses the
 * requests cached in StrangerBusiness or fetches them from the server, with the reply arriving in
 * onResponse. Either path rebuilds mListData as a title row plus requests, draws it, and then
 * calls loadDataFromServer to append the suggestion section. Accepting or cancelling a request
 * goes through a helper, shows a toast, rebuilds the list and posts an AddFriendEventMessage on
 * the default EventBus. mListData is the single shared list, and every redraw pushes it into the
 * adapter.
 */
package com.jalrolix.mocha.fragment.contact;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.ContactListActivity;
import com.jalrolix.mocha.adapter.home.HomeContactsAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.StrangerBusiness;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.UserInfo;
import com.jalrolix.mocha.database.model.contact.SocialFriendInfo;
import com.jalrolix.mocha.fragment.BaseRecyclerViewFragment;
import com.jalrolix.mocha.fragment.home.tabmobile.AddFriendFragment;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.PopupHelper;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.helper.home.HomeContactsHelper;
import com.jalrolix.mocha.helper.httprequest.ContactRequestHelper;
import com.jalrolix.mocha.listeners.SimpleContactsHolderListener;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.recyclerview.headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SocialFriendRequestFragment extends BaseRecyclerViewFragment implements BaseRecyclerViewFragment.EmptyViewListener,
        StrangerBusiness.onSocialFriendsRequestListener {
    private static final String TAG = "OfficerListFragment";
    private ApplicationController mApplication;
    private ContactListActivity mParentActivity;
    /**
     * Mixed rows in display order: PhoneNumber title rows, SocialFriendInfo requests and UserInfo
     * suggestions. The adapter receives this same list on each redraw.
     */
    private ArrayList<Object> mListData = new ArrayList<>();
    private boolean isLoading = false;
    private boolean noMore = false;
    private RecyclerView mRecyclerView;
    private HomeContactsAdapter mAdapter;
    private HeaderAndFooterRecyclerViewAdapter mHeaderAdapter;
    private Resources mRes;
    private EllipsisTextView mTvTitle;
    private ImageView mImgBack;
    private View mViewFooter;
    private LinearLayout mLoadMoreFooterView;
    private String contentEmpty;

    /**
     * Suggestions are cached here after the first non-empty reply, so later reloads append them
     * again without another request.
     */
    private ArrayList<UserInfo> listFriendSuggest = new ArrayList<>();
    private boolean isSuggestLoaded;

    public static SocialFriendRequestFragment newInstance() {
        SocialFriendRequestFragment fragment = new SocialFriendRequestFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        // The cast requires the host to be a ContactListActivity; any other activity throws
        // ClassCastException here. The application and resources are cached before super.onAttach
        // so the view setup can use them.
        mParentActivity = (ContactListActivity) activity;
        mApplication = (ApplicationController) mParentActivity.getApplication();
        mRes = mParentActivity.getResources();
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters: the toolbar and RecyclerView references must exist before listeners
        // are set, and reloadData may draw the list at once from cache.
        View rootView = inflater.inflate(R.layout.fragment_recycle_view, container, false);
        findComponentViews(rootView, container, inflater);
        setViewListeners();
        showProgressLoading();
        reloadData();
        setViewListener();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        Log.d(TAG, "OnResume");
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The overflow popup is destroyed on configuration change, and again in onStop, so a menu
        // built for the old state is not left open.
        PopupHelper.getInstance().destroyOverFlowMenu();
    }

    @Override
    public void onPause() {
        Log.d(TAG, "OnPause");
        super.onPause();
    }

    @Override
    public void onStop() {
        PopupHelper.getInstance().destroyOverFlowMenu();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onRetryClick() {
        // A retry from the empty view repeats the whole load, including the cache check and the
        // force-update flag.
        reloadData();
    }

    private void findComponentViews(View rootView, ViewGroup container, LayoutInflater inflater) {
        // Replaces the activity toolbar with a back-and-title layout, then reads the back button
        // and title from the activity's toolbar view.
        mParentActivity.setCustomViewToolBar(inflater.inflate(R.layout.ab_detail_no_action, null));
        View viewAB = mParentActivity.getToolBarView();
        mImgBack = (ImageView) viewAB.findViewById(R.id.ab_back_btn);
        mTvTitle = (EllipsisTextView) viewAB.findViewById(R.id.ab_title);

        // The loading footer is inflated and hidden here, and no shown code makes it visible.
        mViewFooter = inflater.inflate(R.layout.item_onmedia_loading_footer, container, false);
        mLoadMoreFooterView = (LinearLayout) mViewFooter.findViewById(R.id.layout_loadmore);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        createView(inflater, mRecyclerView, this);
        contentEmpty = mRes.getString(R.string.list_empty);

        mTvTitle.setText(mRes.getString(R.string.title_add_friend));
        mViewFooter.setVisibility(View.GONE);
        mLoadMoreFooterView.setVisibility(View.GONE);
    }

    private void setViewListeners() {
        setAbBackListener();
    }

    private void setAbBackListener() {
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mParentActivity.onBackPressed();
            }
        });
    }

    @Override
    public void onResponse(int id, ArrayList<SocialFriendInfo> result) {
        // Every server reply replaces the request section. mListData is cleared, so suggestions
        // appended earlier are dropped until loadDataFromServer adds them again below.
        isLoading = false;
        mListData.clear();
        // When the reply is empty, no request title is added and the list holds only the
        // suggestion section. result must not be null, because isEmpty is called on it.
        if (!result.isEmpty()) { //co loi moi
            // A PhoneNumber with a null contact id and only a name is used as a section title row
            // in the mixed list.
            PhoneNumber header = new PhoneNumber();
            header.setContactId(null);
            header.setName(mParentActivity.getResources().getString(R.string.social_tab_be_followed)); //loi moi ket ban
            mListData.add(header);
            mListData.addAll(result);
        }
        drawListView();
        // Always runs after the redraw, because setListSuggestFriend calls mAdapter directly and
        // relies on drawListView having created it.
        loadDataFromServer(true);
    }

    @Override
    public void onLoadMoreResponse(int id, ArrayList<SocialFriendInfo> result, boolean noMore) {
        isLoading = false;
        this.noMore = noMore;
        mListData.addAll(result);
        drawListView();
    }

    @Override
    public void onError(int id, int errorCode, boolean disconnectInternet) {
        isLoading = false;
        hideEmptyView();
        // A toast appears only when the failure is flagged as connectivity-related. Error code -2
        // gets the disconnect message and any other code gets the generic one.
        if (disconnectInternet) {
            isLoading = false;
            if (errorCode == -2) { //disconnect
                mParentActivity.showToast(R.string.error_internet_disconnect);
            } else {
                mParentActivity.showToast(R.string.e601_error_but_undefined);
            }
        }
    }

    private void reloadData() {
        // Reads the locally held requests of type 2. The server is asked instead when the helper's
        // force-update flag is set or when the cache is null or empty.
        ArrayList<SocialFriendInfo> friendInfo = mApplication.getStrangerBusiness().getSocialFriends(2); //get  friends be requestedTitle
        if (HomeContactsHelper.getInstance(mApplication).isForeUpdateBeRequest() || friendInfo == null || friendInfo.isEmpty()) {
            // The flag is cleared before the request so the next reload can use the cache again.
            HomeContactsHelper.getInstance(mApplication).setForeUpdateBeRequest(false);
            isLoading = true;
            // Passing false asks for the first page, not a further one, and the reply comes back
            // through onResponse on this fragment.
            mApplication.getStrangerBusiness().getSocialFriendRequest(2, false, this);
        } else {
            // Cache path: for example, 3 cached requests give 4 rows here (title plus 3), and 5
            // cached suggestions then bring the list to 10.
            mListData.clear();
            PhoneNumber header = new PhoneNumber();
            header.setContactId(null);
            header.setName(mParentActivity.getResources().getString(R.string.social_tab_be_followed)); //loi moi ket ban
            mListData.add(header);
            mListData.addAll(friendInfo);
            drawListView();
            loadDataFromServer(true);
        }
    }

    private void loadDataFromServer(boolean isShowLoading) {
        // When suggestions are already cached, they are appended at once and no loading dialog is
        // shown. The caller must have just rebuilt mListData, or the section would appear twice.
        if (listFriendSuggest != null && !listFriendSuggest.isEmpty()) {
            setListSuggestFriend();
            return;
        }
        if (isShowLoading) {
            mParentActivity.showLoadingDialog("", R.string.loading);
        }

        // isSuggestLoaded is set to true and back to false within the same callback body. It is
        // false again once a reply has been handled, so a later call with an empty cache asks the
        // server again.
        if (!isSuggestLoaded) {
            HomeContactsHelper.getInstance(mApplication).getSuggestFriend(new HomeContactsHelper.GetSocialListener<ArrayList<UserInfo>>() {
                @Override
                public void onResponse(ArrayList<UserInfo> response) {
                    isSuggestLoaded = true;
                    // A null or empty reply leaves listFriendSuggest unchanged and appends
                    // nothing, but the loading dialog is still hidden.
                    if (response != null && !response.isEmpty()) {
                        listFriendSuggest = response;
                        setListSuggestFriend();
                    }
                    mParentActivity.hideLoadingDialog();
                    isSuggestLoaded = false;
                }

                @Override
                public void onError() {
                    isSuggestLoaded = true;
                    mParentActivity.hideLoadingDialog();
                    isSuggestLoaded = false;
                }

                @Override
                public void onEmptyList() {

                }
            });
        }
    }

    private void setListSuggestFriend() {
        PhoneNumber header = new PhoneNumber();
        header.setContactId(null);
        header.setName(mParentActivity.getResources().getString(R.string.title_suggest_friend));
        // Appends to the current list without clearing it. The adapter is updated directly rather
        // than through drawListView, so mAdapter must already exist.
        mListData.add(header);
        mListData.addAll(listFriendSuggest);
        mAdapter.setData(mListData);
        mAdapter.notifyDataSetChanged();
    }

    //custom listview
    private void setAdapter() {
        mAdapter = new HomeContactsAdapter(mApplication, new ArrayList<Object>());
        // The contacts adapter is wrapped in a header/footer adapter, and only the wrapper is
        // attached to the RecyclerView.
        mHeaderAdapter = new HeaderAndFooterRecyclerViewAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mParentActivity));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(mHeaderAdapter);
        setItemListViewListener();
    }

    private void setViewListener() {
        // hide the soft keyboard when the list is touched
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodUtils.hideSoftKeyboard(mParentActivity);
                // Returning false leaves the event unconsumed, so scrolling and item clicks still
                // work after the keyboard is hidden.
                return false;
            }
        });
    }

    private void setItemListViewListener() {
        mAdapter.setClickListener(new SimpleContactsHolderListener() {

            @Override
            public void onItemClick(Object object) {
                super.onItemClick(object);
                // Item and avatar taps share the same handling in HomeContactsHelper for every row
                // type.
                HomeContactsHelper.getInstance(mApplication).handleItemContactsClick(mParentActivity, object);
            }

            @Override
            public void onAvatarClick(Object object) {
                super.onAvatarClick(object);
                HomeContactsHelper.getInstance(mApplication).handleItemContactsClick(mParentActivity, object);
            }

            @Override
            public void onActionLabel(Object object) {
                super.onActionLabel(object);
                if (object instanceof SocialFriendInfo) {
                    SocialFriendInfo userInfo = ((SocialFriendInfo) object);
                    // Connectivity is checked before any dialog or request, so a request is never
                    // sent while offline.
                    if (!NetworkHelper.isConnectInternet(mApplication)) { //disconnect
                        mParentActivity.showToast(R.string.error_internet_disconnect);
                        return;
                    }
                    // Only type-2 entries, the requests received by this user, are accepted here.
                    // Other types do nothing.
                    if (userInfo.getSocialType() == 2) { // action dong y ket ban
                        processFollow(userInfo, 2);
                    }
                }
            }

            @Override
            public void onSocialCancel(Object object) {
                super.onSocialCancel(object);
                if (object instanceof SocialFriendInfo) {
                    socialFriendCancel((SocialFriendInfo) object);
                }
            }
        });
    }

    private void onLoadMore() {
        // Fetches the next page (loadMore true) until a reply reports noMore. The result arrives
        // in onLoadMoreResponse.
        if (!noMore) {
            Log.i(TAG, "loaddata onLoadMore ");
            isLoading = true;
            mApplication.getStrangerBusiness().getSocialFriendRequest(2, true, this);
        } else {
            Log.i(TAG, "loaddata onLoadMore nomore");
        }
    }


    /**
     * The first call creates and attaches the adapter. Every call pushes mListData into it and
     * redraws.
     */
    private void drawListView() {
        if (mAdapter == null) {
            setAdapter();
        }
        mAdapter.setData(mListData);
        mAdapter.notifyDataSetChanged();
        hideEmptyView();
    }

    private void processFollow(SocialFriendInfo userInfo, int type) { //loi moi ket ban
        mParentActivity.showLoadingDialog(null, R.string.waiting);
        // Pending requests under the SOCIAL_REQUEST tag are cancelled first, so an earlier accept
        // still in flight does not also complete.
        VolleyHelper.getInstance(mApplication).cancelPendingRequests("SOCIAL_REQUEST");
        // Sends the friend's jid, user name, 0, the request type and the row id; the row id
        // identifies the request being answered.
        ContactRequestHelper.getInstance(mApplication).requestSocialFriend(userInfo.getUserFriendJid(), userInfo.getUserName(), 0, type, userInfo.getStringRowId(), new ContactRequestHelper.onFollowResponse() {
            @Override
            public void onResponse(int statusCode, String msisdn) {
                mParentActivity.hideLoadingDialog();
                mParentActivity.showToast(R.string.accept_friend_success);
                // The accepted entry is removed from the StrangerBusiness cache before reloadData.
                // The reload shows the remaining requests, or goes to the server when none are
                // left.
                mApplication.getStrangerBusiness().removeSocialBeRequested(userInfo);
                reloadData();
                // Lets AddFriendFragment and any other subscriber know the friend lists changed.
                EventBus.getDefault().post(new AddFriendFragment.AddFriendEventMessage());
            }

            @Override
            public void onError(int errorCode) {
                mParentActivity.hideLoadingDialog();
                mParentActivity.showToast(R.string.e601_error_but_undefined);
            }
        });
    }

    private void socialFriendCancel(SocialFriendInfo userInfo) {
        mParentActivity.showLoadingDialog(null, R.string.waiting);
        // The callback's result is the list of requests still pending after the cancel, and
        // onResponse draws it directly without reloading.
        mApplication.getStrangerBusiness().cancelSocialFriendRequest(userInfo, 2, new StrangerBusiness.onCancelSocialFriend() {
            @Override
            public void onError(int type, int errorCode) {
                mParentActivity.hideLoadingDialog();
                if (errorCode == -2) { //disconnect
                    mParentActivity.showToast(R.string.error_internet_disconnect);
                } else {
                    mParentActivity.showToast(R.string.e601_error_but_undefined);
                }
            }

            @Override
            public void onResponse(int type, ArrayList<SocialFriendInfo> result) {
                mParentActivity.hideLoadingDialog();
                mParentActivity.showToast(R.string.request_success);
                mListData.clear();
                PhoneNumber header = new PhoneNumber();
                header.setContactId(null);
                // Rebuilds both sections from scratch. For example, 2 remaining requests and 5
                // suggestions give 9 rows. With no suggestions cached, the suggestion title row
                // still appears with nothing under it.
                header.setName(mParentActivity.getResources().getString(R.string.social_tab_be_followed)); // danh sach con lai
                mListData.add(header);
                mListData.addAll(result);
                PhoneNumber header1 = new PhoneNumber();
                header1.setContactId(null);
                header1.setName(mParentActivity.getResources().getString(R.string.title_suggest_friend)); // danh sach goi y
                mListData.add(header1);
                mListData.addAll(listFriendSuggest);
                drawListView();
                EventBus.getDefault().post(new AddFriendFragment.AddFriendEventMessage());
            }
        });
    }
}
