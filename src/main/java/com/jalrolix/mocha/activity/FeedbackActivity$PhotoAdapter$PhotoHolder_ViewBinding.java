/*
 * Binds a photo row's upload layout and close icon from the row view into the holder's fields, and
 * clears them on unbind. The constructor fails if either view is missing or has the wrong type.
 */
package com.jalrolix.mocha.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbenex.upload.UploadLayout;
import com.mytel.myid.R;

public class FeedbackActivity$PhotoAdapter$PhotoHolder_ViewBinding implements Unbinder {
  private FeedbackActivity.PhotoAdapter.PhotoHolder target;

  public FeedbackActivity$PhotoAdapter$PhotoHolder_ViewBinding(
      FeedbackActivity.PhotoAdapter.PhotoHolder target, View source) {
    this.target = target;

    target.uploadLayout = Utils.findRequiredViewAsType(source, R.id.upload_layout, "field 'uploadLayout'", UploadLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity.PhotoAdapter.PhotoHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.uploadLayout = null;
    target.ivClose = null;
  }
}
