/*
 * Binds a row whose ConstraintLayout root holds two text views, an image view, a rounded text view
 * and a Barrier. inflate produces the row and forwards it to bind. bind resolves the five children
 * in order and throws with the first missing id's name, so a caller never receives a holder with
 * absent views.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class ItemHomeSmartCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a constraint helper that draws nothing, but bind looks it up like any other view,
   * so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatImageView icAction;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Typed as the project's RoundTextView; another class under this id triggers ClassCastException
   * at its lookup.
   */
  @NonNull
  public final RoundTextView tvAction;

  private ItemHomeSmartCardBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatTextView content, @NonNull AppCompatImageView icAction,
      @NonNull AppCompatTextView title, @NonNull RoundTextView tvAction) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.content = content;
    this.icAction = icAction;
    this.title = title;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSmartCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSmartCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the row root, which bind later casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.item_home_smart_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSmartCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // R.id.content and R.id.title here are the app's own ids, not android.R ones, so the layout
      // must declare them with app ids.
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icAction;
      AppCompatImageView icAction = ViewBindings.findChildViewById(rootView, id);
      if (icAction == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAction;
      RoundTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      return new ItemHomeSmartCardBinding((ConstraintLayout) rootView, barrier, content, icAction,
          title, tvAction);
    }
    // The message names the first failing id in the check order barrier, content, icAction, title,
    // tvAction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
