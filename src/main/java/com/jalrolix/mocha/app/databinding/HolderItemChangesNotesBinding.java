/*
 * Binds six required views of R.layout.holder_item_changes_notes under a LinearLayout root: a
 * RecyclerView, four AppCompatTextViews and a plain View. inflate creates the tree and calls bind,
 * which resolves them by id in a fixed order and throws on the first one missing. Otherwise every
 * field is set once in the private constructor. Only the references are held; this class sets no
 * adapter or text.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class HolderItemChangesNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class sets no adapter on it; the caller must supply one before it shows items.
   */
  @NonNull
  public final RecyclerView rcvNewVersion;

  @NonNull
  public final AppCompatTextView tvBuild;

  @NonNull
  public final AppCompatTextView tvPreviousBuild;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * Typed as plain View, so any view class with id viewLine passes the lookup.
   */
  @NonNull
  public final View viewLine;

  private HolderItemChangesNotesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvNewVersion, @NonNull AppCompatTextView tvBuild,
      @NonNull AppCompatTextView tvPreviousBuild, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvVersion, @NonNull View viewLine) {
    this.rootView = rootView;
    this.rcvNewVersion = rcvNewVersion;
    this.tvBuild = tvBuild;
    this.tvPreviousBuild = tvPreviousBuild;
    this.tvTime = tvTime;
    this.tvVersion = tvVersion;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderItemChangesNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderItemChangesNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the root itself; parent only supplies layout params until addView
    // below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_item_changes_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderItemChangesNotesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported by name.
    int id;
    // The order is rcvNewVersion, tvBuild, tvPreviousBuild, tvTime, tvVersion, viewLine; for
    // example, with tvTime and viewLine both missing, the exception names tvTime.
    missingId: {
      id = R.id.rcvNewVersion;
      RecyclerView rcvNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (rcvNewVersion == null) {
        break missingId;
      }

      id = R.id.tvBuild;
      AppCompatTextView tvBuild = ViewBindings.findChildViewById(rootView, id);
      if (tvBuild == null) {
        break missingId;
      }

      id = R.id.tvPreviousBuild;
      AppCompatTextView tvPreviousBuild = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousBuild == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Because the target type is View, this lookup can fail only by absence, never by
      // ClassCastException.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException for any other root class.
      return new HolderItemChangesNotesBinding((LinearLayout) rootView, rcvNewVersion, tvBuild,
          tvPreviousBuild, tvTime, tvVersion, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
