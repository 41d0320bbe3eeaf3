/*
 * Prepares RecyclerViews with a layout manager, an optional item decoration and an adapter, and
 * reads visible positions for EndlessRecyclerOnScrollListener. Each setup overload returns with no
 * change when the view or adapter is null. Otherwise it uses the given layout manager or builds a
 * CustomGridLayoutManager or CustomLinearLayoutManager, marks the view fixed-size, adds a
 * decoration only when none is present, and attaches the adapter last. A Boolean argument selects
 * a built-in divider drawable, while an Int argument supplies a resource id. The ListAdapter
 * overloads repeat the plain-adapter steps with the same arguments.
 */
package com.jalrolix.xgaming.view

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.mytel.myid.R
import com.jalrolix.mocha.module.keeng.widget.CustomGridLayoutManager
import com.jalrolix.mocha.module.keeng.widget.CustomLinearLayoutManager

object RecyclerAdapterUtils {

    /**
     * Grid setup: numRows is the span count for a built manager and the column count given to
     * GridItemDecoration, and idRes names a dimension resource for the spacing.
     */
    @JvmStatic
    fun setupGridRecycler(rcv: RecyclerView?, layoutManager: GridLayoutManager?,
                          adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?,
                          numRows: Int, idRes: Int, includingEdge: Boolean) {
        if (rcv == null || adapter == null) {
            return
        }

        // A caller-supplied manager is used as is, so numRows then affects only the decoration.
        val gridLayoutManager: GridLayoutManager = layoutManager ?: CustomGridLayoutManager(rcv.context, numRows)
        // setHasFixedSize(true) tells RecyclerView that adapter changes do not alter the view's
        // own size, letting it skip resizing itself on updates.
        rcv.setHasFixedSize(true)
        rcv.layoutManager = gridLayoutManager
        // Checking the existing decoration count keeps repeated setup calls on the same view from
        // stacking spacing. An idRes of 0 or below means no spacing.
        if (rcv.itemDecorationCount <= 0 && idRes > 0) {
            // The dimension resource is converted to a whole pixel offset before it is handed to
            // the decoration.
            rcv.addItemDecoration(GridItemDecoration(numRows, rcv.context.resources.getDimensionPixelOffset(idRes), includingEdge))
        }
        rcv.adapter = adapter
    }

    /**
     * Vertical list with the built-in vertical divider when included is true, and no decoration
     * when it is false.
     */
    @JvmStatic
    fun setupVerticalRecycler(rcv: RecyclerView?,
                              layoutManager: LinearLayoutManager?,
                              adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?,
                              included: Boolean) {
        if (rcv == null || adapter == null) {
            return
        }

        // Built managers are vertical with reverseLayout false, so item 0 sits at the top.
        val linearLayoutManager: LinearLayoutManager = layoutManager ?: CustomLinearLayoutManager(rcv.context, RecyclerView.VERTICAL, false)
        rcv.setHasFixedSize(true)
        rcv.layoutManager = linearLayoutManager
        if (rcv.itemDecorationCount <= 0 && included) {
            // This path uses the two-argument LinearItemDecoration constructor, while the idRes
            // and horizontal paths pass true as a third argument.
            rcv.addItemDecoration(LinearItemDecoration(rcv.context, R.drawable.divider_vert))
        }
        rcv.adapter = adapter
    }

    /**
     * The idRes variant passes the caller's resource id straight to LinearItemDecoration, and
     * skips decoration when the id is 0 or below.
     */
    @JvmStatic
    fun setupVerticalRecycler(rcv: RecyclerView?,
                              layoutManager: LinearLayoutManager?,
                              adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?,
                              idRes: Int) {
        if (rcv == null || adapter == null) {
            return
        }

        val linearLayoutManager: LinearLayoutManager = layoutManager ?: CustomLinearLayoutManager(rcv.context, RecyclerView.VERTICAL, false)
        rcv.setHasFixedSize(true)
        rcv.layoutManager = linearLayoutManager
        if (rcv.itemDecorationCount <= 0 && idRes > 0) {
            rcv.addItemDecoration(LinearItemDecoration(rcv.context, idRes, true))
        }
        rcv.adapter = adapter
    }

