/*
 * Lets the user pick one of four notification-off durations with radio buttons and reports the
 * chosen position, 0 to 3, to a SettingTimeNotiListener. newInstance stores the listener and a
 * preselected position directly on the fragment. onCreateDialog builds an AlertDialog around a
 * custom layout, converting between positions and radio ids with getId and getPosition. The
 * confirm button stays disabled until some position is set.
 */
package com.jalrolix.mocha.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;

import com.mytel.myid.R;
import com.jalrolix.mocha.util.Log;

public class DialogSettingOnOffNoti extends DialogFragment {
    public static final String TAG = "DialogSettingOnOffNoti";

    SettingTimeNotiListener mListener = null;

    View btnPositive, btnNegative;
    /**
     * Position 0 to 3 of the selected duration, or -1 for none.
     */
    private int selectedId = -1;

    public static DialogSettingOnOffNoti newInstance(SettingTimeNotiListener listener, int alarmTime) {
        DialogSettingOnOffNoti dialog = new DialogSettingOnOffNoti();
        dialog.mListener = listener;
        dialog.selectedId = alarmTime;
        return dialog;
    }

    @Override
    public void dismissAllowingStateLoss() {
        // Exceptions from dismissing are logged and swallowed, so a failed dismiss does not crash
        // the caller.
        try {
            super.dismissAllowingStateLoss();
        } catch (Exception e) {
            Log.e(TAG, "dismissAllowingStateLoss ", e);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View rootView = inflater.inflate(R.layout.dialog_setting_off_notification, null);
        RadioGroup group = (RadioGroup) rootView.findViewById(R.id.radio_group_notify);
        // Any non-negative value is checked, and getId maps values outside 1 to 3 to the 15-minute
        // button, so 0 or 7 both preselect it.
        if (selectedId > -1) {
            group.check(getId(selectedId));
        }
        btnPositive = rootView.findViewById(R.id.dialog_button_positive);
        btnNegative = rootView.findViewById(R.id.dialog_button_negative);
        if (selectedId < 0) {
            btnPositive.setEnabled(false);
            btnPositive.setAlpha(0.5f);
        }
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                selectedId = getPosition(i);
                if(btnPositive != null) {
                    btnPositive.setEnabled(true);
                    btnPositive.setAlpha(1f);
                }
            }
        });
        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dropping the listener before dismissing means cancelling reports nothing.
                mListener = null;
                dismissAllowingStateLoss();
            }
        });
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports only a real selection; the listener is then cleared so a second tap
                // cannot report twice.
                if (selectedId >= 0 && mListener != null) {
                    mListener.onSettingOffTimeSelected(selectedId);
                }
                mListener = null;
                dismissAllowingStateLoss();
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(rootView);
        builder.setCancelable(false);
        // Create the AlertDialog object and return it
        return builder.create();
    }

    @Override
    public void onDestroy() {
        // Clears the listener so the fragment holds no reference to the caller after it is
        // destroyed.
        mListener = null;
        super.onDestroy();
    }

    private int getId(int position) {
        int id = R.id.radio_15mins;
        if (position == 1)
            id = R.id.radio_1hour;
        else if (position == 2)
            id = R.id.radio_8hours;
        else if (position == 3)
            id = R.id.radio_24hours;
        return id;
    }

    /**
     * Inverse of getId; ids not among the four buttons give -1.
     */
    private int getPosition(int id) {
        if (id == R.id.radio_15mins) return 0;
        else if (id == R.id.radio_1hour) return 1;
        else if (id == R.id.radio_8hours) return 2;
        else if (id == R.id.radio_24hours) return 3;
        else return -1;
    }

    public interface SettingTimeNotiListener {
        void onSettingOffTimeSelected(int time);
    }
}
