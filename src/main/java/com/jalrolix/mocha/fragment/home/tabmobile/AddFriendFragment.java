/*
 * Builds the add-friend screen, which has two lists. The first is a contacts list that shows
 * pending follow requests ahead of suggested friends, with header shortcuts for inviting, QR
 * scanning and finding people nearby. The second is filled with results from a search box.
 * onCreateView wires both RecyclerViews and starts loadDataFromServer, whose two helper callbacks
 * fill the shared mListData. Request rows are inserted as one block at the front of that list, and
 * listRequestTmp mirrors that block so follow, cancel and EventBus refreshes can swap it out in
 * place. Searching runs a SearchChatTask, and only the most recently started task is left attached
 * to report to onFinishedSearchChat.
 */
package com.jalrolix.mocha.fragment.home.tabmobile;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.adapter.SearchUserAdapter;
import com.jalrolix.mocha.adapter.home.HomeContactsAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.business.StrangerBusiness;
import com.jalrolix.mocha.database.model.PhoneNumber;
import com.jalrolix.mocha.database.model.UserInfo;
import com.jalrolix.mocha.database.model.contact.SocialFriendInfo;
import com.jalrolix.mocha.helper.InputMethodUtils;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.helper.NetworkHelper;
import com.jalrolix.mocha.helper.PhoneNumberHelper;
import com.jalrolix.mocha.helper.VolleyHelper;
import com.jalrolix.mocha.helper.home.HomeContactsHelper;
import com.jalrolix.mocha.helper.httprequest.ContactRequestHelper;
import com.jalrolix.mocha.listeners.SimpleContactsHolderListener;
import com.jalrolix.mocha.module.search.listener.SearchChatListener;
import com.jalrolix.mocha.module.search.model.ChatProvisional;
import com.jalrolix.mocha.module.search.task.SearchChatTask;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.ReengSearchView;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;
import com.jalrolix.mocha.ui.recyclerview.headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.jalrolix.mocha.util.Log;
import com.jalrolix.mocha.util.Utilities;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddFriendFragment extends Fragment implements View.OnClickListener, SearchChatListener {
    private static final String TAG = "AddFriendFragment";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    Unbinder unbinder;
    private BaseSlidingFragmentActivity mActivity;
    private LinearLayout llInviteFriend, llScanQRCode, llFindAround;
    private HomeContactsAdapter mAdapter;
    /**
     * Mixed rows for the contacts adapter: section headers built as PhoneNumber with a null
     * contact id, SocialFriendInfo request rows and UserInfo suggestions.
     */
    private ArrayList<Object> mListData = new ArrayList<>();
    private HeaderAndFooterRecyclerViewAdapter mHeaderRecycler;
    /**
     * The request block currently at the head of mListData, header included; its size tells
     * onUpdateListEvent how many leading rows to strip.
     */
    private ArrayList<Object> listRequestTmp = new ArrayList<>();
    /**
     * The full request list from the server, of which at most three rows are shown; the fourth
     * entry is the one promoted when a shown row is handled.
     */
    private List<SocialFriendInfo> listSocialRequest;
    private boolean isSuggestLoaded = false, isRequestLoaded = false, isFriendLoaded = false;
    private ApplicationController mApp;
    @BindView(R.id.llDefault)
    LinearLayout llDefault;
    @BindView(R.id.iv_keyboard)
    ImageView ivKeyboard;
    @BindView(R.id.etSearch)
    ReengSearchView etSearch;
    @BindView(R.id.btnSearch)
    TextView btnSearch;
    @BindView(R.id.empty_progress)
    ProgressLoading mPrbLoading;
    @BindView(R.id.recycler_view_search)
    RecyclerView recyclerViewSearch;
    private SearchUserAdapter mAdapterSearchUser;
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterAdapter;
    private View mFooterView;
    private LinearLayout mLoadMoreFooterView;
    /**
     * isLoading and listEnd together gate the scroll-triggered onLoadMore so it neither overlaps a
     * running search nor runs after the results are complete.
     */
    private boolean isLoading;
    private boolean listEnd;
    private ArrayList<PhoneNumber> mListUser = new ArrayList<>();
    private LinearLayoutManager mRecyclerManager;
    private TextView mTvwSearchResult;
    private View mHeaderView;
    private int page = 1;
    protected SearchChatTask searchChatTask;

    public static AddFriendFragment newInstance() {
        AddFriendFragment fragment = new AddFriendFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (BaseSlidingFragmentActivity) getActivity();
        mApp = (ApplicationController) mActivity.getApplication();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The isRegistered check keeps a recreated view from registering twice; onDestroyView
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        View rootView = inflater.inflate(R.layout.fragment_add_friend, container, false);

        unbinder = ButterKnife.bind(this, rootView);


        // The title and back button are looked up in the activity's toolbar right after this
        // custom view is installed, so the lookups below depend on this call running first.
        mActivity.setCustomViewToolBar(inflater.inflate(R.layout.ab_detail_no_action, null));

        View view = mActivity.getToolBarView();
        ImageView ivBack = (ImageView) view.findViewById(R.id.ab_back_btn);
        EllipsisTextView tvTitle = (EllipsisTextView) view.findViewById(R.id.ab_title);

        tvTitle.setText(mActivity.getResources().getString(R.string.title_add_friend));

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.onBackPressed();
            }
        });

        ivKeyboard.setVisibility(View.GONE);

        // setAdapter creates mHeaderRecycler, which the action header is added to further down;
        // moving this call after that line would hit a null adapter.
        setAdapter();

        // Passing true shows a blocking loading dialog that each response or error callback hides.
        loadDataFromServer(true);

        etSearch.addTextChangedListener(textWatcher);

        etSearch.setHint(R.string.search);

        btnSearch.setVisibility(View.VISIBLE);

        mFooterView = inflater.inflate(R.layout.item_onmedia_loading_footer,
                container, false);

        mHeaderView = inflater.inflate(R.layout.view_header_search,
                container, false);

        mLoadMoreFooterView = (LinearLayout) mFooterView.findViewById(R.id.layout_loadmore);

        mLoadMoreFooterView.setVisibility(View.GONE);

        mTvwSearchResult = (TextView) mHeaderView.findViewById(R.id.tvw_search_user);
        mTvwSearchResult.setVisibility(View.GONE);

        // The search adapter must exist before setViewClickListener runs, because that method
        // attaches its click listener.
        mAdapterSearchUser = new SearchUserAdapter(mApp, new ArrayList<PhoneNumber>());
        mRecyclerManager = new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false);

        recyclerViewSearch.setLayoutManager(mRecyclerManager);
        recyclerViewSearch.setItemAnimator(new DefaultItemAnimator());

        mHeaderAndFooterAdapter = new HeaderAndFooterRecyclerViewAdapter(mAdapterSearchUser);
        recyclerViewSearch.setAdapter(mHeaderAndFooterAdapter);
        mHeaderAndFooterAdapter.addFooterView(mFooterView);
        // The footer holds the load-more spinner and the header holds the result caption; both
        // start hidden.
        mHeaderAndFooterAdapter.addHeaderView(mHeaderView);

        View headerView = inflater.inflate(R.layout.item_header_add_friend, container, false);

        llInviteFriend = headerView.findViewById(R.id.llInviteFriend);
        llScanQRCode = headerView.findViewById(R.id.llScanQRCode);
        llFindAround = headerView.findViewById(R.id.llFindAround);
        mHeaderRecycler.addHeaderView(headerView);

        setViewClickListener();

        return rootView;
    }

    private void setViewClickListener() {
        llInviteFriend.setOnClickListener(this);
        llScanQRCode.setOnClickListener(this);
        llFindAround.setOnClickListener(this);

        mAdapterSearchUser.setRecyclerClickListener(new RecyclerClickListener() {
            @Override
            public void onClick(View view, int position, Object object) {
                PhoneNumber item = (PhoneNumber) object;
                // A null item is ignored; otherwise the row's jid, name, avatar stamp, status and
                // gender open the friend profile.
                if (item == null) return;

                NavigateActivityHelper.navigateToFriendProfile(mApp, mActivity,
                        item.getJidNumber(), item.getNickName(), item.getLastChangeAvatar(),
                        item.getStatus(), item.getGender());
            }

            @Override
            public void onLongClick(View view, int position, Object object) {

            }
        });

        recyclerViewSearch.addOnScrollListener(mApp.getPauseOnScrollRecyclerViewListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Paging is skipped while there are no results or the search box is empty, so
                // clearing the text stops further loads.
                if (mListUser == null || mListUser.isEmpty()) return;

                if (TextUtils.isEmpty(etSearch.getText().toString())) return;

                if (mRecyclerManager == null) return;
                int numItem = mRecyclerManager.getItemCount();

                // load the next page when the third-to-last item becomes visible
                int lastPos = mRecyclerManager.findLastVisibleItemPosition();
                // The item count includes the header and footer views; with 20 positions, a load
                // starts when the last visible position is exactly 17.
                if (lastPos == numItem - 3) {
                    if (!isLoading && !listEnd) {
                        Log.i(TAG, "needToLoad");
                        onLoadMore();
                    }
                }
            }
        }));

        // Touching either list hides the soft keyboard.
        InputMethodUtils.hideKeyboardWhenTouch(recyclerView, mActivity);
        InputMethodUtils.hideKeyboardWhenTouch(recyclerViewSearch, mActivity);
    }


    private void onLoadMore() {
        if (mListUser == null || mListUser.isEmpty()) return;

        // isLoading is set before the request and cleared in onFinishedSearchChat, which also
        // hides the footer spinner shown here.
        isLoading = true;
        mLoadMoreFooterView.setVisibility(View.VISIBLE);
        page += 1;
        handleSearch(page);
    }

    private void handleSearch(int pageId) {
        // listEnd is reset for each new search and set again once results arrive. Anonymous
        // accounts return before any task is created.
        listEnd = false;
        if (mApp.getReengAccountBusiness().isAnonymousLogin()) {
            return;
        }
        if (searchChatTask != null) {
            // Detaching the listener before cancelling means results from an older query can no
            // longer reach onFinishedSearchChat and overwrite newer ones.
            searchChatTask.setListener(null);
            searchChatTask.cancel(true);
            searchChatTask = null;
        }
        searchChatTask = new SearchChatTask(mApp);
        searchChatTask.setListener(this);
        // The task runs on the shared thread pool and searches for the current text of the search
        // box.
        searchChatTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, etSearch.getText().toString());
    }

    private void setAdapterListUser(ArrayList<PhoneNumber> mListUser) {
        // A null argument is replaced by an empty list so the adapter is always handed a list.
        if (mListUser == null) {
            mListUser = new ArrayList<PhoneNumber>();
        }
        mAdapterSearchUser.setListUser(mListUser);
        mAdapterSearchUser.notifyDataSetChanged();
    }

    private void setAdapter() {
        mAdapter = new HomeContactsAdapter(mApp, new ArrayList<Object>());
        mHeaderRecycler = new HeaderAndFooterRecyclerViewAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setAdapter(mHeaderRecycler);
        setItemListViewListener();
    }

    private void setItemListViewListener() {
        mAdapter.setClickListener(new SimpleContactsHolderListener() {
            @Override
            public void onItemClick(Object item) {
                super.onItemClick(item);
                // Tapping the row and tapping the avatar both go through the same contacts helper
                // handler.
                HomeContactsHelper.getInstance(mApp).handleItemContactsClick(mActivity, item);
            }

            @Override
            public void onAvatarClick(Object item) {
                super.onAvatarClick(item);
                HomeContactsHelper.getInstance(mApp).handleItemContactsClick(mActivity, item);
            }

            @Override
            public void onActionLabel(Object item) {
                super.onActionLabel(item);
                // Only request rows react to the action label. A connection check runs first, and
                // a follow is sent only for rows whose social type is 2.
                if (item instanceof SocialFriendInfo) {
                    SocialFriendInfo info = (SocialFriendInfo) item;
                    if (!NetworkHelper.isConnectInternet(mApp)) {
                        mActivity.showToast(R.string.error_internet_disconnect);
                        return;
                    }
                    if (info.getSocialType() == 2) {
                        processFollow(info, 2);
                    }
                }
            }

            @Override
            public void onSocialCancel(Object item) {
                super.onSocialCancel(item);
                if (item instanceof SocialFriendInfo) {
                    socialFriendCancel((SocialFriendInfo) item);
                }
            }

            @Override
            public void onSectionClick(Object item) {
                super.onSectionClick(item);
                if (item instanceof PhoneNumber) {
                    PhoneNumber phone = (PhoneNumber) item;
                    // Section type 3 is set by getListSocialRequest when there are more than three
                    // requests, so this header click opens the full contact list.
                    if (phone.getSectionType() == 3) {
                        NavigateActivityHelper.navigateToContactList(mActivity, 4);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    private void loadDataFromServer(boolean isForce) {
        if (isForce)
            mActivity.showLoadingDialog("", R.string.loading);
        // Suggestions are fetched once per fragment instance. Both success and error set the flag,
        // so a failed fetch is not retried here.
        if (!isSuggestLoaded) {
            HomeContactsHelper.getInstance(mApp).getSuggestFriend(new HomeContactsHelper.GetSocialListener<ArrayList<UserInfo>>() {
                @Override
                public void onResponse(ArrayList<UserInfo> result) {
                    isSuggestLoaded = true;
                    if (result != null && !result.isEmpty()) {
                        // A header row is added only when there are suggestions. The loop then
                        // adds at most ten; 15 results give the header plus entries 0 to 9.
                        PhoneNumber suggestSection = new PhoneNumber();
                        suggestSection.setContactId(null);
                        suggestSection.setName(mActivity.getResources().getString(R.string.title_suggest_friend));
                        mListData.add(suggestSection);
                        for (int i = 0; i < result.size(); i++) {
                            mListData.add(result.get(i));
                            if (i == 9) break;
                        }
                        mAdapter.setData(mListData);
                        mAdapter.notifyDataSetChanged();
                    }
                    mActivity.hideLoadingDialog();

                }

                @Override
                public void onError() {
                    isSuggestLoaded = true;
                    mActivity.hideLoadingDialog();
                }

                @Override
                public void onEmptyList() {

                }
            });
        }
        // Requests are fetched again whenever isForce is set, or when no list has been stored yet.
        if (!isRequestLoaded || listSocialRequest == null || isForce) {
            Log.i(TAG, "forceGetRequest: " + isForce);
            HomeContactsHelper.getInstance(mApp).getSocialsRequest(new HomeContactsHelper.GetSocialListener<List<SocialFriendInfo>>() {
                @Override
                public void onResponse(List<SocialFriendInfo> result) {
                    mActivity.hideLoadingDialog();
                    isRequestLoaded = true;
                    listSocialRequest = result;
                    listRequestTmp = getListSocialRequest(listSocialRequest);
                    // Inserting at index 0 keeps requests ahead of suggestions whichever callback
                    // returns first.
                    mListData.addAll(0, listRequestTmp);
                    mAdapter.setData(mListData);
                    mAdapter.notifyDataSetChanged();
                }

                @Override
                public void onError() {
                    mActivity.hideLoadingDialog();
                    isRequestLoaded = true;
                }

                @Override
                public void onEmptyList() {
                    // An empty request list only hides the dialog; isRequestLoaded stays false, so
                    // a later call fetches again.
                    mActivity.hideLoadingDialog();
                }
            });
        }
    }

    private ArrayList<Object> getListSocialRequest(List<SocialFriendInfo> result) {
        ArrayList<Object> list = new ArrayList<>();
        // The header row is built only for a non-empty list. More than three requests marks it as
        // section type 3, which makes it clickable through onSectionClick.
        if (result != null && !result.isEmpty()) {
            PhoneNumber phone = new PhoneNumber();
            phone.setContactId(null);
            phone.setName(mActivity.getResources().getString(R.string.social_tab_be_followed));
            if (result.size() > 3) {
                phone.setSectionType(3);
            }
            list.add(phone);
        }
        // At most three requests are shown. With five requests the result is the header plus
        // requests 0 to 2, four entries in all.
        for (int i = 0; i < result.size(); i++) {
            list.add(result.get(i));
            if (i == 2) break;
        }
        return list;
    }

    private void processFollow(final SocialFriendInfo socialFriendInfo, int state) {
        mActivity.showLoadingDialog(null, R.string.waiting);
        // Any pending request tagged SOCIAL_REQUEST is cancelled before the new one is sent, so
        // only the latest social action stays in flight.
        VolleyHelper.getInstance(mApp).cancelPendingRequests("SOCIAL_REQUEST");
        ContactRequestHelper.getInstance(mApp).requestSocialFriend(socialFriendInfo.getUserFriendJid(),
                socialFriendInfo.getUserName(), 0,
                state, socialFriendInfo.getStringRowId(), new ContactRequestHelper.onFollowResponse() {
                    @Override
                    public void onResponse(int stateRequest, String msgRequest) {
                        mActivity.hideLoadingDialog();
                        mActivity.showToast(R.string.request_success);

                        // With more than three requests, the first hidden one (index 3) is
                        // inserted at index 4, right after the header at 0 and the three shown
                        // rows. The handled row is then removed, so the block keeps the same size.
                        if (listSocialRequest.size() > 3) {
                            mListData.add(4, listSocialRequest.get(3));
                            mListData.remove(socialFriendInfo);
                        }
                        listSocialRequest.remove(socialFriendInfo);
                        // When there are three requests or fewer the row stays in mListData. Its
                        // social type becomes 1, which the adapter redraws after the notify below.
                        socialFriendInfo.setSocialType(1);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int error) {
                        mActivity.hideLoadingDialog();
                        mActivity.showToast(R.string.e601_error_but_undefined);
                    }
                });
    }

    private void socialFriendCancel(final SocialFriendInfo socialFriendInfo) {
        mActivity.showLoadingDialog(null, R.string.waiting);
        VolleyHelper.getInstance(mApp).cancelPendingRequests("SOCIAL_REQUEST");
        mApp.getStrangerBusiness().cancelSocialFriendRequest(socialFriendInfo, 2, new StrangerBusiness.onCancelSocialFriend() {
            @Override
            public void onError(int errorCode, int state) {
                mActivity.hideLoadingDialog();
                // A state of -2 shows the connection error; every other failure shows the generic
                // error.
                if (state == -2) {
                    mActivity.showToast(R.string.error_internet_disconnect);
                } else {
                    mActivity.showToast(R.string.e601_error_but_undefined);
                }
            }

            @Override
            public void onResponse(int state, ArrayList<SocialFriendInfo> result) {
                mActivity.hideLoadingDialog();
                mActivity.showToast(R.string.request_success);

                // Same promotion as in processFollow: the fourth request replaces the cancelled
                // row, so the block size and listRequestTmp size still match.
                if (listSocialRequest.size() > 3) {
                    mListData.add(4, listSocialRequest.get(3));
                    mListData.remove(socialFriendInfo);
                } else {
                    mListData.remove(socialFriendInfo);
                    // Only the size of listRequestTmp is used; its rows can be stale after a shift.
                    listRequestTmp.remove(listRequestTmp.size() - 1);
                }
                listSocialRequest.remove(socialFriendInfo);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.btnSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSearch:
                // Whitespace-only input is ignored. Otherwise the page is reset to 1 and the
                // progress view is shown until onFinishedSearchChat hides it.
                String strSearch = etSearch.getText().toString().trim();
                if (TextUtils.isEmpty(strSearch)) {
                    return;
                }
                page = 1;
                handleSearch(page);
                mPrbLoading.setVisibility(View.VISIBLE);
                break;
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            String keySearch = charSequence.toString();
            // Clearing the text empties the results, shows the default layout and greys out the
            // search button. A search task that is still running is not cancelled here.
            if (TextUtils.isEmpty(keySearch)) {
                if (mListUser != null)
                    mListUser.clear();
                mAdapterSearchUser.notifyDataSetChanged();
                llDefault.setVisibility(View.VISIBLE);
                btnSearch.setClickable(false);
                btnSearch.setTextColor(ContextCompat.getColor(mActivity, R.color.color_un_sub));
            } else {
                // Any non-empty text hides the default layout and turns the search button back on.
                llDefault.setVisibility(View.GONE);
                btnSearch.setClickable(true);
                btnSearch.setTextColor(ContextCompat.getColor(mActivity, R.color.bg_mocha));
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateListEvent(AddFriendEventMessage notify) {
        // Removes as many leading rows as the previous request block held. This relies on that
        // block still sitting at the front of mListData.
        for (int i = 0; i < listRequestTmp.size(); i++) {
            mListData.remove(0);
        }
        // The block is rebuilt from StrangerBusiness's stored type-2 social friends rather than
        // fetched from the server.
        listRequestTmp = getListSocialRequest(mApp.getStrangerBusiness().getSocialFriends(2));
        Log.i(TAG, "onUpdateListEvent: ");
        if (!listRequestTmp.isEmpty()) {
            mListData.addAll(0, listRequestTmp);
        }

        mAdapter.setData(mListData);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Each header shortcut opens its own screen through NavigateActivityHelper.
        switch (v.getId()) {
            case R.id.llInviteFriend:

                NavigateActivityHelper.navigateToInviteFriends(mActivity, 25, false);
                break;
            case R.id.llScanQRCode:
                NavigateActivityHelper.navigateToQRScan(mActivity);
                break;
            case R.id.llFindAround:
                NavigateActivityHelper.navigateToSettingActivity(mActivity, 14);
                break;
        }
    }

    @Override
    public void onFinishedSearchChat(String key, ChatProvisional chatProvisional) {
        mPrbLoading.setVisibility(View.GONE);
        mLoadMoreFooterView.setVisibility(View.GONE);
        // SearchChatTask returns every match at once, so the list has ended and no next page is
        // asked for.
        isLoading = false;
        listEnd = true;
        // Results replace the previous list instead of being appended, because mListUser is
        // cleared first.
        if (mListUser == null) {
            mListUser = new ArrayList<>();
        } else {
            mListUser.clear();
        }
        ArrayList<PhoneNumber> list = null;
        if (chatProvisional != null && chatProvisional.getSize() > 0) {
            list = chatProvisional.getListContacts();
        }

        // With no matches, a key that is a valid phone number still produces one entry, named with
        // the chat_more text and carrying the key as its jid, so the user can open that number.
        if (Utilities.isEmpty(list)) {
            if (PhoneNumberHelper.getInstant().isValidNumberNotRemoveChar(key)) {
                if (list == null) {
                    list = new ArrayList<>();
                }
                PhoneNumber phoneNumber = new PhoneNumber();
                phoneNumber.setName(String.format(getString(R.string.chat_more), key));
                phoneNumber.setJidNumber(key);
                list.add(phoneNumber);
            }
        }

        if (list != null) {
            mListUser.addAll(list);
        }

        setAdapterListUser(mListUser);
    }

    @Override
    public void onPrepareSearchChat() {

    }

    /**
     * An empty marker event; posting it to the default EventBus makes onUpdateListEvent rebuild
     * the request block on the main thread.
     */
    public static class AddFriendEventMessage {

    }
}
