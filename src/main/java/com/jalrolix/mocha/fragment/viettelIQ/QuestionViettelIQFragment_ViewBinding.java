/*
 * Binds the views of a QuestionViettelIQFragment layout: the question, its timer and status, and
 * three answer rows, each with its answer text and player count. All three answer rows send clicks
 * to the same target method, onViewClicked, passing the clicked row. The fragment must therefore
 * tell the rows apart by the view it receives. The three clickable rows are also kept here so
 * unbind() can detach their listeners. unbind() nulls every bound field and may run only once.
 */
package com.jalrolix.mocha.fragment.viettelIQ;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mytel.myid.R;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

public class QuestionViettelIQFragment_ViewBinding implements Unbinder {
  private QuestionViettelIQFragment target;

  /**
   * The first answer row, kept to remove its listener on unbind.
   */
  private View viewSource;

  /**
   * The second answer row, kept to remove its listener on unbind.
   */
  private View viewSource1;

  /**
   * The third answer row, kept to remove its listener on unbind.
   */
  private View viewSource2;

  @UiThread
  public QuestionViettelIQFragment_ViewBinding(final QuestionViettelIQFragment target,
      View source) {
    this.target = target;

    View view;
    target.ivStatusQuestion = Utils.findRequiredViewAsType(source, R.id.iv_status_question, "field 'ivStatusQuestion'", ImageView.class);
    target.tvCountDownAnswer = Utils.findRequiredViewAsType(source, R.id.tv_count_down_answer, "field 'tvCountDownAnswer'", TextView.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.tvAnswer1 = Utils.findRequiredViewAsType(source, R.id.tv_answer_1, "field 'tvAnswer1'", TextView.class);
    target.tvNumberPlayerSelected1 = Utils.findRequiredViewAsType(source, R.id.tv_number_player_selected_1, "field 'tvNumberPlayerSelected1'", TextView.class);
    // The row is looked up as a plain View for the listener and then cast to RoundLinearLayout for
    // the field; if the layout holds another type under this id, the cast throws.
    view = Utils.findRequiredView(source, R.id.root_answer_1, "field 'rootAnswer1' and method 'onViewClicked'");
    target.rootAnswer1 = Utils.castView(view, R.id.root_answer_1, "field 'rootAnswer1'", RoundLinearLayout.class);
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked row itself, which is the only way onViewClicked can tell the three
        // answers apart.
        target.onViewClicked(p0);
      }
    });
    target.tvAnswer2 = Utils.findRequiredViewAsType(source, R.id.tv_answer_2, "field 'tvAnswer2'", TextView.class);
    target.tvNumberPlayerSelected2 = Utils.findRequiredViewAsType(source, R.id.tv_number_player_selected_2, "field 'tvNumberPlayerSelected2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.root_answer_2, "field 'rootAnswer2' and method 'onViewClicked'");
    target.rootAnswer2 = Utils.castView(view, R.id.root_answer_2, "field 'rootAnswer2'", RoundLinearLayout.class);
    viewSource1 = view;
    // The same handler as the first row; only the view passed in differs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAnswer3 = Utils.findRequiredViewAsType(source, R.id.tv_answer_3, "field 'tvAnswer3'", TextView.class);
    target.tvNumberPlayerSelected3 = Utils.findRequiredViewAsType(source, R.id.tv_number_player_selected_3, "field 'tvNumberPlayerSelected3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.root_answer_3, "field 'rootAnswer3' and method 'onViewClicked'");
    target.rootAnswer3 = Utils.castView(view, R.id.root_answer_3, "field 'rootAnswer3'", RoundLinearLayout.class);
    viewSource2 = view;
    // Each row has its own debouncing listener, but all three call the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next-question countdown and player-status text are display-only, so they get no listener
    // and nothing extra is kept for unbind.
    target.tvCountDownNextQuestion = Utils.findRequiredViewAsType(source, R.id.tv_count_down_next_question, "field 'tvCountDownNextQuestion'", TextView.class);
    target.tvStatusPlayer = Utils.findRequiredViewAsType(source, R.id.tv_status_player, "field 'tvStatusPlayer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionViettelIQFragment target = this.target;
    // Clearing target first makes a repeated unbind fail at this check rather than null the fields
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatusQuestion = null;
    target.tvCountDownAnswer = null;
    target.tvQuestion = null;
    target.tvAnswer1 = null;
    target.tvNumberPlayerSelected1 = null;
    target.rootAnswer1 = null;
    target.tvAnswer2 = null;
    target.tvNumberPlayerSelected2 = null;
    target.rootAnswer2 = null;
    target.tvAnswer3 = null;
    target.tvNumberPlayerSelected3 = null;
    target.rootAnswer3 = null;
    target.tvCountDownNextQuestion = null;
    target.tvStatusPlayer = null;

    // Only the three answer rows had listeners, so these are the only views detached here.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
  }
}
