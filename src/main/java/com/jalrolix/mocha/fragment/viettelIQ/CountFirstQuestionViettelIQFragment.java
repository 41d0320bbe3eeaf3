/*
 * Counts down the seconds until startTime, measured against the activity's current time, and then
 * asks the activity to open the question. The timer runs from onCreateView until onDestroyView
 * cancels it.
 */
package com.jalrolix.mocha.fragment.viettelIQ;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.ViettelIQActivity;

/**
 * Seconds left until the first question of the game (at startTime, server time); at zero the
 * question opens.
 */
public class CountFirstQuestionViettelIQFragment extends Fragment {
    private static final String TAG = CountFirstQuestionViettelIQFragment.class.getSimpleName();

    private CountDownTimer mTimer;

    public static CountFirstQuestionViettelIQFragment newInstance(long startTime) {
        CountFirstQuestionViettelIQFragment fragment = new CountFirstQuestionViettelIQFragment();
        Bundle args = new Bundle();
        args.putLong("start_time", startTime);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_viettel_iq_count_first_question, container, false);
        final TextView tvCountDown = view.findViewById(R.id.tv_count_down);
        final ViettelIQActivity activity = (ViettelIQActivity) getActivity();
        long startTime = getArguments() == null ? 0 : getArguments().getLong("start_time");
        // Clamped at zero, so a start time already past makes the timer finish at once and open
        // the question.
        long remain = Math.max(0, startTime - activity.getCurrentTime());
        mTimer = new CountDownTimer(remain, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: 4200 ms left shows 5 and 4000 ms shows 4, so the last second shows 1
                // rather than 0.
                tvCountDown.setText(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                tvCountDown.setText("0");
                // Opens the question only while the fragment is still attached.
                if (isAdded()) activity.openQuestionByIndex();
            }
        };
        mTimer.start();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Stops the ticks from touching the text view after it is destroyed.
        if (mTimer != null) mTimer.cancel();
        super.onDestroyView();
    }
}
