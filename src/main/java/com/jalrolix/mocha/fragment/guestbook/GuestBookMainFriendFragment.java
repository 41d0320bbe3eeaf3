/*
 * Shows a friend's guest books in a three-column grid, or an invite header when the friend has
 * none or the list request fails. onCreateView runs a fixed sequence: restore the friend's number
 * and name, build the toolbar, inflate the header and recycler, then either request the list or
 * redraw a list already held. The list listener passes results to drawDataAfterRequest, which sets
 * listItems and showHeader before setAdapter and showOrHideHeaderFooter run. Tapping a book
 * fetches its detail into the shared GuestBookHelper before asking the host to navigate, and the
 * header button sends an invite for the friend's number.
 */
package com.jalrolix.mocha.fragment.guestbook;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.GuestBookActivity;
import com.jalrolix.mocha.adapter.guestbook.MainAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.guestbook.Book;
import com.jalrolix.mocha.fragment.BaseRecyclerViewFragment;
import com.jalrolix.mocha.helper.httprequest.GuestBookHelper;
import com.jalrolix.mocha.helper.httprequest.InviteFriendHelper;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;
import com.jalrolix.mocha.ui.recyclerview.headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.jalrolix.mocha.ui.recyclerview.headerfooter.RecyclerViewUtils;
import com.jalrolix.mocha.ui.recyclerview.headerfooter.StrangerGridLayoutManager;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

/**
 * The host must be a GuestBookActivity that also implements OnFragmentInteractionListener, because
 * onAttach casts it to both.
 */
