/*
 * Stand-in for the MPAndroidChart library, which no registry serves: only the members this app
 * calls. The data set of bars that a BarData holds.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public interface IBarDataSet {
    List<BarEntry> getValues();

    int getColor();

    int getValueTextColor();

    ValueFormatter getValueFormatter();

    boolean isDrawValuesEnabled();

    boolean isHighlightEnabled();

    int getHighLightAlpha();

    String getLabel();
}
