/*
 * Stand-in for the SpinnerDatePicker library, which no registry serves: only the members this app
 * calls. An alert dialog holding a spinner DatePicker; OK reports the chosen date.
 */
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * The library's dialog saves the picked year, month and day in onSaveInstanceState and restores
 * them, but this stub overrides neither method, so it keeps no picked date of its own when the
 * dialog is recreated.
 */
public class DatePickerDialog extends AlertDialog implements DialogInterface.OnClickListener {
    private final DatePicker mDatePicker;
    private final OnDateSetListener mCallBack;
    private final boolean mShowTitle;
    private final DateFormat mTitleFormat = DateFormat.getDateInstance(DateFormat.LONG);

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    DatePickerDialog(Context context, Context spinnerContext, OnDateSetListener callBack, Calendar defaultDate,
                     Calendar minDate, Calendar maxDate, boolean showTitle, boolean showDaySpinner) {
        super(context);
        mCallBack = callBack;
        mShowTitle = showTitle;
        mDatePicker = new DatePicker(spinnerContext, showDaySpinner);
        mDatePicker.setMinDate(minDate.getTimeInMillis());
        mDatePicker.setMaxDate(maxDate.getTimeInMillis());
        mDatePicker.setDate(defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH),
                defaultDate.get(Calendar.DAY_OF_MONTH));
        mDatePicker.setOnDateChangedListener((view, year, monthOfYear, dayOfMonth) -> updateTitle());
        setView(mDatePicker);
        setButton(BUTTON_POSITIVE, context.getText(android.R.string.ok), this);
        setButton(BUTTON_NEGATIVE, context.getText(android.R.string.cancel), (OnClickListener) null);
        updateTitle();
    }

    public DatePicker getDatePicker() {
        return mDatePicker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == BUTTON_POSITIVE && mCallBack != null) {
            mDatePicker.clearFocus();
            mCallBack.onDateSet(mDatePicker, mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth());
        }
    }

    private void updateTitle() {
        if (mShowTitle) {
            Calendar c = Calendar.getInstance();
            c.set(mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth());
            setTitle(mTitleFormat.format(c.getTime()));
        } else {
            setTitle(" ");
        }
    }
}
