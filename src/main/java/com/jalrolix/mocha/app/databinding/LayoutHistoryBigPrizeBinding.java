/*
 * Holds typed references to the eleven required child views of the layout_history_big_prize
 * layout, under a LinearLayout root. inflate creates the tree from that layout, adds it to a
 * parent only when attachToParent is true, and delegates to bind. bind looks up the image view
 * first, then five pairs, each an AppCompatTextView followed by a RoundTextView. It throws at the
 * first id it can't find, so a binding exists only when every view is present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class LayoutHistoryBigPrizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelectNumb;

  @NonNull
  public final AppCompatTextView tvDateShake;

  @NonNull
  public final RoundTextView tvDateShakeDes;

  @NonNull
  public final AppCompatTextView tvReceivingDate;

  @NonNull
  public final RoundTextView tvReceivingDateDes;

  @NonNull
  public final AppCompatTextView tvReceivingNumb;

  @NonNull
  public final RoundTextView tvReceivingNumbDes;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final RoundTextView tvStatusDes;

  @NonNull
  public final AppCompatTextView tvWinPrize;

  @NonNull
  public final RoundTextView tvWinPrizeDes;

  private LayoutHistoryBigPrizeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSelectNumb, @NonNull AppCompatTextView tvDateShake,
      @NonNull RoundTextView tvDateShakeDes, @NonNull AppCompatTextView tvReceivingDate,
      @NonNull RoundTextView tvReceivingDateDes, @NonNull AppCompatTextView tvReceivingNumb,
      @NonNull RoundTextView tvReceivingNumbDes, @NonNull AppCompatTextView tvStatus,
      @NonNull RoundTextView tvStatusDes, @NonNull AppCompatTextView tvWinPrize,
      @NonNull RoundTextView tvWinPrizeDes) {
    this.rootView = rootView;
    this.ivSelectNumb = ivSelectNumb;
    this.tvDateShake = tvDateShake;
    this.tvDateShakeDes = tvDateShakeDes;
    this.tvReceivingDate = tvReceivingDate;
    this.tvReceivingDateDes = tvReceivingDateDes;
    this.tvReceivingNumb = tvReceivingNumb;
    this.tvReceivingNumbDes = tvReceivingNumbDes;
    this.tvStatus = tvStatus;
    this.tvStatusDes = tvStatusDes;
    this.tvWinPrize = tvWinPrize;
    this.tvWinPrizeDes = tvWinPrizeDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryBigPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its layout_ attributes get no parent to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryBigPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent only supplies layout params, and attaching is
    // handled explicitly below.
    View root = inflater.inflate(R.layout.layout_history_big_prize, parent, false);
    // When attachToParent is true the parent has to be non-null, since addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryBigPrizeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before the lookup, so breaking out of this block leaves id naming the
    // missing view. The fixed order decides which one is reported when several are absent.
    missingId: {
      id = R.id.ivSelectNumb;
      AppCompatImageView ivSelectNumb = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectNumb == null) {
        break missingId;
      }

      id = R.id.tvDateShake;
      AppCompatTextView tvDateShake = ViewBindings.findChildViewById(rootView, id);
      if (tvDateShake == null) {
        break missingId;
      }

      // Each RoundTextView lookup follows its AppCompatTextView partner. Example: if tvDateShake
      // is found but tvDateShakeDes is not, the block exits here with id = R.id.tvDateShakeDes.
      id = R.id.tvDateShakeDes;
      RoundTextView tvDateShakeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDateShakeDes == null) {
        break missingId;
      }

      id = R.id.tvReceivingDate;
      AppCompatTextView tvReceivingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingDate == null) {
        break missingId;
      }

      id = R.id.tvReceivingDateDes;
      RoundTextView tvReceivingDateDes = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingDateDes == null) {
        break missingId;
      }

      id = R.id.tvReceivingNumb;
      AppCompatTextView tvReceivingNumb = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingNumb == null) {
        break missingId;
      }

      id = R.id.tvReceivingNumbDes;
      RoundTextView tvReceivingNumbDes = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingNumbDes == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusDes;
      RoundTextView tvStatusDes = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDes == null) {
        break missingId;
      }

      id = R.id.tvWinPrize;
      AppCompatTextView tvWinPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvWinPrize == null) {
        break missingId;
      }

      id = R.id.tvWinPrizeDes;
      RoundTextView tvWinPrizeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvWinPrizeDes == null) {
        break missingId;
      }

      // Reached only when all eleven checks passed. The cast requires the layout's top-level
      // element to be a LinearLayout.
      return new LayoutHistoryBigPrizeBinding((LinearLayout) rootView, ivSelectNumb, tvDateShake,
          tvDateShakeDes, tvReceivingDate, tvReceivingDateDes, tvReceivingNumb, tvReceivingNumbDes,
          tvStatus, tvStatusDes, tvWinPrize, tvWinPrizeDes);
    }
    // The id left by the failing step becomes its full resource name, so the exception message
    // names exactly one view, the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
