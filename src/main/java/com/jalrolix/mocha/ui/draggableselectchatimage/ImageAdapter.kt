/*
 * Shows a list of FileMedia as RecyclerView items, binds each one through ImageSelectViewHolder
 * and reports taps through the itemClick callback. getItemCount treats a null listImage as empty,
 * but taps and binds dereference it with !!, so it must be set before items appear.
 */
package com.jalrolix.mocha.ui.draggableselectchatimage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mytel.myid.R
import com.jalrolix.draggableselectchatimage.ImageSelectViewHolder

class ImageAdapter(private val recyclerView: RecyclerView) : RecyclerView.Adapter<ImageSelectViewHolder>() {

    var listImage: MutableList<FileMedia>? = null

    var itemClick: ((FileMedia) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageSelectViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.ms_item_image_select, parent, false)
        val holder = ImageSelectViewHolder(view, recyclerView)
        // The position is read from the holder when the tap happens, not captured at creation, so
        // the click maps to whichever item the recycled view currently shows.
        view.setOnClickListener { itemClick?.invoke(listImage!![holder.adapterPosition]) }
        return holder
    }

    override fun getItemCount(): Int {
        return listImage?.size ?: 0
    }

    override fun onBindViewHolder(holder: ImageSelectViewHolder, position: Int) {
        holder.bindObject(listImage!![position])
    }

}
