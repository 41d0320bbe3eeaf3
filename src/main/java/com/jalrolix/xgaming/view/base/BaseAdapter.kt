package com.jalrolix.xgaming.view.base

import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter that keeps its own list of rows. Rows are replaced, appended or cleared through the
 * methods below, each of which notifies the list.
 */
abstract class BaseAdapter<Model, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    protected val TAG: String = javaClass.simpleName
    val items: ArrayList<Model> = ArrayList()

    /**
     * Null for a position outside the list.
     */
    fun getItem(position: Int): Model? {
        if (position < 0 || position >= items.size) return null
        return items[position]
    }

    /**
     * Replaces all rows; a null list empties the adapter.
     */
    open fun updateItems(list: List<Model>?) {
        if (list !== items) {
            items.clear()
            if (list != null) items.addAll(list)
        }
        notifyDataSetChanged()
    }

    /**
     * Appends the rows after the current ones.
     */
    open fun addItems(list: List<Model>?) {
        if (list == null || list.isEmpty()) return
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    open fun addItem(item: Model) {
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    open fun clearAll() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
