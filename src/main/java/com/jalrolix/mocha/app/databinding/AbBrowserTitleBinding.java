/*
 * Binds the ab_browser_title layout to an object holding its RelativeLayout root and five
 * children: three AppCompatImageViews and two AppCompatTextViews. The inflate overloads create the
 * tree and hand it to bind. bind looks each child up under the root and either returns a complete
 * binding or throws, naming the first id it could not find.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class AbBrowserTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView abBackBtn;

  @NonNull
  public final AppCompatTextView abTitle;

  @NonNull
  public final AppCompatImageView imgAbSelectCamera;

  @NonNull
  public final AppCompatImageView imgAbSelectImage;

  @NonNull
  public final AppCompatTextView tvwAbDone;

  private AbBrowserTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView abBackBtn, @NonNull AppCompatTextView abTitle,
      @NonNull AppCompatImageView imgAbSelectCamera, @NonNull AppCompatImageView imgAbSelectImage,
      @NonNull AppCompatTextView tvwAbDone) {
    this.rootView = rootView;
    this.abBackBtn = abBackBtn;
    this.abTitle = abTitle;
    this.imgAbSelectCamera = imgAbSelectCamera;
    this.imgAbSelectImage = imgAbSelectImage;
    this.tvwAbDone = tvwAbDone;
  }

  /**
   * Returns the very view handed to bind; all five child fields were found beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbBrowserTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbBrowserTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ab_browser_title, parent, false);
    // With attachToParent true the root is appended after the parent's existing children; a null
    // parent in that case throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbBrowserTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ab_back_btn;
      // The generic lookup result is cast to the local's declared type, so a view with this id but
      // a different class throws ClassCastException here rather than taking the missing-view path.
      AppCompatImageView abBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (abBackBtn == null) {
        break missingId;
      }

      id = R.id.ab_title;
      AppCompatTextView abTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTitle == null) {
        break missingId;
      }

      id = R.id.img_ab_select_camera;
      AppCompatImageView imgAbSelectCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgAbSelectCamera == null) {
        break missingId;
      }

      id = R.id.img_ab_select_image;
      AppCompatImageView imgAbSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (imgAbSelectImage == null) {
        break missingId;
      }

      id = R.id.tvw_ab_done;
      AppCompatTextView tvwAbDone = ViewBindings.findChildViewById(rootView, id);
      if (tvwAbDone == null) {
        break missingId;
      }

      // The root cast assumes the layout's root element is a RelativeLayout; otherwise
      // ClassCastException is thrown after all five children were found.
      return new AbBrowserTitleBinding((RelativeLayout) rootView, abBackBtn, abTitle,
          imgAbSelectCamera, imgAbSelectImage, tvwAbDone);
    }
    // Only a break gets here, so id holds the first unresolved id; getResourceName turns it into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
