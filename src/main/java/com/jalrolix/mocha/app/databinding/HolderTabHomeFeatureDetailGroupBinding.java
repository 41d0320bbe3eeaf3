/*
 * Gives typed access to the views of the holder_tab_home_feature_detail_group layout: two
 * RoundLinearLayout buttons, a CardView, two LinearLayouts, a RecyclerView and a text view, with
 * the RelativeLayout root also exposed as layoutMain. inflate builds the tree and passes it to
 * bind. bind resolves the children in declaration order and throws a NullPointerException naming
 * the first id it cannot find. The layout and this binding must therefore stay in step: removing
 * one of these ids makes bind fail at runtime.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

public final class HolderTabHomeFeatureDetailGroupBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RoundLinearLayout btnGamezone;

  public final RoundLinearLayout btnSuggestion;

  public final CardView layoutFeature;

  public final LinearLayout layoutLine;

  /**
   * Same object as the root; bind assigns it by casting instead of by lookup, so it never triggers
   * the missing-id error.
   */
  public final RelativeLayout layoutMain;

  public final LinearLayout llViewGroup;

  public final RecyclerView recyclerView;

  public final AppCompatTextView tvGame;

  /**
   * Parameter order matches field order; layoutLine and llViewGroup are both LinearLayout, so
   * swapping them would compile but mix up the fields.
   */
  private HolderTabHomeFeatureDetailGroupBinding(RelativeLayout rootView,
      RoundLinearLayout btnGamezone, RoundLinearLayout btnSuggestion, CardView layoutFeature,
      LinearLayout layoutLine, RelativeLayout layoutMain, LinearLayout llViewGroup,
      RecyclerView recyclerView, AppCompatTextView tvGame) {
    this.rootView = rootView;
    this.btnGamezone = btnGamezone;
    this.btnSuggestion = btnSuggestion;
    this.layoutFeature = layoutFeature;
    this.layoutLine = layoutLine;
    this.layoutMain = layoutMain;
    this.llViewGroup = llViewGroup;
    this.recyclerView = recyclerView;
    this.tvGame = tvGame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTabHomeFeatureDetailGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTabHomeFeatureDetailGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards only when attachToParent is true; that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_tab_home_feature_detail_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTabHomeFeatureDetailGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here, skipping the constructor; id keeps the value that failed,
    // for the error message after the block.
    missingId: {
      id = R.id.btnGamezone;
      RoundLinearLayout btnGamezone = ViewBindings.findChildViewById(rootView, id);
      if (btnGamezone == null) {
        break missingId;
      }

      id = R.id.btnSuggestion;
      RoundLinearLayout btnSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (btnSuggestion == null) {
        break missingId;
      }

      // The result is assigned to CardView, so a view of another class under this id throws
      // ClassCastException instead of reaching the missing-id path.
      id = R.id.layout_feature;
      CardView layoutFeature = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeature == null) {
        break missingId;
      }

      id = R.id.layout_line;
      LinearLayout layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      // The cast comes mid-sequence, so a root that is not a RelativeLayout throws
      // ClassCastException only after the first four lookups succeed.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.llViewGroup;
      LinearLayout llViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (llViewGroup == null) {
        break missingId;
      }

      // The search is limited to this rootView's descendants, so the same id inside another
      // inflated layout does not interfere.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvGame;
      AppCompatTextView tvGame = ViewBindings.findChildViewById(rootView, id);
      if (tvGame == null) {
        break missingId;
      }

      return new HolderTabHomeFeatureDetailGroupBinding((RelativeLayout) rootView, btnGamezone,
          btnSuggestion, layoutFeature, layoutLine, layoutMain, llViewGroup, recyclerView, tvGame);
    }
    // Only the first absent id is reported, because the block exits at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
