/*
 * Holds typed references to twelve views of the activity_my_idupdate layout under a LinearLayout
 * root, among them a RoundTextView, a RecyclerView and five text views. The inflate overloads
 * inflate the layout and give its root to bind. bind searches for each view by id in declaration
 * order and builds the binding only after all twelve are found. If any is absent, the exception
 * names the first missing id, so each call reports at most one problem.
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
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class ActivityMyIdupdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RoundTextView despite its prefix. The view in the layout must be that class or a
   * subclass, or the generic lookup result fails its implicit cast at the assignment in bind.
   */
  @NonNull
  public final RoundTextView btnUpdate;

  @NonNull
  public final LinearLayout frameEmpty;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutVersion;

  @NonNull
  public final LinearLayout layoutVersionMain;

  @NonNull
  public final LinearLayout layoutViewChangeNotes;

  @NonNull
  public final RecyclerView rcvNewVersion;

  @NonNull
  public final AppCompatTextView tvBuild;

  @NonNull
  public final AppCompatTextView tvCheckUpdate;

  @NonNull
  public final AppCompatTextView tvNotification;

  @NonNull
  public final AppCompatTextView tvUpdateTime;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private ActivityMyIdupdateBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnUpdate, @NonNull LinearLayout frameEmpty,
      @NonNull LinearLayout layoutMain, @NonNull LinearLayout layoutVersion,
      @NonNull LinearLayout layoutVersionMain, @NonNull LinearLayout layoutViewChangeNotes,
      @NonNull RecyclerView rcvNewVersion, @NonNull AppCompatTextView tvBuild,
      @NonNull AppCompatTextView tvCheckUpdate, @NonNull AppCompatTextView tvNotification,
      @NonNull AppCompatTextView tvUpdateTime, @NonNull AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.frameEmpty = frameEmpty;
    this.layoutMain = layoutMain;
    this.layoutVersion = layoutVersion;
    this.layoutVersionMain = layoutVersionMain;
    this.layoutViewChangeNotes = layoutViewChangeNotes;
    this.rcvNewVersion = rcvNewVersion;
    this.tvBuild = tvBuild;
    this.tvCheckUpdate = tvCheckUpdate;
    this.tvNotification = tvNotification;
    this.tvUpdateTime = tvUpdateTime;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyIdupdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyIdupdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps the inflated root, not parent, as the view passed to bind.
    View root = inflater.inflate(R.layout.activity_my_idupdate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyIdupdateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so at a break it names exactly the view that was not
    // found.
    missingId: {
      id = R.id.btnUpdate;
      RoundTextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.frame_empty;
      LinearLayout frameEmpty = ViewBindings.findChildViewById(rootView, id);
      if (frameEmpty == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      // layoutVersion uses the id layoutVersion while the next field uses layout_version_main. The
      // resource names mix case styles, so layout edits must match each exact spelling.
      id = R.id.layoutVersion;
      LinearLayout layoutVersion = ViewBindings.findChildViewById(rootView, id);
      if (layoutVersion == null) {
        break missingId;
      }

      // Example: if layoutVersion is found but layout_version_main is not, the message names
      // layout_version_main, and the six later lookups are skipped.
      id = R.id.layout_version_main;
      LinearLayout layoutVersionMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutVersionMain == null) {
        break missingId;
      }

      id = R.id.layoutViewChangeNotes;
      LinearLayout layoutViewChangeNotes = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewChangeNotes == null) {
        break missingId;
      }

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

      id = R.id.tvCheckUpdate;
      AppCompatTextView tvCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckUpdate == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      AppCompatTextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tvUpdateTime;
      AppCompatTextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twelve lookups succeed; any other root
      // type throws ClassCastException here.
      return new ActivityMyIdupdateBinding((LinearLayout) rootView, btnUpdate, frameEmpty,
          layoutMain, layoutVersion, layoutVersionMain, layoutViewChangeNotes, rcvNewVersion,
          tvBuild, tvCheckUpdate, tvNotification, tvUpdateTime, tvVersion);
    }
    // The message is built from the resource name of the last id attempted, which is the one that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
