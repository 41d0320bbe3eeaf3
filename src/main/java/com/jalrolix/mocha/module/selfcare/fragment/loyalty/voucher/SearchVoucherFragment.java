/*
 * Runs a keyword search over vouchers and shows the results in a paged list. search() and
 * onRefresh() reset paging to page 0, and the scroll listener moves one page on when the last row
 * comes into view. loadPage() sends the request and merges the answer into listVoucher, which the
 * adapter displays. Three fields keep these steps in order: isLoading blocks a second request
 * while one is running, noMore stops paging after an empty page, and keyword holds the last
 * submitted query, so nothing loads until a query is entered.
 */
package com.jalrolix.mocha.module.selfcare.fragment.loyalty.voucher;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.selfcare.activity.SCVoucherActivity;
import com.jalrolix.mocha.module.selfcare.adapter.voucher.VoucherAdapter;
import com.jalrolix.mocha.module.selfcare.event.VoucherListener;
import com.jalrolix.mocha.module.selfcare.model.SCLoyaltyModel;
import com.jalrolix.mocha.module.selfcare.model.voucher.Voucher;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.ui.ProgressLoading;
import com.jalrolix.mocha.ui.roundview.RoundTextView;
import com.jalrolix.mocha.util.Log;

import java.util.ArrayList;

/**
 * Searches the vouchers by keyword (in the selected city), page by page as the list scrolls. The
 * header shows the rank, the points and how many vouchers the subscriber holds.
 */
