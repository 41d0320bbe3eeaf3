/*
 * Binds the fragment_shake_ranking layout: a ConstraintLayout root plus nine required children,
 * among them a RecyclerView and several image and text views. The inflate methods create the tree
 * from that layout and pass it to bind. bind resolves each child by id in field order and builds
 * the instance, or throws on the first missing one. All references are final, so one binding
 * always points at the same tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fanhl.magictextview.MagicTextView;
import com.jalrolix.mocha.app.R;

public final class FragmentShakeRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * This class sets no adapter on the list; whatever populates it must do so through this
   * reference.
   */
  @NonNull
  public final RecyclerView rvNumber;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final MagicTextView tvRanking;

  @NonNull
  public final AppCompatTextView tvTopPoint;

  /**
   * Only bind calls this, after confirming each argument is non-null.
   */
  private FragmentShakeRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivBackground,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivLogo,
      @NonNull RecyclerView rvNumber, @NonNull AppCompatTextView tvBack,
      @NonNull AppCompatTextView tvPhoneNumber, @NonNull MagicTextView tvRanking,
      @NonNull AppCompatTextView tvTopPoint) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivBg = ivBg;
    this.ivLogo = ivLogo;
    this.rvNumber = rvNumber;
    this.tvBack = tvBack;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRanking = tvRanking;
    this.tvTopPoint = tvTopPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller places the returned root.
   */
  @NonNull
  public static FragmentShakeRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShakeRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the return value; the optional parent is used only for
    // layout params at this point.
    View root = inflater.inflate(R.layout.fragment_shake_ranking, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: one absent id means no binding at all, never one with null fields.
   */
  @NonNull
  public static FragmentShakeRankingBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    missingId: {
      // Example: a layout missing only rvNumber passes the four image views, then exits with id
      // equal to R.id.rvNumber.
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rvNumber;
      RecyclerView rvNumber = ViewBindings.findChildViewById(rootView, id);
      if (rvNumber == null) {
        break missingId;
      }

      id = R.id.tvBack;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvRanking;
      MagicTextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tvTopPoint;
      AppCompatTextView tvTopPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTopPoint == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentShakeRankingBinding((ConstraintLayout) rootView, ivBack, ivBackground,
          ivBg, ivLogo, rvNumber, tvBack, tvPhoneNumber, tvRanking, tvTopPoint);
    }
    // id still names the first missing child; its resource name makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
