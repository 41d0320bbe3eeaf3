package com.jalrolix.mocha.ui.view.load_more;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Footer of a load-more list whose adapter is a header / footer wrapper; other adapters are left
 * alone.
 */
public class RecyclerViewUtils {
    private static final String TAG = RecyclerViewUtils.class.getSimpleName();

    private RecyclerViewUtils() {
    }

    public static void setFooterView(RecyclerView recyclerView, View view) {
        com.jalrolix.mocha.ui.recyclerview.headerfooter.RecyclerViewUtils.setFooterView(recyclerView, view);
    }
}
