/*
 * Holds typed, final references to three text views and two divider views of the
 * dialog_select_bank_question layout. inflate creates the layout and passes its root to bind. bind
 * looks up all five children in order and builds the object only if each is found; otherwise a
 * NullPointerException names the first missing ID.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;

public final class DialogSelectBankQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvChatWithCC;

  @NonNull
  public final AppCompatTextView tvQuestionAndAnswer;

  @NonNull
  public final AppCompatTextView tvSendComplaint;

  /**
   * Declared as plain View, so any view type with this ID satisfies bind; viewDividerTwo is the
   * same.
   */
  @NonNull
  public final View viewDividerOne;

  @NonNull
  public final View viewDividerTwo;

  private DialogSelectBankQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvChatWithCC, @NonNull AppCompatTextView tvQuestionAndAnswer,
      @NonNull AppCompatTextView tvSendComplaint, @NonNull View viewDividerOne,
      @NonNull View viewDividerTwo) {
    this.rootView = rootView;
    this.tvChatWithCC = tvChatWithCC;
    this.tvQuestionAndAnswer = tvQuestionAndAnswer;
    this.tvSendComplaint = tvSendComplaint;
    this.viewDividerOne = viewDividerOne;
    this.viewDividerTwo = viewDividerTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectBankQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectBankQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout's root is returned. When asked, addView below
    // attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_select_bank_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBankQuestionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    // A null lookup breaks out of this block. The block otherwise returns, so the code after it
    // handles only a missing view.
    missingId: {
      id = R.id.tvChatWithCC;
      AppCompatTextView tvChatWithCC = ViewBindings.findChildViewById(rootView, id);
      if (tvChatWithCC == null) {
        break missingId;
      }

      id = R.id.tvQuestionAndAnswer;
      AppCompatTextView tvQuestionAndAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionAndAnswer == null) {
        break missingId;
      }

      id = R.id.tvSendComplaint;
      AppCompatTextView tvSendComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvSendComplaint == null) {
        break missingId;
      }

      id = R.id.viewDividerOne;
      View viewDividerOne = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerOne == null) {
        break missingId;
      }

      id = R.id.viewDividerTwo;
      View viewDividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTwo == null) {
        break missingId;
      }

      // Runs only after all five lookups; the cast to ConstraintLayout is the only check on the
      // root's type.
      return new DialogSelectBankQuestionBinding((ConstraintLayout) rootView, tvChatWithCC,
          tvQuestionAndAnswer, tvSendComplaint, viewDividerOne, viewDividerTwo);
    }
    // Only the first miss is reported, for example R.id.tvSendComplaint when both text views
    // before it were found, even if a divider is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
