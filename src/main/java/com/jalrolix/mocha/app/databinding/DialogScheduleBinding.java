/*
 * Binds the dialog_schedule layout, a LinearLayout root, to seven child fields: five
 * AppCompatTextView views, a nested LinearLayout and a SeekBar. inflate creates the tree and
 * passes its root to bind. bind looks the ids up in field order and calls the private constructor
 * only once all seven are found. A missing id ends binding with a NullPointerException naming it,
 * so code holding an instance can use every field without null checks.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogScheduleBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so the layout must keep that root
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView buttonDismiss;

  @NonNull
  public final AppCompatTextView buttonSubmit;

  /**
   * Found by id as a descendant of the root, so it is a separate object from rootView even though
   * both are LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutTime;

  /**
   * A plain android.widget.SeekBar rather than an AppCompat class. The view found for
   * seekbar_timer is assigned to this type, so a view of another class fails with a
   * ClassCastException.
   */
  @NonNull
  public final SeekBar seekbarTimer;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvCountTime;

  @NonNull
  public final AppCompatTextView tvTime;

  private DialogScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView buttonDismiss, @NonNull AppCompatTextView buttonSubmit,
      @NonNull LinearLayout layoutTime, @NonNull SeekBar seekbarTimer,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvCountTime,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.buttonDismiss = buttonDismiss;
    this.buttonSubmit = buttonSubmit;
    this.layoutTime = layoutTime;
    this.seekbarTimer = seekbarTimer;
    this.tvContent = tvContent;
    this.tvCountTime = tvCountTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the root instead of the parent. addView then
    // attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScheduleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result jumps past the constructor call. For example, if the two text views and
    // layout_time exist but seekbar_timer does not, id equals R.id.seekbar_timer at the jump, and
    // the three remaining text views are not searched.
    missingId: {
      id = R.id.button_dismiss;
      AppCompatTextView buttonDismiss = ViewBindings.findChildViewById(rootView, id);
      if (buttonDismiss == null) {
        break missingId;
      }

      id = R.id.button_submit;
      AppCompatTextView buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.seekbar_timer;
      SeekBar seekbarTimer = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTimer == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count_time;
      AppCompatTextView tvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new DialogScheduleBinding((LinearLayout) rootView, buttonDismiss, buttonSubmit,
          layoutTime, seekbarTimer, tvContent, tvCountTime, tvTime);
    }
    // The thrown message carries the resource name of the first id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
