/*
 * Binds a LibraryContentHolder's view fields to views found by id under the given source view, and
 * clears them again on unbind. The constructor fills every field at once. unbind works only once:
 * it nulls the stored target, so a second call throws. Views looked up as required must exist in
 * the inflated layout, while the background and view-count views may be absent and come back null.
 */
package com.jalrolix.mocha.module.entertainment.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public class LibraryContentAdapter$LibraryContentHolder_ViewBinding implements Unbinder {
  private LibraryContentAdapter.LibraryContentHolder target;

  @UiThread
  public LibraryContentAdapter$LibraryContentHolder_ViewBinding(LibraryContentAdapter.LibraryContentHolder target,
      View source) {
    this.target = target;

    // Each string names the field, so a failed lookup message points at the holder field whose id
    // is missing.
    target.viewRoot = Utils.findRequiredView(source, R.id.layout_root, "field 'viewRoot'");
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", RoundedImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    // Optional lookup, so layouts without this id leave the field null instead of failing.
    target.ivBackground = Utils.findOptionalViewAsType(source, R.id.iv_background, "field 'ivBackground'", RoundedImageView.class);
    target.ivOption = Utils.findRequiredViewAsType(source, R.id.iv_option, "field 'ivOption'", AppCompatImageView.class);
    target.tvView = Utils.findOptionalViewAsType(source, R.id.tv_view, "field 'tvView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LibraryContentAdapter.LibraryContentHolder target = this.target;
    // Clearing the target first makes any later unbind call land here and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRoot = null;
    target.ivCover = null;
    target.tvTitle = null;
    target.ivBackground = null;
    target.ivOption = null;
    target.tvView = null;
  }
}
