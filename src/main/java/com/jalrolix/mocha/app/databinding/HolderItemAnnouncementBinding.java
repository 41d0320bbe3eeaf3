/*
 * Wraps R.layout.holder_item_announcement, a LinearLayout root with two required children, a
 * RoundTextView and a TextView. inflate builds the tree and calls bind, which resolves both by id
 * and throws naming the first one missing.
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

public final class HolderItemAnnouncementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView rtvPlay;

  @NonNull
  public final TextView tvContent;

  /**
   * Reached only from bind, once both views are found.
   */
  private HolderItemAnnouncementBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView rtvPlay, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.rtvPlay = rtvPlay;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching, if asked, happens through addView below,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.holder_item_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderItemAnnouncementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported by name.
    int id;
    // rtvPlay is looked up before tvContent, so if both are missing the message names rtvPlay.
    missingId: {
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

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new HolderItemAnnouncementBinding((LinearLayout) rootView, rtvPlay, tvContent);
    }
    // For example, a missing tvContent produces a message ending in id/tvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
