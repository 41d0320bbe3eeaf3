/*
 * Shows a scrollable list of numbers the user can pick and register. The list is filled first with
 * suggestions and then, after a toolbar search, with paged search results. onCreateView reads the
 * callback flag from the arguments, wires the host activity's toolbar, builds the list with a
 * loading footer, attaches listeners and requests the suggestions. Search and load-more both go
 * through handleSearchNumber, which reads the query text and the shared page counter. isLoading
 * and listEnd gate the scroll listener so that only one further page is requested at a time, and
 * tapping an item registers it.
 */
package com.jalrolix.mocha.fragment.avno;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.AVNOActivity;
import com.jalrolix.mocha.adapter.avno.AVNONumberAdapter;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.database.model.avno.NumberAVNO;
import com.jalrolix.mocha.fragment.BaseRecyclerViewFragment;
import com.jalrolix.mocha.helper.AVNOHelper;
import com.jalrolix.mocha.helper.NavigateActivityHelper;
import com.jalrolix.mocha.ui.EllipsisTextView;
import com.jalrolix.mocha.ui.ReengSearchView;
import com.jalrolix.mocha.ui.recyclerview.RecyclerClickListener;
import com.jalrolix.mocha.ui.recyclerview.headerfooter.RecyclerViewUtils;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

public class ListNumberAvailableFragment extends BaseRecyclerViewFragment {
    private static final String TAG = ListNumberAvailableFragment.class.getSimpleName();
    private ApplicationController mApplication;
    private AVNOActivity mActivity;
    private Resources mRes;
    private RecyclerView mRecyclerListNumber;
    private AVNONumberAdapter avnoNumberAdapter;
    private LayoutInflater inflater;

    private ReengSearchView mViewSearch;
    private ImageView mImgSearch;
    /**
     * Read from the "call_back" argument; when it is 0, a successful registration also opens the
     * profile screen before the activity finishes.
     */
    private int callBackSuccess;
    private TextView mTvwSearch;
    private EllipsisTextView mTvwTitle;
    private TextView mTvwMochaSuggest;

    private View mLayoutFooter;
    private LinearLayout mLoadmoreFooterView;
    /**
     * Scroll measurements, rewritten on each downward scroll over search results to decide whether
     * the end of the list has been reached.
     */
    int visibleItemCount, totalItemCount, pastVisiblesItems;
    /**
     * isLoading is set while a request is in flight and listEnd once a search page comes back
     * empty; either one stops the scroll listener from requesting another page.
     */
    private boolean isLoading = false, listEnd;
    /**
     * Page of search results to request next; each new search resets it to 1 and each load-more
     * raises it by one.
     */
    private int page = 1;


    /**
     * Stores the flag in the fragment arguments so that onCreateView can read it back, including
     * after the fragment is re-created.
     */
    public static ListNumberAvailableFragment newInstance(int callBackSuccess) {
        ListNumberAvailableFragment fragment = new ListNumberAvailableFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("call_back", callBackSuccess);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast means the fragment can only be attached to an AVNOActivity, whose toolbar,
        // toast and keyboard helpers are used throughout.
        mActivity = (AVNOActivity) activity;
        mApplication = (ApplicationController) mActivity.getApplicationContext();
        mRes = mApplication.getResources();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments, callBackSuccess keeps its default of 0, which takes the open-profile
        // branch after a successful registration.
        if (getArguments() != null) {
            callBackSuccess = getArguments().getInt("call_back");
        }
        View rootView = inflater.inflate(R.layout.fragment_list_number_avno, container, false);
        this.inflater = inflater;
        // setToolbar inflates its layout with the inflater stored on the line above, so these two
        // steps must stay in this order.
        setToolbar();

        // setViewComponent creates the adapter, so it must run before setViewListener attaches
        // listeners to it and before any results arrive.
        setViewComponent(rootView, inflater, container);

        setViewListener();

        getListNumberSuggest();

        Log.i(TAG, "onCreateView");
        return rootView;
    }

