/*
 * Gives typed access to the activity_restore layout: a ScrollView root holding an image, a
 * progress bar, a progress container and five text views. The inflate methods create the tree, and
 * bind resolves each view by ID. bind throws a NullPointerException naming the first absent ID, so
 * any binding it returns has all eight views present.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ActivityRestoreBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView imgRestoreBackup;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout restoreProgressLayout;

  @NonNull
  public final AppCompatTextView tvRestoreBackup;

  @NonNull
  public final AppCompatTextView tvRestoreDescription;

  @NonNull
  public final AppCompatTextView tvRestoreLastTime;

  @NonNull
  public final AppCompatTextView tvRestoreProgress;

  @NonNull
  public final AppCompatTextView tvRestoreSize;

  /**
   * Private, so callers must go through bind, which has already checked every argument for null.
   */
  private ActivityRestoreBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView imgRestoreBackup, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout restoreProgressLayout, @NonNull AppCompatTextView tvRestoreBackup,
      @NonNull AppCompatTextView tvRestoreDescription, @NonNull AppCompatTextView tvRestoreLastTime,
      @NonNull AppCompatTextView tvRestoreProgress, @NonNull AppCompatTextView tvRestoreSize) {
    this.rootView = rootView;
    this.imgRestoreBackup = imgRestoreBackup;
    this.progressBar = progressBar;
    this.restoreProgressLayout = restoreProgressLayout;
    this.tvRestoreBackup = tvRestoreBackup;
    this.tvRestoreDescription = tvRestoreDescription;
    this.tvRestoreLastTime = tvRestoreLastTime;
    this.tvRestoreProgress = tvRestoreProgress;
    this.tvRestoreSize = tvRestoreSize;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is left to the flag below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_restore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestoreBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw, while id still holds the ID just tried.
    missingId: {
      // The layout IDs use underscores, and the matching fields are their camel-case forms, for
      // example img_restore_backup becomes imgRestoreBackup.
      id = R.id.img_restore_backup;
      AppCompatImageView imgRestoreBackup = ViewBindings.findChildViewById(rootView, id);
      if (imgRestoreBackup == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.restore_progress_layout;
      LinearLayout restoreProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (restoreProgressLayout == null) {
        break missingId;
      }

      id = R.id.tv_restore_backup;
      AppCompatTextView tvRestoreBackup = ViewBindings.findChildViewById(rootView, id);
      if (tvRestoreBackup == null) {
        break missingId;
      }

      id = R.id.tv_restore_description;
      AppCompatTextView tvRestoreDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRestoreDescription == null) {
        break missingId;
      }

      id = R.id.tv_restore_last_time;
      AppCompatTextView tvRestoreLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRestoreLastTime == null) {
        break missingId;
      }

      id = R.id.tv_restore_progress;
      AppCompatTextView tvRestoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvRestoreProgress == null) {
        break missingId;
      }

      id = R.id.tv_restore_size;
      AppCompatTextView tvRestoreSize = ViewBindings.findChildViewById(rootView, id);
      if (tvRestoreSize == null) {
        break missingId;
      }

      // Reached only once all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a ScrollView.
      return new ActivityRestoreBinding((ScrollView) rootView, imgRestoreBackup, progressBar,
          restoreProgressLayout, tvRestoreBackup, tvRestoreDescription, tvRestoreLastTime,
          tvRestoreProgress, tvRestoreSize);
    }
    // Produces the full resource name for the message, so a missing tv_restore_size gives a
    // message ending in id/tv_restore_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