    /**
     * Horizontal list: the built manager lays items left to right with reverseLayout false, and
     * included adds the horizontal divider.
     */
    @JvmStatic
    fun setupHorizontalRecycler(rcv: RecyclerView?,
                                layoutManager: LinearLayoutManager?,
                                adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?,
                                included: Boolean) {
        if (rcv == null || adapter == null) {
            return
        }

        val linearLayoutManager: LinearLayoutManager = layoutManager ?: CustomLinearLayoutManager(rcv.context, RecyclerView.HORIZONTAL, false)
        rcv.setHasFixedSize(true)
        rcv.layoutManager = linearLayoutManager
        if (rcv.itemDecorationCount <= 0 && included) {
            rcv.addItemDecoration(LinearItemDecoration(rcv.context, R.drawable.divider_horiz, true))
        }
        rcv.adapter = adapter
    }

    /**
     * The horizontal idRes variant adds decoration only for an id above 0 and only on a view that
     * has none yet.
     */
    @JvmStatic
    fun setupHorizontalRecycler(rcv: RecyclerView?,
                                layoutManager: LinearLayoutManager?,
                                adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>?,
                                idRes: Int) {
        if (rcv == null || adapter == null) {
            return
        }

        val linearLayoutManager: LinearLayoutManager = layoutManager ?: CustomLinearLayoutManager(rcv.context, RecyclerView.HORIZONTAL, false)
        rcv.setHasFixedSize(true)
        rcv.layoutManager = linearLayoutManager
        if (rcv.itemDecorationCount <= 0 && idRes > 0) {
            rcv.addItemDecoration(LinearItemDecoration(rcv.context, idRes, true))
        }
        rcv.adapter = adapter
    }

    /**
     * setup for ListAdapter
     */
    @JvmStatic
    fun <T> setupGridRecycler(rcv: RecyclerView?, layoutManager: GridLayoutManager?,
                              adapter: ListAdapter<T, RecyclerView.ViewHolder>?,
                              numRows: Int, idRes: Int, includingEdge: Boolean) {
        // The ListAdapter grid overload follows the same steps as the plain-adapter grid setup,
        // with T left to the caller's list type.
        if (rcv == null || adapter == null) {
            return
        }

        val gridLayoutManager: GridLayoutManager = layoutManager ?: CustomGridLayoutManager(rcv.context, numRows)
        rcv.setHasFixedSize(true)
        rcv.layoutManager = gridLayoutManager
        if (rcv.itemDecorationCount <= 0 && idRes > 0) {
            rcv.addItemDecoration(GridItemDecoration(numRows, rcv.context.resources.getDimensionPixelOffset(idRes), includingEdge))
        }
        rcv.adapter = adapter
    }

    /**
     * This ListAdapter overload matches the Boolean vertical setup, including its two-argument
     * divider decoration.
     */
    @JvmStatic
    fun <T> setupVerticalRecycler(rcv: RecyclerView?,
                              layoutManager: LinearLayoutManager?,
                              adapter: ListAdapter<T, RecyclerView.ViewHolder>?,
                              included: Boolean) {
        if (rcv == null || adapter == null) {
            return
        }

        val linearLayoutManager: LinearLayoutManager = layoutManager ?: CustomLinearLayoutManager(rcv.context, RecyclerView.VERTICAL, false)
        rcv.setHasFixedSize(true)
        rcv.layoutManager = linearLayoutManager
        if (rcv.itemDecorationCount <= 0 && included) {
            rcv.addItemDecoration(LinearItemDecoration(rcv.context, R.drawable.divider_vert))
        }
        rcv.adapter = adapter
    }

