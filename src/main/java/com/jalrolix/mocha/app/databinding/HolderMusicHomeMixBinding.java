/*
 * Binds the views of the holder_music_home_mix layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload creates the view tree and passes its root to
 * bind. bind looks up eight child ids in a fixed order and builds an instance only when all of
 * them are found. The fields are final and set once in the private constructor, so an instance
 * always holds views from a single inflated tree.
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

public final class HolderMusicHomeMixBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it stays private and is exposed through getRoot, typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView ivRollMix;

  @NonNull
  public final RelativeLayout layoutRoll;

  @NonNull
  public final AppCompatImageView left;

  @NonNull
  public final AppCompatImageView right;

  @NonNull
  public final RelativeLayout sectionMix;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private HolderMusicHomeMixBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView ivRollMix, @NonNull RelativeLayout layoutRoll,
      @NonNull AppCompatImageView left, @NonNull AppCompatImageView right,
      @NonNull RelativeLayout sectionMix, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivRollMix = ivRollMix;
    this.layoutRoll = layoutRoll;
    this.left = left;
    this.right = right;
    this.sectionMix = sectionMix;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMusicHomeMixBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMusicHomeMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root instead of the parent. The
    // parent is still passed so that the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.holder_music_home_mix, parent, false);
    if (attachToParent) {
      // attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMusicHomeMixBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes its id before searching, so a break carries the id that failed. For
    // example, if left is absent, the block exits with id = R.id.left and the message names that
    // id.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivRollMix;
      AppCompatImageView ivRollMix = ViewBindings.findChildViewById(rootView, id);
      if (ivRollMix == null) {
        break missingId;
      }

      id = R.id.layout_roll;
      RelativeLayout layoutRoll = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoll == null) {
        break missingId;
      }

      id = R.id.left;
      AppCompatImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      AppCompatImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.section_mix;
      RelativeLayout sectionMix = ViewBindings.findChildViewById(rootView, id);
      if (sectionMix == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds. The cast requires the bound view to be a
      // LinearLayout; any other type raises ClassCastException.
      return new HolderMusicHomeMixBinding((LinearLayout) rootView, icon, ivRollMix, layoutRoll,
          left, right, sectionMix, tvContent, tvTitle);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
