/*
 * Keeps typed references to the views of the layout_floating_music layout so callers don't have to
 * look them up again. Either inflate method builds the tree from that layout, adds it to a parent
 * if asked, and passes the root to bind. bind looks up the ten required children by id in a fixed
 * order and throws at the first one it can't find. When all ten are found, it hands them to the
 * private constructor. Every field is final and set once, so a binding always refers to the tree
 * it was built from.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.CircleImageView;

public final class LayoutFloatingMusicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final RelativeLayout collapseView;

  @NonNull
  public final CircleImageView collapsedIv;

  @NonNull
  public final LinearLayout expandedContainer;

  @NonNull
  public final AppCompatImageView nextBtn;

  @NonNull
  public final AppCompatImageView openButton;

  @NonNull
  public final AppCompatImageView playBtn;

  @NonNull
  public final AppCompatImageView prevBtn;

  @NonNull
  public final RelativeLayout rootContainer;

  private LayoutFloatingMusicBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView closeBtn, @NonNull AppCompatImageView closeButton,
      @NonNull RelativeLayout collapseView, @NonNull CircleImageView collapsedIv,
      @NonNull LinearLayout expandedContainer, @NonNull AppCompatImageView nextBtn,
      @NonNull AppCompatImageView openButton, @NonNull AppCompatImageView playBtn,
      @NonNull AppCompatImageView prevBtn, @NonNull RelativeLayout rootContainer) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.closeButton = closeButton;
    this.collapseView = collapseView;
    this.collapsedIv = collapsedIv;
    this.expandedContainer = expandedContainer;
    this.nextBtn = nextBtn;
    this.openButton = openButton;
    this.playBtn = playBtn;
    this.prevBtn = prevBtn;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes get no parent to build layout params
    // from, and the root stays detached; the caller has to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is still passed so the inflater can build the
    // root's layout params from it, and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_floating_music, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingMusicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id in id before the lookup, so a failed check that breaks out of this
    // block leaves id naming the missing view. Because the order is fixed, only the first missing
    // view is reported even if several are absent.
    missingId: {
      id = R.id.close_btn;
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.close_button;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.collapse_view;
      RelativeLayout collapseView = ViewBindings.findChildViewById(rootView, id);
      if (collapseView == null) {
        break missingId;
      }

      id = R.id.collapsed_iv;
      CircleImageView collapsedIv = ViewBindings.findChildViewById(rootView, id);
      if (collapsedIv == null) {
        break missingId;
      }

      id = R.id.expanded_container;
      LinearLayout expandedContainer = ViewBindings.findChildViewById(rootView, id);
      if (expandedContainer == null) {
        break missingId;
      }

      id = R.id.next_btn;
      AppCompatImageView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.open_button;
      AppCompatImageView openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.play_btn;
      AppCompatImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.prev_btn;
      AppCompatImageView prevBtn = ViewBindings.findChildViewById(rootView, id);
      if (prevBtn == null) {
        break missingId;
      }

      id = R.id.root_container;
      RelativeLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view. The cast requires the layout's
      // top-level element to be a FrameLayout.
      return new LayoutFloatingMusicBinding((FrameLayout) rootView, closeBtn, closeButton,
          collapseView, collapsedIv, expandedContainer, nextBtn, openButton, playBtn, prevBtn,
          rootContainer);
    }
    // Example: if close_btn is found but close_button is not, id still holds R.id.close_button
    // here, so the message ends with close_button's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
