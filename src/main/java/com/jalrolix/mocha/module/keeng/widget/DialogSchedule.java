/*
 * Bottom-sheet dialog that sets or cancels a timer for stopping music, keeping its state in shared
 * preferences as a flag and an absolute end time. Each run of setListener rereads both keys and
 * picks one of two modes: a countdown of the time left with a cancel button, or a seek bar for
 * choosing minutes with an accept button. Submitting writes the new end time, arms the alarm and
 * reruns setListener, so the same dialog switches into countdown mode. Cancelling clears the keys
 * and closes the dialog. Subclasses supply the two callbacks that run after each change.
 */
package com.jalrolix.mocha.module.keeng.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mytel.myid.R;
import com.jalrolix.mocha.module.keeng.utils.AlarmUtils;
import com.jalrolix.mocha.module.keeng.utils.DateTimeUtils;
import com.jalrolix.mocha.module.keeng.utils.SharedPref;

public abstract class DialogSchedule extends BottomSheetDialog {
    public static final String SCHEDULE_TURN_OFF = "SCHEDULE_TURN_OFF";
    public static final String SCHEDULE_TURN_OFF_TIME = "SCHEDULE_TURN_OFF_TIME";
    public static final String SCHEDULE_STOP_MUSIC_TIME = "SCHEDULE_STOP_MUSIC_TIME";
    public static final String SCHEDULE_STOP_MUSIC = "SCHEDULE_STOP_MUSIC";

    TextView tvTime, tvCountTime, btnSubmit, btnCancel;
    SeekBar seekBar;
    /**
     * Chosen length in whole minutes, set by the seek bar listener, which never leaves it at 0;
     * read when the accept button is pressed.
     */
    int value = 0;
    /**
     * Created only in countdown mode and null otherwise, which is why dismiss checks it.
     */
    CountDownTimer countDownSchedule;
    SharedPref mPref;

    public DialogSchedule(Context context) {
        super(context);
        init();
    }

    public DialogSchedule(Context context, int theme) {
        super(context, theme);
        init();
    }

    public DialogSchedule(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    // =========================================================================
    // Init
    // =========================================================================
    private void init() {
        setContentView(R.layout.dialog_schedule);

        tvTime = findViewById(R.id.tv_time);
        tvCountTime = findViewById(R.id.tv_count_time);
        seekBar = findViewById(R.id.seekbar_timer);
        btnSubmit = findViewById(R.id.button_submit);
        btnCancel = findViewById(R.id.button_dismiss);

        setCancelable(true);
        setListener();
    }

    // Thiết lập sự kiện cho dialog
    private void setListener() {
        mPref = SharedPref.newInstance(getContext());
        // With no saved end time the delay comes out as 0, so the default of true for the flag is
        // overridden below and the picker is shown.
        boolean isSchedule = mPref.getBoolean(SCHEDULE_STOP_MUSIC, true);
        long currentTime = System.currentTimeMillis();
        long timeDelay = mPref.getLong(SCHEDULE_STOP_MUSIC_TIME, currentTime) - currentTime;

        // An end time already in the past, or the 0 written on cancel, counts as no schedule even
        // if the flag is still true.
        if (timeDelay <= 0) {
            isSchedule = false;
        }

        btnSubmit.setEnabled(true);

        // The mode is fixed for this listener; after a submit, setListener runs again and
        // registers a new listener that sees the updated mode.
        final boolean finalIsSchedule = isSchedule;
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalIsSchedule) {
                    // cancel
                    mPref.putBoolean(SCHEDULE_STOP_MUSIC, false);
                    mPref.putLong(SCHEDULE_STOP_MUSIC_TIME, 0);
                    AlarmUtils.scheduleStopMusic(getContext(), 0, true);
                    onCancelSchedule();
                    dismiss();
                } else {
                    // Submit
                    long scheduleTime = System.currentTimeMillis() + value * 60 * 1000L;
                    // set alarm
                    AlarmUtils.scheduleStopMusic(getContext(), scheduleTime, false);

                    // A value of 30 gives an end time 1,800,000 ms from now, and the long literal
                    // keeps the millisecond product in long arithmetic.
                    mPref.putBoolean(SCHEDULE_STOP_MUSIC, true);
                    mPref.putLong(SCHEDULE_STOP_MUSIC_TIME, scheduleTime);
                    onSubmitSchedule();
                    // Rebuilds the dialog from the preferences just written, so it now shows the
                    // countdown and the button cancels.
                    setListener();
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        if (isSchedule) {
            tvCountTime.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.GONE);
            seekBar.setVisibility(View.GONE);

            btnSubmit.setText(R.string.cancel_schedule);
            btnSubmit.setBackgroundResource(R.color.gray);
            tvCountTime.setText(DateTimeUtils.formatmmss(timeDelay));

            // Ticks once a second until the saved end time; when it runs out, the dialog closes
            // itself.
            countDownSchedule = new CountDownTimer(timeDelay, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (tvCountTime != null) {
                        tvCountTime.setText(DateTimeUtils.formatmmss(millisUntilFinished));
                    }
                }

                @Override
                public void onFinish() {
                    dismiss();
                }
            };

            countDownSchedule.start();
        } else {
            tvCountTime.setVisibility(View.GONE);
            tvTime.setVisibility(View.VISIBLE);
            seekBar.setVisibility(View.VISIBLE);

            btnSubmit.setText(R.string.accept);
            btnSubmit.setBackgroundResource(R.drawable.bg_button_green);

            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (tvTime != null) {
                        // Maps progress to minutes as a share of an hour: progress 50 gives 30,
                        // and progress 0 gives 0, which the next check raises to 1 so a submit
                        // never schedules zero minutes.
                        value = (int) ((progress / 100.0) * 60);
                        if (value <= 0) {
                            value = 1;
                        }
                        tvTime.setText(value + " " + getContext().getString(R.string.minutes));
                        btnSubmit.setEnabled(true);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            // isSchedule is always false in this branch, so this yields the default of 30 minutes,
            // and getSeekBar turns that into progress 50.
            value = getStopMusicSeekBar(isSchedule, timeDelay);
            seekBar.setProgress(getSeekBar());
            tvTime.setText(value + " " + getContext().getString(R.string.minutes));
        }
    }

    /**
     * Whole minutes left, rounded up: 90,000 ms is 1 full minute plus a remainder, so it returns
     * 2.
     */
    public int getStopMusicSeekBar(boolean isSchedule, long timeDelay) {
        if (isSchedule) {
            // whole minutes, rounded up
            int s = (int) (timeDelay / 60000);
            if (timeDelay % 60000 > 0) {
                return (s + 1);
            }
            return s;
        }
        // value default
        return 30;
    }

    /**
     * Inverse of the listener's mapping: 30 minutes gives progress 50, and 60 gives 100.
     */
    public int getSeekBar() {
        return (int) ((value * 100.0) / 60);
    }

    public abstract void onCancelSchedule();

    public abstract void onSubmitSchedule();

    @Override
    public void dismiss() {
        // Stops the countdown so its ticks and finish no longer run after the dialog is gone.
        if (countDownSchedule != null) {
            countDownSchedule.cancel();
        }
        super.dismiss();
    }

    /**
     * Routes back presses through dismiss so the timer is cancelled too.
     */
    @Override
    public void onBackPressed() {
        dismiss();
    }
}
