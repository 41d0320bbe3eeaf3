/*
 * Extension functions for Android views: null-tolerant text reads, visibility changes with
 * optional fades, sizing, and per-side margin and relative padding setters. Margin setters read
 * the current margins from the view's layout params, change one side while keeping the rest, then
 * assign the params back so the view lays itself out again. Padding setters pass the current
 * relative padding for untouched sides into setPaddingRelative. Each call acts only on its
 * receiver view.
 */
package com.jalrolix.xgaming.utils

import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.view.MarginLayoutParamsCompat

import com.blankj.utilcode.util.KeyboardUtils
import com.jalrolix.mocha.util.ImageUtils

/**
 * A null view or null text gives an empty string.
 */
fun TextView?.getString(): String = this?.text?.toString() ?: ""

/**
 * A null view, empty text, non-numeric text such as "12a", or a value beyond Int range such as
 * "99999999999" all end in 0; "42" gives 42.
 */
fun TextView?.getInt(): Int = try {
    this?.text?.toString()?.toInt() ?: 0
} catch (ex: Exception) {
    0
}

fun View?.visible() {
    this?.visibility = View.VISIBLE
}

/**
 * Visibility is set first so the fade from alpha 0 to 1 is drawn, and fillAfter keeps the final
 * alpha once the animation ends.
 */
fun View?.visibleAlphaAnimation(duration: Long = 500) {
    this?.visibility = View.VISIBLE
    this?.apply {
        val animation = AlphaAnimation(0f, 1f).apply {
            this.duration = duration
            fillAfter = true
        }
        startAnimation(animation)
    }
}

fun View?.gone() {
    this?.visibility = View.GONE
}

/**
 * fillAfter leaves the animation's final alpha of 0 on the view until another animation replaces
 * it.
 */
fun View?.goneAlphaAnimation(duration: Long = 500) {
    this?.visibility = View.GONE
    this?.apply {
        val animation = AlphaAnimation(1f, 0f).apply {
            this.duration = duration
            fillAfter = true
        }
        startAnimation(animation)
    }
}

fun View?.invisible() {
    this?.visibility = View.INVISIBLE
}

fun View?.invisibleAlphaAnimation(duration: Long = 500) {
    this?.visibility = View.INVISIBLE
    this?.apply {
        val animation = AlphaAnimation(1f, 0f).apply {
            this.duration = duration
            fillAfter = true
        }
        startAnimation(animation)
    }
}

/**
 * Unlike most helpers here the receiver is non-null, and the string comes from the view's own
 * resources.
 */
fun View.getString(@StringRes stringResId: Int): String = resources.getString(stringResId)

fun View?.showKeyboard() {
    this?.apply {
        KeyboardUtils.showSoftInput(this)
    }
}

/**
 * Returns true when the receiver was non-null and a hide was requested, false for a null view; it
 * does not report whether a keyboard was showing.
 */
fun View?.hideKeyboard() = this?.apply {
    KeyboardUtils.hideSoftInput(this)
} != null

/**
 * Does nothing when the view has no layout params yet; assigning the same params object back is
 * what makes the view apply the new pixel height.
 */
fun View.setHeight(value: Int) {
    layoutParams?.apply {
        height = value
        layoutParams = this
    }
}

fun View.setWidth(value: Int) {
    layoutParams?.apply {
        width = value
        layoutParams = this
    }
}

fun View.resize(width: Int, height: Int) {
    layoutParams?.apply {
        this.width = width
        this.height = height
        layoutParams = this
    }
}

fun View.setMarginTop(value: Int) {
    layoutParams?.apply {
        if (this is ViewGroup.MarginLayoutParams) {
            // Inside apply, layoutParams is the same object as this, so these casts succeed; start
            // and end are read through MarginLayoutParamsCompat so they follow layout direction.
            val marginStart = (layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0
            val marginEnd = (layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0
            val marginBottom = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            // This resolves to MarginLayoutParams' own setMarginStart, because the inner
            // receiver's member wins over the View extension of the same name, so there is no
            // recursion.
            setMarginStart(marginStart)
            topMargin = value
            setMarginEnd(marginEnd)
            bottomMargin = marginBottom
            layoutParams = this
        }
    }
}

fun View.setMarginBottom(value: Int) {
    layoutParams?.apply {
        if (this is ViewGroup.MarginLayoutParams) {
            val marginStart = (layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0
            val marginEnd = (layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0
            val marginTop = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            setMarginStart(marginStart)
            topMargin = marginTop
            setMarginEnd(marginEnd)
            bottomMargin = value
            layoutParams = this
        }
    }
}

/**
 * Example: with start 8 and top 4, setMarginStart(16) gives start 16 and top 4, with end and
 * bottom unchanged.
 */
fun View.setMarginStart(value: Int) {
    layoutParams?.apply {
        if (this is ViewGroup.MarginLayoutParams) {
            val marginTop = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            val marginEnd = (layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0
            val marginBottom = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            setMarginStart(value)
            topMargin = marginTop
            setMarginEnd(marginEnd)
            bottomMargin = marginBottom
            layoutParams = this
        }
    }
}

fun View.setMarginEnd(value: Int) {
    layoutParams?.apply {
        if (this is ViewGroup.MarginLayoutParams) {
            val marginStart = (layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0
            val marginTop = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            val marginBottom = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            setMarginStart(marginStart)
            topMargin = marginTop
            setMarginEnd(value)
            bottomMargin = marginBottom
            layoutParams = this
        }
    }
}

/**
 * Params that are not MarginLayoutParams are left as they are, with no error.
 */
fun View.setMargin(
    marginStart: Int,
    marginTop: Int,
    marginEnd: Int,
    marginBottom: Int
) {
    layoutParams?.apply {
        if (this is ViewGroup.MarginLayoutParams) {
            setMarginStart(marginStart)
            topMargin = marginTop
            setMarginEnd(marginEnd)
            bottomMargin = marginBottom
            layoutParams = this
        }
    }
}

/**
 * Relative start and end padding are passed through, so right-to-left layouts keep their
 * leading-side padding.
 */
fun View.setPaddingTop(value: Int) {
    setPaddingRelative(paddingStart, value, paddingEnd, paddingBottom)
}

fun View.setPaddingBottom(value: Int) {
    setPaddingRelative(paddingStart, paddingTop, paddingEnd, value)
}

fun View.setPaddingStart(value: Int) {
    setPaddingRelative(value, paddingTop, paddingEnd, paddingBottom)
}

fun View.setPaddingEnd(value: Int) {
    setPaddingRelative(paddingStart, paddingTop, value, paddingBottom)
}

fun View.setPaddingHorizontal(value: Int) {
    setPaddingRelative(value, paddingTop, value, paddingBottom)
}

fun View.setPaddingVertical(value: Int) {
    setPaddingRelative(paddingStart, value, paddingEnd, value)
}

/**
 * The defaults are read when the call is made, so updatePadding(paddingTop = 10) keeps the other
 * three sides.
 */
fun View.updatePadding(
    paddingStart: Int = this.paddingStart,
    paddingTop: Int = this.paddingTop,
    paddingEnd: Int = this.paddingEnd,
    paddingBottom: Int = this.paddingBottom
) {
    setPaddingRelative(
        paddingStart,
        paddingTop,
        paddingEnd,
        paddingBottom,
    )
}

/**
 * Only non-negative resource ids reach ImageUtils.getDrawable; a negative id or a null view leaves
 * the background unchanged.
 */
fun View?.setBackgroundDrawable(resDrawable: Int) {
    if (this != null && resDrawable >= 0) {
        this.background = ImageUtils.getDrawable(context, resDrawable)
    }
}
