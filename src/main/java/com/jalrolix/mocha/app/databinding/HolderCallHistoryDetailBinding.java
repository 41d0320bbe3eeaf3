/*
 * Binds the holder_call_history_detail layout, a RelativeLayout root with three text views, to
 * typed fields. inflate builds the tree and hands it to bind, which looks up the three ids in turn
 * and returns a binding only if all of them exist. The first missing id produces a
 * NullPointerException that names it.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class HolderCallHistoryDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the cast in bind requires the layout root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView holderCallHistoryDetailDuration;

  @NonNull
  public final AppCompatTextView holderCallHistoryDetailHours;

  @NonNull
  public final AppCompatTextView holderCallHistoryDetailStatus;

  private HolderCallHistoryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView holderCallHistoryDetailDuration,
      @NonNull AppCompatTextView holderCallHistoryDetailHours,
      @NonNull AppCompatTextView holderCallHistoryDetailStatus) {
    this.rootView = rootView;
    this.holderCallHistoryDetailDuration = holderCallHistoryDetailDuration;
    this.holderCallHistoryDetailHours = holderCallHistoryDetailHours;
    this.holderCallHistoryDetailStatus = holderCallHistoryDetailStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCallHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCallHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root LayoutParams from the parent but
    // still returns the root itself. If attachToParent is true, addView then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.holder_call_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCallHistoryDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on failure so the missing id can be reported.
    int id;
    // There are three lookups, so id ends as holder_call_history_detail_duration, _hours or
    // _status, depending on which check fails first. Only one id is reported per call.
    missingId: {
      id = R.id.holder_call_history_detail_duration;
      AppCompatTextView holderCallHistoryDetailDuration = ViewBindings.findChildViewById(rootView, id);
      if (holderCallHistoryDetailDuration == null) {
        break missingId;
      }

      id = R.id.holder_call_history_detail_hours;
      AppCompatTextView holderCallHistoryDetailHours = ViewBindings.findChildViewById(rootView, id);
      if (holderCallHistoryDetailHours == null) {
        break missingId;
      }

      id = R.id.holder_call_history_detail_status;
      AppCompatTextView holderCallHistoryDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (holderCallHistoryDetailStatus == null) {
        break missingId;
      }

      // Runs only when all three views were found, so none of the stored references is null.
      return new HolderCallHistoryDetailBinding((RelativeLayout) rootView,
          holderCallHistoryDetailDuration, holderCallHistoryDetailHours,
          holderCallHistoryDetailStatus);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
