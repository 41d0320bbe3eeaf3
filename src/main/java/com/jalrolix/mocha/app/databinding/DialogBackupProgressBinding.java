/*
 * Wraps the dialog_backup_progress layout, exposing its single text view and its LinearLayout
 * root. Each inflate call leads to bind, which builds the binding only if the text view is found
 * under the root.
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

public final class DialogBackupProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvBackupProgress;

  private DialogBackupProgressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvBackupProgress) {
    this.rootView = rootView;
    this.tvBackupProgress = tvBackupProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackupProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackupProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. Attaching happens separately below, so bind gets
    // the layout root.
    View root = inflater.inflate(R.layout.dialog_backup_progress, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackupProgressBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tv_backup_progress;
      // The found view is cast to AppCompatTextView on assignment, so a view of another class
      // under this id throws ClassCastException.
      AppCompatTextView tvBackupProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvBackupProgress == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout.
      return new DialogBackupProgressBinding((LinearLayout) rootView, tvBackupProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
