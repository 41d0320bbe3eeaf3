/*
 * Plain open RecyclerView holder wrapping an item view, with no added behavior.
 */
package com.jalrolix.mocha.module.community.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView)
