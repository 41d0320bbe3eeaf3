/*
 * Shows a titleless dialog that lists monthly rewards fetched from the server in a vertical
 * RecyclerView. onCreateView binds the views, creates the WSSCRestful client if needed, connects
 * MonthlyRewardAdapter to listData and starts loadMonthlyReward. On a successful result with data
 * the list contents are replaced and the adapter refreshed; a failed result shows a no-data text,
 * and a network error shows the retry icon and an error message. Retry hides those views and loads
 * again, and close dismisses the dialog.
 */
package com.jalrolix.mocha.module.selfcare.dialog;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.adapter.MonthlyRewardAdapter;
import com.jalrolix.mocha.module.selfcare.model.MonthlyRewardModel;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCReward;

import java.util.ArrayList;

public class MonthlyRewardDialog extends DialogFragment {
    private final static String MY_RANK = "MY_RANK";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txtMonthlyReward)
    TextView txtMonthlyReward;
    @BindView(R.id.txtMyRank)
    TextView txtMyRank;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.imgRetry)
    ImageView imgRetry;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    private WSSCRestful wsscRestful;

    private MonthlyRewardAdapter mAdapter;
    /**
     * Passed to MonthlyRewardAdapter when it is created; each load refills this same list object
     * in place and then notifies the adapter.
     */
    private ArrayList<MonthlyRewardModel> listData = new ArrayList<>();

    public static MonthlyRewardDialog newInstance() {
        Bundle args = new Bundle();
        MonthlyRewardDialog fragment = new MonthlyRewardDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the title bar; setStyle must run in onCreate, before the dialog
        // window exists.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogSCLeaderBoardStyle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_monthly_reward, container, false);
        ButterKnife.bind(this, view);
        if (wsscRestful == null){
            wsscRestful = new WSSCRestful(getContext());
        }
        // The adapter must be set before loadMonthlyReward, because the success callback calls
        // mAdapter.notifyDataSetChanged.
        mAdapter = new MonthlyRewardAdapter(getContext(), listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
        loadMonthlyReward();

        return view;
    }

    private void loadMonthlyReward(){
        // Shows the progress bar until getRewardDesc answers; each callback hides it before
        // choosing what to show.
        progressBar.setVisibility(View.VISIBLE);
        wsscRestful.getRewardDesc(new Response.Listener<RestSCReward>() {
            @Override
            public void onResponse(RestSCReward restSCReward) {
                progressBar.setVisibility(View.GONE);
                if (restSCReward.isSuccess() && restSCReward.getData() != null){
                    if (listData != null){
                        // Clearing first makes each successful load replace the rows instead of
                        // appending; for example, a retry after a load of three rewards that
                        // returns four leaves four rows, not seven.
                        listData.clear();
                    }
                    // getMonthlyRewardModels must not return null here, since addAll on a null
                    // collection throws NullPointerException.
                    listData.addAll(restSCReward.getData().getMonthlyRewardModels());

                    mAdapter.notifyDataSetChanged();
                    tvNoData.setVisibility(View.GONE);
                    imgRetry.setVisibility(View.GONE);
                }else {
                    // Covers an unsuccessful flag and success with null data alike; no retry icon
                    // is offered, and the list keeps whatever rows it already had.
                    imgRetry.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.VISIBLE);
                    tvNoData.setText("No Data");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("TAG", "onErrorTopRank: " + error.getMessage());
                progressBar.setVisibility(View.GONE);
                // Only the icon carries the retry click handler; the error text itself does not
                // respond to taps.
                imgRetry.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.VISIBLE);
                tvNoData.setText("Error occurred, click to retry!");
            }
        });
    }

    private void initMyRank(){

    }


    @OnClick(R.id.imgClose)
    public void onCloseClick() {
        dismiss();
    }

    @OnClick(R.id.imgRetry)
    public void onRetryClick() {
        // Clears the old status views so only the progress bar is visible while the new request
        // runs.
        imgRetry.setVisibility(View.GONE);
        tvNoData.setVisibility(View.GONE);
        loadMonthlyReward();
    }
}
