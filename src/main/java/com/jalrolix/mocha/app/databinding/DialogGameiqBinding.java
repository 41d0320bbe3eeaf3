/*
 * Gives typed access to the dialog_gameiq layout: its root LinearLayout plus a divider, two text
 * views and two RoundTextView buttons. Both inflate overloads build the view tree and pass it to
 * bind. bind finds each child by id in a fixed order and calls the private constructor only once
 * all five exist. A layout missing any of them fails at bind with an exception naming the first
 * absent id.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundTextView;

public final class DialogGameiqBinding implements ViewBinding {
  /**
   * Private, so callers reach it through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dialogConfirmDivider;

  @NonNull
  public final AppCompatTextView dialogConfirmLabel;

  @NonNull
  public final AppCompatTextView dialogConfirmMessage;

  @NonNull
  public final RoundTextView tvwPlayContinue;

  @NonNull
  public final RoundTextView tvwWatch;

  private DialogGameiqBinding(@NonNull LinearLayout rootView, @NonNull View dialogConfirmDivider,
      @NonNull AppCompatTextView dialogConfirmLabel, @NonNull AppCompatTextView dialogConfirmMessage,
      @NonNull RoundTextView tvwPlayContinue, @NonNull RoundTextView tvwWatch) {
    this.rootView = rootView;
    this.dialogConfirmDivider = dialogConfirmDivider;
    this.dialogConfirmLabel = dialogConfirmLabel;
    this.dialogConfirmMessage = dialogConfirmMessage;
    this.tvwPlayContinue = tvwPlayContinue;
    this.tvwWatch = tvwWatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameiqBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ attributes have no container to apply to, and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameiqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_gameiq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameiqBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.dialog_confirm_divider;
      View dialogConfirmDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmDivider == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_label;
      AppCompatTextView dialogConfirmLabel = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmLabel == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_message;
      AppCompatTextView dialogConfirmMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmMessage == null) {
        break missingId;
      }

      id = R.id.tvwPlayContinue;
      RoundTextView tvwPlayContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvwPlayContinue == null) {
        break missingId;
      }

      id = R.id.tvwWatch;
      RoundTextView tvwWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvwWatch == null) {
        break missingId;
      }

      // The cast requires rootView to be the LinearLayout root of dialog_gameiq; any other root
      // type throws ClassCastException.
      return new DialogGameiqBinding((LinearLayout) rootView, dialogConfirmDivider,
          dialogConfirmLabel, dialogConfirmMessage, tvwPlayContinue, tvwWatch);
    }
    // id still holds the lookup that failed: with only tvwWatch absent, the four earlier lookups
    // pass and the message ends in package:id/tvwWatch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
