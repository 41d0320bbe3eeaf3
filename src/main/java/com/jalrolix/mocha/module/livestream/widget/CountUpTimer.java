package com.jalrolix.mocha.module.livestream.widget;

import android.os.CountDownTimer;

/**
 * A CountUpTimer.
 */
public abstract class CountUpTimer extends CountDownTimer {

    private final long duration;

    /**
     * @param duration the number of millis in the future from the call to
     *                 {@link #start()} until the countdown is done and {@link #onFinish()}
     *                 is called.
     * @param interval the interval along the way to receive
     *                 {@link #onTick(long)} callbacks.
     */
    public CountUpTimer(long duration, long interval) {
        super(duration, interval);
        this.duration = duration;
    }

    /**
     * Callback fired on regular interval.
     * @param elapsedTime The elapsed time from start
     */
    public abstract void onTick(int elapsedTime);

    /**
     * @inheritDoc
     */
    @Override
    public void onTick(long millisUntilFinished) {
        // Elapsed time is the full duration minus what is left, so a 10000 ms timer reporting 7000
        // ms left gives 3000; the int cast is exact only while the duration fits in an int.
        int elapsedTime = (int) (duration - millisUntilFinished);
        onTick(elapsedTime);
    }

    /**
     * @inheritDoc
     */
    @Override
    public void onFinish() {
        // Reports the full duration once at the end, since CountDownTimer does not fire a final
        // tick at zero.
        onTick((int) duration);
        cancel();
    }

}
