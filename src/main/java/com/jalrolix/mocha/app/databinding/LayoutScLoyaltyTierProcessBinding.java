/*
 * Binds the layout_sc_loyalty_tier_process hierarchy, whose root is a ConstraintLayout, to final
 * fields for its tier buttons, title row and content text. Both inflate overloads inflate the
 * layout and hand the root to bind. bind looks up each child in order, throws naming the first
 * absent id, and otherwise builds the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class LayoutScLoyaltyTierProcessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDiamond;

  @NonNull
  public final AppCompatTextView btnGold;

  /**
   * The only image view here; the neighbouring btn fields are text views, so this one takes a
   * drawable rather than text.
   */
  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final AppCompatTextView btnPlatinum;

  @NonNull
  public final AppCompatTextView btnSilver;

  @NonNull
  public final AppCompatTextView btnWelcome;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final RoundTextView tvTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so every stored reference is non-null.
   */
  private LayoutScLoyaltyTierProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDiamond, @NonNull AppCompatTextView btnGold,
      @NonNull AppCompatImageView btnMore, @NonNull AppCompatTextView btnPlatinum,
      @NonNull AppCompatTextView btnSilver, @NonNull AppCompatTextView btnWelcome,
      @NonNull RelativeLayout layoutTitle, @NonNull AppCompatTextView tvContent,
      @NonNull RoundTextView tvTitle) {
    this.rootView = rootView;
    this.btnDiamond = btnDiamond;
    this.btnGold = btnGold;
    this.btnMore = btnMore;
    this.btnPlatinum = btnPlatinum;
    this.btnSilver = btnSilver;
    this.btnWelcome = btnWelcome;
    this.layoutTitle = layoutTitle;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout params are left unapplied.
   */
  @NonNull
  public static LayoutScLoyaltyTierProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater; addView does any attaching, and it
   * requires parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static LayoutScLoyaltyTierProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sc_loyalty_tier_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; the cast runs only after all lookups pass, so a missing
   * child is always reported before a wrong root type.
   */
  @NonNull
  public static LayoutScLoyaltyTierProcessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the error path, with id naming the failed lookup.
    missingId: {
      id = R.id.btnDiamond;
      AppCompatTextView btnDiamond = ViewBindings.findChildViewById(rootView, id);
      if (btnDiamond == null) {
        break missingId;
      }

      id = R.id.btnGold;
      AppCompatTextView btnGold = ViewBindings.findChildViewById(rootView, id);
      if (btnGold == null) {
        break missingId;
      }

      id = R.id.btnMore;
      AppCompatImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnPlatinum;
      AppCompatTextView btnPlatinum = ViewBindings.findChildViewById(rootView, id);
      if (btnPlatinum == null) {
        break missingId;
      }

      id = R.id.btnSilver;
      AppCompatTextView btnSilver = ViewBindings.findChildViewById(rootView, id);
      if (btnSilver == null) {
        break missingId;
      }

      id = R.id.btnWelcome;
      AppCompatTextView btnWelcome = ViewBindings.findChildViewById(rootView, id);
      if (btnWelcome == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      RoundTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must follow the constructor, since the AppCompatTextView parameters would
      // silently accept a swapped view.
      return new LayoutScLoyaltyTierProcessBinding((ConstraintLayout) rootView, btnDiamond, btnGold,
          btnMore, btnPlatinum, btnSilver, btnWelcome, layoutTitle, tvContent, tvTitle);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
