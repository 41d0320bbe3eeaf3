/*
 * Wraps one inflated layout_tooltip_title tree whose root is a LinearLayout, exposing the two text
 * views tvwTitleTooltip and tvwTooltip. bind finds both by id below the given root and throws
 * naming the first missing one, so a returned binding never holds a null field.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class LayoutTooltipTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvwTitleTooltip;

  /**
   * The tvw_tooltip id is also looked up by the sticker tooltip binding. Each bind searches only
   * below the root it is given, so the two bindings never pick up each other's view.
   */
  @NonNull
  public final AppCompatTextView tvwTooltip;

  private LayoutTooltipTitleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvwTitleTooltip, @NonNull AppCompatTextView tvwTooltip) {
    this.rootView = rootView;
    this.tvwTitleTooltip = tvwTitleTooltip;
    this.tvwTooltip = tvwTooltip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTooltipTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTooltipTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value while parent still supplies its layout
    // params. Attaching with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_tooltip_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTooltipTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvw_title_tooltip;
      AppCompatTextView tvwTitleTooltip = ViewBindings.findChildViewById(rootView, id);
      if (tvwTitleTooltip == null) {
        break missingId;
      }

      id = R.id.tvw_tooltip;
      AppCompatTextView tvwTooltip = ViewBindings.findChildViewById(rootView, id);
      if (tvwTooltip == null) {
        break missingId;
      }

      // The root is cast only after both text views are found. A root that is not a LinearLayout
      // throws ClassCastException here, not the missing-view error.
      return new LayoutTooltipTitleBinding((LinearLayout) rootView, tvwTitleTooltip, tvwTooltip);
    }
    // id is tvw_title_tooltip or tvw_tooltip, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
