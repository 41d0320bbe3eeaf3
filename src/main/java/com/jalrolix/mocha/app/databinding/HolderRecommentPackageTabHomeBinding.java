/*
 * Wraps the holder_recomment_package_tab_home layout, whose RelativeLayout root holds a header
 * ConstraintLayout, two text views, an image view, a RecyclerView and a ViewPager2, as typed
 * fields. inflate creates the root and forwards it to bind. bind checks the six child ids one
 * after another and throws naming the first absent one. A binding is returned only when all six
 * are present.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalrolix.mocha.app.R;

public final class HolderRecommentPackageTabHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; every child field was found by searching under this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnExpanded;

  @NonNull
  public final RecyclerView recyclerDot;

  @NonNull
  public final AppCompatTextView tvMorePackage;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ConstraintLayout viewHeader;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, and only once all six children exist, so no field can hold null.
   */
  private HolderRecommentPackageTabHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnExpanded, @NonNull RecyclerView recyclerDot,
      @NonNull AppCompatTextView tvMorePackage, @NonNull AppCompatTextView tvTitle,
      @NonNull ConstraintLayout viewHeader, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnExpanded = btnExpanded;
    this.recyclerDot = recyclerDot;
    this.tvMorePackage = tvMorePackage;
    this.tvTitle = tvTitle;
    this.viewHeader = viewHeader;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRecommentPackageTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRecommentPackageTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by inflate itself; it is added below when requested, so the
    // returned binding wraps the new root rather than the parent.
    View root = inflater.inflate(R.layout.holder_recomment_package_tab_home, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers attaching must supply
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRecommentPackageTabHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; the labelled block's breaks leave it pointing at the
    // view that was not found.
    int id;
    missingId: {
      // Lookups run in field order: with btnExpanded and recycler_dot present but tvMorePackage
      // absent, the exception names tvMorePackage and tvTitle, viewHeader and viewPager are not
      // searched.
      id = R.id.btnExpanded;
      AppCompatImageView btnExpanded = ViewBindings.findChildViewById(rootView, id);
      if (btnExpanded == null) {
        break missingId;
      }

      id = R.id.recycler_dot;
      RecyclerView recyclerDot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDot == null) {
        break missingId;
      }

      id = R.id.tvMorePackage;
      AppCompatTextView tvMorePackage = ViewBindings.findChildViewById(rootView, id);
      if (tvMorePackage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      ConstraintLayout viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast throws ClassCastException if the layout root is not a
      // RelativeLayout.
      return new HolderRecommentPackageTabHomeBinding((RelativeLayout) rootView, btnExpanded,
          recyclerDot, tvMorePackage, tvTitle, viewHeader, viewPager);
    }
    // Converts the failing id to its resource name so the NullPointerException message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
