/*
 * Fills one album row with the number of media files in the album, the album's name, and a
 * thumbnail loaded through Glide with a cross-fade.
 */
package com.jalrolix.draggableselectchatimage

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.mytel.myid.R
import com.jalrolix.mocha.ui.draggableselectchatimage.Album

class AlbumViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val tvName: AppCompatTextView = view.findViewById(R.id.tvName)
    private val imgThumb: AppCompatImageView = view.findViewById(R.id.imgAlbum)
    private val tvCount: AppCompatTextView = view.findViewById(R.id.tvCount)

    /**
     * Called by the adapter for each row; the album must hold at least one file, and the thumbnail
     * is requested at the image view's current width and height.
     */
    @SuppressLint("SetTextI18n")
    fun bindAlbum(album: Album) {
        tvCount.text = album.listFileMedia.size.toString()
        tvName.text = album.name
        // The first media file serves as the album thumbnail
        Glide.with(imgThumb)
            .load(album.listFileMedia[0].path)
            .override(imgThumb.width, imgThumb.height)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imgThumb)
    }

}
