package com.jalrolix.mocha.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.app.databinding.DialogSetTimerMessageBinding;
import com.jalrolix.mocha.database.model.ThreadMessage;

import java.util.ArrayList;

/**
 * Bottom sheet to pick after how long the messages of a thread destroy themselves once read: off,
 * 10 seconds, 1 minute, 1 hour or 1 day. The wheel starts on the thread's current timer; the set
 * button reports the chosen number of seconds (0 = off).
 */
public class BottomSheetTimedMessage extends BottomSheetDialog {
    private static final String TAG = BottomSheetTimedMessage.class.getSimpleName();

    /**
     * Timer choices in seconds, in wheel order.
     */
    private static final int[] TIMERS = {0, 10, 60, 60 * 60, 24 * 60 * 60};
    private static final int[] LABELS = {R.string.timed_msg_off, R.string.timed_msg_10s,
            R.string.timed_msg_1minute, R.string.timed_msg_1hour, R.string.timed_msg_1day};

    /**
     * Gets the chosen timer.
     */
    public interface TimedMessageDialogCallback {
        void onSetTimer(int timer);
    }

    public BottomSheetTimedMessage(Context context, ThreadMessage threadMessage,
                                   final TimedMessageDialogCallback callback) {
        super(context);
        final DialogSetTimerMessageBinding binding = DialogSetTimerMessageBinding.inflate(LayoutInflater.from(context));
        ArrayList<String> items = new ArrayList<>();
        int selected = 0;
        int current = threadMessage == null ? 0 : threadMessage.getReadTimeSeconds();
        for (int i = 0; i < TIMERS.length; i++) {
            items.add(context.getString(LABELS[i]).trim());
            if (TIMERS[i] == current) {
                selected = i;
            }
        }
        binding.pickerTimer.setItems(items);
        binding.pickerTimer.setSelectedIndex(selected);
        binding.btnSetTimer.setOnClickListener(v -> {
            int timer = TIMERS[binding.pickerTimer.getSelectedIndex()];
            dismiss();
            if (callback != null) {
                callback.onSetTimer(timer);
            }
        });
        setContentView(binding.getRoot());
    }
}
