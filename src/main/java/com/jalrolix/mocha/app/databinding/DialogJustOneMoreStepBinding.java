/*
 * Binds the views of the dialog_just_one_more_step layout, whose root is a CardView, to nine
 * typed, final fields. inflate builds the view tree and hands it to bind. bind looks up each child
 * by id in field order and constructs an instance only when all nine are found. The first missing
 * view aborts the bind with a NullPointerException naming its resource.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.ratingbar.SimpleRatingBar;

/**
 * A view binding for the {@code dialog_just_one_more_step} layout.
 * Call {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
 * {@link #bind(View)} to obtain an instance bound to a root view.
 */
public final class DialogJustOneMoreStepBinding implements ViewBinding {
  /**
   * The card at the top of the layout; bind casts the given view to CardView and getRoot() hands
   * it back unchanged.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnLater;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final SimpleRatingBar ratingResultFlow;

  @NonNull
  public final MaterialRadioButton rdbIndoor;

  @NonNull
  public final MaterialRadioButton rdbOutdoor;

  @NonNull
  public final Spinner spComboBox;

  @NonNull
  public final TextView tvQuestionInOut;

  @NonNull
  public final TextView tvQuestionIssues;

  @NonNull
  public final TextView tvQuestionRating;

  /**
   * Only bind calls this, after confirming each view exists, so the NonNull promises on the public
   * fields hold for every instance.
   */
  private DialogJustOneMoreStepBinding(@NonNull CardView rootView, @NonNull Button btnLater,
      @NonNull AppCompatTextView btnSubmit, @NonNull SimpleRatingBar ratingResultFlow,
      @NonNull MaterialRadioButton rdbIndoor, @NonNull MaterialRadioButton rdbOutdoor,
      @NonNull Spinner spComboBox, @NonNull TextView tvQuestionInOut,
      @NonNull TextView tvQuestionIssues, @NonNull TextView tvQuestionRating) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnSubmit = btnSubmit;
    this.ratingResultFlow = ratingResultFlow;
    this.rdbIndoor = rdbIndoor;
    this.rdbOutdoor = rdbOutdoor;
    this.spComboBox = spComboBox;
    this.tvQuestionInOut = tvQuestionInOut;
    this.tvQuestionIssues = tvQuestionIssues;
    this.tvQuestionRating = tvQuestionRating;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJustOneMoreStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJustOneMoreStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added manually when requested; with attachToParent true, a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_just_one_more_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJustOneMoreStepBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block knows which view
    // caused the break.
    int id;
    // A null from any lookup jumps past the return to the exception below. For example, if
    // btnLater and btnSubmit resolve but rating_result_flow does not, id is left at
    // R.id.rating_result_flow.
    missingId: {
      id = R.id.btnLater;
      Button btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The ids here mix styles (btnLater versus rating_result_flow), while the fields are all
      // camelCase, so match a field to its view by the id string, not by the field name.
      id = R.id.rating_result_flow;
      SimpleRatingBar ratingResultFlow = ViewBindings.findChildViewById(rootView, id);
      if (ratingResultFlow == null) {
        break missingId;
      }

      id = R.id.rdb_indoor;
      MaterialRadioButton rdbIndoor = ViewBindings.findChildViewById(rootView, id);
      if (rdbIndoor == null) {
        break missingId;
      }

      id = R.id.rdb_outdoor;
      MaterialRadioButton rdbOutdoor = ViewBindings.findChildViewById(rootView, id);
      if (rdbOutdoor == null) {
        break missingId;
      }

      id = R.id.sp_combo_box;
      Spinner spComboBox = ViewBindings.findChildViewById(rootView, id);
      if (spComboBox == null) {
        break missingId;
      }

      id = R.id.tv_question_in_out;
      TextView tvQuestionInOut = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionInOut == null) {
        break missingId;
      }

      id = R.id.tv_question_issues;
      TextView tvQuestionIssues = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionIssues == null) {
        break missingId;
      }

      id = R.id.tv_question_rating;
      TextView tvQuestionRating = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionRating == null) {
        break missingId;
      }

      // Requires the layout root to be a CardView; any other root type throws ClassCastException
      // here, even after all nine lookups have succeeded.
      return new DialogJustOneMoreStepBinding((CardView) rootView, btnLater, btnSubmit,
          ratingResultFlow, rdbIndoor, rdbOutdoor, spComboBox, tvQuestionInOut, tvQuestionIssues,
          tvQuestionRating);
    }
    // Only reached after a break; getResourceName converts the stored numeric id into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
