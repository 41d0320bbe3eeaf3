/*
 * Shows earlier network test results. onCreate inflates the layout, wires the back button and
 * calls loadHistory. loadHistory fetches the results for SCUtils.getPhoneNumber on an IO thread
 * and passes them to TestHistoryView on the main thread. The subscription is kept in a
 * CompositeDisposable that onDestroy clears, so a reply that arrives after the screen closes is
 * dropped.
 */
package com.jalrolix.mocha.module.utilities.networkTest.history;

import android.os.Bundle;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.module.selfcare.utils.SCUtils;
import com.jalrolix.mocha.module.utilities.widget.TestHistoryView;
import com.jalrolix.mocha.util.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The signed-in number's earlier network test results, newest as the server orders them.
 */
public class NetworkTestHistoryActivity extends BaseSlidingFragmentActivity {
    private static final String TAG = "NetworkTestHistoryActivity";

    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private TestHistoryView mTestHistoryView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_network_test_history);
        mTestHistoryView = findViewById(R.id.testHistoryView);
        findViewById(R.id.img_back).setOnClickListener(v -> onBackPressed());
        loadHistory();
    }

    private void loadHistory() {
        mDisposable.add(ApplicationController.self().getUtilityApiService()
                .getHistoryResult(SCUtils.getPhoneNumber())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only errorCode 0 with a non-null result fills the view. Other replies show
                    // the server's message, and a null reply shows nothing.
                    if (response != null && response.getErrorCode() == 0 && response.getResult() != null) {
                        mTestHistoryView.setData(response.getResult());
                    } else if (response != null) {
                        showToast(response.getMessage());
                    }
                }, throwable -> {
                    // Network and parsing failures show a generic server-error toast instead of
                    // the throwable's text.
                    Log.e(TAG, "loadHistory: " + throwable.getMessage());
                    showToast(R.string.e500_internal_server_error);
                }));
    }

    @Override
    protected void onDestroy() {
        // Clearing before super.onDestroy stops the callbacks before the activity is torn down.
        mDisposable.clear();
        super.onDestroy();
    }
}
