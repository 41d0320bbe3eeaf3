/*
 * Binds the campaign layout: a root LinearLayout holding a LockableScrollView, a Space and the
 * campaign text view. inflate loads R.layout.layout_campaign and passes it to bind. bind finds the
 * three children by id and returns a binding only when each is present; otherwise it throws with
 * the missing id's name.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.view.LockableScrollView;

public final class LayoutCampaignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LockableScrollView lockScrollView;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvCampaign;

  private LayoutCampaignBinding(@NonNull LinearLayout rootView,
      @NonNull LockableScrollView lockScrollView, @NonNull Space space,
      @NonNull AppCompatTextView tvCampaign) {
    this.rootView = rootView;
    this.lockScrollView = lockScrollView;
    this.space = space;
    this.tvCampaign = tvCampaign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root comes back unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_campaign, parent, false);
    // Attaching happens only here, after inflation with attach false; a null parent combined with
    // true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCampaignBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that view. A
    // layout lacking both space and tv_campaign therefore reports space.
    missingId: {
      id = R.id.lock_scroll_view;
      LockableScrollView lockScrollView = ViewBindings.findChildViewById(rootView, id);
      if (lockScrollView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_campaign;
      AppCompatTextView tvCampaign = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaign == null) {
        break missingId;
      }

      return new LayoutCampaignBinding((LinearLayout) rootView, lockScrollView, space, tvCampaign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
