/*
 * Holds helpers for null-safe emptiness checks, compact count labels such as "1.5M", search-query
 * cleanup, dp-to-pixel conversion and timer text. The count formatters, shortenLongNumber and
 * getTotalViews, share the private suffixes map, which the init block fills once and nothing here
 * changes afterward. Each formatter picks the largest threshold not above the value and keeps one
 * digit beyond it. A decimal is shown only below ten units of that suffix. The other helpers keep
 * no state between calls.
 */
package com.jalrolix.xgaming.utils

import android.content.Context
import android.content.pm.PackageManager
import android.util.DisplayMetrics
import com.jalrolix.mocha.app.ApplicationController
import java.text.DecimalFormat
import java.util.TreeMap
import java.util.regex.Pattern
import kotlin.math.roundToInt
import org.json.JSONArray

object Utilities {

    /**
     * Maps thresholds to their suffix, from 1000 (K) up to 10^18 (E); a TreeMap lets floorEntry
     * find the largest threshold not above a value.
     */
    private val suffixes = TreeMap<Long, String>()

    init {
        suffixes[1000L] = "K"
        suffixes[1000000L] = "M"
        suffixes[1000000000L] = "G"
        suffixes[1000000000000L] = "T"
        suffixes[1000000000000000L] = "P"
        suffixes[1000000000000000000L] = "E"
    }

    /**
     * Null counts as empty, so these overloads and the notEmpty ones return without throwing on
     * null input.
     */
    @JvmStatic
    fun <T> isEmpty(list: List<T>?): Boolean {
        return list == null || list.isEmpty()
    }

    @JvmStatic
    fun <T> isEmpty(list: Array<T>?): Boolean {
        return list == null || list.isEmpty()
    }

    @JvmStatic
    fun isEmpty(text: String?): Boolean {
        return text == null || text.isEmpty()
    }

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean {
        return text == null || text.isEmpty()
    }

    @JvmStatic
    fun <T> notEmpty(list: List<T>?): Boolean {
        return !isEmpty(list)
    }

    @JvmStatic
    fun <T> notEmpty(list: Array<T>?): Boolean {
        return !isEmpty(list)
    }

    @JvmStatic
    fun notEmpty(text: String?): Boolean {
        return !isEmpty(text)
    }

    @JvmStatic
    fun notEmpty(text: CharSequence?): Boolean {
        return !isEmpty(text)
    }

    /**
     * Non-empty only when the array is non-null and has at least one element.
     */
    @JvmStatic
    fun notEmpty(jsonArray: JSONArray?): Boolean {
        return jsonArray != null && jsonArray.length() > 0
    }

    @JvmStatic
    fun equals(a: Any?, b: Any?): Boolean {
        // True when both are null or a equals b; one null and one non-null gives false.
        return (a == null && b == null) || (a != null && b != null && a == b)
    }

    @JvmStatic
    fun shortenLongNumber(value: Long): String {
        // Long.MIN_VALUE and every other negative value end up as "0", because the first step
        // recurses into the negative branch.
        if (value == Long.MIN_VALUE) return shortenLongNumber(Long.MIN_VALUE + 1)
        if (value < 0) return shortenLongNumber(0)
        if (value < 10000) return value.toString()
        // Values from 10000 up always have a floor entry, at least the 1000 (K) threshold.
        val e = suffixes.floorEntry(value)
        val divideBy = e.key
        val suffix = e.value
        // Dividing by a tenth of the threshold keeps one extra digit: 1,530,000 with M gives 15,
        // shown as "1.5M"; 2,000,000 gives 20, shown as "2M" since the tenths digit is zero;
        // 15,300 with K gives 153, shown as "15K" since only values under ten units keep a
        // decimal.
        val truncated = value / (divideBy / 10)
        val hasDecimal = truncated < 100 && truncated / 10.0 != (truncated / 10).toDouble()
        return if (hasDecimal) (truncated / 10.0).toString() + suffix
        else (truncated / 10).toString() + suffix
    }

    @JvmStatic
    fun shortenLongNumber(value: Int): String {
        // Follows the same steps as the Long overload on the widened value.
        val long = value.toLong()
        if (long == Long.MIN_VALUE) return shortenLongNumber(Long.MIN_VALUE + 1)
        if (long < 0) return shortenLongNumber(0)
        if (long < 10000) return long.toString()
        val e = suffixes.floorEntry(long)
        val divideBy = e.key
        val suffix = e.value
        val truncated = long / (divideBy / 10)
        val hasDecimal = truncated < 100 && truncated / 10.0 != (truncated / 10).toDouble()
        return if (hasDecimal) (truncated / 10.0).toString() + suffix
        else (truncated / 10).toString() + suffix
    }

