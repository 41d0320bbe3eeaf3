/*
 * Shows the details of one finished network test. It reads a serialized HistoryResult from the
 * launching intent under PARAM_KEY. It then fills a location label, a formatted submission time
 * and a TestingResultView with the download, upload and ping results. ButterKnife binds the views
 * in onCreate before any of them is touched, and the back image closes the activity.
 */
package com.jalrolix.mocha.module.utilities.networkTest.result;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.base.BaseActivity;
import com.jalrolix.mocha.module.selfcare.utils.DateTimeFormat;
import com.jalrolix.mocha.module.utilities.network.response.HistoryResult;
import com.jalrolix.mocha.module.utilities.network.response.PingTestResult;
import com.jalrolix.mocha.module.utilities.widget.TestingResultView;

import java.util.List;

public class NetworkTestResultDetailActivity extends BaseActivity {

    public static final String PARAM_KEY = "PARAM_KEY";

    @BindView(R.id.testingResult)
    TestingResultView testingResult;

    @BindView(R.id.txt_date_test)
    TextView txtDateTime;

    @BindView(R.id.txt_address)
    TextView txtAddress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_list_result_details);
        ButterKnife.bind(this);
        // Precondition: the launching intent carries a HistoryResult under PARAM_KEY, because
        // every following line reads from it without a null check.
        HistoryResult data = (HistoryResult) getIntent().getSerializableExtra(PARAM_KEY);
        txtAddress.setText(data.getLocation());
        setupFirstPingName(data.getPingTestResult());
        // The pattern gives a 12-hour time with an AM/PM marker, followed by day, month and a
        // four-digit year.
        txtDateTime.setText(DateTimeFormat.formatTime(data.getSubmittedTime(), "h:mm a, dd/MM/yyyy"));
        testingResult.setData(data.getDownloadSpeed(), data.getUploadSpeed(), data.getPingTestResult());
    }

    public void setupFirstPingName(List<PingTestResult> list) {
        testingResult.setupFirstPingNameFromResult(list);
    }

    @OnClick(R.id.img_back)
    public void onClick(View view) {
        // The binding class wires only img_back to this handler, so the check passes for every
        // click it delivers.
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
