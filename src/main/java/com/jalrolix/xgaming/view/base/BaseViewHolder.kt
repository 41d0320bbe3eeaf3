/*
 * A plain RecyclerView.ViewHolder subclass that adds no behaviour of its own.
 */
package com.jalrolix.xgaming.view.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
