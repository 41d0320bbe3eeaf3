/*
 * Binds the post confide dialog layout, giving typed fields for its title, topic note, list, help
 * icon, and negative and positive buttons. The inflate overloads inflate the layout and delegate
 * to bind. bind finds six required children in a fixed order and constructs the binding only when
 * all of them exist; otherwise it throws a NullPointerException naming the first id it could not
 * find.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogPostConfideBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable through getRoot; the other fields are views found
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView dialogButtonHelp;

  @NonNull
  public final Button dialogButtonNegative;

  @NonNull
  public final Button dialogButtonPositive;

  @NonNull
  public final AppCompatTextView dialogNoteChooseTopic;

  @NonNull
  public final RecyclerView dialogRecyclerView;

  @NonNull
  public final AppCompatTextView dialogTitle;

  /**
   * Only bind calls this, so every argument has already been checked as non-null.
   */
  private DialogPostConfideBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView dialogButtonHelp, @NonNull Button dialogButtonNegative,
      @NonNull Button dialogButtonPositive, @NonNull AppCompatTextView dialogNoteChooseTopic,
      @NonNull RecyclerView dialogRecyclerView, @NonNull AppCompatTextView dialogTitle) {
    this.rootView = rootView;
    this.dialogButtonHelp = dialogButtonHelp;
    this.dialogButtonNegative = dialogButtonNegative;
    this.dialogButtonPositive = dialogButtonPositive;
    this.dialogNoteChooseTopic = dialogNoteChooseTopic;
    this.dialogRecyclerView = dialogRecyclerView;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostConfideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attaching, which leaves the caller to place getRoot()
    // in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostConfideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it always returns the layout root; a null parent with
    // attachToParent true fails at addView below.
    View root = inflater.inflate(R.layout.dialog_post_confide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostConfideBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, and each records its id before searching, so a break carries the
    // missing id out of the block.
    missingId: {
      id = R.id.dialog_button_help;
      AppCompatImageView dialogButtonHelp = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonHelp == null) {
        break missingId;
      }

      id = R.id.dialog_button_negative;
      Button dialogButtonNegative = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonNegative == null) {
        break missingId;
      }

      id = R.id.dialog_button_positive;
      Button dialogButtonPositive = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonPositive == null) {
        break missingId;
      }

      id = R.id.dialog_note_choose_topic;
      AppCompatTextView dialogNoteChooseTopic = ViewBindings.findChildViewById(rootView, id);
      if (dialogNoteChooseTopic == null) {
        break missingId;
      }

      id = R.id.dialog_recycler_view;
      RecyclerView dialogRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecyclerView == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new DialogPostConfideBinding((LinearLayout) rootView, dialogButtonHelp,
          dialogButtonNegative, dialogButtonPositive, dialogNoteChooseTopic, dialogRecyclerView,
          dialogTitle);
    }
    // Converts the id to its resource name so the message names the view rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
