/*
 * Stand-in for the SpinnerDatePicker library, which no registry serves: only the members this app
 * calls. Builds a spinner DatePickerDialog.
 */
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.view.ContextThemeWrapper;

import java.util.Calendar;

public class SpinnerDatePickerDialogBuilder {
    private Context mContext;
    private DatePickerDialog.OnDateSetListener mCallBack;
    private int mSpinnerTheme;
    private boolean mShowTitle = true;
    private boolean mShowDaySpinner = true;
    private final Calendar mDefaultDate = Calendar.getInstance();
    private final Calendar mMinDate = Calendar.getInstance();
    private final Calendar mMaxDate = Calendar.getInstance();

    public SpinnerDatePickerDialogBuilder() {
        mMinDate.set(1900, 0, 1);
        mMaxDate.set(2100, 11, 31);
    }

    public SpinnerDatePickerDialogBuilder context(Context context) {
        mContext = context;
        return this;
    }

    public SpinnerDatePickerDialogBuilder callback(DatePickerDialog.OnDateSetListener callBack) {
        mCallBack = callBack;
        return this;
    }

    /**
     * Theme (style) applied to the spinners.
     */
    public SpinnerDatePickerDialogBuilder spinnerTheme(int spinnerTheme) {
        mSpinnerTheme = spinnerTheme;
        return this;
    }

    public SpinnerDatePickerDialogBuilder showTitle(boolean showTitle) {
        mShowTitle = showTitle;
        return this;
    }

    public SpinnerDatePickerDialogBuilder showDaySpinner(boolean showDaySpinner) {
        mShowDaySpinner = showDaySpinner;
        return this;
    }

    public SpinnerDatePickerDialogBuilder defaultDate(int year, int monthIndexedFromZero, int day) {
        mDefaultDate.set(year, monthIndexedFromZero, day);
        return this;
    }

    public SpinnerDatePickerDialogBuilder minDate(int year, int monthIndexedFromZero, int day) {
        mMinDate.set(year, monthIndexedFromZero, day, 0, 0, 0);
        return this;
    }

    public SpinnerDatePickerDialogBuilder maxDate(int year, int monthIndexedFromZero, int day) {
        mMaxDate.set(year, monthIndexedFromZero, day, 23, 59, 59);
        return this;
    }

    /**
     * Unlike the library's builder, whose build also throws IllegalArgumentException when the max
     * date is not after the min date, this stub checks only the context, so a reversed range
     * reaches the dialog unchecked.
     */
    public DatePickerDialog build() {
        if (mContext == null) {
            throw new IllegalArgumentException("Context must not be null");
        }
        Context spinnerContext = mSpinnerTheme != 0 ? new ContextThemeWrapper(mContext, mSpinnerTheme) : mContext;
        return new DatePickerDialog(mContext, spinnerContext, mCallBack, mDefaultDate, mMinDate, mMaxDate,
                mShowTitle, mShowDaySpinner);
    }
}
