/*
 * Gives typed access to the views of the holder_tab_home_feature_detail layout: eight numbered
 * cover images, eight numbered feature LinearLayouts, two line LinearLayouts and eight numbered
 * titles under a RelativeLayout root. inflate creates the tree and hands it to bind. bind looks up
 * all twenty-six children in a fixed order and stops at the first one absent, throwing a
 * NullPointerException that names its id. A successful bind returns an instance whose public
 * fields point to the found views and whose getRoot returns the root.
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
 * The constructor is private, so bind is the only way to obtain an instance, and each field holds
 * a view that was found.
 */
public final class HolderTabHomeFeatureDetailBinding implements ViewBinding {
  /**
   * No public field here aliases the root, so callers reach it only through getRoot.
   */
  private final RelativeLayout rootView;

  /**
   * First of eight cover images numbered 01 to 08; bind resolves all of them, in order, before any
   * container or title.
   */
  public final AppCompatImageView ivCover01;

  public final AppCompatImageView ivCover02;

  public final AppCompatImageView ivCover03;

  public final AppCompatImageView ivCover04;

  public final AppCompatImageView ivCover05;

  public final AppCompatImageView ivCover06;

  public final AppCompatImageView ivCover07;

  public final AppCompatImageView ivCover08;

  /**
   * Eight LinearLayout containers numbered like the covers; they are looked up only after all
   * eight covers were found.
   */
  public final LinearLayout layoutFeature01;

  public final LinearLayout layoutFeature02;

  public final LinearLayout layoutFeature03;

  public final LinearLayout layoutFeature04;

  public final LinearLayout layoutFeature05;

  public final LinearLayout layoutFeature06;

  public final LinearLayout layoutFeature07;

  public final LinearLayout layoutFeature08;

  /**
   * Two further LinearLayouts, checked between the feature containers and the titles.
   */
  public final LinearLayout layoutLine01;

  public final LinearLayout layoutLine02;

  /**
   * Titles are the last group bind resolves, so a missing title is reported only after every
   * cover, container and line layout was found.
   */
  public final AppCompatTextView tvTitle01;

  public final AppCompatTextView tvTitle02;

  public final AppCompatTextView tvTitle03;

  public final AppCompatTextView tvTitle04;

  public final AppCompatTextView tvTitle05;

  public final AppCompatTextView tvTitle06;

  public final AppCompatTextView tvTitle07;

  public final AppCompatTextView tvTitle08;

  /**
   * Parameters arrive in the order bind resolves them: covers, feature containers, line
   * containers, titles. Swapping two arguments of the same type would still compile but bind the
   * wrong view to a field.
   */
  private HolderTabHomeFeatureDetailBinding(RelativeLayout rootView,
      AppCompatImageView ivCover01, AppCompatImageView ivCover02, AppCompatImageView ivCover03,
      AppCompatImageView ivCover04, AppCompatImageView ivCover05, AppCompatImageView ivCover06,
      AppCompatImageView ivCover07, AppCompatImageView ivCover08, LinearLayout layoutFeature01,
      LinearLayout layoutFeature02, LinearLayout layoutFeature03, LinearLayout layoutFeature04,
      LinearLayout layoutFeature05, LinearLayout layoutFeature06, LinearLayout layoutFeature07,
      LinearLayout layoutFeature08, LinearLayout layoutLine01, LinearLayout layoutLine02,
      AppCompatTextView tvTitle01, AppCompatTextView tvTitle02, AppCompatTextView tvTitle03,
      AppCompatTextView tvTitle04, AppCompatTextView tvTitle05, AppCompatTextView tvTitle06,
      AppCompatTextView tvTitle07, AppCompatTextView tvTitle08) {
    this.rootView = rootView;
    this.ivCover01 = ivCover01;
    this.ivCover02 = ivCover02;
    this.ivCover03 = ivCover03;
    this.ivCover04 = ivCover04;
    this.ivCover05 = ivCover05;
    this.ivCover06 = ivCover06;
    this.ivCover07 = ivCover07;
    this.ivCover08 = ivCover08;
    this.layoutFeature01 = layoutFeature01;
    this.layoutFeature02 = layoutFeature02;
    this.layoutFeature03 = layoutFeature03;
    this.layoutFeature04 = layoutFeature04;
    this.layoutFeature05 = layoutFeature05;
    this.layoutFeature06 = layoutFeature06;
    this.layoutFeature07 = layoutFeature07;
    this.layoutFeature08 = layoutFeature08;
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
  }

  /**
   * The return type is narrowed to RelativeLayout so callers can use layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTabHomeFeatureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTabHomeFeatureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so attachToParent alone decides
    // attachment; a true value with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.holder_tab_home_feature_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTabHomeFeatureDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block and skips the constructor call; id still holds
    // the lookup that failed, and the code after the block turns it into a name.
    missingId: {
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // none has the id. For example, if iv_cover_01 to iv_cover_03 exist but iv_cover_04 does
      // not, the fourth check breaks with id set to R.id.iv_cover_04, and no later lookup runs.
      id = R.id.iv_cover_01;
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

      // Feature containers are checked in number order, so a missing layout_feature_05 is reported
      // even when layout_feature_06 is also absent.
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

      // Both line containers are required; removing either from the layout makes bind throw
      // instead of leaving the field null.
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

      // The titles use the same pattern: each assignment to AppCompatTextView throws
      // ClassCastException if the view carrying that id is some other class.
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

      // The last lookup; passing this check means all twenty-six children were found.
      id = R.id.tv_title_08;
      AppCompatTextView tvTitle08 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle08 == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout throws
      // ClassCastException even after every child lookup succeeded.
      return new HolderTabHomeFeatureDetailBinding((RelativeLayout) rootView, ivCover01, ivCover02,
          ivCover03, ivCover04, ivCover05, ivCover06, ivCover07, ivCover08, layoutFeature01,
          layoutFeature02, layoutFeature03, layoutFeature04, layoutFeature05, layoutFeature06,
          layoutFeature07, layoutFeature08, layoutLine01, layoutLine02, tvTitle01, tvTitle02,
          tvTitle03, tvTitle04, tvTitle05, tvTitle06, tvTitle07, tvTitle08);
    }
    // Only the first missing view is named, even when several are absent, because the block exits
    // at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
