/*
 * Gives typed access to the floating chat-head layout: a play button image, a circular head image,
 * and the RelativeLayout root, which is exposed both through getRoot and as
 * chatheadRelativelayout. inflate builds the tree and passes it to bind. bind checks the two
 * children by id and throws, naming the first one missing.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class LayoutKeengFloatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnPlay;

  /**
   * bind sets this to the root view itself, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout chatheadRelativelayout;

  @NonNull
  public final CircleImageView imvChatHead;

  private LayoutKeengFloatingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnPlay, @NonNull RelativeLayout chatheadRelativelayout,
      @NonNull CircleImageView imvChatHead) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.chatheadRelativelayout = chatheadRelativelayout;
    this.imvChatHead = imvChatHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeengFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params during inflation, and the root is added to it only when
   * attachToParent is true. In that case parent must be non-null.
   */
  @NonNull
  public static LayoutKeengFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_keeng_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeengFloatingBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // btnPlay is looked up before imvChatHead. If btnPlay exists but imvChatHead does not, id is
    // R.id.imvChatHead at the break and the message names it.
    missingId: {
      id = R.id.btnPlay;
      AppCompatImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, and id is not touched. A non-RelativeLayout root
      // throws ClassCastException.
      RelativeLayout chatheadRelativelayout = (RelativeLayout) rootView;

      id = R.id.imvChatHead;
      CircleImageView imvChatHead = ViewBindings.findChildViewById(rootView, id);
      if (imvChatHead == null) {
        break missingId;
      }

      return new LayoutKeengFloatingBinding((RelativeLayout) rootView, btnPlay, chatheadRelativelayout,
          imvChatHead);
    }
    // The numeric id is converted to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
