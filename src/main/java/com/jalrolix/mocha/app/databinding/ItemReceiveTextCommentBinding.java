/*
 * Binds the item_receive_text_comment layout, rooted in a ConstraintLayout, to an avatar text
 * view, a rounded content container and content, sender and time texts. Inflation, with or without
 * a parent, always finishes in bind. bind is the only place an instance is built, and it looks up
 * all five children by id in order, throwing for the first one that is absent.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

public final class ItemReceiveTextCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView imgAvatar;

  @NonNull
  public final RoundLinearLayout rootViewContent;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvSender;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemReceiveTextCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView imgAvatar, @NonNull RoundLinearLayout rootViewContent,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvSender,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.rootViewContent = rootViewContent;
    this.tvContent = tvContent;
    this.tvSender = tvSender;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveTextCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveTextCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is a separate addView,
    // so attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.item_receive_text_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveTextCommentBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    missingId: {
      // Each step sets id before searching, so at a break it names the missing view. For example,
      // if imgAvatar and rootViewContent are found but tvContent is not, the message names
      // tvContent and tvSender and tvTime are not searched.
      id = R.id.imgAvatar;
      AppCompatTextView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      // Despite its name, rootViewContent is a child found by id, not the root; a missing one
      // throws like any other child.
      id = R.id.rootViewContent;
      RoundLinearLayout rootViewContent = ViewBindings.findChildViewById(rootView, id);
      if (rootViewContent == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSender;
      AppCompatTextView tvSender = ViewBindings.findChildViewById(rootView, id);
      if (tvSender == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // five children were found.
      return new ItemReceiveTextCommentBinding((ConstraintLayout) rootView, imgAvatar,
          rootViewContent, tvContent, tvSender, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