    /**
     * This ListAdapter overload matches the idRes vertical setup.
     */
    @JvmStatic
    fun <T> setupVerticalRecycler(rcv: RecyclerView?,
                              layoutManager: LinearLayoutManager?,
                              adapter: ListAdapter<T, RecyclerView.ViewHolder>?,
                              idRes: Int) {
        if (rcv == null || adapter == null) {
            return
        }

        val linearLayoutManager: LinearLayoutManager = layoutManager ?: CustomLinearLayoutManager(rcv.context, RecyclerView.VERTICAL, false)
        rcv.setHasFixedSize(true)
        rcv.layoutManager = linearLayoutManager
        if (rcv.itemDecorationCount <= 0 && idRes > 0) {
            rcv.addItemDecoration(LinearItemDecoration(rcv.context, idRes, true))
        }
        rcv.adapter = adapter
    }

    /**
     * This ListAdapter overload matches the Boolean horizontal setup with the horizontal divider.
     */
    @JvmStatic
    fun <T> setupHorizontalRecycler(rcv: RecyclerView?,
                              layoutManager: LinearLayoutManager?,
                              adapter: ListAdapter<T, RecyclerView.ViewHolder>?,
                              included: Boolean) {
        if (rcv == null || adapter == null) {
            return
        }

        val linearLayoutManager: LinearLayoutManager = layoutManager ?: CustomLinearLayoutManager(rcv.context, RecyclerView.HORIZONTAL, false)
        rcv.setHasFixedSize(true)
        rcv.layoutManager = linearLayoutManager
        if (rcv.itemDecorationCount <= 0 && included) {
            rcv.addItemDecoration(LinearItemDecoration(rcv.context, R.drawable.divider_horiz, true))
        }
        rcv.adapter = adapter
    }

    /**
     * This ListAdapter overload matches the idRes horizontal setup.
     */
    @JvmStatic
    fun <T> setupHorizontalRecycler(rcv: RecyclerView?,
                                layoutManager: LinearLayoutManager?,
                                adapter: ListAdapter<T, RecyclerView.ViewHolder>?,
                                idRes: Int) {
        if (rcv == null || adapter == null) {
            return
        }

        val linearLayoutManager: LinearLayoutManager = layoutManager ?: CustomLinearLayoutManager(rcv.context, RecyclerView.HORIZONTAL, false)
        rcv.setHasFixedSize(true)
        rcv.layoutManager = linearLayoutManager
        if (rcv.itemDecorationCount <= 0 && idRes > 0) {
            rcv.addItemDecoration(LinearItemDecoration(rcv.context, idRes, true))
        }
        rcv.adapter = adapter
    }




    /**
     * for EndlessRecyclerOnScroll data
     */
    @JvmStatic
    fun getFirstVisibleItemPosition(layoutManager: RecyclerView.LayoutManager?): Int {
        // GridLayoutManager extends LinearLayoutManager, so grid managers take this branch too. A
        // null manager or any other type yields 0.
        return if (layoutManager is LinearLayoutManager) {
            (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        }
        else if (layoutManager is StaggeredGridLayoutManager) {
            // A staggered grid reports one position per span, and only span 0's entry is used
            // here.
            val lastVisibleItemPositions: IntArray? = (layoutManager as StaggeredGridLayoutManager).findFirstVisibleItemPositions(null)
            // A null or empty array maps to 0, so callers always get a number.
            if (lastVisibleItemPositions == null || lastVisibleItemPositions.size == 0) {
                0
            } else lastVisibleItemPositions[0]
        }
        else 0
    }

    @JvmStatic
    fun getLastCompletelyVisibleItemPosition(layoutManager: RecyclerView.LayoutManager?): Int {
        // The linear branch returns RecyclerView.NO_POSITION (-1) when no item is fully on screen,
        // and the scroll listener's fallback check relies on that value.
        return if (layoutManager is LinearLayoutManager) {
            (layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        }
        else if (layoutManager is StaggeredGridLayoutManager) {
            // For staggered grids only span 0's last fully visible position is returned, not the
            // highest position across all spans.
            val lastVisibleItemPositions: IntArray? = (layoutManager as StaggeredGridLayoutManager).findLastCompletelyVisibleItemPositions(null)
            if (lastVisibleItemPositions == null || lastVisibleItemPositions.size == 0) {
                0
            } else lastVisibleItemPositions[0]
        }
        else 0
    }
}
