/*
 * Gives typed access to the eight views of the dialog_song_info layout, whose root is a
 * RelativeLayout. Callers inflate through either inflate method, or pass an existing root to bind;
 * both paths end in bind. bind looks up btnClose, content, image, layout_title, tvCreator,
 * tvHeader, tvSinger and tvTitle in that order, and throws on the first id not found. An instance
 * is therefore built only once all eight views exist.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogSongInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain android.widget.Button, unlike the AppCompat views beside it; the layout must
   * give btnClose a class assignable to Button, or bind fails with ClassCastException.
   */
  @NonNull
  public final Button btnClose;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final AppCompatTextView tvCreator;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvSinger;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which calls this after every lookup has returned a
   * view.
   */
  private DialogSongInfoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClose,
      @NonNull LinearLayout content, @NonNull AppCompatImageView image,
      @NonNull LinearLayout layoutTitle, @NonNull AppCompatTextView tvCreator,
      @NonNull AppCompatTextView tvHeader, @NonNull AppCompatTextView tvSinger,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.content = content;
    this.image = image;
    this.layoutTitle = layoutTitle;
    this.tvCreator = tvCreator;
    this.tvHeader = tvHeader;
    this.tvSinger = tvSinger;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_* attributes are not applied against any container, and
   * the returned root is attached to nothing.
   */
  @NonNull
  public static DialogSongInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSongInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case, so the inflater returns the layout root itself;
    // any attaching is done by hand just below.
    View root = inflater.inflate(R.layout.dialog_song_info, parent, false);
    // A true attachToParent with a null parent fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSongInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block gives every failed lookup a single exit to the throw below; only the
    // return inside it avoids that path.
    missingId: {
      id = R.id.btnClose;
      // findChildViewById is generic, so the cast to Button happens at this assignment; a view of
      // an unrelated class under btnClose throws ClassCastException here.
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tvCreator;
      AppCompatTextView tvCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvSinger;
      AppCompatTextView tvSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvSinger == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; another root class throws ClassCastException
      // here, after all eight lookups.
      return new DialogSongInfoBinding((RelativeLayout) rootView, btnClose, content, image,
          layoutTitle, tvCreator, tvHeader, tvSinger, tvTitle);
    }
    // id is the first one in lookup order that came back null. For example, with btnClose, content
    // and image found but layout_title missing, the fourth check breaks out and the message names
    // layout_title, whatever the later views are.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
