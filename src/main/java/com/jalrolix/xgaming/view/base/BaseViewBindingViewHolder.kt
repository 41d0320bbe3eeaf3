package com.jalrolix.xgaming.view.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Row holder built on a view binding: the item view is the binding's root. Subclasses may narrow
 * getBinding() to their own binding type.
 */
open class BaseViewBindingViewHolder(private val viewBinding: ViewBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    open fun getBinding(): ViewBinding {
        return viewBinding
    }
}
