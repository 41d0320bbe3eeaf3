/*
 * Reserves a gap after each qualifying row and paints the divider into that gap. getItemOffsets
 * and onDraw both use hasDivider and isVertical, so the space reserved and the area painted agree.
 * The orientation is read from the layout manager on every pass, so a change of orientation takes
 * effect at the next layout.
 */
package com.jalrolix.xgaming.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a divider drawable between the rows of a linear list, following the orientation of the
 * list's LinearLayoutManager. The divider after the last row is drawn only when showLastDivider is
 * set. A resource id of 0 or less gives no divider.
 */
class LinearItemDecoration @JvmOverloads constructor(
    context: Context,
    @DrawableRes dividerRes: Int,
    private val showLastDivider: Boolean = false
) : RecyclerView.ItemDecoration() {
    /**
     * Loaded once at construction; when it is null, every row gets a zero offset and nothing is
     * drawn.
     */
    private val mDivider: Drawable? =
        if (dividerRes > 0) ContextCompat.getDrawable(context, dividerRes) else null

    private fun isVertical(parent: RecyclerView): Boolean {
        val lm = parent.layoutManager
        // A missing layout manager or any manager that is not a LinearLayoutManager is treated as
        // vertical.
        return lm !is LinearLayoutManager || lm.orientation == RecyclerView.VERTICAL
    }

    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // A row that is being removed or is not yet bound has no adapter position, so it gets no
        // gap.
        if (position == RecyclerView.NO_POSITION) return false
        val count = parent.adapter?.itemCount ?: 0
        // With 5 items, positions 0 to 3 get a divider, and position 4 gets one only when
        // showLastDivider is set. With no adapter the count is 0, so only showLastDivider can
        // allow a divider.
        return showLastDivider || position < count - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val divider = mDivider
        if (divider == null || !hasDivider(view, parent)) {
            outRect.set(0, 0, 0, 0)
            return
        }
        if (isVertical(parent)) {
            // The gap goes below the row in a vertical list and to its right in a horizontal one.
            // It is sized from the drawable's intrinsic height or width.
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        } else {
            outRect.set(0, 0, divider.intrinsicWidth, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = mDivider ?: return
        val vertical = isVertical(parent)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            // This cast assumes every child carries RecyclerView.LayoutParams.
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (vertical) {
                // The row's bottom margin and its current translation are added, so the divider
                // sits past the margin and moves with the row while it animates.
                val top = child.bottom + params.bottomMargin + Math.round(child.translationY)
                // The divider spans the list's width inside its left and right padding.
                divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight,
                    top + divider.intrinsicHeight)
            } else {
                val left = child.right + params.rightMargin + Math.round(child.translationX)
                divider.setBounds(left, parent.paddingTop, left + divider.intrinsicWidth,
                    parent.height - parent.paddingBottom)
            }
            divider.draw(c)
        }
    }
}
