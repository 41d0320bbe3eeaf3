/*
 * Shows one media item in the picker grid: bindObject draws the whole cell and keeps the item in
 * data, while updateSelectChange later redraws only the selection marks from that stored item,
 * without reloading the image. bindObject must run before updateSelectChange, since data is
 * lateinit. Selected cells show the item's selection index and set the image's selected state, and
 * videos also show their duration.
 */
package com.jalrolix.draggableselectchatimage

import android.annotation.SuppressLint
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.mytel.myid.R
import com.jalrolix.mocha.ui.draggableselectchatimage.FileMedia

class ImageSelectViewHolder(
    view: View,
    private val recyclerView: RecyclerView
) : RecyclerView.ViewHolder(view) {
    private lateinit var data: FileMedia
    private val tvDuration: AppCompatTextView = view.findViewById(R.id.tvDuration)
    private val txtIndex: AppCompatTextView = view.findViewById(R.id.txtIndex)
    private val image: AppCompatImageView = view.findViewById(R.id.image)

    @SuppressLint("SetTextI18n")
    fun bindObject(fileMedia: FileMedia) {
        this.data = fileMedia
        // Type 3 is a video; only videos show a duration
        tvDuration.visibility =
            if (fileMedia.type == 3) VISIBLE else GONE
        if (fileMedia.type == 3) {
            tvDuration.text = fileMedia.timeDuration
        }
        txtIndex.visibility = if (fileMedia.isSelect) VISIBLE else GONE
        txtIndex.text = fileMedia.indexSelect.toString()
        image.isSelected = fileMedia.isSelect
        // When loading has failed, the view is cleared instead of loading the path again; Glide
        // requests are tied to the RecyclerView rather than to the cell.
        if (fileMedia.isLoadFailure) {
            Glide.with(recyclerView).clear(image)
        } else {
            Glide.with(recyclerView).load(fileMedia.path).override(image.width, image.height)
                .into(image)
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateSelectChange() {
        // Reads the same FileMedia given to bindObject, so selection changes made to that object
        // in place appear here without binding again.
        data.let {
            image.isSelected = it.isSelect
            if (it.isSelect) {
                txtIndex.visibility = VISIBLE
                txtIndex.text = it.indexSelect.toString()

            } else {
                txtIndex.visibility = GONE
            }
        }
    }
}
