/*
 * Adds a nullable, freely assignable listener of any type to BaseAdapter.
 */
package com.jalrolix.xgaming.view.base

import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewBindingAdapter<Model, Listener, VH : RecyclerView.ViewHolder> :
    BaseAdapter<Model, VH>() {
    var listener: Listener? = null
}
