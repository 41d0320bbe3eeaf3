/*
 * Binds the app_bar_activity_image_browser_v5 layout, whose root is an AppBarLayout, to typed
 * fields for a toolbar and its image and text controls. inflate creates the tree, attaches it to a
 * parent by hand when asked, and passes the root to bind. bind resolves each child by id in a
 * fixed order and stops at the first one missing, so one failed lookup aborts the whole binding
 * and no partial object is returned. The resulting binding holds only final references and does no
 * later lookups.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.jalrolix.mocha.app.R;

@SuppressWarnings("all")
public final class AppBarActivityImageBrowserV5Binding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppCompatImageView abBackBtn;

  @NonNull
  public final AppCompatTextView abTitle;

  /**
   * This is not a child lookup: bind fills it with the root itself, so appBar and getRoot() return
   * the same AppBarLayout.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView imgAbSelectCamera;

  @NonNull
  public final AppCompatImageView imgAbSelectImage;

  @NonNull
  public final AppCompatImageView imgDownSwitchAlbum;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final AppCompatTextView tvSwitchAlbum;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvwAbDone;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  private AppBarActivityImageBrowserV5Binding(@NonNull AppBarLayout rootView,
      @NonNull AppCompatImageView abBackBtn, @NonNull AppCompatTextView abTitle,
      @NonNull AppBarLayout appBar, @NonNull AppCompatImageView imgAbSelectCamera,
      @NonNull AppCompatImageView imgAbSelectImage, @NonNull AppCompatImageView imgDownSwitchAlbum,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvDone, @NonNull AppCompatTextView tvSwitchAlbum,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvwAbDone,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.abBackBtn = abBackBtn;
    this.abTitle = abTitle;
    this.appBar = appBar;
    this.imgAbSelectCamera = imgAbSelectCamera;
    this.imgAbSelectImage = imgAbSelectImage;
    this.imgDownSwitchAlbum = imgDownSwitchAlbum;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.tvSwitchAlbum = tvSwitchAlbum;
    this.tvTitle = tvTitle;
    this.tvwAbDone = tvwAbDone;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarActivityImageBrowserV5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params, and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarActivityImageBrowserV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is added below only when
    // requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.app_bar_activity_image_browser_v5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarActivityImageBrowserV5Binding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run top to bottom. For example, if tvDone and viewDivider are both absent, every
      // lookup before tvDone succeeds, id ends as R.id.tvDone, and the exception names only
      // tvDone.
      id = R.id.ab_back_btn;
      AppCompatImageView abBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (abBackBtn == null) {
        break missingId;
      }

      id = R.id.ab_title;
      AppCompatTextView abTitle = ViewBindings.findChildViewById(rootView, id);
      if (abTitle == null) {
        break missingId;
      }

      // If the root is not an AppBarLayout, this cast throws ClassCastException after the first
      // two lookups and before the remaining ones run.
      AppBarLayout appBar = (AppBarLayout) rootView;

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

      id = R.id.imgDownSwitchAlbum;
      AppCompatImageView imgDownSwitchAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imgDownSwitchAlbum == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDone;
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvSwitchAlbum;
      AppCompatTextView tvSwitchAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchAlbum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvw_ab_done;
      AppCompatTextView tvwAbDone = ViewBindings.findChildViewById(rootView, id);
      if (tvwAbDone == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // rootView and appBar are both the root, so the root reference is stored twice.
      return new AppBarActivityImageBrowserV5Binding((AppBarLayout) rootView, abBackBtn, abTitle,
          appBar, imgAbSelectCamera, imgAbSelectImage, imgDownSwitchAlbum, toolbar, tvCancel, tvDone,
          tvSwitchAlbum, tvTitle, tvwAbDone, viewDivider);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the layout id that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
