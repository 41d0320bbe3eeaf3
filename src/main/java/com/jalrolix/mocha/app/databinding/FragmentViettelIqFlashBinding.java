/*
 * Inflates or wraps a layout with a RelativeLayout root and exposes seven of its children: six
 * AppCompatTextViews and one RoundTextView from the project's roundview package. Either inflate
 * overload produces the root view and passes it to bind. bind checks the children one at a time,
 * in a fixed order, and calls the private constructor only when all seven are present. The first
 * missing child ends the method with a NullPointerException that carries its resource name, so
 * each constructed binding has every field non-null.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class FragmentViettelIqFlashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvContentPay;

  @NonNull
  public final RoundTextView tvHowToPlayer;

  @NonNull
  public final AppCompatTextView tvMyHistory;

  @NonNull
  public final AppCompatTextView tvPayment;

  @NonNull
  public final AppCompatTextView tvTimeCountDown;

  @NonNull
  public final AppCompatTextView tvTitleCountDown;

  @NonNull
  public final AppCompatTextView tvTitlePay;

  /**
   * Stores references only and does no lookup or validation of its own; bind is the only caller
   * and has already checked each argument for null.
   */
  private FragmentViettelIqFlashBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvContentPay, @NonNull RoundTextView tvHowToPlayer,
      @NonNull AppCompatTextView tvMyHistory, @NonNull AppCompatTextView tvPayment,
      @NonNull AppCompatTextView tvTimeCountDown, @NonNull AppCompatTextView tvTitleCountDown,
      @NonNull AppCompatTextView tvTitlePay) {
    this.rootView = rootView;
    this.tvContentPay = tvContentPay;
    this.tvHowToPlayer = tvHowToPlayer;
    this.tvMyHistory = tvMyHistory;
    this.tvPayment = tvPayment;
    this.tvTimeCountDown = tvTimeCountDown;
    this.tvTitleCountDown = tvTitleCountDown;
    this.tvTitlePay = tvTitlePay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViettelIqFlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViettelIqFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the new root rather than the
    // parent; the parent still supplies layout params, and addView below attaches the root when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_viettel_iq_flash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViettelIqFlashBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit path for every failed lookup; the lookups run in field
    // order, so if tv_payment and tv_title_pay were both missing, only tv_payment would be named.
    missingId: {
      id = R.id.tv_content_pay;
      AppCompatTextView tvContentPay = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPay == null) {
        break missingId;
      }

      id = R.id.tv_how_to_player;
      // This child must be a RoundTextView, so a view of another class under this id would fail at
      // this assignment rather than being bound.
      RoundTextView tvHowToPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToPlayer == null) {
        break missingId;
      }

      id = R.id.tv_my_history;
      AppCompatTextView tvMyHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvMyHistory == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      AppCompatTextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_time_count_down;
      AppCompatTextView tvTimeCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCountDown == null) {
        break missingId;
      }

      id = R.id.tv_title_count_down;
      AppCompatTextView tvTitleCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCountDown == null) {
        break missingId;
      }

      id = R.id.tv_title_pay;
      AppCompatTextView tvTitlePay = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePay == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout to match getRoot's return type; a layout with a
      // different root would throw here after every child lookup had succeeded.
      return new FragmentViettelIqFlashBinding((RelativeLayout) rootView, tvContentPay,
          tvHowToPlayer, tvMyHistory, tvPayment, tvTimeCountDown, tvTitleCountDown, tvTitlePay);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
