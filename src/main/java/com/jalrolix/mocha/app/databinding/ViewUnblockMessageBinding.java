/*
 * Wraps the view_unblock_message layout, a LinearLayout root holding two RoundTextView children,
 * so callers get both as typed fields after one inflate or bind call. If either child is absent,
 * the call throws a NullPointerException naming the first missing id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class ViewUnblockMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView tvReportMessage;

  @NonNull
  public final RoundTextView tvUnblockMessage;

  private ViewUnblockMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView tvReportMessage, @NonNull RoundTextView tvUnblockMessage) {
    this.rootView = rootView;
    this.tvReportMessage = tvReportMessage;
    this.tvUnblockMessage = tvUnblockMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUnblockMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is added with addView only
   * after inflation, and bind runs after that, so a failed bind leaves the root already attached.
   */
  @NonNull
  public static ViewUnblockMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_unblock_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUnblockMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // tv_report_message is checked first, so when both views are absent the error names it rather
    // than tv_unblock_message.
    missingId: {
      id = R.id.tv_report_message;
      RoundTextView tvReportMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvReportMessage == null) {
        break missingId;
      }

      id = R.id.tv_unblock_message;
      RoundTextView tvUnblockMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvUnblockMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though both
      // children were found.
      return new ViewUnblockMessageBinding((LinearLayout) rootView, tvReportMessage,
          tvUnblockMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
