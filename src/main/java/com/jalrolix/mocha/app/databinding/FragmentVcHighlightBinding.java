/*
 * Binds the fragment_vc_highlight layout by collecting typed references to its ten child views
 * under a NestedScrollView root. Callers either inflate, which creates the tree and then calls
 * bind, or call bind on a tree they already have. bind looks the views up in declaration order and
 * throws on the first one missing. The private constructor then stores the views in final fields
 * that never change afterward.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.imageview.roundedimageview.RoundedImageView;

public final class FragmentVcHighlightBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivIndicator;

  /**
   * RoundedImageView comes from the project's com.jalrolix.mocha.ui package, so the layout must
   * declare that class, or a subclass of it, under this id.
   */
  @NonNull
  public final RoundedImageView ivMerchant;

  @NonNull
  public final LinearLayout llSpace;

  @NonNull
  public final AppCompatTextView tvHighlight;

  @NonNull
  public final AppCompatTextView tvHighlightDes;

  @NonNull
  public final AppCompatTextView tvMerchant;

  @NonNull
  public final AppCompatTextView tvMerchantName;

  @NonNull
  public final AppCompatTextView tvTerm;

  @NonNull
  public final AppCompatTextView tvTermDes;

  @NonNull
  public final ConstraintLayout viewMerchant;

  private FragmentVcHighlightBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivIndicator, @NonNull RoundedImageView ivMerchant,
      @NonNull LinearLayout llSpace, @NonNull AppCompatTextView tvHighlight,
      @NonNull AppCompatTextView tvHighlightDes, @NonNull AppCompatTextView tvMerchant,
      @NonNull AppCompatTextView tvMerchantName, @NonNull AppCompatTextView tvTerm,
      @NonNull AppCompatTextView tvTermDes, @NonNull ConstraintLayout viewMerchant) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.ivMerchant = ivMerchant;
    this.llSpace = llSpace;
    this.tvHighlight = tvHighlight;
    this.tvHighlightDes = tvHighlightDes;
    this.tvMerchant = tvMerchant;
    this.tvMerchantName = tvMerchantName;
    this.tvTerm = tvTerm;
    this.tvTermDes = tvTermDes;
    this.viewMerchant = viewMerchant;
  }

  /**
   * Returns the same root bind received; every field view is a descendant of it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVcHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so its layout_ attributes are not
    // applied until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVcHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root; if true were passed,
    // inflate would return parent instead and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_vc_highlight, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVcHighlightBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id tracks the current lookup so that the code after this block knows which view failed. For
    // example, with both tvTerm and tvTermDes absent, the eighth check breaks first and the
    // exception names tvTerm.
    missingId: {
      id = R.id.ivIndicator;
      AppCompatImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.ivMerchant;
      RoundedImageView ivMerchant = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchant == null) {
        break missingId;
      }

      id = R.id.llSpace;
      LinearLayout llSpace = ViewBindings.findChildViewById(rootView, id);
      if (llSpace == null) {
        break missingId;
      }

      id = R.id.tvHighlight;
      AppCompatTextView tvHighlight = ViewBindings.findChildViewById(rootView, id);
      if (tvHighlight == null) {
        break missingId;
      }

      id = R.id.tvHighlightDes;
      AppCompatTextView tvHighlightDes = ViewBindings.findChildViewById(rootView, id);
      if (tvHighlightDes == null) {
        break missingId;
      }

      id = R.id.tvMerchant;
      AppCompatTextView tvMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchant == null) {
        break missingId;
      }

      id = R.id.tvMerchantName;
      AppCompatTextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      AppCompatTextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tvTermDes;
      AppCompatTextView tvTermDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTermDes == null) {
        break missingId;
      }

      id = R.id.viewMerchant;
      ConstraintLayout viewMerchant = ViewBindings.findChildViewById(rootView, id);
      if (viewMerchant == null) {
        break missingId;
      }

      // Requires the root to be a NestedScrollView; another root type throws ClassCastException
      // here rather than the missing-view exception.
      return new FragmentVcHighlightBinding((NestedScrollView) rootView, ivIndicator, ivMerchant,
          llSpace, tvHighlight, tvHighlightDes, tvMerchant, tvMerchantName, tvTerm, tvTermDes,
          viewMerchant);
    }
    // Builds the message from the full resource name of the view whose lookup broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