public class GuestBookMainFriendFragment extends BaseRecyclerViewFragment implements View.OnClickListener,
        BaseRecyclerViewFragment.EmptyViewListener {
    private static final String TAG = GuestBookMainFriendFragment.class.getSimpleName();

    /**
     * Cleared in onDetach, so every callback that uses it checks for null first.
     */
    private GuestBookMainFriendFragment.OnFragmentInteractionListener mListener;
    private ApplicationController mApplication;
    private GuestBookActivity mParentActivity;
    private GuestBookHelper mGuestBookHelper;
    private Resources mRes;

    /**
     * Used both as the key for the book list request and as the only recipient of an invite.
     */
    private String friendNumber;
    private String friendName;

    /**
     * True when the friend has no books to show, whether the request returned none or failed.
     */
    private boolean showHeader;

    /**
     * recycle view
     */
    private MainAdapter mAdapter;
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterAdapter;
    private StrangerGridLayoutManager mLayoutManager;
    /**
     * Null means no list has arrived yet, and getDataAndDrawDetail uses that to choose between a
     * new request and a redraw. The field outlives a destroyed view while the fragment instance
     * lives, so a recreated view is redrawn from this list without a second request.
     */
    private ArrayList<Object> listItems = null;

    //view
    private EllipsisTextView mAbTitle;
    private RecyclerView mRecyclerView;

    private View mViewHeader;
    private TextView mTvwHeaderInvite;
    private Button mBtnHeaderInvite;

    /**
     * Uses the same keys that onSaveInstanceState writes and getData reads back.
     */
    public static GuestBookMainFriendFragment newInstance(String number, String name) {
        GuestBookMainFriendFragment fragment = new GuestBookMainFriendFragment();
        Bundle bundle = new Bundle();
        bundle.putString("main_fragment_number", number);
        bundle.putString("main_fragment_name", name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        Log.d(TAG, "onAttach");
        super.onAttach(activity);
        // This cast sits outside the try block, so a host that is not a GuestBookActivity fails
        // here with the plain ClassCastException.
        mParentActivity = (GuestBookActivity) activity;
        mApplication = (ApplicationController) mParentActivity.getApplicationContext();
        mRes = mApplication.getResources();
        try {
            mListener = (GuestBookMainFriendFragment.OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            Log.e(TAG, "ClassCastException", e);
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView");
        View rootView = inflater.inflate(R.layout.fragment_recycle_view, container, false);
        // The order matters: setToolbar needs friendName from getData, and getDataAndDrawDetail
        // needs the recycler and header views that findComponentViews creates.
        getData(savedInstanceState);
        setToolbar(inflater);
        findComponentViews(rootView, container, inflater);
        getDataAndDrawDetail();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        Log.d(TAG, "onDestroyView");
        // The list listener draws into the views torn down here, so pending "getBooks" requests
        // are cancelled before the view goes away.
        mGuestBookHelper.cancelRequest("getBooks");
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        Log.d(TAG, "onResume");
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved state takes priority over the arguments in getData, so the friend survives
        // recreation even if the arguments change.
        outState.putString("main_fragment_number", friendNumber);
        outState.putString("main_fragment_name", friendName);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDetach() {
        Log.d(TAG, "onDetach");
        super.onDetach();
        mListener = null;
    }

    private void setToolbar(LayoutInflater inflater) {
        // The add action is hidden and only the back button is wired, routing through onClick to
        // the activity's back handling.
        mParentActivity.setCustomViewToolBar(inflater.inflate(R.layout.ab_guestbook_main, null));
        View v = mParentActivity.getToolBarView();
        mAbTitle = v.findViewById(R.id.ab_title);
        ImageView mIvwAddAction = v.findViewById(R.id.ab_add_action);
        ImageView mIvwBackAction = v.findViewById(R.id.ab_back_btn);
        mIvwAddAction.setVisibility(View.GONE);

        mIvwBackAction.setOnClickListener(this);

        // A null friendName is formatted as the text "null" by String.format.
        mAbTitle.setText(String.format(mRes.getString(R.string.guest_book_friend_title), friendName));
    }

    private void getData(Bundle savedInstanceState) {
        mGuestBookHelper = GuestBookHelper.getInstance(mApplication);
        // Saved state wins over arguments; if neither is present, both fields keep their previous
        // values.
        if (savedInstanceState != null) {
            friendNumber = savedInstanceState.getString("main_fragment_number");
            friendName = savedInstanceState.getString("main_fragment_name");
        } else if (getArguments() != null) {
            friendNumber = getArguments().getString("main_fragment_number");
            friendName = getArguments().getString("main_fragment_name");
        }
    }

    private void findComponentViews(View rootView, ViewGroup container, final LayoutInflater inflater) {
        //view header
        mViewHeader = inflater.inflate(R.layout.footer_guest_book_main, container, false);
        mTvwHeaderInvite = mViewHeader.findViewById(R.id.footer_guest_book_invite_label);
        mBtnHeaderInvite = mViewHeader.findViewById(R.id.footer_guest_book_invite_button);

        //recycle view
        mRecyclerView = rootView.findViewById(R.id.recycler_view);
        // Registers this fragment as the empty-view listener, whose onRetryClick does nothing; the
        // empty view is hidden straight away.
        createView(inflater, mRecyclerView, this);
        mBtnHeaderInvite.setOnClickListener(this);

        hideEmptyView();
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ab_back_btn) {
            mParentActivity.onBackPressed();
        } else if (id == R.id.footer_guest_book_invite_button) {
            handleInviteFriend();
        }
    }

    private void getDataAndDrawDetail() {
        mParentActivity.setBannerType(3);
        Log.d(TAG, "getDataAndDrawDetail");

        // First draw: listItems is null, so a spinner shows and the request runs. A recreated view
        // finds a list, so it only recomputes the header flag and rebinds.
        if (listItems == null) {
            showProgressLoading();
            mGuestBookHelper.requestGetListBooks(friendNumber, false, getFriendBooksListener);
        } else {
            hideEmptyView();
            showHeader = listItems.isEmpty();
            setAdapter();
            showOrHideHeaderFooter();
        }
    }

    private void drawDataAfterRequest(ArrayList<Book> data) {
        Log.d(TAG, "drawDataAfterRequest");
        ArrayList<Object> list = new ArrayList<>();
        // Example: two books give showHeader false and a two-item list. A null result (the error
        // path) or zero books give showHeader true and an empty list.
        if (data != null && !data.isEmpty()) {
            showHeader = false;
            list.addAll(data);
        } else {
            showHeader = true;
        }

        hideEmptyView();
        // Assigned before setAdapter, which reads this field to feed the adapter.
        listItems = list;
        setAdapter();
        showOrHideHeaderFooter();
    }

    private void showOrHideHeaderFooter() {
        Log.d(TAG, "showOrHideHeaderFooter: " + showHeader);
        if (showHeader) {
            mTvwHeaderInvite.setText(String.format(mRes.getString(R.string.guest_book_header_main_friend), friendName));
            mBtnHeaderInvite.setText(mRes.getString(R.string.guest_book_remind));
            RecyclerViewUtils.setHeaderView(mRecyclerView, mViewHeader);
        } else {
            RecyclerViewUtils.removeHeaderView(mRecyclerView);
        }
        // Notifies the wrapping adapter, so adding or removing the header shifts item positions
        // correctly.
        mHeaderAndFooterAdapter.notifyDataSetChanged();
    }

    private void setAdapter() {
        // The reuse path needs all three to be set. A newly inflated RecyclerView has no adapter,
        // so after view recreation a fresh layout manager and adapters are built even though old
        // ones exist.
        if (mAdapter != null && mHeaderAndFooterAdapter != null && mRecyclerView.getAdapter() != null) {
            mAdapter.setListItems(listItems);
            mHeaderAndFooterAdapter.notifyDataSetChanged();
        } else {
            // 3 columns, vertical orientation
            mLayoutManager = new StrangerGridLayoutManager(3, 1);
            mLayoutManager.setAutoMeasureEnabled(false);
            mAdapter = new MainAdapter(mApplication, listItems);
            mHeaderAndFooterAdapter = new HeaderAndFooterRecyclerViewAdapter(mAdapter);
            mRecyclerView.setLayoutManager(mLayoutManager);
            mRecyclerView.setAdapter(mHeaderAndFooterAdapter);
            // Runs only when adapters are built, so a reuse does not add a second scroll listener
            // to the same RecyclerView.
            setItemListViewListener();
        }
    }

    private void setItemListViewListener() {
        mAdapter.setRecyclerClickListener(new RecyclerClickListener() {
            @Override
            public void onClick(View view, int position, Object item) {
                // Items are typed as Object, and only Book items open a detail; other taps are
                // ignored.
                if (item instanceof Book) {
                    getBookDetail((Book) item);
                }
            }

            @Override
            public void onLongClick(View view, int position, Object item) {

            }
        });
        mRecyclerView.addOnScrollListener(mApplication.getPauseOnScrollRecyclerViewListener(null));
    }

    private void getBookDetail(Book book) {
        mParentActivity.showLoadingDialog(null, R.string.waiting);
        // The loading dialog opened above is hidden on both success and error.
        mGuestBookHelper.requestGetBookDetail(book.getId(), new GuestBookHelper.GetBookDetailListener() {
            @Override
            public void onSuccess(Book book) {
                // The fetched book is stored on the shared helper before navigation. If the
                // fragment was detached meanwhile, the book is still stored but no navigation
                // happens.
                mGuestBookHelper.setCurrentBookEditor(book);
                if (mListener != null) {
                    mListener.navigateToBookPreview();
                }
                mParentActivity.hideLoadingDialog();
            }

            @Override
            public void onError(int errorCode) {
                mParentActivity.hideLoadingDialog();
                mParentActivity.showToast(R.string.request_send_error);
            }
        });
    }

    private void handleInviteFriend() {
        ArrayList<String> list = new ArrayList<>();
        list.add(friendNumber);
        // A single-entry list holding the friend's number is sent, with "12" passed as given.
        InviteFriendHelper.getInstance().requestDeepLinkCampaign(mApplication, mParentActivity, list, "12", new InviteFriendHelper.DeepLinkCampaignCallBack() {
            @Override
            public void onSuccess() {
                mParentActivity.showToast(R.string.request_send_success);
                // On success the screen closes, returning to the previous one.
                mParentActivity.onBackPressed();
            }

            @Override
            public void onError(int errorCode) {
                String errorMsg;
                // Only -2 maps to the disconnect message; every other code gets the generic send
                // error.
                if (errorCode == -2) {
                    // connection failure
                    errorMsg = mRes.getString(R.string.request_internet_disconnect);
                } else {
                    errorMsg = mRes.getString(R.string.request_send_error);
                }
                mParentActivity.showToast(errorMsg, Toast.LENGTH_LONG);
            }
        });
    }

    /**
     * interface
     */
    public interface OnFragmentInteractionListener {
        /**
         * Implemented by the host activity and called once a tapped book's detail has loaded.
         */
        void navigateToBookPreview();
    }

    /**
     * listener
     */
    private GuestBookHelper.GetBooksListener getFriendBooksListener = new GuestBookHelper.GetBooksListener() {
        @Override
        public void onSuccess(ArrayList<Book> data) {
            // This field is set at construction, so it exists before onCreateView starts the
            // request that uses it.
            drawDataAfterRequest(data);
        }

        @Override
        public void onError(int errorCode) {
            // Failures are drawn as an empty list, so an error shows the invite header rather than
            // an error view.
            drawDataAfterRequest(null);
        }
    };

    /**
     * Retry
     */
    @Override
    public void onRetryClick() {

    }
}