    /**
     * The fraction is dropped before shortening, so 1530.9 is shown as "1530".
     */
    @JvmStatic
    fun shortenLongNumber(value: Double): String {
        return shortenLongNumber(value.toLong())
    }

    @JvmStatic
    fun convertQuery(text: String?): String {
        var query = text
        if (isEmpty(query)) {
            query = ""
        } else {
            try {
                // Inside the brackets | is literal, so each hyphen, pipe, plus, colon, dot,
                // underscore, semicolon, apostrophe, dollar, at sign and slash becomes a space;
                // "a.b-c" becomes "a b c".
                val m = query?.let { Pattern.compile("[-|+|:|.|_|+|;|'|\$|@||/]").matcher(it) }
                m?.run {
                    if (m.find()) {
                        query = m.replaceAll(" ")
                    }
                }
            } catch (e: Exception) {
                // On a failure the query keeps its text without replacements.
                e.safeLog()
            }
        }

        // Trims leading and trailing spaces and control characters; null or empty input yields an
        // empty string.
        return query.orEmpty().trim { it <= ' ' }
    }

    fun getTotalViews(t: Long?): String {
        return when {
            // Unlike shortenLongNumber, null, zero and negatives give an empty string; from 10000
            // up the same suffix rule applies, so 25000 becomes "25K".
            t == null || t < 1 -> ""
            t < 10000 -> t.toString()
            else -> {
                val e = suffixes.floorEntry(t)
                val divideBy = e.key
                val suffix = e.value
                val truncated = t / (divideBy / 10)
                val hasDecimal = truncated < 100 && truncated / 10.0 != (truncated / 10).toDouble()
                if (hasDecimal) "${truncated / 10.0}$suffix" else "${truncated / 10}$suffix"
            }
        }
    }

    fun getTotalViews(t: Int?): String {
        // Int version of the same rule, widened to Long before the suffix lookup.
        t ?: return ""
        if (t < 1) return ""
        val l = t.toLong()
        if (l < 10000) return l.toString()
        val e = suffixes.floorEntry(l)
        val divideBy = e.key
        val suffix = e.value
        val truncated = l / (divideBy / 10)
        val hasDecimal = truncated < 100 && truncated / 10.0 != (truncated / 10).toDouble()
        return if (hasDecimal) "${truncated / 10.0}$suffix" else "${truncated / 10}$suffix"
    }

    fun isInstalled(context: Context?, uri: String?): Boolean {
        // getPackageInfo throws NameNotFoundException for a package name that isn't installed; the
        // catch turns that, and any other exception, into false.
        return try {
            val pm: PackageManager? = context?.packageManager
            if (uri?.let { pm?.getPackageInfo(it, PackageManager.GET_ACTIVITIES) } != null)
                true
            else
                true
        } catch (e: Exception) {
            false
        }
    }

    fun dpToPx(dp: Float): Int {
        val displayMetrics = ApplicationController.self().resources.displayMetrics
        // DENSITY_DEFAULT is 160 dpi, so 10 dp on a 480 dpi screen gives 30 px, rounded to the
        // nearest pixel.
        val px = dp * displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT.toFloat()
        return px.roundToInt()
    }

    fun secondsToTimer(allSeconds: Long): String {
        // Splits total seconds into parts: 3725 gives 1 h, 2 min, 5 s, shown as "01:02:05"; 125
        // gives "02:05", since the hour part is left out when it is zero.
        val hour = allSeconds / 3600
        val minutes = allSeconds % 3600 / 60
        val seconds = allSeconds - hour * 3600 - minutes * 60

        val timerBuilder = StringBuilder()
        if (hour > 0) timerBuilder.append(twoDigit(hour)).append(':')
        timerBuilder.append(twoDigit(minutes)).append(':')
        timerBuilder.append(twoDigit(seconds))

        return timerBuilder.toString()
    }

    private fun twoDigit(d: Long): String {
        // The #00 pattern pads to at least two digits, so 7 becomes "07" while 123 stays "123".
        return DecimalFormat("#00").format(d)
    }

    fun getOriginalUrl(url: String): String {
        return url
    }

}
