/*
 * Looks up the four views of a video library row by id and stores them in the holder's fields,
 * then clears those fields again on unbind. Binding has to happen on the UI thread before the
 * holder reads any view, and unbind works only once.
 */
package com.jalrolix.mocha.ui.tabvideo.fragment.videoLibrary.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;

public class VideoLibraryAdapter$VideoHolder_ViewBinding implements Unbinder {
  private VideoLibraryAdapter.VideoHolder target;

  @UiThread
  public VideoLibraryAdapter$VideoHolder_ViewBinding(VideoLibraryAdapter.VideoHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when source has no view with this id, so item_video_library
    // must contain all four ids.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tvChannel, "field 'tvChannel'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvNumberSeen = Utils.findRequiredViewAsType(source, R.id.tvNumberSeen, "field 'tvNumberSeen'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoLibraryAdapter.VideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind fail the check above instead of clearing the
    // fields again.
    this.target = null;

    target.ivImage = null;
    target.tvChannel = null;
    target.tvTitle = null;
    target.tvNumberSeen = null;
  }
}
