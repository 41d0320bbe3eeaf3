/*
 * A RecyclerView item decoration with no overrides, so it adds no offsets and draws nothing.
 */
package com.jalrolix.mocha.module.movie;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemMenuDecorationMovie extends RecyclerView.ItemDecoration {
}
