/*
 * Binds the item_sc_account_sevice layout to a RelativeLayout root with an image view, a nested
 * RelativeLayout and two text views. Both inflate overloads lead to bind, which resolves all four
 * children in a fixed order and either returns a fully populated binding or throws naming the
 * first missing id. The nested rlInfo is exposed alongside the text views, so callers can work on
 * that group as a whole.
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

public final class ItemScAccountSeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imvImage;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final AppCompatTextView tvExpire;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemScAccountSeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imvImage, @NonNull RelativeLayout rlInfo,
      @NonNull AppCompatTextView tvExpire, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.imvImage = imvImage;
    this.rlInfo = rlInfo;
    this.tvExpire = tvExpire;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScAccountSeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScAccountSeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item's root rather than the parent, while
    // still using the parent's layout params. Manual attaching follows and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.item_sc_account_sevice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScAccountSeviceBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: imvImage, rl_info, tv_expire, tvName. The first lookup that returns null
    // breaks out with id set to it. For example, if rl_info is missing, the exception names
    // rl_info and the two text views are never looked up.
    missingId: {
      id = R.id.imvImage;
      AppCompatImageView imvImage = ViewBindings.findChildViewById(rootView, id);
      if (imvImage == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.tv_expire;
      AppCompatTextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root view is cast to RelativeLayout, which throws ClassCastException if the layout's
      // root has another type.
      return new ItemScAccountSeviceBinding((RelativeLayout) rootView, imvImage, rlInfo, tvExpire,
          tvName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