public class SearchVoucherFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = SearchVoucherFragment.class.getSimpleName();

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.btnSearch)
    TextView btnSearch;
    @BindView(R.id.empty_progress)
    ProgressLoading emptyProgress;
    @BindView(R.id.empty_text)
    TextView emptyText;
    @BindView(R.id.empty_retry_text1)
    TextView emptyRetryText1;
    @BindView(R.id.empty_retry_text2)
    TextView emptyRetryText2;
    @BindView(R.id.empty_retry_button)
    ImageView emptyRetryButton;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.frame_empty)
    LinearLayout frameEmpty;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh;
    @BindView(R.id.ivRank)
    ImageView ivRank;
    @BindView(R.id.tvRank)
    TextView tvRank;
    @BindView(R.id.tvExchangePoint)
    TextView tvExchangePoint;
    @BindView(R.id.tvNumbMyVoucher)
    RoundTextView tvNumbMyVoucher;
    @BindView(R.id.button_clear)
    ImageView buttonClear;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;

    /**
     * Host activity captured in onAttach; the cast throws a ClassCastException if the fragment is
     * attached to any other kind of activity.
     */
    private BaseSlidingFragmentActivity activity;
    private Unbinder unbinder;
    private VoucherAdapter adapter;
    /**
     * One list instance shared with the adapter and handed back to it after each load; it is
     * cleared on page 0 and appended to on later pages.
     */
    private final ArrayList<Voucher> listVoucher = new ArrayList<>();
    /**
     * Last submitted query, trimmed; while it is empty, both paging on scroll and pull-to-refresh
     * do nothing.
     */
    private String keyword = "";
    /**
     * Zero-based page index sent with each request.
     */
    private int page;
    private boolean isLoading;
    private boolean noMore;

    public static SearchVoucherFragment newInstance() {
        return new SearchVoucherFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (BaseSlidingFragmentActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_voucher, container, false);
        unbinder = ButterKnife.bind(this, view);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new VoucherAdapter(activity, listVoucher, false);
        recyclerView.setAdapter(adapter);
        refresh.setColorSchemeColors(getResources().getColor(R.color.sc_primary));
        refresh.setOnRefreshListener(this);
        // The empty views and the clear button start hidden; llEmpty appears only after a load
        // leaves the list with no results.
        frameEmpty.setVisibility(View.GONE);
        llEmpty.setVisibility(View.GONE);
        buttonClear.setVisibility(View.GONE);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button follows the text length, so it also hides again after
                // button_clear empties the field.
                buttonClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        // Both the keyboard's search action and a hardware Enter key start a search; returning
        // true consumes the event so it goes no further.
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                search();
                return true;
            }
            return false;
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Only a downward scroll can load more, and only with no request running, more
                // pages expected and a query present.
                if (dy <= 0 || isLoading || noMore || TextUtils.isEmpty(keyword)) return;
                // Fires when the last adapter position is visible: with 20 rows,
                // findLastVisibleItemPosition() reaching 19 satisfies 19 >= 20 - 1, so page goes
                // from 0 to 1 and the second page is fetched.
                if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
                    page++;
                    loadPage();
                }
            }
        });
        drawRankDetail();
        return view;
    }

    private void drawRankDetail() {
        // Anonymous users get the whole rank and points header hidden, and no loyalty data is
        // read.
        if (ApplicationController.self().getReengAccountBusiness().isAnonymousLogin()) {
            tvRank.setVisibility(View.GONE);
            ivRank.setVisibility(View.GONE);
            tvExchangePoint.setVisibility(View.GONE);
            tvNumbMyVoucher.setVisibility(View.GONE);
            return;
        }
        // Rank name and icon are set only when a loyalty record exists; otherwise those views keep
        // their layout content.
        SCLoyaltyModel loyalty = SCUtils.getCurrentLoyalty();
        if (loyalty != null) {
            tvRank.setText(loyalty.getName());
            ivRank.setImageResource(SCUtils.getRankResource(loyalty.getName(), true));
        }
        tvExchangePoint.setText(getString(R.string.sc_voucher_exchange_point, SCUtils.numberFormat(SCUtils.getExchangePoint())));
        ArrayList<Voucher> redeemed = SCUtils.getListRedeemed();
        // The badge shows the number of redeemed vouchers, for example 3, and is hidden when that
        // list is null or empty.
        if (redeemed != null && !redeemed.isEmpty()) {
            tvNumbMyVoucher.setVisibility(View.VISIBLE);
            tvNumbMyVoucher.setText(String.valueOf(redeemed.size()));
        } else {
            tvNumbMyVoucher.setVisibility(View.GONE);
        }
    }

    private void search() {
        // keyword is replaced even when the trimmed text is empty, so an empty submission keeps
        // the old results on screen but turns off paging and refresh until a new query is entered.
        keyword = edtSearch.getText().toString().trim();
        activity.hideKeyboard();
        if (TextUtils.isEmpty(keyword)) return;
        // A new query starts again from page 0 and re-enables paging; the page-0 response then
        // replaces the old results.
        page = 0;
        noMore = false;
        loadPage();
    }

    private void loadPage() {
        // isLoading stays true until one of the two callbacks runs, which stops the scroll
        // listener from sending overlapping requests.
        isLoading = true;
        refresh.setRefreshing(true);
        String cityId = "";
        // The city filter applies only when the host is SCVoucherActivity and a city is chosen;
        // otherwise an empty city id is sent.
        if (activity instanceof SCVoucherActivity && ((SCVoucherActivity) activity).getCurrentFilterCity() != null) {
            cityId = ((SCVoucherActivity) activity).getCurrentFilterCity().getId();
        }
        new WSSCRestful(activity).getListVoucher(page, "", cityId, "", keyword, new VoucherListener() {
            @Override
            public void onGetListVoucherDone(ArrayList<Voucher> list) {
                // isLoading is reset before the null check so paging is not left blocked; refresh
                // is null once onDestroyView has unbound the views, and the response is then
                // dropped.
                isLoading = false;
                if (refresh == null) return;
                refresh.setRefreshing(false);
                // Page 0 replaces the list and later pages append to it; a null or empty page
                // marks the end, including on page 0, so a search with no results also stops
                // paging.
                if (page == 0) listVoucher.clear();
                if (list == null || list.isEmpty()) {
                    noMore = true;
                } else {
                    listVoucher.addAll(list);
                }
                adapter.setListModel(listVoucher);
                adapter.notifyDataSetChanged();
                // llEmpty and the list swap visibility on the total accumulated results, not on
                // this page alone.
                llEmpty.setVisibility(listVoucher.isEmpty() ? View.VISIBLE : View.GONE);
                recyclerView.setVisibility(listVoucher.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFail(int errorCode, String message) {
                // A failure leaves the current list untouched; the server message is shown, or a
                // generic error when that message is empty.
                isLoading = false;
                Log.e(TAG, "search: " + message);
                if (refresh == null) return;
                refresh.setRefreshing(false);
                activity.showToast(TextUtils.isEmpty(message) ? getString(R.string.e601_error_but_undefined) : message);
            }
        });
    }

    @Override
    public void onRefresh() {
        // With no query there is nothing to reload, so the spinner started by the swipe is stopped
        // at once.
        if (TextUtils.isEmpty(keyword)) {
            refresh.setRefreshing(false);
            return;
        }
        page = 0;
        noMore = false;
        loadPage();
    }

    @OnClick({R.id.iv_back, R.id.btnSearch, R.id.empty_retry_text1, R.id.empty_retry_text2, R.id.empty_retry_button,
            R.id.button_clear, R.id.ivMyVoucher})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            activity.onBackPressed();
        } else if (id == R.id.btnSearch) {
            search();
        } else if (id == R.id.button_clear) {
            edtSearch.setText("");
        } else if (id == R.id.ivMyVoucher) {
            SCVoucherActivity.startActivityMyVoucher(activity);
        } else {
            // The three retry views fall through to here and reload page 0 by way of onRefresh().
            onRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, and the refresh == null checks in loadPage's callbacks
        // rely on that.
        if (unbinder != null) unbinder.unbind();
    }
}
