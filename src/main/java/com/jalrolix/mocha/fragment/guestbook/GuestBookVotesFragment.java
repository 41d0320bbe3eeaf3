/*
 * Shows a paged list of guest book votes for one tab type in a RecyclerView, with the vote adapter
 * wrapped in a header/footer adapter that carries a load-more footer. onCreateView builds the
 * toolbar and views, then getDataAnDraw picks the tab type, draws whatever list GuestBookHelper
 * already returns for it and requests page 1. getListVoteListener replaces the list and resets
 * paging, while scrolling to the end calls onLoadMore, whose getMoreListVoteListener appends the
 * next page. Tapping a vote fetches its book, hands it to the helper and asks the host to open the
 * preview. The host must be a GuestBookActivity that also implements
 * OnFragmentInteractionListener.
 */
package com.jalrolix.mocha.fragment.guestbook;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.GuestBookActivity;
import com.jalrolix.mocha.adapter.guestbook.GuestBookVotesAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.guestbook.Book;
import com.jalrolix.mocha.database.model.guestbook.BookVote;
import com.jalrolix.mocha.fragment.BaseRecyclerViewFragment;
import com.jalrolix.mocha.helper.httprequest.GuestBookHelper;
import com.jalrolix.mocha.holder.guestbook.BookVoteHolder;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;
import com.jalrolix.mocha.ui.recyclerview.headerfooter.HeaderAndFooterRecyclerViewAdapter;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class GuestBookVotesFragment extends BaseRecyclerViewFragment implements BaseRecyclerViewFragment.EmptyViewListener, BookVoteHolder.OnBookVoteListener, View.OnClickListener {

    private static final String TAG = "GuestBookVotesFragment";
    /**
     * Same key for the arguments and the saved state, so the tab type survives recreation of the
     * fragment.
     */
    private static final String VOTES_TAB_TYPE = "vote_tab_type";
    private ApplicationController mApplication;
    private GuestBookActivity mParentActivity;
    private Resources mRes;
    private ArrayList<BookVote> bookVotes;
    private GuestBookVotesAdapter mAdapter;

    private RecyclerView mRecyclerView;
    private HeaderAndFooterRecyclerViewAdapter mHeaderFooterAdapter;
    /**
     * Set to true in onAttach, so each attach forces a fresh page-1 request even when a list is
     * already held.
     */
    private boolean needRequest = false;
    private GuestBookHelper mGuestBookHelper;
    private OnFragmentInteractionListener mListener;
    private int tabType;
    private EllipsisTextView mAbTitle;
    private LinearLayout mLoadmoreFooterView;
    private View mFooterView;
    private int totalItemCount;
    private int pastVisiblesItems;
    private int visibleItemCount;
    /**
     * Blocks a second load-more while one is in flight; getMoreListVoteListener clears it on
     * success and on error.
     */
    private boolean isLoading = false;
    /**
     * Set when a page comes back empty or fails; only a successful page-1 load through
     * getListVoteListener clears it.
     */
    private boolean isNoLoadMore;
    /**
     * One-based page number; reset to 1 for every first-page request and response.
     */
    private int currentPage = 1;

    public static GuestBookVotesFragment newInstance(int type) {
        GuestBookVotesFragment fragment = new GuestBookVotesFragment();
        Bundle args = new Bundle();
        args.putInt(GuestBookVotesFragment.VOTES_TAB_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Log.d(TAG, "onAttach");
        // A host that is not a GuestBookActivity fails here with the plain cast error, before the
        // listener check below.
        mParentActivity = (GuestBookActivity) activity;
        mApplication = (ApplicationController) mParentActivity.getApplicationContext();
        mRes = mApplication.getResources();
        needRequest = true;

        try {
            mListener = (GuestBookVotesFragment.OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            Log.e(TAG, "ClassCastException", e);
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "onCreateView");
        // Views must exist before getDataAnDraw, because drawDetail uses mRecyclerView and
        // mFooterView.
        View rootView = inflater.inflate(R.layout.fragment_recycle_view, container, false);
        setToolbar(inflater);
        findComponentViews(rootView, container, inflater);
        getDataAnDraw(savedInstanceState);
        setViewListener();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written so getDataAnDraw can prefer it over the arguments after the fragment is
        // recreated.
        outState.putInt(VOTES_TAB_TYPE, tabType);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a book-detail response that arrives after detach skips navigation, since
        // onSuccess checks it for null.
        mListener = null;
    }

    @Override
    public void onRetryClick() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ab_back_btn:
                mParentActivity.onBackPressed();
                break;
            default:
                break;
        }
    }

    private void setToolbar(LayoutInflater inflater) {
        // Inflated without a parent because the activity places it into its own toolbar.
        View view = inflater.inflate(R.layout.ab_detail_no_action, null);
        mParentActivity.setCustomViewToolBar(view);

        View actionBar = mParentActivity.getToolBarView();
        mAbTitle = actionBar.findViewById(R.id.ab_title);
        mAbTitle.setText(mRes.getString(R.string.guest_book_vote_title));
        actionBar.findViewById(R.id.ab_back_btn).setOnClickListener(this);
    }

    private void getDataAnDraw(Bundle savedInstanceState) {
        // Saved state wins over the arguments; when neither exists, tabType keeps its default of
        // 0.
        if (savedInstanceState != null) {
            tabType = savedInstanceState.getInt(VOTES_TAB_TYPE);
        } else {
            if (getArguments() != null) {
                tabType = getArguments().getInt(VOTES_TAB_TYPE);
            }
        }

        mGuestBookHelper = GuestBookHelper.getInstance(mApplication);
        // The field outlives onDestroyView, so a recreated view redraws the list it already has
        // instead of asking the helper again.
        if (bookVotes == null) {
            bookVotes = mGuestBookHelper.getListVotes(tabType);
        }
        if (bookVotes == null) {
            showProgressLoading();
        } else {
            drawDetail();
        }
        // A view recreated without a new attach and with a list in hand sends no request; a fresh
        // attach or a missing list does.
        if (needRequest || bookVotes == null) {
            currentPage = 1;
            needRequest = false;
            mGuestBookHelper.requestListVotes(tabType, currentPage, getListVoteListener);
        }
    }

    private void findComponentViews(View rootView, ViewGroup container, LayoutInflater inflater) {
        // Inflated against the container only for layout parameters; setAdapter attaches it as the
        // adapter footer.
        mFooterView = inflater.inflate(R.layout.item_onmedia_loading_footer, container, false);
        mLoadmoreFooterView = mFooterView.findViewById(R.id.layout_loadmore);
        mLoadmoreFooterView.setVisibility(View.GONE);

        mRecyclerView = rootView.findViewById(R.id.recycler_view);
        createView(inflater, mRecyclerView, this);
        hideEmptyView();
    }

    private void drawDetail() {
        hideEmptyView();
        setAdapter();
    }

    private void setAdapter() {
        // After view recreation the new RecyclerView has no adapter, so the else branch rebuilds
        // both adapters and re-adds the footer and listeners instead of only swapping data.
        if (mAdapter != null && mHeaderFooterAdapter != null && mRecyclerView.getAdapter() != null) {
            mAdapter.setListItems(bookVotes);
            mHeaderFooterAdapter.notifyDataSetChanged();
        } else {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mApplication));
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mAdapter = new GuestBookVotesAdapter(mApplication, bookVotes, this);
            mHeaderFooterAdapter = new HeaderAndFooterRecyclerViewAdapter(mAdapter);
            mRecyclerView.setAdapter(mHeaderFooterAdapter);
            mHeaderFooterAdapter.addFooterView(mFooterView);
            // Runs only when the adapters are built, so one RecyclerView never gets the scroll
            // listener twice.
            setItemListener();
        }
    }

    @Override
    public void viewDetail(BookVote bookVote) {
        getBookDetail(bookVote.getId());
    }

    private void getBookDetail(String postId) {
        // Both callbacks below close this dialog.
        mParentActivity.showLoadingDialog(null, R.string.waiting);
        mGuestBookHelper.requestGetBookDetail(postId, new GuestBookHelper.GetBookDetailListener() {
            @Override
            public void onSuccess(Book book) {
                // The helper keeps the fetched book before the host is asked to navigate.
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

    private void setItemListener() {
        mAdapter.setRecyclerClickListener(new RecyclerClickListener() {
            @Override
            public void onClick(View view, int position, Object object) {
                if (object instanceof BookVote) {
                    BookVote bookVote = (BookVote) object;
                    getBookDetail(bookVote.getId());
                }
            }

            @Override
            public void onLongClick(View view, int position, Object object) {

            }
        });

        // This local scroll listener is separate from the host listener field of the same name.
        RecyclerView.OnScrollListener mListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                Log.d(TAG, "onScrollStateChanged " + newState);
                /* các giá trị của newState:
                 - SCROLL_STATE_IDLE : 0 : RecycleView ko scroll nữa, ko còn dùng user ngón tay để drag.
                 - SCROLL_STATE_DRAGGING : 1 : User nhấn vào màn hình, và đang kéo. RecycleView thì kéo theo
                 - SCROLL_STATE_SETTLING : 2 : User kết thúc drag, nhưng RecycleView vẫn tiếp tục scroll cho đến khi đứng yên.
                 */
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                    if (layoutManager == null) return;
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();

                    // Triggers once the last visible position reaches the item count, e.g. 5
                    // visible children starting at position 15 with 20 items gives 20 >= 20.
                    if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                        // bookVotes is non-null here because the adapter only exists after
                        // drawDetail; an empty list never pages.
                        if (!isLoading && !bookVotes.isEmpty() && !isNoLoadMore) {
                            Log.i(TAG, "needToLoad");
                            onLoadMore();
                        }
                    }
                }
            }
        };

        // Registered through the wrapper supplied by the application rather than added directly.
        mRecyclerView.addOnScrollListener(mApplication.getPauseOnScrollRecyclerViewListener(mListener));
    }

    private void onLoadMore() {
        // Repeats the isLoading and isNoLoadMore checks of the scroll listener, so callers that
        // skip them still cannot start a second request.
        if (isLoading) {
            Log.i(TAG, "onLoadMore isLoading");
        } else if (!isNoLoadMore) {
            mParentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mLoadmoreFooterView.setVisibility(View.VISIBLE);
                }
            });
            Log.i(TAG, "onLoadMore " + currentPage);
            // Incremented before the request, so after page 1 the call asks for page 2; a failed
            // page is not rolled back, but the error sets isNoLoadMore and stops paging.
            currentPage++;
            isLoading = true;
            mGuestBookHelper.requestListVotes(tabType, currentPage, getMoreListVoteListener);
        } else {
            Log.i(TAG, "onLoadMore nomorefeed");
        }
    }

    private void setViewListener() {

    }

    private GuestBookHelper.GetListVoteListener getListVoteListener = new GuestBookHelper.GetListVoteListener() {
        @Override
        public void onSuccess(ArrayList<BookVote> lstVote) {
            // A fresh first page restarts paging, so a list that earlier hit its end can load more
            // again.
            currentPage = 1;
            isNoLoadMore = false;
            bookVotes = lstVote;
            drawDetail();
        }

        @Override
        public void onError(int errorCode) {
            // The error note appears only when there is nothing to show; an existing list stays on
            // screen.
            if (bookVotes == null) {
                showEmptyNote(mRes.getString(R.string.request_send_error));
            } else {
                hideEmptyView();
            }
        }
    };

    private GuestBookHelper.GetListVoteListener getMoreListVoteListener = new GuestBookHelper.GetListVoteListener() {
        @Override
        public void onSuccess(ArrayList<BookVote> lstVote) {
            isLoading = false;
            mLoadmoreFooterView.setVisibility(View.GONE);
            // An empty page marks the end, and the append and redraw that follow change nothing.
            if (lstVote.isEmpty()) {
                isNoLoadMore = true;
            }
            bookVotes.addAll(lstVote);
            drawDetail();
        }

        @Override
        public void onError(int errorCode) {
            isLoading = false;
            mLoadmoreFooterView.setVisibility(View.GONE);
            // A failed page stops further load-more until a first-page reload succeeds.
            isNoLoadMore = true;
        }
    };

    /**
     * Implemented by the host activity; navigateToBookPreview is called after the helper already
     * holds the selected book.
     */
    public interface OnFragmentInteractionListener {
        void navigateToBookPreview();
    }
}
