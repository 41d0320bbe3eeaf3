/*
 * Shows one date and lets the user change it through a DatePickerDialog limited to recent past
 * days, reporting each pick to an optional listener. The Calendar passed in is changed in place,
 * and the same instance is handed to the listener, so the caller sees the new date even without
 * one. The view fields are filled by ButterKnife after the layout is set.
 */
package com.jalrolix.mocha.module.selfcare.widget;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mytel.myid.R;
import com.jalrolix.mocha.activity.BaseSlidingFragmentActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DialogSelectDateHistory extends Dialog {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.btn_select)
    TextView btnSelect;
    @BindView(R.id.txt_date)
    TextView txtDate;
    @BindView(R.id.layout_date)
    LinearLayoutCompat layoutDate;
    BaseSlidingFragmentActivity activity;
    private SimpleDateFormat dateFormat;
    private Calendar dateFocus;
    private OnDateSelectListener onDateSelectListener;

    public DialogSelectDateHistory(BaseSlidingFragmentActivity activity, Calendar date) {
        super(activity, R.style.DialogEditSelfCareStyle);
        this.activity = activity;
        // Not copied, so later picks write into the caller's Calendar.
        this.dateFocus = date;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_select_date_history);
        // Must follow setContentView, since binding looks the views up in the window's decor view.
        ButterKnife.bind(this);
        // Prints the two-digit day, the full English month name and the four-digit year, separated
        // by " - ".
        dateFormat = new SimpleDateFormat("dd - MMMM - yyyy", Locale.ENGLISH);
        txtDate.setText(dateFormat.format(dateFocus.getTime()));
        layoutDate.setOnClickListener(v -> {
            selectDate();
        });
        btnSelect.setOnClickListener(v -> {
            selectDate();
        });
    }

    private void selectDate() {
        // Changes the default locale for the whole process, not only for this picker.
        Locale.setDefault(Locale.ENGLISH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        dateFocus.set(Calendar.YEAR, year);
                        // monthOfYear is zero-based like Calendar.MONTH, so it is stored without
                        // adjustment.
                        dateFocus.set(Calendar.MONTH, monthOfYear);
                        dateFocus.set(Calendar.DATE, dayOfMonth);
                        txtDate.setText(dateFormat.format(dateFocus.getTime()));
                        if (onDateSelectListener != null) {
                            onDateSelectListener.onSelect(dateFocus);
                        }
                    }
                },
                dateFocus.get(Calendar.YEAR),
                dateFocus.get(Calendar.MONTH),
                dateFocus.get(Calendar.DATE)
        );
        // Selectable range: from 30 days ago up to yesterday
        DatePicker datePicker = datePickerDialog.getDatePicker();
        Calendar maxDate = Calendar.getInstance();
        // Calendar is lenient, so on the 1st a day of 0 rolls back to the last day of the previous
        // month. Both bounds keep the current time of day.
        maxDate.set(Calendar.DAY_OF_MONTH, maxDate.get(Calendar.DAY_OF_MONTH) - 1);
        datePicker.setMaxDate(maxDate.getTimeInMillis());
        Calendar minDate = Calendar.getInstance();
        // For example, on the 10th, 10 - 30 = -20, and lenient rollover turns that into the date
        // 30 days earlier.
        minDate.set(Calendar.DAY_OF_MONTH, minDate.get(Calendar.DAY_OF_MONTH) - 30);
        datePicker.setMinDate(minDate.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * May be left unset or set to null; picks then only update the shown text and the Calendar.
     */
    public void setOnDateSelectListener(OnDateSelectListener onDateSelectListener) {
        this.onDateSelectListener = onDateSelectListener;
    }

    public interface OnDateSelectListener {
        void onSelect(Calendar dateFocus);
    }
}
