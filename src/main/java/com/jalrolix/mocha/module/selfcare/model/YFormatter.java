/*
 * Turns chart values into text labels for MPAndroidChart, choosing units by the current
 * ServiceType. Axis labels and most bar labels go through convertValueToYFormat, while call bars
 * are shown as minutes and seconds instead. The service type and the GB flag are mutable, so their
 * setters must run before the chart redraws for new labels to apply.
 */
package com.jalrolix.mocha.module.selfcare.model;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.jalrolix.mocha.util.Log;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class YFormatter extends ValueFormatter {

    private ServiceType serviceType;
    private NumberFormat nf;
    private DecimalFormat df2;

    private boolean isGBFormat; // GB or MB format for data values

    public YFormatter(ServiceType serviceType) {
        this.serviceType = serviceType;
        // The Japanese locale groups thousands with commas, so 1234.5 prints as 1,234.5.
        nf = NumberFormat.getNumberInstance(Locale.JAPAN);
        nf.setGroupingUsed(true);
        df2 = new DecimalFormat("#,###,###,###.##");
    }

    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        return convertValueToYFormat(value);
    }

    @Override
    public String getBarLabel(BarEntry barEntry) {
        if (serviceType.equals(ServiceType.CALL)) {
            return formatBarLabelCall(barEntry.getY());
        } else {
            return convertValueToYFormat(barEntry.getY());
        }
    }

    private String convertValueToYFormat(float value) {
        try {
            // Rounds to two decimals before formatting, e.g. 12.346 becomes 1234.6, rounds to
            // 1235, then 12.35; types other than data and call are then rounded up to a whole
            // number, so 2.3 shows as 3.
            float round = (float) (Math.round(value * 100d) / 100d);
            if (serviceType.equals(ServiceType.DATA)) {
                if (isGBFormat) {
                    return nf.format(round) + " GB";
                } else {
                    return nf.format(round) + " MB";
                }
            } else if (serviceType.equals(ServiceType.CALL)) {
                return nf.format(round) + " mins";
            } else {
                return nf.format((int) Math.ceil(round));
            }
        } catch (Exception e) {
            Log.e("Debug Y format", e.getMessage());
        }
        return "";
    }

    private String formatBarLabelCall(float valueCall) {
        final float second = 60;
        // Input is minutes as a fraction: 2.5 gives 150 seconds, 2 whole minutes and 30 remaining
        // seconds, printed as 2m30s.
        float totalSecond = valueCall * second;
        int minute = (int) (totalSecond / second);
        int remainSecond = (int) (totalSecond - minute * second);
        return nf.format(minute) + "m" + remainSecond + "s";
    }

    public void setServiceType(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    public void setGBFormat(boolean GBFormat) {
        isGBFormat = GBFormat;
    }

    private String formatData(float value) {
        return df2.format(value);
    }
}
