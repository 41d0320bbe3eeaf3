/*
 * Wraps one inflated layout_tooltip_sticker_thread_chat tree with a RelativeLayout root, exposing
 * layoutImageTooltip and tvwTooltip. bind finds both by id below the root and throws naming the
 * first one missing, so a returned binding holds neither as null.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class LayoutTooltipStickerThreadChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutImageTooltip;

  @NonNull
  public final AppCompatTextView tvwTooltip;

  /**
   * No public field refers to the root; callers reach it only through getRoot.
   */
  private LayoutTooltipStickerThreadChatBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutImageTooltip, @NonNull AppCompatTextView tvwTooltip) {
    this.rootView = rootView;
    this.layoutImageTooltip = layoutImageTooltip;
    this.tvwTooltip = tvwTooltip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTooltipStickerThreadChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTooltipStickerThreadChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value while still letting parent supply its
    // layout params. Attaching with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_tooltip_sticker_thread_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTooltipStickerThreadChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_image_tooltip;
      LinearLayout layoutImageTooltip = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageTooltip == null) {
        break missingId;
      }

      id = R.id.tvw_tooltip;
      AppCompatTextView tvwTooltip = ViewBindings.findChildViewById(rootView, id);
      if (tvwTooltip == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a root that is not a RelativeLayout would throw ClassCastException.
      return new LayoutTooltipStickerThreadChatBinding((RelativeLayout) rootView,
          layoutImageTooltip, tvwTooltip);
    }
    // id is layout_image_tooltip or tvw_tooltip, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
