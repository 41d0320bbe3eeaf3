/*
 * Gives typed, non-null access to the views of the holder_tab_home_feature_detail_v2 layout: nine
 * numbered cover images, nine titles, nine feature layouts, two line layouts and a game-zone
 * layout. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated root to bind. Either way, bind resolves every id, hands the views to the
 * private constructor and returns an immutable holder. If any id cannot be found, no binding is
 * created and bind throws instead.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

/**
 * Instances hold only final references set once in the constructor, so a binding stays tied to the
 * single view tree it was built from. Rebinding a different tree means calling bind again.
 */
public final class HolderTabHomeFeatureDetailV2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its RelativeLayout type is why bind casts the root
   * it receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First of nine cover images, ivCover01 through ivCover09, resolved from iv_cover_01 through
   * iv_cover_09 in that numeric order.
   */
  @NonNull
  public final AppCompatImageView ivCover01;

  @NonNull
  public final AppCompatImageView ivCover02;

  @NonNull
  public final AppCompatImageView ivCover03;

  @NonNull
  public final AppCompatImageView ivCover04;

  @NonNull
  public final AppCompatImageView ivCover05;

  @NonNull
  public final AppCompatImageView ivCover06;

  @NonNull
  public final AppCompatImageView ivCover07;

  @NonNull
  public final AppCompatImageView ivCover08;

  @NonNull
  public final AppCompatImageView ivCover09;

  /**
   * First of nine LinearLayout fields, layoutFeature01 through layoutFeature09, resolved from
   * layout_feature_01 through layout_feature_09. The suffix is the only link between a feature
   * layout and the cover and title with the same number.
   */
  @NonNull
  public final LinearLayout layoutFeature01;

  @NonNull
  public final LinearLayout layoutFeature02;

  @NonNull
  public final LinearLayout layoutFeature03;

  @NonNull
  public final LinearLayout layoutFeature04;

  @NonNull
  public final LinearLayout layoutFeature05;

  @NonNull
  public final LinearLayout layoutFeature06;

  @NonNull
  public final LinearLayout layoutFeature07;

  @NonNull
  public final LinearLayout layoutFeature08;

  @NonNull
  public final LinearLayout layoutFeature09;

  /**
   * A single layout resolved from layout_game_zone. It is looked up after all nine feature
   * layouts.
   */
  @NonNull
  public final LinearLayout layoutGameZone;

  /**
   * One of two line layouts, layoutLine01 and layoutLine02, looked up right after layoutGameZone.
   */
  @NonNull
  public final LinearLayout layoutLine01;

  @NonNull
  public final LinearLayout layoutLine02;

  /**
   * First of nine titles, tvTitle01 through tvTitle09. Their lookups come last, so a missing title
   * is reported only when every cover and layout was found.
   */
  @NonNull
  public final AppCompatTextView tvTitle01;

  @NonNull
  public final AppCompatTextView tvTitle02;

  @NonNull
  public final AppCompatTextView tvTitle03;

  @NonNull
  public final AppCompatTextView tvTitle04;

  @NonNull
  public final AppCompatTextView tvTitle05;

  @NonNull
  public final AppCompatTextView tvTitle06;

  @NonNull
  public final AppCompatTextView tvTitle07;

  @NonNull
  public final AppCompatTextView tvTitle08;

  @NonNull
  public final AppCompatTextView tvTitle09;

  /**
   * Private, so bind is the only way to build an instance. The thirty arguments come in long runs
   * of the same type, so swapping two covers, two layouts or two titles at the call site would
   * still compile and silently wire the wrong view to a field.
   */
  private HolderTabHomeFeatureDetailV2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivCover01, @NonNull AppCompatImageView ivCover02,
      @NonNull AppCompatImageView ivCover03, @NonNull AppCompatImageView ivCover04,
      @NonNull AppCompatImageView ivCover05, @NonNull AppCompatImageView ivCover06,
      @NonNull AppCompatImageView ivCover07, @NonNull AppCompatImageView ivCover08,
      @NonNull AppCompatImageView ivCover09, @NonNull LinearLayout layoutFeature01,
      @NonNull LinearLayout layoutFeature02, @NonNull LinearLayout layoutFeature03,
      @NonNull LinearLayout layoutFeature04, @NonNull LinearLayout layoutFeature05,
      @NonNull LinearLayout layoutFeature06, @NonNull LinearLayout layoutFeature07,
      @NonNull LinearLayout layoutFeature08, @NonNull LinearLayout layoutFeature09,
      @NonNull LinearLayout layoutGameZone, @NonNull LinearLayout layoutLine01,
      @NonNull LinearLayout layoutLine02, @NonNull AppCompatTextView tvTitle01,
      @NonNull AppCompatTextView tvTitle02, @NonNull AppCompatTextView tvTitle03,
      @NonNull AppCompatTextView tvTitle04, @NonNull AppCompatTextView tvTitle05,
      @NonNull AppCompatTextView tvTitle06, @NonNull AppCompatTextView tvTitle07,
      @NonNull AppCompatTextView tvTitle08, @NonNull AppCompatTextView tvTitle09) {
    // Stores without checks. Non-null values are ensured because bind breaks out on the first null
    // before it ever reaches this constructor.
    this.rootView = rootView;
    this.ivCover01 = ivCover01;
    this.ivCover02 = ivCover02;
    this.ivCover03 = ivCover03;
    this.ivCover04 = ivCover04;
    this.ivCover05 = ivCover05;
    this.ivCover06 = ivCover06;
    this.ivCover07 = ivCover07;
    this.ivCover08 = ivCover08;
    this.ivCover09 = ivCover09;
    this.layoutFeature01 = layoutFeature01;
    this.layoutFeature02 = layoutFeature02;
    this.layoutFeature03 = layoutFeature03;
    this.layoutFeature04 = layoutFeature04;
    this.layoutFeature05 = layoutFeature05;
    this.layoutFeature06 = layoutFeature06;
    this.layoutFeature07 = layoutFeature07;
    this.layoutFeature08 = layoutFeature08;
    this.layoutFeature09 = layoutFeature09;
    this.layoutGameZone = layoutGameZone;
    this.layoutLine01 = layoutLine01;
    this.layoutLine02 = layoutLine02;
    this.tvTitle01 = tvTitle01;
    this.tvTitle02 = tvTitle02;
    this.tvTitle03 = tvTitle03;
    this.tvTitle04 = tvTitle04;
    this.tvTitle05 = tvTitle05;
    this.tvTitle06 = tvTitle06;
    this.tvTitle07 = tvTitle07;
    this.tvTitle08 = tvTitle08;
    this.tvTitle09 = tvTitle09;
  }

  /**
   * Returns the same root on every call: the view that inflate produced or that the caller passed
   * to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The inflater therefore has no parent from which to build
   * layout params, and the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static HolderTabHomeFeatureDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called
   * directly.
   */
  @NonNull
  public static HolderTabHomeFeatureDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is used only to build the root's
    // layout params, and attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.holder_tab_home_feature_detail_v2, parent, false);
    // Attaching happens before bind. If bind then throws, the root is already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws NullPointerException if the inflated layout lacks any required id.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all thirty child ids. The root itself must be a
   * RelativeLayout, or the cast at the end fails.
   */
  @NonNull
  public static HolderTabHomeFeatureDetailV2Binding bind(@NonNull View rootView) {
    // Looks up each required child; on the first one missing, breaks out with its id.
    int id;
    // The block can only end by returning a binding or by breaking out. After a break, id still
    // holds the id of the last lookup attempted. For example, if covers 01 to 09 are found but
    // layout_feature_01 is missing, id equals R.id.layout_feature_01 at the break, and no later id
    // is searched.
    missingId: {
      // Each step sets id before the lookup, so the value left in id after a break always names
      // the view that failed.
      id = R.id.iv_cover_01;
      // findChildViewById searches below the root, not the root itself, so no child here can
      // resolve to rootView.
      AppCompatImageView ivCover01 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover01 == null) {
        break missingId;
      }

      id = R.id.iv_cover_02;
      AppCompatImageView ivCover02 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover02 == null) {
        break missingId;
      }

      id = R.id.iv_cover_03;
      AppCompatImageView ivCover03 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover03 == null) {
        break missingId;
      }

      id = R.id.iv_cover_04;
      AppCompatImageView ivCover04 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover04 == null) {
        break missingId;
      }

      id = R.id.iv_cover_05;
      AppCompatImageView ivCover05 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover05 == null) {
        break missingId;
      }

      id = R.id.iv_cover_06;
      AppCompatImageView ivCover06 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover06 == null) {
        break missingId;
      }

      id = R.id.iv_cover_07;
      AppCompatImageView ivCover07 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover07 == null) {
        break missingId;
      }

      id = R.id.iv_cover_08;
      AppCompatImageView ivCover08 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover08 == null) {
        break missingId;
      }

      id = R.id.iv_cover_09;
      AppCompatImageView ivCover09 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover09 == null) {
        break missingId;
      }

      // Feature layouts are searched only after all nine covers were found.
      id = R.id.layout_feature_01;
      LinearLayout layoutFeature01 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeature01 == null) {
        break missingId;
      }

      id = R.id.layout_feature_02;
      LinearLayout layoutFeature02 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeature02 == null) {
        break missingId;
      }

      id = R.id.layout_feature_03;
      LinearLayout layoutFeature03 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeature03 == null) {
        break missingId;
      }

      id = R.id.layout_feature_04;
      LinearLayout layoutFeature04 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeature04 == null) {
        break missingId;
      }

      id = R.id.layout_feature_05;
      LinearLayout layoutFeature05 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeature05 == null) {
        break missingId;
      }

      id = R.id.layout_feature_06;
      LinearLayout layoutFeature06 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeature06 == null) {
        break missingId;
      }

      id = R.id.layout_feature_07;
      LinearLayout layoutFeature07 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeature07 == null) {
        break missingId;
      }

      id = R.id.layout_feature_08;
      LinearLayout layoutFeature08 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeature08 == null) {
        break missingId;
      }

      id = R.id.layout_feature_09;
      LinearLayout layoutFeature09 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeature09 == null) {
        break missingId;
      }

      // Game zone and both line layouts follow the feature layouts, in this order.
      id = R.id.layout_game_zone;
      LinearLayout layoutGameZone = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameZone == null) {
        break missingId;
      }

      id = R.id.layout_line_01;
      LinearLayout layoutLine01 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine01 == null) {
        break missingId;
      }

      id = R.id.layout_line_02;
      LinearLayout layoutLine02 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine02 == null) {
        break missingId;
      }

      // Title lookups are the last group, running tv_title_01 to tv_title_09.
      id = R.id.tv_title_01;
      AppCompatTextView tvTitle01 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle01 == null) {
        break missingId;
      }

      id = R.id.tv_title_02;
      AppCompatTextView tvTitle02 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle02 == null) {
        break missingId;
      }

      id = R.id.tv_title_03;
      AppCompatTextView tvTitle03 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle03 == null) {
        break missingId;
      }

      id = R.id.tv_title_04;
      AppCompatTextView tvTitle04 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle04 == null) {
        break missingId;
      }

      id = R.id.tv_title_05;
      AppCompatTextView tvTitle05 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle05 == null) {
        break missingId;
      }

      id = R.id.tv_title_06;
      AppCompatTextView tvTitle06 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle06 == null) {
        break missingId;
      }

      id = R.id.tv_title_07;
      AppCompatTextView tvTitle07 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle07 == null) {
        break missingId;
      }

      id = R.id.tv_title_08;
      AppCompatTextView tvTitle08 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle08 == null) {
        break missingId;
      }

      // Last lookup; getting past it means all thirty children were found.
      id = R.id.tv_title_09;
      AppCompatTextView tvTitle09 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle09 == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every lookup succeeded. A missing id is therefore
      // reported as NullPointerException before a wrong root type would surface as
      // ClassCastException.
      return new HolderTabHomeFeatureDetailV2Binding((RelativeLayout) rootView, ivCover01, ivCover02,
          ivCover03, ivCover04, ivCover05, ivCover06, ivCover07, ivCover08, ivCover09,
          layoutFeature01, layoutFeature02, layoutFeature03, layoutFeature04, layoutFeature05,
          layoutFeature06, layoutFeature07, layoutFeature08, layoutFeature09, layoutGameZone,
          layoutLine01, layoutLine02, tvTitle01, tvTitle02, tvTitle03, tvTitle04, tvTitle05,
          tvTitle06, tvTitle07, tvTitle08, tvTitle09);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message. The local variable reuses the label's name, which
    // Java allows because labels and variables are separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name is the only failure signal; callers get no
    // partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
