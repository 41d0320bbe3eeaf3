package com.jalrolix.mocha.ui.recyclerview;

import android.view.View;

/**
 * Click and long click on a row of a RecyclerView: the view touched, the adapter position and the
 * object the row shows.
 */
public interface RecyclerClickListener {
    void onClick(View view, int position, Object object);

    void onLongClick(View view, int position, Object object);
}
