/*
 * Shows a titleless dialog that fetches a leaderboard description from the server and renders it
 * as styled HTML text. onCreateView binds the views, creates the WSSCRestful client if there is
 * none yet, and starts loadDetailInfo, which shows the progress bar and hands Volley a success
 * callback and an error callback. A successful result with data fills txtInfo, a failed result
 * shows the no-data text, and a network error shows the retry icon with an error message. Tapping
 * the retry icon hides the status views and calls loadDetailInfo again, while the close icon
 * dismisses the dialog.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.mytel.myid.R;
import com.jalrolix.mocha.module.selfcare.adapter.DetailInfoAdapter;
import com.jalrolix.mocha.module.selfcare.network.WSSCRestful;
import com.jalrolix.mocha.module.selfcare.network.restpaser.RestSCLeaderBoardInfoResult;

import java.util.ArrayList;

import net.nightwhistler.htmlspanner.HtmlSpanner;

public class DetailInformationDialog extends DialogFragment {
    @BindView(R.id.txtInfo)
    TextView txtInfo;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.imgRetry)
    ImageView imgRetry;
    @BindView(R.id.tvNoData)
    TextView tvNoData;

    private DetailInfoAdapter mAdapter;
    private ArrayList<String> listData = new ArrayList<>();
    /**
     * Created in onCreateView only while still null, so a recreated view on the same fragment
     * instance reuses the existing client.
     */
    private WSSCRestful wsscRestful;

    /**
     * Attaches an empty argument Bundle; nothing in this class reads arguments, so every instance
     * starts the same way.
     */
    public static DetailInformationDialog newInstance() {
        Bundle args = new Bundle();
        DetailInformationDialog fragment = new DetailInformationDialog();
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
        // STYLE_NO_TITLE removes the window title bar and the look comes from the
        // DialogSCLeaderBoardStyle theme; setStyle has to run here, before the dialog window is
        // built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogSCLeaderBoardStyle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_leader_board_info, container, false);
        // Binding must come before loadDetailInfo, because the load and its callbacks write to
        // progressBar, txtInfo, imgRetry and tvNoData directly.
        ButterKnife.bind(this, view);
        if (wsscRestful == null) {
            wsscRestful = new WSSCRestful(getContext());
        }
        // The request starts on every view creation, so each new view for this fragment fetches
        // the text again.
        loadDetailInfo();

        return view;
    }

    /**
     * Shows the progress bar, then getLeaderBoardInfo delivers either a parsed result or a
     * VolleyError; each callback hides the progress bar first and then decides which of the text,
     * no-data or retry views to show.
     */
    private void loadDetailInfo(){
        progressBar.setVisibility(View.VISIBLE);
        wsscRestful.getLeaderBoardInfo(new Response.Listener<RestSCLeaderBoardInfoResult>() {
            @Override
            public void onResponse(RestSCLeaderBoardInfoResult leaderBoardInfoResult) {
                progressBar.setVisibility(View.GONE);
                if (leaderBoardInfoResult.isSuccess() && leaderBoardInfoResult.getData() != null){
                    // Newlines become <br> so line breaks survive HTML parsing; for example "Rule
                    // 1\nRule 2" becomes "Rule 1<br>Rule 2" and renders on two lines.
                    String htmlDetail = leaderBoardInfoResult.getData().getDescription().replace("\n", "<br>");
                    Log.d("TAG", "onResponse: " + htmlDetail);
                    // HtmlSpanner turns the markup into styled text, so tags such as <b> or <br>
                    // display as formatting instead of literal characters.
                    txtInfo.setText(new HtmlSpanner().fromHtml(htmlDetail));
                    imgRetry.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.GONE);
                    imgRetry.setVisibility(View.GONE);
                }else {
                    imgRetry.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.VISIBLE);
                    tvNoData.setText(R.string.no_data);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and parse failures end here; the icon and the error text are both shown,
                // and only the icon is wired to onRetryClick.
                Log.d("TAG", "onErrorTopRank: " + error.getMessage());
                progressBar.setVisibility(View.GONE);
                imgRetry.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.VISIBLE);
                tvNoData.setText("Error occurred, click to retry!");
            }
        });
    }

    /**
     * Fills listData with fixed rule sentences in display order.
     */
    private void initData() {
        listData.add("You will get monthly rewards when Leaderborad is finished.");
        listData.add("Rank of the Usage Leaderboard is based on Main Balance Consumption of each user on each month.");
        listData.add("If two or more phone numbers have same rank, phone numbers with higher data consumption will get higher rank.");
        listData.add("Each rank grants you exchangeable loyalty points. The higher your rank is, the more abundant rewards are.");
        listData.add("Not participating in range means no Rewards.");
        listData.add("You will be rewards Exchangable Loyalty Point.");
        listData.add("Rank will update once per day.");
    }

    @OnClick(R.id.imgClose)
    public void onCloseClick() {
        dismiss();
    }

    @OnClick(R.id.imgRetry)
    public void onRetryClick() {
        // Hides both status views before the new request, so the old error text does not stay
        // visible while the progress bar spins.
        imgRetry.setVisibility(View.GONE);
        tvNoData.setVisibility(View.GONE);
        loadDetailInfo();
    }
}
