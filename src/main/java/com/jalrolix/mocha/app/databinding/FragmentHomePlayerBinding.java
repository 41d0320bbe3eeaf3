/*
 * Binds the fragment_home_player layout: a RelativeLayout root with a cover area holding an
 * AspectImageView and a second image, an info block, and three text labels. inflate creates the
 * tree from the layout and passes it to bind. bind looks up all seven children in field order and
 * constructs the binding only when every one exists. A missing child ends bind with a
 * NullPointerException naming that child's ID.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.AspectImageView;

public final class FragmentHomePlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * AspectImageView is a project class; it is found and cast like any other view.
   */
  @NonNull
  public final AspectImageView imvCover;

  @NonNull
  public final AppCompatImageView imvDocQuyen;

  /**
   * layoutCover is a RelativeLayout of its own, separate from the root of the same type; the root
   * stays private behind getRoot.
   */
  @NonNull
  public final RelativeLayout layoutCover;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final AppCompatTextView tvListenNo;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSinger;

  /**
   * Private; only bind calls it, after all lookups succeed, so no field is ever null.
   */
  private FragmentHomePlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull AspectImageView imvCover, @NonNull AppCompatImageView imvDocQuyen,
      @NonNull RelativeLayout layoutCover, @NonNull LinearLayout layoutInfo,
      @NonNull AppCompatTextView tvListenNo, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvSinger) {
    this.rootView = rootView;
    this.imvCover = imvCover;
    this.imvDocQuyen = imvDocQuyen;
    this.layoutCover = layoutCover;
    this.layoutInfo = layoutInfo;
    this.tvListenNo = tvListenNo;
    this.tvName = tvName;
    this.tvSinger = tvSinger;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, narrowing ViewBinding's View return type so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentHomePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and attaching is done with addView, so attachToParent true must
    // not be paired with a null parent.
    View root = inflater.inflate(R.layout.fragment_home_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePlayerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.imvCover;
      // Lookups run from imvCover through tvSinger. If tvName and tvSinger were both missing, id
      // would be R.id.tvName at the break.
      AspectImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.imvDocQuyen;
      AppCompatImageView imvDocQuyen = ViewBindings.findChildViewById(rootView, id);
      if (imvDocQuyen == null) {
        break missingId;
      }

      id = R.id.layout_cover;
      RelativeLayout layoutCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutCover == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.tvListenNo;
      AppCompatTextView tvListenNo = ViewBindings.findChildViewById(rootView, id);
      if (tvListenNo == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSinger;
      AppCompatTextView tvSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvSinger == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a RelativeLayout; any other root throws
      // ClassCastException.
      return new FragmentHomePlayerBinding((RelativeLayout) rootView, imvCover, imvDocQuyen,
          layoutCover, layoutInfo, tvListenNo, tvName, tvSinger);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
