/*
 * Looks up the feedback dialog's seven views by id under a root view and assigns them into its
 * fields, then wires the later and submit buttons to its click handlers; unbind reverses both and
 * may run only once.
 */
package com.jalrolix.mocha.module.utilities.widget.dialog;

import android.view.View;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.ratingbar.SimpleRatingBar;

public class FeedBackDialog_ViewBinding implements Unbinder {
  private FeedBackDialog target;

  private View btnLaterView;
  private View btnSubmitView;

  public FeedBackDialog_ViewBinding(FeedBackDialog target) {
    // Uses the dialog window's decor view as the root, so the dialog's layout must be in place
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackDialog_ViewBinding(final FeedBackDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another type; the quoted field
    // name only labels that error.
    target.spComboBox = Utils.findRequiredViewAsType(source, R.id.sp_combo_box, "field 'spComboBox'", Spinner.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating_result_flow, "field 'rating'", SimpleRatingBar.class);
    target.rdbIndoor = Utils.findRequiredViewAsType(source, R.id.rdb_indoor, "field 'rdbIndoor'", RadioButton.class);
    target.rdbOutdoor = Utils.findRequiredViewAsType(source, R.id.rdb_outdoor, "field 'rdbOutdoor'", RadioButton.class);
    target.tvQuestionInOut = Utils.findRequiredViewAsType(source, R.id.tv_question_in_out, "field 'tvQuestionInOut'", TextView.class);
    target.tvQuestionRating = Utils.findRequiredViewAsType(source, R.id.tv_question_rating, "field 'tvQuestionRating'", TextView.class);
    target.tvQuestionIssues = Utils.findRequiredViewAsType(source, R.id.tv_question_issues, "field 'tvQuestionIssues'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnLater, "method 'onClickLater'");
    btnLaterView = view;
    // Debouncing ignores a click that follows another before the next frame, so a double tap does
    // not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLater();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClickSubmit'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so this.target can be cleared at once, making a second unbind fail, while
    // the dialog's fields can still be reached below.
    FeedBackDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the dialog's hold on its views after unbind.
    target.spComboBox = null;
    target.rating = null;
    target.rdbIndoor = null;
    target.rdbOutdoor = null;
    target.tvQuestionInOut = null;
    target.tvQuestionRating = null;
    target.tvQuestionIssues = null;

    btnLaterView.setOnClickListener(null);
    btnLaterView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
