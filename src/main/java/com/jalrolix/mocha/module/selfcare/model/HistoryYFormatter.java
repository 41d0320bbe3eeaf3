/*
 * Chart formatter that turns axis and bar values into text depending on a HistoryType. CALL values
 * are minutes rendered as h/m/s strings, DATA in "GB" uses a one-decimal pattern, and the rest use
 * grouped numbers. With no type (the no-arg constructor) every value goes through the generic
 * number path.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.jalrolix.mocha.util.Log;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class HistoryYFormatter extends ValueFormatter {

    /**
     * Uses comma grouping and a dot decimal separator, and NumberFormat's default keeps at most
     * three fraction digits.
     */
    private NumberFormat nf = NumberFormat.getNumberInstance(Locale.JAPAN);
    private DecimalFormat df2 ;
    private HistoryType historyType;

    public HistoryYFormatter() {
        nf.setGroupingUsed(true);
        // Shows at most one fraction digit with comma grouping every three digits, e.g. 1234.56
        // gives "1,234.6".
        df2 = new DecimalFormat("#,###,###,###.#");
    }

    public HistoryYFormatter(HistoryType type) {
        nf.setGroupingUsed(true);
        df2 = new DecimalFormat("#,###,###,###.#");
        this.historyType = type;
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        if (historyType == HistoryType.CALL) {
            // Axis values are minutes, and the int cast truncates, e.g. 1.5 becomes 90 seconds,
            // shown as "1m30s".
            return formatSeconds((int) (value * 60));
        }
        return convertValueToYFormat(value);
    }

    @Override
    public String getBarLabel(BarEntry barEntry) {
        if (historyType == HistoryType.CALL) {
            return formatSeconds((int) (barEntry.getY() * 60));
        }
        // Taken only when the shared DATA constant's unit has been set to "GB" elsewhere, because
        // the enum declares it as "MB".
        if (historyType == HistoryType.DATA && "GB".equals(historyType.unit)) {
            return convertValueGBToYFormat(barEntry.getY());
        }
        return convertValueToYFormat(barEntry.getY());
    }

    private String convertValueToYFormat(float val) {
        try {
            if (historyType != HistoryType.DATA) {
                    // Non-DATA values are rounded to two decimals first, e.g. 3.14159 becomes
                    // 3.14, while DATA keeps up to nf's three digits.
                    val = (float) (Math.round(val * 100.0) / 100.0);
                }
            return nf.format(val);
        } catch (Exception e) {
            Log.e("Debug Y format", e.getMessage());
            return "";
        }
    }

    private String convertValueGBToYFormat(float val) {

        try {
            return df2.format(val);
        } catch (Exception e) {
            Log.e("Debug Y format", e.getMessage());
        }
        return "";
    }

    /**
     * Splits seconds into hours, minutes and seconds, and once a larger unit is shown the smaller
     * ones are zero-padded: 3725 gives "1h02m05s", 3600 gives "1h00m00s", 65 gives "1m05s", and 0
     * gives "0s".
     */
    private String formatSeconds(int seconds) {
        int s = seconds % 3600 % 60;
        int m = (int) Math.floor(seconds % 3600 / 60);
        int h = (int) Math.floor(seconds / 3600);

        String hDisplay = h == 0 ? "" : h + "h";
        String mDisplay = hDisplay.isEmpty() ? (m == 0 ? "" : m + "m") : (m < 10 ? "0" : "") + m + "m";
        String sDisplay = mDisplay.isEmpty() ? s + "s" : (s < 10 ? "0" : "") + s + "s";

        return hDisplay + mDisplay + sDisplay;
    }
}
