/*
 * Binds the item_calllog_profile layout, exposing its RelativeLayout root and three text views.
 * Callers get an instance from inflate, which creates the tree and hands it to bind, or from bind
 * on a view that has already been inflated. bind looks up the three views in a fixed order and
 * throws, naming the id, at the first one it cannot find.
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

public final class ItemCalllogProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvwTitleCallLog;

  @NonNull
  public final AppCompatTextView tvwTitleCallLogViewAll;

  @NonNull
  public final AppCompatTextView tvwTmpList;

  /**
   * Private so that the only way to get an instance is through bind's checks.
   */
  private ItemCalllogProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvwTitleCallLog,
      @NonNull AppCompatTextView tvwTitleCallLogViewAll, @NonNull AppCompatTextView tvwTmpList) {
    this.rootView = rootView;
    this.tvwTitleCallLog = tvwTitleCallLog;
    this.tvwTitleCallLogViewAll = tvwTitleCallLogViewAll;
    this.tvwTmpList = tvwTmpList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalllogProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalllogProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by addView so that bind
    // receives the RelativeLayout root instead of the parent.
    View root = inflater.inflate(R.layout.item_calllog_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalllogProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Layout ids in this file are snake_case, so tvw_title_call_log maps to the field
      // tvwTitleCallLog.
      id = R.id.tvw_title_call_log;
      AppCompatTextView tvwTitleCallLog = ViewBindings.findChildViewById(rootView, id);
      if (tvwTitleCallLog == null) {
        break missingId;
      }

      id = R.id.tvw_title_call_log_view_all;
      AppCompatTextView tvwTitleCallLogViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvwTitleCallLogViewAll == null) {
        break missingId;
      }

      id = R.id.tvw_tmp_list;
      AppCompatTextView tvwTmpList = ViewBindings.findChildViewById(rootView, id);
      if (tvwTmpList == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different type fails here with ClassCastException
      // after all three lookups have passed.
      return new ItemCalllogProfileBinding((RelativeLayout) rootView, tvwTitleCallLog,
          tvwTitleCallLogViewAll, tvwTmpList);
    }
    // The message carries the full resource name of the id left in id by the failing step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
