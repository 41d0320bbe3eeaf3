/*
 * Binds the telecom exchange screen: a ConstraintLayout root holding five LinearLayouts, two
 * RecyclerViews, two nested ConstraintLayouts and several text and image views. inflate builds the
 * tree from activity_telecom_exchange and hands it to bind, which looks up all eighteen child
 * views by id in a fixed order. The private constructor is called only when every lookup succeeds,
 * so every public field is non-null once an instance exists. The first missing id aborts the whole
 * bind with a NullPointerException naming that id, and no partial binding is returned.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class ActivityTelecomExchangeBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it typed as ConstraintLayout rather than plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnData;

  @NonNull
  public final LinearLayout btnFTTH;

  @NonNull
  public final LinearLayout btnSMS;

  @NonNull
  public final LinearLayout btnSuper;

  @NonNull
  public final LinearLayout btnVoice;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewForYou;

  @NonNull
  public final TextView tvForYou;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final AppCompatTextView tvPoint;

  @NonNull
  public final AppCompatTextView tvPts;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final AppCompatTextView tvTitleSelected;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final ConstraintLayout viewRank;

  /**
   * Only stores references; bind does all lookups and null checks before calling this, so the
   * constructor never receives a null.
   */
  private ActivityTelecomExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnData, @NonNull LinearLayout btnFTTH, @NonNull LinearLayout btnSMS,
      @NonNull LinearLayout btnSuper, @NonNull LinearLayout btnVoice,
      @NonNull ConstraintLayout constraintLayout3, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView ivRank, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewForYou, @NonNull TextView tvForYou,
      @NonNull TextView tvMessage, @NonNull AppCompatTextView tvPoint,
      @NonNull AppCompatTextView tvPts, @NonNull AppCompatTextView tvRank,
      @NonNull AppCompatTextView tvTitleSelected, @NonNull AppCompatTextView tvToolbarTitle,
      @NonNull ConstraintLayout viewRank) {
    this.rootView = rootView;
    this.btnData = btnData;
    this.btnFTTH = btnFTTH;
    this.btnSMS = btnSMS;
    this.btnSuper = btnSuper;
    this.btnVoice = btnVoice;
    this.constraintLayout3 = constraintLayout3;
    this.imgBack = imgBack;
    this.ivRank = ivRank;
    this.recyclerView = recyclerView;
    this.recyclerViewForYou = recyclerViewForYou;
    this.tvForYou = tvForYou;
    this.tvMessage = tvMessage;
    this.tvPoint = tvPoint;
    this.tvPts = tvPts;
    this.tvRank = tvRank;
    this.tvTitleSelected = tvTitleSelected;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewRank = viewRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTelecomExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root gets no parent-derived layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelecomExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root itself; parent, when given, only supplies
    // layout params. addView below does the attaching, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_telecom_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, not only one built by inflate; rootView must
   * be that layout's ConstraintLayout root.
   */
  @NonNull
  public static ActivityTelecomExchangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first null. If both btnFTTH and tvRank are
    // absent, id still holds R.id.btnFTTH when the break happens, so the message names btnFTTH and
    // tvRank is never searched.
    missingId: {
      id = R.id.btnData;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // a different class throws ClassCastException instead of taking the break.
      LinearLayout btnData = ViewBindings.findChildViewById(rootView, id);
      if (btnData == null) {
        break missingId;
      }

      id = R.id.btnFTTH;
      LinearLayout btnFTTH = ViewBindings.findChildViewById(rootView, id);
      if (btnFTTH == null) {
        break missingId;
      }

      id = R.id.btnSMS;
      LinearLayout btnSMS = ViewBindings.findChildViewById(rootView, id);
      if (btnSMS == null) {
        break missingId;
      }

      id = R.id.btnSuper;
      LinearLayout btnSuper = ViewBindings.findChildViewById(rootView, id);
      if (btnSuper == null) {
        break missingId;
      }

      id = R.id.btnVoice;
      LinearLayout btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivRank;
      AppCompatImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewForYou;
      RecyclerView recyclerViewForYou = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewForYou == null) {
        break missingId;
      }

      id = R.id.tvForYou;
      TextView tvForYou = ViewBindings.findChildViewById(rootView, id);
      if (tvForYou == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      AppCompatTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvPts;
      AppCompatTextView tvPts = ViewBindings.findChildViewById(rootView, id);
      if (tvPts == null) {
        break missingId;
      }

      id = R.id.tvRank;
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvTitleSelected;
      AppCompatTextView tvTitleSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSelected == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewRank;
      ConstraintLayout viewRank = ViewBindings.findChildViewById(rootView, id);
      if (viewRank == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is not a ConstraintLayout;
      // every child has been checked non-null by this point.
      return new ActivityTelecomExchangeBinding((ConstraintLayout) rootView, btnData, btnFTTH,
          btnSMS, btnSuper, btnVoice, constraintLayout3, imgBack, ivRank, recyclerView,
          recyclerViewForYou, tvForYou, tvMessage, tvPoint, tvPts, tvRank, tvTitleSelected,
          tvToolbarTitle, viewRank);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, for example one ending in :id/btnData, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
