/*
 * Turns the holder_avno_more layout, a LinearLayout root with an image and two text views, into
 * typed fields. inflate builds the layout and passes it to bind, which checks the three ids in
 * order and builds the instance only if all are present; otherwise it throws naming the first one
 * missing.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class HolderAvnoMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivPackage;

  @NonNull
  public final AppCompatTextView tvContentPackage;

  @NonNull
  public final AppCompatTextView tvTitlePackage;

  private HolderAvnoMoreBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivPackage, @NonNull AppCompatTextView tvContentPackage,
      @NonNull AppCompatTextView tvTitlePackage) {
    this.rootView = rootView;
    this.ivPackage = ivPackage;
    this.tvContentPackage = tvContentPackage;
    this.tvTitlePackage = tvTitlePackage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAvnoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the view is inflated unattached and
   * added afterwards, so bind gets the layout root.
   */
  @NonNull
  public static HolderAvnoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_avno_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAvnoMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run ivPackage, tvContentPackage, tvTitlePackage; if the first is found but the
    // second is not, id is left as R.id.tvContentPackage, and the third is never looked up.
    missingId: {
      id = R.id.ivPackage;
      AppCompatImageView ivPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivPackage == null) {
        break missingId;
      }

      id = R.id.tvContentPackage;
      AppCompatTextView tvContentPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPackage == null) {
        break missingId;
      }

      id = R.id.tvTitlePackage;
      AppCompatTextView tvTitlePackage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePackage == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only here, after all three lookups succeed.
      return new HolderAvnoMoreBinding((LinearLayout) rootView, ivPackage, tvContentPackage,
          tvTitlePackage);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
