/*
 * Wires an EpisodeHolder to its layout: the tv_episode view is found, cast to a TextView and
 * stored in tvEpisode, and its clicks run onViewClicked through a debouncing listener. unbind
 * undoes both and may run only once.
 */
package com.jalrolix.mocha.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class EpisodeAdapter$EpisodeHolder_ViewBinding implements Unbinder {
  private EpisodeAdapter.EpisodeHolder target;

  private View tvEpisodeView;

  public EpisodeAdapter$EpisodeHolder_ViewBinding(final EpisodeAdapter.EpisodeHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_episode, "field 'tvEpisode' and method 'onViewClicked'");
    target.tvEpisode = Utils.castView(view, R.id.tv_episode, "field 'tvEpisode'", TextView.class);
    tvEpisodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EpisodeAdapter.EpisodeHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEpisode = null;

    tvEpisodeView.setOnClickListener(null);
    tvEpisodeView = null;
  }
}
