/*
 * Binds layout_ping_loss_tutorial: a ConstraintLayout root with two AppCompatImageViews and two
 * AppCompatTextViews. bind fetches the four children by id in declaration order and builds the
 * binding only after every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class LayoutPingLossTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imClose;

  @NonNull
  public final AppCompatImageView imInfo;

  @NonNull
  public final AppCompatTextView tvContentLoss;

  @NonNull
  public final AppCompatTextView tvContentPing;

  /**
   * Only bind calls this, so non-null arguments rest on its checks, not on the annotations, which
   * the runtime does not enforce.
   */
  private LayoutPingLossTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imClose, @NonNull AppCompatImageView imInfo,
      @NonNull AppCompatTextView tvContentLoss, @NonNull AppCompatTextView tvContentPing) {
    this.rootView = rootView;
    this.imClose = imClose;
    this.imInfo = imInfo;
    this.tvContentLoss = tvContentLoss;
    this.tvContentPing = tvContentPing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPingLossTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is created but not placed in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPingLossTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ping_loss_tutorial, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. A null parent then throws NullPointerException
      // before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPingLossTutorialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imClose;
      // The generic result is assigned to AppCompatImageView. A view with this id but of another
      // class fails here with ClassCastException rather than returning null.
      AppCompatImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.imInfo;
      AppCompatImageView imInfo = ViewBindings.findChildViewById(rootView, id);
      if (imInfo == null) {
        break missingId;
      }

      id = R.id.tvContentLoss;
      AppCompatTextView tvContentLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLoss == null) {
        break missingId;
      }

      id = R.id.tvContentPing;
      AppCompatTextView tvContentPing = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPing == null) {
        break missingId;
      }

      // The root cast is the last step, and by now all four children are known to be non-null.
      return new LayoutPingLossTutorialBinding((ConstraintLayout) rootView, imClose, imInfo,
          tvContentLoss, tvContentPing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
