/*
 * Shows a usage leaderboard for either this month or last month: a paged list of top ranks plus
 * the current user's own rank. loadData and loadDataByMonth both call loadTopRank and loadMyRank,
 * which fetch through WSSCRestful. Top-rank pages are appended into a list that the adapter also
 * reads. A scroll listener appends a null entry and asks for the next page when the end of the
 * list is reached. The month, offset, isLoading and noMore fields are shared by the callbacks to
 * coordinate paging, and responses for a month that is no longer selected are ignored. The month
 * buttons reset paging and reload, and the info and reward clicks open dialogs after dismissing
 * any earlier instance with the same tag.
 */
package com.jalrolix.mocha.module.selfcare.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mytel.myid.R;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.selfcare.TabSelfCareActivity;
import com.jalrolix.mocha.module.selfcare.adapter.SCAccountLeaderBoardAdapter;
import com.jalrolix.mocha.module.selfcare.dialog.DetailInformationDialog;
import com.jalrolix.mocha.module.selfcare.dialog.MonthlyRewardDialog;
import com.jalrolix.mocha.module.selfcare.model.LeaderBoardModel;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCMyRank;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCTopRank;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class SCAccountLeaderBoardFragment extends BaseScrollFragment {
    /**
     * Pattern for the start and end dates built in the month click handlers, for example
     * "01/Mar/24".
     */
    private static final String DATE_FORMAT = "dd/MMM/yy";
    private static final String MONTH_FORMAT = "MMM";

    @BindView(R.id.viewParent)
    View viewParent;
    @BindView(R.id.txtDesc)
    TextView txtDesc;
    @BindView(R.id.viewMyRank)
    Button viewMyRank;
    @BindView(R.id.viewMyRankDetail)
    View viewMyRankDetail;
    @BindView(R.id.txtRank)
    TextView txtRank;
    @BindView(R.id.txtUser)
    TextView txtUser;
    @BindView(R.id.txtMainKs)
    TextView txtMainKs;
    @BindView(R.id.txtDataMB)
    TextView txtDataMB;
    @BindView(R.id.btnThisMonth)
    Button btnThisMonth;
    @BindView(R.id.btnLastMonth)
    Button btnLastMonth;
    @BindView(R.id.txtDuration)
    TextView txtDuration;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.imgRetry)
    ImageView imgRetry;

    private SCAccountLeaderBoardAdapter mAdapter;
    private WSSCRestful wsscRestful;
    /**
     * Backing list passed by reference to the adapter, so every change here must be followed by a
     * notify call. While a next page is loading, its last element is a null entry added by
     * onLoadMore.
     */
    private ArrayList<LeaderBoardModel> leaderBoardModels = new ArrayList<>();
    /**
     * Holds the most recent own-rank response, whether or not it reported success.
     */
    private RestSCMyRank mRestSCMyRank;
    /**
     * The two month keys. Whichever one is current is sent as-is to both web service calls and
     * compared against the selected month when a response arrives.
     */
    private static final String LAST_MONTH = "LAST_MONTH";
    private static final String THIS_MONTH = "THIS_MONTH";
    private String month = THIS_MONTH;

    /**
     * isLoading blocks the scroll listener from starting another page request; noMore records that
     * the last page came back shorter than limit.
     */
    boolean isLoading;
    boolean noMore;
    int pastVisibleItems, visibleItemCount, totalItemCount;
    /**
     * offset grows by one for each extra page requested (0, 1, 2, ...) and is reset to 0 whenever
     * the list is reloaded from the start.
     */
    int limit = 10, offset = 0;

    public static SCAccountLeaderBoardFragment newInstance() {
        Bundle args = new Bundle();

        SCAccountLeaderBoardFragment fragment = new SCAccountLeaderBoardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getName() {
        return "SCAccountLeaderBoardFragment";
    }

    @Override
    public int getResIdView() {
        return R.layout.fragment_sc_account_leader_board;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        // The web service client is kept across view recreation and only built on the first call.
        if (wsscRestful == null) {
            wsscRestful = new WSSCRestful(getContext());
        }
        // Views must already be bound at this point, because initAdapter and setLoadMoreListener
        // both use mRecyclerView.
        initAdapter();
        setLoadMoreListener();
        return view;
    }

    private void initAdapter() {
        mAdapter = new SCAccountLeaderBoardAdapter(getContext(), leaderBoardModels);
        // Uses the inner wrapper manager so that predictive item animations stay off for this
        // list.
        mRecyclerView.setLayoutManager(new LinearLayoutManagerWrapper(getContext(), RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(mAdapter);
    }

    private void loadData() {
        loadTopRank(offset, limit);
        loadMyRank();
    }

    /**
     * The progress bar appears only for the first page; later pages rely on the null entry added
     * by onLoadMore instead.
     */
    private void loadTopRank(final int offset, int limit) {
        if (offset == 0) progressBar.setVisibility(View.VISIBLE);
        // Captures the month at request time so that a late reply for a month the user has already
        // switched away from is dropped, rather than mixed into the other month's list.
        final String requestMonth = month;
        wsscRestful.getTopRank(month, offset, limit, new Response.Listener<RestSCTopRank>() {
            @Override
            public void onResponse(RestSCTopRank response) {
                if (!requestMonth.equals(month)) return;
                progressBar.setVisibility(View.GONE);
                // Drops the trailing element, which during paging is the null entry appended by
                // onLoadMore, so real rows can be appended after it.
                if (leaderBoardModels.size() > 0) {
                    leaderBoardModels.remove(leaderBoardModels.size() - 1);
                    int scrollPosition = leaderBoardModels.size();
                    mAdapter.notifyItemRemoved(scrollPosition);
                }
                // A first-page reply replaces whatever the list held instead of appending to it.
                if (offset == 0) {
                    if (leaderBoardModels != null && leaderBoardModels.size() > 0) {
                        leaderBoardModels.clear();
                    }
                }
                // More pages are assumed only when a full page came back. With limit 10, a reply
                // of 10 rows gives noMore false, while 7 rows or missing data gives noMore true.
                // Copying noMore into isLoading re-enables scroll loading only when more pages may
                // exist.
                noMore = !(response.getData() != null && response.getData().getLeaderBoardModels().size() >= limit);
                isLoading = noMore;
                Log.e(TAG, "onResponse: " + noMore);
                if (response.getData() != null) {
                    // A null button means the views are no longer bound, so the UI is left
                    // untouched.
                    if (btnThisMonth != null) {
                        btnThisMonth.setText(mActivity.getString(R.string.sc_this_month) + ": " + response.getData().getThisMonth());
                        btnLastMonth.setText(mActivity.getString(R.string.sc_last_month) + ": " + response.getData().getLastMonth());
                        txtDuration.setText(mActivity.getString(R.string.sc_duration) + ": " + response.getData().getDuration());
                        txtDesc.setText(response.getData().getDescription());

                        if (response.getData().getLeaderBoardModels().size() > 0) {
                            leaderBoardModels.addAll(response.getData().getLeaderBoardModels());
                            mAdapter.notifyDataSetChanged();
                            viewParent.setVisibility(View.VISIBLE);
                            imgRetry.setVisibility(View.GONE);
                            tvNoData.setVisibility(View.GONE);
                        } else {
                            // An empty later page leaves the rows already shown in place; only an
                            // empty first page shows the no-data text.
                            if (offset == 0) {
                                viewParent.setVisibility(View.VISIBLE);
                                imgRetry.setVisibility(View.GONE);
                                tvNoData.setVisibility(View.VISIBLE);
                                tvNoData.setText(getString(R.string.no_data));
                            }
                        }
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (!requestMonth.equals(month)) return;
                // After a failure, paging stops and the whole list area is swapped for the retry
                // icon and message until the user taps retry.
                noMore = true;
                if (leaderBoardModels.size() > 0) {
                    leaderBoardModels.remove(leaderBoardModels.size() - 1);
                    int scrollPosition = leaderBoardModels.size();
                    mAdapter.notifyItemRemoved(scrollPosition);
                }
                progressBar.setVisibility(View.GONE);
                viewParent.setVisibility(View.GONE);
                imgRetry.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.VISIBLE);
                tvNoData.setText("Error occurred, click to retry!");
                Log.d(TAG, "onErrorTopRank: " + error.getMessage());
            }
        });
    }

    private void setLoadMoreListener() {
        RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                com.jalrolix.mocha.util.Log.d(TAG, "onScrollStateChanged " + newState);
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.d(TAG, "onScrolled: " + dy);
                // Only downward scrolls are checked.
                if (dy > 0) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                    if (layoutManager == null) return;
                    visibleItemCount = layoutManager.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                    // The end counts as reached once the first visible position plus the number of
                    // visible children covers every item. For example, with 10 items, first
                    // visible 4 and 6 visible, 4 + 6 = 10 >= 10 triggers a load.
                    boolean needToLoad = (visibleItemCount + pastVisibleItems) >= totalItemCount;
                    if (needToLoad) {
                        if (!isLoading) {
                            // An empty list never triggers paging, so the first page always comes
                            // from loadData, loadDataByMonth or retry.
                            if (!noMore && leaderBoardModels != null && !leaderBoardModels.isEmpty()) {
                                com.jalrolix.mocha.util.Log.i(TAG, "needToLoad");
                                // end has been reached
                                onLoadMore();
                                // Set after onLoadMore so that further scroll events are ignored
                                // until the page response sets isLoading from noMore.
                                isLoading = true;
                            }
                        }
                    }
                }
            }
        };
        // The listener is wrapped by the application's pause-on-scroll helper before being
        // attached.
        mRecyclerView.addOnScrollListener(ApplicationController.self().getPauseOnScrollRecyclerViewListener(onScrollListener));
    }

    private void onLoadMore() {
        Log.e(TAG, "onLoadMore: " + noMore);
        // Appends a null entry at the end and notifies the adapter of the insert before requesting
        // the next page; loadTopRank removes that entry when the reply arrives.
        if (!noMore) {
            offset++;
            isLoading = false;
            leaderBoardModels.add(null);
            mAdapter.notifyItemInserted(leaderBoardModels.size() - 1);
            loadTopRank(offset, limit);
        } else {
            // With no more pages, loading is blocked and offset goes back to 0.
            isLoading = true;
            offset = 0;
        }
    }

    private void loadMyRank() {
        // Fetches the user's own rank for the currently selected month; unlike loadTopRank, it
        // does not check whether the month changed while the request was in flight.
        wsscRestful.getMyRank(month, new Response.Listener<RestSCMyRank>() {
            @Override
            public void onResponse(RestSCMyRank response) {
                mRestSCMyRank = response;
                if (response.isSuccess() && response.getData() != null) {
                    // Ranks above one million are shown as a capped label instead of the exact
                    // number.
                    if (response.getData().getRank() > 1000000) {
                        txtRank.setText("1000000+");
                    } else {
                        txtRank.setText(String.valueOf(response.getData().getRank()));
                    }
                    txtUser.setText(response.getData().getMsisdn());
                    txtMainKs.setText(SCUtils.numberFormat(response.getData().getMoneyUsage()));
                    txtDataMB.setText(SCUtils.numberFormat(response.getData().getDataUsage()));
                } else {
                    txtRank.setText("-");
                    String phone = SCUtils.getPhoneNumber();
                    if (phone.startsWith("+95")) {
                        phone = phone.replace("+95", "0");
                    }
                    txtUser.setText(phone);
                    txtMainKs.setText("-");
                    txtDataMB.setText("-");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, "onErrorMyRank: " + error.getMessage());
                // A transport error hides the whole own-rank block rather than showing
                // placeholders.
                viewMyRank.setVisibility(View.GONE);
                txtRank.setVisibility(View.GONE);
                txtUser.setVisibility(View.GONE);
                txtMainKs.setVisibility(View.GONE);
                txtDataMB.setVisibility(View.GONE);
                viewMyRankDetail.setVisibility(View.GONE);
            }
        });
    }

    @OnClick(R.id.btnLastMonth)
    public void onLastMonthClick() {
        // Clicking the month that is already selected does nothing, so no duplicate reload starts.
        if (month.equalsIgnoreCase(LAST_MONTH)) {
            return;
        }
        setViewMonthSelected(LAST_MONTH);
        // prepare start time for last month
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, -1);
        cal.set(Calendar.DAY_OF_MONTH, 1);

        Date monthStart = cal.getTime();

        // prepare end time for last month
        cal.add(Calendar.MONTH, 1);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.add(Calendar.DATE, -1);
        Date monthEnd = cal.getTime();

        DateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
        String startTime = dateFormat.format(monthStart);
        String endTime = dateFormat.format(monthEnd);

        // The month must be switched before the reload, because loadTopRank and loadMyRank read it
        // when they start.
        month = LAST_MONTH;
        loadDataByMonth();
    }

    @OnClick(R.id.btnThisMonth)
    public void onThisMonthClick() {
        if (month.equalsIgnoreCase(THIS_MONTH)) {
            return;
        }
        setViewMonthSelected(THIS_MONTH);
        // Same calculation for the current month: on 15 March, the start is 1 March and the end is
        // 1 April minus one day, which is 31 March.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        Date monthStart = cal.getTime();

        cal.add(Calendar.MONTH, 1);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.add(Calendar.DATE, -1);
        Date monthEnd = cal.getTime();

        DateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
        String startTime = dateFormat.format(monthStart);
        String endTime = dateFormat.format(monthEnd);

        month = THIS_MONTH;
        loadDataByMonth();
    }

    /**
     * Shared by both month buttons. It empties the list and notifies the adapter before the new
     * first page arrives, so rows from the previous month are never shown under the new one.
     */
    private void loadDataByMonth() {
        // Reset data
        leaderBoardModels.clear();
        mAdapter.notifyDataSetChanged();
        // Reset paging and list
        noMore = false;
        isLoading = false;
        offset = 0;

        viewParent.setVisibility(View.VISIBLE);
        tvNoData.setVisibility(View.GONE);
        imgRetry.setVisibility(View.GONE);
        tvNoData.setVisibility(View.GONE);

        // Reloads the top ranks from page 0 along with the user's own rank.
        loadTopRank(offset, limit);
        loadMyRank();
    }

    @OnClick({R.id.imgInfo, R.id.txtDesc})
    public void onInfoClick() {
        DetailInformationDialog dialog = DetailInformationDialog.newInstance();
        // Any open dialog with the same tag is dismissed first, so repeated taps do not stack
        // copies of it.
        dismissDialogFragment(dialog.getClass().getName());
        dialog.show(getChildFragmentManager(), dialog.getClass().getName());
    }

    @OnClick({2131363617, 2131367790})
    public void onRewardClick() {
        MonthlyRewardDialog dialog = MonthlyRewardDialog.newInstance();
        dismissDialogFragment(dialog.getClass().getName());
        dialog.show(getChildFragmentManager(), dialog.getClass().getName());
    }

    /**
     * LinearLayoutManager whose only change is turning off predictive item animations. The list
     * gets both single-item notifications and full data-set-changed notifications while paging.
     */
    public class LinearLayoutManagerWrapper extends LinearLayoutManager {

        public LinearLayoutManagerWrapper(Context context) {
            super(context);

        }

        public LinearLayoutManagerWrapper(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);

        }

        public LinearLayoutManagerWrapper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        public boolean supportsPredictiveItemAnimations() {
            return false;
        }
    }

    /**
     * Retries only the top-rank list from the first page; the own-rank section is not reloaded.
     * Setting isLoading first keeps scrolling from requesting another page before this one
     * replies.
     */
    @OnClick(R.id.imgRetry)
    public void onRetryClick() {
        imgRetry.setVisibility(View.GONE);
        tvNoData.setVisibility(View.GONE);
        isLoading = true;
        offset = 0;
        loadTopRank(offset, limit);
    }

    private void initDummyData() {
        LeaderBoardModel model = new LeaderBoardModel(1, "09000000000", 10000L, 20000L);
        leaderBoardModels.add(model);
        leaderBoardModels.add(new LeaderBoardModel(2, "09000000000", 10000L, 20000L));
        leaderBoardModels.add(new LeaderBoardModel(3, "09000000000", 10000L, 20000L));
        leaderBoardModels.add(new LeaderBoardModel(4, "09000000000", 10000L, 20000L));
        leaderBoardModels.add(new LeaderBoardModel(5, "09000000000", 10000L, 20000L));
        leaderBoardModels.add(new LeaderBoardModel(6, "09000000000", 10000L, 20000L));
        leaderBoardModels.add(new LeaderBoardModel(7, "09000000000", 10000L, 20000L));
        leaderBoardModels.add(new LeaderBoardModel(8, "09000000000", 10000L, 20000L));
        leaderBoardModels.add(new LeaderBoardModel(9, "09000000000", 10000L, 20000L));
        leaderBoardModels.add(new LeaderBoardModel(10, "09000000000", 10000L, 20000L));
    }

    /**
     * Looks up a child fragment by tag and dismisses it without needing saved state. Any
     * exception, such as the tag belonging to a fragment that is not a dialog, is logged and
     * swallowed.
     */
    public void dismissDialogFragment(String TAG_DIALOG) {
        FragmentManager fm = getChildFragmentManager();
        if (fm != null) {
            try {
                DialogFragment dialogFragment = (DialogFragment) fm.findFragmentByTag(TAG_DIALOG);
                if (dialogFragment != null) {
                    dialogFragment.dismissAllowingStateLoss();
                }
            } catch (Exception e) {
                com.jalrolix.mocha.util.Log.e(TAG, "dismissDialogFragment: " + TAG_DIALOG, e);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load is posted with a 200 ms delay, and only when the base class's canLazyLoad
        // check passes.
        if (canLazyLoad()) {
            new Handler().postDelayed(() -> loadData(), 200);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A visibility change can also start the first load when canLazyLoad allows it.
        if (canLazyLoad()) {
            loadData();
        }
        // After 150 ms, if the page became visible, the month buttons are restyled to match the
        // stored month, and the floating button is hidden when the host is a TabSelfCareActivity.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isVisibleToUser) {
                    setViewMonthSelected(month);
                    if (mActivity != null && mActivity instanceof TabSelfCareActivity) {
                        ((TabSelfCareActivity) mActivity).hideFloatingButton();
                    }
                }

            }
        }, 150);
    }

    /**
     * Any value other than THIS_MONTH, compared without regard to case, highlights the last-month
     * button.
     */
    private void setViewMonthSelected(String period) {
        if (period.equalsIgnoreCase(THIS_MONTH)) {
            btnThisMonth.setBackgroundResource(R.drawable.bg_btn_leader_board_selected);
            btnThisMonth.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            btnLastMonth.setBackgroundResource(R.drawable.bg_btn_leader_board_normal);
            btnLastMonth.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF7F00));
        } else {
            btnLastMonth.setBackgroundResource(R.drawable.bg_btn_leader_board_selected);
            btnLastMonth.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            btnThisMonth.setBackgroundResource(R.drawable.bg_btn_leader_board_normal);
            btnThisMonth.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF7F00));
        }
    }
}
