/*
 * Stand-in for the SpinnerDatePicker library, which no registry serves: only the members this app
 * calls. A date picker made of three number spinners (day, month, year) kept within a minimum
 * and maximum date.
 */
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Calendar;

public class DatePicker extends LinearLayout {
    private final NumberPicker mDaySpinner;
    private final NumberPicker mMonthSpinner;
    private final NumberPicker mYearSpinner;
    private final Calendar mCurrent = Calendar.getInstance();
    private final Calendar mMin = Calendar.getInstance();
    private final Calendar mMax = Calendar.getInstance();
    private OnDateChangedListener mListener;

    interface OnDateChangedListener {
        void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    public DatePicker(Context context, boolean showDaySpinner) {
        super(context);
        setOrientation(HORIZONTAL);
        mMin.set(1900, 0, 1);
        mMax.set(2100, 11, 31);
        mDaySpinner = new NumberPicker(context);
        mMonthSpinner = new NumberPicker(context);
        mYearSpinner = new NumberPicker(context);
        mMonthSpinner.setDisplayedValues(null);
        LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        // The spinners always sit in day, month, year order here, whereas the library orders them
        // after the locale's date format, as Android's own DatePicker does.
        addView(mDaySpinner, lp);
        addView(mMonthSpinner, new LayoutParams(lp));
        addView(mYearSpinner, new LayoutParams(lp));
        mDaySpinner.setVisibility(showDaySpinner ? VISIBLE : GONE);
        NumberPicker.OnValueChangeListener changed = (picker, oldVal, newVal) -> {
            int year = mYearSpinner.getValue();
            int month = mMonthSpinner.getValue();
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, month, 1);
            int day = Math.min(mDaySpinner.getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH));
            setDate(year, month, day);
            if (mListener != null) {
                mListener.onDateChanged(this, getYear(), getMonth(), getDayOfMonth());
            }
        };
        mDaySpinner.setOnValueChangedListener(changed);
        mMonthSpinner.setOnValueChangedListener(changed);
        mYearSpinner.setOnValueChangedListener(changed);
        updateSpinners();
    }

    void setOnDateChangedListener(OnDateChangedListener listener) {
        mListener = listener;
    }

    public void setMinDate(long minDate) {
        mMin.setTimeInMillis(minDate);
        setDate(getYear(), getMonth(), getDayOfMonth());
    }

    public void setMaxDate(long maxDate) {
        mMax.setTimeInMillis(maxDate);
        setDate(getYear(), getMonth(), getDayOfMonth());
    }

    /**
     * Sets the shown date, clamped to the minimum and maximum dates.
     */
    public void setDate(int year, int monthOfYear, int dayOfMonth) {
        mCurrent.set(year, monthOfYear, 1);
        mCurrent.set(Calendar.DAY_OF_MONTH, Math.min(dayOfMonth, mCurrent.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (mCurrent.before(mMin)) mCurrent.setTimeInMillis(mMin.getTimeInMillis());
        if (mCurrent.after(mMax)) mCurrent.setTimeInMillis(mMax.getTimeInMillis());
        updateSpinners();
    }

    public int getYear() {
        return mCurrent.get(Calendar.YEAR);
    }

    public int getMonth() {
        return mCurrent.get(Calendar.MONTH);
    }

    public int getDayOfMonth() {
        return mCurrent.get(Calendar.DAY_OF_MONTH);
    }

    private void updateSpinners() {
        int year = getYear();
        int month = getMonth();
        boolean minYear = year == mMin.get(Calendar.YEAR);
        boolean maxYear = year == mMax.get(Calendar.YEAR);
        int firstMonth = minYear ? mMin.get(Calendar.MONTH) : 0;
        int lastMonth = maxYear ? mMax.get(Calendar.MONTH) : 11;
        boolean minMonth = minYear && month == mMin.get(Calendar.MONTH);
        boolean maxMonth = maxYear && month == mMax.get(Calendar.MONTH);
        int firstDay = minMonth ? mMin.get(Calendar.DAY_OF_MONTH) : 1;
        int lastDay = maxMonth ? mMax.get(Calendar.DAY_OF_MONTH) : mCurrent.getActualMaximum(Calendar.DAY_OF_MONTH);

        mYearSpinner.setMinValue(mMin.get(Calendar.YEAR));
        mYearSpinner.setMaxValue(mMax.get(Calendar.YEAR));
        // Wrapping is switched off on every spinner in this stub, so scrolling stops at the first
        // or last day and month. The library, like Android's DatePicker, lets the day and month
        // wheels wrap away from the min and max dates and carries the change into the next month
        // or year.
        mYearSpinner.setWrapSelectorWheel(false);
        mYearSpinner.setValue(year);

        mMonthSpinner.setDisplayedValues(null);
        mMonthSpinner.setMinValue(firstMonth);
        mMonthSpinner.setMaxValue(lastMonth);
        String[] shortMonths = new DateFormatSymbols().getShortMonths();
        String[] shown = new String[lastMonth - firstMonth + 1];
        System.arraycopy(shortMonths, firstMonth, shown, 0, shown.length);
        mMonthSpinner.setDisplayedValues(shown);
        mMonthSpinner.setWrapSelectorWheel(false);
        mMonthSpinner.setValue(month);

        mDaySpinner.setMinValue(firstDay);
        mDaySpinner.setMaxValue(lastDay);
        mDaySpinner.setWrapSelectorWheel(false);
        mDaySpinner.setValue(getDayOfMonth());
    }
}
