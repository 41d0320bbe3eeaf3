/*
 * Binds the holder_tab_home_box layout, whose root must be a LinearLayout, and exposes its views
 * as final fields. This includes a nested HolderTabHomeFlashOnBoxBinding built from the child with
 * ID layout_flash_hot. inflate leads to bind, which looks up the children in order, builds the
 * nested binding from the view it finds, and reuses the root as layoutRoot. It then either returns
 * a full binding or throws NullPointerException naming the first missing ID. No field changes
 * after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class HolderTabHomeBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView buttonMore;

  /**
   * Holds a binding object rather than a View; the views inside the layout_flash_hot child are
   * reached through its fields.
   */
  @NonNull
  public final HolderTabHomeFlashOnBoxBinding layoutFlashHot;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * Typed as plain View, so any view class under this ID is accepted without a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineEnd;

  @NonNull
  public final RecyclerView recyclerChannelHot;

  @NonNull
  public final RecyclerView recyclerPlayHot;

  @NonNull
  public final AppCompatTextView tvTitle;

  private HolderTabHomeBoxBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView buttonMore,
      @NonNull HolderTabHomeFlashOnBoxBinding layoutFlashHot, @NonNull LinearLayout layoutRoot,
      @NonNull LinearLayout layoutTitle, @NonNull View line, @NonNull View lineEnd,
      @NonNull RecyclerView recyclerChannelHot, @NonNull RecyclerView recyclerPlayHot,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.buttonMore = buttonMore;
    this.layoutFlashHot = layoutFlashHot;
    this.layoutRoot = layoutRoot;
    this.layoutTitle = layoutTitle;
    this.line = line;
    this.lineEnd = lineEnd;
    this.recyclerChannelHot = recyclerChannelHot;
    this.recyclerPlayHot = recyclerPlayHot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTabHomeBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTabHomeBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives this layout's root; the parent, if any, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.holder_tab_home_box, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTabHomeBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves the failing ID in it. Lookups after the
    // first miss never run.
    missingId: {
      id = R.id.button_more;
      AppCompatImageView buttonMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonMore == null) {
        break missingId;
      }

      id = R.id.layout_flash_hot;
      // Looked up as a plain View because it is handed to the nested bind rather than stored
      // directly.
      View layoutFlashHot = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlashHot == null) {
        break missingId;
      }
      // The nested bind runs before layout_title and the remaining IDs are checked. Anything it
      // throws propagates from this method before those lookups happen.
      HolderTabHomeFlashOnBoxBinding binding_layoutFlashHot = HolderTabHomeFlashOnBoxBinding.bind(layoutFlashHot);

      // The root itself is cast rather than found by ID, so layoutRoot and getRoot() are the same
      // object. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineEnd;
      View lineEnd = ViewBindings.findChildViewById(rootView, id);
      if (lineEnd == null) {
        break missingId;
      }

      id = R.id.recycler_channel_hot;
      RecyclerView recyclerChannelHot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChannelHot == null) {
        break missingId;
      }

      id = R.id.recycler_play_hot;
      RecyclerView recyclerPlayHot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlayHot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HolderTabHomeBoxBinding((LinearLayout) rootView, buttonMore,
          binding_layoutFlashHot, layoutRoot, layoutTitle, line, lineEnd, recyclerChannelHot,
          recyclerPlayHot, tvTitle);
    }
    // Only reached via break. The resource name of the stored ID makes the message identify the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
