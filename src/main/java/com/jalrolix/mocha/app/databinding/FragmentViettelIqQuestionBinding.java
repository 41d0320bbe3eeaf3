/*
 * Inflates or wraps a layout with a RelativeLayout root and binds sixteen of its child views: a
 * status image, two LinearLayouts, three RoundLinearLayouts, and ten text views. The inflate
 * overloads create the view tree and pass it to bind, which finds each child by id in field order.
 * bind calls the private constructor only after all sixteen lookups succeed, so no field of a
 * constructed binding is null. If any child is missing, binding stops at the first failure and
 * throws a NullPointerException naming that resource.
 */
package com.jalrolix.mocha.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrolix.mocha.app.R;
import com.jalrolix.mocha.ui.roundview.RoundLinearLayout;

/**
 * Nine of the fields come in three numbered sets, rootAnswer, tvAnswer and tvNumberPlayerSelected
 * with suffixes 1 to 3, each set taken from ids that end in _1, _2 and _3.
 */
public final class FragmentViettelIqQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivStatusQuestion;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final RoundLinearLayout rootAnswer1;

  @NonNull
  public final RoundLinearLayout rootAnswer2;

  @NonNull
  public final RoundLinearLayout rootAnswer3;

  @NonNull
  public final LinearLayout spDivider;

  @NonNull
  public final AppCompatTextView tvAnswer1;

  @NonNull
  public final AppCompatTextView tvAnswer2;

  @NonNull
  public final AppCompatTextView tvAnswer3;

  @NonNull
  public final AppCompatTextView tvCountDownAnswer;

  @NonNull
  public final AppCompatTextView tvCountDownNextQuestion;

  @NonNull
  public final AppCompatTextView tvNumberPlayerSelected1;

  @NonNull
  public final AppCompatTextView tvNumberPlayerSelected2;

  @NonNull
  public final AppCompatTextView tvNumberPlayerSelected3;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvStatusPlayer;

  /**
   * The argument order here matches the order of lookups in bind and of the field declarations,
   * and the return statement in bind relies on it; adding a view means changing all three
   * together.
   */
  private FragmentViettelIqQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivStatusQuestion, @NonNull LinearLayout layoutStatus,
      @NonNull RoundLinearLayout rootAnswer1, @NonNull RoundLinearLayout rootAnswer2,
      @NonNull RoundLinearLayout rootAnswer3, @NonNull LinearLayout spDivider,
      @NonNull AppCompatTextView tvAnswer1, @NonNull AppCompatTextView tvAnswer2,
      @NonNull AppCompatTextView tvAnswer3, @NonNull AppCompatTextView tvCountDownAnswer,
      @NonNull AppCompatTextView tvCountDownNextQuestion,
      @NonNull AppCompatTextView tvNumberPlayerSelected1,
      @NonNull AppCompatTextView tvNumberPlayerSelected2,
      @NonNull AppCompatTextView tvNumberPlayerSelected3, @NonNull AppCompatTextView tvQuestion,
      @NonNull AppCompatTextView tvStatusPlayer) {
    this.rootView = rootView;
    this.ivStatusQuestion = ivStatusQuestion;
    this.layoutStatus = layoutStatus;
    this.rootAnswer1 = rootAnswer1;
    this.rootAnswer2 = rootAnswer2;
    this.rootAnswer3 = rootAnswer3;
    this.spDivider = spDivider;
    this.tvAnswer1 = tvAnswer1;
    this.tvAnswer2 = tvAnswer2;
    this.tvAnswer3 = tvAnswer3;
    this.tvCountDownAnswer = tvCountDownAnswer;
    this.tvCountDownNextQuestion = tvCountDownNextQuestion;
    this.tvNumberPlayerSelected1 = tvNumberPlayerSelected1;
    this.tvNumberPlayerSelected2 = tvNumberPlayerSelected2;
    this.tvNumberPlayerSelected3 = tvNumberPlayerSelected3;
    this.tvQuestion = tvQuestion;
    this.tvStatusPlayer = tvStatusPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViettelIqQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViettelIqQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent but is told not to attach, so the parent is used only to
    // build the root's layout params; when attachToParent is true, addView attaches the root and
    // the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_viettel_iq_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViettelIqQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being searched for, so the code after the block
    // can report the exact view that was missing; if root_answer_2 is absent, root_answer_1 has
    // already been found and root_answer_3 is never searched.
    missingId: {
      id = R.id.iv_status_question;
      AppCompatImageView ivStatusQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusQuestion == null) {
        break missingId;
      }

      id = R.id.layout_status;
      LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      // Each answer row must be a RoundLinearLayout from the roundview package; a plain
      // LinearLayout under this id would fail at this assignment.
      id = R.id.root_answer_1;
      RoundLinearLayout rootAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (rootAnswer1 == null) {
        break missingId;
      }

      id = R.id.root_answer_2;
      RoundLinearLayout rootAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (rootAnswer2 == null) {
        break missingId;
      }

      id = R.id.root_answer_3;
      RoundLinearLayout rootAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (rootAnswer3 == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike the others in the layout, and the view it names is
      // bound as a LinearLayout.
      id = R.id.spDivider;
      LinearLayout spDivider = ViewBindings.findChildViewById(rootView, id);
      if (spDivider == null) {
        break missingId;
      }

      id = R.id.tv_answer_1;
      AppCompatTextView tvAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer1 == null) {
        break missingId;
      }

      id = R.id.tv_answer_2;
      AppCompatTextView tvAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer2 == null) {
        break missingId;
      }

      id = R.id.tv_answer_3;
      AppCompatTextView tvAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer3 == null) {
        break missingId;
      }

      id = R.id.tv_count_down_answer;
      AppCompatTextView tvCountDownAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownAnswer == null) {
        break missingId;
      }

      id = R.id.tv_count_down_next_question;
      AppCompatTextView tvCountDownNextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownNextQuestion == null) {
        break missingId;
      }

      // The three player-count lookups run in suffix order, so a layout missing both _1 and _2
      // reports only _1.
      id = R.id.tv_number_player_selected_1;
      AppCompatTextView tvNumberPlayerSelected1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPlayerSelected1 == null) {
        break missingId;
      }

      id = R.id.tv_number_player_selected_2;
      AppCompatTextView tvNumberPlayerSelected2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPlayerSelected2 == null) {
        break missingId;
      }

      id = R.id.tv_number_player_selected_3;
      AppCompatTextView tvNumberPlayerSelected3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberPlayerSelected3 == null) {
        break missingId;
      }

      id = R.id.tv_question;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_status_player;
      AppCompatTextView tvStatusPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusPlayer == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups above returned non-null; the cast fixes the root
      // type as RelativeLayout, so a different root class throws ClassCastException instead of the
      // missing-view error.
      return new FragmentViettelIqQuestionBinding((RelativeLayout) rootView, ivStatusQuestion,
          layoutStatus, rootAnswer1, rootAnswer2, rootAnswer3, spDivider, tvAnswer1, tvAnswer2,
          tvAnswer3, tvCountDownAnswer, tvCountDownNextQuestion, tvNumberPlayerSelected1,
          tvNumberPlayerSelected2, tvNumberPlayerSelected3, tvQuestion, tvStatusPlayer);
    }
    // Only the break statements reach this line, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