    /**
     * Requests page 1 of suggestions. On success the items are appended to whatever the adapter
     * already holds and the header text is shown.
     */
    private void getListNumberSuggest() {
        AVNOHelper.getInstance(mApplication).getSuggestNumberAVNO(new AVNOHelper.GetListNumberAVNOLIstener() {
            @Override
            public void onSuccess(ArrayList<NumberAVNO> numberAVNOS) {
                Log.i(TAG, "onSuccess: " + numberAVNOS.size());
                isLoading = false;
                hideEmptyView();
                mTvwMochaSuggest.setVisibility(View.VISIBLE);
                if (numberAVNOS.isEmpty()) {
                    // An empty reply only marks the list as ended; the scroll listener pages only
                    // in search mode, and each search clears this flag again.
                    listEnd = true;
                } else {
                    avnoNumberAdapter.addListItem(numberAVNOS);
                    avnoNumberAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(int code, String message) {
                hideEmptyView();
                mActivity.showToast(R.string.e601_error_but_undefined);
            }
        }, 1);
    }

    /**
     * Swaps in a custom toolbar layout, then looks up the title, back button, search icon, search
     * field and search button in the activity's toolbar view.
     */
    public void setToolbar() {
        View viewToolBar = mActivity.getToolBarView();

        mActivity.setCustomViewToolBar(inflater.inflate(R.layout.ab_avno, null));
        mImgSearch = viewToolBar.findViewById(R.id.img_search);
        mTvwSearch = viewToolBar.findViewById(R.id.btnSearch);
        mViewSearch = viewToolBar.findViewById(R.id.ab_search_view);
        mViewSearch.setVisibility(View.GONE);
        ImageView imgBack = viewToolBar.findViewById(R.id.ab_back_btn);
        mTvwTitle = viewToolBar.findViewById(R.id.ab_title);
        mTvwTitle.setText(mRes.getString(R.string.avno_title_select));
        mTvwTitle.setVisibility(View.VISIBLE);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });
        // Clicking the search icon replaces the title with the search field and the search button,
        // focuses the field and forces the soft keyboard open.
        mImgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTvwTitle.setVisibility(View.GONE);
                mViewSearch.setVisibility(View.VISIBLE);
                mViewSearch.requestFocus();
                mTvwSearch.setVisibility(View.VISIBLE);
                mImgSearch.setVisibility(View.GONE);
                InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
            }
        });
        mViewSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the tint of the search button changes with the query; the button stays
                // clickable, and handleSearchNumber itself ignores an empty query.
                if (TextUtils.isEmpty(s)) {
                    mTvwSearch.setTextColor(ContextCompat.getColor(mActivity, R.color.color_un_sub));

                } else {
                    mTvwSearch.setTextColor(ContextCompat.getColor(mActivity, R.color.bg_mocha));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mTvwSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A button press always starts a fresh search from the first page, so the list is
                // replaced rather than appended to.
                page = 1;
                handleSearchNumber();
                mActivity.hideKeyboard();
            }
        });
    }

    private void setViewListener() {
        avnoNumberAdapter.setRecyclerClickListener(new RecyclerClickListener() {
            @Override
            public void onClick(View view, int position, Object data) {
                NumberAVNO number = (NumberAVNO) data;
                Log.d(TAG, "register AVNO : " + number);
                // The registration result decides the exit. On success the message is shown, the
                // profile screen is opened when callBackSuccess is 0, and the activity finishes.
                // On error only the message is shown and the list stays.
                AVNOHelper.getInstance(mApplication).registerAVNONumber(mActivity, number, new AVNOHelper.RegisterAVNOListener() {
                    @Override
                    public void onSuccess(String message) {
                        mActivity.showToast(message);
                        if (callBackSuccess == 0) {
                            NavigateActivityHelper.navigateToMyProfile(mActivity, true, true);
                        }
                        mActivity.finish();
                    }

                    @Override
                    public void onError(String message) {
                        mActivity.showToast(message);
                    }
                });
            }

            @Override
            public void onLongClick(View view, int position, Object data) {

            }
        });

        mRecyclerListNumber.addOnScrollListener(mApplication.getPauseOnScrollRecyclerViewListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls over a non-empty list are considered for loading more.
                if (avnoNumberAdapter.getListItem() == null || avnoNumberAdapter.getListItem().isEmpty() || dy <= 0) {
                    return;
                }
                // paging only applies to search results
                if (mViewSearch.getVisibility() != View.VISIBLE)
                    return;
                LinearLayoutManager layoutManager = ((LinearLayoutManager) mRecyclerListNumber.getLayoutManager());
                if (layoutManager == null)
                    return;

                visibleItemCount = layoutManager.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();
                // Example: with 20 items, first visible position 12 and 8 rows on screen, 12 + 8 =
                // 20 reaches the total and triggers the next page.
                if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                    if (!isLoading && !listEnd) {
                        Log.i(TAG, "needToLoad");
                        onLoadMore();
                    }
                }
            }
        }));
        mViewSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Either the Enter key or the keyboard Done action starts a search from page 1;
                // returning false also leaves the event to the default handling.
                if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
                        || (actionId == EditorInfo.IME_ACTION_DONE)) {
                    page = 1;
                    handleSearchNumber();
                }
                return false;
            }
        });
    }

    public void setViewComponent(View rootView, LayoutInflater inflater, ViewGroup container) {
        mRecyclerListNumber = rootView.findViewById(R.id.recycler_view_list_number_avno);
        createView(inflater, mRecyclerListNumber, null);
        mTvwMochaSuggest = rootView.findViewById(R.id.tvw_mocha_suggest);
        mRecyclerListNumber.setLayoutManager(new LinearLayoutManager(mApplication));
        avnoNumberAdapter = new AVNONumberAdapter(mApplication, new ArrayList<>());
        mRecyclerListNumber.setAdapter(avnoNumberAdapter);

        // The footer is attached below the list with its load-more part hidden, and both search
        // callbacks hide it again.
        mLayoutFooter = inflater.inflate(R.layout.item_onmedia_loading_footer, container, false);
        mLoadmoreFooterView = mLayoutFooter.findViewById(R.id.layout_loadmore);
        mLoadmoreFooterView.setVisibility(View.GONE);
        RecyclerViewUtils.setFooterView(mRecyclerListNumber, mLayoutFooter);

        // The header text stays hidden while the progress indicator shows, until the suggestions
        // arrive.
        mTvwMochaSuggest.setVisibility(View.GONE);
        showProgressLoading();
    }

    /**
     * isLoading is raised before the request so that further scroll events skip onLoadMore until a
     * reply comes back.
     */
    private void onLoadMore() {
        isLoading = true;
        page++;
        handleSearchNumber();
    }

    private void handleSearchNumber() {
        // An empty or all-space query returns at once, leaving the list and the flags untouched.
        String textSearch = mViewSearch.getText().toString().trim();
        if (TextUtils.isEmpty(textSearch)) {
            return;
        }
        // Only the first page shows the full progress view; later pages keep the current items on
        // screen while loading.
        if (page == 1) {
            showProgressLoading();
        }
        isLoading = true;
        listEnd = false;
        // The callback captures textSearch for the header text, but it reads page when the reply
        // arrives, so the branches use the counter's value at that moment.
        AVNOHelper.getInstance(mApplication).searchNumberAVNO(textSearch, new AVNOHelper.GetListNumberAVNOLIstener() {
            @Override
            public void onSuccess(ArrayList<NumberAVNO> numberAVNOS) {
                Log.i(TAG, "onSuccess: " + numberAVNOS.size());
                isLoading = false;
                mLoadmoreFooterView.setVisibility(View.GONE);
                hideEmptyView();
                if (numberAVNOS.isEmpty()) {
                    // An empty first page clears the list and shows the no-results text with the
                    // query; an empty later page only marks the end so that scrolling stops
                    // requesting.
                    if (page == 1) {
                        mTvwMochaSuggest.setText(String.format(mRes.getString(R.string.avno_search_no_result), textSearch));
                        avnoNumberAdapter.setListItem(numberAVNOS);
                        avnoNumberAdapter.notifyDataSetChanged();
                    }
                    listEnd = true;
                } else {
                    // Example: for the query "09", a first page of 10 numbers replaces the list
                    // and sets the results header; a second page of 10 more is appended, giving 20
                    // items.
                    if (page == 1) {
                        mTvwMochaSuggest.setText(String.format(mRes.getString(R.string.avno_search_result), textSearch));
                        avnoNumberAdapter.setListItem(numberAVNOS);
                    } else {
                        avnoNumberAdapter.addListItem(numberAVNOS);
                    }
                    avnoNumberAdapter.notifyDataSetChanged();
                }
            }

            // Errors only hide the loading views and show a generic message; the list keeps its
            // current items.
            @Override
            public void onError(int code, String message) {
                hideEmptyView();
                mLoadmoreFooterView.setVisibility(View.GONE);
                mActivity.showToast(R.string.e601_error_but_undefined);
            }
        }, page);
    }
}
