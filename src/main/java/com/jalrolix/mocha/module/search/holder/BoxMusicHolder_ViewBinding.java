/*
 * Connects a BoxMusicHolder to its item layout. Four views are looked up optionally and may come
 * back null, while the title layout is required and wired to the holder's onClickItem. unbind
 * clears the fields and detaches that one listener.
 */
package com.jalrolix.mocha.module.search.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class BoxMusicHolder_ViewBinding implements Unbinder {
  private BoxMusicHolder target;

  private View layoutTitleView;

  public BoxMusicHolder_ViewBinding(final BoxMusicHolder target, View source) {
    this.target = target;

    View view;
    target.line = source.findViewById(R.id.line);
    target.lineMiddle = source.findViewById(R.id.line_middle);
    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerMV = Utils.findOptionalViewAsType(source, R.id.recycler_mv, "field 'recyclerMV'", RecyclerView.class);
    target.recyclerSong = Utils.findOptionalViewAsType(source, R.id.recycler_song, "field 'recyclerSong'", RecyclerView.class);
    // Required lookup: a layout without the title view throws here, which is why unbind can detach
    // its listener without a null check.
    view = Utils.findRequiredView(source, R.id.layout_title, "method 'onClickItem'");
    layoutTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem();
      }
    });
  }

  @Override
  public void unbind() {
    BoxMusicHolder target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line = null;
    target.lineMiddle = null;
    target.tvTitle = null;
    target.recyclerMV = null;
    target.recyclerSong = null;

    layoutTitleView.setOnClickListener(null);
    layoutTitleView = null;
  }
}
