package com.jalrolix.mocha.module.selfcare.model;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Calendar;

/**
 * Formats x-axis values as month/year labels relative to the current month.
 */
public class DateAxisFormatter extends ValueFormatter {



    @Override
    public String getFormattedValue(float value) {
        return super.getFormattedValue(value);
    }


    /**
     * Label is month/year, with months counted from one, such as "3/2024".
     */
    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        Calendar now = Calendar.getInstance();
        // value 5 maps to the current month, lower values to earlier months
        now.add(Calendar.MONTH, (int) -(4.0F - value + 1.0F));
        return (now.get(Calendar.MONTH) + 1 + "/" + now.get(Calendar.YEAR));
    }
}
