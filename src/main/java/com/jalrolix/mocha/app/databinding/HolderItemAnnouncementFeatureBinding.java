/*
 * Follows the same pattern as the announcement binding, plus a third child.
 * R.layout.holder_item_announcement_feature is inflated under a LinearLayout root, and bind
 * requires lnlLine, rtvPlay and tvContent, throwing on the first absent one.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

/**
 * Fields are final and, after a successful bind, never null.
 */
public final class HolderItemAnnouncementFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnlLine;

  @NonNull
  public final RoundTextView rtvPlay;

  @NonNull
  public final TextView tvContent;

  private HolderItemAnnouncementFeatureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnlLine, @NonNull RoundTextView rtvPlay, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.lnlLine = lnlLine;
    this.rtvPlay = rtvPlay;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderItemAnnouncementFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root has no parent-specific layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderItemAnnouncementFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added only after inflation with attachToRoot false; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.holder_item_announcement_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderItemAnnouncementFeatureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported by name.
    int id;
    // Lookup order is lnlLine, rtvPlay, tvContent; with lnlLine and tvContent both absent, only
    // lnlLine is named.
    missingId: {
      id = R.id.lnlLine;
      // A view with id lnlLine that is not a LinearLayout throws ClassCastException on this
      // assignment.
      LinearLayout lnlLine = ViewBindings.findChildViewById(rootView, id);
      if (lnlLine == null) {
        break missingId;
      }

      id = R.id.rtvPlay;
      RoundTextView rtvPlay = ViewBindings.findChildViewById(rootView, id);
      if (rtvPlay == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new HolderItemAnnouncementFeatureBinding((LinearLayout) rootView, lnlLine, rtvPlay,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
