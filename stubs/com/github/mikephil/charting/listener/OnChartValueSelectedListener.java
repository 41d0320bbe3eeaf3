/*
 * Stand-in for the MPAndroidChart library, which no registry serves: only the members this app
 * calls. Told when a bar is touched, or a touch hits no bar.
 */
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
