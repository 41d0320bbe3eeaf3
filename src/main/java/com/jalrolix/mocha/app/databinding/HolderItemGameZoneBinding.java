/*
 * Gives typed access to the views of the holder_item_game_zone layout, whose root is a CardView.
 * Either inflate overload builds the view tree and passes it to bind. bind looks up six child
 * views by id, checks each in turn, and stores them in final fields of a new instance. The first
 * child that is not found stops the lookup and raises a NullPointerException that names its id.
 * getRoot hands back the CardView that bind was given.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalrolix.mocha.app.R;

public final class HolderItemGameZoneBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView ivMaintain;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private HolderItemGameZoneBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatImageView ivMaintain, @NonNull LinearLayout llItem,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.ivMaintain = ivMaintain;
    this.llItem = llItem;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderItemGameZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and takes no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderItemGameZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only supplies layout params, and
    // attaching is done by hand below. With attachToParent true the parent must be non-null, or
    // addView fails.
    View root = inflater.inflate(R.layout.holder_item_game_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderItemGameZoneBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so a break leaves id holding the first child that was
    // not found. Checks run from imgIcon to viewpager. Success returns from inside the block, so
    // the code after it runs only on a miss.
    missingId: {
      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ivMaintain;
      AppCompatImageView ivMaintain = ViewBindings.findChildViewById(rootView, id);
      if (ivMaintain == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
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

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a CardView; this is reached only once
      // all six children exist.
      return new HolderItemGameZoneBinding((CardView) rootView, imgIcon, ivMaintain, llItem,
          tvContent, tvTitle, viewpager);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
