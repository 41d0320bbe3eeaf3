/*
 * Wraps the bottom_sheet_public_chat layout with a RelativeLayout root and ten typed view fields.
 * The inflate overloads build the tree and pass it to bind, which resolves nine children by id and
 * stops at the first one not found. The tenth field, viewParent, is taken from the root itself
 * rather than looked up. All fields are final and set once, so the binding always reflects the
 * tree it was built from.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class BottomSheetPublicChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatImageView ivBlock;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout mainAnnouncement;

  @NonNull
  public final RoundTextView rtvPlay;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TextView tvAnnouncement;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Same object as rootView; bind sets it from the root cast rather than finding it by id.
   */
  @NonNull
  public final RelativeLayout viewParent;

  /**
   * Private, so the only way to get an instance is bind, after all nine lookups have succeeded.
   */
  private BottomSheetPublicChatBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayout7, @NonNull FrameLayout fragmentContainer,
      @NonNull AppCompatImageView ivBlock, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout mainAnnouncement, @NonNull RoundTextView rtvPlay,
      @NonNull HorizontalScrollView scrollView, @NonNull TextView tvAnnouncement,
      @NonNull AppCompatTextView txtTitle, @NonNull RelativeLayout viewParent) {
    this.rootView = rootView;
    this.constraintLayout7 = constraintLayout7;
    this.fragmentContainer = fragmentContainer;
    this.ivBlock = ivBlock;
    this.ivClose = ivClose;
    this.mainAnnouncement = mainAnnouncement;
    this.rtvPlay = rtvPlay;
    this.scrollView = scrollView;
    this.tvAnnouncement = tvAnnouncement;
    this.txtTitle = txtTitle;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPublicChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPublicChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater so the root's layout params fit that container, and it must be
    // non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_public_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPublicChatBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's id.
    int id;
    // Lookups run in declaration order and each null breaks out at once, so if both
    // fragment_container and ivClose are absent, the message names fragment_container only.
    missingId: {
      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.ivBlock;
      AppCompatImageView ivBlock = ViewBindings.findChildViewById(rootView, id);
      if (ivBlock == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.main_announcement;
      LinearLayout mainAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (mainAnnouncement == null) {
        break missingId;
      }

      id = R.id.rtvPlay;
      RoundTextView rtvPlay = ViewBindings.findChildViewById(rootView, id);
      if (rtvPlay == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAnnouncement;
      TextView tvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root already is this view, so it is taken by cast instead of a child lookup; a root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout viewParent = (RelativeLayout) rootView;

      return new BottomSheetPublicChatBinding((RelativeLayout) rootView, constraintLayout7,
          fragmentContainer, ivBlock, ivClose, mainAnnouncement, rtvPlay, scrollView,
          tvAnnouncement, txtTitle, viewParent);
    }
    // Runs only after a break; id holds the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
