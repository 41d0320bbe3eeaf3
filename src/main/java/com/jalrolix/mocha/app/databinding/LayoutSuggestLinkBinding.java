/*
 * Binds the suggested-link panel, rooted in a ConstraintLayoutDraggable, to fields for its send
 * button, close and icon images, and its link and title text views. Both inflate overloads pass
 * the inflated root to bind, which checks the five children in a fixed order and stops at the
 * first that is missing. That view's resource name goes into a NullPointerException, so a binding
 * that is returned always has all five children. The fields are final and set once in the private
 * constructor.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ConstraintLayoutDraggable;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class LayoutSuggestLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayoutDraggable rootView;

  @NonNull
  public final RoundTextView btnSendSuggestLink;

  @NonNull
  public final AppCompatImageView icCloseSuggestLink;

  @NonNull
  public final AppCompatImageView icIcon;

  @NonNull
  public final AppCompatTextView tvLink;

  @NonNull
  public final AppCompatTextView tvTitleSuggestLink;

  private LayoutSuggestLinkBinding(@NonNull ConstraintLayoutDraggable rootView,
      @NonNull RoundTextView btnSendSuggestLink, @NonNull AppCompatImageView icCloseSuggestLink,
      @NonNull AppCompatImageView icIcon, @NonNull AppCompatTextView tvLink,
      @NonNull AppCompatTextView tvTitleSuggestLink) {
    this.rootView = rootView;
    this.btnSendSuggestLink = btnSendSuggestLink;
    this.icCloseSuggestLink = icCloseSuggestLink;
    this.icIcon = icIcon;
    this.tvLink = tvLink;
    this.tvTitleSuggestLink = tvTitleSuggestLink;
  }

  @Override
  @NonNull
  public ConstraintLayoutDraggable getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuggestLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached; the caller must attach getRoot() before it can be
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuggestLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView lets parent lend layout params
    // while attaching stays under attachToParent. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_suggest_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuggestLinkBinding bind(@NonNull View rootView) {
    // Look up each required child; leave the block on the first one that is missing.
    int id;
    // Keeping id outside the block means the code after it reads the id of the lookup that just
    // failed.
    missingId: {
      id = R.id.btnSendSuggestLink;
      RoundTextView btnSendSuggestLink = ViewBindings.findChildViewById(rootView, id);
      if (btnSendSuggestLink == null) {
        break missingId;
      }

      id = R.id.icCloseSuggestLink;
      AppCompatImageView icCloseSuggestLink = ViewBindings.findChildViewById(rootView, id);
      if (icCloseSuggestLink == null) {
        break missingId;
      }

      id = R.id.icIcon;
      AppCompatImageView icIcon = ViewBindings.findChildViewById(rootView, id);
      if (icIcon == null) {
        break missingId;
      }

      id = R.id.tvLink;
      AppCompatTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvTitleSuggestLink;
      AppCompatTextView tvTitleSuggestLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSuggestLink == null) {
        break missingId;
      }

      // The cast holds only when the layout's root is a ConstraintLayoutDraggable; otherwise
      // ClassCastException is thrown here.
      return new LayoutSuggestLinkBinding((ConstraintLayoutDraggable) rootView, btnSendSuggestLink,
          icCloseSuggestLink, icIcon, tvLink, tvTitleSuggestLink);
    }
    // For example, if the first three lookups succeed and tvLink is absent, id is R.id.tvLink, so
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
