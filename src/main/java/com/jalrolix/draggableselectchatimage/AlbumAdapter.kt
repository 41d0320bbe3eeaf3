/*
 * Feeds a list of albums into a RecyclerView: submit replaces the whole list and redraws every
 * row, onBindViewHolder hands each album to its holder, and a tap on a row passes that row's album
 * to the albumClick callback. The list is held in items, which stays null until submit is first
 * called, so the count is zero until then.
 */
package com.jalrolix.draggableselectchatimage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mytel.myid.R
import com.jalrolix.mocha.ui.draggableselectchatimage.Album

class AlbumAdapter : RecyclerView.Adapter<AlbumViewHolder>() {
    var albumClick: ((Album) -> Unit)? = null
    var items: List<Album>? = null

    fun submit(albums: List<Album>) {
        this.items = albums
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.ms_item_album_select_chat, parent, false)
        val holder = AlbumViewHolder(view)
        view.setOnClickListener {
            // The position is read when the tap happens, not when the row was bound, so the album
            // matches the row's current place; taps on a row with no position are skipped.
            val position = holder.absoluteAdapterPosition
            if (position != RecyclerView.NO_POSITION) albumClick?.invoke(items!![position])
        }
        return holder
    }

    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        items?.get(position)?.let { holder.bindAlbum(it) }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

}
