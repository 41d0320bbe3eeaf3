package com.jalrolix.mocha.module.selfcare.myhome.model;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DateFormatSymbols;
import java.util.Locale;

/**
 * Labels the usage chart's x axis with month names: bar i is month i + 1 of the year.
 */
public class MonthFormatter extends ValueFormatter {

    private final String[] mMonths = new DateFormatSymbols(Locale.US).getShortMonths();

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        int index = (int) value;
        if (index < 0 || index >= 12) {
            return "";
        }
        return mMonths[index];
    }
}
