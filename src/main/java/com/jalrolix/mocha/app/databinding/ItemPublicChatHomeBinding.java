/*
 * Binds the root ConstraintLayout of item_public_chat_home to eight required child views, exposed
 * as final typed fields. The inflate overloads create the view tree and pass it to bind. bind
 * resolves the children in field order, returns the populated instance only when all eight exist,
 * and otherwise throws for the first absent id. Later lookups are skipped once one fails.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class ItemPublicChatHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icDaily;

  @NonNull
  public final AppCompatImageView icHelpCC;

  @NonNull
  public final AppCompatImageView icTypeAC;

  @NonNull
  public final LinearLayout rlAnnouncement;

  @NonNull
  public final RoundTextView rtvPlay;

  @NonNull
  public final AppCompatTextView tvAnnouncement;

  /**
   * Typed as plain View, so whatever widget class carries this id satisfies the lookup.
   */
  @NonNull
  public final View viewNewDaily;

  @NonNull
  public final HorizontalScrollView viewScroll;

  private ItemPublicChatHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icDaily, @NonNull AppCompatImageView icHelpCC,
      @NonNull AppCompatImageView icTypeAC, @NonNull LinearLayout rlAnnouncement,
      @NonNull RoundTextView rtvPlay, @NonNull AppCompatTextView tvAnnouncement,
      @NonNull View viewNewDaily, @NonNull HorizontalScrollView viewScroll) {
    this.rootView = rootView;
    this.icDaily = icDaily;
    this.icHelpCC = icHelpCC;
    this.icTypeAC = icTypeAC;
    this.rlAnnouncement = rlAnnouncement;
    this.rtvPlay = rtvPlay;
    this.tvAnnouncement = tvAnnouncement;
    this.viewNewDaily = viewNewDaily;
    this.viewScroll = viewScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicChatHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, no attachment, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicChatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent only supplies layout params, and
    // attaching is done by the explicit addView so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_public_chat_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicChatHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block acts as a single failure exit: every null check breaks to the same throw,
    // and only a complete set of eight views reaches the return.
    missingId: {
      id = R.id.icDaily;
      AppCompatImageView icDaily = ViewBindings.findChildViewById(rootView, id);
      if (icDaily == null) {
        break missingId;
      }

      id = R.id.icHelpCC;
      AppCompatImageView icHelpCC = ViewBindings.findChildViewById(rootView, id);
      if (icHelpCC == null) {
        break missingId;
      }

      id = R.id.icTypeAC;
      AppCompatImageView icTypeAC = ViewBindings.findChildViewById(rootView, id);
      if (icTypeAC == null) {
        break missingId;
      }

      id = R.id.rlAnnouncement;
      LinearLayout rlAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (rlAnnouncement == null) {
        break missingId;
      }

      id = R.id.rtvPlay;
      // findChildViewById is generic, so a view with this id that is not a RoundTextView fails
      // with ClassCastException at this assignment rather than returning null.
      RoundTextView rtvPlay = ViewBindings.findChildViewById(rootView, id);
      if (rtvPlay == null) {
        break missingId;
      }

      id = R.id.tvAnnouncement;
      AppCompatTextView tvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.viewNewDaily;
      View viewNewDaily = ViewBindings.findChildViewById(rootView, id);
      if (viewNewDaily == null) {
        break missingId;
      }

      id = R.id.viewScroll;
      HorizontalScrollView viewScroll = ViewBindings.findChildViewById(rootView, id);
      if (viewScroll == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemPublicChatHomeBinding((ConstraintLayout) rootView, icDaily, icHelpCC, icTypeAC,
          rlAnnouncement, rtvPlay, tvAnnouncement, viewNewDaily, viewScroll);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
