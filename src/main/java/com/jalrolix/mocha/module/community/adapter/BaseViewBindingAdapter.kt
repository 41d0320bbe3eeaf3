/*
 * Extends BaseAdapter with a nullable listener that subclasses pass to their holders, plus shared
 * view-type constants.
 */
package com.jalrolix.mocha.module.community.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewBindingAdapter<Model, Listener,VH : RecyclerView.ViewHolder> :
    BaseAdapter<Model, VH>() {

    var listener: Listener? = null

    companion object {
        const val TYPE_EMPTY = 0
        const val TYPE_NORMAL = 1
    }
}
