/*
 * Binds a layout with a LinearLayout root that holds a RoundTextView button, a RecyclerView and
 * three text views. inflate creates the view tree from the layout resource and hands it to bind.
 * bind finds each child by id and constructs the binding only once all five are present; otherwise
 * it throws a NullPointerException naming the first missing id.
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

public final class DialogWhatNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnOk;

  /**
   * The binding only exposes the list; setting its adapter and layout manager is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView rcvNewVersion;

  @NonNull
  public final AppCompatTextView tvBuild;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvVersion;

  private DialogWhatNewBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView btnOk,
      @NonNull RecyclerView rcvNewVersion, @NonNull AppCompatTextView tvBuild,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.rcvNewVersion = rcvNewVersion;
    this.tvBuild = tvBuild;
    this.tvTime = tvTime;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWhatNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWhatNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is always false, so the view is never attached during inflation; the
    // branch below attaches it exactly once when requested.
    View root = inflater.inflate(R.layout.dialog_what_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWhatNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups decides which id is named when several are absent: btnOk is checked
    // first and tvVersion last.
    missingId: {
      id = R.id.btnOk;
      RoundTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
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

      // The cast assumes the root element is a LinearLayout; any other type fails with
      // ClassCastException.
      return new DialogWhatNewBinding((LinearLayout) rootView, btnOk, rcvNewVersion, tvBuild,
          tvTime, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
