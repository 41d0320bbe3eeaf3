/*
 * Binds the fragment_setting_backup layout, rooted at a ScrollView, exposing its backup button,
 * its auto-backup and network-backup rows, and the text views that describe backup state. inflate
 * creates the tree and forwards it to bind. bind resolves seven child ids in a fixed order and
 * constructs the instance only when all of them exist; otherwise it throws with the name of the
 * first absent id. The fields are final and set once, so each inflated tree needs its own
 * instance.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class FragmentSettingBackupBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ScrollView, so a root of a different type
   * fails there.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView btnBackup;

  @NonNull
  public final LinearLayout layoutAutoBackup;

  @NonNull
  public final LinearLayout layoutBackupViaNetwork;

  @NonNull
  public final AppCompatTextView tvAutoBackupInfo;

  @NonNull
  public final AppCompatTextView tvAutoBackupViaNetwork;

  @NonNull
  public final AppCompatTextView tvBackupDescription;

  @NonNull
  public final AppCompatTextView tvLastBackup;

  /**
   * Private; bind is the only caller, and it passes views already checked non-null.
   */
  private FragmentSettingBackupBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView btnBackup, @NonNull LinearLayout layoutAutoBackup,
      @NonNull LinearLayout layoutBackupViaNetwork, @NonNull AppCompatTextView tvAutoBackupInfo,
      @NonNull AppCompatTextView tvAutoBackupViaNetwork,
      @NonNull AppCompatTextView tvBackupDescription, @NonNull AppCompatTextView tvLastBackup) {
    this.rootView = rootView;
    this.btnBackup = btnBackup;
    this.layoutAutoBackup = layoutAutoBackup;
    this.layoutBackupViaNetwork = layoutBackupViaNetwork;
    this.tvAutoBackupInfo = tvAutoBackupInfo;
    this.tvAutoBackupViaNetwork = tvAutoBackupViaNetwork;
    this.tvBackupDescription = tvBackupDescription;
    this.tvLastBackup = tvLastBackup;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no parent layout params, and the tree is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the view is attached below only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_setting_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBackupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // A null lookup breaks out of this block with id naming the failing view, which skips
    // construction.
    missingId: {
      // The order of checks decides which id is reported: if both btn_backup and tv_last_backup
      // are absent, only btn_backup is named.
      id = R.id.btn_backup;
      AppCompatTextView btnBackup = ViewBindings.findChildViewById(rootView, id);
      if (btnBackup == null) {
        break missingId;
      }

      id = R.id.layout_auto_backup;
      LinearLayout layoutAutoBackup = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoBackup == null) {
        break missingId;
      }

      id = R.id.layout_backup_via_network;
      LinearLayout layoutBackupViaNetwork = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackupViaNetwork == null) {
        break missingId;
      }

      id = R.id.tv_auto_backup_info;
      AppCompatTextView tvAutoBackupInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoBackupInfo == null) {
        break missingId;
      }

      id = R.id.tv_auto_backup_via_network;
      AppCompatTextView tvAutoBackupViaNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoBackupViaNetwork == null) {
        break missingId;
      }

      id = R.id.tv_backup_description;
      AppCompatTextView tvBackupDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBackupDescription == null) {
        break missingId;
      }

      id = R.id.tv_last_backup;
      AppCompatTextView tvLastBackup = ViewBindings.findChildViewById(rootView, id);
      if (tvLastBackup == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given view is not a ScrollView, even if every
      // child was found.
      return new FragmentSettingBackupBinding((ScrollView) rootView, btnBackup, layoutAutoBackup,
          layoutBackupViaNetwork, tvAutoBackupInfo, tvAutoBackupViaNetwork, tvBackupDescription,
          tvLastBackup);
    }
    // Converts the failing int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
