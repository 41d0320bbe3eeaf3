/*
 * Wraps the holder_editting_tools layout, a ConstraintLayout root with an image and a text view.
 * inflate creates the tree, and bind resolves both children by ID before building the holder.
 * Because of that, a holder never exists with a missing child.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class HolderEdittingToolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivToolIcon;

  @NonNull
  public final TextView tvTool;

  private HolderEdittingToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivToolIcon, @NonNull TextView tvTool) {
    this.rootView = rootView;
    this.ivToolIcon = ivToolIcon;
    this.tvTool = tvTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderEdittingToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderEdittingToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached. The parent, if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.holder_editting_tools, parent, false);
    // attachToParent true needs a non-null parent, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderEdittingToolsBinding bind(@NonNull View rootView) {
    int id;
    // The icon is checked before the label. When both are absent, the error names iv_tool_icon,
    // since id still holds that value at the break.
    missingId: {
      id = R.id.iv_tool_icon;
      AppCompatImageView ivToolIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToolIcon == null) {
        break missingId;
      }

      id = R.id.tv_tool;
      TextView tvTool = ViewBindings.findChildViewById(rootView, id);
      if (tvTool == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
      return new HolderEdittingToolsBinding((ConstraintLayout) rootView, ivToolIcon, tvTool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
