/*
 * Small view helpers: converting dp to whole pixels, giving a view the theme's selectable-item
 * background, and formatting a millisecond duration as a clock string.
 */
package com.jalrolix.draggableselectchatimage

import android.content.Context
import android.util.TypedValue
import android.view.View

object Utils {
    fun dpToPx(dp: Float, context: Context): Int {
        // The result is truncated, not rounded: 1.5 dp at density 1.5 is 2.25, giving 2 px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp,
            context.resources.displayMetrics
        ).toInt()
    }

    fun View.addRipple() = with(TypedValue()) {
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, this, true)
        setBackgroundResource(resourceId)
    }

    // Formats as [hh:]mm:ss, omitting the hours part when it is zero
    fun getTimeString(millis: Long): String {
        val buf = StringBuffer()
        // Leftover milliseconds are dropped. For 3,725,000 ms: hours 1, minutes 2, seconds 5,
        // giving 01:02:05; 65,000 ms gives 01:05.
        val hours = (millis / (1000 * 60 * 60)).toInt()
        val minutes = ((millis % (1000 * 60 * 60)) / (1000 * 60)).toInt()
        val seconds = (((millis % (1000 * 60 * 60)) % (1000 * 60)) / 1000).toInt()

        buf
            .append(if (hours > 0) String.format("%02d", hours) else "")
            .append(if (hours > 0) ":" else "")
            .append(String.format("%02d", minutes))
            .append(":")
            .append(String.format("%02d", seconds))

        return buf.toString()
    }
}
