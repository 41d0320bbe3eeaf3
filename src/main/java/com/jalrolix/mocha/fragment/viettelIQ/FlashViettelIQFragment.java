/*
 * Waiting screen before a game: it shows the prize texts from the arguments and counts down to the
 * start time in hours, minutes and seconds. ButterKnife binds the views in onCreateView, and
 * onDestroyView cancels the timer and releases the binding. When the countdown ends, the activity
 * moves on to the first-question countdown. onViewClicked opens the rules page named in the
 * config, and onClickHistory opens the user's history through the activity.
 */
package com.jalrolix.mocha.fragment.viettelIQ;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.ViettelIQActivity;
import com.jalrolix.mocha.app.ApplicationController;
import com.jalrolix.mocha.helper.UrlConfigHelper;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

import java.util.Locale;

/**
 * The waiting screen before a game: the time left until it starts, the prize, and links to how to
 * play and to the user's past games. At the start the first question is counted down.
 */
public class FlashViettelIQFragment extends Fragment {
    private static final String TAG = FlashViettelIQFragment.class.getSimpleName();

    @BindView(R.id.tv_title_count_down)
    TextView tvTitleCountDown;
    @BindView(R.id.tv_time_count_down)
    TextView tvTimeCountDown;
    @BindView(R.id.tv_how_to_player)
    RoundTextView tvHowToPlayer;
    @BindView(R.id.tv_title_pay)
    TextView tvTitlePay;
    @BindView(R.id.tv_payment)
    TextView tvPayment;
    @BindView(R.id.tv_content_pay)
    TextView tvContentPay;

    /**
     * Released in onDestroyView, after which the bound views must not be touched.
     */
    private Unbinder unbinder;
    private CountDownTimer mTimer;

    public static FlashViettelIQFragment newInstance(long startTime, long numPlayer, long numViewer,
                                                     String titlePay, String payment, String contentPay) {
        FlashViettelIQFragment fragment = new FlashViettelIQFragment();
        Bundle args = new Bundle();
        args.putLong("start_time", startTime);
        args.putLong("num_player", numPlayer);
        args.putLong("num_viewer", numViewer);
        args.putString("title_pay", titlePay);
        args.putString("payment", payment);
        args.putString("content_pay", contentPay);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_viettel_iq_flash, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Without arguments an empty bundle is read, so each text is null and the content line is
        // hidden.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        tvTitlePay.setText(args.getString("title_pay"));
        tvPayment.setText(args.getString("payment"));
        tvContentPay.setText(args.getString("content_pay"));
        // The content line is hidden when its text is null or empty.
        tvContentPay.setVisibility(TextUtils.isEmpty(args.getString("content_pay")) ? View.GONE : View.VISIBLE);
        final ViettelIQActivity activity = (ViettelIQActivity) getActivity();
        // Clamped at zero, so a start time already past finishes the timer at once and moves on.
        long remain = Math.max(0, args.getLong("start_time") - activity.getCurrentTime());
        mTimer = new CountDownTimer(remain, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Truncates: 3725400 ms gives 3725 s, shown as 01:02:05. Above 99 hours the hour
                // field grows past two digits.
                long seconds = millisUntilFinished / 1000;
                tvTimeCountDown.setText(String.format(Locale.US, "%02d:%02d:%02d",
                        seconds / 3600, (seconds % 3600) / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                tvTimeCountDown.setText("00:00:00");
                // Moves on only while the fragment is attached to the activity.
                if (isAdded()) activity.openCountFirstQuestion();
            }
        };
        mTimer.start();
        return view;
    }

    public void onViewClicked() {
        // The rules page is named by the app config; without it there is nothing to open.
        String url = ApplicationController.self().getConfigBusiness().getContentConfigByKey("gameiq.rule.url");
        if (getActivity() instanceof ViettelIQActivity && !TextUtils.isEmpty(url)) {
            UrlConfigHelper.getInstance(getActivity()).gotoWebView((ViettelIQActivity) getActivity(), url);
        }
    }

    public void onClickHistory() {
        // Does nothing in a host of another type.
        if (getActivity() instanceof ViettelIQActivity) ((ViettelIQActivity) getActivity()).openMyHistory();
    }

    @Override
    public void onDestroyView() {
        // The timer is cancelled first, so no tick reaches the views that unbind releases below.
        if (mTimer != null) mTimer.cancel();
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
    }
}
